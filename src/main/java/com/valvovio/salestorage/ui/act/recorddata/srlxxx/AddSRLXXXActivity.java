/*
 * Runs a form for adding, editing or viewing one income-type record in the shared activity_addckxx
 * layout. initData reads the intent extras, pre-fills a timestamp code and, when a bean is passed,
 * asks the presenter for its detail. loadSuccess switches on the request tag: detail data goes
 * through setDetailData, and a successful save returns RESULT_OK. The fields id, par_id, issonnum
 * and isstop are written by the detail load, the picker result and the switch, and all four are
 * read back when onClick builds the submit payload.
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

public class AddSRLXXXActivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {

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
     * Sent as issonnum in the submit payload; it starts at 0 here and is replaced by the record's
     * own value when a detail loads.
     */
    int issonnum = 0;
    int apptype =2;
    /**
     * Parent id sent on submit: first the par_id extra (default 0), then the detail's par_id, or
     * the id returned by the picker opened with request code 600.
     */
    int par_id = 0;
    CKXXListBean  bean;
    /**
     * Zero means a new record, so submit calls the add request; any other value, taken from the
     * passed bean or the loaded detail, makes submit call the update request.
     */
    int id = 0;
    String querytype = "添加";
    /**
     * Holds 0 or 1 to match the switch; the switch listener writes it, and setDetailData loads it
     * before checking the switch.
     */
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
        setShowTitle(true, "添加收入类型", false, null);
    }

    /**
     * View mode from the lookdetail extra; it blocks the category picker, and once detail data
     * arrives setShow locks the inputs and hides both buttons.
     */
    boolean lookdetail = false;

    @Override
    protected void initData() {
        apptype = getIntent().getIntExtra("apptype",2);
        par_id = getIntent().getIntExtra("par_id",0);
        bean = (CKXXListBean)getIntent().getSerializableExtra("bean");
        lookdetail = getIntent().getBooleanExtra("lookdetail",false);

        // A new record gets a timestamp from TimeUtils as its default code; setDetailData replaces
        // it with the stored code when a record is loaded.
        etNo.setText(TimeUtils.getTimeYMDHMS());
        if(bean != null) {
            id = bean.getId();
            // The detail lookup runs only when a bean was passed in, and it is tagged 5 so that
            // loadSuccess sends the returned CKXXDetailBean to setDetailData.
            mPresenter.requestSearchSRLXDetail(5,id);
        }
        // The layout is shared, so the code and name labels and the name hint are relabelled here,
        // and the rlStop row is hidden.
        tvCode.setText("收入类型编号");
        tvName.setText("收入类型全名");
        etStaffname.setHint("请输入收入类型全名");
        rlStop.setVisibility(View.GONE);
        initListener();
    }

    @Override
    public void loadSuccess(Object data, int requestCode) {
        // Tag 1 is used by both the add and update calls in onClick, so either successful save
        // reports RESULT_OK to the caller and closes the screen.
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
        // The activity itself handles these clicks; onClick tells the three views apart by id.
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
    * Keeps etPym derived from the name: every change to etStaffname, including the setText in
    * setDetailData, refills etPym from PinyinUtils.getSpells, and an empty name clears it; the
    * other two callbacks only log.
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
                // tv_save closes the screen without sending a request or setting a result.
                finish();
                break;
            case R.id.tv_submit:
                // A tap that FastClickUtils reports as a fast repeat is ignored, so a double tap
                // sends one request; an empty name stops here with a toast before any payload is
                // built.
                if (FastClickUtils.isFastClick()) return;
                    if(etStaffname.getText().toString().isEmpty()){
                        CustomToast.showShortGravityCenter("请输入名称");
                        return;
                    }

                  // The payload mixes input text with the state fields; pym is the text the
                  // watcher generated, and etPhone and etAddress are not read.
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

                  if(id!=0){
                      mPresenter.requestExecSRLXUpdate(1,queryvlues);
                  }else{
                      mPresenter.requestExecSRLXAdd(1,queryvlues);
                  }
                break;
            case R.id.rl_ssfl:
                // In view mode the category row does nothing; otherwise the picker opens with
                // request code 600, and onActivityResult applies its reply.
                if(lookdetail)return;
                readyGoForResult(SRLXXXSubcategoryListAvtivity.class,600);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled, so a cancelled picker leaves par_id and the category
        // label unchanged.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case 100:
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString("result");
                    CustomToast.showLong(result);
                    break;
                case 600:
                    // The picker returns the id as a string extra, which is parsed into par_id;
                    // for example, "12" sets par_id to 12, and par_name is shown in tvFl.
                    String par_idx=data.getStringExtra("par_id");
                    String par_name=data.getStringExtra("par_name");
                    par_id = Integer.parseInt(par_idx);
                    tvFl.setText(par_name);
                    break;
            }
        }
    }

    /**
     * Copies a loaded record into the form and takes over its id, par_id, issonnum and isstop, so
     * a later submit becomes an update with those values. The name's setText fires the watcher, so
     * pym is rebuilt from the name and not loaded.
     */
    private void setDetailData(CKXXDetailBean data){
        par_id = data.getPar_id();
        id = data.getId();
        tvFl.setText(data.getPathname());
        etNo.setText(data.getCode());
        etStaffname.setText(data.getFullname());
        etBz.setText(data.getComment());
        querytype = "修改";
        tvTitle.setText("修改信息");
        issonnum = data.getIssonnum();
        isstop = data.getIsstop();
        // Any non-zero isstop checks the switch; when this changes the switch state, its listener
        // rewrites isstop as 0 or 1.
        swchAllowmorenty.setChecked(isstop == 0 ? false:true);


        // View-mode locking is applied here, after the detail has arrived, and not in initData.
        setShow();
    }

    /**
     * Does nothing unless lookdetail is set; in that case it disables the four text inputs,
     * retitles the screen and hides both buttons so no save can start.
     */
    public void  setShow(){
        if(lookdetail){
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
