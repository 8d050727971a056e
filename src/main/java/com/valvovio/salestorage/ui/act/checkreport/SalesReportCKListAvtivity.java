/*
 * Shows a paged warehouse sales ranking. Every request goes through
 * CheckReportPresenter.requestSearchSaleReportOrderCK with request type 1, the current page, the
 * search text, apar_id, the filter and sort flags, the dates and datetype. Replies come back
 * through loadSuccess, loadEmpty or loadFail. The page field and listDatas are the shared state:
 * each new search sets page to 1 so the reply replaces the list, while pull-up load more reuses
 * the page already advanced by the last success, so its reply is appended. A left drawer holds
 * filter toggles, four sort options and a date range, and tapping a row opens this same activity
 * for that row's id.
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
import com.valvovio.salestorage.bean.XSPHBListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.CKXSPHBListAdapter;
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
 * 仓库销售排行榜
 */

public class SalesReportCKListAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView
        {
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_list_add)
    ImageView ivListAdd;
    @BindView(R.id.iv_list_select)
    ImageView ivListSelect;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    /**
     * Built in initData around listDatas; the activity edits that list in place and then calls
     * notifyDataSetChanged.
     */
    CKXSPHBListAdapter messagePeopleModuleAdapter;
    /**
     * Rows currently shown. It is cleared and refilled on page 1 and appended to on later pages.
     */
    private List<XSPHBListBean.ProductDataDTO> listDatas = new ArrayList<>();
    /**
     * Next page number to request. It starts at 1, is set back to 1 before each new search, and is
     * advanced only in loadSuccess.
     */
    int page = 1;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
            @BindView(R.id.iv_serch)
            ImageView ivSerch;


    @BindView(R.id.tv_slbw0)
    TextView tvSlbw0;
    @BindView(R.id.iv_slbw0)
    ImageView ivSlbw0;
    @BindView(R.id.tv_bxsfl)
    TextView tvBxsfl;
    @BindView(R.id.iv_bxsfl)
    ImageView ivBxsfl;
    @BindView(R.id.tv_pxfs1)
    TextView tvPxfs1;
    @BindView(R.id.iv_pxfs1)
            ImageView ivPxfs1;
            @BindView(R.id.tv_pxfs2)
            TextView tvPxfs2;
    @BindView(R.id.iv_pxfs2)
            ImageView ivPxfs2;
            @BindView(R.id.tv_pxfs3)
            TextView tvPxfs3;
    @BindView(R.id.iv_pxfs3)
            ImageView ivPxfs3;
            @BindView(R.id.tv_pxfs4)
            TextView tvPxfs4;
    @BindView(R.id.iv_pxfs4)
            ImageView ivPxfs4;
            @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_starttime)
            TextView tvStarttime;
    @BindView(R.id.tv_endtime)
            TextView tvEndtime;
            @BindView(R.id.tv_startdate)
            TextView tvStartdate;
    @BindView(R.id.tv_enddate)
            TextView tvEndDate;


    @BindView(R.id.tv_kcbb1)
    TextView tvKcbb1;
    @BindView(R.id.tv_kcbb2)
    TextView tvKcbb2;

            @BindView(R.id.iv_scan)
            ImageView ivScan;

            @BindView(R.id.ll_slbw0)
            LinearLayout llSlbw0;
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

    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    /**
     * Mirrors the drawer state from onDrawerOpened and onDrawerClosed, so the select and scan
     * buttons can toggle the drawer instead of always opening it.
     */
    boolean isopen=false;


    /**
     * Read from the "aparId" extra and sent with every request. A row tap starts a new instance of
     * this activity with the tapped row's id as its aparId.
     */
    int apar_id;
    int datetype;//5选择日期
    int olddatetype;//进入页面时的日期类型
    int numbernot0=0;//不显示数量为0的商品
    int notshowcategory=1;//不显示没有类别的商品
    /**
     * Has no initializer, so it starts at 0. The four sort ints act as one choice: each drawer
     * sort row sets exactly one of them to 1, and the default is totaljedesc.
     */
    int numberasc;//数量升序
    int numberdesc=0;//数量降序
    int totaljeasc=0;//销售总金额升序
    int totaljedesc=1;//销售总金额降序
    String startdate="";//开始时间
    String enddate="";//结束时间
    @BindView(R.id.tv_kcbbtip1)
    TextView tvKcbbtip1;
    @BindView(R.id.tv_kcbbtip2)
    TextView tvKcbbtip2;


    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_phb;
    }

            @Override
            public void showLoading() {
                // The base loading indicator is shown only when datetype is 0 or 5. For any other
                // entry datetype, requests run without it.
                if (datetype==0||datetype==5){
                    super.showLoading();
                }
            }




            @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "进货单历史", false, "");
    }

    @Override
    protected void initData() {
        // A missing int extra falls back to 0, so a caller that sends no datetype gets the
        // datetype that still shows the loading indicator.
        apar_id = getIntent().getIntExtra("aparId",0);
        datetype = getIntent().getIntExtra("datetype",0);
        startdate = getIntent().getStringExtra("startdate");
        enddate = getIntent().getStringExtra("enddate");
        // Keeps the entry datetype so reset and the search-button restore can undo the switch to 5
        // that confirming a date range makes.
        olddatetype=datetype;
        // getStringExtra returns null when the extra is absent. Both dates are turned into "" so
        // later isEmpty checks and requests never see null.
        if (TextUtils.isEmpty(startdate)) {
            startdate="";
        }
        if (TextUtils.isEmpty(enddate)) {
            enddate="";
        }
        tvStartdate.setText(!TextUtils.isEmpty(startdate)? startdate :"");
        tvEndDate.setText(!TextUtils.isEmpty(enddate)?  enddate :"");
        tvTitle.setText("仓库销售排行榜");
        tvKcbbtip1.setText("销售数量");
        tvKcbbtip2.setText("销售总金额(元)");
        etSearch.setHint("搜索名称");
        tvPxfs1.setText("数量升序");
        tvPxfs2.setText("数量降序");
        tvPxfs3.setText("金额升序");
        tvPxfs4.setText("金额降序");
        // These initial check images match the field defaults: amount descending is selected, the
        // category flag (1) is ticked, and the zero-quantity flag (0) is left for its own image.
        ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
        ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
        ivScan.setImageResource(R.mipmap.bg_list_selectnew);
        // Pull-down refresh is off and pull-up load more is on, so further pages are reached only
        // through onLoadMore.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new CKXSPHBListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer position) {
            }
        });
        // First request at page 1 with the default flags, the intent dates and the intent
        // datetype.
        mPresenter.requestSearchSaleReportOrderCK(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
        //监听EditText输入事件-搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers a hardware Enter key as well as the keyboard's search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // A blank query returns false without requesting, so the key event is not
                    // consumed. A non-blank query resets to page 1 and returns true.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(SalesReportCKListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (FastClickUtils.isFastClick())
                        return false;
                    page = 1;
                    mPresenter.requestSearchSaleReportOrderCK(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
                    return true;
                }
                return false;
            }
        });
        initlistener();
    }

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




