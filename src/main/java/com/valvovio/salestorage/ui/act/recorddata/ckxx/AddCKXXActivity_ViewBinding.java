/*
 * Wires each view field of AddCKXXActivity to its view and clears those references again on
 * unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any root it is given. Binding must happen before the activity touches
 * its views, and after unbind the fields are null.
 */
package com.valvovio.salestorage.ui.act.recorddata.ckxx;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class AddCKXXActivity_ViewBinding implements Unbinder {
  private AddCKXXActivity target;

  /**
   * Uses the whole window as the root, so views anywhere in the activity's content can be found.
   */
  public AddCKXXActivity_ViewBinding(AddCKXXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup checks both id and type; findRequiredViewAsType throws when a view is missing or
   * of another class, and the quoted field description names the field in that error.
   */
  public AddCKXXActivity_ViewBinding(AddCKXXActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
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
    target.swchAllowmorenty = Utils.findRequiredViewAsType(source, R.id.swch_allowmorenty, "field 'swchAllowmorenty'", Switch.class);
  }

  @Override
  public void unbind() {
    AddCKXXActivity target = this.target;
    // Clearing target first makes a second unbind fail at once with IllegalStateException instead
    // of running the nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be released together with the activity.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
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
    target.swchAllowmorenty = null;
  }
}
