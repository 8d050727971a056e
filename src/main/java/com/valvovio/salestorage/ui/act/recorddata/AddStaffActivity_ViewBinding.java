/*
 * Connects AddStaffActivity's view fields to the views in its layout and later disconnects them.
 * The constructor looks up each resource id under a root view, checks the view's class and stores
 * it in the activity field of the same name. unbind nulls those same fields and the stored target.
 * The constructor must run after the layout is set so the ids exist, and unbind may run only once
 * per binding.
 */
package com.valvovio.salestorage.ui.act.recorddata;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class AddStaffActivity_ViewBinding implements Unbinder {
  private AddStaffActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every lookup fails.
   */
  public AddStaffActivity_ViewBinding(AddStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddStaffActivity_ViewBinding(AddStaffActivity target, View source) {
    // Kept so that unbind can later clear the fields this constructor fills.
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent under source or the view has
    // another class. The message names the field from its description string, so dropping or
    // retyping a view in the layout fails here rather than later.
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
    AddStaffActivity target = this.target;
    // A null target marks an instance that is already unbound, so a second unbind throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the views, so the activity no longer holds them after
    // unbinding.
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
