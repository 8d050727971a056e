/*
 * Wraps each login-related request in a BaseObserver bound to the view and hands it to the BaseReq
 * singleton. The outcome is reported back through loadSuccess, loadEmpty or loadFail, using the
 * caller's flag as the tag. Login, registration, user detail and purview results are stored in
 * LoginContext, and the system config string is stored in shared preferences. Token and SMS login
 * map the returned status field onto the three callbacks. requestUserInfo never reports success
 * itself; it chains into requestJxcPurviewInfo with the same flag, so one success tag covers both
 * requests.
 */
package com.valvovio.salestorage.ui.act.login;

import com.valvovio.salestorage.api.BaseReq;
import com.valvovio.salestorage.base.mvp.BaseModel;
import com.valvovio.salestorage.base.mvp.BaseObserver;
import com.valvovio.salestorage.base.mvp.BasePresenter;
import com.valvovio.salestorage.bean.JxcPurviewInfoBean;
import com.valvovio.salestorage.bean.UserDetailBean;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(LoginView view) {
        super(view);
    }

    /**
     * 获取验证码
     *
     * @param flag
     * @param type
     * @param phone
     */
    public void requestMobileCodeSend(int flag, String type, String phone) {
        // Success carries no data; the view gets a null object under the given flag.
        BaseObserver<BaseModel> phoneVerificationCodeObserver = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.loadSuccess(null, flag);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String reason) {
                // Only onError guards against a missing view; onSuccess and onEmpty call baseView
                // directly.
                if (baseView != null) {
                    baseView.loadFail(reason, flag);
                }
            }
        };
        BaseReq.getInstance().requestSendSms(phoneVerificationCodeObserver, type, phone);
    }

    /**
     * 注册
     *
     * @param flag
     * @param loginType
     * @param phone
     * @param nickName 用户昵称
     * @param userName 登录账号
     * @param password 密码
     * @param verifyCode
     */
    public void requestRegister(int flag, String loginType, String phone, String nickName, String userName, String password, String verifyCode) {
        BaseObserver<BaseModel<UserInfosBean>> registerObserver = new BaseObserver<BaseModel<UserInfosBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<UserInfosBean> model) {
                // The returned user is stored without a null check, and success is still reported
                // with a null object.
                UserInfosBean userInfosBean = model.getData();
                LoginContext.setLoginBean(userInfosBean);
                baseView.loadSuccess(null, flag);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String reason) {
                if (baseView != null) {
                    baseView.loadFail(reason, flag);
                }
            }
        };
        BaseReq.getInstance().requestRegister(registerObserver, loginType, phone, nickName, userName, password, verifyCode);
    }

    /**
     * 密码登录
     *
     * @param flag
     * @param loginName
     * @param pwd
     */
    public void requestLogin(int flag, String loginName, String pwd) {
        BaseObserver<BaseModel<UserInfosBean>> loginObserver = new BaseObserver<BaseModel<UserInfosBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<UserInfosBean> model) {
                UserInfosBean userInfosBean = model.getData();
                // The bean is stored even when null, and a null bean is then reported as empty
                // rather than as success.
                LoginContext.setLoginBean(userInfosBean);
                if (userInfosBean != null) {
                    baseView.loadSuccess(null, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel<UserInfosBean> model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String reason) {
                // Reported under tag 1 whatever flag was passed.
                if (baseView != null)
                    baseView.loadFail(reason, 1);

            }

        };
        BaseReq.getInstance().requestLogin(loginObserver, loginName, pwd);
    }

    /**
     * 验证码登录
     *
     * @param flag
     * @param phone
     * @param verifyCode
     */
    public void requestLoginSMS(int flag, String phone, String verifyCode) {
        BaseObserver<BaseModel<UserInfosBean>> sMSLoginObserver = new BaseObserver<BaseModel<UserInfosBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<UserInfosBean> model) {
                UserInfosBean bean = model.getData();
                // A missing user is reported as failure with the server's errmsg before anything
                // is stored.
                if (bean == null) {
                    baseView.loadFail(model.getErrmsg(), flag);
                    return;
                }
                LoginContext.setLoginBean(bean);
                // Status 2 goes to loadFail and 1 to loadEmpty, both with the errmsg text; 0 goes
                // to loadSuccess with the bean. Any other status stores the bean but triggers no
                // view callback.
                if (bean.getStatus() == 2) {
                    baseView.loadFail(model.getErrmsg(), flag);
                } else if (bean.getStatus() == 1) {
                    baseView.loadEmpty(model.getErrmsg(), flag);
                } else if (bean.getStatus() == 0) {
                    baseView.loadSuccess(bean, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel<UserInfosBean> model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String reason) {
                if (baseView != null) {
                    baseView.loadFail(reason, flag);
                }
            }
        };
        BaseReq.getInstance().requestLoginSMS(sMSLoginObserver, phone, verifyCode);
    }

    /**
     * 一键登录
     *
     * @param flag
     * @param token
     */
    public void requestLoginToken(int flag, String token) {
        // LoginFastActivity calls this with flag 1 once the SDK token has been resolved.
        BaseObserver<BaseModel<UserInfosBean>> tokenLoginObserver = new BaseObserver<BaseModel<UserInfosBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<UserInfosBean> model) {
                UserInfosBean infosBean = model.getData();
                // The data is passed to setLoginBean before the null check, so a null result
                // reaches LoginContext too, unlike requestLoginSMS.
                LoginContext.setLoginBean(infosBean);
                if (infosBean == null) {
                    baseView.loadFail(model.getErrmsg(), flag);
                    return;
                }
                // Same status mapping as requestLoginSMS. In LoginFastActivity, status 1 leads to
                // AccountManagementActivity and status 2 to a dialog that closes the screen.
                if (infosBean.getStatus() == 2) {
                    baseView.loadFail(model.getErrmsg(), flag);
                } else if (infosBean.getStatus() == 1) {
                    baseView.loadEmpty(model.getErrmsg(), flag);
                } else if (infosBean.getStatus() == 0) {
                    baseView.loadSuccess(infosBean, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel<UserInfosBean> model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String reason) {
                if (baseView != null) {
                    baseView.loadFail(reason, flag);
                }
            }
        };
        BaseReq.getInstance().requestLoginToken(tokenLoginObserver, token);

    }

    /**
     * 修改手机号
     *
     * @param flag
     * @param phone
     * @param verifyCode
     */
    public void requestChangedPhoneNumber(int flag, String phone, String verifyCode) {
        BaseObserver<BaseModel> ChangedPhoneNumberObserver = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.loadSuccess(null, flag);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String reason) {
                // Reported under tag 1 regardless of flag.
                if (baseView != null) {
                    baseView.loadFail(reason, 1);
                }
            }
        };
        BaseReq.getInstance().requestChangedPhoneNumber(ChangedPhoneNumberObserver, phone, verifyCode);
    }

    /**
     * 忘记密码
     *
     * @param flag
     * @param phone
     * @param password 新密码
     * @param verifyCode
     */
    public void requestForgetPassword(int flag, String phone, String password, String verifyCode) {
        BaseObserver<BaseModel<UserInfosBean>> forgetPasswordObserver = new BaseObserver<BaseModel<UserInfosBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<UserInfosBean> model) {
                // Passes the returned data through unchanged, null included.
                baseView.loadSuccess(model.getData(), flag);
            }

            @Override
            public void onEmpty(BaseModel<UserInfosBean> model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String reason) {
                if (baseView != null) {
                    baseView.loadFail(reason, flag);
                }
            }
        };
        BaseReq.getInstance().requestForgetPassword(forgetPasswordObserver, phone, password, verifyCode);
    }

    /**
     * 个人信息
     *
     * @param flag
     */
    public void requestUserInfo(int flag) {
        BaseObserver<BaseModel<UserDetailBean>> userInfoObserver = new BaseObserver<BaseModel<UserDetailBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<UserDetailBean> model) {
                UserDetailBean bean = model.getData();
                LoginContext.setUserDetailBean(bean);
                // The view is not notified here; the flag is forwarded so that success for this
                // flag comes from requestJxcPurviewInfo, after both responses are stored. With
                // flag 3, a user-info error surfaces as tag 3 but a purview error as tag 1.
                requestJxcPurviewInfo(flag);
            }

            @Override
            public void onEmpty(BaseModel<UserDetailBean> model) {
                // Empty user info is reported directly, without asking for purview info.
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String reason) {
                if (baseView != null) {
                    baseView.loadFail(reason, flag);
                }
            }
        };
        BaseReq.getInstance().requestUserInfo(userInfoObserver);
    }

    /**
     * 注销账号
     *
     * @param flag
     * @param phone
     * @param verifyCode
     */
    public void requestCanceUser(int flag, String phone, String verifyCode) {
        BaseObserver<BaseModel> canceUserObserver = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.loadSuccess(null, flag);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String reason) {
                if (baseView != null) {
                    baseView.loadFail(reason, flag);
                }
            }
        };
        BaseReq.getInstance().requestCanceUser(canceUserObserver, phone, verifyCode);
    }

    /**
     * Works alone or as the second step of requestUserInfo. The purview bean is stored even when
     * null, then a non-null bean is reported as success and a null one as empty.
     */
    public void requestJxcPurviewInfo(int flag) {
        BaseObserver<BaseModel<JxcPurviewInfoBean>> jxcPurviewInfoObserver = new BaseObserver<BaseModel<JxcPurviewInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<JxcPurviewInfoBean> model) {
                JxcPurviewInfoBean bean = model.getData();
                LoginContext.setJxcPurviewInfoBean(bean);
                if (bean != null) {
                    baseView.loadSuccess(bean, flag);
                } else {
                    baseView.loadEmpty(null, flag);
                }
            }

            @Override
            public void onEmpty(BaseModel<JxcPurviewInfoBean> model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String reason) {
                // Errors go out under tag 1, not flag; in LoginFastActivity this shows the failure
                // dialog that finishes the screen.
                if (baseView != null) {
                    baseView.loadFail(reason, 1);
                }
            }
        };
        BaseReq.getInstance().requestJxcPurviewInfo(jxcPurviewInfoObserver);
    }

    /**
     * 获取系统配置
     *
     * @param flag
     */
    public void requestGetSystemConfig(int flag) {
        BaseObserver<BaseModel> systemConfigObserver = new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Expects the data field to hold a String; any other type fails the cast inside
                // onSuccess.
                String result = (String) model.getData();
                // Saved under system_type before success is reported, so the value is stored by
                // the time LoginFastActivity opens MainActivity on tag 6.
                SharedPreferenceUtil.getInstance().setString("system_type", result);
                baseView.loadSuccess(null, flag);
            }

            @Override
            public void onEmpty(BaseModel model) {
                baseView.loadEmpty(null, flag);
            }

            @Override
            public void onError(String reason) {
                if (baseView != null) {
                    baseView.loadFail(reason, flag);
                }
            }
        };
        BaseReq.getInstance().requestGetSystemConfig(systemConfigObserver);
    }

}
