/*
 * Lets the user pick an income-type category ("srlx") and hands the choice back to the screen that
 * opened it. initData sets up a paged main list and three drawer lists for a category tree. It
 * then asks for the top tree level (request type 3) and the first list page (type 10);
 * loadSuccess, loadFail and loadEmpty route each result by that request type. Every list reload
 * picks its parent filter the same way: the deepest chosen tree level wins (curcategoryid3, then
 * 2, then 1), with 0 as the fallback. Tapping a list row ends the activity with that row's id and
 * path name, and returning from an add screen via onActivityResult reloads the list.
 */
package com.valvovio.salestorage.ui.act.recorddata.srlxxx;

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
 * Acts as the presenter's view: each request carries an int request type (3, 4, 5 for tree levels,
 * 10 for a list page) that comes back in the load callbacks, so one handler can tell the results
 * apart.
 */
public class SRLXXXSubcategoryListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {

    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    //分类列表适配器
    CategoryListAdapter messagePeopleModuleAdapter;
    /**
     * Backs the main list adapter and is changed in place. loadSuccess replaces it on page 1 and
     * appends otherwise, and the row-click handler indexes into it by adapter position.
     */
    private ArrayList<CategoryListBean> listDatas = new ArrayList<CategoryListBean>();

    int page = 1;//页码
    /**
     * Parent id from the launching intent, 0 when absent. It is used as par_id for the add screens
     * only when no tree category is chosen.
     */
    int aparId;
    int apptype = 2;//传给添加页面的类型
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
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
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;
    int djtype = 0;

    /**
     * Tracks whether the filter drawer is open. The drawer listener's open and close callbacks set
     * it, and the tv_sieve toggle reads it.
     */
    boolean isopen=false;
    /*级别1*/
    ProductCategoryListAdapter adapter1;
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList<>();
    /*级别2*/
    ProductCategoryListAdapter adapter2;
    private List<ProductCategoryListBean> productCategoryListBeans2 = new ArrayList<>();
    /*级别3*/
    ProductCategoryListAdapter adapter3;
    private List<ProductCategoryListBean> productCategoryListBeans3 = new ArrayList<>();
    /**
     * Selection sentinels: level 1 uses "0" for its 全部 (all) row, whose id is 0, while levels 2
     * and 3 use "-1" for nothing chosen. Example: id1 "5", id2 "12", id3 "-1" sends 12 as the
     * parent; all three at their sentinels sends 0. Every chosen id is later passed through
     * Integer.parseInt.
     */
    String curcategoryid1 = "0";
    String curcategoryid2 = "-1";
    String curcategoryid3 = "-1";
    /**
     * Names shown on tv_sieve after tv_sure. Reset and the level-2/3 all rows set them to ""
     * rather than 全部, while the level-1 all row and empty results set 全部.
     */
    String curcategoryname1 = "全部";
    String curcategoryname2 = "全部";
    String curcategoryname3 = "全部";

    String type = "srlx";//收入类型分类

