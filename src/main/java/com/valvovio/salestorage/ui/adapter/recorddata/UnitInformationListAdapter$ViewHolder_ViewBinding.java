/*
 * Binds the row views of UnitInformationListAdapter.ViewHolder through Butter Knife, then releases
 * them again. The constructor finds each required child of the source view by id, checks its type,
 * and stores it in the matching field of the target holder. unbind() clears the stored target
 * first and then nulls every field it filled. The constructor must run before unbind(), and
 * unbind() works only once: a second call throws.
 */
package com.valvovio.salestorage.ui.adapter.recorddata;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class UnitInformationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields this binding filled; it becomes null once unbind() has run, and
   * that null marks the bindings as cleared.
   */
  private UnitInformationListAdapter.ViewHolder target;

  public UnitInformationListAdapter$ViewHolder_ViewBinding(UnitInformationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing from the row layout or
    // the view has another type; the quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGgxh = Utils.findRequiredViewAsType(source, R.id.tv_ggxh, "field 'tvGgxh'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.tvLsj = Utils.findRequiredViewAsType(source, R.id.tv_lsj, "field 'tvLsj'", TextView.class);
    target.llGo = Utils.findRequiredViewAsType(source, R.id.ll_go, "field 'llGo'", LinearLayout.class);
    target.tvXg = Utils.findRequiredViewAsType(source, R.id.tv_xg, "field 'tvXg'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.tvGdxx = Utils.findRequiredViewAsType(source, R.id.tv_gdxx, "field 'tvGdxx'", TextView.class);
    target.tvSpbh = Utils.findRequiredViewAsType(source, R.id.tv_spbh, "field 'tvSpbh'", TextView.class);
    target.tvTm = Utils.findRequiredViewAsType(source, R.id.tv_tm, "field 'tvTm'", TextView.class);
    target.tvYslsj1 = Utils.findRequiredViewAsType(source, R.id.tv_yslsj1, "field 'tvYslsj1'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'iv_go'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    UnitInformationListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind(), because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are nulled, so later calls hit the guard
    // above.
    this.target = null;

    target.tvTitle = null;
    target.tvGgxh = null;
    target.tvDw = null;
    target.tvLsj = null;
    target.llGo = null;
    target.tvXg = null;
    target.tvSc = null;
    target.tvGdxx = null;
    target.tvSpbh = null;
    target.tvTm = null;
    target.tvYslsj1 = null;
    target.tvBz = null;
    target.llItem = null;
    target.llInfo = null;
    target.iv_go = null;
    target.ivMore = null;
  }
}
