/*
 * Connects the view fields of SalesReportMerchandiseRankingListAvtivity to views in its layout and
 * releases them again. The constructor resolves forty ids under one root: header icons and title,
 * a search row, two tip and value text pairs, the list with its refresh container, and drawer
 * controls. It also binds the slbw0, bxsfl and pxfs1 to pxfs4 groups of icon and container, with
 * text views only for the pxfs ones. Every lookup fails fast when an id is absent or of another
 * class, and unbind nulls the same forty fields, once per binder.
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

public class SalesReportMerchandiseRankingListAvtivity_ViewBinding implements Unbinder {
  /**
   * Non-null until the first unbind; the repeat check in unbind depends on this field alone.
   */
  private SalesReportMerchandiseRankingListAvtivity target;

  /**
   * Roots the search at the window's decor view, so the activity's content view must already be
   * set or the first required lookup throws.
   */
  public SalesReportMerchandiseRankingListAvtivity_ViewBinding(SalesReportMerchandiseRankingListAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each call finds the id beneath source and casts it to the named class. An absent view or an
   * incompatible class raises IllegalStateException with the quoted field text, so a renamed or
   * removed id in the layout stops the screen at binding time. Direct assignment means the
   * activity fields need at least package access.
   */
  public SalesReportMerchandiseRankingListAvtivity_ViewBinding(SalesReportMerchandiseRankingListAvtivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivListAdd = Utils.findRequiredViewAsType(source, R.id.iv_list_add, "field 'ivListAdd'", ImageView.class);
    target.ivListSelect = Utils.findRequiredViewAsType(source, R.id.iv_list_select, "field 'ivListSelect'", ImageView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivSerch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // ivSearch is cast to TextView, so the iv_search element must be a TextView or a subclass.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.tvKcbbtip1 = Utils.findRequiredViewAsType(source, R.id.tv_kcbbtip1, "field 'tvKcbbtip1'", TextView.class);
    target.tvKcbb1 = Utils.findRequiredViewAsType(source, R.id.tv_kcbb1, "field 'tvKcbb1'", TextView.class);
    target.tvKcbbtip2 = Utils.findRequiredViewAsType(source, R.id.tv_kcbbtip2, "field 'tvKcbbtip2'", TextView.class);
    target.tvKcbb2 = Utils.findRequiredViewAsType(source, R.id.tv_kcbb2, "field 'tvKcbb2'", TextView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
    target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
    target.drawerlayoutSideTv = Utils.findRequiredViewAsType(source, R.id.drawerlayout_side_tv, "field 'drawerlayoutSideTv'", TextView.class);
    // tv_starttime and tv_endtime are separate ids from tv_startdate and tv_enddate bound at the
    // end, so the layout needs all four views.
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // Four numbered groups each bind a TextView, an ImageView and a LinearLayout with the same
    // suffix; slbw0 and bxsfl get only the image and the container.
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
    // The field is tvEndDate while the id is tv_enddate, so the error text for a missing view
    // names tvEndDate.
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_enddate, "field 'tvEndDate'", TextView.class);
  }

  /**
   * Takes the reference and sets it to null before clearing anything, so a repeated call throws
   * Bindings already cleared rather than running twice.
   */
  @Override
  public void unbind() {
    SalesReportMerchandiseRankingListAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the forty fields assigned in the constructor so the activity keeps no views after
    // unbind. Keep this list in step with the one above, or an unmatched field retains its view.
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
