/*
 * Finds the 42 views that BuyReportMerchandiseRankingListAvtivity uses and assigns each to the
 * activity field of the same name, then nulls them all on unbind. Besides the title bar, search
 * box, list and refresh layout, it binds a side-drawer panel with two date pairs and six option
 * rows, each made of a label, an icon and a row container. All lookups happen once in the
 * constructor against one root view. Unbind hands the references back and may be called only once.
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

public class BuyReportMerchandiseRankingListAvtivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; non-null from construction until unbind, whose null check relies on it.
   */
  private BuyReportMerchandiseRankingListAvtivity target;

  /**
   * Uses the decor view of the activity's window as the search root, so the layout must already be
   * set with setContentView or the first required lookup throws.
   */
  public BuyReportMerchandiseRankingListAvtivity_ViewBinding(
      BuyReportMerchandiseRankingListAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view containing these ids. Each Utils call throws IllegalStateException,
   * naming the quoted field, when an id is absent or the view has the wrong class. Because
   * assignments run in order, a failure part way through leaves some fields set and the rest as
   * before.
   */
  public BuyReportMerchandiseRankingListAvtivity_ViewBinding(
      BuyReportMerchandiseRankingListAvtivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivListAdd = Utils.findRequiredViewAsType(source, R.id.iv_list_add, "field 'ivListAdd'", ImageView.class);
    target.ivListSelect = Utils.findRequiredViewAsType(source, R.id.iv_list_select, "field 'ivListSelect'", ImageView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    // Declared as a TextView despite the iv prefix, so swapping the layout element for an
    // ImageView would make this lookup throw.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.tvKcbbtip1 = Utils.findRequiredViewAsType(source, R.id.tv_kcbbtip1, "field 'tvKcbbtip1'", TextView.class);
    target.tvKcbb1 = Utils.findRequiredViewAsType(source, R.id.tv_kcbb1, "field 'tvKcbb1'", TextView.class);
    target.tvKcbbtip2 = Utils.findRequiredViewAsType(source, R.id.tv_kcbbtip2, "field 'tvKcbbtip2'", TextView.class);
    target.tvKcbb2 = Utils.findRequiredViewAsType(source, R.id.tv_kcbb2, "field 'tvKcbb2'", TextView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
    target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
    target.drawerlayoutSideTv = Utils.findRequiredViewAsType(source, R.id.drawerlayout_side_tv, "field 'drawerlayoutSideTv'", TextView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // The next 18 lookups form six groups: a TextView, an ImageView and a LinearLayout per row.
    // Adding a row means binding all three here and clearing all three in unbind.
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
    // This second date pair is separate from tv_starttime and tv_endtime above, and both pairs
    // must exist in the layout. The field is spelled tvEndDate even though the id is tv_enddate.
    target.tvStartdate = Utils.findRequiredViewAsType(source, R.id.tv_startdate, "field 'tvStartdate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_enddate, "field 'tvEndDate'", TextView.class);
  }

  /**
   * Moves the target to a local and nulls the stored reference before touching any view, so a
   * repeated call throws "Bindings already cleared." rather than silently doing nothing. Once it
   * returns, every field below is null in the activity, so code running after it must not use
   * them.
   */
  @Override
  public void unbind() {
    BuyReportMerchandiseRankingListAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivListAdd = null;
    target.ivListSelect = null;
    target.rltBase = null;
    target.ivScan = null;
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
