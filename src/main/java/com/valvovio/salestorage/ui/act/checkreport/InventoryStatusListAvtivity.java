/*
 * Shows a paged, filterable product list with summary totals, loaded through CheckReportPresenter
 * and answered through the CheckReportView callbacks loadSuccess, loadEmpty and loadFail. initData
 * reads the launch extras, builds both lists, asks for the warehouse choices and the first product
 * page, then wires the listeners. Every later product query calls requestDataKuCunList with the
 * same thirteen arguments, taken from shared fields: page, the search text, apar_id, the six 0/1
 * filter and sort flags, barcode and wareHouseId. A drawer layout holds the filter and sort
 * controls and a warehouse list, and a QR scan can supply a barcode filter. page is reset to 1
 * before each new query and advanced after each successful one, and its value decides whether
 * results replace the list or extend it.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.zxing.activity.CaptureActivity;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.KuCunListBean;
import com.valvovio.salestorage.bean.SearchConditionListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.InventoryStatusListAdapter;
import com.valvovio.salestorage.ui.adapter.main.SelectClientsListAdapter;
import com.valvovio.salestorage.ui.widget.datepicker.CustomDatePicker;
import com.valvovio.salestorage.ui.widget.dialog.DialogSelectTimeCallBack;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InventoryStatusListAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {

    /**
     * Rows shown by the product list. The list is changed in place, each change is followed by
     * notifyDataSetChanged, and the row click handler indexes it by adapter position, so it must
     * stay in adapter order.
     */
    private List<KuCunListBean.ProductDataBean> listDatas = new ArrayList();
    /**
     * Next page to request for the product list. Each new query first sets it to 1, and
     * loadSuccess increments it after every product result. Example: the first load uses page 1
     * and succeeds, leaving page at 2. A pull-up then asks for page 2, the rows are appended, and
     * page becomes 3.
     */
    int page = 1;
    /**
     * Scanned code sent with each product query; empty means no barcode filter. onActivityResult
     * sets it. The plain search, the filter confirm and the iv_search reset path clear it.
     * Load-more and both warehouse buttons keep it.
     */
    String barcode = "";
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;

    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.iv_bxsfl)
    ImageView ivBxsfl;
    @BindView(R.id.tv_bxsfl)
    TextView tvBxsfl;

    @BindView(R.id.ll_pxfs1)
    LinearLayout llPxfs1;
    @BindView(R.id.iv_pxfs1)
    ImageView ivPxfs1;
    @BindView(R.id.tv_pxfs1)
    TextView tvPxfs1;
    @BindView(R.id.ll_pxfs2)
    LinearLayout llPxfs2;
    @BindView(R.id.iv_pxfs2)
    ImageView ivPxfs2;
    @BindView(R.id.tv_pxfs2)
    TextView tvPxfs2;
    @BindView(R.id.ll_pxfs3)
    LinearLayout llPxfs3;
    @BindView(R.id.iv_pxfs3)
    ImageView ivPxfs3;
    @BindView(R.id.tv_pxfs3)
    TextView tvPxfs3;
    @BindView(R.id.ll_pxfs4)
    LinearLayout llPxfs4;
    @BindView(R.id.iv_pxfs4)
    ImageView ivPxfs4;
    @BindView(R.id.tv_pxfs4)
    TextView tvPxfs4;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Holds the filter panel and the warehouse list. initData locks it closed, so users cannot
     * swipe it open; the drawers open only through the tv_sieve and iv_list_select handlers.
     */
    @BindView(R.id.drawerLayoutright)
    DrawerLayout drawerLayoutright;

    @BindView(R.id.tv_kcbb1)
    TextView tvKcbb1;
    @BindView(R.id.tv_kcbb2)
    TextView tvKcbb2;
    @BindView(R.id.tv_kcbbtip1)
    TextView tvKcbbtip1;
    @BindView(R.id.tv_kcbbtip2)
    TextView tvKcbbtip2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_list_add)
    ImageView ivListAdd;
    @BindView(R.id.iv_list_select)
    ImageView ivListSelect;
    boolean isopen = false;
    boolean isopenright = false;
    /**
     * 0/1 flags sent with each product query. The ll_pxfs handlers keep exactly one of the four
     * sort flags at 1. The default is numberdesc = 1, and both reset paths restore it.
     */
    int numbernot0 = 0, notshowcategory = 0, numberasc = 0, numberdesc = 1, totaljeasc = 0, totaljedesc = 0;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_slbw0)
    ImageView ivSlbw0;
    @BindView(R.id.ll_slbw0)
    LinearLayout llSlbw0;
    @BindView(R.id.ll_bxsfl)
    LinearLayout llBxsfl;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_slbw0)
    TextView tvSlbw0;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.tv_resetright)
    TextView tvResetright;
    @BindView(R.id.tv_sureright)
    TextView tvSureright;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    /**
     * Product list adapter over listDatas; it also reports row taps through the setOnClick
     * listener set in initlistener.
     */
    InventoryStatusListAdapter messagePeopleModuleAdapter;
    /**
     * Warehouse list adapter over listDatasCK; setClientId marks which warehouse id is
     * highlighted.
     */
    SelectClientsListAdapter messagePeopleModuleAdapterCK;
    /**
     * Launch extra that decides whether the scan icon is shown. Row taps that reopen this screen
     * do not pass it, so there it defaults to false.
     */
    boolean isShowScan = false;
    /**
     * Launch extra aparId, 0 when absent, passed unchanged with every product query. A row tap
     * reopens this screen with that row's id here.
     */
    int apar_id;
    /**
     * Selected warehouse id sent with every product query. The code uses "0" when no warehouse is
     * chosen, both at launch and after tv_resetright.
     */
    String wareHouseId = "0";
    String wareHouseName = "";

    /**
     * Date pickers for the start and end fields, created in initlistener; their confirm callbacks
     * only write the picked text into tvStarttime and tvEndtime.
     */
    private CustomDatePicker mDateStartPicker, mDateStartPicker2;


    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "进货单历史", false, "");
    }

    @Override
    protected void initData() {
        tvSieve.setVisibility(View.VISIBLE);
        // getStringExtra returns null for a missing key. That is why wareHouseId gets a default
        // below, and why wareHouseName is checked with TextUtils.isEmpty, which treats null as
        // empty.
        isShowScan = getIntent().getBooleanExtra("isShowScan", false);
        apar_id = getIntent().getIntExtra("aparId", 0);
        wareHouseId = getIntent().getStringExtra("wareHouseId");
        wareHouseName = getIntent().getStringExtra("wareHouseName");
        if (!TextUtils.isEmpty(wareHouseName)) {
            tvSelected.setText("已选择：" + wareHouseName);
            tvSieve.setText(wareHouseName);
        }
        if (TextUtils.isEmpty(wareHouseId)) {
            wareHouseId = "0";
        }
        tvTitle.setText("库存状况表");
        etSearch.setHint("搜索名称、规格型号、库存");
        tvPxfs1.setText("数量升序");
        tvPxfs2.setText("数量降序");
        tvPxfs3.setText("金额升序");
        tvPxfs4.setText("金额降序");
        if (isShowScan) {
            ivScan.setVisibility(View.VISIBLE);
        } else {
            ivScan.setVisibility(View.GONE);
        }
        // Pull-to-refresh is off and load-more is on, so the only list gesture is pulling up for
        // the next page, handled by the load-more listener set in initlistener.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        drawerLayoutright.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        // Both adapters are created before initlistener runs, because initlistener sets click
        // listeners on each of them.
        messagePeopleModuleAdapter = new InventoryStatusListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerviewType1.setLayoutManager(layoutManager1);
        messagePeopleModuleAdapterCK = new SelectClientsListAdapter(this, listDatasCK);
        recyclerviewType1.setAdapter(messagePeopleModuleAdapterCK);
        // Highlights the warehouse passed in. It is set before the warehouse list arrives, so the
        // first bind already shows it.
        messagePeopleModuleAdapterCK.setClientId(wareHouseId);
        // Asks for the warehouse choices. loadSuccess treats typeFrom 2 results as a
        // SearchConditionListBean list and fills listDatasCK, replacing it when page is 1.
        mPresenter.requestSearchCondition(2, page, etSearch.getText().toString(), "ck", "0", -1);
        //监听
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Integer position) {
            }
        });
        // First product page with the default state: page 1, empty barcode, sort flag numberdesc
        // set.
        mPresenter.requestDataKuCunList(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, barcode, wareHouseId);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the enter key on a hardware keyboard, which reports no IME
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // Blank input shows a toast and returns false, so an empty search never runs a
                    // query. The fast-click guard then drops repeated actions.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(InventoryStatusListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (FastClickUtils.isFastClick()) return false;
                    // Restarts at page 1 so the result replaces the list instead of being
                    // appended; returning true consumes the action.
                    page = 1;
                    mPresenter.requestDataKuCunList(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, barcode, wareHouseId);
                    return true;
                }
                return false;
            }
        });
        initlistener();

    }


    /**
     * Warehouse rows for recyclerviewType1. It is declared below initData, but as a field
     * initializer it is assigned at construction, before initData hands it to the adapter.
     */
    private ArrayList<SearchConditionListBean> listDatasCK = new ArrayList<>();

    /**
     * Routes results by typeFrom: 1 is a product page and 2 is the warehouse list. The summary
     * text for products is refreshed on every page. Page 1 replaces the rows and re-enables
     * load-more with setNoMoreData(false); later pages end the load-more spinner and append. page
     * is incremented only here, after a product result.
     */
    @Override
    public void loadSuccess(Object object, int typeFrom) {
        if (typeFrom == 1) {
            KuCunListBean kuCunListBean = (KuCunListBean) object;
            loadViewHelper.showContent();
            tvKcbb1.setText("" + kuCunListBean.getKchz().getKcsl());
            // The getKcje value is shown only when the login purview flag getCbck() equals 1; any
            // other value shows an asterisk.
            tvKcbb2.setText(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? "" + kuCunListBean.getKchz().getKcje() : "*");
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(kuCunListBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();//结束刷新
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();//结束加载更多
                listDatas.addAll(kuCunListBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Advances after both branches, so the next load-more asks for the page after the one
            // just shown.
            page++;
        } else if (typeFrom == 2) {
            // Replace or append here follows the product page counter; the warehouse list has no
            // counter of its own.
            List<SearchConditionListBean> messageListBeans = (List<SearchConditionListBean>) object;
            if (page == 1) {
                listDatasCK.clear();
                listDatasCK.addAll(messageListBeans);
                messagePeopleModuleAdapterCK.notifyDataSetChanged();
            } else {
                listDatasCK.addAll(messageListBeans);
                messagePeopleModuleAdapterCK.notifyDataSetChanged();
            }
        }
    }

    /**
     * An empty product result at page 1 clears the rows and shows the empty view. At later pages
     * it only ends the load-more spinner and leaves page unchanged, so the next pull-up asks for
     * the same page again. Empty warehouse results are ignored.
     */
    @Override
    public void loadEmpty(Object object, int typeFrom) {
        if (typeFrom == 1) {
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();//结束刷新
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();//结束加载更多
            }
        }
    }

    /**
     * A retry from the load view restarts the product query at page 1 with the current filters,
     * search text and barcode.
     */
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page = 1;
        mPresenter.requestDataKuCunList(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, barcode, wareHouseId);
    }

    /**
     * A failed product request ends load-more with a failure flag. page is not advanced, so the
     * next pull-up repeats the same page. Other typeFrom values are ignored.
     */
    @Override
    public void loadFail(Object object, int typeFrom) {
        if (typeFrom == 1) {
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadStart(Object object, int typeFrom) {

    }

    /**
     * Handles the scanner result from startQrCode, which uses request code 11002. The
     * qr_scan_result extra becomes the barcode filter, and the list reloads from page 1 with the
     * other filters kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == 11002) {
            barcode = intent.getExtras().getString("qr_scan_result");
            page = 1;
            mPresenter.requestDataKuCunList(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, barcode, wareHouseId);
        }
    }

    /**
     * One click handler for the views registered in initlistener, dispatched by view id. Filter
     * and sort taps only change fields and icons. A query runs only from iv_search, tv_sure,
     * tv_resetright or tv_sureright. Unmatched ids reach default and do nothing.
     */
    @Override
    public void onClick(View v) {
        Drawable drawable;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_list_select:
                // If the start drawer is open, it is closed, the tv_sieve arrow is set to bg_right
                // and the right drawer is opened. If the end drawer is open, this tap only closes
                // it. If no drawer is open, the right drawer opens.
                if (drawerLayoutright.isDrawerOpen(Gravity.START)) {
                    drawerLayoutright.closeDrawers();
                    // setCompoundDrawables needs explicit bounds, so the drawable is first sized
                    // to its minimum width and height.
                    drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                    drawerLayoutright.openDrawer(Gravity.RIGHT);
                } else if (drawerLayoutright.isDrawerOpen(Gravity.END)) {
                    drawerLayoutright.closeDrawers();
                } else {
                    drawerLayoutright.openDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.tv_sieve:
                // tv_sieve toggles the left drawer. If the end drawer is open, it switches to the
                // left one. If the start drawer is open, it closes it. If none is open, it opens
                // the left drawer. The arrow shows bg_left when the left drawer opens and bg_right
                // when it closes.
                if (drawerLayoutright.isDrawerOpen(Gravity.END)) {
                    drawerLayoutright.closeDrawers();
                    drawerLayoutright.openDrawer(Gravity.LEFT);
                    drawable = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                } else if (drawerLayoutright.isDrawerOpen(Gravity.START)) {
                    drawerLayoutright.closeDrawers();
                    drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                } else {
                    drawerLayoutright.openDrawer(Gravity.LEFT);
                    drawable = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                }
                break;

            case R.id.iv_scan:
                startQrCode();
                break;

            case R.id.iv_search:
                // The fast-click guard drops repeated taps before page is touched.
                if (FastClickUtils.isFastClick()) return;
                page = 1;
                // When the button label equals 查询, a plain query runs with the barcode cleared.
                // Any other label first restores every filter, sort flag, icon and date field to
                // the tv_reset defaults and clears the barcode. It then queries and sets the label
                // back to 查询.
                if (ivSearch.getText().toString().equals("查询")) {
                    barcode = "";
                    mPresenter.requestDataKuCunList(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, barcode, wareHouseId);
                } else {
                    numbernot0 = 0;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                    notshowcategory = 0;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxk);
                    numberasc = 0;
                    numberdesc = 1;
                    totaljeasc = 0;
                    totaljedesc = 0;
                    ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                    ivPxfs2.setImageResource(R.mipmap.bg_sxdxkselected);
                    ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                    ivPxfs4.setImageResource(R.mipmap.bg_sxdxk);
                    tvStarttime.setText("");
                    tvEndtime.setText("");
                    barcode = "";
                    mPresenter.requestDataKuCunList(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, barcode, wareHouseId);
                    ivSearch.setText("查询");
                }
                break;
            case R.id.ll_slbw0:
                // Toggles between 0 and 1 with a matching checkbox icon; no query runs until
                // tv_sure.
                if (numbernot0 == 0) {
                    numbernot0 = 1;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxkselected);
                } else {
                    numbernot0 = 0;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;
            case R.id.ll_bxsfl:
                if (notshowcategory == 0) {
                    notshowcategory = 1;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
                } else {
                    notshowcategory = 0;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;
            // Each sort option sets its own flag to 1 and the other three to 0, and moves the
            // selected icon, so only one sort is active at a time.
            case R.id.ll_pxfs1:
                numberasc = 1;
                numberdesc = 0;
                totaljeasc = 0;
                totaljedesc = 0;
                ivPxfs1.setImageResource(R.mipmap.bg_sxdxkselected);
                ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs4.setImageResource(R.mipmap.bg_sxdxk);
                break;
            case R.id.ll_pxfs2:
                numberasc = 0;
                numberdesc = 1;
                totaljeasc = 0;
                totaljedesc = 0;
                ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs2.setImageResource(R.mipmap.bg_sxdxkselected);
                ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs4.setImageResource(R.mipmap.bg_sxdxk);
                break;
            case R.id.ll_pxfs3:
                numberasc = 0;
                numberdesc = 0;
                totaljeasc = 1;
                totaljedesc = 0;
                ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs3.setImageResource(R.mipmap.bg_sxdxkselected);
                ivPxfs4.setImageResource(R.mipmap.bg_sxdxk);
                break;
            case R.id.ll_pxfs4:
                numberasc = 0;
                numberdesc = 0;
                totaljeasc = 0;
                totaljedesc = 1;
                ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
                break;
            case R.id.tv_starttime:
                // Opens the start-date picker seeded with TimeUtils.getTimeYMD(); the picked text
                // arrives in the callback set in initlistener.
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_endtime:
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            // Restores the same defaults as the iv_search reset path, but runs no query and leaves
            // the barcode and the drawers as they are.
            case R.id.tv_reset:
                numbernot0 = 0;
                ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                notshowcategory = 0;
                ivBxsfl.setImageResource(R.mipmap.bg_sxfxk);
                numberasc = 0;
                numberdesc = 1;
                totaljeasc = 0;
                totaljedesc = 0;
                ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs2.setImageResource(R.mipmap.bg_sxdxkselected);
                ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs4.setImageResource(R.mipmap.bg_sxdxk);
                tvStarttime.setText("");
                tvEndtime.setText("");
                break;
            // Applies the filter panel: clears any scanned barcode, reloads from page 1, then
            // closes the drawers.
            case R.id.tv_sure:
                page = 1;
                barcode = "";
                mPresenter.requestDataKuCunList(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, barcode, wareHouseId);
                drawerLayoutright.closeDrawers();
                break;
            // Clears the warehouse choice. The adapter highlight is removed, the labels are reset
            // and wareHouseId goes back to "0". The list then reloads from page 1, keeping the
            // other filters and the barcode.
            case R.id.tv_resetright:
                messagePeopleModuleAdapterCK.setClientId("");
                messagePeopleModuleAdapterCK.notifyDataSetChanged();
                tvSelected.setText("请选择");
                tvSieve.setText("仓库");
                wareHouseId = "0";
                wareHouseName = "";
                drawerLayoutright.closeDrawers();
                drawable = getResources().getDrawable(R.mipmap.bg_right);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, drawable, null);
                page = 1;
                mPresenter.requestDataKuCunList(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, barcode, wareHouseId);
                break;
            // Applies the warehouse picked in the list. The row tap only stores wareHouseId and
            // wareHouseName; this button runs the query.
            case R.id.tv_sureright:
                page = 1;
                mPresenter.requestDataKuCunList(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, barcode, wareHouseId);
                drawerLayoutright.closeDrawers();
                drawable = getResources().getDrawable(R.mipmap.bg_right);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, drawable, null);
                break;
            default:
                break;
        }
    }

    /**
     * Registers this activity as the click handler for the views dispatched in onClick, then sets
     * the load-more, row, date picker, warehouse and drawer callbacks. It must run after both
     * adapters exist, which initData ensures by calling it last.
     */
    private void initlistener() {
        ivBack.setOnClickListener(this);
        ivListAdd.setOnClickListener(this);
        ivListSelect.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvStarttime.setOnClickListener(this);
        tvEndtime.setOnClickListener(this);
        llSlbw0.setOnClickListener(this);
        llBxsfl.setOnClickListener(this);
        llPxfs1.setOnClickListener(this);
        llPxfs2.setOnClickListener(this);
        llPxfs3.setOnClickListener(this);
        llPxfs4.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        tvSieve.setOnClickListener(this);
        tvResetright.setOnClickListener(this);
        tvSureright.setOnClickListener(this);
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        // Load-more fires only on an explicit pull-up, not automatically when the list reaches its
        // end.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the page already advanced by loadSuccess, so it fetches the next unseen
                // page with unchanged filters.
                mPresenter.requestDataKuCunList(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, barcode,wareHouseId);
            }
        });
        messagePeopleModuleAdapter.setOnClick(new InventoryStatusListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // A row tap opens another instance of this screen scoped to that row's id as
                // aparId. It also carries the current warehouse, so the first query there uses the
                // same warehouse.
                Bundle bundle = new Bundle();
                bundle.putInt("aparId", listDatas.get(position).getId());
                bundle.putString("wareHouseId", wareHouseId);
                bundle.putString("wareHouseName", wareHouseName);
                readyGo(InventoryStatusListAvtivity.class, bundle);
            }
        });
        //日期选择器调用
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String text) {
                // The picked date text is only displayed; both reset paths clear it.
                tvStarttime.setText(text);
            }

            @Override
            public void cancel() {

            }
        });
        // Same setup as the start picker, writing into tvEndtime.
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String text) {
                tvEndtime.setText(text);
            }

            @Override
            public void cancel() {

            }
        });

        messagePeopleModuleAdapterCK.setOnClick(new SelectClientsListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Tapping a warehouse stores its id and name and highlights it; the query waits
                // for tv_sureright.
                wareHouseId = listDatasCK.get(position).getId();
                wareHouseName = listDatasCK.get(position).getFullname();
                tvSelected.setText("已选择：" + wareHouseName);
                tvSieve.setText(wareHouseName);
                messagePeopleModuleAdapterCK.setClientId(wareHouseId);
                messagePeopleModuleAdapterCK.notifyDataSetChanged();
            }
        });

        //监听侧边栏开关
        drawerLayoutright.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                // isopenright is the only state these callbacks keep besides logging: it is set
                // once a drawer finishes opening and cleared in onDrawerClosed.
                isopenright = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopenright = false;
            }
        });

    }

    /**
     * Launches the scanner only when the camera permission and storage read permission are both
     * granted. If either is missing, it asks for it with request code 11003 or 11004, showing a
     * toast first when the system says a rationale is due. It then returns without launching the
     * scanner on that tap.
     */
    private void startQrCode() {
        // 申请相机权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11003);
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            return;
        }
        // 11002 is the request code onActivityResult checks before reading the scanned value.
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, 11002);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventorystatus_list;
    }

    /**
     * Id handed to the base class for its load view; it is the same view bound as rlComtent.
     */
    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    /**
     * Logs the text at each of the three stages of an edit.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            s.length();
        }
    };
}
