/*
 * Binds the seven view fields of AccountSelectInfoAvtivity to their layout ids and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the
 * lookup root, so the layout must already be inflated. unbind may run only once, after
 * construction.
 */
package com.valvovio.salestorage.ui.act.doworknew;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class AccountSelectInfoAvtivity_ViewBinding implements Unbinder {
  private AccountSelectInfoAvtivity target;

  public AccountSelectInfoAvtivity_ViewBinding(AccountSelectInfoAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSelectInfoAvtivity_ViewBinding(AccountSelectInfoAvtivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, throws, and the quoted
    // field name appears in the error.
    target.tvSkzh = Utils.findRequiredViewAsType(source, R.id.tv_skzh, "field 'tvSkzh'", TextView.class);
    target.tvBh = Utils.findRequiredViewAsType(source, R.id.tv_bh, "field 'tvBh'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etZhaiyao = Utils.findRequiredViewAsType(source, R.id.et_zhaiyao, "field 'etZhaiyao'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountSelectInfoAvtivity target = this.target;
    // A second unbind throws. target is cleared first, and the local copy keeps the activity
    // reachable for the nulling below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkzh = null;
    target.tvBh = null;
    target.etPrice = null;
    target.etZhaiyao = null;
    target.tvSave = null;
    target.tvTip = null;
    target.tvCancel = null;
  }
}
