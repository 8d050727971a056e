/*
 * Form for adding a classification record. initData reads apptype and par_id from the intent, both
 * defaulting to -3, sets the labels and title for apptype 0, 1 or 2, and fills the code field with
 * a timestamp. Submit checks the inputs, then asks RecordDataPresenter for an add, passing a
 * semicolon-separated key=value string. When the presenter reports success with state 1, the
 * screen returns RESULT_OK and closes. The parent-category row opens GoodsSubcategoryListAvtivity
 * for a result, whose reply replaces par_id and the shown parent name, so the chosen parent is
 * what the next submit sends.
 */
package com.valvovio.salestorage.ui.act.recorddata;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.ui.widget.datepicker.CustomDatePicker;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.TimeUtils;

public class AddClassificationActivity extends
        BaseActivity<RecordDataPresenter> implements
        RecordDataView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.et_unitname)
    EditText etUnitname;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_nametip)
    TextView tv_nametip;
    @BindView(R.id.tv_codetip)
    TextView tv_codetip;
    // 从页面传给接口的类型标识
    int apptype;
    /**
     * Starts as the intent's par_id, or -3 when absent, is overwritten by onActivityResult, and is
     * sent as par_id on submit.
     */
    int par_id; //父节点
    private CustomDatePicker mDateStartPicker;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.rl_ssfl)
    RelativeLayout rlSsfl;
    @BindView(R.id.iv_stop)
    ImageView ivStop;
    @BindView(R.id.ll_stop)
    LinearLayout llStop;
    @BindView(R.id.iv_online)
    ImageView ivOnline;
    @BindView(R.id.ll_online)
    LinearLayout llOnline;

    /**
     * Flipped by the stop row and sent as isstop=1 or 0; the row's image is switched before the
     * flip, so the image always shows the new value.
     */
    boolean isStop; // 停用标识
    boolean isOnline; // 纳管标识

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addclassification;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "添加分类", false, null);
    }

    @Override
    protected void initData() {
        // -3 is the fallback for a missing extra; any apptype other than 0, 1 or 2 keeps the
        // layout's default labels and leaves the online row visible.
        apptype = getIntent().getIntExtra("apptype", -3);
        par_id = getIntent().getIntExtra("par_id", -3);
        if (apptype == 0) {
            tv_nametip.setText("商品分类全名");
            tv_codetip.setText("商品分类编号");
            llOnline.setVisibility(View.GONE);
            tvTitle.setText("添加商品分类");
        } else if (apptype == 1) { // 往来单位分类
            tv_nametip.setText("往来单位分类全名");
            tv_codetip.setText("往来单位分类编号");
            llOnline.setVisibility(View.GONE);
            tvTitle.setText("添加往来单位分类");
        } else if (apptype == 2) { // 职员分类
            tv_nametip.setText("职员分类全名");
            tv_codetip.setText("职员分类编号");
            llOnline.setVisibility(View.GONE);
            tvTitle.setText("添加职员分类");
        }


        // The code starts as a timestamp from TimeUtils, so a user can submit without typing one.
        etNo.setText(TimeUtils.getTimeYMDHMS());
        initListener();
    }


    @Override
    public void loadStart(Object msg, int currentState) {

    }

    @Override
    public void loadSuccess(Object msg, int currentState) {
        // State 1 matches the first argument passed to requestEXECBaseDataProduct on submit, so
        // only that request's success shows the saved toast, returns RESULT_OK and finishes.
        if (currentState == 1) {
            CustomToast.showShortGravityCenter("保存成功");
            setResult(RESULT_OK);
            finish();
        }

    }

    @Override
    public void loadEmpty(Object msg, int currentState) {

    }

    @Override
    public void loadFail(Object msg, int currentState) {

    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }


    /**
     * The activity itself listens to all five views, so every click goes through onClick's switch
     * on the view id.
     */
    public void initListener() {
        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        llStop.setOnClickListener(this);
        llOnline.setOnClickListener(this);
        rlSsfl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_save:
                finish();
                break;
            case R.id.tv_submit:
                // Taps that FastClickUtils reports as too quick are dropped, so one press sends
                // the add request only once.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                if (etUnitname.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入名称");
                    return;
                }
                String code = etNo.getText().toString();
                String fullname = etUnitname.getText().toString();
                // ";" separates the fields of the parameter string below, so a value holding one
                // would split into extra fields; both inputs are refused in that case.
                if (code.contains(";") || fullname.contains(";")) {
                    CustomToast.showShortGravityCenter("名称和编号不能包含;");
                    return;
                }
                // With par_id 5, code "A01", name "Fruit" and stop off, the string is
                // ";id=0;issonnum=1;par_id=5;code=A01;fullname=Fruit;isstop=0", sent with state 1
                // and the current apptype.
                mPresenter.requestEXECBaseDataProduct(1, apptype, "添加", ";id=0;issonnum=1;par_id=" + par_id + ";code=" + code + ";fullname=" + fullname+";isstop="+(isStop?1:0));
                break;
            case R.id.rl_ssfl:
                bundle=new Bundle();
                bundle.putInt("apptype", apptype);
                // Request code 600 is what onActivityResult matches to take the chosen parent;
                // apptype is forwarded in the bundle.
                readyGoForResult(GoodsSubcategoryListAvtivity.class, 600,bundle);
                break;
            case R.id.ll_stop:
                if (isStop) {
                    ivStop.setImageResource(R.mipmap.bg_notice_check);
                } else {
                    ivStop.setImageResource(R.mipmap.bg_notice_checked);
                }
                isStop = !isStop;
                break;
            case R.id.ll_online:
                if (isOnline) {
                    ivOnline.setImageResource(R.mipmap.bg_notice_check);
                }else {
                    ivOnline.setImageResource(R.mipmap.bg_notice_checked);
                }
                isOnline=!isOnline;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 更改所属分类
        if (resultCode == RESULT_OK && requestCode == 600) {
            // The parent id comes back as a string and is parsed to an int, so "12" becomes 12;
            // the name is shown in tvFl.
            String id = data.getStringExtra("par_id");
            String name = data.getStringExtra("par_name");
            par_id = Integer.parseInt(id);
            tvFl.setText(name);
        }

    }
}
