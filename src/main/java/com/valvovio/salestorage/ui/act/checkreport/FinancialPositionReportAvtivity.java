/*
 * Shows a funds summary: three totals plus cash and bank balances, for a date filter the user
 * picks. Tapping one of five tab layouts sets datetype and asks the presenter for report code 1
 * with empty dates. The sixth tab toggles a right-side drawer, where two date pickers fill the
 * start and end views and the confirm button requests datetype 5 with those dates. The presenter
 * answers through loadSuccess, which keeps the bean and fills the text views. Tapping the cash or
 * bank row starts FinancialPositionReportXJAvtivity with the current filter and that balance.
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
import com.valvovio.salestorage.bean.FinancialPositionReportBean;
import com.valvovio.salestorage.ui.widget.datepicker.CustomDatePicker;
import com.valvovio.salestorage.ui.widget.dialog.DialogSelectTimeCallBack;
import com.valvovio.salestorage.utils.BigDecimalUtil;
import com.valvovio.salestorage.utils.TimeUtils;

/**
 * Implements CheckReportView so the presenter built in createPresenter can report back through the
 * load callbacks; onClick handles every view that initlistener registers with this activity.
 */
public class FinancialPositionReportAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
     TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    /**
     * The six tabs each have a text, an indicator view and a clickable LinearLayout; onClick
     * colours the chosen text colortitle and the others color333333, and shows only the chosen
     * indicator.
     */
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
    /**
     * The tip labels get fixed texts in initData, and the three value views get the product data
     * totals in loadSuccess.
     */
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
    /**
     * These text views show the cash and bank balances inside the clickable rows rlSrl1 and
     * rlZcl2, which open the detail screen.
     */
    @BindView(R.id.tv_srl1)
    TextView tvSrl1;
    @BindView(R.id.rl_srl1)
    RelativeLayout rlSrl1;
    @BindView(R.id.tv_zcl2)
    TextView tvZcl2;
    @BindView(R.id.rl_zcl2)
    RelativeLayout rlZcl2;
    /**
     * Sent with every report request and passed on to the detail screen. It starts at 1, so the
     * first load in initData uses that filter. Only the five tabs and the confirm button change
     * it; ll_gd and reset leave it as it was.
     */
    int datetype = 1;//  0-全部 1-今日  2 -昨日  3-本月  4-上月 5-时间搜索
    /**
     * Set only when the confirm button is tapped. Later picker changes or a reset therefore do not
     * change what the detail rows pass on until the next confirm.
     */
    private String sureStartdate = "";
    private String sureEnddate = "";
    /**
     * Drawer contents: the start and end date views, which open the pickers, and the reset and
     * confirm buttons.
     */
    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    /**
     * One picker per date view, so each sure callback writes to its own view; both are assigned in
     * initlistener and are null before it runs.
     */
    private CustomDatePicker mDateStartPicker;
    private CustomDatePicker mDateStartPicker2;

    /**
     * Follows the drawer state through the drawer listener, so the ll_gd tab knows whether to
     * close or open the drawer.
     */
    boolean isopen = false;
    /**
     * Last successful report; an empty one (all 0) until the first load succeeds.
     */
    FinancialPositionReportBean profitReportBean = new FinancialPositionReportBean();
    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "资金状况分析", false, "");

    }

    /**
     * Sets the three total labels, then sends the first request with datetype 1 and whatever text
     * the date views hold at that moment. Listeners and pickers are set up only after the request,
     * so no picked date can affect this first load.
     */
    @Override
    protected void initData() {
        tvRlbbtip1.setText("资金总收入(元)");
        tvRlbbtip2.setText("资金总支出(元)");
        tvRlbbtip3.setText("收支结余(元)");
        mPresenter.requestSearchZJZKReport(1, datetype,tvStarttime.getText().toString(),tvEndtime.getText().toString());
        initlistener();
    }

    /**
     * This callback and loadStart, loadFail and loadEmpty do nothing, so a failed or empty
     * response leaves the previous figures on screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void loadStart(Object object, int requestCode) {

    }

    /**
     * Handles only request code 1, the code every request in this class uses. The object is cast
     * to FinancialPositionReportBean, and each amount is formatted with
     * BigDecimalUtil.getBigDecimal. The product data supplies income, expense and balance; the
     * top-level bean supplies the cash and bank totals, shown as label( value).
     */
    @Override
    public void loadSuccess(Object object, int requestCode) {
        if (requestCode == 1) {

            // Kept so the cash and bank rows can pass these balances on without a new request.
            profitReportBean = (FinancialPositionReportBean) object;
            tvRlbb1.setText(BigDecimalUtil.
                    getBigDecimal( profitReportBean.getProductData().getSrze()));
            tvRlbb2.setText(BigDecimalUtil.getBigDecimal( profitReportBean.getProductData().getZcze()));
            tvRlbb3.setText(BigDecimalUtil.getBigDecimal(profitReportBean.getProductData().getLrze()));
            tvSrl1.setText("现金( " + BigDecimalUtil.getBigDecimal(profitReportBean.getXjze())+")");
            tvZcl2.setText("银行( "+BigDecimalUtil.getBigDecimal( profitReportBean.getYhze())+")");
        }

    }

    @Override
    public void loadFail(Object object, int requestCode) {

    }

    @Override
    public void loadEmpty(Object object, int requestCode) {

    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profitreport;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Every tab case follows the same pattern. For example, tapping ll_by sets datetype to
            // 3 and calls requestSearchZJZKReport(1, 3, "", ""); the answer then reaches
            // loadSuccess as code 1.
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
                datetype = 0;
                mPresenter.requestSearchZJZKReport(1, datetype,"","");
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
                datetype = 1;
                mPresenter.requestSearchZJZKReport(1, datetype,"","");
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
                datetype = 2;
                mPresenter.requestSearchZJZKReport(1, datetype,"","");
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
                datetype = 3;
                mPresenter.requestSearchZJZKReport(1, datetype,"","");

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
                datetype = 4;
                mPresenter.requestSearchZJZKReport(1, datetype,"","");
                break;
            // Toggles the drawer using isopen, which the drawer listener keeps current. No request
            // is sent here; the filtered load waits for tv_sure. The other indicators are set GONE
            // rather than INVISIBLE, so they no longer take layout space.
            case R.id.ll_gd:
                if (isopen) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
                tvQb.setTextColor(getResources().getColor(R.color.color333333));
                tvJr.setTextColor(getResources().getColor(R.color.color333333));
                tvZr.setTextColor(getResources().getColor(R.color.color333333));
                tvBy.setTextColor(getResources().getColor(R.color.color333333));
                tvSy.setTextColor(getResources().getColor(R.color.color333333));
                tvGd.setTextColor(getResources().getColor(R.color.colortitle));
                vQb.setVisibility(View.GONE);
                vJr.setVisibility(View.GONE);
                vZr.setVisibility(View.GONE);
                vBy.setVisibility(View.GONE);
                vSy.setVisibility(View.GONE);
                vGd.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_starttime:
                // Both pickers open at the value from TimeUtils.getTimeYMD rather than at the text
                // already shown in the view.
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.tv_endtime:
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
                break;
            // Clears only the two views. datetype and the confirmed dates stay as they were, so
            // the figures and the detail rows keep the last filter until tv_sure is tapped.
            case R.id.tv_reset:
                tvStarttime.setText("");
                tvEndtime.setText("");
                break;
            // Copies the shown dates into the confirmed fields before the request, so the detail
            // rows later pass on the same range this report was built from; empty views give empty
            // strings.
            case R.id.tv_sure:
                datetype = 5;
                sureStartdate = tvStarttime.getText().toString();
                sureEnddate = tvEndtime.getText().toString();
                mPresenter.requestSearchZJZKReport(1, datetype,sureStartdate,sureEnddate);

                drawerLayout.closeDrawers();
                break;
            // Sends the detail screen datatype, from "xj" and the cash balance as ye. Start and
            // end dates are added only for datetype 5, because the tab requests send empty dates
            // anyway.
            case R.id.rl_srl1:
                // report not loaded yet
                if (profitReportBean == null) {
                    break;
                }
                Bundle xjbundls = new Bundle();
                xjbundls.putInt("datatype", datetype);
                xjbundls.putString("from", "xj");
                xjbundls.putDouble("ye", profitReportBean.getXjze());
                if (datetype == 5) {
                    xjbundls.putString("startdate", sureStartdate);
                    xjbundls.putString("enddate", sureEnddate);
                }
                readyGo(FinancialPositionReportXJAvtivity.class, xjbundls);
                break;
            // Same as the cash row but with from "yh" and the bank balance; both rows open the
            // same activity, and from and ye are the only keys that differ.
            case R.id.rl_zcl2:
                // report not loaded yet
                if (profitReportBean == null) {
                    break;
                }
                Bundle yhbundls = new Bundle();
                yhbundls.putInt("datatype", datetype);
                yhbundls.putString("from", "yh");
                yhbundls.putDouble("ye", profitReportBean.getYhze());

                if (datetype == 5) {
                    yhbundls.putString("startdate", sureStartdate);
                    yhbundls.putString("enddate", sureEnddate);
                }
                readyGo(FinancialPositionReportXJAvtivity.class, yhbundls);
                break;
        }

    }

    /**
     * Registers this activity as the click listener for the tabs, drawer buttons, date views and
     * balance rows, then builds both pickers and the drawer listener.
     */
    private void initlistener() {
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
        // The current field, still null here, is passed in and the returned picker is stored. sure
        // writes the chosen text into the start view; cancel leaves the view unchanged.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String content) {
                tvStarttime.setText(content);
            }

            @Override
            public void cancel() {

            }
        });
        // Same as the start picker, but the callback writes to the end view.
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String content) {
                tvEndtime.setText(content);
            }

            @Override
            public void cancel() {

            }
        });
        // Only open and close change state, which keeps isopen right even when the drawer is
        // swiped rather than toggled from ll_gd; slide and state-change events only log.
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
     * Logs the text before, during and after each change to whatever view it is attached to.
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
