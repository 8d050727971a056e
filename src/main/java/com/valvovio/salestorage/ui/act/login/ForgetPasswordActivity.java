/*
 * Drives the password-reset screen, where a phone number gets a verification code and then phone,
 * code and new password are submitted together. onClick checks the inputs and calls the
 * LoginPresenter, which answers through the LoginView callbacks. The request code (1 for the code,
 * 2 for the reset) picks the loadSuccess branch. A successful code request starts a MyCount on the
 * get-code button, which onDestroy cancels, and the text watchers only write to the log.
 */
package com.valvovio.salestorage.ui.act.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.ui.widget.MyCount;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.UIUtils;

/**
*  功能描述：忘记密码
*/

public class ForgetPasswordActivity extends BaseActivity<LoginPresenter> implements LoginView {

    /**
     * The five view fields stay null until ButterKnife.bind in onCreate fills them.
     */
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.btnGetCode)
    TextView btnGetCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pass)
    EditText etPass;
    String wx_code;
    int mode = 0;

    int ischeck = 1;

    int step = 2;

    UserInfosBean userInfoBean;
    /**
     * Hold the trimmed phone and code taken on the last submit that passed all checks.
     */
    String phone, vcode;
    /**
     * Created anew on each successful code request and kept here so onDestroy can cancel it.
     */
    MyCount myCount;


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpassword;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initToolbar(Bundle saveInstanceState) {
        setShowTitle(true, "忘记密码", false, null);
    }

    @Override
    protected void initData() {

        listener();

    }

    /**
     * Both buttons share this activity as their click listener, so onClick tells them apart by
     * view id.
     */
    public void listener() {
        btnGetCode.setOnClickListener(this);
        btnSure.setOnClickListener(this);

        etPhone.addTextChangedListener(watcherphone);
        etCode.addTextChangedListener(watchercode);

    }

    /**
     * One AbsoluteSizeSpan of 14 sp covers each whole hint string, so only the hint text is
     * resized and not what the user types.
     */
    public void setHint() {
        SpannableString ss = new SpannableString(getResources().getString(R.string.please_input_phone));//定义hint的值
        SpannableString ss1 = new SpannableString(getResources().getString(R.string.please_input_code));//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);//设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(ass, 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etPhone.setHint(ss);
        etCode.setHint(ss1);
    }

    TextWatcher watcherphone = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
        }
    };

    // 验证码不写入日志，只记录长度
    TextWatcher watchercode = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", "length " + s.length());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", "length " + s.length());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", "length " + s.length());
        }
    };

    @Override
    public void loadStart(Object url, int requestCode) {

    }

    /**
     * The failure object is cast to String for the toast, so the presenter has to report failures
     * as a message string; any other type throws ClassCastException here.
     */
    @Override
    public void loadFail(Object url, int requestCode) {
        CustomToast.showShortGravityCenter((String) url);
    }

    @Override
    public void loadSuccess(Object data, int requestCode) {
        if (1 == requestCode) {
            CustomToast.showShortGravityCenter(getResources().getString(R.string.msg_send_success));
            //开启计时器
            myCount = new MyCount(60000L, 1000L, btnGetCode);
            myCount.start();
        }else if(2==requestCode){
            // Request code 2 is the reset sent from the confirm branch of onClick; its data is
            // cast to UserInfosBean.
            CustomToast.showShortGravityCenter("操作成功");
            UserInfosBean s = (UserInfosBean) data;

        }
    }


    @Override
    public void loadEmpty(Object url, int requestCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnGetCode: {//获取验证码
                // A tap that FastClickUtils counts as a rapid repeat returns at once, so one tap
                // sends one request.
                if (FastClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (etPhone.getText().toString().isEmpty()) {
                    showToast("电话号码不能为空");
                    return;
                }
                // Spaces and hyphens are stripped only for this length check, so "138 1234 5678"
                // counts as 11 characters and passes; the request below still gets the text as
                // typed.
                if(etPhone.getText().toString().replace(" ", "").replace("-", "").length()!=11){
                    showToast("请输入正确格式的手机号码");
                    return;
                }
                // ******************  请求网络请求( code 1  获取验证码)
                 mPresenter.requestMobileCodeSend(1, "1", etPhone.getText().toString());
                break;
            }
            case R.id.btnSure: {

                if (FastClickUtils.isFastDoubleClick()) {
                    return;
                }


                // Phone, new password and code are checked in that order and only the first empty
                // one is reported; trim makes a field of spaces count as empty.
                if (etPhone.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter(UIUtils.getString(R.string.please_input_phone));
                    return;
                }
                if (etPass.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入新密码");
                    return;
                }
                if (etCode.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter(UIUtils.getString(R.string.please_input_code));
                    return;
                }

                phone = etPhone.getText().toString().trim();
                vcode = etCode.getText().toString().trim();
                // Request code 2 ties this call to the reset branch of loadSuccess.
                mPresenter.requestForgetPassword(2, phone, etPass.getText().toString().trim(), vcode);
                break;
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding looks views up through the window's decor view, so the layout has to be in
        // place before this call.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Null when no code request ever succeeded; cancelling stops the countdown from ticking
        // against the button after the activity is gone.
        if (myCount != null) {
            myCount.cancel();
        }
        super.onDestroy();
    }


}
