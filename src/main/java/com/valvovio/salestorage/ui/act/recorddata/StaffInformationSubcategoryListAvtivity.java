/*
 * Shows a paged, searchable list of staff categories and hands the one the user taps back to the
 * caller as par_id and par_name with RESULT_OK. Every network call goes through
 * RecordDataPresenter, and answers come back through loadSuccess, loadEmpty and loadFail keyed by
 * a request code: 10 for the category list, 3, 4 and 5 for the three filter levels in the side
 * drawer, and 2 for a deletion. Taps in the drawer store the chosen ids in curcategoryid1 to
 * curcategoryid3, where "-1" means nothing is chosen at levels 2 and 3 and "0" means 全部 at level
 * 1. Every list reload after the first takes its parent id from the deepest chosen level, falling
 * back to 0.
 */
package com.valvovio.salestorage.ui.act.recorddata;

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
import com.valvovio.salestorage.bean.ZyCategoryListBean;
import com.valvovio.salestorage.cache.LoginContext;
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
 * 信息分类
 */
public class StaffInformationSubcategoryListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    /**
     * Main list the user picks a category from; its rows come from listDatas.
     */
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    /**
     * Wraps recyclerviewList; initData turns refresh off and load-more on.
     */
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    /**
     * Side drawer holding the three filter levels and the reset and confirm buttons.
     */
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    /**
     * Toggles the drawer; its text shows the confirmed filter name and its right-hand drawable
     * shows which way the drawer moves.
     */
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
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
     * Row that is hidden while the drawer is open and shown again in onDrawerClosed.
     */
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;
    /**
     * Backing data for messagePeopleModuleAdapter. loadSuccess and loadEmpty change it in place
     * and then call notifyDataSetChanged, and a tapped row's position indexes into it to build the
     * result Intent.
     */
    private ArrayList<CategoryListBean> listDatas = new ArrayList<>();
    CategoryListAdapter messagePeopleModuleAdapter;
    /**
     * Page number sent with request code 10. loadSuccess and loadEmpty treat page 1 as a full
     * replacement and any other value as an appended page. Search, retry, confirm, delete and
     * result handlers set it back to 1, and load-more sends its current value.
     */
    int page = 1;
    /**
     * 分类类型
     */
    int apptype = 2;
    /**
     * 单据类型
     */
    int djtype = 0;
    /**
     * 筛选抽屉是否打开
     */
    boolean isopen = false;

     /**
      * Adapters for the three drawer levels, each built over the matching productCategoryListBeans
      * list. In every level, position 0 is a synthetic 全部 entry with category id 0 that
      * loadSuccess inserts.
      */
     ProductCategoryListAdapter adapter1;
     ProductCategoryListAdapter adapter2;
     ProductCategoryListAdapter adapter3;
    /**
     * 筛选列表数据
     */
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList<>();
    /**
     * Levels 2 and 3 are cleared before each refill in loadSuccess. Level 1 is only appended to,
     * and it is requested once, from initData.
     */
    private List<ProductCategoryListBean> productCategoryListBeans2 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans3 = new ArrayList<>();
    /**
     * 第一级目录id
     */
    String curcategoryid1 = "0";
    /**
     * 第二级目录id
     */
    String curcategoryid2 = "-1";
    /**
     * 第三级目录id
     */
    String curcategoryid3 = "-1";

    /**
     * 第一级目录名称
     */
    String curcategoryname1 = "全部";
    /**
     * 第二级目录名称
     */
    String curcategoryname2 = "全部";
    /**
     * 第三级目录名称
     */
    String curcategoryname3 = "全部";
    /**
     * Sent as the second argument of every requestGetCategory call, alongside apptype.
     */
    String type = "zy";
    /**
     * Parent id put into the add screens' bundle when the drawer has no choice below level 1's 全部.
     * It is read from the launching intent and defaults to 0.
     */
    int aparId;
    /**
     * Parent id used only by the first list request in initData. Later reloads with no drawer
     * choice send 0 instead.
     */
    int par_id;

    @Override
    protected RecordDataPresenter createPresenter() {
        // Passes this activity as the RecordDataView, so the presenter's answers arrive in the
        // load callbacks below.
        return new RecordDataPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unitinformation_subcategory_list;
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "选择职员分类", false, "");
    }

    @Override
    protected void initData() {
        // Both extras fall back to 0 when the caller does not supply them.
        aparId = getIntent().getIntExtra("aparId", 0);
        par_id = getIntent().getIntExtra("par_id", 0);
        // Pull-to-refresh is off, so only the bottom load-more gesture fetches data. The refresh
        // listener set in initlistener is empty.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager linearLayoutManagerCall2 = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManagerCall2);
        messagePeopleModuleAdapter = new CategoryListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);

        //第一级分类
        LinearLayoutManager linearLayoutManagerCall = new LinearLayoutManager(this);
        recyclerviewType1.setLayoutManager(linearLayoutManagerCall);
        adapter1 = new ProductCategoryListAdapter(this, productCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);

        //第二级分类
        LinearLayoutManager linearLayoutManagerCall2020 = new LinearLayoutManager(this);
        recyclerviewType2.setLayoutManager(linearLayoutManagerCall2020);
        adapter2 = new ProductCategoryListAdapter(this, productCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);

        //第三级分类
        LinearLayoutManager linearLayoutManagerCall2021 = new LinearLayoutManager(this);
        recyclerviewType3.setLayoutManager(linearLayoutManagerCall2021);
        adapter3 = new ProductCategoryListAdapter(this, productCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);

        //获取第一级分类
        mPresenter.requestZyCategory(3, 0, djtype);
        // First list load: request code 10, page 1, parent par_id from the intent, and whatever
        // the search box currently holds.
        mPresenter.requestGetCategory(10, type, apptype, page, par_id, etSearch.getText().toString());
        etSearch.setHint("搜索");
        // Both extra entry buttons are hidden, which leaves iv_add as the only way to reach an add
        // screen. iv_add itself is hidden unless the login's basedata_employee_add flag equals 1.
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);
        if (LoginContext.getJxcPurviewInfoBean().getBasedata_employee_add() != 1) {
            ivAdd.setVisibility(View.GONE);
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // IME_NULL is what the Enter key of a hardware keyboard produces, so that key and
                // the soft keyboard's search action both start a search.
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_NULL) {

                    // A blank or spaces-only keyword is refused with a toast. Returning false
                    // leaves the editor action unhandled.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(StaffInformationSubcategoryListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // Presses that isFastClick reports as too quick are dropped, and they are also
                    // reported as unhandled.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    page = 1;
                    // The parent id comes from the deepest drawer level that is set: level 3 if it
                    // is not "-1", else level 2 if it is not "-1", else level 1 unless it is "0",
                    // else 0. For example, level 1 id 5, level 2 id 12 and level 3 全部 give parent
                    // 12. The same cascade repeats in every reload below.
                    if(!curcategoryid3.equals("-1")){
                            mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                        }else if (!curcategoryid2.equals("-1")){
                            mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());

                        }else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")){
                            mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());

                        }else {
                            mPresenter.requestGetCategory(10, type, apptype, page, 0, etSearch.getText().toString());
                        }

                    // Returning true consumes the action so the IME does not handle it again.
                    return true;

                }

                return false;
            }
        });

        initlistener();
    }

    @Override
    public void loadStart(Object o, int i) {

    }

    @Override
    public void loadFail(Object o, int i) {
        // Only list-load failures are handled. o is cast to String to serve as the toast text.
        if (i == 10) {
            // finishLoadMore(false) stops the load-more indicator and marks that load as failed.
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) o);
        }
    }

    @Override
    public void loadSuccess(Object o, int i) {
        if (i == 10) {
            // Unchecked cast: code 10 delivers a List of CategoryListBean. The load view is then
            // switched back from any empty or error state.
            List<CategoryListBean> list = (List<CategoryListBean>) o;
            loadViewHelper.showContent();
            // Page 1 replaces the whole list and clears the no-more-data flag so load-more works
            // again. Any other page is appended to what is shown.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(list);

                //刷新集合数据
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.finishLoadMore();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(list);
                //刷新集合数据
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
        } else if (i == 2) {
            // Code 2 reports a successful deletion. The list is then reloaded from page 1 under
            // the current drawer choice and keyword.
            CustomToast.showShortGravityCenter("删除成功");
            page = 1;
            if(!curcategoryid3.equals("-1")){
                mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
            }else if (!curcategoryid2.equals("-1")){
                mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());

            }else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")){
                mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());

            }else {
                mPresenter.requestGetCategory(10, type, apptype, page, 0, etSearch.getText().toString());
            }
        } else if (i == 3) {
            // Code 3 fills drawer level 1. Each ZyCategoryListBean's id and fullname are copied
            // into a ProductCategoryListBean so the shared ProductCategoryListAdapter can show it.
            List<ZyCategoryListBean> zyCategoryListBeanList = (List<ZyCategoryListBean>) o;
            List<ProductCategoryListBean> list = new ArrayList<>();
            for (ZyCategoryListBean zyCategoryListBean : zyCategoryListBeanList) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(zyCategoryListBean.getId());
                productCategoryListBean.setCategory_fullname(zyCategoryListBean.getFullname());
                list.add(productCategoryListBean);
            }
            // A 全部 entry with id 0 is put at index 0. That is why each level's click handler
            // treats position 0 as "no choice at this level".
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            list.add(0, productCategoryListBean);
            productCategoryListBeans1.addAll(list);
            adapter1.notifyDataSetChanged();
        } else if (i == 4) {
            // Code 4 answers a concrete level 1 tap. Level 2 is shown and refilled, and level 3 is
            // hidden because its rows belong to the previous level 2 choice.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();
            List<ZyCategoryListBean> zyCategoryListBeanList = (List<ZyCategoryListBean>) o;
            List<ProductCategoryListBean> list = new ArrayList<>();
            for (ZyCategoryListBean zyCategoryListBean : zyCategoryListBeanList) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(zyCategoryListBean.getId());
                productCategoryListBean.setCategory_fullname(zyCategoryListBean.getFullname());
                list.add(productCategoryListBean);
            }
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            list.add(0, productCategoryListBean);

            productCategoryListBeans2.addAll(list);
            // Passing 0 to setIsSelect points the adapter at the 全部 row. This matches
            // curcategoryid2, which the level 1 tap has already set to "-1".
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (i == 5) {
            // Code 5 answers a concrete level 2 tap the same way for level 3, resetting its
            // selection to index 0. curcategoryid3 was already set to "-1" by that tap.
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<ZyCategoryListBean> zyCategoryListBeanList = (List<ZyCategoryListBean>) o;
            List<ProductCategoryListBean> list = new ArrayList<>();
            for (ZyCategoryListBean zyCategoryListBean : zyCategoryListBeanList) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(zyCategoryListBean.getId());
                productCategoryListBean.setCategory_fullname(zyCategoryListBean.getFullname());
                list.add(productCategoryListBean);
            }
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            list.add(0, productCategoryListBean);
            productCategoryListBeans3.addAll(list);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        }


    }

    @Override
    public void loadEmpty(Object o, int i) {
        // An empty page 1 clears the list and shows the empty state. An empty later page only
        // stops the load-more indicator, so the rows already shown stay.
        if (i == 10) {
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        } else if (i == 3) {
            // An empty level resets its own id and name to their defaults. Codes 4 and 5 also hide
            // the lists that would stay blank, so reloads fall back to the next shallower level.
            curcategoryid1 = "0";
            curcategoryname1 = "全部";
        } else if (i == 4) {
            curcategoryid2 = "-1";
            curcategoryname2 = "全部";
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        } else if (i == 5) {
            curcategoryid3 = "-1";
            curcategoryname3 = "全部";
            recyclerviewType3.setVisibility(View.GONE);
        }
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Retry reloads page 1 with the active category filter.
        page = 1;
        if (!curcategoryid3.equals("-1")) {
            mPresenter.requestGetCategory(10, type, apptype, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
        } else if (!curcategoryid2.equals("-1")) {
            mPresenter.requestGetCategory(10, type, apptype, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
            mPresenter.requestGetCategory(10, type, apptype, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
        } else {
            mPresenter.requestGetCategory(10, type, apptype, page, 0, etSearch.getText().toString());
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both add screens are started with request code 101. A RESULT_OK return reloads page 1 so
        // the new entry can appear under the current filter.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                page = 1;
                if(!curcategoryid3.equals("-1")){
                    mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                }else if (!curcategoryid2.equals("-1")){
                    mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());

                }else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")){
                    mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());

                }else {
                    mPresenter.requestGetCategory(10, type, apptype, 1, 0, etSearch.getText().toString());
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handles every view registered in initlistener. Taps inside the three drawer levels go to
        // the adapters' own listeners instead.
        switch (v.getId()) {
            case R.id.iv_add:
            case R.id.tv_fl:
                // Add screens receive apptype plus a par_id built with the same deepest-level
                // cascade as the list reloads. The one difference is that with nothing chosen the
                // fallback is aparId rather than 0. The answer returns to onActivityResult with
                // code 101.
                if (FastClickUtils.isFastClick())
                    return;
                Bundle bundle1 = new Bundle();
                bundle1.putInt("apptype", apptype);
                if(!curcategoryid3.equals("-1")){
                    bundle1.putInt("par_id", Integer.parseInt(curcategoryid3));
                }else if (!curcategoryid2.equals("-1")){
                    bundle1.putInt("par_id", Integer.parseInt(curcategoryid2));

                }else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")){
                    bundle1.putInt("par_id", Integer.parseInt(curcategoryid1));

                }else {
                    bundle1.putInt("par_id", aparId);
                }
                readyGoForResult(AddClassificationActivity.class, 101, bundle1);
                break;
            // Builds the same bundle as the add-category case but opens AddUnitActivity. tv_wldw
            // is hidden in initData.
            case R.id.tv_wldw:
                if (FastClickUtils.isFastClick())
                    return;
                Bundle bundle = new Bundle();
                bundle.putInt("apptype", apptype);
                if(!curcategoryid3.equals("-1")){
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid3));
                }else if (!curcategoryid2.equals("-1")){
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid2));

                }else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")){
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid1));

                }else {
                    bundle.putInt("par_id", aparId);
                }
                readyGoForResult(AddUnitActivity.class, 101, bundle);
                break;
            case R.id.iv_search:
                if (FastClickUtils.isFastClick())
                    return;
                // This check tests the untrimmed text, unlike the editor action. As a result, a
                // keyword made only of spaces is sent.
                if (etSearch.getText().toString().isEmpty()) {
                    //这里是点了搜索，但是并没有输入关键字，所以弹出Toast提示客户输入
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                } else {//搜索关键字不为空，就进行网络请求
                    page = 1;
                    if(!curcategoryid3.equals("-1")){
                        mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                    }else if (!curcategoryid2.equals("-1")){
                        mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());

                    }else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")){
                        mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());

                    }else {
                        mPresenter.requestGetCategory(10, type, apptype, page, 0, etSearch.getText().toString());
                    }
                }
                break;
            case R.id.tv_sieve:
                //筛选
                if (isopen) {
                    // isopen is changed only by the drawer listener's onDrawerOpened and
                    // onDrawerClosed, not in this branch.
                    drawerLayout.closeDrawers();
                    // The arrow points right while the drawer is closed and left while it is open.
                    // setBounds is needed because setCompoundDrawables draws a drawable within its
                    // own bounds, and this one has none until set.
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                } else {
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            case R.id.tv_reset:
                //重置
                recyclerviewType2.setVisibility(View.GONE);
                recyclerviewType3.setVisibility(View.GONE);
                curcategoryid1 = "0";
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
                // Names are cleared to an empty string here, whereas the level click handlers for
                // position 0 at level 1 and loadEmpty use 全部.
                curcategoryname1 = "";
                curcategoryname2 = "";
                curcategoryname3 = "";
                tvSieve.setText("全部");
                adapter1.setIsSelect(0);
                break;
            // Confirm reloads page 1 under the deepest chosen level and writes that level's name
            // into tvSieve. For example, a level 2 choice with level 3 left at 全部 shows the level
            // 2 name. The drawer is then closed, and onDrawerClosed restores the arrow.
            case R.id.tv_sure:
                //确定
                page = 1;
                if(!curcategoryid3.equals("-1")){
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                }else if (!curcategoryid2.equals("-1")){
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());

                }else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")){
                    if(curcategoryid1.equals("0")){
                        tvSieve.setText("全部");
                    }else {
                        tvSieve.setText(curcategoryname1);
                    }
                    mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());

                }else {
                    tvSieve.setText("全部");
                    mPresenter.requestGetCategory(10, type, apptype, page, 0, etSearch.getText().toString());
                }
                drawerLayout.closeDrawers();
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
        // The watcher reloads the list when the search box becomes empty; see watcher below.
        etSearch.addTextChangedListener(watcher);

        //设置刷新监听
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });

        refreshLayoutMessageList.setEnableAutoLoadMore(false);//解决滑动到底部进行上拉加载
        // Load-more sends the current page value with the same parent-id cascade. loadSuccess
        // treats page 1 as a replacement and any other page as an append.
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(!curcategoryid3.equals("-1")){
                    mPresenter.requestGetCategory(10, type, apptype, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                }else if (!curcategoryid2.equals("-1")){
                    mPresenter.requestGetCategory(10, type, apptype, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString());

                }else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")){
                    mPresenter.requestGetCategory(10, type, apptype, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString());

                }else {
                    mPresenter.requestGetCategory(10, type, apptype, page, 0, etSearch.getText().toString());

                }
            }
        });

        //选中分类后返回
        messagePeopleModuleAdapter.setOnClick(new CategoryListAdapter.onClick() {

            @Override
            public void onClick(int position) {


                // Tapping a list row returns that row's id as par_id and its pathname as par_name,
                // then closes this screen.
                Intent intent = new Intent();
                //把返回数据存入Intent
                intent.putExtra("par_id", listDatas.get(position).getId());
                intent.putExtra("par_name", listDatas.get(position).getPathname());
                //设置返回数据
                setResult(RESULT_OK, intent);
                //关闭Activity
                finish();
            }
        });


        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // At level 1, position 0 (全部) hides levels 2 and 3. Any other position stores its
                // id and name and requests its children with code 4. Either way levels 2 and 3
                // drop back to "-1", so a deeper choice never outlives a new level 1 choice.
                if (position == 0) {
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";
                } else {
                    // Ids are held as strings and parsed back with Integer.parseInt when a request
                    // or bundle needs them, so "" is appended to turn the int into its decimal
                    // text.
                    curcategoryid1 = productCategoryListBeans1.get(position).getCategory_id() + "";
                    curcategoryname1 = productCategoryListBeans1.get(position).getCategory_fullname();
                    mPresenter.requestZyCategory(4, productCategoryListBeans1.get(position).getCategory_id(), djtype);
                }
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";


            }
        });

        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Choosing 全部 at level 2 hides level 3, so the filter falls back to the level 1
                // choice.
                if (position == 0) {
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid2 = "-1";
                    curcategoryname2 = "";
                } else {
                    // A concrete level 2 choice stores its id and name and asks for its children
                    // with code 5. Level 3 is reset after either branch.
                    curcategoryid2 = productCategoryListBeans2.get(position).getCategory_id() + "";
                    curcategoryname2 = productCategoryListBeans2.get(position).getCategory_fullname();
                    mPresenter.requestZyCategory(5, productCategoryListBeans2.get(position).getCategory_id(), djtype);
                }
                curcategoryid3 = "-1";

            }
        });

        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Level 3 has no children to load. A concrete choice only stores its id and name,
                // which tv_sure and every reload then use first.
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

        // The drawer callbacks own isopen. On close they restore the filter row and the
        // right-pointing arrow, whether the drawer was closed by tv_sieve, by tv_sure or by a
        // swipe.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            // 注册抽屉状态监听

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
     * Logs each stage of every edit. Only afterTextChanged acts: it reloads when the box is
     * emptied.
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

        public void afterTextChanged(Editable s) {

            Log.i("afterTextChanged", s.toString());
            // Only a change that leaves the box empty sends a request, with page 1 and an empty
            // keyword, which restores the unfiltered list for the current drawer choice. Typing
            // does not search until the IME action or iv_search.
            if (s.length() == 0) {
                page = 1;
                if(!curcategoryid3.equals("-1")){
                    mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                }else if (!curcategoryid2.equals("-1")){
                    mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());

                }else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")){
                    mPresenter.requestGetCategory(10, type, apptype, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());

                }else {
                    mPresenter.requestGetCategory(10, type, apptype, page, 0, etSearch.getText().toString());

                }
            }
        }
    };

}
