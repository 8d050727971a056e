/*
 * Shows a paged, searchable list of bank account records under a parent id, with a three-level
 * category drawer for filtering and actions to add, edit, view, delete or pick an account. The
 * presenter returns each result through loadSuccess, loadEmpty or loadFail, keyed by request code:
 * 1 is a list page, 2 a delete, and 3 to 5 are the three category levels. Every list query chooses
 * its id by the same precedence: level-three category, then level-two, then a non-zero level-one,
 * else aparId; the shared page counter drives paging. Tapping an account opens another instance of
 * this screen for its children with request 102. A pick made on a deeper screen is passed back up
 * through setResult until the first screen returns it to its caller.
 */
package com.valvovio.salestorage.ui.act.recorddata.yhzhxx;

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
import com.valvovio.salestorage.ui.adapter.recorddata.YHZHListAdapter;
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

//银行账户资料列表界面
public class YHZHXXListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * The same list instance is handed to YHZHListAdapter in initData, so the screen changes it in
     * place and then calls notifyDataSetChanged. Positions received from the adapter callbacks
     * index into this list.
     */
    private ArrayList<CKXXListBean> listDatas = new ArrayList();
    YHZHListAdapter messagePeopleModuleAdapter;
    /**
     * Next page number to request. It starts at 1, goes up by one after each non-empty list
     * result, and is set back to 1 before every fresh query. For example, after the first page
     * loads it is 2, so the next load-more asks for page 2.
     */
    int page = 1;
    /**
     * Parent account id from the launching intent, 0 if absent. It is the query id when no
     * category is selected, and the par_id given to the add screens in that case.
     */
    int aparId;
    /**
     * Parent id from the launching intent, 0 if absent; it is used only for the first level-one
     * category request.
     */
    int par_id;
    int djtype = 0;
    BaseDataProductListBean historyNoticeListBean;
    /**
     * Passed to the list adapter and forwarded unchanged to each child list screen opened by
     * tapping a row.
     */
    String from;
    /**
     * Sent as "apptype" in every bundle for the add-account and add-category screens.
     */
    int apptype = 2;

    ProductCategoryListAdapter adapter1;
    ProductCategoryListAdapter adapter2;
    ProductCategoryListAdapter adapter3;
    /**
     * Backing lists for the three drawer levels. Each time one is filled, a leading 全部 entry with
     * id 0 sits at position 0.
     */
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList();
    private List<ProductCategoryListBean> productCategoryListBeans2 = new ArrayList();
    private List<ProductCategoryListBean> productCategoryListBeans3 = new ArrayList();
    /**
     * Mirrors the drawer state. Only the drawer listener's open and close callbacks set it, and
     * the tv_sieve toggle reads it.
     */
    boolean isopen = false;
    /**
     * Selected category ids, kept as strings. "0" at level one and "-1" at levels two and three
     * mean nothing is chosen, and every query and add bundle compares against these values.
     */
    String curcategoryid1 = "0";
    String curcategoryid2 = "-1";
    String curcategoryid3 = "-1";
    /**
     * Names of the chosen categories, shown on tv_sieve when tv_sure applies the filter.
     */
    String curcategoryname1 = "";
    String curcategoryname2 = "";
    String curcategoryname3 = "";
    /**
     * Category kind sent with every requestGetCategory call from this screen.
     */
    String type = "yhzh";

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "银行账户资料信息", false, "");
    }

    @Override
    protected void initData() {
        aparId = getIntent().getIntExtra("aparId", 0);
        par_id = getIntent().getIntExtra("par_id", 0);
        from = getIntent().getStringExtra("from");
        // Pull-to-refresh is off; the layout is used only for paging through load-more.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter = new YHZHListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // The adapter receives the same from value that this screen forwards to child screens.
        messagePeopleModuleAdapter.setFrom(from);
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer integer) {

            }
        });
        // The three drawer levels each get their own manager and adapter over the matching backing
        // list.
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
        //先请求分类数据，再请求第一页列表数据
        mPresenter.requestGetCategory(3, type, 1, 0, par_id, "");
        mPresenter.requestExecYHZHQuery(1, page, aparId, etSearch.getText().toString());
        etSearch.setHint("搜索银行账户名称");
        // The two header shortcuts are hidden, although their click handlers are still registered
        // in initlistener.
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);
        // The add button stays visible only when the add flag for bank accounts equals 1.
        if (LoginContext.getJxcPurviewInfoBean().getJczl_yhzh_add() != 1) {//银行账户添加权限
            ivAdd.setVisibility(View.GONE);
        }
        // Runs a search from the soft keyboard's search action or from the enter key.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the actionId Android passes when the enter key triggers the editor
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_NULL) {
                    //处理事件
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(YHZHXXListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // If FastClickUtils reports a rapid repeat, the search is dropped.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    // Resetting page to 1 makes loadSuccess replace the list instead of appending
                    // to it.
                    page = 1;
                    // Deepest selection wins. For example, with level one "7", level two "12" and
                    // level three "-1", the query uses 12; with all unset, it uses aparId.
                    if (!curcategoryid3.equals("-1")) {
                        mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                    } else if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                    } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                        mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                    } else {
                        mPresenter.requestExecYHZHQuery(1, page, aparId, etSearch.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        initlistener();
    }

    @Override
    public void loadStart(Object handle, int requestCode) {


    }

    /**
     * Dispatches on requestCode, and the type of handle depends on it: a list of CKXXListBean for
     * 1, a list of CategoryListBean for 3 to 5, and unused for 2.
     */
    @Override
    public void loadSuccess(Object handle, int requestCode) {
        if (requestCode == 1) {//银行账户查询
            List<CKXXListBean> listBeans = (List<CKXXListBean>) handle;
            // The content view is shown again, replacing an empty view from an earlier empty first
            // page.
            loadViewHelper.showContent();
            // A first page replaces the rows and clears the no-more-data flag so later pages can
            // load. Later pages end the load-more animation and append.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(listBeans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(listBeans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Runs after either branch, so page always points at the page to fetch next.
            page++;
        } else if (requestCode == 2) {//删除银行账户信息
            CustomToast.showShortGravityCenter("删除成功");
            page = 1;
            if (!curcategoryid3.equals("-1")) {
                mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
            } else if (!curcategoryid2.equals("-1")) {
                mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
            } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
            } else {
                mPresenter.requestExecYHZHQuery(1, page, aparId, etSearch.getText().toString());
            }
        } else if (requestCode == 3) {//分类
            List<CategoryListBean> pageList = (List<CategoryListBean>) handle;
            List<ProductCategoryListBean> categoryListBeans = new ArrayList();
            for (CategoryListBean item : pageList) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(Integer.parseInt(item.getId()));
                productCategoryListBean.setCategory_fullname(item.getFullname());
                categoryListBeans.add(productCategoryListBean);
            }
            ProductCategoryListBean bean = new ProductCategoryListBean();
            bean.setCategory_id(0);
            bean.setCategory_fullname("全部");
            categoryListBeans.add(0, bean);
            productCategoryListBeans1.addAll(categoryListBeans);
            adapter1.notifyDataSetChanged();
        } else if (requestCode == 4) {//分类
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();
            List<CategoryListBean> pageList = (List<CategoryListBean>) handle;
            List<ProductCategoryListBean> categoryListBeans = new ArrayList();
            for (CategoryListBean item : pageList) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(Integer.parseInt(item.getId()));
                productCategoryListBean.setCategory_fullname(item.getFullname());
                categoryListBeans.add(productCategoryListBean);
            }
            ProductCategoryListBean bean = new ProductCategoryListBean();
            bean.setCategory_id(0);
            bean.setCategory_fullname("全部");
            categoryListBeans.add(0, bean);
            productCategoryListBeans2.addAll(categoryListBeans);
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (requestCode == 5) {//分类
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<CategoryListBean> pageList = (List<CategoryListBean>) handle;
            List<ProductCategoryListBean> categoryListBeans = new ArrayList();
            for (CategoryListBean item : pageList) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(Integer.parseInt(item.getId()));
                productCategoryListBean.setCategory_fullname(item.getFullname());
                categoryListBeans.add(productCategoryListBean);
            }
            ProductCategoryListBean bean = new ProductCategoryListBean();
            bean.setCategory_id(0);
            bean.setCategory_fullname("全部");
            categoryListBeans.add(0, bean);
            productCategoryListBeans3.addAll(categoryListBeans);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        }

    }

    /**
     * An empty first page clears the rows and shows the empty view. An empty later page only ends
     * the load-more animation, and page stays unchanged, so the next pull asks for the same page
     * again.
     */
    @Override
    public void loadEmpty(Object handle, int requestCode) {
        if (requestCode == 1) {
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        } else if (requestCode == 3) {//分类
            curcategoryid1 = "0";
            curcategoryname1 = "";
        } else if (requestCode == 4) {//分类
            curcategoryid2 = "-1";
            curcategoryname2 = "";
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        } else if (requestCode == 5) {//分类
            curcategoryid3 = "-1";
            curcategoryname3 = "";
            recyclerviewType3.setVisibility(View.GONE);
        }
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Retry reloads page 1 with the active category filter.
        page = 1;
        if (!curcategoryid3.equals("-1")) {
            mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
        } else if (!curcategoryid2.equals("-1")) {
            mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
            mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
        } else {
            mPresenter.requestExecYHZHQuery(1, page, aparId, etSearch.getText().toString());
        }
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadFail(Object handle,int requestCode) {
        if (requestCode == 1) {
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) handle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staffinformation_list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    page = 1;
                    if (!curcategoryid3.equals("-1")) {
                        mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                    } else if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                    } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                        mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                    } else {
                        mPresenter.requestExecYHZHQuery(1, page, aparId, etSearch.getText().toString());
                    }
                    break;
                case 102:
                    // The id and name are passed on unchanged as strings. This matches what
                    // onSelect puts in, so the pick keeps the same form through any number of
                    // nested screens.
                    String yhzh_id = data.getStringExtra("yhzh_id");
                    String yhzh_name = data.getStringExtra("yhzh_name");
                    Intent intent = new Intent();
                    intent.putExtra("yhzh_id", yhzh_id);
                    intent.putExtra("yhzh_name", yhzh_name);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // This button checks for an empty string without trimming, so, unlike the keyboard
                // path, a spaces-only keyword is sent.
                if (etSearch.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                }
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    mPresenter.requestExecYHZHQuery(1, page, aparId, etSearch.getText().toString());
                }
                break;
            case R.id.iv_add:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // The new account's par_id follows the same precedence as the queries: the deepest
                // selected category, otherwise aparId.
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
                readyGoForResult(AddYHZHXXActivity.class, 101, bundle1);
                break;
            // Opens the add-category screen with the same par_id choice; its result also arrives
            // as 101.
            case R.id.tv_fl://添加分类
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
                readyGoForResult(AddClassificationActivity.class, 101, bundle);
                break;
            // Opens the add-account screen with the same bundle rules as iv_add.
            case R.id.tv_wldw://添加银行账户
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putInt("apptype", apptype);
                if (!curcategoryid3.equals("-1")) {
                    bundle3.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle3.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundle3.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    bundle3.putInt("par_id", aparId);
                }
                readyGoForResult(AddYHZHXXActivity.class, 101, bundle3);
                break;
            // Toggles the drawer based on isopen. Opening hides rlSelectedlist, and onDrawerClosed
            // shows it again. setBounds is needed because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, draws nothing without bounds.
            case R.id.tv_sieve:
                if (isopen) {
                    drawerLayout.closeDrawers();
                    Drawable drawablefk = this.mContext.getResources().getDrawable(R.mipmap.bg_right);
                    drawablefk.setBounds(0, 0, drawablefk.getMinimumWidth(), drawablefk.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawablefk, null);
                } else {
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable drawablefk = this.mContext.getResources().getDrawable(R.mipmap.bg_left);
                    drawablefk.setBounds(0, 0, drawablefk.getMinimumWidth(), drawablefk.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawablefk, null);
                }
                break;
            // Clears all three selections, hides the deeper levels and sets the label back to 全部,
            // but sends no query. The list changes only when tv_sure applies the filter.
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
            // Applies the drawer choice: tv_sieve shows the deepest selected name, page 1 is
            // queried with that id and the current keyword, and the drawer closes.
            case R.id.tv_sure:
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    if (curcategoryid1.equals("0")) {
                        tvSieve.setText("全部");
                    } else {
                        tvSieve.setText(curcategoryname1);
                    }
                    mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    tvSieve.setText("全部");
                    mPresenter.requestExecYHZHQuery(1, page, aparId, etSearch.getText().toString());
                }
                drawerLayout.closeDrawers();
                break;
        }
    }

    /**
     * Registers the click, text, paging, row-action, category and drawer callbacks; it must run
     * after initData has created the adapters.
     */
    private void initlistener() {
        ivSearch.setOnClickListener(this);
        tvFl.setOnClickListener(this);
        tvWldw.setOnClickListener(this);
        tvSieve.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        etSearch.addTextChangedListener(watcher);
        //刷新—监听
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // With auto load-more off, the next page is fetched only when the user pulls up at the end
        // of the list.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        // Load-more does not reset page. It asks for the value loadSuccess already advanced, with
        // the same id precedence and keyword as the first page.
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    mPresenter.requestExecYHZHQuery(1, page, aparId, etSearch.getText().toString());
                }
            }
        });
        // Edit opens the add screen with the row bean. Its RESULT_OK under 101 reloads the list.
        messagePeopleModuleAdapter.setOnXg(new YHZHListAdapter.onXg() {
            @Override
            public void onXg(int position) {
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("bean", (Serializable) listDatas.get(position));
                readyGoForResult(AddYHZHXXActivity.class, 101, bundle2);
            }
        });
        // The detail view uses the same add screen with lookdetail set to true and is started
        // without a result, so the list does not reload afterwards.
        messagePeopleModuleAdapter.setOnXq(new YHZHListAdapter.onXq() {
            @Override
            public void onXq(int position) {
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("bean", (Serializable) listDatas.get(position));
                bundle2.putBoolean("lookdetail", true);
                readyGo(AddYHZHXXActivity.class, bundle2);
            }
        });
        // Drills into the tapped account: a new instance of this screen lists records whose aparId
        // is this row's id, passing on its par_id and from. A pick made there returns as 102.
        messagePeopleModuleAdapter.setOnClick(new YHZHListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Bundle bundle2 = new Bundle();
                bundle2.putInt("aparId", listDatas.get(position).getId());
                bundle2.putInt("par_id", listDatas.get(position).getPar_id());
                bundle2.putString("from", from);
                readyGoForResult(YHZHXXListAvtivity.class, 102, bundle2);
            }
        });
        // Returns the picked account to the caller, with the id turned into a string and the
        // fullname, then closes the screen.
        messagePeopleModuleAdapter.setOnSelect(new YHZHListAdapter.onSelect() {
            @Override
            public void onSelect(int position) {
                Intent intent = new Intent();
                intent.putExtra("yhzh_id", listDatas.get(position).getId() + "");
                intent.putExtra("yhzh_name", listDatas.get(position).getFullname());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // Deletion goes through a confirmation dialog. On success, request code 2 in loadSuccess
        // reloads page 1.
        messagePeopleModuleAdapter.setOnDel(new YHZHListAdapter.onDel() {
            @Override
            public void onDel(int pos) {
                DialogUtils.showTipDialog(YHZHXXListAvtivity.this, "确定要删除本条数据吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        mPresenter.requestExecYHZHDelete(2, listDatas.get(pos).getId());
                    }
                });
            }
        });
        // Level one: position 0 (全部) hides the deeper lists and selects nothing; any other row
        // records its id and name and requests its children as code 4. Either way, the level-two
        // and level-three ids are cleared.
        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                if (position == 0) {//全部的时候不用再查询下级了
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";
                } else {
                    curcategoryid1 = productCategoryListBeans1.get(position).getCategory_id() + "";
                    curcategoryname1 = productCategoryListBeans1.get(position).getCategory_fullname();
                    mPresenter.requestGetCategory(4, type, 1, 0, productCategoryListBeans1.get(position).getCategory_id(), "");
                }
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
            }
        });
        // Level two: position 0 clears the level-two choice but keeps the list visible; any other
        // row records its id and name and requests its children as code 5. The level-three id is
        // cleared in both cases.
        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                if (position == 0) {//全部的时候不用再查询下级了
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid2 = "-1";
                    curcategoryname2 = "";
                } else {
                    curcategoryid2 = productCategoryListBeans2.get(position).getCategory_id() + "";
                    curcategoryname2 = productCategoryListBeans2.get(position).getCategory_fullname();
                    mPresenter.requestGetCategory(5, type, 1, 0, productCategoryListBeans2.get(position).getCategory_id(), "");
                }
                curcategoryid3 = "-1";
            }
        });
        // Level three is the deepest level, so picking a row records its id and name and sends no
        // request.
        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                if (position == 0) {//全部的时候不用再查询下级了
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid3 = "-1";
                    curcategoryname3 = "";
                } else {
                    curcategoryid3 = productCategoryListBeans3.get(position).getCategory_id() + "";
                    curcategoryname3 = productCategoryListBeans3.get(position).getCategory_fullname();
                }
            }
        });
        // Only the open and close callbacks change state; the slide and state-change callbacks
        // just log.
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

            // Runs however the drawer closes, by swipe or by button, so the flag, the list header
            // and the right arrow icon always return to the closed look.
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
                rlSelectedlist.setVisibility(View.VISIBLE);
                Drawable drawablefk = mContext.getResources().getDrawable(R.mipmap.bg_right);
                drawablefk.setBounds(0, 0, drawablefk.getMinimumWidth(), drawablefk.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, drawablefk, null);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }

    /**
     * Only afterTextChanged acts on the text; the other two callbacks only log.
     */
    TextWatcher watcher = new TextWatcher() {
        //输入时的回调方法
        public void onTextChanged(CharSequence sequence, int start, int before,
                                  int count) {
            Log.i("onTextChanged", sequence.toString());
        }

        //输入前的回调方法
        public void beforeTextChanged(CharSequence sequence, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", sequence.toString());
        }

        //输入结束后的回调方法，清空时重新查询
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            // Clearing the box reloads page 1 with an empty keyword. The category filter stays in
            // effect, so the list shows every account under the current selection.
            if (s.length() == 0) {
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecYHZHQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    mPresenter.requestExecYHZHQuery(1, page, aparId, etSearch.getText().toString());
                }
            }
        }
    };
}
