/*
 * Shows a paged list of receivable and payable amounts per trading unit, with totals at the top
 * and a side drawer of filter and sort options. Every list request goes through the presenter's
 * requestSearchDataYSYF with the search keyword, apar_id and six 0/1 flags. Results come back
 * through the CheckReportView callbacks, which fill or clear listDatas and advance page. The
 * drawer only edits the flag fields. A request is sent by confirm, the search button, the keyboard
 * search action or a load-view retry, and each of these resets page to 1 and records its flags in
 * pageFlags for load-more. Tapping a row opens another instance of this screen for that row's id.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.content.Intent;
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
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.UnitYSYFListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.UnitYSYFListAdapter;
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

public class UnitYSYFListAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {

    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.drawerLayoutright)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    @BindView(R.id.tv_kcbb1)
    TextView tvKcbb1;
    @BindView(R.id.tv_kcbb2)
    TextView tvKcbb2;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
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
    @BindView(R.id.tv_pxfs1)
    TextView tvPxfs1;
    @BindView(R.id.iv_pxfs1)
    ImageView ivPxfs1;
    @BindView(R.id.ll_pxfs1)
    LinearLayout llPxfs1;
    @BindView(R.id.tv_pxfs2)
    TextView tvPxfs2;
    @BindView(R.id.iv_pxfs2)
    ImageView ivPxfs2;
    @BindView(R.id.ll_pxfs2)
    LinearLayout llPxfs2;
    @BindView(R.id.tv_pxfs3)
    TextView tvPxfs3;
    @BindView(R.id.iv_pxfs3)
    ImageView ivPxfs3;
    @BindView(R.id.ll_pxfs3)
    LinearLayout llPxfs3;
    @BindView(R.id.tv_pxfs4)
    TextView tvPxfs4;
    @BindView(R.id.iv_pxfs4)
    ImageView ivPxfs4;
    @BindView(R.id.ll_pxfs4)
    LinearLayout llPxfs4;
    @BindView(R.id.tv_kcbbtip1)
    TextView tvKcbbtip1;
    @BindView(R.id.tv_kcbbtip2)
    TextView tvKcbbtip2;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_list_select)
    ImageView ivListSelect;
    @BindView(R.id.iv_list_add)
    ImageView ivListAdd;
    String title;
    /**
     * Built in initData with listDatas; the code changes that list in place and then calls
     * notifyDataSetChanged.
     */
    UnitYSYFListAdapter messagePeopleModuleAdapter;
    /**
     * Rows shown so far. Page 1 replaces the contents and later pages append to them.
     */
    private List<UnitYSYFListBean.ProductDataBean> listDatas = new ArrayList<>();
    /**
     * Next page to request. It is reset to 1 before every first-page request and raised by one on
     * each successful load, so after page 1 arrives a pull loads page 2.
     */
    int page = 1;
    /**
     * Read from the "aparId" intent extra (0 if absent) and sent with every request. A row tap
     * starts this activity again with the row's id under that key.
     */
    int apar_id = 0;
    /**
     * Mirrors the drawer state through the drawer listener so the filter icon can open or close
     * the drawer.
     */
    boolean isopen = false;
    private CustomDatePicker mDateStartPicker;
    private CustomDatePicker mDateStartPicker2;
    /**
     * Filter flags, each 0 or 1. Toggling them only changes state and icons; they reach the server
     * on the next confirm or search request.
     */
    int numbernot0 = 0;
    int notshowcategory = 0;
    /**
     * The four sort flags stay one-hot: every sort option and both reset paths set exactly one of
     * them to 1. The default is numberdesc, which matches the option pre-selected by reset.
     */
    int numberasc = 0;
    int numberdesc = 1;
    int totaljeasc = 0;
    int totaljedesc = 0;
    /**
     * Filter and sort flags sent with the current first page, reused by load-more.
     */
    int[] pageFlags = {0, 0, 0, 1, 0, 0};
    String startdate = "";
    String enddate = "";


    @Override
    protected CheckReportPresenter createPresenter() {
        // Passes this activity as the view, so the presenter's results arrive in the load
        // callbacks below.
        return new CheckReportPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "进货单历史", false, "");

    }

    @Override
    public void loadStart(Object o, int code) {

    }

    @Override
    public void loadSuccess(Object o, int code) {
        switch (code) {
            case 1:
                UnitYSYFListBean unitYSYFListBean = (UnitYSYFListBean) o;
                loadViewHelper.showContent();
                // Both totals are shown formatted only when the login's getCbck() is 1; any other
                // value shows "*" instead.
                tvKcbb1.setText(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimal(unitYSYFListBean.getKchz().getYstotal()) : "*");
                tvKcbb2.setText(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimal(unitYSYFListBean.getKchz().getYftotal()): "*");
                // On page 1 the old rows are cleared, the refresh is finished and the no-more-data
                // state is reset, so a new search can page again. Later pages only append rows and
                // end the load-more spinner.
                if (page == 1) {
                    listDatas.clear();
                    listDatas.addAll(unitYSYFListBean.getProductData());
                    messagePeopleModuleAdapter.notifyDataSetChanged();
                    refreshLayoutMessageList.finishRefresh();
                    refreshLayoutMessageList.setNoMoreData(false);
                } else {
                    refreshLayoutMessageList.finishLoadMore();
                    listDatas.addAll(unitYSYFListBean.getProductData());
                    messagePeopleModuleAdapter.notifyDataSetChanged();
                }
                // Increments only on success, so a failed or empty load-more leaves page unchanged
                // and the next pull requests the same page again.
                page++;


                break;


        }


    }

    @Override
    public void loadFail(Object o, int code) {
        refreshLayoutMessageList.finishLoadMore(false);
    }

    @Override
    public void loadEmpty(Object o, int code) {
        switch (code) {
            case 1:
                if (page == 1) {
                    listDatas.clear();
                    messagePeopleModuleAdapter.notifyDataSetChanged();
                    refreshLayoutMessageList.finishRefresh();
                    loadViewHelper.showEmpty();
                    refreshLayoutMessageList.setNoMoreData(false);
                } else {
                    refreshLayoutMessageList.finishLoadMore();
                }
                break;


        }

    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page = 1;
        pageFlags = new int[]{numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc};
        mPresenter.requestSearchDataYSYF(1, page, etSearch.getText().toString(), apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,"","");
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        apar_id = getIntent().getIntExtra("aparId", 0);
        tvTitle.setText("单位应收应付");
        ivScan.setVisibility(View.GONE);
        etSearch.setHint("根据编号、往来单位名称、联系人、电话搜索");

        tvKcbbtip1.setText("应收金额(元)");
        tvKcbbtip2.setText("应付金额(元)");
        tvPxfs1.setText("应收款升序");
        tvPxfs2.setText("应收款降序");
        tvPxfs3.setText("应付款升序");
        tvPxfs4.setText("应付款降序");


        // Pull-to-refresh is turned off, so the empty onRefresh listener is never reached. Only
        // load-more pages the list.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter = new UnitYSYFListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);


        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer position) {

            }
        });

        // The initial request uses the defaults 0,0,0,1,0,0, the same values held in pageFlags at
        // start, so the first load-more stays consistent with it.
        mPresenter.requestSearchDataYSYF(1, page, etSearch.getText().toString(), apar_id, 0,0,0,1,0,0,"","");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both IME_ACTION_SEARCH and IME_ACTION_UNSPECIFIED trigger the search. Returning
                // false on an empty keyword or a fast repeat leaves the key event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {


                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(UnitYSYFListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    page = 1;
                    // A keyboard search always sends and records the default flags, even if
                    // different options are ticked in the drawer. The flag fields and icons are
                    // left untouched.
                    pageFlags = new int[]{0, 0, 0, 1, 0, 0};
                    mPresenter.requestSearchDataYSYF(1, page, etSearch.getText().toString(), apar_id,0,0,0,1,0,0,"","");

                    return true;
                }
                return false;
            }
        });
        // Registers the click handlers, the load-more listener, the row click, the date pickers
        // and the drawer listener.
        initlistener();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dwysyf_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_slbw0:
                break;
            case R.id.tv_endtime:
                // Each picker opens at today's date from TimeUtils.getTimeYMD(). Its sure callback
                // writes the chosen date into the matching text view.
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_starttime:
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_list_select:
                // Relies on isopen, which the drawer listener sets, to pick between closing all
                // drawers and opening the left one.
                if (isopen) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }

                break;
            case R.id.tv_sure:

                // Confirm applies the drawer: the current flags go out with page 1, are recorded
                // in pageFlags for later pages, and then the drawer closes.
                page = 1;
                pageFlags = new int[]{numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc};
                mPresenter.requestSearchDataYSYF(1, page, etSearch.getText().toString(), apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,"","");

                drawerLayout.closeDrawers();
                break;
            case R.id.tv_reset:
                // Restores the default flags, icons and empty dates but sends no request. The list
                // keeps its current results until confirm or search is pressed.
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

                break;
            case R.id.iv_search:

                if (FastClickUtils.isFastClick()) {
                    return;
                }
                page = 1;
                // When the button text equals "查询", it searches with the current drawer flags.
                // Otherwise it resets all flags, icons and date labels to defaults, searches with
                // them and sets the text to "查询", so the next tap takes the first branch.
                if (ivSearch.getText().toString().equals("查询")) {
                    pageFlags = new int[]{numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc};
                    mPresenter.requestSearchDataYSYF(1, page, etSearch.getText().toString(), apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,"","");
                } else {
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
                    tvStarttime.setText("");
                    tvEndtime.setText("");
                    pageFlags = new int[]{numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc};
                    mPresenter.requestSearchDataYSYF(1, page, etSearch.getText().toString(), apar_id,numbernot0,notshowcategory,numberasc,numberdesc,totaljeasc,totaljedesc,"","");

                    ivSearch.setText("查询");

                }
                break;
            case R.id.iv_list_add:

                break;
            case R.id.ll_slbw0:
                // Each checkbox option flips its flag between 0 and 1 and swaps the icon to match.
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
            case R.id.ll_pxfs1:
                // Each of the four sort options sets its own flag to 1 and clears the other three,
                // and highlights only its own icon. For example, tapping the third option gives
                // numberasc=0, numberdesc=0, totaljeasc=1, totaljedesc=0.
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
        }


    }

    /**
     * Called once from initData, after the adapter and the first request exist.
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
        llSlbw0.setOnClickListener(this);
        llBxsfl.setOnClickListener(this);
        llPxfs1.setOnClickListener(this);
        llPxfs2.setOnClickListener(this);
        llPxfs3.setOnClickListener(this);
        llPxfs4.setOnClickListener(this);

        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {


            }
        });
        // With auto load-more off, the next page loads only when the user pulls up at the end of
        // the list, not automatically on reaching the bottom.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the current page and the flags recorded for the first page, so later pages
                // keep the same filter and sort as the first page.
                mPresenter.requestSearchDataYSYF(1, page, etSearch.getText().toString(), apar_id,pageFlags[0],pageFlags[1],pageFlags[2],pageFlags[3],pageFlags[4],pageFlags[5],"","");

            }
        });
        messagePeopleModuleAdapter.setOnClick(new UnitYSYFListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // The row's id becomes the new screen's aparId, so the opened copy requests its
                // data scoped to that id.
                bundle.putInt("aparId", listDatas.get(position).getId());
                readyGo(UnitYSYFListAvtivity.class, bundle);
            }
        });
        // The start and end pickers are separate instances, each bound to its own text view
        // through its sure callback. Cancel leaves the text unchanged.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvStarttime.setText(time);
            }

            @Override
            public void cancel() {

            }
        });
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvEndtime.setText(time);
            }

            @Override
            public void cancel() {

            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override

            public void onDrawerSlide(View drawerView, float slideOffset) {

                super.onDrawerSlide(drawerView, slideOffset);

                // 滑动事件第一步，此处打印log
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");

            }

            @Override

            public void onDrawerOpened(View drawerView) {

                super.onDrawerOpened(drawerView);

                // 滑动事件收尾，此处打印log

                Log.d(TAG, "onDrawerOpened: 打开侧边栏");

                // 记录侧边栏状态为开启

                isopen = true;

            }

            @Override

            public void onDrawerClosed(View drawerView) {

                super.onDrawerClosed(drawerView);

                // 侧边栏关闭事件，此处打印log

                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");

                // 记录侧边栏状态为关闭

                isopen = false;

            }

            @Override

            public void onDrawerStateChanged(int newState) {

                super.onDrawerStateChanged(newState);

                // 侧边栏状态改变事件，此处打印log

                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");

            }

        });

    }

    /**
     * Logs the text at each of the three edit phases.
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

}
