/*
 * Binds a holder's name text and icon image to the views with ids tv_name and iv_pic, and throws
 * if either is missing or of another type. unbind clears both references. A second unbind throws
 * IllegalStateException because target is nulled on the first call.
 */
package com.valvovio.salestorage.ui.adapter.dowork;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class DoworkJCZLListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoworkJCZLListAdapter.ViewHolder target;

  public DoworkJCZLListAdapter$ViewHolder_ViewBinding(DoworkJCZLListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoworkJCZLListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.iv_pic = null;
  }
}
