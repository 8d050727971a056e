/*
 * Connects PurchasingReportAvtivity's view fields to the views in a layout tree and later releases
 * them. The constructor finds each view by its id and stores it in the matching field, checking
 * the type wherever the field is more specific than View; a missing or mismatched view throws an
 * error that names the field. unbind clears every field it set and works once per binding object.
 * The activity must be bound before its views are used and must stop using them after unbind.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class PurchasingReportAvtivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and a second unbind detects this
   * and throws.
   */
  private PurchasingReportAvtivity target;

  @UiThread
  public PurchasingReportAvtivity_ViewBinding(PurchasingReportAvtivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this runs, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasingReportAvtivity_ViewBinding(PurchasingReportAvtivity target, View source) {
    // Each lookup searches source for an id. The quoted string is the field description used in
    // the error message when the view is absent or has another type.
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.tvQb = Utils.findRequiredViewAsType(source, R.id.tv_qb, "field 'tvQb'", TextView.class);
    // The indicator fields are typed as plain View, so these lookups check only that the view
    // exists, not its class.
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
    target.tvDes1 = Utils.findRequiredViewAsType(source, R.id.tv_des1, "field 'tvDes1'", TextView.class);
    target.tvCp1 = Utils.findRequiredViewAsType(source, R.id.tv_cp1, "field 'tvCp1'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tvDes2'", TextView.class);
    target.tvCp2 = Utils.findRequiredViewAsType(source, R.id.tv_cp2, "field 'tvCp2'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvPhb1 = Utils.findRequiredViewAsType(source, R.id.tv_phb1, "field 'tvPhb1'", TextView.class);
    target.rlPhb1 = Utils.findRequiredViewAsType(source, R.id.rl_phb1, "field 'rlPhb1'", RelativeLayout.class);
    target.tvPhb2 = Utils.findRequiredViewAsType(source, R.id.tv_phb2, "field 'tvPhb2'", TextView.class);
    target.rlPhb2 = Utils.findRequiredViewAsType(source, R.id.rl_phb2, "field 'rlPhb2'", RelativeLayout.class);
    target.drawerlayoutSideTv = Utils.findRequiredViewAsType(source, R.id.drawerlayout_side_tv, "field 'drawerlayoutSideTv'", TextView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // Must be a DrawerLayout, because the activity's onClick and initlistener call drawer methods
    // on this field.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    PurchasingReportAvtivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the binding stops holding the activity while the
    // local copy finishes the work below.
    this.target = null;

    // Setting each field to null drops the view references; activity code that reads these fields
    // afterwards gets null and throws on use.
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
    target.tvDes1 = null;
    target.tvCp1 = null;
    target.tvPrice1 = null;
    target.tvDes2 = null;
    target.tvCp2 = null;
    target.tvPrice2 = null;
    target.tvPhb1 = null;
    target.rlPhb1 = null;
    target.tvPhb2 = null;
    target.rlPhb2 = null;
    target.drawerlayoutSideTv = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvReset = null;
    target.tvSure = null;
    target.drawerLayout = null;
  }
}
