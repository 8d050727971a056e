/*
 * Shows a detail list for one balance or total from a financial report. initData reads the amount,
 * a data type and a source key from the launching Intent, labels the header, and asks the
 * presenter for page 1 of the matching report. The presenter answers through the CheckReportView
 * callbacks, where loadSuccess and loadEmpty fill or clear listDatas, the list the adapter draws
 * from, and track page. Pull-to-refresh and load-more are both turned off, so only the first page
 * is ever requested, and dealLoadViewRetry repeats that request after resetting page.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.FinancialPositionReportXJListBean;
import com.valvovio.salestorage.ui.adapter.checkreport.FinancialPositionReportXJListAdapter;
import com.valvovio.salestorage.utils.BigDecimalUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
 *财务状况（现金）
 *
 */

public class FinancialPositionReportXJAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_yetip1)
    TextView tvYetip1;
    @BindView(R.id.tv_ye)
    TextView tvYe;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;

    /**
     * Created in initData over listDatas itself, so changes to that list appear once
     * notifyDataSetChanged is called; initlistener needs it to be non-null.
     */
    FinancialPositionReportXJListAdapter messagePeopleModuleAdapter;
    private ArrayList<FinancialPositionReportXJListBean> listDatas = new ArrayList();
    /**
     * Page the next result belongs to: loadSuccess and loadEmpty test it for 1 to replace rather
     * than append, and loadSuccess moves it on after each result.
     */
    int page = 1;

    /**
     * Date range sent with every request; it stays empty unless datatype is 5, when both values
     * come from the Intent extras.
     */
    String startdate = "", enddate = "";

    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financialposttionreportxj;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "现金详细信息", false, "");
    }

    /**
     * Launch parameters read once in initData: ye is shown in the header and also passed to the
     * presenter, datatype is 1 when the extra is absent, and from picks which of the four report
     * requests is made.
     */
    double ye;
    int datatype;
    String from;

    @Override
    protected void initData() {
        ye = getIntent().getDoubleExtra("ye", 0);
        datatype = getIntent().getIntExtra("datatype", 1);
        from = getIntent().getStringExtra("from");
        if (datatype == 5) {
            startdate = getIntent().getStringExtra("startdate");
            enddate = getIntent().getStringExtra("enddate");
        }
        tvYe.setText(BigDecimalUtil.getBigDecimal(ye) + "元");


        // With both gestures off, no pull or scroll asks for another page.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter = new FinancialPositionReportXJListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);

        // Each branch sets the header label and title for one source key and requests page 1 with
        // the same arguments; if from is null, empty or any other value, no request is sent and no
        // load callback follows.
        if (!TextUtils.isEmpty(from) && from.equals("xj")) {
            tvYetip1.setText("现金余额：");
            tvTitle.setText("现金详细信息");
            mPresenter.requestSearchZJZKReportXJ(1, datatype, startdate, enddate, ye);
        } else if (!TextUtils.isEmpty(from) && from.equals("yh")) {
            tvYetip1.setText("银行存款余额：");
            tvTitle.setText("银行详细信息");
            mPresenter.requestSearchZJZKReportYH(1, datatype, startdate, enddate, ye);
        } else if (!TextUtils.isEmpty(from) && from.equals("sr")) {
            tvYetip1.setText("收入总金额：");
            tvTitle.setText("收入类详细信息");
            mPresenter.requestSearchProfitReportSR(1, datatype, startdate, enddate, ye);
        } else if (!TextUtils.isEmpty(from) && from.equals("zc")) {
            tvYetip1.setText("支出总金额：");
            tvTitle.setText("支出类详细信息");
            mPresenter.requestSearchProfitReportZC(1, datatype, startdate, enddate, ye);
        }


        // Must run after the adapter is created above, since it registers a click handler on it.
        initlistener();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadStart(Object o, int code) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Only code 1 is handled, and o must be a List of FinancialPositionReportXJListBean or the
     * cast fails. On page 1 the rows replace the current ones and the no-more-data flag is reset;
     * otherwise they are appended. Either way page advances, e.g. 1 becomes 2 after the first
     * load, so a later success would append.
     */
    @Override
    public void loadSuccess(Object o, int code) {
        if (code == 1) {
            List<FinancialPositionReportXJListBean> list = (List<FinancialPositionReportXJListBean>) o;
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

    @Override
    public void loadFail(Object o, int code) {
    }

    /**
     * For code 1 on the first page the list is cleared and the empty view shown; on a later page
     * only the load-more indicator stops, keeping the rows and page as they are.
     */
    @Override
    public void loadEmpty(Object o, int code) {
        if (code == 1) {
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
     * Resets page to 1 before repeating the request initData chose, so the next loadSuccess
     * replaces the list instead of appending to it; these branches must stay in step with the ones
     * in initData.
     */
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page = 1;
        if (!TextUtils.isEmpty(from) && from.equals("xj")) {
            mPresenter.requestSearchZJZKReportXJ(1, datatype, startdate, enddate, ye);
        } else if (!TextUtils.isEmpty(from) && from.equals("yh")) {
            mPresenter.requestSearchZJZKReportYH(1, datatype, startdate, enddate, ye);
        } else if (!TextUtils.isEmpty(from) && from.equals("sr")) {
            mPresenter.requestSearchProfitReportSR(1, datatype, startdate, enddate, ye);
        } else if (!TextUtils.isEmpty(from) && from.equals("zc")) {
            mPresenter.requestSearchProfitReportZC(1, datatype, startdate, enddate, ye);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void initlistener() {
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });

        // Stops the layout from loading more on its own when the list reaches the bottom.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });


        messagePeopleModuleAdapter.setOnClick(new FinancialPositionReportXJListAdapter.onClick() {
            @Override
            public void onClick(int position) {

            }
        });
    }

}
