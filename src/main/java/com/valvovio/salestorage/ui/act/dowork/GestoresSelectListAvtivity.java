/*
 * Lets the user pick one handler from a paged, searchable list and returns the choice to the
 * caller. initData reads the current id, name and djtype from the launching Intent, ties the
 * adapter to the shared listDatas and sends the first page request. Every later request goes
 * through the same presenter call with request type 1, and the presenter answers through
 * loadSuccess, loadEmpty or loadFail. The page field links these steps: the callbacks use it to
 * decide whether to replace or append rows, and each new search, retry or cleared search box
 * resets it to 1 before asking again. Tapping a row puts that row's id and full name into the
 * result and finishes.
 */
package com.valvovio.salestorage.ui.act.dowork;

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
import com.valvovio.salestorage.ui.act.recorddata.AddStaffActivity;
import com.valvovio.salestorage.ui.act.recorddata.AddUnitActivity;
import com.valvovio.salestorage.ui.adapter.main.SelectClientsListAdapter;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GestoresSelectListAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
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
     * The adapter holds this same list, so it is changed in place and each change is followed by
     * notifyDataSetChanged rather than replacing the list.
     */
    private ArrayList<SearchConditionListBean> listDatas = new ArrayList<>();
    SelectClientsListAdapter messagePeopleModuleAdapter;
    /**
     * Number of the next page to request; starts at 1 and is advanced only by loadSuccess.
     */
    int page = 1;
    String gestoresId;
    String gestoresName;
    String title, type = "jsr";
    int djtype;
    boolean isopen = false;

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "经手人选择", false, "");
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gestoresselect_list;
    }

    @Override
    protected void initData() {

        gestoresId = getIntent().getStringExtra("gestoresId");
        gestoresName = getIntent().getStringExtra("gestoresName");
        if (!TextUtils.isEmpty(gestoresName)) {
            tvSelected.setText("已选择：" + gestoresName);
        }
        // Falls back to -1 when the caller passes no djtype; the value is forwarded unchanged with
        // every request.
        djtype = getIntent().getIntExtra("djtype", -1);
        // Only load-more paging is offered; a fresh first page comes from searching, retrying or
        // clearing the search box instead of a pull gesture.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);//允许加载
        LinearLayoutManager vLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(vLayoutManager);
        messagePeopleModuleAdapter = new SelectClientsListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setClientId(gestoresId);

        // First request: page 1 with the still-empty search text, so the unfiltered list is
        // loaded.
        mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, "0",djtype);
        etSearch.setHint("搜索名称、编码、关键字");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // IME_NULL covers an Enter key press as well as the soft keyboard's search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(GestoresSelectListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    } else {
                        if (FastClickUtils.isFastClick()) {
                            return false;
                        }
                        // A new query must start from page 1 so that loadSuccess replaces the rows
                        // instead of appending them to the previous query's results.
                        page = 1;
                        mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, "0",djtype);
                        return true;
                    }
                }
                return false;
            }
        });
        // The add button stays visible only when the stored purview flag is exactly 1; any other
        // value hides it.
        if (LoginContext.getJxcPurviewInfoBean().getBasedata_employee_add() != 1) {
            ivAdd.setVisibility(View.GONE);
        }

        initlistener();
    }

    @Override
    public void loadStart(Object result, int requestType) {

    }

    @Override
    public void loadSuccess(Object result, int requestType) {
        // Page 1 replaces the rows and resets the no-more-data state; later pages are appended.
        // Example: the first load runs with page 1 and leaves page at 2, so the next load-more
        // asks for page 2 and then moves page to 3.
        if (requestType == 1) {
            List<SearchConditionListBean> list = (List<SearchConditionListBean>) result;
            loadViewHelper.showContent();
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
        }
        // This sits outside the request-type check, so a success for any request type advances the
        // page.
        page++;
    }

    @Override
    public void loadFail(Object result, int requestType) {
        if (requestType == 1) {
            // The page is not advanced on failure, so the next load-more asks for the same page
            // again.
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadEmpty(Object result, int requestType) {
        // An empty first page clears old rows and switches to the empty view; an empty later page
        // only ends the load-more state and leaves page unchanged.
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
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // A retry from the load view restarts paging at page 1 with the current search text.
        page = 1;
        mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, "0",djtype);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 101 is the request code used when opening AddStaffActivity, so a confirmed addition
            // reloads the list from page 1 to include the new entry.
            if (requestCode == 101) {
                page = 1;
                mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, "0",djtype);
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
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Same reset as the keyboard search, but an empty box is not rejected here, so it
                // reloads the unfiltered list.
                page = 1;
                mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, "0",djtype);
                break;
            case R.id.iv_add:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle b = new Bundle();
                b.putInt("apptype", 2);
                b.putInt("par_id", 0);
                // The result comes back to onActivityResult under code 101, which triggers the
                // reload.
                readyGoForResult(AddStaffActivity.class, 101, b);
                break;
            case R.id.iv_addtype:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                readyGo(AddUnitActivity.class);
                break;
        }
    }

    private void initlistener() {
        ivSearch.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        etSearch.addTextChangedListener(watcher);
        // This listener does nothing; refresh is already disabled in initData.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        // The next page loads only on the user's pull-up gesture, not as soon as the list end
        // scrolls into view.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the page left by the last success; no reset happens here, so rows are
                // appended.
                mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, "0",djtype);
            }
        });
        messagePeopleModuleAdapter.setOnClick(new SelectClientsListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Intent i = new Intent();
                // The extras use the same keys the caller supplies in the Intent, so the result
                // can be passed back in when this screen is opened again.
                i.putExtra("gestoresId", listDatas.get(position).getId());
                i.putExtra("gestoresName", listDatas.get(position).getFullname());
                setResult(RESULT_OK, i);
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
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            // Clearing the search box reloads page 1 with the empty text, restoring the unfiltered
            // list without a search action.
            if (s.length() == 0) {

                page = 1;
                mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, "0",djtype);

            }
        }
    };


}
