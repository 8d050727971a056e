/*
 * Connects the views of one SelectRelationSFKOrderListAdapter.ViewHolder to its fields and
 * releases them again, as ButterKnife's Unbinder. The constructor finds seven views by id in the
 * row view and stores them in the holder; ButterKnife.bind in that holder's constructor reaches
 * this class. unbind drops the references when the holder is finished.
 */
package com.valvovio.salestorage.ui.adapter.dowork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class SelectRelationSFKOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectRelationSFKOrderListAdapter.ViewHolder target;

  public SelectRelationSFKOrderListAdapter$ViewHolder_ViewBinding(SelectRelationSFKOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, naming the field
    // from the quoted text in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvZy = Utils.findRequiredViewAsType(source, R.id.tv_zy, "field 'tvZy'", TextView.class);
    target.tv_djje = Utils.findRequiredViewAsType(source, R.id.tv_djje, "field 'tv_djje'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tv_jsje = Utils.findRequiredViewAsType(source, R.id.tv_jsje, "field 'tv_jsje'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectRelationSFKOrderListAdapter.ViewHolder target = this.target;
    // target is cleared first, so calling unbind twice fails here on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_date = null;
    target.tvZy = null;
    target.tv_djje = null;
    target.iv_select = null;
    target.llItem = null;
    target.tv_jsje = null;
  }
}
