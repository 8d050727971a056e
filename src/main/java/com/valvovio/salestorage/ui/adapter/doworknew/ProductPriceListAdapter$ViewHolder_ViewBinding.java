/*
 * Binds the price-list row holder's text view and container to the views with matching ids under
 * the row, and nulls them on unbind. Unbind works only once; a second call finds the target
 * already cleared and throws.
 */
package com.valvovio.salestorage.ui.adapter.doworknew;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class ProductPriceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductPriceListAdapter.ViewHolder target;

  public ProductPriceListAdapter$ViewHolder_ViewBinding(ProductPriceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductPriceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.llItem = null;
  }
}
