/*
 * Implements ButterKnife's Unbinder for the ranking list's ViewHolder. The constructor looks up
 * each widget in the inflated row view and stores it into the matching package-visible field of
 * the holder. unbind() later clears those same fields, so the holder no longer references the
 * views. The constructor must run first, and unbind() can succeed only once per binding object.
 */
package com.valvovio.salestorage.ui.adapter.checkreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class SalesReportMerchandiseRankingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind() runs, and is null afterwards, which is what makes a
   * second unbind() throw.
   */
  private SalesReportMerchandiseRankingListAdapter.ViewHolder target;

  /**
   * Reached through ButterKnife.bind in the ViewHolder constructor, with source being the row's
   * item view.
   */
  public SalesReportMerchandiseRankingListAdapter$ViewHolder_ViewBinding(
      SalesReportMerchandiseRankingListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, naming the quoted field in its message. A layout missing any of these ids
    // therefore fails at bind time rather than later, when data is filled in.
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
    // Copies the holder to a local before nulling the field, so the following lines can still
    // reach the holder to clear it.
    SalesReportMerchandiseRankingListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added to one list has to
    // be added to the other as well.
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
