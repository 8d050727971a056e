/*
 * Shows a paged sales detail summary list that can be narrowed by search text, a date range and
 * five ids picked from other list screens. initData reads the launch extras, wires the views and
 * sends the first request. Every request passes the whole set of filter fields to the presenter.
 * Results come back through loadSuccess, loadEmpty and loadFail: page 1 replaces the list, later
 * pages are appended, and each success advances page. A left drawer holds the filter controls;
 * tv_sure applies them and tv_reset clears them. Tapping a row opens another instance of this same
 * screen for that row's id.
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.zxing.activity.CaptureActivity;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.XSMXHZBListBean;
import com.valvovio.salestorage.ui.act.recorddata.CommodityInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.StaffInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.UnitInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.bmxx.BMXXListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.ckxx.CKXXListAvtivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.MXHZBXSPHBListAdapter;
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
 * <销售明细汇总>
 */
public class SalesReportMXHZListAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {

    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Bound as a TextView, not an image: onClick compares its text with the search label to choose
     * between searching and resetting.
     */
    @BindView(R.id.iv_search)
    TextView ivSearch;

    @BindView(R.id.tv_reset)
    TextView tvReset;

    @BindView(R.id.tv_sure)
    TextView tvSure;

    @BindView(R.id.tv_startdate)
    TextView tvStartdate;

