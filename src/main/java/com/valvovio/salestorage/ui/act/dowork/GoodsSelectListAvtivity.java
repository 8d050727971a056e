/*
 * Lets the user browse a paged goods list, narrow it by search text and by up to three nested
 * category levels, open one item's detail screen, and review a panel of already chosen goods with
 * their count and money total. initData reads the intent extras and builds the five lists. It
 * restores the chosen goods from the "submitlist" preference and sends the first goods request
 * (type 1) and the top-level category request (type 2). The presenter calls back into loadSuccess,
 * loadEmpty or loadFail with that request type. Types 3 and 4 fill the second and third category
 * levels. Every goods request filters by the deepest category level whose id is not "-1".
 * Returning from the detail screen (request 101) reloads the panel from the preference, and Save
 * writes the panel back there.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.ProductCategoryListBean;
import com.valvovio.salestorage.bean.SearchConditionListBean;
import com.valvovio.salestorage.bean.SubmitGoodsNewListBean;
import com.valvovio.salestorage.ui.act.doworknew.GoodsSelectInfoAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.AddUnitActivity;
import com.valvovio.salestorage.ui.adapter.ProductCategoryListAdapter;
import com.valvovio.salestorage.ui.adapter.main.GoodsListSelectedShowListAdapter;
import com.valvovio.salestorage.ui.adapter.main.SelectGoodsListAdapter;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.ui.widget.dialog.DialogLeftAndRightBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.ui.widget.interfaceback.onNumTextChangeListener;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.valvovio.salestorage.utils.UriUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品选择列表
 *
 */

