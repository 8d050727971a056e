/*
 * Splash activity that starts three requests as soon as it is created and routes the user from
 * their callbacks: site config as flag 4, system config as flag 6, and the app version as flag 3.
 * System config is asked for only when a stored login has a non-zero user id. The version answer
 * leads either to an update dialog or to the next step. That next step is an id login (flag 1)
 * when a login is stored, and otherwise the fast login screen. A successful id login requests user
 * detail and purview under flag 5, and their success opens the main screen.
 */
package com.valvovio.salestorage.ui.act.splash;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.CheckVersionBean;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.cache.CachePath;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.login.LoginFastActivity;
import com.valvovio.salestorage.ui.act.main.MainActivity;
import com.valvovio.salestorage.ui.act.me.AccountManagementActivity;
import com.valvovio.salestorage.ui.widget.dialog.DialogLeftAndRightBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.ui.widget.viewpagerindicator.CirclePageIndicator;
import com.valvovio.salestorage.utils.CheckVersionUtils;
import com.valvovio.salestorage.utils.DownLoadUtils;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.valvovio.salestorage.utils.UIUtils;
import com.tencent.bugly.Bugly;

import java.lang.reflect.Method;

public class SplashTwoActivity extends BaseActivity<SplashPresenter> implements SplashView {
    private static final String TAG = "StartUpActivity";
    private GalleryPagerAdapter adapter;
    private CirclePageIndicator indicator;
    private Button btnHome;
    private ViewPager pager;
    /**
     * Three guide pages. The adapter's page count and the last-page check in onPageSelected both
     * come from this array's length.
     */
    private int[] images = new int[]{
            R.mipmap.newer01,
            R.mipmap.newer02,
            R.mipmap.newer03};
    private ImageView iv_splash_one;
    /**
     * Set once in initData and read wherever the code chooses between the main path and the login
     * path.
     */
    boolean token;

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, null, false, null);
    }

    protected void hideBottomUIMenu() {
        // Only API levels 12 to 18 take this branch; on any other level the method does nothing.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        hideBottomUIMenu();
        // A bean with user id 0 counts as no login, the same as a null bean.
        token = !(LoginContext.getLoginBean() == null || LoginContext.getLoginBean().getUser_id() == 0);
        initSdk();
        showStartUpActivity();
        // The requests run at once. Results for flags 4 and 6 have no effect here beyond what the
        // presenter stores; the flag 3 success is what moves the screen on.
        mPresenter.requestGetSiteConfig(4);
        if (LoginContext.getLoginBean() != null && LoginContext.getLoginBean().getUser_id() !=0){
            mPresenter.requestGetSystemConfig(6);
        }
        mPresenter.requestAppVersion(3);
    }

    @Override
    public void loadStart(Object label, int what) {
    }

    private final int MSG_SHOW_STARTUP = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // MSG_SHOW_STARTUP picks the main screen for a stored login and the fast login screen
            // otherwise.
            switch (msg.what) {
                case MSG_SHOW_STARTUP:
                    if (token){
                        startMainActivity();
                    }else {
                        readyGoThenKill(LoginFastActivity.class);
                    }
                    break;
            }
        }
    };

    private void showStartUpActivity() {
        // Sets activity_start_up as the content view while initData runs.
        setContentView(R.layout.activity_start_up);
    }

    private void initGuideGallery() {
        final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
        btnHome = (Button) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGoThenKill(LoginFastActivity.class);
            }
        });

        indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setVisibility(View.VISIBLE);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setVisibility(View.VISIBLE);
        adapter = new GalleryPagerAdapter();
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        // The enter button fades in only on the last page, which is position 2 for the three
        // images, and is hidden on every other page, so swiping back hides it again.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == images.length - 1) {
                    btnHome.setVisibility(View.VISIBLE);
                    btnHome.startAnimation(fadeIn);
                } else btnHome.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Each page is a new center-cropped ImageView added to the container. The view itself is the
     * page key, which is why isViewFromObject compares identity and destroyItem removes the object
     * directly.
     */
    public class GalleryPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imgView = new ImageView(SplashTwoActivity.this);
            imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgView.setImageResource(images[position]);
            container.addView(imgView);

            return imgView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object obj) {
            container.removeView((View) obj);
        }
    }

    @Override
    public void loadFail(Object msg, int flag) {
        // Only failures reported with flag 1 show a tip dialog with the message, and confirming it
        // finishes the activity. Failures with any other flag are dropped.
        if (flag == 1) {
            DialogUtils.showTipDialog(SplashTwoActivity.this, false, (String) msg, "", "", new DialogTipBack() {
                @Override
                public void sure() {
                    finish();
                }
            });
        }
    }

    @Override
    public void loadSuccess(Object info, int flag) {
        if (flag == 3) {
            CheckVersionBean checkVersionBean = (CheckVersionBean) info;
            // Versions are compared by deleting the dots and parsing what remains as a number. For
            // example, a server 2.1.0 becomes 210 and an installed 2.0.5 becomes 205, and since
            // 210 > 205 the update dialog is shown. A null or empty server version skips straight
            // to the next step.
            if (checkVersionBean.getVersion() != null && checkVersionBean.getVersion().length() > 0 &&
                    Double.parseDouble(checkVersionBean.getVersion().replace(".", ""))
                            > Double.parseDouble(CheckVersionUtils.getVersionName(this).replace(".", ""))) {
                DialogUtils.showUpVersionDialog(this,
                        checkVersionBean.getUpdateContent(), checkVersionBean.isIsForceUpdates(),
                        new DialogLeftAndRightBack() {

                            @Override
                            public void sure() {
                                // Confirming the update first explains why storage is needed.
                                // Agreeing then requests the permission and, if it is granted,
                                // downloads from the bean's URL through goDownload.
                                DialogUtils.showPermissDialog(SplashTwoActivity.this, "请允许晨光使用存储权限"
                                        , "为了下载新版本进行安装升级,为你带来更好的体验进行版本升级"
                                        , new DialogLeftAndRightBack() {
                                            @Override
                                            public void sure() {
                                                mPresenter.startRequestPermission(SplashTwoActivity.this, checkVersionBean.getDownloadUrl());
                                            }

                                            @Override
                                            public void cancel() {
                                                // Declining the permission carries on as though no
                                                // update existed.
                                                if (token) {
                                                    mPresenter.requestIdLogin(1);
                                                    closeLoadingDialog();
                                                } else {
                                                    readyGoThenKill(LoginFastActivity.class);
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void cancel() {
                                // Declining the update takes the same path as having no update: an
                                // id login under flag 1 for a stored login, otherwise the fast
                                // login screen.
                                if (token) {
                                    mPresenter.requestIdLogin(1);
                                    closeLoadingDialog();
                                } else {
                                    readyGoThenKill(LoginFastActivity.class);
                                }
                            }
                        });
            } else {
                if (token) {
                    mPresenter.requestIdLogin(1);
                    closeLoadingDialog();
                } else {
                    readyGoThenKill(LoginFastActivity.class);
                }
            }
        } else if (flag == 1) {
            UserInfosBean loginInfoBean = (UserInfosBean) info;
            // The presenter reports success for flag 1 only after status 0. This starts the user
            // detail and purview chain under flag 5.
            if (loginInfoBean.getStatus() == 0){
                mPresenter.requestUserInfo(5);
            }
        } else if (flag == 5) {
            // In this flow a flag 5 success arrives only after both user detail and purview have
            // been stored in LoginContext, so the main screen can read them.
            startMainActivity();
        }
    }

    @Override
    public void loadEmpty(Object info, int flag) {
        // An empty result for flag 1 comes either from an id login with status 1, carrying the
        // server message, or from an empty response with a null message. Confirming the dialog
        // opens account management with from set to login.
        if (flag == 1) {
            DialogUtils.showTipDialog(SplashTwoActivity.this, false, (String) info, "", "", new DialogTipBack() {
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
    public void onClick(View v) {

    }

    @Override
    public void stopDownload() {
    }

    @Override
    public void goDownload(String url) {
        // Shows download progress for the new package, which is saved under a fixed apk name in
        // CachePath.APP_PATH.
        DownLoadUtils.showDownProgress(SplashTwoActivity.this, url, UIUtils.getString(R.string.dialog_update_title),
                CachePath.APP_PATH, "晨光软件.apk", false);
    }

    private void startMainActivity() {
        readyGoThenKill(MainActivity.class);
    }

    @Override
    public void showLoading() {

    }

    public void initSdk() {
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
        // The OAID lookup reports back through callbacks. On success the id is stored under the
        // oaid key, and on error the Android ID is stored under that same key, so either outcome
        // writes the one key.
        DeviceID.getOAID(this, new IGetter() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                Log.d("不同厂商的OAID",oaid);
                SharedPreferenceUtil.getInstance().setString("oaid",oaid);
            }

            @Override
            public void onOAIDGetError(Throwable error) {
                String ANDROID_ID = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                SharedPreferenceUtil.getInstance().setString("oaid",ANDROID_ID);
            }
        });
    }

    //获取设备序列号码
    @SuppressLint("HardwareIds")
    public static String getSerialNumber() {
        // Picks the read by API level. Level 28 and up uses Build.getSerial, which needs the
        // phone-state permission; 25 to 27 read Build.SERIAL; 24 or lower call
        // SystemProperties.get with ro.serialno through reflection. The result is saved under the
        // imei key. Any exception is logged and the value is returned as it stood, which is empty
        // when the read itself threw.
        String serial = "";
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                // 9.0及以上
                serial = Build.getSerial();
            } else if (Build.VERSION.SDK_INT > 24) {
                serial = Build.SERIAL;
            } else {
                // 7.0及以下的版本
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);
                serial = (String) get.invoke(c, "ro.serialno");
            }
            SharedPreferenceUtil.getInstance().setString("imei",serial);
            Log.e("读取设备序列号异常", serial);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("e", "读取设备序列号异常：" + e.toString());
        }
        return serial;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_activity_splash;
    }

}
