/*
 * Runs the same add, edit and read-only flow as the bank account form, but for a bank account
 * category. It reuses the same layout, hides the pinyin and note rows, and sends issonnum 1 unless
 * a loaded record says otherwise. initData reads the launching Intent and, when a CKXXListBean is
 * passed, fetches its detail under code 5 for setDetailData. Submit sends an update when id is
 * non-zero and an add otherwise, both under code 1, and a successful save finishes with RESULT_OK.
 * The parent picker, under request 600, sets par_id.
 */
package com.valvovio.salestorage.ui.act.recorddata.yhzhxx;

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

/**
 * 新增及修改银行账户分类
 */
public class AddYHZHXXTypeActivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {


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
    @BindView(R.id.ll_pym)
    LinearLayout llPym;
    @BindView(R.id.ll_bz)
    LinearLayout llBz;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_stop)
    RelativeLayout rlStop;
    /**
     * Starts at 1 here, unlike the account form's 0; replaced by a loaded record's value.
     */
    int issonnum = 1;
    int apptype = 2;
    /**
     * Parent id: from the "par_id" extra (default 0), then overwritten by the loaded record or the
     * picker result.
     */
    int par_id = 0;
    /**
     * Zero means a new category; any other value makes submit call update instead of add.
     */
    int id = 0;
    String querytype = "添加";
    int isstop = 0;

    CKXXListBean bean;

    /**
     * Read-only flag from the "lookdetail" extra, applied once in initData; unlike the account
     * form, it neither blocks the picker nor disables the inputs.
     */
    boolean lookdetail = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addckxx;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "添加银行账户分类", false, null);
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initData() {
        apptype = getIntent().getIntExtra("apptype", 2);
        par_id = getIntent().getIntExtra("par_id", 0);
        bean = (CKXXListBean) getIntent().getSerializableExtra("bean");
        lookdetail = getIntent().getBooleanExtra("lookdetail", false);
        // A time-based default code, replaced by the record's own code once the detail loads.
        etNo.setText(TimeUtils.getTimeYMDHMS());
        // The rows are only hidden: pym is still filled by the name watcher, and both values are
        // still sent on submit.
        llPym.setVisibility(View.GONE);
        llBz.setVisibility(View.GONE);
        if (bean != null) {
            id = bean.getId();
            // Code 5 comes back as what in loadSuccess, which passes the result to setDetailData.
            mPresenter.requestSearchYHZHDetail(5, id);
        }
        // Read-only is applied at once, before any detail arrives: both buttons disappear and the
        // code field stops taking focus, while the name field stays editable with nothing to
        // submit it.
        if (lookdetail) {
            tvSubmit.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
            etNo.setFocusable(false);
        }
        tvCode.setText("银行账户编号");
        tvName.setText("银行账户全名");
        etStaffname.setHint("请输入银行账户全名");
        rlStop.setVisibility(View.GONE);
        initListener();
    }

    @Override
    public void loadStart(Object datasource, int what) {

    }

    @Override
    public void loadSuccess(Object result, int what) {
        // what 1 answers the save from onClick and closes the screen with RESULT_OK; what 5 is the
        // detail fetch.
        if (what == 1) {
            CustomToast.showShortGravityCenter("保存成功");
            setResult(RESULT_OK);
            finish();
        } else if (what == 5) {
            setDetailData((CKXXDetailBean) result);
        }
    }

    @Override
    public void loadFail(Object result, int what) {

    }

    @Override
    public void loadEmpty(Object result, int what) {

    }

    public void initListener() {
        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        rlSsfl.setOnClickListener(this);
        // Maps the switch to isstop: on sends 1, off sends 0.
        swchAllowmorenty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isstop = 1;
                } else {
                    isstop = 0;
                }
            }
        });
        // Each name change rewrites pym, including the setText from setDetailData.
        etStaffname.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View view) {
        Map<String, Object> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.tv_save:
                finish();
                break;
            case R.id.tv_submit:
                // Taps inside FastClickUtils' repeat window are ignored, so one burst of taps
                // sends one request.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // The full name is the only required input; an empty one aborts before the map is
                // used.
                if (etStaffname.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入名称");
                    return;
                }
                params.put("user_id", LoginContext.getLoginBean().getUser_id());
                params.put("id", id);
                params.put("issonnum", issonnum);
                params.put("par_id", par_id);
                params.put("code", etNo.getText().toString());
                params.put("fullname", etStaffname.getText().toString());
                params.put("pym", etPym.getText().toString());
                params.put("comment", etBz.getText().toString());
                params.put("isstop", isstop);
                // Example: a loaded category with id 7 is sent to requestExecYHZHUpdate with id 7;
                // a new one keeps id 0 and goes to requestExecYHZHAdd.
                if (id != 0) {
                    mPresenter.requestExecYHZHUpdate(1, params);
                } else {
                    mPresenter.requestExecYHZHAdd(1, params);
                }
                break;
            case R.id.rl_ssfl:
                // The picker opens even in read-only mode, since lookdetail is not checked here.
                readyGoForResult(YHZHXXSubcategoryListAvtivity.class, 600);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results change anything; a cancelled picker keeps par_id as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString("result");
                    CustomToast.showLong(result);
                    break;
                case 600:
                    String pid = data.getStringExtra("par_id");
                    String pname = data.getStringExtra("par_name");
                    // The id arrives as text, e.g. "3" sets par_id 3; a null or non-numeric value
                    // makes parseInt throw NumberFormatException.
                    par_id = Integer.parseInt(pid);
                    tvFl.setText(pname);
                    break;

            }
        }
    }

    /**
     * Fills the form and the held state from the server detail. Unlike the account form, it leaves
     * tvFl untouched and applies no read-only step, so the category label changes only through the
     * picker.
     */
    private void setDetailData(CKXXDetailBean bean) {
        par_id = bean.getPar_id();
        id  = bean.getId();
        etNo.setText(bean.getCode());
        etStaffname.setText(bean.getFullname());
        etBz.setText(bean.getComment());
        querytype = "修改";
        tvTitle.setText("修改信息");
        issonnum = bean.getIssonnum();
        isstop = bean.getIsstop();
        // The switch is set to match isstop; the listener it fires stores the same value again.
        swchAllowmorenty.setChecked(isstop != 0);
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            // An empty name clears pym instead of converting empty text.
            if (s.length() == 0) {
                etPym.setText("");
            } else {
                etPym.setText(PinyinUtils.getSpells(s.toString()));
            }
        }
    };
}
