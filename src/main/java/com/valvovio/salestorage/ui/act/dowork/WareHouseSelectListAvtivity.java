/*
 * Shows a searchable, paged list from DoWorkPresenter and returns the picked row's id and full
 * name under the keys wareHouseId and wareHouseName. initData reads the current selection and
 * djtype from the launching intent, sets up the list and asks for page 1. The presenter answers
 * through loadSuccess, loadEmpty or loadFail with request type 1. Every request path shares page:
 * each new search (keyboard action, search button, emptied text, retry, return from the add
 * screen) resets it to 1, and each successful load advances it. Tapping a row sets RESULT_OK and
 * finishes.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.app.Activity;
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
import com.valvovio.salestorage.bean.SearchConditionListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.recorddata.AddUnitActivity;
import com.valvovio.salestorage.ui.act.recorddata.ckxx.AddCKXXActivity;
import com.valvovio.salestorage.ui.adapter.main.SelectClientsListAdapter;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WareHouseSelectListAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {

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
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Shared with the adapter and filled in place rather than replaced, so the adapter always sees
     * the same list object.
     */
    private ArrayList<SearchConditionListBean> listDatas = new ArrayList<>();

    SelectClientsListAdapter messagePeopleModuleAdapter;
    /**
     * Next page to request. A value of 1 means the next response replaces the list instead of
     * appending to it.
     */
    int page = 1;
    /**
     * Sent unchanged with every search request, together with the fixed "0" argument.
     */
    String type = "ck";
    String title;
    String wareHouseId;
    /**
     * Falls back to -1 when the intent has no such extra, and is forwarded with every request.
     */
    int djtype;
    String wareHouseName;
    boolean isopen = false;

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "仓库选择", false, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gestoresselect_list;
    }

    @Override
    protected void initData() {
        wareHouseId = getIntent().getStringExtra("wareHouseId");
        wareHouseName = getIntent().getStringExtra("wareHouseName");
        // The preselected name is shown only when the caller supplied a non-empty one.
        if (!TextUtils.isEmpty(wareHouseName))
            tvSelected.setText("已选择：" + wareHouseName);
        djtype = getIntent().getIntExtra("djtype", -1);

        // Pull-to-refresh is off. First pages come only from searches, retry or returning from the
        // add screen, and load-more fetches the later pages.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter = new SelectClientsListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setClientId(wareHouseId);
        // The first request always asks for page 1, using whatever text the search box currently
        // holds.
        mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL also covers an Enter key press, so both the keyboard's search action
                // and Enter start a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_NULL) {

                    // Blank or whitespace-only input is refused with a toast. Returning false
                    // leaves the action unconsumed.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(WareHouseSelectListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    // A new query starts over at page 1, so its results replace the current list.
                    page = 1;
                    mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype);

                    return true;
                }
                return false;
            }
        });
        // The add button stays visible only when the login context's flag equals exactly 1. Any
        // other value hides it.
        if(LoginContext.getJxcPurviewInfoBean().getJczl_ckxx_add()!=1){
            ivAdd.setVisibility(View.GONE);
        }

        // Must run after the adapter is created, because it registers the row click handler on
        // that adapter.
        initlistener();
    }


    @Override
    public void loadSuccess(Object data, int type) {
        // Only request type 1 touches the list, yet the counter at the end advances for any type.
        // Example: the first load runs with page 1, clears and fills the list, and page becomes 2.
        // A pull-up then requests page 2 and appends, leaving page at 3.
        if (type == 1) {
            List<SearchConditionListBean> List = (List<SearchConditionListBean>) data;
            loadViewHelper.showContent();
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(List);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                // Resets the no-more-data state, so load-more works again for the new result set.
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(List);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }

        }
        page++;
    }

    @Override
    public void loadEmpty(Object data, int type) {
        // An empty first page empties the list and shows the empty view. An empty later page only
        // ends the load-more indicator.
        if (type == 1) {
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                // page is not advanced here, so a later load-more asks for the same page again.
                refreshLayoutMessageList.finishLoadMore();
            }
        }
    }

    @Override
    public void loadStart(Object data, int type) {

    }

    @Override
    public void loadFail(Object data, int type) {
        if (type == 1) {
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Retry restarts at page 1 with the current search text.
        page = 1;
        mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype);
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used when the add button opens AddCKXXActivity. A successful
        // return therefore reloads the first page, where the new entry can appear.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            page = 1;
            mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype);

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_addtype:
                if (FastClickUtils.isFastClick()) return;
                readyGo(AddUnitActivity.class);

                break;
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) return;
                page = 1;
                mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype);

                break;
            case R.id.iv_add:
                if (FastClickUtils.isFastClick()) return;
                Bundle bundle1 = new Bundle();
                bundle1.putInt("apptype", 2);
                bundle1.putInt("par_id", 0);
                // Opened for a result under 101, which is the code that onActivityResult checks
                // before reloading.
                readyGoForResult(AddCKXXActivity.class, 101, bundle1);

                break;

        }

    }

    private void initlistener() {

        ivSearch.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        etSearch.addTextChangedListener(watcher);

        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        // Load-more waits for an explicit pull-up instead of firing when the list reaches its
        // bottom.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Uses page as the last successful load left it, so this request fetches the next
                // page without resetting.
                mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype);

            }
        });
        messagePeopleModuleAdapter.setOnClick(new SelectClientsListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                // position indexes listDatas, the same list the adapter displays, so the returned
                // id and name belong to the tapped row.
                intent.putExtra("wareHouseId", listDatas.get(position).getId());
                intent.putExtra("wareHouseName", listDatas.get(position).getFullname());
                // The extra keys match those read in initData, so a caller can pass this result
                // back in to mark the current choice.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

        });


    }

    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

            Log.i("afterTextChanged", s.toString());
            // clearing the search box reloads the full list
            if (s.length() == 0) {
                // Resetting page makes the unfiltered results replace the current list rather than
                // extend it.
                page = 1;
                mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype);

            }
        }
    };


}
