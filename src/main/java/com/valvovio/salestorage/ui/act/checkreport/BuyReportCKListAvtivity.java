/*
 * Shows a paged ranking of warehouse purchases with two summary totals, filtered and sorted by
 * options chosen in a side drawer. The filter and sort choices live in int flag fields and two
 * date strings. Every request sends all of them, plus the current page, to the presenter's
 * requestSearchBuyReportOrderCK with request type 1. Replies arrive in loadSuccess, loadEmpty or
 * loadFail, which replace the list when page is 1, append to it otherwise, and then move page
 * forward. Tapping a row opens another instance of this activity for that row's id, carrying over
 * the date mode and range.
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
import com.valvovio.salestorage.ui.adapter.checkreport.CKJHPHBListAdapter;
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

public class BuyReportCKListAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {
    /**
     * Tracks whether the drawer is open. Only the drawer listener's opened and closed callbacks
     * change it, so both filter buttons know whether to close or open the drawer.
     */
    boolean isopen = false;
    /**
     * Filter toggles sent as 0 or 1. The drawer rows flip them and swap their checkbox image to
     * match.
     */
    int  numbernot0 = 0 ;
    int  notshowcategory = 1 ;
    /**
     * Sort flags, also sent as 0 or 1. Every sort handler and every reset sets exactly one of
     * these four to 1, so only one order is ever active. The amount-descending flag is on at
     * start, which matches the fourth sort image initialised as selected in initData.
     */
    int  numberasc = 0 ;
    int  numberdesc = 0 ;
    int  totaljeasc = 0 ;
    int  totaljedesc = 1 ;
    /**
     * Date range sent with every request. Empty means no range; initData turns a missing extra
     * into "" so later calls never send null.
     */
    String  startdate = "" ;
    String enddate = "" ;
    /**
     * Id of the record being ranked. It comes from the "aparId" extra, which is 0 when absent, and
     * a row tap passes its own id here to the next screen.
     */
    int apar_id = 0;
    /**
     * Date mode for the request. It starts from the intent; tv_sure sets it to 5 when either date
     * label has text, and the reset actions restore it from olddatetype.
     */
    int datetype = 0;
    /**
     * Keeps the date mode the screen was opened with, so resets can undo a switch to custom dates
     * (5) made in the drawer.
     */
    int olddatetype = 0;

    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_list_add)
    ImageView ivListAdd;
    @BindView(R.id.iv_list_select)
    ImageView ivListSelect;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_startdate)
    TextView tvStartdate;
    @BindView(R.id.tv_enddate)
    TextView tvEndDate;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.iv_slbw0)
    ImageView ivSlbw0;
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
    @BindView(R.id.tv_slbw0)
    TextView tvSlbw0;
    @BindView(R.id.ll_slbw0)
    LinearLayout llSlbw0;
    @BindView(R.id.tv_bxsfl)
    TextView tvBxsfl;
    @BindView(R.id.ll_bxsfl)
    LinearLayout llBxsfl;
    @BindView(R.id.tv_pxfs1)
    TextView tvPxfs1;
    @BindView(R.id.ll_pxfs1)
    LinearLayout llPxfs1;
    @BindView(R.id.tv_pxfs2)
    TextView tvPxfs2;
    @BindView(R.id.ll_pxfs2)
    LinearLayout llPxfs2;
    @BindView(R.id.tv_pxfs3)
    TextView tvPxfs3;
    @BindView(R.id.ll_pxfs3)
    LinearLayout llPxfs3;
    @BindView(R.id.tv_pxfs4)
    TextView tvPxfs4;
    @BindView(R.id.ll_pxfs4)
    LinearLayout llPxfs4;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    @BindView(R.id.tv_kcbb1)
    TextView tvKcbb1;
    @BindView(R.id.tv_kcbb2)
    TextView tvKcbb2;
    @BindView(R.id.tv_kcbbtip1)
    TextView tvKcbbtip1;
    @BindView(R.id.tv_kcbbtip2)
    TextView tvKcbbtip2;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Next page to request. Each successful load increments it, and any fresh query sets it back
     * to 1, which tells the load callbacks to replace the list rather than append to it.
     */
    int page = 1;

    CKJHPHBListAdapter messagePeopleModuleAdapter ;
    /**
     * Backing list shared with the adapter. It is only cleared or added to in place, then the
     * adapter is notified, so the adapter always holds this same list.
     */
    private List<JHPHBListBean.ProductDataDTO> listDatas = new ArrayList<>();

    /**
     * Logs each stage of a text edit and changes nothing.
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
    protected int getLayoutId() {
        return R.layout.activity_phb;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false,"进货单历史", false,"");
    }

    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }

    /**
     * Shows the base loading view only when the date mode is 0 or 5. For other modes the request
     * runs without the loading overlay.
     */
    @Override
    public void showLoading() {
        if(datetype == 0 || datetype == 5){
            super.showLoading();
        }
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initData() {
        // Reads the extras that a row tap on a parent instance of this activity puts in its
        // bundle, using the same keys.
        apar_id = getIntent().getIntExtra("aparId",0);

        datetype = getIntent().getIntExtra("datetype",0);
        startdate = getIntent().getStringExtra("startdate");
        enddate = getIntent().getStringExtra("enddate");
        olddatetype = datetype;


        // TextUtils.isEmpty is true for null as well as "", so a missing string extra becomes ""
        // here.
        if(TextUtils.isEmpty(startdate)){
            startdate = "";
        }
        if(TextUtils.isEmpty(enddate)){
            enddate = "";
        }

        tvStartdate.setText(TextUtils.isEmpty(startdate) ? "" : startdate);
        tvEndDate.setText(TextUtils.isEmpty(enddate) ? "" : enddate);

        tvTitle.setText("仓库进货排行榜");
        tvKcbbtip1.setText("进货笔数");
        tvKcbbtip2.setText("进货总金额(元)");
        etSearch.setHint("搜索名称");

        tvPxfs1.setText("数量升序");
        tvPxfs2.setText("数量降序");
        tvPxfs3.setText("金额升序");
        tvPxfs4.setText("金额降序");

        // The images for the four sort rows and the category filter are set to match the field
        // defaults: amount descending and notshowcategory 1.
        ivPxfs1.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs2.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs3.setImageResource(R.mipmap.bg_sxdxk);
        ivPxfs4.setImageResource(R.mipmap.bg_sxdxkselected);
        ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);


        ivScan.setImageResource(R.mipmap.bg_list_selectnew);

        // Pull-to-refresh is off and only load-more is used; the onRefresh listener registered
        // later does nothing.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new CKJHPHBListAdapter(BuyReportCKListAvtivity.this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Integer position) {
            }

        });

        // First request, sent with page 1 and the default flags. It runs before initlistener, so
        // the load-more and click handlers are not wired yet when it is issued.
        mPresenter.requestSearchBuyReportOrderCK(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // IME_NULL also covers the hardware enter key, so both the keyboard search action
                // and enter start a search.
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_NULL) {
                    // A blank or whitespace-only keyword shows a toast and returns false, so no
                    // request is sent.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(BuyReportCKListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // Drops repeat triggers that FastClickUtils treats as too close together.
                    // Returning false leaves the key event unconsumed.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }

                    // A new keyword always restarts from the first page, so the reply replaces the
                    // current list.
                    page = 1;
                    mPresenter.requestSearchBuyReportOrderCK(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);

                    return true;
                }
                return false;
            }
        });

        initlistener();
    }

    @Override
    public void loadSuccess(Object data, int requestType) {
        // Only request type 1 is handled; all requests made here use that type.
        if (requestType == 1) {
            JHPHBListBean jhphbListBean = (JHPHBListBean)data;
            loadViewHelper.showContent();

            // A zero count is shown as a plain "0"; any other value is formatted by
            // BigDecimalUtil.
            tvKcbb1.setText(jhphbListBean.getCghz().getXSsl() == 0 ? "0" : BigDecimalUtil.getBigDecimal(jhphbListBean.getCghz().getXSsl()));
            // The total amount is shown only when the login permission's getCbck() equals 1;
            // otherwise "*" hides it.
            tvKcbb2.setText(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimal(jhphbListBean.getCghz().getXSje()) : "*");

            // Page 1 means a fresh query: the list is replaced and the no-more-data state is
            // cleared so load-more works again. Later pages append and close the load-more
            // spinner.
            if(page == 1){
                listDatas.clear();
                listDatas.addAll(jhphbListBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();

                refreshLayoutMessageList.setNoMoreData(false);
            }else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(jhphbListBean.getProductData());
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Moves to the next page after any successful reply. Example: the first query loads
            // page 1 and leaves page at 2, so the next load-more asks for page 2 and appends.
            page++;
        }
    }

    @Override
    public void loadEmpty(Object errBean, int requestType) {
        // An empty first page clears the list and shows the empty view. An empty later page only
        // ends load-more and leaves page unchanged, so pulling again asks for the same page.
        if (requestType == 1) {
            if(page == 1){
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            }else {
                // The no-more-data flag is not set here, so load-more stays enabled.
                refreshLayoutMessageList.finishLoadMore();
            }
        }
    }

    @Override
    public void loadStart(Object errBean, int requestType) {

    }

    @Override
    public void loadFail(Object errBean, int requestType) {
        // Both the refresh and load-more spinners are stopped as failed because the callback
        // cannot tell which one was running. The list and page are left as they are.
        if (requestType == 1) {
            refreshLayoutMessageList.finishRefresh(false);
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Retrying from the load view restarts at page 1 with the current keyword, filters and
        // dates.
        page = 1;
        mPresenter.requestSearchBuyReportOrderCK(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        // One handler for every view that initlistener registers; views without a case fall
        // through to default and do nothing.
        switch (v.getId()) {

            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_list_select://筛选
                // Both filter buttons toggle the drawer using isopen, which only the drawer
                // listener updates.
                if(isopen){
                    drawerLayout.closeDrawers();
                }else {
                    drawerLayout.openDrawer(3);
                }
                break;
            case R.id.iv_scan://筛选
                // Unlike iv_list_select, this button ignores rapid repeat taps before toggling the
                // drawer.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                if(isopen){
                    drawerLayout.closeDrawers();
                }else {
                    drawerLayout.openDrawer(3);
                }
                break;
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }

                page = 1;
                // While the button shows the label that the else branch sets below, it simply
                // re-runs the query from page 1. With any other label it first resets the filters
                // and then queries.
                if(ivSearch.getText().toString().equals("查询")){
                    mPresenter.requestSearchBuyReportOrderCK(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
                }else {
                    // This reset clears both toggles and selects quantity descending. It clears
                    // the date labels and restores the date mode, but it does not change the
                    // startdate and enddate fields, so the request below still sends them.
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

                    // Drops a custom date mode (5) chosen in the drawer and goes back to the mode
                    // the screen was opened with.
                    datetype = olddatetype;

                    mPresenter.requestSearchBuyReportOrderCK(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
                    ivSearch.setText("查询");
                }

                break;

            // Resets the drawer choices and dates to amount descending with both toggles off, but
            // sends no request. The new values apply on the next tv_sure or search.
            case R.id.tv_reset://重置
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

                // Restoring olddatetype here matters: tv_sure only sets mode 5 when a date label
                // has text, and otherwise keeps whatever mode is current.
                datetype = olddatetype;

                break;
            case R.id.tv_sure://确定
                page = 1;
                // Switches to the custom date mode 5 if either bound is filled. Example: only a
                // start date picked gives datetype 5, that start date and an empty end date.
                if(!TextUtils.isEmpty(tvStartdate.getText().toString()) || !TextUtils.isEmpty(tvEndDate.getText().toString())){
                    datetype = 5;
                }

                mPresenter.requestSearchBuyReportOrderCK(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);

                drawerLayout.closeDrawers();
                break;

            case R.id.tv_startdate:
                // Both pickers open at today's date from TimeUtils. Their sure callbacks, set up
                // in initlistener, write the label and the matching date field.
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_enddate:
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            case R.id.ll_slbw0:
                // Flips the toggle between 0 and 1 and swaps the image to match. Nothing is sent
                // until tv_sure is pressed.
                if (numbernot0 == 0) {
                    numbernot0 = 1;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxkselected);
                } else {
                    numbernot0 = 0;
                    ivSlbw0.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;
            case R.id.ll_bxsfl:
                if (notshowcategory == 0) {
                    notshowcategory = 1;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxkselected);
                } else {
                    notshowcategory = 0;
                    ivBxsfl.setImageResource(R.mipmap.bg_sxfxk);
                }
                break;
            // Each sort row clears the other three flags and images, so choosing one always
            // cancels the rest.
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
            default:
                break;
        }
    }

    /**
     * Date pickers for the start and end bounds. They are created in initlistener, so onClick must
     * not reach the date cases before initData has run.
     */
    private CustomDatePicker mDateStartPicker;
    private CustomDatePicker mDateStartPicker2;
    /**
     * 下拉刷新上拉加载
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
        });
        // Auto load-more is off, so the next page is fetched only when the user pulls past the end
        // of the list.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the current page with unchanged filters. A success appends and advances
                // page; an empty reply leaves page as it is.
                mPresenter.requestSearchBuyReportOrderCK(1,page,etSearch.getText().toString(),"",apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,startdate,enddate,datetype);
            }
        });

        messagePeopleModuleAdapter.setOnClick(new CKJHPHBListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // Opens another instance of this activity scoped to the tapped row's id. The new
                // instance reads it back as aparId and keeps this screen's date mode as its own
                // olddatetype.
                bundle.putInt("aparId", listDatas.get(position).getId());
                bundle.putInt("datetype", datetype);
                // The dates are passed only in custom mode 5. For other modes the child reads null
                // and initData turns it into "".
                if(datetype == 5){
                    bundle.putString("startdate",startdate);
                    bundle.putString("enddate",enddate);
                }
                readyGo(BuyReportCKListAvtivity.class,bundle);
            }
        });

        // The start picker's callback updates both the visible label and startdate, so tv_sure's
        // check on the label and the value it sends stay in step.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String startday) {
                tvStartdate.setText(startday);
                startdate = startday;
            }

            @Override
            public void cancel() {

            }
        });

        // The end picker mirrors the start picker, writing tvEndDate and enddate.
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String startday) {
                tvEndDate.setText(startday);
                enddate = startday;
            }

            @Override
            public void cancel() {

            }
        });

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
                // The open and closed callbacks are the only places isopen changes. The slide and
                // state callbacks only log.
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
     * Checks the camera permission first, then the external storage read permission. If either is
     * missing it shows a toast when a rationale should be shown, requests that permission and
     * returns. The scanner starts only when both permissions are already granted.
     */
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
        Intent intent = new Intent(BuyReportCKListAvtivity.this, CaptureActivity.class);
        // The scan result comes back through onActivityResult under request code 11002.
        startActivityForResult(intent, 11002);


    }
}
