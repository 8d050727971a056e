/*
 * Connects a Bluetooth list row's holder to its title, secondary text and container views, and
 * releases those references on unbind. The constructor looks up each view by id in the source view
 * and throws, naming the field, if a view is missing or of the wrong type. unbind may be called
 * only once.
 */
package com.valvovio.salestorage.ui.adapter.dowork;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class BluetoothListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BluetoothListAdapter.ViewHolder target;

  public BluetoothListAdapter$ViewHolder_ViewBinding(BluetoothListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvZy = Utils.findRequiredViewAsType(source, R.id.tv_zy, "field 'tvZy'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BluetoothListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind reach the check above and throw.
    this.target = null;

    target.tvTitle = null;
    target.tvZy = null;
    target.llItem = null;
  }
}
