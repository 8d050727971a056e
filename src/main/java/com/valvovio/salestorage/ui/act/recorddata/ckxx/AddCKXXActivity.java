/*
 * Lets the user create a record, or load an existing one by id to edit or only view it, and
 * submits it through RecordDataPresenter. initData reads the launch extras, puts a timestamp in
 * the code field and, when a list bean is passed, asks the presenter for the detail under action
 * 5. loadSuccess sends action 5 results into setDetailData and closes the screen with RESULT_OK
 * after an action 1 save. The id field decides between the update and add requests on submit, and
 * par_id can be replaced by a pick returned from CKXXSubcategoryListAvtivity under request code
 * 600. A text watcher keeps the pym field derived from the name field.
 */
package com.valvovio.salestorage.ui.act.recorddata.ckxx;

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

public class AddCKXXActivity extends BaseActivity<RecordDataPresenter> implements RecordDataView{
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

    /**
     * Sent unchanged as issonnum on submit; stays 0 unless a loaded detail overwrites it.
     */
    int issonnum = 0;
    int apptype = 2;
    int par_id = 0;
    /**
     * 0 marks a new record, so submit calls requestExecCKAdd; a non-zero value, taken from the
     * bean or the loaded detail, makes it call requestExecCKUpdate.
     */
    int id = 0;
    String querytype = "添加";
    CKXXListBean bean;
    /**
     * Mirrors the switch, 1 when checked and 0 when not, and goes out as isstop on submit.
     */
    int isstop = 0;
    /**
     * Only takes effect once detail data arrives, because setShow is called from setDetailData.
     */
    boolean lookdetail = false;//true:只用来看

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "添加仓库", false, null);

    }

    @Override
    protected void initData() {

        apptype = getIntent().getIntExtra("apptype", 2);
        par_id = getIntent().getIntExtra("par_id", 0);
        bean = (CKXXListBean) getIntent().getSerializableExtra("bean");
        lookdetail = getIntent().getBooleanExtra("lookdetail", false);
        // The default code is the current time as text; setDetailData replaces it when an existing
        // record loads.
        etNo.setText(TimeUtils.getTimeYMDHMS());
        // A passed bean means an existing record: its id is kept so that submit updates, and
        // action 5 tags the detail request whose result loadSuccess hands to setDetailData.
        if (bean!= null ){
            id = bean.getId();
            //请求数据
            mPresenter.requestSearchCKDetail(5,bean.getId());
        }
        initListener();
    }

    @Override
    public void loadStart(Object o, int pageaction) {

    }


    @Override
    public void loadFail(Object o, int pageaction) {

    }

    @Override
    public void loadEmpty(Object o, int pageaction) {

    }

    /**
     * Dispatches on the action code the request was made with: 1 for add or update, 5 for the
     * detail fetch. setResult(-1) is RESULT_OK, so the caller can tell that a save happened.
     */
    @Override
    public void loadSuccess(Object o, int pageaction) {
        if (pageaction==1) {
            CustomToast.showShortGravityCenter("保存成功");
            setResult(-1);
            finish();
        } else if (pageaction==5) {
            setDetailData((CKXXDetailBean) o);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addckxx;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    public void initListener() {
        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        rlSsfl.setOnClickListener(this);
        swchAllowmorenty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    isstop = 1;
                else
                    isstop = 0;
            }
        });
        etStaffname.addTextChangedListener(watcher);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // This button only closes the screen and sends nothing; saving goes through
                // tv_submit.
                this.finish();
                break;
            case R.id.tv_submit:
                // Ignores taps that FastClickUtils reports as too quick, to keep repeated presses
                // from sending duplicate requests.
                if (FastClickUtils.isFastClick())
                    return;
                if (etStaffname.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入名称");
                    return;
                }
                // The code value comes from etNo, which still holds the timestamp unless detail
                // data replaced it; pym comes from the name watcher.
                Map params = new HashMap<>();
                params.put("user_id", LoginContext.getLoginBean().getUser_id());
                params.put("id", id);
                params.put("issonnum", issonnum);
                params.put("par_id", par_id);
                params.put("code", etNo.getText().toString());
                params.put("fullname", etStaffname.getText().toString());
                params.put("pym", etPym.getText().toString());
                params.put("comment", etBz.getText().toString());
                params.put("isstop", isstop);
                if (id != 0)
                    mPresenter.requestExecCKUpdate(1, params);
                else
                    mPresenter.requestExecCKAdd(1, params);

                break;
            case R.id.rl_ssfl:
                // In view-only mode the category picker does not open, so par_id keeps its loaded
                // value.
                if (lookdetail)
                    return;
                readyGoForResult(CKXXSubcategoryListAvtivity.class, 600);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled picker leaves par_id and the label as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    Bundle bundle = data.getExtras();
                    CustomToast.showLong(bundle.getString("result"));
                    break;
                case 600:
                    String par_idr = data.getStringExtra("par_id");
                    String pathname = data.getStringExtra("par_name");
                    // The picker must return par_id as a decimal string, because Integer.parseInt
                    // throws NumberFormatException on anything else, including null.
                    par_id = Integer.parseInt(par_idr);
                    tvFl.setText(pathname);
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
        public void afterTextChanged(Editable edit) {
            Log.i("afterTextChanged", edit.toString());
            // Clearing the name clears pym; otherwise pym is rebuilt from the whole name on every
            // edit, so a manual pym edit is overwritten by the next name change.
            if (edit.length() == 0) {
                etPym.setText("");
            } else {
                etPym.setText(PinyinUtils.getSpells(edit.toString()));
            }
        }
    };

    /**
     * Fills the form from a fetched detail and switches the title to edit mode. Setting
     * etStaffname fires the watcher once it is registered, so pym is recomputed from the name
     * instead of being loaded. setChecked fires the switch listener, which writes the same isstop
     * value back.
     */
    private void setDetailData(CKXXDetailBean body) {
        par_id = body.getPar_id();
        id = body.getId();
        tvFl.setText(body.getPathname());
        etNo.setText(body.getCode());
        etStaffname.setText(body.getFullname());
        etBz.setText(body.getComment());
        querytype = "修改";
        tvTitle.setText("修改信息");
        issonnum = body.getIssonnum();
        isstop = body.getIsstop();
        swchAllowmorenty.setChecked(isstop == 0 ? false : true);
        setShow();

    }


    /**
     * Disables the text fields and hides both buttons in view-only mode; since only setDetailData
     * calls it, the lock waits for the detail response.
     */
    public void setShow() {
        if (lookdetail) {
            etNo.setEnabled(false);
            etStaffname.setEnabled(false);
            etPym.setEnabled(false);
            etBz.setEnabled(false);
            tvTitle.setText("详情信息");
            tvSubmit.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);

        }
    }


}
