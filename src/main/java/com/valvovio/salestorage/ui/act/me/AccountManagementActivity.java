/*
 * Collects a company number, username and password, checks that the first two are filled in, and
 * sends all three to the presenter as a bind request with flag 1. When the screen is opened from
 * anywhere but the login screen, it prefills the current binding from the cached user details. On
 * success every activity is cleared and SplashTwoActivity opens; on failure the returned message
 * is shown.
 */
package com.valvovio.salestorage.ui.act.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.UserDetailBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.main.MainPresenter;
import com.valvovio.salestorage.ui.act.main.MainView;
import com.valvovio.salestorage.ui.act.splash.SplashTwoActivity;
import com.valvovio.salestorage.utils.AppManager;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;

/**
 * @desc 账号管理: binds the company (进销存) account to the phone login through BindJxc. After a
 * successful bind the app restarts at the splash screen, which checks the login again and loads the
 * user info and permissions of the bound account.
 */
public class AccountManagementActivity extends BaseActivity<MainPresenter> implements MainView {
    @BindView(R.id.et_gsid)
    EditText etGsid;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accountmanagement;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "账号管理", false, null);
    }

    @Override
    protected void initData() {
        // Opened from login the user info is not loaded yet; from Me the current binding is shown.
        UserDetailBean user = LoginContext.getUserDetailBean();
        if (!"login".equals(getIntent().getStringExtra("from")) && user != null) {
            // Concatenating with "" turns whatever type the getter returns into text. The null
            // check shows an empty field instead of the word null.
            etGsid.setText(user.get_userdwcode() == null ? "" : "" + user.get_userdwcode());
            etUsername.setText(user.get_jxc_username() == null ? "" : "" + user.get_jxc_username());
        }
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the submit button acts. A tap that FastClickUtils reports as fast is dropped, so a
        // quick double press sends one request.
        if (v.getId() != R.id.tv_submit || FastClickUtils.isFastClick()) {
            return;
        }
        // Company number and username are trimmed and must not be empty. The password is sent as
        // typed, without trimming, and may be empty.
        if (etGsid.getText().toString().trim().isEmpty()) {
            CustomToast.showShortGravityCenter("请输入公司编号");
            return;
        }
        if (etUsername.getText().toString().trim().isEmpty()) {
            CustomToast.showShortGravityCenter("请输入用户名");
            return;
        }
        mPresenter.requestBindJXC(1, etGsid.getText().toString().trim(), etUsername.getText().toString().trim(),
                etPassword.getText().toString());
    }

    @Override
    public void loadStart(Object data, int flag) {
    }

    @Override
    public void loadSuccess(Object data, int flag) {
        CustomToast.showShortGravityCenter("绑定成功");
        // Every open screen is closed first, so the splash screen starts with no old pages behind
        // it.
        AppManager.getAppManager().finishAllActivity();
        readyGo(SplashTwoActivity.class);
    }

    @Override
    public void loadEmpty(Object data, int flag) {
    }

    @Override
    public void loadFail(Object data, int flag) {
        // The failure data is cast to String, so the presenter must pass the error message text
        // here.
        CustomToast.showShortGravityCenter((String) data);
    }
}
