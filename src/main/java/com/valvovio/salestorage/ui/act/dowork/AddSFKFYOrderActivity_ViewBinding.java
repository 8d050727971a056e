/*
 * Binds the form views of AddSFKFYOrderActivity into its fields by id and nulls the same fields in
 * unbind. The form includes date, linked document, client, account, amount, people, warehouse,
 * notes, item list and footer buttons. Each typed lookup checks that the view exists and has the
 * declared class, throwing with the field name otherwise, so a layout change that drops or retypes
 * one of these ids fails when the screen opens. The fields are assigned directly and must stay
 * visible within the package. Adding a binding also needs the matching null line in unbind.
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

public class AddSFKFYOrderActivity_ViewBinding implements Unbinder {
  private AddSFKFYOrderActivity target;

  public AddSFKFYOrderActivity_ViewBinding(AddSFKFYOrderActivity target) {
    // The window's decor view is the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddSFKFYOrderActivity_ViewBinding(AddSFKFYOrderActivity target, View source) {
    // The target is kept only so that unbind can clear the same object later.
    this.target = target;

    // Every lookup below searches source by R.id and casts to the given widget class, throwing
    // instead of returning null when the view is absent or of another type.
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // rl_gldj, tv_gldj and tv_selectdj keep underscore names, so the activity fields use exactly
    // these spellings.
    target.rl_gldj = Utils.findRequiredViewAsType(source, R.id.rl_gldj, "field 'rl_gldj'", RelativeLayout.class);
    target.tv_gldj = Utils.findRequiredViewAsType(source, R.id.tv_gldj, "field 'tv_gldj'", TextView.class);
    target.tv_selectdj = Utils.findRequiredViewAsType(source, R.id.tv_selectdj, "field 'tv_selectdj'", TextView.class);
    target.rlClients = Utils.findRequiredViewAsType(source, R.id.rl_clients, "field 'rlClients'", RelativeLayout.class);
    target.tvClients = Utils.findRequiredViewAsType(source, R.id.tv_clients, "field 'tvClients'", TextView.class);
    target.rlSkzh = Utils.findRequiredViewAsType(source, R.id.rl_skzh, "field 'rlSkzh'", RelativeLayout.class);
    target.tvSkzhtip = Utils.findRequiredViewAsType(source, R.id.tv_skzhtip, "field 'tvSkzhtip'", TextView.class);
    target.tvSkzh = Utils.findRequiredViewAsType(source, R.id.tv_skzh, "field 'tvSkzh'", TextView.class);
    target.llSkje = Utils.findRequiredViewAsType(source, R.id.ll_skje, "field 'llSkje'", LinearLayout.class);
    target.tvSkjetip = Utils.findRequiredViewAsType(source, R.id.tv_skjetip, "field 'tvSkjetip'", TextView.class);
    // etSkje is bound as an EditText, so the amount is read as entered text.
    target.etSkje = Utils.findRequiredViewAsType(source, R.id.et_skje, "field 'etSkje'", EditText.class);
    target.rlPeople = Utils.findRequiredViewAsType(source, R.id.rl_people, "field 'rlPeople'", RelativeLayout.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.rlWarehouse = Utils.findRequiredViewAsType(source, R.id.rl_warehouse, "field 'rlWarehouse'", RelativeLayout.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    // rlNotes is bound as a LinearLayout, so the layout view with this id must be a LinearLayout
    // despite its prefix.
    target.rlNotes = Utils.findRequiredViewAsType(source, R.id.rl_notes, "field 'rlNotes'", LinearLayout.class);
    target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'etNotice'", EditText.class);
    target.tvFh = Utils.findRequiredViewAsType(source, R.id.tv_fh, "field 'tvFh'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.tvSelecttip = Utils.findRequiredViewAsType(source, R.id.tv_selecttip, "field 'tvSelecttip'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", TextView.class);
    target.tvClientsTip = Utils.findRequiredViewAsType(source, R.id.tv_clients_tip, "field 'tvClientsTip'", TextView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // vMore is fetched without a type, so it is a plain View, and any widget class in the layout
    // is accepted.
    target.vMore = Utils.findRequiredView(source, R.id.v_more, "field 'vMore'");
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    AddSFKFYOrderActivity target = this.target;
    // Guards against a double unbind; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the back reference first, so this binding no longer holds the activity.
    this.target = null;

    // Nulls every field set in the constructor, releasing the views; any activity code that
    // touches them after this throws a NullPointerException.
    target.rltBase = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivScan = null;
    target.rlDate = null;
    target.tvDate = null;
    target.rl_gldj = null;
    target.tv_gldj = null;
    target.tv_selectdj = null;
    target.rlClients = null;
    target.tvClients = null;
    target.rlSkzh = null;
    target.tvSkzhtip = null;
    target.tvSkzh = null;
    target.llSkje = null;
    target.tvSkjetip = null;
    target.etSkje = null;
    target.rlPeople = null;
    target.tvPeople = null;
    target.rlWarehouse = null;
    target.tvWarehouse = null;
    target.rlNotes = null;
    target.etNotice = null;
    target.tvFh = null;
    target.tvSelected = null;
    target.tvSelecttip = null;
    target.tvAll = null;
    target.tvAllprice = null;
    target.tvClientsTip = null;
    target.recyclerviewList = null;
    target.tvSave = null;
    target.tvSubmit = null;
    target.vMore = null;
    target.tvMore = null;
  }
}
