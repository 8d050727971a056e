/*
 * Callbacks the settings presenter uses for permission results and for starting or abandoning an
 * update download.
 */
package com.valvovio.salestorage.ui.act.set;

import com.valvovio.salestorage.base.mvp.BaseView;

public interface SetView extends BaseView {
    /**
     * 请求权限回调-同意
     * @param type
     */
    void dealAgreenPermission(int type);

    /**
     * 请求调用权限-拒绝
     * @param type
     */
    void dealRefusePermission(int type);

    void goDownload(String url);

    void stopDownload();
}
