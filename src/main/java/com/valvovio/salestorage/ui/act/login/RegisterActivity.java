/*
 * Runs the account registration screen. A phone number gets a code through LoginPresenter; then
 * phone, nickname, login name, password, code and terms acceptance are checked before a register
 * request is sent. Results come back in loadSuccess under the number passed with each request (1
 * code send, 2 register, 3 user info), and a complete success chain ends in MainActivity. The
 * screen also sends a WeChat authorization request and stores a code delivered on EventBus.
 */
package com.valvovio.salestorage.ui.act.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.entity.WxLoginEntity;
import com.valvovio.salestorage.ui.act.main.MainActivity;
import com.valvovio.salestorage.ui.act.publicactivity.WebViewLookActivity;
import com.valvovio.salestorage.ui.widget.MyCount;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity<LoginPresenter> implements LoginView {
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
    /**
     * These three fields exist only on this screen and are also bound and cleared by
     * RegisterActivity_ViewBinding.
     */
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    private IWXAPI api;
    /**
     * Starts false; the agree icon must be tapped before a register request is sent.
     */
    boolean isagree = false;
    String wx_code;
    boolean isLogin = true;
    /**
     * Resend countdown created on each code-send success and cancelled in onDestroy.
     */
    private MyCount mc;
    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_activity_register;
    }
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, null, false, null);
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initData() {
        // Undone in onDestroy; the WxLoginEntity handler receives events only in between.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Unlike the login screen, the phone field keeps whatever input type the layout gives it,
        // so the 11-character check in onClick counts any characters typed.
        btnSure.setOnClickListener(this);
        btnGetCode.setOnClickListener(this);
        ivLoginqq.setOnClickListener(this);
        ivLoginwx.setOnClickListener(this);
        ivAgree.setOnClickListener(this);
        tv_privacy_protocol.setOnClickListener(this);
        tv_user_agreement.setOnClickListener(this);
        tvQiehuan.setOnClickListener(this);
    }

    @Override
    public void loadStart(Object bean, int method) {

    }

    @Override
    public void loadSuccess(Object bean, int method) {
        // On a code send (1), starts the 60 000 ms timer on the send-code button with a 1 000 ms
        // step. A successful register (2) loads the user info and permissions (3), then goes to
        // MainActivity and closes this screen.
        if (method == 1) {
            CustomToast.showShortGravityCenter("获取短信成功");
            mc = new MyCount(60 * 1000, 1000, btnGetCode);
            mc.start();
        } else if (method == 2) {
            CustomToast.showShortGravityCenter("注册成功");
            mPresenter.requestUserInfo(3);
        } else if (method == 3) {
            readyGoThenKill(MainActivity.class);

        }
    }

    /**
     * No code here responds to failed or empty results; this screen reacts only in loadSuccess.
     */
    @Override
    public void loadFail(Object bean, int method) {

    }

    @Override
    public void loadEmpty(Object bean, int method) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                // Checks run in the order phone, nickname, login name, password, code, terms. The
                // first field that is empty after trimming shows its toast and stops the request.
                if (FastClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (etPhone.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter(UIUtils.getString(R.string.please_input_phone));
                    return;
                }
                if (etNickname.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入昵称");
                    return;
                }
                if (etUsername.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入登录账号");
                    return;
                }
                if (etPass.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入密码");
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
                // Sends the untrimmed texts under code 2, so a success reaches the register branch
                // of loadSuccess. The "1" is passed as is.
                mPresenter.requestRegister(2,"1",etPhone.getText().toString(),etNickname.getText().toString(),etUsername.getText().toString(),etPass.getText().toString(),etCode.getText().toString());
                break;
            case R.id.btnGetCode:
                if (FastClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (etPhone.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter(UIUtils.getString(R.string.please_input_phone));
                    return;
                }
                // Needs exactly 11 characters of untrimmed text: "12345" is rejected, and so is an
                // 11-digit entry with a trailing space, because that makes 12 characters.
                if (etPhone.getText().toString().length() != 11) {
                    CustomToast.showShortGravityCenter("请输入正确的11位手机号码");
                    return;
                }
                // Code 1 sends the success to the countdown branch of loadSuccess. The "0" differs
                // from the "3" the login screen passes.
                mPresenter.requestMobileCodeSend(1,"0", etPhone.getText().toString());
                break;
            case R.id.iv_loginwx:
                // Asks WeChat for the snsapi_userinfo scope with a fixed state string;
                // onMessage(WxLoginEntity) is where this class picks up a delivered code.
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
                // Closes this screen instead of opening another, so the user returns to the screen
                // that started it, such as LoginSMSActivity through the same view id.
                finish();
                break;
            case R.id.tv_user_agreement:
                // Both links open WebViewLookActivity with BaseContent.baseUrl under "url" and a
                // localized title under "name".
                Bundle bundle = new Bundle();
                bundle.putString("url", BaseContent.baseUrl);
                bundle.putString("name", UIUtils.getString(R.string.user_agreement));
                readyGo(WebViewLookActivity.class, bundle);
                break;
            case R.id.tv_privacy_protocol:
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", BaseContent.baseUrl);
                bundle2.putString("name", UIUtils.getString(R.string.privacy_protocol));
                readyGo(WebViewLookActivity.class, bundle2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through RegisterActivity_ViewBinding, with the window's decor
        // view as the root.
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(WxLoginEntity event) {
        wx_code = event.getType();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus delivery first, then the countdown, so neither touches the screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        if (mc != null) {
            mc.cancel();
        }
    }
}
