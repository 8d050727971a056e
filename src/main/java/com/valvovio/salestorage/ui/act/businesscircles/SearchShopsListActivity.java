/*
 * Screen for searching merchants by keyword and following one, driven by BusinessCirclesPresenter.
 * A search from the keyboard or the search button calls requestSearchUnShopWLDW tagged type 1. The
 * presenter answers through the BusinessCirclesView callbacks, where loadSuccess and loadEmpty
 * fill or clear listDatas, the list handed to the adapter, depending on page. A long press sends
 * the row's barcode through requestAddShopWLDW tagged 3, and a scan result in onActivityResult
 * sends it tagged 2; a type 3 success shows a toast and repeats the search. Pull-to-refresh and
 * load-more are switched off, so each search yields one page.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.shop.SearchShopWLDWListBean;
import com.valvovio.salestorage.ui.adapter.businesscircles.ShopsListAdapter;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.QrCodeUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchShopsListActivity extends BaseActivity<BusinessCirclesPresenter> implements BusinessCirclesView {
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    /**
     * Rows shown by the list; they are given to ShopsListAdapter in initData and changed in place
     * by loadSuccess and loadEmpty, each time followed by notifyDataSetChanged.
     */
    private ArrayList<SearchShopWLDWListBean.LstWldwBean> listDatas = new ArrayList<>();
    ShopsListAdapter messagePeopleModuleAdapter;
    /**
     * Page of the last search: 1 makes the next result replace listDatas, and any other value
     * makes it append. Every assignment in this class sets it to 1.
     */
    int page = 1;
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            // Clearing the text returns to page 1, so the next result replaces the list instead of
            // being appended to it.
            if (s.length() == 0) {
                page = 1;
            }
        }
    };

    @Override
    protected BusinessCirclesPresenter createPresenter() {
        return new BusinessCirclesPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "搜索商家", false, "");
    }

    @Override
    protected void initData() {
        etSearch.setHint("请输入商家关键字");
        etSearch.requestFocus();
        ivScan.setVisibility(View.GONE);
        // Both gestures are off, so new rows arrive only when a search is started.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(manager);
        messagePeopleModuleAdapter = new ShopsListAdapter(SearchShopsListActivity.this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setType(2);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED is accepted too, because an Enter key press can report
                // that action instead of the search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // The emptiness check trims the text, but the request sends it as typed, so "
                    // shop " goes out with its spaces. Returning false leaves the key to default
                    // handling.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(SearchShopsListActivity.this, "请输入商家关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // Rapid repeats are dropped before page is reset, so a suppressed press
                    // changes nothing.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    page = 1;
                    mPresenter.requestSearchUnShopWLDW(1, etSearch.getText().toString());
                    return true;

                }
                return false;
            }
        });

        initlistener();
    }

    @Override
    public void loadSuccess(Object object, int type) {
        switch (type) {
            case 1:
                // Unchecked cast: for type 1 the presenter must pass a List of LstWldwBean, and
                // anything that is not a List throws ClassCastException here.
                List<SearchShopWLDWListBean.LstWldwBean> list = (List<SearchShopWLDWListBean.LstWldwBean>) object;
                loadViewHelper.showContent();
                // On page 1 the rows are replaced and the no-more-data footer state is reset. On
                // any other page the load-more indicator is closed and the rows are appended.
                if (page == 1) {
                    listDatas.clear();
                    listDatas.addAll(list);
                    messagePeopleModuleAdapter.notifyDataSetChanged();
                    refreshLayoutMessageList.finishRefresh();
                    refreshLayoutMessageList.setNoMoreData(false);
                } else {
                    refreshLayoutMessageList.finishLoadMore();
                    listDatas.addAll(list);
                    messagePeopleModuleAdapter.notifyDataSetChanged();
                }
                break;
            // Type 3 is the follow request sent on long press. On success it toasts and repeats
            // the search with the current text, leaving page unchanged.
            case 3:
                CustomToast.showShortGravityCenter("关注成功!");
                mPresenter.requestSearchUnShopWLDW(1, etSearch.getText().toString());
                break;

        }
    }


    @Override
    public void loadFail(Object object, int type) {

    }

    @Override
    public void loadEmpty(Object object, int type) {
        switch (type) {
            case 1:
                // An empty first page clears the old rows and shows the empty view. An empty later
                // page only closes the load-more indicator and keeps the rows already shown.
                if (page == 1) {
                    listDatas.clear();
                    messagePeopleModuleAdapter.notifyDataSetChanged();
                    refreshLayoutMessageList.finishRefresh();
                    loadViewHelper.showEmpty();
                    refreshLayoutMessageList.setNoMoreData(false);
                } else {
                    refreshLayoutMessageList.finishLoadMore();
                }
                break;

        }
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // A retry always restarts at page 1 with the current text, whatever page failed.
        page = 1;
        mPresenter.requestSearchUnShopWLDW(1, etSearch.getText().toString());

    }

    @Override
    public void loadStart(Object object, int type) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shops_list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 11002, the "qr_scan_result" extra is sent through requestAddShopWLDW
        // tagged type 2. resultCode is not checked, and data is read directly, so it must be
        // non-null.
        if (requestCode == 11002) {
            Bundle bundle = data.getExtras();

            String ret = bundle.getString("qr_scan_result");
            mPresenter.requestAddShopWLDW(2, ret);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                page = 1;

                break;
            case R.id.iv_scan:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                QrCodeUtil.startQrCode(this,0);
                break;

        }
    }

    //初始化点击事件
    private void initlistener() {
        ivScan.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        messagePeopleModuleAdapter.setOnLongClick(new ShopsListAdapter.onLongClick() {
            @Override
            public void onLongClick(int pos) {
                // pos indexes listDatas directly, so it must be a position within the current
                // list. The row's barcode is sent as a follow request tagged 3, whose success
                // loadSuccess handles.
                mPresenter.requestAddShopWLDW(3, listDatas.get(pos).getBarcode());
            }
        });
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path tests emptiness without trimming and leaves page as it is, so a query
                // of only spaces is sent here, while the keyboard path rejects it.
                if (FastClickUtils.isFastClick()){
                    return;
                }
                if (etSearch.getText().toString().isEmpty()){
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                }
                mPresenter.requestSearchUnShopWLDW(1,etSearch.getText().toString());


            }
        });
    }
}
