/*
 * Connects each view field of BuyReportMerchandiseRankingListAdapter.ViewHolder to the matching
 * view in an inflated row, and later releases those references. The constructor looks up every
 * field by id in the row and assigns it. unbind then nulls the same fields. ButterKnife.bind in
 * the holder's constructor creates this object, so binding happens once per holder, and unbind can
 * succeed only once after that.
 */
package com.valvovio.salestorage.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class BuyReportMerchandiseRankingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind, which is how a second unbind
   * call is detected.
   */
  private BuyReportMerchandiseRankingListAdapter.ViewHolder target;

  /**
   * source is the inflated row view; every id below is searched for inside it.
   */
  public BuyReportMerchandiseRankingListAdapter$ViewHolder_ViewBinding(BuyReportMerchandiseRankingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field (the quoted text) if the id is missing from
    // the row or the view has another type. A layout change that drops or retypes one of these ids
    // therefore breaks holder creation rather than leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGgxh = Utils.findRequiredViewAsType(source, R.id.tv_ggxh, "field 'tvGgxh'", TextView.class);
    target.tvKcsl = Utils.findRequiredViewAsType(source, R.id.tv_kcsl, "field 'tvKcsl'", TextView.class);
    target.tvKcje = Utils.findRequiredViewAsType(source, R.id.tv_kcje, "field 'tvKcje'", TextView.class);
    target.llGo = Utils.findRequiredViewAsType(source, R.id.ll_go, "field 'llGo'", LinearLayout.class);
    target.tvGdxx = Utils.findRequiredViewAsType(source, R.id.tv_gdxx, "field 'tvGdxx'", TextView.class);
    target.tvSpbh = Utils.findRequiredViewAsType(source, R.id.tv_spbh, "field 'tvSpbh'", TextView.class);
    target.tvSpmc = Utils.findRequiredViewAsType(source, R.id.tv_spmc, "field 'tvSpmc'", TextView.class);
    target.tvGgxh2 = Utils.findRequiredViewAsType(source, R.id.tv_ggxh2, "field 'tvGgxh2'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.tvKcsl2 = Utils.findRequiredViewAsType(source, R.id.tv_kcsl2, "field 'tvKcsl2'", TextView.class);
    target.tvLsj = Utils.findRequiredViewAsType(source, R.id.tv_lsj, "field 'tvLsj'", TextView.class);
    target.tvYssj1 = Utils.findRequiredViewAsType(source, R.id.tv_yssj1, "field 'tvYssj1'", TextView.class);
    target.tvYssj2 = Utils.findRequiredViewAsType(source, R.id.tv_yssj2, "field 'tvYssj2'", TextView.class);
    target.tvYssj3 = Utils.findRequiredViewAsType(source, R.id.tv_yssj3, "field 'tvYssj3'", TextView.class);
    target.tvZdsj = Utils.findRequiredViewAsType(source, R.id.tv_zdsj, "field 'tvZdsj'", TextView.class);
    target.tvKcjinj = Utils.findRequiredViewAsType(source, R.id.tv_kcjinj, "field 'tvKcjinj'", TextView.class);
    target.tvKcjj = Utils.findRequiredViewAsType(source, R.id.tv_kcjj, "field 'tvKcjj'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'iv_go'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // reaches the holder.
    BuyReportMerchandiseRankingListAdapter.ViewHolder target = this.target;
    // A repeated call finds the field already cleared by the first call and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be collected even while the holder object
    // itself stays reachable.
    target.tvTitle = null;
    target.tvGgxh = null;
    target.tvKcsl = null;
    target.tvKcje = null;
    target.llGo = null;
    target.tvGdxx = null;
    target.tvSpbh = null;
    target.tvSpmc = null;
    target.tvGgxh2 = null;
    target.tvDw = null;
    target.tvKcsl2 = null;
    target.tvLsj = null;
    target.tvYssj1 = null;
    target.tvYssj2 = null;
    target.tvYssj3 = null;
    target.tvZdsj = null;
    target.tvKcjinj = null;
    target.tvKcjj = null;
    target.llInfo = null;
    target.llItem = null;
    target.iv_go = null;
  }
}
