/*
 * Wires the view fields of ClientsSelectListAvtivity to its layout, and releases them on unbind.
 * The screen has a refreshable list, a search box, a drawer layout and three further lists. The
 * constructor resolves each id under one source view and writes directly into the activity's
 * fields, and unbind nulls them all and forgets the activity. The binding has to be built after
 * the content view is set, and it can be unbound only once.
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

public class ClientsSelectListAvtivity_ViewBinding implements Unbinder {
  private ClientsSelectListAvtivity target;

  /**
   * The root is the window's decor view, so the ids are searched across the activity's whole
   * content.
   */
  public ClientsSelectListAvtivity_ViewBinding(ClientsSelectListAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id absent under source, or bound to a view of another class, makes the lookup throw
   * IllegalStateException naming that field.
   */
  public ClientsSelectListAvtivity_ViewBinding(ClientsSelectListAvtivity target, View source) {
    this.target = target;

    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    // rlComtent is looked up as a LinearLayout, so the view with this id must be a LinearLayout or
    // a subclass of it.
    target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    // Typed as SmartRefreshLayout, so the activity can attach refresh and load-more listeners to
    // this field without a cast.
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // ivSerch and ivSearch are bound to two different ids, iv_serch and iv_search.
    target.ivSerch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // Three more RecyclerViews are bound besides the main list, and each needs its own id in the
    // layout.
    target.recyclerviewType1 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type1, "field 'recyclerviewType1'", RecyclerView.class);
    target.recyclerviewType2 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type2, "field 'recyclerviewType2'", RecyclerView.class);
    target.recyclerviewType3 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type3, "field 'recyclerviewType3'", RecyclerView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvSieve = Utils.findRequiredViewAsType(source, R.id.tv_sieve, "field 'tvSieve'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    // Despite its prefix, ivSearch is requested as a TextView, so the iv_search view must be a
    // TextView or a subclass of it.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.ivAddtype = Utils.findRequiredViewAsType(source, R.id.iv_addtype, "field 'ivAddtype'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClientsSelectListAvtivity target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rltBase = null;
    target.rlComtent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.recyclerviewList = null;
    target.refreshLayoutMessageList = null;
    target.etSearch = null;
    target.ivSerch = null;
    target.drawerLayout = null;
    target.recyclerviewType1 = null;
    target.recyclerviewType2 = null;
    target.recyclerviewType3 = null;
    target.tvReset = null;
    target.tvSure = null;
    target.tvSieve = null;
    target.tvSelected = null;
    target.ivSearch = null;
    target.ivAddtype = null;
    target.tvRight = null;
    target.ivClearSearch = null;
  }
}
