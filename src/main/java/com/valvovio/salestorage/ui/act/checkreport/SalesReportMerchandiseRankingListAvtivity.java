/*
 * Shows a paged ranking of product sales for the id and date mode passed in the Intent, with a
 * side drawer for a quantity filter, a category option, one of four sort orders and a date range.
 * Each page-1 request first goes through keepQuery, which copies the live filter fields into the
 * q-prefixed snapshot. Load-more reuses that snapshot, so later pages follow the query that
 * produced page 1 even if the drawer is edited meanwhile. The presenter answers through
 * loadSuccess, loadEmpty and loadFail. page is reset to 1 before each new query and advanced only
 * after a successful load. Tapping a row opens another copy of this same screen for that row's id,
 * carrying the date mode and, for mode 5, the dates.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.valvovio.salestorage.bean.SalesReportMerchandiseRankingListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.SPXSPHBListAdapter;
import com.valvovio.salestorage.ui.widget.datepicker.CustomDatePicker;
import com.valvovio.salestorage.ui.widget.dialog.DialogSelectTimeCallBack;
import com.valvovio.salestorage.utils.BigDecimalUtil;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SalesReportMerchandiseRankingListAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.ll_slbw0)
    LinearLayout llSlbw0;
    @BindView(R.id.iv_slbw0)
    ImageView ivSlbw0;
    @BindView(R.id.ll_bxsfl)
    LinearLayout llBxsfl;
    @BindView(R.id.iv_bxsfl)
    ImageView ivBxsfl;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.ll_pxfs1)
    LinearLayout llPxfs1;
    @BindView(R.id.ll_pxfs2)
    LinearLayout llPxfs2;
    @BindView(R.id.ll_pxfs3)
    LinearLayout llPxfs3;
    @BindView(R.id.ll_pxfs4)
    LinearLayout llPxfs4;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_pxfs1)
    ImageView ivPxfs1;
    @BindView(R.id.tv_pxfs1)
    TextView tvPxfs1;
    @BindView(R.id.iv_pxfs2)
    ImageView ivPxfs2;
    @BindView(R.id.tv_pxfs2)
    TextView tvPxfs2;
    @BindView(R.id.iv_pxfs3)
    ImageView ivPxfs3;
    @BindView(R.id.tv_pxfs3)
    TextView tvPxfs3;
    @BindView(R.id.iv_pxfs4)
    ImageView ivPxfs4;
    @BindView(R.id.tv_pxfs4)
    TextView tvPxfs4;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_startdate)
    TextView tvStartdate;
    @BindView(R.id.tv_enddate)
    TextView tvEndDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_list_add)
    ImageView ivListAdd;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_list_select)
    ImageView ivListSelect;
    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.tv_kcbb1)
    TextView tvKcbb1;
    @BindView(R.id.tv_kcbbtip1)
    TextView tvKcbbtip1;
    @BindView(R.id.tv_kcbb2)
    TextView tvKcbb2;
    @BindView(R.id.tv_kcbbtip2)
    TextView tvKcbbtip2;

    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }

    @Override
    public void showLoading() {
        // The base spinner appears only for mode 0 and for mode 5, which tv_sure sets when a date
        // is chosen. Any other datetype loads without it. For example, a screen opened with
        // datetype 2 shows no spinner until the user confirms a date range.
        if (datetype == 0 || datetype == 5) {
            super.showLoading();
        }
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "进货单历史", false, "");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_phb;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    /**
     * Rows shown by the adapter. The list is cleared and refilled in place, never reassigned, and
     * the adapter is notified after each change.
     */
    private List<SalesReportMerchandiseRankingListBean.ProductDataBean> listDatas=new ArrayList<>();
    SPXSPHBListAdapter messagePeopleModuleAdapter;
    /**
     * Number of the next page to fetch. It starts at 1, is set back to 1 before every new query
     * and is raised only in loadSuccess.
     */
    int page = 1;
    /**
     * Mirrors the drawer state. Only the drawer listener in initlistener changes it, when the
     * drawer has fully opened or fully closed.
     */
    boolean isopen = false;
    /**
     * Sets labels, default icons and the list, then sends the first request before any listener or
     * date picker is created.
     */
    @Override
    protected void initData() {
        // All four extras are optional. Null dates (the caller passed none) become "".
        apar_id = getIntent().getIntExtra("aparId", 0);
        datetype = getIntent().getIntExtra("datetype", 0);
        startdate = getIntent().getStringExtra("startdate");
        enddate = getIntent().getStringExtra("enddate");
        if (TextUtils.isEmpty(startdate)) startdate = "";
        if (TextUtils.isEmpty(enddate)) enddate = "";
        tvStartdate.setText(TextUtils.isEmpty(startdate) ? "" : startdate);
        tvEndDate.setText(TextUtils.isEmpty(enddate) ? "" : enddate);
        // Keeps the mode the screen opened with, so both reset paths can undo the switch to mode 5
        // that confirming a date range makes.
        olddatetype = datetype;
        tvTitle.setText("商品销售排行榜");
        tvKcbbtip1.setText("销售数量");
        tvKcbbtip2.setText("销售总金额(元)");
        etSearch.setHint("搜索名称、规格型号");
        tvPxfs1.setText("数量升序");
        tvPxfs2.setText("数量降序");
        tvPxfs3.setText("金额升序");
        tvPxfs4.setText("金额降序");
        // These icons must agree with the field defaults further down: amount descending is
        // selected and the hide-category box is checked. Both reset paths restore the same pair.
        ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
        ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
        ivScan.setImageResource(R.mipmap.bg_list_selectnew);
        // Pull-to-refresh is off. A new page 1 comes only from search, confirm or retry, while
        // pulling up at the end fetches the next page.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new SPXSPHBListAdapter(SalesReportMerchandiseRankingListAvtivity.this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // Row taps are handled through the adapter's setOnClick in initlistener. This generic
        // listener does nothing.
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Integer pos) {

            }
        });
        // Snapshots the filters before the first request, so a load-more right after page 1
        // repeats exactly this query.
        keepQuery();
        mPresenter.requestSearchSaleReportOrderProduct(1, page, etSearch.getText().toString(), "", apar_id, numbernot0,
                notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 0 is EditorInfo.IME_NULL, which a hardware Enter key reports, so both the
                // keyboard's search action and Enter start a search.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 0)) {
                    // A blank keyword is refused here, so clearing the box and pressing search
                    // does not reload. An unfiltered list comes back through the iv_search button
                    // or the drawer's confirm.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(SalesReportMerchandiseRankingListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // A rapid repeat returns false and sends nothing, so only one request goes
                    // out.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    // Setting page to 1 before the snapshot and request makes loadSuccess replace
                    // the list instead of appending to it.
                    page = 1;
                    keepQuery();
                    mPresenter.requestSearchSaleReportOrderProduct(1, page, etSearch.getText().toString(), "", apar_id, numbernot0,
                            notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                    return true;
                }
                return false;
            }
        });
        initlistener();
    }

    @Override
    public void loadStart(Object tag, int code) {

    }

    @Override
    public void loadSuccess(Object o, int code) {
        // Only responses with code 1 are handled. Any other code is ignored.
        if (code == 1) {
            SalesReportMerchandiseRankingListBean salesReportMerchandiseRankingListBeanlist = (SalesReportMerchandiseRankingListBean) o;
            loadViewHelper.showContent();
            // A quantity of exactly 0.0 is shown as "0". Other quantities, and the amount in every
            // case, are formatted by BigDecimalUtil. Both totals are refreshed from every page,
            // not only the first.
            tvKcbb1.setText(salesReportMerchandiseRankingListBeanlist.getXshz().getXSsl() == 0.0 ? "0" : BigDecimalUtil.getBigDecimal(salesReportMerchandiseRankingListBeanlist.getXshz().getXSsl()));
            tvKcbb2.setText(BigDecimalUtil.getBigDecimal(salesReportMerchandiseRankingListBeanlist.getXshz().getXSje()));
            // page still holds the number just requested. A value of 1 means a new query, so the
            // rows are replaced. For example, after two successful loads page is 3, and the third
            // response is appended.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(salesReportMerchandiseRankingListBeanlist.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                // Clearing the no-more-data flag lets pull-up loading work again after a new
                // query.
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(salesReportMerchandiseRankingListBeanlist.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Because page is raised only here, a failed or empty page leaves it unchanged, and
            // the next pull-up asks for the same page again.
            page++;
        }
    }

    @Override
    public void loadFail(Object tag, int code) {
        // Only a failed load-more closes the footer with a failure state. A failure on page 1 is
        // not handled here.
        if (code == 1 && page > 1) {
            refreshLayoutMessageList.finishLoadMore(false);
        }

    }

    @Override
    public void loadEmpty(Object o, int code) {
        if (code == 1) {
            // An empty first page drops the old rows and shows the empty view. An empty later page
            // only closes the footer, keeps the rows already loaded and leaves page unchanged.
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        }

    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Retry starts over from page 1 with the current filters, taking a snapshot first like
        // every other page-1 request.
        page = 1;
        keepQuery();
        mPresenter.requestSearchSaleReportOrderProduct(1, page, etSearch.getText().toString(), "", apar_id, numbernot0,
                notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Read from the aparId extra in initData and sent unchanged with every request.
     */
    int apar_id;
    /**
     * Date mode sent with each query. tv_sure sets it to 5 when a start or end date has been
     * chosen.
     */
    int datetype;
    /**
     * Mode taken from the Intent, restored by tv_reset and by the reset branch of iv_search.
     */
    int olddatetype;
    /**
     * One handler serves every view registered in initlistener. Filter and sort taps only change
     * fields and icons, and nothing is fetched until tv_sure or iv_search is pressed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Each toggle flips its flag and its icon together. They must stay in step, because
            // the icon is the only visible sign of the flag.
            case R.id.ll_slbw0:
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
            // The four sort options act as radio buttons. Each case sets exactly one of the four
            // flags to 1 and selects only its own icon, so the query never carries two orders at
            // once.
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
            // Both buttons toggle the drawer using isopen. Since isopen changes only once the
            // drawer has fully opened or closed, a tap during the slide still sees the old state.
            case R.id.iv_list_select:
                if (isopen) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.iv_scan:
                if (isopen) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            // Restores the defaults and clears the date labels and strings but sends no request.
            // The list keeps its current rows until tv_sure or a search runs.
            case R.id.tv_reset:
                {
                    numbernot0 = 0;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                    notshowcategory = 1;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
                    numberasc = 0;
                    numberdesc = 0;
                    totaljeasc = 0;
                    totaljedesc = 1;
                    ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                    ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
                    ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                    ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
                    tvStarttime.setText("");
                    tvEndtime.setText("");
                    tvStartdate.setText("");
                    tvEndDate.setText("");
                    startdate = "";
                    enddate = "";
                    datetype = olddatetype;
                }
                break;
            case R.id.tv_sure:
                {
                    page = 1;
                    // If either date label has text, the mode switches to custom range 5. With
                    // both labels empty, datetype stays as it is, for example olddatetype after a
                    // reset. The check reads the labels, which the picker callbacks set together
                    // with startdate and enddate.
                    if (!TextUtils.isEmpty(tvStartdate.getText().toString()) || !TextUtils.isEmpty(tvEndDate.getText().toString())) {
                        datetype = 5;
                    }
                    keepQuery();
                    mPresenter.requestSearchSaleReportOrderProduct(1, page, etSearch.getText().toString(), "", apar_id, numbernot0,
                            notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                    // The drawer closes right after the request is sent; the results arrive later
                    // through the load callbacks.
                    drawerLayout.closeDrawers();
                }
                break;
            case R.id.iv_search:
                // A rapid repeat tap is dropped before page or any filter is touched.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                page = 1;
                // The button's label picks the action. While it reads 查询, this runs the current
                // query as it stands. Any other label resets the filters first, then queries and
                // sets the label back to 查询.
                if (ivSearch.getText().toString().equals("查询")) {
                    keepQuery();
                    mPresenter.requestSearchSaleReportOrderProduct(1, page, etSearch.getText().toString(), "", apar_id, numbernot0,
                            notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                } else {
                    numbernot0 = 0;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                    // Like tv_reset, this path restores the hide-category box to checked, as it
                    // was in initData.
                    notshowcategory = 1;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
                    numberasc = 0;
                    numberdesc = 0;
                    totaljeasc = 0;
                    totaljedesc = 1;
                    ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                    ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
                    ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                    ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
                    tvStarttime.setText("");
                    tvEndtime.setText("");
                    tvStartdate.setText("");
                    tvEndDate.setText("");
                    // As with tv_reset, the mode falls back to the one the screen opened with
                    // before the snapshot is taken.
                    datetype = olddatetype;
                    keepQuery();
                    mPresenter.requestSearchSaleReportOrderProduct(1, page, etSearch.getText().toString(), "", apar_id, numbernot0,
                            notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                    ivSearch.setText("查询");
                }
                break;
            // Both pickers open at today's date from TimeUtils.getTimeYMD. The chosen value
            // reaches the label and the field through the callbacks set up in initlistener.
            case R.id.tv_startdate:
                //时间选择器
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_enddate:
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;

        }
    }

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
            int isnull = s.length();
        }
    };

    int numbernot0 = 0;//是否过滤 1-是 0-否
    /**
     * Starts at 1 to match the checked hide-category icon set in initData. Both reset paths set it
     * back to 1, not 0.
     */
    int notshowcategory = 1;
    int numberasc = 0;//数量是否升序 1-是 0-否
    int numberdesc = 0;//数量是否降序 1-是 0-否
    int totaljeasc = 0;//金额是否升序 1-是 0-否
    int totaljedesc = 1;//金额是否降序 1-是 0-否
    String startdate = "";//开始时间
    String enddate = "";//结束时间
    /**
     * Start-date and end-date pickers. They are built in initlistener, which runs at the end of
     * initData.
     */
    private CustomDatePicker mDateStartPicker;
    private CustomDatePicker mDateStartPicker2;
    // The query last sent for page 1, which later pages repeat.
    private String qKeyword = "";
    private int qNumbernot0, qNotshowcategory, qNumberasc, qNumberdesc, qTotaljeasc, qTotaljedesc, qDatetype;
    private String qStartdate = "";
    private String qEnddate = "";

    /**
     * Copies the live filters and the keyword into the snapshot that onLoadMore sends. It must run
     * before every page-1 request. Otherwise a pull-up could fetch page 2 with filters that did
     * not produce page 1, mixing two orders in one list.
     */
    private void keepQuery() {
        qKeyword = etSearch.getText().toString();
        qNumbernot0 = numbernot0;
        qNotshowcategory = notshowcategory;
        qNumberasc = numberasc;
        qNumberdesc = numberdesc;
        qTotaljeasc = totaljeasc;
        qTotaljedesc = totaljedesc;
        qStartdate = startdate;
        qEnddate = enddate;
        qDatetype = datetype;
    }

    /**
     * Registers the shared click handler, paging, row navigation, the date pickers and the drawer
     * listener. It runs only after the first request from initData has been sent.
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
        tvStartdate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);
        llSlbw0.setOnClickListener(this);
        llBxsfl.setOnClickListener(this);
        llPxfs1.setOnClickListener(this);
        llPxfs2.setOnClickListener(this);
        llPxfs3.setOnClickListener(this);
        llPxfs4.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        // With automatic loading off, the next page is fetched only when the user pulls up past
        // the last row.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Uses the snapshot rather than the live fields. For example, choosing quantity
                // ascending in the drawer without confirming still fetches page 2 by amount
                // descending, as page 1 was.
                mPresenter.requestSearchSaleReportOrderProduct(1, page, qKeyword, "", apar_id, qNumbernot0,
                        qNotshowcategory, qNumberasc, qNumberdesc, qTotaljeasc, qTotaljedesc, qStartdate, qEnddate, qDatetype);
            }
        });
        messagePeopleModuleAdapter.setOnClick(new SPXSPHBListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // Opens a new copy of this screen for the tapped row's id, with the live datetype.
                // Dates go along only in mode 5. For other modes the new screen's initData finds
                // no dates and uses empty strings.
                bundle.putInt("aparId", listDatas.get(position).getId());
                bundle.putInt("datetype", datetype);
                if (datetype == 5) {
                    bundle.putString("startdate", startdate);
                    bundle.putString("enddate", enddate);
                }
                readyGo(SalesReportMerchandiseRankingListAvtivity.class,bundle);
            }
        });
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                // The chosen date fills both the label that tv_sure checks and the string that is
                // sent with the query.
                tvStartdate.setText(time);
                startdate = time;
            }

            @Override
            public void cancel() {

            }
        });
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvEndDate.setText(time);
                enddate = time;
            }

            @Override
            public void cancel() {

            }
        });
        // Apart from logging, the listener's only effect is keeping isopen in step with the
        // drawer, which the two drawer buttons rely on.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // 抽屉滑动状态改变回调
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // 抽屉完全打开回调
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                isopen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // 抽屉完全关闭回调
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // 抽屉状态改变
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }

    /**
     * Checks the camera permission first and then read access to storage. If either is missing, it
     * requests that permission and returns without scanning.
     */
    private void startQrCode() {
        // 申请相机权限
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_SHORT).show();
            }
            // Because the method returns here, it must be called again once the grant arrives.
            // Only with both permissions held does it start CaptureActivity with request code
            // 11002.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11003);
            return;
        }

        // 申请文件读写权限
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            return;
        }
        // 二维码扫码
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, 11002);
    }
}
