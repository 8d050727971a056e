/*
 * Fills the only bound field of BluetoothListAvtivity, the device RecyclerView, from the layout,
 * and clears it on unbind.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class BluetoothListAvtivity_ViewBinding implements Unbinder {
    private BluetoothListAvtivity target;

    public BluetoothListAvtivity_ViewBinding(BluetoothListAvtivity target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The lookup throws IllegalStateException naming the field if recyclerview_list is missing or
     * is not a RecyclerView.
     */
    public BluetoothListAvtivity_ViewBinding(BluetoothListAvtivity target, View source) {
        this.target = target;

        target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BluetoothListAvtivity target = this.target;
        // A repeated unbind finds no target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerviewList = null;
    }
}
