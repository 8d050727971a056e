/*
 * Lets the user pick a counterpart unit and a start and end date, then opens
 * CheckBillListNewActivity with those values as extras. initData sets both dates to today from
 * TimeUtils.getTimeYMD and calls initListener, which builds the two date picker dialogs and
 * attaches the click listeners. Because of that order, the pickers already exist when onClick
 * first runs. Picking a client goes out to ClientsSelectListAvtivity with request code 101 and
 * comes back through onActivityResult, which fills the clientId and clientName fields that
 * subMitData checks before it launches the list. Of the DoWorkView callbacks, only loadSuccess
 * with id 1 and loadEmpty with id 2 do anything.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.ui.act.dowork.ClientsSelectListAvtivity;
import com.valvovio.salestorage.ui.act.dowork.DoWorkPresenter;
import com.valvovio.salestorage.ui.act.dowork.DoWorkView;
import com.valvovio.salestorage.ui.widget.datepicker.CustomDatePicker;
import com.valvovio.salestorage.ui.widget.dialog.DialogSelectTimeCallBack;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.valvovio.salestorage.utils.TimeUtils;

/**
 * @desc 对账单查询
 */

public class CheckBillActivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.iv_go2)
    ImageView ivGo2;
    @BindView(R.id.tv_clients)
    TextView tvClients;
    @BindView(R.id.tv_clients_tip)
    TextView tvClientsTip;
    @BindView(R.id.rl_clients)
    RelativeLayout rlClients;
    @BindView(R.id.iv_go1)
    ImageView ivGo1;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.rl_date_start)
    RelativeLayout rlDateStart;
    @BindView(R.id.iv_go3)
    ImageView ivGo3;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.rl_date_end)
    RelativeLayout rlDateEnd;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Reused on every tap of the client row, so its keys are overwritten each time; subMitData
     * builds its own bundle instead.
     */
    Bundle bundle = new Bundle();
    /**
     * Both are empty until a client is picked and are filled from the picker result in
     * onActivityResult; subMitData refuses to continue while clientId is empty.
     */
    String clientId = "", clientName = "";
    /**
     * Sent to the client picker under "djtype"; nothing here changes it from 1.
     */
    int djtype = 1;

    /**
     * Start and end date dialogs; they are null until initListener runs, and onClick shows them.
     */
    private CustomDatePicker mDateStartPicker, mDateStartPickerend;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkbill;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "对账单查询", false, null);
    }

    @Override
    protected void initData() {
        // Both dates start as today, so a form the user has not touched submits a range of one
        // day.
        tvDateStart.setText(TimeUtils.getTimeYMD());
        tvDateEnd.setText(TimeUtils.getTimeYMD());
        initListener();
    }

    @Override
    public void loadStart(Object tag, int id) {

    }

    @Override
    public void loadSuccess(Object result, int id) {
        // Id 1 carries the saved document id as a String. The stored "submitlist" value is
        // cleared, the id is returned to the caller under "id" with RESULT_OK, and the screen
        // closes.
        if (id == 1) {//暂存成功
            String djid = (String) result;
            CustomToast.showShortGravityCenter("保存成功");
            SharedPreferenceUtil.getInstance().removeValue("submitlist");
            Intent i = new Intent();
            i.putExtra("id", djid);
            setResult(RESULT_OK, i);
            finish();
        }
    }

    @Override
    public void loadEmpty(Object result, int id) {
        // Only id 2 shows a toast, saying the item was not found; empty results with other ids are
        // ignored.
        if (id == 2) {
            CustomToast.showShortGravityCenter("未查到此商品");
            return;
        }
    }

    @Override
    public void loadFail(Object result, int id) {

    }

    public void initListener() {
        // Each picker's confirm callback writes the chosen date string straight into its TextView,
        // and subMitData later reads it from there; cancel leaves the text unchanged.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvDateStart.setText(time);
            }

            @Override
            public void cancel() {

            }
        });
        mDateStartPickerend = TimeUtils.initCutoffDatePicker(this, mDateStartPickerend, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvDateEnd.setText(time);
            }

            @Override
            public void cancel() {

            }
        });
        // The activity is the listener for all four views and sorts them by view id in onClick.
        rlClients.setOnClickListener(this);
        rlDateStart.setOnClickListener(this);
        rlDateEnd.setOnClickListener(this);

        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_clients://客户列表
                // The current selection is passed along so the picker can show it; request code
                // 101 is the one matched in onActivityResult.
                bundle.putInt("djtype", djtype);
                bundle.putString("clientId", clientId);
                bundle.putString("clientName", clientName);
                readyGoForResult(ClientsSelectListAvtivity.class, 101, bundle);
                break;
            case R.id.rl_date_start://开始日期
                // Opens the picker at the date already shown, or at today when the field is empty.
                if (tvDateStart.getText().toString().isEmpty()) {
                    mDateStartPicker.show(TimeUtils.getTimeYMD());
                } else {
                    mDateStartPicker.show(tvDateStart.getText().toString());
                }
                break;
            case R.id.rl_date_end://结束日期
                if (tvDateEnd.getText().toString().isEmpty()) {
                    mDateStartPickerend.show(TimeUtils.getTimeYMD());
                } else {
                    mDateStartPickerend.show(tvDateEnd.getText().toString());
                }
                break;
            case R.id.tv_submit://点击提交
                subMitData();

                break;
        }
    }

    /**
     * 点击提交
     */
    public void subMitData() {
        // Drops taps that FastClickUtils reports as too quick, so one press cannot open the list
        // screen twice.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(clientId)) {
            CustomToast.showShortGravityCenter("请选择往来单位");
            return;
        }
        // A comparison result of 1 is taken to mean the end date comes before the start date, and
        // it blocks the launch. The dates are compared and passed on as the displayed strings.
        if (TimeUtils.dateOfComparison(tvDateStart.getText().toString(), tvDateEnd.getText().toString()) == 1) {
            CustomToast.showShortGravityCenter("结束日期不能早于开始日期");
            return;
        }
        // A fresh Bundle with its own key names (wldwID, wldwName, beginDate, endDate), separate
        // from the client-picker bundle.
        Bundle bundle = new Bundle();
        bundle.putString("wldwID", clientId);
        bundle.putString("wldwName", clientName);
        bundle.putString("beginDate", tvDateStart.getText().toString());
        bundle.putString("endDate", tvDateEnd.getText().toString());
        readyGo(CheckBillListNewActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are read; a cancelled picker leaves the previous client in
        // place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // The id and the name both come from the returned extras, and tvClients shows
                    // the name.
                    clientId = data.getStringExtra("clientId");
                    clientName = data.getStringExtra("clientName");
                    tvClients.setText(clientName);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
