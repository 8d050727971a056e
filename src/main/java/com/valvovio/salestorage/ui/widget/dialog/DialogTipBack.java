package com.valvovio.salestorage.ui.widget.dialog;

/**
 * The confirm path of a tip dialog.
 */
public interface DialogTipBack {
    void sure();
}
