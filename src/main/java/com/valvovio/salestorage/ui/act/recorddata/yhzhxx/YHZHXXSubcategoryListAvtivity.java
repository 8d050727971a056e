/*
 * Shows a searchable, paged list of categories fetched through RecordDataPresenter, and returns
 * the tapped row's id and path name to the caller as the activity result. A side drawer holds
 * three cascading category lists: picking a row at one level requests that row's children for the
 * next level, and the deepest level holding a real selection becomes the parent id for list
 * reloads and for the add screen. Every request goes through requestGetCategory with a numeric
 * request type. Each response comes back to loadSuccess, loadEmpty or loadFail, which branch on
 * that same type: 10 for the main list, and 3, 4 and 5 for the three drawer levels. Selection
 * state lives in the curcategoryid and curcategoryname fields, which the click handlers write and
 * every reload reads.
 */
package com.valvovio.salestorage.ui.act.recorddata.yhzhxx;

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
import com.valvovio.salestorage.bean.CategoryListBean;
import com.valvovio.salestorage.bean.ProductCategoryListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.recorddata.AddClassificationActivity;
import com.valvovio.salestorage.ui.act.recorddata.AddUnitActivity;
import com.valvovio.salestorage.ui.act.recorddata.RecordDataPresenter;
import com.valvovio.salestorage.ui.act.recorddata.RecordDataView;
import com.valvovio.salestorage.ui.adapter.ProductCategoryListAdapter;
import com.valvovio.salestorage.ui.adapter.recorddata.CategoryListAdapter;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener: initlistener registers this activity on the buttons, and onClick
 * branches on the view id.
 */
public class YHZHXXSubcategoryListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Bound as a TextView despite its name; a tap runs the iv_search case of onClick.
     */
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;

    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    /**
     * The main adapter is built on this list, and only notifyDataSetChanged follows each change,
     * so the list is cleared and filled in place rather than reassigned.
     */
    private ArrayList<CategoryListBean> listDatas = new ArrayList<>();

    CategoryListAdapter messagePeopleModuleAdapter;
    /**
     * When page is 1, the next type-10 response replaces the rows; any other value makes
     * loadSuccess append and makes loadEmpty only end the load-more animation.
     */
    int page = 1;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    /**
     * Passed unchanged as the apptype extra to every add screen opened from onClick.
     */
    int apptype = 2;
    int djtype = 0;//单据类型

    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    /**
     * Mirrors the drawer: onDrawerOpened sets it true and onDrawerClosed sets it false. The
     * tv_sieve case reads it to decide whether to open or close.
     */
    boolean isopen = false;
    /**
     * Rows for the three drawer levels. loadSuccess puts a synthetic 全部 entry with id 0 at
     * position 0 of each, so the click handlers treat position 0 as clearing that level.
     */
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList<ProductCategoryListBean>();
    private List<ProductCategoryListBean> productCategoryListBeans2 = new ArrayList<ProductCategoryListBean>();
    private List<ProductCategoryListBean> productCategoryListBeans3 = new ArrayList<ProductCategoryListBean>();
    /**
     * Selected id for each drawer level, kept as a string and parsed with Integer.parseInt when
     * sent. Level 1 uses "0" for all, and levels 2 and 3 use "-1" for none. Reloads check level 3,
     * then 2, then 1, so the deepest real selection wins; for example id1 "7", id2 "12", id3 "-1"
     * sends 12.
     */
    String curcategoryid1 = "0";
    String curcategoryid2 = "-1";
    String curcategoryid3 = "-1";
    /**
     * Names that tv_sure copies onto the tvSieve label. tv_reset empties all three, while the
     * position-0 click handlers set 全部 or an empty string.
     */
    String curcategoryname1 = "全部";
    String curcategoryname2 = "全部";
    String curcategoryname3 = "全部";

    ProductCategoryListAdapter adapter1, adapter2, adapter3;
    /**
     * Read from the launching intent, defaulting to 0; it becomes the add screens' par_id when no
     * drawer level holds a real selection.
     */
    int aparId;
    /**
     * Also read from the intent, defaulting to 0; only the first level-1 and list requests in
     * initData use it as parent. Later reloads with nothing selected send 0 instead.
     */
    int par_id;
    /**
     * Sent as the second argument of every requestGetCategory call in this class.
     */
    String type ="yhzh";

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "选择银行账户分类", false, "");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unitinformation_subcategory_list;
    }

    @Override
    protected int getLoadViewId() {
        // Returns the id of the content container as the load view for BaseActivity.
        return R.id.rl_comtent;
    }


    @Override
    protected void initData() {
        // Both extras default to 0 when the caller omits them.
        aparId = getIntent().getIntExtra("aparId", 0);
        par_id = getIntent().getIntExtra("par_id", 0);
        // Pull-to-refresh is off and its listener is empty, so only load-more gestures send
        // requests from the refresh layout.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        // All four adapters must exist before initlistener runs, because it attaches click
        // callbacks to each of them.
        messagePeopleModuleAdapter = new CategoryListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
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
        // Type 3 fetches the first drawer level under par_id. The keyword is empty because search
        // text never filters the drawer lists.
        mPresenter.requestGetCategory(3, type, 1, 1, par_id, "");
        // Type 10 loads the main list under par_id, with whatever the search field holds, which is
        // normally empty at this point.
        mPresenter.requestGetCategory(10, type, 2, 1, par_id, etSearch.getText().toString());


        etSearch.setHint("搜索");

        // tvFl and tvWldw are hidden, so their onClick cases cannot be triggered from these views
        // while they stay GONE.
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);
        // The add button stays only when this purview value equals 1; any other value hides it.
        if (LoginContext.getJxcPurviewInfoBean().getJczl_yhzh_add()!=1){//新增权限
            ivAdd.setVisibility(View.GONE);
        }

        // Handles the keyboard's search action and the unspecified action. Returning true consumes
        // the key, and false leaves it unhandled.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // The trim rejects whitespace-only input here, and the toast asks for a
                    // keyword instead.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(YHZHXXSubcategoryListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // Repeat triggers inside FastClickUtils' window are dropped, so one search
                    // does not fire twice.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }

                    // page is set to 1 before the request, so loadSuccess replaces the rows
                    // instead of adding the new filter's results to the old ones.
                    page = 1;
                    // Deepest selection wins. If nothing is chosen, or level 1 is on 全部 ("0"), the
                    // parent sent is 0.
                    if (!curcategoryid3.equals("-1")) {
                        mPresenter.requestGetCategory(10, type, 2, 1,
                                Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                    } else if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestGetCategory(10, type, 2, 1,
                                Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                    } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                        mPresenter.requestGetCategory(10, type, 2, 1,
                                Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                    } else {
                        mPresenter.requestGetCategory(10, type, 2, 1, 0, etSearch.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        // Listeners are attached last, after the adapters exist and the first requests have been
        // sent.
        initlistener();
    }

    @Override
    public void loadSuccess(Object object, int requestType) {
        if (requestType == 10) {
            List<CategoryListBean> loadDatas = (List<CategoryListBean>) object;
            // Shows the content view before updating the rows, which leaves any earlier empty
            // state.
            loadViewHelper.showContent();
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(loadDatas);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                // A fresh load ends both the refresh and load-more animations.
                // setNoMoreData(false) re-enables load-more in case an earlier page had marked the
                // end.
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.finishLoadMore();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                // Later pages stop the load-more animation and are appended to the rows already
                // shown.
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(loadDatas);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
        } else if (requestType == 2) {
            // Type 2 shows a centered success toast, then reloads page 1 under the current filter
            // in the same deepest-selection order as the other reloads.
            CustomToast.showShortGravityCenter("删除成功");
            page = 1;
            if (!curcategoryid3.equals("-1")) {
                mPresenter.requestGetCategory(10, type, 2, 1,
                        Integer.parseInt(curcategoryid3), etSearch.getText().toString());
            } else if (!curcategoryid2.equals("-1")) {
                mPresenter.requestGetCategory(10, type, 2, 1,
                        Integer.parseInt(curcategoryid2), etSearch.getText().toString());
            } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                mPresenter.requestGetCategory(10, type, 2, 1,
                        Integer.parseInt(curcategoryid1), etSearch.getText().toString());
            } else {
                mPresenter.requestGetCategory(10, type, 2, 1, 0, etSearch.getText().toString());
            }
        } else if (requestType == 3) {//分类
            // Each response row is converted to the drawer bean. Integer.parseInt throws
            // NumberFormatException if an id is not a decimal integer, which aborts the whole
            // callback.
            List<CategoryListBean> categoryListBeans = (List<CategoryListBean>) object;
            List<ProductCategoryListBean> productList = new ArrayList<>();
            for (CategoryListBean bean : categoryListBeans) {
                ProductCategoryListBean b = new ProductCategoryListBean();
                b.setCategory_id(Integer.parseInt(bean.getId()));
                b.setCategory_fullname(bean.getFullname());
                productList.add(b);
            }

            // A synthetic 全部 row with id 0 goes in front, so real rows start at position 1 and the
            // click handlers read position 0 as "clear this level".
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            productList.add(0,productCategoryListBean);

            // Level 1 is appended without clearing. In this class it is requested only once, from
            // initData.
            productCategoryListBeans1.addAll(productList);
            adapter1.notifyDataSetChanged();
        } else if (requestType == 4) {
            // A new level-2 response replaces the old rows. It hides level 3, whose rows belonged
            // to the previous parent, and sets the adapter's selected position back to 0.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();
            List<CategoryListBean> categoryListBeans = (List<CategoryListBean>) object;
            List<ProductCategoryListBean> productList = new ArrayList<>();
            for (CategoryListBean bean : categoryListBeans) {
                ProductCategoryListBean b = new ProductCategoryListBean();
                b.setCategory_id(Integer.parseInt(bean.getId()));
                b.setCategory_fullname(bean.getFullname());
                productList.add(b);
            }

            ProductCategoryListBean  productCategoryListBean       = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            productList.add(0,productCategoryListBean);

            productCategoryListBeans2.addAll(productList);
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (requestType == 5) {
            // Level 3 is shown and refilled the same way; level 2 is left as it is.
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<CategoryListBean> categoryListBeans = (List<CategoryListBean>) object;
            List<ProductCategoryListBean> productList = new ArrayList<>();
            for (CategoryListBean bean : categoryListBeans) {
                ProductCategoryListBean b = new ProductCategoryListBean();
                b.setCategory_id(Integer.parseInt(bean.getId()));
                b.setCategory_fullname(bean.getFullname());
                productList.add(b);
            }

            ProductCategoryListBean  productCategoryListBean       = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            productList.add(0,productCategoryListBean);

            productCategoryListBeans3.addAll(productList);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        }
    }

    @Override
    public void loadEmpty(Object object, int requestType) {
        // On page 1, an empty list response clears the rows and shows the empty state. On later
        // pages it only ends load-more and keeps the rows already shown.
        if (requestType == 10) {
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        } else if (requestType == 3) {//分类
            // An empty level-1 response falls back to "all".
            curcategoryid1 = "0";
            curcategoryname1 = "全部";
        } else if (requestType == 4) {
            // The chosen level-1 item has no children, so level 2 returns to its "-1" sentinel and
            // both lower lists are hidden.
            curcategoryid2 = "-1";
            curcategoryname2 = "全部";
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        } else if (requestType == 5) {
            // With no level-3 children, level 3 returns to "-1" and reloads fall back to the
            // level-2 selection.
            curcategoryid3 = "-1";
            curcategoryname3 = "全部";
            recyclerviewType3.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFail(Object object, int requestType) {
        // Only list failures are handled: finishLoadMore(false) marks the load-more as failed, and
        // object, cast to String, is shown as the message. Failed drawer requests give no feedback
        // here.
        if (requestType == 10) {
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) object);
        }
    }


    /**
     * Retry reloads page 1 with the active category filter.
     */
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page = 1;
        // The keyword is read from the search box as it is now, so a retry repeats the last
        // search.
        if (!curcategoryid3.equals("-1")) {
            mPresenter.requestGetCategory(10, type, 2, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
        } else if (!curcategoryid2.equals("-1")) {
            mPresenter.requestGetCategory(10, type, 2, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
            mPresenter.requestGetCategory(10, type, 2, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
        } else {
            mPresenter.requestGetCategory(10, type, 2, 1, 0, etSearch.getText().toString());
        }
    }

    /**
     * Both are no-ops, so nothing changes on screen when a request starts.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void loadStart(Object object, int requestType) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 101 is shared by all three add screens opened from onClick. On RESULT_OK
        // the list reloads from page 1 so a new entry can appear, and any other result changes
        // nothing.
        if (resultCode == RESULT_OK && requestCode == 101) {
            page = 1;
            if (!curcategoryid3.equals("-1")) {
                mPresenter.requestGetCategory(10, type, 2, 1,
                        Integer.parseInt(curcategoryid3), etSearch.getText().toString());
            } else if (!curcategoryid2.equals("-1")) {
                mPresenter.requestGetCategory(10, type, 2, 1,
                        Integer.parseInt(curcategoryid2), etSearch.getText().toString());
            } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                mPresenter.requestGetCategory(10, type, 2, 1,
                        Integer.parseInt(curcategoryid1), etSearch.getText().toString());
            } else {
                mPresenter.requestGetCategory(10, type, 2, 1, 0, etSearch.getText().toString());
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Drops repeat taps inside FastClickUtils' window.
                if (FastClickUtils.isFastClick()) {
                    return;
                }


                // Unlike the keyboard path, this check does not trim, so whitespace-only text is
                // sent as the keyword.
                if (etSearch.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                }
                page = 1;

                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestGetCategory(10, type, 2, 1,
                            Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestGetCategory(10, type, 2, 1,
                            Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestGetCategory(10, type, 2, 1,
                            Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    mPresenter.requestGetCategory(10, type, 2, 1, 0, etSearch.getText().toString());
                }

                break;
            case R.id.iv_add:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // The add screen gets apptype and a par_id from the deepest drawer selection. When
                // nothing is chosen it falls back to the intent's aparId rather than 0; for
                // example, only level 1 set to "7" gives par_id 7.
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

                // Request code 101 ties the result to the reload in onActivityResult.
                readyGoForResult(AddYHZHXXTypeActivity.class, 101, bundle);
                break;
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


                readyGoForResult(AddUnitActivity.class, 101, bundle);
                break;
            // Applies the drawer choices: sets the tvSieve label to the name of the level whose id
            // is sent, reloads page 1 and closes the drawer.
            case R.id.tv_sure:
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestGetCategory(10, type, 2, 1,
                            Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestGetCategory(10, type, 2, 1,
                            Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    if (curcategoryid1.equals("0")) {
                        tvSieve.setText("全部");
                    } else {
                        tvSieve.setText(curcategoryname1);
                    }

                    mPresenter.requestGetCategory(10, type, 2, 1,
                            Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    // With no real selection, the label reads 全部 and the parent sent is 0.
                    tvSieve.setText("全部");
                    mPresenter.requestGetCategory(10, type, 2, 1, 0, etSearch.getText().toString());
                }
                drawerLayout.closeDrawers();

                break;
            // isopen decides the direction. Opening hides rlSelectedlist and swaps the arrow icon;
            // onDrawerClosed later shows the list again and restores the icon.
            case R.id.tv_sieve:
                if (isopen) {
                    drawerLayout.closeDrawers();
                    Drawable drawablea = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // drawable's minimum size is set first.
                    drawablea.setBounds(0, 0, drawablea.getMinimumWidth(), drawablea.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawablea, null);
                } else {
                    rlSelectedlist.setVisibility(View.GONE);


                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable drawablea = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    drawablea.setBounds(0, 0, drawablea.getMinimumWidth(), drawablea.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawablea, null);
                }
                break;
            // Resets all three levels to their sentinels and moves level 1's selection back to
            // position 0. No request is sent, so the list keeps its old filter until tv_sure is
            // pressed.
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
        }
    }



    /**
     * Wires click handling, the search watcher, load-more, row picks and the drawer callbacks;
     * initData calls it once, after building the adapters.
     */
    private void initlistener() {
        ivSearch.setOnClickListener(this);
        tvFl.setOnClickListener(this);
        tvWldw.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvSieve.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        etSearch.addTextChangedListener(watcher);
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        // With auto load-more off, a request is sent only when the user pulls up at the end of the
        // list.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Reissues the type-10 request with the current filter and keyword. page is not
                // changed here, and loadSuccess checks it to decide between replacing and
                // appending.
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestGetCategory(10, type, 2, 1,
                            Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestGetCategory(10, type, 2, 1,
                            Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestGetCategory(10, type, 2, 1,
                            Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    mPresenter.requestGetCategory(10, type, 2, 1, 0, etSearch.getText().toString());
                }

            }
        });

        // Tapping a main-list row finishes the picker with RESULT_OK, setting par_id to the row's
        // id and par_name to its path name. The id goes in as the String from getId, so the caller
        // must read it with getStringExtra, even though this activity reads its own par_id as an
        // int.
        messagePeopleModuleAdapter.setOnClick(new CategoryListAdapter.onClick() {
            @Override
            public void onClick(int Position) {
                Intent intent = new Intent();
                intent.putExtra("par_id", listDatas.get(Position).getId());
                intent.putExtra("par_name", listDatas.get(Position).getPathname());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Position 0 (全部) hides the lower lists and sets id "0". Any other row stores its id and
        // name and requests its children as type 4. In both cases levels 2 and 3 are cleared,
        // since they belonged to the previous level-1 choice.
        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int Position) {
                if (Position == 0) {
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";

                } else {
                    curcategoryid1 = productCategoryListBeans1.get(Position).getCategory_id() + "";
                    curcategoryname1 = productCategoryListBeans1.get(Position).getCategory_fullname();
                    mPresenter.requestGetCategory(4, type, 1, 1, productCategoryListBeans1.get(Position).getCategory_id(), "");
                }

                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
            }
        });

        // Position 0 clears level 2 but keeps its list visible and hides level 3. Any other row
        // stores its id and name and requests its children as type 5. Level 3 is cleared in both
        // cases.
        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int Position) {


                if (Position == 0) {
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);

                    curcategoryid2 = "-1";
                    curcategoryname2 = "";

                } else {
                    curcategoryid2 = productCategoryListBeans2.get(Position).getCategory_id() + "";
                    curcategoryname2 = productCategoryListBeans2.get(Position).getCategory_fullname();
                    //请求点条目对应的下级列表

                    mPresenter.requestGetCategory(5, type, 1, 1, productCategoryListBeans2.get(Position).getCategory_id(), "");

                }


                curcategoryid3 = "-1";

            }
        });

        // There is no deeper level to fetch, so a pick only updates the stored id and name;
        // position 0 clears the level and hides the level-3 list.
        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int Position) {

                if (Position == 0) {
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid3 = "-1";
                    curcategoryname3 = "";
                } else {
                    curcategoryid3 = productCategoryListBeans3.get(Position).getCategory_id() + "";
                    curcategoryname3 = productCategoryListBeans3.get(Position).getCategory_fullname();

                }


            }
        });

        // Keeps isopen and the tvSieve arrow in step with the drawer even when it closes by swipe
        // or by closeDrawers rather than through tv_sieve.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                //显示区域比例， 0-1， 1-完全展开
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                //完全展开显示
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                isopen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                //关闭
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                // rlSelectedlist, hidden when tv_sieve opens the drawer, is shown again here.
                isopen = false;
                rlSelectedlist.setVisibility(View.VISIBLE);
                Drawable drawablea = mContext.getResources().getDrawable(R.mipmap.bg_right);
                drawablea.setBounds(0, 0, drawablea.getMinimumWidth(), drawablea.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, drawablea, null);

            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });

    }

    /**
     * Logs every text change. When the field becomes empty, it reloads page 1 under the current
     * filter with an empty keyword, so clearing the search restores the unfiltered list without
     * pressing search.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            /*
             * s:变化前的字符串，start：开始的位置，count：改变的数量，after：新插入的字符串个数
             */
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.i("afterTextChanged", editable.toString());
            // Only the change to empty text sends a request; other edits wait for the search
            // button or the keyboard action.
            if (editable.length() == 0) {
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestGetCategory(10, type, 2, 1,
                            Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestGetCategory(10, type, 2, 1,
                            Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestGetCategory(10, type, 2, 1,
                            Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    mPresenter.requestGetCategory(10, type, 2, 1, 0, etSearch.getText().toString());
                }

            }

        }
    };
}
