/*
 * Wires each view field of AddCKXXTypeActivity to its view and clears the references on unbind. It
 * does the same work as the AddCKXXActivity binding, plus the two row layouts llPym and llBz that
 * initData hides. The one-argument constructor searches the window decor view, and the
 * two-argument one searches a given root. Binding must happen before initData touches these
 * fields, because they stay null until then and again after unbind.
 */
package com.valvovio.salestorage.ui.act.recorddata.ckxx;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class AddCKXXTypeActivity_ViewBinding implements Unbinder {
  private AddCKXXTypeActivity target;

  /**
   * Uses the whole window as the root, so any view in the activity's content can be found.
   */
  public AddCKXXTypeActivity_ViewBinding(AddCKXXTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup checks both id and type; findRequiredViewAsType throws when a view is missing or
   * has another class, and its error names the field through the quoted description.
   */
  public AddCKXXTypeActivity_ViewBinding(AddCKXXTypeActivity target, View source) {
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
    // These two rows must exist in activity_addckxx too, since the lookup is required and would
    // throw otherwise.
    target.llPym = Utils.findRequiredViewAsType(source, R.id.ll_pym, "field 'llPym'", LinearLayout.class);
    target.llBz = Utils.findRequiredViewAsType(source, R.id.ll_bz, "field 'llBz'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddCKXXTypeActivity target = this.target;
    // Clearing target first makes a second unbind fail at once with IllegalStateException.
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
    target.llPym = null;
    target.llBz = null;
  }
}
