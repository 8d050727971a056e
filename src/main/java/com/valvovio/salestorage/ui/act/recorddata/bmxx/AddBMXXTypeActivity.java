/*
 * Form screen that creates or edits one BM record through RecordDataPresenter. When started with a
 * "bean" extra it asks for that record's detail (request type 5) and fills the form when the reply
 * arrives; otherwise the form starts blank, with a timestamp as the code. Submitting packs the
 * fields into a map and sends an update when id is non-zero, or an add otherwise, both as request
 * type 1; a successful reply closes the screen with RESULT_OK. The parent is picked on
 * BMXXSubcategoryListAvtivity with request code 600, and a text watcher keeps the spelling field
 * in step with the name.
 */
package com.valvovio.salestorage.ui.act.recorddata.bmxx;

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

public class AddBMXXTypeActivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {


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
     * Sent unchanged on submit; in edit mode it takes the value from the loaded detail.
     */
    int issonnum = 1;

    /**
     * Taken from the "apptype" extra, defaulting to 2 when the extra is absent.
     */
    int apptype = 2;

    /**
     * Parent id sent on submit; the intent extra, the picker result or the loaded detail sets it,
     * and whichever came last wins.
     */
    int par_id = 0;
    /**
     * Zero means a new record, so submit calls add; any other value makes submit call update.
     */
    int id=0;
    String querytype = "添加";
    /**
     * Mirrors the switch: 1 when checked, 0 when not, and sent as "isstop".
     */
    int isstop=0;
    /**
     * Record passed in by the caller; when it is non-null the screen works in edit mode.
     */
    CKXXListBean bean;
    /**
     * When true the screen is read-only: both action buttons are hidden.
     */
    boolean  lookdetail=false;

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addckxx;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "添加部门分类", false, null);
    }

    @Override
    protected void initData() {
        // Each extra has a default, so starting the screen with no extras gives add mode with
        // parent 0.
        apptype = getIntent().getIntExtra("apptype", 2);
        par_id = getIntent().getIntExtra("par_id", 0);
        bean = (CKXXListBean) getIntent().getSerializableExtra("bean");
         lookdetail = getIntent().getBooleanExtra("lookdetail", false);

        // Default code is the current time; in edit mode setDetailData overwrites it once the
        // detail arrives.
        etNo.setText(TimeUtils.getTimeYMDHMS());
        llPym.setVisibility(View.GONE);
        llBz.setVisibility(View.GONE);
        if (bean != null) {
            // id is set before the detail request returns, so a submit made before the reply still
            // goes out as an update.
            id =bean.getId();
            // The request is asynchronous; the fields are filled later, in loadSuccess with
            // request type 5.
            mPresenter.requestSearchBMDetail(5, bean.getId());

        }
        // Only the buttons and the code field are locked; the other inputs can still be edited,
        // but without tvSubmit nothing is sent.
        if (lookdetail){
            tvSubmit.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
            etNo.setFocusable(false);
        }
        // Relabels the shared activity_addckxx layout and hides the rows this record type does not
        // use.
        tvCode.setText("部门编号");
        tvName.setText("部门全名");
        etStaffname.setHint("请输入部门全名");
        rlStop.setVisibility(View.GONE);
        initListener();
    }

    @Override
    public void loadStart(Object resultCode, int requestType) {

    }

    @Override
    public void loadSuccess(Object message, int requestType) {
        // Request type 1 is the save reply, for both add and update; type 5 carries a
        // CKXXDetailBean for the form.
        if (requestType == 1) {
            CustomToast.showShortGravityCenter("保存成功");
            setResult(RESULT_OK);
            finish();
        } else if (requestType == 5) {
            setDetailData((CKXXDetailBean) message);
        }
    }

    @Override
    public void loadFail(Object message, int requestType) {

    }

    @Override
    public void loadEmpty(Object message, int requestType) {

    }


    /**
     * Must run after the views are bound, because it attaches listeners to the bound fields.
     */
    public void initListener() {
        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        rlSsfl.setOnClickListener(this);
        swchAllowmorenty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    isstop=1;
                }else {
                    isstop=0;
                }
            }
        });
        // The watcher fills etPym from the name, so the pym value is sent even though its row is
        // hidden.
        etStaffname.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                finish();
                break;
            case R.id.tv_submit:
                // Drops taps that come too quickly, so one press cannot send the add twice.
                if (FastClickUtils.isFastClick()) {
                    return;
                }

                // The name is the only required field; every other field is sent as whatever text
                // it holds, even empty.
                if (etStaffname.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入名称");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // Relies on LoginContext holding a logged-in user; the user id goes with every add
                // or update.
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
                // id decides the call: for example, after a detail with id 12 has loaded, submit
                // calls requestExecBMUpdate with id 12.
                if (id != 0) {
                    mPresenter.requestExecBMUpdate(1, map);
                } else {
                    mPresenter.requestExecBMAdd(1, map);
                }
                break;
            case R.id.rl_ssfl:
                // Request code 600 must match the case in onActivityResult that reads the picked
                // parent.
                readyGoForResult(BMXXSubcategoryListAvtivity.class,600);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled picker, leaves par_id and the label unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 600:
                    // This local id hides the field id, so picking a parent never switches the
                    // screen between add and update.
                    String id = data.getStringExtra("par_id");
                    String fullname = data.getStringExtra("par_name");
                    // The picker returns the parent id as a string; parseInt throws if it is null
                    // or not a decimal integer.
                    par_id = Integer.parseInt(id);
                    tvFl.setText(fullname);
                    break;

                case 100:
                    Bundle bundle = data.getExtras();
                    // Shows the "result" string from the returned extras in a long toast; nothing
                    // else is changed.
                    String scanResult = bundle.getString("result");

                    CustomToast.showLong(scanResult);
                    break;
            }
        }
    }

    /**
     * Copies the detail into the form and state. Setting the name fires the watcher, which
     * rebuilds etPym, so pym needs no direct set here.
     */
    private void setDetailData(CKXXDetailBean bean) {

        par_id = bean.getPar_id();
        this.id=bean.getId();
        etNo.setText(bean.getCode());
        etStaffname.setText(bean.getFullname());
        etBz.setText(bean.getComment());
        etPhone.setText(bean.getTel());
        etAddress.setText(bean.getAddr());

        querytype = "修改";
        tvTitle.setText("修改信息");
        issonnum = bean.getIssonnum();
        isstop = bean.getIsstop();
        // setChecked fires the switch listener, which sets isstop again to the same 0 or 1.
        swchAllowmorenty.setChecked(bean.getIsstop()!=0);

    }


    /**
     * Only afterTextChanged changes anything; the other two callbacks only log.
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
        public void afterTextChanged(Editable str) {
            Log.i("afterTextChanged", str.toString());
            // An emptied name clears the spelling field instead of passing an empty string to
            // PinyinUtils.
            if (str.length() == 0) {
                etPym.setText("");
                return;
            }
            etPym.setText(PinyinUtils.getSpells(str.toString()));
        }
    };
}
