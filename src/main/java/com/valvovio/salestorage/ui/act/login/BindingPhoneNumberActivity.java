/*
 * Changes the user's phone number using a verification code. Tapping btnGetCode checks the entered
 * number and asks LoginPresenter to send a code with tag 1. On success, a 60-second MyCount
 * countdown starts on that button. Tapping btnSure sends the trimmed phone and code with tag 2. On
 * success, the new number is written into the login bean cached in LoginContext and the screen
 * closes. loadFail shows any failure response as a toast, and onDestroy cancels a countdown that
 * is still running.
 */
package com.valvovio.salestorage.ui.act.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.widget.MyCount;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.UIUtils;

/**
 * 绑定手机号
 * */

public class BindingPhoneNumberActivity extends BaseActivity<LoginPresenter> implements LoginView{

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btnGetCode)
    TextView btnGetCode;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.iv_loginwx)
    ImageView ivLoginwx;
    @BindView(R.id.iv_loginqq)
    ImageView ivLoginqq;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy_protocol)
    TextView tvPrivacyProtocol;
    int count = 0;
    int ischeck = 1;
    String phone;
    UserInfosBean userInfoBean;
    String vcode;
    /**
     * Read from the launching Intent's wx_code extra in initData, and null when that extra is
     * absent.
     */
    String wx_code;
    int mode = 2;
    /**
     * Created anew on each successful code send. onDestroy cancels the latest one so it stops
     * updating btnGetCode once the activity is gone.
     */
    MyCount myCount;

    @Override
    protected void onDestroy() {
        if (myCount != null) {
            myCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changephone;
    }

    @Override
    protected int getLoadViewId() {
        // Returns -1 because this screen names no load view, unlike the report screen, which
        // passes rl_comtent.
        return -1;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true,"修改手机号",false,null);
    }

    @Override
    protected void initData() {
        btnSure.setText("确认");
        wx_code = getIntent().getStringExtra("wx_code");
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);//设置只能输入数字
        listener();
    }

    /**
     * Four views and both text fields get listeners here. Taps on ivLoginwx reach onClick but
     * match no case there, and iv_loginqq gets no listener at all.
     */
    public void listener(){
        btnGetCode.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);
        tvPrivacyProtocol.setOnClickListener(this);
        ivLoginwx.setOnClickListener(this);
        etPhone.addTextChangedListener(watcherphone);
        etCode.addTextChangedListener(watchercode);
    }

    public void setHint() {
        SpannableString phoneHint = new SpannableString(getResources().getString(R.string.please_input_phone));
        SpannableString codeHint = new SpannableString(getResources().getString(R.string.please_input_code));
        // The second argument, true, makes 14 a dip size rather than pixels. The same span is set
        // on both hint strings.
        AbsoluteSizeSpan phoneAbsoluteSizeSpan = new AbsoluteSizeSpan(14, true);
        phoneHint.setSpan(phoneAbsoluteSizeSpan, 0, phoneHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        codeHint.setSpan(phoneAbsoluteSizeSpan, 0, codeHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etPhone.setHint(phoneHint);
        etCode.setHint(codeHint);
    }

    @Override
    public void loadFail(Object response, int tag) {
            // The response is cast to String, so a non-String failure response would throw here.
            CustomToast.showShortGravityCenter((String) response);
    }

    @Override
    public void loadSuccess(Object response, int tag) {
        if(tag == 1){
            // 60000 ms in 1000 ms steps gives 60 one-second ticks on btnGetCode.
            myCount = new MyCount(60000L, 1000L, btnGetCode);
            myCount.start();
            CustomToast.showShortGravityCenter(getResources().getString(R.string.msg_send_success));
        }else if(tag == 2){
            CustomToast.showShortGravityCenter("操作成功");
            // Saves the trimmed phone that was sent to the cached login bean.
            UserInfosBean loginBean = LoginContext.getLoginBean();
            loginBean.setPhonenumber(phone);
            LoginContext.setLoginBean(loginBean);
            finish();
        }
    }

    @Override
    public void loadEmpty(Object response, int tag) {

    }

    @Override
    public void loadStart(Object response, int tag) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnGetCode:
                if (FastClickUtils.isFastDoubleClick()) {
                    return;
                }
                // The empty check uses the raw text, while the length check first strips spaces
                // and hyphens. Eleven digits with separators therefore pass, yet the unstripped
                // text is what gets sent.
                if(etPhone.getText().toString().isEmpty()){
                    showToast("电话号码不能为空");
                    return;
                }
                if (etPhone.getText().toString().replace(" ", "").replace("-", "").length() != 11) {//判断手机号是否合法
                    showToast("请输入正确格式的手机号码");
                    return;
                }
                // The code type goes to the presenter as a string, here "4".
                int type = 4;
                mPresenter.requestMobileCodeSend(1, type + "", etPhone.getText().toString());
                break;
            case R.id.btnSure:
                if (FastClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Unlike the code request above, both fields are trimmed before the emptiness
                // checks.
                if(etPhone.getText().toString().trim().isEmpty()){
                    CustomToast.showShortGravityCenter(UIUtils.getString(R.string.please_input_phone));
                    return;
                }
                if(etCode.getText().toString().trim().isEmpty()){
                    CustomToast.showShortGravityCenter(UIUtils.getString(R.string.please_input_code));
                    return;
                }
                // Kept in fields because the result arrives later in loadSuccess, which needs
                // phone.
                phone = etPhone.getText().toString().trim();
                vcode = etCode.getText().toString().trim();
                mPresenter.requestChangedPhoneNumber(2,phone,vcode);
                break;
        }
    }

    /**
     * Both watchers only log the text before, during and after each change, and they alter no
     * state.
     */
    TextWatcher watcherphone = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged",s.toString());

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged",s.toString());

        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged",s.toString());

        }
    };
    TextWatcher watchercode = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged",s.toString());

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged",s.toString());

        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged",s.toString());

        }
    };
}
