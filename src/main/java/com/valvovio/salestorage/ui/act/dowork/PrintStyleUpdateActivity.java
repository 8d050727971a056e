/*
 * Edits one print-style record. The record arrives as a serializable "bean" intent extra, and its
 * title and three row texts are copied into the form. Submit sends the record ID and the four
 * current texts to the presenter under type code 1. The presenter answers through the DoWorkView
 * callbacks, and loadSuccess closes the screen with RESULT_OK so the opener can reload. Cancel
 * closes the screen without setting a result.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.PrintStyleListBean;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;

public class PrintStyleUpdateActivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_bz1)
    EditText etBz1;
    @BindView(R.id.et_bz2)
    EditText etBz2;
    @BindView(R.id.et_bz3)
    EditText etBz3;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Record being edited. It stays null when no "bean" extra was passed, which leaves the form
     * blank and makes submit do nothing because there is no ID to update.
     */
    PrintStyleListBean bean;
    String is_default = "0";

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "打印样式配置修改", true, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_printstyleupdate;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initData() {
        bean = (PrintStyleListBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            etTitle.setText(bean.getTitle());
            etBz1.setText(bean.getRow1());
            etBz2.setText(bean.getRow2());
            etBz3.setText(bean.getRow3());
        }
        initListener();
    }

    @Override
    public void loadStart(Object msg, int typeCode) {
    }

    @Override
    public void loadSuccess(Object msg, int typeCode) {
        // Codes 1 and 2 both report an update and code 3 a deletion. Each branch shows a toast,
        // sets RESULT_OK for the caller and finishes. Any other code is ignored, so the screen
        // stays open.
        if (typeCode == 1) {
            CustomToast.showShortGravityCenter("修改成功");
            setResult(RESULT_OK);
            finish();
        }else if (typeCode == 2) {
            CustomToast.showShortGravityCenter("修改成功");
            setResult(RESULT_OK);
            finish();
        }else if (typeCode == 3) {
            CustomToast.showShortGravityCenter("删除成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void loadEmpty(Object msg, int typeCode) {

    }

    @Override
    public void loadFail(Object msg, int typeCode) {

    }

    public void initListener() {
        // Both views go to onClick below, which dispatches on the id of the clicked view.
        tvCancel.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
           case R.id.tv_cancel:
               finish();
               break;
            case R.id.tv_submit:
                // FastClickUtils drops taps that come too soon after the previous one, so a double
                // tap sends a single update request.
                if (FastClickUtils.isFastClick() || bean == null) {
                    return;
                }
                // Texts are sent exactly as typed, without trimming, so a cleared field goes out
                // as an empty string. Type code 1 ties the reply to the first branch of
                // loadSuccess.
                mPresenter.requestUpdatePrintStyleMark(1, bean.getID(),etTitle.getText().toString(),
                        etBz1.getText().toString(),etBz2.getText().toString(),etBz3.getText().toString());
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; other result codes pass through untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    String provinceName = data.getStringExtra("provinceName");
                    String cityName = data.getStringExtra("cityName");
                    String countryName = data.getStringExtra("countryName");
                    break;
                case 1:
                    Uri contactData = data.getData();
                    Cursor cursor = getContentResolver().query(contactData, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                    String phoneNum = null;
                    String contactName = null;
                    // Each row overwrites the previous values, so after the loop the name and
                    // number hold the cursor's last row, or stay null if the cursor had no rows.
                    while (cursor.moveToNext()) {
                        // 获取联系人姓名
                        contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        // 获取联系人电话号码
                        phoneNum = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    cursor.close();
                    if (phoneNum != null) {
                        // Dashes become spaces and then every space is removed, e.g. "555-01 23"
                        // becomes "5550123".
                        phoneNum = phoneNum.replaceAll("-", " ").replaceAll(" ", "");
                    }
                    break;
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11) {
            // Android delivers an empty grantResults array when a permission request is
            // interrupted, so the length is checked before the first entry is read.
            if (grantResults.length != 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    //没有允许权限 给用户提示
                    Toast.makeText(PrintStyleUpdateActivity.this, "jjjjj", Toast.LENGTH_SHORT).show();

                }
            } else {
                Log.e("TAG", "获取权限");
            }
        }
    }
}
