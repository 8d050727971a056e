/*
 * Shows a paged list of expense-type records with keyword search and a three-level category filter
 * in a side drawer. initData sets up the main list and three category lists, then asks the
 * presenter for top-level categories and the first page. Results come back through loadSuccess,
 * loadEmpty and loadFail, tagged with request codes 1 to 5. The shared page counter and the three
 * curcategoryid selections drive every query, which filters by the deepest chosen level or falls
 * back to aparId. Tapping a row opens another instance of this screen scoped to that row, and add
 * or edit screens return with code 101 to trigger a reload.
 */
package com.valvovio.salestorage.ui.act.recorddata.fylxxx;

import android.app.Activity;
import android.content.Intent;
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

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.BaseDataProductListBean;
import com.valvovio.salestorage.bean.CKXXListBean;
import com.valvovio.salestorage.bean.CategoryListBean;
import com.valvovio.salestorage.bean.ProductCategoryListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.recorddata.AddClassificationActivity;
import com.valvovio.salestorage.ui.act.recorddata.RecordDataPresenter;
import com.valvovio.salestorage.ui.act.recorddata.RecordDataView;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.ProductCategoryListAdapter;
import com.valvovio.salestorage.ui.adapter.recorddata.FYLXListAdapter;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 费用类型控制界面
 */
