/*
 * Shows the goods for one wldwid as a paged, searchable list, with a three-level category filter
 * in a left-side drawer, and opens the detail, selection-dialog, image-preview, cart and order
 * screens from it. Requests go through BusinessCirclesPresenter, and results come back to
 * loadSuccess, loadEmpty or loadFail with a type code: 1 for a goods page, and 2, 3 and 4 for the
 * first-, second- and third-level category lists. The shared page field holds the next page to
 * fetch. The curcategoryid fields hold the filter, where "-1" marks a level that is not chosen.
 * Category taps update that state and fetch the next level's list; the goods list picks up the
 * filter only on a later goods request such as tv_sure, the search button or load-more.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.ProductCategoryListBean;
import com.valvovio.salestorage.bean.SubmitGoodsListBean;
import com.valvovio.salestorage.bean.shop.GoodsSelectListBean;
import com.valvovio.salestorage.ui.act.recorddata.AddUnitActivity;
import com.valvovio.salestorage.ui.adapter.ProductCategoryListAdapter;
import com.valvovio.salestorage.ui.adapter.businesscircles.ShopGoodsListAdapter;
import com.valvovio.salestorage.ui.adapter.main.GoodsListSelectedShowListAdapter;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.ui.widget.interfaceback.onNumTextChangeListener;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.PhoneUtils;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BusinessCirclesView so the presenter created in createPresenter can report each
 * request's outcome through the load callbacks below.
 */