public class GoodsSelectListAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.recyclerview_selected)
    RecyclerView recyclerviewSelected;
    @BindView(R.id.rl_selectedlist)
    RelativeLayout rlSelectedlist;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.rl_selectedlistview)
    LinearLayout rlSelectedlistview;
    @BindView(R.id.v_bg)
    View vBg;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    /**
     * Rows of the goods list, shared by reference with SelectGoodsListAdapter, so click positions
     * from that adapter index straight into this list.
     */
    private List<SearchConditionListBean> listDatas = new ArrayList<>();
    /**
     * The three category levels. loadSuccess puts a made-up "全部" entry with id 0 at index 0 of
     * each, so position 0 in any level means "no narrower choice".
     */
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans2 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans3 = new ArrayList<>();
    /**
     * Chosen goods shown in the slide-up panel. It is filled from the "submitlist" preference and
     * edited in place by the quantity and remove callbacks.
     */
    private List<SubmitGoodsNewListBean> listDatasShow = new ArrayList<>();
    /**
     * Next page to ask for. Fresh searches reset it to 1, and each successful goods load adds one.
     * After the first page arrives it is 2, so load-more asks for page 2.
     */
    int page = 1;
    /**
     * Search type sent unchanged with every goods request.
     */
    String type = "sp";
    SelectGoodsListAdapter messagePeopleModuleAdapter;
    ProductCategoryListAdapter adapter1;
    ProductCategoryListAdapter adapter2;
    ProductCategoryListAdapter adapter3;
    GoodsListSelectedShowListAdapter goodsListSelectedShowListAdapter;
    String title;
    /**
     * Mirrors whether the drawer is open. The drawer listener sets it, and tv_sure flips it.
     */
    boolean isopen = false;
    /**
     * Whether the chosen-goods panel and its dimming view vBg are currently shown.
     */
    boolean isshowSelected = false;

    /**
     * Category choice per level. "-1" marks a level as unset, and level 1 starts at "0", the id of
     * the "全部" entry, so an unfiltered request sends "0". The names are joined with "/" to build
     * the tvType label.
     */
    String curcategoryid1 = "0";
    String curcategoryid2 = "-1";
    String curcategoryid3 = "-1";
    String curcategoryname1 = "";
    String curcategoryname2 = "";
    String curcategoryname3 = "";
    /**
     * Intent extras passed on to every goods and category request and to the detail screen. djtype
     * falls back to -1 when the extra is absent.
     */
    int djtype;
    String ckid;
    String khid;
    String from;
    /**
     * oldNum keeps the panel size found at start. newNum is the size after a return from the
     * detail screen, and the leave prompt looks only at newNum.
     */
    int oldNum = 0;
    int newNum = 0;
    /**
     * Set once Save has written the panel, so leaving afterwards skips the "not saved" prompt.
     */
    boolean isClickSave = false;
    /**
     * Scratch list of image entries that addPic rebuilds before each detail launch or preview.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    /**
     * Supplies the presenter that sends all goods and category requests and answers through the
     * DoWorkView callbacks below.
     */
    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "商品选择", false, "");
    }

    @Override
    protected void initData() {
        //文本编辑框设置输入提示文字

        etSearch.setHint("搜索名称、编号、关键字");
        // These extras are kept in fields because every later request reuses them. A from value of
        // "addpdd" hides the price tip and the total, so the footer then shows only the count.
        djtype = getIntent().getIntExtra("djtype", -1);
        ckid = getIntent().getStringExtra("ckid");
        khid = getIntent().getStringExtra("khid");
        from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from)) {
            if (from.equals("addpdd")) {
                tvTip1.setVisibility(View.GONE);
                tvPrice.setVisibility(View.GONE);
                tvTip2.setVisibility(View.GONE);
            }
        }
        // Pull-to-refresh is off and load-more is on, so further pages come only from the
        // load-more listener.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        // With LOCK_MODE_LOCKED_CLOSED the drawer cannot be swiped open, but openDrawer still
        // works, so tv_sieve is the way in.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        LinearLayoutManager tagFlowLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(tagFlowLayoutManager);
        // Each adapter holds the very list it was given, so later changes to that list show up
        // after notifyDataSetChanged without passing a new list.
        messagePeopleModuleAdapter = new SelectGoodsListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setFrom(from);

        // The three category RecyclerViews each get their own adapter over one level list. Their
        // click listeners are set in initlistener.
        LinearLayoutManager tagFlowLayoutManager1 = new LinearLayoutManager(this);
        recyclerviewType1.setLayoutManager(tagFlowLayoutManager1);
        adapter1 = new ProductCategoryListAdapter(this, productCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);

        LinearLayoutManager tagFlowLayoutManager2 = new LinearLayoutManager(this);
        recyclerviewType2.setLayoutManager(tagFlowLayoutManager2);
        adapter2 = new ProductCategoryListAdapter(this, productCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);

        LinearLayoutManager tagFlowLayoutManager3 = new LinearLayoutManager(this);
        recyclerviewType3.setLayoutManager(tagFlowLayoutManager3);
        adapter3 = new ProductCategoryListAdapter(this, productCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);

        LinearLayoutManager tagFlowLayoutManager4 = new LinearLayoutManager(this);
        recyclerviewSelected.setLayoutManager(tagFlowLayoutManager4);
        // The panel adapter edits quantities in listDatasShow rows. The listener in initlistener
        // then recomputes that row's amounts.
        goodsListSelectedShowListAdapter = new GoodsListSelectedShowListAdapter(this, listDatasShow);
        recyclerviewSelected.setAdapter(goodsListSelectedShowListAdapter);
        goodsListSelectedShowListAdapter.setFrom(from);

        //加载商品缓存数据
        String sublistdata = SharedPreferenceUtil.getInstance().getString("submitlist");
        // A missing or empty preference leaves the panel empty and the count and price at their
        // layout values. Gson needs the TypeToken because the element type of a generic List is
        // erased at runtime.
        if (!TextUtils.isEmpty(sublistdata)) {
            Gson gson = new Gson();
            List<SubmitGoodsNewListBean> goodsselectlist = gson.fromJson(sublistdata, new TypeToken<List<SubmitGoodsNewListBean>>() {
            }.getType()); // 定义List类型
            listDatasShow.clear();
            listDatasShow.addAll(goodsselectlist);
            tvNum.setText(listDatasShow.size() + "");
            showTotalPrice();
            // Only oldNum is set here, so a selection restored at start does not by itself trigger
            // the leave prompt.
            oldNum = listDatasShow.size();
        }

        // First page of all goods (category "0") as request 1, plus the top-level categories
        // (parent 0) as request 2.
        mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype, ckid, khid, "");
        mPresenter.requestProductCategory(2, 0, djtype);

        // Keyboard search: empty trimmed text shows a toast and returns false so the action is not
        // consumed. A fast repeat is ignored. Otherwise the deepest set level is the filter: with
        // level1 "5", level2 "12" and level3 "-1", the request sends "12".
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                // 在这里处理搜索操作，比如发起网络请求等
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    Toast.makeText(GoodsSelectListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (FastClickUtils.isFastClick()) {
                    return false;
                }
                // Resetting page makes loadSuccess replace the list instead of appending.
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid3, djtype, ckid, khid, "");
                } else {
                    if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid2, djtype, ckid, khid, "");
                    } else {
                        if (!curcategoryid1.equals("-1")) {
                            mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid1, djtype, ckid, khid, "");
                        } else {
                            mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype, ckid, khid, "");
                        }
                    }
                }
                // Returning true tells the editor the search action was handled.
                return true;
            }
            return false;
        });
        initlistener();
    }

    @Override
    public void loadStart(Object data, int requestType) {

    }

    /**
     * Routes presenter results by request type: 1 goods page, 2 top categories, 3 second level, 4
     * third level.
     */
    @Override
    public void loadSuccess(Object data, int requestType) {
        if (requestType == 1) {
            // For type 1 the presenter delivers the page as a list of goods rows, so the unchecked
            // cast relies on that.
            List<SearchConditionListBean> list = (List<SearchConditionListBean>) data;
            loadViewHelper.showContent();
            // Page 1 replaces the rows and clears the no-more-data flag, and later pages are
            // appended. page is raised after either branch, so the next load-more asks for the
            // following page.
            if (page == 1) {//初始化进入时候加载数据
                listDatas.clear();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {//加载更多
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            page++;
        } else if (requestType == 2) {
            // Type 2 inserts "全部" (id 0) at the front and appends to level 1 without clearing. The
            // shown code sends request 2 only once, from initData.
            List<ProductCategoryListBean> list = (List<ProductCategoryListBean>) data;
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            list.add(0, productCategoryListBean);
            productCategoryListBeans1.addAll(list);
            adapter1.notifyDataSetChanged();
        } else if (requestType == 3) {
            // A new second level replaces the old one, hides any stale third level, and moves the
            // highlight back to "全部" at index 0.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();
            List<ProductCategoryListBean> list = (List<ProductCategoryListBean>) data;
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            list.add(0, productCategoryListBean);
            productCategoryListBeans2.addAll(list);
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (requestType == 4) {
            // A new third level replaces the old one and leaves the second level visible.
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<ProductCategoryListBean> list = (List<ProductCategoryListBean>) data;
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            list.add(0, productCategoryListBean);
            productCategoryListBeans3.addAll(list);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        }
    }

    /**
     * Empty results. For goods, an empty first page clears the list and shows the empty view,
     * while an empty later page just ends the load-more spinner with page unchanged.
     */
    @Override
    public void loadEmpty(Object data, int requestType) {
        if (requestType == 1) {
            if (page == 1) {//初始化 做空数据页面处理
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        } else if (requestType == 2) {
            // No top categories: level 1 falls back to "0" (all), and the label is rebuilt from
            // the stored names.
            curcategoryid1 = "0";
            curcategoryname1 = "";
            tvType.setText(curcategoryname1 + curcategoryname2 + curcategoryname3);
        } else if (requestType == 3) {
            // The chosen level-1 category has no children, so level 2 is unset and hidden and the
            // label shows only the level-1 name.
            curcategoryid2 = "-1";
            curcategoryname2 = "";
            tvType.setText(curcategoryname1);
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        } else if (requestType == 4) {
            // The chosen level-2 category has no children, so level 3 is unset and hidden and the
            // label shows "level1/level2".
            curcategoryid3 = "-1";
            curcategoryname3 = "";
            tvType.setText(curcategoryname1 + "/" + curcategoryname2);
            recyclerviewType3.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadFail(Object data, int requestType) {
        // Only goods requests react to failure. Both finish calls get false so whichever spinner
        // is running stops, and data is shown as the error text. Category failures change nothing.
        if (requestType == 1) {
            refreshLayoutMessageList.finishRefresh(false);
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) data);
        }

    }

    @Override
    public void showLoading() {

    }

    /**
     * Retry from the load view reloads page 1, filtered by the level-1 id.
     */
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page = 1;
        mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid1, djtype, ckid, khid, "");
    }

    /**
     * Shows the total of the selected rows. For example, totals 12.5 and 3 show "15.50". An empty
     * list shows "0".
     */
    private void showTotalPrice() {
        if (listDatasShow != null && listDatasShow.size() > 0) {
            double total = 0;
            for (SubmitGoodsNewListBean bean : listDatasShow) {
                // Sums each row's total field, which the quantity listener keeps at qty times
                // price.
                total += bean.getTotal();
            }
            // String.format without a Locale uses the device's default locale, so the decimal
            // separator follows it.
            tvPrice.setText(String.format("%.2f", total));
        } else {
            tvPrice.setText("0");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodsselect_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    /**
     * Only a RESULT_OK from the detail screen (request 101) reloads the panel. It is rebuilt from
     * the "submitlist" preference and newNum records its size for the leave prompt. An empty
     * preference leaves the panel as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    //加载商品缓存数据
                    String sublistdata = SharedPreferenceUtil.getInstance().getString("submitlist");
                    if (!TextUtils.isEmpty(sublistdata)) {
                        Gson gson = new Gson();
                        List<SubmitGoodsNewListBean> goodsselectlist = gson.fromJson(sublistdata, new TypeToken<List<SubmitGoodsNewListBean>>() {
                        }.getType()); // 定义List类型
                        listDatasShow.clear();
                        listDatasShow.addAll(goodsselectlist);
                        goodsListSelectedShowListAdapter.notifyDataSetChanged();
                        tvNum.setText(listDatasShow.size() + "");
                        showTotalPrice();
                        newNum = listDatasShow.size();
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back arrow: asks before leaving only when Save was not pressed and newNum is above
            // 0. Otherwise it finishes at once.
            case R.id.iv_back://返回
                if (!isClickSave && newNum > 0) {
                    DialogUtils.showTipDialog(this, true, "商品未保存,确定退出吗?", "取消", "确定", new DialogTipBack() {
                        @Override
                        public void sure() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
                break;
            // Both views take their visibility from the old flag before it is flipped, so one tap
            // shows the panel and the next hides it.
            case R.id.rl_selectedlist://已选商品
                rlSelectedlistview.setVisibility(isshowSelected ? View.GONE : View.VISIBLE);
                vBg.setVisibility(isshowSelected ? View.GONE : View.VISIBLE);
                isshowSelected = !isshowSelected;
                break;
            case R.id.iv_addtype://添加单位
                readyGo(AddUnitActivity.class);
                break;
            // Search button: same level choice as the keyboard search, but empty text is allowed,
            // so an empty box searches all goods in the chosen category.
            case R.id.iv_search://搜索
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid3, djtype, ckid, khid, "");
                } else {
                    if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid2, djtype, ckid, khid, "");
                    } else {
                        if (!curcategoryid1.equals("-1")) {
                            mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid1, djtype, ckid, khid, "");
                        } else {
                            mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype, ckid, khid, "");
                        }
                    }
                }
                break;
            // Toggles the drawer and swaps the arrow icon. setBounds is needed because
            // setCompoundDrawables draws with the drawable's own bounds. Opening hides the
            // chosen-goods bar, which onDrawerClosed shows again. isopen is left to the drawer
            // listener here.
            case R.id.tv_sieve:
                if (isopen) {
                    drawerLayout.closeDrawers();
                    Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable1, null);
                } else {
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            // Reset returns to level 1 "0" with no deeper levels, restores the placeholder label
            // and the button text, and highlights "全部". No request is sent until tv_sure.
            case R.id.tv_reset://重置分类
                recyclerviewType2.setVisibility(View.GONE);
                recyclerviewType3.setVisibility(View.GONE);
                curcategoryid1 = "0";
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
                curcategoryname1 = "";
                curcategoryname2 = "";
                curcategoryname3 = "";
                tvType.setText("已选分类:");
                tvSieve.setText("全部");
                adapter1.setIsSelect(0);
                break;
            // Confirm: the filter button takes the last segment of the label, so "A/B/C" becomes
            // "C" and "A" stays "A". The placeholder label leaves the button text as it is. Then
            // page 1 is requested with the deepest set id, and no request is sent if level 1 is
            // "-1".
            case R.id.tv_sure://确定分类
                String choicetype = tvType.getText().toString();
                if (!choicetype.equals("已选分类:")) {
                    if (!choicetype.contains("/")) {
                        tvSieve.setText(choicetype);
                    } else {
                        tvSieve.setText(choicetype.substring(choicetype.lastIndexOf("/") + 1, choicetype.length()));
                    }
                }
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid3, djtype, ckid, khid, "");
                } else {
                    if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid2, djtype, ckid, khid, "");
                    } else {
                        if (!curcategoryid1.equals("-1")) {
                            mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid1, djtype, ckid, khid, "");
                        }
                    }
                }
                drawerLayout.closeDrawers();
                isopen = !isopen;
                break;
            // An empty panel just finishes with no result and no preference write. Otherwise the
            // panel is written and RESULT_OK is returned.
            case R.id.tv_save://保存商品
                if (listDatasShow == null || listDatasShow.size() == 0) {
                    finish();
                } else {
                    isClickSave = true;
                    // The caller reads the selection back from "submitlist", so the panel's
                    // removals and quantities are stored first.
                    SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatasShow));
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    private void initlistener() {
        // Only the views registered here reach onClick. Each case there depends on its view being
        // listed.
        ivSearch.setOnClickListener(this);
        tvSieve.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        rlSelectedlist.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        etSearch.addTextChangedListener(watcher);
        // The refresh listener does nothing, and refresh is turned off in initData.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // With auto load-more off, the next page is requested only when the user pulls up at the
        // end of the list.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        // Uses the current page, which loadSuccess has already moved past the last page loaded,
        // with the deepest set category level.
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid3, djtype, ckid, khid, "");
                } else {
                    if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid2, djtype, ckid, khid, "");
                    } else {
                        if (!curcategoryid1.equals("-1")) {
                            mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid1, djtype, ckid, khid, "");
                        }
                    }
                }
            }
        });
        // Goods row tap: while the panel is open, the tap only closes it. Otherwise it opens the
        // detail screen for that row.
        messagePeopleModuleAdapter.setOnClick(new SelectGoodsListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                if (isshowSelected) {
                    rlSelectedlistview.setVisibility(View.GONE);
                    vBg.setVisibility(View.GONE);
                    isshowSelected = !isshowSelected;
                } else {
                    // Bundle for the detail screen: ids as ints, names and specs as strings, price
                    // from the discount price, and kc from the stock quantity. wldwID is added
                    // only when khid is present.
                    Bundle bundle = new Bundle();
                    bundle.putInt("djtype", djtype);
                    if (!TextUtils.isEmpty(khid)) {
                        bundle.putInt("wldwID", Integer.parseInt(khid));
                    }
                    bundle.putInt("spdwID", listDatas.get(pos).getUnitid());
                    bundle.putInt("ckid", Integer.parseInt(ckid));
                    bundle.putInt("spid", Integer.parseInt(listDatas.get(pos).getId()));
                    bundle.putString("name", listDatas.get(pos).getFullname());
                    bundle.putString("gg", listDatas.get(pos).getSpgg());
                    bundle.putString("xh", listDatas.get(pos).getSpxh());
                    bundle.putDouble("price", listDatas.get(pos).getDiscountprice());
                    bundle.putDouble("kc", listDatas.get(pos).getQty());
                    bundle.putString("spdw", listDatas.get(pos).getUnit());
                    bundle.putString("code", listDatas.get(pos).getCode());
                    bundle.putString("comment", listDatas.get(pos).getComment());
                    bundle.putString("costmodeName", listDatas.get(pos).getCostmodeName());
                    bundle.putString("from", from);

                    // Collects up to ten images (img_url then content1 to content9). Empty ones
                    // are skipped, and the list is sent as JSON only if at least one remains.
                    selectList.clear();
                    addPic(listDatas.get(pos).getImg_url());
                    addPic(listDatas.get(pos).getContent1());
                    addPic(listDatas.get(pos).getContent2());
                    addPic(listDatas.get(pos).getContent3());
                    addPic(listDatas.get(pos).getContent4());
                    addPic(listDatas.get(pos).getContent5());
                    addPic(listDatas.get(pos).getContent6());
                    addPic(listDatas.get(pos).getContent7());
                    addPic(listDatas.get(pos).getContent8());
                    addPic(listDatas.get(pos).getContent9());
                    if (selectList != null && selectList.size() > 0) {
                        String selectList1 = JsonUtil.toJson(selectList);
                        bundle.putString("selectList", selectList1);
                    }
                    // Request code 101 is the one onActivityResult reloads the panel on.
                    readyGoForResult(GoodsSelectInfoAvtivity.class, 101, bundle);
                }
            }
        });
        // Image preview: with storage permission it previews at once. Otherwise a permission
        // dialog appears and both of its buttons then build the same preview. Downloads are off in
        // the preview, and an item with no images shows "暂无图片".
        messagePeopleModuleAdapter.setOnLookPic(new SelectGoodsListAdapter.onLookPic() {
            @Override
            public void onLookPic(int pos) {
                if (UriUtils.isExternalStorageGranted(GoodsSelectListAvtivity.this)) {
                    selectList.clear();
                    addPic(listDatas.get(pos).getImg_url());
                    addPic(listDatas.get(pos).getContent1());
                    addPic(listDatas.get(pos).getContent2());
                    addPic(listDatas.get(pos).getContent3());
                    addPic(listDatas.get(pos).getContent4());
                    addPic(listDatas.get(pos).getContent5());
                    addPic(listDatas.get(pos).getContent6());
                    addPic(listDatas.get(pos).getContent7());
                    addPic(listDatas.get(pos).getContent8());
                    addPic(listDatas.get(pos).getContent9());
                    if (selectList != null && selectList.size() > 0) {
                        PictureSelector.create(GoodsSelectListAvtivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(0, selectList);
                    } else {
                        CustomToast.showShortGravityCenter("暂无图片");
                    }
                } else {
                    DialogUtils.showPermissDialog(GoodsSelectListAvtivity.this, "提示", "预览时候如需图片保存本地，需要申请存储权限才能实现", new DialogLeftAndRightBack() {
                        @Override
                        public void cancel() {
                            selectList.clear();
                            addPic(listDatas.get(pos).getImg_url());
                            addPic(listDatas.get(pos).getContent1());
                            addPic(listDatas.get(pos).getContent2());
                            addPic(listDatas.get(pos).getContent3());
                            addPic(listDatas.get(pos).getContent4());
                            addPic(listDatas.get(pos).getContent5());
                            addPic(listDatas.get(pos).getContent6());
                            addPic(listDatas.get(pos).getContent7());
                            addPic(listDatas.get(pos).getContent8());
                            addPic(listDatas.get(pos).getContent9());
                            if (selectList != null && selectList.size() > 0) {
                                PictureSelector.create(GoodsSelectListAvtivity.this)
                                        .themeStyle(R.style.picture_default_style)
                                        .isNotPreviewDownload(true)
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .openExternalPreview(0, selectList);
                            } else {
                                CustomToast.showShortGravityCenter("暂无图片");
                            }
                        }

                        @Override
                        public void sure() {
                            selectList.clear();
                            addPic(listDatas.get(pos).getImg_url());
                            addPic(listDatas.get(pos).getContent1());
                            addPic(listDatas.get(pos).getContent2());
                            addPic(listDatas.get(pos).getContent3());
                            addPic(listDatas.get(pos).getContent4());
                            addPic(listDatas.get(pos).getContent5());
                            addPic(listDatas.get(pos).getContent6());
                            addPic(listDatas.get(pos).getContent7());
                            addPic(listDatas.get(pos).getContent8());
                            addPic(listDatas.get(pos).getContent9());
                            if (selectList != null && selectList.size() > 0) {
                                PictureSelector.create(GoodsSelectListAvtivity.this)
                                        .themeStyle(R.style.picture_default_style)
                                        .isNotPreviewDownload(true)
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .openExternalPreview(0, selectList);
                            } else {
                                CustomToast.showShortGravityCenter("暂无图片");
                            }
                        }
                    });
                }
            }
        });
        // Level 1 tap: "全部" (position 0) hides deeper levels and sends no request. Any other entry
        // stores its id and name and requests its children as type 3. Either way levels 2 and 3
        // become unset and the label shows the level-1 name.
        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                if (pos == 0) {
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = 0 + "";
                    curcategoryname1 = "全部";
                } else {
                    curcategoryid1 = productCategoryListBeans1.get(pos).getCategory_id() + "";
                    curcategoryname1 = productCategoryListBeans1.get(pos).getCategory_fullname();
                    mPresenter.requestProductCategory(3, productCategoryListBeans1.get(pos).getCategory_id(), djtype);
                }
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
                tvType.setText(curcategoryname1);
            }
        });
        // Level 2 tap: "全部" unsets level 2 and keeps it visible. Any other entry sets the label to
        // "level1/level2" and requests its children as type 4. Level 3 is unset in both cases.
        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                if (pos == 0) {
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid2 = "-1";
                    curcategoryname2 = "";
                    tvType.setText(curcategoryname1);
                } else {
                    curcategoryid2 = productCategoryListBeans2.get(pos).getCategory_id() + "";
                    curcategoryname2 = productCategoryListBeans2.get(pos).getCategory_fullname();
                    tvType.setText(curcategoryname1 + "/" + curcategoryname2);
                    mPresenter.requestProductCategory(4, productCategoryListBeans2.get(pos).getCategory_id(), djtype);
                }
                curcategoryid3 = "-1";
            }
        });
        // Level 3 tap changes only the label and id and asks for nothing further, since no fourth
        // level exists.
        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                if (pos == 0) {
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid3 = "-1";
                    curcategoryname3 = "";
                    tvType.setText(curcategoryname1 + "/" + curcategoryname2);
                } else {
                    curcategoryid3 = productCategoryListBeans3.get(pos).getCategory_id() + "";
                    curcategoryname3 = productCategoryListBeans3.get(pos).getCategory_fullname();
                    tvType.setText(curcategoryname1 + "/" + curcategoryname2 + "/" + curcategoryname3);
                }
            }
        });
        // Example: qty 3, price 10, discountprice 9, taxPrice 11.3 gives total 30, discounttotal
        // 27, taxTotalSum 33.9 and taxtotal 6.9, and the footer shows 30.00. The change reaches
        // the preference only on Save.
        goodsListSelectedShowListAdapter.setOnNumTextChangeListener(new onNumTextChangeListener() {
            @Override
            public void onTextChanged(int pos, String position) {
                // The adapter has put the new quantity in the row; its amounts follow it as on the
                // line editor.
                SubmitGoodsNewListBean bean = listDatasShow.get(pos);
                bean.setTotal(bean.getQty() * bean.getPrice());
                bean.setDiscounttotal(bean.getQty() * bean.getDiscountprice());
                bean.setTaxTotalSum(bean.getQty() * bean.getTaxPrice());
                bean.setTaxtotal(bean.getTaxTotalSum() - bean.getDiscounttotal());
                showTotalPrice();
            }
        });
        // The removal stays in memory until Save writes the panel.
        goodsListSelectedShowListAdapter.setOnClick(new GoodsListSelectedShowListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                // Removing a row recomputes the total from the remaining items.
                listDatasShow.remove(pos);
                goodsListSelectedShowListAdapter.notifyDataSetChanged();
                tvNum.setText(listDatasShow.size() + "");
                showTotalPrice();
            }
        });

        // Keeps isopen in step with the real drawer state. onDrawerClosed also runs for closes
        // started by tv_sure, so the chosen-goods bar and the right arrow come back however the
        // drawer was closed.
        DrawerLayout.DrawerListener dl = new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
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
                Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.bg_right);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, drawable1, null);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        };
        drawerLayout.addDrawerListener(dl);

        // Gives system back the same "not saved" prompt rule as the back arrow.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!isClickSave && newNum > 0) {
                    DialogUtils.showTipDialog(GoodsSelectListAvtivity.this, true, "商品未保存,确定退出吗?", "取消", "确定", new DialogTipBack() {
                        @Override
                        public void sure() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Only afterTextChanged acts. When the box becomes empty, page 1 is reloaded with the deepest
     * set category, so clearing the text brings back the unfiltered list.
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
        public void afterTextChanged(Editable e) {
            Log.i("afterTextChanged", e.toString());
            if (e.length() == 0) {//清空搜索内容，刷新列表
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid3, djtype, ckid, khid, "");
                } else {
                    if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid2, djtype, ckid, khid, "");
                    } else {
                        if (!curcategoryid1.equals("-1")) {
                            mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, curcategoryid1, djtype, ckid, khid, "");
                        } else {
                            mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype, ckid, khid, "");
                        }
                    }
                }
            }
        }

    };

    /**
     * Skips null or empty values. Each image gets the shop image base URL in front of its stored
     * path, used as both path and real path, with a JPEG MIME type.
     */
    public void addPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(BaseContent.baseUrlShopImag + url);
            localMedia.setRealPath(BaseContent.baseUrlShopImag + url);
            localMedia.setMimeType("image/jpg");
            localMedia.setChooseModel(1);
            selectList.add(localMedia);
        }
    }

    /**
     * Same leave rule as the back arrow: prompt only when unsaved and newNum is above 0.
     */
    @Override
    public void onBackPressed() {
        if (!isClickSave && newNum > 0) {
            DialogUtils.showTipDialog(GoodsSelectListAvtivity.this, true, "商品未保存,确定退出吗?", "取消", "确定", new DialogTipBack() {
                @Override
                public void sure() {
                    finish();
                }
            });
        } else {
            finish();
        }
    }
}
