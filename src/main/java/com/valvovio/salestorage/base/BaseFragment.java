/*
 * Fragment version of the activity base. Subclasses must give both a layout id and a load-view id.
 * The host activity has to be a BaseActivity, because loading and logout calls are cast to it.
 * Errors become a centered toast without touching the host.
 */
package com.valvovio.salestorage.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.valvovio.salestorage.base.mvp.BaseModel;
import com.valvovio.salestorage.base.mvp.BasePresenter;
import com.valvovio.salestorage.base.mvp.BaseView;
import com.valvovio.salestorage.constent.NormalConst;
import com.valvovio.salestorage.ui.widget.loadview.LoadViewHelper;
import com.valvovio.salestorage.ui.widget.loadview.help.OnLoadViewListener;
import com.valvovio.salestorage.utils.CustomToast;

/**
 * onCreateView: layout, ButterKnife, presenter, the load-view helper over getLoadViewId() (-1:
 * none), then initToolbar and initData. Loading and logout go through the host BaseActivity.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment
        implements BaseView, View.OnClickListener {
    /**
     * Null until onCreateView runs.
     */
    protected P mPresenter;
    protected LoadViewHelper loadViewHelper;

    protected abstract int getLayoutId();

    protected abstract int getLoadViewId();

    protected abstract P createPresenter();

    protected abstract void initToolbar(Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager adds the view itself, and the container
        // only supplies layout params.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        mPresenter = createPresenter();
        // Only the sentinel id turns the helper off.
        if (getLoadViewId() != NormalConst.LOADVIEW_DEFAULT_VALUE) {
            loadViewHelper = new LoadViewHelper(view.findViewById(getLoadViewId()), new OnLoadViewListener() {
                @Override
                public void onRetryClick() {
                    dealLoadViewRetry();
                }
            });
        }
        // getView() is still null at this point, so subclasses must work with the views inflated
        // here.
        initToolbar(savedInstanceState);
        initData();
        // When the load view is the root, the helper has wrapped it in a frame: that frame is the root now.
        return view.getParent() == null ? view : (View) view.getParent();
    }

    /**
     * Needs loadViewHelper, which is null when getLoadViewId returned the sentinel.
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
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Throws ClassCastException if the host is not a BaseActivity.
     */
    protected void logout() {
        ((BaseActivity) getActivity()).logout();
    }

    /**
     * Requires an attached BaseActivity host, unlike hideLoading.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        // An answer can arrive after the fragment has left its activity.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).closeLoadingDialog();
        }
    }

    @Override
    public void showError(String msg) {
        // Takes no activity, so it does not depend on the host.
        CustomToast.showShortGravityCenter(msg);
    }

    @Override
    public void onErrorCode(BaseModel baseBean) {
    }
}
