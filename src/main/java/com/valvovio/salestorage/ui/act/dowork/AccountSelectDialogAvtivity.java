/*
 * Shows a full-width, bottom-anchored dialog-style activity with a passed-in item name and a price
 * box. On save, it packs the item's intent extras plus the entered price into a
 * SubmitSFKFYListBean. initData reads all extras, sizes and places the window, then registers this
 * activity as click listener for the close and save views, which onClick handles. Save stores the
 * bean as JSON in shared preferences under the key "list" and finishes with RESULT_OK and no
 * result intent, so the caller must read that key once the result arrives.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.SubmitSFKFYListBean;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;

public class AccountSelectDialogAvtivity  extends BaseActivity<DoWorkPresenter> implements DoWorkView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * These fields are filled only from intent extras in initData. Missing string extras leave
     * null, and missing numeric ones become -1.
     */
    String name;
    String comment;
    double price;
    double kc;
    int wldwID;
    int spid;
    String gg;
    String xh;
    String wldw;
    String code;

    /**
     * Read with a default of -1 when the caller omits the extra.
     */
    int djtype;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_selectaccount;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "商品选择", false, "");
    }

    @Override
    protected void initData() {
        // initData relies on the @BindView fields already being set, since it calls tvName.setText
        // and registers listeners on the bound views.
        djtype = getIntent().getIntExtra("djtype", -1);
        wldwID = getIntent().getIntExtra("wldwID", -1);
        spid = getIntent().getIntExtra("spid", -1);
        name = getIntent().getStringExtra("name");
        xh = getIntent().getStringExtra("xh");
        gg = getIntent().getStringExtra("gg");
        price = getIntent().getDoubleExtra("price", -1);
        kc = getIntent().getDoubleExtra("kc", -1);
        wldw = getIntent().getStringExtra("wldw");
        comment = getIntent().getStringExtra("comment");
        code = getIntent().getStringExtra("code");
        tvName.setText(name);

        Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Multiplying by 1 keeps the dialog at exactly the display width, for example 1080 px on a
        // 1080 px wide screen.
        p.width = (int) (d.getWidth() * 1);    //宽度设置为屏幕宽度
        p.alpha = 1.0f;      //设置本身透明度
        p.dimAmount = 0.5f;      //设置黑暗度
        getWindow().setAttributes(p);     //设置生效
        // Anchors the window to the bottom edge of the screen, with the dim of 0.5 set above
        // applied behind it.
        getWindow().setGravity(Gravity.BOTTOM);
        initlistener();
    }

    @Override
    public void loadStart(Object requestId, int loadType) {

    }

    @Override
    public void loadSuccess(Object requestId, int loadType) {

    }

    @Override
    public void loadFail(Object requestId, int loadType) {

    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
    }

    @Override
    public void loadEmpty(Object requestId, int loadType) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_save:
                // When FastClickUtils.isFastClick() reports true, the tap is dropped and nothing
                // is saved for it.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // This checks the input before any bean is built. Text that is not a number, such
                // as "1.2.3", makes parseDouble throw, and save returns quietly with the dialog
                // still open. Empty text passes and is treated as 0 below.
                try {
                    if (!etPrice.getText().toString().isEmpty()) {
                        Double.parseDouble(etPrice.getText().toString());
                    }
                } catch (NumberFormatException e) {
                    return;
                }
                SubmitSFKFYListBean cxBean = new SubmitSFKFYListBean();
                // Both id and kmID come from spid, so a call without the spid extra stores "-1" in
                // each.
                cxBean.setId(spid+"");
                cxBean.setKmID(spid+"");
                cxBean.setComment(comment);
                // Price and discountprice both get the parsed value. For input "12.5" both are
                // 12.5, and for empty input both are 0.
                cxBean.setPrice(etPrice.getText().toString().isEmpty()?
                        0 : Double.parseDouble(etPrice.getText().toString()));
                cxBean.setDiscountprice(!etPrice.getText().toString().isEmpty()?
                        Double.parseDouble(etPrice.getText().toString()) : 0);
                // Quantity is fixed at 1, so total is just the entered text as typed, unparsed.
                // Input "012" gives total "012" while price holds 12.0.
                cxBean.setNum(1 );
                cxBean.setQty(1 );
                cxBean.setKmName(name);
                cxBean.setFullname(name);
                cxBean.setSpgg(gg);
                cxBean.setSpxh(xh);
                cxBean.setTotal(etPrice.getText().toString().isEmpty()?"0":etPrice.getText().toString());
                cxBean.setUnit(wldw);
                cxBean.setUnitid(wldwID);
                // This overwrites any earlier value under "list", so only the most recent save
                // survives until the caller reads it.
                SharedPreferenceUtil.getInstance().setString("list", JsonUtil.toJson(cxBean));
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    private void initlistener() {
        ivClose.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }
}