// 下拉刷新，上拉加载更多
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        // Load more fires only on an explicit pull-up gesture, not automatically when the list end
        // is reached.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);//是否在列表不满一页时候开启上拉加载功能
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is not reset here. After a page-1 success it is already 2, so this asks for
                // the next page and loadSuccess appends. After a failure page is unchanged, so the
                // same page is asked for again.
                mPresenter.requestSearchSaleReportOrderCK(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
            }
        });
        messagePeopleModuleAdapter.setOnClick(new CKXSPHBListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Bundle bundle=new Bundle();
                // Opens a nested ranking for the tapped row. Its id becomes the child's aparId and
                // the current datetype is passed on.
                bundle.putInt("aparId",listDatas.get(position).getId());
                bundle.putInt("datetype",datetype);
                // Dates are forwarded only for datetype 5. For other types the child gets no date
                // extras, and its initData turns the missing dates into "".
                if (datetype==5){
                    bundle.putString("startdate",startdate);
                    bundle.putString("enddate",enddate);
                }
                readyGo(SalesReportCKListAvtivity.class,bundle);
            }
        });
        // Each picker callback writes both the label and the field it feeds. tv_sure tests the
        // labels, while the request sends the fields, so the two stay paired. Cancel changes
        // nothing.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void cancel() {
            }

            @Override
            public void sure(String time) {
                tvStartdate.setText(time);
                startdate=time;
            }
        });
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void cancel() {
            }

            @Override
            public void sure(String time) {
                tvEndDate.setText(time);
                enddate=time;
            }
        });

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            /**
             * 侧边栏滑动的偏移量
             * 0表示完全隐藏， 1表示完全展开
             */
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // The drawer callbacks only log, except open and close, which keep isopen in step.
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                isopen=true;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen=false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }



    @Override
    public void onClick(View view) {
        // The drawer rows only change fields and check images. Nothing is requested until tv_sure,
        // or the search button in its non-"查询" state.
        switch (view.getId()) {
            case R.id.ll_slbw0:
                // A 0/1 toggle: 0 is shown with the plain box and 1 with the ticked box.
                if (numbernot0==0){
                    numbernot0=1;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxkselected);
                }else{
                    numbernot0=0;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;
            case R.id.ll_bxsfl:
                // Same 0/1 toggle, but it starts at 1 (ticked), matching the image set in
                // initData.
                if (notshowcategory==0){
                    notshowcategory=1;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
                }else{
                    notshowcategory=0;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;
            // The four sort rows behave like radio buttons. Each one zeroes the other three flags
            // and images and selects only its own.
            case R.id.ll_pxfs1:
                numberasc=1;
                numberdesc=0;
                totaljeasc=0;
                totaljedesc=0;
                ivPxfs1.setImageResource(R.mipmap.bg_sxdxkselected);
                ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs4.setImageResource(R.mipmap.bg_sxdxk);
                break;
            case R.id.ll_pxfs2:
                numberasc=0;
                numberdesc=1;
                totaljeasc=0;
                totaljedesc=0;
                ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs2.setImageResource(R.mipmap.bg_sxdxkselected);
                ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs4.setImageResource(R.mipmap.bg_sxdxk);
                break;
            case R.id.ll_pxfs3:
                numberasc=0;
                numberdesc=0;
                totaljeasc=1;
                totaljedesc=0;
                ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs3.setImageResource(R.mipmap.bg_sxdxkselected);
                ivPxfs4.setImageResource(R.mipmap.bg_sxdxk);
                break;
            case R.id.ll_pxfs4:
                numberasc=0;
                numberdesc=0;
                totaljeasc=0;
                totaljedesc=1;
                ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
                break;
            case R.id.iv_search:
                // FastClickUtils.isFastClick drops rapid repeat taps before any state changes.
                if (FastClickUtils.isFastClick())
                    return;
                page=1;
                // The button text picks the branch. When it reads "查询", the current filters are
                // sent as they are. Otherwise the filter flags, check images, date labels and
                // datetype go back to their entry values, a page-1 request is sent, and the text
                // is then set to "查询".
                if (ivSearch.getText().toString().equals("查询")){
                    mPresenter.requestSearchSaleReportOrderCK(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
                }else{
                    numbernot0=0;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                    notshowcategory=1;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
                    numberasc=0;
                    numberdesc=0;
                    totaljeasc=0;
                    totaljedesc=1;
                    ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                    ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
                    ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                    ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
                    tvStarttime.setText("");
                    tvEndtime.setText("");
                    tvStartdate.setText("");
                    tvEndDate.setText("");
                    // Restores the entry datetype, undoing a switch to 5 made by tv_sure.
                    datetype=olddatetype;
                    mPresenter.requestSearchSaleReportOrderCK(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
                    ivSearch.setText("查询");
                }
                break;
            case R.id.tv_reset:
                numbernot0=0;
                ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                // Reset sets the category flag back to 1 and ticks it, like the search-button
                // restore. Nothing is requested here; the filters apply on
                // confirm.
                notshowcategory=1;
                ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
                numberasc=0;
                numberdesc=0;
                totaljeasc=0;
                totaljedesc=1;
                ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
                tvStarttime.setText("");
                tvEndtime.setText("");
                tvStartdate.setText("");
                tvEndDate.setText("");
                // Unlike the labels alone, the date fields are emptied too, so the next confirm
                // sends "" for both dates.
                startdate="";
                enddate="";
                datetype=olddatetype;
                break;
            case R.id.tv_sure:
                page=1;
                // Any chosen date, start or end, switches the request to datetype 5. For example,
                // entering with datetype 2 and picking only a start date sends datetype 5 with
                // that start date and enddate "". With both labels empty, datetype keeps its
                // current value.
                if (!TextUtils.isEmpty(tvStartdate.getText().toString())||!TextUtils.isEmpty(tvEndDate.getText().toString())){
                   datetype=5;
                }
                mPresenter.requestSearchSaleReportOrderCK(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
                // The drawer closes right after the request is sent, and page was set to 1 so the
                // reply replaces the list.
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_startdate:
                // Opens the start picker with the value from TimeUtils.getTimeYMD. The chosen date
                // arrives through the picker's sure callback.
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_enddate:
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            //back 返回按钮
            case R.id.iv_back:
                finish();
                break;
            //select 条件选择显示隐藏
            case R.id.iv_list_select:
            // The scan icon shares the select button's drawer toggle. It does not start
            // startQrCode.
            case R.id.iv_scan:
                // Uses isopen, kept by the drawer listener, to close an open drawer or open it
                // from the left edge.
                if (isopen){
                    drawerLayout.closeDrawers();
                }else{
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;

        }
    }
            @Override
            public void dealLoadViewRetry() {
                super.dealLoadViewRetry();
                // A retry from the load view starts over at page 1 with the current search text,
                // filters and dates.
                page = 1;
                mPresenter.requestSearchSaleReportOrderCK(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
            }
            /**
             * Created in initlistener through TimeUtils.initCutoffDatePicker. The first picker
             * fills the start date and the second the end date.
             */
            private CustomDatePicker mDateStartPicker,mDateStartPicker2;

    /**
     * Logs each stage of a text change and does nothing else with the text.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            Log.i("beforeTextChanged", charSequence.toString());
        }


        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            //获取EditText的当前输入的内容
            Log.i("onTextChanged", charSequence.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.i("afterTextChanged", editable.toString());
            int charLength = editable.length();
        }
    };

    @Override
    public void loadSuccess(@NonNull Object data, int requestType) {
        // Only request type 1, the ranking request, is handled. Replies of any other type are
        // ignored.
        if (requestType ==1) {
            XSPHBListBean retailOrderInfoBean = (XSPHBListBean) data;
            //成功前必须显示成功布局
            loadViewHelper.showContent();
            // A zero quantity total shows as "0". Other totals, and the amount total always, are
            // formatted by BigDecimalUtil.getBigDecimal.
            tvKcbb1.setText(retailOrderInfoBean.getXshz().getXSsl()==0?"0": BigDecimalUtil.getBigDecimal(retailOrderInfoBean.getXshz().getXSsl()));
            tvKcbb2.setText(BigDecimalUtil.getBigDecimal(retailOrderInfoBean.getXshz().getXSje()));

            // On page 1 the list is replaced, the refresh is finished and the no-more-data flag is
            // cleared, so load more works again after a new search. Later pages are appended after
            // finishing load more.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(retailOrderInfoBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(retailOrderInfoBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Advanced after every success. For example, the page-1 reply leaves page at 2, and
            // the next pull-up asks for 2 and leaves 3.
            page++;

        }
    }

    @Override
    public void loadFail(@NonNull Object data, int requestType) {
        // Ends the load-more animation as failed. page is left unchanged, so the next pull-up
        // repeats the same page.
        refreshLayoutMessageList.finishLoadMore(false);
    }

    @Override
    public void loadStart(@NonNull Object data, int requestType) {
    }





    @Override
    public void loadEmpty(@NonNull Object data, int requestType) {
        if (requestType == 1) {
            // An empty first page clears the rows and shows the empty state. An empty later page
            // only ends load more, and page keeps its value, so pulling again asks for the same
            // page.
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



    private void startQrCode() {
        // 申请相机权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11003);
            return;
        }

        // 申请文件读写权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            return;
        }
        // 二维码扫码
        Intent intent = new Intent(this, CaptureActivity.class);
        // The scanner is started for result with request code 11002.
        startActivityForResult(intent, 11002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result to the superclass. No request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
