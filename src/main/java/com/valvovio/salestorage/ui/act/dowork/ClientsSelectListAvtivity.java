/*
 * Lets the user pick a client from a paged, searchable list that can be narrowed by a three-level
 * category tree in a side drawer, and hands the chosen id and name back to the calling screen as
 * an activity result. Every load goes through DoWorkPresenter, which answers through loadSuccess,
 * loadEmpty and loadFail tagged with a request type: 1 for a page of clients, and 2, 3 and 4 for
 * the first, second and third category levels. The category fields and the page counter are shared
 * by the search box, the search button, the drawer confirm button and the load-more listener, and
 * each of these sends the deepest category level that has been chosen. A new unit created through
 * AddUnitActivity is passed straight back as the selection.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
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

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.SearchConditionListBean;
import com.valvovio.salestorage.bean.WldwCategoryListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.recorddata.AddUnitActivity;
import com.valvovio.salestorage.ui.adapter.WldwCategoryListAdapter;
import com.valvovio.salestorage.ui.adapter.main.SelectClientsListAdapter;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements DoWorkView so the presenter can deliver results here; initlistener routes most header
 * and drawer buttons to onClick and must run after the adapters exist, because it registers
 * callbacks on them.
 */
public class ClientsSelectListAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {

    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    /**
     * Backing list given to the client adapter; it is cleared and refilled in place, never
     * replaced, so notifyDataSetChanged keeps acting on the same instance.
     */
    private ArrayList<SearchConditionListBean> listDatas = new ArrayList<>();
    SelectClientsListAdapter messagePeopleModuleAdapter;
    /**
     * Next page number to request. A successful client load advances it, so once page 1 has
     * arrived it holds 2 and a pull-up asks for page 2. Every new search sets it back to 1, which
     * makes loadSuccess replace the list instead of appending.
     */
    int page = 1;
    String clientId;
    String clientName;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Adapters for the three drawer levels; each reports taps as a position into its own category
     * list.
     */
    WldwCategoryListAdapter adapter1, adapter2, adapter3;

