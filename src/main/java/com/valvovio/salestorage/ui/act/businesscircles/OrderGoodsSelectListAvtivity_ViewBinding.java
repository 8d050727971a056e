/*
 * Binds 25 views of OrderGoodsSelectListAvtivity's layout to the activity's fields through
 * ButterKnife and clears them again in unbind. These include the title bar, the search box, a
 * result list inside a SmartRefreshLayout, three type lists, reset and confirm buttons, a
 * DrawerLayout and a selected-items list. The constructor resolves every field once against a root
 * view. unbind nulls exactly those 25 fields and may be called only once.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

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

public class OrderGoodsSelectListAvtivity_ViewBinding implements Unbinder {
  private OrderGoodsSelectListAvtivity target;

  public OrderGoodsSelectListAvtivity_ViewBinding(OrderGoodsSelectListAvtivity target) {
    // The decor view covers the whole window, so the activity must have set its content view
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public OrderGoodsSelectListAvtivity_ViewBinding(OrderGoodsSelectListAvtivity target,
      View source) {
    this.target = target;

    // Every required lookup throws IllegalStateException, naming the field, when the id is missing
    // under source or the found view has another class. Removing or retyping any of these views in
    // the layout breaks binding at this point.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.tvSieve = Utils.findRequiredViewAsType(source, R.id.tv_sieve, "field 'tvSieve'", TextView.class);
    target.ivSerch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    // iv_search is bound as a TextView, matching the activity field's type, so the layout must use
    // a TextView or a subclass for that id.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
    target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
    target.recyclerviewType1 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type1, "field 'recyclerviewType1'", RecyclerView.class);
    target.recyclerviewType2 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type2, "field 'recyclerviewType2'", RecyclerView.class);
    target.recyclerviewType3 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type3, "field 'recyclerviewType3'", RecyclerView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // DrawerLayout comes from AndroidX. The id must name the drawer container itself, because the
    // cast to DrawerLayout is checked here.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // v_bg is fetched with findRequiredView and no class check, because the field is a plain View;
    // any view type with this id is accepted.
    target.vBg = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg'");
    target.recyclerviewSelected = Utils.findRequiredViewAsType(source, R.id.recyclerview_selected, "field 'recyclerviewSelected'", RecyclerView.class);
    target.rlSelectedlistview = Utils.findRequiredViewAsType(source, R.id.rl_selectedlistview, "field 'rlSelectedlistview'", LinearLayout.class);
    target.llKefu = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.rlSelectedlist = Utils.findRequiredViewAsType(source, R.id.rl_selectedlist, "field 'rlSelectedlist'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderGoodsSelectListAvtivity target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, all 25 view fields are null, and activity code that runs later must not
    // dereference them.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.tvSieve = null;
    target.ivSerch = null;
    target.etSearch = null;
    target.ivClearSearch = null;
    target.ivSearch = null;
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
    target.vBg = null;
    target.recyclerviewSelected = null;
    target.rlSelectedlistview = null;
    target.llKefu = null;
    target.tvAdd = null;
    target.rlSelectedlist = null;
  }
}
