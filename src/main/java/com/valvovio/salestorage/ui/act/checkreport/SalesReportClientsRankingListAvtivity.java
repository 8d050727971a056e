/*
 * Shows a paged sales ranking list, with a header total for sales quantity and one for sales
 * amount, and lets the user narrow it by search text, a date range and drawer options: a non-zero
 * flag, a category flag and one of four sort orders. Every query is the same presenter call built
 * from the current fields, so drawer taps only change fields and views until confirm, search,
 * keyboard search, retry or load-more sends a request. Results return through loadSuccess,
 * loadEmpty and loadFail, which use page to decide whether to replace or append the rows. Tapping
 * a row opens another instance of this screen for that row's id and carries the date mode along.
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
import com.valvovio.salestorage.bean.SalesReportClientsRankingListBean;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.KHXSPHBListAdapter;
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

public class SalesReportClientsRankingListAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.iv_bxsfl)
    ImageView ivBxsfl;
    @BindView(R.id.iv_slbw0)
    ImageView ivSlbw0;
    @BindView(R.id.iv_pxfs1)
    ImageView ivPxfs1;
    @BindView(R.id.iv_pxfs2)
    ImageView ivPxfs2;
    @BindView(R.id.iv_pxfs3)
    ImageView ivPxfs3;
    @BindView(R.id.iv_pxfs4)
    ImageView ivPxfs4;
    @BindView(R.id.tv_bxsfl)
    TextView tvBxsfl;
    @BindView(R.id.tv_slbw0)
    TextView tvSlbw0;
    @BindView(R.id.tv_pxfs1)
    TextView tvPxfs1;
    @BindView(R.id.tv_pxfs2)
    TextView tvPxfs2;
    @BindView(R.id.tv_pxfs3)
    TextView tvPxfs3;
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
    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bxsfl)
    LinearLayout llBxsfl;
    @BindView(R.id.ll_slbw0)
    LinearLayout llSlbw0;
    @BindView(R.id.ll_pxfs1)
    LinearLayout llPxfs1;
    @BindView(R.id.ll_pxfs2)
    LinearLayout llPxfs2;
    @BindView(R.id.ll_pxfs3)
    LinearLayout llPxfs3;
    @BindView(R.id.ll_pxfs4)
    LinearLayout llPxfs4;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.tv_kcbb1)
    TextView tvKcbb1;
    @BindView(R.id.tv_kcbb2)
    TextView tvKcbb2;
    @BindView(R.id.tv_kcbbtip1)
    TextView tvKcbbtip1;
    @BindView(R.id.tv_kcbbtip2)
    TextView tvKcbbtip2;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_list_select)
    ImageView ivListSelect;
    @BindView(R.id.iv_list_add)
    ImageView ivListAdd;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The load callbacks clear and extend this same list instance, which was handed to the
     * adapter, and then notify the adapter, so it has to stay this one object rather than be
     * reassigned.
     */
    private List<SalesReportClientsRankingListBean.ProductDataBean> listDatas = new ArrayList<>();
    /**
     * Next page to request: it is reset to 1 before each new query and raised by one after each
     * successful load, e.g. the first query sends 1 and leaves 2, so the next load-more asks for
     * page 2 and appends.
     */
    int page = 1;
    /**
     * Mirrors the drawer state; only the drawer listener in initlistener sets it, on open and on
     * close, and the toolbar buttons read it to choose between opening and closing.
     */
    boolean isopen = false;
    KHXSPHBListAdapter messagePeopleModuleAdapter;
    /**
     * Read from the launching intent and sent with every query; row taps pass the tapped row's id
     * under the same key to the next instance.
     */
    int apar_id;
    int numbernot0 = 0;//非0库存
    int notshowcategory = 1;//不显示分类数量
    /**
     * Exactly one of these four sort flags is 1 after setup and after every sort, reset or
     * search-reset branch in onClick; the default is amount descending.
     */
    int numberasc = 0;//数量-升序
    int numberdesc = 0;//数量-降序
    int totaljeasc = 0;//金额-升序
    int totaljedesc = 1;//金额-降序
    String startdate = "";
    String enddate = "";
    /**
     * Sent with every query; confirm switches it to 5 when a date label is filled, and reset puts
     * back olddatetype.
     */
    int datetype;//日期选择 5：手动选时间
    /**
     * Date mode the screen was opened with, kept so that reset and the search-reset branch can
     * restore it after confirm has switched to 5.
     */
    int olddatetype;//日期选择 5：手动选时间

    //时间控件
    private CustomDatePicker mDateStartPicker, mDateStartPicker2;

    /**
     * Logs the text at each stage of an edit and changes nothing else.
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

    /**
     * Gives the base class the id of the content container, rl_comtent, for its load view.
     */
    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    public void showLoading() {
        // The base loading indicator appears only for date mode 0 or 5; any other mode runs its
        // queries without it.
        if (datetype == 0 || datetype == 5) {
            super.showLoading();
        }
    }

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

    /**
     * Order matters here: the extras are read first, then the labels and list are set up, then the
     * first query is sent with page 1, and only then are the click and picker listeners attached.
     */
    @Override
    protected void initData() {
        // Missing extras give aparId 0 and datetype 0. Null date strings become "".
        apar_id = getIntent().getIntExtra("aparId", 0);
        datetype = getIntent().getIntExtra("datetype", 0);
        startdate = getIntent().getStringExtra("startdate");
        enddate = getIntent().getStringExtra("enddate");
        if (TextUtils.isEmpty(startdate)) startdate = "";
        if (TextUtils.isEmpty(enddate)) enddate = "";
        olddatetype = datetype;


        // The date labels start as copies of the date fields; confirm later tests these labels,
        // not the fields, to decide on date mode 5.
        tvStartdate.setText(TextUtils.isEmpty(startdate) ? "" : startdate);
        tvEndDate.setText(TextUtils.isEmpty(enddate) ? "" : enddate);

        tvTitle.setText("客户销售排行榜");
        tvKcbbtip1.setText("销售数量");
        tvKcbbtip2.setText("销售总金额(元)");
        etSearch.setHint("搜索名称");

        //排序按照默认
        tvPxfs1.setText("数量升序");
        tvPxfs2.setText("数量降序");
        tvPxfs3.setText("金额升序");
        tvPxfs4.setText("金额降序");
        ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
        ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
        ivScan.setImageResource(R.mipmap.bg_list_selectnew);
        // Pull-to-refresh is off, so new data arrives only through a new query or load-more.
        refreshLayoutMessageList.setEnableRefresh(false);  //关闭刷新
        refreshLayoutMessageList.setEnableLoadMore(true);  //开启加载
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter = new KHXSPHBListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer data) {

            }
        });
        // First query with the default filters: numbernot0 0, notshowcategory 1 and amount
        // descending; the leading 1 is the codeType that the load callbacks act on.
        mPresenter.requestSearchSaleReportOrderWldw(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);

        //软键盘搜索事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search key and an unspecified editor action start a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // The empty test uses the trimmed text, but the request sends the text
                    // untrimmed, so surrounding spaces still reach the query.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(SalesReportClientsRankingListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // A fast repeat is dropped and reported as unhandled, so no second request
                    // goes out.
                    if (FastClickUtils.isFastClick()){
                        return false;
                    }

                    // Starting again at page 1 makes loadSuccess replace the list instead of
                    // appending to it.
                    page = 1;
                    mPresenter.requestSearchSaleReportOrderWldw(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                    return true;
                }
                return false;
            }
        });
        initlistener();
    }

    @Override
    public void loadSuccess(Object result, int codeType) {
        // Only codeType 1, the first argument of every request in this screen, is handled.
        if (codeType == 1) {
            SalesReportClientsRankingListBean bean = (SalesReportClientsRankingListBean) result;
            loadViewHelper.showContent();
            // A quantity of exactly 0.0 is shown as "0"; any other value and the amount go through
            // BigDecimalUtil.getBigDecimal for display.
            tvKcbb1.setText(bean.getXshz().getXSsl() == 0.0d ? "0" : BigDecimalUtil.getBigDecimal(bean.getXshz().getXSsl()));
            tvKcbb2.setText(BigDecimalUtil.getBigDecimal(bean.getXshz().getXSje()));

            //加载数据处理
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(bean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);//重置没有更多数据
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(bean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Raised only on success, so a failed or empty load leaves the next load-more asking
            // for the same page.
            page++;
        }
    }

    @Override
    public void loadFail(Object result, int codeType) {
        if (codeType == 1) {
            // Ends the load-more spinner as failed; page is unchanged, so the next pull repeats
            // the same page number.
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadStart(Object result, int codeType) {

    }

    @Override
    public void loadEmpty(Object result, int codeType) {
        if (codeType == 1) {
            // An empty first page clears the rows and shows the empty view; an empty later page
            // only stops the spinner and keeps the rows already shown.
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);//重置没有更多数据
            } else {
                refreshLayoutMessageList.finishLoadMore();

            }

        }
    }

    /**
     * 点击加载等再次加载按钮实现
     */
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // The retry restarts at page 1, so its result replaces whatever list was shown.
        page = 1;
        mPresenter.requestSearchSaleReportOrderWldw(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both this button and the scan button toggle the drawer by isopen; while the drawer
            // is still sliding, isopen keeps its last value.
            case R.id.iv_list_select:
                if (isopen) {//打开状态
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.iv_scan:
                if (isopen) {//打开状态
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }

                break;

            // Both pickers open seeded with TimeUtils.getTimeYMD(); they are created in
            // initlistener, which initData calls before any tap can arrive.
            case R.id.tv_startdate:
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_enddate:
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            case R.id.ll_slbw0://0库存
                // Toggles between 0 and 1 and swaps the checkbox image; the value takes effect on
                // the next query.
                if (numbernot0 == 0) {
                    numbernot0 = 1;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxkselected);
                } else {
                    numbernot0 = 0;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;
            case R.id.ll_bxsfl:
                // Same 0/1 toggle as above, starting from 1 as set in initData.
                if (notshowcategory == 0) {
                    notshowcategory = 1;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
                } else {
                    notshowcategory = 0;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;

            // Each sort row sets its own flag to 1, zeroes the other three and moves the selected
            // image to its row, so the four flags stay one-hot.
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
            // Reset puts the sort back to amount descending, sets numbernot0 to 0 and notshowcategory to 1, empties
            // the date labels and restores the opening date mode. Nothing is queried until
            // confirm.
            case R.id.tv_reset://重置
                numbernot0 = 0;
                ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                notshowcategory = 1;
                ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
                numberasc = 0;
                numberdesc = 0;
                totaljeasc = 0;
                totaljedesc = 1;
                //排序按照默认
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

            case R.id.tv_sure://确认

                // Confirm starts a new query at page 1 so the result replaces the list.
                page = 1;
                // Either date label alone is enough, e.g. only an end date picked gives datetype 5
                // with startdate still empty; with both labels empty the current datetype is kept.
                if (!TextUtils.isEmpty(tvStartdate.getText().toString()) || !TextUtils.isEmpty(tvEndDate.getText().toString())) {
                    datetype = 5;
                }
                mPresenter.requestSearchSaleReportOrderWldw(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                drawerLayout.closeDrawers();
                break;
            case R.id.iv_search:
                // A fast repeat tap is ignored before page is touched.
                if (FastClickUtils.isFastClick()){
                    return;
                }
                page = 1;
                // The button's label picks the branch: with the label "查询" the current filters are
                // queried as they are; otherwise the sort, flags and date labels go back to
                // defaults, the query runs, and the label is set to "查询" so the next tap takes the
                // first branch.
                if (ivSearch.getText().toString().equals("查询")) {

                    mPresenter.requestSearchSaleReportOrderWldw(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                } else {
                    numbernot0 = 0;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                    // Like reset, this path turns notshowcategory back on, matching the state
                    // set in initData.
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
                    datetype = olddatetype;
                    mPresenter.requestSearchSaleReportOrderWldw(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
                    ivSearch.setText("查询");
                }
                break;
        }

    }

    /**
     * Wires every clickable view to onClick, then sets up the list, load-more, pickers and drawer
     * callbacks; it runs once, at the end of initData.
     */
    private void initlistener() {
        ivBack.setOnClickListener(this);
        ivListAdd.setOnClickListener(this);
        ivListSelect.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

        //侧边栏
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

        //刷新
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        // With auto load-more off, a next page is asked for only when the user pulls up.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses every current filter and sends page as it stands, which
                // loadSuccess already moved past the last page shown.
                mPresenter.requestSearchSaleReportOrderWldw(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype);
            }
        });

        //列表点击事件
        messagePeopleModuleAdapter.setOnClick(new KHXSPHBListAdapter.onClick() {
            @Override
            public void onClick(int id) {
                // The tapped position indexes listDatas, which the adapter was built on, to get
                // the id for the next screen.
                Bundle bundle = new Bundle();
                bundle.putInt("aparId", listDatas.get(id).getId());
                bundle.putInt("datetype", datetype);
                // Dates are passed only in manual mode 5; otherwise the next screen reads no date
                // extras and starts with empty date fields.
                if (datetype == 5) {
                    bundle.putString("startdate", startdate);
                    bundle.putString("enddate", enddate);
                }
                readyGo(SalesReportClientsRankingListAvtivity.class, bundle);

            }
        });

        //日期控件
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

        /*
        侧边栏滑动监听
         */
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
                isopen = true;

            }

            @Override
            public void onDrawerClosed(View drawerView) {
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
     * Asks for the camera permission first, then read storage, and returns after each request, so
     * it has to be called again once both are granted before it opens the scanner with request
     * code 11002.
     */
    private void startQrCode() {
        // 申请相机权限
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The toast is shown only when the system says a rationale should be shown; the
            // permission request below is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 11003);
            return;
        }
        // 申请文件读写权限
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            return;
        }
        // 二维码扫码
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, 11002);
    }

}
