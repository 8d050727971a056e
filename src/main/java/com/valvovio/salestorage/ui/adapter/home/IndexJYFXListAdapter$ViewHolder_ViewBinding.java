/*
 * Fills the name, tip label and tip view fields of an IndexJYFXListAdapter row holder from a row
 * view by resource id, and sets them back to null on unbind.
 */
package com.valvovio.salestorage.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class IndexJYFXListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexJYFXListAdapter.ViewHolder target;

  public IndexJYFXListAdapter$ViewHolder_ViewBinding(IndexJYFXListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires that id to be present in the row view passed in.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.v_tip = Utils.findRequiredView(source, R.id.v_tip, "field 'v_tip'");
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexJYFXListAdapter.ViewHolder target = this.target;
    // Unbinding can happen only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.v_tip = null;
    target.tv_tip = null;
  }
}
