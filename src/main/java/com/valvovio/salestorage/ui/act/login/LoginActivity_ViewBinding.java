/*
 * Connects the eleven view fields of LoginActivity to views looked up by id and type, and sets
 * every one back to null on unbind so the activity's fields stop pointing at its views.
 */
package com.valvovio.salestorage.ui.act.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Every lookup is required and typed: a missing id or a view of another class fails here,
        // naming the field in the message; the agreement entries bind as TextView and the login
        // icons as ImageView.
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", TextView.class);
        target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", TextView.class);
        target.ivLoginwx = Utils.findRequiredViewAsType(source, R.id.iv_loginwx, "field 'ivLoginwx'", ImageView.class);
        target.ivLoginqq = Utils.findRequiredViewAsType(source, R.id.iv_loginqq, "field 'ivLoginqq'", ImageView.class);
        target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
        target.tv_user_agreement  = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
        target.tv_privacy_protocol = Utils.findRequiredViewAsType(source, R.id.tv_privacy_protocol, "field 'tv_privacy_protocol'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
        target.tvQiehuan = Utils.findRequiredViewAsType(source, R.id.tv_qiehuan, "field 'tvQiehuan'", TextView.class);


    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so the binding no longer holds the
        // activity.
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
    }
}
