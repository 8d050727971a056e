/*
 * Shows a paged list built from the product data of JHPHBListBean, with a side drawer holding two
 * 0/1 flags, four sort choices and a start and end date. initData reads the intent extras, binds
 * the adapter to listDatas and asks the presenter for page 1. The presenter answers through
 * loadSuccess, loadEmpty or loadFail, and each successful page advances the page counter so that a
 * pull-up asks for the next page. The drawer handlers change only fields and images; a request
 * goes out only from search, tv_sure, iv_search, retry or load-more. Tapping a row opens this same
 * activity again for that row's id.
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
import com.valvovio.salestorage.bean.JHPHBListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.BMJHPHBListAdapter;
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
 * Implements CheckReportView so that the presenter built in createPresenter can report results
 * back through the load callbacks below.
 */
public class BuyReportBMListAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {
    /**
     * Sent with every request. It comes from the intent, tv_sure sets it to 5 when a date label is
     * filled, and both reset paths restore it from olddatetype; showLoading also checks it.
     */
    int datetype;
    /**
     * Copy of the datetype from the intent, kept so that a reset can undo tv_sure's switch to 5.
     */
    int olddatetype;
    /**
     * Read from the "aparId" extra, 0 when absent, and passed in each request; a row tap sends the
     * row's id under the same key.
     */
    int apar_id;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_kcbb1)
    TextView tvKcbb1;
    @BindView(R.id.tv_kcbbtip1)
    TextView tvKcbbtip1;
    @BindView(R.id.tv_kcbb2)
    TextView tvKcbb2;
    @BindView(R.id.tv_kcbbtip2)
    TextView tvKcbbtip2;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    @BindView(R.id.iv_list_add)
    ImageView ivListAdd;
    @BindView(R.id.iv_list_select)
    ImageView ivListSelect;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_slbw0)
    LinearLayout llSlbw0;
    @BindView(R.id.tv_slbw0)
    TextView tvSlbw0;
    @BindView(R.id.iv_slbw0)
    ImageView ivSlbw0;
    @BindView(R.id.ll_bxsfl)
    LinearLayout llBxsfl;
    @BindView(R.id.tv_bxsfl)
    TextView tvBxsfl;
    @BindView(R.id.iv_bxsfl)
    ImageView ivBxsfl;
    @BindView(R.id.ll_pxfs1)
    LinearLayout llPxfs1;
    @BindView(R.id.tv_pxfs1)
    TextView tvPxfs1;
    @BindView(R.id.iv_pxfs1)
    ImageView ivPxfs1;
    @BindView(R.id.ll_pxfs2)
    LinearLayout llPxfs2;
    @BindView(R.id.tv_pxfs2)
    TextView tvPxfs2;
    @BindView(R.id.iv_pxfs2)
    ImageView ivPxfs2;
    @BindView(R.id.ll_pxfs3)
    LinearLayout llPxfs3;
    @BindView(R.id.tv_pxfs3)
    TextView tvPxfs3;
    @BindView(R.id.iv_pxfs3)
    ImageView ivPxfs3;
    @BindView(R.id.ll_pxfs4)
    LinearLayout llPxfs4;
    @BindView(R.id.tv_pxfs4)
    TextView tvPxfs4;
    @BindView(R.id.iv_pxfs4)
    ImageView ivPxfs4;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * The same list instance is handed to the adapter, and the code only clears and refills it in
     * place, so notifyDataSetChanged picks up the changes.
     */
    private List<JHPHBListBean.ProductDataDTO> listDatas = new ArrayList<>();
    BMJHPHBListAdapter messagePeopleModuleAdapter;
    /**
     * Next page to request. Fresh searches set it to 1, and loadSuccess increments it after each
     * page: the first load uses 1 and leaves 2, so the following load-more asks for page 2.
     */
    int page = 1;
    /**
     * Mirrors the drawer state. Only the drawer listener's opened and closed callbacks set it, and
     * the two drawer toggle buttons read it.
     */
    boolean isopen;
    /**
     * Each flag is 0 or 1 and is sent as it stands in every request. At start only totaljedesc is
     * 1 among the four sort fields, and notshowcategory is 1; the images set in initData match
     * both.
     */
    int numbernot0 = 0;
    int notshowcategory = 1;
    int numberasc = 0;
    int numberdesc = 0;
    int totaljeasc = 0;
    int totaljedesc = 1;
    /**
     * Kept non-null, and empty when unset, because initData turns missing extras into empty
     * strings before any request uses them.
     */
    String startdate = "";
    String enddate = "";
    @BindView(R.id.tv_startdate)
    TextView tvStartdate;
    @BindView(R.id.tv_enddate)
    TextView tvEndDate;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_phb;
    }


    @Override
    protected CheckReportPresenter createPresenter() {
        // The presenter receives this activity as its view, so its results come back to the load
        // callbacks.
        return new CheckReportPresenter(this);
    }


    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    // 仅在 datetype 为 0 或 5 时显示加载框
    @Override
    public void showLoading() {
        // tv_sure sets datetype to 5 whenever a date label is filled, so date-range requests
        // always show the loader; other types from the intent get it only when they are 0.
        if (datetype == 0 || datetype == 5) {
            super.showLoading();
        }
    }

    /**
     * 初始化标题栏
     */
    @Override
    protected void initToolbar(final Bundle savedInstanceState) {
        setShowTitle(false, "进货单历史", false, "");
    }

    @Override
    protected void initData() {
        // A missing int extra falls back to 0; a missing string extra returns null, which the two
        // checks below replace with "".
        apar_id = getIntent().getIntExtra("aparId", 0);
        datetype = getIntent().getIntExtra("datetype", 0);
        startdate = getIntent().getStringExtra("startdate");
        enddate = getIntent().getStringExtra("enddate");
        // Captured before any user action so that both reset paths can bring back the caller's
        // date mode.
        olddatetype = datetype;
        if (TextUtils.isEmpty(startdate)) {
            startdate = "";
        }
        if (TextUtils.isEmpty(enddate)) {
            enddate = "";
        }
        // If the caller passed dates, these labels are non-empty, so a later tv_sure switches
        // datetype to 5 even when the user picks nothing.
        tvStartdate.setText(TextUtils.isEmpty(startdate) ? "" : startdate);
        tvEndDate.setText(TextUtils.isEmpty(enddate) ? "" : enddate);
        tvTitle.setText("部门进货排行榜");
        tvKcbbtip1.setText("进货笔数");
        tvKcbbtip2.setText("进货总金额(元)");
        etSearch.setHint("搜索名称");
        tvPxfs1.setText("数量升序");
        tvPxfs2.setText("数量降序");
        tvPxfs3.setText("金额升序");
        tvPxfs4.setText("金额降序");
        // These images match the initial flags: only the fourth sort option is selected
        // (totaljedesc = 1) and the category box is ticked (notshowcategory = 1).
        ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
        ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
        ivScan.setImageResource(R.mipmap.bg_list_selectnew);
        // The refresh listener set in initlistener is empty, so page 1 is fetched again only
        // through a search, tv_sure, iv_search or retry.
        refreshLayoutMessageList.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayoutMessageList.setEnableLoadMore(true);//是否启用上拉加载功能


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new BMJHPHBListAdapter(BuyReportBMListAvtivity.this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);


        // This listener is empty; row taps are handled through the adapter's setOnClick in
        // initlistener.
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer position) {

            }
        });

        //首次网络请求列表数据
        mPresenter.requestSearchBuyReportOrderBM(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
        //软键盘搜索事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action id reported for the Enter key, so a hardware Enter
                // searches as well as the keyboard's search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {

                    // Whitespace-only input is refused with a toast, and returning false leaves
                    // the key to default handling; a valid search sends the untrimmed text.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(BuyReportBMListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;

                    } else {
                        // A repeat within the FastClickUtils window is dropped, and false is
                        // returned so the event is not consumed.
                        if (FastClickUtils.isFastClick()) {
                            return false;
                        }

                        // Reset first so that loadSuccess replaces the list instead of appending
                        // to it.
                        page = 1;
                        mPresenter.requestSearchBuyReportOrderBM(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                        return true;
                    }

                }
                return false;
            }


        });


        // Must run after the adapter is created, because initlistener registers the adapter's row
        // callback and builds the date pickers that onClick shows.
        initlistener();
    }


    @Override
    public void loadSuccess(Object data, int dataType) {
        if (dataType == 1) {
            JHPHBListBean BMGKKListBean = (JHPHBListBean) data;
            //展示主界面
            loadViewHelper.showContent();
            // The summary is rewritten from every page's response. A zero count shows "0", and any
            // other value is formatted by BigDecimalUtil.
            tvKcbb1.setText(BMGKKListBean.getCghz().getXSsl() == 0 ? "0" : BigDecimalUtil.getBigDecimal(BMGKKListBean.getCghz().getXSsl()));
            // The amount appears only when the login's getCbck() is 1; otherwise an asterisk is
            // shown in its place.
            tvKcbb2.setText(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimal(BMGKKListBean.getCghz().getXSje()) : "*");
            // On page 1 the old rows are replaced and the no-more-data state is cleared so that
            // paging works after a new search. Later pages end the footer animation and append.
            if (page == 1) {

                listDatas.clear();
                listDatas.addAll(BMGKKListBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(BMGKKListBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Incremented after every successful page, the first one included, so onLoadMore
            // always asks for the page after the last one loaded.
            page++;
        }


    }

    @Override
    public void loadFail(Object data, int dataType) {
        if (dataType == 1) {
            // Ends the footer animation as failed. page is left unchanged, so the next pull-up
            // asks for the same page again.
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadEmpty(Object data, int dataType) {
        // An empty first page clears the old rows and shows the empty view. An empty later page
        // only stops the footer, and page stays unchanged.
        if (dataType == 1) {
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                //展示空界面
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);//恢复上拉状态
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        }
    }

    @Override
    public void loadStart(Object data, int dataType) {

    }

    @Override
    public void dealLoadViewRetry() {
        // Starts again from page 1 with the current search text, flags and dates.
        super.dealLoadViewRetry();
        page = 1;
        mPresenter.requestSearchBuyReportOrderBM(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);


    }

    @Override
    public void onActivityResult(int requestCode, int resulltCode, Intent data) {
        super.onActivityResult(requestCode, resulltCode, data);


    }

    @Override
    public void onClick(View v) {
        // Single handler for every view registered in initlistener. Both drawer toggles use isopen
        // to choose between closing and opening.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_list_select:
                // isopen changes only when the drawer has finished opening or closing, so a tap
                // during the slide follows the last settled state.
                if (isopen) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.iv_scan:
                // iv_scan toggles the drawer like iv_list_select, but only after passing the
                // fast-click check.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                if (isopen) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;

            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                page = 1;
                // The label decides the action. When it equals the query text, this only searches;
                // otherwise it resets the flags, sorting and labels, searches, and then sets the
                // label back to the query text.
                if (ivSearch.getText().toString().equals("查询")) {
                    mPresenter.requestSearchBuyReportOrderBM(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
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
                    datetype = olddatetype;
                    tvStarttime.setText("");
                    tvEndtime.setText("");
                    tvStartdate.setText("");
                    tvEndDate.setText("");
                    mPresenter.requestSearchBuyReportOrderBM(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                    ivSearch.setText("查询");
                }


                break;
            case R.id.ll_slbw0:
                // Each tap flips the flag between 0 and 1 and swaps the checkbox image; nothing is
                // requested until tv_sure or a search.
                if (numbernot0 == 0) {
                    numbernot0 = 1;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxkselected);

                } else {
                    numbernot0 = 0;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);

                }
                break;
            // Same toggle pattern as ll_slbw0, applied to notshowcategory and its image.
            case R.id.ll_bxsfl:
                if (notshowcategory == 0) {
                    notshowcategory = 1;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
                } else {
                    notshowcategory = 0;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;

            // Each of the four sort cases sets exactly one of numberasc, numberdesc, totaljeasc
            // and totaljedesc to 1 and selects only the matching image, so exactly one sort is
            // active afterwards.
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
            case R.id.tv_reset:

                // Clears both flags, selects the fourth sort again, empties the date labels and
                // fields, and restores olddatetype. It sends no request; tv_sure applies the
                // result.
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
            case R.id.tv_sure:
                page = 1;
                // A non-empty label on either side switches datetype to 5. For example, choosing
                // only an end date still sends datetype 5, with startdate left as "".
                if (!TextUtils.isEmpty(tvStartdate.getText().toString()) || !TextUtils.isEmpty(tvEndDate.getText().toString())) {
                    datetype = 5;
                }
                mPresenter.requestSearchBuyReportOrderBM(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                // The drawer closes after the request is sent, whatever the response turns out to
                // be.
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_startdate:
                // Both pickers open at today's date from TimeUtils, and their callbacks fill the
                // label and the matching field.
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_enddate:
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
        }
    }

    /**
     * Both pickers are built in initlistener, so onClick can show them only after initData has
     * called it.
     */
    private CustomDatePicker mDateStartPicker;//开始时间
    private CustomDatePicker mDateStartPicker2;//结束时间

    /**
     * Wires every clickable view to onClick, then the paging listener, the row navigation, both
     * date pickers and the drawer state tracking.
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
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });//下拉刷新监听
        //不允许自动触发上拉加载
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        //上拉加载更多的监听
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the page already advanced by loadSuccess. Flags changed in the drawer take
                // effect here even without tv_sure, because they are plain fields read on each
                // call.
                mPresenter.requestSearchBuyReportOrderBM(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
            }
        });


        messagePeopleModuleAdapter.setOnClick(new BMJHPHBListAdapter.onClick() {
            @Override
            public void onClick(int i) {
                // Opens a new instance of this same activity for the tapped row's id, passing the
                // current datetype; that instance's initData reads these extras.
                Bundle bundle = new Bundle();
                bundle.putInt("aparId", listDatas.get(i).getId());
                bundle.putInt("datetype", datetype);
                // Dates are passed only for datetype 5; otherwise the new screen starts with empty
                // date labels.
                if (datetype == 5) {
                    bundle.putString("startdate", startdate);
                    bundle.putString("enddate", enddate);
                }
                readyGo(BuyReportBMListAvtivity.class, bundle);
            }
        });
        // Receives the field while it is still null, and the returned picker is stored in it.
        // sure() writes both the label and startdate, so the next request sends the picked text.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvStartdate.setText(time);
                startdate = time;
            }

            @Override
            public void cancel() {

            }
        });
        // Works like the start picker, but fills tvEndDate and enddate.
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

        /**
         * 侧边栏的滑动状态监听
         */
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //抽屉滑动过程中执行的方法
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //抽屉打开后执行的方法
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                // Set here instead of in onDrawerSlide, so isopen turns true only after the drawer
                // is fully open.
                isopen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                //抽屉关闭后执行的方法
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                // Cleared once the drawer is fully closed, so the next toggle tap opens it.
                isopen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                //抽屉滑动状态改变时执行的方法
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });

    }


    /**
     * 开始扫二维码
     */
    private void startQrCode() {
        // 申请相机权限
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // The toast appears only when the system reports that a rationale should be shown.
                // The permission is then requested with code 11003, and the method returns, so
                // scanning needs another call once it is granted.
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
            // Same pattern for the storage read permission, with request code 11004; returning
            // here keeps the scanner from starting without it.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            return;
        }

        // 二维码扫码
        Intent intent = new Intent(this, CaptureActivity.class);
        // Reached only when both permissions are granted; onActivityResult here only calls super
        // for request code 11002.
        startActivityForResult(intent, 11002);
    }


    /**
     * Logs the text at each stage of a change, using the callback's name as the log tag.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // s 变化之后的文字
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // s 变化之前的文字
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // s 变化之后的文字
            Log.i("afterTextChanged", s.toString());
            s.length();
        }
    };
}
