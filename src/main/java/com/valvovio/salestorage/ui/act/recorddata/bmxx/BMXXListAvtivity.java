/*
 * Shows one level of the department tree as a paged, searchable list, with a three-level category
 * drawer that narrows which parent's children are listed. Every request goes through
 * RecordDataPresenter, and the answer comes back to loadSuccess, loadEmpty or loadFail with a
 * code: 1 for a page of departments, 2 for a delete, and 3, 4 and 5 for the first, second and
 * third category level. Most queries pick their parent id the same way. The deepest chosen
 * category wins; failing that, the level-1 choice is used unless it is 0; failing that, aparId
 * from the launching intent is used. The page field holds the next page to fetch and is set back
 * to 1 before each fresh query. Tapping a row opens another copy of this screen one level down,
 * and a department picked there is handed back up through each copy by onActivityResult.
 */
package com.valvovio.salestorage.ui.act.recorddata.bmxx;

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

import androidx.annotation.NonNull;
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
import com.valvovio.salestorage.ui.adapter.recorddata.BMXXListAdapter;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门资料信息
 */
public class BMXXListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {


    /**
     * Views bound from activity_staffinformation_list by ButterKnife. In this screen tv_fl and
     * tv_wldw are hidden by initData, and ivAdd is hidden when the add permission is missing.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Drawer that tv_sieve opens and closes. Its listener in initlistener keeps isopen, the arrow
     * icon and rlSelectedlist in step with the drawer's real state.
     */
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    /**
     * Columns for category levels 1, 2 and 3. Level 2 becomes visible when a level-1 item's
     * children arrive as code 4. Level 3 becomes visible when a level-2 item's children arrive as
     * code 5.
     */
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    /**
     * Hidden while the drawer is open and shown again in onDrawerClosed.
     */
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * 数据源
     */
    private ArrayList<CKXXListBean> listDatas = new ArrayList<>();
    /**
     * Parent department whose children this copy lists, or 0 when the intent has no such extra. It
     * is also the fallback parent for every query when no category level is chosen.
     */
    int aparId;//上级部门id
    /**
     * Used only as the parent for the first level-1 category request in initData.
     */
    int par_id;
    /**
     * Row adapter; its per-row callbacks for edit, detail, drill-down, select and delete are set
     * in initlistener.
     */
    BMXXListAdapter messagePeopleModuleAdapter;

    /**
     * Next page to request. Worked example: the first load with page 1 replaces the rows and moves
     * page to 2. A pull-up then asks for page 2, appends the rows and moves page to 3.
     */
    int page = 1;
    int djtype = 0;
    BaseDataProductListBean historyNoticeListBean;
    /**
     * Passed as the apptype extra to each add screen opened from onClick.
     */
    int apptype = 2;

    String from;

    ProductCategoryListAdapter adapter1;
    ProductCategoryListAdapter adapter2;
    ProductCategoryListAdapter adapter3;
    //分类列表
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans2 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans3 = new ArrayList<>();
    /**
     * Set only by the drawer listener, so tv_sieve toggles against the drawer's actual state
     * rather than its own guess.
     */
    boolean isopen = false;

    /**
     * Chosen category ids per level, kept as strings built from ints. Level 1 uses "0" for its 全部
     * entry; levels 2 and 3 use "-1" for no choice. Worked example: with id1 "12", id2 "30" and
     * id3 "-1", queries use parent 30; with id2 back at "-1", they use 12.
     */
    String curcategoryid1 = "0";
    String curcategoryid2 = "-1";
    String curcategoryid3 = "-1";
    /**
     * Names of the chosen categories; tv_sure copies the deepest chosen one onto tv_sieve.
     */
    String curcategoryname1 = "";
    String curcategoryname2 = "";
    String curcategoryname3 = "";
    /**
     * Category kind sent with every requestGetCategory call.
     */
    String type = "bm";


