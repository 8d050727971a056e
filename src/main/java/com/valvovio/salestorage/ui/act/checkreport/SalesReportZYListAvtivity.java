/*
 * Shows a paged, filterable ranking list of sales per staff member, with total quantity and total
 * amount in a header, and lets a row open this same screen for that row's id. The filter state
 * lives in int flags and two date strings. Every query passes the same full set through
 * CheckReportPresenter.requestSearchSaleReportOrderZY with request type 1: the first load,
 * keyboard search, search button, drawer confirm, retry and load-more. The presenter answers
 * through loadSuccess, loadEmpty or loadFail, which use the page counter to choose between
 * replacing and appending rows. initData runs first: it reads the intent extras, builds the
 * adapter and then calls initlistener, which wires clicks, paging, the row handler, the date
 * pickers and the drawer state flag.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.zxing.activity.CaptureActivity;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.XSPHBListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.ZYXSPHBListAdapter;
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

/**
 * 职员销售排行榜 列表
 */
public class SalesReportZYListAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {

    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.iv_list_add)
    ImageView ivListAdd;
    @BindView(R.id.iv_list_select)
    ImageView ivListSelect;
    @BindView(R.id.tv_kcbb1)
    TextView tvKcbb1;
    @BindView(R.id.tv_kcbbtip1)
    TextView tvKcbbtip1;
    @BindView(R.id.tv_kcbb2)
    TextView tvKcbb2;
    @BindView(R.id.tv_kcbbtip2)
    TextView tvKcbbtip2;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_bxsfl)
    ImageView ivBxsfl;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_pxfs1)
    ImageView ivPxfs1;
    @BindView(R.id.iv_pxfs2)
    ImageView ivPxfs2;
    @BindView(R.id.iv_pxfs3)
    ImageView ivPxfs3;
    @BindView(R.id.iv_pxfs4)
    ImageView ivPxfs4;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_slbw0)
    ImageView ivSlbw0;
    @BindView(R.id.ll_bxsfl)
    LinearLayout llBxsfl;
    @BindView(R.id.ll_pxfs1)
    LinearLayout llPxfs1;
    @BindView(R.id.ll_pxfs2)
    LinearLayout llPxfs2;
    @BindView(R.id.ll_pxfs3)
    LinearLayout llPxfs3;
    @BindView(R.id.ll_pxfs4)
    LinearLayout llPxfs4;
    @BindView(R.id.ll_slbw0)
    LinearLayout llSlbw0;
    @BindView(R.id.tv_bxsfl)
    TextView tvBxsfl;
    @BindView(R.id.tv_enddate)
    TextView tvEndDate;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_pxfs1)
    TextView tvPxfs1;
    @BindView(R.id.tv_pxfs2)
    TextView tvPxfs2;
    @BindView(R.id.tv_pxfs3)
    TextView tvPxfs3;
    @BindView(R.id.tv_pxfs4)
    TextView tvPxfs4;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_slbw0)
    TextView tvSlbw0;
    @BindView(R.id.tv_startdate)
    TextView tvStartdate;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_sure)
    TextView tvSure;


    /**
     * Rows shown by the adapter. The same list object is handed to ZYXSPHBListAdapter, so it is
     * cleared and filled in place rather than replaced, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<XSPHBListBean.ProductDataDTO> listDatas = new ArrayList<>();
    ZYXSPHBListAdapter messagePeopleModuleAdapter;

    /**
     * Id read from the intent extra aparId (0 when absent) and sent with every request; a row
     * click opens a new instance of this screen with that row's id here.
     */
    int apar_id;

    /**
     * 5 表示指定日期
     */
    int datetype;
    /**
     * Date type received with the intent. Both reset paths put datetype back to this value after
     * tv_sure may have switched it to 5.
     */
    int olddatetype;

    /**
     * Logs each stage of a text change under its callback name and changes no state.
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

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            s.length();
        }
    };

    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }

    /**
     * Shows the base loading overlay only when datetype is 0 or 5; for any other date type
     * requests run without it. Since tv_sure sets datetype to 5 once a date is picked, a dated
     * query always shows the overlay.
     */
    @Override
    public void showLoading() {
        if (datetype == 0 || datetype == 5) {
            super.showLoading();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phb;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "进货单历史", false, "");
    }

    /**
     * Reads the extras, sets labels and default sort icons, sets up the list and fires the first
     * page request, then wires the listeners. page, the filter flags and the dates are declared
     * further down, but they are initialised at construction, so they already hold their defaults
     * here.
     */
    @Override
    protected void initData() {
        apar_id = getIntent().getIntExtra("aparId", 0);
        datetype = getIntent().getIntExtra("datetype", 0);
        startdate = getIntent().getStringExtra("startdate");
        enddate = getIntent().getStringExtra("enddate");
        olddatetype = datetype;

        // getStringExtra gives null when the extra is missing; replacing it with an empty string
        // keeps null out of the labels and out of every request.
        if (TextUtils.isEmpty(startdate)) {
            startdate = "";
        }
        if (TextUtils.isEmpty(enddate)) {
            enddate = "";
        }
        tvStartdate.setText(TextUtils.isEmpty(startdate) ? "" : startdate);
        tvEndDate.setText(TextUtils.isEmpty(enddate) ? "" : enddate);


        tvTitle.setText("职员销售排行榜");
        tvKcbbtip1.setText("销售数量");
        tvKcbbtip2.setText("销售总金额(元)");
        etSearch.setHint("搜索名称");

        tvPxfs1.setText("数量升序");
        tvPxfs2.setText("数量降序");
        tvPxfs3.setText("金额升序");
        tvPxfs4.setText("金额降序");
        // The icons match the default sort flags: only the fourth (amount descending, totaljedesc
        // = 1) is marked selected. The hide-category box is ticked because notshowcategory starts
        // at 1.
        ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
        ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
        ivScan.setImageResource(R.mipmap.bg_list_selectnew);

        // Pull-down refresh is off; more rows come only from pull-up load-more, whose listener is
        // set in initlistener.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        // The adapter must exist before initlistener runs, because that method installs the row
        // click handler on it.
        messagePeopleModuleAdapter = new ZYXSPHBListAdapter(SalesReportZYListAvtivity.this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // Item clicks do nothing here; row navigation goes through the adapter's own onClick
        // callback set in initlistener.
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer position) {

            }
        });
        // First page request with request type 1, the only type the load callbacks act on; page is
        // 1 at this point.
        mPresenter.requestSearchSaleReportOrderZY(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED is 0, the same value as the IME_NULL that a hardware
                // Enter key reports, so both the keyboard search key and Enter start a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    //处理事件
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        // A repeat within FastClickUtils' interval is dropped and returns false,
                        // leaving the event unconsumed.
                        if (FastClickUtils.isFastClick()) {
                            return false;
                        }
                        // Resetting page to 1 makes loadSuccess replace the list instead of
                        // appending to it.
                        page = 1;
                        mPresenter.requestSearchSaleReportOrderZY(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                        return true;
                    } else {
                        // An empty or whitespace-only query shows this toast instead of searching.
                        Toast.makeText(SalesReportZYListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }

                return false;
            }
        });

        initlistener();
    }

    /**
     * Next page to request. It starts at 1 and is incremented only in loadSuccess, so it names the
     * page after the last one received; every new query sets it back to 1.
     */
    int page = 1;
    /**
     * Tracks whether the drawer is fully open. Only the drawer listener's opened and closed
     * callbacks set it, so during a slide it still holds the previous state.
     */
    boolean isopen = false;


    /**
     * Filter and sort flags sent with every request, each 0 or 1. numbernot0 and notshowcategory
     * are independent toggles. The click handlers keep exactly one of the four sort flags at 1,
     * and totaljedesc is the default.
     */
    int numbernot0 = 0;
    int notshowcategory = 1;
    int numberasc = 0;
    int numberdesc = 0;
    int totaljeasc = 0;
    int totaljedesc = 1;
    /**
     * Date bounds sent with requests. The pickers' sure callbacks write them and tv_reset clears
     * them.
     */
    String startdate = "";
    String enddate = "";

    @Override
    public void loadSuccess(Object data, int requestType) {
        // Only request type 1 is handled. Success switches the load view to content and fills the
        // header from getXshz(). A quantity of exactly 0 is shown as "0" without going through
        // BigDecimalUtil, while the amount is always formatted.
        if (requestType == 1) {
            XSPHBListBean getList = (XSPHBListBean) data;
            loadViewHelper.showContent();
            tvKcbb1.setText(getList.getXshz().getXSsl() == 0 ? "0" : BigDecimalUtil.getBigDecimal(getList.getXshz().getXSsl()));
            tvKcbb2.setText(BigDecimalUtil.getBigDecimal(getList.getXshz().getXSje()));


            // Page 1 replaces the rows and clears the no-more-data flag, so load-more works again
            // after a new query; later pages are appended. Example: the first query loads page 1
            // and leaves page at 2; the next pull-up requests page 2, appends it and leaves page
            // at 3.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(getList.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(getList.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            page++;
        }
    }

    @Override
    public void loadEmpty(Object data, int requestType) {
        if (requestType == 1) {
            // An empty first page clears the old rows and shows the empty view. An empty later
            // page only ends the load-more animation and leaves page unchanged, so another pull-up
            // asks for the same page again.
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

    /**
     * Retry from the load view restarts at page 1 with the current search text and filters.
     */
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page = 1;
        mPresenter.requestSearchSaleReportOrderZY(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
    }

    /**
     * A failed request ends load-more in its failure state and does not advance page, so the next
     * pull-up repeats the same page. A failed first-page request leaves the current rows as they
     * are.
     */
    @Override
    public void loadFail(Object data, int requestType) {
        if (requestType == 1) {
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadStart(Object data, int requestType) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Single click handler for every view registered in initlistener, dispatched by view id.
     * Filter and sort clicks only change fields and icons; nothing is requested until tv_sure, the
     * search button or load-more.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_list_select:
                // isopen decides whether this click closes or opens the left drawer; the iv_scan
                // case below does the same.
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
            case R.id.iv_search:
                // Repeated taps within FastClickUtils' interval are ignored.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                page = 1;

                // When the button reads 查询, it searches with the current filters. With any other
                // label, it first puts the flags, sort icons, date labels and datetype back to
                // their defaults, then requests page 1 and sets the label back to 查询.
                if (ivSearch.getText().toString().equals("查询")) {
                    mPresenter.requestSearchSaleReportOrderZY(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                } else {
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
                    // datetype returns to the value that came with the intent, undoing the switch
                    // to 5 that tv_sure makes.
                    datetype = olddatetype;
                    mPresenter.requestSearchSaleReportOrderZY(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                    ivSearch.setText("查询");
                }
                break;
            // Puts every filter back to its defaults, including the date strings, but sends no
            // request; the new filters apply only when tv_sure is pressed.
            case R.id.tv_reset:
                // 重置
                numbernot0 = 0;
                ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                // Here reset ticks "不显示分类" (1), as the search-button reset above does.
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
                break;
            case R.id.tv_sure:
                // 确定
                page = 1;
                // Picking either date makes this a dated query and sets datetype to 5. With both
                // labels empty, datetype keeps its current value, for example the intent's value
                // after a reset. The request then goes out from page 1 and the drawer closes.
                if (!TextUtils.isEmpty(tvStartdate.getText().toString()) || !TextUtils.isEmpty(tvEndDate.getText().toString())) {
                    datetype = 5;
                }


                mPresenter.requestSearchSaleReportOrderZY(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                drawerLayout.closeDrawers();
                break;
            // Both pickers open at the value from TimeUtils.getTimeYMD(). The chosen value reaches
            // the label and the date field only through the sure callbacks set in initDatePicker
            // and initDatePicker2.
            case R.id.tv_startdate:
                // 开始日期
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_enddate:
                // 结束日期
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            // Toggles numbernot0 between 0 and 1 and shows the matching checkbox icon.
            case R.id.ll_slbw0:
                if (numbernot0 == 0) {
                    numbernot0 = 1;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxkselected);
                } else {
                    numbernot0 = 0;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;
            // Toggles notshowcategory; the value 1, which is also the default, shows the ticked
            // icon.
            case R.id.ll_bxsfl:
                if (notshowcategory == 0) {
                    notshowcategory = 1;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
                } else {
                    notshowcategory = 0;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxk);
                }

                break;
            // Each of the four sort options sets its own flag to 1 and the other three to 0, and
            // marks only its own icon, so exactly one sort is active at a time.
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
        }
    }


    /**
     * Wires all click targets to onClick, then the paging, row, date picker and drawer listeners.
     * It reads messagePeopleModuleAdapter, so it has to run after initData has built the adapter.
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
        // Auto load-more is off, so reaching the end of the list does not fetch. The user must
        // pull up, which requests the current page value with the current filters.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.requestSearchSaleReportOrderZY(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
            }
        });

        // Opening a row starts a new instance of this screen for that row's id and passes the
        // current datetype. The dates go along only when datetype is 5; for any other date type,
        // the new screen's initData falls back to empty strings.
        messagePeopleModuleAdapter.setOnClick(new ZYXSPHBListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("aparId", listDatas.get(position).getId());

                bundle.putInt("datetype", datetype);
                if (datetype == 5) {
                    bundle.putString("startdate", startdate);
                    bundle.putString("enddate", enddate);
                }

                readyGo(SalesReportZYListAvtivity.class, bundle);
            }
        });

        initDatePicker();
        initDatePicker2();



        // 侧边栏抽屉布局监听方式
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            // isopen becomes true only once the drawer has fully opened and false once it has
            // fully closed; the slide and state callbacks only log.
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
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }


    /**
     * Checks the camera permission first and then read storage. When either is missing, it asks
     * for that one and returns, so CaptureActivity starts (request code 11002) only once both are
     * granted. A toast pointing to the permission settings appears before a request when
     * shouldShowRequestPermissionRationale returns true.
     */
    private void startQrCode() {
        // 申请相机权限
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_SHORT).show();
            }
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


    /**
     * Start and end date pickers. They are created in initDatePicker and initDatePicker2, called
     * from initlistener, and stay null until then.
     */
    private CustomDatePicker mDateStartPicker;
    private CustomDatePicker mDateStartPicker2;

    /**
     * TimeUtils.initCutoffDatePicker receives the current field value, which is null on the first
     * call, and the returned picker is stored. Confirming a date writes it to both tvStartdate and
     * startdate, keeping the label and the request value in step; cancel leaves both unchanged.
     */
    private void initDatePicker() {
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String timeString) {
                tvStartdate.setText(timeString);
                startdate = timeString;
            }

            @Override
            public void cancel() {

            }
        });
    }


    /**
     * Works like initDatePicker for the end date, writing tvEndDate and enddate.
     */
    private void initDatePicker2() {
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String timeString) {
                tvEndDate.setText(timeString);
                enddate = timeString;
            }

            @Override
            public void cancel() {

            }
        });
    }


}
