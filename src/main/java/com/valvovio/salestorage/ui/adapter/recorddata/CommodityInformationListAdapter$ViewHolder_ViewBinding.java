/*
 * Looks up each view of a CommodityInformationListAdapter.ViewHolder by its layout id and stores
 * it in the holder's matching field, then clears those fields again on unbind. The constructor
 * fills all twenty-one fields in one pass from the row's root view. unbind nulls the same fields
 * and drops the held target, so it can succeed only once for each binding. Each id must exist in
 * the inflated layout with the stated view type, because a missing or mistyped view makes the
 * lookup throw.
 */
package com.valvovio.salestorage.ui.adapter.recorddata;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class CommodityInformationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null once unbind has run, and that null marks the
   * binding as cleared.
   */
  private CommodityInformationListAdapter.ViewHolder target;

  public CommodityInformationListAdapter$ViewHolder_ViewBinding(
      CommodityInformationListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The third argument only names the field in the exception that is raised when the view is
    // missing or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGgxh = Utils.findRequiredViewAsType(source, R.id.tv_ggxh, "field 'tvGgxh'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.tvLsj = Utils.findRequiredViewAsType(source, R.id.tv_lsj, "field 'tvLsj'", TextView.class);
    target.llGo = Utils.findRequiredViewAsType(source, R.id.ll_go, "field 'llGo'", LinearLayout.class);
    target.tvXg = Utils.findRequiredViewAsType(source, R.id.tv_xg, "field 'tvXg'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.tvFx = Utils.findRequiredViewAsType(source, R.id.tv_fx, "field 'tvFx'", TextView.class);
    target.tvGdxx = Utils.findRequiredViewAsType(source, R.id.tv_gdxx, "field 'tvGdxx'", TextView.class);
    target.tvSpbh = Utils.findRequiredViewAsType(source, R.id.tv_spbh, "field 'tvSpbh'", TextView.class);
    target.tvTm = Utils.findRequiredViewAsType(source, R.id.tv_tm, "field 'tvTm'", TextView.class);
    target.tvYslsj1 = Utils.findRequiredViewAsType(source, R.id.tv_yslsj1, "field 'tvYslsj1'", TextView.class);
    target.tvYslsj2 = Utils.findRequiredViewAsType(source, R.id.tv_yslsj2, "field 'tvYslsj2'", TextView.class);
    target.tvYslsj3 = Utils.findRequiredViewAsType(source, R.id.tv_yslsj3, "field 'tvYslsj3'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'iv_go'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.llDwandlsj = Utils.findRequiredViewAsType(source, R.id.ll_dwandlsj, "field 'llDwandlsj'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommodityInformationListAdapter.ViewHolder target = this.target;
    // A second call fails here instead of nulling an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are reset, so this binding no longer keeps the
    // holder reachable.
    this.target = null;

    // Nulls exactly the twenty-one fields set in the constructor, so the holder stops referencing
    // the row's views.
    target.tvTitle = null;
    target.tvGgxh = null;
    target.tvDw = null;
    target.tvLsj = null;
    target.llGo = null;
    target.tvXg = null;
    target.tvSc = null;
    target.tvFx = null;
    target.tvGdxx = null;
    target.tvSpbh = null;
    target.tvTm = null;
    target.tvYslsj1 = null;
    target.tvYslsj2 = null;
    target.tvYslsj3 = null;
    target.tvBz = null;
    target.llItem = null;
    target.llInfo = null;
    target.iv_go = null;
    target.ivPic = null;
    target.ivMore = null;
    target.llDwandlsj = null;
  }
}
