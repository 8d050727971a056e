/*
 * Runs the SMS-code login screen: the user enters a phone number, asks for a code, accepts the
 * terms and submits. Each step goes through LoginPresenter, and its results come back into
 * loadSuccess, loadFail and loadEmpty under the same number this class passed as the request's
 * first argument. A successful login chains three requests in order (login 1, user info 3, system
 * config 6) before opening MainActivity and closing this screen. The screen also sends a WeChat
 * authorization request and listens on EventBus for the WeChat code and for a signal to close the
 * loading dialog.
 */
package com.valvovio.salestorage.ui.act.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.entity.CloseEntity;
import com.valvovio.salestorage.entity.WxLoginEntity;
import com.valvovio.salestorage.ui.act.main.MainActivity;
import com.valvovio.salestorage.ui.act.me.AccountManagementActivity;
import com.valvovio.salestorage.ui.act.publicactivity.WebViewLookActivity;
import com.valvovio.salestorage.ui.widget.MyCount;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.valvovio.salestorage.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginSMSActivity extends BaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.btnGetCode)
    TextView btnGetCode;
    @BindView(R.id.iv_loginwx)
    ImageView ivLoginwx;
    @BindView(R.id.iv_loginqq)
    ImageView ivLoginqq;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;
    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;
    @BindView(R.id.tv_privacy_protocol)
    TextView tv_privacy_protocol;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_qiehuan)
    TextView tvQiehuan;
    private IWXAPI api;
    /**
     * Starts false, so the agree icon must be tapped before the login button sends anything.
     */
    boolean isagree = false;
    /**
     * Set from each WxLoginEntity event; this class only stores it.
     */
    String wx_code;
    boolean isLogin = true;
    /**
     * Resend countdown on the get-code button, created on each code-send success and cancelled in
     * onDestroy.
     */
    private MyCount mc;
    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_activity_login_sms;
    }
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "登录", false, null);
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so the two onMessage handlers receive
        // events only between those calls.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Keeps the phone field to digits, so the 11-character check in onClick counts digits.
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        btnSure.setOnClickListener(this);
        btnGetCode.setOnClickListener(this);
        ivLoginqq.setOnClickListener(this);
        ivLoginwx.setOnClickListener(this);
        ivAgree.setOnClickListener(this);
        tv_privacy_protocol.setOnClickListener(this);
        tv_user_agreement.setOnClickListener(this);
        tvQiehuan.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        // The OAID arrives asynchronously and is saved under the key "oaid"; on an error nothing
        // is written, so any earlier saved value stays.
        DeviceID.getOAID(this, new IGetter() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                Log.d("不同厂商的OAID", oaid);
                SharedPreferenceUtil.getInstance().setString("oaid", oaid);
            }

            @Override
            public void onOAIDGetError(Throwable error) {
            }
        });
    }

    @Override
    public void loadStart(Object bean, int method) {

    }

    /**
     * Login result 1 with status 0 asks for user info as 3, a 3 success asks for system config as
     * 6, and a 6 success opens MainActivity and closes this screen. A login whose status is not 0
     * stops here with no message from this method.
     */
    @Override
    public void loadSuccess(Object bean, int method) {
        if (method == 1) {
            if (((UserInfosBean) bean).getStatus() == 0) {
                mPresenter.requestUserInfo(3);
            }
        } else if (method == 2) {
            CustomToast.showShortGravityCenter("获取短信成功");
            // The countdown runs 60 000 ms in 1 000 ms steps on btnGetCode, about 60 ticks.
            mc = new MyCount(60 * 1000, 1000, btnGetCode);
            mc.start();
        } else if (method == 3) {
            mPresenter.requestGetSystemConfig(6); //获取系统配置
        } else if (method == 6) { //系统配置接口
            readyGoThenKill(MainActivity.class);
        }
    }

    /**
     * Only login failures (1) are handled: bean is cast to String as the dialog message, and
     * confirming the dialog closes this screen.
     */
    @Override
    public void loadFail(Object bean, int method) {
        if (method == 1) {
            DialogUtils.showTipDialog(LoginSMSActivity.this, false, (String) bean, "", "", new DialogTipBack() {
                @Override
                public void sure() {
                    finish();
                }
            });
        }
    }

    /**
     * An empty login result (1) shows its message, and confirming it replaces this screen with
     * AccountManagementActivity, tagged with from=login.
     */
    @Override
    public void loadEmpty(Object bean, int method) {
        if (method == 1) {
            DialogUtils.showTipDialog(LoginSMSActivity.this, false, (String) bean, "", "", new DialogTipBack() {
                @Override
                public void sure() {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "login");
                    readyGoThenKill(AccountManagementActivity.class,bundle);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A second tap in quick succession is dropped. Phone, code and terms are then checked
            // in that order, and the first failure shows a toast and returns. Trimming is used
            // only for the empty checks; the untrimmed text is what gets sent.
            case R.id.btnSure:
                if (FastClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (etPhone.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入手机号");
                    return;
                }
                if (etCode.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入验证码");
                    return;
                }
                if (!isagree) {
                    CustomToast.showShortGravityCenter("请同意服务条款");
                    return;
                }
                mPresenter.requestLoginSMS(1, etPhone.getText().toString(), etCode.getText().toString());
                break;
            case R.id.btnGetCode:
                if (FastClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (etPhone.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter(UIUtils.getString(R.string.please_input_phone));
                    return;
                }
                // Needs exactly 11 characters: "12345" gets the 11-digit toast, while an empty
                // field already got the earlier prompt.
                if (etPhone.getText().toString().length() != 11) {
                    CustomToast.showShortGravityCenter("请输入正确的11位手机号码");
                    return;
                }
                // Code 2 sends the success to the countdown branch of loadSuccess. The "3"
                // argument is passed as is; RegisterActivity passes "0" here.
                mPresenter.requestMobileCodeSend(2, "3", etPhone.getText().toString());
                break;
            case R.id.iv_loginwx:
                // The loading shown here is closed in this class by onMessage(CloseEntity). The
                // SendAuth request asks for the snsapi_userinfo scope with a fixed state string.
                showLoading();
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_app";
                api.sendReq(req);
                break;
            case R.id.iv_loginqq:
                if (FastClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (etPhone.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter(UIUtils.getString(R.string.please_input_phone));
                    return;
                }
                if (etCode.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter(UIUtils.getString(R.string.please_input_code));
                    return;
                }
                if (!isagree) {
                    CustomToast.showShortGravityCenter("请同意服务条款");
                    return;
                }

                break;
            case R.id.iv_agree:
                // The icon is swapped on every toggle, so it always shows the current isagree
                // value.
                isagree = !isagree;
                if (isagree) {
                    ivAgree.setImageResource(R.mipmap.bg_notice_checked);
                } else {
                    ivAgree.setImageResource(R.mipmap.bg_notice_check);
                }
                break;
            case R.id.tv_qiehuan:
                readyGo(RegisterActivity.class);
                break;
            case R.id.tv_forget:
                readyGo(ForgetPasswordActivity.class);
                break;
            // Both document links open WebViewLookActivity with the page address under "url" and a
            // localized title under "name".
            case R.id.tv_user_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://app.salesapp.example/html/useragreement.html");
                bundle.putString("name", UIUtils.getString(R.string.user_agreement));
                readyGo(WebViewLookActivity.class, bundle);
                break;
            case R.id.tv_privacy_protocol:
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", "https://app.salesapp.example/html/privacyandroid.html");
                bundle2.putString("name", UIUtils.getString(R.string.privacy_protocol));
                readyGo(WebViewLookActivity.class, bundle2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(WxLoginEntity event) {
        wx_code = event.getType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CloseEntity event) {
        closeLoadingDialog();
    }

    @Override
    public void onDestroy() {
        // Cancelling the countdown stops it from updating btnGetCode after the screen is gone.
        super.onDestroy();
        if (mc != null) {
            mc.cancel();
        }
        EventBus.getDefault().unregister(this);
    }
}
