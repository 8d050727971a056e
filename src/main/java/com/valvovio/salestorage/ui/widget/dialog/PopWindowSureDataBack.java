package com.valvovio.salestorage.ui.widget.dialog;

/**
 * The popup entry chosen, numbered from 1.
 */
public interface PopWindowSureDataBack {
    void select(int index);
}
