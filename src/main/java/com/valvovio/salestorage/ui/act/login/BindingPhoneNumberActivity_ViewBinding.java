/*
 * Sets the eight view fields of BindingPhoneNumberActivity from views found by id under a root
 * view, and nulls them in unbind. The one-argument constructor uses the activity window's decor
 * view as the root and passes it to the two-argument constructor, where the lookups run. Any
 * lookup throws when its id is not present or the view has a different type. unbind may run once:
 * it drops the target, then clears every bound field.
 */
package com.valvovio.salestorage.ui.act.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class BindingPhoneNumberActivity_ViewBinding implements Unbinder {
    private BindingPhoneNumberActivity target;

    public BindingPhoneNumberActivity_ViewBinding(BindingPhoneNumberActivity target) {
        // Starting from the decor view lets the lookups search the entire window hierarchy of the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public BindingPhoneNumberActivity_ViewBinding(BindingPhoneNumberActivity target, View source) {
        this.target = target;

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
        BindingPhoneNumberActivity target = this.target;
        // Because target is nulled right after this check, repeating unbind throws instead of
        // clearing the fields twice.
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
