/*
 * Connects the view fields of GoodsSelectListAvtivity to its layout and clears them again. The
 * layout holds a search row, a list inside a SmartRefreshLayout, a DrawerLayout with three
 * RecyclerViews and two buttons, and a panel with a selected-items RecyclerView plus count, price
 * and save views. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up every id under the given root, and a missing view or a wrong type raises an
 * error that quotes the field name. unbind drops the target reference first, then nulls all 28
 * fields.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsSelectListAvtivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null means the bindings have already been cleared.
   */
  private GoodsSelectListAvtivity target;

  @UiThread
  public GoodsSelectListAvtivity_ViewBinding(GoodsSelectListAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSelectListAvtivity_ViewBinding(GoodsSelectListAvtivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.ivSerch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    // The iv_search view is bound and cast as a TextView.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.tvSieve = Utils.findRequiredViewAsType(source, R.id.tv_sieve, "field 'tvSieve'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
    // The rl_comtent view is cast to LinearLayout, so the layout must declare that type for this
    // id.
    target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
    target.recyclerviewType1 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type1, "field 'recyclerviewType1'", RecyclerView.class);
    target.recyclerviewType2 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type2, "field 'recyclerviewType2'", RecyclerView.class);
    target.recyclerviewType3 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type3, "field 'recyclerviewType3'", RecyclerView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rlSelectedlist = Utils.findRequiredViewAsType(source, R.id.rl_selectedlist, "field 'rlSelectedlist'", RelativeLayout.class);
    target.rlSelectedlistview = Utils.findRequiredViewAsType(source, R.id.rl_selectedlistview, "field 'rlSelectedlistview'", LinearLayout.class);
    target.recyclerviewSelected = Utils.findRequiredViewAsType(source, R.id.recyclerview_selected, "field 'recyclerviewSelected'", RecyclerView.class);
    // vBg is bound with findRequiredView and no cast, so it stays a plain View; only its presence
    // is checked.
    target.vBg = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg'");
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSelectListAvtivity target = this.target;
    // Because the reference is cleared on the first call, a second unbind throws here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, none of the activity's bound views is reachable through its fields.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.ivSerch = null;
    target.etSearch = null;
    target.ivClearSearch = null;
    target.ivSearch = null;
    target.tvSieve = null;
    target.tvType = null;
    target.recyclerviewList = null;
    target.refreshLayoutMessageList = null;
    target.rlComtent = null;
    target.recyclerviewType1 = null;
    target.recyclerviewType2 = null;
    target.recyclerviewType3 = null;
    target.tvReset = null;
    target.tvSure = null;
    target.drawerLayout = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvSave = null;
    target.rlSelectedlist = null;
    target.rlSelectedlistview = null;
    target.recyclerviewSelected = null;
    target.vBg = null;
    target.tvTip1 = null;
    target.tvTip2 = null;
  }
}
