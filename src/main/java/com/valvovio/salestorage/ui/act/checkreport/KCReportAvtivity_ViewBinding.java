/*
 * Finds the report screen's figure tiles, tip rows and entry rows in the activity window, stores
 * them in the activity's @BindView fields, and clears them again on unbind. The one-argument
 * constructor searches from the window's decor view. Each lookup throws IllegalStateException if
 * the id is missing or the view has a different class, so the layout must provide all of them. The
 * fields used by the activity's initData and onClick are valid only between construction and
 * unbind.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class KCReportAvtivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it and uses that to reject a second call.
     */
    private KCReportAvtivity target;

    public KCReportAvtivity_ViewBinding(KCReportAvtivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KCReportAvtivity_ViewBinding(KCReportAvtivity target, View source) {
        this.target = target;

        // The rl_phb ids must be RelativeLayouts and the tip rows LinearLayouts. If the layout
        // changes one of them to another class, the cast check fails here at bind time rather than
        // later in the activity.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llXstip = Utils.findRequiredViewAsType(source, R.id.ll_xstip, "field 'llXstip'", LinearLayout.class);
        target.llCgtip = Utils.findRequiredViewAsType(source, R.id.ll_cgtip, "field 'llCgtip'", LinearLayout.class);
        target.tvXsze = Utils.findRequiredViewAsType(source, R.id.tv_xsze, "field 'tvXsze'", TextView.class);
        target.tvMll = Utils.findRequiredViewAsType(source, R.id.tv_mll, "field 'tvMll'", TextView.class);
        target.tvXsml = Utils.findRequiredViewAsType(source, R.id.tv_xsml, "field 'tvXsml'", TextView.class);
        target.tvXsbs = Utils.findRequiredViewAsType(source, R.id.tv_xsbs, "field 'tvXsbs'", TextView.class);
        target.tvCgbs = Utils.findRequiredViewAsType(source, R.id.tv_cgbs, "field 'tvCgbs'", TextView.class);
        target.tvPhb1 = Utils.findRequiredViewAsType(source, R.id.tv_phb1, "field 'tvPhb1'", TextView.class);
        target.rlPhb1 = Utils.findRequiredViewAsType(source, R.id.rl_phb1, "field 'rlPhb1'", RelativeLayout.class);
        target.tvPhb2 = Utils.findRequiredViewAsType(source, R.id.tv_phb2, "field 'tvPhb2'", TextView.class);
        target.rlPhb2 = Utils.findRequiredViewAsType(source, R.id.rl_phb2, "field 'rlPhb2'", RelativeLayout.class);
        target.tvPhb3 = Utils.findRequiredViewAsType(source, R.id.tv_phb3, "field 'tvPhb3'", TextView.class);
        target.rlPhb3 = Utils.findRequiredViewAsType(source, R.id.rl_phb3, "field 'rlPhb3'", RelativeLayout.class);
        target.tvPhb4 = Utils.findRequiredViewAsType(source, R.id.tv_phb4, "field 'tvPhb4'", TextView.class);
        target.rlPhb4 = Utils.findRequiredViewAsType(source, R.id.rl_phb4, "field 'rlPhb4'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local and then nulling the field makes a repeat unbind throw,
        // while this call still clears every view field below.
        KCReportAvtivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTime = null;
        target.llXstip = null;
        target.llCgtip = null;
        target.tvXsze = null;
        target.tvMll = null;
        target.tvXsml = null;
        target.tvXsbs = null;
        target.tvCgbs = null;
        target.tvPhb1 = null;
        target.rlPhb1 = null;
        target.tvPhb2 = null;
        target.rlPhb2 = null;
        target.tvPhb3 = null;
        target.rlPhb3 = null;
        target.tvPhb4 = null;
        target.rlPhb4 = null;
    }
}
