/*
 * Shows a paged, sortable and filterable list of report rows with quantity and amount totals,
 * fetched through CheckReportPresenter under request code 1. The filter flags, sort flags, dates,
 * aparId and datetype are plain fields, and every request passes all of them, so any control that
 * changes a field takes effect on the next request. The side drawer edits those fields; tv_sure
 * applies them, while tv_reset only restores defaults. Results come back through loadSuccess,
 * loadEmpty and loadFail, which replace or append the rows and advance the page counter that
 * load-more relies on. The adapter's row callback opens another instance of this same activity for
 * the chosen row.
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
import com.valvovio.salestorage.bean.XSPHBListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.BMXSPHBListAdapter;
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
 * Acts as the CheckReportView for its own presenter, so the presenter's load callbacks land in the
 * load* methods below, and as the click listener for every view registered in initlistener.
 */
public class SalesReportBMListAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {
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

    @BindView(R.id.iv_scan)
    ImageView ivScan;

    @BindView(R.id.iv_list_select)
    ImageView ivListSelect;


    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;

    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;

    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    @BindView(R.id.iv_bxsfl)
    ImageView ivBxsfl;

    @BindView(R.id.iv_pxfs1)
    ImageView ivPxfs1;

    @BindView(R.id.iv_pxfs2)
    ImageView ivPxfs2;

    @BindView(R.id.iv_pxfs3)
    ImageView ivPxfs3;

    @BindView(R.id.iv_pxfs4)
    ImageView ivPxfs4;

    @BindView(R.id.iv_search)
    TextView ivSearch;

    @BindView(R.id.iv_serch)
    ImageView ivSerch;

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

    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;

    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;

    @BindView(R.id.tv_bxsfl)
    TextView tvBxsfl;

    @BindView(R.id.tv_enddate)
    TextView tvEndDate;

    @BindView(R.id.tv_endtime)
    TextView tvEndtime;

    @BindView(R.id.tv_kcbb1)
    TextView tvKcbb1;

    @BindView(R.id.tv_kcbb2)
    TextView tvKcbb2;

    @BindView(R.id.tv_kcbbtip1)
    TextView tvKcbbtip1;

    @BindView(R.id.tv_kcbbtip2)
    TextView tvKcbbtip2;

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
     * Built over listDatas; rows are changed in place and followed by notifyDataSetChanged, so
     * listDatas must never be reassigned or the adapter would keep showing the old list.
     */
    BMXSPHBListAdapter messagePeopleModuleAdapter;
    private List<XSPHBListBean.ProductDataDTO> listDatas = new ArrayList<>();

    /**
     * Next page to request; every fresh query sets it back to 1, and only loadSuccess advances it,
     * so pages that fail or come back empty are asked for again on the next pull.
     */
    int page = 1;

    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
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
     * Taken from the launching intent, defaulting to 0 when the extra is missing; it is sent
     * unchanged with every request and is not altered anywhere else.
     */
    int apar_id;
    /**
     * Starts as the intent's value; tv_sure sets it to 5 when a date label is filled, and both
     * resets restore it from olddatetype.
     */
    int datetype;

