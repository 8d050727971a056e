/*
 * Binds the views of MyOrderDetailActivity's layout to the activity's fields and later clears
 * them, under ButterKnife's Unbinder contract. A constructor looks up each view id under a root
 * view, checks that it exists and has the expected class, and stores it in the matching activity
 * field. unbind then sets the same fields back to null. The activity fields are written directly
 * from here, so they must not be private, and each binding may be unbound only once.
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

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set to null in unbind so that a second unbind call can
   * be detected.
   */
  private MyOrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found; the content must already be set, or the lookups below find nothing and throw.
   */
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent under source
    // or the view is not of the given class. A layout change that drops or retypes one of these
    // views therefore fails here, not later as a NullPointerException.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDdrq = Utils.findRequiredViewAsType(source, R.id.tv_ddrq, "field 'tvDdrq'", TextView.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    target.tvDdje = Utils.findRequiredViewAsType(source, R.id.tv_ddje, "field 'tvDdje'", TextView.class);
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", LinearLayout.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.rlClients = Utils.findRequiredViewAsType(source, R.id.rl_clients, "field 'rlClients'", LinearLayout.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.rlPeople = Utils.findRequiredViewAsType(source, R.id.rl_people, "field 'rlPeople'", RelativeLayout.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvCk = Utils.findRequiredViewAsType(source, R.id.tv_ck, "field 'tvCk'", TextView.class);
    target.rlWarehouse = Utils.findRequiredViewAsType(source, R.id.rl_warehouse, "field 'rlWarehouse'", RelativeLayout.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, these fields no longer hold the view tree, and any activity code that reads
    // them after unbind gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvDdrq = null;
    target.tvDdbh = null;
    target.tvDdje = null;
    target.rlDate = null;
    target.tvBz = null;
    target.rlClients = null;
    target.tvPeople = null;
    target.tvDw = null;
    target.rlPeople = null;
    target.tvWarehouse = null;
    target.tvCk = null;
    target.rlWarehouse = null;
    target.recyclerviewList = null;
    target.tvSc = null;
    target.tv_phone = null;
  }
}
