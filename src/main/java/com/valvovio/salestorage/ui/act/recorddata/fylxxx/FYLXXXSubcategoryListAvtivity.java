/*
 * Shows a paged list of expense-type categories and returns the row the user taps to the calling
 * screen as par_id and par_name. Replies from RecordDataPresenter arrive in loadSuccess, loadEmpty
 * or loadFail, tagged with the model code given as the first argument of requestGetCategory. Code
 * 10 is the main list, and codes 3, 4 and 5 fill the first, second and third level of the filter
 * drawer. The three drawer levels share the curcategoryid and curcategoryname fields. After the
 * first load, which uses the par_id extra, each list reload takes its parent id from the deepest
 * chosen level. This holds for search, retry, load-more, clearing the search box, returning from
 * an add screen and confirming the drawer.
 */
package com.valvovio.salestorage.ui.act.recorddata.fylxxx;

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

public class FYLXXXSubcategoryListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    /**
     * Backs CategoryListAdapter directly. It is cleared and refilled in place, never replaced, so
     * the adapter keeps showing the same list object.
     */
    private ArrayList<CategoryListBean> listDatas = new ArrayList<>();
    /**
     * Set back to 1 before each fresh query. loadSuccess and loadEmpty read it to choose between
     * replacing the list and only finishing a load-more.
     */
    int page = 1;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    CategoryListAdapter messagePeopleModuleAdapter;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Read from the aparId extra with default 0. It goes to the add screens as par_id only when no
     * drawer level is chosen.
     */
    int aparId;
    /**
     * Read from the par_id extra with default 0. Only the two requests sent from initData use it;
     * later reloads with no drawer choice fall back to 0 instead.
     */
    int par_id; //父级id
    /**
     * Sent to every add screen under the apptype key.
     */
    int apptype = 2;
    int djtype = 0;
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    /**
     * Only the drawer listener changes this flag, so it follows swipes as well as button presses.
     * The tv_sieve click reads it to decide whether to open or close the drawer.
     */
    boolean isopen = false;
    /**
     * One adapter per drawer level. Position 0 in each of their lists is the synthetic 全部 row that
     * loadSuccess inserts, so a click at position 0 always means "no choice at this level".
     */
    ProductCategoryListAdapter adapter1, adapter2, adapter3;
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList<ProductCategoryListBean>();
    private List<ProductCategoryListBean> productCategoryListBeans2 = new ArrayList<ProductCategoryListBean>();
    private List<ProductCategoryListBean> productCategoryListBeans3 = new ArrayList<ProductCategoryListBean>();
    /**
     * Current drawer choice per level, kept as strings and parsed with Integer.parseInt when a
     * request is built. Level 1 starts at "0", the 全部 row, and levels 2 and 3 start at "-1",
     * nothing chosen. The reload cascade skips both of these values.
     */
    String curcategoryid1 = "0";
    String curcategoryid2 = "-1";
    String curcategoryid3 = "-1";
    /**
     * Names of the chosen rows. tv_sure copies the name of the deepest chosen level into the
     * filter button label.
     */
    String curcategoryname1 = "全部";
    String curcategoryname2 = "全部";
    String curcategoryname3 = "全部";
    /**
     * Category kind sent with every requestGetCategory call on this screen.
     */
    String type = "fylx";

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "选择费用类型分类", false, "");

    }

    /**
     * Reads the extras, attaches the main list and the three drawer lists to their adapters, and
     * sends the two initial requests. initlistener runs last because it registers clicks on
     * adapters that are created here.
     */
    @Override
    protected void initData() {
        aparId = getIntent().getIntExtra("aparId", 0);
        par_id = getIntent().getIntExtra("par_id", 0);
        // Pull-to-refresh stays off and only load-more is offered. The load-more listener is
        // attached in initlistener.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new CategoryListAdapter(FYLXXXSubcategoryListAvtivity.this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);

        //一级
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        recyclerviewType1.setLayoutManager(mLayoutManager1);
        adapter1 = new ProductCategoryListAdapter(FYLXXXSubcategoryListAvtivity.this, productCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);

        //二级
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        recyclerviewType2.setLayoutManager(mLayoutManager2);
        adapter2 = new ProductCategoryListAdapter(FYLXXXSubcategoryListAvtivity.this, productCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);

        //三级
        LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(this);
        recyclerviewType3.setLayoutManager(mLayoutManager3);
        adapter3 = new ProductCategoryListAdapter(FYLXXXSubcategoryListAvtivity.this, productCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);


        // Model 3 loads the first drawer level under par_id with no keyword. Model 10 loads the
        // main list under the same parent with the current search text.
        mPresenter.requestGetCategory(3, type, 1, 1, par_id, "");  //获取筛选的一级分类
        mPresenter.requestGetCategory(10, type, 2, 1, par_id, etSearch.getText().toString()); //默认获取分类下的所有列表数据
        etSearch.setHint("搜索");
        // The classification and unit shortcuts are hidden, although initlistener still registers
        // clicks for them.
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);
        // The add button stays visible only when getJczl_fylx_add() on the login's permission bean
        // returns exactly 1.
        if (LoginContext.getJxcPurviewInfoBean().getJczl_fylx_add() != 1) {
            ivAdd.setVisibility(View.GONE);
        }

        // Keyboard search. A blank or whitespace-only keyword shows a toast and leaves the action
        // unconsumed, and a repeat inside FastClickUtils' window is dropped. Otherwise page resets
        // to 1, the list is queried under the deepest chosen level, and true consumes the action.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(FYLXXXSubcategoryListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    page = 1;
                    // The deepest choice wins. With id1 "12" and id2, id3 "-1", the first two
                    // tests fail and the third passes, so 12 is the parent. With id1 "0" and
                    // nothing deeper, the query falls through to parent 0.
                    if (!curcategoryid3.equals("-1")) {
                        mPresenter.requestGetCategory(10, type, 2, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                    } else if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestGetCategory(10, type, 2, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                    } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                        mPresenter.requestGetCategory(10, type, 2, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                    } else {
                        mPresenter.requestGetCategory(10, type, 2, 1, 0, etSearch.getText().toString());

                    }
                    return true;
                }
                return false;
            }
        });

        initlistener();
    }

    /**
     * Dispatches on the model code. Code 10 fills the main list, code 2 reloads after a deletion,
     * and codes 3 to 5 rebuild one drawer level each.
     */
    @Override
    public void loadSuccess(Object data, int model) {
        if (model == 10) {
            List<CategoryListBean> projectArchivesListBean = (List<CategoryListBean>) data;
            loadViewHelper.showContent();
            // Page 1 replaces the list and clears the no-more-data flag, so load-more works again
            // after a new search or filter. Any other page appends to the list and ends the
            // load-more.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(projectArchivesListBean);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.finishLoadMore();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(projectArchivesListBean);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
        } else if (model == 2) {
            // After a successful delete, page 1 is re-queried with the current filter and keyword
            // so the removed row leaves the list.
            CustomToast.showShortGravityCenter("删除成功");
            page = 1;
            if (!curcategoryid3.equals("-1")) {
                mPresenter.requestGetCategory(10, type, 2, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
            } else if (!curcategoryid2.equals("-1")) {
                mPresenter.requestGetCategory(10, type, 2, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
            } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                mPresenter.requestGetCategory(10, type, 2, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
            } else {
                mPresenter.requestGetCategory(10, type, 2, 1, 0, etSearch.getText().toString());

            }
        } else if (model == 3) {
            // Each CategoryListBean's string id is parsed to an int, and a non-numeric id throws
            // NumberFormatException. A 全部 row with id 0 goes to index 0. This list is appended to
            // without clearing because model 3 is only requested once, from initData.
            List<CategoryListBean> datas = (List<CategoryListBean>) data;
            List<ProductCategoryListBean> alllists = new ArrayList<ProductCategoryListBean>();
            ProductCategoryListBean productCategoryListBeanall = null;
            for (CategoryListBean productCategoryListBean : datas) {
                productCategoryListBeanall = new ProductCategoryListBean();
                productCategoryListBeanall.setCategory_id(Integer.parseInt(productCategoryListBean.getId()));
                productCategoryListBeanall.setCategory_fullname(productCategoryListBean.getFullname());
                alllists.add(productCategoryListBeanall);
            }
            productCategoryListBeanall = new ProductCategoryListBean();
            productCategoryListBeanall.setCategory_id(0);
            productCategoryListBeanall.setCategory_fullname("全部");
            alllists.add(0, productCategoryListBeanall);
            productCategoryListBeans1.addAll(alllists);
            adapter1.notifyDataSetChanged();
        } else if (model == 4) {
            // A first-level row was chosen. Level 2 is shown and level 3 is hidden because the old
            // third-level rows belong to a different parent. The list is rebuilt with 全部 first,
            // and setIsSelect(0) marks that row.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();

            List<CategoryListBean> datas = (List<CategoryListBean>) data;
            List<ProductCategoryListBean> alllists = new ArrayList<ProductCategoryListBean>();
            ProductCategoryListBean productCategoryListBeanall = null;
            for (CategoryListBean productCategoryListBean : datas) {
                productCategoryListBeanall = new ProductCategoryListBean();
                productCategoryListBeanall.setCategory_id(Integer.parseInt(productCategoryListBean.getId()));
                productCategoryListBeanall.setCategory_fullname(productCategoryListBean.getFullname());
                alllists.add(productCategoryListBeanall);
            }
            productCategoryListBeanall = new ProductCategoryListBean();
            productCategoryListBeanall.setCategory_id(0);
            productCategoryListBeanall.setCategory_fullname("全部");
            alllists.add(0, productCategoryListBeanall);
            productCategoryListBeans2.addAll(alllists);

            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (model == 5) {
            // A second-level row was chosen. Level 3 is shown and rebuilt in the same way, with 全部
            // at position 0 marked by setIsSelect(0).
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<CategoryListBean> datas = (List<CategoryListBean>) data;
            List<ProductCategoryListBean> alllists = new ArrayList<ProductCategoryListBean>();
            ProductCategoryListBean productCategoryListBeanall = null;
            for (CategoryListBean productCategoryListBean : datas) {
                productCategoryListBeanall = new ProductCategoryListBean();
                productCategoryListBeanall.setCategory_id(Integer.parseInt(productCategoryListBean.getId()));
                productCategoryListBeanall.setCategory_fullname(productCategoryListBean.getFullname());
                alllists.add(productCategoryListBeanall);
            }

            productCategoryListBeanall = new ProductCategoryListBean();
            productCategoryListBeanall.setCategory_id(0);
            productCategoryListBeanall.setCategory_fullname("全部");
            alllists.add(0, productCategoryListBeanall);

            productCategoryListBeans3.addAll(alllists);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        }
    }

    @Override
    public void loadStart(Object data, int model) {

    }

    /**
     * Only list failures are handled. Load-more is finished as failed, and data is cast to String
     * for the toast, so the presenter must pass a message string for model 10. Drawer-level
     * failures are ignored.
     */
    @Override
    public void loadFail(Object data, int model) {
        if (model == 10) {
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) data);
        }
    }

    /**
     * For the list, page 1 with no rows clears listDatas and switches the load view to its empty
     * state, while a later page only ends the load-more. For a drawer level, an empty reply resets
     * that level's choice to its start value and hides the levels below it.
     */
    @Override
    public void loadEmpty(Object data, int model) {
        if (model == 10) {
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        } else if (model == 3) {
            // With no first-level categories, the filter stays on 全部 and reloads use parent 0.
            curcategoryid1 = "0";
            curcategoryname1 = "全部";
        } else if (model == 4) {
            // Level 2 has no rows under the chosen first-level entry, so both lower lists hide and
            // the cascade stops at the level-1 id.
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
            curcategoryid2 = "-1";
            curcategoryname2 = "全部";
        } else if (model == 5) {
            recyclerviewType3.setVisibility(View.GONE);
            curcategoryid3 = "-1";
            curcategoryname3 = "全部";
        }
    }

    /**
     * Retry reloads page 1 with the active category filter.
     */
    @Override
    public void dealLoadViewRetry() {
        // The base class's retry handling runs before the request is sent.
        super.dealLoadViewRetry();
        page = 1;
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
     * Names the rl_comtent container for the base class's load view, which showContent and
     * showEmpty in the callbacks switch.
     */
    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unitinformation_subcategory_list;
    }

    /**
     * All three add screens are started with request code 101. A RESULT_OK from any of them
     * reloads page 1 under the current filter and keyword so a new entry appears. Other codes and
     * cancelled results change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                page = 1;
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
        }
    }

    /**
     * One handler serves every button registered in initlistener. The add and search actions are
     * guarded by FastClickUtils, and the drawer buttons are not.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }

                // Unlike the keyboard path, this test does not trim, so a keyword made only of
                // spaces is still sent as a search.
                if (etSearch.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                }
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestGetCategory(10, type, 2, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestGetCategory(10, type, 2, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestGetCategory(10, type, 2, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    mPresenter.requestGetCategory(10, type, 2, 1, 0, etSearch.getText().toString());

                }
                break;
            case R.id.iv_add:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // The new entry's parent is the deepest drawer choice. With none chosen, it falls
                // back to aparId from the launching intent, not the 0 used for list queries.
                Bundle bundlefl = new Bundle();
                bundlefl.putInt("apptype", apptype);
                if (!curcategoryid3.equals("-1")) {
                    bundlefl.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundlefl.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundlefl.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    bundlefl.putInt("par_id", aparId);
                }

                readyGoForResult(AddFYLXXXTypeActivity.class, 101, bundlefl);
                break;
            // Builds the same apptype and par_id bundle as iv_add but opens
            // AddClassificationActivity. initData hides this button.
            case R.id.tv_fl:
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

            // isopen decides the direction. Opening hides the rlSelectedlist bar and switches the
            // arrow to bg_left. Closing only swaps the arrow here, and onDrawerClosed restores the
            // bar for every way the drawer can close.
            case R.id.tv_sieve:
                if (isopen) {
                    drawerLayout.closeDrawers();
                    Drawable drawableRight = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so the
                    // bounds are set to the drawable's minimum size first.
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawableRight, null);
                } else {
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable drawableRight = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawableRight, null);
                }
                break;

            // Returns all three levels to their start values and hides levels 2 and 3, but sends
            // no request. The list keeps its current rows until tv_sure is pressed. The names
            // become empty strings, while the button label is set to 全部 directly.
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
                // Applies the drawer. The deepest chosen level's name goes on the filter button,
                // and page 1 is requested with that id as parent and the current keyword. With no
                // choice, the label is 全部 and the parent is 0. The drawer closes in every case.
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestGetCategory(10, type, 2, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestGetCategory(10, type, 2, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    if (curcategoryid1.equals("0")) {
                        tvSieve.setText("全部");
                    } else {
                        tvSieve.setText(curcategoryname1);
                    }
                    mPresenter.requestGetCategory(10, type, 2, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                } else {
                    tvSieve.setText("全部");
                    mPresenter.requestGetCategory(10, type, 2, 1, 0, etSearch.getText().toString());
                }
                drawerLayout.closeDrawers();
                break;
            // Same parent rule as iv_add, but opens AddUnitActivity. initData hides this button
            // too.
            case R.id.tv_wldw:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle bundlewldw = new Bundle();
                bundlewldw.putInt("apptype", apptype);
                if (!curcategoryid3.equals("-1")) {
                    bundlewldw.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundlewldw.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundlewldw.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    bundlewldw.putInt("par_id", aparId);
                }
                readyGoForResult(AddUnitActivity.class, 101, bundlewldw);
                break;
            default:
                break;
        }
    }


    /**
     * Registers the shared click handler, the search watcher, load-more, the main-list row click,
     * the three drawer-level clicks and the drawer listener. The main-list and drawer adapters
     * must already exist, which initData ensures by calling this last.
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
        // Refresh is disabled in initData, so this listener is only a placeholder and does
        // nothing.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        // Load-more starts only when the user pulls up, not automatically when the list scrolls to
        // its end.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more uses the same parent cascade and keyword as the other list requests.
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
        });
        // Tapping a row closes the screen with RESULT_OK. The row's id goes back as par_id and its
        // path name as par_name. The position indexes listDatas, the list the adapter shows.
        messagePeopleModuleAdapter.setOnClick(new CategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Intent result = new Intent();
                result.putExtra("par_id", listDatas.get(position).getId());
                result.putExtra("par_name", listDatas.get(position).getPathname());
                setResult(RESULT_OK, result);
                finish();
            }
        });


        //一级
        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            // Position 0 is the 全部 row: it hides the lower levels and sends no request. Any other
            // row records its id and name and requests model 4, whose reply fills level 2. In both
            // cases levels 2 and 3 reset to "-1" because they belonged to the previous parent.
            @Override
            public void onClick(int position) {
                if (position == 0) {
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";
                } else {
                    curcategoryid1 = productCategoryListBeans1.get(position).getCategory_id() + "";
                    curcategoryname1 = productCategoryListBeans1.get(position).getCategory_fullname();
                    mPresenter.requestGetCategory(4, type, 1, 1, productCategoryListBeans1.get(position).getCategory_id(), "");
                }
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
            }
        });

        //二级
        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
            // Position 0 keeps level 2 visible but clears its choice, so the cascade drops back to
            // the level-1 id. Any other row records its choice and requests model 5 to fill level
            // 3. Level 3 resets in both cases.
            @Override
            public void onClick(int position) {
                if (position == 0) {
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid2 = "-1";
                    curcategoryname2 = "";
                } else {
                    curcategoryid2 = productCategoryListBeans2.get(position).getCategory_id() + "";
                    curcategoryname2 = productCategoryListBeans2.get(position).getCategory_fullname();
                    mPresenter.requestGetCategory(5, type, 1, 1, productCategoryListBeans2.get(position).getCategory_id(), "");
                }
                curcategoryid3 = "-1";
            }
        });

        //三级
        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            // Level 3 is the deepest level and sends no request. A row is only recorded for
            // tv_sure, and position 0 clears the choice and hides the list.
            @Override
            public void onClick(int position) {
                if (position == 0) {
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid3 = "-1";
                    curcategoryname3 = "";
                } else {
                    curcategoryid3 = productCategoryListBeans3.get(position).getCategory_id() + "";
                    curcategoryname3 = productCategoryListBeans3.get(position).getCategory_fullname();
                }
            }
        });

        // Keeps isopen in step with the drawer's real state, including swipes, so the tv_sieve
        // toggle opens or closes it correctly. The slide and state callbacks only log.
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
                // Whatever closed the drawer, the selected-filter bar is shown again and the arrow
                // points right.
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
                rlSelectedlist.setVisibility(View.VISIBLE);
                Drawable drawableRight = mContext.getResources().getDrawable(R.mipmap.bg_right);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, drawableRight, null);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }

    /**
     * Only afterTextChanged acts. When the box becomes empty, page 1 is reloaded with an empty
     * keyword under the current filter, so clearing a search brings back the full list without
     * pressing search. The other two callbacks only log the text.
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
            if (s.length() == 0) {
                page = 1;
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
        }
    };

}
