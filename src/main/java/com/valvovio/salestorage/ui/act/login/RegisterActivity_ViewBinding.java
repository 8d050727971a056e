/*
 * Fills and later clears RegisterActivity's @BindView fields. The constructors look up fourteen
 * views by id under a root view and assign them, and unbind nulls the same fourteen. The first
 * eleven use the same ids as the login screen; et_pass, et_username and et_nickname are specific
 * to registration.
 */
package com.valvovio.salestorage.ui.act.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which makes a second unbind throw.
   */
  private RegisterActivity target;

  /**
   * The root is the window's decor view, so the activity's content must be set before this runs.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // description appears in the message.
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", TextView.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", TextView.class);
    target.ivLoginwx = Utils.findRequiredViewAsType(source, R.id.iv_loginwx, "field 'ivLoginwx'", ImageView.class);
    target.ivLoginqq = Utils.findRequiredViewAsType(source, R.id.iv_loginqq, "field 'ivLoginqq'", ImageView.class);
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    target.tv_user_agreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
    target.tv_privacy_protocol = Utils.findRequiredViewAsType(source, R.id.tv_privacy_protocol, "field 'tv_privacy_protocol'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
    target.tvQiehuan = Utils.findRequiredViewAsType(source, R.id.tv_qiehuan, "field 'tvQiehuan'", TextView.class);
    // The three registration-only views are bound last; a layout without et_pass, et_username or
    // et_nickname fails at these lines.
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Checking and clearing target first means the nulling below runs at most once. Afterwards the
    // activity's fields hold no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSure = null;
    target.btnGetCode = null;
    target.ivLoginwx = null;
    target.ivLoginqq = null;
    target.ivAgree = null;
    target.tv_user_agreement = null;
    target.tv_privacy_protocol = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvForget = null;
    target.tvQiehuan = null;
    target.etPass = null;
    target.etUsername = null;
    target.etNickname = null;
  }
}
