/*
 * Wires the views of a StockOrderDetailActivity layout into that activity's fields with
 * ButterKnife, and later clears them. The two-argument constructor looks up each view under the
 * given root view. It throws if an id is absent or the view has the wrong type. unbind() then
 * nulls every field it filled. It also nulls its own target, so it can run only once per binding.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

/**
 * Every field bound in the constructor is nulled again in unbind, so a view added to one list must
 * be added to the other.
 */
public class StockOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null means the bindings were already cleared.
   */
  private StockOrderDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * on its window or the required lookups below fail.
   */
  public StockOrderDetailActivity_ViewBinding(StockOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Utils.findRequiredViewAsType throws when the id is not under source
   * or the view is not of the given class. The quoted "field '...'" text names the field in that
   * error message.
   */
  public StockOrderDetailActivity_ViewBinding(StockOrderDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    target.tvClients = Utils.findRequiredViewAsType(source, R.id.tv_clients, "field 'tvClients'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlClients = Utils.findRequiredViewAsType(source, R.id.rl_clients, "field 'rlClients'", RelativeLayout.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.rlPeople = Utils.findRequiredViewAsType(source, R.id.rl_people, "field 'rlPeople'", RelativeLayout.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvCk = Utils.findRequiredViewAsType(source, R.id.tv_ck, "field 'tvCk'", TextView.class);
    target.rlWarehouse = Utils.findRequiredViewAsType(source, R.id.rl_warehouse, "field 'rlWarehouse'", RelativeLayout.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.tvHjje = Utils.findRequiredViewAsType(source, R.id.tv_hjje, "field 'tvHjje'", TextView.class);
    target.tvYhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tvYhje'", TextView.class);
    target.tvLjsk = Utils.findRequiredViewAsType(source, R.id.tv_ljsk, "field 'tvLjsk'", TextView.class);
    target.tvJsr = Utils.findRequiredViewAsType(source, R.id.tv_jsr, "field 'tvJsr'", TextView.class);
    target.tvZzr = Utils.findRequiredViewAsType(source, R.id.tv_zzr, "field 'tvZzr'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.tvXg = Utils.findRequiredViewAsType(source, R.id.tv_xg, "field 'tvXg'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the lines below can still
    // reach the activity after this binding has let go of it.
    StockOrderDetailActivity target = this.target;
    // A second unbind call finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.tvNo = null;
    target.rlDate = null;
    target.tvClients = null;
    target.tvTime = null;
    target.rlClients = null;
    target.tvPeople = null;
    target.tvDw = null;
    target.rlPeople = null;
    target.tvWarehouse = null;
    target.tvCk = null;
    target.rlWarehouse = null;
    target.recyclerviewList = null;
    target.tvHjje = null;
    target.tvYhje = null;
    target.tvLjsk = null;
    target.tvJsr = null;
    target.tvZzr = null;
    target.tvTip = null;
    target.tvPrint = null;
    target.tv_bz = null;
    target.tvSc = null;
    target.tvXg = null;
  }
}
