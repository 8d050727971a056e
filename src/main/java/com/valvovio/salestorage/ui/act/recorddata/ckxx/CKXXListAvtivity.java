/*
 * Shows a paged, searchable list of warehouse records with a three-level category drawer that
 * filters it, and lets the user add, edit, view, delete or pick a record. Every presenter request
 * carries a loadType number, and the presenter answers through loadSuccess, loadEmpty or loadFail
 * with that same number: 1 is a list page, 2 is a delete, and 3 to 5 are category levels one to
 * three. The fields page, the three curcategoryid strings and the search text form the shared
 * state that every list query reads. Each query sends the deepest chosen category id and falls
 * back to aparId when none is chosen. Tapping a row opens a nested copy of this screen for that
 * record, and a pick made in any copy is passed back up through request code 102 until the first
 * caller gets it.
 */
package com.valvovio.salestorage.ui.act.recorddata.ckxx;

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
import com.valvovio.salestorage.ui.adapter.recorddata.CKXXListAdapter;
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
 * Desc：    仓库资料信息 -- 展示列表
 */
public class CKXXListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference and only needs notifyDataSetChanged.
     */
    private ArrayList<CKXXListBean> listDatas = new ArrayList<>();
    CKXXListAdapter messagePeopleModuleAdapter;
    /**
     * Next page to request. It starts at 1, goes up by one after each page that arrives with rows,
     * and is set back to 1 before any fresh query. So once page 1 has loaded, a load-more sends 2.
     */
    int page = 1;

    /**
     * Read from the launching intent in initData. djtype travels with every category and list
     * request, aparId is the list key used when no category is chosen, par_id keys the first
     * category request, and from is handed to the adapter.
     */
    int djtype = 0;
    int aparId;
    int par_id;
    /**
     * Sent as apptype to the add and classification screens; nothing here changes it.
     */
    int apptype = 2;
    String from;
    BaseDataProductListBean historyNoticeListBean;
    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "仓库资料信息", false, "");
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staffinformation_list;
    }

    @Override
    protected void initData() {
        // Missing int extras default to 0, so a plain launch queries the list with aparId 0 and
        // asks for categories with par_id 0.
        aparId = getIntent().getIntExtra("aparId", 0);
        par_id = getIntent().getIntExtra("par_id", 0);
        from = getIntent().getStringExtra("from");
        djtype = getIntent().getIntExtra("djtype", 0);
        // Pull-to-refresh stays off. New rows arrive only through load-more or through the reload
        // paths that set page back to 1.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);

        //初始化展示列表（下面的列表）
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new CKXXListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setFrom(from);
        // The plain item click does nothing. The actions on a row come from the adapter callbacks
        // set in initlistener.
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer position) {

            }
        });

        //初始化左滑选择商品分类列表
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        // Each drawer level gets its own adapter over its own list. The lists start empty and are
        // filled by the loadType 3, 4 and 5 results.
        recyclerviewType1.setLayoutManager(linearLayoutManager1);
        adapter1 = new ProductCategoryListAdapter(this, productCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recyclerviewType2.setLayoutManager(linearLayoutManager2);
        adapter2 = new ProductCategoryListAdapter(this, productCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        recyclerviewType3.setLayoutManager(linearLayoutManager3);
        adapter3 = new ProductCategoryListAdapter(this, productCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);
        
        //获取分类列表
        mPresenter.requestGetCategory(3, type, 1, djtype, par_id, "");
        // The first category level has just been requested as loadType 3, and the first list page
        // now goes out as loadType 1. The search box is still empty at this point, so the list is
        // keyed only by aparId.
        mPresenter.requestExecCKQuery(1, page, aparId, etSearch.getText().toString(), djtype);
        etSearch.setHint("搜索仓库名称");
        // The classification and add-warehouse text buttons are hidden, but their click handlers
        // are still wired in initlistener. ivAdd is the visible add entry.
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);

        // ivAdd stays visible only when getJczl_ckxx_add returns exactly 1.
        if(LoginContext.getJxcPurviewInfoBean().getJczl_ckxx_add() != 1){
            ivAdd.setVisibility(View.GONE);
        }

        //仓库名称搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for a blank box or a too-fast repeat leaves the key event
                // unconsumed. Returning true after a query consumes it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(CKXXListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    page = 1;
                    // The deepest level that is not -1 wins. For example, with level 1 = 12, level
                    // 2 = 34 and level 3 = -1, the query is keyed by 34. Level 1 counts only when
                    // it is neither -1 nor 0, the id of its 全部 row; otherwise aparId is used. The
                    // same chain recurs in every reload path below.
                    if (!curcategoryid3.equals("-1")) {
                        mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                    } else if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                    } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                        mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                    } else {
                        mPresenter.requestExecCKQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                    }
                    return true;
                }
                return false;
            }
        });
        initlistener();
    }

    @Override
    public void loadSuccess(Object object, int loadType) {
        if (loadType == 1) {
            // The cast relies on the presenter delivering a list of CKXXListBean for loadType 1.
            List<CKXXListBean> list = (List<CKXXListBean>) object;
            loadViewHelper.showContent();
            // Page 1 replaces the rows and clears the no-more-data flag, so load-more works again
            // after a new search or filter. Later pages are appended.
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
            // This runs after both branches, so page always names the next page to fetch. For
            // example, after page 1 arrives it becomes 2.
            page++;
        } else if (loadType == 2) {
            CustomToast.showShortGravityCenter("删除成功");
            page = 1;
            if (!curcategoryid3.equals("-1")) {
                mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
            } else if (!curcategoryid2.equals("-1")) {
                mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
            } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
            } else {
                mPresenter.requestExecCKQuery(1, page, aparId, etSearch.getText().toString(), djtype);
            }

        } else if (loadType == 3) {//第一进入，查询分类第一级网络请求
            // Level 1 results become adapter beans with ids parsed from strings. A 全部 entry with
            // id 0 is put in front, so position 0 always means no level-1 filter. Unlike levels 2
            // and 3, this list is added to without clearing; it is requested only from initData.
            List<CategoryListBean> categoryListBeans = (List<CategoryListBean>) object;
            List<ProductCategoryListBean> list = new ArrayList<>();
            for (CategoryListBean bean : categoryListBeans) {
                ProductCategoryListBean bean1 = new ProductCategoryListBean();
                bean1.setCategory_id(Integer.parseInt(bean.getId()));
                bean1.setCategory_fullname(bean.getFullname());
                list.add(bean1);
            }
            ProductCategoryListBean bean1 = new ProductCategoryListBean();
            bean1.setCategory_id(0);
            bean1.setCategory_fullname("全部");
            list.add(0, bean1);
            productCategoryListBeans1.addAll(list);
            adapter1.notifyDataSetChanged();
        } else if (loadType == 4) {//查询分类第二级网络请求
            // Showing a fresh level 2 hides level 3, because the level-3 list belonged to the
            // previous level-1 choice.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();
            List<CategoryListBean> categoryListBeans = (List<CategoryListBean>) object;
            List<ProductCategoryListBean> list = new ArrayList<>();
            for (CategoryListBean bean : categoryListBeans) {
                ProductCategoryListBean bean1 = new ProductCategoryListBean();
                bean1.setCategory_id(Integer.parseInt(bean.getId()));
                bean1.setCategory_fullname(bean.getFullname());
                list.add(bean1);
            }
            ProductCategoryListBean bean1 = new ProductCategoryListBean();
            bean1.setCategory_id(0);
            bean1.setCategory_fullname("全部");
            list.add(0, bean1);
            productCategoryListBeans2.addAll(list);
            // setIsSelect(0) points the adapter at the prepended 全部 row. This agrees with
            // curcategoryid2 being reset to -1 by the click that asked for this list.
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (loadType == 5) {//查询分类第三级网络请求
            // Level 3 is rebuilt the same way. Its id stays -1 until a row past 全部 is tapped.
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<CategoryListBean> categoryListBeans = (List<CategoryListBean>) object;
            List<ProductCategoryListBean> list = new ArrayList<>();
            for (CategoryListBean bean : categoryListBeans) {
                ProductCategoryListBean bean1 = new ProductCategoryListBean();
                bean1.setCategory_id(Integer.parseInt(bean.getId()));
                bean1.setCategory_fullname(bean.getFullname());
                list.add(bean1);
            }
            ProductCategoryListBean bean1 = new ProductCategoryListBean();
            bean1.setCategory_id(0);
            bean1.setCategory_fullname("全部");
            list.add(0, bean1);
            productCategoryListBeans3.addAll(list);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        }
    }

    @Override
    public void loadFail(Object msg, int loadType) {
        // Only list failures show a toast here. finishLoadMore(false) ends the footer as failed
        // and leaves page unchanged, so the next load-more asks for the same page again.
        if (loadType == 1) {
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) msg);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void loadStart(Object object, int loadType) {
    }

    @Override
    public void loadEmpty(Object object, int loadType) {
        // An empty first page clears the old rows and shows the empty view. An empty later page
        // only stops the footer, and page is not advanced.
        if (loadType == 1) {
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        } else if (loadType == 3) { //查询分类第1级网络请求
            // With no level-1 categories, the id falls back to 0, the 全部 id, so queries use
            // aparId.
            curcategoryid1 = "0";
            curcategoryname1 = "";
        } else if (loadType == 4) { //查询分类第2级网络请求
            // The chosen level-1 category has no children. Levels 2 and 3 are hidden and their ids
            // reset, so the level-1 id keys the next query.
            curcategoryid2 = "-1";
            curcategoryname2 = "";
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        } else if (loadType == 5) { //查询分类第3级网络请求
            // The chosen level-2 category has no children. Level 3 is hidden and the level-2 id
            // stays in force.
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
        // Setting page to 1 makes loadSuccess replace the rows instead of appending to them.
        page = 1;
        if (!curcategoryid3.equals("-1")) {
            mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
        } else if (!curcategoryid2.equals("-1")) {
            mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
            mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
        } else {
            mPresenter.requestExecCKQuery(1, page, aparId, etSearch.getText().toString(), djtype);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 comes from the add, edit and classification screens. Any RESULT_OK return
        // reloads page 1, so new or changed records show with the current filter.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                } else {
                    mPresenter.requestExecCKQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                }
            } else if (requestCode == 102) {
                String ck_id = data.getStringExtra("ck_id");
                String ck_name = data.getStringExtra("ck_name");
                Intent intent = new Intent();
                intent.putExtra("ck_id", ck_id);
                intent.putExtra("ck_name", ck_name);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:  //仓库名称搜索
                // The fast-click check comes first, so a repeated tap is dropped before the empty
                // check can show its toast.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Unlike the keyboard action, this check does not trim. A box holding only spaces
                // passes and is sent as the keyword.
                if (etSearch.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                }
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                } else {
                    mPresenter.requestExecCKQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                }
                break;
            // Reset returns all three levels and names to their start values and sets the label to
            // 全部, but sends no query. The list changes only after 确定 is tapped.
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
                // Position 0 of level 1 is the prepended 全部 row.
                adapter1.setIsSelect(0);
                break;
            case R.id.tv_sure:  //确定按钮
                // Confirm applies the drawer choice using the same precedence chain. The label
                // shows the name of the level that won, or 全部 when aparId is used.
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    if (curcategoryid1.equals("0")) {
                        tvSieve.setText("全部");
                    } else {
                        tvSieve.setText(curcategoryname1);
                    }
                    mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                } else {
                    tvSieve.setText("全部");
                    mPresenter.requestExecCKQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                }
                // Closing the drawer fires onDrawerClosed, which shows the filter bar again and
                // restores the right-arrow icon.
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_sieve:  //筛选
                // isopen mirrors the drawer state set by the drawer listener. The icon beside the
                // label shows bg_left while the drawer is open and bg_right while it is closed.
                if (isopen) {
                    drawerLayout.closeDrawers();
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    // setCompoundDrawables draws nothing without bounds, so the drawable is first
                    // sized to its own minimum width and height.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);

                } else {
                    // The filter bar is hidden while the drawer is open and shown again in
                    // onDrawerClosed.
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            case R.id.tv_fl:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The classification screen receives as par_id the same id the list query would
                // use right now, picked by the precedence chain.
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
            // Adding opens the edit screen with only apptype and the current parent id. Editing
            // passes a bean instead. Both wait on 101, so a saved result reloads the list.
            case R.id.iv_add:  //添加按钮
            case R.id.tv_wldw: //添加仓库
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
                readyGoForResult(AddCKXXActivity.class, 101, bundle1);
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
        // The watcher reloads the list when the box is emptied, which undoes a name search without
        // a button tap.
        etSearch.addTextChangedListener(watcher);

        // Refresh is disabled in initData, so this empty listener only fills the slot.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        refreshLayoutMessageList.setEnableAutoLoadMore(false); //true-->往上/向下滑动直接加载更多、false-->根据滑动距离判断加载更多
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the current page, which already points past the last loaded
                // page, with the same filter chain and search text.
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                } else {
                    mPresenter.requestExecCKQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                }
            }
        });

        // Editing passes the whole record as a Serializable bean and waits on 101, so a save
        // reloads page 1.
        messagePeopleModuleAdapter.setOnXg(new CKXXListAdapter.onXg() {
            @Override
            public void onXg(int pos) {
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("bean", (Serializable) listDatas.get(pos));
                readyGoForResult(AddCKXXActivity.class, 101, bundle2);
            }
        });

        messagePeopleModuleAdapter.setOnXq(new CKXXListAdapter.onXq() {
            @Override
            public void onXq(int pos) {
                // View mode opens the same screen with lookdetail true and without a result
                // request, so coming back does not reload the list.
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("bean", (Serializable) listDatas.get(pos));
                bundle2.putBoolean("lookdetail", true);
                readyGo(AddCKXXActivity.class, bundle2);
            }
        });

        messagePeopleModuleAdapter.setOnSelect(new CKXXListAdapter.onSelect() {
            @Override
            public void onSelect(int pos) {
                // Picking a record returns its id, as a string, and its full name to the caller,
                // then closes this list.
                Intent intent = new Intent();
                intent.putExtra("ck_id", "" + listDatas.get(pos).getId());
                intent.putExtra("ck_name", listDatas.get(pos).getFullname());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        messagePeopleModuleAdapter.setOnClick(new CKXXListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                // Drilling in opens another copy of this screen keyed by the record's id and
                // par_id, carrying from and djtype over, and waits on 102 for a pick.
                Bundle bundle3 = new Bundle();
                bundle3.putInt("aparId", listDatas.get(pos).getId());
                bundle3.putInt("par_id", listDatas.get(pos).getPar_id());
                bundle3.putString("from", from);
                bundle3.putInt("djtype", djtype);
                readyGoForResult(CKXXListAvtivity.class, 102, bundle3);
            }
        });

        messagePeopleModuleAdapter.setOnDel(new CKXXListAdapter.onDel() {
            @Override
            public void onDel(int pos) {
                // The delete runs only from the dialog's sure callback. The id is read at that
                // moment from the row at pos, and the result comes back as loadType 2.
                DialogUtils.showTipDialog(CKXXListAvtivity.this, "确定要删除本条数据吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        mPresenter.requestExecCKDelete(2, listDatas.get(pos).getId());
                    }
                });
            }
        });

        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                // Position 0 is the 全部 row and hides the deeper levels. Any other row stores its
                // id and name and asks for its children as loadType 4.
                if (pos == 0) {
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";
                } else {
                    curcategoryid1 = "" + productCategoryListBeans1.get(pos).getCategory_id();
                    curcategoryname1 = productCategoryListBeans1.get(pos).getCategory_fullname();
                    //获取分类第2级网络请求
                    mPresenter.requestGetCategory(4, type, 1, djtype, productCategoryListBeans1.get(pos).getCategory_id(), "");
                }
                // Lower levels are reset on every level-1 tap, so an older deeper choice cannot
                // outrank the new one in the precedence chain.
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
            }
        });

        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                // 全部 at level 2 keeps that list visible but clears its id, so the level-1 choice
                // applies again.
                if (pos == 0) {
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid2 = "-1";
                    curcategoryname2 = "";
                } else {
                    curcategoryid2 = "" + productCategoryListBeans2.get(pos).getCategory_id();
                    curcategoryname2 = productCategoryListBeans2.get(pos).getCategory_fullname();
                    //获取分类第3级网络请求
                    mPresenter.requestGetCategory(5, type, 1, djtype, productCategoryListBeans2.get(pos).getCategory_id(), "");
                }
                // Any level-2 tap drops the level-3 id; a new level-3 list arrives only as
                // loadType 5 after a real row is chosen.
                curcategoryid3 = "-1";
            }
        });

        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                // Level 3 sends no request. A tap only sets or clears the deepest id, which then
                // outranks the others.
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

        //右滑筛选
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
                // isopen is set only from these callbacks, so tv_sieve reads the state the drawer
                // has settled into rather than the state of the tap.
                isopen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
                rlSelectedlist.setVisibility(View.VISIBLE);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }

    /**
     * Three parallel adapter and list pairs, one per category depth. Each list is filled in place
     * so its adapter keeps the same reference.
     */
    ProductCategoryListAdapter adapter1;
    ProductCategoryListAdapter adapter2;
    ProductCategoryListAdapter adapter3;
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans2 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans3 = new ArrayList<>();
    /**
     * Written by the drawer listener and read by the tv_sieve toggle.
     */
    boolean isopen = false;
    //获取分类列表返回
    String curcategoryid1 = "0"; //第1级
    /**
     * -1 means nothing is chosen at that depth. Level 1 instead starts at 0, the id of its 全部 row,
     * and the chain treats both 0 and -1 as no level-1 filter. Ids are kept as strings and parsed
     * back to int for each request.
     */
    String curcategoryid2 = "-1"; //第2级
    String curcategoryid3 = "-1"; //第3级
    /**
     * Names of the chosen rows, shown on the filter label when 确定 is tapped.
     */
    String curcategoryname1 = "";
    String curcategoryname2 = "";
    String curcategoryname3 = "";
    /**
     * Category type key passed to every requestGetCategory call.
     */
    String type = "ck";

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
            // Only emptying the box triggers a query. Typing does not; a name search waits for the
            // keyboard action or the search button.
            if (s.length() == 0) {
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecCKQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                } else {
                    mPresenter.requestExecCKQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                }
            }
        }
    };

}
