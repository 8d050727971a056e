/*
 * Shows the signed-in user's nickname and avatar and turns a set of rows into actions. Most rows
 * open another screen, and two of them open the same list screen with different channel arguments.
 * One row offers a customer-service call and another asks before logging out. Views are filled in
 * by MeFragment_ViewBinding, click listeners are attached through initData(), and every registered
 * click goes through the single onClick(View) switch. The name and avatar are refreshed from
 * LoginContext on resume, but only while the fragment is visible. setUserVisibleHint() forwards
 * visibility changes to onResume()/onPause() so a visibility change also triggers the refresh.
 */
package com.valvovio.salestorage.ui.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseFragment;
import com.valvovio.salestorage.base.mvp.BasePresenter;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.businesscircles.MyAddressListAvtivity;
import com.valvovio.salestorage.ui.act.me.AccountManagementActivity;
import com.valvovio.salestorage.ui.act.me.MyInfoActivity;
import com.valvovio.salestorage.ui.act.me.NewsReleaseListAvtivity;
import com.valvovio.salestorage.ui.act.set.SetActivity;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.PhoneUtils;
import com.valvovio.salestorage.utils.UIUtils;

public class MeFragment extends BaseFragment {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.rl_news)
    RelativeLayout rlNews;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.ll_customerservice)
    LinearLayout llCustomerservice;
    @BindView(R.id.rl_customerservice)
    RelativeLayout rlCustomerservice;
    @BindView(R.id.ll_set)
    LinearLayout llSet;
    @BindView(R.id.iv_go1)
    ImageView ivGo1;
    @BindView(R.id.rl_set)
    RelativeLayout rlSet;
    @BindView(R.id.tv_loginout)
    TextView tvLoginout;
    @BindView(R.id.ll_myinfo)
    LinearLayout llMyinfo;
    @BindView(R.id.rl_myinfo)
    RelativeLayout rlMyinfo;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;

    /**
     * No presenter is created for this fragment.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    public void loadStart(Object who, int code) {

    }

    @Override
    public void loadSuccess(Object who, int  code) {

    }

    @Override
    public void loadFail(Object who, int code) {

    }

    @Override
    public void loadEmpty(Object who, int code) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Visibility can change without a lifecycle change. Becoming visible while already resumed
     * runs the refresh in onResume(), and becoming hidden calls onPause(). Becoming visible before
     * resume does nothing here and waits for the real onResume().
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // While resumed but not visible, the refresh is skipped, so a hidden fragment does not
        // reload the avatar.
        if (getUserVisibleHint()) {
            // TextUtils.isEmpty treats null and "" alike, so a null or empty nickname becomes an
            // empty string before it reaches setText.
            tvName.setText(TextUtils.isEmpty(LoginContext.getUserDetailBean().get_nick_name())?"":LoginContext.getUserDetailBean().get_nick_name());
            // Glide shows bg_default_head while the avatar loads and keeps it if the load fails.
            // centerCrop fills the ImageView and trims the parts of the image that don't fit its
            // aspect ratio.
            Glide.with(UIUtils.getContext())
                    .load(LoginContext.getUserDetailBean().get_avatar())
                    .placeholder(R.mipmap.bg_default_head)
                    .error(R.mipmap.bg_default_head)
                    .centerCrop()
                    .into(ivHead);
        }
    }
    @Override
    protected void initData() {
        initListener();
    }

    /**
     * Dereferences the bound views, so it must run only after binding; called earlier it throws
     * NullPointerException.
     */
    public void initListener() {
        // The fragment itself is the listener for all eight rows, so each id registered here needs
        // a matching case in onClick().
        rlAccount.setOnClickListener(this);
        rlNews.setOnClickListener(this);
        rlVideo.setOnClickListener(this);
        rlCustomerservice.setOnClickListener(this);
        tvLoginout.setOnClickListener(this);
        rlSet.setOnClickListener(this);
        rlMyinfo.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One Bundle variable is shared by the two channel cases; the other cases start activities
        // without extras.
        Bundle bundle;
        switch (view.getId()) {
            case R.id.rl_account://账号管理
                readyGo(AccountManagementActivity.class);
                break;
            case R.id.rl_address://地址管理
                readyGo(MyAddressListAvtivity.class);
                break;
            // The news and video rows both open NewsReleaseListAvtivity. They differ only in the
            // channelname and channel_id extras: "news" with 6 here, and "video" with 8 below.
            case R.id.rl_news:
                bundle=new Bundle();
                bundle.putString("channelname", "news");
                bundle.putInt("channel_id", 6);
                readyGo(NewsReleaseListAvtivity.class,bundle);
                break;
            case R.id.rl_video:
                bundle=new Bundle();
                bundle.putString("channelname", "video");
                bundle.putInt("channel_id", 8);
                readyGo(NewsReleaseListAvtivity.class,bundle);
                break;
            case R.id.rl_set://系统设置
                readyGo(SetActivity.class);
                break;
            case R.id.rl_customerservice://联系客服
                // The number falls back to a fixed string when the configured webtel is null or
                // empty. sure() recomputes the same choice, so the dialed number comes from the
                // config as it is when the user confirms.
                DialogUtils.showTipDialog(getActivity(), "是否联系客服?" + (TextUtils.isEmpty(LoginContext.getConfigBean().get_webtel()) ? "00012345678" : LoginContext.getConfigBean().get_webtel()), new DialogTipBack() {
                    @Override
                    public void sure() {
                        PhoneUtils.callPhoneTwo(getActivity(), TextUtils.isEmpty(LoginContext.getConfigBean().get_webtel()) ? "00012345678" : LoginContext.getConfigBean().get_webtel());
                    }
                });
                break;
            case R.id.tv_loginout: //退出登录
                // logout() is called only from the dialog's sure() callback, never directly on
                // click.
                DialogUtils.showTipDialog(getActivity(), "确定退出登录吗？", new DialogTipBack() {
                    @Override
                    public void sure() {
                        logout();
                    }
                });
                break;
            case R.id.rl_myinfo://个人信息
                readyGo(MyInfoActivity.class);
                break;
        }
    }
}