    @Override
    protected void initData() {
        apar_id = getIntent().getIntExtra("aparId", 0);
        datetype = getIntent().getIntExtra("datetype", 0);
        // getStringExtra gives null when the extra is absent; the two isEmpty checks below turn
        // null into "", so requests never carry a null date.
        startdate = getIntent().getStringExtra("startdate");
        enddate = getIntent().getStringExtra("enddate");
        olddatetype = datetype;
        if (TextUtils.isEmpty(startdate)) startdate = ("");
        if (TextUtils.isEmpty(enddate)) enddate = ("");
        tvStartdate.setText(TextUtils.isEmpty(startdate) ? "" : startdate);
        tvEndDate.setText(TextUtils.isEmpty(enddate) ? "" : enddate);
        tvTitle.setText("部门销售排行榜");
        tvKcbbtip1.setText("销售数量");
        tvKcbbtip2.setText("销售总金额(元)");
        etSearch.setHint("搜索名称");

        tvPxfs1.setText("数量升序");
        tvPxfs2.setText("数量降序");
        tvPxfs3.setText("金额升序");
        tvPxfs4.setText("金额降序");

        // These images match the field defaults further down: totaljedesc is 1, so only ivPxfs4
        // starts selected, and notshowcategory is 1, so ivBxsfl starts ticked.
        ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
        ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
        ivScan.setImageResource(R.mipmap.bg_list_selectnew);


        // Pull-down refresh is off, so rows arrive only from this first call, searches, tv_sure,
        // resets, retries and pull-up loads.
        refreshLayoutMessageList.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayoutMessageList.setEnableLoadMore(true);//是否启用上拉加载功能
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new BMXSPHBListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer data) {
            }
        });
        // The first load uses page 1 and the field defaults, which are set at construction before
        // initData runs.
        mPresenter.requestSearchSaleReportOrderBM(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);

        // Search key or enter: blank text shows a toast and returns false so the action is not
        // consumed; a rapid repeat is also ignored; otherwise the list restarts from page 1 with
        // the typed keyword.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    } else {
                        page = 1;
                        mPresenter.requestSearchSaleReportOrderBM(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                    }
                }
                return true;
            }
            return false;
        });
        initlistener();
    }

    @Override
    public void showLoading() {
        // The base loading view appears only for datetype 0 or 5; for any other datetype, requests
        // run without it.
        if (datetype == 0 || datetype == 5) {
            super.showLoading();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // isopen is kept by the drawer listener in initlistener, so this toggles the
                // drawer whether it was last opened by a tap or a swipe.
                if (isopen) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_startdate:
                // Both pickers are created in initlistener, so a date tap before initlistener has
                // run would find them null; the chosen date comes back through the picker's sure
                // callback.
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_enddate:
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            case R.id.iv_list_select:
                if (isopen) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.iv_search:
                // Rapid repeats are dropped before page is reset, so an ignored tap leaves paging
                // untouched.
                if (FastClickUtils.isFastClick()) return;
                page = 1;
                // The button's label picks the action: when it reads "查询" it runs a query with the
                // current fields; any other label runs a full reset and query, then sets the label
                // back.
                if (ivSearch.getText().toString().equals("查询")) {
                    mPresenter.requestSearchSaleReportOrderBM(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                } else {
                    //重置
                    numbernot0 = 0;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                    // This reset restores notshowcategory to 1 and ticks its box, as tv_reset does.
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
                    // datetype goes back to the intent's value, undoing a 5 set by tv_sure, and
                    // the date strings are cleared so the request below carries no dates.
                    datetype = olddatetype;
                    tvStarttime.setText("");
                    tvEndtime.setText("");
                    tvStartdate.setText("");
                    tvEndDate.setText("");
                    startdate = "";
                    enddate = "";
                    mPresenter.requestSearchSaleReportOrderBM(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                    ivSearch.setText("查询");
                }
                break;
            // The four sort options are mutually exclusive: each case sets exactly one of the four
            // sort flags to 1 and the rest to 0, and selects only its own image. Nothing is
            // requested until tv_sure.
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
            // Applies the drawer's choices from page 1. If either date label has text, datetype
            // becomes 5; for example, a start date with an empty end still sets 5 and sends
            // enddate as "".
            case R.id.tv_sure:
                page = 1;
                if (!TextUtils.isEmpty(tvStartdate.getText().toString()) || (!TextUtils.isEmpty(tvEndDate.getText().toString()))) {
                    datetype = 5;
                }
                mPresenter.requestSearchSaleReportOrderBM(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                drawerLayout.closeDrawers();
                break;
            // Unlike the other reset, this one only restores the fields and images and does not
            // request, so the list keeps its old rows until tv_sure or a search runs.
            case R.id.tv_reset:
                //重置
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
                break;
            case R.id.ll_slbw0:
                // Flips between 0 and 1 and swaps the checkbox image to match; the new value is
                // used from the next request on.
                if (numbernot0 == 0) {
                    numbernot0 = 1;//只显示数量不为0
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxkselected);
                } else {
                    numbernot0 = 0;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;
            case R.id.ll_bxsfl:
                // Same 0/1 toggle as above, but this flag starts at 1, so the first tap clears it.
                if (notshowcategory == 0) {
                    notshowcategory = 1;//不显示分类商品
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
                } else {
                    notshowcategory = 0;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the datetype the screen was opened with, so resets can undo the 5 that tv_sure sets.
     */
    int olddatetype;

    /**
     * 描述：设置全局监听器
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
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });
        // With auto load-more off, a further page is requested only when the user pulls up, not
        // when the list is scrolled to its end.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No page reset here: page was already advanced by the last loadSuccess, so this
                // asks for the next page with the current filters.
                mPresenter.requestSearchSaleReportOrderBM(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
            }
        });
        messagePeopleModuleAdapter.setOnClick(new BMXSPHBListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                Bundle bundle = new Bundle();
                // pos indexes listDatas, so it must be a position in the current rows; the row's
                // id becomes aparId for a new instance of this same activity.
                bundle.putInt("aparId", listDatas.get(pos).getId());
                bundle.putInt("datetype", datetype);
                // Dates are forwarded only with datetype 5; for other types the new screen's
                // initData gets no date extras and falls back to "".
                if (datetype == 5) {
                    bundle.putString("startdate", startdate);
                    bundle.putString("enddate", enddate);
                }
                readyGo(SalesReportBMListAvtivity.class, bundle);
            }
        });
        // The picker field is passed in (null on the first call) and replaced by the returned
        // picker; confirming a date updates both the label and startdate, which tv_sure's datetype
        // check reads.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String startTime) {
                tvStartdate.setText(startTime);
                startdate = startTime;
            }

            @Override
            public void cancel() {
            }
        });

        // Same setup for the end date; it writes tvEndDate and enddate.
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String endTime) {
                tvEndDate.setText(endTime);
                enddate = endTime;
            }

            @Override
            public void cancel() {
            }
        });
        // Keeps isopen in step with the drawer for the toggle in onClick; the slide and
        // state-change callbacks only log.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@androidx.annotation.NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            @Override
            public void onDrawerOpened(@androidx.annotation.NonNull View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                isopen = true;
            }

            @Override
            public void onDrawerClosed(@androidx.annotation.NonNull View drawerView) {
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
     * Each callback logs the current text; afterTextChanged also reads the length without storing
     * it.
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

    /**
     * Changed only by the drawer callbacks, so it reflects the drawer's real state rather than the
     * last button tap.
     */
    boolean isopen = false;

    @Override
    public void loadStart(Object o, int requestCode) {
    }

    @Override
    public void loadSuccess(Object o, int requestCode) {
        // Only request code 1 is handled. The totals are rewritten on every page; a quantity of
        // exactly 0 is shown as "0", and other values are formatted by BigDecimalUtil.
        if (requestCode == 1) {
            XSPHBListBean xsphbListBean = (XSPHBListBean) o;
            loadViewHelper.showContent();
            tvKcbb1.setText(xsphbListBean.getXshz().getXSsl() == 0 ? "0" : BigDecimalUtil.getBigDecimal(xsphbListBean.getXshz().getXSsl()));
            tvKcbb2.setText(BigDecimalUtil.getBigDecimal(xsphbListBean.getXshz().getXSje()));
            // Page 1 replaces the rows and clears any no-more-data state; later pages append. For
            // example, the first load fills rows and leaves page at 2, a pull-up fetches page 2
            // and appends, and page becomes 3.
            if (page == 1) {
                this.listDatas.clear();
                this.listDatas.addAll(xsphbListBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                this.listDatas.addAll(xsphbListBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            page++;
        }

    }

    @Override
    public void loadFail(Object o, int requestCode) {
        if (requestCode == 1) {
            // Ends the pull-up with a failure flag; page is not advanced, so the next pull asks
            // for the same page again.
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadEmpty(Object o, int requestCode) {
        if (requestCode == 1) {
            // On page 1 an empty result clears the old rows and shows the empty view; on later
            // pages it only stops the load-more spinner, and page stays the same.
            if (page == 1) {
                this.listDatas.clear();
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
     * After the base retry handling, the list restarts from page 1 with the current keyword,
     * filters and dates.
     */
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page = 1;
        mPresenter.requestSearchSaleReportOrderBM(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Only delegates to the base class; the result of the 11002 scan launch is not read here.
        super.onActivityResult(requestCode, resultCode, intent);

    }

    /**
     * Current query state, sent with every request. The defaults are no quantity filter,
     * notshowcategory ticked and totaljedesc as the sort, and they match the images set in
     * initData. An empty date string means that date is not set.
     */
    int numbernot0 = 0;
    int notshowcategory = 1;
    int numberasc = 0;
    int numberdesc = 0;
    int totaljeasc = 0;
    int totaljedesc = 1;
    String startdate = "";
    String enddate = "";


    /**
     * mDateStartPicker fills the start-date label and mDateStartPicker2 the end-date label; both
     * are created in initlistener.
     */
    private CustomDatePicker mDateStartPicker;
    private CustomDatePicker mDateStartPicker2;


    /**
     * Checks CAMERA first, then READ_EXTERNAL_STORAGE. For the first one missing, it asks for it
     * under code 11003 or 11004 and returns; it launches CaptureActivity under code 11002 only
     * when both are granted. The toasts appear only when the system says a rationale should be
     * shown.
     */
    private void startQrCode() {
        // 申请相机权限
        if (ActivityCompat.checkSelfPermission(SalesReportBMListAvtivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(SalesReportBMListAvtivity.this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(SalesReportBMListAvtivity.this, new String[]{Manifest.permission.CAMERA}, 11003);
            return;
        } else if (ActivityCompat.checkSelfPermission(SalesReportBMListAvtivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请 READ_EXTERNAL_STORAGE 权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(SalesReportBMListAvtivity.this, "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(SalesReportBMListAvtivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            return;
        } else {
            // 二维码扫码
            Intent intent = new Intent(SalesReportBMListAvtivity.this, CaptureActivity.class);
            startActivityForResult(intent, 11002);
        }
    }

}
