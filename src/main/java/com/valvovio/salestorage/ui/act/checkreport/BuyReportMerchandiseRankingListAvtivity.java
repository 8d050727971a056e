/*
 * Shows a paged ranking of purchased products with quantity and amount totals. The list is
 * filtered by a search keyword and by a side drawer of sort, zero-quantity, category and date
 * options. Every query goes through mPresenter.requestSearchBuyReportOrderProduct with type 1 and
 * the shared filter fields, and the presenter answers through loadSuccess, loadEmpty or loadFail.
 * The page field ties these together: a fresh query is sent with page 1, load-more sends the
 * current value, and each successful load advances it. Drawer controls only change fields and
 * icons; a query is sent by the confirm button, the search button or the keyboard search action.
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
import com.valvovio.salestorage.bean.BuyReportMerchandiseRankingListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.SPJHPHBListAdapter;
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
 * Implements CheckReportView so the presenter can report back to this screen; each result callback
 * here reacts only to request type 1, and loadStart ignores everything.
 */
public class BuyReportMerchandiseRankingListAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_list_select)
    ImageView ivListSelect;
    @BindView(R.id.iv_list_add)
    ImageView ivListAdd;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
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
    @BindView(R.id.tv_startdate)
    TextView tvStartdate;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_enddate)
    TextView tvEndDate;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_slbw0)
    TextView tvSlbw0;
    @BindView(R.id.iv_slbw0)
    ImageView ivSlbw0;
    @BindView(R.id.ll_slbw0)
    LinearLayout llSlbw0;
    @BindView(R.id.tv_bxsfl)
    TextView tvBxsfl;
    @BindView(R.id.iv_bxsfl)
    ImageView ivBxsfl;
    @BindView(R.id.ll_bxsfl)
    LinearLayout llBxsfl;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_kcbb1)
    TextView tvKcbb1;
    @BindView(R.id.tv_kcbb2)
    TextView tvKcbb2;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_kcbbtip1)
    TextView tvKcbbtip1;
    @BindView(R.id.tv_kcbbtip2)
    TextView tvKcbbtip2;
    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Id read from the intent under "aparId", default 0. It is sent with every request, and a
     * tapped row passes its own id under the same key to a new instance of this screen.
     */
    int apar_id;
    /**
     * Period code sent with every request. It is read from the intent, forced to 5 on confirm when
     * a date is shown, and restored from olddatetype by either reset; showLoading shows the
     * spinner only for 0 or 5.
     */
    int datetype;
    /**
     * Backing list shared with the adapter by reference. It is changed in place and followed by
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private List<BuyReportMerchandiseRankingListBean.ProductDataBean> listDatas=new ArrayList();
    SPJHPHBListAdapter messagePeopleModuleAdapter;
    /**
     * Next page to request. It starts at 1 and is incremented after every successful type-1 load,
     * so once page 1 arrives a load-more asks for page 2; an empty or failed load leaves it
     * unchanged.
     */
    int page=1;
    private CustomDatePicker mDateStartPicker,mDateStartPicker2;
    /**
     * Whether a drawer is fully open. Only the drawer listener's opened and closed callbacks set
     * it, and the two toggle buttons in onClick read it.
     */
    boolean isopen=false;
    /**
     * Copy of the intent's datetype, kept so both resets can undo the switch to 5 that confirm
     * makes when dates are shown.
     */
    int olddatetype;
    int numbernot0=0;//0 显示0库存  1 不显示0库存
    int notshowcategory=1;//0 显示不显示一级分类  1  显示一级分类
    /**
     * Sort flags. After any sort tap or reset exactly one of these four is 1; the default is
     * amount descending (totaljedesc=1), matching the icon selected in initData.
     */
    int numberasc=0;
    int numberdesc=0;
    int totaljeasc=0;
    int totaljedesc=1;

    /**
     * Dates sent with every request. They are set from the intent and the date pickers, and hold
     * an empty string when unset.
     */
    String startdate ="";
    String enddate ="";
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
    protected int getLayoutId() {
        return R.layout.activity_phb;
    }

    /**
     * The presenter gets this activity as its CheckReportView, which is how the load callbacks
     * below are reached.
     */
    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }
    /**
     * Shows the base loading view only when datetype is 0 or 5; with any other period code the
     * request runs without it.
     */
    @Override
    public void showLoading() {
        if (datetype==0||datetype==5){
            super.showLoading();
        }
    }
    @Override
    public void loadStart(Object data, int type) {

    }

    /**
     * Summary totals are refreshed on every page. A zero quantity is written as "0" directly
     * rather than formatted by BigDecimalUtil, and the amount is shown only when the login purview
     * has getCbck()==1, otherwise "*".
     */
    @Override
    public void loadSuccess(Object data, int type) {
        if (type==1){
            BuyReportMerchandiseRankingListBean buyReportMerchandiseRankingListBean = ((BuyReportMerchandiseRankingListBean) data);
            loadViewHelper.showContent();
            tvKcbb1.setText(buyReportMerchandiseRankingListBean.getCghz().getXSsl()==0?"0":BigDecimalUtil.getBigDecimal(buyReportMerchandiseRankingListBean.getCghz().getXSsl()));
            tvKcbb2.setText(LoginContext.getJxcPurviewInfoBean().getCbck()==1?BigDecimalUtil.getBigDecimal(buyReportMerchandiseRankingListBean.getCghz().getXSje()):"*");
            // Page 1 replaces the list and reopens load-more with setNoMoreData(false); later
            // pages append. Example: page 1 with 20 rows, then page 2 with 5 rows, leaves 25 rows
            // and page set to 3.
            if (page==1){//第一页
                listDatas.clear();
                listDatas.addAll(buyReportMerchandiseRankingListBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            }else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(buyReportMerchandiseRankingListBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Advanced only here, so a load-more after a success asks for the following page.
            page++;
        }
    }

    /**
     * On page 1 the list is cleared and the empty view shown. On a later page only the load-more
     * spinner stops, existing rows stay, and page is not advanced.
     */
    @Override
    public void loadEmpty(Object data, int type) {
        if (type==1){
            if (page==1){
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            }else {
                refreshLayoutMessageList.finishLoadMore();
            }
        }
    }

    /**
     * Stops the load-more spinner in its failed state. page is not advanced, so the next pull-up
     * asks for the same page again.
     */
    @Override
    public void loadFail(Object data, int type) {
        if (type == 1) {
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    /**
     * Retry from the load view restarts at page 1 with the current keyword and filters.
     */
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page=1;
        mPresenter.requestSearchBuyReportOrderProduct(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
    }

    @Override
    protected void initData() {
        // getStringExtra below returns null for missing dates; they become "".
        apar_id = getIntent().getIntExtra("aparId", 0);
        datetype = getIntent().getIntExtra("datetype", 0);
        startdate = getIntent().getStringExtra("startdate");
        enddate = getIntent().getStringExtra("enddate");
        if (TextUtils.isEmpty(startdate)) startdate = "";
        if (TextUtils.isEmpty(enddate)) enddate = "";
        // Remembered before any confirm can change datetype to 5.
        olddatetype=datetype;

        tvStartdate.setText(TextUtils.isEmpty(startdate)?"":startdate);
        tvEndDate.setText(TextUtils.isEmpty(enddate)?"":enddate);
        tvTitle.setText("商品进货排行榜");
        tvKcbbtip1.setText("进货数量");
        tvKcbbtip2.setText("进货总金额(元)");
        etSearch.setHint("搜索名称、规格型号");
        tvPxfs1.setText("数量升序");
        tvPxfs2.setText("数量降序");
        tvPxfs3.setText("金额升序");
        tvPxfs4.setText("金额降序");
        // Icons match the field defaults: amount descending is selected (totaljedesc=1) and the
        // category option is selected (notshowcategory=1).
        ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
        ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
        ivScan.setImageResource(R.mipmap.bg_list_selectnew);
        //开启加载，禁用刷新
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        // The adapter holds listDatas itself, so in-place changes plus notifyDataSetChanged are
        // enough to refresh the rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter=new SPJHPHBListAdapter(this,listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer data) {

            }
        });
        // First query, sent with page 1 and the default filters; its answer arrives through
        // loadSuccess or loadEmpty.
        mPresenter.requestSearchBuyReportOrderProduct(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search action and also actionId 0 (EditorInfo.IME_NULL), which a
                // hardware Enter key delivers.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 0)) {
                    // A blank or whitespace-only keyword is refused with a toast and nothing is
                    // sent.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(BuyReportMerchandiseRankingListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                        // A new keyword starts over at page 1, so loadSuccess replaces the rows
                        // instead of appending.
                        page=1;
                        mPresenter.requestSearchBuyReportOrderProduct(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
                    return true;
                }
                return false;
            }
        });

        // Listeners are wired only after the adapter exists, since initlistener sets the adapter's
        // row click.
        initlistener();

    }
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "进货单历史", false, "");
    }
    /**
     * Routes the toolbar and drawer controls to onClick, then sets up load-more, the row
     * drill-down, the two date pickers and the drawer state tracking.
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

        //下拉刷新
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        //上拉加载
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        // Load-more sends the current page unchanged, because the previous success already
        // advanced it. Auto load-more is off, so it fires only when the user pulls up.
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.requestSearchBuyReportOrderProduct(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
            }
        });

        messagePeopleModuleAdapter.setOnClick(new SPJHPHBListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Drill-down: the tapped row's id becomes aparId of a new instance of this screen.
                // The period code is passed on, and the dates are added only when datetype is 5,
                // the code confirm sets when a date is shown.
                Bundle bundle=new Bundle();
                bundle.putInt("aparId",listDatas.get(position).getId());
                bundle.putInt("datetype",datetype);
                if (datetype==5){
                    bundle.putString("startdate",startdate);
                    bundle.putString("enddate",enddate);
                }
                readyGo(BuyReportMerchandiseRankingListAvtivity.class,bundle);
            }
        });


        // Start-date picker. Confirming stores the time both on screen and in startdate, cancel
        // changes nothing, and no query runs until the drawer's confirm.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvStartdate.setText(time);
                startdate=time;
            }

            @Override
            public void cancel() {

            }
        });

        // End-date picker, the same as the start picker but writing tvEndDate and enddate.
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvEndDate.setText(time);
                enddate=time;
            }

            @Override
            public void cancel() {

            }
        });
        //添加关闭打开监听器
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            /**
             * 当抽屉滑动状态改变的时候被调用
             * 状态值是STATE_IDLE（闲置--0）, STATE_DRAGGING（拖拽的--1）, STATE_SETTING（固定--2）中之一。
             * 抽屉打开的时候，点击抽屉，drawer的状态就会变成STATE_DRAGGING，然后变成STATE_IDLE
             */
            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }

            /**
             * 当抽屉被滑动的时候调用此方法
             * slideOffset 表示 滑动的幅度（0-1）
             */
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            /**
             * 当一个抽屉被完全打开的时候被调用
             */
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                // isopen changes only when the drawer is fully opened or closed, so a tap during a
                // slide still sees the previous state.
                isopen=true;
            }

            /**
             * 当一个抽屉完全关闭的时候调用此方法
             */
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen=false;
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One handler for every control registered in initlistener. Drawer options only change fields
     * and icons, while the search and confirm buttons send queries.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_list_select:
                // Opens the left-side drawer; if any drawer is already open, this closes it
                // instead.
                if (isopen){
                    drawerLayout.closeDrawers();
                }else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            // The scan icon, whose image initData replaces, toggles the drawer the same way as
            // iv_list_select, but ignores taps that FastClickUtils reports as too fast.
            case R.id.iv_scan:
                //防止重复点击
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                if (isopen){
                    drawerLayout.closeDrawers();
                }else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Either branch below sends a fresh query, so page goes back to 1 first.
                page=1;
                //查询，否则重置后查询
                if (ivSearch.getText().toString().equals("查询")){
                    mPresenter.requestSearchBuyReportOrderProduct(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
                }else {
                    // Reset branch: the flags, sort fields and icons return to their defaults, the
                    // date and time texts are blanked, datetype returns to olddatetype, a query is
                    // sent, and the button is relabelled "查询".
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
                    datetype=olddatetype;
                    mPresenter.requestSearchBuyReportOrderProduct(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
                    ivSearch.setText("查询");
                }
                break;
            // Both date pickers open at TimeUtils.getTimeYMD() and write back through the
            // callbacks set in initlistener.
            case R.id.tv_startdate:
                //展示开始日期选择
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_enddate:
                //展示结束日期选择
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            // Toggles numbernot0 between 0 and 1, with the selected icon meaning 1. The change
            // takes effect only with the next query.
            case R.id.ll_slbw0:
                //组装状态传值
                if (numbernot0==0){
                    numbernot0=1;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxkselected);
                }else {
                    numbernot0=0;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;
            // Toggles notshowcategory between 0 and 1. Here the selected icon marks 1, which is
            // also the default.
            case R.id.ll_bxsfl:
                //组装状态传值
                if (notshowcategory==0){
                    notshowcategory=1;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
                }else {
                    notshowcategory=0;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;
            // Each sort option sets its own flag to 1 and the other three to 0, and selects only
            // its own icon, so exactly one sort is sent.
            case R.id.ll_pxfs1://数量升序

                numberasc=1;
                numberdesc=0;
                totaljeasc=0;
                totaljedesc=0;
                ivPxfs1.setImageResource(R.mipmap.bg_sxdxkselected);
                ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs4.setImageResource(R.mipmap.bg_sxdxk);
                break;
            case R.id.ll_pxfs2://数量降序

                numberasc=0;
                numberdesc=1;
                totaljeasc=0;
                totaljedesc=0;
                ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs2.setImageResource(R.mipmap.bg_sxdxkselected);
                ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs4.setImageResource(R.mipmap.bg_sxdxk);
                break;
            case R.id.ll_pxfs3://金额升序

                numberasc=0;
                numberdesc=0;
                totaljeasc=1;
                totaljedesc=0;
                ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs3.setImageResource(R.mipmap.bg_sxdxkselected);
                ivPxfs4.setImageResource(R.mipmap.bg_sxdxk);
                break;
            case R.id.ll_pxfs4://金额降序

                numberasc=0;
                numberdesc=0;
                totaljeasc=0;
                totaljedesc=1;
                ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
                break;
            case R.id.tv_reset://重置

                // Drawer reset restores the sort, period and category flag, and
                // sends no request. Confirm is still needed to apply it.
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
                startdate="";
                enddate="";
                // Restores the caller's period code, undoing a 5 set by an earlier confirm.
                datetype=olddatetype;
                break;
            // Confirm applies the drawer: page 1 is queried with the current fields and the drawer
            // is closed.
            case R.id.tv_sure://确认

                page=1;
                // Checks the on-screen date texts, which reset clears. If either holds a date,
                // datetype becomes 5; otherwise datetype keeps its current value.
                if (!TextUtils.isEmpty(tvStartdate.getText().toString())||!TextUtils.isEmpty(tvEndDate.getText().toString())){
                    datetype=5;
                }
                mPresenter.requestSearchBuyReportOrderProduct(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
                drawerLayout.closeDrawers();
                break;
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
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            return;
        }
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, 11002);
    }

    /**
     * Returns rl_comtent, the content container, as the load view id for the base class.
     */
    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }
}
