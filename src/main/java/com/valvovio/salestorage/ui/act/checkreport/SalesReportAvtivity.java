/*
 * Shows a sales or purchase summary report, using one screen and one presenter for both. The
 * "from" extra picks the mode: only the exact value "buy" gives purchase mode, and anything else,
 * including a missing extra, gives sales mode. initData hides ranking rows by permission, starts
 * the first report request and builds the date pickers. Period tabs, a time-range dialog and a
 * right-side drawer with a custom date range all change the shared datetype, startdate and enddate
 * fields, then ask CheckReportPresenter to search again. The presenter answers through
 * loadSuccess, which fills and animates the totals. The ranking rows open detail screens and pass
 * on the current period.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.SalesOrBuyReportBean;
import com.valvovio.salestorage.bean.SelectDataListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.widget.datepicker.CustomDatePicker;
import com.valvovio.salestorage.ui.widget.dialog.DialogLeftAndSelectDataBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogSelectTimeCallBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.ui.widget.popwindow.PopWindow;
import com.valvovio.salestorage.utils.BigDecimalUtil;
import com.valvovio.salestorage.utils.StringUtils;
import com.valvovio.salestorage.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the CheckReportView for its own CheckReportPresenter. It also receives every click
 * registered in initlistener through onClick.
 */
