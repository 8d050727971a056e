/*
 * Drives a one-key phone-number login: it creates PhoneNumberAuthHelper with a token listener,
 * builds the authorization page config from it, and requests a token with a loading dialog shown.
 * A token is passed through MockRequest on ExecutorManager and then sent to
 * LoginPresenter.requestLoginToken under tag 1. Results come back through the LoginView callbacks,
 * where a tag 1 success chains into user info (tag 3) and then system config (tag 6) before
 * MainActivity opens. Token failures, login results and SMSLoginEntity events posted on EventBus
 * lead to LoginSMSActivity or AccountManagementActivity, or close the screen.
 */
package com.valvovio.salestorage.ui.act.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.entity.SMSLoginEntity;
import com.valvovio.salestorage.mytel.Constant;
import com.valvovio.salestorage.mytel.config.AuthPageConfig;
import com.valvovio.salestorage.mytel.config.BaseUIConfig;
import com.valvovio.salestorage.mytel.uitls.ExecutorManager;
import com.valvovio.salestorage.mytel.uitls.MockRequest;
import com.valvovio.salestorage.ui.act.main.MainActivity;
import com.valvovio.salestorage.ui.act.me.AccountManagementActivity;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginFastActivity extends BaseActivity<LoginPresenter> implements LoginView {
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Assigned inline in sdkInit so oneKeyLogin can hand the same listener to its second
     * getInstance call.
     */
    private TokenResultListener mTokenResultListener;
    /**
     * Released after a token success or any token failure, and forwarded onResume.
     */
    private AuthPageConfig mUIConfig;
    /**
     * Written from the ExecutorManager task in getResultWithToken.
     */
    String phone;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fastlogin;
    }

    @Override
    protected void initToolbar(Bundle bundle) {
        setShowTitle(false, "", false, null);
    }


    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initData() {
        // sdkInit must come first because BaseUIConfig.init receives mPhoneNumberAuthHelper, and
        // oneKeyLogin then calls configAuthPage on the returned config.
        sdkInit();
        mUIConfig = BaseUIConfig.init(Constant.UI_TYPE.CUSTOM_XML, this, mPhoneNumberAuthHelper);
        oneKeyLogin();
        // Unregistered in onDestroy, so onMessage receives SMSLoginEntity events only between this
        // point and destruction.
        EventBus.getDefault().register(this);
    }


    public void listener() {
    }

    /**
     * Tag 1 failures come from requestLoginToken (null data, status 2 or a request error) and also
     * from the user-info chain, because requestJxcPurviewInfo reports its errors under tag 1.
     * Confirming the dialog finishes this screen; other tags are dropped.
     */
    @Override
    public void loadFail(Object obj, int tag) {
        switch (tag) {
            case 1:
                //一键登录接口回调失败，用对话框显示
                DialogUtils.showTipDialog(this, false, (String) obj, "", "", new DialogTipBack() {
                    @Override
                    public void sure() {
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * Tag 1 arrives for token-login status 1 with the server message, or with null text when the
     * response is empty; confirming opens AccountManagementActivity with from=login and finishes
     * this one.
     */
    @Override
    public void loadEmpty(Object obj, int tag) {
        switch (tag) {
            case 1:
                mPhoneNumberAuthHelper.quitLoginPage();
                DialogUtils.showTipDialog(this, false, (String) obj, "", "", new DialogTipBack() {
                    @Override
                    public void sure() {
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "login");
                        readyGoThenKill(AccountManagementActivity.class, bundle);
                    }
                });
                break;
        }
    }

    @Override
    public void loadStart(Object obj, int tag) {
    }

    /**
     * Chain by tag: 1 leads to requestUserInfo(3); 3 arrives only after both user detail and
     * purview info have loaded, then leads to requestGetSystemConfig(6); 6 opens MainActivity and
     * finishes. requestLoginToken reports success only for status 0, which matches the check here.
     */
    @Override
    public void loadSuccess(Object obj, int tag) {
        switch (tag) {
            case 1:
                //一键登录接口成功
                mPhoneNumberAuthHelper.quitLoginPage();
                UserInfosBean infosBean = (UserInfosBean) obj;
                if (infosBean.getStatus() == 0) {
                    mPresenter.requestUserInfo(3);
                }
                break;
            case 3:
                //用户信息成功，调用接口拿一些配置信息
                mPresenter.requestGetSystemConfig(6);
                break;
            case 6:
                //拿到配置信息之后跳转到首页
                readyGoThenKill(MainActivity.class);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 一键登录初始化
     */
    public void sdkInit() {
        // Both callbacks close the loading dialog that getLoginToken shows.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(LoginFastActivity.this, mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String str) {
                closeLoadingDialog();
                try {
                    TokenRet tokenRet = JSON.parseObject(str, TokenRet.class);
                    // This code is only logged; no other action is taken for it.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + str);
                    }

                    // Only this code carries a token; the config is released right after the
                    // hand-off, while the backend request is still pending.
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        //将token传给后端完成一键登录
                        getResultWithToken(tokenRet.getToken());
                        mUIConfig.release();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String str) {
                Log.e(TAG, "获取token失败：" + str);
                closeLoadingDialog();
                //一键登录出现任何问题都要关闭授权页面
                mPhoneNumberAuthHelper.quitLoginPage();
                try {
                    //发生错误，跳转到短信登录界面
                    TokenRet tokenRet = JSON.parseObject(str, TokenRet.class);
                    // Only 700001 keeps this activity alive under SMS login; the fallback branch
                    // opens SMS login and finishes this one. If parsing throws, no screen change
                    // happens.
                    if ("700000".equals(tokenRet.getCode())) {
                        //直接关闭本界面，不跳转短信登录
                        finish();
                    } else if ("700001".equals(tokenRet.getCode())) {
                        Intent intent = new Intent(LoginFastActivity.this, LoginSMSActivity.class);
                        startActivityForResult(intent, 1002);
                    } else {
                        Toast.makeText(getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(LoginFastActivity.this, LoginSMSActivity.class);
                        startActivityForResult(intent, 1002);
                        LoginFastActivity.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Placed after the catch, so the config is released even when the failure payload
                // cannot be parsed.
                mUIConfig.release();

            }
        });
        // Set after getInstance and before oneKeyLogin requests a token.
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        mPhoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String json) {
            }
        });
    }

    /**
     * Needs mUIConfig already built and reuses mTokenResultListener from sdkInit; 5000 is passed
     * as the token timeout.
     */
    private void oneKeyLogin() {
        //创建授权页实例
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        //配置授权页参数
        mUIConfig.configAuthPage();

        //获取一键登录token
        getLoginToken(5000);
    }

    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        showLoadingDialog();

    }

    public void getResultWithToken(String token) {
        // The MockRequest call runs inside ExecutorManager.run, and requestLoginToken is posted
        // back with runOnUiThread. Only the token is sent; the phone number stays in the field.
        ExecutorManager.run(() -> {
            final String phone = MockRequest.getPhoneNumber(token);
            this.phone = phone;
            LoginFastActivity.this.runOnUiThread(() -> {
                mPresenter.requestLoginToken(1, token);
            });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Relies on initData having set mUIConfig.
        mUIConfig.onResume();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SMSLoginEntity entity) {
        // Uses the same request code 1002 as the token-failure routes.
        startActivityForResult(new Intent(LoginFastActivity.this, LoginSMSActivity.class), 1002);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
