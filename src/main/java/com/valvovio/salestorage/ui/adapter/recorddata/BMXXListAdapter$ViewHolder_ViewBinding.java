/*
 * Copies the thirteen views of one list row into the matching BMXXListAdapter.ViewHolder fields
 * and clears them again on unbind. The constructor has to run before any holder field is read, and
 * unbind releases the holder and its view references and may be called only once.
 */
package com.valvovio.salestorage.ui.adapter.recorddata;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class BMXXListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BMXXListAdapter.ViewHolder target;

  /**
   * Each lookup throws when the row layout lacks the id or the view found has another type, so a
   * layout missing any of these thirteen ids cannot be bound at all.
   */
  public BMXXListAdapter$ViewHolder_ViewBinding(BMXXListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGgxh = Utils.findRequiredViewAsType(source, R.id.tv_ggxh, "field 'tvGgxh'", TextView.class);
    target.llGo = Utils.findRequiredViewAsType(source, R.id.ll_go, "field 'llGo'", LinearLayout.class);
    target.tvXg = Utils.findRequiredViewAsType(source, R.id.tv_xg, "field 'tvXg'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.tvGdxx = Utils.findRequiredViewAsType(source, R.id.tv_gdxx, "field 'tvGdxx'", TextView.class);
    target.tvSpbh = Utils.findRequiredViewAsType(source, R.id.tv_spbh, "field 'tvSpbh'", TextView.class);
    target.tvTm = Utils.findRequiredViewAsType(source, R.id.tv_tm, "field 'tvTm'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'iv_go'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    BMXXListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws here, because the field is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row views be collected even while the holder object itself is
    // still referenced.
    target.tvTitle = null;
    target.tvGgxh = null;
    target.llGo = null;
    target.tvXg = null;
    target.tvSc = null;
    target.tvGdxx = null;
    target.tvSpbh = null;
    target.tvTm = null;
    target.tvBz = null;
    target.llItem = null;
    target.llInfo = null;
    target.iv_go = null;
    target.ivMore = null;
  }
}
