/*
 * Binds the row views of an AddOrderGoodsShowListAdapter.ViewHolder by looking up each view id in
 * the inflated row and storing it in the matching holder field, and clears those fields again on
 * unbind so the holder stops referencing the row's views.
 */
package com.valvovio.salestorage.ui.adapter.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class AddOrderGoodsShowListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddOrderGoodsShowListAdapter.ViewHolder target;

  /**
   * Each lookup is required and typed, so a missing id or a view of another class fails at
   * construction instead of leaving a null field; the quoted field name only feeds that failure
   * message.
   */
  public AddOrderGoodsShowListAdapter$ViewHolder_ViewBinding(
      AddOrderGoodsShowListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.etUnitprice = Utils.findRequiredViewAsType(source, R.id.et_unitprice, "field 'etUnitprice'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second unbind call throw rather than quietly
    // nulling an already cleared holder.
    AddOrderGoodsShowListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etNum = null;
    target.tvUnit = null;
    target.etUnitprice = null;
    target.etPrice = null;
    target.etBz = null;
    target.tvDel = null;
    target.llItem = null;
    target.ivPic = null;
  }
}
