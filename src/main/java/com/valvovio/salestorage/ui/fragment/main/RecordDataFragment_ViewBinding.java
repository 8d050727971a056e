/*
 * Looks up the fragment's three row views by id in the inflated layout, assigns them to its
 * fields, and clears them again on unbind. The constructor does all the lookups, and unbind
 * releases both the target and the fields and may run only once.
 */
package com.valvovio.salestorage.ui.fragment.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class RecordDataFragment_ViewBinding implements Unbinder {
  private RecordDataFragment target;

  public RecordDataFragment_ViewBinding(RecordDataFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view is not a
    // LinearLayout. A layout change must therefore keep all three ids and their types.
    target.llCommodityinformation = Utils.findRequiredViewAsType(source, R.id.ll_commodityinformation, "field 'llCommodityinformation'", LinearLayout.class);
    target.llUnitinformation = Utils.findRequiredViewAsType(source, R.id.ll_unitinformation, "field 'llUnitinformation'", LinearLayout.class);
    target.llEmployeeinformation = Utils.findRequiredViewAsType(source, R.id.ll_employeeinformation, "field 'llEmployeeinformation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecordDataFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommodityinformation = null;
    target.llUnitinformation = null;
    target.llEmployeeinformation = null;
  }
}
