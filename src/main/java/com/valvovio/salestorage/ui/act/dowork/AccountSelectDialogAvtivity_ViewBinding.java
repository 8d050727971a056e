/*
 * Assigns AccountSelectDialogAvtivity's four view fields from the window's decor view, or from a
 * given root, through ButterKnife lookups. These throw if an id is missing or its view is of
 * another class. unbind nulls the same fields and clears the target, so a second unbind throws
 * IllegalStateException.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class AccountSelectDialogAvtivity_ViewBinding implements Unbinder {
  private AccountSelectDialogAvtivity target;

  @UiThread
  public AccountSelectDialogAvtivity_ViewBinding(AccountSelectDialogAvtivity target) {
    // This constructor needs the activity's content layout already set, because the decor view
    // holds no tv_name, et_price, iv_close or tv_save views before that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSelectDialogAvtivity_ViewBinding(AccountSelectDialogAvtivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSelectDialogAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivClose = null;
    target.etPrice = null;
    target.tvSave = null;
  }
}
