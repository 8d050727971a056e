/*
 * Finds the 27 views that BuyReportMXHZListAvtivity reads through its fields and writes each one
 * into the matching field of that activity, then clears them all again on unbind. Every lookup
 * runs in one pass against a single root view, so the activity's layout must already be inflated.
 * Unbind releases the references and can run only once per binding.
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

public class BuyReportMXHZListAvtivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and reset to null by unbind,
   * which treats the null as its "already unbound" marker.
   */
  private BuyReportMXHZListAvtivity target;

  /**
   * Starts the search from the window's decor view, so it has to be called after the activity's
   * setContentView; before that the ids are not in the hierarchy and the first lookup throws.
   */
  public BuyReportMXHZListAvtivity_ViewBinding(BuyReportMXHZListAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses Butter Knife's Utils, which throws IllegalStateException naming the quoted
   * field when the id is missing under source or the view has another class. Lookups run top to
   * bottom, so a failure leaves the earlier fields assigned and the later ones unchanged. The
   * fields are written directly, so they must not be private in the activity.
   */
  public BuyReportMXHZListAvtivity_ViewBinding(BuyReportMXHZListAvtivity target, View source) {
    this.target = target;

    target.tvSieve = Utils.findRequiredViewAsType(source, R.id.tv_sieve, "field 'tvSieve'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivSerch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    // Bound as a TextView rather than an ImageView, so both the element behind iv_search and the
    // activity field must be TextView-compatible.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
    target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.recyclerviewType1 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type1, "field 'recyclerviewType1'", RecyclerView.class);
    target.tvResetright = Utils.findRequiredViewAsType(source, R.id.tv_resetright, "field 'tvResetright'", TextView.class);
    target.tvSureright = Utils.findRequiredViewAsType(source, R.id.tv_sureright, "field 'tvSureright'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // This screen has two drawers: this one is the app's AdvancedDrawerLayout, while drawerLayout
    // below is a plain DrawerLayout.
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
   * Copies the target into a local and nulls the field first, so a second call hits the null check
   * and throws instead of clearing twice. Afterwards the activity's code sees null in every field
   * below, and each assignment in the constructor has a matching line here, so a new binding needs
   * both.
   */
  @Override
  public void unbind() {
    BuyReportMXHZListAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