public class FYLXXXListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Backing list for the main adapter. It is changed in place (clear/addAll) so the adapter,
     * which was given this same reference, sees each update after notifyDataSetChanged.
     */
    private ArrayList<CKXXListBean> listDatas = new ArrayList<>();
    FYLXListAdapter messagePeopleModuleAdapter;

    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    ProductCategoryListAdapter adapter1;
    ProductCategoryListAdapter adapter2;
    ProductCategoryListAdapter adapter3;
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;
    /**
     * Next page number to request. loadSuccess increments it after each successful list batch, and
     * every fresh query sets it back to 1 first. For example, after page 1 loads it becomes 2, so
     * the next load-more asks for page 2.
     */
    int page = 1;
    /**
     * Parent id read from the launching intent (0 if absent). Queries and the add bundle use it
     * whenever no category is selected in the drawer.
     */
    int aparId;
    /**
     * Parent id from the intent, used only for the first-level category request in initData.
     */
    int par_id;
    int djtype = 0;
    /**
     * Passed unchanged as "apptype" in the bundles for the add and classification screens.
     */
    int apptype = 2;
    BaseDataProductListBean historyNoticeListBean;
    /**
     * Items shown by the three category adapters, one list per drawer level. Index 0 of each is
     * always the synthetic "全部" entry added in loadSuccess.
     */
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans2 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans3 = new ArrayList<>();
    /**
     * Mirrors whether the drawer is open. Only the drawer listener's opened and closed callbacks
     * change it; the sieve button just reads it.
     */
    boolean isopen = false;
    /**
     * Selection sentinels: level 1 means "all" when "0", and levels 2 and 3 mean "none" when "-1".
     * A query uses level 3 if it is not "-1", else level 2 if it is not "-1", else level 1 if it
     * is neither "-1" nor "0", else aparId. For example, id1="12", id2="-1", id3="-1" queries with
     * 12.
     */
    String curcategoryid1 = "0";
    String curcategoryid2 = "-1";
    String curcategoryid3 = "-1";
    /**
     * Display names of the current selections, copied into tvSieve only when the drawer's confirm
     * button is pressed.
     */
    String curcategoryname1 = "";
    String curcategoryname2 = "";
    String curcategoryname3 = "";
    /**
     * Category kind sent with every requestGetCategory call.
     */
    String type = "fylx";

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Shows the "费用类型信息" title with no right-hand action.
        setShowTitle(true, "费用类型信息", false, "");
    }

    @Override
    protected void initData() {

        // Missing extras default to 0, which then acts as the parent id for the unfiltered query
        // and for new records.
        aparId = getIntent().getIntExtra("aparId", 0);
        par_id = getIntent().getIntExtra("par_id", 0);
        // Pull-to-refresh is off; the list grows only by load-more, and reloads start over from
        // page 1 in code.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FYLXXXListAvtivity.this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        // The adapter shares listDatas, so it must be created before any result can arrive in
        // loadSuccess.
        messagePeopleModuleAdapter = new FYLXListAdapter(FYLXXXListAvtivity.this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // Row taps are left empty here; the row actions (edit, detail, drill-down, delete) are
        // wired through the adapter's own callbacks in initlistener.
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer position) {

            }
        });

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(FYLXXXListAvtivity.this);
        recyclerviewType1.setLayoutManager(linearLayoutManager1);

        adapter1 = new ProductCategoryListAdapter(FYLXXXListAvtivity.this, productCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(FYLXXXListAvtivity.this);
        recyclerviewType2.setLayoutManager(linearLayoutManager2);

        adapter2 = new ProductCategoryListAdapter(FYLXXXListAvtivity.this, productCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(FYLXXXListAvtivity.this);
        recyclerviewType3.setLayoutManager(linearLayoutManager3);

        adapter3 = new ProductCategoryListAdapter(FYLXXXListAvtivity.this, productCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);
        // Requests the first-level categories under par_id; the reply arrives as request type 3
        // and fills adapter1.
        mPresenter.requestGetCategory(3, type, 1, 0, par_id, "");

        // Initial load of page 1 under aparId with whatever the search box holds, which the
        // presenter answers as request type 1.
        mPresenter.requestExecFYLXQuery(1, page, aparId, etSearch.getText().toString());
        etSearch.setHint("搜索费用类型名称");
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);

        // The add button stays visible only when the permission flag equals exactly 1.
        if (LoginContext.getJxcPurviewInfoBean().getJczl_fylx_add() != 1) {
            ivAdd.setVisibility(View.GONE);
        }


        // Handles the keyboard's search key; IME_NULL also covers a hardware Enter key.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    String keywords = etSearch.getText().toString().trim();
                    // A blank or whitespace-only keyword shows a toast and returns false, so the
                    // keyboard action is not consumed. The keyword is trimmed only for this check,
                    // and the query itself sends the untrimmed text.
                    if (TextUtils.isEmpty(keywords)) {
                        Toast.makeText(FYLXXXListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    // Drops rapid repeat triggers so one search is not sent twice.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    // A new search replaces the list, so paging restarts at 1 before the filter
                    // cascade picks the parent id.
                    page = 1;
                    if (!curcategoryid3.equals("-1")) {
                        mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                    } else if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());

                    } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                        mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                    } else {
                        mPresenter.requestExecFYLXQuery(1, page, aparId, etSearch.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        // Must run after all four adapters exist, because it attaches callbacks to each of them.
        initlistener();
    }

    @Override
    protected int getLayoutId() {
        // Reuses a shared list layout; the classification and counterpart header views in it are
        // hidden in initData.
        return R.layout.activity_staffinformation_list;
    }

    @Override
    protected int getLoadViewId() {
        // Container that loadViewHelper swaps between content and empty states.
        return R.id.rl_comtent;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadStart(Object tag, int requestType) {

    }

    /**
     * Dispatches on the request code: 1 is a page of records, 2 a finished delete, and 3, 4 and 5
     * are category lists for drawer levels 1, 2 and 3.
     */
    @Override
    public void loadSuccess(Object result, int requestType) {
        if (requestType == 1) {
            // The presenter is expected to deliver a list of records for code 1; any other type
            // would fail this unchecked cast when the list is used.
            List<CKXXListBean> listBeans = (List<CKXXListBean>) result;
            loadViewHelper.showContent();
            // Page 1 replaces the list, and later pages are appended below the existing rows.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(listBeans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                // Clears any earlier no-more-data state so load-more works again after a reload.
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(listBeans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Advances only on success; a failed load-more leaves page unchanged, so the next pull
            // retries the same page.
            page++;
        } else if (requestType == 2) {
            // After a delete the list is reloaded from page 1 with the active filter, so the
            // removed row disappears.
            CustomToast.showShortGravityCenter("删除成功");
            page = 1;
            if (!curcategoryid3.equals("-1")) {
                mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
            } else if (!curcategoryid2.equals("-1")) {
                mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());

            } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
            } else {
                mPresenter.requestExecFYLXQuery(1, page, aparId, etSearch.getText().toString());
            }
        } else if (requestType == 3) {

            // Converts the level-1 categories into adapter items. The string id goes through
            // Integer.parseInt, so a non-numeric id would throw NumberFormatException.
            List<CategoryListBean> listBeans = (List<CategoryListBean>) result;
            List<ProductCategoryListBean> categoryListBeans = new ArrayList<>();
            for (CategoryListBean dataListBean : listBeans) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(Integer.parseInt(dataListBean.getId()));
                productCategoryListBean.setCategory_fullname(dataListBean.getFullname());
                categoryListBeans.add(productCategoryListBean);
            }
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            // Inserting "全部" with id 0 at index 0 is what lets the click handlers treat position 0
            // as "no selection at this level".
            categoryListBeans.add(0, productCategoryListBean);
            // Level 1 is appended without clearing, because it is requested only once, from
            // initData.
            productCategoryListBeans1.addAll(categoryListBeans);
            adapter1.notifyDataSetChanged();
        } else if (requestType == 4) {
            // A level-2 result shows that list and hides level 3, because any earlier level-3 list
            // belonged to a different parent.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();
            List<CategoryListBean> listBeans = (List<CategoryListBean>) result;
            List<ProductCategoryListBean> categoryListBeans = new ArrayList<>();
            for (CategoryListBean dataListBean : listBeans) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(Integer.parseInt(dataListBean.getId()));
                productCategoryListBean.setCategory_fullname(dataListBean.getFullname());
                categoryListBeans.add(productCategoryListBean);
            }
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            categoryListBeans.add(0, productCategoryListBean);
            productCategoryListBeans2.addAll(categoryListBeans);
            // Highlights the "全部" row, matching curcategoryid2 = "-1" set by the level-1 click
            // handler.
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (requestType == 5) {
            // Level-3 result: the list is rebuilt from scratch with "全部" first and highlighted,
            // matching curcategoryid3 = "-1".
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<CategoryListBean> listBeans = (List<CategoryListBean>) result;
            List<ProductCategoryListBean> categoryListBeans = new ArrayList<>();
            for (CategoryListBean dataListBean : listBeans) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(Integer.parseInt(dataListBean.getId()));
                productCategoryListBean.setCategory_fullname(dataListBean.getFullname());
                categoryListBeans.add(productCategoryListBean);
            }
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            categoryListBeans.add(0, productCategoryListBean);
            productCategoryListBeans3.addAll(categoryListBeans);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        }
    }

    @Override
    public void loadEmpty(Object tag, int requestType) {
        // On page 1 an empty result clears the rows and shows the empty view. On later pages it
        // only ends the load-more animation and keeps the existing rows.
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
        } else if (requestType == 3) {
            // No first-level categories: the level-1 selection returns to "all".
            curcategoryid1 = "0";
            curcategoryname1 = "";
        } else if (requestType == 4) {
            // The chosen first-level category has no children, so level 2 is unset and both deeper
            // lists are hidden; queries then fall back to the level-1 id.
            curcategoryid2 = "-1";
            curcategoryname2 = "";
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        } else if (requestType == 5) {
            // The chosen second-level category has no children, so level 3 is unset and hidden,
            // and the level-2 id decides the query.
            curcategoryid3 = "-1";
            curcategoryname3 = "";
            recyclerviewType3.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFail(Object tag, int requestType) {
        // Only list loads report failures to the user. Load-more is finished as failed and the tag
        // is shown as the message, which assumes the presenter passes a String. Category and
        // delete failures are ignored here.
        if (requestType == 1) {
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) tag);
        }
    }

    /**
     * Retry reloads page 1 with the active category filter.
     */
    @Override
    public void dealLoadViewRetry() {
        // The base handling runs first, then the list is requested again from page 1.
        super.dealLoadViewRetry();
        page = 1;
        if (!curcategoryid3.equals("-1")) {
            mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
        } else if (!curcategoryid2.equals("-1")) {
            mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
            mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
        } else {
            mPresenter.requestExecFYLXQuery(1, page, aparId, etSearch.getText().toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 is used by the add, edit and classification launches. Only a RESULT_OK return
        // reloads page 1; a cancelled return leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            page = 1;
            if (!curcategoryid3.equals("-1")) {
                mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
            } else if (!curcategoryid2.equals("-1")) {
                mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());

            } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
            } else {
                mPresenter.requestExecFYLXQuery(1, page, aparId, etSearch.getText().toString());
            }
        }
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;

        switch (view.getId()) {
            // Unlike the keyboard path, this checks the throttle before the text and does not
            // trim, so a whitespace-only keyword is sent.
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                if (etSearch.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                }
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());

                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());

                } else {
                    mPresenter.requestExecFYLXQuery(1, page, aparId, etSearch.getText().toString());
                }
                break;
            // Opens the add screen with the new record's parent set to the deepest selected
            // category, or aparId when nothing is selected.
            case R.id.iv_add:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("apptype", apptype);
                if (!curcategoryid3.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid2));

                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid1));

                } else {
                    bundle.putInt("par_id", aparId);
                }
                readyGoForResult(AddFYLXXXActivity.class, 101, bundle);
                break;
            // Opens the classification screen with the same parent choice. The view is hidden in
            // initData, but its listener is still attached.
            case R.id.tv_fl:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("apptype", apptype);
                if (!curcategoryid3.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid2));

                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid1));

                } else {
                    bundle.putInt("par_id", aparId);
                }
                readyGoForResult(AddClassificationActivity.class, 101, bundle);
                break;
            // Same launch as the add button, from a header view that is also hidden in initData.
            case R.id.tv_wldw:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("apptype", apptype);
                if (!curcategoryid3.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid2));

                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid1));

                } else {
                    bundle.putInt("par_id", aparId);
                }
                readyGoForResult(AddFYLXXXActivity.class, 101, bundle);
                break;
            // Toggles the drawer from isopen. The arrow icon changes at once, but isopen itself
            // changes only when the drawer reports it fully opened or closed.
            case R.id.tv_sieve:
                if (isopen) {
                    drawerLayout.closeDrawers();
                    Drawable drawablesieve = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    drawablesieve.setBounds(0, 0, drawablesieve.getMinimumWidth(), drawablesieve.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawablesieve, null);//只放右边
                } else {
                    // The selected-list strip is hidden while the drawer is open, and
                    // onDrawerClosed shows it again.
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable drawablesieve = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    drawablesieve.setBounds(0, 0, drawablesieve.getMinimumWidth(), drawablesieve.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawablesieve, null);//只放右边
                }
                break;
            // Resets every level to its sentinel and the label to "全部" without querying; the list
            // changes only when confirm is pressed. Only adapter1's highlight is reset, because
            // the other two lists are hidden.
            case R.id.tv_reset:
                recyclerviewType2.setVisibility(View.GONE);
                recyclerviewType3.setVisibility(View.GONE);
                curcategoryid1 = "0";
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";

                curcategoryname1 = "";
                curcategoryname2 = "";
                curcategoryname3 = "";
                tvSieve.setText("全部");
                adapter1.setIsSelect(0);
                break;
            // Applies the drawer selection. The label shows the deepest selected name, page 1 is
            // requested with that id, and the drawer closes.
            case R.id.tv_sure:
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());

                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    if (curcategoryid1.equals("0"))
                        tvSieve.setText("全部");
                    else
                        tvSieve.setText(curcategoryname1);
                    mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());

                } else {
                    tvSieve.setText("全部");
                    mPresenter.requestExecFYLXQuery(1, page, aparId, etSearch.getText().toString());

                }
                drawerLayout.closeDrawers();
                break;
            default:
                break;
        }
    }

    private void initlistener() {
        ivSearch.setOnClickListener(this);
        tvFl.setOnClickListener(this);
        tvWldw.setOnClickListener(this);
        tvSieve.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        etSearch.addTextChangedListener(watcher);

        // Does nothing; refresh was disabled in initData.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        // Load-more fires only on an explicit pull-up, not when the list scrolls to its end.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Does not reset page, so it asks for the page after the last successful batch,
                // using the same filter cascade as the other queries.
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());

                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());

                } else {
                    mPresenter.requestExecFYLXQuery(1, page, aparId, etSearch.getText().toString());
                }


            }
        });
        // Edit passes the row's record as a Serializable "bean" and waits for code 101, so a saved
        // edit reloads the list.
        messagePeopleModuleAdapter.setOnXg(new FYLXListAdapter.onXg() {
            @Override
            public void onXg(int pos) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) listDatas.get(pos));
                readyGoForResult(AddFYLXXXActivity.class, 101, bundle);
            }
        });
        // The detail view opens the same edit screen with "lookdetail" set and without a result
        // code, so returning never triggers a reload.
        messagePeopleModuleAdapter.setOnXq(new FYLXListAdapter.onXq() {
            @Override
            public void onXq(int pos) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) listDatas.get(pos));
                bundle.putBoolean("lookdetail", true);
                readyGo(AddFYLXXXActivity.class, bundle);
            }
        });
        // Drills into the row by opening this activity again, with the row's id as the new aparId
        // and its par_id as the new par_id for the category request.
        messagePeopleModuleAdapter.setOnClick(new FYLXListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                Bundle bundle = new Bundle();
                bundle.putInt("aparId",  listDatas.get(pos).getId());
                bundle.putInt("par_id",  listDatas.get(pos).getPar_id());
                readyGo(FYLXXXListAvtivity.class, bundle);

            }
        });
        messagePeopleModuleAdapter.setOnDel(new FYLXListAdapter.onDel() {
            @Override
            public void onDel(int pos) {
                // Deletion happens only after the user confirms. The reply comes back as request
                // type 2, which reloads the list.
                DialogUtils.showTipDialog(FYLXXXListAvtivity.this, "确定要删除本条数据吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        // The row is looked up by pos when the user confirms, not when the dialog
                        // opens.
                        mPresenter.requestExecFYLXDelete(2, listDatas.get(pos).getId());
                    }
                });


            }
        });


        // Level-1 tap. Position 0 means "all" and hides the deeper lists. Any other row stores its
        // id and name and fetches its children as request type 4; for example, a row with category
        // id 7 sets curcategoryid1 to "7" and requests children of 7. Both paths unset levels 2
        // and 3.
        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                if (pos == 0) {
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";
                } else {
                    curcategoryid1 = productCategoryListBeans1.get(pos).getCategory_id() + "";
                    curcategoryname1 = productCategoryListBeans1.get(pos).getCategory_fullname();
                    mPresenter.requestGetCategory(4, type, 1, 0, productCategoryListBeans1.get(pos).getCategory_id(), "");
                }
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
            }
        });
        // Level-2 tap. Position 0 unsets level 2 but keeps its list visible. Any other row stores
        // the choice and fetches level-3 children as request type 5. Level 3 is unset either way.
        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                if (pos == 0) {
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid2 = "-1";
                    curcategoryname2 = "";
                } else {
                    curcategoryid2 = productCategoryListBeans2.get(pos).getCategory_id() + "";
                    curcategoryname2 = productCategoryListBeans2.get(pos).getCategory_fullname();
                    mPresenter.requestGetCategory(5, type, 1, 0, productCategoryListBeans2.get(pos).getCategory_id(), "");
                }
                curcategoryid3 = "-1";
            }
        });
        // Level-3 tap only records the choice, since there is no deeper level; position 0 also
        // hides the list.
        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                if (pos == 0) {
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid3 = "-1";
                    curcategoryname3 = "";
                } else {
                    curcategoryid3 = productCategoryListBeans3.get(pos).getCategory_id() + "";
                    curcategoryname3 = productCategoryListBeans3.get(pos).getCategory_fullname();
                }
            }
        });
        // The listener keeps isopen in step with the real drawer state and restores the header
        // when the drawer closes, whether by button, swipe or confirm.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            /**
             * 当抽屉滑动状态改变的时候被调用
             * 状态值是STATE_IDLE（闲置--0）, STATE_DRAGGING（拖拽的--1）, STATE_SETTLING（固定--2）中之一。
             * 抽屉打开的时候，点击抽屉，drawer的状态就会变成STATE_DRAGGING，然后变成STATE_IDLE
             */
            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }

            /**
             * 当抽屉被滑动的时候调用此方法
             * slideOffset 表示 滑动的幅度（0-1）
             */
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            /**
             * 当一个抽屉被完全打开的时候被调用
             */
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                // Set only once the drawer is fully open, so a tap during the opening animation
                // still finds isopen false.
                isopen = true;
            }

            /**
             * 当一个抽屉完全关闭的时候调用此方法
             */
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
                // Brings back the strip hidden when the drawer opened, and resets the sieve arrow
                // to its closed icon.
                rlSelectedlist.setVisibility(View.VISIBLE);
                Drawable drawablesieve = mContext.getResources().getDrawable(R.mipmap.bg_right);
                drawablesieve.setBounds(0, 0, drawablesieve.getMinimumWidth(), drawablesieve.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, drawablesieve, null);//只放右边
            }
        });

    }

    /**
     * 搜索框输入监听
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Logs each change only, with no filtering effect.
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
            // Clearing the search box reloads page 1 with the current category filter and an empty
            // keyword, so the list returns to its unsearched state without pressing search.
            if (s.length() == 0) {
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());

                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecFYLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());

                } else {
                    mPresenter.requestExecFYLXQuery(1, page, aparId, etSearch.getText().toString());
                }
            }
        }
    };
}
