/*
 * Runs the same add, edit or view flow as AddSRLXXXActivity on the shared activity_addckxx layout,
 * with the pinyin and remark rows hidden and issonnum starting at 1. initData reads the extras,
 * pre-fills a timestamp code, requests the detail when a bean is passed, and sets up view mode at
 * once. loadSuccess routes detail data (tag 5) into setDetailData and ends the screen after a save
 * (tag 1). onClick builds one payload from the inputs and the id, par_id, issonnum and isstop
 * fields, and picks add or update by whether id is zero.
 */
package com.valvovio.salestorage.ui.act.recorddata.srlxxx;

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

//添加收入类型分类 Activity
public class AddSRLXXXTypeActivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {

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
    @BindView(R.id.et_staffname)
    EditText etStaffname;
    @BindView(R.id.et_pym)
    EditText etPym;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_bz)
    EditText etBz;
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
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_stop)
    RelativeLayout rlStop;
    @BindView(R.id.ll_pym)
    LinearLayout llPym;
    @BindView(R.id.ll_bz)
    LinearLayout llBz;

    /**
     * Starts at 1 here, against 0 in AddSRLXXXActivity, and is sent as issonnum; a loaded detail
     * replaces it with the record's own value.
     */
    int issonnum = 1;
    int apptype =2;
    /**
     * Parent id sent on submit: first the par_id extra (default 0), then the detail's par_id or
     * the picker's reply for request code 600.
     */
    int par_id = 0;
    CKXXListBean  bean;
    /**
     * Zero selects the add request on submit; a non-zero id from the bean or the detail selects
     * update.
     */
    int id = 0;
    String querytype = "添加";
    int isstop = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addckxx;
    }

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "添加收入类型分类", false, null);
    }

    /**
     * From the lookdetail extra; initData hides both buttons and makes the code field unfocusable,
     * but unlike AddSRLXXXActivity the category row still opens the picker.
     */
    boolean lookdetail = false;

    @Override
    protected void initData() {
        apptype = getIntent().getIntExtra("apptype",2);
        par_id = getIntent().getIntExtra("par_id",0);
        bean = (CKXXListBean)getIntent().getSerializableExtra("bean");
        lookdetail = getIntent().getBooleanExtra("lookdetail",false);

        // The timestamp from TimeUtils is only a default; setDetailData overwrites it with the
        // stored code.
        etNo.setText(TimeUtils.getTimeYMDHMS());
        // Hiding these rows does not remove their fields from the payload: the watcher still fills
        // etPym, and etBz is still sent with whatever text a loaded detail put there.
        llPym.setVisibility(View.GONE);
        llBz.setVisibility(View.GONE);
        if(bean!= null){
            id = bean.getId();
            // Tagged 5 so that loadSuccess casts the reply to CKXXDetailBean and applies it
            // through setDetailData.
            mPresenter.requestSearchSRLXDetail(5,id);
        }
        // View mode is applied here, before any detail arrives; the name field stays enabled,
        // since only the code field loses focusability.
        if(lookdetail){
            tvSubmit.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
            etNo.setFocusable(false);
        }
        tvCode.setText("收入类型编号");
        tvName.setText("收入类型全名");
        etStaffname.setHint("请输入收入类型全名");
        rlStop.setVisibility(View.GONE);
        initListener();
    }

    @Override
    public void loadSuccess(Object data, int requestCode) {
        // Both add and update use tag 1, so either successful save sets RESULT_OK and closes the
        // screen.
        if(requestCode == 1){
            CustomToast.showShortGravityCenter("保存成功");
            setResult(RESULT_OK);
            finish();
        }else if(requestCode == 5){
            CKXXDetailBean detailBean = (CKXXDetailBean)data;
            setDetailData(detailBean);
        }
    }

    @Override
    public void loadFail(Object data, int requestCode) {

    }

    @Override
    public void loadEmpty(Object data, int requestCode) {

    }

    @Override
    public void loadStart(Object data, int requestCode) {

    }

    public void initListener(){
        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        rlSsfl.setOnClickListener(this);

        swchAllowmorenty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    isstop = 1;
                }else{
                    isstop = 0;
                }
            }
        });

        etStaffname.addTextChangedListener(watcher);
    }

    /**
     * Every change to etStaffname, including the setText in setDetailData, refills etPym from
     * PinyinUtils.getSpells, and an empty name clears it; the other two callbacks only log.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            Log.i("onTextChanged",charSequence.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                      int i2) {
            Log.i("beforeTextChanged",charSequence.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.i("afterTextChanged",editable.toString());
            if(editable.length() == 0){
                etPym.setText("");
            }else{
                etPym.setText(PinyinUtils.getSpells(editable.toString()));
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_save:
                finish();
                break;
            case R.id.tv_submit:
                // A fast repeat tap, as reported by FastClickUtils, is dropped, and an empty name
                // ends with a toast before any payload is built.
                if (FastClickUtils.isFastClick()) return;
                if(etStaffname.getText().toString().isEmpty()){
                    CustomToast.showShortGravityCenter("请输入名称");
                    return;
                }

                // etPhone and etAddress are not read; pym and comment come from the hidden rows.
                Map<String, Object> queryvlues = new HashMap<>();
                queryvlues.put("user_id", LoginContext.getLoginBean().getUser_id());
                queryvlues.put("id",id);
                queryvlues.put("issonnum",issonnum);
                queryvlues.put("par_id",par_id);
                queryvlues.put("code",etNo.getText().toString());
                queryvlues.put("fullname",etStaffname.getText().toString());
                queryvlues.put("pym",etPym.getText().toString());
                queryvlues.put("comment",etBz.getText().toString());
                queryvlues.put("isstop",isstop);
                // A non-zero id from the bean or the detail sends an update; otherwise a new
                // record is added.
                if(id!=0){
                    mPresenter.requestExecSRLXUpdate(1,queryvlues);
                }else{
                    mPresenter.requestExecSRLXAdd(1,queryvlues);
                }
                break;
            case R.id.rl_ssfl:
                // There is no lookdetail check here, so the picker opens in view mode too; its
                // reply arrives as request code 600.
                readyGoForResult(SRLXXXSubcategoryListAvtivity.class,600);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies other than RESULT_OK are ignored, so cancelling the picker keeps the current
        // par_id.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case 100:
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString("result");
                    CustomToast.showLong(result);
                    break;
                case 600:
                    String par_idx=data.getStringExtra("par_id");
                    String par_name=data.getStringExtra("par_name");
                    // The id comes back as a string and is parsed; for example, "7" sets par_id to
                    // 7, and the label shows par_name.
                    par_id = Integer.parseInt(par_idx);
                    tvFl.setText(par_name);
                    break;
            }
        }
    }

    /**
     * Loads the record's id, par_id, issonnum and isstop so a later submit updates it. Unlike
     * AddSRLXXXActivity, it leaves tvFl unset and does not call setShow.
     */
    private void setDetailData(CKXXDetailBean data){
        par_id = data.getPar_id();
        id = data.getId();
        etNo.setText(data.getCode());
        etStaffname.setText(data.getFullname());
        etBz.setText(data.getComment());
        querytype = "修改";
        tvTitle.setText("修改信息");
        issonnum = data.getIssonnum();
        isstop = data.getIsstop();
        // A non-zero isstop checks the switch; if that changes the switch state, its listener
        // rewrites isstop as 0 or 1.
        swchAllowmorenty.setChecked(isstop == 0 ? false:true);
    }
}
