/*
 * Shows a paged, searchable list of categories fetched through RecordDataPresenter, and hands the
 * tapped one's id and path name back to the caller as the activity result. A drawer holds up to
 * three cascading filter lists. Picking an entry at one level requests that entry's children under
 * request code 4 or 5, and loadSuccess fills the next list behind a synthetic leading entry with
 * id 0. The chosen ids are kept in curcategoryid1, curcategoryid2 and curcategoryid3. After the
 * first load, each main-list request (code 10) takes its parent id from the deepest level that has
 * a selection. Search, confirm, clearing the search box, load-more, retry and a successful return
 * from an add screen (code 101) all reload through that same rule.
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
 * The presenter reports each request back through loadSuccess, loadFail and loadEmpty, tagged with
 * the code it was started with: 10 for the main list, 3, 4 and 5 for the three filter levels, and
 * 2, for which loadSuccess shows a deletion toast.
 */
public class CKXXSubcategoryListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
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
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;


    /**
     * Rows of the main list. loadSuccess and loadEmpty change it in place and then call
     * notifyDataSetChanged, and the row click reads the tapped entry from it by position.
     */
    private ArrayList<CategoryListBean> listDatas = new ArrayList<CategoryListBean>();

    CategoryListAdapter messagePeopleModuleAdapter;

    /**
     * On page 1, loadSuccess clears listDatas before adding a response; on any other value it
     * appends. Each reload path except load-more sets it to 1 just before its request.
     */
    int page = 1;
    /**
     * Sent as the "apptype" extra to each add screen that onClick opens.
     */
    int apptype = 2;
    int djtype = 0;
    ProductCategoryListAdapter adapter1, adapter2, adapter3;

    /**
     * Set only by the drawer callbacks, so it reflects the drawer's settled state. tv_sieve reads
     * it to choose between opening and closing.
     */
    boolean isopen = false;

    /**
     * Backing lists for the three filter levels. Once filled by loadSuccess, index 0 of each is
     * the synthetic id-0 entry, which is why every filter click handler treats position 0 as "no
     * selection at this level".
     */
    private List<ProductCategoryListBean> productCategoryListBeans1  = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans2  = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans3  = new ArrayList<>();

    /**
     * Selected id per filter level, kept as text. Level 1 uses "0" for no selection, and levels 2
     * and 3 use "-1". The parent rule checks them deepest first: with id1 "12", id2 "34" and id3
     * "-1" it sends 34, and with id1 "0" and the others "-1" it sends 0. They must hold numeric
     * text, because the rule passes them to Integer.parseInt.
     */
    String curcategoryid1 = "0";
    String curcategoryid2 = "-1";
    String curcategoryid3 = "-1";
    /**
     * Names of the selected entries. The drawer's confirm button copies one of them to the
     * tv_sieve label.
     */
    String curcategoryname1 = "全部";
    String curcategoryname2 = "全部";
    String curcategoryname3 = "全部";


    /**
     * Parent id given to the add screens when no filter level is selected. It comes from the
     * "aparId" extra and defaults to 0.
     */
    int aparId ;
    /**
     * Parent id for the first level-1 and main-list requests in initData. It comes from the
     * "par_id" extra and defaults to 0; later reloads with no selection use 0 instead.
     */
    int par_id ;

    /**
     * Passed as the second argument of every requestGetCategory call in this class.
     */
    String type = "ck";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unitinformation_subcategory_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true,"选择仓库分类",false,"");
    }

    @Override
    protected void initData() {


        aparId = getIntent().getIntExtra("aparId",0);
        par_id = getIntent().getIntExtra("par_id",0);

        refreshLayoutMessageList.setEnableRefresh(false);//禁用下拉刷新
        refreshLayoutMessageList.setEnableLoadMore(true);//开启加载加载更多
        //列表展示
        LinearLayoutManager noticLinearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(noticLinearLayoutManager);
        messagePeopleModuleAdapter = new CategoryListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);


        //type列表展示
        LinearLayoutManager noticLinearLayoutManager1 = new LinearLayoutManager(this);
        recyclerviewType1.setLayoutManager(noticLinearLayoutManager1);
        adapter1 = new ProductCategoryListAdapter(CKXXSubcategoryListAvtivity.this, productCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);

        LinearLayoutManager noticLinearLayoutManager2 = new LinearLayoutManager(this);
        recyclerviewType2.setLayoutManager(noticLinearLayoutManager2);
        adapter2 = new ProductCategoryListAdapter(CKXXSubcategoryListAvtivity.this, productCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);

        LinearLayoutManager noticLinearLayoutManager3 = new LinearLayoutManager(this);
        recyclerviewType3.setLayoutManager(noticLinearLayoutManager3);
        adapter3 = new ProductCategoryListAdapter(CKXXSubcategoryListAvtivity.this, productCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);

        // Two requests start here. Code 3 fills the level-1 filter list with an empty keyword, and
        // code 10 loads the main list under par_id with the current search text. Each response
        // updates its own list.
        mPresenter.requestGetCategory(3,type,1,1,par_id,"");
        mPresenter.requestGetCategory(10,type,2,1,par_id,etSearch.getText().toString());
        //设置显示隐藏
        etSearch.setHint("搜索");



        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);

        // The add button stays visible only when the permission flag equals exactly 1; any other
        // value hides it.
        if (LoginContext.getJxcPurviewInfoBean().getJczl_ckxx_add() != 1) {
            ivAdd.setVisibility(View.GONE);
        }


        //点击搜索按钮时，触发回调
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboards that report no specific action (IME_ACTION_UNSPECIFIED) are handled
                // like the search key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // Text of only spaces counts as empty here because of trim(). Returning false
                    // leaves the key event to default handling.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(CKXXSubcategoryListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    //防止多次点击
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    // Resetting to page 1 makes loadSuccess replace the rows instead of appending.
                    // The query then runs under the deepest selected level with the untrimmed
                    // text.
                    page = 1;
                    if (!curcategoryid3.equals("-1")) {
                        //请求网络数据
                        mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                    } else if (!curcategoryid2.equals("-1")) {
                        //请求网络数据
                        mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                    } else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")) {
                        //请求网络数据
                        mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                    }else {
                        //请求网络数据
                        mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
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

    @Override
    public void loadStart(Object model, int requestCode) {

    }

    @Override
    public void loadSuccess(Object model, int requestCode) {
        // Each branch handles one request code; codes with no branch are ignored.
        if (requestCode == 10) {
            List<CategoryListBean> list = (List<CategoryListBean>) model;
            loadViewHelper.showContent();

            //page==1 清空所有数据
            if (page == 1) {
                // Page 1 replaces the rows and stops both the refresh and load-more indicators. It
                // then clears any earlier no-more-data state so load-more works again.
                listDatas.clear();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();//刷新完成
                refreshLayoutMessageList.finishLoadMore();
                refreshLayoutMessageList.setNoMoreData(false);//恢复更多数据

            } else {

                // Later pages only stop the load-more indicator and add the response after the
                // existing rows.
                refreshLayoutMessageList.finishLoadMore();//加载完成
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();

            }

        } else if (requestCode == 2) {
            // A deletion reported under code 2 reloads page 1 of the main list, using the same
            // deepest-level rule as the other reload paths.
            CustomToast.showShortGravityCenter("删除成功");
            page = 1;
            if (!curcategoryid3.equals("-1")) {
                //请求网络数据
                mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
            } else if (!curcategoryid2.equals("-1")) {
                //请求网络数据
                mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
            } else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")) {
                //请求网络数据
                mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
            }else {
                //请求网络数据
                mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
            }
        }else if (requestCode == 3) {

            // Converts each returned category into a filter entry. The string id is parsed with
            // Integer.parseInt, so a non-numeric id throws NumberFormatException here.
            List<CategoryListBean> list = (List<CategoryListBean>) model;
            List<ProductCategoryListBean> productCategoryListBeanList = new ArrayList<>();
            for(int i =0;i<list.size();i++){
                CategoryListBean categoryListBean = list.get(i);
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(Integer.parseInt(categoryListBean.getId()));
                productCategoryListBean.setCategory_fullname(categoryListBean.getFullname());
                productCategoryListBeanList.add(productCategoryListBean);
            }
            // The synthetic id-0 entry is inserted at index 0 after the loop, shifting the real
            // entries right by one. For example, a response of 5 categories gives 6 entries, with
            // the real ones at positions 1 to 5.
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            productCategoryListBeanList.add(0,productCategoryListBean);

            // Level 1 is appended without clearing first, so each code-3 response adds to whatever
            // is already there; initData requests it once.
            productCategoryListBeans1.addAll(productCategoryListBeanList);
            adapter1.notifyDataSetChanged();

        }else if (requestCode == 4) {
            // Children of a level-1 choice. Level 2 is shown and level 3 is hidden, because any
            // earlier level-3 list came from another branch. Level 2's entries are then replaced.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();
            List<CategoryListBean> list = (List<CategoryListBean>) model;
            List<ProductCategoryListBean> productCategoryListBeanList = new ArrayList<>();
            for(int i =0;i<list.size();i++){
                CategoryListBean categoryListBean = list.get(i);
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(Integer.parseInt(categoryListBean.getId()));
                productCategoryListBean.setCategory_fullname(categoryListBean.getFullname());
                productCategoryListBeanList.add(productCategoryListBean);
            }
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            productCategoryListBeanList.add(0,productCategoryListBean);

            productCategoryListBeans2.addAll(productCategoryListBeanList);
            // Passes 0, the position of the synthetic entry, in step with the level-1 click having
            // set curcategoryid2 to "-1".
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();

        }else if (requestCode == 5) {
            // Same conversion for level 3, which is filled after a level-2 choice; level 2 is left
            // as it is.
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<CategoryListBean> list = (List<CategoryListBean>) model;
            List<ProductCategoryListBean> productCategoryListBeanList = new ArrayList<>();
            for(int i =0;i<list.size();i++){
                CategoryListBean categoryListBean = list.get(i);
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(Integer.parseInt(categoryListBean.getId()));
                productCategoryListBean.setCategory_fullname(categoryListBean.getFullname());
                productCategoryListBeanList.add(productCategoryListBean);
            }
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            productCategoryListBeanList.add(0,productCategoryListBean);

            productCategoryListBeans3.addAll(productCategoryListBeanList);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();

        }
    }

    @Override
    public void loadFail(Object model, int requestCode) {
        // Only main-list failures are reported. The model is cast to String as the message, and
        // finishLoadMore(false) marks the load-more attempt as failed. Filter-level failures pass
        // silently.
        if (requestCode == 10) {
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) model);
        }
    }

    @Override
    public void loadEmpty(Object model, int requestCode) {
        // An empty main list on page 1 clears the rows and switches the content area to the empty
        // view. On later pages it only stops the load-more indicator.
        if (requestCode == 10) {

            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();//刷新完成
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);//恢复更多数据
            } else {
                refreshLayoutMessageList.finishLoadMore();//加载完成
            }

        }else if (requestCode == 3) {
            // An empty level puts that level's selection back to its no-selection value, so later
            // reloads fall through to the level above.
            curcategoryid1 = "0";
            curcategoryname1 = "全部";

        }else if (requestCode == 4) {
            curcategoryid2 = "-1";
            curcategoryname2 = "全部";
            // With no children under the chosen level-1 entry, both deeper lists are hidden.
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        }else if (requestCode == 5) {
            curcategoryid3 = "-1";
            curcategoryname3 = "全部";
            recyclerviewType3.setVisibility(View.GONE);
        }
    }

    /**
     * Retry reloads page 1 with the active category filter.
     */
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page = 1;
        // The parent id falls back to 0, not par_id, when no level is selected.
        if (!curcategoryid3.equals("-1")) {
            mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
        } else if (!curcategoryid2.equals("-1")) {
            mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
            mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
        } else {
            mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All three add screens opened from onClick use code 101. Only RESULT_OK reloads, so
        // cancelling an add screen leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 101) {
            page = 1;
            if (!curcategoryid3.equals("-1")) {
                //请求网络数据
                mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
            } else if (!curcategoryid2.equals("-1")) {
                //请求网络数据
                mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
            } else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")) {
                //请求网络数据
                mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
            }else {
                //请求网络数据
                mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the classification add screen with the deepest selected id as "par_id". It
            // falls back to aparId rather than 0, and its result comes back through
            // onActivityResult under code 101.
            case R.id.tv_fl:
                //分类
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("apptype", apptype);
                if (!curcategoryid3.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid1));
                }else {
                    bundle.putInt("par_id", aparId);
                }
                readyGoForResult(AddClassificationActivity.class, 101, bundle);
                break;
            // Works like tv_fl but opens the unit add screen.
            case R.id.tv_wldw:
                //计量单位
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putInt("apptype", apptype);
                if (!curcategoryid3.equals("-1")) {
                    bundle1.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle1.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")) {
                    bundle1.putInt("par_id", Integer.parseInt(curcategoryid1));
                }else {
                    bundle1.putInt("par_id", aparId);
                }
                readyGoForResult(AddUnitActivity.class, 101, bundle1);
                break;

            case R.id.iv_search:
                //搜索
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Unlike the keyboard path, this check does not trim, so a keyword of only spaces
                // is sent.
                if (etSearch.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                }
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    //请求网络数据
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    //请求网络数据
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")) {
                    //请求网络数据
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                }else {
                    //请求网络数据
                    mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
                }

                break;
            case R.id.tv_sieve:
                //筛选
                if (isopen) {
                    //关闭筛选
                    drawerLayout.closeDrawers();
                    // Closing restores the right-pointing icon. setBounds is needed because
                    // setCompoundDrawables draws nothing for a drawable without bounds.
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);

                } else {
                    // Opening hides the selected-list strip; onDrawerClosed shows it again however
                    // the drawer gets closed.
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
                curcategoryname1 = "";
                curcategoryname2 = "";
                curcategoryname3 = "";
                tvSieve.setText("全部");
                adapter1.setIsSelect(0);
                break;
            case R.id.tv_sure:
                //确定
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    //请求网络数据
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    //请求网络数据
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")) {
                    if (curcategoryid1.equals("0")) {
                        tvSieve.setText("全部");
                    } else {
                        tvSieve.setText(curcategoryname1);
                    }
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                } else {
                    //请求网络数据
                    tvSieve.setText("全部");
                    mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
                }
                // Closing through closeDrawers leads to onDrawerClosed, which clears isopen and
                // restores the icon and strip.
                drawerLayout.closeDrawers();

                break;
            case R.id.iv_add:
                //新增
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Opens AddCKXXTypeActivity with the same "apptype" and "par_id" rule as tv_fl.
                Bundle bundle2 = new Bundle();
                bundle2.putInt("apptype", apptype);
                if (!curcategoryid3.equals("-1")) {
                    bundle2.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle2.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")) {
                    bundle2.putInt("par_id", Integer.parseInt(curcategoryid1));
                }else {
                    bundle2.putInt("par_id", aparId);
                }
                readyGoForResult(AddCKXXTypeActivity.class, 101, bundle2);
                break;

            default:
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

        // Pull-to-refresh is disabled in initData, and this listener does nothing.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        // With auto load-more off, onLoadMore runs only when the user pulls up past the end of the
        // list.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);//关闭自动加载
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves page unchanged and repeats the same request as the other reload
                // paths. loadSuccess then replaces the rows if page is 1 and appends otherwise.
                if (!curcategoryid3.equals("-1")) {
                    //请求网络数据
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    //请求网络数据
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")) {
                    //请求网络数据
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                }else {
                    //请求网络数据
                    mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
                }
            }
        });

        messagePeopleModuleAdapter.setOnClick(new CategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Returns the tapped category to the caller and finishes. "par_id" carries the id
                // string as getId returns it, and "par_name" carries the path name.
                Intent intent = new Intent();
                intent.putExtra("par_id",  listDatas.get(position).getId());
                intent.putExtra("par_name",  listDatas.get(position).getPathname());
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {

                // Position 0 is the synthetic entry: it hides the deeper lists and sends no
                // request. Any other position stores the entry and requests its children under
                // code 4, which loadSuccess shows as level 2.
                if (position == 0) {
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";
                }else {
                    curcategoryid1 = productCategoryListBeans1.get(position).getCategory_id()+"";
                    curcategoryname1 = productCategoryListBeans1.get(position).getCategory_fullname();
                    mPresenter.requestGetCategory(4, type, 1, 1, productCategoryListBeans1.get(position).getCategory_id(), "");
                }
                // Either way the deeper selections are reset, since they belonged to the previous
                // level-1 choice.
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
            }
        });

        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Position 0 keeps level 2 visible and hides level 3. Any other position stores
                // the entry and requests its children under code 5.
                if (position == 0) {
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid2 = "-1";
                    curcategoryname2 = "";
                }else {
                    curcategoryid2 = productCategoryListBeans2.get(position).getCategory_id()+"";
                    curcategoryname2 = productCategoryListBeans2.get(position).getCategory_fullname();
                    mPresenter.requestGetCategory(5, type, 1, 1, productCategoryListBeans2.get(position).getCategory_id(), "");
                }
                curcategoryid3 = "-1";
            }
        });

        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Level 3 is the last level, so a choice here only records the id and name and
                // sends no request.
                if (position == 0) {
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid3 = "-1";
                    curcategoryname3 = "";
                }else {
                    curcategoryid3 = productCategoryListBeans3.get(position).getCategory_id()+"";
                    curcategoryname3 = productCategoryListBeans3.get(position).getCategory_fullname();
                }

            }
        });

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
                // The open state is set here and cleared only in onDrawerClosed, after the drawer
                // has settled, not while it slides.
                isopen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                // This also covers closes by swipe or by tapping outside the drawer, which never
                // go through tv_sieve. It restores the strip hidden on open and the right-pointing
                // icon.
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
     * When the search box becomes empty, for example after the last character is deleted, the
     * keyword filter is dropped and the list reloads. Other edits only log, and the next request
     * waits for an explicit search.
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

                // The box is empty at this point, so the reload sends an empty keyword under the
                // deepest selected level, or 0 when none is selected.
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    //请求网络数据
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    //请求网络数据
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")) {
                    //请求网络数据
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                }else {
                    //请求网络数据
                    mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
                }

            }
        }
    };
}
