/*
 * Settings screen that shows the app version, the cache size and the bound phone number, and
 * routes taps to cache clearing, version checking, phone rebinding, account deregistration, the
 * about page and logout. Updates run in one loop: a tap on the version row asks SetPresenter to
 * check, the presenter returns a CheckVersionBean through loadSuccess with type 3, and confirming
 * the update dialog makes the presenter request storage permission and then call goDownload or
 * stopDownload. The cache size is measured on a worker thread and handed to the main thread
 * through mHandler. isForceUpdates, set by the last check, decides whether the back key works.
 */
package com.valvovio.salestorage.ui.act.set;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.CheckVersionBean;
import com.valvovio.salestorage.cache.CachePath;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.login.BindingPhoneNumberActivity;
import com.valvovio.salestorage.ui.act.login.UnRegisActivity;
import com.valvovio.salestorage.ui.act.me.AboutUsActivity;
import com.valvovio.salestorage.ui.widget.dialog.DialogLeftAndRightBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.ui.widget.dialog.LoadingDialog;
import com.valvovio.salestorage.utils.CheckVersionUtils;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.DataCleanManager;
import com.valvovio.salestorage.utils.DownLoadUtils;
import com.valvovio.salestorage.utils.UIUtils;

public class SetActivity extends BaseActivity<SetPresenter> implements SetView {

