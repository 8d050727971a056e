package com.valvovio.salestorage.ui.widget.dialog;

/**
 * Date picker result: sure gets the picked date as "yyyy-MM-dd"; cancel when the picker is
 * dismissed without a choice.
 */
public interface DialogSelectTimeCallBack {
    void sure(String time);

    void cancel();
}
