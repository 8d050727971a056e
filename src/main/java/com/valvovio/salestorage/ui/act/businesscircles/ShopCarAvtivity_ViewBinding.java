/*
 * Binds the twelve @BindView fields of ShopCarAvtivity to their views by id and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument form searches any given root view. Each lookup fails with an exception naming the
 * field if the id is missing or the view has a different type.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopCarAvtivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the binding as cleared.
   */
  private ShopCarAvtivity target;

  public ShopCarAvtivity_ViewBinding(ShopCarAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCarAvtivity_ViewBinding(ShopCarAvtivity target, View source) {
    this.target = target;

    // The order of these lookups does not matter. Each one only reads from source and writes one
    // field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
    target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llSelectall = Utils.findRequiredViewAsType(source, R.id.ll_selectall, "field 'llSelectall'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rlSelectedlist = Utils.findRequiredViewAsType(source, R.id.rl_selectedlist, "field 'rlSelectedlist'", RelativeLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCarAvtivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target reference has
    // already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so the activity holds no view references after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.recyclerviewList = null;
    target.refreshLayoutMessageList = null;
    target.rlComtent = null;
    target.tvPrice = null;
    target.llSelectall = null;
    target.tvSave = null;
    target.rlSelectedlist = null;
    target.ivSelect = null;
  }
}
