/*
 * Lets the user pick a reporting period by day, month or year and opens one of two detail screens
 * for that period. initData shows the current day, stores it in selectTime and then calls
 * initlistener, which registers this activity as the click listener and builds three date pickers.
 * onClick keeps datetype, the tab icons and the time label in step. Each picker callback writes
 * the full picked string into selectTime, while the label shows only the part that fits the
 * granularity. The two detail rows forward datetype and the label text in a Bundle.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.ui.widget.datepicker.CustomDatePicker;
import com.valvovio.salestorage.ui.widget.dialog.DialogSelectTimeCallBack;
import com.valvovio.salestorage.utils.TimeUtils;

//经营状况解析
public class OperatingConditionReportAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.rl_xzrq)
    RelativeLayout rlXzrq;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    /**
     * Tab icons; each tab branch in onClick gives exactly one of the three its selected image.
     */
    @BindView(R.id.iv_rb)
    ImageView ivRb;
    @BindView(R.id.tv_rlbb1)
    TextView tvRlbb1;
    @BindView(R.id.ll_rb)
    LinearLayout llRb;
    @BindView(R.id.iv_yb)
    ImageView ivYb;
    @BindView(R.id.tv_rlbb2)
    TextView tvRlbb2;
    @BindView(R.id.ll_yb)
    LinearLayout llYb;
    @BindView(R.id.iv_nb)
    ImageView ivNb;
    @BindView(R.id.tv_rlbb3)
    TextView tvRlbb3;
    @BindView(R.id.ll_nb)
    LinearLayout llNb;
    @BindView(R.id.tv_srl1)
    TextView tvSrl1;
    @BindView(R.id.rl_xsfx)
    RelativeLayout rlXsfx;
    @BindView(R.id.tv_zcl2)
    TextView tvZcl2;
    @BindView(R.id.rl_lrfx)
    RelativeLayout rlLrfx;

    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operatingcondition;
    }
    @Override
    protected int getLoadViewId() {
        return -1;
    }
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true,"经营状况分析", false, "");
    }

    @Override
    protected void initData() {
        // The label and selectTime start from the same current-day string. initlistener must run
        // after this, because the picker callbacks and onClick read selectTime.
        tvTime.setText(TimeUtils.getTimeYMD());
        selectTime = TimeUtils.getTimeYMD();
        initlistener();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadStart(Object args, int id) {

    }

    @Override
    public void loadSuccess(Object args, int id) {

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



    /**
     * Every registered view shares this handler. The tab branches change datetype, and the time
     * label branch opens the picker that matches it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_time:
                //日选择
                if(datetype==0){
                    mDateStartPicker.show(selectTime);
                }else if(datetype==1){
                    //月选择
                    mDateStartPickerMonth.show(selectTime);

                }else if(datetype==2){
                    mDateStartPickerYear.show(selectTime);
                    //年选择
                }

                break;
            case R.id.tv_rlbb1:
            case R.id.ll_rb://日报表
                // The day tab resets both the label and selectTime to the current day, dropping
                // any month or year picked earlier.
                datetype=0;
                tvTime.setText(TimeUtils.getTimeYMD());
                selectTime = TimeUtils.getTimeYMD();
                ivRb.setImageResource(R.mipmap.bg_rb_selected);
                ivYb.setImageResource(R.mipmap.bg_yb);
                ivNb.setImageResource(R.mipmap.bg_nb);
                break;
            case R.id.tv_rlbb2:
            case R.id.ll_yb://月报表
                datetype=1;
                // The month and year tabs keep selectTime and only shorten the label, to the first
                // seven characters here and the first four below. selectTime must hold at least
                // seven characters, or substring throws StringIndexOutOfBoundsException.
                tvTime.setText(selectTime.substring(0,7));
                ivRb.setImageResource(R.mipmap.bg_rb);
                ivYb.setImageResource(R.mipmap.bg_yb_selected);
                ivNb.setImageResource(R.mipmap.bg_nb);
                break;
            case R.id.tv_rlbb3:
            case R.id.ll_nb://年报表
                datetype=2;
                // Same prefix rule as the month tab, keeping four characters.
                tvTime.setText(selectTime.substring(0,4));
                ivRb.setImageResource(R.mipmap.bg_rb);
                ivYb.setImageResource(R.mipmap.bg_yb);
                ivNb.setImageResource(R.mipmap.bg_nb_selected);
                break;
            case R.id.rl_xsfx:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("datetype",datetype);
                // The forwarded sdate is the label text, already cut to the granularity prefix,
                // not the full selectTime.
                bundle1.putString("sdate",tvTime.getText().toString());
                readyGo(OperatingConditionReportXSAvtivity.class,bundle1);
                break;

            case R.id.rl_lrfx:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("datetype",datetype);
                bundle2.putString("sdate",tvTime.getText().toString());
                readyGo(OperatingConditionReportLRAvtivity.class,bundle2);
                break;
        }
    }

    /**
     * Must run after tvTime is bound. Each picker field is assigned from the return value of
     * TimeUtils.initCutoffDatePicker, which also receives the field's current value, null on this
     * single call from initData.
     */
    private void initlistener(){
        tvTime.setOnClickListener(this);
        tvRlbb1.setOnClickListener(this);
        tvRlbb2.setOnClickListener(this);
        tvRlbb3.setOnClickListener(this);
        llRb.setOnClickListener(this);
        llYb.setOnClickListener(this);
        llNb.setOnClickListener(this);
        rlXsfx.setOnClickListener(this);
        rlLrfx.setOnClickListener(this);

        // Day picker; its callback shows the whole picked string.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, true, true, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                selectTime = time;
                tvTime.setText(time);
            }

            @Override
            public void cancel() {

            }
        });

        // The month picker differs from the day picker only in the first boolean flag. Its
        // callback keeps the full string in selectTime but shows the first seven characters.
        mDateStartPickerMonth = TimeUtils.initCutoffDatePicker(this, false, true, mDateStartPickerMonth, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                selectTime = time;
                tvTime.setText(time.substring(0,7));
            }

            @Override
            public void cancel() {

            }
        });

        // The year picker passes false for both flags and shows the first four characters.
        mDateStartPickerYear = TimeUtils.initCutoffDatePicker(this, false, false, mDateStartPickerYear, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                selectTime = time;
                tvTime.setText(time.substring(0,4));
            }

            @Override
            public void cancel() {

            }
        });
    }
    /**
     * Full text of the last picked or reset date; the tab branches derive the label from it.
     */
    String selectTime;
    /**
     * Granularity code: 0 is day, 1 is month, 2 is year. It starts at day.
     */
    int datetype = 0;
    /**
     * Created once in initlistener and shown from onClick according to datetype.
     */
    private CustomDatePicker mDateStartPicker,mDateStartPickerMonth,mDateStartPickerYear;
}
