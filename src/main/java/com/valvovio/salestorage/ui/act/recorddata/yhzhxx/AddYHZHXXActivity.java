/*
 * Lets the user create a bank account record, edit one, or view one read-only. initData reads the
 * launching Intent. When a CKXXListBean extra is present, it fetches that record's detail with
 * request code 5 and hands it to setDetailData; otherwise the form starts empty apart from a
 * time-based code. Submit packs the inputs and the held state (id, par_id, issonnum, isstop) into
 * a map. It sends an update when id is non-zero and an add otherwise, both under code 1, and
 * loadSuccess then closes the screen with RESULT_OK. The category row opens a picker whose result,
 * under request 600, replaces par_id.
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
 * 添加银行账号信息
 */
public class AddYHZHXXActivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {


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
    /**
     * Stays 0 on this form unless a loaded record supplies its own value; it is sent as-is on
     * submit.
     */
    int issonnum = 0;
    int apptype = 2;
    /**
     * Parent category id: starts from the "par_id" extra (default 0), then is overwritten by the
     * loaded record or by the picker result, whichever comes last.
     */
    int par_id = 0;
    /**
     * Zero means a new record; any other value makes submit call the update request instead of
     * add.
     */
    int id = 0;
    String querytype = "添加";
    /**
     * 1 while the switch is on, 0 otherwise; kept in step by the switch listener and by
     * setDetailData.
     */
    int isstop = 0;

    CKXXListBean bean;

    /**
     * Read-only mode from the "lookdetail" extra: it blocks the category picker at once, but locks
     * the inputs only after the detail arrives, in setShow.
     */
    boolean lookdetail = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addckxx;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "添加银行账户", false, null);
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
        // Only the bean's id is used; every value shown comes from the detail response, not from
        // this list item.
        bean = (CKXXListBean) getIntent().getSerializableExtra("bean");
        lookdetail = getIntent().getBooleanExtra("lookdetail", false);
        // A new record gets the current time text as its code, so the code is never empty; a
        // loaded record's code replaces it in setDetailData.
        etNo.setText(TimeUtils.getTimeYMDHMS());
        if (bean != null) {
            id = bean.getId();
            // Code 5 returns as what in loadSuccess, which routes the result to setDetailData.
            mPresenter.requestSearchYHZHDetail(5, id);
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
        // what 1 answers the add or update sent from onClick; on success the caller gets RESULT_OK
        // and this screen closes.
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
        // Maps the switch to isstop, e.g. turning it on makes the next submit send isstop 1.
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
        // Each change to the name rewrites the pinyin field, including the setText done in
        // setDetailData, so pym follows the name.
        etStaffname.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View view) {
        Map<String, Object> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.tv_save:
                // This button closes the form without sending anything.
                finish();
                break;
            case R.id.tv_submit:
                // A tap inside FastClickUtils' repeat window is dropped, so a double tap sends one
                // request, not two.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Only the full name is required; an empty name stops here before any request is
                // built.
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
                // Example: after loading a record with id 42, submit calls requestExecYHZHUpdate
                // with id 42; a fresh form keeps id 0 and calls requestExecYHZHAdd.
                if (id != 0) {
                    mPresenter.requestExecYHZHUpdate(1, params);
                } else {
                    mPresenter.requestExecYHZHAdd(1, params);
                }
                break;
            case R.id.rl_ssfl:
                // In read-only mode the category row ignores taps.
                if (lookdetail) {
                    return;
                }
                // The chosen category comes back through onActivityResult under request 600.
                readyGoForResult(YHZHXXSubcategoryListAvtivity.class, 600);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves par_id and the label unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Request 100 shows the returned "result" string as a long toast.
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString("result");
                    CustomToast.showLong(result);
                    break;
                case 600:
                    String pid = data.getStringExtra("par_id");
                    String pname = data.getStringExtra("par_name");
                    // The picker sends the id as text, e.g. "12" becomes par_id 12; a missing or
                    // non-numeric value makes parseInt throw NumberFormatException.
                    par_id = Integer.parseInt(pid);
                    tvFl.setText(pname);
                    break;

            }
        }
    }

    /**
     * Copies the server detail into the form and the held state. pathname becomes the category
     * label, and pym is filled indirectly through the name watcher. setShow runs last so read-only
     * locking applies to the loaded values.
     */
    private void setDetailData(CKXXDetailBean ckxxDetailBean) {
        par_id = ckxxDetailBean.getPar_id();
        id = ckxxDetailBean.getId();
        tvFl.setText(ckxxDetailBean.getPathname());
        etNo.setText(ckxxDetailBean.getCode());
        etStaffname.setText(ckxxDetailBean.getFullname());
        etBz.setText(ckxxDetailBean.getComment());
        querytype = "修改";
        tvTitle.setText("修改信息");
        issonnum = ckxxDetailBean.getIssonnum();
        isstop = ckxxDetailBean.getIsstop();
        // Keeps the switch matching isstop; the listener it triggers writes back the same value.
        swchAllowmorenty.setChecked(isstop != 0);
        setShow();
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
            // An emptied name clears pym instead of converting an empty string.
            if (s.length() == 0) {
                etPym.setText("");
            } else {
                etPym.setText(PinyinUtils.getSpells(s.toString()));
            }
        }
    };

    /**
     * Acts only in read-only mode: disables the four inputs, retitles the screen and hides both
     * buttons; before the detail loads, the form stays editable.
     */
    public void setShow() {
        if (lookdetail) {
            etNo.setEnabled(false);
            etStaffname.setEnabled(false);
            etBz.setEnabled(false);
            etPym.setEnabled(false);
            tvTitle.setText("详情信息");
            tvSubmit.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
        }
    }
}