public class SalesReportAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The title is fixed to the sales report heading here. In purchase mode, initData later
        // overwrites only the in-layout tvTitle, not this toolbar title.
        setShowTitle(true,"销售报表",false,"");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salesreport;
    }
    /**
     * The first two pickers fill the drawer's start and end text fields. The last two form the
     * start-then-end chain opened by the "自定义" entry of the time dialog.
     */
    private CustomDatePicker mDateStartPicker, mDateStartPicker2,mDateStartPicker3,mDateStartPicker4;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;

    @BindView(R.id.tv_xsze)
    TextView tvXsze;//销售总额
    @BindView(R.id.tv_cp1)
    TextView tvCp1;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_cp2)
    TextView tvCp2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;

    @BindView(R.id.tv_xsbs)
    TextView tvXsbs;//销售笔数
    @BindView(R.id.tv_xsml)
    TextView tvXsml;//销售毛利
    @BindView(R.id.tv_mll)
    TextView tvMll;//毛利率
    @BindView(R.id.ll_xstip)
    LinearLayout llXstip;
    @BindView(R.id.ll_cgtip)
    LinearLayout llCgtip;
    @BindView(R.id.tv_cgbs)
    TextView tvCgbs;//采购笔数
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;//开始时间
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.ll_qb)
    LinearLayout llQb;
    @BindView(R.id.ll_jr)
    LinearLayout llJr;
    @BindView(R.id.ll_sy)
    LinearLayout llSy;
    @BindView(R.id.ll_by)
    LinearLayout llBy;
    @BindView(R.id.ll_zr)
    LinearLayout llZr;
    @BindView(R.id.ll_gd)
    LinearLayout llGd;
    @BindView(R.id.tv_qb)
    TextView tvQb;
    @BindView(R.id.tv_jr)
    TextView tvJr;
    @BindView(R.id.tv_zr)
    TextView tvZr;
    @BindView(R.id.tv_by)
    TextView tvBy;
    @BindView(R.id.tv_sy)
    TextView tvSy;
    @BindView(R.id.tv_gd)
    TextView tvGd;
    @BindView(R.id.v_qb)
    View vQb;
    @BindView(R.id.v_jr)
    View vJr;
    @BindView(R.id.v_zr)
    View vZr;
    @BindView(R.id.v_by)
    View vBy;
    @BindView(R.id.v_sy)
    View vSy;
    @BindView(R.id.v_gd)
    View vGd;
    @BindView(R.id.tv_reset)
    TextView tvReset;//重置
    @BindView(R.id.tv_sure)
    TextView tvSure;//确认
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des1)
    TextView tvDes1;
    @BindView(R.id.tv_des2)
    TextView tvDes2;

    @BindView(R.id.rl_phb1)
    RelativeLayout rlPhb1;
    @BindView(R.id.rl_phb2)
    RelativeLayout rlPhb2;
    @BindView(R.id.rl_phb3)
    RelativeLayout rlPhb3;
    @BindView(R.id.rl_phb4)
    RelativeLayout rlPhb4;
    @BindView(R.id.rl_phb5)
    RelativeLayout rlPhb5;
    @BindView(R.id.rl_phb6)
    RelativeLayout rlPhb6;

    @BindView(R.id.tv_phb1)
    TextView tvPhb1;
    @BindView(R.id.tv_phb2)
    TextView tvPhb2;
    @BindView(R.id.tv_phb3)
    TextView tvPhb3;
    @BindView(R.id.tv_phb4)
    TextView tvPhb4;
    @BindView(R.id.tv_phb5)
    TextView tvPhb5;
    @BindView(R.id.tv_phb6)
    TextView tvPhb6;

    /**
     * These hold the current custom or computed range. The ranking rows forward them only while
     * datetype is 5.
     */
    String startdate,enddate;
    int datetype=1;//0全部  1今日  2昨日  3本月  4上月  5自定义  6本周  7上周  8本年  9去年
    /**
     * Holds the last report received in loadSuccess, replaced on every successful load.
     */
    SalesOrBuyReportBean salesOrBuyReportBean;
    /**
     * Mirrors the drawer state through the drawer listener, so the ll_gd tab knows whether to open
     * or close it.
     */
    boolean isopen=false;
    /**
     * Entries for the time-range dialog. Their ids 0 to 9 follow the same order as the select
     * values handled in the tv_time callbacks, not the datetype codes.
     */
    List<SelectDataListBean> sjList=new ArrayList<>();
    /**
     * Holds the "from" intent extra, which is read again by every branch that chooses between
     * sales and purchase calls.
     */
    String from;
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
    protected void initData() {
        // A missing extra yields null. Each mode test checks isEmpty before equals, so null counts
        // as sales mode without throwing.
        from = getIntent().getStringExtra("from");
        if (TextUtils.isEmpty(from)||!from.equals("buy")) {
            // A permission flag of 0 hides the matching sales ranking row. Each of the six rows is
            // tested on its own, so any mix of rows can stay visible.
            if (LoginContext.getJxcPurviewInfoBean().getSpxsphb() == 0) {
                rlPhb1.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getKhxsphb() == 0) {
                rlPhb2.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getXsgl_zyxsphb() == 0) {
                rlPhb3.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getXsgl_ckxsphb() == 0) {
                rlPhb4.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getXsgl_bmxsphb() == 0) {
                rlPhb5.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getXsgl_xsmxhzb() == 0) {
                rlPhb6.setVisibility(View.GONE);
            }
            // In sales mode the purchase count and purchase tip are hidden, while the sales count,
            // margin and rate keep their layout visibility.
            tvCgbs.setVisibility(View.GONE);
            llXstip.setVisibility(View.VISIBLE);
            llCgtip.setVisibility(View.GONE);
            // The first request uses datetype 1 and whatever text the drawer date fields hold at
            // this point. Action type 1 is the only one loadSuccess handles.
            mPresenter.requestSearchSaleReport(1,datetype,tvStarttime.getText().toString(),tvEndtime.getText().toString());
        }else if (!TextUtils.isEmpty(from)&&from.equals("buy")) {
            // Purchase mode hides the sales count, margin and margin rate, and shows the purchase
            // count and purchase tip instead.
            tvXsbs.setVisibility(View.GONE);
            tvXsml.setVisibility(View.GONE);
            tvMll.setVisibility(View.GONE);
            tvCgbs.setVisibility(View.VISIBLE);
            llXstip.setVisibility(View.GONE);
            llCgtip.setVisibility(View.VISIBLE);
            // These use the purchase-side permission getters, but hide the same six row views as
            // in sales mode.
            if (LoginContext.getJxcPurviewInfoBean().getSpjhphb() == 0) {
                rlPhb1.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getDwjhphb() == 0) {
                rlPhb2.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getCggl_zyjhphb() == 0) {
                rlPhb3.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getCggl_ckjhphb() == 0) {
                rlPhb4.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getCggl_bmjhphb() == 0) {
                rlPhb5.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getCggl_jhmxhzb() == 0) {
                rlPhb6.setVisibility(View.GONE);
            }
            // Only the labels are swapped for purchase wording. The row views and their click
            // handlers stay the same; onClick picks the purchase screens by the mode test.
            tvTitle.setText("采购报表");
            tvDes1.setText("采购额最高的产品");
            tvDes2.setText("供货额最高的往来单位");
            tvPhb1.setText("商品进货排行榜");
            tvPhb2.setText("单位进货排行榜");
            tvPhb3.setText("职员进货排行榜");
            tvPhb4.setText("仓库进货排行榜");
            tvPhb5.setText("部门进货排行榜");
            tvPhb6.setText("进货明细汇总表");
            // This is the purchase-side counterpart of the initial sales request, with the same
            // datetype 1 and drawer field values.
            mPresenter.requestSearchBuyReport(1,datetype,tvStarttime.getText().toString(),tvEndtime.getText().toString());

        }
        // The list is filled after the mode branch. Because it only feeds the time dialog, its
        // order matters: position 0 is today and position 9 is the custom range.
        sjList.add(new SelectDataListBean(0, "今日", false));
        sjList.add(new SelectDataListBean(1, "昨日", false));
        sjList.add(new SelectDataListBean(2, "本周", false));
        sjList.add(new SelectDataListBean(3, "上周", false));
        sjList.add(new SelectDataListBean(4, "本月", false));
        sjList.add(new SelectDataListBean(5, "上月", false));
        sjList.add(new SelectDataListBean(6, "本年", false));
        sjList.add(new SelectDataListBean(7, "去年", false));
        sjList.add(new SelectDataListBean(8, "所有", false));
        sjList.add(new SelectDataListBean(9, "自定义", false));
        // mDateStartPicker4 is assigned just below. Its field is read only when this callback
        // fires, after initData has finished.
        mDateStartPicker3 = TimeUtils.initCutoffDatePicker(this,mDateStartPicker3,new DialogSelectTimeCallBack() {
            @Override
            public void sure(String select) {
                // The chosen start date is stored, and the end-date picker opens at once, so a
                // custom range is always picked start first.
                startdate=select;
                mDateStartPicker4.show(TimeUtils.getTimeYMD());
            }

            @Override
            public void cancel() {
                // Cancelling the start date clears both dates and still reloads, sending the
                // current datetype with empty dates.
                startdate="";
                enddate="";
                Log.e("selecttime", startdate + "   " + enddate);
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    mPresenter.requestSearchSaleReport(1, datetype, "", "");
                }else {
                    mPresenter.requestSearchBuyReport(1, datetype, "", "");
                }
            }
        });
        // This is the second step of the custom range. Both of its outcomes trigger a new report
        // request.
        mDateStartPicker4 = TimeUtils.initCutoffDatePicker(this,mDateStartPicker4,new DialogSelectTimeCallBack() {
            @Override
            public void sure(String select) {
                // Confirming sends the stored start and this end together with datetype. By now
                // the time dialog has set datetype to 5.
                enddate=select;
                Log.e("selecttime", startdate + "   " + enddate);
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    mPresenter.requestSearchSaleReport(1, datetype, startdate, enddate);
                }else {
                    mPresenter.requestSearchBuyReport(1, datetype, startdate, enddate);
                }
            }

            @Override
            public void cancel() {
                // Cancelling the end date still searches, keeping the chosen start and sending an
                // empty end.
                enddate="";
                Log.e("selecttime", startdate + "   " + enddate);
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    mPresenter.requestSearchSaleReport(1, datetype, startdate, "");
                }else {
                    mPresenter.requestSearchBuyReport(1, datetype, startdate, "");
                }
            }
        });
        // Listener setup runs last, after the views are configured and the first request has been
        // made.
        initlistener();
    }
    //动画
    public void setAnimation(){
        // A scale from 0 to full size around each view's centre, lasting 500 ms, is played every
        // time a report loads.
        AnimationSet set=new AnimationSet(true);
        ScaleAnimation scaleAnimation=new ScaleAnimation(0 ,1, 0 ,1,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);//在中心放大缩小
        scaleAnimation.setDuration(500);
        set.addAnimation(scaleAnimation);
        // Fill-after keeps the views at full size when the animation ends, instead of snapping
        // back to the pre-animation state.
        set.setFillAfter(true);
        tvXsze.startAnimation(set);
        // The one AnimationSet instance is started on several views. In sales mode this means the
        // total, count, margin and rate; in purchase mode it means the total and purchase count.
        if (TextUtils.isEmpty(from)||!from.equals("buy")) {
            tvXsbs.startAnimation(set);
            tvXsml.startAnimation(set);
            tvMll.startAnimation(set);
        }else {
            tvCgbs.startAnimation(set);

        }

    }
    @Override
    public void showLoading() {

    }

    @Override
    public void loadSuccess(Object data, int actionType) {
        // Only action type 1, the report search used by every request in this screen, updates the
        // views. Other action types are ignored.
        if (actionType==1){
            salesOrBuyReportBean=(SalesOrBuyReportBean)data;
            // An empty product or partner name is shown as "无", so the row is never left blank.
            tvCp1.setText(TextUtils.isEmpty(salesOrBuyReportBean.getXsezgcp())?"无":salesOrBuyReportBean.getXsezgcp());
            tvCp2.setText(TextUtils.isEmpty(salesOrBuyReportBean.getGmezgwldw())?"无":salesOrBuyReportBean.getGmezgwldw());
            // In sales mode the total and both top amounts are always shown. In purchase mode they
            // go through the getCbck check below.
            if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                tvPrice1.setText(salesOrBuyReportBean.getXsezgcpje() + "元");
                tvPrice2.setText(salesOrBuyReportBean.getGmezgwldwje() + "元");
                tvXsze.setText(BigDecimalUtil.getBigDecimal(salesOrBuyReportBean.getXsze()) + "元");
            }else {
                // When getCbck is 1 the amount is shown with "元". Any other value, including 0,
                // shows "*" in its place.
                tvXsze.setText(LoginContext.getJxcPurviewInfoBean().getCbck()==1? BigDecimalUtil.getBigDecimal(salesOrBuyReportBean.getXsze()) + "元":"*");
                tvPrice1.setText(LoginContext.getJxcPurviewInfoBean().getCbck()==1? salesOrBuyReportBean.getXsezgcpje() + "元":"*");
                tvPrice2.setText(LoginContext.getJxcPurviewInfoBean().getCbck()==1? salesOrBuyReportBean.getGmezgwldwje() + "元":"*");
            }
            // The count is written to the sales view even in purchase mode, where that view is
            // hidden.
            tvXsbs.setText(salesOrBuyReportBean.getXsbs() + "笔");
            // The margin and margin rate are masked by getCbck in both modes. They are formatted
            // by getDoubleToStringTwoDecimals and end with "元" and "%" in that order.
            tvXsml.setText(LoginContext.getJxcPurviewInfoBean().getCbck()==1? StringUtils.getDoubleToStringTwoDecimals(salesOrBuyReportBean.getXsml()) + "元":"*");
            tvMll.setText(LoginContext.getJxcPurviewInfoBean().getCbck()==1? StringUtils.getDoubleToStringTwoDecimals(salesOrBuyReportBean.getXsmll()) + "%":"*");
            // The purchase count reuses getXsbs, so both count views always show the same number.
            tvCgbs.setText(salesOrBuyReportBean.getXsbs() + "笔");

            // The animation runs after the texts are set, so each value grows in already filled.
            setAnimation();
        }
    }

    @Override
    public void loadFail(Object data, int actionType) {

    }

    @Override
    public void loadEmpty(Object data, int actionType) {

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
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }

    @Override
    public void loadStart(Object data, int actionType) {

    }
    private void initlistener() {
        // Every click is routed to this activity's onClick, which branches on the view id.
        tvXsze.setOnClickListener(this);
        tvXsbs.setOnClickListener(this);
        tvXsml.setOnClickListener(this);
        tvMll.setOnClickListener(this);
        llQb.setOnClickListener(this);
        llJr.setOnClickListener(this);
        llZr.setOnClickListener(this);
        llBy.setOnClickListener(this);
        llSy.setOnClickListener(this);
        llGd.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvStarttime.setOnClickListener(this);
        tvEndtime.setOnClickListener(this);
        rlPhb1.setOnClickListener(this);
        rlPhb2.setOnClickListener(this);
        rlPhb3.setOnClickListener(this);
        rlPhb4.setOnClickListener(this);
        rlPhb5.setOnClickListener(this);
        rlPhb6.setOnClickListener(this);
        tvCgbs.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        tvTime1.setOnClickListener(this);
        // This picker only writes the chosen date into the drawer's start field. The search waits
        // until tv_sure is tapped.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this,mDateStartPicker,new DialogSelectTimeCallBack() {
            @Override
            public void sure(String select) {
                tvStarttime.setText(select);
            }

            @Override
            public void cancel() {

            }
        });
        // This does the same for the end field. Cancelling either picker leaves the field
        // unchanged.
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(this,mDateStartPicker2,new DialogSelectTimeCallBack() {
            @Override
            public void sure(String select) {
                tvEndtime.setText(select);
            }

            @Override
            public void cancel() {

            }
        });
        // Open and close events keep isopen in step with the drawer, including when the user
        // swipes it rather than tapping ll_gd. The slide and state-change callbacks only log.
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
                // isopen turns true only once the drawer is fully open. A tap during the opening
                // slide still finds false and calls openDrawer again.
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


    @Override
    public void onClick(View view) {
        // Card taps open a popup with the card's current text. Tabs set datetype and search again.
        // Drawer buttons edit or apply the custom range. Ranking rows open detail screens.
        switch (view.getId()) {
            case R.id.tv_xsze:
                // Raising the tapped card to the top of its parent keeps it drawn above its
                // siblings while the popup is anchored to it.
                tvXsze.bringToFront();
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    // The same card serves as the sales total or the purchase total. Only the
                    // popup title changes with the mode; the text comes straight from the view.
                    PopWindow popWindow = new PopWindow(this, R.drawable.bg_reddot, "销售总额", tvXsze.getText().toString());
                    popWindow.showPopupWindow(tvXsze);
                }else {
                    PopWindow popWindow = new PopWindow(this, R.drawable.bg_reddot, "采购总额", tvXsze.getText().toString());
                    popWindow.showPopupWindow(tvXsze);
                }
                break;
            case R.id.tv_xsbs:
                tvXsbs.bringToFront();
                PopWindow popWindow2 = new PopWindow(this,R.drawable.bg_greendot, "销售笔数",tvXsbs.getText().toString());
                popWindow2.showPopupWindow(tvXsbs);
                break;
            case R.id.tv_xsml:
                tvXsml.bringToFront();
                PopWindow popWindow3 = new PopWindow(this,R.drawable.bg_bu, "销售毛利",tvXsml.getText().toString());
                popWindow3.showPopupWindow(tvXsml);
                break;
            case R.id.tv_mll:
                tvMll.bringToFront();
                PopWindow popWindow4 = new PopWindow(this,R.drawable.bg_bright, "毛利率",tvMll.getText().toString());
                popWindow4.showPopupWindow(tvMll);
                break;
            case R.id.tv_cgbs:
                tvCgbs.bringToFront();
                PopWindow popWindow5 = new PopWindow(this,R.drawable.bg_bu, "采购笔数",tvCgbs.getText().toString());
                popWindow5.showPopupWindow(tvCgbs);
                break;
            // Each tab case highlights its own label and underline and dims the other five. It
            // then sets its datetype and searches with empty dates, so any custom range in the
            // fields is not sent.
            case R.id.ll_qb:
                tvQb.setTextColor(getResources().getColor(R.color.colortitle));
                tvJr.setTextColor(getResources().getColor(R.color.color333333));
                tvZr.setTextColor(getResources().getColor(R.color.color333333));
                tvBy.setTextColor(getResources().getColor(R.color.color333333));
                tvSy.setTextColor(getResources().getColor(R.color.color333333));
                tvGd.setTextColor(getResources().getColor(R.color.color333333));
                vQb.setVisibility(View.VISIBLE);
                vJr.setVisibility(View.INVISIBLE);
                vZr.setVisibility(View.INVISIBLE);
                vBy.setVisibility(View.INVISIBLE);
                vSy.setVisibility(View.INVISIBLE);
                vGd.setVisibility(View.INVISIBLE);
                // The all-time tab sets 0, following the mapping in the datetype field comment.
                datetype=0;
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    mPresenter.requestSearchSaleReport(1,datetype,"","");
                }else {
                    mPresenter.requestSearchBuyReport(1, datetype, "", "");
                }
                break;
            case R.id.ll_jr:
                tvQb.setTextColor(getResources().getColor(R.color.color333333));
                tvJr.setTextColor(getResources().getColor(R.color.colortitle));
                tvZr.setTextColor(getResources().getColor(R.color.color333333));
                tvBy.setTextColor(getResources().getColor(R.color.color333333));
                tvSy.setTextColor(getResources().getColor(R.color.color333333));
                tvGd.setTextColor(getResources().getColor(R.color.color333333));
                vQb.setVisibility(View.INVISIBLE);
                vJr.setVisibility(View.VISIBLE);
                vZr.setVisibility(View.INVISIBLE);
                vBy.setVisibility(View.INVISIBLE);
                vSy.setVisibility(View.INVISIBLE);
                vGd.setVisibility(View.INVISIBLE);
                // The today tab uses 1, the same value as the initial request in initData.
                datetype=1;
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    mPresenter.requestSearchSaleReport(1, datetype, "", "");
                }else {
                    mPresenter.requestSearchBuyReport(1, datetype, "", "");
                }
                break;
            case R.id.ll_zr:
                tvQb.setTextColor(getResources().getColor(R.color.color333333));
                tvJr.setTextColor(getResources().getColor(R.color.color333333));
                tvZr.setTextColor(getResources().getColor(R.color.colortitle));
                tvBy.setTextColor(getResources().getColor(R.color.color333333));
                tvSy.setTextColor(getResources().getColor(R.color.color333333));
                tvGd.setTextColor(getResources().getColor(R.color.color333333));
                vQb.setVisibility(View.INVISIBLE);
                vJr.setVisibility(View.INVISIBLE);
                vZr.setVisibility(View.VISIBLE);
                vBy.setVisibility(View.INVISIBLE);
                vSy.setVisibility(View.INVISIBLE);
                vGd.setVisibility(View.INVISIBLE);
                // The yesterday tab uses 2.
                datetype=2;
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    mPresenter.requestSearchSaleReport(1,datetype,"","");
                }else {
                    mPresenter.requestSearchBuyReport(1, datetype, "", "");
                }
                break;
            case R.id.ll_by:
                tvQb.setTextColor(getResources().getColor(R.color.color333333));
                tvJr.setTextColor(getResources().getColor(R.color.color333333));
                tvZr.setTextColor(getResources().getColor(R.color.color333333));
                tvBy.setTextColor(getResources().getColor(R.color.colortitle));
                tvSy.setTextColor(getResources().getColor(R.color.color333333));
                tvGd.setTextColor(getResources().getColor(R.color.color333333));
                vQb.setVisibility(View.INVISIBLE);
                vJr.setVisibility(View.INVISIBLE);
                vZr.setVisibility(View.INVISIBLE);
                vBy.setVisibility(View.VISIBLE);
                vSy.setVisibility(View.INVISIBLE);
                vGd.setVisibility(View.INVISIBLE);
                // The this-month tab uses 3, and the last-month tab below uses 4. Both values
                // match the month entries of the time dialog.
                datetype=3;
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    mPresenter.requestSearchSaleReport(1,datetype,"","");
                }else {
                    mPresenter.requestSearchBuyReport(1, datetype, "", "");
                }
                break;
            case R.id.ll_sy:
                tvQb.setTextColor(getResources().getColor(R.color.color333333));
                tvJr.setTextColor(getResources().getColor(R.color.color333333));
                tvZr.setTextColor(getResources().getColor(R.color.color333333));
                tvBy.setTextColor(getResources().getColor(R.color.color333333));
                tvSy.setTextColor(getResources().getColor(R.color.colortitle));
                tvGd.setTextColor(getResources().getColor(R.color.color333333));
                vQb.setVisibility(View.INVISIBLE);
                vJr.setVisibility(View.INVISIBLE);
                vZr.setVisibility(View.INVISIBLE);
                vBy.setVisibility(View.INVISIBLE);
                vSy.setVisibility(View.VISIBLE);
                vGd.setVisibility(View.INVISIBLE);
                datetype=4;
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    mPresenter.requestSearchSaleReport(1,datetype,"","");
                }else {
                    mPresenter.requestSearchBuyReport(1, datetype, "", "");
                }
                break;
            // The "more" tab leaves datetype as it was and sends no request. It only toggles the
            // drawer and moves the highlight; a search happens only through tv_sure.
            case R.id.ll_gd:
                // isopen decides the toggle. The drawer opens from the right edge, matching
                // Gravity.RIGHT.
                if (isopen){
                    drawerLayout.closeDrawers();
                }else {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }

                tvQb.setTextColor(getResources().getColor(R.color.color333333));
                tvJr.setTextColor(getResources().getColor(R.color.color333333));
                tvZr.setTextColor(getResources().getColor(R.color.color333333));
                tvBy.setTextColor(getResources().getColor(R.color.color333333));
                tvSy.setTextColor(getResources().getColor(R.color.color333333));
                tvGd.setTextColor(getResources().getColor(R.color.colortitle));
                // The other underlines become GONE here, while the normal tabs use INVISIBLE, so
                // this case can change the tab layout spacing.
                vQb.setVisibility(View.GONE);
                vJr.setVisibility(View.GONE);
                vZr.setVisibility(View.GONE);
                vBy.setVisibility(View.GONE);
                vSy.setVisibility(View.GONE);
                vGd.setVisibility(View.VISIBLE);
                break;
            // Reset only clears the two drawer fields. No request is made until tv_sure is tapped.
            case R.id.tv_reset:
                tvStarttime.setText("");
                tvEndtime.setText("");
                break;
            case R.id.tv_sure:
                // The drawer's confirm always switches to custom (5) and sends the drawer's text
                // fields, which may be empty; the ranking rows forward them as startdate/enddate.
                datetype=5;
                // Both values are copied into the shared fields, so the ranking rows opened later
                // forward the same range that was just searched.
                startdate=tvStarttime.getText().toString();
                enddate=tvEndtime.getText().toString();
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    mPresenter.requestSearchSaleReport(1,datetype,tvStarttime.getText().toString(),tvEndtime.getText().toString());
                }else {
                    mPresenter.requestSearchBuyReport(1, datetype, tvStarttime.getText().toString(),tvEndtime.getText().toString());
                }
                drawerLayout.closeDrawers();
                break;
            // The drawer pickers open at today's date. Their callbacks only write text into the
            // fields.
            case R.id.tv_starttime:
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_endtime:
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            // In sales mode the product ranking also receives "from" set to "xs". The purchase
            // version receives only the period data.
            case R.id.rl_phb1:
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("datetype", datetype);
                    // With any datetype other than 5, only the code is sent and the detail screen
                    // gets no date strings. For example, after the yesterday tab only datetype 2
                    // is passed.
                    if (datetype==5){
                        bundle.putString("startdate",startdate);
                        bundle.putString("enddate",enddate);
                    }
                    bundle.putString("from","xs");
                    readyGo(SalesReportMerchandiseRankingListAvtivity.class, bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("datetype", datetype);
                    if (datetype==5){
                        bundle.putString("startdate",startdate);
                        bundle.putString("enddate",enddate);
                    }
                    readyGo(BuyReportMerchandiseRankingListAvtivity.class, bundle);
                }
                break;
            // The remaining five rows follow the same rule: always pass datetype, pass both dates
            // only when it is 5, and open the sales or purchase screen depending on the mode.
            case R.id.rl_phb2:
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    Bundle bundle2 = new Bundle();
                    if (datetype==5){
                        bundle2.putString("startdate",startdate);
                        bundle2.putString("enddate",enddate);
                    }
                    bundle2.putInt("datetype", datetype);
                    readyGo(SalesReportClientsRankingListAvtivity.class, bundle2);

                }else {
                    Bundle bundle2 = new Bundle();
                    if (datetype==5){
                        bundle2.putString("startdate",startdate);
                        bundle2.putString("enddate",enddate);
                    }
                    bundle2.putInt("datetype", datetype);
                    readyGo(BuyReportClientsRankingListAvtivity.class, bundle2);
                }
                break;
            case R.id.rl_phb3:
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    Bundle bundle3 = new Bundle();
                    if (datetype==5){
                        bundle3.putString("startdate",startdate);
                        bundle3.putString("enddate",enddate);
                    }
                    bundle3.putInt("datetype", datetype);
                    readyGo(SalesReportZYListAvtivity.class, bundle3);
                }else {
                    Bundle bundle3 = new Bundle();
                    if (datetype==5){
                        bundle3.putString("startdate",startdate);
                        bundle3.putString("enddate",enddate);
                    }
                    bundle3.putInt("datetype", datetype);
                    readyGo(BuyReportZYListAvtivity.class, bundle3);
                }
                break;
            case R.id.rl_phb4:
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    Bundle bundle4 = new Bundle();
                    if (datetype==5){
                        bundle4.putString("startdate",startdate);
                        bundle4.putString("enddate",enddate);
                    }
                    bundle4.putInt("datetype", datetype);
                    readyGo(SalesReportCKListAvtivity.class, bundle4);
                }else {
                    Bundle bundle4 = new Bundle();
                    if (datetype==5){
                        bundle4.putString("startdate",startdate);
                        bundle4.putString("enddate",enddate);
                    }
                    bundle4.putInt("datetype", datetype);
                    readyGo(BuyReportCKListAvtivity.class, bundle4);
                }
                break;
            case R.id.rl_phb5:
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    Bundle bundle5 = new Bundle();
                    if (datetype==5){
                        bundle5.putString("startdate",startdate);
                        bundle5.putString("enddate",enddate);
                    }
                    bundle5.putInt("datetype", datetype);
                    readyGo(SalesReportBMListAvtivity.class, bundle5);
                }else {
                    Bundle bundle5 = new Bundle();
                    if (datetype==5){
                        bundle5.putString("startdate",startdate);
                        bundle5.putString("enddate",enddate);
                    }
                    bundle5.putInt("datetype", datetype);
                    readyGo(BuyReportBMListAvtivity.class, bundle5);
                }
                break;
            case R.id.rl_phb6:
                if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                    Bundle bundle6 = new Bundle();
                    if (datetype==5){
                        bundle6.putString("startdate",startdate);
                        bundle6.putString("enddate",enddate);}
                    bundle6.putInt("datetype", datetype);
                    readyGo(SalesReportMXHZListAvtivity.class, bundle6);
                }else {
                    Bundle bundle6 = new Bundle();
                    if (datetype==5){
                        bundle6.putString("startdate",startdate);
                        bundle6.putString("enddate",enddate);
                    }
                    bundle6.putInt("datetype", datetype);
                    readyGo(BuyReportMXHZListAvtivity.class, bundle6);
                }
                break;
            // The time dialog returns a list position that is converted into a datetype code. For
            // example, position 2, "本周", gives datetype 6, and position 4, "本月", gives 3.
            case R.id.tv_time:
                DialogUtils.showHomeSelectDataDialog(SalesReportAvtivity.this, sjList, new DialogLeftAndSelectDataBack() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void sure(int select, String name) {
                        // Positions 0 to 8 are fixed periods and search straight away. Position 9
                        // starts the two-step custom picker instead.
                        if (select<9) {
                            if (select==0){
                                startdate = TimeUtils.getTimeYMD();
                                enddate = TimeUtils.getTimeYMD();
                                // "今日" sets the start and end to today's date and uses datetype 1.
                                datetype=1;
                            }else if (select==1){
                                // "昨日" subtracts one day from now and uses that same date as both
                                // start and end, with datetype 2.
                                Calendar calendar = Calendar.getInstance();
                                calendar.add(Calendar.DATE, -1);
                                Date date=calendar.getTime();
                                startdate = TimeUtils.getTime(date);
                                enddate = startdate;
                                datetype=2;
                            }else if (select==2){
                                // With Monday as the first day of the week, setting DAY_OF_WEEK to
                                // getFirstDayOfWeek() moves this calendar to this week's Monday.
                                // The end comes from a second calendar set to
                                // getFirstDayOfWeek()+6.
                                Calendar calendar = Calendar.getInstance();
                                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                                calendar.setTime(new Date(System.currentTimeMillis()));
                                calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                                Date date=calendar.getTime();
                                startdate = TimeUtils.getTime(date);
                                Calendar calendar2 = Calendar.getInstance();
                                calendar2.setFirstDayOfWeek(Calendar.MONDAY);
                                calendar2.setTime(new Date(System.currentTimeMillis()));
                                calendar2.set(Calendar.DAY_OF_WEEK, calendar2.getFirstDayOfWeek()+6);
                                Date date2=calendar2.getTime();
                                enddate = TimeUtils.getTime(date2);
                                datetype=6;
                            }else if (select==3){
                                // Last week's bounds come from TimeUtils helpers and use datetype
                                // 7.
                                startdate = TimeUtils.getWeekStartDay();
                                enddate =TimeUtils.getWeekEndDay();
                                datetype=7;
                            }else if (select==4){
                                startdate =  TimeUtils.getThisMonthStartDay();
                                enddate = TimeUtils.getThisMonthEndDay();
                                datetype=3;
                            }else if (select==5){
                                startdate = TimeUtils.getMonthStartDay();
                                enddate = TimeUtils.getMonthEndDay();
                                datetype=4;
                            }else if (select==6){
                                // The year bounds are built by appending fixed "-01-01" and
                                // "-12-31" suffixes to getYearFirst and getYearLast. "去年" below
                                // passes mYear-1.
                                startdate=TimeUtils.getYearFirst(TimeUtils.mYear)+"-01-01";
                                enddate=TimeUtils.getYearLast(TimeUtils.mYear)+"-12-31";
                                datetype=8;
                            }else if (select==7){
                                startdate=TimeUtils.getYearFirst(TimeUtils.mYear-1)+"-01-01";
                                enddate=TimeUtils.getYearLast(TimeUtils.mYear-1)+"-12-31";
                                datetype=9;
                            }else if (select==8){
                                // "所有" clears both dates and uses datetype 0, the same as the
                                // all-time tab.
                                startdate="";
                                enddate="";
                                datetype=0;
                            }

                            Log.e("selecttime", startdate + "   " + enddate);
                            // The search always sends empty date strings here, so only datetype
                            // selects the period. The computed startdate and enddate are logged
                            // and kept in the fields.
                            if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                                mPresenter.requestSearchSaleReport(1, datetype, "", "");
                            }else {
                                mPresenter.requestSearchBuyReport(1, datetype, "", "");
                            }
                        }else if (select==9){

                            mDateStartPicker3.show(TimeUtils.getTimeYMD());
                            datetype=5;
                        }

                        // The label shows the chosen entry name even for "自定义", whether or not the
                        // user later cancels the pickers.
                        tvTime.setText(name);
                    }
                });

                break;
            // This handler repeats the tv_time logic, using the same sjList and the same custom
            // picker chain. It differs only in writing the chosen name into tvTime1.
            case R.id.tv_time1:
                DialogUtils.showHomeSelectDataDialog(SalesReportAvtivity.this, sjList, new DialogLeftAndSelectDataBack() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void sure(int select, String name) {
                        if (select<9) {
                            if (select==0){
                                startdate = TimeUtils.getTimeYMD();
                                enddate = TimeUtils.getTimeYMD();
                                datetype=1;
                            }else if (select==1){
                                Calendar calendar = Calendar.getInstance();
                                calendar.add(Calendar.DATE, -1);
                                Date date=calendar.getTime();
                                startdate = TimeUtils.getTime(date);
                                enddate = startdate;
                                datetype=2;

                            }else if (select==2){
                                Calendar calendar = Calendar.getInstance();
                                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                                calendar.setTime(new Date(System.currentTimeMillis()));
                                calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                                Date date=calendar.getTime();
                                startdate = TimeUtils.getTime(date);
                                Calendar calendar2 = Calendar.getInstance();
                                calendar2.setFirstDayOfWeek(Calendar.MONDAY);
                                calendar2.setTime(new Date(System.currentTimeMillis()));
                                calendar2.set(Calendar.DAY_OF_WEEK, calendar2.getFirstDayOfWeek()+6);
                                Date date2=calendar2.getTime();
                                enddate = TimeUtils.getTime(date2);
                                datetype=6;
                            }else if (select==3){
                                startdate = TimeUtils.getWeekStartDay();
                                enddate =TimeUtils.getWeekEndDay();
                                datetype=7;
                            }else if (select==4){
                                startdate =  TimeUtils.getThisMonthStartDay();
                                enddate = TimeUtils.getThisMonthEndDay();
                                datetype=3;
                            }else if (select==5){
                                startdate = TimeUtils.getMonthStartDay();
                                enddate = TimeUtils.getMonthEndDay();
                                datetype=4;
                            }else if (select==6){
                                startdate=TimeUtils.getYearFirst(TimeUtils.mYear)+"-01-01";
                                enddate=TimeUtils.getYearLast(TimeUtils.mYear)+"-12-31";
                                datetype=8;
                            }else if (select==7){
                                startdate=TimeUtils.getYearFirst(TimeUtils.mYear-1)+"-01-01";
                                enddate=TimeUtils.getYearLast(TimeUtils.mYear-1)+"-12-31";
                                datetype=9;
                            }else if (select==8){
                                startdate="";
                                enddate="";
                                datetype=0;
                            }
                            Log.e("selecttime", startdate + "   " + enddate);
                            if (TextUtils.isEmpty(from)||!from.equals("buy")) {
                                mPresenter.requestSearchSaleReport(1, datetype, "", "");
                            }else {
                                mPresenter.requestSearchBuyReport(1, datetype, "", "");
                            }
                        }else if (select==9){
                            mDateStartPicker3.show(TimeUtils.getTimeYMD());
                            datetype=5;
                        }
                        // Only tvTime1 is updated, so tvTime can still show an older choice while
                        // both labels share one datetype.
                        tvTime1.setText(name);
                    }
                });

                break;
        }
    }

}