public class OrderGoodsSelectListAvtivity extends BaseActivity<BusinessCirclesPresenter> implements BusinessCirclesView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.v_bg)
    View vBg;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    /**
     * Goods list adapter backed by listDatas. Its item, button and picture callbacks report a
     * position that indexes straight into listDatas.
     */
    ShopGoodsListAdapter messagePeopleModuleAdapter;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    /**
     * Goods rows currently shown, across all loaded pages. It is replaced on page 1 and appended
     * to on later pages.
     */
    private List<GoodsSelectListBean> listDatas = new ArrayList<>();
    /**
     * Category rows for levels one, two and three. After a successful load, index 0 of each is
     * always the prepended "全部" row with id 0.
     */
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans2 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans3 = new ArrayList<>();
    /**
     * Rows shown in the selected-goods panel. Quantity edits and removals there change this list
     * in place.
     */
    private List<SubmitGoodsListBean> listDatasShow = new ArrayList<>();
    /**
     * Set from the "wldwid" extra, or -1 if the extra is absent. It is sent to the presenter as a
     * decimal string in every goods request.
     */
    int wldwid;
    String wldwtel;
    String wldwname;
    String khid;
    String from;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_selectedlist)
    LinearLayout rlSelectedlist;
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
    @BindView(R.id.recyclerview_selected)
    RecyclerView recyclerviewSelected;
    @BindView(R.id.rl_selectedlistview)
    LinearLayout rlSelectedlistview;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    ProductCategoryListAdapter adapter1;
    ProductCategoryListAdapter adapter2;
    ProductCategoryListAdapter adapter3;
    /**
     * Next goods page to request. It is reset to 1 before each new search and advanced only after
     * a successful type 1 load.
     */
    int page = 1;
    String type = "sp";
    /**
     * Mirrors whether the filter drawer is open. The drawer listener sets it, and tv_sieve reads
     * it to decide between opening and closing.
     */
    boolean isopen = false;
    /**
     * True while the selected-goods panel and its vBg backdrop are visible.
     */
    boolean isshowSelected = false;
    GoodsListSelectedShowListAdapter goodsListSelectedShowListAdapter;
    /**
     * Level-one filter id. "0" means all categories, and the "-1" values on levels two and three
     * mean no choice at that level.
     */
    String curcategoryid1 = "0";
    String curcategoryid2 = "-1";
    String curcategoryid3 = "-1";
    /**
     * Display names that are joined with "/" into the tvType summary of the chosen category path.
     */
    String curcategoryname1 = "";
    String curcategoryname2 = "";
    String curcategoryname3 = "";
    /**
     * Preview list rebuilt by addPic before each use. It holds at most one image, the one for the
     * tapped goods row.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected BusinessCirclesPresenter createPresenter() {
        return new BusinessCirclesPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "商品选择", true, "订单");
    }

    @Override
    protected void initData() {
        etSearch.setHint("搜索名称、编码、关键字");
        // Only wldwid is read as an int. The other extras are strings and stay null when absent.
        wldwid = getIntent().getIntExtra("wldwid", -1);
        wldwtel = getIntent().getStringExtra("wldwtel");
        wldwname = getIntent().getStringExtra("wldwname");
        khid = getIntent().getStringExtra("khid");
        from = getIntent().getStringExtra("from");
        // The wldwname extra is shown as the page title text.
        tv_title.setText(wldwname);
        // Pull-to-refresh is switched off, so new results come only from searches, filter
        // confirmation and pull-up load-more.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        // Locked closed stops the drawer from being swiped open. It can still be opened in code,
        // which is how tv_sieve opens it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        // The adapters keep the list objects passed here, so later code changes those lists and
        // calls notifyDataSetChanged instead of handing over new lists.
        messagePeopleModuleAdapter = new ShopGoodsListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setFrom(from);
        //一级分类
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerviewType1.setLayoutManager(linearLayoutManager1);
        adapter1 = new ProductCategoryListAdapter(this, productCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);
        //二级分类
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recyclerviewType2.setLayoutManager(linearLayoutManager2);
        adapter2 = new ProductCategoryListAdapter(this, productCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);
        //三级分类
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        recyclerviewType3.setLayoutManager(linearLayoutManager3);
        adapter3 = new ProductCategoryListAdapter(this, productCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);
        //已选商品
        LinearLayoutManager linearLayoutManagerShow = new LinearLayoutManager(this);
        recyclerviewSelected.setLayoutManager(linearLayoutManagerShow);
        goodsListSelectedShowListAdapter = new GoodsListSelectedShowListAdapter(this, listDatasShow);
        recyclerviewSelected.setAdapter(goodsListSelectedShowListAdapter);
        goodsListSelectedShowListAdapter.setFrom(from);
        // First goods page with category "0" and the current search text, which is empty at this
        // point.
        mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, "0");
        // Top-level categories (parent 0) for this wldwid. The result arrives as type 2 in
        // loadSuccess.
        mPresenter.requestProductCategoryOrder(2, 0, wldwid);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id IME_ACTION_UNSPECIFIED is also accepted, so a key that reports no
                // specific IME action still triggers the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // Empty or blank input shows a toast and returns false. Clearing the field is
                    // handled by the TextWatcher instead.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(OrderGoodsSelectListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // A rapid repeat press is ignored. The method returns false so the event is
                    // not treated as handled.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    } else {
                        page = 1;
                        // This keyboard search always uses category "0", unlike the search button,
                        // which applies the deepest chosen category.
                        mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, "0");
                    }
                    return true;
                }
                return false;
            }
        });
        initlistener();
    }

    @Override
    public void loadSuccess(Object data, int type) {
        // Type 1 is a goods page. The page value still holds the number that was just requested,
        // which decides between replacing and appending.
        if (type == 1) {
            List<GoodsSelectListBean> listBeans = (List<GoodsSelectListBean>) data;
            // Leaves any empty or error view that loadEmpty or the base class showed earlier.
            loadViewHelper.showContent();
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(listBeans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                // Clears a no-more-data footer state from an earlier search so load-more works
                // again for the new results.
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(listBeans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Advances to the next page. For example, the first load asks for page 1 and leaves
            // page at 2, and the next pull-up asks for page 2 and leaves 3.
            page++;
        } else if (type == 2) {
            List<ProductCategoryListBean> listBeans = (List<ProductCategoryListBean>) data;
            ProductCategoryListBean categoryListBean = new ProductCategoryListBean();
            categoryListBean.setCategory_id(0);
            categoryListBean.setCategory_fullname("全部");
            // Inserts into the list the presenter passed in. Putting id 0 at position 0 is what
            // lets the adapter click handlers treat position 0 as "all".
            listBeans.add(0, categoryListBean);
            productCategoryListBeans1.addAll(listBeans);
            adapter1.notifyDataSetChanged();
        } else if (type == 3) {
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();
            List<ProductCategoryListBean> listBeans = (List<ProductCategoryListBean>) data;
            ProductCategoryListBean categoryListBean = new ProductCategoryListBean();
            categoryListBean.setCategory_id(0);
            categoryListBean.setCategory_fullname("全部");
            listBeans.add(0, categoryListBean);
            productCategoryListBeans2.addAll(listBeans);
            // Resets adapter2's selection index to 0, the prepended row, because the previous
            // second-level choice no longer applies.
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (type == 4) {
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<ProductCategoryListBean> listBeans = (List<ProductCategoryListBean>) data;
            ProductCategoryListBean categoryListBean = new ProductCategoryListBean();
            categoryListBean.setCategory_id(0);
            categoryListBean.setCategory_fullname("全部");
            listBeans.add(0, categoryListBean);
            productCategoryListBeans3.addAll(listBeans);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        }
    }

    @Override
    public void loadEmpty(Object data, int type) {
        // An empty goods result on page 1 clears the list and shows the empty view. On later pages
        // only the load-more spinner stops, and page is not advanced, so the next pull-up asks for
        // the same page again.
        if (type == 1) {
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        } else if (type == 2) {
            curcategoryid1 = "0";
            curcategoryname1 = "";
            tvType.setText(curcategoryname1 + curcategoryname2 + curcategoryname3);
        } else if (type == 3) {
            curcategoryid2 = "-1";
            curcategoryname2 = "";
            tvType.setText(curcategoryname1);
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        } else if (type == 4) {
            curcategoryid3 = "-1";
            curcategoryname3 = "";
            tvType.setText(curcategoryname1 + "/" + curcategoryname2);
            recyclerviewType3.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFail(Object data, int type) {
        // Only goods-page failures are handled. Both the refresh and load-more indicators are
        // stopped as failed, since either one may be running, and data is shown as a String
        // message.
        if (type == 1) {
            refreshLayoutMessageList.finishRefresh(false);
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) data);
        }
    }

    @Override
    public void loadStart(Object data, int type) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Retry from the base class's load view reloads page 1 with category "0" and the current
     * search text.
     */
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page = 1;
        mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, "0");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ordergoodsselect_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // One bundle is shared by the branches that start another screen. Each of those branches
        // fills it with its own keys.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // A search button press restarts paging at 1 so the results replace the current
                // list.
                page = 1;
                // The deepest chosen level wins. For example, with curcategoryid1 "5",
                // curcategoryid2 "12" and curcategoryid3 "-1", the request uses "12".
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, curcategoryid3);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, curcategoryid2);
                } else if (!curcategoryid1.equals("-1")) {
                    mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, curcategoryid1);
                } else {
                    mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, "0");
                }
                break;
            case R.id.tv_right:
                bundle.putInt("wldwid", wldwid);
                bundle.putString("wldwtel", wldwtel);
                // Opens MyOrderActivity with wldwid and wldwtel.
                readyGo(MyOrderActivity.class, bundle);
                break;
            case R.id.tv_sieve:
                // Closing restores the bg_right arrow here. onDrawerClosed also sets it and clears
                // isopen once the animation ends.
                if (isopen) {
                    drawerLayout.closeDrawers();
                    Drawable img_right = mContext.getResources().getDrawable(
                            R.mipmap.bg_right);
                    // Compound drawables need explicit bounds before setCompoundDrawables, so the
                    // icon's minimum size is used.
                    img_right.setBounds(0, 0, img_right.getMinimumWidth(), img_right.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, img_right, null);
                } else {
                    // The selected-goods bar is hidden while the drawer is open. onDrawerClosed
                    // shows it again.
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable img_right = mContext.getResources().getDrawable(
                            R.mipmap.bg_left);
                    img_right.setBounds(0, 0, img_right.getMinimumWidth(), img_right.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, img_right, null);
                }
                break;
            case R.id.ll_kefu:
                // Shows a confirmation dialog with wldwtel appended. Only the dialog's sure()
                // callback places the call.
                DialogUtils.showTipDialog(OrderGoodsSelectListAvtivity.this, "是否联系商家?" + wldwtel, new DialogTipBack() {
                    @Override
                    public void sure() {
                        PhoneUtils.callPhoneTwo(OrderGoodsSelectListAvtivity.this, wldwtel);
                    }
                });
                break;
            case R.id.tv_add:
                bundle.putInt("wldwid", wldwid);
                bundle.putString("wldwtel", wldwtel);
                bundle.putString("wldwname", wldwname);
                readyGo(ShopCarAvtivity.class, bundle);
                break;
            case R.id.rl_selectedlist:
                // Toggles the selected-goods panel and its vBg backdrop together, then flips
                // isshowSelected to match.
                if (isshowSelected) {
                    rlSelectedlistview.setVisibility(View.GONE);
                    vBg.setVisibility(View.GONE);
                } else {
                    rlSelectedlistview.setVisibility(View.VISIBLE);
                    vBg.setVisibility(View.VISIBLE);
                }
                isshowSelected = !isshowSelected;
                break;
            case R.id.iv_addtype:
                readyGo(AddUnitActivity.class);
                break;
            // Returns the filter to level-one "0" with no deeper levels and clears every name. It
            // also resets the tvType and tvSieve labels and adapter1's selection, but it does not
            // reload the goods list.
            case R.id.tv_reset:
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
            case R.id.tv_sure:
                // The tvSieve label takes the last segment of the path. For example, "A/B/C"
                // becomes "C" and "A" stays "A". If the text is still the reset placeholder, the
                // label is left as it is.
                String shaixuanjieguo = tvType.getText().toString();
                if (!shaixuanjieguo.equals("已选分类:")) {
                    if (!shaixuanjieguo.contains("/")) {
                        tvSieve.setText(shaixuanjieguo);
                    } else {
                        tvSieve.setText(shaixuanjieguo.substring(shaixuanjieguo.lastIndexOf("/") + 1, shaixuanjieguo.length()));
                    }
                }
                // Confirming the filter reloads from page 1 using the deepest chosen category,
                // just like the search button.
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, curcategoryid3);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, curcategoryid2);
                } else if (!curcategoryid1.equals("-1")) {
                    mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, curcategoryid1);
                }
                drawerLayout.closeDrawers();
                // The drawer listener sets isopen to false once the close animation ends.
                isopen = !isopen;
                break;
            default:
                break;
        }

    }


    /**
     * Only afterTextChanged acts. The other two callbacks just log the text.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            // 搜索内容清空后按当前分类重新加载列表
            if (s.length() == 0) {
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, curcategoryid3);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, curcategoryid2);
                } else if (!curcategoryid1.equals("-1")) {
                    mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, curcategoryid1);
                } else {
                    mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, "0");
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            Log.i("onTextChanged", s.toString());
        }
    };

    /**
     * Wires every click, scroll and adapter callback. It must run after initData has created the
     * adapters, because it registers listeners on them.
     */
    private void initlistener() {
        ivSearch.setOnClickListener(this);
        tvSieve.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        rlSelectedlist.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        llKefu.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        etSearch.addTextChangedListener(watcher);
        // This refresh listener does nothing, and refresh is disabled in initData anyway.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        // Load-more runs only on an explicit pull-up, not automatically when the list scrolls to
        // the end.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current page value, which loadSuccess has already advanced
                // past the last page loaded, and applies the same deepest-category rule.
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, curcategoryid3);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, curcategoryid2);
                } else if (!curcategoryid1.equals("-1")) {
                    mPresenter.requestProductList(1, page, etSearch.getText().toString(), "" + wldwid, curcategoryid1);
                }
            }
        });
        messagePeopleModuleAdapter.setOnClick(new ShopGoodsListAdapter.onClick() {

            @Override
            public void onClick(int position) {
                // While the selected-goods panel is open, a tap on a goods row's button only
                // closes the panel and does not open the selection dialog.
                if (isshowSelected) {
                    rlSelectedlistview.setVisibility(View.GONE);
                    vBg.setVisibility(View.GONE);
                    isshowSelected = !isshowSelected;
                } else {
                    // Copies the tapped row's id, unit, price, name, spgg, spxh, code and content
                    // into extras for the selection dialog.
                    Bundle bundle = new Bundle();
                    bundle.putString("imagurl", listDatas.get(position).getImg_url());
                    bundle.putInt("wldwID", wldwid);
                    bundle.putInt("spdwID", listDatas.get(position).getUnitid());
                    bundle.putInt("spid", listDatas.get(position).getId());
                    bundle.putString("name", listDatas.get(position).getFullname());
                    bundle.putString("gg", listDatas.get(position).getSpgg());
                    bundle.putString("xh", listDatas.get(position).getSpxh());
                    bundle.putDouble("price", listDatas.get(position).getPrice());
                    bundle.putString("spdw", listDatas.get(position).getUnit());
                    bundle.putString("code", listDatas.get(position).getCode());
                    bundle.putString("comment", listDatas.get(position).getContent());
                    bundle.putString("from", from);
                    // Rebuilds the preview list for this row. The "selectList" extra is added only
                    // when the row has an image URL.
                    selectList.clear();
                    addPic(listDatas.get(position).getImg_url());
                    if (selectList != null && selectList.size() > 0) {
                        bundle.putString("selectList", JsonUtil.toJson(selectList));
                    }
                    // Starts the dialog with request code 101. onActivityResult here only
                    // delegates to the superclass.
                    readyGoForResult(ShopSelectGoodsDialogAvtivity.class, 101, bundle);
                }
            }
        });
        messagePeopleModuleAdapter.setOnItemClick(new ShopGoodsListAdapter.onItemClick() {

            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // On this detail path, spid is passed as a String, while the selection dialog
                // above receives it as an int.
                bundle.putString("spid", listDatas.get(position).getId() + "");
                bundle.putInt("wldwid", wldwid);
                bundle.putString("wldwtel", wldwtel);
                bundle.putString("wldwname", wldwname);
                selectList.clear();
                addPic(listDatas.get(position).getImg_url());
                if (selectList != null && selectList.size() > 0) {
                    bundle.putString("selectList", JsonUtil.toJson(selectList));
                }
                readyGo(ShopGoodDetailActivity.class, bundle);
            }
        });
        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // The "全部" row hides the deeper lists and sends no request. Any other row stores
                // its id and name and fetches its children as type 3.
                if (position == 0) {
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";
                } else {
                    curcategoryid1 = productCategoryListBeans1.get(position).getCategory_id() + "";
                    curcategoryname1 = productCategoryListBeans1.get(position).getCategory_fullname();
                    mPresenter.requestProductCategoryOrder(3, productCategoryListBeans1.get(position).getCategory_id(), wldwid);
                }
                // Choosing at level one always clears the deeper ids, so a stale level-two or
                // level-three id cannot win the deepest-level choice.
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
                tvType.setText(curcategoryname1);
            }
        });
        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // The "全部" row at level two keeps that list visible, drops any level-two choice,
                // and shows only the level-one name.
                if (position == 0) {
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid2 = "-1";
                    curcategoryname2 = "";
                    tvType.setText(curcategoryname1);
                } else {
                    curcategoryid2 = productCategoryListBeans2.get(position).getCategory_id() + "";
                    curcategoryname2 = productCategoryListBeans2.get(position).getCategory_fullname();
                    tvType.setText(curcategoryname1 + "/" + curcategoryname2);
                    // Fetches this category's children, which arrive as type 4 or, if there are
                    // none, as loadEmpty type 4.
                    mPresenter.requestProductCategoryOrder(4, productCategoryListBeans2.get(position).getCategory_id(), wldwid);
                }
                // Any change at level two clears the level-three choice.
                curcategoryid3 = "-1";
            }
        });
        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // The "全部" row at level three hides that list and cuts the summary back to the
                // level-two path. Other rows complete the three-part path, and no further request
                // is made.
                if (position == 0) {
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid3 = "-1";
                    curcategoryname3 = "";
                    tvType.setText(curcategoryname1 + "/" + curcategoryname2);
                } else {
                    curcategoryid3 = productCategoryListBeans3.get(position).getCategory_id() + "";
                    curcategoryname3 = productCategoryListBeans3.get(position).getCategory_fullname();
                    tvType.setText(curcategoryname1 + "/" + curcategoryname2 + "/" + curcategoryname3);
                }

            }
        });
        goodsListSelectedShowListAdapter.setOnNumTextChangeListener(new onNumTextChangeListener() {
            @Override
            public void onTextChanged(int pisition, String s) {
                // Empty text counts as 0.0. The line total is stored as a string, for example
                // quantity "3" at price 2.5 gives "7.5".
                listDatasShow.get(pisition).setQty(TextUtils.isEmpty(s) ? 0.0 : Double.parseDouble(s));
                listDatasShow.get(pisition).setNum(TextUtils.isEmpty(s) ? 0.0 : Double.parseDouble(s));
                listDatasShow.get(pisition).setDiscount(TextUtils.isEmpty(s) ? 0.0 : Double.parseDouble(s));
                listDatasShow.get(pisition).setTotal((TextUtils.isEmpty(s) ? 0.0 : Double.parseDouble(s)) * listDatasShow.get(pisition).getPrice() + "");
                Double wlcz = 0.00;
                if (listDatasShow != null && listDatasShow.size() > 0) {
                    // Each row's total string is parsed back with Double.parseDouble and added
                    // into wlcz.
                    for (SubmitGoodsListBean bean : listDatasShow) {
                        wlcz = wlcz + Double.parseDouble(bean.getTotal());
                    }
                }

            }
        });

        goodsListSelectedShowListAdapter.setOnClick(new GoodsListSelectedShowListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Removes the tapped row from listDatasShow and redraws the whole selected list.
                listDatasShow.remove(position);
                goodsListSelectedShowListAdapter.notifyDataSetChanged();
                Double wlcz = 0.00;
                if (listDatasShow != null && listDatasShow.size() > 0) {
                    for (SubmitGoodsListBean bean : listDatasShow) {
                        wlcz = wlcz + Double.parseDouble(bean.getTotal());
                    }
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
                // These drawer callbacks keep isopen accurate however the drawer opens or closes,
                // which the tv_sieve toggle depends on.
                isopen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
                // Shows the selected-goods bar again, since opening from tv_sieve hid it, and
                // restores the bg_right arrow.
                rlSelectedlist.setVisibility(View.VISIBLE);
                Drawable img_right = mContext.getResources().getDrawable(
                        R.mipmap.bg_right);
                img_right.setBounds(0, 0, img_right.getMinimumWidth(), img_right.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, img_right, null);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
        messagePeopleModuleAdapter.setOnLookPic(new ShopGoodsListAdapter.onLookPic() {
            @Override
            public void onLookPic(int position) {
                // Previews the row's single image at index 0, with downloading turned off. A row
                // with no image URL shows a toast instead.
                selectList.clear();
                addPic(listDatas.get(position).getImg_url());
                if (selectList != null && selectList.size() > 0) {
                    PictureSelector.create(OrderGoodsSelectListAvtivity.this)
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

    /**
     * Adds one preview entry built from BaseContent.baseUrlShopImag plus url, and nothing for a
     * null or empty url. Callers clear selectList first, so it then holds at most that one image.
     */
    public void addPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            LocalMedia media = new LocalMedia();
            // The same full URL is used as both the path and the real path, and the entry is
            // marked as a JPEG image.
            media.setPath(BaseContent.baseUrlShopImag + url);
            media.setRealPath(BaseContent.baseUrlShopImag + url);
            media.setMimeType("image/jpg");
            media.setChooseModel(PictureMimeType.ofImage());
            selectList.add(media);
        }
    }
}
