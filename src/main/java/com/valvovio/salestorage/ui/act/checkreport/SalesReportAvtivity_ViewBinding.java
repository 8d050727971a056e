/*
 * Looks up the report screen's views under a root view and stores each one in a field of a
 * SalesReportAvtivity, then resets those fields to null when unbound. All binding happens in the
 * constructor, and every lookup is required, so a missing id or a view of the wrong class stops
 * construction with an exception rather than leaving a field null. The only state kept here is the
 * target reference. Unbind uses it to tell whether the bindings are still live, so unbind can
 * succeed once per instance.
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

/**
 * Implements ButterKnife's Unbinder so the activity can keep this one object and release all its
 * view references with a single unbind call.
 */
public class SalesReportAvtivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and reset to null by unbind; a null value means the bindings were
     * already cleared, which is how a second unbind is detected.
     */
    private SalesReportAvtivity target;

    /**
     * Searches the activity's whole window. The decor view only holds the report layout after the
     * activity has set its content view, so calling this earlier makes the first required lookup
     * throw.
     */
    public SalesReportAvtivity_ViewBinding(SalesReportAvtivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root, so the same fields can be filled from any view tree that holds these
     * ids, not only the activity window.
     */
    public SalesReportAvtivity_ViewBinding(SalesReportAvtivity target, View source) {
        // Stored before any lookup. If a lookup throws, the fields already assigned on the
        // activity stay set and the caller never receives an Unbinder to clear them.
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts the view to the given class.
        // The quoted field text is only used in the exception message when the id is absent or the
        // view has another class.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
        target.tvQb = Utils.findRequiredViewAsType(source, R.id.tv_qb, "field 'tvQb'", TextView.class);
        // The v-prefixed fields use findRequiredView with no cast, so they are plain View fields
        // and accept whatever view class the layout uses for these ids.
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
        // Each id is searched on its own from source, so order does not matter. Every id must
        // still sit in the same tree, including the DrawerLayout's children.
        target.drawerlayoutSideTv = Utils.findRequiredViewAsType(source, R.id.drawerlayout_side_tv, "field 'drawerlayoutSideTv'", TextView.class);
        target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
        target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        // Cast to the androidx DrawerLayout, so the layout must declare that class or a subclass
        // under this id or construction fails here.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.tvXsze = Utils.findRequiredViewAsType(source, R.id.tv_xsze, "field 'tvXsze'", TextView.class);
        target.tvXsml = Utils.findRequiredViewAsType(source, R.id.tv_xsml, "field 'tvXsml'", TextView.class);
        target.tvMll = Utils.findRequiredViewAsType(source, R.id.tv_mll, "field 'tvMll'", TextView.class);
        target.tvXsbs = Utils.findRequiredViewAsType(source, R.id.tv_xsbs, "field 'tvXsbs'", TextView.class);
        target.tvCgbs = Utils.findRequiredViewAsType(source, R.id.tv_cgbs, "field 'tvCgbs'", TextView.class);
        target.llXstip = Utils.findRequiredViewAsType(source, R.id.ll_xstip, "field 'llXstip'", LinearLayout.class);
        target.llCgtip = Utils.findRequiredViewAsType(source, R.id.ll_cgtip, "field 'llCgtip'", LinearLayout.class);
        target.tvPhb3 = Utils.findRequiredViewAsType(source, R.id.tv_phb3, "field 'tvPhb3'", TextView.class);
        target.rlPhb3 = Utils.findRequiredViewAsType(source, R.id.rl_phb3, "field 'rlPhb3'", RelativeLayout.class);
        target.tvPhb4 = Utils.findRequiredViewAsType(source, R.id.tv_phb4, "field 'tvPhb4'", TextView.class);
        target.rlPhb4 = Utils.findRequiredViewAsType(source, R.id.rl_phb4, "field 'rlPhb4'", RelativeLayout.class);
        target.tvPhb5 = Utils.findRequiredViewAsType(source, R.id.tv_phb5, "field 'tvPhb5'", TextView.class);
        target.rlPhb5 = Utils.findRequiredViewAsType(source, R.id.rl_phb5, "field 'rlPhb5'", RelativeLayout.class);
        target.tvPhb6 = Utils.findRequiredViewAsType(source, R.id.tv_phb6, "field 'tvPhb6'", TextView.class);
        target.rlPhb6 = Utils.findRequiredViewAsType(source, R.id.rl_phb6, "field 'rlPhb6'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Once this last lookup returns, every field listed above is non-null until unbind runs.
        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity's fields are reset.
        SalesReportAvtivity target = this.target;
        // Reached with null only when unbind is called a second time; throwing makes double
        // cleanup visible rather than silently ignoring it.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so this binding stops referring to the activity even while the resets
        // below are still running.
        this.target = null;

        // Each field set in the constructor is reset here, so the activity keeps no view
        // references after unbinding. A field added to the constructor must also be added to this
        // list, or it will stay bound.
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
        target.tvXsze = null;
        target.tvXsml = null;
        target.tvMll = null;
        target.tvXsbs = null;
        target.tvCgbs = null;
        target.llXstip = null;
        target.llCgtip = null;
        target.tvPhb3 = null;
        target.rlPhb3 = null;
        target.tvPhb4 = null;
        target.rlPhb4 = null;
        target.tvPhb5 = null;
        target.rlPhb5 = null;
        target.tvPhb6 = null;
        target.rlPhb6 = null;
        target.tvTime = null;
        // Only the activity's references are dropped; the views themselves stay with the window
        // that owns them.
        target.tvTime1 = null;
    }
}
