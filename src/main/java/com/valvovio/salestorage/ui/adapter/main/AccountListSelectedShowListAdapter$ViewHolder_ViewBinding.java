/*
 * Fills the name, price field and close icon of an AccountListSelectedShowListAdapter row holder
 * from a row view by resource id, and sets them back to null on unbind.
 */
package com.valvovio.salestorage.ui.adapter.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class AccountListSelectedShowListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountListSelectedShowListAdapter.ViewHolder target;

  public AccountListSelectedShowListAdapter$ViewHolder_ViewBinding(
      AccountListSelectedShowListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires that id in the row view and casts the view to the stated widget type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountListSelectedShowListAdapter.ViewHolder target = this.target;
    // Unbinding can happen only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.etPrice = null;
    target.ivClose = null;
  }
}
