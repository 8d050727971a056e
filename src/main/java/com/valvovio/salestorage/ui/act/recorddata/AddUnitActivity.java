/*
 * Form screen for creating, editing or only viewing a unit record, with all loading and saving
 * done through RecordDataPresenter. initData reads the launch extras. When a CKXXListBean is
 * passed, it asks the presenter for that record's details, which come back to loadSuccess with
 * type 5; setDetailData then fills the form and may switch it to read-only. Submitting packs the
 * fields into a map and sends an add request when id is 0 or an update otherwise. Both replies
 * arrive as type 1, which returns the id and name to the caller and closes the screen.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.CKXXListBean;
import com.valvovio.salestorage.bean.SearchWLDWDetailBean;
import com.valvovio.salestorage.bean.SelectDataListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.widget.dialog.DialogLeftAndSelectDataBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.PinyinUtils;
import com.valvovio.salestorage.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter answers through RecordDataView's load methods, and the int type tells which
 * request finished: 1 for add or update, 5 for detail.
 */
public class AddUnitActivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {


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
    @BindView(R.id.et_unitname)
    EditText etUnitname;
    @BindView(R.id.et_pym)
    EditText etPym;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_mobilphone)
    EditText etMobilphone;
    @BindView(R.id.et_lxr)
    EditText etLxr;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_syjg)
    EditText etSyjg;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_syjg)
    LinearLayout llSyjg;
    @BindView(R.id.iv_syjg)
    ImageView ivSyjg;
    @BindView(R.id.et_ysksx)
    EditText etYsksx;
    @BindView(R.id.et_yfksx)
    EditText etYfksx;
    @BindView(R.id.rl_ssfl)
    RelativeLayout rlSsfl;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.swch_allowmorenty)
    Switch swchAllowmorenty;
    /**
     * Row passed by the caller; when it is non-null an existing record is opened and its details
     * are fetched.
     */
    CKXXListBean bean;
    /**
     * Copied from the loaded detail and sent back unchanged on submit; it stays 0 for a new
     * record.
     */
    int issonnum = 0;
    int apptype = 1;
    /**
     * Category id sent as par_id. It starts from the launch extra and is then replaced by the
     * loaded record or by the category picker result under request 600.
     */
    int par_id = 0;
    /**
     * 0 means a new record: submit sends the add request for 0 and the update request for any
     * other value.
     */
    int id = 0;
    /**
     * Becomes "修改" once details load, and is then shown as the title.
     */
    String querytype = "添加";
    /**
     * Holds the id of the chosen price option from sjList, not its list position, and is sent as
     * saleselect.
     */
    int saleselect = 0;
    /**
     * Options for the price dialog. The ids are not in list order (4 comes after 6), so a lookup
     * must go by id, as setDetailData does.
     */
    List<SelectDataListBean> sjList = new ArrayList<>();
    /**
     * Set to 1 while the switch is checked and 0 otherwise; sent as isstop.
     */
    int isstop = 0;
    /**
     * When true, the text fields are disabled after details load and the picker rows ignore taps.
     */
    boolean lookdetail=false;


    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle bundle) {
        setShowTitle(true, "添加往来单位", false, null);
    }

    @Override
    protected void initData() {
        apptype = getIntent().getIntExtra("apptype", 1);
        par_id = getIntent().getIntExtra("par_id", 0);
        bean = (CKXXListBean) getIntent().getSerializableExtra("bean");
        lookdetail=getIntent().getBooleanExtra("lookdetail",false);

        // Default code for a new record; setDetailData overwrites it when an existing record
        // loads.
        etNo.setText(TimeUtils.getTimeYMDHMS());

        if (bean != null) {
            id = bean.getId();
            // The reply is expected in loadSuccess with type 5.
            mPresenter.requestSearchWLDWDetail(5, id);
        }
        // Example: picking "预设售价4" stores saleselect 5, and after a reload setDetailData maps 5
        // back to the same label.
        sjList.add(new SelectDataListBean(0, "无", false));
        sjList.add(new SelectDataListBean(1, "预设售价1", false));
        sjList.add(new SelectDataListBean(2, "预设售价2", false));
        sjList.add(new SelectDataListBean(3, "预设售价3", false));
        sjList.add(new SelectDataListBean(5, "预设售价4", false));
        sjList.add(new SelectDataListBean(6, "预设售价5", false));
        sjList.add(new SelectDataListBean(4, "零售价", false));
        sjList.add(new SelectDataListBean(7, "成本价", false));

        initListener();
    }

    @Override
    public void loadSuccess(Object data, int type) {
        // Type 1 answers both add and update. data is cast to String and returned as clientId,
        // together with the name currently in the form, to a caller that started this screen for a
        // result.
        if (type == 1) {
            String dic = (String) data;
            CustomToast.showShortGravityCenter("保存成功");
            Intent intent = new Intent();
            intent.putExtra("clientId", dic);
            intent.putExtra("clientName", etUnitname.getText().toString());
            setResult(RESULT_OK, intent); //设置操作结果及返回数据
            finish();
        } else if (type == 5) {
            SearchWLDWDetailBean bean = (SearchWLDWDetailBean) data;
            setDetailData(bean);
        }
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    public void initListener() {
        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        llSyjg.setOnClickListener(this);
        rlSsfl.setOnClickListener(this);
        etSyjg.setOnClickListener(this);
        ivSyjg.setOnClickListener(this);
        // Keeps isstop in step with the switch, including when setDetailData calls setChecked.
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

        // Each name edit regenerates etPym through the watcher below.
        etUnitname.addTextChangedListener(watcher);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                finish();
                break;
            case R.id.tv_submit:
                // Drops rapid repeat taps, so one tap does not send two requests.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // The name is the only field checked before sending; every other field goes as
                // typed, even when empty.
                if(etUnitname.getText().toString().isEmpty()){
                    CustomToast.showShortGravityCenter("请输入名称");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("user_id", LoginContext.getLoginBean().getUser_id());
                map.put("id", id);
                map.put("type", 2);
                map.put("issonnum", issonnum);
                map.put("par_id", par_id);
                map.put("code", etNo.getText().toString());
                map.put("fullname", etUnitname.getText().toString());
                map.put("pym", etPym.getText().toString());
                map.put("tel", etPhone.getText().toString());
                map.put("sjhm", etMobilphone.getText().toString());
                map.put("person", etLxr.getText().toString());
                map.put("addr", etAddress.getText().toString());
                map.put("saleselect", saleselect);
                map.put("comment", etBz.getText().toString());
                // Empty credit fields are sent as "0" rather than as an empty string.
                map.put("ys_xyd", etYsksx.getText().toString().isEmpty() ? "0" : etYsksx.getText().toString());
                map.put("yf_xyd", etYfksx.getText().toString().isEmpty() ? "0" : etYfksx.getText().toString());
                map.put("isstop", isstop);
                if (id == 0) {
                    mPresenter.requestExecwldwAdd(1, map);
                } else {
                    mPresenter.requestExecwldwUpdate(1, map);
                }
                break;
            case R.id.rl_ssfl:
                // In view-only mode both pickers ignore taps, because setShow disables only the
                // text fields.
                if(lookdetail){
                    return;
                }
                // The chosen category comes back under request code 600 in onActivityResult.
                readyGoForResult(UnitInformationSubcategoryListAvtivity.class, 600);
                break;
            case R.id.et_syjg:
                if(lookdetail){
                    return;
                }
                // sure receives the option id and its label; the id is the value that gets
                // submitted.
                DialogUtils.showRegisterSelectDataDialog(this, sjList, new DialogLeftAndSelectDataBack() {
                    @Override
                    public void sure(int number, String text) {
                        saleselect = number;
                        etSyjg.setText(text);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.iv_syjg:
                if(lookdetail){
                    return;
                }
                // Opens the same dialog as the etSyjg case, so tapping the icon behaves like
                // tapping the field.
                DialogUtils.showRegisterSelectDataDialog(this, sjList, new DialogLeftAndSelectDataBack() {
                    @Override
                    public void sure(int number, String text) {
                        saleselect = number;
                        etSyjg.setText(text);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the current values in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The scan result from request 100 is only shown as a long toast and is not
                    // stored.
                    Bundle bundle = data.getExtras();
                    String scanResult = bundle.getString("result");
                    CustomToast.showLong(scanResult);
                    break;
                case 600:
                    String parId = data.getStringExtra("par_id");
                    String parName = data.getStringExtra("par_name");
                    // The picker must return par_id as a decimal string; Integer.parseInt throws
                    // NumberFormatException otherwise.
                    par_id = Integer.parseInt(parId);
                    tvFl.setText(parName);
                    break;
            }
        }
    }

    /**
     * Failure, start and empty results give no feedback on this screen.
     */
    @Override
    public void loadFail(Object data, int type) {

    }

    @Override
    public void loadStart(Object data, int type) {

    }

    @Override
    public void loadEmpty(Object data, int type) {

    }

    /**
     * Replaces the form and the state fields with the server record, then applies read-only mode
     * if it was requested. setShow is called only from here, so lookdetail takes effect only when
     * a bean was passed and its detail loaded.
     */
    private void setDetailData(SearchWLDWDetailBean bean) {
        par_id = bean.getPar_id();
        id = bean.getId();

        tvFl.setText(bean.getPathname());
        etNo.setText(bean.getCode());
        // Setting the name fires the watcher, which fills etPym from pinyin. The next line then
        // writes the stored value over it, so this order keeps the saved value.
        etUnitname.setText(bean.getFullname());
        etPym.setText(bean.getPym());
        etPhone.setText(bean.getTel());
        etMobilphone.setText(bean.getSjhm());
        etLxr.setText(bean.getPerson());
        etAddress.setText(bean.getAddr());
        // Appending "" makes a String, so setText shows the value as text and never treats it as a
        // resource id.
        etYsksx.setText(bean.getYs_xyd() + "");
        etYfksx.setText(bean.getYf_xyd() + "");
        tvFl.setText(bean.getPathname());
        saleselect = bean.getSaleselect();
        // Uses the same id-to-label mapping as sjList; an id outside 0 to 7 leaves etSyjg
        // unchanged.
        if (bean.getSaleselect() == 0) {
            etSyjg.setText("无");
        } else if (bean.getSaleselect() == 1) {
            etSyjg.setText("预设售价1");
        } else if (bean.getSaleselect() == 2) {
            etSyjg.setText("预设售价2");
        } else if (bean.getSaleselect() == 3) {
            etSyjg.setText("预设售价3");
        } else if (bean.getSaleselect() == 4) {
            etSyjg.setText("零售价");
        } else if (bean.getSaleselect() == 5) {
            etSyjg.setText("预设售价4");
        } else if (bean.getSaleselect() == 6) {
            etSyjg.setText("预设售价5");
        } else if (bean.getSaleselect() == 7) {
            etSyjg.setText("成本价");
        }
        etBz.setText(bean.getComment());
        querytype = "修改";
        tvTitle.setText(querytype);
        issonnum = bean.getIssonnum();
        isstop = bean.getIsstop();
        // setChecked fires the switch listener, which writes the same isstop value back.
        swchAllowmorenty.setChecked(isstop == 0 ? false : true);
        setShow();
    }

    /**
     * Disables the text fields and hides both buttons so nothing can be submitted. The title
     * "详情信息" replaces the "修改" set just before.
     */
    public void setShow(){
        if(lookdetail){
            etNo.setEnabled(false);
            etUnitname.setEnabled(false);
            etPym.setEnabled(false);
            etPhone.setEnabled(false);
            etMobilphone.setEnabled(false);
            etLxr.setEnabled(false);
            etAddress.setEnabled(false);
            etYsksx.setEnabled(false);
            etYfksx.setEnabled(false);
            etSyjg.setEnabled(false);
            etBz.setEnabled(false);
            tvSave.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
            tvTitle.setText("详情信息");
        }
    }

    /**
     * Each change is logged. After a change, etPym is refilled with PinyinUtils.getSpells of the
     * whole name, or cleared when the name is empty, so manual edits to etPym are lost on the next
     * name change.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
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
    protected int getLayoutId() {
        // The layout must contain every id bound in AddUnitActivity_ViewBinding, or binding fails.
        return R.layout.activity_addunit;
    }

}
