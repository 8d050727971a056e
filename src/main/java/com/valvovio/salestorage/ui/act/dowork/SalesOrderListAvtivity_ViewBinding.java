/*
 * Wires the sales order list activity's views into its fields and clears them again, following
 * ButterKnife's Unbinder contract. The one-argument constructor uses the window's decor view as
 * the search root and hands off to the two-argument one, which looks up each view by id and stores
 * it in the matching field. unbind may run once, after the views are no longer needed; it drops
 * the stored activity first and then nulls every field the constructor set.
 */
package com.valvovio.salestorage.ui.act.dowork;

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

public class SalesOrderListAvtivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as the sign that bindings were
   * already cleared.
   */
  private SalesOrderListAvtivity target;

  public SalesOrderListAvtivity_ViewBinding(SalesOrderListAvtivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content layout
    // can be found from it; the window must already exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SalesOrderListAvtivity_ViewBinding(SalesOrderListAvtivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not of
    // the given class, so a layout change that drops or retypes one of these views fails at
    // binding time instead of leaving a null field.
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
    target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivListAdd = Utils.findRequiredViewAsType(source, R.id.iv_list_add, "field 'ivListAdd'", ImageView.class);
    target.ivListSelect = Utils.findRequiredViewAsType(source, R.id.iv_list_select, "field 'ivListSelect'", ImageView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.ivSerch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.drawerlayoutSideTv = Utils.findRequiredViewAsType(source, R.id.drawerlayout_side_tv, "field 'drawerlayoutSideTv'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesOrderListAvtivity target = this.target;
    // A second unbind call ends here, because the first one nulled the field just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference lets the views be released even while the activity object is
    // still reachable.
    target.refreshLayoutMessageList = null;
    target.rlComtent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivListAdd = null;
    target.ivListSelect = null;
    target.rltBase = null;
    target.ivSerch = null;
    target.etSearch = null;
    target.ivClearSearch = null;
    target.ivSearch = null;
    target.recyclerviewList = null;
    target.drawerlayoutSideTv = null;
    target.drawerLayout = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvReset = null;
    target.tvSure = null;
  }
}
