/*
 * Shows the merchants list and reloads it with presenter request type 1 whenever the fragment is
 * both visible and resumed. Every presenter result comes back through loadSuccess or loadEmpty
 * tagged with a requestType. Type 1 fills the list, type 2 (adding a merchant from a scanned
 * barcode) and type 3 (unfollowing after a long-press confirmation) both trigger a reload, and
 * type 4 (after a row tap) opens goods selection for that merchant. listDatas backs the adapter.
 * selectpos carries the tapped row over to the type 4 response, and page decides whether a type 1
 * result replaces the list or appends to it. The search box does not take input; it opens
 * SearchShopsListActivity instead.
 */
package com.valvovio.salestorage.ui.fragment.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseFragment;
import com.valvovio.salestorage.bean.shop.SearchShopWLDWListBean;
import com.valvovio.salestorage.ui.act.businesscircles.BusinessCirclesPresenter;
import com.valvovio.salestorage.ui.act.businesscircles.BusinessCirclesView;
import com.valvovio.salestorage.ui.act.businesscircles.OrderGoodsSelectListAvtivity;
import com.valvovio.salestorage.ui.act.businesscircles.SearchShopsListActivity;
import com.valvovio.salestorage.ui.adapter.businesscircles.ShopsListAdapter;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.QrCodeUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class ShopsListFragment extends BaseFragment<BusinessCirclesPresenter> implements BusinessCirclesView {
    /**
     * This view is bound as a TextView, and initData hides it with GONE.
     */
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.tv_dy)
    TextView tvDy;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;


    /**
     * The adapter receives listDatas when it is created, and every change this class makes to
     * listDatas is followed by notifyDataSetChanged.
     */
    ShopsListAdapter messagePeopleModuleAdapter;
    /**
     * Set when a row is tapped and read when the type 4 response arrives, which is used to build
     * the bundle for the goods screen.
     */
    int selectpos;
    /**
     * A value of 1 makes type 1 results replace the list, and any other value appends them. The
     * search tap, the retry and an emptied search text each set it back to 1.
     */
    int page = 1;
    private ArrayList<SearchShopWLDWListBean.LstWldwBean> listDatas = new ArrayList<>();

    @Override
    protected BusinessCirclesPresenter createPresenter() {
        return new BusinessCirclesPresenter(this);
    }


    /**
     * When the fragment becomes visible while already resumed, onResume is called to trigger a
     * reload. Becoming invisible calls onPause.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && this.isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This guard stops a fragment that is resumed but not visible to the user from issuing the
        // list request.
        if (getUserVisibleHint()) {
            mPresenter.requestSearchShopWLDW(1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shops_list;
    }

    @Override
    protected void initData() {
        etSearch.setHint("请输入商家关键字");
        // Non-focusable, so a tap does not open the keyboard; the click listener set in
        // initlistener opens the search activity instead.
        etSearch.setFocusable(false);
        ivSearch.setVisibility(View.GONE);
        // Both pull-to-refresh and load-more are turned off, and the listeners registered in
        // initlistener have empty bodies.
        refreshLayoutMessageList.setEnableRefresh(false); //设置是否启用下拉刷新功能
        refreshLayoutMessageList.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerviewList.setLayoutManager(manager);
        messagePeopleModuleAdapter = new ShopsListAdapter(getActivity(), listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        initlistener();
    }

    @Override
    protected int getLoadViewId() {
        // rl_comtent is the area that loadViewHelper switches between content and the empty view.
        return R.id.rl_comtent;
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        // Clearing the text, so that its length is 0, resets page to 1. Any other edit is only
        // logged.
        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            if (s.length() == 0) {
                page = 1;
            }
        }
    };

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void loadStart(Object data, int requestType) {

    }

    @Override
    public void loadSuccess(Object data, int requestType) {
        // Results are routed by the request type number passed to the presenter: 1 for the list, 2
        // for add, 3 for unfollow and 4 for opening a merchant.
        if (requestType == 1) {
            SearchShopWLDWListBean searchShopWLDWListBean = (SearchShopWLDWListBean) data;
            loadViewHelper.showContent();
            // On page 1 the whole list is replaced, the refresh is finished and the no-more-data
            // flag is cleared. On later pages only the new rows are appended after finishing
            // load-more.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(searchShopWLDWListBean.getLst_wldw());
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(searchShopWLDWListBean.getLst_wldw());
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
        } else if (requestType == 2) {
            // A successful add from a scanned barcode reloads the first page so the new merchant
            // appears.
            mPresenter.requestSearchShopWLDW(1);
        } else if (requestType == 3) {
            CustomToast.showShortGravityCenter("取消关注成功!");
            mPresenter.requestSearchShopWLDW(1);
        } else if (requestType == 4) {
            Bundle bundle = new Bundle();
            // Reads the row recorded in selectpos and passes its id, telephone and name under the
            // keys wldwid, wldwtel and wldwname.
            bundle.putInt("wldwid", listDatas.get(selectpos).getWldwid());
            bundle.putString("wldwtel", listDatas.get(selectpos).getWldw_tel());
            bundle.putString("wldwname", listDatas.get(selectpos).getWldw_Name());
            readyGo(OrderGoodsSelectListAvtivity.class,bundle);

        }
    }

    @Override
    public void loadFail(Object data, int requestType) {

    }

    @Override
    public void loadEmpty(Object data, int requestType) {
        // An empty first page clears the rows and shows the empty view. An empty later page only
        // stops the load-more state and keeps the rows already shown.
        if (requestType == 1) {
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Retry restarts at page 1 and repeats the list request.
        page = 1;
        mPresenter.requestSearchShopWLDW(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (requestCode == 11002 && data != null) {
            String scanResult = data.getStringExtra("qr_scan_result");
            // Opaque URIs are rejected because Uri.getQueryParameter throws on them. A string such
            // as "mailto:a@b" returns here, while a relative or scheme-with-slash URI passes.
            if (scanResult == null || !Uri.parse(scanResult).isHierarchical()) {
                return;
            }
            Log.e("scanResult", Uri.parse(scanResult).getQueryParameter("barcode") + "");
            String barcode = Uri.parse(scanResult).getQueryParameter("barcode");
            if (barcode == null) {
                return;
            }
            // Sent as type 2, so on success loadSuccess reloads the list.
            mPresenter.requestAddShopWLDW(2,barcode);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                // Rapid repeat taps are dropped by FastClickUtils before any state changes.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Only resets page to 1; this branch issues no request.
                page = 1;
                break;
            case R.id.iv_scan:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                QrCodeUtil.startQrCode(getActivity(), 0);
                break;
        }
    }

    //初始化监听
    private void initlistener() {
        ivScan.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        // The search box has its own listener instead of going through the onClick switch.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(SearchShopsListActivity.class);
            }
        });
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });
        refreshLayoutMessageList.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
        messagePeopleModuleAdapter.setOnLongClick(new ShopsListAdapter.onLongClick() {
            @Override
            public void onLongClick(final int pos) {
                // The unfollow request is sent only after the user confirms the dialog, and it
                // identifies the merchant by the barcode of the long-pressed row.
                DialogUtils.showTipDialog(getActivity(), "确定取消关注该商家吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        mPresenter.requestDeleteShopWLDW(3, listDatas.get(pos).getBarcode());
                    }
                });
            }
        });
        messagePeopleModuleAdapter.setOnClick(new ShopsListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                // The position must be stored before the request so the type 4 response can find
                // the same row.
                selectpos = pos;

                // The int merchant id is turned into a String by concatenating it with "".
                mPresenter.requestLoginShopWldw(4,listDatas.get(pos).getWldwid()+"");
            }
        });
    }
}