    /*一级分类传参数*/
    int par_id;

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "选择收入类型分类",false,"");
    }

    @Override
    protected void initData() {
        // Both extras default to 0 when absent. par_id is the parent for the first tree and list
        // requests, and aparId is kept for the add screens.
        aparId = getIntent().getIntExtra("aparId", 0);
        par_id=getIntent().getIntExtra("par_id",0);
        // Pull-to-refresh stays off and its listener in initlistener is empty; only load-more is
        // enabled on the list.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new CategoryListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);

        /*级别1*/
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerviewType1.setLayoutManager(linearLayoutManager1);
        // Each tree level's adapter is built over a list that loadSuccess clears and refills in
        // place. These list objects must therefore stay the instances the adapters were given, or
        // notifyDataSetChanged would show nothing new.
        adapter1 = new ProductCategoryListAdapter(this, productCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);

        /*级别2*/
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recyclerviewType2.setLayoutManager(linearLayoutManager2);
        adapter2 = new ProductCategoryListAdapter(this, productCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);
        /*级别3*/
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        recyclerviewType3.setLayoutManager(linearLayoutManager3);
        adapter3 = new ProductCategoryListAdapter(this, productCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);

        // Loads the top tree level under par_id (type 3) and the first list page (type 10) under
        // the same parent. The list request uses whatever the search box holds, which is empty at
        // this point.
        mPresenter.requestGetCategory(3,type, 1, 1, par_id, "");
        mPresenter.requestGetCategory(10,type, 2, 1, par_id, etSearch.getText().toString());

        etSearch.setHint("搜索");
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);
        // Hides the add button unless the logged-in user's income-type add permission flag equals
        // 1.
        if (LoginContext.getJxcPurviewInfoBean().getJczl_srlx_add() != 1) {
            ivAdd.setVisibility(View.GONE);
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {//搜索按键action
                // IME_NULL covers Enter from a hardware keyboard as well as the soft keyboard's
                // search action. Blank or whitespace-only text gets a toast, and a fast repeat is
                // dropped. Both of those return false, so the key event is not consumed.
                if (i == EditorInfo.IME_ACTION_SEARCH || i ==  EditorInfo.IME_NULL) {
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(SRLXXXSubcategoryListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    } else {
                        if (FastClickUtils.isFastClick()) {
                            return false;
                        }
                        // Going back to page 1 makes loadSuccess replace the list rather than
                        // append to it.
                        page=1;
                        // Same precedence as every other list reload: the deepest chosen level
                        // wins, and level 1's 0 (all) falls through to parent 0.
                        if (!curcategoryid3.equals("-1")){
                            mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                        }else if (!curcategoryid2.equals("-1")){
                            mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                        }else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                            mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                        }else {
                            mPresenter.requestGetCategory(10,type, 2, 1, 0, etSearch.getText().toString());
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        initlistener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unitinformation_subcategory_list;
    }

    @Override
    protected int getLoadViewId() {
        // loadViewHelper switches this region between content and empty states: showContent in
        // loadSuccess and showEmpty in loadEmpty.
        return R.id.rl_comtent;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadStart(Object val, int requestType) {

    }

    @Override
    public void loadSuccess(Object val, int requestType) {
        // List page: on page 1 the rows replace listDatas and the no-more-data flag is cleared so
        // load-more works again. Otherwise load-more is finished and the rows are appended. The
        // cast needs the presenter to deliver a List<CategoryListBean> for type 10.
        if (requestType == 10) {
            List<CategoryListBean> listBeans = (List<CategoryListBean>) val;
            loadViewHelper.showContent();
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(listBeans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.finishLoadMore();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(listBeans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
        }else if (requestType==2){
            CustomToast.showShortGravityCenter("删除成功");
            page = 1;
            if (!curcategoryid3.equals("-1")){
                mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
            }else if (!curcategoryid2.equals("-1")){
                mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
            }else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
            }else {
                mPresenter.requestGetCategory(10,type, 2, 1, 0, etSearch.getText().toString());
            }
        }else if (requestType==3){
            // Top level: each bean's string id is parsed to int, so a non-numeric id throws
            // NumberFormatException. A 全部 row with id 0 goes first, which is why position 0 means
            // all in adapter1's click handler. The level-1 list is appended to without clearing,
            // so it relies on type 3 being requested only once, from initData.
            List<CategoryListBean> categoryListBeans = (List<CategoryListBean>) val;
            List<ProductCategoryListBean> list = new ArrayList<>();
            for (CategoryListBean bean : categoryListBeans) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(Integer.parseInt(bean.getId()));
                productCategoryListBean.setCategory_fullname(bean.getFullname());
                list.add(productCategoryListBean);
            }
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            list.add(0, productCategoryListBean);
            productCategoryListBeans1.addAll(list);
            adapter1.notifyDataSetChanged();
        }else if (requestType==4){
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();
            List<CategoryListBean> categoryListBeans = (List<CategoryListBean>) val;
            List<ProductCategoryListBean> list = new ArrayList<>();
            for (CategoryListBean bean : categoryListBeans) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(Integer.parseInt(bean.getId()));
                productCategoryListBean.setCategory_fullname(bean.getFullname());
                list.add(productCategoryListBean);
            }
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            list.add(0, productCategoryListBean);

            productCategoryListBeans2.addAll(list);
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        }else if (requestType==5){
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<CategoryListBean> categoryListBeans = (List<CategoryListBean>) val;
            List<ProductCategoryListBean> list = new ArrayList<>();
            for (CategoryListBean bean : categoryListBeans) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(Integer.parseInt(bean.getId()));
                productCategoryListBean.setCategory_fullname(bean.getFullname());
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
    public void loadFail(Object val, int requestType) {
        // Only list failures are handled: load-more stops and reports failure, and val is shown as
        // the toast text, so the presenter must pass a String. Failed tree requests leave the
        // drawer unchanged.
        if (requestType == 10) {
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) val);
        }
    }

    @Override
    public void loadEmpty(Object val, int requestType) {
        // An empty first page clears the list and shows the empty state; an empty later page only
        // ends the load-more.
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
        } else if (requestType == 3) {
            // An empty tree level drops back to its sentinel so list requests skip it. For levels
            // 2 and 3 the matching drawer lists are also hidden, since they would only hold rows
            // from an earlier parent.
            curcategoryid1 = "0";
            curcategoryname1 = "全部";
        } else if (requestType == 4) {
            curcategoryid2 = "-1";
            curcategoryname2 = "全部";

            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        } else if (requestType == 5) {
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
            mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
        } else if (!curcategoryid2.equals("-1")) {
            mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
            mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
        } else {
            mPresenter.requestGetCategory(10,type, 2, 1, 0, etSearch.getText().toString());
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK reloads. All three add screens in onClick use 101,
        // so returning from any of them refreshes page 1 with the current filter and search text.
        // A cancelled add changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    page = 1;
                    if (!curcategoryid3.equals("-1")){
                        mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                    }else if (!curcategoryid2.equals("-1")){
                        mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                    }else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                        mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                    }else {
                        mPresenter.requestGetCategory(10,type, 2, 1, 0, etSearch.getText().toString());
                    }

                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The add screen gets apptype 2 and, as par_id, the deepest chosen tree category. When
            // nothing is chosen it falls back to aparId rather than 0, unlike the list requests.
            case R.id.iv_add: {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("apptype", apptype);

                if (!curcategoryid3.equals("-1")){
                    bundle.putInt("par_id",Integer.parseInt(curcategoryid3));
                }else if (!curcategoryid2.equals("-1")){
                    bundle.putInt("par_id",Integer.parseInt(curcategoryid2));
                }else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                    bundle.putInt("par_id",Integer.parseInt(curcategoryid1));
                }else {
                    bundle.putInt("par_id",aparId);
                }
                readyGoForResult(AddSRLXXXTypeActivity.class, 101, bundle);
            }
            break;
            case R.id.iv_search: {

                if (FastClickUtils.isFastClick()) {
                    return;
                }

                // Unlike the keyboard search, the text is not trimmed here, so whitespace alone
                // passes this check and is sent as the keyword.
                if (etSearch.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                } else {
                    page = 1;
                    if (!curcategoryid3.equals("-1")){
                        mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                    }else if (!curcategoryid2.equals("-1")){
                        mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                    }else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                        mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                    }else {
                        mPresenter.requestGetCategory(10,type, 2, 1, 0, etSearch.getText().toString());
                    }
                }
            }

            break;
            // tv_fl is set to GONE in initData but keeps its listener. It builds the same bundle
            // as iv_add and opens AddClassificationActivity under request code 101.
            case R.id.tv_fl: {//添加分类

                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("apptype", apptype);

                if (!curcategoryid3.equals("-1")){
                    bundle.putInt("par_id",Integer.parseInt(curcategoryid3));
                }else if (!curcategoryid2.equals("-1")){
                    bundle.putInt("par_id",Integer.parseInt(curcategoryid2));
                }else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                    bundle.putInt("par_id",Integer.parseInt(curcategoryid1));
                }else {
                    bundle.putInt("par_id",aparId);
                }
                readyGoForResult(AddClassificationActivity.class, 101, bundle);

            }
            break;
            // tv_wldw is also set to GONE in initData. It sends the same bundle and request code
            // 101 to AddUnitActivity.
            case R.id.tv_wldw: {//添加单位

                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("apptype", apptype);

                if (!curcategoryid3.equals("-1")){
                    bundle.putInt("par_id",Integer.parseInt(curcategoryid3));
                }else if (!curcategoryid2.equals("-1")){
                    bundle.putInt("par_id",Integer.parseInt(curcategoryid2));
                }else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                    bundle.putInt("par_id",Integer.parseInt(curcategoryid1));
                }else {
                    bundle.putInt("par_id",aparId);
                }
                readyGoForResult(AddUnitActivity.class, 101, bundle);

            }
            break;
            // Toggles the drawer based on isopen. Opening hides rlSelectedlist and switches to the
            // left arrow. onDrawerClosed, rather than this branch, restores rlSelectedlist and
            // clears isopen, so a drawer closed by swiping ends in the same state.
            case R.id.tv_sieve: {
                if (isopen){
                    drawerLayout.closeDrawers();
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    /// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                }else {
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    /// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                }

            }
            break;
            // Only clears the selection and the label; the list is not reloaded until tv_sure. The
            // level-2 and level-3 lists keep their rows but are hidden, and their ids are back at
            // "-1".
            case R.id.tv_reset: {//重置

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

            }
            break;
            // Applies the filter: the label shows the deepest chosen level's name, and page 1 is
            // requested with that id and the current search text before the drawer closes. With
            // nothing chosen, the label reads 全部 and parent 0 is sent.
            case R.id.tv_sure: {/*确定*/
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    if (curcategoryid1.equals("0")) {
                        tvSieve.setText("全部");
                    } else {
                        tvSieve.setText(curcategoryname1);
                    }
                    mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                }else {
                    tvSieve.setText("全部");
                    mPresenter.requestGetCategory(10,type, 2, 1, 0, etSearch.getText().toString());
                }
                drawerLayout.closeDrawers();
            }
            break;

            default:
                break;
        }
    }

    /**
     * Logs every edit. When the box becomes empty, it reloads page 1 with the current filter and
     * an empty keyword, so clearing a search brings back the unsearched list. Non-empty edits
     * request nothing; a search waits for the keyboard action or iv_search.
     */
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
            if (s.length() == 0) {
                page = 1;
                if (!curcategoryid3.equals("-1")){
                    mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                }else if (!curcategoryid2.equals("-1")){
                    mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                }else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                    mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                }else {
                    mPresenter.requestGetCategory(10,type, 2, 1, 0, etSearch.getText().toString());
                }

            }
        }
    };

    /**
     * Must run after initData has created the list adapter and the three tree adapters, because it
     * sets their click handlers; initData calls it last.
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
        // Load-more fires only on an explicit pull. It repeats the same filtered request as the
        // other reloads, using the current search text.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!curcategoryid3.equals("-1")){
                    mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid3), etSearch.getText().toString());
                }else if (!curcategoryid2.equals("-1")){
                    mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid2), etSearch.getText().toString());
                }else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                    mPresenter.requestGetCategory(10,type, 2, 1, Integer.parseInt(curcategoryid1), etSearch.getText().toString());
                }else {
                    mPresenter.requestGetCategory(10,type, 2, 1, 0, etSearch.getText().toString());
                }
            }
        });

        // Picking a row ends the screen. par_id carries the row's getId() value, which is a String
        // (loadSuccess parses it with Integer.parseInt), so the caller must read it as a string
        // extra, unlike the int par_id this activity receives. par_name carries the row's path
        // name.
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

        // Row 0 is the 全部 entry and hides the deeper levels. Any other row records its id and name
        // and requests its children as type 4, which shows level 2 on success or hides it when
        // empty. Either way, deeper ids drop back to "-1", so an old level-2 or level-3 choice
        // cannot outrank the new top choice.
        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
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
                    mPresenter.requestGetCategory(4,type, 1, 1, productCategoryListBeans1.get(position).getCategory_id(), "");
                }
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
            }
        });
        // Row 0 clears the level-2 choice and hides level 3 while keeping level 2 visible. Another
        // row records its id and name and requests its children as type 5. The level-3 id is reset
        // in both cases.
        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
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
                    mPresenter.requestGetCategory(5,type, 1, 1, productCategoryListBeans2.get(position).getCategory_id(), "");
                }
                curcategoryid3 = "-1";

            }
        });
        // Level 3 loads no children, so a row only records its id and name. Row 0 clears the
        // choice and hides the level-3 list itself.
        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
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

        // Keeps isopen in step with the drawer so tv_sieve toggles correctly. Any close, whether
        // from tv_sure, tv_sieve or a swipe, shows rlSelectedlist again and resets tv_sieve to the
        // right-pointing arrow.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener()
                {
                    @Override
                    public void onDrawerSlide(View view, float v)
                    {
                        super.onDrawerSlide(view, v);
                        Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
                    }

                    @Override
                    public void onDrawerOpened(View view)
                    {
                        super.onDrawerOpened(view);
                        Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                        isopen=true;
                    }

                    @Override
                    public void onDrawerClosed(View view)
                    {
                        super.onDrawerClosed(view);
                        Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                        isopen=false;
                        rlSelectedlist.setVisibility(View.VISIBLE);
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                        /// 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvSieve.setCompoundDrawables(null, null, drawable, null);
                    }

                    @Override
                    public void onDrawerStateChanged(int newState) {
                        super.onDrawerStateChanged(newState);
                        Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
                    }
                }
        );

    }
}