    @BindView(R.id.tv_enddate)
    TextView tvEnddate;

    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;


    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;

    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.tv_resetright)
    TextView tvResetright;
    @BindView(R.id.tv_sureright)
    TextView tvSureright;
    @BindView(R.id.drawerLayoutright)
    AdvancedDrawerLayout drawerLayoutright;
    @BindView(R.id.tv_spxx)
    TextView tvSpxx;
    @BindView(R.id.tv_ckxx)
    TextView tvCkxx;
    @BindView(R.id.tv_bmxx)
    TextView tvBmxx;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    @BindView(R.id.tv_zyxx)
    TextView tvZyxx;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;

    /**
     * The adapter is given listDatas itself, and the load callbacks change that list in place
     * before notifying, so listDatas must keep the same instance.
     */
    MXHZBXSPHBListAdapter messagePeopleModuleAdapter;

    /**
     * Rebuilt for each picker launch in onClick, so extras from an earlier launch are not carried
     * over.
     */
    Bundle bundle;
    private List<XSMXHZBListBean> listDatas = new ArrayList<>();
    private CustomDatePicker mDateStartPicker;
    private CustomDatePicker mDateStartPicker2;


    /**
     * Read from the "aparId" extra and sent with every request; a drill-down puts the tapped row's
     * id under the same key for the next screen.
     */
    int apar_id;
    /**
     * Next page to request. Fresh searches set it to 1, and loadSuccess increments it after each
     * successful load, so load-more asks for the following page.
     */
    int page = 1;
    /**
     * Tracks whether the drawer is open, as reported by the drawer listener, so iv_scan can toggle
     * it.
     */
    boolean isopen = false;
    /**
     * Sort and display flags sent unchanged with every request; both reset paths put back exactly
     * these starting values.
     */
    int numbernot0 = 0;
    int notshowcategory = 1;
    int numberasc = 0;
    int numberdesc = 0;
    int totaljeasc = 0;
    int totaljedesc = 1;
    /**
     * An empty string means no bound; initData replaces a missing extra with "" so these are never
     * null afterwards.
     */
    String startdate = "";
    String enddate = "";
    /**
     * Date mode from the launch intent; tv_sure forces it to 5 when either date label is filled,
     * and olddatetype keeps the launch value so a reset can restore it.
     */
    int datetype;
    int olddatetype;

    /**
     * Each of these five ids is 0 until a picker returns a value in onActivityResult, and both
     * reset paths set it back to 0.
     */
    int spid; //商品id
    int zyid; //职员id
    int ckid; //仓库id
    int bmid; //部门id
    int wldwid; //往来单位id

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
     * The loading overlay appears only in date modes 0 and 5; for example, with datetype 2 a
     * request runs without it.
     */
    @Override
    public void showLoading() {
        if (datetype == 0 || datetype == 5) {
            super.showLoading();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mxhzb;
    }

    /**
     * The load view helper works on this container, so showContent and showEmpty in the callbacks
     * swap only that region.
     */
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
        apar_id = getIntent().getIntExtra("aparId", 0);
        datetype = getIntent().getIntExtra("datetype", 0);
        startdate = getIntent().getStringExtra("startdate");
        enddate = getIntent().getStringExtra("enddate");
        // Saved before anything can change datetype, because tv_sure may overwrite datetype with 5
        // and both reset paths need the launch mode back.
        olddatetype = datetype;

        // getStringExtra returns null when the extra is absent; normalising to "" keeps the
        // request arguments and the isEmpty checks in tv_sure consistent.
        if (TextUtils.isEmpty(startdate)) {
            startdate = "";
        }
        if (TextUtils.isEmpty(enddate)) {
            enddate = "";
        }

        tvStartdate.setText(TextUtils.isEmpty(startdate) ? "" : startdate);
        tvEnddate.setText(TextUtils.isEmpty(enddate) ? "" : enddate);

        tvTitle.setText("销售明细汇总表");
        etSearch.setHint("搜索名称");
        ivScan.setImageResource(R.mipmap.bg_list_selectnew);

        // Pull-to-refresh is off and only load-more is on; a fresh load starts from search,
        // tv_sure or retry, each with page set back to 1.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter = new MXHZBXSPHBListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer position) {
            }
        });

        // First load uses page 1, the defaults for every filter, and the aparId, dates and date
        // mode from the intent. The load callbacks handle only results reported with id 1.
        mPresenter.requestSearchSaleReportOrder(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype, wldwid, zyid, ckid, bmid, spid);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // IME_NULL also accepts the Enter key. Here an empty keyword is refused with a
                // toast, whereas the iv_search button searches even with an empty box.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(SalesReportMXHZListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // Rapid repeats are dropped before page is reset, so an ignored press leaves
                    // the current paging state alone.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    page = 1;
                    mPresenter.requestSearchSaleReportOrder(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype, wldwid, zyid, ckid, bmid, spid);
                    return true;
                }
                return false;
            }
        });

        initlistener();

    }


    /**
     * Must run after the adapter is created, because it calls setOnClick on it; initData calls it
     * last.
     */
    private void initlistener() {
        // The activity itself is the listener for these views, and onClick dispatches on the view
        // id.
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // With auto load-more off, the next page is fetched only when the user pulls up at the end
        // of the list.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses page as loadSuccess left it; after page 1 has loaded, page is 2, so this
                // asks for page 2 with the current filters.
                mPresenter.requestSearchSaleReportOrder(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype, wldwid, zyid, ckid, bmid, spid);
            }
        });

        // The callback value is used as an index into listDatas. The row's getId becomes aparId on
        // the new screen, and the current date mode goes with it; the dates are added only in mode
        // 5.
        messagePeopleModuleAdapter.setOnClick(new MXHZBXSPHBListAdapter.onClick() {
            @Override
            public void onClick(int id) {
                Bundle bundle = new Bundle();
                bundle.putInt("aparId", listDatas.get(id).getId());
                bundle.putInt("datetype", datetype);
                if(datetype==5){
                    bundle.putString("startdate", startdate);
                    bundle.putString("enddate", enddate);
                }
                readyGo(SalesReportMXHZListAvtivity.class, bundle);
            }
        });

        // Picking a date only updates the label and the field; no request is sent until tv_sure is
        // pressed, and cancel leaves both unchanged.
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


        // Only the open and closed events change state here, keeping isopen in line with the
        // drawer so the toggle in onClick picks the right action.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");

            }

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
     * Checks the camera permission first and the storage permission second. For either one that is
     * missing it requests it and returns, so the scanner activity starts only when both are
     * already granted.
     */
    private void startQrCode() {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 11003);
            return;
        }
        //申请文件读写权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            return;
        }
        //二维码扫码
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, 11002);
    }

    /**
     * Acts only on RESULT_OK. Each request code matches the picker launched in onClick: 600 sets
     * bmid, 601 ckid, 602 zyid, 603 wldwid, 604 spid. Integer.parseInt throws
     * NumberFormatException if the returned id extra is null or not numeric.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //回调监听
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 600:
                    String id = data.getStringExtra("dep_id");
                    String name = data.getStringExtra("dep_name");
                    bmid = Integer.parseInt(id);
                    tvBmxx.setText("部门信息  " + name);
                    break;
                case 601:
                    String id601 = data.getStringExtra("ck_id");
                    String name601 = data.getStringExtra("ck_name");
                    ckid = Integer.parseInt(id601);
                    tvCkxx.setText("仓库信息  " + name601);
                    break;
                case 602:
                    // This local shadows the field of the same name, which is why the assignment
                    // goes through this.zyid.
                    String zyid = data.getStringExtra("zy_id");
                    String zyname = data.getStringExtra("zy_name");
                    this.zyid = Integer.parseInt(zyid);
                    tvZyxx.setText("职员信息  " + zyname);
                    break;
                case 603:
                    String wldwids = data.getStringExtra("wldw_id");
                    String wldwnames = data.getStringExtra("wldw_name");
                    wldwid = Integer.parseInt(wldwids);
                    tvWldw.setText("往来单位  " + wldwnames);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                page = 1;
                // When the label reads the search text, search with the current filters. Otherwise
                // restore every flag, date, id and the launch date mode, search with those
                // defaults, and then set the label back to the search text.
                if (ivSearch.getText().toString().equals("查询")) {
                    mPresenter.requestSearchSaleReportOrder(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype, wldwid, zyid, ckid, bmid, spid);
                } else {
                    numbernot0 = 0;
                    notshowcategory = 1;
                    numberasc = 0;
                    numberdesc = 0;
                    totaljeasc = 0;
                    totaljedesc = 1;
                    enddate = "";
                    startdate = "";
                    tvStartdate.setText("");
                    tvEnddate.setText("");

                    wldwid = 0;
                    zyid = 0;
                    ckid = 0;
                    bmid = 0;
                    spid = 0;


                    datetype = olddatetype;
                    mPresenter.requestSearchSaleReportOrder(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype, wldwid, zyid, ckid, bmid, spid);
                    ivSearch.setText("查询");
                }
                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_spxx:
                // Each picker gets from=select and its own request code, which onActivityResult
                // uses to decide which id and label to fill.
                bundle = new Bundle();
                bundle.putString("from", "select");
                readyGoForResult(CommodityInformationListAvtivity.class, 604, bundle);
                break;
            case R.id.tv_ckxx:
                bundle = new Bundle();
                bundle.putString("from", "select");
                readyGoForResult(CKXXListAvtivity.class, 601, bundle);
                break;
            case R.id.tv_bmxx:
                bundle = new Bundle();
                bundle.putString("from", "select");
                readyGoForResult(BMXXListAvtivity.class, 600, bundle);
                break;
            case R.id.tv_wldw:
                bundle = new Bundle();
                bundle.putString("from", "select");
                readyGoForResult(UnitInformationListAvtivity.class, 603, bundle);
                break;
            case R.id.tv_zyxx:
                bundle = new Bundle();
                bundle.putString("from", "select");
                readyGoForResult(StaffInformationListAvtivity.class, 602, bundle);
                break;
            // Clears the filters, the dates and the five picker labels, and restores the launch
            // date mode, but sends no request. The list keeps its old rows until tv_sure or a
            // search runs.
            case R.id.tv_reset:
                numbernot0 = 0;
                notshowcategory = 1;
                numberasc = 0;
                numberdesc = 0;
                totaljeasc = 0;
                totaljedesc = 1;
                enddate = "";
                startdate = "";
                tvStartdate.setText("");
                tvEnddate.setText("");

                tvSpxx.setText("商品信息 " );
                tvZyxx.setText("职员信息 " );
                tvBmxx.setText("部门信息 " );
                tvCkxx.setText("仓库信息 " );
                tvWldw.setText("往来单位 " );
                wldwid = 0;
                zyid = 0;
                ckid = 0;
                bmid = 0;
                spid = 0;


                datetype = olddatetype;

                break;
            case R.id.tv_sure:

                page = 1;
                // Either date alone switches to custom-range mode. For example, with datetype 0
                // and only a start date picked, datetype becomes 5 and the request goes out with
                // enddate as "".
                if (!TextUtils.isEmpty(tvStartdate.getText().toString()) || !TextUtils.isEmpty(tvEnddate.getText().toString())) {
                    datetype = 5;
                }

                mPresenter.requestSearchSaleReportOrder(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype, wldwid, zyid, ckid, bmid, spid);

                drawerLayout.closeDrawers();
                break;
            case R.id.tv_startdate:
                // Both pickers open with TimeUtils.getTimeYMD() as the initial value, not the date
                // already shown in the label.
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_enddate:
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            // The scan icon is given the list-select image in initData and serves as the drawer
            // toggle, opening the left drawer when isopen is false.
            case R.id.iv_scan:
                if (isopen) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.iv_list_select:
                if (isopen) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
            default:
                break;

        }

    }


    @Override
    public void loadStart(Object model, int id) {

    }

    /**
     * On page 1 the list is replaced and no-more-data is cleared; on later pages the rows are
     * appended and load-more is finished. page is incremented in both cases, so after pages 1 and
     * 2 have loaded, page is 3.
     */
    @Override
    public void loadSuccess(Object model, int id) {
        if (id == 1) {
            List<XSMXHZBListBean> list = (List<XSMXHZBListBean>) model;
            loadViewHelper.showContent();
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {

                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            page++;
        }

    }

    /**
     * Only ends the load-more animation as failed; page is not advanced, so the next pull-up asks
     * for the same page again.
     */
    @Override
    public void loadFail(Object model, int id) {
        if (id == 1) {
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    /**
     * An empty first page clears the list and shows the empty view; an empty later page only ends
     * load-more. page is not advanced and no-more-data is never set to true here, so pulling up
     * asks for the same page again.
     */
    @Override
    public void loadEmpty(Object model, int id) {
        if (id == 1) {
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
     * A retry from the load view restarts at page 1 with whatever filters are currently set.
     */
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page = 1;
        mPresenter.requestSearchSaleReportOrder(1, page, etSearch.getText().toString(), "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, datetype, wldwid, zyid, ckid, bmid, spid);
    }
}
