/*
 * Connects the views of one RelationSFKOrderListAdapter.ViewHolder to its fields and releases them
 * again, as ButterKnife's Unbinder. The constructor finds seven views by id in the row view and
 * stores them in the holder, whose own constructor reaches this class through ButterKnife.bind.
 * unbind clears those references once the holder is done with.
 */
package com.valvovio.salestorage.ui.adapter.dowork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class RelationSFKOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RelationSFKOrderListAdapter.ViewHolder target;

  public RelationSFKOrderListAdapter$ViewHolder_ViewBinding(RelationSFKOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvZy = Utils.findRequiredViewAsType(source, R.id.tv_zy, "field 'tvZy'", TextView.class);
    target.tv_djje = Utils.findRequiredViewAsType(source, R.id.tv_djje, "field 'tv_djje'", TextView.class);
    target.tv_jsje = Utils.findRequiredViewAsType(source, R.id.tv_jsje, "field 'tv_jsje'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RelationSFKOrderListAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail here instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_date = null;
    target.tvZy = null;
    target.tv_djje = null;
    target.tv_jsje = null;
    target.iv_select = null;
    target.llItem = null;
  }
}
