/*
 * Single-method callback for reacting to a refresh request.
 */
package com.valvovio.salestorage.ui.widget.loadview.help;

public interface OnRefreshLoadViewListener {

    /**刷新 接口*/
    void onRefresh();
}
