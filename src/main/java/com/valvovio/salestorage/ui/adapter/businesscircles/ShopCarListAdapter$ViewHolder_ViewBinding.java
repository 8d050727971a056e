/*
 * Connects each view field of a shop-cart row holder to its view in the row layout, and clears
 * those fields again. The constructor looks up every id under the source view, checks its type and
 * stores it on the holder. unbind nulls the same eleven fields and drops the holder reference, so
 * it can run only once per binding.
 */
package com.valvovio.salestorage.ui.adapter.businesscircles;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class ShopCarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private ShopCarListAdapter.ViewHolder target;

  public ShopCarListAdapter$ViewHolder_ViewBinding(ShopCarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent under source or the
    // view is not of the given class. A layout mismatch therefore fails here at bind time instead
    // of leaving a null field behind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tvGg'", TextView.class);
    target.tvJe = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tvJe'", TextView.class);
    target.tv_dw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tv_dw'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tv_sc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tv_sc'", TextView.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    target.ivJia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
  }

  @Override
  public void unbind() {
    ShopCarListAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of nulling the fields of a holder that is no longer
    // tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvGg = null;
    target.tvJe = null;
    target.tv_dw = null;
    target.iv_head = null;
    target.iv_select = null;
    target.llItem = null;
    target.tv_sc = null;
    target.ivJian = null;
    target.ivJia = null;
    target.etNum = null;
  }
}
