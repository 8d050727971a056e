/*
 * Fills the six annotated view fields of AddAddressActivity from its layout and clears them in
 * unbind. Each id lookup throws an IllegalStateException naming the field if the view is missing
 * or has the wrong type, so construction fails before the activity can use a half-bound form. The
 * activity's fields must stay at least package-visible because this class assigns them directly.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    private AddAddressActivity target;

    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // Uses the window's decor view as the root for the search, so the layout must already be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.swchDefault = Utils.findRequiredViewAsType(source, R.id.swch_default, "field 'swchDefault'", Switch.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        // unbind works only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null, so any later use of these views in the activity would
        // throw a NullPointerException.
        target.etName = null;
        target.etPhone = null;
        target.tvArea = null;
        target.etAddress = null;
        target.swchDefault = null;
        target.tvSubmit = null;
    }
}
