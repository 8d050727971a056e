/*
 * Binds and releases the view fields of OperatingConditionReportLRAvtivity, including its
 * EchartView chart. Lookup starts from the decor view unless a root is given. Each id must resolve
 * to a view of the stated type, or Utils.findRequiredViewAsType throws. unbind nulls the fields
 * once.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.widget.echart.EchartView;

public class OperatingConditionReportLRAvtivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private OperatingConditionReportLRAvtivity target;

  public OperatingConditionReportLRAvtivity_ViewBinding(OperatingConditionReportLRAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperatingConditionReportLRAvtivity_ViewBinding(OperatingConditionReportLRAvtivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRlbbtip1 = Utils.findRequiredViewAsType(source, R.id.tv_rlbbtip1, "field 'tvRlbbtip1'", TextView.class);
    target.tvRlbb1 = Utils.findRequiredViewAsType(source, R.id.tv_rlbb1, "field 'tvRlbb1'", TextView.class);
    target.tvRlbbtip2 = Utils.findRequiredViewAsType(source, R.id.tv_rlbbtip2, "field 'tvRlbbtip2'", TextView.class);
    target.tvRlbb2 = Utils.findRequiredViewAsType(source, R.id.tv_rlbb2, "field 'tvRlbb2'", TextView.class);
    target.tvRlbbtip3 = Utils.findRequiredViewAsType(source, R.id.tv_rlbbtip3, "field 'tvRlbbtip3'", TextView.class);
    target.tvRlbb3 = Utils.findRequiredViewAsType(source, R.id.tv_rlbb3, "field 'tvRlbb3'", TextView.class);
    // lineChart must be an EchartView in the layout, because the activity calls init and refresh
    // methods on it.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", EchartView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    OperatingConditionReportLRAvtivity target = this.target;
    // A second unbind throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's own null checks on lineChart in onDestroy and onKeyDown are what
    // keep those methods from throwing NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.tvTime = null;
    target.tvRlbbtip1 = null;
    target.tvRlbb1 = null;
    target.tvRlbbtip2 = null;
    target.tvRlbb2 = null;
    target.tvRlbbtip3 = null;
    target.tvRlbb3 = null;
    target.lineChart = null;
    target.tv_name = null;
  }
}
