/*
 * Binds the view fields of InventoryStatusListAvtivity to its layout. The constructor resolves
 * each id under the source view, by default the window's decor view, casts it to the stated class
 * and assigns it to the activity field of the same name. unbind clears the same fields in the same
 * order. The bound views cover a toolbar, a search row, two pairs of summary TextViews, a
 * refreshable list, and a DrawerLayout with a date filter and a panel of option rows.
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

public class InventoryStatusListAvtivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; it is null afterwards, which unbind uses to detect
     * a repeated call.
     */
    private InventoryStatusListAvtivity target;

    public InventoryStatusListAvtivity_ViewBinding(InventoryStatusListAvtivity target) {
        // Reads from the full window, so the activity's content view has to be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source may be any view that contains all these ids; every lookup is required, so a
     * layout missing one id fails with an exception naming the field.
     */
    public InventoryStatusListAvtivity_ViewBinding(InventoryStatusListAvtivity target, View source) {
        this.target = target;

        // Toolbar views: back button, title and two image actions, with rlt_base as their
        // container.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivListAdd = Utils.findRequiredViewAsType(source, R.id.iv_list_add, "field 'ivListAdd'", ImageView.class);
        target.ivListSelect = Utils.findRequiredViewAsType(source, R.id.iv_list_select, "field 'ivListSelect'", ImageView.class);
        target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
        // Search row; iv_search is fetched as a TextView, so the ivSearch field must be declared
        // as TextView or a supertype of it, unlike the ImageView fields around it.
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.ivSerch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
        // Two pairs of TextViews: tvKcbbtip1 with tvKcbb1 and tvKcbbtip2 with tvKcbb2.
        target.tvKcbbtip1 = Utils.findRequiredViewAsType(source, R.id.tv_kcbbtip1, "field 'tvKcbbtip1'", TextView.class);
        target.tvKcbb1 = Utils.findRequiredViewAsType(source, R.id.tv_kcbb1, "field 'tvKcbb1'", TextView.class);
        target.tvKcbbtip2 = Utils.findRequiredViewAsType(source, R.id.tv_kcbbtip2, "field 'tvKcbbtip2'", TextView.class);
        target.tvKcbb2 = Utils.findRequiredViewAsType(source, R.id.tv_kcbb2, "field 'tvKcbb2'", TextView.class);
        // The list, its SmartRefreshLayout wrapper and the rl_comtent container, the same ids the
        // financial detail screen binds.
        target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
        target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
        target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
        // TextViews for the drawer side label, tv_starttime, tv_endtime, tv_reset and tv_sure.
        target.drawerlayoutSideTv = Utils.findRequiredViewAsType(source, R.id.drawerlayout_side_tv, "field 'drawerlayoutSideTv'", TextView.class);
        target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
        target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        // drawerLayoutright is the only DrawerLayout bound; the views after it are looked up under
        // source too, so they need not be its children for binding to succeed.
        target.drawerLayoutright = Utils.findRequiredViewAsType(source, R.id.drawerLayoutright, "field 'drawerLayoutright'", DrawerLayout.class);
        // Six option rows, each a TextView, an ImageView and a LinearLayout with the suffixes
        // slbw0, bxsfl and pxfs1 to pxfs4; the three kinds are bound in separate runs, so adding a
        // row takes three lookups here and three clears in unbind.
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
        // Remaining panel views: the tv_sieve label, the second list recyclerview_type1, the
        // right-panel reset and confirm TextViews, the ll_right container and tv_selected.
        target.tvSieve = Utils.findRequiredViewAsType(source, R.id.tv_sieve, "field 'tvSieve'", TextView.class);
        target.recyclerviewType1 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type1, "field 'recyclerviewType1'", RecyclerView.class);
        target.tvResetright = Utils.findRequiredViewAsType(source, R.id.tv_resetright, "field 'tvResetright'", TextView.class);
        target.tvSureright = Utils.findRequiredViewAsType(source, R.id.tv_sureright, "field 'tvSureright'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    }

    @Override
    public void unbind() {
        InventoryStatusListAvtivity target = this.target;
        // Throws on a second call, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor, 47 in all, is set to null here, so the activity
        // no longer references its views after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivListAdd = null;
        target.ivListSelect = null;
        target.rltBase = null;
        target.ivScan = null;
        target.ivSerch = null;
        target.etSearch = null;
        target.ivClearSearch = null;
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
        target.drawerLayoutright = null;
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
        target.tvSieve = null;
        target.recyclerviewType1 = null;
        target.tvResetright = null;
        target.tvSureright = null;
        target.llRight = null;
        target.tvSelected = null;
    }
}
