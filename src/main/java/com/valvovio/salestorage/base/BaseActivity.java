/*
 * Base for MVP screens. Each activity registers with AppManager on create and leaves it on
 * destroy, builds its presenter from createPresenter, and serves as the BaseView that presenters
 * and observers call back. showLoading and hideLoading become one reused loading dialog, and
 * showError becomes a centered toast. Subclasses supply the layout, presenter, toolbar setup and
 * data loading. The readyGo helpers wrap starting other screens, and logout clears the stored
 * login, posts a LoginOutEntity on the default EventBus and opens the fast-login screen.
 */
package com.valvovio.salestorage.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.mvp.BaseModel;
import com.valvovio.salestorage.base.mvp.BasePresenter;
import com.valvovio.salestorage.base.mvp.BaseView;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.constent.NormalConst;
import com.valvovio.salestorage.entity.LoginOutEntity;
import com.valvovio.salestorage.ui.act.login.LoginFastActivity;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.ui.widget.dialog.LoadingDialog;
import com.valvovio.salestorage.ui.widget.loadview.LoadViewHelper;
import com.valvovio.salestorage.ui.widget.loadview.help.OnLoadViewListener;
import com.valvovio.salestorage.utils.AppManager;
import com.valvovio.salestorage.utils.CustomToast;

import org.greenrobot.eventbus.EventBus;

/**
 * onCreate: layout, ButterKnife, presenter, tv_title, the load-view helper over getLoadViewId()
 * (-1: none), then initToolbar and initData. showLoading/hideLoading drive the loading dialog.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity
        implements BaseView, View.OnClickListener {
    /**
     * Taken from the runtime class, so each subclass gets its own simple name as its tag.
     */
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    /**
     * Null until onCreate, and set before initToolbar and initData so both can use it.
     */
    protected P mPresenter;
    protected LoadViewHelper loadViewHelper;
    protected TextView tv_title;
    /**
     * Created on the first showLoadingDialog call and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    protected abstract P createPresenter();

    protected abstract void initToolbar(Bundle savedInstanceState);

    protected abstract void initData();

    /**
     * Returning 0 skips setContentView and ButterKnife, so tv_title and the load view are looked
     * up in an empty content area and stay null.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * A layout without this id also gives no helper, since findViewById then returns null.
     */
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy.
        AppManager.getAppManager().addActivity(this);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            // Binding needs the content view that was just set.
            ButterKnife.bind(this);
        }
        mContext = this;
        mPresenter = createPresenter();
        tv_title = findViewById(R.id.tv_title);
        // Comparing first skips the lookup when the subclass returns
        // NormalConst.LOADVIEW_DEFAULT_VALUE.
        View loadView = getLoadViewId() == NormalConst.LOADVIEW_DEFAULT_VALUE ? null : findViewById(getLoadViewId());
        if (loadView != null) {
            loadViewHelper = new LoadViewHelper(loadView, new OnLoadViewListener() {
                @Override
                public void onRetryClick() {
                    dealLoadViewRetry();
                }
            });
        }
        // These run last, after the views, presenter and helper exist, with the toolbar set up
        // before the data.
        initToolbar(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away, so the dialog does not outlive it.
        closeLoadingDialog();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * The title text is set only if it is non-empty; otherwise the layout's text stays. Passing
     * showRight as false does not hide tv_right; it leaves the layout's visibility. The back view,
     * when present, finishes this screen.
     */
    protected void setShowTitle(boolean showTitle, String title, boolean showRight, String rightText) {
        if (showTitle) {
            View ivBack = findViewById(R.id.iv_back);
            if (ivBack != null) {
                ivBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
            if (tv_title != null && !TextUtils.isEmpty(title)) {
                tv_title.setText(title);
            }
        }
        TextView tvRight = findViewById(R.id.tv_right);
        if (showRight && tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(rightText)) {
                tvRight.setText(rightText);
            }
        }
    }

    /**
     * The default retry only shows the content again. It needs loadViewHelper, which exists only
     * when a load view was found.
     */
    public void dealLoadViewRetry() {
        loadViewHelper.showContent();
    }

    @Override
    public void onClick(View v) {
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    /**
     * The next screen is started before this one finishes.
     */
    protected void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle);
        finish();
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to onActivityResult with requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * setStart runs only when the dialog is first made. Later calls just show the same instance
     * again.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this).setMessage("加载中...");
            loadingDialog.setStart();
        }
        loadingDialog.show();
    }

    public void closeLoadingDialog() {
        // Only a showing dialog is dismissed, so extra or unmatched calls do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void showToast(String msg) {
        CustomToast.showShortGravityCenter(msg);
    }

    /**
     * This activity is not finished. The event goes out only after the login data is cleared.
     */
    protected void logout() {
        LoginContext.cleanLoginBean();
        EventBus.getDefault().post(new LoginOutEntity());
        readyGo(LoginFastActivity.class);
    }

    protected void showPermissionTip() {
        DialogUtils.showTipDialog(this, "缺少存储权限，请在设置中开启后重试", new DialogTipBack() {
            @Override
            public void sure() {
                // Opens this app's page in system settings, addressed by its package name.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null)));
            }
        });
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadingDialog();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onErrorCode(BaseModel baseBean) {
    }
}
