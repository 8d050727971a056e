/*
 * Assigns the activity's two text views and three wheel pickers by looking up their ids in a
 * source view, and clears them again in unbind.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.valvovio.salestorage.R;

public class AddressSelectDialogActivity_ViewBinding implements Unbinder {
  private AddressSelectDialogActivity target;

  public AddressSelectDialogActivity_ViewBinding(AddressSelectDialogActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddressSelectDialogActivity_ViewBinding(AddressSelectDialogActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.wheelPicker = Utils.findRequiredViewAsType(source, R.id.wp, "field 'wheelPicker'", WheelPicker.class);
    target.wheelPicker2 = Utils.findRequiredViewAsType(source, R.id.wp2, "field 'wheelPicker2'", WheelPicker.class);
    target.wheelPicker3 = Utils.findRequiredViewAsType(source, R.id.wp3, "field 'wheelPicker3'", WheelPicker.class);
  }

  @Override
  public void unbind() {
    AddressSelectDialogActivity target = this.target;
    // unbind works only once: it clears target first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
    target.wheelPicker = null;
    target.wheelPicker2 = null;
    target.wheelPicker3 = null;
  }
}
