/*
 * Wires AddClassificationActivity's sixteen view fields to views found by id under a root view;
 * the one-argument constructor uses the activity window's decor view as that root. Each lookup
 * goes through findRequiredViewAsType with the field name as its description, so a missing id or a
 * view of another type fails here during binding, not later in the activity. unbind may run only
 * once: it drops its own reference first, then sets every bound field back to null, and a second
 * call throws IllegalStateException.
 */
package com.valvovio.salestorage.ui.act.recorddata;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class AddClassificationActivity_ViewBinding implements Unbinder {
  private AddClassificationActivity target;

  public AddClassificationActivity_ViewBinding(AddClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned directly, so the activity's bound fields must stay non-private; making one
   * private would break this class.
   */
  public AddClassificationActivity_ViewBinding(AddClassificationActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    target.etUnitname = Utils.findRequiredViewAsType(source, R.id.et_unitname, "field 'etUnitname'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tv_nametip = Utils.findRequiredViewAsType(source, R.id.tv_nametip, "field 'tv_nametip'", TextView.class);
    target.tv_codetip = Utils.findRequiredViewAsType(source, R.id.tv_codetip, "field 'tv_codetip'", TextView.class);
    target.tvFl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tvFl'", TextView.class);
    target.rlSsfl = Utils.findRequiredViewAsType(source, R.id.rl_ssfl, "field 'rlSsfl'", RelativeLayout.class);
    target.ivStop = Utils.findRequiredViewAsType(source, R.id.iv_stop, "field 'ivStop'", ImageView.class);
    target.llStop = Utils.findRequiredViewAsType(source, R.id.ll_stop, "field 'llStop'", LinearLayout.class);
    target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", ImageView.class);
    target.llOnline = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'llOnline'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes the check above reject a second unbind.
    this.target = null;

    // After this, any use of these fields in the activity finds null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.etNo = null;
    target.etUnitname = null;
    target.tvSubmit = null;
    target.tvSave = null;
    target.tv_nametip = null;
    target.tv_codetip = null;
    target.tvFl = null;
    target.rlSsfl = null;
    target.ivStop = null;
    target.llStop = null;
    target.ivOnline = null;
    target.llOnline = null;
  }
}
