/*
 * Binds the view fields of OperatingConditionReportAvtivity and later clears them. The
 * one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor resolves each id with Utils.findRequiredViewAsType, which throws if a view is
 * missing or has another type. unbind sets the fields back to null.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class OperatingConditionReportAvtivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private OperatingConditionReportAvtivity target;

  public OperatingConditionReportAvtivity_ViewBinding(OperatingConditionReportAvtivity target) {
    // The window must already hold the inflated layout, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OperatingConditionReportAvtivity_ViewBinding(OperatingConditionReportAvtivity target,
      View source) {
    this.target = target;

    // The string argument names the field in the failure message. Each id must be present in the
    // layout with the listed type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.ivRb = Utils.findRequiredViewAsType(source, R.id.iv_rb, "field 'ivRb'", ImageView.class);
    target.tvRlbb1 = Utils.findRequiredViewAsType(source, R.id.tv_rlbb1, "field 'tvRlbb1'", TextView.class);
    target.llRb = Utils.findRequiredViewAsType(source, R.id.ll_rb, "field 'llRb'", LinearLayout.class);
    target.ivYb = Utils.findRequiredViewAsType(source, R.id.iv_yb, "field 'ivYb'", ImageView.class);
    target.tvRlbb2 = Utils.findRequiredViewAsType(source, R.id.tv_rlbb2, "field 'tvRlbb2'", TextView.class);
    target.llYb = Utils.findRequiredViewAsType(source, R.id.ll_yb, "field 'llYb'", LinearLayout.class);
    target.ivNb = Utils.findRequiredViewAsType(source, R.id.iv_nb, "field 'ivNb'", ImageView.class);
    target.tvRlbb3 = Utils.findRequiredViewAsType(source, R.id.tv_rlbb3, "field 'tvRlbb3'", TextView.class);
    target.llNb = Utils.findRequiredViewAsType(source, R.id.ll_nb, "field 'llNb'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.rlXzrq = Utils.findRequiredViewAsType(source, R.id.rl_xzrq, "field 'rlXzrq'", RelativeLayout.class);
    target.tvSrl1 = Utils.findRequiredViewAsType(source, R.id.tv_srl1, "field 'tvSrl1'", TextView.class);
    target.rlXsfx = Utils.findRequiredViewAsType(source, R.id.rl_xsfx, "field 'rlXsfx'", RelativeLayout.class);
    target.tvZcl2 = Utils.findRequiredViewAsType(source, R.id.tv_zcl2, "field 'tvZcl2'", TextView.class);
    target.rlLrfx = Utils.findRequiredViewAsType(source, R.id.rl_lrfx, "field 'rlLrfx'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a repeated unbind throw
    // IllegalStateException instead of clearing the fields twice.
    OperatingConditionReportAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views. Any use of a field after
    // this gives a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.ivRb = null;
    target.tvRlbb1 = null;
    target.llRb = null;
    target.ivYb = null;
    target.tvRlbb2 = null;
    target.llYb = null;
    target.ivNb = null;
    target.tvRlbb3 = null;
    target.llNb = null;
    target.tvTime = null;
    target.ivGo = null;
    target.rlXzrq = null;
    target.tvSrl1 = null;
    target.rlXsfx = null;
    target.tvZcl2 = null;
    target.rlLrfx = null;
  }
}
