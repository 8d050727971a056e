/*
 * Binds each view field of the SPJHPHBListAdapter row holder to its child view in the inflated
 * row, and later clears those fields. The constructor runs once per holder, through
 * ButterKnife.bind in the holder's constructor, and fills all fifteen fields. unbind releases them
 * and may run only once, because the first call nulls the stored target reference.
 */
package com.valvovio.salestorage.ui.adapter.checkreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class SPJHPHBListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this class fills. unbind nulls it, and that null is how a repeated unbind
   * is detected.
   */
  private SPJHPHBListAdapter.ViewHolder target;

  /**
   * The target is saved first, so unbind clears the same holder that these lookups fill.
   */
  public SPJHPHBListAdapter$ViewHolder_ViewBinding(SPJHPHBListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another class. The
    // quoted field name only labels that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    SPJHPHBListAdapter.ViewHolder target = this.target;
    // A second call sees null here and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder keeps no references to its row views through these fields.
    target.tvTitle = null;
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
