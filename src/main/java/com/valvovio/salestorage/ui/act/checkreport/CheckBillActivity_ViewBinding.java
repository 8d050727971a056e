/*
 * Connects CheckBillActivity's view fields to the views in its layout and later disconnects them.
 * The one-argument constructor uses the activity window's decor view as the root to search from.
 * The two-argument constructor looks up each id with Utils.findRequiredViewAsType, which fails
 * when a view is missing or has the wrong type. unbind nulls every field and works only once.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class CheckBillActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; setting it to null there marks the binding as cleared.
   */
  private CheckBillActivity target;

  public CheckBillActivity_ViewBinding(CheckBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckBillActivity_ViewBinding(CheckBillActivity target, View source) {
    this.target = target;

    // Each string describes the field and is used in the error when a view is missing or has
    // another type; each id and class must match the layout and the field's declared type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.ivGo2 = Utils.findRequiredViewAsType(source, R.id.iv_go2, "field 'ivGo2'", ImageView.class);
    target.tvClients = Utils.findRequiredViewAsType(source, R.id.tv_clients, "field 'tvClients'", TextView.class);
    target.tvClientsTip = Utils.findRequiredViewAsType(source, R.id.tv_clients_tip, "field 'tvClientsTip'", TextView.class);
    target.rlClients = Utils.findRequiredViewAsType(source, R.id.rl_clients, "field 'rlClients'", RelativeLayout.class);
    target.ivGo1 = Utils.findRequiredViewAsType(source, R.id.iv_go1, "field 'ivGo1'", ImageView.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.rlDateStart = Utils.findRequiredViewAsType(source, R.id.rl_date_start, "field 'rlDateStart'", RelativeLayout.class);
    target.ivGo3 = Utils.findRequiredViewAsType(source, R.id.iv_go3, "field 'ivGo3'", ImageView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.rlDateEnd = Utils.findRequiredViewAsType(source, R.id.rl_date_end, "field 'rlDateEnd'", RelativeLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckBillActivity target = this.target;
    // A second call throws IllegalStateException, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the activity's references to its views; any later use of them in
    // CheckBillActivity, such as onClick reading tvDateStart, would throw a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.ivGo2 = null;
    target.tvClients = null;
    target.tvClientsTip = null;
    target.rlClients = null;
    target.ivGo1 = null;
    target.tvDateStart = null;
    target.rlDateStart = null;
    target.ivGo3 = null;
    target.tvDateEnd = null;
    target.rlDateEnd = null;
    target.tvSubmit = null;
  }
}
