/*
 * Shows a paged ranking list of trading units by purchase count and purchase total, with a side
 * drawer of filter and sort options. initData reads the unit id, date type and date range from the
 * launching intent, builds the list and sends the first request through the presenter. Every later
 * query (search key, drawer confirm, retry, load-more, the toolbar search button) repeats the same
 * presenter call with the activity's current filter fields. Results come back through the
 * CheckReportView callbacks with work type 1, where page decides whether the list is replaced or
 * appended, and is then advanced. Tapping a row opens this same activity again for that row's id,
 * carrying the date filter along.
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
import com.valvovio.salestorage.bean.BuyReportClientsRankingListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.KHJHPHBListAdapter;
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
 * Acts as the CheckReportView for its own CheckReportPresenter. All request parameters live in the
 * fields below, so a handler that only changes a field takes effect at the next presenter call.
 */
public class BuyReportClientsRankingListAvtivity extends BaseActivity<CheckReportPresenter>implements CheckReportView{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Bound as a TextView, not an image; its text decides in onClick whether a tap just reruns the
     * query ("查询") or first restores default filters.
     */
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.tv_kcbb1)
    TextView tvKcbb1;
    @BindView(R.id.tv_kcbb2)
    TextView tvKcbb2;
    @BindView(R.id.tv_kcbbtip1)
    TextView tvKcbbtip1;
    @BindView(R.id.tv_kcbbtip2)
    TextView tvKcbbtip2;
    ////----------------------------搜索列表
    KHJHPHBListAdapter messagePeopleModuleAdapter;

    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    /**
     * Passed by reference to the adapter, so it is cleared and appended in place and followed by
     * notifyDataSetChanged; replacing the list object would detach it from what the adapter shows.
     */
    private List<BuyReportClientsRankingListBean.ProductDataBean> listDatas = new ArrayList<>();
    /**
     * Next page number to request. It is set back to 1 before each fresh query and raised after
     * every successful load. Example: the first success leaves it at 2, so the next load-more asks
     * for page 2, then page 3.
     */
    int page = 1;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_list_add)
    ImageView ivListAdd;

    /**
     * Unit id from the "aparId" extra, 0 when absent; sent with every request and taken from the
     * tapped row when this screen opens itself.
     */
    int apar_id;
    @BindView(R.id.iv_list_select)
    ImageView ivListSelect;
    /**
     * Kept in step by the drawer listener so the list-select and scan buttons can toggle the
     * drawer instead of always opening it.
     */
    boolean isopen = false;
    ///------------------------------搜索
    //5 表示按起止日期查询
    int datetype;
    /**
     * datetype as received from the intent; reset paths copy it back, undoing the switch to 5 that
     * the drawer confirm makes when a date is picked.
     */
    int olddatetype;
    @BindView(R.id.iv_slbw0)
    ImageView ivSlbw0;
    @BindView(R.id.tv_slbw0)
    TextView tvSlbw0;
    @BindView(R.id.ll_slbw0)
    LinearLayout llSlbw0;
    /**
     * 0/1 flag toggled by the ll_slbw0 row and sent as-is with each request.
     */
    int numbernot0 = 0;
    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    @BindView(R.id.iv_bxsfl)
    ImageView ivBxsfl;
    @BindView(R.id.tv_bxsfl)
    TextView tvBxsfl;
    @BindView(R.id.ll_bxsfl)
    LinearLayout llBxsfl;
    /**
     * Starts at 1, matching the selected checkbox image set in initData.
     */
    int notshowcategory = 1;
    @BindView(R.id.iv_pxfs1)
    ImageView ivPxfs1;
    @BindView(R.id.tv_pxfs1)
    TextView tvPxfs1;
    @BindView(R.id.ll_pxfs1)
    LinearLayout llPxfs1;
    /**
     * The four sort flags are sent together; each sort handler sets exactly one of them to 1 and
     * clears the rest. The starting state, amount descending, matches the highlighted fourth
     * option in initData.
     */
    int numberasc = 0;
    @BindView(R.id.iv_pxfs2)
    ImageView ivPxfs2;
    @BindView(R.id.tv_pxfs2)
    TextView tvPxfs2;
    @BindView(R.id.ll_pxfs2)
    LinearLayout llPxfs2;
    int numberdesc = 0;
    @BindView(R.id.iv_pxfs3)
    ImageView ivPxfs3;
    @BindView(R.id.tv_pxfs3)
    TextView tvPxfs3;
    @BindView(R.id.ll_pxfs3)
    LinearLayout llPxfs3;
    int totaljeasc = 0;
    @BindView(R.id.iv_pxfs4)
    ImageView ivPxfs4;
    @BindView(R.id.tv_pxfs4)
    TextView tvPxfs4;
    @BindView(R.id.ll_pxfs4)
    LinearLayout llPxfs4;
    int totaljedesc = 1;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_startdate)
    TextView tvStartdate;
    @BindView(R.id.tv_enddate)
    TextView tvEndDate;
    /**
     * An empty string means no bound; values come from the intent or the date pickers and are sent
     * verbatim.
     */
    String startdate = "";
    String enddate = "";
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    /**
     * Created in initlistener; the date-field click branches call show on them, so those clicks
     * rely on initlistener having run.
     */
    private CustomDatePicker mDateStartPicker;
    private CustomDatePicker mDateStartPicker2;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;

    @Override
    public void showLoading() {
        // Only date types 0 and 5 show the base loading view; any other type loads without it.
        if (datetype == 0 || datetype == 5){
            super.showLoading();
        }
    }

    @Override
    protected
    int getLayoutId() {
        return R.layout.activity_phb;
    }


    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initToolbar (Bundle savedInstanceState) {

        setShowTitle(false, "进货单历史", false, "");


    }

    @Override
    protected CheckReportPresenter createPresenter () {
        return new CheckReportPresenter(this);
    }

    @Override
    protected void initData () {
        // getIntExtra falls back to 0 for both values when the extras are missing.
        apar_id = getIntent().getIntExtra("aparId", 0);
        datetype=getIntent().getIntExtra("datetype", 0);
        startdate=getIntent().getStringExtra("startdate");
        enddate=getIntent().getStringExtra("enddate");
        // getStringExtra yields null for a missing extra; both dates are normalised to "" so
        // requests and later emptiness checks never see null.
        if (TextUtils.isEmpty(startdate)) startdate = "";
        if (TextUtils.isEmpty(enddate)) enddate = "";
        // Remembered so the reset branches can restore the caller's date type.
        olddatetype=datetype;
        tvStartdate.setText(TextUtils.isEmpty(startdate)?"":startdate);
        tvEndDate.setText(TextUtils.isEmpty(enddate)?"":enddate);
        tvTitle.setText("单位进货排行榜");

        tvKcbbtip1.setText("进货笔数");
        tvKcbbtip2.setText("进货总金额(元)");
        etSearch.setHint("搜索名称");
        tvPxfs1.setText("数量升序");
        tvPxfs2.setText("数量降序");
        tvPxfs3.setText("金额升序");
        tvPxfs4.setText("金额降序");
        // Checkbox images are set to mirror the initial flag values: amount descending selected
        // and the category flag on.
        ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
        ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
        ivScan.setImageResource(R.mipmap.bg_list_selectnew);
        // Pull-to-refresh is off; only load-more is offered, and fresh queries come from the
        // search and drawer controls.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter = new KHJHPHBListAdapter(this,listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // Left empty; row taps are handled by the adapter's setOnClick listener registered in
        // initlistener.
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer data) {
            }
        });
        // First request: work type 1 routes the reply into the branches of loadSuccess, loadFail
        // and loadEmpty, and page is still 1, so the result replaces the list.
        mPresenter.requestSearchBuyReportOrderWldw(1,page,etSearch.getText().toString(),"",apar_id, numbernot0,
                notshowcategory,
                numberasc,
                numberdesc,
                totaljeasc,
                totaljedesc,startdate, enddate,datetype);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search action and an unspecified action (such as a plain Enter) trigger
                // a query; any other action is left to the default handling by returning false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    //这里编写搜索业务
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        // An empty or blank key is refused with a toast, so this path never sends
                        // an unfiltered search.
                        Toast.makeText(BuyReportClientsRankingListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    // A new keyword restarts paging so the reply replaces rather than extends the
                    // list.
                    page=1;
                    mPresenter.requestSearchBuyReportOrderWldw(1,page,etSearch.getText().toString(),"",apar_id, numbernot0,
                            notshowcategory,
                            numberasc,
                            numberdesc,
                            totaljeasc,
                            totaljedesc,startdate, enddate,datetype);
                    return true;
                }
                return false;
            }
        });

        initlistener();
    }


    @Override
    public void loadSuccess (Object data, int workType) {
        // Only work type 1 is handled, which is the only type this activity requests.
        if (1== workType) {
            BuyReportClientsRankingListBean messageRecordBean = (BuyReportClientsRankingListBean) data;
            loadViewHelper.showContent();
            // The summary count shows "0" when it is zero and otherwise uses the BigDecimalUtil
            // formatting; it is rewritten on every page, not only the first.
            tvKcbb1.setText(messageRecordBean.getCghz().getXSsl() == 0 ? "0" : BigDecimalUtil.getBigDecimal(messageRecordBean.getCghz().getXSsl()));
            // The total amount is shown only when the logged-in purview's cbck equals 1; otherwise
            // "*" hides it.
            tvKcbb2.setText(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimal(messageRecordBean.getCghz().getXSje()) : "*");
            // Page 1 replaces the rows, later pages append. Example: page 1 returns 20 rows, so
            // the list holds 20 and page becomes 2; a load-more returning 15 makes 35 rows and
            // page 3.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(messageRecordBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                // Clears any earlier no-more-data state so load-more works again after a new
                // query.
                refreshLayoutMessageList.setNoMoreData(false);

            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(messageRecordBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Raised only here, on success, so failed or empty pages are asked for again next
            // time.
            page++;
        }
    }

    @Override
    public void loadStart (Object data, int requestType) {
    }

    @Override
    public void loadFail (Object data, int requestType) {
        // Only the load-more animation is stopped; page is unchanged, so pulling up again retries
        // the same page.
        if (1== requestType) {
            refreshLayoutMessageList.finishLoadMore();
        }
    }

    @Override
    public void loadEmpty (Object data, int requestType) {
        if (1== requestType) {
            // An empty first page clears the rows and switches to the empty view; an empty later
            // page just ends load-more, keeping the rows and page as they were.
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
    public void dealLoadViewRetry () {
        // The query restarts from page 1 with the current filters after the base class handles the
        // retry view.
        super.dealLoadViewRetry();
        page = 1;
        mPresenter.requestSearchBuyReportOrderWldw(1,page,etSearch.getText().toString(),"",apar_id, numbernot0,
                notshowcategory,
                numberasc,
                numberdesc,
                totaljeasc,
                totaljedesc,startdate, enddate,datetype);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Defers entirely to the base class; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick (View v) {
        // Dispatches by view id; initlistener registers this activity as the click listener for
        // all these controls.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_list_select) {
            // Toggles the drawer using isopen, which only changes once the drawer has fully opened
            // or closed.
            if (isopen) {
                drawerLayout.closeDrawers();
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        } else if (v.getId() == R.id.iv_scan) {
            // Same drawer toggle as the list-select button, but guarded against rapid repeat taps.
            if (FastClickUtils.isFastClick()) {
                return;
            }
            if (isopen) {
                drawerLayout.closeDrawers();
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
            }

        } else if (v.getId() == R.id.iv_search) {
            //查询 遮罩层
            if (FastClickUtils.isFastClick()) {
                return;
            }
            // Both branches below start over at page 1.
            page = 1;

            if (ivSearch.getText().toString().equals("查询")){
                mPresenter.requestSearchBuyReportOrderWldw(1, page, etSearch.getText().toString(),"",apar_id, numbernot0,
                        notshowcategory,
                        numberasc,
                        numberdesc,
                        totaljeasc,
                        totaljedesc, startdate,enddate,datetype);
            }else {
                // Restores defaults before querying; here quantity descending is selected, whereas
                // the tv_reset branch selects amount descending.
                numbernot0 = 0;//库存0
                ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                notshowcategory = 0;//显示报溢商品分类
                ivBxsfl.setImageResource(R.mipmap.bg_sxfxk);
                numberasc = 0;
                numberdesc = 1;
                totaljeasc = 0;
                totaljedesc = 0;
                ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs2.setImageResource(R.mipmap.bg_sxdxkselected);
                ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
                ivPxfs4.setImageResource(R.mipmap.bg_sxdxk);
                // Undoes any switch to date-range mode and clears both date labels and values, so
                // the query runs without a date bound.
                datetype=olddatetype;
                tvStarttime.setText("");
                tvEndtime.setText("");
                tvStartdate.setText("");
                tvEndDate.setText("");
                startdate = "";
                enddate = "";
                mPresenter.requestSearchBuyReportOrderWldw(1, page, etSearch.getText().toString(),"",apar_id, numbernot0,
                        notshowcategory,
                        numberasc,
                        numberdesc,
                        totaljeasc,
                        totaljedesc, startdate,enddate, datetype);
                // Sets the label back so the next tap takes the plain query branch.
                ivSearch.setText("查询");
            }
        } else if (v.getId() == R.id.ll_slbw0) {
            // Only flips the flag and image; nothing is requested until the drawer is confirmed.
            if (numbernot0 == 0) {
                ////库存不为0
                numbernot0 = 1;
                ivSlbw0.setImageResource(R.mipmap.bg_sxfxkselected);
            } else {
                numbernot0 = 0;
                ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
            }
        } else if (v.getId() == R.id.ll_bxsfl) {
            //显示报溢商品分类
            if (notshowcategory == 0) {
                // Flips the flag and its checkbox image; like the other drawer options it waits
                // for confirmation.
                notshowcategory = 1;
                ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
            } else {
                notshowcategory = 0;
                ivBxsfl.setImageResource(R.mipmap.bg_sxfxk);
            }
        } else if (v.getId() == R.id.ll_pxfs1) {
            //排序方式 数量升序
            numberasc = 1;
            // Each sort option sets its own flag to 1, clears the other three and highlights only
            // its own image, keeping the single-choice rule.
            numberdesc = 0;
            totaljeasc = 0;
            totaljedesc = 0;
            ivPxfs1.setImageResource(R.mipmap.bg_sxdxkselected);
            ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
            ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
            ivPxfs4.setImageResource(R.mipmap.bg_sxdxk);
        } else if (v.getId() == R.id.ll_pxfs2) {
            //排序方式 数量倒顺序
            numberasc = 0;
            numberdesc = 1;
            totaljeasc = 0;
            totaljedesc = 0;
            ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
            ivPxfs2.setImageResource(R.mipmap.bg_sxdxkselected);
            ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
            ivPxfs4.setImageResource(R.mipmap.bg_sxdxk);
        } else if (v.getId() == R.id.ll_pxfs3) {
            //金额升序
            numberasc = 0;
            numberdesc = 0;
            totaljeasc = 1;
            totaljedesc = 0;
            ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
            ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
            ivPxfs3.setImageResource(R.mipmap.bg_sxdxkselected);
            ivPxfs4.setImageResource(R.mipmap.bg_sxdxk);
        } else if (v.getId() == R.id.ll_pxfs4) {
            //金额倒序
            numberasc = 0;
            numberdesc = 0;
            totaljeasc = 0;
            totaljedesc = 1;
            ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
            ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
            ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
            ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
        } else if (v.getId() == R.id.tv_reset) {
            //重置
            numbernot0 = 0;//库存0
            // Restores drawer defaults and clears the dates without sending a request; the user
            // still has to confirm.
            ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
            notshowcategory = 0;//显示报溢商品分类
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
            datetype=olddatetype;
        } else if (v.getId() == R.id.tv_sure){
            //选中
            page = 1;
            // Picking either date switches to date-range mode 5. The check reads the labels, not
            // the fields: after a start date is picked the start label is non-empty, so datetype
            // becomes 5 and startdate is sent.
            if (!TextUtils.isEmpty(tvStartdate.getText().toString())||!TextUtils.isEmpty(tvEndDate.getText().toString())){
                datetype=5;
            }
            mPresenter.requestSearchBuyReportOrderWldw(1, page, etSearch.getText().toString(),"",apar_id, numbernot0,
                    notshowcategory,
                    numberasc,
                    numberdesc,
                    totaljeasc,
                    totaljedesc, startdate,enddate, datetype);
            // The drawer closes after the request is sent; the reply fills the list through
            // loadSuccess or loadEmpty.
            drawerLayout.closeDrawers();

        }else if (v.getId() == R.id.tv_startdate){
            //起始日期
            mDateStartPicker.show(TimeUtils.getTimeYMD());
        }else if (v.getId() == R.id.tv_enddate){
            //结束日期
            mDateStartPicker2.show(TimeUtils.getTimeYMD());
        }
    }

    /**
     * Must run after the adapter exists, since it registers the adapter's row click, and before
     * any date field is tapped, since it creates the pickers.
     */
    private void initlistener () {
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
            public void onRefresh (RefreshLayout refreshLayout) {
            }
        });
        // Automatic load-more is off, so the next page is only requested when the user pulls up.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        // Uses the current page, which loadSuccess has already moved on to the next unread page.
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore (RefreshLayout refreshLayout) {
                //开始加载更多
                mPresenter.requestSearchBuyReportOrderWldw(1,page,etSearch.getText().toString(),"",apar_id, numbernot0,
                        notshowcategory,
                        numberasc,
                        numberdesc,
                        totaljeasc,
                        totaljedesc,startdate, enddate,datetype);

            }
        });
        messagePeopleModuleAdapter.setOnClick(new KHJHPHBListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Builds the extras that initData reads, so the new screen starts with the tapped
                // row's id and the same date type.
                Bundle bundle = new Bundle();
                bundle.putInt( "aparId", listDatas.get(position).getId());
                bundle.putInt("datetype", datetype);
                // Dates are passed only in date-range mode 5; otherwise the new screen reads
                // missing extras and falls back to "".
                if (datetype==5){
                    bundle.putString("startdate", startdate);
                    bundle.putString("enddate", enddate);
                }
                // Opens another instance of this same activity rather than a separate detail
                // screen.
                readyGo(BuyReportClientsRankingListAvtivity.class, bundle);
            }
        });

        // The start picker's confirm stores the chosen date in both the label and startdate;
        // cancel changes nothing.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String currentTime) {

                tvStartdate.setText(currentTime);
                startdate= currentTime;

            }

            @Override
            public void cancel() {
            }
        });
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String currentTime) {
                // The end label shows a prefix before the date, while enddate keeps only the date
                // that is sent in requests.
                tvEndDate.setText("结束日期  " + currentTime);
                enddate= currentTime;
            }

            @Override
            public void cancel() {
            }
        });
        /*
         * 设置抽屉的事件监听
         */
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener(){
            /**
             * 抽屉在滑动的过程中不断的调用
             */
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");

            }

            /**
             * 打开了抽屉
             */
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                // Set only once the drawer is fully open and cleared in onDrawerClosed, so a tap
                // during the slide sees the previous state.
                isopen = true;
            }
            /**
             * 关闭了抽屉
             */
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
            }

            /**
             * 抽屉滑动的状态发生改变了
             */
            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }


    /**
     * 扫一扫
     */
    private void startQrCode () {
        /**
         * 检查相机和文件读取权限,
         * 若无权限则进行权限申请,有则跳到扫一扫二维码页面
         */

        if (ActivityCompat.checkSelfPermission(BuyReportClientsRankingListAvtivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //判断相机权限是否已经授权，未授权
            //验证是否许可权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                //弹框提示去开启相机
                Toast.makeText(BuyReportClientsRankingListAvtivity.this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_SHORT).show();
            }
            // 申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11003);
            // Returns after asking for camera permission with request code 11003, so this call
            // never opens the scanner without that permission.
            return;
        }
        //查看文件读取权限是否已经授权
        if (ActivityCompat.checkSelfPermission(BuyReportClientsRankingListAvtivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            //验证是否许可权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //弹框提示去开启文件读写权限
                Toast.makeText(BuyReportClientsRankingListAvtivity.this, "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_SHORT).show();
            }
            // 申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            // Same pattern for storage read permission, with request code 11004.
            return;
        }

        // Reached only when both permissions are held; opens the scanner screen with request code
        // 11002.
        startActivityForResult(new Intent(this, CaptureActivity.class), 11002);
    }

    /**
     * 设置搜索框内容监听
     */
    TextWatcher watcher = new TextWatcher() {
        //在内容改变时回调
        @Override
        public void onTextChanged (CharSequence s, int start, int before, int count) {
            // Each callback of this watcher only logs the text; none changes any field or triggers
            // a request.
            Log.i("onTextChanged", s.toString());
        }

//在内容改变之前回调
        @Override
        public void beforeTextChanged (CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

//在内容改变之后回调
        @Override
        public void afterTextChanged (Editable s) {
            Log.i("afterTextChanged", s.toString());
            s.length();
        }
    };

}
