/*
 * Contract for an auth page: configure, refresh on resume, release.
 */
package com.valvovio.salestorage.mytel.config;

public interface AuthPageConfig {

    /**
     * 配置授权页面
     */
    void configAuthPage();

    void onResume();

    /**
     *  建议在onDestroy生命周期里释放资源
     */
    void release();
}
