/*
 * Shows a paged, filterable ranking of staff purchase totals for the aparId passed in the Intent,
 * with a side drawer for flag filters, sort order and a date range. initData reads the extras,
 * wires the list and sends the first page request through CheckReportPresenter. The presenter
 * answers through loadSuccess, loadEmpty and loadFail, which act only on requestType 1. The shared
 * page counter is set to 1 by each fresh search and advances only after a successful load, so a
 * pull-up asks for the next page. Drawer taps only change fields; the filters reach the server on
 * the next search, confirm, retry or load-more request.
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
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.zxing.activity.CaptureActivity;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.JHPHBListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.ZYJHPHBListAdapter;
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
 * Implements CheckReportView so the presenter can push results back; BaseActivity supplies
 * mPresenter, loadViewHelper, TAG, readyGo and the layout hooks overridden below.
 */
public class BuyReportZYListAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_list_add)
    ImageView ivListAdd;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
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
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.tv_bxsfl)
    TextView tvBxsfl;
    @BindView(R.id.iv_bxsfl)
    ImageView ivBxsfl;
    @BindView(R.id.ll_bxsfl)
    LinearLayout llBxsfl;
    @BindView(R.id.tv_pxfs1)
    TextView tvPxfs1;
    @BindView(R.id.iv_pxfs1)
    ImageView ivPxfs1;
    @BindView(R.id.ll_pxfs1)
    LinearLayout llPxfs1;
    @BindView(R.id.tv_pxfs2)
    TextView tvPxfs2;
    @BindView(R.id.iv_pxfs2)
    ImageView ivPxfs2;
    @BindView(R.id.ll_pxfs2)
    LinearLayout llPxfs2;
    @BindView(R.id.tv_pxfs3)
    TextView tvPxfs3;
    @BindView(R.id.iv_pxfs3)
    ImageView ivPxfs3;
    @BindView(R.id.ll_pxfs3)
    LinearLayout llPxfs3;
    @BindView(R.id.tv_pxfs4)
    TextView tvPxfs4;
    @BindView(R.id.iv_pxfs4)
    ImageView ivPxfs4;
    @BindView(R.id.ll_pxfs4)
    LinearLayout llPxfs4;
    @BindView(R.id.tv_startdate)
    TextView tvStartdate;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_enddate)
    TextView tvEndDate;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_slbw0)
    TextView tvSlbw0;
    @BindView(R.id.iv_slbw0)
    ImageView ivSlbw0;
    @BindView(R.id.ll_slbw0)
    LinearLayout llSlbw0;
    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    /**
     * Handed to the adapter at construction; page-1 results clear and refill it, later pages
     * append to it, and each change is followed by notifyDataSetChanged.
     */
    private List<JHPHBListBean.ProductDataDTO> listDatas = new ArrayList<>();
    ZYJHPHBListAdapter messagePeopleModuleAdapter;
    /**
     * Id whose ranking is shown, read from the aparId extra (0 when absent); a row tap passes that
     * row's id as aparId to the next screen.
     */
    int apar_id;
    /**
     * Date mode sent with every request; 5 marks a custom start/end range chosen in the drawer,
     * and other values come from the launching Intent. olddatetype keeps the launch value so both
     * resets can restore it.
     */
    int datetype;
    int olddatetype;
    /**
     * Next page to request, where 1 means a fresh list. Example: the first load asks for page 1,
     * success bumps it to 2, and the next pull-up asks for page 2.
     */
    int page = 1;
    /**
     * Mirrors the drawer state through the DrawerListener, so the toggle buttons know whether to
     * close or open it.
     */
    boolean isopen = false;
    /**
     * Filter and sort flags are sent as 0/1 ints. Every sort tap and both resets leave exactly one
     * of the four sort flags at 1; the defaults select amount descending.
     */
    int numbernot0 = 0;
    int notshowcategory = 1;
    int numberasc = 0;
    int numberdesc = 0;
    int totaljeasc = 0;
    int totaljedesc = 1;
    /**
     * Empty when not supplied. The date pickers' confirm callbacks overwrite them.
     */
    String startdate = "";
    String enddate = "";
    /**
     * Start and end date dialogs built in initlistener, so they stay null until it has run.
     */
    private CustomDatePicker mDateStartPicker, mDateStartPicker2;
    /**
     * Logs each phase of an edit under its own tag.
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
    public void showLoading() {
        // The base loading indicator is shown only when the screen's current datetype is 0 or 5;
        // in other modes requests load without it.
        if (datetype == 0 || datetype == 5)
            super.showLoading();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "进货单历史", false, "");

    }

    @Override
    protected void initData() {
        // Missing extras give 0 for the ints and null for the strings. The checks below turn null
        // or empty dates into "", so requests and TextUtils checks never see null.
        apar_id = getIntent().getIntExtra("aparId", 0);
        datetype = getIntent().getIntExtra("datetype", 0);
        startdate = getIntent().getStringExtra("startdate");
        enddate = getIntent().getStringExtra("enddate");
        if (TextUtils.isEmpty(startdate)) {
            startdate = "";
        }
        if (TextUtils.isEmpty(enddate)) {
            enddate = "";
        }
        // Remembered so both reset paths can put datetype back after a custom range has switched
        // it to 5.
        olddatetype = datetype;
        tvStartdate.setText(!TextUtils.isEmpty(startdate) ? startdate : "");
        tvEndDate.setText(!TextUtils.isEmpty(enddate) ? enddate : "");
        tvTitle.setText("职员进货排行榜");
        tvKcbbtip1.setText("进货笔数");
        tvKcbbtip2.setText("进货总金额(元)");
        etSearch.setHint("搜索名称");
        tvPxfs1.setText("数量升序");
        tvPxfs2.setText("数量降序");
        tvPxfs3.setText("金额升序");
        tvPxfs4.setText("金额降序");
        // The starting icons mark amount descending and the category option as selected, matching
        // totaljedesc = 1 and notshowcategory = 1.
        ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
        ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
        ivScan.setImageResource(R.mipmap.bg_list_selectnew);
        // Pull-to-refresh is off; only load-more at the bottom fetches further pages.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new ZYJHPHBListAdapter(BuyReportZYListAvtivity.this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // Generic item clicks do nothing; row navigation goes through the adapter's own onClick,
        // set in initlistener.
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer position) {

            }
        });
        // The first request uses page 1 and the launch filters. Its result arrives in loadSuccess
        // or loadEmpty.
        mPresenter.requestSearchBuyReportOrderZY(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action 0 (IME_NULL) is accepted too, so a hardware Enter key also searches.
                // Blank text shows a toast and returns false, a fast repeat is ignored, and
                // otherwise page goes back to 1 and the list is requested again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == 0)) {
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(BuyReportZYListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    } else {
                        if (FastClickUtils.isFastClick()) {
                            return false;
                        }
                        page = 1;
                        mPresenter.requestSearchBuyReportOrderZY(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                    }
                    return true;
                }
                return false;
            }
        });
        // Must run after the adapter is created, because it sets the adapter's row-click handler.
        initlistener();
    }

    /**
     * Handles results of type 1. The summary counters are refreshed on every page. A zero count
     * shows "0" directly and other counts are formatted by BigDecimalUtil. The amount total is
     * masked as "*" unless the user's cbck permission flag is 1.
     */
    @Override
    public void loadSuccess(Object data, int requestType) {
        if (requestType == 1) {
            JHPHBListBean baseBean = (JHPHBListBean) data;
            loadViewHelper.showContent();
            tvKcbb1.setText(baseBean.getCghz().getXSsl() == 0 ? "0" : BigDecimalUtil.getBigDecimal(baseBean.getCghz().getXSsl()));
            tvKcbb2.setText(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimal(baseBean.getCghz().getXSje()) : "*");
            // Page 1 replaces the list and re-arms load-more with setNoMoreData(false); later
            // pages append. page++ runs after either branch, so after the first response page is
            // 2.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(baseBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(baseBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            page++;
        }
    }

    @Override
    public void loadEmpty(Object data, int requestType) {
        if (requestType == 1) {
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
    public void loadFail(Object data, int requestType) {
        if (requestType == 1) {
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadStart(Object data, int requestType) {

    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page = 1;
        mPresenter.requestSearchBuyReportOrderZY(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
    }

    @Override
    protected int getLayoutId() {
        // Shared ranking layout; initData relabels its texts for this report.
        return R.layout.activity_phb;
    }

    @Override
    protected int getLoadViewId() {
        // Loading, empty and content states are swapped inside rl_comtent, the list container.
        return R.id.rl_comtent;
    }

    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One click handler for every view registered in initlistener. The drawer toggles only change
     * fields and icons; only iv_search and tv_sure send a request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Flips notshowcategory between 0 and 1 and swaps the check icon to match; nothing is
            // requested until the user confirms.
            case R.id.ll_bxsfl:
                if (notshowcategory == 0) {
                    notshowcategory = 1;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
                } else {
                    notshowcategory = 0;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;
            // Opens or closes the left drawer depending on isopen, which the DrawerListener keeps
            // up to date.
            case R.id.iv_list_select:
                if (isopen) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            // Guarded against fast repeats, then toggles the drawer just like the filter button.
            case R.id.iv_scan:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                if (isopen) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            // Each sort button sets its own flag to 1, clears the other three and highlights only
            // its own icon.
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
            // Sets page to 1. When the button shows its query label, it searches with the current
            // filters. Otherwise it resets the flags and sets the sort to quantity descending,
            // clears the date labels, restores the launch datetype, sends the request and puts the
            // query label back.
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                page = 1;
                if (ivSearch.getText().toString().equals("查询")) {
                    mPresenter.requestSearchBuyReportOrderZY(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                } else {
                    //重置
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
                    tvStartdate.setText("");
                    tvEndDate.setText("");
                    datetype = olddatetype;
                    mPresenter.requestSearchBuyReportOrderZY(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc,
                            numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                    ivSearch.setText("查询");
                }
                break;
            // Resets the drawer choices without sending a request: flags to 0, sort back to amount
            // descending, dates cleared in both the labels and the fields, datetype back to its
            // launch value. The list changes only after tv_sure.
            case R.id.tv_reset:
                //重置
                numbernot0 = 0;
                ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                notshowcategory = 0;
                ivBxsfl.setImageResource(R.mipmap.bg_sxfxk);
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
            // Confirm sets page back to 1. If either date label has text, datetype becomes 5;
            // otherwise it keeps its current value. Example: picking only an end date gives
            // datetype 5 with startdate "".
            case R.id.tv_sure:
                //确定
                page = 1;
                if (!TextUtils.isEmpty(tvStartdate.getText().toString()) || !TextUtils.isEmpty(tvEndDate.getText().toString())) {
                    datetype = 5;
                }
                mPresenter.requestSearchBuyReportOrderZY(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc,
                        numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                drawerLayout.closeDrawers();
                break;
            // Both pickers open preset to TimeUtils.getTimeYMD().
            case R.id.tv_startdate:
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_enddate:
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            case R.id.iv_list_add:
                break;
            // Flips numbernot0 and its icon, the same way as the category toggle.
            case R.id.ll_slbw0:
                if (numbernot0 == 0) {
                    numbernot0 = 1;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxkselected);
                } else {
                    numbernot0 = 0;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;
        }
    }

    /**
     * Registers the click handlers, list paging, row navigation, date pickers and drawer tracking.
     * It is called once from initData, after the adapter exists.
     */
    private void initlistener() {
        ivBack.setOnClickListener(this);
        ivListAdd.setOnClickListener(this);
        ivListSelect.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Auto load-more is off, so a page loads only when the user pulls up; onLoadMore sends the
        // current page with the current filters.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.requestSearchBuyReportOrderZY(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
            }
        });
        // A row tap opens another instance of this activity for that row's id and passes datetype.
        // Start and end dates are added only when datetype is 5; otherwise the new screen reads
        // them as empty.
        messagePeopleModuleAdapter.setOnClick(new ZYJHPHBListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                Bundle bundle = new Bundle();
                bundle.putInt("aparId", listDatas.get(pos).getId());
                bundle.putInt("datetype", datetype);
                if (datetype == 5) {
                    bundle.putString("startdate", startdate);
                    bundle.putString("enddate", enddate);
                }
                readyGo(BuyReportZYListAvtivity.class, bundle);
            }
        });
        // Each picker's confirm writes the chosen date to both its label and the field used in
        // requests; cancel leaves both unchanged.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(BuyReportZYListAvtivity.this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvStartdate.setText(time);
                startdate = time;
            }

            @Override
            public void cancel() {
            }
        });
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(BuyReportZYListAvtivity.this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvEndDate.setText(time);
                enddate = time;
            }

            @Override
            public void cancel() {
            }
        });
        // Only the opened and closed callbacks change state, by setting isopen; the others just
        // log.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                isopen = true;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }

    /**
     * Checks the camera permission, then read-storage, and requests whichever is missing first
     * (codes 11003, 11004) and returns. The scan screen starts with request code 11002 only when
     * both are granted. A toast points to the settings when the system says a rationale should be
     * shown.
     */
    private void startQrCode() {
        // 申请相机权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {

                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_SHORT).show();

            }
            //申请授权
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11003);

            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                Toast.makeText(this, "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_SHORT).show();

            }
            //申请授权
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);

            return;
        }

        // 二维码扫码
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, 11002);
    }
}
