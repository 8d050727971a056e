/*
 * Looks up widgets of SalesOrderDetailActivity's layout by resource id, assigns each to the
 * activity's matching field, and clears those fields again on unbind. The one-argument constructor
 * passes the window's decor view as the search root to the two-argument constructor, which
 * performs all lookups. unbind nulls exactly the fields the constructor set. The target reference
 * is the only shared state: it is set on construction and cleared on the first unbind, so calls
 * must run bind then unbind, and each unbind happens once.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class SalesOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It is non-null from construction until unbind, and a
   * null value means the bindings were already cleared.
   */
  private SalesOrderDetailActivity target;

  /**
   * Uses the decor view as the root, so setContentView must have run before this, or none of the
   * required ids can be found.
   */
  public SalesOrderDetailActivity_ViewBinding(SalesOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains all of these ids, not only the activity's window.
   */
  public SalesOrderDetailActivity_ViewBinding(SalesOrderDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of a different class makes ButterKnife's
    // Utils throw an IllegalStateException that cites the quoted field description. Layout changes
    // to these ids therefore fail as soon as the activity binds.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Many of the ids here, from iv_back through tv_print, are also looked up by
    // SFKFYOrderDetailActivity_ViewBinding, so renaming one in a shared layout affects both
    // bindings.
    target.iv_set = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'iv_set'", ImageView.class);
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
    // From here the set differs from the SFKFY binding: this class binds extra controls such as
    // ll_sctp, ll_dy, rl_fhck and ll_scxg, and it does not bind rl_gldj.
    target.tvSctp = Utils.findRequiredViewAsType(source, R.id.tv_sctp, "field 'tvSctp'", TextView.class);
    target.tvFx = Utils.findRequiredViewAsType(source, R.id.tv_fx, "field 'tvFx'", TextView.class);
    target.llSctp = Utils.findRequiredViewAsType(source, R.id.ll_sctp, "field 'llSctp'", LinearLayout.class);
    target.tvGoodstip = Utils.findRequiredViewAsType(source, R.id.tv_goodstip, "field 'tvGoodstip'", TextView.class);
    target.tvLjsktip = Utils.findRequiredViewAsType(source, R.id.tv_ljsktip, "field 'tvLjsktip'", TextView.class);
    target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.tvXg = Utils.findRequiredViewAsType(source, R.id.tv_xg, "field 'tvXg'", TextView.class);
    target.llDy = Utils.findRequiredViewAsType(source, R.id.ll_dy, "field 'llDy'", LinearLayout.class);
    target.tvYcprint = Utils.findRequiredViewAsType(source, R.id.tv_ycprint, "field 'tvYcprint'", TextView.class);
    target.rl_fhck = Utils.findRequiredViewAsType(source, R.id.rl_fhck, "field 'rl_fhck'", RelativeLayout.class);
    target.tv_fhck = Utils.findRequiredViewAsType(source, R.id.tv_fhck, "field 'tv_fhck'", TextView.class);
    target.ll_hczf = Utils.findRequiredViewAsType(source, R.id.ll_hczf, "field 'll_hczf'", LinearLayout.class);
    target.tv_hczf = Utils.findRequiredViewAsType(source, R.id.tv_hczf, "field 'tv_hczf'", TextView.class);
    target.ll_scxg = Utils.findRequiredViewAsType(source, R.id.ll_scxg, "field 'll_scxg'", LinearLayout.class);
    target.tv_fzdj = Utils.findRequiredViewAsType(source, R.id.tv_fzdj, "field 'tv_fzdj'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so this.target can be cleared first. Any later call then sees
    // null and throws.
    SalesOrderDetailActivity target = this.target;
    // A second unbind is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor assigned, one for one and in the same order. A
    // field added to the constructor must also be added here, or the activity keeps holding that
    // view after unbind.
    target.ivBack = null;
    target.iv_set = null;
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
    target.tvSctp = null;
    target.tvFx = null;
    target.llSctp = null;
    target.tvGoodstip = null;
    target.tvLjsktip = null;
    target.tv_bz = null;
    target.tvSc = null;
    target.tvXg = null;
    target.llDy = null;
    target.tvYcprint = null;
    target.rl_fhck = null;
    target.tv_fhck = null;
    target.ll_hczf = null;
    target.tv_hczf = null;
    target.ll_scxg = null;
    target.tv_fzdj = null;
  }
}
