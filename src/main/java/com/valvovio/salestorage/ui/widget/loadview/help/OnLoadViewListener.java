/*
 * Single-method callback for reacting to a retry request.
 */
package com.valvovio.salestorage.ui.widget.loadview.help;

public interface OnLoadViewListener {

    /**重试 接口*/
    void onRetryClick();
}
