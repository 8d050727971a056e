/*
 * Shows a sales report for the mode and date handed over by the mode-selection screen. It puts a
 * suffix for the mode on the date text, starts the chart view and asks the presenter for request
 * type 1. On success, after a 500 ms delay, it fills three summary numbers and builds a line chart
 * from the returned points. The label list for the mode and the two value lists are filled in step
 * and then turned into arrays for the chart options. When the screen is destroyed the chart is
 * destroyed with it, and the back key first steps back through the chart's history.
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
import com.valvovio.salestorage.bean.SearchjyzkxsfxReportBean;
import com.valvovio.salestorage.ui.widget.echart.EchartOptionUtil;
import com.valvovio.salestorage.ui.widget.echart.EchartView;
import com.valvovio.salestorage.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class OperatingConditionReportXSAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_time)
    TextView tvTime;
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
    @BindView(R.id.lineChart)
    EchartView lineChart;
    /**
     * Date text as shown on the previous screen: full in mode 0, trimmed in modes 1 and 2. It is
     * sent to the presenter unchanged, without the suffix.
     */
    String sdate;
    @BindView(R.id.tv_name)
    TextView tv_name;
    int datetype=0;
    /**
     * Only the label list for the current datetype receives entries. ze and ml grow by one entry
     * for each data point, so every series has the same length. The lists are appended to and
     * never cleared.
     */
    List day=new ArrayList();
    List month=new ArrayList();
    List year=new ArrayList();
    List ze=new ArrayList();
    List ml=new ArrayList();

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
        setShowTitle(true,"销售分析",false,"");
    }

    @Override
    protected void initData() {
        datetype=getIntent().getIntExtra("datetype",0);
        sdate=getIntent().getStringExtra("sdate");
        if (datetype==0){
            // The suffix depends on the mode; an unknown datetype leaves tvTime at its layout
            // text.
            tvTime.setText(sdate+"日,近七天");
        }else if (datetype==1){
            tvTime.setText(sdate+"月");
        }else if (datetype==2){
            tvTime.setText(sdate+"年");
        }
        // Copies the text with its suffix, so this runs after the branch above.
        tv_name.setText(tvTime.getText().toString());
        // The chart is set up before the request, so it exists by the time loadSuccess draws into
        // it.
        lineChart.init();
        // The first argument, 1, is the request type that loadSuccess matches below.
        mPresenter.requestSearchjyzkxsfxReport(1,datetype,sdate);
        initlistener();
    }

    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }

    @Override
    public void loadStart(Object object, int type) {

    }

    @Override
    public void loadSuccess(Object object, int type) {
        switch (type) {
            // Only request type 1 is handled. The work runs 500 ms later through a Handler bound
            // to the calling thread's Looper. The object is cast to SearchjyzkxsfxReportBean, so
            // any other payload would fail inside the Runnable.
            case 1:
                new Handler()
                        .postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        SearchjyzkxsfxReportBean b= (SearchjyzkxsfxReportBean) object;
                                        tvRlbb1.setText(NumberUtil.doubleTrans(b.getProductData().getZbs()));
                                        tvRlbb2.setText(NumberUtil.doubleTrans(b.getProductData().getZe()));
                                        tvRlbb3.setText(NumberUtil.doubleTrans(b.getProductData().getMl()));

                                        setListData(b);
                                    }
                                },
                                500);
                break;
        }
    }

    @Override
    public void loadFail(Object object, int type) {

    }

    @Override
    public void loadEmpty(Object object, int type) {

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
        switch (v.getId()) {

        }
    }
    public void setListData(SearchjyzkxsfxReportBean t) {
        // With a null bean or an empty point list nothing is added, but the chart is still
        // refreshed from whatever the lists already hold.
        if(t!=null){
            if(t.getProductDatachart()!=null&&t.getProductDatachart().size()>0){
                for(SearchjyzkxsfxReportBean.ProductDataBean at:t.getProductDatachart()){
                    // Each point's getSjsl value becomes an x-axis label with a suffix. Modes 0
                    // and 1 share one suffix, and mode 2 uses another.
                    if (datetype==0){
                        day.add(at.getSjsl()+"日");
                    }else if (datetype==1){
                        month.add(at.getSjsl()+"日");
                    }else if (datetype==2){
                        year.add(at.getSjsl()+"月");
                    }
                    ze.add(at.getZe());
                    ml.add(at.getMl());
                }
            }
        }

        // Runs on every call, even when there were no points.
        refreshLineChart();
    }

    private void initlistener(){

    }

    private void refreshLineChart() {
        // The tvTime text, with its suffix, becomes the chart title. The label list for the mode
        // is paired with the ze and ml arrays; any other datetype draws nothing.
        if(datetype==0){
            lineChart.refreshEchartsWithOption(EchartOptionUtil.getLineChartOptions(tvTime.getText().toString(),
                    day.toArray() , ze.toArray(), ml.toArray()));
        }else if(datetype==1){
            lineChart.refreshEchartsWithOption(EchartOptionUtil.getLineChartOptions(tvTime.getText().toString(),
                    month.toArray() , ze.toArray(), ml.toArray()));
        }else if(datetype==2){
            lineChart.refreshEchartsWithOption(EchartOptionUtil.getLineChartOptions(tvTime.getText().toString(),
                    year.toArray() , ze.toArray(), ml.toArray()));
        }


    }

    private void refreshPieChart() {
        lineChart.refreshEchartsWithOption(EchartOptionUtil.getPieChartOptions());
    }

    private void refreshScatterChart() {
        Object[] xAxis = {1990, 2015};
        Object[] yAxis = {100, 70, 200, "Australia", 1990};
        Object[] scatterData = {100, 71, 200, "chaina", 2015};
        lineChart.refreshEchartsWithOption(EchartOptionUtil.gettestChartOptions(xAxis, yAxis, scatterData));
    }

    private void refreshBarChart() {
        Object[] xAxis = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun",};
        Object[] yAxis = {820, 932, 901, 934, 1290, 1330, 1320};
        lineChart.refreshEchartsWithOption(EchartOptionUtil.getBarChartOptions(xAxis, yAxis));
    }

    @Override
    protected void onDestroy() {
        // The field can be null here once the views are unbound, so the check guards the destroy
        // call.
        if (null != lineChart) {
            lineChart.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key. If the chart has history, it goes back one step, and on SDK
        // 16 or newer the event is consumed. On older versions the chart still goes back, and
        // super also handles the key.
        if (keyCode == 4) {
            if (null != lineChart && lineChart.canGoBack()) {
                lineChart.goBack();
                if (Integer.parseInt(Build.VERSION.SDK) >= 16) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
