/*
 * A form screen that creates, edits or only displays one record through RecordDataPresenter.
 * initData reads the intent extras and fills the defaults. When a "bean" extra is present, it asks
 * for the stored record under request code 5, and loadSuccess copies that record into the fields
 * and inputs. Submitting sends the inputs plus four hidden int fields under request code 1. It
 * calls the update request when id is non-zero and the add request otherwise. A picker started for
 * result 600 can replace the parent id before saving.
 */
package com.valvovio.salestorage.ui.act.recorddata.bmxx;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
 * @desc 添加部门 on the shared activity_addckxx layout: adds a department, or with a "bean" extra
 * edits it ("lookdetail" only shows it). Request 1 is the save, 5 the detail.
 */
public class AddBMXXActivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {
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
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_stop)
    RelativeLayout rlStop;

    /**
     * Hidden values sent unchanged in every save. issonnum and isstop have no input on this
     * screen, since the stop row is hidden, and change only when the detail response arrives, so a
     * new record always sends 0 for both.
     */
    int issonnum = 0;
    int par_id = 0;
    /**
     * Zero means a new record; any other value turns a submit into an update. It is set from the
     * bean extra and then again from the detail response.
     */
    int id = 0;
    int isstop = 0;
    boolean lookdetail = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addckxx;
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
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "添加部门", false, null);
    }

    @Override
    protected void initData() {
        par_id = getIntent().getIntExtra("par_id", 0);
        CKXXListBean bean = (CKXXListBean) getIntent().getSerializableExtra("bean");
        lookdetail = getIntent().getBooleanExtra("lookdetail", false);
        // The code input starts as the current time text, so a new record gets a code without
        // typing; in edit mode the detail response overwrites it.
        etNo.setText(TimeUtils.getTimeYMDHMS());
        tvCode.setText("部门编号");
        tvName.setText("部门全名");
        etStaffname.setHint("请输入部门全名");
        rlStop.setVisibility(View.GONE);
        if (bean != null) {
            id = bean.getId();
            mPresenter.requestSearchBMDetail(5, id);
        }
        // Read-only mode only disables inputs and hides both buttons. setText still works on
        // disabled views, so the detail response still fills them.
        if (lookdetail) {
            etNo.setEnabled(false);
            etStaffname.setEnabled(false);
            etPym.setEnabled(false);
            etPhone.setEnabled(false);
            etAddress.setEnabled(false);
            etBz.setEnabled(false);
            tvSubmit.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
        }
        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        rlSsfl.setOnClickListener(this);
        // Derives pym from the name on every change, including the setText in loadSuccess. That is
        // how an edited record's pym gets filled, because the detail's own pym is never copied. A
        // hand edit to pym is replaced on the next name change.
        etStaffname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etPym.setText(s.length() == 0 ? "" : PinyinUtils.getSpells(s.toString()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This button sends nothing; it only closes the screen.
            case R.id.tv_save:
                finish();
                break;
            case R.id.tv_submit:
                if (FastClickUtils.isFastClick()) return;
                // Only a zero-length name is refused. The text is not trimmed, so a name of spaces
                // passes.
                if (etStaffname.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入名称");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("user_id", LoginContext.getLoginBean().getUser_id());
                map.put("id", id);
                map.put("issonnum", issonnum);
                map.put("par_id", par_id);
                map.put("code", etNo.getText().toString());
                map.put("fullname", etStaffname.getText().toString());
                map.put("pym", etPym.getText().toString());
                map.put("tel", etPhone.getText().toString());
                map.put("addr", etAddress.getText().toString());
                map.put("comment", etBz.getText().toString());
                map.put("isstop", isstop);
                // Example: opened with a bean whose id is 12, the submit goes to
                // requestExecBMUpdate; opened without one, id stays 0 and requestExecBMAdd is
                // used.
                if (id != 0) {
                    mPresenter.requestExecBMUpdate(1, map);
                } else {
                    mPresenter.requestExecBMAdd(1, map);
                }
                break;
            case R.id.rl_ssfl:
                // In read-only mode the picker cannot be opened, so par_id keeps the loaded value.
                if (lookdetail) return;
                readyGoForResult(BMXXSubcategoryListAvtivity.class, 600);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker must put par_id as a decimal string; parseInt throws on null or non-numeric
        // text. Any other result, such as a cancel, leaves par_id and the label unchanged.
        if (resultCode == RESULT_OK && requestCode == 600) {
            par_id = Integer.parseInt(data.getStringExtra("par_id"));
            tvFl.setText(data.getStringExtra("par_name"));
        }
    }

    @Override
    public void loadStart(Object data, int requestCode) {
    }

    /**
     * Request 1 finishes with RESULT_OK so a caller that started this screen for result can
     * reload. Request 5 takes par_id, id, issonnum and isstop from the server before filling the
     * inputs, so a later submit sends them back unchanged.
     */
    @Override
    public void loadSuccess(Object data, int requestCode) {
        if (requestCode == 1) {
            CustomToast.showShortGravityCenter("保存成功");
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 5) {
            CKXXDetailBean detail = (CKXXDetailBean) data;
            par_id = detail.getPar_id();
            id = detail.getId();
            issonnum = detail.getIssonnum();
            isstop = detail.getIsstop();
            tvFl.setText(detail.getPathname());
            etNo.setText(detail.getCode());
            etStaffname.setText(detail.getFullname());
            etPhone.setText(detail.getTel());
            etAddress.setText(detail.getAddr());
            etBz.setText(detail.getComment());
            tv_title.setText(lookdetail ? "详情信息" : "修改信息");
        }
    }

    /**
     * Empty and failed responses trigger nothing here, so the form keeps what it shows.
     */
    @Override
    public void loadEmpty(Object data, int requestCode) {
    }

    @Override
    public void loadFail(Object data, int requestCode) {
    }
}
