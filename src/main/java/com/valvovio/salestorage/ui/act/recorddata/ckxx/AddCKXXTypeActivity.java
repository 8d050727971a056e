/*
 * Adds, edits or shows a category-level record with the same layout and the same
 * RecordDataPresenter calls as AddCKXXActivity, but sends issonnum 1 by default and hides the pym
 * and comment rows. initData reads the launch extras, puts a timestamp in the code field, requests
 * detail under action 5 for a passed bean, and applies the view-only lock at once. loadSuccess
 * then fills the form, or after an action 1 save returns RESULT_OK and closes. The id chooses
 * update over add on submit, and par_id may come from the picker under request code 600.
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

public class AddCKXXTypeActivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {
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
    /**
     * Starts at 1, not the 0 used in AddCKXXActivity, and goes out as issonnum on submit unless a
     * loaded detail overwrites it.
     */
    int issonnum = 1;
    int apptype = 2;
    int par_id = 0;
    /**
     * 0 makes submit call requestExecCKAdd; any non-zero value makes it call requestExecCKUpdate.
     */
    int id = 0;
    String querytype = "添加";
    CKXXListBean bean;
    int isstop = 0;
    /**
     * When true, initData hides the submit and save buttons and stops etNo from taking focus.
     */
    boolean lookdetail = false;

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "添加仓库分类", false, null);

    }

    @Override
    protected void initData() {

        apptype = getIntent().getIntExtra("apptype", 2);
        par_id = getIntent().getIntExtra("par_id", 0);
        bean = (CKXXListBean) getIntent().getSerializableExtra("bean");
        lookdetail = getIntent().getBooleanExtra("lookdetail", false);
        etNo.setText(TimeUtils.getTimeYMDHMS());
        // The pym and comment rows are hidden, but their EditTexts are still read on submit: pym
        // is filled by the name watcher, and the comment comes from loaded detail or stays empty.
        llPym.setVisibility(View.GONE);
        llBz.setVisibility(View.GONE);
        // A passed bean marks an existing record: its id makes submit update, and the action 5
        // result reaches setDetailData through loadSuccess.
        if (bean != null) {
            id = bean.getId();
            //请求数据
            mPresenter.requestSearchCKDetail(5, bean.getId());
        }
        // This lock runs before any detail response and covers only the two buttons and etNo.
        if (lookdetail) {
            tvSubmit.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
            etNo.setFocusable(false);
        }
        initListener();
    }

    @Override
    public void loadStart(Object o, int pageaction) {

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
    public void loadFail(Object o, int pageaction) {

    }

    @Override
    public void loadEmpty(Object o, int pageaction) {

    }

    /**
     * Action 1 is the add or update save, which closes with RESULT_OK (-1); action 5 is the detail
     * fetch, which fills the form.
     */
    @Override
    public void loadSuccess(Object o, int pageaction) {
        if (pageaction == 1) {
            CustomToast.showShortGravityCenter("保存成功");
            setResult(-1);
            finish();
        } else if (pageaction == 5) {
            setDetailData((CKXXDetailBean) o);
        }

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
                // Closes the screen without sending anything.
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
                // Uses the same keys as AddCKXXActivity; only the default issonnum differs.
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
                // Opens the picker with request code 600 in every mode, including view-only.
                readyGoForResult(CKXXSubcategoryListAvtivity.class, 600);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
            // An empty name clears pym; otherwise pym is rebuilt from the whole name after every
            // edit, overwriting any manual pym text.
            if (edit.length() == 0) {
                etPym.setText("");
            } else {
                etPym.setText(PinyinUtils.getSpells(edit.toString()));
            }
        }
    };

    /**
     * Fills the form from the detail but leaves tvFl alone, so the category label shows only a
     * pick made on this screen. Setting the name fires the pym watcher once it is registered, and
     * setChecked re-runs the switch listener with the same isstop.
     */
    private void setDetailData(CKXXDetailBean body) {
        par_id = body.getPar_id();
        id = body.getId();
        etNo.setText(body.getCode());
        etStaffname.setText(body.getFullname());
        etBz.setText(body.getComment());
        querytype = "修改";
        tvTitle.setText("修改信息");
        issonnum = body.getIssonnum();
        isstop = body.getIsstop();
        swchAllowmorenty.setChecked(isstop == 0 ? false : true);

    }
}
