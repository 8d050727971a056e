/*
 * Connects AddUnitActivity's @BindView fields to the views of its layout and disconnects them
 * again. The constructor finds each id under the root view, checks the view's class and assigns it
 * to the activity field of the same name, so this list must match the activity's annotated fields.
 * unbind nulls every one of those fields along with the stored target. Binding must follow setting
 * the content view, and unbind works once per instance.
 */
package com.valvovio.salestorage.ui.act.recorddata;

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

public class AddUnitActivity_ViewBinding implements Unbinder {
  private AddUnitActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set for
   * the lookups to succeed.
   */
  public AddUnitActivity_ViewBinding(AddUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddUnitActivity_ViewBinding(AddUnitActivity target, View source) {
    // Kept so that unbind can clear exactly the activity these lookups filled.
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from its description string, when
    // the id is missing under source or the view is not of the given class. A layout change that
    // removes or retypes a view therefore fails here, before any listener or text call in
    // initData.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    target.etUnitname = Utils.findRequiredViewAsType(source, R.id.et_unitname, "field 'etUnitname'", EditText.class);
    target.etPym = Utils.findRequiredViewAsType(source, R.id.et_pym, "field 'etPym'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etMobilphone = Utils.findRequiredViewAsType(source, R.id.et_mobilphone, "field 'etMobilphone'", EditText.class);
    target.etLxr = Utils.findRequiredViewAsType(source, R.id.et_lxr, "field 'etLxr'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // etSyjg is bound as an EditText; the activity both disables it in read-only mode and gives it
    // the same click handling as ivSyjg.
    target.etSyjg = Utils.findRequiredViewAsType(source, R.id.et_syjg, "field 'etSyjg'", EditText.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.llSyjg = Utils.findRequiredViewAsType(source, R.id.ll_syjg, "field 'llSyjg'", LinearLayout.class);
    target.etYsksx = Utils.findRequiredViewAsType(source, R.id.et_ysksx, "field 'etYsksx'", EditText.class);
    target.etYfksx = Utils.findRequiredViewAsType(source, R.id.et_yfksx, "field 'etYfksx'", EditText.class);
    target.rlSsfl = Utils.findRequiredViewAsType(source, R.id.rl_ssfl, "field 'rlSsfl'", RelativeLayout.class);
    target.tvFl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tvFl'", TextView.class);
    target.swchAllowmorenty = Utils.findRequiredViewAsType(source, R.id.swch_allowmorenty, "field 'swchAllowmorenty'", Switch.class);
    target.ivSyjg = Utils.findRequiredViewAsType(source, R.id.iv_syjg, "field 'ivSyjg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddUnitActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the activity stops holding them after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.etNo = null;
    target.etUnitname = null;
    target.etPym = null;
    target.etPhone = null;
    target.etMobilphone = null;
    target.etLxr = null;
    target.etAddress = null;
    target.etSyjg = null;
    target.etBz = null;
    target.tvSubmit = null;
    target.tvSave = null;
    target.llSyjg = null;
    target.etYsksx = null;
    target.etYfksx = null;
    target.rlSsfl = null;
    target.tvFl = null;
    target.swchAllowmorenty = null;
    target.ivSyjg = null;
  }
}
