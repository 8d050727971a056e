/*
 * Shows a profit report with income, expense and profit totals for a chosen period, loaded through
 * CheckReportPresenter and shown by loadSuccess. initData labels the three summary tiles, asks for
 * the report with datetype 1 and then wires every click through initlistener into onClick. The
 * five preset tabs set datetype 0 to 4, restyle the tab row and request again. The custom tab
 * toggles a right-hand drawer whose two date pickers fill the start and end fields, and its
 * confirm button requests datetype 5 with that range. datetype, the confirmed dates and the last
 * loaded profitReportBean are shared with the income and expense rows, which open
 * FinancialPositionReportXJAvtivity with them.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.ProfitReportBean;
import com.valvovio.salestorage.ui.widget.datepicker.CustomDatePicker;
import com.valvovio.salestorage.ui.widget.dialog.DialogSelectTimeCallBack;
import com.valvovio.salestorage.utils.BigDecimalUtil;
import com.valvovio.salestorage.utils.TimeUtils;

public class ProfitReportAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_qb)
    TextView tvQb;
    @BindView(R.id.v_qb)
    View vQb;
    @BindView(R.id.ll_qb)
    LinearLayout llQb;
    @BindView(R.id.tv_jr)
    TextView tvJr;
    @BindView(R.id.v_jr)
    View vJr;
    @BindView(R.id.ll_jr)
    LinearLayout llJr;
    @BindView(R.id.tv_zr)
    TextView tvZr;
    @BindView(R.id.v_zr)
    View vZr;
    @BindView(R.id.ll_zr)
    LinearLayout llZr;
    @BindView(R.id.tv_by)
    TextView tvBy;
    @BindView(R.id.v_by)
    View vBy;
    @BindView(R.id.ll_by)
    LinearLayout llBy;
    @BindView(R.id.tv_sy)
    TextView tvSy;
    @BindView(R.id.v_sy)
    View vSy;
    @BindView(R.id.ll_sy)
    LinearLayout llSy;
    @BindView(R.id.tv_gd)
    TextView tvGd;
    @BindView(R.id.v_gd)
    View vGd;
    @BindView(R.id.ll_gd)
    LinearLayout llGd;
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
    @BindView(R.id.tv_srl1)
    TextView tvSrl1;
    @BindView(R.id.rl_srl1)
    RelativeLayout rlSrl1;
    @BindView(R.id.tv_zcl2)
    TextView tvZcl2;
    @BindView(R.id.rl_zcl2)
    RelativeLayout rlZcl2;
    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Set in loadSuccess and read by the income and expense row clicks, so those rows use the
     * last report that loaded (an empty one, all 0, before the first answer).
     */
    ProfitReportBean profitReportBean = new ProfitReportBean();
    /**
     * Period selector passed to every request and to the detail screen. Preset tabs set 0 to 4 and
     * the drawer's confirm button sets 5. It starts at 1 to match the first request made in
     * initData.
     */
    int datetype = 1;
    /**
     * Range last confirmed with tv_sure. It is copied out of the text fields so that later picker
     * or reset edits do not change what the income and expense rows send. It is only sent when
     * datetype is 5.
     */
    private String sureStartdate = "";
    private String sureEnddate = "";
    boolean isopen = false;//判断侧边栏是否已经打开

    /*-
     * 文本变化监听（仅打印日志）
     * */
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

    /*-
     * 时间选择器
     * */
    private CustomDatePicker mDateStartPicker, mDateStartPicker2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profitreport;
    }

    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle mSavedInstanceState) {
        setShowTitle(true, "利润报表", false, "");
    }

    @Override
    protected void initData() {

        // The three summary tiles share one layout, so their captions are set here rather than in
        // the layout; loadSuccess fills the matching values in the same order.
        tvRlbbtip1.setText("收入(元)");
        tvRlbbtip2.setText("支出(元)");
        tvRlbbtip3.setText("利润(元)");
        // The first request passes whatever the time fields hold at start-up. The leading 1 is the
        // type that loadSuccess acts on; every request in this class uses it.
        mPresenter.requestSearchProfitReport(1, datetype, tvStarttime.getText().toString(), tvEndtime.getText().toString());
        // Pickers and listeners are created only here, after the first request. No click can reach
        // onClick before the pickers exist, because both are set up in the same call.
        initlistener();
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    public void loadStart(Object o, int type) {

    }

    @Override
    public void loadEmpty(Object o, int type) {

    }

    @Override
    public void loadFail(Object object, int type) {

    }

    @Override
    public void loadSuccess(Object object, int type) {
        // Results with any other type are ignored, so the screen keeps its previous totals.
        if (type == 1) {
            // Replacing the field here is what the income and expense row clicks read later. Until
            // the first answer arrives, those rows use the default empty bean.
            profitReportBean = (ProfitReportBean) object;

            // The displayed totals come from getProductData(). Each is passed through
            // BigDecimalUtil.getBigDecimal before it is set as text.
            tvRlbb1.setText(BigDecimalUtil.getBigDecimal(profitReportBean.getProductData().getSrze()));//收入总金额
            tvRlbb2.setText(BigDecimalUtil.getBigDecimal(profitReportBean.getProductData().getZcze()));//支出总金额
            tvRlbb3.setText(BigDecimalUtil.getBigDecimal(profitReportBean.getProductData().getLrze()));//利润总金额

            // The income and expense totals are shown a second time in the headers of the rows
            // that open the detail screen.
            tvSrl1.setText("收入类( " + BigDecimalUtil.getBigDecimal(profitReportBean.getProductData().getSrze()) + ")");
            tvZcl2.setText("支出类( " + BigDecimalUtil.getBigDecimal(profitReportBean.getProductData().getZcze()) + ")");
        }
    }


    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Single dispatcher for every view registered in initlistener, chosen by view id. Any id not
     * listed falls through and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_qb:
                //全部
                datetype = 0;
                // Each preset tab uses the same pattern: colortitle for the chosen label and
                // color333333 for the other five. Only the chosen underline is VISIBLE; the others
                // are INVISIBLE, so they keep their space.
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
                // Preset tabs send empty start and end dates; only the drawer's confirm path sends
                // a range.
                mPresenter.requestSearchProfitReport(1, datetype, "", "");
                break;
            case R.id.ll_jr:
                datetype = 1;
                ///今日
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
                mPresenter.requestSearchProfitReport(1, datetype, "", "");
                break;
            case R.id.ll_zr:
                datetype = 2;
                //昨日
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
                mPresenter.requestSearchProfitReport(1, datetype, "", "");
                break;
            case R.id.ll_by:
                datetype = 3;
                //本月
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
                mPresenter.requestSearchProfitReport(1, datetype, "", "");
                break;
            case R.id.ll_sy:
                datetype = 4;
                //上月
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
                mPresenter.requestSearchProfitReport(1, datetype, "", "");
                break;
            case R.id.ll_gd:
                //自定义
                if(isopen){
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

                // The custom tab hides the other underlines with GONE, not INVISIBLE. datetype and
                // the report are left unchanged until tv_sure is tapped, so closing the drawer
                // without confirming keeps the previous period for the row clicks.
                vQb.setVisibility(View.GONE);
                vJr.setVisibility(View.GONE);
                vZr.setVisibility(View.GONE);
                vBy.setVisibility(View.GONE);
                vSy.setVisibility(View.GONE);
                vGd.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_reset:
                //重置
                tvStarttime.setText("");
                tvEndtime.setText("");
                break;
            case R.id.tv_starttime:
                //开始时间
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_endtime:
                //结束时间
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_sure:
                //确定
                datetype = 5;
                // The range is copied before the request so that the row clicks send exactly the
                // dates this report was loaded with.
                sureStartdate = tvStarttime.getText().toString();
                sureEnddate = tvEndtime.getText().toString();
                mPresenter.requestSearchProfitReport(1, datetype, sureStartdate, sureEnddate);
                // Closing the drawer fires onDrawerClosed, which sets isopen back to false.
                drawerLayout.closeDrawers();
                break;

            case R.id.rl_srl1:
                //收入
                Bundle bundle = new Bundle();
                // The detail screen receives the current datetype, a "from" tag ("sr" here, "zc"
                // for expense) and an amount under "ye".
                bundle.putInt("datatype", datetype);
                bundle.putString("from", "sr");
                // This amount is read from profitReportBean.getSrze() on the bean itself, not from
                // getProductData(), which feeds the labels.
                bundle.putDouble("ye", profitReportBean.getSrze());
                // Start and end dates are added only for the custom range. For preset tabs the
                // detail screen gets datetype alone.
                if (datetype == 5) {
                    //自定义
                    bundle.putString("startdate", sureStartdate);
                    bundle.putString("enddate", sureEnddate);
                }
                readyGo(FinancialPositionReportXJAvtivity.class, bundle);
                break;
            case R.id.rl_zcl2:
                //支出
                Bundle bundle2 = new Bundle();
                bundle2.putInt("datatype", datetype);
                bundle2.putString("from", "zc");
                // Same as the income row, using getZcze() from the bean and the "zc" tag.
                bundle2.putDouble("ye", profitReportBean.getZcze());
                if (datetype == 5) {
                    //自定义
                    bundle2.putString("startdate", sureStartdate);
                    bundle2.putString("enddate", sureEnddate);
                }
                readyGo(FinancialPositionReportXJAvtivity.class, bundle2);
                break;
        }

    }

    /*-
     * 初始化监听
     * */
    private void initlistener() {
        // Every listener here is the activity itself, so all clicks are handled in onClick; a new
        // clickable view needs both a line here and a case there.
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
        rlSrl1.setOnClickListener(this);
        rlZcl2.setOnClickListener(this);

        /*-
         * 起始时间
         * */
        mDateStartPicker = TimeUtils.initCutoffDatePicker(ProfitReportAvtivity.this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                // Fills the field only; the range is not applied until tv_sure copies it.
                tvStarttime.setText(time);
            }

            @Override
            public void cancel() {

            }
        });
        /*-
         * 结束时间
         * */
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(ProfitReportAvtivity.this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                // Fills the end field only; like the start field, it takes effect on tv_sure.
                tvEndtime.setText(time);
            }

            @Override
            public void cancel() {

            }
        });
        // This listener is the only place isopen changes. It tracks the drawer whether it moves
        // from a tap or a swipe, which the custom tab's toggle depends on.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //抽屉滑动状态的回调，slideOffset是一个0到1之间的百分比值。
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //抽屉完全打开时的回调。
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                // Set only once the drawer is fully open, so a tap on the custom tab during the
                // opening slide still takes the open branch.
                isopen = true;

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                //抽屉完全关闭时的回调。
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                // Reset when the drawer is fully closed, after a swipe, the custom tab or tv_sure.
                isopen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                //抽屉滑动出现一些状态变化时的回调
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }
}
