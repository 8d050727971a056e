/*
 * Shows an extra-details screen for a document being edited and hands the edited values back to
 * the calling screen as an activity result; the document kind arrives as the djtype extra.
 * initData copies the incoming extras into views and fields, asks the presenter for a document
 * code when none was passed, then lets setByDjtype relabel or hide rows and initListener wire the
 * taps. Three picker screens return an account, a department or a kjkm choice through
 * onActivityResult, which updates the shared fields. subMitData checks that an account is chosen
 * when an amount is entered, then packs the current values into the result and finishes.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.ui.act.dowork.AccountSelectListMoreAvtivity;
import com.valvovio.salestorage.ui.act.dowork.DoWorkPresenter;
import com.valvovio.salestorage.ui.act.dowork.DoWorkView;
import com.valvovio.salestorage.ui.act.recorddata.bmxx.BMXXListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.yhzhxx.YHZHXXListAvtivity;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;

/**
 * Returns its values only through setResult, so a caller has to start it for a result to read the
 * edited account, amounts, code, department and notes.
 */
public class AddSalesMoreActivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_skzh)
    RelativeLayout rlSkzh;
    @BindView(R.id.tv_skjetip)
    TextView tvSkjetip;
    @BindView(R.id.et_skje)
    EditText etSkje;
    @BindView(R.id.ll_skje)
    LinearLayout llSkje;
    @BindView(R.id.et_yhje)
    EditText etYhje;
    @BindView(R.id.ll_yhje)
    LinearLayout llYhje;
    @BindView(R.id.rl_bm)
    RelativeLayout rlBm;
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.rl_kjkm)
    RelativeLayout rlKjkm;
    @BindView(R.id.tv_kjkm)
    TextView tvKjkm;
    @BindView(R.id.tv_skzh)
    TextView tvSkzh;
    @BindView(R.id.tv_skzhtip)
    TextView tvSkzhtip;
    @BindView(R.id.iv_go5)
    ImageView ivGo5;
    @BindView(R.id.tv_yhjetip)
    TextView tvYhjetip;
    @BindView(R.id.v_kjkm)
    View vKjkm;
    @BindView(R.id.v_skzh)
    View vSkzh;
    @BindView(R.id.v_skje)
    View vSkje;
    @BindView(R.id.v_yhje)
    View vYhje;
    @BindView(R.id.et_fjsm)
    EditText etFjsm;
    @BindView(R.id.et_djbz)
    EditText etDjbz;
    @BindView(R.id.tv_right)
    TextView tvRight;


    /**
     * djtype drives both the layout set-up and the submit checks. It becomes -1 when the extra is
     * missing, which matches no branch in either place.
     */
    int djtype, orderid = 0;
    /**
     * sfkid stays null until a non-empty extra or the account picker sets it. subMitData treats
     * null, empty and "0" alike as no account chosen.
     */
    String sfkid, sfkname;
    /**
     * Filled only by parsing the id string returned from picker request 601.
     */
    int kjkm_id;
    /**
     * Defaults to 0 when the caller passes no dep_id. It is replaced by the parsed id from the
     * department picker.
     */
    int dep_id;
    /**
     * code holds the document code, taken from the extra or from the presenter's type 3 reply.
     */
    String code, comment, summery, dep_name;

    @Override
    protected DoWorkPresenter createPresenter() {
        // The presenter is built with this activity as its view, so its replies come back through
        // the load callbacks below, told apart by the type argument.
        return new DoWorkPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addsalesmore;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The toolbar title is fixed here; tvTitle gets a per-kind title later in setByDjtype.
        setShowTitle(true, "更多", false, null);
    }

    /**
     * One Bundle serves the whole activity and is reused by each tap on the account row. putInt
     * replaces the djtype key, so repeated taps send the same content.
     */
    Bundle bundle = new Bundle();

    @Override
    protected void initData() {
        // A missing extra yields -1, which leaves the layout unchanged and skips all submit
        // checks.
        djtype = getIntent().getIntExtra("djtype", -1);
        String sfkid_ = getIntent().getStringExtra("sfkid");
        String sfkname_ = getIntent().getStringExtra("sfkname");
        String yhTotal = getIntent().getStringExtra("yhTotal");
        String sfkTotal = getIntent().getStringExtra("sfkTotal");
        dep_id = getIntent().getIntExtra("dep_id", 0);
        code = getIntent().getStringExtra("code");
        comment = getIntent().getStringExtra("comment");
        summery = getIntent().getStringExtra("summery");
        dep_name = getIntent().getStringExtra("dep_name");

        // No incoming code means a new document. Request type 3 asks the presenter for one, and
        // tvDjbh is filled only when loadSuccess receives that type.
        if (TextUtils.isEmpty(code)) {
            mPresenter.requestDJCode(3, djtype);
        } else {
            tvDjbh.setText(code);
        }
        // Each optional extra overwrites its view only when non-empty, so absent values leave the
        // layout defaults in place. The name and id are also kept in fields because subMitData
        // returns those fields, not the label.
        if (!TextUtils.isEmpty(sfkname_)) {
            tvSkzh.setText(sfkname_);
            sfkname = sfkname_;
        }
        if (!TextUtils.isEmpty(sfkid_)) {
            sfkid = sfkid_;
        }
        if (!TextUtils.isEmpty(yhTotal)) {
            etYhje.setText(yhTotal);
        }
        if (!TextUtils.isEmpty(sfkTotal)) {
            etSkje.setText(sfkTotal);
        }
        if (!TextUtils.isEmpty(dep_name)) {
            tvBm.setText(dep_name);
        }
        if (!TextUtils.isEmpty(comment)) {
            etFjsm.setText(comment);
        }
        if (!TextUtils.isEmpty(summery)) {
            etDjbz.setText(summery);
        }
        // setByDjtype runs after the extras are applied and only hides or relabels views, so the
        // copied text stays in the views even when their rows are hidden.
        setByDjtype();
        initListener();
    }

    @Override
    public void loadStart(Object object, int type) {

    }

    @Override
    public void loadSuccess(Object object, int type) {
        // Type 1 is a completed save. The returned code goes back to the caller under "id", the
        // stored "submitlist" preference is cleared and the screen closes.
        if (type == 1) {
            String code = (String) object;
            CustomToast.showShortGravityCenter("保存成功");
            SharedPreferenceUtil.getInstance().removeValue("submitlist");
            Intent intent = new Intent();
            intent.putExtra("id", code);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (type == 3) {
            String djcode = (String) object;
            tvDjbh.setText(djcode);
            code = djcode;
        }
    }

    @Override
    public void loadFail(Object object, int type) {

    }

    @Override
    public void loadEmpty(Object object, int type) {

        // Only an empty reply of type 2 shows a toast; other empty replies are ignored.
        if (type == 2) {
            CustomToast.showShortGravityCenter("未查到此商品");
        }
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    /**
     * Only these six views are wired to this activity. onClick must not rely on any other id
     * being delivered.
     */
    public void initListener() {

        rlSkzh.setOnClickListener(this);
        rlKjkm.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        rlBm.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * Ids outside the switch fall through with no action.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                subMitData();
                break;
            case R.id.iv_search:
                // Manual refresh of the document code. The reply replaces whatever code is shown,
                // including one passed in.
                mPresenter.requestDJCode(3, djtype);
                break;
            case R.id.rl_bm:
                // The department and kjkm pickers open in select mode and answer with request
                // codes 600 and 601, which onActivityResult handles.
                Bundle bundle = new Bundle();
                bundle.putString("from", "select");
                readyGoForResult(BMXXListAvtivity.class, 600, bundle);
                break;
            case R.id.rl_kjkm:
                Bundle bundle1 = new Bundle();
                bundle1.putString("from", "select");
                readyGoForResult(YHZHXXListAvtivity.class, 601, bundle1);
                break;
            case R.id.rl_skzh:
                // A second tap that comes too fast is dropped, so the account picker is not opened
                // twice.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                this.bundle.putInt("djtype", djtype);
                readyGoForResult(AccountSelectListMoreAvtivity.class, 104, this.bundle);
                break;
            case R.id.tv_cancel:
                finish();
                break;

        }

    }

    /**
     * Returns without a result when a tap comes too fast or a required account is missing;
     * otherwise it always finishes with RESULT_OK.
     */
    public void subMitData() {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        boolean problem = false;

        // Only kinds 1, 2, 5, 6 and 18 are checked; every other djtype returns its values without
        // validation. For example, an amount of "0" needs no account, but "0.00" or "00" does not
        // equal "0", so it requires an sfkid other than null, empty or "0".
        switch (djtype) {
            // The sales kinds ask for a receiving account. The purchase and expense branches below
            // differ only in the toast text, which asks for a paying account.
            case 1://销售单
            case 2://销售退货单
                if (!TextUtils.isEmpty(etSkje.getText().toString()) && !etSkje.getText().toString().equals("0")) {
                    problem = true;
                }
                if (problem) {
                    if (TextUtils.isEmpty(sfkid) || sfkid.equals("0")) {
                        CustomToast.showShortGravityCenter("请选择收款账户");
                        return;
                    }
                }
                break;
            case 5://进货单
            case 6://进货退货单
                if (!TextUtils.isEmpty(etSkje.getText().toString()) && !etSkje.getText().toString().equals("0")) {
                    problem = true;
                }
                if (problem) {
                    if (TextUtils.isEmpty(sfkid) || sfkid.equals("0")) {
                        CustomToast.showShortGravityCenter("请选择付款账户");
                        return;
                    }
                }
                break;
            // For kind 18, setByDjtype hides the amount row, yet this check still reads etSkje,
            // which holds any sfkTotal that was passed in.
            case 18://一般费用
                if (!TextUtils.isEmpty(etSkje.getText().toString()) && !etSkje.getText().toString().equals("0")) {
                    problem = true;
                }
                if (problem) {
                    if (TextUtils.isEmpty(sfkid) || sfkid.equals("0")) {
                        CustomToast.showShortGravityCenter("请选择付款账户");
                        return;
                    }
                }
                break;
        }
        // The caller receives the code and department name as they are shown on screen, but dep_id
        // and sfkid come from the fields; "sfkname" is the passed name unless the account picker
        // returned another.
        Intent intent = new Intent();
        // sfkid is put as null when neither the extras nor the picker ever set it.
        intent.putExtra("sfkid", sfkid);
        intent.putExtra("sfkTotal", etSkje.getText().toString());
        intent.putExtra("yhTotal", etYhje.getText().toString());
        intent.putExtra("sfkname", sfkname);
        intent.putExtra("code", tvDjbh.getText().toString());
        intent.putExtra("dep_id", dep_id);
        intent.putExtra("dep_name", tvBm.getText().toString());
        intent.putExtra("comment", etFjsm.getText().toString());
        intent.putExtra("summery", etDjbz.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing, and each branch reads its values as string extras.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 601:
                    // The picker returns its id as a string, which is parsed into kjkm_id; the
                    // name only goes on screen.
                    String id = data.getStringExtra("yhzh_id");
                    String name = data.getStringExtra("yhzh_name");
                    kjkm_id = Integer.parseInt(id);
                    tvKjkm.setText(name);
                    break;
                case 104:
                    // The account picker's reply replaces both fields and the label. These fields
                    // are what subMitData returns.
                    sfkid = data.getStringExtra("sfkid");
                    sfkname = data.getStringExtra("sfkname");
                    tvSkzh.setText(sfkname);
                    break;
                case 600:
                    // The department id is parsed into an int, while the returned dep_name is read
                    // back from this view's text.
                    String bm_id = data.getStringExtra("dep_id");
                    String bm_name = data.getStringExtra("dep_name");
                    dep_id = Integer.parseInt(bm_id);
                    tvBm.setText(bm_name);
                    break;
            }
        }
    }

    /**
     * Runs once from initData. It only hides views or changes text, and only rlKjkm for kinds 10
     * and 11 is made visible, so the layout file decides every other default. Kinds 1, 4 and 6
     * change only the title, and any djtype not listed here, including -1, leaves the layout
     * untouched.
     */
    private void setByDjtype() {
        if (djtype == 1) {
            tvTitle.setText("销售单-更多信息");

        } else if (djtype == 2) {
            tvTitle.setText("销售退货单-更多信息");
            // Kinds 2, 5 and 8 switch the account label, the amount label and the amount hint to
            // the paying wording while keeping the rows visible.
            tvSkzhtip.setText("付款账户");
            tvSkjetip.setText("付款金额");
            etSkje.setHint("付款金额");
        } else if (djtype == 4) {
            tvTitle.setText("销售订单-更多信息");

        } else if (djtype == 5) {
            tvTitle.setText("进货单-更多信息");
            tvSkzhtip.setText("付款账户");
            tvSkjetip.setText("付款金额");
            etSkje.setHint("付款金额");
        } else if (djtype == 6) {
            tvTitle.setText("进货退货单-更多信息");
        } else if (djtype == 8) {
            tvTitle.setText("进货订单-更多信息");
            tvSkzhtip.setText("付款账户");
            tvSkjetip.setText("付款金额");
            etSkje.setHint("付款金额");
        } else if (djtype == 10) {
            tvTitle.setText("其它出库单-更多信息");

            // Kinds 10 and 11 hide the account, amount and discount rows with their dividers and
            // show the kjkm row instead; vKjkm keeps its layout state.
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.VISIBLE);

            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);

        } else if (djtype == 11) {
            tvTitle.setText("其它入库单-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.VISIBLE);

            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
        } else if (djtype == 12) {
            // This kind and the similar ones below hide all four rows and their dividers. The
            // code, department and note fields stay as laid out.
            tvTitle.setText("报损单-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);

        } else if (djtype == 13) {
            tvTitle.setText("报溢单-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);

        } else if (djtype == 14) {
            tvTitle.setText("成本调价单-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);

        } else if (djtype == 15) {
            tvTitle.setText("同价调拨单-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);

        } else if (djtype == 16) {
            tvTitle.setText("变价调拨单-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);

        } else if (djtype == 17) {
            tvTitle.setText("现金费用单-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);
        } else if (djtype == 18) {
            tvTitle.setText("一般费用单-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);
        } else if (djtype == 19) {
            tvTitle.setText("其它收入单-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);
        } else if (djtype == 20) {
            tvTitle.setText("提现存现转账-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);
        } else if (djtype == 21) {
            // Kinds 21 and 22 hide the account and amount rows plus the vYhje and vKjkm dividers,
            // but leave llYhje and rlKjkm in their layout state.
            tvTitle.setText("收款单-更多信息");
            vSkzh.setVisibility(View.GONE);
            rlSkzh.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);
        } else if (djtype == 22) {
            tvTitle.setText("付款单-更多信息");
            vSkzh.setVisibility(View.GONE);
            rlSkzh.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);
        } else if (djtype == 28) {
            tvTitle.setText("应收款减少-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);
        } else if (djtype == 29) {
            tvTitle.setText("应收款增加-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);
        } else if (djtype == 30) {
            tvTitle.setText("应付款增加-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);
        } else if (djtype == 31) {
            tvTitle.setText("应付款减少-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);
        } else if (djtype == 32) {
            tvTitle.setText("资金减少-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);
        } else if (djtype == 33) {
            tvTitle.setText("资金增加-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);
        } else if (djtype == 59) {
            tvTitle.setText("获赠单-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);
        } else if (djtype == 60) {
            tvTitle.setText("赠送单-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);
        } else if (djtype == 0) {
            // Kind 0 takes the same fully hidden layout as the kinds above.
            tvTitle.setText("盘点单-更多信息");
            rlSkzh.setVisibility(View.GONE);
            llSkje.setVisibility(View.GONE);
            llYhje.setVisibility(View.GONE);
            rlKjkm.setVisibility(View.GONE);
            vSkje.setVisibility(View.GONE);
            vSkzh.setVisibility(View.GONE);
            vYhje.setVisibility(View.GONE);
            vKjkm.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        // Adds nothing to the base class teardown.
        super.onDestroy();
    }
}
