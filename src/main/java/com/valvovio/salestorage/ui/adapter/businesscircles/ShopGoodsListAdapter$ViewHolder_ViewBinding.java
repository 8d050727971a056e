/*
 * Connects each view field of a goods-list row holder to its view in the row layout, and clears
 * those fields again. The constructor looks up every id under the source view, checks its type and
 * stores it on the holder. unbind nulls the same ten fields and drops the holder reference, so it
 * can run only once per binding.
 */
package com.valvovio.salestorage.ui.adapter.businesscircles;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class ShopGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null marks the binding as cleared.
   */
  private ShopGoodsListAdapter.ViewHolder target;

  public ShopGoodsListAdapter$ViewHolder_ViewBinding(ShopGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing under source or the view has a different
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tvGg'", TextView.class);
    target.tvJe = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tvJe'", TextView.class);
    target.tvKcsl = Utils.findRequiredViewAsType(source, R.id.tv_kcsl, "field 'tvKcsl'", TextView.class);
    target.tvKctip = Utils.findRequiredViewAsType(source, R.id.tv_kctip, "field 'tvKctip'", TextView.class);
    target.tv_dw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tv_dw'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopGoodsListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here instead of touching a holder that is no longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvGg = null;
    target.tvJe = null;
    target.tvKcsl = null;
    target.tvKctip = null;
    target.tv_dw = null;
    target.iv_head = null;
    target.iv_car = null;
    target.llItem = null;
    target.llPrice = null;
  }
}
