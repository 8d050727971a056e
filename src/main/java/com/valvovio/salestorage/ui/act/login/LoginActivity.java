/*
 * Runs the login screen, covering account and password login through LoginPresenter, WeChat
 * authorization, an agreement toggle that gates login, and links to registration, password reset
 * and the two agreement pages. onClick dispatches by view id, and presenter results return through
 * loadSuccess keyed by request code. A login success chains into a user-info request, and only
 * that second success opens MainActivity and closes this screen. initData registers with EventBus
 * and onDestroy unregisters, and in between onMessage receives WxLoginEntity events on the main
 * thread.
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
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：登录界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {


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

    String wx_code;
    /**
     * Starts false on every new screen, so login is refused until the agreement image has been
     * tapped.
     */
    boolean isagree = false;
    /**
     * Created and registered in initData; the WeChat click uses it to send the authorization
     * request.
     */
    private IWXAPI api;
    boolean isLogin = true;
    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_activity_login;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initToolbar(Bundle saveInstanceState) {
        setShowTitle(false,"登录" , false, null);


    }

    @Override
    protected void initData() {


        // Matched by the unregister in onDestroy; without this registration onMessage is never
        // called.
        EventBus.getDefault().register(this);
        //微信登录
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Registers the same id the API was created with, before any request is sent through it.
        api.registerApp("YOUR_WECHAT_APP_ID");
        btnSure.setOnClickListener(this);
        btnGetCode.setOnClickListener(this);
        ivLoginqq.setOnClickListener(this);
        ivLoginwx.setOnClickListener(this);
        ivAgree.setOnClickListener(this);
        tv_privacy_protocol.setOnClickListener(this);
        tv_user_agreement.setOnClickListener(this);
        tvQiehuan.setOnClickListener(this);
        tvForget.setOnClickListener(this);
    }


    @Override
    public void loadStart(Object url, int requestCode) {

    }

    @Override
    public void loadFail(Object url, int requestCode) {

    }

    @Override
    public void loadSuccess(Object data, int requestCode) {
       // Login (1) loads the user info and permissions (3) before MainActivity; the code request uses 2.
       if(requestCode==1){
           //登录成功
           mPresenter.requestUserInfo(3);
       }else if(requestCode==3){
           readyGoThenKill(MainActivity.class);
       }
    }


    @Override
    public void loadEmpty(Object url, int requestCode) {

    }

    /**
     * Runs on the main thread whatever thread posted the event, and keeps the entity's type value
     * in wx_code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(WxLoginEntity s) {
        wx_code = s.getType();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this activity after it is destroyed.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnSure: {//登录
                // A rapid repeat tap returns at once, before any check runs.
                if (FastClickUtils.isFastDoubleClick())
                    return;
                // Account, password and agreement are checked in that order; the password is read
                // from the field bound to et_code, and the request receives the untrimmed text.
                if (etPhone.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入账号");
                    return;
                }
                if (etCode.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入密码");
                    return;
                }
                if (!isagree){
                    CustomToast.showShortGravityCenter("请同意服务条款");
                    return;
                }
                mPresenter.requestLogin(1, etPhone.getText().toString(), etCode.getText().toString());

                break;
            }
            case R.id.tv_forget://忘记密码
                readyGo(ForgetPasswordActivity.class);
                break;
            case R.id.iv_loginwx: {//第三方登录微信
                // Shows a loading indicator, then sends an authorization request with the
                // snsapi_userinfo scope and a fixed state string through the registered API.
                showLoading();
                // 发起微信授权请求
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_yuanding";//自定义
                api.sendReq(req);//调用api接口，发送数据到微信
                break;
            }
            case R.id.iv_loginqq: {
                if (FastClickUtils.isFastDoubleClick())
                    return;
                    if (etPhone.getText().toString().trim().isEmpty()) {
                        CustomToast.showShortGravityCenter(UIUtils.getString(R.string.please_input_phone));
                        return;
                    }
                    if (etCode.getText().toString().trim().isEmpty()) {
                        CustomToast.showShortGravityCenter(UIUtils.getString(R.string.please_input_code));
                        return;
                    }
                    if (!isagree){
                        CustomToast.showShortGravityCenter("请同意服务条款");
                        return;
                    }

                break;
            }
            case R.id.iv_agree: {
                // Each tap flips the flag and swaps the image between checked and unchecked, so
                // the image matches the state that login checks.
                isagree = !isagree;
                if (isagree) {
                    ivAgree.setImageResource(R.mipmap.bg_notice_checked);
                } else {
                    ivAgree.setImageResource(R.mipmap.bg_notice_check);
                }
                break;
            }
            case R.id.tv_privacy_protocol: {
                //隐私协议
                Bundle bundle=new Bundle();
                // Both agreement links open WebViewLookActivity with the url key set to
                // BaseContent.baseUrl; only the name string differs.
                bundle.putString("url", BaseContent.baseUrl);
                bundle.putString("name", UIUtils.getString(R.string.privacy_protocol));

                readyGo(WebViewLookActivity.class,bundle);

                break;
            }
            case R.id.btnGetCode: {//获取验证码
                // Sends request code 2 with type "0" and no local checks; the reset screen sends
                // type "1" with code 1, and loadSuccess here has no branch for 2.
                mPresenter.requestMobileCodeSend(2, "0", etPhone.getText().toString());
                break;
            }
            case R.id.tv_user_agreement: {
                //用户协议
                Bundle bundle=new Bundle();
                bundle.putString("url", BaseContent.baseUrl);
                bundle.putString("name", UIUtils.getString(R.string.user_agreement));

                readyGo(WebViewLookActivity.class,bundle);
                break;
            }
            case R.id.tv_qiehuan: {//切换
                readyGo(RegisterActivity.class);
                break;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind comes after super.onCreate because the binding finds views through the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
