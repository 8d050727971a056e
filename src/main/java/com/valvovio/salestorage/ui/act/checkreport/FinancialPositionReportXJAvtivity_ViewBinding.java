/*
 * Connects FinancialPositionReportXJAvtivity's view fields to its layout: the constructor looks up
 * each id under the source view, the window's decor view by default, and writes the typed result
 * into the matching field, and unbind later sets them all back to null.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FinancialPositionReportXJAvtivity_ViewBinding implements Unbinder {
    private FinancialPositionReportXJAvtivity target;

    /**
     * Uses the whole window, so the activity's content view must already be set when this binding
     * is built.
     */
    public FinancialPositionReportXJAvtivity_ViewBinding(FinancialPositionReportXJAvtivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FinancialPositionReportXJAvtivity_ViewBinding(FinancialPositionReportXJAvtivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent from source or the view is not of the
        // given class; the quoted string names the field in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
        target.tvYetip1 = Utils.findRequiredViewAsType(source, R.id.tv_yetip1, "field 'tvYetip1'", TextView.class);
        target.tvYe = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tvYe'", TextView.class);
        target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
        target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
        target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FinancialPositionReportXJAvtivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the activity drop its view references; a field bound above but
        // left out here would keep its view.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rltBase = null;
        target.tvYetip1 = null;
        target.tvYe = null;
        target.recyclerviewList = null;
        target.refreshLayoutMessageList = null;
        target.rlComtent = null;
    }
}
