/*
 * Runs the splash screen's network calls. Each request method builds a BaseObserver that passes
 * the outcome to the view's loadSuccess, loadEmpty or loadFail, together with the caller's integer
 * flag, so the view can tell which request answered. Login, site config, user detail and purview
 * results are stored in LoginContext, and the system type string in shared preferences, before the
 * view is told. requestUserInfo never reports its own success: it chains into
 * requestJxcPurviewInfo with the same flag, so the view sees one success after both have arrived.
 * The permission helpers wrap RxPermissions, and the variant that takes a URL hands the outcome to
 * goDownload or stopDownload.
 */
package com.valvovio.salestorage.ui.act.splash;

import android.Manifest;
import android.app.Activity;

import com.valvovio.salestorage.api.BaseReq;
import com.valvovio.salestorage.base.mvp.BaseModel;
import com.valvovio.salestorage.base.mvp.BaseObserver;
import com.valvovio.salestorage.base.mvp.BasePresenter;
import com.valvovio.salestorage.bean.CheckVersionBean;
import com.valvovio.salestorage.bean.JxcPurviewInfoBean;
import com.valvovio.salestorage.bean.SiteConfigBean;
import com.valvovio.salestorage.bean.UserDetailBean;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SplashPresenter extends BasePresenter<SplashView> {
    public SplashPresenter(SplashView view) {
        super(view);
    }

    //获取应用的权限
    public void startRequestPermission(Activity mContext) {
        // RxPermissions is bound to the given activity, and request emits one boolean that is true
        // only when every listed permission is granted.
        RxPermissions rxPermission = new RxPermissions(mContext);
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE
        ,Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> granted.booleanValue());
    }

    //获取应用的权限
    public void startRequestPermission(Activity mContext, String url) {
        RxPermissions rxPermission = new RxPermissions(mContext);
        // Only the two storage permissions are asked for here. A single true, meaning both were
        // granted, starts the download of url; anything else calls stopDownload.
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        baseView.goDownload(url);
                    } else {
                        baseView.stopDownload();
                    }
                });
    }

    /**
     * 请求版本信息
     */
    public void requestAppVersion(int flag) {
        // The version bean goes to the view unchanged; the comparison with the installed version
        // happens in the view's loadSuccess under the same flag.
        BaseObserver<BaseModel<CheckVersionBean>> observer = new BaseObserver<BaseModel<CheckVersionBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<CheckVersionBean> checkVersionBeanBaseModel) {
                CheckVersionBean checkVersionBean = checkVersionBeanBaseModel.getData();
                baseView.loadSuccess(checkVersionBean, flag);
            }

            @Override
            public void onEmpty(BaseModel<CheckVersionBean> errInfo) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.loadFail(msg, flag);
                }
            }
        };
        BaseReq.getInstance().requestAppVersion(observer);
    }

    /**
     * id登录
     */
    public void requestIdLogin(int flag) {
        BaseObserver<BaseModel<UserInfosBean>> observer = new BaseObserver<BaseModel<UserInfosBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<UserInfosBean> loginInfoBeanBaseModel) {
                UserInfosBean loginInfoBean = loginInfoBeanBaseModel.getData();
                // The status decides the route. Status 2 reports the server's errmsg as a failure,
                // 1 reports it as empty, and 0 stores the bean in LoginContext before success so
                // later requests and screens can read it. Any other status reports nothing to the
                // view.
                if (loginInfoBean.getStatus() == 2){
                    baseView.loadFail(loginInfoBeanBaseModel.getErrmsg(),flag);
                } else if (loginInfoBean.getStatus() == 1){
                    baseView.loadEmpty(loginInfoBeanBaseModel.getErrmsg(),flag);
                } else if (loginInfoBean.getStatus() == 0){
                    LoginContext.setLoginBean(loginInfoBean);
                    baseView.loadSuccess(loginInfoBean, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel<UserInfosBean> errInfo) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.loadFail(msg, flag);
                }
            }
        };
        BaseReq.getInstance().requestIdLogin(observer);
    }

    /**
     * 获取站点配置
     */
    public void requestGetSiteConfig(int flag) {
        BaseObserver<BaseModel<SiteConfigBean>> observer = new BaseObserver<BaseModel<SiteConfigBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<SiteConfigBean> siteConfigBeanBaseModel) {
                SiteConfigBean siteConfigBean = siteConfigBeanBaseModel.getData();
                // setConfigBean is called even with a null bean. Only a non-null bean counts as
                // success, and the view then gets null rather than the bean itself.
                LoginContext.setConfigBean(siteConfigBean);
                if (siteConfigBean != null) {
                    baseView.loadSuccess(null, flag);
                } else baseView.loadEmpty(null, flag);
            }

            @Override
            public void onEmpty(BaseModel<SiteConfigBean> errInfo) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.loadFail(msg, flag);
                }
            }
        };
        BaseReq.getInstance().requestGetSiteConfig(observer);
    }

    /**
     * 获取个人信息
     */
    public void requestUserInfo(int flag) {
        BaseObserver<BaseModel<UserDetailBean>> observer = new BaseObserver<BaseModel<UserDetailBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<UserDetailBean> userDetailBeanBaseModel) {
                // The detail is stored and the purview request follows with the same flag, so the
                // view's success for this flag comes only from requestJxcPurviewInfo.
                UserDetailBean userDetailBean = userDetailBeanBaseModel.getData();
                LoginContext.setUserDetailBean(userDetailBean);
                requestJxcPurviewInfo(flag);
            }

            @Override
            public void onEmpty(BaseModel<UserDetailBean> errInfo) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.loadFail(msg, flag);
                }
            }
        };
        BaseReq.getInstance().requestUserInfo(observer);
    }

    /**
     * 获取权限
     */
    public void requestJxcPurviewInfo(int flag) {
        BaseObserver<BaseModel<JxcPurviewInfoBean>> observer = new BaseObserver<BaseModel<JxcPurviewInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<JxcPurviewInfoBean> baseModel) {
                JxcPurviewInfoBean bean = baseModel.getData();
                // As with site config, the bean is stored before the null check, and only a
                // non-null bean reaches the view as success.
                LoginContext.setJxcPurviewInfoBean(bean);
                if (bean != null) {
                    baseView.loadSuccess(bean, flag);
                } else baseView.loadEmpty(null, flag);
            }

            @Override
            public void onEmpty(BaseModel<JxcPurviewInfoBean> errInfo) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.loadFail(msg, 1);
                }
            }
        };
        BaseReq.getInstance().requestJxcPurviewInfo(observer);
    }

    /**
     * 获取系统参数
     */
    public void requestGetSystemConfig(int flag) {
        BaseObserver<BaseModel> observer = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // data is cast to String, so this response must carry a string payload or the cast
                // throws. The value is saved under the system_type key before success is reported.
                String type= (String) baseModel.getData();
                SharedPreferenceUtil.getInstance().setString("system_type",type);
                baseView.loadSuccess(null, flag);
            }

            @Override
            public void onEmpty(BaseModel errInfo) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.loadFail(msg, flag);
                }
            }
        };
        BaseReq.getInstance().requestGetSystemConfig(observer);
    }

}
