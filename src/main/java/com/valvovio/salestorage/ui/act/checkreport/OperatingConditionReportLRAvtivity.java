/*
 * Shows income, expense and profit for a period passed in by the caller, as three totals and a
 * line chart. initData reads datetype and sdate from the intent, builds the heading, initialises
 * the chart and asks the presenter for request 1. loadSuccess handles that id by posting an update
 * that runs 500 ms later. The update fills the totals and calls setListData, which appends one
 * label and three values per chart entry and redraws through refreshLineChart. The chart is
 * destroyed in onDestroy, and the back key first steps back in the chart's own history.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.SearchjyzklrfxReportBean;
import com.valvovio.salestorage.ui.widget.echart.EchartOptionUtil;
import com.valvovio.salestorage.ui.widget.echart.EchartView;
import com.valvovio.salestorage.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

//经营状况解析
public class OperatingConditionReportLRAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lineChart)
    EchartView lineChart;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_rlbbtip1)
    TextView tvRlbbtip1;
    @BindView(R.id.tv_rlbb1)
    TextView tvRlbb1;
    @BindView(R.id.tv_rlbbtip2)
    TextView tvRlbbtip2;
    @BindView(R.id.tv_rlbb2)
    TextView tvRlbb2;
    @BindView(R.id.tv_rlbbtip3)
    TextView tvRlbbtip3;
    @BindView(R.id.tv_rlbb3)
    TextView tvRlbb3;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operatingconditionreportxsorlr;
    }
    @Override
    protected int getLoadViewId() {
        return -1;
    }
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true,"利润分析", false, "");
    }

    @Override
    protected void initData() {
        // datetype defaults to 0 (day) when the extra is absent. sdate is whatever string the
        // caller sent, so a missing extra shows as null in the label.
        datetype = getIntent().getIntExtra("datetype",0);
        sdate = getIntent().getStringExtra("sdate");
        if(datetype==0){
            tvTime.setText(sdate+"日,近七天");
        }else if(datetype==1){
            tvTime.setText(sdate+"月");
        }else if(datetype==2){
            tvTime.setText(sdate+"年");
        }
        // tv_name repeats the finished time label, so it must be set after the branch above.
        tv_name.setText(tvTime.getText().toString());
        tvRlbbtip1.setText("收入(元)");
        tvRlbbtip2.setText("支出(元)");
        tvRlbbtip3.setText("利润总额(元)");
        // The chart is initialised before the request. The id 1 passed in the request is the one
        // loadSuccess switches on.
        lineChart.init();
        mPresenter.requestSearchjyzklrfxReport(1,datetype,sdate);
        initlistener();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadStart(Object args, int id) {

    }

    @Override
    public void loadSuccess(final Object object, int id) {
        switch (id){
            case 1:
                // new Handler() binds to the calling thread's Looper, so the Runnable runs on that
                // thread after 500 ms. The cast assumes request 1 always delivers a
                // SearchjyzklrfxReportBean.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        SearchjyzklrfxReportBean bean=(SearchjyzklrfxReportBean)object;
                        tvRlbb1.setText( NumberUtil.doubleTrans(bean.getProductData().getSr()));
                        tvRlbb2.setText( NumberUtil.doubleTrans(bean.getProductData().getZc()));
                        tvRlbb3.setText( NumberUtil.doubleTrans(bean.getProductData().getLr()));
                        setListData(bean);
                    }
                }, 500);

                break;
            default:
                break;
        }
    }

    @Override
    public void loadEmpty(Object args, int id) {

    }

    @Override
    public void loadFail(Object args, int id) {

    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    private void initlistener(){


    }
    String sdate;
    int datetype = 0;

    public  void setListData(SearchjyzklrfxReportBean bean){
        // A null bean or an empty chart list skips the loop but still redraws, using whatever the
        // lists already hold.
        if(bean != null && bean.getProductDatachart() != null && bean.getProductDatachart().size() > 0){
            for (SearchjyzklrfxReportBean.ProductDataBean productData : bean.getProductDatachart()) {
                // Only the label list for the current datetype grows, so its length matches the
                // three value lists. Day and month labels get the 日 suffix, and year labels get 月.
                if(datetype==0){
                    day.add(productData.getSjsl()+"日");
                }else if(datetype==1){
                    month.add(productData.getSjsl()+"日");
                }else if(datetype==2){
                    year.add(productData.getSjsl()+"月");
                }
                // Entries are appended. Nothing here clears the lists, so each call adds to what
                // earlier calls stored.
                sr.add(Double.valueOf(productData.getSr()));
                zc.add(Double.valueOf(productData.getZc()));
                lr.add(Double.valueOf(productData.getLr()));

            }
        }
        refreshLineChart();
    }
    /**
     * One label list per granularity, plus the three value series. These are raw List types, read
     * back as Object arrays for the chart options.
     */
    List day=new ArrayList();
    List month=new ArrayList();
    List year=new ArrayList();
    List sr=new ArrayList();
    List zc=new ArrayList();
    List lr=new ArrayList();

    /**
     * 刷新显示折线图
     */
    private void refreshLineChart() {
        // Picks the label list by datetype and passes all four arrays, with an empty title, to the
        // profit line-chart options. A datetype outside 0 to 2 leaves the chart unchanged.
        if(datetype==0){
            Object[] days = day.toArray();
            Object[] Sr= sr.toArray();
            Object[] zcs= zc.toArray();
            Object[] lrs= lr.toArray();

            lineChart.refreshEchartsWithOption(EchartOptionUtil.getLRLineChartOptions("", days,Sr,zcs,lrs));
        }else if(datetype==1){
            Object[] days = month.toArray();
            Object[] Sr= sr.toArray();
            Object[] zcs= zc.toArray();
            Object[] lrs= lr.toArray();

            lineChart.refreshEchartsWithOption(EchartOptionUtil.getLRLineChartOptions("", days,Sr,zcs,lrs));
        }else if(datetype==2){
            Object[] days = year.toArray();
            Object[] Sr= sr.toArray();
            Object[] zcs= zc.toArray();
            Object[] lrs= lr.toArray();

            lineChart.refreshEchartsWithOption(EchartOptionUtil.getLRLineChartOptions("", days,Sr,zcs,lrs));
        }
    }

    /**
     * 刷新显示饼状图
     */
    private void refreshPieChart() {
        // Replaces the current chart with the pie-chart option from EchartOptionUtil.
        lineChart.refreshEchartsWithOption(EchartOptionUtil.getPieChartOptions());
    }

    /**
     * 刷新显示散状图
     */
    private void refreshScatterChart() {
            // Uses fixed inline arrays rather than report data.
            Object[] years ={ 1990,  2015 };
            Object[] points = { 100, 70,  200,"Australia", 1990 };
            Object[] series ={ 100, 71, 200,"chaina", 2015 };
            lineChart.refreshEchartsWithOption(EchartOptionUtil.gettestChartOptions(years,points,series));
    }

    /**
     * 刷新显示柱状图
     */
    private void refreshBarChart() {
        // Seven fixed labels and seven fixed values, paired by index for the bar chart.
        Object[] days= { "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun" };
        Object[] seven = { 820, 932, 901, 934, 1290, 1330, 1320 };
            lineChart.refreshEchartsWithOption(EchartOptionUtil.getBarChartOptions(days, seven));
    }

    @Override
    protected void onDestroy() {
        // The chart view is released before super.onDestroy. The null check guards a field that
        // may already be cleared.
        if (lineChart != null) {
            lineChart.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back in the chart view's history. On API level 16 and above the key is
        // then consumed; below that it also reaches super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && lineChart != null && lineChart.canGoBack()) {
            lineChart.goBack();
            if (Integer.parseInt(Build.VERSION.SDK) >= 16) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
