/*
 * Screen for creating or editing one FYLXXX type entry. initData reads the launch extras, and when
 * a bean is passed it asks RecordDataPresenter for the stored record under request code 5;
 * loadSuccess sends that reply to setDetailData, which fills the form. Submitting packs the form
 * into a map and sends it under request code 1, using the update call when id is non-zero and the
 * add call otherwise; a success on code 1 returns RESULT_OK and closes the screen. The parent
 * category is picked on FYLXXXSubcategoryListAvtivity, started with code 600, and onActivityResult
 * copies its reply into par_id and tvFl.
 */
package com.valvovio.salestorage.ui.act.recorddata.fylxxx;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.CKXXDetailBean;
import com.valvovio.salestorage.bean.CKXXListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.recorddata.RecordDataPresenter;
import com.valvovio.salestorage.ui.act.recorddata.RecordDataView;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.PinyinUtils;
import com.valvovio.salestorage.utils.TimeUtils;

import java.util.HashMap;
import java.util.Map;

public class AddFYLXXXTypeActivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_staffname)
    EditText etStaffname;
    @BindView(R.id.ll_pym)
    LinearLayout llPym;
    @BindView(R.id.et_pym)
    EditText etPym;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_bz)
    LinearLayout llBz;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.rl_stop)
    RelativeLayout rlStop;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_ssfl)
    RelativeLayout rlSsfl;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.swch_allowmorenty)
    Switch swchAllowmorenty;
    /**
     * Sent unchanged on submit; starts at 1 for a new entry and is replaced by the stored value in
     * setDetailData.
     */
    int issonnum = 1;
    int apptype = 2;
    /**
     * Parent id sent on submit: first from the par_id extra (0 when absent), then from the loaded
     * record or the category picker, whichever writes last.
     */
    int par_id = 0;
    /**
     * Zero means add and any other value routes submit to the update request; it is set from the
     * bean extra and again from the loaded detail.
     */
    int id = 0;
    String querytype = "添加";
    int isstop = 0;//停用标识  0-不停用 1-停用
    CKXXListBean bean;
    /**
     * When true, initData hides both action buttons, so nothing can be submitted from this screen.
     */
    boolean lookdetail = false;


    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addckxx;
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "添加费用类型分类", false, null);

    }

    @Override
    protected void initData() {
        // Each extra has a fallback (apptype 2, par_id 0, lookdetail false); bean stays null when
        // the caller passes none, which leaves id at 0 and keeps the screen in add mode.
        apptype = getIntent().getIntExtra("apptype", 2);
        par_id = getIntent().getIntExtra("par_id", 0);
        bean = (CKXXListBean) getIntent().getSerializableExtra("bean");
        lookdetail = getIntent().getBooleanExtra("lookdetail", false);
        // A new entry's code starts as the current time from TimeUtils; a loaded record overwrites
        // it in setDetailData.
        etNo.setText(TimeUtils.getTimeYMDHMS());
        llPym.setVisibility(View.GONE);
        llBz.setVisibility(View.GONE);
        if (bean != null) {
            id = bean.getId();
            // Request code 5 routes the reply to the detail branch of loadSuccess; for example, a
            // bean with id 7 sends (5, 7), the result fills the form, and id stays 7, so submit
            // takes the update route.
            mPresenter.requestSearchFYLXDetail(5, id);
        }
        if (lookdetail) {
            tvSubmit.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
            etNo.setFocusable(false);
        }
        tvCode.setText("费用类型编号");
        tvName.setText("费用类型全名");
        etStaffname.setHint("请输入费用类型全名");
        rlStop.setVisibility(View.GONE);
        // The watcher is attached here, so any later change to the name, including the one made by
        // setDetailData, refills etPym.
        initListener();
    }


    @Override
    public void loadStart(Object params, int requestCode) {

    }

    @Override
    public void loadEmpty(Object result, int requestCode) {

    }

    @Override
    public void loadSuccess(Object result, int requestCode) {
        // Add and update both use code 1, so this one branch reports either save and hands
        // RESULT_OK back to the caller.
        if (requestCode == 1) {
            CustomToast.showShortGravityCenter("保存成功");
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 5) {
            setDetailData((CKXXDetailBean) result);
        }
    }

    @Override
    public void loadFail(Object result, int requestCode) {

    }

    public void initListener() {


        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        rlSsfl.setOnClickListener(this);
        // Keeps isstop in step with the switch: checked gives 1 and unchecked gives 0. When
        // setDetailData's setChecked changes the state, it also passes through here.
        swchAllowmorenty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isstop = 1;
                } else {
                    isstop = 0;
                }
            }
        });
        etStaffname.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Closes the screen without sending any request or setting a result.
                finish();
                break;
            case R.id.tv_submit:
                if (FastClickUtils.isFastClick()) {
                    break;
                }
                // The name is the only field checked; an empty name shows a toast and sends
                // nothing. A name made only of spaces passes, because the text is not trimmed.
                if (etStaffname.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入名称");
                    break;
                }
                Map<String, Object> map = new HashMap<>();
                // The same keys are sent for add and update, including the etPym and etBz text
                // even though their rows are hidden in initData.
                map.put("user_id", LoginContext.getLoginBean().getUser_id());
                map.put("id", id);
                map.put("issonnum", issonnum);
                map.put("par_id", par_id);
                map.put("code", etNo.getText().toString());
                map.put("fullname", etStaffname.getText().toString());
                map.put("pym", etPym.getText().toString());
                map.put("comment", etBz.getText().toString());
                map.put("isstop", isstop);
                if (id != 0) {//1-修改 0-添加
                    mPresenter.requestExecFYLXUpdate(1, map);
                } else {
                    mPresenter.requestExecFYLXAdd(1, map);
                }

                break;
            case R.id.rl_ssfl:
                // Code 600 must match the case in onActivityResult that reads the chosen category.
                readyGoForResult(FYLXXXSubcategoryListAvtivity.class, 600);
                break;
        }
    }

    /**
     * Keeps etPym derived from the name. After each change it clears etPym when the name is empty,
     * or sets it to PinyinUtils.getSpells of the whole name.
     */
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
            if (s.length() == 0) {
                etPym.setText("");
            } else {
                etPym.setText(PinyinUtils.getSpells(s.toString()));
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored, so par_id and tvFl keep their current values.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 100:
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");
                CustomToast.showLong(scanResult);
                break;
            case 600:
                // The picker returns the id as a string, so "12" becomes par_id 12 and is sent
                // with the next submit; par_name is only displayed.
                String par = data.getStringExtra("par_id");
                String sslx = data.getStringExtra("par_name");
                par_id = Integer.parseInt(par);
                tvFl.setText(sslx);
                break;
        }
    }

    /**
     * Copies the stored record into the form and the shared fields. etPym is not loaded; it is
     * rebuilt by the watcher when the name is set. Writing id again keeps submit on the update
     * path.
     */
    private void setDetailData(CKXXDetailBean bean) {
        par_id = bean.getPar_id();
        id = bean.getId();
        etNo.setText(bean.getCode());
        etStaffname.setText(bean.getFullname());
        etBz.setText(bean.getComment());
        querytype = "修改";
        tvTitle.setText("修改信息");
        issonnum = bean.getIssonnum();
        isstop = bean.getIsstop();
        swchAllowmorenty.setChecked(isstop != 0);
    }
}
