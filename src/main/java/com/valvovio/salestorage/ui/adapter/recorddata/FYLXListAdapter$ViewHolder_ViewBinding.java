/*
 * Fills the view fields of an FYLXListAdapter row holder from its inflated row and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor runs this constructor, so every
 * field is set before the adapter binds data, and unbind may run only once.
 */
package com.valvovio.salestorage.ui.adapter.recorddata;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class FYLXListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FYLXListAdapter.ViewHolder target;

  public FYLXListAdapter$ViewHolder_ViewBinding(FYLXListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id in source and casts it to the given class, throwing if the view is
    // absent; the quoted text names the field in that error, so the row layout must hold all
    // thirteen ids.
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
    FYLXListAdapter.ViewHolder target = this.target;
    // Reading and clearing target before the fields makes a second call throw instead of touching
    // a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
