/*
 * Connects the form fields of AddBMXXActivity to views in its layout, and disconnects them again.
 * Each field is found by id in a root view and checked against its declared type.
 */
package com.valvovio.salestorage.ui.act.recorddata.bmxx;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class AddBMXXActivity_ViewBinding implements Unbinder {
    private AddBMXXActivity target;

    /**
     * With no root given, the activity's window decor view is searched, so this must run after the
     * content view is set.
     */
    public AddBMXXActivity_ViewBinding(AddBMXXActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view has another type, naming the field in
     * the message. The lookups run in order, so fields after the first failure stay unset.
     */
    public AddBMXXActivity_ViewBinding(AddBMXXActivity target, View source) {
        this.target = target;

        target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
        target.etStaffname = Utils.findRequiredViewAsType(source, R.id.et_staffname, "field 'etStaffname'", EditText.class);
        target.etPym = Utils.findRequiredViewAsType(source, R.id.et_pym, "field 'etPym'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.rlSsfl = Utils.findRequiredViewAsType(source, R.id.rl_ssfl, "field 'rlSsfl'", RelativeLayout.class);
        target.tvFl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tvFl'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rlStop = Utils.findRequiredViewAsType(source, R.id.rl_stop, "field 'rlStop'", RelativeLayout.class);
    }

    /**
     * Clearing target first makes a second call throw instead of running twice. Setting each field
     * to null drops the activity's references to its views.
     */
    @Override
    public void unbind() {
        AddBMXXActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNo = null;
        target.etStaffname = null;
        target.etPym = null;
        target.etPhone = null;
        target.etAddress = null;
        target.etBz = null;
        target.tvSubmit = null;
        target.tvSave = null;
        target.rlSsfl = null;
        target.tvFl = null;
        target.tvCode = null;
        target.tvName = null;
        target.rlStop = null;
    }
}
