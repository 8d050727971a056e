/*
 * Binds the seven view fields of a batch-list row holder to the child views of a row, and clears
 * them again on unbind. The constructor looks up each id under the source view with ButterKnife's
 * required lookup, which throws when a view is missing or has the wrong type. Unbind can run only
 * once, since it nulls the stored target.
 */
package com.valvovio.salestorage.ui.adapter.doworknew;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class ProductPiCiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductPiCiListAdapter.ViewHolder target;

  public ProductPiCiListAdapter$ViewHolder_ViewBinding(ProductPiCiListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvScrq = Utils.findRequiredViewAsType(source, R.id.tv_scrq, "field 'tvScrq'", TextView.class);
    target.tvDj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'tvDj'", TextView.class);
    target.tvYxqz = Utils.findRequiredViewAsType(source, R.id.tv_yxqz, "field 'tvYxqz'", TextView.class);
    target.tvJe = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tvJe'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductPiCiListAdapter.ViewHolder target = this.target;
    // The stored target also marks whether the holder is still bound: null means unbind already
    // ran, so a second call throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvNum = null;
    target.tvScrq = null;
    target.tvDj = null;
    target.tvYxqz = null;
    target.tvJe = null;
    target.llItem = null;
  }
}
