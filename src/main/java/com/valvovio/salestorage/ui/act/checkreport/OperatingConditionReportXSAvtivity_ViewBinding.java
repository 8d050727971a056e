/*
 * Connects each annotated view field of the sales report screen to its view in the layout,
 * including the chart view, and removes those links again. The constructor looks up each id in the
 * source view and assigns the typed result to the activity's package-visible fields. unbind nulls
 * them again and can run only once. Every id listed must exist in
 * activity_operatingconditionreportxsorlr with the stated type, or construction fails.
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

public class OperatingConditionReportXSAvtivity_ViewBinding implements Unbinder {
  private OperatingConditionReportXSAvtivity target;

  public OperatingConditionReportXSAvtivity_ViewBinding(
      OperatingConditionReportXSAvtivity target) {
    // Searches from the window's decor view, so the lookup covers the whole content, including the
    // title bar views.
    this(target, target.getWindow().getDecorView());
  }

  public OperatingConditionReportXSAvtivity_ViewBinding(
      OperatingConditionReportXSAvtivity target, View source) {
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
    // The chart view is bound as EchartView, so the layout must declare that view type for this
    // id.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", EchartView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    OperatingConditionReportXSAvtivity target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind throws at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
