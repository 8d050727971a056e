/*
 * Shows a paged, searchable list of draft documents loaded through CheckReportPresenter with
 * action type 1, and opens a detail screen when a row is tapped. The first load, a keyboard
 * search, the search button, a retry and a RefreshEntity event all set page to 1 and request the
 * first page, while load-more requests whatever page currently holds. The presenter answers
 * through loadSuccess, loadEmpty or loadFail, which replace the list when page is 1 and append to
 * it otherwise. Each success advances page. The activity registers with EventBus in initData and
 * unregisters in onDestroy.
 */
package com.valvovio.salestorage.ui.act.checkreport;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.DraftOrderListBean;
import com.valvovio.salestorage.entity.RefreshEntity;
import com.valvovio.salestorage.ui.act.dowork.SFKFYOrderDetailActivity;
import com.valvovio.salestorage.ui.act.dowork.SalesOrderDetailActivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.DraftOrderListAdapter;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DraftOrderListAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_search)
    TextView ivSearch;

    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;


    DraftOrderListAdapter messagePeopleModuleAdapter;
    private List<DraftOrderListBean> listDatas = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and only loadSuccess increments it, so after the first
     * page arrives it is 2 and the next load-more asks for page 2.
     */
    int page = 1;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    /**
     * Type of the most recently tapped row, set by the adapter click handler before it picks the
     * detail screen.
     */
    int djtype;
    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "进货单历史", false, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initData() {

        tvTitle.setText("单据草稿");
        etSearch.setHint("搜索单据编号、往来单位名称、备注");
        // The pull-down refresh gesture is off, so the first page is reloaded only through search,
        // retry or a refresh event.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list instance, so the in-place clear and addAll calls followed
        // by notifyDataSetChanged update the rows; assigning a new list to listDatas would not
        // reach the adapter.
        messagePeopleModuleAdapter = new DraftOrderListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // This listener does nothing; row taps are handled by the adapter's setOnClick callback in
        // initlistener.
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer position) {
            }
        });
        // Action type 1 makes the results come back through the actionType == 1 branches below;
        // every request in this class passes "", "" and 0 as the last three arguments.
        mPresenter.requestDJCGREPORT(1, page, etSearch.getText().toString(), "", "", 0);

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL also covers a hardware Enter key. Returning false leaves the event to
                // default handling, and returning true consumes it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(DraftOrderListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    // Repeated triggers within the throttle window are dropped, so a double press
                    // sends one request.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }

                    // Resetting page makes loadSuccess replace the list instead of appending to
                    // it.
                    page = 1;
                    mPresenter.requestDJCGREPORT(1, page, etSearch.getText().toString(), "", "", 0);

                    return true;
                }
                return false;
            }
        });
        initlistener();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadStart(Object o, int actionType) {

    }

    @Override
    public void loadSuccess(Object o, int actionType) {
        if (actionType == 1) {//单据列表
            // Unchecked cast: the presenter must deliver a List<DraftOrderListBean> for action 1.
            // This local shadows the field, which is why the field is reached through this.
            List<DraftOrderListBean> listDatas = (List<DraftOrderListBean>) o;
            loadViewHelper.showContent();
            // Page 1 means a new query. The rows are replaced and the no-more-data flag is cleared
            // so load-more works again after an earlier end of list.
            if (page == 1) {
                this.listDatas.clear();
                this.listDatas.addAll(listDatas);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                this.listDatas.addAll(listDatas);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Runs after either branch, so the next load-more asks for the following page.
            page++;
        }
    }

    @Override
    public void loadFail(Object o, int actionType) {
        if (actionType == 1) {
            // Marks the load-more as failed. page is unchanged, so the next pull-up asks for the
            // same page again.
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadEmpty(Object o, int actionType) {
        if (actionType == 1) {//单据列表
            // An empty first page clears the old rows and shows the empty view. An empty later
            // page only ends the load-more animation and leaves page unchanged.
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
        // A retry always starts over from the first page with the current search text.
        page = 1;
        mPresenter.requestDJCGREPORT(1, page, etSearch.getText().toString(), "", "", 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                page = 1;
                // page is reset on every accepted tap, but the request is sent only when the
                // button label equals this literal.
                if (ivSearch.getText().toString().equals("查询")) {
                    mPresenter.requestDJCGREPORT(1, page, etSearch.getText().toString(), "", "", 0);
                }
                break;
        }
    }

    private void initlistener() {
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });

        // With auto load-more off, the next page loads only when the user pulls up at the end of
        // the list.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // No reset here: this uses the page already advanced by the last success.
                mPresenter.requestDJCGREPORT(1, page, etSearch.getText().toString(), "", "", 0);
            }
        });
        messagePeopleModuleAdapter.setOnClick(new DraftOrderListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                // djType picks the screen. Types 1, 2, 4, 5, 6, 8, 10 to 16, 59 and 60 open
                // SalesOrderDetailActivity, and every other type opens SFKFYOrderDetailActivity.
                // Each receives the row id as aparId, the djType and from set to "cg".
                djtype=listDatas.get(pos).getDjType();
                if (djtype==1||djtype==2||djtype==4||djtype==5||djtype==6||djtype==8||djtype==10||djtype==11||djtype==12||djtype==13||djtype==14||djtype==15||djtype==16){

                    Bundle bundle = new Bundle();
                    bundle.putInt("aparId", listDatas.get(pos).getId());
                    bundle.putInt("djType", djtype);
                    bundle.putString("from", "cg");
                    readyGo(SalesOrderDetailActivity.class, bundle);
                }else if (djtype==59||djtype==60){
                    Bundle bundle = new Bundle();
                    bundle.putInt("aparId", listDatas.get(pos).getId());
                    bundle.putInt("djType", djtype);
                    bundle.putString("from", "cg");
                    readyGo(SalesOrderDetailActivity.class, bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("aparId", listDatas.get(pos).getId());
                    bundle.putInt("djType", djtype);
                    bundle.putString("from", "cg");
                    readyGo(SFKFYOrderDetailActivity.class, bundle);
                }

            }
        });
    }

    /**
     * 收到刷新事件后重新加载第一页
     */
    @SuppressWarnings({"unused", "SpellCheckingInspection"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshEntity entity) {
        // Same reload path as a search, so the rows are replaced with the first page of the
        // current query.
        page = 1;
        mPresenter.requestDJCGREPORT(1, page, etSearch.getText().toString(), "", "", 0);
    }

    /**
     * Logs the text at each stage of an edit.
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
            int len = s.length();

        }
    };

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
