/*
 * Connects UnRegisActivity's eight annotated view fields to views found by ID under a source view,
 * and releases them in unbind. The one-argument constructor uses the activity window's decor view
 * as that source. Each lookup goes through findRequiredViewAsType, which fails when the ID is
 * missing or the view has another type, so the layout must hold all eight. unbind clears target
 * first, so a second call throws instead of clearing the fields again.
 */
package com.valvovio.salestorage.ui.act.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class UnRegisActivity_ViewBinding implements Unbinder {
  private UnRegisActivity target;

  public UnRegisActivity_ViewBinding(UnRegisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnRegisActivity_ViewBinding(UnRegisActivity target, View source) {
    this.target = target;

    // The quoted field names only label the error message if a lookup fails.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", TextView.class);
    target.ivLoginwx = Utils.findRequiredViewAsType(source, R.id.iv_loginwx, "field 'ivLoginwx'", ImageView.class);
    target.ivLoginqq = Utils.findRequiredViewAsType(source, R.id.iv_loginqq, "field 'ivLoginqq'", ImageView.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.tvPrivacyProtocol = Utils.findRequiredViewAsType(source, R.id.tv_privacy_protocol, "field 'tvPrivacyProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    UnRegisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.btnGetCode = null;
    target.btnSure = null;
    target.ivLoginwx = null;
    target.ivLoginqq = null;
    target.tvUserAgreement = null;
    target.tvPrivacyProtocol = null;
  }
}
