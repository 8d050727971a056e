/*
 * Shows a paged purchase detail summary report (进货明细汇总表), fetched through CheckReportPresenter as
 * request type 1 and filtered by keyword, date range and the warehouse, department, counterparty,
 * staff and commodity chosen in other list screens. Every query sends the same set of filter
 * fields. Setting page to 1 before a query makes loadSuccess replace the list, while load-more
 * keeps page and appends. Filters are edited in a drawer and only take effect when tv_sure or
 * iv_search sends a new query. Tapping a row opens this same activity again for that row's id.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.Manifest;
import android.app.Activity;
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
import com.valvovio.salestorage.bean.JHMXHZListBean;
import com.valvovio.salestorage.ui.act.recorddata.CommodityInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.StaffInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.UnitInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.bmxx.BMXXListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.ckxx.CKXXListAvtivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.MXHZJHPHBListAdapter;
import com.valvovio.salestorage.ui.widget.AdvancedDrawerLayout;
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

//进货明细汇总表

public class BuyReportMXHZListAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.drawerLayoutright)
    AdvancedDrawerLayout drawerLayoutright;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_startdate)
    TextView tvStartdate;
    @BindView(R.id.tv_enddate)
    TextView tvEnddate;
    @BindView(R.id.tv_spxx)
    TextView tvSpxx;
    @BindView(R.id.tv_zyxx)
    TextView tvZyxx;
    @BindView(R.id.tv_bmxx)
    TextView tvBmxx;
    @BindView(R.id.tv_ckxx)
    TextView tvCkxx;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    @BindView(R.id.tv_resetright)
    TextView tvResetright;
    @BindView(R.id.tv_sureright)
    TextView tvSureright;
    /**
     * Built over listDatas in initData, so each change to that list must be followed by
     * notifyDataSetChanged for rows to update.
     */
    MXHZJHPHBListAdapter messagePeopleModuleAdapter;
    /**
     * Shared backing list: the adapter renders it, the load callbacks replace or extend it, and
     * the row click reads the clicked entry from it by position.
     */
    private List<JHMXHZListBean> listDatas = new ArrayList<>();
    /**
     * Next page to request. It starts at 1, is set back to 1 before every fresh query and only
     * advances in loadSuccess, so a failed or empty load asks for the same page again next time.
     */
    int page = 1;
    /**
     * Mirrors the drawer state. It is set only by the DrawerListener callbacks, and onClick reads
     * it to choose between opening and closing the drawer.
     */
    boolean isopen = false;

    /**
     * Flags passed through unchanged to every query. tv_reset and the clear branch of iv_search
     * restore these same starting values: 0, 1, 0, 0, 0, 1.
     */
    int numbernot0 = 0;
    int notshowcategory = 1;
    int numberasc = 0;
    int numberdesc = 0;
    int totaljeasc = 0;
    int totaljedesc = 1;
    /**
     * Reused for each picker launch; a fresh Bundle is built every time, so extras never carry
     * over between screens.
     */
    Bundle bundle;
    /**
     * Both pickers are created in initlistener, so the date labels can only open them after
     * initData has run it.
     */
    private CustomDatePicker mDateStartPicker, mDateStartPicker2;
    /**
     * An empty string means no date is set. initData turns absent extras into "", so requests
     * never carry null dates.
     */
    String startdate = "";
    String enddate = "";
    /**
     * Row id received from the intent, or 0 when the extra is absent. It is sent with every query.
     */
    int apar_id;
    /**
     * Current date mode sent with queries. tv_sure switches it to 5 whenever a date label is
     * filled, and showLoading only shows the spinner for 0 or 5.
     */
    int datetype;
    /**
     * The mode received in the intent, kept so that resetting filters can return to it after a
     * custom range has switched datetype to 5.
     */
    int olddatetype;

    /**
     * Ids picked in the selection screens. The value 0 means no choice, which is the field default
     * and what both reset paths write back.
     */
    int wldwid;
    int zyid;
    int ckid;
    int bmid;
    int spid;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mxhzb;
    }

    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }

    /**
     * The base loading indicator appears only in modes 0 and 5. Queries in any other datetype run
     * without it.
     */
    @Override
    public void showLoading() {
        if(datetype == 0 || datetype== 5){
            super.showLoading();
        }

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "进货单历史", false, "");
    }

    /**
     * Reads the intent extras before the first request, builds the adapter before that request so
     * its callback has something to notify, then calls initlistener last because that method
     * attaches the adapter's row click.
     */
    @Override
    protected void initData() {
        apar_id = getIntent().getIntExtra("aparId", 0);
        datetype = getIntent().getIntExtra("datetype", 0);
        startdate = getIntent().getStringExtra("startdate");
        enddate = getIntent().getStringExtra("enddate");
        olddatetype = datetype;
        // getStringExtra returns null when the extra is missing, so both dates are normalized to
        // "" here.
        if (TextUtils.isEmpty(startdate))
            startdate = "";
        if (TextUtils.isEmpty(enddate))
            enddate = "";
        tvStartdate.setText(TextUtils.isEmpty(startdate) ? "" : startdate);
        tvEnddate.setText(TextUtils.isEmpty(enddate) ? "" : enddate);
        tvTitle.setText("进货明细汇总表");
        etSearch.setHint("搜索名称");
        ivScan.setImageResource(R.mipmap.bg_list_selectnew);
        // Only pull-up loading is enabled; the refresh listener set in initlistener is empty.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);//是否启用上拉加载
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter = new MXHZJHPHBListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer position) {

            }
        });
        // First query for page 1 using the intent values and the default flags, with all selection
        // ids still 0.
        mPresenter.requestSearchBuyReportOrder(1, page, etSearch.getText().toString(),
                "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype,
                wldwid, zyid, ckid, bmid, spid);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED also catches Enter from keyboards that report no specific
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // A blank keyword shows a toast and sends nothing. Only this keyboard path
                    // checks the keyword; the iv_search button queries even with an empty box.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(BuyReportMXHZListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // FastClickUtils drops rapid repeats, so one keystroke cannot send several
                    // overlapping page-1 queries.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    // Resetting page makes loadSuccess replace the list instead of appending
                    // results for the new keyword.
                    page = 1;
                    mPresenter.requestSearchBuyReportOrder(1, page, etSearch.getText().toString(),
                            "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype,
                            wldwid, zyid, ckid, bmid, spid);
                    return true;

                }
                return false;
            }
        });
        initlistener();

    }

    @Override
    public void loadStart(Object data, int requestType) {

    }

    /**
     * Example: a page-1 query returns 20 rows, so the list is replaced and page becomes 2; a
     * pull-up then returns 20 more, which are appended, and page becomes 3.
     */
    @Override
    public void loadSuccess(Object data, int requestType) {
        if (requestType == 1) {
            // The cast relies on request type 1 delivering a List of JHMXHZListBean; other request
            // types are ignored.
            List<JHMXHZListBean> baseDatas = (List<JHMXHZListBean>) data;
            loadViewHelper.showContent();
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(baseDatas);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                // Clears any earlier no-more-data state so pull-up works again after a new query.
                refreshLayoutMessageList.setNoMoreData(false);//恢复上拉状态
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(baseDatas);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Advances in both branches, so page always names the next page to fetch.
            page++;
        }

    }

    @Override
    public void loadFail(Object data, int requestType) {
        // Only the load-more indicator is stopped, marked as failed; page stays the same, so the
        // next pull-up retries that page.
        if (requestType == 1) {
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadEmpty(Object data, int requestType) {
        // On page 1 the old rows are cleared and the empty view is shown. On later pages only the
        // pull-up indicator stops, page is not advanced and the rows already shown stay.
        if (requestType == 1) {
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);//恢复上拉状态
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }

        }
    }

    /**
     * The retry from the load view restarts from page 1 with the current keyword and filters.
     */
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page = 1;
        mPresenter.requestSearchBuyReportOrder(1, page, etSearch.getText().toString(),
                "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype,
                wldwid, zyid, ckid, bmid, spid);
    }

    /**
     * Each selection screen returns its id as a string plus a display name, keyed by the request
     * codes 600–604 used in onClick. A cancelled pick leaves the previous choice, and
     * Integer.parseInt throws NumberFormatException on a missing or non-numeric id. Picking only
     * stores the id and label; no query is sent until tv_sure.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String id;
            String name;
            switch (requestCode) {

                case 601://仓库信息
                    id = data.getStringExtra("ck_id");
                    name = data.getStringExtra("ck_name");
                    ckid = Integer.parseInt(id);
                    tvCkxx.setText("仓库信息  " + name);
                    break;
                case 600://部门信息
                    id = data.getStringExtra("dep_id");
                    name = data.getStringExtra("dep_name");
                    bmid = Integer.parseInt(id);
                    tvBmxx.setText("部门信息  " + name);
                    break;

                case 603://往来单位信息
                    id = data.getStringExtra("wldw_id");
                    name = data.getStringExtra("wldw_name");
                    wldwid = Integer.parseInt(id);
                    tvWldw.setText("往来单位  " + name);

                    break;
                case 602://职员信息
                    id = data.getStringExtra("zy_id");
                    name = data.getStringExtra("zy_name");
                    zyid = Integer.parseInt(id);
                    tvZyxx.setText("职员信息  " + name);
                    break;
                case 604://商品信息
                    id = data.getStringExtra("sp_id");
                    name = data.getStringExtra("sp_name");
                    spid = Integer.parseInt(id);
                    tvSpxx.setText("商品信息  " + name);
                    break;
            }
        }
    }

    /**
     * Single click handler for every view registered in initlistener; views are told apart by id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // iv_scan is used as the filter button (initData gives it the list-select icon) and
            // opens or closes the drawer according to isopen.
            case R.id.iv_scan:
                if (!isopen) {
                    drawerLayout.openDrawer(Gravity.LEFT); //引发DrawerListener中的onDrawerOpened回调
                } else {
                    if (isopen) {
                        drawerLayout.closeDrawers();
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_list_select:
                if (!isopen) {
                    drawerLayout.openDrawer(Gravity.LEFT); //引发DrawerListener中的onDrawerOpened回调
                } else {
                    if (isopen) {
                        drawerLayout.closeDrawers();
                    }
                }
                break;
            // Restores the starting flags, clears both dates, the selection ids and the labels,
            // and puts datetype back to the intent value. It sends no request, so the reset only
            // shows in results after tv_sure or iv_search.
            case R.id.tv_reset:
                numbernot0 = 0;
                notshowcategory = 1;
                numberasc = 0;
                numberdesc = 0;
                totaljeasc = 0;
                totaljedesc = 1;
                startdate = "";
                enddate = "";
                tvStartdate.setText("");
                tvEnddate.setText("");
                tvSpxx.setText("商品信息 ");
                tvZyxx.setText("职员信息 ");
                tvBmxx.setText("部门信息 ");
                tvCkxx.setText("仓库信息 ");
                tvWldw.setText("往来单位 ");

                wldwid = 0;
                zyid = 0;
                ckid = 0;
                bmid = 0;
                spid = 0;
                datetype = olddatetype;

                break;
            // A filled start or end label forces datetype 5. Example: start set and end left empty
            // gives datetype 5 with enddate "", and only then is the query sent and the drawer
            // closed.
            case R.id.tv_sure:
                page = 1;
                // This check reads the labels, not the fields; the picker callbacks keep both in
                // step, and both reset paths clear both.
                if(!TextUtils.isEmpty(tvStartdate.getText().toString()) || !TextUtils.isEmpty(tvEnddate.getText().toString())){
                    datetype = 5;
                }
                mPresenter.requestSearchBuyReportOrder(1, page, etSearch.getText().toString(),
                        "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype,
                        wldwid, zyid, ckid, bmid, spid);
                drawerLayout.closeDrawers();
                break;
            // With the label "查询" this sends a query with the current filters. With any other
            // label it first resets flags, dates, ids and datetype, queries, then sets the label
            // to "查询"; this branch clears only the two date labels, not the selection labels.
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                page = 1;
                if (ivSearch.getText().toString().equals("查询")) {
                    mPresenter.requestSearchBuyReportOrder(1, page, etSearch.getText().toString(),
                            "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype,
                            wldwid, zyid, ckid, bmid, spid);
                } else {
                    numbernot0 = 0;
                    notshowcategory = 1;
                    numberasc = 0;
                    numberdesc = 0;
                    totaljeasc = 0;
                    totaljedesc = 1;
                    enddate = "";
                    startdate = "";

                    wldwid = 0;
                    zyid = 0;
                    ckid = 0;
                    bmid = 0;
                    spid = 0;
                    tvStartdate.setText("");
                    tvEnddate.setText("");
                    datetype = olddatetype;
                    mPresenter.requestSearchBuyReportOrder(1, page, etSearch.getText().toString(),
                            "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype,
                            wldwid, zyid, ckid, bmid, spid);
                    ivSearch.setText("查询");
                }


                break;
            // Both pickers open with TimeUtils.getTimeYMD() as their initial value; the chosen
            // value comes back through the callbacks set in initlistener.
            case R.id.tv_startdate:
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_enddate:
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            // Each selection screen is opened with from=select, and its request code picks the
            // matching case in onActivityResult, for example 604 for the commodity screen.
            case R.id.tv_spxx:
                bundle = new Bundle();
                bundle.putString("from", "select");
                readyGoForResult(CommodityInformationListAvtivity.class, 604, bundle);
                break;
            case R.id.tv_zyxx:
                bundle = new Bundle();
                bundle.putString("from", "select");
                readyGoForResult(StaffInformationListAvtivity.class, 602, bundle);
                break;
            case R.id.tv_bmxx:
                bundle = new Bundle();
                bundle.putString("from", "select");
                readyGoForResult(BMXXListAvtivity.class, 600, bundle);
                break;
            case R.id.tv_ckxx://仓库信息
                bundle = new Bundle();
                bundle.putString("from", "select");
                readyGoForResult(CKXXListAvtivity.class, 601, bundle);
                break;
            case R.id.tv_wldw://往来单位信息
                bundle = new Bundle();
                bundle.putString("from", "select");
                readyGoForResult(UnitInformationListAvtivity.class, 603, bundle);
                break;

        }
    }


    /**
     * Must run after the adapter is created, because it attaches the row click through setOnClick.
     */
    private void initlistener() {
        ivSearch.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvStartdate.setOnClickListener(this);
        tvEnddate.setOnClickListener(this);
        tvSpxx.setOnClickListener(this);
        tvCkxx.setOnClickListener(this);
        tvBmxx.setOnClickListener(this);
        tvWldw.setOnClickListener(this);
        tvZyxx.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        // With auto load-more off, later pages load only when the user pulls up.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Does not reset page, so the result is appended as the page loadSuccess last
                // prepared.
                mPresenter.requestSearchBuyReportOrder(1, page, etSearch.getText().toString(),
                        "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype,
                        wldwid, zyid, ckid, bmid, spid);
            }
        });
        // Opens another instance of this report for the clicked row's id with the current
        // datetype. Dates are passed only in mode 5; otherwise the new screen gets empty dates
        // through the null handling in initData.
        messagePeopleModuleAdapter.setOnClick(new MXHZJHPHBListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("aparId", listDatas.get(position).getId());
                bundle.putInt("datetype", datetype);
                if (datetype == 5) {
                    bundle.putString("startdate", startdate);
                    bundle.putString("enddate", enddate);
                }
                readyGo(BuyReportMXHZListAvtivity.class, bundle);
            }
        });


        // Confirming a date writes both the label and the field, which keeps the tv_sure label
        // check and the query values in step.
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
                tvEnddate.setText(time);
                enddate = time;
            }

            @Override
            public void cancel() {

            }
        });
        //设置DrawerListener
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            // The open and close callbacks are the only writers of isopen, so the toggle in
            // onClick follows the drawer's real state even after a swipe.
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
     * Checks the camera first, then storage read access. Each missing permission is requested
     * (codes 11003, 11004) and the method returns, so the scanner with result code 11002 starts
     * only once both are granted. A toast explains the request when the system says a rationale
     * should be shown.
     */
    private void startQrCode() {
        // 申请相机权限
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // 给出权限申请说明
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11003);
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // 给出权限申请说明
                Toast.makeText(this, "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            return;
        }


        Intent cameraIntent = new Intent(this, CaptureActivity.class);
        startActivityForResult(cameraIntent, 11002);
    }

    /**
     * Logs the text before, during and after each change.
     */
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
            s.length();

        }
    };
}
