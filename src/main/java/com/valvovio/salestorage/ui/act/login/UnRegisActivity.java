/*
 * Cancels the logged-in account after phone verification. initData fills the phone field from
 * LoginContext and wires the listeners. onClick checks the input, then asks the presenter either
 * to send a code (flag 1) or, after a confirmation dialog, to cancel the account (flag 2). The
 * presenter answers through loadSuccess or loadFail, and loadSuccess uses the flag to choose its
 * branch: flag 1 starts a countdown on the code button, and flag 2 clears stored preferences and
 * logs out. The countdown object exists only after a code has been sent, and onDestroy cancels it.
 */
package com.valvovio.salestorage.ui.act.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.valvovio.salestorage.utils.UIUtils;

public class UnRegisActivity extends BaseActivity<LoginPresenter> implements LoginView {
    String phone;
    String vcode;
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
    int zero = 0;
    int ischeck = 1;
    int two = 2;
    UserInfosBean userInfoBean;
    String wx_code;
    MyCount myCount;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "账号注销", false, null);
    }

    @Override
    protected void initData() {
        wx_code = getIntent().getStringExtra("wx_code");
        // The numeric input type is set before the stored number is written in, so the keyboard
        // offers digits for any edits.
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The number comes from LoginContext's login bean, so a login bean must be present when
        // this screen opens or this chained call throws.
        etPhone.setText(LoginContext.getLoginBean().getPhonenumber());

        listener();
    }

    public void listener() {
        btnGetCode.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);
        tvPrivacyProtocol.setOnClickListener(this);
        ivLoginwx.setOnClickListener(this);
        etPhone.addTextChangedListener(watcherphone);
        etCode.addTextChangedListener(watchercode);
    }


    /**
     * Gives both hints a size of 14; the true argument makes AbsoluteSizeSpan read that size in
     * dip rather than pixels. One span instance is attached to both strings, each across its full
     * length.
     */
    public void setHint() {
        SpannableString ss = new SpannableString(getResources().getString(R.string.please_input_phone));
        SpannableString ss1 = new SpannableString(getResources().getString(R.string.please_input_code));
        // 新建一个属性对象,设置文字的大小
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        // 附加属性到文本
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(ass, 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置hint
        etPhone.setHint(ss);
        etCode.setHint(ss1);
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    public void loadStart(Object object, int flag) {

    }

    @Override
    public void loadEmpty(Object object, int flag) {

    }

    @Override
    public void loadFail(Object object, int flag) {
        // The failure object is cast to String, so every loadFail call for this screen must carry
        // a message string or null.
        CustomToast.showShortGravityCenter((String) object);
    }

    @Override
    public void loadSuccess(Object object, int flag) {
        // The flag matches the first argument of the two presenter requests in onClick: 1 for
        // sending the code, 2 for cancelling the account.
        if(flag==1) {
            // Built only after the presenter reports that the code was sent, with 60000 and 1000
            // as timing arguments and the code button to drive. Each later success replaces the
            // reference.
            myCount = new MyCount(60000, 1000, btnGetCode);
            myCount.start();
            CustomToast.showShortGravityCenter(getResources().getString(R.string.msg_send_success));
        }else if(flag==2){
            CustomToast.showShortGravityCenter("注销成功成功");
            // Stored preferences are cleared before logout() runs.
            SharedPreferenceUtil.getInstance().clearData();
            logout();
        }
    }

    /**
     * Both watchers only log the text at each stage of an edit and change no state.
     */
    TextWatcher watcherphone = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.i("afterTextChanged", editable.toString());
        }
    };
    TextWatcher watchercode = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.i("afterTextChanged", editable.toString());
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnGetCode:
                // Returns at once when FastClickUtils reports a repeated tap, before any
                // validation or request.
                if(FastClickUtils.isFastDoubleClick()){return;}
                if (etPhone.getText().toString().isEmpty()) {
                    showToast("电话号码不能为空");
                    return;
                }
                // Spaces and dashes are removed only for this length check. For example, "138
                // 1234-5678" becomes "13812345678", which has 11 digits and passes.
                if (etPhone.getText().toString().replace(" ", "").replace("-", "").length() != 11) {

                    showToast("请输入正确格式的手机号码");
                    return;
                }

                // The raw field text is sent, not the stripped form, with 1 as the flag that
                // loadSuccess checks later.
                mPresenter.requestMobileCodeSend(1, "2", etPhone.getText().toString());

                break;
            case R.id.btnSure:
                if(FastClickUtils.isFastDoubleClick()){return;}
                // Only the phone is checked before the dialog. The code field is not validated
                // here.
                if (etPhone.getText().toString().trim().isEmpty()) {
                    CustomToast.showShortGravityCenter(UIUtils.getString(R.string.please_input_phone));
                    return;
                }
                DialogUtils.showTipDialog(this, "确定注销该账号吗？", new DialogTipBack() {
                    @Override
                    public void sure() {
                        // Both fields are read inside sure(), so the values are the ones present
                        // when the user confirms, not when the button was tapped.
                        phone = etPhone.getText().toString().trim();
                        vcode = etCode.getText().toString().trim();
                        mPresenter.requestCanceUser(2,phone,vcode);
                    }
                });

                break;
        }
    }


    @Override
    protected void onDestroy() {
        // myCount stays null until a code has been sent, so it is checked before cancelling.
        if (myCount != null) {
            myCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unregis;
    }
}
