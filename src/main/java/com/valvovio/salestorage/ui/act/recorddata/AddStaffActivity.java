/*
 * Screen for entering or editing a record made of a name, code, phone, address and note, under a
 * parent chosen from a picker. initData reads the intent extras; when a bean is passed, it asks
 * the presenter for details with request code 5, which loadSuccess applies through setDetailData.
 * Submitting builds a parameter map and sends it as an update when id is non-zero, or as an add
 * otherwise. Both use code 1, and success closes the screen with RESULT_OK. The parent row opens a
 * picker with code 600, and each edit of the name refills etPym.
 */
package com.valvovio.salestorage.ui.act.recorddata;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.CKXXListBean;
import com.valvovio.salestorage.bean.SearchZYDetailBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.PinyinUtils;
import com.valvovio.salestorage.utils.TimeUtils;

import java.util.HashMap;
import java.util.Map;

public class AddStaffActivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_staffname)
    EditText etStaffname;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.rl_ssfl)
    RelativeLayout rlSsfl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_pym)
    EditText etPym;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.swch_allowmorenty)
    Switch swchAllowmorenty;


    /**
     * Record passed in the intent; when present, only its id is used here, to request the full
     * details.
     */
    CKXXListBean bean;
    /**
     * Sent unchanged with each save: 0 for a new record, or the value loaded by setDetailData.
     */
    int issonnum = 0;
    int apptype = 2;
    /**
     * Sent as par_id: 0 unless the picker result (code 600) or the loaded details set it.
     */
    int par_id = 0;
    /**
     * 0 means add when submitting, any other value means update; set from the passed bean and
     * again from the loaded details.
     */
    int id = 0;
    String querytype = "添加";
    /**
     * Mirrors the switch: 1 when checked, 0 when not; sent as isstop.
     */
    int isstop = 0 ;
    /**
     * When true, setShow disables the inputs and the parent row ignores taps.
     */
    boolean lookdetail = false;

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "添加职员", false, null);
    }

    @Override
    protected void initData() {
        apptype=getIntent().getIntExtra("apptype",2);
        par_id=getIntent().getIntExtra("par_id",0);
        bean= (CKXXListBean) getIntent().getSerializableExtra("bean");
        // A new record's code defaults to the current time string; setDetailData replaces it when
        // editing.
        etNo.setText(TimeUtils.getTimeYMDHMS());
        // Read before the detail request, so setShow sees it when the details are applied.
        lookdetail = getIntent().getBooleanExtra("lookdetail", false);
        if (bean!=null){
            id=bean.getId();
            mPresenter.requestSearchZYDetail(5, id);
        }
        initListener();
    }


    @Override
    public void loadSuccess(Object result, int requestCode) {
        // Code 1 is the add or update response: confirm, return RESULT_OK to the caller and close.
        if (requestCode == 1) {
            CustomToast.showShortGravityCenter("保存成功");
            setResult(RESULT_OK);
            finish();
        }else if (requestCode==5){
            SearchZYDetailBean detailBean = (SearchZYDetailBean) result;
            setDetailData(detailBean);
        }
    }

    public void initListener() {
        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        rlSsfl.setOnClickListener(this);
        swchAllowmorenty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any checked state gives 1. For example, a loaded isstop of 2 checks the switch
                // and, if it was unchecked, this listener rewrites the value to 1.
                if(isChecked){
                    isstop=1;
                }else {
                    isstop=0;
                }
            }
        });
        etStaffname.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // Closes the screen without sending anything.
                finish();
                break;
            case R.id.tv_submit:
                // Ignores a tap that FastClickUtils reports as coming too soon after the previous
                // one.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Only an empty name is rejected; a name made of spaces passes.
                if (etStaffname.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入名称");
                    return;
                }
                Map<String, Object> map = new HashMap<>();

                map.put("user_id", LoginContext.getLoginBean().getUser_id());
                map.put("id",id);//	int	修改的时候使用
                map.put("issonnum",issonnum);
                map.put("par_id",par_id);//	int	父级id
                map.put("code",etNo.getText().toString());//	string	编号：创建时为 日期+时间
                map.put("fullname",etStaffname.getText().toString());//	string	名称
                map.put("pym",etPym.getText().toString());//	string	拼音码
                map.put("tel",etPhone.getText().toString());//	string	手机号
                map.put("addr",etAddress.getText().toString());//	string	地址
                map.put("comment",etBz.getText().toString());//	string	备注
                map.put("isstop",isstop);
                // With id 0 the record is added; any passed or loaded id makes it an update. Both
                // use code 1, so loadSuccess treats them alike.
                if (id != 0) {
                    mPresenter.requestExecZYUpdate(1, map);
                } else {
                    mPresenter.requestExecZYAdd(1, map);
                }
                break;

            case R.id.rl_ssfl:
                // In view-only mode the parent picker does not open.
                if (lookdetail)//查看详情
                    return;
                readyGoForResult(StaffInformationSubcategoryListAvtivity.class, 600);
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of the picker, leave par_id and tvFl
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString("result");
                    CustomToast.showLong(result);
                    break;
                case 600:
                    String par_id_last = data.getStringExtra("par_id");
                    String par_name_last = data.getStringExtra("par_name");
                    // The picker returns the id as a string; a null or non-numeric value makes
                    // parseInt throw NumberFormatException.
                    par_id = Integer.parseInt(par_id_last);
                    tvFl.setText(par_name_last);
                    break;


            }
        }
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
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

            // Recomputes etPym from the whole name after each edit, so a hand-typed etPym is
            // replaced whenever the name changes; an empty name clears it.
            if (s.length() == 0) {
                etPym.setText("");
            } else {
                etPym.setText(PinyinUtils.getSpells(s.toString()));
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addstaff;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    private void setDetailData(SearchZYDetailBean bean) {
        par_id=bean.getPar_id();
        id=bean.getId();
        tvFl.setText(bean.getPathname());
        etNo.setText(bean.getCode());
        // Setting the name fires the watcher, which overwrites etPym; the loaded pym is set on the
        // next line, so it is the value that remains.
        etStaffname.setText(bean.getFullname());
        etPym.setText(bean.getPym());
        etPhone.setText(bean.getTel());
        etAddress.setText(bean.getAddr());
        etBz.setText(bean.getComment());
        querytype="修改";
        tvTitle.setText("修改信息");
        issonnum=bean.getIssonnum();
        isstop=bean.getIsstop();
        // setChecked fires the switch listener only when the state actually changes, and that
        // listener resets isstop to 0 or 1.
        swchAllowmorenty.setChecked(isstop==0?false:true);
        // View-only mode is applied only once details arrive; setShow is not called anywhere else
        // in this class.
        setShow();
    }


    /**
     * Failure, start and empty callbacks do nothing, so a failed save leaves the screen open with
     * its inputs as they were.
     */
    @Override
    public void loadFail(Object data, int requestCode) {

    }

    @Override
    public void loadStart(Object page, int requestCode) {

    }

    @Override
    public void loadEmpty(Object page, int requestCode) {

    }
    public void setShow() {
        // Disables the text inputs and hides both buttons; the switch and the parent row stay
        // enabled, though the row's tap returns early in this mode.
        if (lookdetail) {
            etNo.setEnabled(false);
            etStaffname.setEnabled(false);
            etBz.setEnabled(false);
            etPym.setEnabled(false);
            etPhone.setEnabled(false);
            etAddress.setEnabled(false);
            tvSubmit.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
            tvTitle.setText("详情信息");
        }
    }


}
