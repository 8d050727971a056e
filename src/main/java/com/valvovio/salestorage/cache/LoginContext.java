/*
 * Persists four beans as strings through SharedPreferenceUtil and keeps the most recently read
 * copy of each in a public static field. Each set method converts with GsonUtil.GsonString and
 * writes under a CachePath key. Each get method reads that key, converts back with
 * GsonUtil.GsonToBean, stores the result in the static field and returns it.
 */
package com.valvovio.salestorage.cache;

import com.valvovio.salestorage.bean.JxcPurviewInfoBean;
import com.valvovio.salestorage.bean.SiteConfigBean;
import com.valvovio.salestorage.bean.UserDetailBean;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.utils.GsonUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;

public class LoginContext {
    /**
     * These statics are refreshed only by the matching get methods. A set call writes storage but
     * leaves the field untouched, so the field lags until the next get.
     */
    public static UserInfosBean userInfoBean = null;
    public static SiteConfigBean siteConfigBean = null;
    public static JxcPurviewInfoBean jxcPurviewInfoBean = null;
    public static UserDetailBean userDetailBean = null;
    public static void setLoginBean(UserInfosBean loginBean) {
        String data = GsonUtil.GsonString(loginBean);
        SharedPreferenceUtil.getInstance().setString(CachePath.LOGIN_INFO, data);
    }

    public static UserInfosBean getLoginBean() {
        // If the key was never written, or was emptied by cleanLoginBean, the empty default is
        // what GsonToBean receives.
        String data = SharedPreferenceUtil.getInstance().getString(CachePath.LOGIN_INFO, "");
        userInfoBean = GsonUtil.GsonToBean(data, UserInfosBean.class);
        return userInfoBean;
    }

    public static void setConfigBean(SiteConfigBean configBean) {
        String data = GsonUtil.GsonString(configBean);
        SharedPreferenceUtil.getInstance().setString(CachePath.CONFIG_INFO, data);
    }
    public static SiteConfigBean getConfigBean() {
        String data = SharedPreferenceUtil.getInstance().getString(CachePath.CONFIG_INFO, "");
        siteConfigBean = GsonUtil.GsonToBean(data, SiteConfigBean.class);
        return siteConfigBean;
    }
    public static void setJxcPurviewInfoBean(JxcPurviewInfoBean purviewInfoBean) {
        String data = GsonUtil.GsonString(purviewInfoBean);
        SharedPreferenceUtil.getInstance().setString(CachePath.JXC_INFO, data);
    }
    public static JxcPurviewInfoBean getJxcPurviewInfoBean() {
        String data = SharedPreferenceUtil.getInstance().getString(CachePath.JXC_INFO, "");
        jxcPurviewInfoBean = GsonUtil.GsonToBean(data, JxcPurviewInfoBean.class);
        return jxcPurviewInfoBean;
    }
    public static void setUserDetailBean(UserDetailBean userDetailBean) {
        String data = GsonUtil.GsonString(userDetailBean);
        SharedPreferenceUtil.getInstance().setString(CachePath.USER_INFO, data);
    }
    public static UserDetailBean getUserDetailBean() {
        String data = SharedPreferenceUtil.getInstance().getString(CachePath.USER_INFO, "");
        userDetailBean = GsonUtil.GsonToBean(data, UserDetailBean.class);
        return userDetailBean;
    }
    public static void setDhUserId(String dhUserId) {
        SharedPreferenceUtil.getInstance().setString(CachePath.DHUSER_ID, dhUserId);
    }

    public static String getDhUserId() {
        // Stored and returned as a raw string with no conversion. Callers get "0" when nothing was
        // ever saved.
        return SharedPreferenceUtil.getInstance().getString(CachePath.DHUSER_ID, "0");
    }

    /**
     * Only the login entry and userInfoBean are reset. The config, purview, user detail and
     * DHUSER_ID entries stay in storage, and their static fields keep their values.
     */
    public static void cleanLoginBean() {
        SharedPreferenceUtil.getInstance().setString(CachePath.LOGIN_INFO, "");
        userInfoBean = null;
    }


}
