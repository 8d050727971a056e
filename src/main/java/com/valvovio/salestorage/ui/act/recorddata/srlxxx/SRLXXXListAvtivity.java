/*
 * Shows a paged list of SRLX records under a parent id, with a left drawer offering up to three
 * cascading category levels that narrow the list, plus search, add, edit, view, delete and
 * drill-down. Each request goes through RecordDataPresenter, and its outcome comes back through
 * the RecordDataView callbacks keyed by request code: 1 is a list page, 2 a delete, and 3, 4 and 5
 * the first, second and third category levels. The fields page, curcategoryid1 to curcategoryid3
 * and the search text are shared state read by every list reload. Each reload queries the deepest
 * chosen category and otherwise falls back to aparId. Paths that start over set page to 1 first,
 * and each successful list load advances page so the next load-more asks for the following page.
 */
package com.valvovio.salestorage.ui.act.recorddata.srlxxx;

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
import com.valvovio.salestorage.ui.adapter.recorddata.SRLXListAdapter;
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

public class SRLXXXListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    /**
     * Each of these three adapters backs one level of the drawer's category cascade. Its position
     * 0 is always the synthetic "全部" entry added in loadSuccess.
     */
    ProductCategoryListAdapter adapter1;
    ProductCategoryListAdapter adapter2;
    ProductCategoryListAdapter adapter3;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Holds the rows shown by messagePeopleModuleAdapter. Page 1 results replace its contents and
     * later pages are appended. The edit, view, open and delete callbacks index into it by adapter
     * position.
     */
    private ArrayList<CKXXListBean> listDatas = new ArrayList<>();
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    /**
     * This is the next page to request, not the last page received. loadSuccess increments it
     * after every successful code 1 load, so after the first page arrives it holds 2.
     */
    int page = 1;
    /**
     * This is the parent id this screen was opened with, from the intent and defaulting to 0. It
     * is the query scope whenever no drawer category below level 1's "all" is chosen.
     */
    int aparId;
    /**
     * Passed as the parent for the first-level category request in initData.
     */
    int par_id;
    SRLXListAdapter messagePeopleModuleAdapter;
    BaseDataProductListBean historyNoticeListBean;
    int djtype = 0;
    /**
     * Sent as "apptype" in the bundle for the add screens.
     */
    int apptype = 2;
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans2 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans3 = new ArrayList<>();
    /**
     * This mirrors the drawer's real state. It is set only by the drawer listener's open and close
     * callbacks and read by the tv_sieve toggle.
     */
    boolean isopen = false;
    /**
     * Level 1 uses "0" for "all", the id of its synthetic first entry. Every selection chain
     * treats both "0" and "-1" here as no filter.
     */
    String curcategoryid1 = "0";
    /**
     * "-1" marks levels 2 and 3 as unchosen. Any other value must be a numeric string, because
     * each reload passes it through Integer.parseInt.
     */
    String curcategoryid2 = "-1";
    String curcategoryid3 = "-1";
    String curcategoryname1 = "";
    String curcategoryname2 = "";
    String curcategoryname3 = "";
    /**
     * Passed as the category kind to every requestGetCategory call, so all three drawer levels
     * come from the same category kind.
     */
    String type = "srlx";

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "收入类型信息", false, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staffinformation_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initData() {
        // When either extra is absent it defaults to 0. That happens for the top screen; a
        // drill-down from the item onClick callback supplies both.
        aparId = getIntent().getIntExtra("aparId", 0);
        par_id = getIntent().getIntExtra("par_id", 0);
        // Pull-to-refresh is disabled, so the list grows only through load-more. It starts over
        // only through search, filter, delete, retry or a returned result.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter = new SRLXListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // Item clicks are left empty. Row actions arrive through the adapter's onXg, onXq, onClick
        // and onDel callbacks wired in initlistener.
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer data) {


            }
        });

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
        // This fetches the first category level under par_id once. Its result (code 3) is appended
        // to productCategoryListBeans1 without clearing, and this is the only call that fills that
        // list.
        mPresenter.requestGetCategory(3, type, 1, 0, par_id, "");


        // The first list load is scoped to aparId and uses page 1 from the field initializer. At
        // this point the search box is normally empty, so every record under aparId is requested.
        mPresenter.requestExecSRLXQuery(1, page, aparId, etSearch.getText().toString());
        etSearch.setHint("搜索收入类型名称");
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);
        // Hides the add button unless the login's purview flag for this record type equals exactly
        // 1. Any other value, including 0, hides it.
        if (LoginContext.getJxcPurviewInfoBean().getJczl_srlx_add() != 1) {
            ivAdd.setVisibility(View.GONE);
        }
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 0 is EditorInfo.IME_ACTION_UNSPECIFIED, which an Enter key can report,
                // so both it and the search action trigger a search. Returning false lets the
                // editor apply its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 0) {
                    //搜索功能
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(SRLXXXListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // Rapid repeats are swallowed here and again in the search button case, so a
                    // quick double submit sends one query.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    // A new search starts over at page 1 so that loadSuccess replaces the list
                    // instead of appending to the previous results.
                    page = 1;
                    if (!curcategoryid3.equals("-1")) {
                        mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                    } else if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                    } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                        mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                    } else {
                        mPresenter.requestExecSRLXQuery(1, page, aparId, etSearch.getText().toString());
                    }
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

    /**
     * Only the transition to empty text matters. Clearing the search box reloads the unfiltered
     * list for the current category scope, while typing never queries until search is submitted.
     */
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
            // Any edit that leaves the box empty triggers this, including deleting the last
            // character by hand. Emptying an already empty box via the clear icon fires no change.
            if (s.length() == 0) {

                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    mPresenter.requestExecSRLXQuery(1, page, aparId, etSearch.getText().toString());
                }
            }
        }
    };

    @Override
    public void loadSuccess(Object object, int requestCode) {
        // The presenter casts the payload by request code, so each branch assumes the matching
        // type. For example, code 1 must deliver a List of CKXXListBean.
        if (requestCode == 1) {
            List<CKXXListBean> result = (List<CKXXListBean>) object;
            loadViewHelper.showContent();
            // page equals 1 only for a fresh query. The list is replaced, and setNoMoreData(false)
            // re-arms load-more in case a previous scope had reached its end.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(result);

                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                // For a later page the rows are appended after the existing ones, and the pending
                // load-more spinner is stopped.
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(result);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // This runs for both branches. With 20 rows on page 1, page becomes 2 and the next
            // pull asks for page 2; if that succeeds, page becomes 3.
            page++;
        } else if (requestCode == 2) {
            CustomToast.showShortGravityCenter("删除成功");

            // After a successful delete the current scope is reloaded from page 1. The removed row
            // therefore disappears and later pages are fetched again from the start.
            page = 1;
            if (!curcategoryid3.equals("-1")) {
                mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
            } else if (!curcategoryid2.equals("-1")) {
                mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
            } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
            } else {
                mPresenter.requestExecSRLXQuery(1, page, aparId, etSearch.getText().toString());
            }
        } else if (requestCode == 3) {
            // Category ids arrive as strings and are parsed to int, so a non-numeric id throws
            // here. The same conversion repeats for codes 4 and 5.
            List<CategoryListBean> data = (List<CategoryListBean>) object;
            List<ProductCategoryListBean> proLists = new ArrayList<>();
            for (CategoryListBean bean : data) {
                ProductCategoryListBean proList = new ProductCategoryListBean();
                proList.setCategory_id(Integer.parseInt(bean.getId()));
                proList.setCategory_fullname(bean.getFullname());
                proLists.add(proList);
            }
            // A synthetic "全部" entry with id 0 goes in front. Position 0 therefore means "all",
            // and position k maps to the server row k-1; the adapter click handlers rely on this.
            ProductCategoryListBean proList = new ProductCategoryListBean();
            proList.setCategory_id(0);
            proList.setCategory_fullname("全部");
            proLists.add(0, proList);
            productCategoryListBeans1.addAll(proLists);
            adapter1.notifyDataSetChanged();
        } else if (requestCode == 4) {
            // Showing a fresh second level hides the third, because any earlier third-level list
            // belonged to a different second-level parent.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();
            List<CategoryListBean> data = (List<CategoryListBean>) object;
            List<ProductCategoryListBean> proLists = new ArrayList<>();
            for (CategoryListBean bean : data) {
                ProductCategoryListBean proList = new ProductCategoryListBean();
                proList.setCategory_id(Integer.parseInt(bean.getId()));
                proList.setCategory_fullname(bean.getFullname());
                proLists.add(proList);
            }
            ProductCategoryListBean proList = new ProductCategoryListBean();
            proList.setCategory_id(0);
            proList.setCategory_fullname("全部");
            proLists.add(0, proList);
            productCategoryListBeans2.addAll(proLists);
            // Marks position 0 ("全部") as the selected row in the fresh list. That matches
            // curcategoryid2 having just been reset to "-1" by the level 1 click.
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (requestCode == 5) {
            // The third level is shown and refilled from scratch on every second-level selection.
            // Its "全部" entry is preselected to match curcategoryid3 being "-1".
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<CategoryListBean> data = (List<CategoryListBean>) object;
            List<ProductCategoryListBean> proLists = new ArrayList<>();
            for (CategoryListBean bean : data) {
                ProductCategoryListBean proList = new ProductCategoryListBean();
                proList.setCategory_id(Integer.parseInt(bean.getId()));
                proList.setCategory_fullname(bean.getFullname());
                proLists.add(proList);
            }
            ProductCategoryListBean proList = new ProductCategoryListBean();
            proList.setCategory_id(0);
            proList.setCategory_fullname("全部");
            proLists.add(0, proList);
            productCategoryListBeans3.addAll(proLists);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();

        }
    }


    @Override
    public void loadFail(Object object, int requestCode) {
        // Only list failures are handled; failures of category or delete requests are silent here.
        // Passing false to finishRefresh or finishLoadMore marks the pull as failed, and page
        // stays unchanged so the same page can be retried.
        if (requestCode == 1) {
            if (page == 1) {
                refreshLayoutMessageList.finishRefresh(false);
            } else {
                refreshLayoutMessageList.finishLoadMore(false);
            }
            // For code 1 the failure payload is cast to String, so the presenter must deliver a
            // message string here.
            CustomToast.showShortGravityCenter((String) object);
        }
    }

    @Override
    public void loadStart(Object object, int requestCode) {

    }

    @Override
    public void loadEmpty(Object object, int requestCode) {
        // On an empty result, a page 1 query clears the list and shows the empty view. An empty
        // later page only stops the load-more spinner, leaving the rows already loaded.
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
        } else if (requestCode == 3) {
            // An empty first level keeps the level 1 filter at "all", so queries stay on aparId.
            curcategoryid1 = "0";
            curcategoryname1 = "";
        } else if (requestCode == 4) {
            // The chosen first-level id stays in curcategoryid1, so reloads still filter by that
            // first-level category. Only the lower levels are cleared and hidden.
            curcategoryid2 = "-1";
            curcategoryname2 = "";
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        } else if (requestCode == 5) {
            // With no third level, the second-level choice becomes the deepest filter again.
            curcategoryid3 = "-1";
            curcategoryname3 = "";
            recyclerviewType3.setVisibility(View.GONE);
        }
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Retry always starts from page 1 so the reloaded content replaces whatever was shown.
        page = 1;
        // Retry queries under the deepest picked drawer category, falling back to aparId.
        if (!curcategoryid3.equals("-1")) {
            mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
        } else if (!curcategoryid2.equals("-1")) {
            mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
            mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
        } else {
            mPresenter.requestExecSRLXQuery(1, page, aparId, etSearch.getText().toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset only restores the filter state and the chip label; it sends no query. The list
            // keeps its old scope until tv_sure is pressed.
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
            // Applies the drawer selection by querying the deepest chosen level. It sets the chip
            // to that level's name and then closes the drawer.
            case R.id.tv_sure:
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    if(curcategoryid1.equals("0")){
                        tvSieve.setText("全部");
                    }else{
                        tvSieve.setText(curcategoryname1);
                    }
                    mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    tvSieve.setText("全部");
                    mPresenter.requestExecSRLXQuery(1, page, aparId, etSearch.getText().toString());
                }

                drawerLayout.closeDrawers();
                break;
            // isopen is flipped only by the drawer listener, so this toggle reflects the drawer's
            // actual state even after a swipe. The selected-list strip is hidden while the drawer
            // is open.
            case R.id.tv_sieve:
                if (!isopen) {
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    // setCompoundDrawables draws nothing unless bounds are set, so the
                    // intrinsic-size bounds are assigned first.
                    Drawable pictureShowOperationOpen = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    pictureShowOperationOpen.setBounds(0, 0, pictureShowOperationOpen.getMinimumWidth(), pictureShowOperationOpen.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, pictureShowOperationOpen, null);
                } else {
                    drawerLayout.closeDrawers();
                    Drawable pictureShowOperationOpen = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    pictureShowOperationOpen.setBounds(0, 0, pictureShowOperationOpen.getMinimumWidth(), pictureShowOperationOpen.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, pictureShowOperationOpen, null);
                }

                break;
            case R.id.iv_search:

                // Unlike the keyboard path, this check does not trim. A box holding only spaces
                // passes and sends a query with that text.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                if (etSearch.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                }
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    mPresenter.requestExecSRLXQuery(1, page, aparId, etSearch.getText().toString());
                }
                break;
            // The three buttons share one path. The new record's parent is the deepest chosen
            // category, falling back to aparId, and request code 101 makes a successful save
            // reload the list in onActivityResult.
            case R.id.iv_add:
            case R.id.tv_fl:
            case R.id.tv_wldw:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("apptype", apptype);
                // This mirrors the query chain. For example, with level 1 set to 12 and levels 2
                // and 3 at "-1", par_id is 12.
                if (!curcategoryid3.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    bundle.putInt("par_id", aparId);
                }
                // Only tv_fl opens the classification screen; iv_add and tv_wldw open the SRLX
                // editor.
                if (v.getId() == R.id.tv_fl) {
                    readyGoForResult(AddClassificationActivity.class, 101, bundle);
                } else {
                    readyGoForResult(AddSRLXXXActivity.class, 101, bundle);
                }
                break;
        }
    }

    private void initlistener() {
        // The activity itself is the click handler, and onClick dispatches on view id. tv_fl and
        // tv_wldw still get listeners even though initData hides them.
        ivSearch.setOnClickListener(this);
        tvFl.setOnClickListener(this);
        tvWldw.setOnClickListener(this);
        tvSieve.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        etSearch.addTextChangedListener(watcher);
        // Refresh is disabled in initData, so this empty listener never runs while that setting
        // holds.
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
                // Load-more does not reset page; it sends the page left by the previous success.
                // The scope chain must match the one that produced page 1, or pages from two
                // scopes would mix.
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    mPresenter.requestExecSRLXQuery(1, page, aparId, etSearch.getText().toString());
                }
            }
        });
        // The edit case passes the row itself as "bean" with request 101, so saving it reloads the
        // list. The cast assumes CKXXListBean is Serializable.
        messagePeopleModuleAdapter.setOnXg(new SRLXListAdapter.onXg() {
            @Override
            public void onXg(int pos) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) listDatas.get(pos));
                readyGoForResult(AddSRLXXXActivity.class, 101, bundle);

            }
        });
        // The view case reuses the editor with "lookdetail" set and uses readyGo rather than
        // readyGoForResult. Returning from it therefore does not reload.
        messagePeopleModuleAdapter.setOnXq(new SRLXListAdapter.onXq() {
            @Override
            public void onXq(int pos) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) listDatas.get(pos));
                bundle.putBoolean("lookdetail", true);
                readyGo(AddSRLXXXActivity.class, bundle);

            }
        });

        // Opening a row starts another instance of this activity scoped to that row. Its id
        // becomes the new aparId and its par_id the parent for first-level categories.
        messagePeopleModuleAdapter.setOnClick(new SRLXListAdapter.onClick() {
            @Override
            public void onClick(int pos) {

                Bundle bundle = new Bundle();
                bundle.putInt("aparId", listDatas.get(pos).getId());
                bundle.putInt("par_id", listDatas.get(pos).getPar_id());
                readyGo(SRLXXXListAvtivity.class, bundle);

            }
        });
        // Deletion waits for the dialog's sure callback. pos is captured when the dialog opens, so
        // the row is looked up again in listDatas only on confirmation.
        messagePeopleModuleAdapter.setOnDel(new SRLXListAdapter.onDel() {
            @Override
            public void onDel(int pos) {

                DialogUtils.showTipDialog(SRLXXXListAvtivity.this, "确定要删除本条数据吗?", new DialogTipBack() {
                    @Override
                    public void sure() {

                        // Result code 2 is handled in loadSuccess, which shows a toast and reloads
                        // from page 1.
                        mPresenter.requestExecSRLXDelete(2, listDatas.get(pos).getId());

                    }

                });
            }
        });

        // A level 1 click always clears levels 2 and 3. For a real category it requests that
        // category's children as code 4, and loadSuccess or loadEmpty then shows or hides the
        // second level.
        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                // Position 0 is the synthetic "全部" entry, so its id "0" is kept as the "no filter"
                // value for level 1.
                if (pos == 0) {
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";
                } else {
                    // The int id is stored as a string to fit the shared "-1" and "0" sentinel
                    // checks. It is parsed back when queried.
                    curcategoryid1 = productCategoryListBeans1.get(pos).getCategory_id() + "";
                    curcategoryname1 = productCategoryListBeans1.get(pos).getCategory_fullname();
                    mPresenter.requestGetCategory(4, type, 1, 0, productCategoryListBeans1.get(pos).getCategory_id(), "");
                }
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
            }
        });
        // A second-level click resets level 3. For a real category it requests grandchildren as
        // code 5; position 0 returns level 2 to "all" and hides level 3.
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
                // This resets the id only; the level 3 name is left as is. tv_sure reads a name
                // only when its id is not "-1".
                curcategoryid3 = "-1";

            }
        });

        // Level 3 is the last level, so a click only records the choice and loads nothing. tv_sure
        // applies it.
        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                // Choosing "全部" on level 3 hides that list; the user reaches it again by choosing
                // a second-level category.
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
        // The drawer callbacks are where isopen and the chip's arrow icon stay in sync, including
        // when the drawer is swiped rather than toggled.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                //抽屉滑动状态的回调
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                //抽屉打开的回调
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                // tv_sieve reads this flag, so the next tap closes the drawer.
                isopen = true;

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                //抽屉关闭的回调
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                // Closing restores the selected-list strip that tv_sieve hid and switches the
                // chip's arrow back to bg_right.
                isopen = false;
                rlSelectedlist.setVisibility(View.VISIBLE);
                Drawable pictureShowOperationOpen = mContext.getResources().getDrawable(R.mipmap.bg_right);
                pictureShowOperationOpen.setBounds(0, 0, pictureShowOperationOpen.getMinimumWidth(), pictureShowOperationOpen.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, pictureShowOperationOpen, null);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                //抽屉状态发生改变的回调
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");

            }
        });

    }


    /**
     * Only request 101 with RESULT_OK reloads. Add, classification and edit screens use that code,
     * and cancelling leaves the list and its page counter as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled add or edit sends no request.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    page = 1;
                    if (!curcategoryid3.equals("-1")) {
                        mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                    } else if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                    } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                        mPresenter.requestExecSRLXQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                    } else {
                        mPresenter.requestExecSRLXQuery(1, page, aparId, etSearch.getText().toString());
                    }
                    break;
            }
        }
    }


}
