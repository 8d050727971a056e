/*
 * Shows a screen where the user chooses one of three report modes (datetype 0, 1 or 2) and a date,
 * and then opens one of two detail screens for that choice. The full date string lives in
 * selectTime, which the mode handlers and the three picker callbacks share. tvTime displays that
 * string trimmed to match the current mode. initData must run initlistener before any click can
 * reach onClick, because the pickers that the tv_time click opens are only created there. Each of
 * the two detail clicks passes the mode and the displayed text to the next screen in a Bundle.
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

public class OperatingConditionReportNewAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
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
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.rl_xzrq)
    RelativeLayout rlXzrq;
    @BindView(R.id.tv_srl1)
    TextView tvSrl1;
    @BindView(R.id.rl_xsfx)
    RelativeLayout rlXsfx;
    @BindView(R.id.tv_zcl2)
    TextView tvZcl2;
    @BindView(R.id.rl_lrfx)
    RelativeLayout rlLrfx;




    /**
     * Full date string from TimeUtils.getTimeYMD or from the last picker confirmation. Mode
     * switches only trim it for display and never overwrite it with the trimmed text, so the value
     * in tvTime can be shorter than this one.
     */
    String selectTime;
    /**
     * One picker per mode, built in initlistener and null until then; each is seeded with
     * selectTime when shown.
     */
    private CustomDatePicker mDateStartPicker,mDateStartPickerMonth,mDateStartPickerYear;


    /**
     * Report mode: 0, 1 or 2. Any other value leaves tvTime unchanged in initData and makes a
     * tv_time click show no picker.
     */
    int datetype=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operatingconditionnew;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true,"经营状况分析",false,"");
    }

    @Override
    protected void initData() {
        // When the launching intent has no "datetype" extra, this defaults to mode 0.
        datetype=getIntent().getIntExtra("datetype",0);
        selectTime= TimeUtils.getTimeYMD();
        // Modes 1 and 2 show only the first seven and the first four characters of the date
        // string, so the string must be at least seven characters long.
        if (datetype==0){
            tvTime.setText(TimeUtils.getTimeYMD());
        }else if (datetype==1){
            tvTime.setText(selectTime.substring(0,7));
        }else if (datetype==2){
            tvTime.setText(selectTime.substring(0,4));
        }
        // Must come after tvTime is filled, and it creates the pickers that onClick needs.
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

    }

    @Override
    public void loadFail(Object object, int type) {

    }

    @Override
    public void loadEmpty(Object object, int type) {

    }

    @Override
    public void showLoading() {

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
            case R.id.tv_time:
                // Opens the picker that matches the current mode, starting at the full selectTime
                // rather than the trimmed text shown.
                if (datetype==0){
                    mDateStartPicker.show(selectTime);
                }else if (datetype==1){
                    mDateStartPickerMonth.show(selectTime);
                }else if (datetype==2){
                    mDateStartPickerYear.show(selectTime);
                }
                break;
            case R.id.tv_rlbb1:
            case R.id.ll_rb:
                // Switching to mode 0 resets both the display and selectTime to the current date.
                // Modes 1 and 2 keep the previously picked date and only trim it. Only the icon of
                // the chosen mode gets its selected image.
                datetype=0;
                tvTime.setText(TimeUtils.getTimeYMD());
                selectTime=TimeUtils.getTimeYMD();
                ivRb.setImageResource(R.mipmap.bg_rb_selected);
                ivYb.setImageResource(R.mipmap.bg_yb);
                ivNb.setImageResource(R.mipmap.bg_nb);
                break;
            case R.id.tv_rlbb2:
            case R.id.ll_yb:
                // Trims the stored full date to its first seven characters, with no call to
                // TimeUtils.
                datetype=1;
                tvTime.setText(selectTime.substring(0,7));
                ivRb.setImageResource(R.mipmap.bg_rb);
                ivYb.setImageResource(R.mipmap.bg_yb_selected);
                ivNb.setImageResource(R.mipmap.bg_nb);
                break;
            case R.id.tv_rlbb3:
            case R.id.ll_nb:
                datetype=2;
                tvTime.setText(selectTime.substring(0,4));
                ivRb.setImageResource(R.mipmap.bg_rb);
                ivYb.setImageResource(R.mipmap.bg_yb);
                ivNb.setImageResource(R.mipmap.bg_nb_selected);
                break;
            case R.id.rl_xsfx:
                Bundle bundlexs=new Bundle();
                // The receiving screen gets the displayed text, not selectTime, so "sdate" has the
                // full length in mode 0, seven characters in mode 1 and four in mode 2; datetype
                // tells the receiver which form it holds.
                bundlexs.putInt("datetype",datetype);
                bundlexs.putString("sdate",tvTime.getText().toString());
                readyGo(OperatingConditionReportXSAvtivity.class,bundlexs);
                break;
            case R.id.rl_lrfx:
                Bundle bundlelr=new Bundle();
                bundlelr.putInt("datetype",datetype);
                bundlelr.putString("sdate",tvTime.getText().toString());
                readyGo(OperatingConditionReportLRAvtivity.class,bundlelr);
                break;
        }
    }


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
        // Every view listed above routes its clicks to this activity's onClick, so each id must
        // have a matching case or the click is ignored.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this,true,true,mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String selectTime) {
                // The callback parameter shadows the field, so the outer instance is named
                // explicitly to store the full picked value.
                OperatingConditionReportNewAvtivity.this.selectTime = selectTime;
                tvTime.setText(selectTime);
            }

            @Override
            public void cancel() {

            }
        });

        mDateStartPickerMonth = TimeUtils.initCutoffDatePicker(this,false,true, mDateStartPickerMonth, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String selectTime) {
                OperatingConditionReportNewAvtivity.this.selectTime = selectTime;
                // The month picker stores the full value but displays only its first seven
                // characters; the year picker below keeps four.
                tvTime.setText(selectTime.substring(0,7));
            }

            @Override
            public void cancel() {

            }
        });
        mDateStartPickerYear = TimeUtils.initCutoffDatePicker(this,false,false,  mDateStartPickerYear,new DialogSelectTimeCallBack() {
            @Override
            public void sure(String selectTime) {
                OperatingConditionReportNewAvtivity.this.selectTime = selectTime;
                tvTime.setText(selectTime.substring(0,4));
            }

            @Override
            public void cancel() {

            }
        });
    }


}
