/*
 * Connects the view fields of SalesReportMXHZListAvtivity to views in its inflated layout and
 * later releases them. The constructor resolves twenty-seven ids under one root view and writes
 * each result straight into a field of the activity. It fails at once if an id is missing or its
 * view has another class. unbind then nulls the same fields. The binder has to be built after the
 * activity's content view exists, and unbind may run only once per binder.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.widget.AdvancedDrawerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SalesReportMXHZListAvtivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind, so null means the bindings are already
   * released.
   */
  private SalesReportMXHZListAvtivity target;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity;
   * otherwise the first required lookup throws.
   */
  public SalesReportMXHZListAvtivity_ViewBinding(SalesReportMXHZListAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the id under source and casts it to the given class. A missing view or a
   * wrong class throws IllegalStateException naming the quoted field, so layout edits fail here
   * rather than as a later null. Fields are written directly, so they cannot be private in the
   * activity.
   */
  public SalesReportMXHZListAvtivity_ViewBinding(SalesReportMXHZListAvtivity target, View source) {
    this.target = target;

    target.tvSieve = Utils.findRequiredViewAsType(source, R.id.tv_sieve, "field 'tvSieve'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivSerch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    // ivSearch is checked against TextView, so the iv_search element must be a TextView or a
    // subclass.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
    target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.recyclerviewType1 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type1, "field 'recyclerviewType1'", RecyclerView.class);
    target.tvResetright = Utils.findRequiredViewAsType(source, R.id.tv_resetright, "field 'tvResetright'", TextView.class);
    target.tvSureright = Utils.findRequiredViewAsType(source, R.id.tv_sureright, "field 'tvSureright'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // drawerLayoutright must be the app's AdvancedDrawerLayout, while drawerLayout further down is
    // checked only against DrawerLayout; each drawer id is matched to its own class.
    target.drawerLayoutright = Utils.findRequiredViewAsType(source, R.id.drawerLayoutright, "field 'drawerLayoutright'", AdvancedDrawerLayout.class);
    target.tvStartdate = Utils.findRequiredViewAsType(source, R.id.tv_startdate, "field 'tvStartdate'", TextView.class);
    target.tvEnddate = Utils.findRequiredViewAsType(source, R.id.tv_enddate, "field 'tvEnddate'", TextView.class);
    target.tvSpxx = Utils.findRequiredViewAsType(source, R.id.tv_spxx, "field 'tvSpxx'", TextView.class);
    target.tvZyxx = Utils.findRequiredViewAsType(source, R.id.tv_zyxx, "field 'tvZyxx'", TextView.class);
    target.tvBmxx = Utils.findRequiredViewAsType(source, R.id.tv_bmxx, "field 'tvBmxx'", TextView.class);
    target.tvCkxx = Utils.findRequiredViewAsType(source, R.id.tv_ckxx, "field 'tvCkxx'", TextView.class);
    target.tvWldw = Utils.findRequiredViewAsType(source, R.id.tv_wldw, "field 'tvWldw'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  /**
   * The reference is read and cleared before any field is touched, so a second call sees null and
   * throws instead of silently repeating.
   */
  @Override
  public void unbind() {
    SalesReportMXHZListAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, so the activity stops holding these views.
    // A field added above needs a matching line here, or it keeps its view after unbind.
    target.tvSieve = null;
    target.ivScan = null;
    target.ivSerch = null;
    target.etSearch = null;
    target.ivClearSearch = null;
    target.ivSearch = null;
    target.recyclerviewList = null;
    target.refreshLayoutMessageList = null;
    target.rlComtent = null;
    target.tvSelected = null;
    target.recyclerviewType1 = null;
    target.tvResetright = null;
    target.tvSureright = null;
    target.llRight = null;
    target.drawerLayoutright = null;
    target.tvStartdate = null;
    target.tvEnddate = null;
    target.tvSpxx = null;
    target.tvZyxx = null;
    target.tvBmxx = null;
    target.tvCkxx = null;
    target.tvWldw = null;
    target.tvReset = null;
    target.tvSure = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.drawerLayout = null;
  }
}