    @BindView(R.id.tv_hc)
    TextView tvHc;
    @BindView(R.id.rl_qlhc)
    RelativeLayout rlQlhc;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.tv_loginout)
    TextView tvLoginout;
    @BindView(R.id.rl_xgsjh)
    RelativeLayout rlXgsjh;
    @BindView(R.id.tv_xgsjh)
    TextView tvXgsjh;
    @BindView(R.id.rl_unregis)
    RelativeLayout rlUnregis;


    /**
     * Message code for the cache size result; mHandler switches on it to know the object is the
     * size string.
     */
    private static final int HANDLER_GET_CACHE_SIZE = 0;


    /**
     * Starts false so back works before any check; each version result overwrites it, and while it
     * is true onBackPressed ignores the back key.
     */
    private boolean isForceUpdates=false;

    @Override
    protected SetPresenter createPresenter() {
        return new SetPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_activity_set;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, UIUtils.getString(R.string.setting), false, null);
    }

    @Override
    protected void initData() {
        // The same version name shown here is what loadSuccess compares the server version
        // against.
        tvVersion.setText("当前版本："+ CheckVersionUtils.getVersionName(SetActivity.this));
        // Only starts the measurement; the result arrives later through mHandler, so tvHc keeps
        // its layout text until then.
        getCacheSize();
        listener();
    }

    @Override
    public void onResume() {
        // Runs on every resume, not just on creation, so a number changed in
        // BindingPhoneNumberActivity shows once the user comes back here.
        tvXgsjh.setText(LoginContext.getLoginBean().getPhonenumber());
        super.onResume();
    }


    /**
     * 各种网络请求成功回调
     */
    @Override
    public void loadSuccess(Object object, int type) {
        switch (type) {
            // Type 3 is the code the version row passes to requestCheckNewVersion, which the
            // presenter hands back unchanged.
            case 3:
                //版本升级

                CheckVersionBean checkVersionBean = (CheckVersionBean) object;
                // Stored before the comparison, so a forced flag blocks the back key even when the
                // "latest version" dialog is shown.
                isForceUpdates=checkVersionBean.isIsForceUpdates();
                //判断版本号大小
                if ((checkVersionBean.getVersion()==null||checkVersionBean.getVersion().length()<=0)||(Double.parseDouble(checkVersionBean.getVersion().replace(".",""))
                        <=Double.parseDouble(CheckVersionUtils.getVersionName(SetActivity.this).replace(".","")))){
                    // Reached when the server version is null or empty, or when its digits with
                    // the dots removed, read as a number, are not larger than the installed ones:
                    // server "1.2.3" becomes 123 and installed "1.3.0" becomes 130, so 123 <= 130
                    // lands here. Both callbacks are empty, so closing this dialog has no further
                    // effect.
                    DialogUtils.showUpVersionDialog(SetActivity.this, "当前已是最新版本",
                            true,new DialogLeftAndRightBack() {
                                @Override
                                public void cancel() {

                                }

                                @Override
                                public void sure() {

                                }
                            });

                }else {
                    // Newer version: shows the server's update text with its forced flag, and
                    // confirming sends the download URL to the presenter, which asks for storage
                    // permission before calling goDownload or stopDownload.
                    DialogUtils.showUpVersionDialog(SetActivity.this, checkVersionBean.getUpdateContent(),
                            checkVersionBean.isIsForceUpdates(),new DialogLeftAndRightBack() {
                                @Override
                                public void cancel() {

                                }

                                @Override
                                public void sure() {
                                    mPresenter.startRequestPermission(SetActivity.this, checkVersionBean.getDownloadUrl());
                                }
                            });
                }
                break;
        }
    }


    @Override
    public void loadStart(Object object, int type) {
    }

    /**
     * Version check failures arrive here with type 1 and are dropped, so a failed check shows
     * nothing to the user.
     */
    @Override
    public void loadFail(Object object, int type) {
    }

    @Override
    public void loadEmpty(Object object, int type) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }
    /**
     * 请求权限回调-同意
     *
     * @param requestCode
     */
    @Override
    public void dealAgreenPermission(int requestCode) {

    }

    /**
     * 请求调用权限-拒绝
     *
     * @param requestCode
     */
    @Override
    public void dealRefusePermission(int requestCode) {

    }

    /**
     * Makes this activity the click handler for the six actionable rows; called once from
     * initData, after the views are bound.
     */
    public void listener() {
        tvLoginout.setOnClickListener(this);
        rlAboutUs.setOnClickListener(this);
        rlQlhc.setOnClickListener(this);
        rlVersion.setOnClickListener(this);
        rlXgsjh.setOnClickListener(this);
        rlUnregis.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_loginout:
                logout();
                break;
            case R.id.rl_about_us:
                readyGo(AboutUsActivity.class);
                break;
            case R.id.rl_qlhc://清除缓存
                DialogUtils.showTipDialog(SetActivity.this, "确定清理缓存吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        // Clearing runs synchronously on the main thread before the delay is
                        // posted; the loading dialog then stays up a fixed 1500 ms however long
                        // clearing took.
                        final LoadingDialog promptDialog=new LoadingDialog(SetActivity.this).setMessage("清理中...");
                        promptDialog.setStart();
                        promptDialog.show();
                        DataCleanManager.clearAllCache(SetActivity.this);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                promptDialog.dismiss();
                                CustomToast.showShortGravityCenter("清理成功");
                                // Sets "0M" directly instead of measuring again with getCacheSize.
                                tvHc.setText("0M");
                            }
                        },1500);
                    }
                });


                break;

            case R.id.rl_version://版本更新
                // The code 3 comes back in loadSuccess and selects the version branch there.
                mPresenter.requestCheckNewVersion(3);
                break;

            case R.id.rl_xgsjh://修改手机号
                readyGo(BindingPhoneNumberActivity.class);
                break;
            case R.id.rl_unregis://注销账户
                readyGo(UnRegisActivity.class);
                break;
        }
    }

    /**
     * 开始下载
     * @param url
     */
    @Override
    public void goDownload(String url) {
        // Saves the package as 示例应用.apk under CachePath.APP_PATH, with the update title string as
        // the progress dialog's title.
        DownLoadUtils.showDownProgress(SetActivity.this, url, UIUtils.getString(R.string.dialog_update_title),
                CachePath.APP_PATH, "示例应用.apk", true);
    }

    @Override
    public void stopDownload() {
        // Called when storage permission is denied; only the permission tip is shown, so no
        // download starts.
        showPermissionTip();
    }

    @Override
    public void onBackPressed() {
        if (!isForceUpdates){
            super.onBackPressed();
        }
    }

    /**
     * Computes the size on a new thread and posts the string to mHandler, because views may only
     * be changed on the main thread; any exception is printed and the label is left as it was.
     */
    private void getCacheSize() {
        new Thread() {
            @Override
            public void run() {
                try {
                    String size = DataCleanManager.getTotalCacheSize(SetActivity.this);
                    mHandler.sendMessage(mHandler.obtainMessage(HANDLER_GET_CACHE_SIZE, "" + size));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Created while the activity instance is constructed on the main thread, so the no-argument
     * Handler binds to the main looper and handleMessage may update tvHc.
     */
    private Handler mHandler = new Handler() {//显示缓存大小
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_GET_CACHE_SIZE:
                    String cacheSize = (String) msg.obj;
                    tvHc.setText(cacheSize);
                    break;
            }
        }
    };

}
