/*
 * Connects the views of BuyReportBMListAvtivity's layout to the activity's fields and later clears
 * them. The layout includes a RecyclerView inside a SmartRefreshLayout, a DrawerLayout, and
 * several groups of TextView, ImageView and LinearLayout. The constructor resolves each id under
 * one source view, casts the result to the requested class and writes it into the matching field.
 * unbind() reverses this by setting every field it filled back to null. The only state held is the
 * target reference, which is live from construction until the first unbind().
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BuyReportBMListAvtivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(); a null value means the bindings have already
     * been released.
     */
    private BuyReportBMListAvtivity target;

    /**
     * Uses the window's decor view as the search root, so it must be called after setContentView.
     * The drawer's panel views are found only if they belong to that same window hierarchy.
     */
    public BuyReportBMListAvtivity_ViewBinding(BuyReportBMListAvtivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each call throws IllegalStateException, naming the quoted field, when the id is missing or
     * the view cannot be cast. One bad id therefore stops the whole binding rather than leaving
     * some fields unset.
     */
    public BuyReportBMListAvtivity_ViewBinding(BuyReportBMListAvtivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivListAdd = Utils.findRequiredViewAsType(source, R.id.iv_list_add, "field 'ivListAdd'", ImageView.class);
        target.ivListSelect = Utils.findRequiredViewAsType(source, R.id.iv_list_select, "field 'ivListSelect'", ImageView.class);
        target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.ivSerch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The id iv_search is cast to TextView, so the layout must use TextView or a subclass for
        // it. For example, an EditText or a Button passes because both extend TextView, but an
        // ImageView fails at construction.
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
        target.tvKcbbtip1 = Utils.findRequiredViewAsType(source, R.id.tv_kcbbtip1, "field 'tvKcbbtip1'", TextView.class);
        target.tvKcbb1 = Utils.findRequiredViewAsType(source, R.id.tv_kcbb1, "field 'tvKcbb1'", TextView.class);
        target.tvKcbbtip2 = Utils.findRequiredViewAsType(source, R.id.tv_kcbbtip2, "field 'tvKcbbtip2'", TextView.class);
        target.tvKcbb2 = Utils.findRequiredViewAsType(source, R.id.tv_kcbb2, "field 'tvKcbb2'", TextView.class);
        // The id recyclerview_list must be an androidx RecyclerView. The next line requires
        // refreshLayout_message_list to be a SmartRefreshLayout from the scwang library. Another
        // list or refresh class under either id fails the cast.
        target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
        target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
        // The id rl_comtent is requested as a LinearLayout, so the layout must declare a
        // LinearLayout or a subclass for it.
        target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
        target.drawerlayoutSideTv = Utils.findRequiredViewAsType(source, R.id.drawerlayout_side_tv, "field 'drawerlayoutSideTv'", TextView.class);
        target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
        target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        // Must be the androidx DrawerLayout. Because it is looked up from the same source as
        // everything else, the side-panel views bound around it, such as tvStarttime, tvReset and
        // tvSure, must sit in the same hierarchy.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        // The next eighteen lookups form parallel sets keyed by the suffixes slbw0, bxsfl and
        // pxfs1 to pxfs4. Each of the six suffixes gets one TextView, one ImageView and one
        // LinearLayout, which gives 6 × 3 = 18 fields. Adding a suffix needs three lookups here
        // and three nulls in unbind().
        target.tvSlbw0 = Utils.findRequiredViewAsType(source, R.id.tv_slbw0, "field 'tvSlbw0'", TextView.class);
        target.tvBxsfl = Utils.findRequiredViewAsType(source, R.id.tv_bxsfl, "field 'tvBxsfl'", TextView.class);
        target.tvPxfs1 = Utils.findRequiredViewAsType(source, R.id.tv_pxfs1, "field 'tvPxfs1'", TextView.class);
        target.tvPxfs2 = Utils.findRequiredViewAsType(source, R.id.tv_pxfs2, "field 'tvPxfs2'", TextView.class);
        target.tvPxfs3 = Utils.findRequiredViewAsType(source, R.id.tv_pxfs3, "field 'tvPxfs3'", TextView.class);
        target.tvPxfs4 = Utils.findRequiredViewAsType(source, R.id.tv_pxfs4, "field 'tvPxfs4'", TextView.class);
        target.ivSlbw0 = Utils.findRequiredViewAsType(source, R.id.iv_slbw0, "field 'ivSlbw0'", ImageView.class);
        target.ivBxsfl = Utils.findRequiredViewAsType(source, R.id.iv_bxsfl, "field 'ivBxsfl'", ImageView.class);
        target.ivPxfs1 = Utils.findRequiredViewAsType(source, R.id.iv_pxfs1, "field 'ivPxfs1'", ImageView.class);
        target.ivPxfs2 = Utils.findRequiredViewAsType(source, R.id.iv_pxfs2, "field 'ivPxfs2'", ImageView.class);
        target.ivPxfs3 = Utils.findRequiredViewAsType(source, R.id.iv_pxfs3, "field 'ivPxfs3'", ImageView.class);
        target.ivPxfs4 = Utils.findRequiredViewAsType(source, R.id.iv_pxfs4, "field 'ivPxfs4'", ImageView.class);
        target.llSlbw0 = Utils.findRequiredViewAsType(source, R.id.ll_slbw0, "field 'llSlbw0'", LinearLayout.class);
        target.llBxsfl = Utils.findRequiredViewAsType(source, R.id.ll_bxsfl, "field 'llBxsfl'", LinearLayout.class);
        target.llPxfs1 = Utils.findRequiredViewAsType(source, R.id.ll_pxfs1, "field 'llPxfs1'", LinearLayout.class);
        target.llPxfs2 = Utils.findRequiredViewAsType(source, R.id.ll_pxfs2, "field 'llPxfs2'", LinearLayout.class);
        target.llPxfs3 = Utils.findRequiredViewAsType(source, R.id.ll_pxfs3, "field 'llPxfs3'", LinearLayout.class);
        target.llPxfs4 = Utils.findRequiredViewAsType(source, R.id.ll_pxfs4, "field 'llPxfs4'", LinearLayout.class);
        target.tvStartdate = Utils.findRequiredViewAsType(source, R.id.tv_startdate, "field 'tvStartdate'", TextView.class);
        // The field tvEndDate is filled from the id tv_enddate, so renaming either the field or
        // the id requires editing this line and its counterpart in unbind().
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_enddate, "field 'tvEndDate'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and this.target is cleared first, so a second unbind()
        // throws at the null check instead of repeating the work.
        BuyReportBMListAvtivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here in the same order. A field added above
        // but left out here would keep its view reference after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivListAdd = null;
        target.ivListSelect = null;
        target.rltBase = null;
        target.ivScan = null;
        target.ivSerch = null;
        target.etSearch = null;
        target.ivSearch = null;
        target.tvKcbbtip1 = null;
        target.tvKcbb1 = null;
        target.tvKcbbtip2 = null;
        target.tvKcbb2 = null;
        target.recyclerviewList = null;
        target.refreshLayoutMessageList = null;
        target.rlComtent = null;
        target.drawerlayoutSideTv = null;
        target.tvStarttime = null;
        target.tvEndtime = null;
        target.tvReset = null;
        target.tvSure = null;
        target.drawerLayout = null;
        target.tvSlbw0 = null;
        target.tvBxsfl = null;
        target.tvPxfs1 = null;
        target.tvPxfs2 = null;
        target.tvPxfs3 = null;
        target.tvPxfs4 = null;
        target.ivSlbw0 = null;
        target.ivBxsfl = null;
        target.ivPxfs1 = null;
        target.ivPxfs2 = null;
        target.ivPxfs3 = null;
        target.ivPxfs4 = null;
        target.llSlbw0 = null;
        target.llBxsfl = null;
        target.llPxfs1 = null;
        target.llPxfs2 = null;
        target.llPxfs3 = null;
        target.llPxfs4 = null;
        target.tvStartdate = null;
        target.tvEndDate = null;
    }
}