    @Override
    protected RecordDataPresenter createPresenter() {
        // The presenter reports each result back through the RecordDataView callbacks below,
        // tagged with the code passed in.
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "部门资料信息", false, "");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staffinformation_list;


    }

    @Override
    protected int getLoadViewId() {
        // Container whose loading state the base class manages; loadSuccess and loadEmpty switch
        // between content and empty through loadViewHelper.
        return R.id.rl_comtent;
    }

    @Override
    protected void initData() {

        // These extras decide which level this copy shows. The drill-down callback in initlistener
        // fills them with the tapped row's id and par_id.
        aparId = getIntent().getIntExtra("aparId", 0);
        par_id = getIntent().getIntExtra("par_id", 0);
        from = getIntent().getStringExtra("from");

        // Pull-to-refresh is off and only pull-up paging is used. initlistener also turns off auto
        // load-more, so a page is fetched only on the gesture.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        // The adapter gets listDatas itself, so loadSuccess edits that list in place and then
        // calls notifyDataSetChanged.
        messagePeopleModuleAdapter = new BMXXListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // The from value reaches the adapter here and is forwarded to each deeper copy opened from
        // a row tap.
        messagePeopleModuleAdapter.setFrom(from);
        // Left empty because row actions arrive through the adapter's own callbacks set in
        // initlistener.
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer pos) {

            }
        });


        // Each category column also shares its list with its adapter; loadSuccess fills the list
        // and then notifies that adapter.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerviewType1.setLayoutManager(layoutManager1);
        adapter1 = new ProductCategoryListAdapter(this, productCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        recyclerviewType2.setLayoutManager(layoutManager2);
        adapter2 = new ProductCategoryListAdapter(this, productCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        recyclerviewType3.setLayoutManager(layoutManager3);
        adapter3 = new ProductCategoryListAdapter(this, productCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);

        // Asks for level-1 categories under par_id, answered as code 3, and for page 1 of
        // departments under aparId, answered as code 1. No category is chosen yet, so aparId is
        // what the usual selection rule would also give.
        mPresenter.requestGetCategory(3,type, 1, 0, par_id, "");
        mPresenter.requestExecBMQuery(1, page, aparId, etSearch.getText().toString());

        etSearch.setHint("搜索部门名称");
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);
        // The add button stays visible only when the login permission flag equals exactly 1.
        if (LoginContext.getJxcPurviewInfoBean().getJczl_bmxx_add() != 1) {
            ivAdd.setVisibility(View.GONE);
        }


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED is accepted too; it is the id a keyboard reports when it
                // sends no specific action, such as a plain Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // Text of only spaces counts as blank here. On a blank box or a too-fast
                    // repeat, false is returned and no request is sent, which leaves the key to
                    // default handling.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(BMXXListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    // Paging restarts so that the code-1 answer replaces the rows instead of
                    // appending them.
                    page = 1;

                    // The ids were stored with "" plus an int, so parseInt gets the same number
                    // back.
                    if (!curcategoryid3.equals("-1")) {
                        mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                    } else if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                    } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                        mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                    } else {
                        mPresenter.requestExecBMQuery(1, page, aparId, etSearch.getText().toString());
                    }
                    // Returning true consumes the search action.
                    return true;
                }

                return false;
            }
        });
        initlistener();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void loadStart(Object o, int type) {

    }

    @Override
    public void loadSuccess(Object o, int type) {
        // Code 1 is a page of departments for the current parent, filter and keyword.
        if (type == 1) {
            List<CKXXListBean> list = (List<CKXXListBean>) o;
            // Content is shown first because an earlier empty answer may have left the empty view
            // up.
            loadViewHelper.showContent();
            // Page 1 replaces all rows and clears the no-more-data flag, so paging can go on after
            // an earlier end.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                // Later pages are appended after the rows already shown.
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // The page advances only on success. loadFail and loadEmpty leave it alone, so the
            // next pull-up asks for the same page again.
            page++;
        } else if (type == 2) {
            // Code 2 means the delete succeeded. Page 1 is reloaded with the current filter and
            // keyword, so the removed row goes away.
            CustomToast.showShortGravityCenter("删除成功");
            page = 1;

            if (!curcategoryid3.equals("-1")) {
                mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
            } else if (!curcategoryid2.equals("-1")) {
                mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
            } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
            } else {
                mPresenter.requestExecBMQuery(1, page, aparId, etSearch.getText().toString());
            }
        } else if (type == 3) {
            // Code 3 carries level-1 categories. Each server id is parsed to an int, so a
            // non-numeric id would throw NumberFormatException.
            List<CategoryListBean> listBeanList = (List<CategoryListBean>) o;

            List<ProductCategoryListBean> productCategoryListBeans = new ArrayList<>();

            for (CategoryListBean bean : listBeanList) {
                ProductCategoryListBean product = new ProductCategoryListBean();
                product.setCategory_id(Integer.parseInt(bean.getId()));
                product.setCategory_fullname(bean.getFullname());
                productCategoryListBeans.add(product);
            }

            // A 全部 entry with id 0 goes to index 0. That is why position 0 means "all" in every
            // column's click handler.
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            productCategoryListBeans.add(0, productCategoryListBean);

            // The entries are added without clearing first; code 3 is requested only from
            // initData.
            productCategoryListBeans1.addAll(productCategoryListBeans);
            adapter1.notifyDataSetChanged();

        } else if (type == 4) {

            // Code 4 carries the children of the chosen level-1 item. Level 2 is shown and level 3
            // is hidden, since any level-3 rows belonged to the earlier choice.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);

            // The list is cleared before refilling, because each level-1 choice brings a new set
            // of children.
            productCategoryListBeans2.clear();

            List<CategoryListBean> listBeanList = (List<CategoryListBean>) o;

            List<ProductCategoryListBean> productCategoryListBeans = new ArrayList<>();

            for (CategoryListBean bean : listBeanList) {
                ProductCategoryListBean product = new ProductCategoryListBean();
                product.setCategory_id(Integer.parseInt(bean.getId()));
                product.setCategory_fullname(bean.getFullname());
                productCategoryListBeans.add(product);
            }

            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            productCategoryListBeans.add(0, productCategoryListBean);

            productCategoryListBeans2.addAll(productCategoryListBeans);

            // Position 0, the 全部 entry, is handed to the adapter as its selection. This matches
            // curcategoryid2 being reset to "-1" by the level-1 click.
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();


        } else if (type == 5) {

            // Code 5 does for level 3 what code 4 does for level 2, filling the column with the
            // chosen level-2 item's children.
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();

            List<CategoryListBean> listBeanList = (List<CategoryListBean>) o;

            List<ProductCategoryListBean> productCategoryListBeans = new ArrayList<>();

            for (CategoryListBean bean : listBeanList) {
                ProductCategoryListBean product = new ProductCategoryListBean();
                product.setCategory_id(Integer.parseInt(bean.getId()));
                product.setCategory_fullname(bean.getFullname());
                productCategoryListBeans.add(product);
            }

            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            productCategoryListBeans.add(0, productCategoryListBean);

            productCategoryListBeans3.addAll(productCategoryListBeans);

            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        }
    }


    @Override
    public void loadFail(Object o, int type) {
        // Only list failures are handled. finishLoadMore(false) ends the pull-up as failed, and o
        // is shown as the message text.
        if (type == 1) {
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) o);
        }
    }

    @Override
    public void loadEmpty(Object o, int type) {
        // An empty first page clears the rows and shows the empty view. An empty later page only
        // stops the loading footer, and page is not advanced.
        if (type == 1) {
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        } else if (type == 3) {
            // An empty category answer drops that level's choice. For codes 4 and 5 the now-empty
            // columns are also hidden. Worked example: a level-1 item with no children leaves id2
            // at "-1", so queries use the level-1 id.
            curcategoryid1 = "0";
            curcategoryname1 = "";

        } else if (type == 4) {

            curcategoryid2 = "-1";
            curcategoryname2 = "";

            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);


        } else if (type == 5) {
            curcategoryid3 = "-1";
            curcategoryname3 = "";


            recyclerviewType3.setVisibility(View.GONE);


        }

    }

    /**
     * Retry reloads page 1 with the active category filter.
     */
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();

        // Paging restarts so the reloaded rows replace what was shown.
        page = 1;

        if (!curcategoryid3.equals("-1")) {
            mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
        } else if (!curcategoryid2.equals("-1")) {
            mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
            mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
        } else {
            mPresenter.requestExecBMQuery(1, page, aparId, etSearch.getText().toString());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled screen changes nothing here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 101 returns from an add, edit or classification screen. Page 1 is reloaded
                // so any saved change shows up.
                case 101:
                    page = 1;

                    if (!curcategoryid3.equals("-1")) {
                        mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                    } else if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                    } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                        mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                    } else {
                        mPresenter.requestExecBMQuery(1, page, aparId, etSearch.getText().toString());
                    }
                    break;
                // Code 102 means a deeper copy of this screen picked a department. The same extras
                // are passed on and this copy closes, so the choice climbs through every copy to
                // the first caller.
                case 102:
                    String dep_id = data.getStringExtra("dep_id");
                    String dep_name = data.getStringExtra("dep_name");
                    Intent intent = new Intent();
                    intent.putExtra("dep_id", dep_id);
                    intent.putExtra("dep_name", dep_name);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fl:

                // tv_fl is hidden in initData but still wired. When shown, it opens the
                // classification screen with par_id taken by the same selection rule as the
                // queries.
                if (FastClickUtils.isFastClick()) {
                    return;
                }

                Bundle bundle1 = new Bundle();
                bundle1.putInt("apptype", apptype);
                if (!curcategoryid3.equals("-1")) {
                    bundle1.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle1.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundle1.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    bundle1.putInt("par_id", aparId);
                }

                readyGoForResult(AddClassificationActivity.class, 101, bundle1);
                break;

            // Adds a department under the currently selected parent. Code 101 brings a reload once
            // the add screen returns RESULT_OK.
            case R.id.iv_add:

                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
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

                readyGoForResult(AddBMXXActivity.class, 101, bundle);


                break;

            // Also hidden in this screen; it opens the same add screen as iv_add with the same
            // extras.
            case R.id.tv_wldw:

                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putInt("apptype", apptype);
                if (!curcategoryid3.equals("-1")) {
                    bundle2.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle2.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundle2.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    bundle2.putInt("par_id", aparId);
                }

                readyGoForResult(AddBMXXActivity.class, 101, bundle2);
                break;

            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Unlike the keyboard action, this text is not trimmed, so only a box that is
                // truly empty is refused.
                if (etSearch.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                }
                page = 1;

                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    mPresenter.requestExecBMQuery(1, page, aparId, etSearch.getText().toString());
                }

                break;

            case R.id.tv_sieve:
                // Closing puts back the right-pointing arrow. Opening hides rlSelectedlist and
                // shows the left-pointing arrow until onDrawerClosed undoes both.
                if (isopen) {
                    drawerLayout.closeDrawers();

                    Drawable right1 = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                    right1.setBounds(0, 0, right1.getMinimumWidth(), right1.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, right1, null);
                } else {
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);

                    Drawable right = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                    right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, right, null);

                }
                break;

            // Every level goes back to its default and the level-1 column back to 全部, but no query
            // is sent. The list changes only when tv_sure is pressed.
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

            case R.id.tv_sure:
                // The label is set to the deepest chosen level's name, or 全部 when nothing is
                // chosen, and page 1 is loaded under that parent.
                page = 1;

                if (!curcategoryid3.equals("-1")) {
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    if (curcategoryid1.equals("0")) {
                        tvSieve.setText("全部");
                    } else {
                        tvSieve.setText(curcategoryname1);
                    }
                    mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    tvSieve.setText("全部");
                    mPresenter.requestExecBMQuery(1, page, aparId, etSearch.getText().toString());
                }

                // Closing triggers onDrawerClosed, which resets isopen, the arrow and
                // rlSelectedlist.
                drawerLayout.closeDrawers();
                break;
        }
    }

    /**
     * Logs every edit. When the box becomes empty, it reloads page 1 with no keyword under the
     * current filter, so clearing the search brings back the full list.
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
            // Only the change to an empty box sends a request; typing only updates the text until
            // a search is started.
            if (s.length() == 0) {
                page = 1;

                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    mPresenter.requestExecBMQuery(1, page, aparId, etSearch.getText().toString());
                }
            }
        }
    };

    /**
     * 初始化监听
     */
    private void initlistener() {
        // Both tv_fl and tv_wldw get listeners even though initData hides them, so they react if
        // made visible.
        ivSearch.setOnClickListener(this);
        tvFl.setOnClickListener(this);
        tvWldw.setOnClickListener(this);
        tvSieve.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        ivAdd.setOnClickListener(this);

        etSearch.addTextChangedListener(watcher);

        // The refresh listener is empty because initData turns refresh off.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        //上拉加载
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecBMQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    mPresenter.requestExecBMQuery(1, page, aparId, etSearch.getText().toString());
                }
            }
        });
        // Edit opens the add screen with the row's bean and code 101, so saving reloads the list.
        messagePeopleModuleAdapter.setOnXg(new BMXXListAdapter.onXg() {
            @Override
            public void onXg(int pos) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", listDatas.get(pos));
                readyGoForResult(AddBMXXActivity.class, 101, bundle);
            }
        });
        // Detail view is opened with readyGo and no request code, so returning from it does not
        // reload the list.
        messagePeopleModuleAdapter.setOnXq(new BMXXListAdapter.onXq() {
            @Override
            public void onXq(int pos) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", listDatas.get(pos));
                bundle.putBoolean("lookdetail", true);

                readyGo(AddBMXXActivity.class, bundle);
            }
        });
        // Drill-down opens a new copy of this screen with the row's id as aparId and its par_id
        // for the category request. Code 102 routes a pick made there back through
        // onActivityResult.
        messagePeopleModuleAdapter.setOnClick(new BMXXListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                Bundle bundle = new Bundle();
                bundle.putInt("aparId", listDatas.get(pos).getId());
                bundle.putInt("par_id", listDatas.get(pos).getPar_id());
                bundle.putString("from", from);
                readyGoForResult(BMXXListAvtivity.class, 102, bundle);
            }
        });
        messagePeopleModuleAdapter.setOnSelect(new BMXXListAdapter.onSelect() {
            @Override
            public void onSelect(int pos) {
                //选择该部门
                Intent intent = new Intent();
                // The id is sent as a string, the same form that case 102 forwards from deeper
                // copies.
                intent.putExtra("dep_id", "" + listDatas.get(pos).getId());
                intent.putExtra("dep_name", listDatas.get(pos).getFullname());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        messagePeopleModuleAdapter.setOnDel(new BMXXListAdapter.onDel() {
            @Override
            public void onDel(int pos) {
                // The delete is sent only after the user confirms; its result comes back as code
                // 2.
                DialogUtils.showTipDialog(BMXXListAvtivity.this, "确定要删除本条数据吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        mPresenter.requestExecBMDelete(2, listDatas.get(pos).getId());
                    }
                });

            }
        });

        // Position 0 (全部) hides the deeper columns and sends no request. Any other position stores
        // the item and asks for its children as code 4, which shows level 2 or, if empty, hides
        // it.
        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {

                if (pos == 0) {
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";
                } else {
                    curcategoryid1 = "" + productCategoryListBeans1.get(pos).getCategory_id();
                    curcategoryname1 = productCategoryListBeans1.get(pos).getCategory_fullname();

                    mPresenter.requestGetCategory(4,type, 1, 0, productCategoryListBeans1.get(pos).getCategory_id(), "");
                }


                // Deeper choices are cleared on every level-1 click, since they belonged to the
                // previous parent.
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";

            }
        });

        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                // Position 0 keeps level 2 visible but clears its choice, so queries fall back to
                // the level-1 id. Other positions ask for level-3 children as code 5.
                if (pos == 0) {
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);

                    curcategoryid2 = "-1";
                    curcategoryname2 = "";
                } else {
                    curcategoryid2 = "" + productCategoryListBeans2.get(pos).getCategory_id();
                    curcategoryname2 = productCategoryListBeans2.get(pos).getCategory_fullname();

                    mPresenter.requestGetCategory(5,type, 1, 0, productCategoryListBeans2.get(pos).getCategory_id(), "");

                }
                curcategoryid3 = "-1";

            }
        });

        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {

                // Level 3 is the deepest, so a choice here sends no request. Position 0 clears it
                // and hides the column, so queries fall back to level 2.
                if (pos == 0) {
                    recyclerviewType3.setVisibility(View.GONE);

                    curcategoryid3 = "-1";
                    curcategoryname3 = "";
                } else {
                    curcategoryid3 = "" + productCategoryListBeans3.get(pos).getCategory_id();
                    curcategoryname3 = productCategoryListBeans3.get(pos).getCategory_fullname();
                }

            }
        });

        //监听抽屉开合
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            // The slide and state-change callbacks only log.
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

            // Runs for every close, whether from tv_sieve, tv_sure or a swipe, so the flag, arrow
            // and rlSelectedlist are put back in one place.
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);

                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
                rlSelectedlist.setVisibility(View.VISIBLE);

                Drawable right = mContext.getResources().getDrawable(R.mipmap.bg_right);
                // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, right, null);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }


}
