/*
 * Butterknife binding that fills the activity's @BindView fields and clears them again. The
 * one-argument constructor searches the window's decor view, so it works only after the activity's
 * content view is set; the two-argument form searches any given root. Each field is looked up by
 * id, and findRequiredViewAsType also checks the view's class, throwing an error that names the
 * quoted field when a view is missing or has the wrong type. unbind nulls every field again, and a
 * second unbind throws because target is already null.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class FinancialPositionReportAvtivity_ViewBinding implements Unbinder {
  /**
   * The only state this class keeps. It is set in the constructor and nulled by unbind, which also
   * uses it to detect a repeated call.
   */
  private FinancialPositionReportAvtivity target;

  public FinancialPositionReportAvtivity_ViewBinding(FinancialPositionReportAvtivity target) {
    // The decor view is the root of the whole window, so drawer views are found along with the
    // main content.
    this(target, target.getWindow().getDecorView());
  }

  public FinancialPositionReportAvtivity_ViewBinding(FinancialPositionReportAvtivity target,
      View source) {
    // Stored before any lookup. If a lookup throws, the constructor never returns a binding, so
    // unbind is never reached on a partly filled activity.
    this.target = target;

    // Lookups follow the order of the activity's fields. The quoted description is used only in
    // the error message when the view cannot be found or cast.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.tvQb = Utils.findRequiredViewAsType(source, R.id.tv_qb, "field 'tvQb'", TextView.class);
    // The indicator fields are plain View, so findRequiredView is used without a class check.
    target.vQb = Utils.findRequiredView(source, R.id.v_qb, "field 'vQb'");
    target.llQb = Utils.findRequiredViewAsType(source, R.id.ll_qb, "field 'llQb'", LinearLayout.class);
    target.tvJr = Utils.findRequiredViewAsType(source, R.id.tv_jr, "field 'tvJr'", TextView.class);
    target.vJr = Utils.findRequiredView(source, R.id.v_jr, "field 'vJr'");
    target.llJr = Utils.findRequiredViewAsType(source, R.id.ll_jr, "field 'llJr'", LinearLayout.class);
    target.tvZr = Utils.findRequiredViewAsType(source, R.id.tv_zr, "field 'tvZr'", TextView.class);
    target.vZr = Utils.findRequiredView(source, R.id.v_zr, "field 'vZr'");
    target.llZr = Utils.findRequiredViewAsType(source, R.id.ll_zr, "field 'llZr'", LinearLayout.class);
    target.tvBy = Utils.findRequiredViewAsType(source, R.id.tv_by, "field 'tvBy'", TextView.class);
    target.vBy = Utils.findRequiredView(source, R.id.v_by, "field 'vBy'");
    target.llBy = Utils.findRequiredViewAsType(source, R.id.ll_by, "field 'llBy'", LinearLayout.class);
    target.tvSy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tvSy'", TextView.class);
    target.vSy = Utils.findRequiredView(source, R.id.v_sy, "field 'vSy'");
    target.llSy = Utils.findRequiredViewAsType(source, R.id.ll_sy, "field 'llSy'", LinearLayout.class);
    target.tvGd = Utils.findRequiredViewAsType(source, R.id.tv_gd, "field 'tvGd'", TextView.class);
    target.vGd = Utils.findRequiredView(source, R.id.v_gd, "field 'vGd'");
    target.llGd = Utils.findRequiredViewAsType(source, R.id.ll_gd, "field 'llGd'", LinearLayout.class);
    target.tvRlbbtip1 = Utils.findRequiredViewAsType(source, R.id.tv_rlbbtip1, "field 'tvRlbbtip1'", TextView.class);
    target.tvRlbb1 = Utils.findRequiredViewAsType(source, R.id.tv_rlbb1, "field 'tvRlbb1'", TextView.class);
    target.tvRlbbtip2 = Utils.findRequiredViewAsType(source, R.id.tv_rlbbtip2, "field 'tvRlbbtip2'", TextView.class);
    target.tvRlbb2 = Utils.findRequiredViewAsType(source, R.id.tv_rlbb2, "field 'tvRlbb2'", TextView.class);
    target.tvRlbbtip3 = Utils.findRequiredViewAsType(source, R.id.tv_rlbbtip3, "field 'tvRlbbtip3'", TextView.class);
    target.tvRlbb3 = Utils.findRequiredViewAsType(source, R.id.tv_rlbb3, "field 'tvRlbb3'", TextView.class);
    target.tvSrl1 = Utils.findRequiredViewAsType(source, R.id.tv_srl1, "field 'tvSrl1'", TextView.class);
    target.rlSrl1 = Utils.findRequiredViewAsType(source, R.id.rl_srl1, "field 'rlSrl1'", RelativeLayout.class);
    target.tvZcl2 = Utils.findRequiredViewAsType(source, R.id.tv_zcl2, "field 'tvZcl2'", TextView.class);
    target.rlZcl2 = Utils.findRequiredViewAsType(source, R.id.rl_zcl2, "field 'rlZcl2'", RelativeLayout.class);
    target.drawerlayoutSideTv = Utils.findRequiredViewAsType(source, R.id.drawerlayout_side_tv, "field 'drawerlayoutSideTv'", TextView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // Fetched as the androidx DrawerLayout. If the layout uses another class for this id, it fails
    // here rather than at the first drawer call in onClick.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the field be cleared first; a null value means unbind
    // already ran, so it throws instead of nulling fields twice.
    FinancialPositionReportAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor set, one for one. After this, the activity's view fields
    // are null, so no code that touches them, such as onClick or loadSuccess, should run on that
    // activity.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.tvQb = null;
    target.vQb = null;
    target.llQb = null;
    target.tvJr = null;
    target.vJr = null;
    target.llJr = null;
    target.tvZr = null;
    target.vZr = null;
    target.llZr = null;
    target.tvBy = null;
    target.vBy = null;
    target.llBy = null;
    target.tvSy = null;
    target.vSy = null;
    target.llSy = null;
    target.tvGd = null;
    target.vGd = null;
    target.llGd = null;
    target.tvRlbbtip1 = null;
    target.tvRlbb1 = null;
    target.tvRlbbtip2 = null;
    target.tvRlbb2 = null;
    target.tvRlbbtip3 = null;
    target.tvRlbb3 = null;
    target.tvSrl1 = null;
    target.rlSrl1 = null;
    target.tvZcl2 = null;
    target.rlZcl2 = null;
    target.drawerlayoutSideTv = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvReset = null;
    target.tvSure = null;
    target.drawerLayout = null;
  }
}
