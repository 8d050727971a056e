/*
 * Shows the phone number and lets the user change nickname and sex. Saving sends the update with
 * flag 1, and a success then requests the user details with flag 2. The screen closes when that
 * second request ends, whether it succeeds, returns empty or fails. A failed save only shows the
 * message and keeps the screen open.
 */
package com.valvovio.salestorage.ui.act.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.UserDetailBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.main.MainPresenter;
import com.valvovio.salestorage.ui.act.main.MainView;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;

/**
 * @desc 个人信息: edits nickname and sex through ComplateUser (the avatar is sent back unchanged),
 * then reloads GetUserInfo so the Me tab shows the new values.
 */
public class MyInfoActivity extends BaseActivity<MainPresenter> implements MainView {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myinfo;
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
        setShowTitle(true, "个人信息", true, "保存");
    }

    @Override
    protected void initData() {
        UserDetailBean user = LoginContext.getUserDetailBean();
        // The phone number comes from the login record, not from the user details.
        tvPhone.setText(LoginContext.getLoginBean().getPhonenumber());
        etNickname.setText(user.get_nick_name());
        // A sex value other than the two expected strings leaves both buttons unchecked.
        rbMan.setChecked("男".equals(user.get_sex()));
        rbWoman.setChecked("女".equals(user.get_sex()));
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_right || FastClickUtils.isFastClick()) {
            return;
        }
        if (etNickname.getText().toString().trim().isEmpty()) {
            CustomToast.showShortGravityCenter("请输入昵称");
            return;
        }
        // With neither button checked, the sex is sent as an empty string.
        String sex = rbMan.isChecked() ? "男" : rbWoman.isChecked() ? "女" : "";
        String avatar = LoginContext.getUserDetailBean().get_avatar();
        // The nickname is trimmed, and a null avatar is sent as an empty string.
        mPresenter.requestComplateUser(1, etNickname.getText().toString().trim(), sex, avatar == null ? "" : avatar);
    }

    @Override
    public void loadStart(Object data, int flag) {
    }

    @Override
    public void loadSuccess(Object data, int flag) {
        // Flag 1 is the save and flag 2 the reload. For example, a successful save shows the toast
        // and requests the reload, and the reload's success lands in the else branch and closes
        // the screen.
        if (flag == 1) {
            // Saved: reloads the details so the Me tab shows the new ones, then closes.
            CustomToast.showShortGravityCenter("保存成功");
            mPresenter.requestUserInfo(2);
        } else {
            finish();
        }
    }

    @Override
    public void loadEmpty(Object data, int flag) {
        // An empty result closes the screen for either request.
        finish();
    }

    @Override
    public void loadFail(Object data, int flag) {
        // A failed save keeps the form open for another try. A failed reload still closes the
        // screen, since the save has already gone through.
        if (flag == 1) {
            CustomToast.showShortGravityCenter((String) data);
        } else {
            finish();
        }
    }
}