    /**
     * Mirrors whether the drawer is open; only the drawer listener sets it, and the filter button
     * reads it to choose between opening and closing.
     */
    boolean isopen = false;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_addtype)
    ImageView ivAddtype;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    /**
     * Sent unchanged as the type argument of every client search.
     */
    String type = "kh";
    /**
     * Category lists for the three drawer levels, each shared with its adapter; position 0 of each
     * holds the "全部" entry that loadSuccess inserts when a level arrives.
     */
    List<WldwCategoryListBean> wldwCategoryListBeans1 = new ArrayList<>();
    List<WldwCategoryListBean> wldwCategoryListBeans2 = new ArrayList<>();
    List<WldwCategoryListBean> wldwCategoryListBeans3 = new ArrayList<>();
    String title;
    /**
     * Chosen category per level. Level 1 starts at "0", the id of its "全部" entry, while "-1" at
     * levels 2 and 3 means nothing is chosen there. Searches use level 3 if set, else level 2,
     * else level 1; for example, level 1 at "15" with level 2 at "-1" sends "15".
     */
    String curcategoryid1 = "0", curcategoryid2 = "-1", curcategoryid3 = "-1";
    /**
     * Display names matching the ids above; the confirm button copies the name of the level whose
     * id it sends into the filter button text.
     */
    String curcategoryname1 = "全部", curcategoryname2 = "全部", curcategoryname3 = "全部";
    /**
     * Read from the launching intent, -1 when absent, and passed with every client and category
     * request.
     */
    int djtype;

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clientsselect_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "客户选择", true, "");
    }

    @Override
    protected void initData() {
        // The incoming id and name describe the client the caller already has selected; the name
        // is shown as the current selection only when it is non-empty.
        clientId = getIntent().getStringExtra("clientId");
        clientName = getIntent().getStringExtra("clientName");
        if (!TextUtils.isEmpty(clientName))
            tvSelected.setText("已选择：" + clientName);
        djtype = getIntent().getIntExtra("djtype", -1);
        // Pull-down refresh is turned off, so only pull-up paging and explicit searches reload the
        // list.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        // Locking the drawer closed stops swipe gestures from opening it; it opens only through
        // the filter button, which calls openDrawer directly.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new SelectClientsListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // The adapter receives the preselected client id before any rows arrive.
        messagePeopleModuleAdapter.setClientId(clientId);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerviewType1.setLayoutManager(linearLayoutManager1);
        adapter1 = new WldwCategoryListAdapter(this, wldwCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recyclerviewType2.setLayoutManager(linearLayoutManager2);
        adapter2 = new WldwCategoryListAdapter(this, wldwCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        recyclerviewType3.setLayoutManager(linearLayoutManager3);
        adapter3 = new WldwCategoryListAdapter(this, wldwCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);

        // The first page of clients, filtered by the level-1 default "0", and the top category
        // level with parent 0 are requested together; their answers come back separately as types
        // 1 and 2.
        mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid1, djtype);
        mPresenter.requestWldwCategory(2, 0, djtype);
        etSearch.setHint("搜索名称、编码、关键字");

        // The add-type button is hidden unless the login permissions report basedata_wldw_add
        // equal to 1.
        if (LoginContext.getJxcPurviewInfoBean().getBasedata_wldw_add() != 1) {
            ivAddtype.setVisibility(View.GONE);
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts both to the keyboard's search action and to IME_NULL, which is what a
                // hardware Enter key reports.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // A blank keyword is refused with a toast; clearing the box is handled instead
                    // by the text watcher, which reloads the unfiltered list.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(ClientsSelectListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    // Triggers repeated within FastClickUtils' interval are dropped, so the same
                    // search is not sent twice.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }

                    // Resetting to page 1 before the request makes the answer replace the current
                    // list rather than extend it.
                    page = 1;
                    // Sends the deepest chosen category level, falling back to level 1.
                    if (!curcategoryid3.equals("-1")) {
                        mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid3, djtype);
                    } else if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid2, djtype);
                    } else {
                        mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid1, djtype);
                    }
                    return true;
                }
                return false;
            }
        });
        initlistener();
    }

    @Override
    public void loadSuccess(Object result, int requestType) {
        // Dispatches on request type: for clients, page tells a fresh search from a further page;
        // for categories, a "全部" entry with id 0 is prepended before the level's list is filled.
        if (requestType == 1) {
            List<SearchConditionListBean> searchConditionListBeans = (List<SearchConditionListBean>) result;
            loadViewHelper.showContent();
            // Page 1 means a new search: the list is replaced, the refresh state is closed and the
            // no-more-data flag is cleared so paging can resume.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(searchConditionListBeans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                // A later page is appended after the load-more animation ends.
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(searchConditionListBeans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Advanced in both branches, so the next pull-up asks for the following page.
            page++;
        } else if (requestType == 2) {
            List<WldwCategoryListBean> wldwCategoryListBeans = (List<WldwCategoryListBean>) result;
            // Synthetic first entry with id 0, so position 0 in every level means no narrowing at
            // that level.
            WldwCategoryListBean wldwCategoryListBean = new WldwCategoryListBean();
            wldwCategoryListBean.setId(0);
            wldwCategoryListBean.setFullname("全部");
            wldwCategoryListBeans.add(0, wldwCategoryListBean);
            // Level 1 is appended without clearing; initData requests it only once.
            wldwCategoryListBeans1.addAll(wldwCategoryListBeans);
            adapter1.notifyDataSetChanged();
        } else if (requestType == 3) {
            // A new level-2 list replaces the old one and hides level 3, since any earlier level-3
            // list belonged to another parent.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);

            wldwCategoryListBeans2.clear();
            List<WldwCategoryListBean> wldwCategoryListBeans = (List<WldwCategoryListBean>) result;
            WldwCategoryListBean wldwCategoryListBean = new WldwCategoryListBean();
            wldwCategoryListBean.setId(0);
            wldwCategoryListBean.setFullname("全部");
            wldwCategoryListBeans.add(0, wldwCategoryListBean);
            wldwCategoryListBeans2.addAll(wldwCategoryListBeans);
            // The highlight moves back to the "全部" entry, matching the level-1 click that reset
            // curcategoryid2 to "-1".
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (requestType == 4) {
            // Level 3 is shown and refilled the same way, with its highlight reset to the "全部"
            // entry.
            recyclerviewType3.setVisibility(View.VISIBLE);
            wldwCategoryListBeans3.clear();
            List<WldwCategoryListBean> wldwCategoryListBeans = (List<WldwCategoryListBean>) result;
            WldwCategoryListBean wldwCategoryListBean = new WldwCategoryListBean();
            wldwCategoryListBean.setId(0);
            wldwCategoryListBean.setFullname("全部");
            wldwCategoryListBeans.add(0, wldwCategoryListBean);
            wldwCategoryListBeans3.addAll(wldwCategoryListBeans);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        }
    }

    @Override
    public void loadEmpty(Object result, int requestType) {
        if (requestType == 1) {
            // An empty first page empties the list and shows the empty view; an empty later page
            // only ends the load-more animation and keeps the rows already loaded.
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        } else if (requestType == 2) {
            // An empty top level leaves level 1 at its defaults.
            curcategoryid1 = "0";
            curcategoryname1 = "全部";
        } else if (requestType == 3) {
            // A level-1 category without children leaves level 2 unset and both lower lists
            // hidden, so the level-1 id stays the one that searches send.
            curcategoryid2 = "-1";
            curcategoryname2 = "全部";
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        } else if (requestType == 4) {
            // A level-2 category without children leaves level 3 unset and hidden, so the level-2
            // id is sent.
            curcategoryid3 = "-1";
            curcategoryname3 = "全部";
            recyclerviewType3.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFail(Object o, int requestType) {
        // Only a failed later page has its load-more animation ended as failed; a failed first
        // page leaves the view unchanged.
        if (requestType == 1 && page > 1) {
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadStart(Object o, int requestType) {
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // A retry from the load view starts again at page 1, filtered by the level-1 category.
        page = 1;
        mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid1, djtype);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes from the three add buttons that open AddUnitActivity; on success
        // its clientId and clientName are forwarded to this screen's caller as the selection
        // before finishing.
        if (resultCode == RESULT_OK && requestCode == 100) {
            clientId = data.getStringExtra("clientId");
            clientName = data.getStringExtra("clientName");
            Intent intent = new Intent();
            intent.putExtra("clientId", clientId);
            intent.putExtra("clientName", clientName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Opens AddUnitActivity for a result under request code 100, handled in
                // onActivityResult.
                readyGoForResult(AddUnitActivity.class, 100);
                break;
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Unlike the keyboard action, the search button also sends an empty keyword,
                // giving the unfiltered list for the chosen category.
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid3, djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid2, djtype);
                } else if (!curcategoryid1.equals("-1")) {
                    mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid1, djtype);
                }
                break;
            case R.id.tv_sieve:
                // isopen decides the toggle; the arrow icon becomes bg_left when opening and
                // bg_right when closing. setBounds is needed because setCompoundDrawables draws
                // with the drawable's current bounds.
                if (isopen) {
                    drawerLayout.closeDrawers();
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable,
                            null);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable,
                            null);
                }

                break;
            case R.id.iv_addtype:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                readyGoForResult(AddUnitActivity.class, 100);
                break;
            case R.id.tv_right:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                readyGoForResult(AddUnitActivity.class, 100);
                break;
            case R.id.tv_reset:
                // Reset only restores the defaults and hides the lower lists; the client list is
                // not reloaded until the confirm button is pressed.
                recyclerviewType2.setVisibility(View.GONE);
                recyclerviewType3.setVisibility(View.GONE);
                curcategoryid1 = "0";
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
                curcategoryname1 = "全部";
                curcategoryname2 = "全部";
                curcategoryname3 = "全部";
                tvSieve.setText("全部");
                // Only the level-1 highlight is moved back to "全部"; the lower levels are hidden,
                // so their highlights are not visible.
                adapter1.setIsSelect(0);
                break;
            case R.id.tv_sure:
                // Confirm applies the deepest chosen level: it labels the filter button with that
                // level's name, loads page 1 for it and closes the drawer, whose close callback
                // restores the right-arrow icon.
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid3, djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid2, djtype);
                } else if (!curcategoryid1.equals("-1")) {
                    tvSieve.setText(curcategoryname1);
                    mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid1, djtype);
                }
                drawerLayout.closeDrawers();
                break;
            default:
                break;
        }
    }

    private void initlistener() {
        ivSearch.setOnClickListener(this);
        tvSieve.setOnClickListener(this);
        ivAddtype.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        etSearch.addTextChangedListener(watcher);
        // Passes 1F so the drawer's left-edge drag zone can span the full screen width.
        setDrawerLeftEdgeSize(1F);
        // Refresh is disabled in initData, so this listener does nothing.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        // With automatic load-more off, the next page is fetched only when the user pulls up past
        // the end of the list.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the page already advanced by the last successful load, with the same
                // deepest-level rule as a search.
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid3, djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid2, djtype);
                } else if (!curcategoryid1.equals("-1")) {
                    mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid1, djtype);
                }
            }
        });
        messagePeopleModuleAdapter.setOnClick(new SelectClientsListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Tapping a client returns its id and full name to the caller and closes this
                // screen.
                Intent intent = new Intent();
                intent.putExtra("clientId", listDatas.get(position).getId());
                intent.putExtra("clientName", listDatas.get(position).getFullname());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        adapter1.setOnClick(new WldwCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Position 0 is the "全部" entry, which clears narrowing and hides the lower levels.
                // Any other entry becomes the level-1 choice and its children are requested as
                // type 3, which shows level 2 when they arrive.
                if (position == 0) {
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";
                } else {
                    curcategoryid1 = wldwCategoryListBeans1.get(position).getId() + "";
                    curcategoryname1 = wldwCategoryListBeans1.get(position).getFullname() + "";
                    mPresenter.requestWldwCategory(3, wldwCategoryListBeans1.get(position).getId(), djtype);
                }
                // Every level-1 click discards the lower choices, since they belonged to the
                // previous parent.
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
                curcategoryname2 = "全部";
                curcategoryname3 = "全部";
            }
        });
        adapter2.setOnClick(new WldwCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Choosing "全部" at level 2 keeps the level-2 list shown and hides level 3.
                if (position == 0) {
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid2 = "-1";
                    curcategoryname2 = "全部";
                } else {
                    // A level-2 entry becomes the choice and its children are requested as type 4.
                    curcategoryid2 = wldwCategoryListBeans2.get(position).getId() + "";
                    curcategoryname2 = wldwCategoryListBeans2.get(position).getFullname() + "";
                    mPresenter.requestWldwCategory(4, wldwCategoryListBeans2.get(position).getId(), djtype);
                }

                // Every level-2 click discards the level-3 choice.
                curcategoryid3 = "-1";
                curcategoryname3 = "全部";
            }
        });
        adapter3.setOnClick(new WldwCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Level 3 loads no children; its "全部" entry unsets level 3 and hides its list, so
                // the level-2 choice is what gets sent.
                if (position == 0) {
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid3 = "-1";
                    curcategoryname3 = "全部";
                } else {
                    curcategoryid3 = wldwCategoryListBeans3.get(position).getId() + "";
                    curcategoryname3 = wldwCategoryListBeans3.get(position).getFullname() + "";
                }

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
                // The flag follows the actual open and close events, so closes made by tapping
                // outside or by the confirm button keep it accurate.
                isopen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
                // Restores the right arrow on every close, including closes that do not pass
                // through the filter button.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, drawable,
                        null);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }

    //手动设置侧滑手势有效区域
    private void setDrawerLeftEdgeSize(float displayWidthPercentage) {
        // Reaches DrawerLayout's private left ViewDragHelper and its edge size through reflection.
        try {
            Field mDragger = drawerLayout.getClass().getDeclaredField(
                    "mLeftDragger");
            mDragger.setAccessible(true);
            ViewDragHelper dragger = (ViewDragHelper) mDragger.get(drawerLayout);

            Field mEdgeSize = dragger.getClass().getDeclaredField("mEdgeSize");
            mEdgeSize.setAccessible(true);
            int edge = mEdgeSize.getInt(dragger);

            Point displaySize = new Point();
            getWindowManager().getDefaultDisplay().getSize(displaySize);
            // The new edge size is the larger of the current one and the screen width times the
            // fraction; with 1F on a 1080-pixel-wide screen the edge zone becomes 1080. If a field
            // is missing or inaccessible, the exception is swallowed and the default edge stays.
            mEdgeSize.setInt(dragger, Math.max(edge,
                    (int) (displaySize.x * displayWidthPercentage)));

        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Only the afterTextChanged callback acts; the other two only log the text.
     */
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
            Log.i("onTextChanged", arg0.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            Log.i("beforeTextChanged", arg0.toString());
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            Log.i("afterTextChanged", arg0.toString());
            // When the box becomes empty, page 1 of the unfiltered list for the deepest chosen
            // category is loaded again, so deleting the keyword restores the full list without
            // pressing search.
            if (arg0.length() == 0) {
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid3, djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid2, djtype);
                } else if (!curcategoryid1.equals("-1")) {
                    mPresenter.requestSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid1, djtype);
                }
            }
        }
    };


    @Override
    public void showLoading() {
    }
}
