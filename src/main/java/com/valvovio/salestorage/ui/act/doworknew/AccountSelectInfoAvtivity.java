/*
 * Shows one line of a document for editing. initData copies the item passed in the launching
 * Intent into fields, fills the name, number, remark and price views, retitles the screen from
 * djtype and wires the save and cancel buttons. Saving builds a SubmitSFKFYListBean from the
 * edited price and remark. It merges that bean into the JSON list kept under the "submitlist"
 * preference key, either replacing the entry at position or appending, then returns RESULT_OK and
 * closes. That stored string is the state this screen shares with whatever reads the key
 * afterwards.
 */
package com.valvovio.salestorage.ui.act.doworknew;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.SubmitSFKFYListBean;
import com.valvovio.salestorage.ui.act.dowork.DoWorkPresenter;
import com.valvovio.salestorage.ui.act.dowork.DoWorkView;
import com.valvovio.salestorage.utils.BigDecimalUtil;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class AccountSelectInfoAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {


    @BindView(R.id.tv_skzh)
    TextView tvSkzh;
    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_zhaiyao)
    EditText etZhaiyao;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;


    //传过来的值
    private List<SubmitSFKFYListBean> listDatasShow = new ArrayList<>();
    /**
     * Copied from the Intent extras in initData. A missing extra falls back to the default given
     * there; for example djtype becomes -1, which matches no branch in setByDjtype.
     */
    int djtype;
    int wldwID;
    int spid;
    String name;
    String xh;
    String gg;
    double price;
    double kc;
    String wldw;
    String comment;
    String code;
    /**
     * When true, saving replaces the stored entry at position instead of appending. position must
     * then be a valid index into the stored list, because remove(position) throws for -1 or any
     * index past the end.
     */
    boolean isxg;
    int position;

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectaccount;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // For djtype codes that setByDjtype does not list, this is the only title set in this
        // class.
        setShowTitle(true, "商品选择", false, "");
    }

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initData() {
        djtype = getIntent().getIntExtra("djtype", -1);
        wldwID = getIntent().getIntExtra("wldwID", 0);
        spid = getIntent().getIntExtra("spid", 0);
        name = getIntent().getStringExtra("name");
        xh = getIntent().getStringExtra("xh");
        gg = getIntent().getStringExtra("gg");
        price = getIntent().getDoubleExtra("price", 0);
        kc = getIntent().getDoubleExtra("kc", 0);
        wldw = getIntent().getStringExtra("wldw");
        comment = getIntent().getStringExtra("comment");
        code = getIntent().getStringExtra("code");
        isxg = getIntent().getBooleanExtra("isxg", false);
        position = getIntent().getIntExtra("position", -1);

        // tvBh shows spid as text, and the price passes through
        // BigDecimalUtil.getBigDecimalToFour, so a missing price extra shows the formatted form of
        // 0.
        tvSkzh.setText(name);
        tvBh.setText(spid + "");
        etZhaiyao.setText(comment);
        etPrice.setText(BigDecimalUtil.getBigDecimalToFour(price));

        // Must run after djtype is read above, since it branches only on that field.
        setByDjtype();

        initlistener();
    }


    /**
     * Nothing in this class issues a presenter request, so the DoWorkView callbacks have nothing
     * to handle.
     */
    @Override
    public void loadStart(Object object, int what) {

    }

    @Override
    public void loadFail(Object object, int what) {

    }

    @Override
    public void loadEmpty(Object object, int what) {

    }

    @Override
    public void loadSuccess(Object object, int what) {

    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids discard the edit. finish() runs without setResult, so the caller gets the
            // default cancelled result and the stored list is left untouched.
            case R.id.iv_close:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_save:
                // Ignores a tap that FastClickUtils reports as too quick, so a double tap cannot
                // append the same line twice.
                if (FastClickUtils.isFastClick()){
                    return;
                }
                // Empty text counts as 0 and "12.5" gives 12.5. Text that Double.parseDouble
                // rejects, such as "abc", makes the tap do nothing and leaves the screen open with
                // no message.
                double inputPrice;
                try {
                    inputPrice = etPrice.getText().toString().isEmpty() ? 0 : Double.parseDouble(etPrice.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                SubmitSFKFYListBean submitListBean = new SubmitSFKFYListBean();
                // Both id and kmID carry spid, and the quantity is fixed at 1 in both num and qty.
                submitListBean.setId(spid + "");
                submitListBean.setKmID(spid + "");
                submitListBean.setComment(etZhaiyao.getText().toString());
                submitListBean.setPrice(inputPrice);
                submitListBean.setDiscountprice(inputPrice);//折后价、合税价因为一样的所以也是
                submitListBean.setNum(1);
                submitListBean.setQty(1);
                submitListBean.setKmName(name);
                submitListBean.setFullname(name);
                submitListBean.setSpgg(gg);
                submitListBean.setSpxh(xh);
                // Total stores the raw price text, not the parsed number, because quantity is 1.
                // Typing "12.50" stores "12.50" while price holds 12.5, and empty text stores "0".
                submitListBean.setTotal(etPrice.getText().toString().isEmpty() ? "0" : etPrice.getText().toString());//折后价x数量
                submitListBean.setUnit(wldw);
                submitListBean.setUnitid(wldwID);

                setSaveSubmitlist(submitListBean);

                break;
        }
    }

    private void initlistener() {
        tvSave.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    public void setSaveSubmitlist(SubmitSFKFYListBean item) {
        // Reads the list saved so far. An empty or absent string takes the else branch and starts
        // a one-item list.
        String submitlist = SharedPreferenceUtil.getInstance().getString("submitlist");
        listDatasShow.clear();
        if (!TextUtils.isEmpty(submitlist)) {
            List<SubmitSFKFYListBean> submitSFKFYListBeanList = new Gson().fromJson(submitlist, new TypeToken<List<SubmitSFKFYListBean>>() {
            }.getType());

            boolean flag = false;

            // Replacing keeps the line in its place: removing and re-adding at position 2 turns
            // [a,b,c,d] into [a,b,item,d].
            if (isxg) {
                submitSFKFYListBeanList.remove(position);
                submitSFKFYListBeanList.add(position, item);
                flag = true;
            }

            // Every save that is not an edit appends to the end.
            if (!flag) {
                submitSFKFYListBeanList.add(item);
            }
            listDatasShow.addAll(submitSFKFYListBeanList);
        } else {
            listDatasShow.add(item);
        }
        // The list is written back before setResult and finish. The caller receives only RESULT_OK
        // with no data, so anything that reads the key after this screen closes sees the updated
        // list.
        SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatasShow));

        setResult(RESULT_OK);
        finish();
    }

    //区分单据类型，设置标题和提示
    public void setByDjtype() {
        // Codes 17–22 and 28–33 also relabel tvTip. The other listed codes change only the title
        // and leave tvTip as the layout sets it. Unlisted codes, including the default -1, change
        // nothing. For example, djtype 29 sets the title 应收款增加-行编辑 and the tip 收入类型名称.
        if (djtype == 1) {
            tv_title.setText("销售单-行编辑");
        } else if (djtype == 2) {
            tv_title.setText("销售退货单-行编辑");
        } else if (djtype == 4) {
            tv_title.setText("销售订单-行编辑");
        } else if (djtype == 5) {
            tv_title.setText("进货单-行编辑");
        } else if (djtype == 6) {
            tv_title.setText("进货退货单-行编辑");
        } else if (djtype == 8) {
            tv_title.setText("进货订单-行编辑");
        } else if (djtype == 10) {
            tv_title.setText("其它出库单-行编辑");
        } else if (djtype == 11) {
            tv_title.setText("其它入库单-行编辑");
        } else if (djtype == 12) {
            tv_title.setText("报损单-行编辑");
        } else if (djtype == 13) {
            tv_title.setText("报溢单-行编辑");
        } else if (djtype == 14) {
            tv_title.setText("成本调价单-行编辑");
        } else if (djtype == 15) {
            tv_title.setText("同价调拨单-行编辑");
        } else if (djtype == 16) {
            tv_title.setText("变价调拨单-行编辑");
        } else if (djtype == 17) {
            tv_title.setText("现金费用单-行编辑");
            tvTip.setText("收款账户");
        } else if (djtype == 18) {
            tv_title.setText("一般费用单-行编辑");
            tvTip.setText("收款账户");
        } else if (djtype == 19) {
            tv_title.setText("其它收入单-行编辑");
            tvTip.setText("收款账户");
        } else if (djtype == 20) {
            tv_title.setText("提现存现转账-行编辑");
            tvTip.setText("收款账户");
        } else if (djtype == 21) {
            tv_title.setText("收款单-行编辑");
            tvTip.setText("收款账户");
        } else if (djtype == 22) {
            tv_title.setText("付款单-行编辑");
            tvTip.setText("收款账户");
        } else if (djtype == 28) {
            tv_title.setText("应收款减少-行编辑");
            tvTip.setText("费用类型名称");
        } else if (djtype == 29) {
            tv_title.setText("应收款增加-行编辑");
            tvTip.setText("收入类型名称");
        } else if (djtype == 30) {
            tv_title.setText("应付款增加-行编辑");
            tvTip.setText("费用类型名称");
        } else if (djtype == 31) {
            tv_title.setText("应付款减少-行编辑");
            tvTip.setText("收入类型名称");
        } else if (djtype == 32) {
            tv_title.setText("资金减少-行编辑");
            tvTip.setText("费用类型名称");
        } else if (djtype == 33) {
            tv_title.setText("资金增加-行编辑");
            tvTip.setText("收入类型名称");
        } else if (djtype == 59) {
            tv_title.setText("获赠单-行编辑");
        } else if (djtype == 60) {
            tv_title.setText("赠送单-行编辑");
        }
    }
}
