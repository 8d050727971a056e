/*
 * Binds every field of KCSXXXWarnListAdapter.ViewHolder to its view inside one inflated row, and
 * can release those references again. ButterKnife.bind, called from the ViewHolder constructor,
 * finds this class by its name and runs the constructor, which looks up each view by id. unbind
 * later clears the same fields and may run only once for each instance.
 */
package com.valvovio.salestorage.ui.adapter.checkreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class KCSXXXWarnListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled in. unbind sets this to null so that a second unbind call can
   * be detected.
   */
  private KCSXXXWarnListAdapter.ViewHolder target;

  public KCSXXXWarnListAdapter$ViewHolder_ViewBinding(KCSXXXWarnListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result. A missing view, or a view of
    // another type, throws, and the quoted field name goes into that error message. The row layout
    // must therefore contain all sixteen ids with these view types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvKhmc = Utils.findRequiredViewAsType(source, R.id.tv_khmc, "field 'tvKhmc'", TextView.class);
    target.tvGgxh = Utils.findRequiredViewAsType(source, R.id.tv_ggxh, "field 'tvGgxh'", TextView.class);
    target.tvKcsl = Utils.findRequiredViewAsType(source, R.id.tv_kcsl, "field 'tvKcsl'", TextView.class);
    target.tvKcje = Utils.findRequiredViewAsType(source, R.id.tv_kcje, "field 'tvKcje'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.llGo = Utils.findRequiredViewAsType(source, R.id.ll_go, "field 'llGo'", LinearLayout.class);
    target.tvGdxx = Utils.findRequiredViewAsType(source, R.id.tv_gdxx, "field 'tvGdxx'", TextView.class);
    target.tvXsjj = Utils.findRequiredViewAsType(source, R.id.tv_xsjj, "field 'tvXsjj'", TextView.class);
    target.tvZhje = Utils.findRequiredViewAsType(source, R.id.tv_zhje, "field 'tvZhje'", TextView.class);
    target.tvCbje = Utils.findRequiredViewAsType(source, R.id.tv_cbje, "field 'tvCbje'", TextView.class);
    target.tvZkje = Utils.findRequiredViewAsType(source, R.id.tv_zkje, "field 'tvZkje'", TextView.class);
    target.tvXsml = Utils.findRequiredViewAsType(source, R.id.tv_xsml, "field 'tvXsml'", TextView.class);
    target.tvMll = Utils.findRequiredViewAsType(source, R.id.tv_mll, "field 'tvMll'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KCSXXXWarnListAdapter.ViewHolder target = this.target;
    // Clearing this.target just after the check is what makes a second call fail here instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.tvTitle = null;
    target.tvKhmc = null;
    target.tvGgxh = null;
    target.tvKcsl = null;
    target.tvKcje = null;
    target.ivGo = null;
    target.llGo = null;
    target.tvGdxx = null;
    target.tvXsjj = null;
    target.tvZhje = null;
    target.tvCbje = null;
    target.tvZkje = null;
    target.tvXsml = null;
    target.tvMll = null;
    target.llInfo = null;
    target.llItem = null;
  }
}
