/*
 * Connects the view fields of AddSalesListbeifenActivity to the views in its layout, and later
 * releases them. The constructor looks up each id under a source view and writes the result
 * straight into the activity's fields, so those fields are usable only after construction. unbind
 * clears the same fields and forgets the activity. The binding must be built after the activity's
 * content view is set, and each instance can be unbound only once.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class AddSalesListbeifenActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AddSalesListbeifenActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  public AddSalesListbeifenActivity_ViewBinding(AddSalesListbeifenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, quoting the field description passed in, when the id
   * is absent under source or the view is not of the requested class. A layout change that drops
   * or retypes any of these views therefore fails here rather than later in the activity.
   */
  public AddSalesListbeifenActivity_ViewBinding(AddSalesListbeifenActivity target, View source) {
    this.target = target;

    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.tvSelecttip = Utils.findRequiredViewAsType(source, R.id.tv_selecttip, "field 'tvSelecttip'", TextView.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvClientsTip = Utils.findRequiredViewAsType(source, R.id.tv_clients_tip, "field 'tvClientsTip'", TextView.class);
    target.tvClients = Utils.findRequiredViewAsType(source, R.id.tv_clients, "field 'tvClients'", TextView.class);
    target.rlClients = Utils.findRequiredViewAsType(source, R.id.rl_clients, "field 'rlClients'", RelativeLayout.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.rlPeople = Utils.findRequiredViewAsType(source, R.id.rl_people, "field 'rlPeople'", RelativeLayout.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.rlWarehouse = Utils.findRequiredViewAsType(source, R.id.rl_warehouse, "field 'rlWarehouse'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'etNotice'", EditText.class);
    target.rlNotes = Utils.findRequiredViewAsType(source, R.id.rl_notes, "field 'rlNotes'", LinearLayout.class);
    // vMore is fetched without a class check, so any view type with this id is accepted and the
    // field stays a plain View.
    target.vMore = Utils.findRequiredView(source, R.id.v_more, "field 'vMore'");
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvFh = Utils.findRequiredViewAsType(source, R.id.tv_fh, "field 'tvFh'", TextView.class);
  }

  @Override
  public void unbind() {
    AddSalesListbeifenActivity target = this.target;
    // A second call finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field keeps the activity from holding the view tree after unbinding. Code in
    // the activity that touches these fields afterwards will see null.
    target.rltBase = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.ivBack = null;
    target.ivScan = null;
    target.recyclerviewList = null;
    target.tvSelected = null;
    target.tvSelecttip = null;
    target.tvAllprice = null;
    target.tvSubmit = null;
    target.tvAll = null;
    target.tvClientsTip = null;
    target.tvClients = null;
    target.rlClients = null;
    target.tvPeople = null;
    target.rlPeople = null;
    target.tvWarehouse = null;
    target.rlWarehouse = null;
    target.tvDate = null;
    target.rlDate = null;
    target.etNotice = null;
    target.rlNotes = null;
    target.vMore = null;
    target.tvMore = null;
    target.tvFh = null;
  }
}
