/*
 * Adds the download start and stop callbacks that the presenter calls after the storage permission
 * request.
 */
package com.valvovio.salestorage.ui.act.splash;

import com.valvovio.salestorage.base.mvp.BaseView;

interface SplashView extends BaseView {
    void goDownload(String url);

    void stopDownload();
}
