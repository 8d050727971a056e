/*
 * Main tab screen. initData registers with EventBus, builds five fragments and hands them to an
 * EasyNavigationBar with the tab titles and the normal and selected icons. The arrays and the
 * fragment list must line up by index. A tap on the centre tab posts an image load into the centre
 * icon and toggles flag. A second back press within two seconds finishes every activity through
 * AppManager, and so does a LoginOutEntity event. Activity results are passed on to the shop list
 * fragment.
 */
package com.valvovio.salestorage.ui.act.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.next.easynavigation.view.EasyNavigationBar;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.entity.LoginOutEntity;
import com.valvovio.salestorage.ui.fragment.main.CheckReportFragment;
import com.valvovio.salestorage.ui.fragment.main.DoingBusinessNewFragment;
import com.valvovio.salestorage.ui.fragment.main.HomeFragment;
import com.valvovio.salestorage.ui.fragment.main.MeFragment;
import com.valvovio.salestorage.ui.fragment.main.ShopsListFragment;
import com.valvovio.salestorage.utils.AppManager;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {
    Animation animation;
    @BindView(R.id.navigationBar)
    EasyNavigationBar navigationBar;
    CheckReportFragment sendNoticeFragment; //查报表
    /**
     * Kept so that onActivityResult can pass results on to this fragment.
     */
    ShopsListFragment shopsListFragment;

    @Override
    public void showLoading() {

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, null, false, null);
    }

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy. Without this call, onMessage receives no
        // LoginOutEntity events.
        EventBus.getDefault().register(this);
        // The order of adding is the tab order: index i pairs with tabText[i], normalIcon[i] and
        // selectIcon[i]. For example, index 2 is the report fragment titled "查报表".
        fragments.add(new HomeFragment());
        fragments.add(new DoingBusinessNewFragment());
        fragments.add((sendNoticeFragment = new CheckReportFragment()));
        fragments.add((shopsListFragment = new ShopsListFragment()));
        fragments.add(new MeFragment());

        navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .centerImageRes(R.mipmap.ic_launcher)
                .iconSize(22f)
                .tabTextSize(12)
                .tabTextTop(-1)
                .normalTextColor(getResources().getColor(R.color.color1A1A1A))
                .selectTextColor(getResources().getColor(R.color.red))
                .navigationBackground(Color.parseColor("#ffffff"))
                .navigationHeight(56)
                .lineColor(getResources().getColor(R.color.colore6e6e4))
                .mode(0)
                .centerLayoutBottomMargin(0)
                .centerIconSize(40f)
                .canScroll(false)
                .hintPointLeft(-8)
                .hintPointTop(-8)
                .hintPointSize(8f)
                .setMsgPointColor(Color.RED)
                .fragmentManager(getSupportFragmentManager())
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabReSelectEvent(View view, int position) {
                        return false;
                    }

                    @Override
                    public boolean onTabSelectEvent(View view, int position) {
                        return false;
                    }
                }).setOnCenterTabClickListener(new EasyNavigationBar.OnCenterTabSelectListener() {
            @Override
            public boolean onCenterTabSelectEvent(View view) {
                // mHandler was created with the activity on the main thread, so the posted work
                // runs there after this click callback has returned.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(MainActivity.this).load("https://p2.ssl.qhimgs1.com/sdr/400__/t01453cab80f745aa28.jpg").circleCrop().into(navigationBar.getCenterImage());
                        // flag starts true, so the first tap leaves animation alone and sets flag
                        // to false. The second tap cancels animation if one is set, and later taps
                        // keep alternating.
                        if (!flag && animation != null) {
                            animation.cancel();
                        }

                        flag = !flag;
                    }
                });
                return false;
            }
        })
                .centerAsFragment(true)
                .build();

    }

    @Override
    public void loadStart(Object object, int flag) {

    }

    @Override
    public void loadEmpty(Object object, int flag) {

    }

    @Override
    public void loadFail(Object object, int flag) {

    }

    @Override
    public void loadSuccess(Object object, int flag) {
        // The result is cast to String, so any success reported to this activity must carry a
        // string or null.
        String url = (String) object;
        CustomToast.showShortGravityCenter("回调回来的===" + url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * 两次执行back间隔小于mWaitTime退出
     */
    private Handler mHandler = new Handler();
    private long mWaitTime = 2000;
    private long mTouchTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            long currentTime = System.currentTimeMillis();
            // Worked example: a press at t=10000 ms with mTouchTime 0 shows the tip and stores
            // 10000. A press at 11500 ms differs by 1500, which is under 2000, and closes all
            // activities. A press at 12500 ms would show the tip again instead.
            if ((currentTime - mTouchTime) >= mWaitTime) {
                CustomToast.showLong(UIUtils.getString(R.string.again_exit_tip));
                mTouchTime = currentTime;
            } else {
                AppManager.getAppManager().finishAllActivity();
            }
            // Returning true consumes the back key, so the default handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginOutEntity entity) {
        // A logout event closes every activity, the same as a quick double back press.
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData.
        EventBus.getDefault().unregister(this);


    }

    boolean flag = true;

    //底部导航的文字
    private String[] tabText = {"首页", "做业务", "查报表", "生意圈", "我的"};
    //正常状态下的图片资源
    private int[] normalIcon = {R.mipmap.btn_tabs_home, R.mipmap.btn_tabs_dowork, R.mipmap.btn_tabs_checkreport, R.mipmap.btn_tabs_shop, R.mipmap.btn_tabs_me};
    //选中状态下的图片资源
    private int[] selectIcon = {R.mipmap.btn_tabs_homeselected, R.mipmap.btn_tabs_doworkselected, R.mipmap.btn_tabs_checkreportselected,R.mipmap.btn_tabs_shopselect,  R.mipmap.btn_tabs_meselected};
    //fragment集合
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field is null until initData runs. The result is passed to the shop list fragment by
        // hand.
        if (shopsListFragment != null) {
            shopsListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
