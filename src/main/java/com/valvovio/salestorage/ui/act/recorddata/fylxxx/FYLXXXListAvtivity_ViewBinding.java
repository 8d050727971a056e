/*
 * Fills the view fields of FYLXXXListAvtivity from its layout and clears them again. Each lookup
 * goes through ButterKnife's findRequiredViewAsType, which fails at once, naming the field, when
 * an id is absent or its view has another class. Both constructors bind immediately. unbind() may
 * run only once, and after it every field set here is null.
 */
package com.valvovio.salestorage.ui.act.recorddata.fylxxx;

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

public class FYLXXXListAvtivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind() so the teardown knows which activity to clear; null afterwards marks the
   * binding as spent.
   */
  private FYLXXXListAvtivity target;

  public FYLXXXListAvtivity_ViewBinding(FYLXXXListAvtivity target) {
    // Uses the window's decor view as the search root, which works only once the activity's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public FYLXXXListAvtivity_ViewBinding(FYLXXXListAvtivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.ivSerch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    // ivSearch is bound as a TextView, so the layout's iv_search must be a TextView or this lookup
    // throws.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    // The refresh container comes from the SmartRefreshLayout library and must be that class in
    // the layout.
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
    target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
    target.tvFl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tvFl'", TextView.class);
    target.tvWldw = Utils.findRequiredViewAsType(source, R.id.tv_wldw, "field 'tvWldw'", TextView.class);
    target.tvSieve = Utils.findRequiredViewAsType(source, R.id.tv_sieve, "field 'tvSieve'", TextView.class);
    // Three separate lists are bound here, each one required by its own id.
    target.recyclerviewType1 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type1, "field 'recyclerviewType1'", RecyclerView.class);
    target.recyclerviewType2 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type2, "field 'recyclerviewType2'", RecyclerView.class);
    target.recyclerviewType3 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type3, "field 'recyclerviewType3'", RecyclerView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // The drawer is bound like any other view; if R.id.drawerLayout is missing, construction fails
    // before the activity can use any field.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.rlSelectedlist = Utils.findRequiredViewAsType(source, R.id.rlSelectedlist, "field 'rlSelectedlist'", LinearLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    FYLXXXListAvtivity target = this.target;
    // Guards against a second unbind, which would otherwise pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, in the same order, so none keeps a
    // reference to the old views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.ivSerch = null;
    target.etSearch = null;
    target.ivClearSearch = null;
    target.ivSearch = null;
    target.recyclerviewList = null;
    target.refreshLayoutMessageList = null;
    target.rlComtent = null;
    target.tvFl = null;
    target.tvWldw = null;
    target.tvSieve = null;
    target.recyclerviewType1 = null;
    target.recyclerviewType2 = null;
    target.recyclerviewType3 = null;
    target.tvReset = null;
    target.tvSure = null;
    target.drawerLayout = null;
    target.rlSelectedlist = null;
    target.ivAdd = null;
  }
}
