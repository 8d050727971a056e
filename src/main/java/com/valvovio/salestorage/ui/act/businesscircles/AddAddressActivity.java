/*
 * initData reads an optional address bean and, if one is present, prefills the form and switches
 * the title to editing. Tapping the area opens the region picker under request 100, and
 * onActivityResult writes the chosen region back into tvArea. Submit checks the fields, then calls
 * the modify or add request on the presenter. loadSuccess shows a toast, returns RESULT_OK and
 * closes the screen; loadFail shows the error text.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.shop.MyAddressListBean;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;

/**
 * @desc 新增/编辑收货地址. With a "bean" extra the address is edited, otherwise a new one is added;
 * the region comes from AddressSelectDialogActivity.
 */
public class AddAddressActivity extends BaseActivity<BusinessCirclesPresenter> implements BusinessCirclesView {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.swch_default)
    Switch swchDefault;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Null when adding an address. When set, it selects the modify request and supplies the
     * adds_id.
     */
    MyAddressListBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected BusinessCirclesPresenter createPresenter() {
        return new BusinessCirclesPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The title starts with the add text; initData replaces it when an address is passed in
        // for editing.
        setShowTitle(true, "新增收货地址", false, null);
    }

    @Override
    protected void initData() {
        // getSerializableExtra returns null when no "bean" extra was passed, which means this is a
        // new address.
        bean = (MyAddressListBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            tv_title.setText("编辑收货地址");
            etName.setText(bean.getAccept_name());
            etPhone.setText(bean.getMobile());
            tvArea.setText(bean.getArea());
            etAddress.setText(bean.getAddress());
            // Any non-zero is_default turns the switch on; for example, 1 checks it and 0 leaves
            // it off.
            swchDefault.setChecked(bean.getIs_default() != 0);
        }
        // The activity is the listener for both views, and onClick dispatches by view id.
        tvArea.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_area:
                // Request code 100 must match the check in onActivityResult, or the chosen region
                // is ignored.
                readyGoForResult(AddressSelectDialogActivity.class, 100);
                break;
            case R.id.tv_submit:
                // When FastClickUtils reports a fast click, the tap is dropped, which prevents
                // duplicate save requests.
                if (FastClickUtils.isFastClick()) return;
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // The area text is not trimmed; it is only set from the bean or from the picker
                // result, never typed.
                String area = tvArea.getText().toString();
                String address = etAddress.getText().toString().trim();
                // The checks run in form order and stop at the first empty field, so only one
                // toast appears. The phone is checked only for being empty, not for its format.
                if (name.isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入收货人");
                    return;
                }
                if (phone.isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入手机号");
                    return;
                }
                if (area.isEmpty()) {
                    CustomToast.showShortGravityCenter("请选择所在地区");
                    return;
                }
                if (address.isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入详细地址");
                    return;
                }
                // The switch state is sent as the string "1" or "0".
                String isDefault = swchDefault.isChecked() ? "1" : "0";
                // The presenter's parameter names differ from what BaseReq sends: the values go
                // positionally as accept_name, mobile, area, address, is_default.
                if (bean != null) {
                    // Editing sends adds_id as a string to identify the stored address; adding has
                    // no id argument.
                    mPresenter.requestModifyAddress(1, String.valueOf(bean.getAdds_id()), name, phone, area, address, isDefault);
                } else {
                    mPresenter.requestAddAddress(1, name, phone, area, address, isDefault);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled picker reports a different resultCode, and its data
        // may be null.
        if (resultCode == RESULT_OK && requestCode == 100) {
            // The three names are joined with no separator; for example, X, Y and Z give "XYZ".
            tvArea.setText(data.getStringExtra("provinceName") + data.getStringExtra("cityName") + data.getStringExtra("countryName"));
        }
    }

    @Override
    public void loadStart(Object data, int flag) {
    }

    @Override
    public void loadSuccess(Object data, int flag) {
        CustomToast.showShortGravityCenter("保存成功");
        // Add and edit both report RESULT_OK to the launching activity before the screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void loadEmpty(Object data, int flag) {
    }

    @Override
    public void loadFail(Object data, int flag) {
        // The cast assumes the failure payload is the error message string.
        CustomToast.showShortGravityCenter((String) data);
    }
}
