/*
 * Lists department categories so the user can pick one and hands the chosen row's id and path name
 * back to the caller through setResult. A three-level filter in a side drawer narrows the list:
 * picking a row at one level requests that row's children for the next level, and the deepest
 * selected level's id becomes the parent id for list reloads, with 0 when none is chosen. Requests
 * go through RecordDataPresenter, and the replies are handled in loadSuccess, loadEmpty and
 * loadFail by dataType: 10 for the selectable list, 3, 4 and 5 for the three filter levels, 2 for
 * a deletion. Clearing the search, searching, confirming the filter, load retry and a result from
 * an add screen all re-run the same filtered page-1 list request.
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
import androidx.annotation.Nullable;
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

public class BMXXSubcategoryListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Backing list shared with messagePeopleModuleAdapter. loadSuccess and loadEmpty change it in
     * place and then notify the adapter, so it must stay the same instance the adapter was built
     * with.
     */
    private ArrayList<CategoryListBean> listDatas = new ArrayList<>();
    CategoryListAdapter messagePeopleModuleAdapter;
    /**
     * Set to 1 before each fresh query. loadSuccess and loadEmpty read it to choose between
     * replacing the list (page 1) and appending or just stopping the footer for a later page.
     */
    int page = 1;
    /**
     * Passed unchanged as the apptype extra to every child screen launched from onClick.
     */
    int apptype = 2;
    /**
     * Read from the launching intent. It is sent as par_id to the child screens when no filter
     * level is selected.
     */
    int aparId;
    int djtype = 0;
    /**
     * Parent id from the launching intent. initData uses it for the first level-one and list
     * requests, while later reloads with no filter selected pass 0 instead.
     */
    int par_id;

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "选择部门分类", false, "");

    }


    /**
     * Mirrors the drawer state. Only the drawer listener writes it, so the tv_sieve toggle follows
     * the last real open or close event, including swipes, rather than counting clicks.
     */
    boolean isopen = false;
    TextWatcher watcher = new TextWatcher() {//输入内容之后监听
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
            // Only an emptied box triggers a reload, so clearing the search brings back the whole
            // list for the current category. Typing text does not query until the search action or
            // button is used.
            if (s.length() == 0) {
                page = 1;
                // The deepest selected level wins. For example, id1 = 12, id2 = 34 and id3 = -1
                // sends 34, while nothing selected sends 0. These strings only ever hold integer
                // category ids or the sentinels, so parseInt gets numeric input.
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
    /**
     * One adapter per filter level. Each shows a 全部 row at position 0, which the click handlers
     * treat as clearing that level.
     */
    ProductCategoryListAdapter adapter1, adapter2, adapter3;
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans2 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans3 = new ArrayList<>();
    /**
     * Current drawer selection per level. Level one uses "0" for its 全部 row, while levels two and
     * three use "-1" for unset. Every reload checks level three first, then two, then one, so a
     * deeper choice overrides a shallower one. The names only feed the tvSieve label when the
     * filter is confirmed.
     */
    String curcategoryid1 = "0";
    String curcategoryid2 = "-1";
    String curcategoryid3 = "-1";
    String curcategoryname1 = "全部";
    String curcategoryname2 = "全部";
    String curcategoryname3 = "全部";
    /**
     * Passed as the second argument of every requestGetCategory call on this screen.
     */
    String type = "bm";

    @Override
    protected void initData() {
        aparId = getIntent().getIntExtra("aparId", 0);
        par_id = getIntent().getIntExtra("par_id", 0);
        // Pull-to-refresh is off, so only load-more at the bottom reaches a listener, the
        // OnLoadMoreListener set in initlistener.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(manager);
        messagePeopleModuleAdapter = new CategoryListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerviewType1.setLayoutManager(manager1);
        adapter1 = new ProductCategoryListAdapter(this, productCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        recyclerviewType2.setLayoutManager(manager2);
        adapter2 = new ProductCategoryListAdapter(this, productCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        recyclerviewType3.setLayoutManager(manager3);
        adapter3 = new ProductCategoryListAdapter(this, productCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);
        // Two independent first requests, both under par_id: the level-one filter rows (dataType
        // 3) and the first list page (dataType 10). Their replies can arrive in either order
        // because they fill separate lists.
        mPresenter.requestGetCategory(3, type, 1, 1, par_id, "");
        mPresenter.requestGetCategory(10, type, 2, 1, par_id, etSearch.getText().toString());
        etSearch.setHint("搜索");
        // The classification and unit entry points are hidden on this screen, although
        // initlistener still registers clicks for them.
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);
        // Unless the department-add permission flag equals 1, the add icon is hidden, which leaves
        // its onClick branch unreachable from the UI.
        if (LoginContext.getJxcPurviewInfoBean().getJczl_bmxx_add() != 1) {
            ivAdd.setVisibility(View.GONE);
        }
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL also covers Enter from a hardware keyboard, so both the soft-keyboard
                // search key and Enter start a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    //点击搜索要做的逻辑
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        // For empty input or a repeated press the method returns false, leaving
                        // the action to the editor. This path trims the text first, unlike the
                        // search button, which rejects only a fully empty box.
                        Toast.makeText(BMXXSubcategoryListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (FastClickUtils.isFastClick()) {
                        return false;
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
                    return true;
                }
                return false;
            }
        });
        // Listeners are attached last because initlistener sets click handlers on all four
        // adapters, which must already exist.
        initlistener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unitinformation_subcategory_list;

    }

    @Override
    protected int getLoadViewId() {
        // rl_comtent is the region loadViewHelper switches between content and empty states in
        // loadSuccess and loadEmpty.
        return R.id.rl_comtent;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadStart(Object requestBean, int dataType) {

    }

    @Override
    public void loadSuccess(Object resultBean, int dataType) {
        // The reply is routed by dataType. For 10, page 1 replaces all rows and calls
        // setNoMoreData(false) so load-more works again after a new query, while later pages are
        // appended after finishing the footer.
        if (dataType == 10) {
            List<CategoryListBean> categoryListBeans = (List<CategoryListBean>) resultBean;
            loadViewHelper.showContent();
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(categoryListBeans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.finishLoadMore();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(categoryListBeans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
        } else if (dataType == 2) {
            // A deletion result is reported and the list is re-queried from page 1 under the
            // current filter, so the removed row disappears.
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
        } else if (dataType == 3) {
            // Level-one reply. Each entry's string id is parsed into the int category_id, which
            // throws on non-numeric ids, and a 全部 row with id 0 is put first so position 0 means
            // no level-one filter. The result is added without clearing the list, and initData
            // requests it once.
            List<CategoryListBean> categoryListBeans = (List<CategoryListBean>) resultBean;
            List<ProductCategoryListBean> categoryListBeans1 = new ArrayList<>();
            for (CategoryListBean c : categoryListBeans) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(Integer.parseInt(c.getId()));
                productCategoryListBean.setCategory_fullname(c.getFullname());
                categoryListBeans1.add(productCategoryListBean);
            }
            ProductCategoryListBean categorl = new ProductCategoryListBean();
            categorl.setCategory_id(0);
            categorl.setCategory_fullname("全部");
            categoryListBeans1.add(0, categorl);
            productCategoryListBeans1.addAll(categoryListBeans1);
            adapter1.notifyDataSetChanged();
        } else if (dataType == 4) {
            // Level-two reply. A new level-one pick makes any level-three column stale, so level
            // two is shown and level three hidden. The rows are then rebuilt with 全部 first, and
            // position 0 is highlighted.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();
            List<CategoryListBean> categoryListBeans = (List<CategoryListBean>) resultBean;
            List<ProductCategoryListBean> categoryListBeans1 = new ArrayList<>();
            for (CategoryListBean c : categoryListBeans) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(Integer.parseInt(c.getId()));
                productCategoryListBean.setCategory_fullname(c.getFullname());
                categoryListBeans1.add(productCategoryListBean);
            }
            ProductCategoryListBean categorl = new ProductCategoryListBean();
            categorl.setCategory_id(0);
            categorl.setCategory_fullname("全部");
            categoryListBeans1.add(0, categorl);
            productCategoryListBeans2.addAll(categoryListBeans1);
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (dataType == 5) {
            // Level-three reply. The same rebuild is done for the third column only, and level two
            // keeps its rows and highlight.
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<CategoryListBean> categoryListBeans = (List<CategoryListBean>) resultBean;
            List<ProductCategoryListBean> categoryListBeans1 = new ArrayList<>();
            for (CategoryListBean c : categoryListBeans) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(Integer.parseInt(c.getId()));
                productCategoryListBean.setCategory_fullname(c.getFullname());
                categoryListBeans1.add(productCategoryListBean);
            }
            ProductCategoryListBean categorl = new ProductCategoryListBean();
            categorl.setCategory_id(0);
            categorl.setCategory_fullname("全部");
            categoryListBeans1.add(0, categorl);
            productCategoryListBeans3.addAll(categoryListBeans1);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        }
    }

    @Override
    public void loadFail(Object requestBean, int dataType) {
        // Only list failures are shown. The message comes in requestBean and is cast to String,
        // and finishLoadMore(false) marks the footer load as failed.
        if (dataType == 10) {
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) requestBean);
        }
    }

    @Override
    public void loadEmpty(Object requestBean, int dataType) {
        if (dataType == 10) {
            // An empty first page clears old rows and shows the empty view. An empty later page
            // only stops the footer.
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();

            }
        } else if (dataType == 3) {
            // An empty level reply puts that level back to its sentinel and hides its column and
            // any deeper one, so the reload chain falls back to the parent level's id.
            curcategoryid1 = "0";
            curcategoryname1 = "全部";

        } else if (dataType == 4) {
            curcategoryid2 = "-1";
            curcategoryname2 = "全部";
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);

        } else if (dataType == 5) {
            curcategoryid3 = "-1";
            curcategoryname3 = "全部";
            recyclerviewType3.setVisibility(View.GONE);
        }
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page = 1;
        // Retry reloads page 1 with the active category filter.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three launchers in onClick use request code 101. Any of them finishing with
        // RESULT_OK triggers a page-1 reload, so a newly added entry appears.
        if (RESULT_OK == resultCode && 101 == requestCode) {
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                // The button checks for a fast click before checking emptiness. Whitespace-only
                // text passes and is searched as typed.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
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
            case R.id.tv_fl:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Child screens get the deepest selected category as par_id, or aparId when no
                // level is chosen. For example, selecting only level-one id 12 sends par_id 12.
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
            case R.id.tv_wldw:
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
                readyGoForResult(AddUnitActivity.class, 101, bundle1);
                break;
            case R.id.iv_add:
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
                readyGoForResult(AddBMXXTypeActivity.class, 101, bundle2);
                break;
            case R.id.tv_sieve:
                // The toggle relies on isopen from the drawer listener. Opening hides
                // rlSelectedlist, and onDrawerClosed shows it again. setBounds is required because
                // setCompoundDrawables draws nothing for a drawable with empty bounds.
                if (isopen) {
                    drawerLayout.closeDrawers();
                    Drawable right = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, right, null);
                } else {
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable right = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, right, null);
                }
                break;
            case R.id.tv_sure:
                // Applies the drawer selection. The label shows the deepest chosen name, or 全部
                // when nothing is chosen, and page 1 is requested for that id before the drawer
                // closes.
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
            case R.id.tv_reset:
                // Returns every level to its sentinel and highlights level one's 全部 row, but it
                // neither reloads nor closes the drawer. The list changes only when tv_sure then
                // sends parent id 0.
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
        // Pull-to-refresh is disabled in initData, so this listener is left empty.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // With auto load-more off, the footer loads only on an explicit pull-up. Each such request
        // reuses the current filter and search text.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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
        // Tapping a list row ends the screen. The row's id and path name go back to the caller as
        // the par_id and par_name extras.
        messagePeopleModuleAdapter.setOnClick(new CategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                    Intent intent = new Intent();
                    intent.putExtra("par_id", listDatas.get(position).getId());
                    intent.putExtra("par_name", listDatas.get(position).getPathname());
                    setResult(RESULT_OK, intent);
                    finish();
            }
        });
        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Row 0 is the 全部 row: it hides the deeper columns and sends no request. Any other
                // row stores its id and name and asks for its children as dataType 4. Both paths
                // clear levels two and three, so an old deeper choice cannot override the new
                // level-one pick.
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
        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Row 0 unsets level two but keeps its column visible so another child can be
                // picked. Any other row fetches its children as dataType 5. Level three is cleared
                // either way.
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
        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Level three has no further level: picking a row only records it and sends no
                // request. Row 0 unsets it and hides the column.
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
        // Only open and close change state. isopen follows the drawer, and any close, whether from
        // tv_sieve, tv_sure or a swipe, shows rlSelectedlist again and restores the right-pointing
        // arrow.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                //slideOffset    左右滑动的进度百分比 float  0~1
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                isopen = true;

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
                rlSelectedlist.setVisibility(View.VISIBLE);
                Drawable right = mContext.getResources().getDrawable(R.mipmap.bg_right);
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
