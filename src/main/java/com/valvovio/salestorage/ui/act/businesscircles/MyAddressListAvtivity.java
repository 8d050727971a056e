/*
 * Shows the user's saved addresses in a list and lets them add, edit, delete or choose a default
 * address. Every presenter request carries a type number, and its result comes back through
 * loadSuccess or loadEmpty with the same number: 1 loads the list, 2 sets the default or adds from
 * a scan, 3 deletes. Types 2 and 3 both end by asking for the list again with type 1. The adapter
 * holds the same listDatas object, so the activity changes that list in place and then calls
 * notifyDataSetChanged. When the screen is opened with from set to "sureorder", tapping an address
 * sends its recipient details back as the result and closes the screen.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.shop.MyAddressListBean;
import com.valvovio.salestorage.ui.adapter.businesscircles.MyAddressListAdapter;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyAddressListAvtivity extends BaseActivity<BusinessCirclesPresenter> implements BusinessCirclesView {


    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    MyAddressListAdapter messagePeopleModuleAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    /**
     * Only cleared and appended to, never replaced, because the adapter keeps this same list
     * object.
     */
    private ArrayList<MyAddressListBean> listDatas = new ArrayList<>();
    /**
     * Decides in loadSuccess and loadEmpty whether a result replaces the list (page 1) or is
     * appended to it.
     */
    int page = 1;
    /**
     * Read in initData, and null when the starting intent has no "from" extra.
     */
    String from;

    @Override
    protected BusinessCirclesPresenter createPresenter() {
        return new BusinessCirclesPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "我的收货地址", false, "");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, which includes the first display, so the list is reloaded after
        // returning from the add or edit screens.
        mPresenter.requestAddressList(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initData() {

        from = getIntent().getStringExtra("from");
        // Pull-to-refresh and load-more are both switched off, so the list is only loaded through
        // requestAddressList.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter = new MyAddressListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);

        initlistener();

    }

    @Override
    public void loadSuccess(Object o, int type) {

        if (type == 1) {
            // Unchecked cast: for type 1 the presenter must deliver a List of MyAddressListBean,
            // or this line throws a ClassCastException.
            List<MyAddressListBean> list = (List<MyAddressListBean>) o;
            loadViewHelper.showContent();
            // With 3 items already shown and 2 arriving, page 1 leaves 2 items, while any other
            // page would leave 5.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                // Clears the no-more-data flag so that load-more can work again after a first
                // page.
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
        } else if (type == 2) {
            // Type 2 is reported by both set-default and scan-add, and either one reloads the
            // first page.
            mPresenter.requestAddressList(1);
        } else if (type == 3) {
            CustomToast.showShortGravityCenter("删除成功");
            // After a delete, shows a toast and reloads the list so the removed address
            // disappears.
            mPresenter.requestAddressList(1);
        }

    }

    @Override
    public void loadStart(Object o, int type) {

    }

    @Override
    public void loadEmpty(Object o, int type) {
        if (type == 1) {
            // An empty first page clears the list and shows the empty view, while an empty later
            // page only stops the load-more footer and keeps the items already shown.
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
    public void loadFail(Object o, int i) {

    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Resets page first so that the reload replaces the content instead of appending to it.
        page = 1;
        mPresenter.requestAddressList(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and only RESULT_OK is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 11002:
                    Bundle bundle = data.getExtras();
                    // The scanned text is read from the "qr_scan_result" extra and sent as request
                    // type 2, which reloads the list when it succeeds.
                    String result = bundle.getString("qr_scan_result");
                    mPresenter.requestAddShopWLDW(2, result);
                    break;
                case 200:
                    // 200 is the request code used when AddAddressActivity is opened from
                    // tv_submit.
                    mPresenter.requestAddressList(1);
                    break;
            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // FastClickUtils drops rapid repeated taps, so only one add screen is opened.
                if (FastClickUtils.isFastClick()) return;
                readyGoForResult(AddAddressActivity.class, 200);
                break;
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) return;
                page = 1;
                break;

        }
    }

    private void initlistener() {

        tvSubmit.setOnClickListener(this);
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });

        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });

        messagePeopleModuleAdapter.setOnClick(new MyAddressListAdapter.onClick() {
            @Override
            public void onClick(int position, String shopid) {
                // The first argument is an action code, not a list position: 1 deletes (type 3)
                // and 2 sets the default (type 2).
                if (position == 1) {
                    mPresenter.requestDelAddress(3, shopid);
                } else if (position == 2) {
                    mPresenter.requestSetDefaultAddress(2, shopid);
                }
            }
        });

        messagePeopleModuleAdapter.setOnEdit(new MyAddressListAdapter.onEdit() {
            @Override
            public void onEdit(MyAddressListBean myAddressListBean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", myAddressListBean);
                // Editing passes the bean serialized under "bean" but is not started for a result,
                // so the list refresh after editing comes from onResume.
                readyGo(AddAddressActivity.class, bundle);
            }
        });

        messagePeopleModuleAdapter.setOnItem(new MyAddressListAdapter.onItem() {
            @Override
            public void onItem(MyAddressListBean myAddressListBean) {
                // Checks for null before equals, and item taps do nothing unless from is
                // "sureorder".
                if (from != null) {
                    if (from.equals("sureorder")) {
                        Intent intent = new Intent();
                        intent.putExtra("shouhuorenName", myAddressListBean.getAccept_name());
                        intent.putExtra("shouhuorendianhua", myAddressListBean.getMobile());
                        // Area and address are joined with no separator, so area "A" and address
                        // "B" give "AB".
                        intent.putExtra("shouhuorendizhi", myAddressListBean.getArea() + myAddressListBean.getAddress());
                        // -1 is the value of RESULT_OK.
                        setResult(-1, intent);
                        finish();
                    }

                }
            }
        });
    }

    /**
     * Logs each text-change callback, and sets page back to 1 once the text becomes empty, so the
     * next list result replaces the list.
     */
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
            if (s.length() == 0) {
                page = 1;
            }
        }
    };


}
