/*
 * Binds the three input fields and the submit button of AccountManagementActivity to its layout,
 * and nulls them on unbind.
 */
package com.valvovio.salestorage.ui.act.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class AccountManagementActivity_ViewBinding implements Unbinder {
    private AccountManagementActivity target;

    public AccountManagementActivity_ViewBinding(AccountManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException naming the field when the id is missing or the view
     * has another class; for example, et_password must be an EditText.
     */
    public AccountManagementActivity_ViewBinding(AccountManagementActivity target, View source) {
        this.target = target;

        target.etGsid = Utils.findRequiredViewAsType(source, R.id.et_gsid, "field 'etGsid'", EditText.class);
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountManagementActivity target = this.target;
        // The cleared target reference makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling releases the views; the activity's fields read null after this.
        target.etGsid = null;
        target.etUsername = null;
        target.etPassword = null;
        target.tvSubmit = null;
    }
}
