/*
 * Shows a paged history of stock-count orders for the document type passed in the "djtype" extra.
 * The list can be narrowed by a search keyword and by start and end dates picked in a side drawer.
 * Every load goes through mPresenter.requestDoWorkPDDHistoryList with request type 1, the current
 * page, the search text, both date texts and djtype. Results come back through loadSuccess,
 * loadEmpty and loadFail. The shared page counter is reset to 1 by search, filter, retry and
 * EventBus refresh events, and raised after each success. Page 1 therefore replaces listDatas and
 * later pages append to it.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.PddListBean;
import com.valvovio.salestorage.entity.RefreshEntity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.main.StockOrderListAdapter;
import com.valvovio.salestorage.ui.widget.datepicker.CustomDatePicker;
import com.valvovio.salestorage.ui.widget.dialog.DialogSelectTimeCallBack;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockOrderListAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.iv_list_add)
    ImageView ivListAdd;
    @BindView(R.id.iv_list_select)
    ImageView ivListSelect;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    /**
     * Date picker for the start date, built in initlistener; onClick calls show on it, so it must
     * exist before the start-date view can be tapped.
     */
    private CustomDatePicker mDateStartPicker;
    /**
     * Date picker for the end date; it writes its chosen text into tvEndtime, which is then sent
     * as the end filter.
     */
    private CustomDatePicker mDateStartPicker2;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    /**
     * Adapter over listDatas itself, so changing that list and calling notifyDataSetChanged is how
     * rows are updated.
     */
    StockOrderListAdapter messagePeopleModuleAdapter;
    /**
     * Next page number to request. It starts at 1, is set back to 1 before every fresh query, and
     * is raised by one in loadSuccess.
     */
    int page = 1;
    /**
     * Mirrors the drawer state from the drawer callbacks; the filter button uses it to choose
     * between closing and opening the drawer.
     */
    boolean isopen = false;//侧滑栏是否打开
    /**
     * Document type from the launching intent; it goes into every list request and is forwarded to
     * the add and detail screens.
     */
    int djtype;
    String title;


    /**
     * 盘点单列表
     */
    private ArrayList<PddListBean> listDatas = new ArrayList<>();

    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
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
            s.length();
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }


    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "盘点历史", false, "");
    }

    @Override
    protected void initData() {

        // Falls back to -1 when the extra is absent, and that -1 is then sent with each request.
        djtype = getIntent().getIntExtra("djtype", -1);
        tvTitle.setText("盘点单历史");

        // Pull-to-refresh is off and only pull-up load-more is on; a new first page comes from
        // search, the filter drawer, retry or a refresh event instead.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        // The adapter is created and stored in the field in one step; initlistener relies on this
        // field being set.
        recyclerviewList.setAdapter(messagePeopleModuleAdapter = new StockOrderListAdapter(this, listDatas));
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer position) {
            }
        });
        //盘点列表加载
        mPresenter.requestDoWorkPDDHistoryList(1, page, etSearch.getText().toString(), tvStarttime.getText().toString(), tvEndtime.getText().toString(), djtype);
        // Registration enables onMessage below; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL also lets an Enter key press, not only the keyboard's search action,
                // start a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // An empty or blank keyword shows a toast and returns false, so the editor
                    // action is not consumed and no request is made.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(StockOrderListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    // When FastClickUtils reports a rapid repeat, nothing is requested and false
                    // is returned.
                    if (!FastClickUtils.isFastClick()) {
                        page = 1;
                        mPresenter.requestDoWorkPDDHistoryList(1, page, etSearch.getText().toString(), tvStarttime.getText().toString(), tvEndtime.getText().toString(), djtype);
                        return true;
                    }
                }
                return false;
            }
        });
        // Must run after the adapter is created above, because initlistener sets a click listener
        // on messagePeopleModuleAdapter.
        initlistener();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadStart(Object data, int type) {

    }

    @Override
    public void loadSuccess(Object data, int type) {
        if (type == 1) {
            // Unchecked cast: for request type 1 the presenter is expected to pass a List of
            // PddListBean as data.
            List<PddListBean> bean_list = (List<PddListBean>) data;
            loadViewHelper.showContent();
            // Example: a search sets page to 1, this success replaces the list and page becomes 2.
            // The next load-more then asks for page 2, appends it, and page becomes 3.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(bean_list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                // Clears any earlier no-more-data state, so load-more works again for the new
                // result set.
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(bean_list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
        }
        // Runs for every type, after the list has been updated.
        page++;
    }

    @Override
    public void loadFail(Object data, int type) {
        if (type == 1) {
            // Ends the load-more animation as failed; page is not raised, so the next pull-up
            // requests the same page again.
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadEmpty(Object data, int type) {
        if (type == 1) {
            // An empty first page clears the rows and switches to the empty view. An empty later
            // page only stops the load-more spinner, and page stays where it was.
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
        // Retry restarts from the first page with the current keyword, dates and djtype.
        page = 1;
        mPresenter.requestDoWorkPDDHistoryList(1, page, etSearch.getText().toString(), tvStarttime.getText().toString(), tvEndtime.getText().toString(), djtype);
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
            case R.id.iv_list_add:
                // Rapid repeat taps are ignored, so the add screen is opened once per tap burst.
                if (FastClickUtils.isFastClick()) return;
                Bundle bundle = new Bundle();
                bundle.putString("title", "新增盘点单");
                bundle.putInt("djtype", djtype);
                readyGo(AddStockOrderActivity.class, bundle);
                break;
            case R.id.iv_list_select:
                // Closes every drawer when isopen is true, otherwise opens the one at the left
                // edge.
                if (isopen) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.tv_reset:
                // Only clears the date texts; the list is not reloaded until tv_sure or the search
                // button is pressed.
                tvStarttime.setText("");
                tvEndtime.setText("");
                break;
            case R.id.tv_starttime:
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_endtime:
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_sure:
                // Applies the drawer filters as a fresh first-page query and then closes the
                // drawer.
                page = 1;
                mPresenter.requestDoWorkPDDHistoryList(1, page, etSearch.getText().toString(), tvStarttime.getText().toString(), tvEndtime.getText().toString(), djtype);
                drawerLayout.closeDrawers();
                break;
            case R.id.iv_search:
                //查询按钮查询，否则清空日期后重新加载
                if (FastClickUtils.isFastClick()) return;
                // The button label picks the action. When it reads "查询", it queries with the
                // current filters. Otherwise it clears both dates, reloads page 1 and sets the
                // label back to "查询".
                if (ivSearch.getText().toString().equals("查询")) {
                    page = 1;
                    mPresenter.requestDoWorkPDDHistoryList(1, page, etSearch.getText().toString(), tvStarttime.getText().toString(), tvEndtime.getText().toString(), djtype);
                } else {
                    tvStarttime.setText("");
                    tvEndtime.setText("");
                    page = 1;
                    mPresenter.requestDoWorkPDDHistoryList(1, page, etSearch.getText().toString(), tvStarttime.getText().toString(), tvEndtime.getText().toString(), djtype);
                    ivSearch.setText("查询");
                }

                break;
            default:
                break;

        }

    }

    private void initlistener() {

        ivBack.setOnClickListener(this);
        ivListAdd.setOnClickListener(this);
        ivListSelect.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvStarttime.setOnClickListener(this);
        tvEndtime.setOnClickListener(this);


        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });

        // With auto load-more off, the next page is fetched only when the user pulls up at the end
        // of the list.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Requests the current page without resetting it; loadSuccess appends the rows
                // because page is above 1 here.
                mPresenter.requestDoWorkPDDHistoryList(1, page, etSearch.getText().toString(), tvStarttime.getText().toString(), tvEndtime.getText().toString(), djtype);

            }
        });

        messagePeopleModuleAdapter.setOnClick(new StockOrderListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // Passes the clicked row's id under "aparId" and the type under "djType"; the add
                // screen instead receives it under "djtype".
                bundle.putInt("aparId", listDatas.get(position).getId());
                bundle.putInt("djType", djtype);
                readyGo(StockOrderDetailActivity.class, bundle);

            }
        });

        // The picker's sure callback writes the chosen date string into tvStarttime, which every
        // later request reads as the start filter.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String string) {
                tvStarttime.setText(string);

            }

            @Override
            public void cancel() {

            }
        });
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String string) {
                tvEndtime.setText(string);

            }

            @Override
            public void cancel() {

            }
        });

        /**
         * 侧滑栏监听
         */
        //添加监听器
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            // isopen is set only from these open and close callbacks, so it changes once the
            // drawer has fully opened or closed, not while it slides.
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                isopen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                isopen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }

    /**
     * 收到刷新事件后重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshEntity message) {
        // Runs on the main thread, as the annotation requires, because it touches views and the
        // adapter. It restarts the list from page 1 using the current filters.
        page = 1;
        mPresenter.requestDoWorkPDDHistoryList(1, page, etSearch.getText().toString(), tvStarttime.getText().toString(), tvEndtime.getText().toString(), djtype);
    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy means no RefreshEntity is delivered to this
        // activity once it is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
