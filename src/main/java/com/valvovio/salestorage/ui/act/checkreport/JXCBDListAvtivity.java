/*
 * Shows a paged, filterable list of report rows (JXCBDListBean) fetched through
 * CheckReportPresenter.requestSearchChangeReport. Every query reads the same activity fields
 * (page, search text, sort and visibility flags, date range, datetype, apar_id, ckid), so the
 * search box, the drawer's confirm button, load-more and the retry view all fire the same request.
 * Results come back through loadSuccess, loadEmpty and loadFail, which handle only type 1. Those
 * callbacks either replace or append to listDatas, depending on whether page is 1, and then
 * advance page. A left drawer holds the filters; picker screens return their choices via
 * onActivityResult and date dialogs set the range.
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
import com.valvovio.salestorage.bean.JXCBDListBean;
import com.valvovio.salestorage.ui.act.recorddata.CommodityInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.StaffInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.UnitInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.bmxx.BMXXListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.ckxx.CKXXListAvtivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.JXCBDListAdapter;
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

/**
 * Acts as the CheckReportView for its presenter, so the presenter reports every request result
 * back through the load* callbacks below.
 */
public class JXCBDListAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_bmxx)
    TextView tvBmxx;
    @BindView(R.id.tv_ckxx)
    TextView tvCkxx;
    @BindView(R.id.tv_zyxx)
    TextView tvZyxx;
    @BindView(R.id.tv_spxx)
    TextView tvSpxx;
    @BindView(R.id.tv_startdate)
    TextView tvStartdate;
    @BindView(R.id.tv_enddate)
    TextView tvEnddate;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_resetright)
    TextView tvResetright;
    @BindView(R.id.tv_sureright)
    TextView tvSureright;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.drawerLayoutright)
    AdvancedDrawerLayout drawerLayoutright;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;

    /**
     * Backing list shared with the adapter by reference; each change to it is followed by
     * notifyDataSetChanged so the adapter redraws from this same list.
     */
    private List<JXCBDListBean> listDatas = new ArrayList<>();
    JXCBDListAdapter messagePeopleModuleAdapter;

    /**
     * Next page to request, starting at 1. loadSuccess increments it after each non-empty page.
     * Any new query sets it back to 1 first, so the result replaces the list instead of appending.
     */
    int page = 1;
    /**
     * Mirrors the drawer state through the drawer listener, so the filter button can toggle the
     * drawer open or closed.
     */
    boolean isopen=false;

    private CustomDatePicker mDateStartPicker;// 开始日期
    private CustomDatePicker mDateStartPicker2; //结束日期

    /**
     * Filter and sort flags sent with every request; tv_reset and the non-query branch of
     * iv_search restore exactly these starting values (0,1,0,0,0,1).
     */
    int numbernot0=0;
    int notshowcategory=1;
    int numberasc=0;
    int numberdesc=0;
    int totaljeasc=0;
    int totaljedesc=1;
    /**
     * Kept non-null: initData turns missing intent extras into "", and reset paths set "" again.
     */
    String startdate = "";
    String enddate = "";
    /**
     * Comes from the intent, defaulting to 5; besides being sent with each request, it gates
     * showLoading.
     */
    int datetype;
    int apar_id;
    int bmid;
    int zyid;
    int spid;
    /**
     * bmid, zyid, spid and wldwid are filled from picker results; of the ids here, only apar_id
     * and ckid go into requests.
     */
    int wldwid ;
    int ckid;

    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }

    @Override
    public void showLoading() {
        // The base loading indicator is shown only when datetype is 0 or 5; for other values,
        // requests run without it.
        if (datetype==0 ||datetype==5){
            super.showLoading();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mxhzb;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "进货单历史", false, "");

    }

    @Override
    protected void initData() {
        // Reads the launch parameters before any view setup, because the first request below uses
        // them.
        apar_id = getIntent().getIntExtra("aparId", 0);
        datetype = getIntent().getIntExtra("datetype", 5);
        startdate = getIntent().getStringExtra("startdate");
        enddate = getIntent().getStringExtra("enddate");
        if (TextUtils.isEmpty(startdate)) {
            startdate = "";
        }
        if (TextUtils.isEmpty(enddate)) {
            enddate = "";
        }
        // Fills the date labels so they match the startdate/enddate values sent in requests.
        tvStartdate.setText(TextUtils.isEmpty(startdate) ? "" : startdate);
        tvEnddate.setText(TextUtils.isEmpty(enddate) ? "" : enddate);

        tvTitle.setText("进销存变动表");
        etSearch.setHint("搜索名称");
        // Hides four picker entries, leaving only the warehouse entry (tv_ckxx) visible in the
        // drawer; its id is the one picker result that reaches the request.
        tvBmxx.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);
        tvZyxx.setVisibility(View.GONE);
        tvSpxx.setVisibility(View.GONE);
        ivScan.setImageResource(R.mipmap.bg_list_selectnew);
        // Pull-to-refresh is turned off; new data arrives only through load-more or an explicit
        // query.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new JXCBDListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Integer position) {
            }
        });
        //请求网络
        mPresenter.requestSearchChangeReport(1, page, etSearch.getText().toString(), "", apar_id,numbernot0,
                notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype,ckid);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is also accepted so a hardware Enter key triggers the search like the
                // keyboard's search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    String key = etSearch.getText().toString ().trim ();
                    if (TextUtils.isEmpty(key)) {
                        Toast.makeText(JXCBDListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        // An empty or whitespace-only keyword shows a toast and does not consume
                        // the action, so no request is sent.
                        return false;
                    }
                    // Repeated actions within the fast-click window are ignored to avoid duplicate
                    // requests.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    page = 1;
                    mPresenter.requestSearchChangeReport(1, page, etSearch.getText().toString(), "", apar_id,numbernot0,
                            notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype,ckid);
                    // Returning true consumes the action after the request has been sent with page
                    // reset to 1.
                    return true;
                }
                return false;
            }
        });
        // Must run after the adapter is created, because it registers a click callback on
        // messagePeopleModuleAdapter and builds the date pickers that the date views open.
        initlistener();
    }

    @Override
    public void loadStart(Object data, int type) {

    }

    @Override
    public void loadSuccess(Object data, int type) {
        // Only type 1 results update this list; other types are ignored.
        if (type == 1) {
            // Unchecked cast: for type 1 the data is expected to be a List of JXCBDListBean.
            List<JXCBDListBean> date = (List<JXCBDListBean>) data;
            loadViewHelper.showContent();
            // On page 1 the list is replaced and the no-more-data flag is cleared so load-more
            // works again. For example, after the first load, page becomes 2. A load-more then
            // requests page 2, appends the rows, and page becomes 3.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(date);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(date);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Incremented only on success, so the next load-more requests the following page.
            page++;
        }
    }

    @Override
    public void loadEmpty(Object data, int type) {
        if (type == 1) {
            // An empty first page clears old rows and shows the empty view. An empty later page
            // only ends the load-more spinner and leaves page unchanged, so another pull asks for
            // the same page again.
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
    public void loadFail(Object data, int type) {
        if (type == 1) {
            // Marks the load-more as failed; page is untouched, so the next attempt re-requests
            // the same page.
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    protected int getLoadViewId() {
        // The load-state view (loading, empty, retry) covers rl_comtent rather than the whole
        // screen.
        return R.id.rl_comtent;
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        //加载页面重试
        page = 1;
        mPresenter.requestSearchChangeReport(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,
                notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype,ckid);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave the current selection as it was. Each request code matches the
        // readyGoForResult call in onClick that opened the picker.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 600:
                    String dep_id = data.getStringExtra("dep_id");
                    String dep_name = data.getStringExtra("dep_name");
                    // The picker returns the id as a string; Integer.parseInt expects a decimal
                    // number in it.
                    bmid = Integer.parseInt(dep_id);
                    tvBmxx.setText("部门信息  " + dep_name);
                    break;
                case 601:
                    String ck_id = data.getStringExtra("ck_id");
                    String ck_name = data.getStringExtra("ck_name");
                    // ckid is the only picker result sent with requests; the label shows the
                    // chosen warehouse name.
                    ckid = Integer.parseInt(ck_id);
                    tvCkxx.setText("仓库信息  " + ck_name);
                    break;
                case 602:
                    String zy_id = data.getStringExtra("zy_id");
                    String zy_name = data.getStringExtra("zy_name");
                    zyid = Integer.parseInt(zy_id);
                    tvZyxx.setText("职员信息  " + zy_name);
                    break;
                case 603:
                    String wldw_id = data.getStringExtra("wldw_id");
                    String wldw_name = data.getStringExtra("wldw_name");
                    wldwid = Integer.parseInt(wldw_id);
                    tvWldw.setText("往来单位  " + wldw_name);
                    break;
                case 604:
                    String sp_id = data.getStringExtra("sp_id");
                    String sp_name = data.getStringExtra("sp_name");
                    spid = Integer.parseInt(sp_id);
                    tvSpxx.setText("商品信息  " + sp_name);
                    break;
            }
        }
    }
    /**
     * Reused scratch bundle; a new one is built for every picker launch, each carrying
     * from=select.
     */
    Bundle bundle;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_search://搜索
                // The fast-click guard drops rapid repeat taps before page is reset.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                page = 1;
                // If the button label equals "查询", it runs a search with the current filters.
                // Otherwise it first restores every filter to its default, clears the date labels,
                // searches, and then sets the label to "查询".
                if (ivSearch.getText().toString().equals("查询")){
                    mPresenter.requestSearchChangeReport(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,
                            notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype,ckid);
                }else {
                    numbernot0=0;
                    notshowcategory=1;
                    numberasc=0;
                    numberdesc=0;
                    totaljeasc=0;
                    totaljedesc=1;
                    enddate="";
                    startdate="";
                    tvStartdate.setText("");
                    tvEnddate.setText("");
                    mPresenter.requestSearchChangeReport(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,
                            notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype,ckid);
                    ivSearch.setText("查询");
                }
                break;
            case R.id.iv_list_select://打开筛选侧边栏
                if (isopen){
                    drawerLayout.closeDrawers();
                }else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            // Toggles the filter drawer on the left edge, using isopen to pick between opening and
            // closing.
            case R.id.iv_scan://打开筛选侧边栏
                if (isopen){
                    drawerLayout.closeDrawers();
                }else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.tv_bmxx://部门信息
                bundle = new Bundle();
                bundle.putString("from", "select");
                // Opens a picker in selection mode; the chosen department comes back in
                // onActivityResult under request code 600.
                readyGoForResult(BMXXListAvtivity.class, 600, bundle);
                break;
            case R.id.tv_ckxx://仓库信息
                bundle = new Bundle();
                bundle.putString("from", "select");
                // Warehouse picker; its result comes back under request code 601 and sets ckid.
                readyGoForResult(CKXXListAvtivity.class, 601, bundle);
                break;

            case R.id.tv_spxx://商品信息
                bundle = new Bundle();
                bundle.putString("from", "select");
                readyGoForResult(CommodityInformationListAvtivity.class, 604, bundle);
                break;
            case R.id.tv_wldw://往来单位
                bundle = new Bundle();
                bundle.putString("from", "select");
                readyGoForResult(UnitInformationListAvtivity.class, 603, bundle);
                break;
            case R.id.tv_zyxx://职员信息
                bundle = new Bundle();
                bundle.putString("from", "select");
                readyGoForResult(StaffInformationListAvtivity.class, 602, bundle);
                break;
            case R.id.tv_startdate:
                // Pickers are created in initlistener; each opens preset to the value
                // TimeUtils.getTimeYMD returns.
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_enddate:
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            // Resets the filter state and the date labels but does not request; the new values
            // take effect when the user confirms or searches.
            case R.id.tv_reset://筛选重置
                numbernot0=0;
                notshowcategory=1;
                numberasc=0;
                numberdesc=0;
                totaljeasc=0;
                totaljedesc=1;
                enddate="";
                startdate="";
                tvStartdate.setText("");
                tvEnddate.setText("");
                break;
            // Applies the drawer's filters: it restarts at page 1 so the result replaces the list,
            // then closes the drawer.
            case R.id.tv_sure://筛选确定
                page = 1;
                mPresenter.requestSearchChangeReport(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,
                        notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype,ckid);
                drawerLayout.closeDrawers();
                break;
        }
    }

    private void initlistener() {
        // Every view here routes to the activity's single onClick, which switches on the view id.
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
        // Load-more fires only when the user pulls up, not automatically at the list's end.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //请求网络
                mPresenter.requestSearchChangeReport(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,
                        notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype,ckid);
            }
        });

        //设置条目的点击事件
        messagePeopleModuleAdapter.setOnClick(new JXCBDListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
            }
        });
        /**
         * 选择开始时间
         */
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String date) {
                tvStartdate.setText(date);
                startdate = date;
            }

            @Override
            public void cancel() {
            }
        });
        /**
         * 选择结束时间
         */
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String date) {
                tvEnddate.setText(date);
                enddate = date;
            }

            @Override
            public void cancel() {
            }
        });
        //侧滑打开状态监听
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
                // isopen is updated only on the fully-open and fully-closed callbacks, so it stays
                // at its old value while the drawer slides.
                isopen=true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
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

    /**
     * 文本输入变动监听器
     */
    TextWatcher watcher = new TextWatcher() {

        // Each of the three text-change phases only logs the current text.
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
     * Checks the camera first, then storage. When one is missing, it asks for that single
     * permission and returns, so the scanner opens only on a call made once both are granted.
     */
    private void startQrCode() {
        // 申请相机权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The toast shows only when the system reports a rationale should be given, such as
            // after an earlier denial; the permission request is made either way.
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
        // The scan result is returned under request code 11002, which the switch in
        // onActivityResult does not handle.
        startActivityForResult(intent, 11002);
    }
}
