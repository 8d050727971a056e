/*
 * Shows a paged list of business documents of one kind, chosen by the integer djtype passed in the
 * launching Intent, and filtered by a keyword and an optional start and end date. Every query goes
 * through DoWorkPresenter.requestDoWorkXSDHistoryList with the shared page counter and the current
 * text of the search box and date fields. The presenter answers through the DoWorkView callbacks
 * loadSuccess, loadEmpty and loadFail, which replace or extend listDatas depending on page. Search
 * actions, the filter drawer, the retry view and any RefreshEntity posted on EventBus all reset
 * page to 1 and reload. The add button and row taps open other screens, and which screen opens
 * depends on djtype.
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
import com.valvovio.salestorage.bean.DjListBean;
import com.valvovio.salestorage.entity.RefreshEntity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.main.SalesOrderListAdapter;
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

public class SalesOrderListAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
    /**
     * Backing list handed to the adapter in initData; the adapter and the row-click handler both
     * index into this same instance, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private List<DjListBean> listDatas = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_list_add)
    ImageView ivListAdd;
    @BindView(R.id.iv_list_select)
    ImageView ivListSelect;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Created in initData before initlistener runs, because initlistener registers its row click
     * callback.
     */
    SalesOrderListAdapter messagePeopleModuleAdapter;
    String title;
    /**
     * Number of the next page to request: 1 means the next successful response replaces the list,
     * any higher value means it is appended. It is advanced only in loadSuccess.
     */
    int page = 1;

    /**
     * Mirrors whether the filter drawer is fully open; only the drawer listener's opened and
     * closed callbacks change it, and the filter button uses it to choose between opening and
     * closing.
     */
    boolean isopen = false;
    /**
     * Document kind from the Intent, or -1 when the extra is missing; it is sent with every query
     * and decides which add and detail screens open.
     */
    int djtype;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;

    /**
     * Date picker for the start field; it is built in initlistener, so the date fields work only
     * after that has run.
     */
    private CustomDatePicker mDateStartPicker;
    private CustomDatePicker mDateStartPicker2;
    TextWatcher watcher = new TextWatcher() {
        //这个方法，是输入框中的值改变时调用的:s代表的是当前输入框当中，变化后的内容
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        //这个方法是，当输入框内容发生改变之前调用 ： s表示的是输入框内容改变之前的内容
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        //这个方法是，当输入框内容发生改变之后调用：  s表示的是输入框内容改变后的内容
        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            s.length();
        }
    };

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "进货单历史", false, "");

    }

    @Override
    protected void initData() {
        // Title and djtype must be read before the first request below, which sends djtype.
        title = getIntent().getStringExtra("title");
        djtype = getIntent().getIntExtra("djtype", -1);
        tvTitle.setText(title);
        // Pull-down refresh is off, so new first pages come only from the search, filter, retry
        // and event paths; pull-up load more stays on for paging.
        refreshLayoutMessageList.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayoutMessageList.setEnableLoadMore(true);//是否启用上拉加载功能
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter = new SalesOrderListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // The adapter is given djtype too, so its rows can depend on the document kind.
        messagePeopleModuleAdapter.setdjtype(djtype);
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer position) {


            }
        });

        // First load, using page 1 with an empty keyword and whatever the date fields hold. The
        // leading 1 is the value the load callbacks compare type against.
        mPresenter.requestDoWorkXSDHistoryList(1, page
                , etSearch.getText().toString()
                , tvStarttime.getText().toString()
                , tvEndtime.getText().toString()
                , djtype);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED is accepted as well as the search action, so an Enter key
                // that reports no specific action also starts a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // A blank or whitespace-only keyword shows a toast and starts no request;
                    // returning false leaves the event to default handling.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(SalesOrderListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // A repeat within FastClickUtils' interval is ignored, so one search is not
                    // sent twice.
                    if (FastClickUtils.isFastClick()) {//双击屏蔽
                        return false;
                    }
                    // Resetting page makes loadSuccess replace the list with the search result
                    // instead of appending it.
                    page = 1;
                    mPresenter.requestDoWorkXSDHistoryList(1, page
                            , etSearch.getText().toString()
                            , tvStarttime.getText().toString()
                            , tvEndtime.getText().toString()
                            , djtype);
                    return true;
                }
                return false;
            }
        });

        // Registers all click, paging, picker and drawer listeners; it needs the adapter built
        // above.
        initlistener();
        // Subscribes onMessage to RefreshEntity events; onDestroy removes this registration.
        EventBus.getDefault().register(this);

    }

    @Override
    public void showLoading() {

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
                // A fast repeat tap returns before any screen is opened.
                if (FastClickUtils.isFastClick()) {//双击屏蔽
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("djtype", djtype);

                // Goods document kinds open AddSalesListActivity with a matching title. Example:
                // djtype 5 matches here and opens that screen with its title; the money chain
                // below has no 5, so only one screen opens. A djtype found in neither chain, such
                // as -1, opens nothing.
                if (djtype == 1) {
                    //新增销售单
                    bundle.putString("title", "新增销售单");
                    readyGo(AddSalesListActivity.class, bundle);
                } else if (djtype == 2) {
                    //新增销售退货单
                    bundle.putString("title", "新增销售退货单");
                    readyGo(AddSalesListActivity.class, bundle);
                }
                else if (djtype == 4) {
                    //新增销售订单
                    bundle.putString("title", "新增销售订单");
                    readyGo(AddSalesListActivity.class, bundle);
                } else if (djtype == 5) {
                    //新增进货单
                    bundle.putString("title", "新增进货单");
                    readyGo(AddSalesListActivity.class, bundle);
                } else if (djtype == 6) {
                    //新增进货退货单
                    bundle.putString("title", "新增进货退货单");
                    readyGo(AddSalesListActivity.class, bundle);
                }
                else if (djtype == 8) {
                    //新增进货订单
                    bundle.putString("title", "新增进货订单");
                    readyGo(AddSalesListActivity.class, bundle);
                } else if (djtype == 10) {
                    //新增其他出库单
                    bundle.putString("title", "新增其他出库单");
                    readyGo(AddSalesListActivity.class, bundle);
                } else if (djtype == 11) {
                    //新增其它入库单
                    bundle.putString("title", "新增其它入库单");
                    readyGo(AddSalesListActivity.class, bundle);
                } else if (djtype == 12) {
                    //新增报损单
                    bundle.putString("title", "新增报损单");
                    readyGo(AddSalesListActivity.class, bundle);
                } else if (djtype == 13) {
                    //新增报溢单
                    bundle.putString("title", "新增报溢单");
                    readyGo(AddSalesListActivity.class, bundle);
                } else if (djtype == 14) {
                    //新增成本调价单
                    bundle.putString("title", "新增成本调价单");
                    readyGo(AddSalesListActivity.class, bundle);
                } else if (djtype == 15) {
                    //新增同价调拨单
                    bundle.putString("title", "新增同价调拨单");
                    readyGo(AddSalesListActivity.class, bundle);
                } else if (djtype == 16) {
                    //新增变价调拨单
                    bundle.putString("title", "新增变价调拨单");
                    readyGo(AddSalesListActivity.class, bundle);
                } else if (djtype == 59) {
                    //新增获赠单
                    bundle.putString("title", "新增获赠单");
                    readyGo(AddSalesListActivity.class, bundle);
                } else if (djtype == 60) {
                    //新增赠送单
                    bundle.putString("title", "新增赠送单");
                    readyGo(AddSalesListActivity.class, bundle);
                }

                // Money and fee document kinds open AddSFKFYOrderActivity instead; they are
                // checked in a separate chain because none of these values appear in the chain
                // above.
                if (djtype == 17) {
                    bundle.putString("title", "新增现金费用单");
                    readyGo(AddSFKFYOrderActivity.class, bundle);
                } else if (djtype == 18) {
                    bundle.putString("title", "新增一般费用单");
                    readyGo(AddSFKFYOrderActivity.class, bundle);
                } else if (djtype == 19) {
                    bundle.putString("title", "新增其它收入单");
                    readyGo(AddSFKFYOrderActivity.class, bundle);
                } else if (djtype == 20) {
                    bundle.putString("title", "新增提现存现转账");
                    readyGo(AddSFKFYOrderActivity.class, bundle);
                } else if (djtype == 21) {
                    bundle.putString("title", "新增收款单");
                    readyGo(AddSFKFYOrderActivity.class, bundle);
                } else if (djtype == 22) {
                    bundle.putString("title", "新增付款单");
                    readyGo(AddSFKFYOrderActivity.class, bundle);
                } else if (djtype == 28) {
                    bundle.putString("title", "新增应收款减少单");
                    readyGo(AddSFKFYOrderActivity.class, bundle);
                } else if (djtype == 29) {
                    bundle.putString("title", "新增应收款增加单");
                    readyGo(AddSFKFYOrderActivity.class, bundle);
                } else if (djtype == 30) {
                    bundle.putString("title", "新增应付款增加单");
                    readyGo(AddSFKFYOrderActivity.class, bundle);
                } else if (djtype == 31) {
                    bundle.putString("title", "新增应付款减少单");
                    readyGo(AddSFKFYOrderActivity.class, bundle);
                } else if (djtype == 32) {
                    bundle.putString("title", "新增资金减少单");
                    readyGo(AddSFKFYOrderActivity.class, bundle);
                } else if (djtype == 33) {
                    bundle.putString("title", "新增资金增加单");
                    readyGo(AddSFKFYOrderActivity.class, bundle);
                }
                break;
            case R.id.iv_list_select:
                // Opens the drawer when isopen says it is closed and closes it otherwise; a drawer
                // that is still sliding has not updated isopen yet.
                if (!isopen) {
                    drawerLayout.openDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.closeDrawers();
                }
                break;
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {//双击屏蔽
                    return;
                }
                // Every branch of this button starts again from page 1.
                page = 1;
                // When the button shows its default label, the query runs with the current dates.
                // Otherwise both dates are cleared first, the query runs without them, and the
                // default label is put back.
                if (ivSearch.getText().toString().equals("查询")) {
                    mPresenter.requestDoWorkXSDHistoryList(1, page
                            , etSearch.getText().toString()
                            , tvStarttime.getText().toString()
                            , tvEndtime.getText().toString()
                            , djtype);
                } else {
                    tvStarttime.setText("");
                    tvEndtime.setText("");
                    mPresenter.requestDoWorkXSDHistoryList(1, page
                            , etSearch.getText().toString()
                            , tvStarttime.getText().toString()
                            , tvEndtime.getText().toString()
                            , djtype);
                    ivSearch.setText("查询");
                }

                break;
            // Reset only empties the date fields; the list is not reloaded until the user confirms
            // or searches.
            case R.id.tv_reset:
                tvStarttime.setText("");
                tvEndtime.setText("");
                break;
            case R.id.tv_sure:
                // Confirming the filter reloads from page 1 with the chosen dates and then closes
                // the drawer.
                page = 1;

                mPresenter.requestDoWorkXSDHistoryList(1, page
                        , etSearch.getText().toString()
                        , tvStarttime.getText().toString()
                        , tvEndtime.getText().toString()
                        , djtype);
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_starttime:
                // Each date field opens its own picker, passing the string from
                // TimeUtils.getTimeYMD(); the pickers write the chosen value back to the field.
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_endtime:
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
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
        //下拉刷新
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        // With auto load more off, the next page loads only when the user pulls up at the bottom
        // of the list.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);//是否在滚动到底部时自动加载更多
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses page as it stands; after a first page it is already 2, so this fetches the
                // next page, and loadSuccess appends the result because page is no longer 1.
                mPresenter.requestDoWorkXSDHistoryList(1, page
                        , etSearch.getText().toString()
                        , tvStarttime.getText().toString()
                        , tvEndtime.getText().toString()
                        , djtype);
            }
        });

        // postion indexes listDatas, the same list the adapter shows, so the row's id is read
        // straight from it.
        messagePeopleModuleAdapter.setOnClick(new SalesOrderListAdapter.onClick() {
            @Override
            public void onClick(int postion) {


                // The same goods kinds that open AddSalesListActivity open
                // SalesOrderDetailActivity; any other djtype, including -1, opens
                // SFKFYOrderDetailActivity. Both get the row id as aparId and the kind as djType.
                if (!(djtype == 1 || djtype == 2 || djtype == 4 || djtype == 5
                        || djtype == 6 || djtype == 8 || djtype == 10 || djtype == 11
                        || djtype == 12 || djtype == 13 || djtype == 14 || djtype == 15
                        || djtype == 16 || djtype == 59 || djtype == 60)) {
                    Bundle bun2 = new Bundle();
                    bun2.putInt("aparId", listDatas.get(postion).getId());
                    bun2.putInt("djType", djtype);
                    readyGo(SFKFYOrderDetailActivity.class, bun2);
                } else {
                    Bundle bun = new Bundle();
                    bun.putInt("aparId", listDatas.get(postion).getId());
                    bun.putInt("djType", djtype);
                    readyGo(SalesOrderDetailActivity.class, bun);
                }
            }
        });

        // The picker is built through TimeUtils and kept in the field; choosing a date fills the
        // start field, and cancelling changes nothing.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(SalesOrderListAvtivity.this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvStarttime.setText(time);
            }

            @Override
            public void cancel() {

            }
        });

        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(SalesOrderListAvtivity.this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvEndtime.setText(time);
            }

            @Override
            public void cancel() {

            }
        });

        // Only the opened and closed callbacks change state; the state and slide callbacks just
        // log.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            // 当抽屉滑动状态改变的时候被调用
            // 状态值是STATE_IDLE（闲置-0），STATE_DRAGGING（拖拽的-1），STATE_SETTLING（固定-2）中之一。
            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }

            // 当抽屉被滑动的时候调用此方法
            // slideOffset 表示 滑动的幅度（0-1）
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            // 当一个抽屉被完全打开的时候被调用
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                // Set only when the drawer is fully open, which is when the filter button switches
                // to closing it.
                isopen = true;
            }

            // 当一个抽屉完全关闭的时候调用此方法
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
            }
        });
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // The retry view reloads from the first page with the current filters.
        page = 1;
        mPresenter.requestDoWorkXSDHistoryList(1, page
                , etSearch.getText().toString()
                , tvStarttime.getText().toString()
                , tvEndtime.getText().toString()
                , djtype);
    }

    @Override
    public void loadSuccess(Object data, int type) {
        // Only responses of type 1, the value this screen's requests pass, are handled; others are
        // ignored.
        if (type == 1) {
            List<DjListBean> list = (List<DjListBean>) data;
            loadViewHelper.showContent();
            // A first page replaces the list and clears any "no more data" flag left by an earlier
            // query, so paging can start again.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                // A later page closes the load-more footer and appends. Example: after page 1
                // loads, page is 2; pulling up fetches page 2, appends it, and page becomes 3.
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Advanced only on success, so a failed or empty load leaves page pointing at the same
            // page for the next try.
            page++;
        }
    }

    @Override
    public void loadFail(Object data, int type) {
        if (type == 1) {
            // Closes the load-more footer as failed; page is not changed, so the next pull-up asks
            // for the same page again.
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadEmpty(Object data, int type) {
        if (type == 1) {
            // An empty first page clears the list and shows the empty view. An empty later page
            // only closes the footer, and the rows already loaded stay.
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
    public void loadStart(Object data, int type) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshEntity event) {
        // Another screen posted a RefreshEntity, so the list reloads from page 1 with the current
        // filters.
        page = 1;
        mPresenter.requestDoWorkXSDHistoryList(1, page
                , etSearch.getText().toString()
                , tvStarttime.getText().toString()
                , tvEndtime.getText().toString()
                , djtype);
    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy pairs with the register call in initData, so a
        // destroyed activity no longer receives RefreshEntity events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }
}
