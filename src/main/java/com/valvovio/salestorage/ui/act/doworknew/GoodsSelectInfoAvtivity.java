/*
 * Lets the user fill in or edit one goods line of a document: quantity, unit price, total, the
 * factor written by setDiscount, the discounted price and total, the tax rate, the tax-inclusive
 * price and total, the tax amount, batch, dates, note, picture and gift flag. initData fills the
 * form in one of two ways. For a new line it uses intent extras; for an existing line it uses a
 * JSON line passed in the "jsonSubmit" extra. It then applies visibility and enable rules per
 * djtype and per login permission, and asks DoWorkPresenter for the product's units. Each amount
 * EditText has a TextWatcher attached only while it has focus, and that watcher calls a matching
 * Input* method that rewrites the other amount fields. Saving reads every field back into a
 * SubmitGoodsNewListBean, merges it into the JSON list stored under "submitlist" in
 * SharedPreferenceUtil, returns RESULT_OK and finishes.
 */
package com.valvovio.salestorage.ui.act.doworknew;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.ProductUnitListBean;
import com.valvovio.salestorage.bean.SearchProductDetailBean;
import com.valvovio.salestorage.bean.SubmitGoodsListBean;
import com.valvovio.salestorage.bean.SubmitGoodsNewListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.dowork.DoWorkPresenter;
import com.valvovio.salestorage.ui.act.dowork.DoWorkView;
import com.valvovio.salestorage.ui.adapter.main.GoodsUnitListAdapter;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.ui.widget.datepicker.CustomDatePicker;
import com.valvovio.salestorage.ui.widget.dialog.DialogSelectTimeCallBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.BigDecimalUtil;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.valvovio.salestorage.utils.TimeUtils;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *新增商品详情
 */

public class GoodsSelectInfoAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView{
    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectedgoodsinfo;
    }

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The title given here is only a placeholder; setByDjtype and setPdd overwrite tv_title
        // with the text for the document type. ADJUST_PAN pans the window instead of resizing it,
        // so the long form keeps its layout when the keyboard opens.
        setShowTitle(true,"商品选择",false,"");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }


    /**
     * The tv...xing TextViews bound below take the place of the price EditTexts when setQx hides
     * those EditTexts. The rl_/ll_ containers are the rows that setByDjtype, setPdd and the two
     * switches show or hide.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ggxh)
    TextView tvGgxh;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_djprice)
    EditText etDjprice;
    @BindView(R.id.et_totalprice)
    EditText etTotalprice;
    @BindView(R.id.et_zk)
    EditText etZk;
    @BindView(R.id.et_zhprice)
    EditText etZhprice;
    @BindView(R.id.et_zhtotalprice)
    EditText etZhtotalprice;
    @BindView(R.id.et_sl)
    EditText etSl;
    @BindView(R.id.et_hsprice)
    EditText etHsprice;
    @BindView(R.id.et_hstotalprice)
    EditText etHstotalprice;
    @BindView(R.id.et_sj)
    EditText etSj;
    @BindView(R.id.et_ph)
    EditText etPh;
    @BindView(R.id.tv_scrq)
    TextView tvScrq;
    @BindView(R.id.tv_yxqz)
    TextView tvYxqz;
    @BindView(R.id.iv_ph)
    ImageView ivPh;
    @BindView(R.id.iv_zksm)
    ImageView ivZksm;
    @BindView(R.id.iv_slsm)
    ImageView ivSlsm;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.et_hzy)
    EditText etHzy;
    @BindView(R.id.rl_hzy)
    RelativeLayout rl_hzy;
    @BindView(R.id.iv_hsprice)
    ImageView ivHsprice;
    @BindView(R.id.iv_zhprice)
    ImageView ivZhprice;
    @BindView(R.id.iv_djprice)
    ImageView ivDjprice;
    @BindView(R.id.swch_zk)
    Switch swchZk;
    @BindView(R.id.ll_zk)
    LinearLayout llZk;
    @BindView(R.id.swch_sl)
    Switch swchSl;
    @BindView(R.id.ll_sl)
    LinearLayout llSl;
    @BindView(R.id.swch_zp)
    Switch swchZp;
    @BindView(R.id.rl_zp)
    RelativeLayout rlZp;
    @BindView(R.id.ll_cbsfsgzdf)
    LinearLayout llCbsfsgzdf;
    @BindView(R.id.rl_dj)
    RelativeLayout rlDj;
    @BindView(R.id.rl_je)
    RelativeLayout rlJe;
    @BindView(R.id.rl_zk)
    RelativeLayout rlZk;
    @BindView(R.id.rl_sl)
    RelativeLayout rlSl;
    @BindView(R.id.tv_djpricetip)
    TextView tvDjpricetip;
    @BindView(R.id.tv_jetip)
    TextView tvJetip;
    @BindView(R.id.tv_djpricexing)
    TextView tvDjpricexing;
    @BindView(R.id.tv_totalpricexing)
    TextView tvTotalpricexing;
    @BindView(R.id.tv_zhpricexing)
    TextView tvZhpricexing;
    @BindView(R.id.tv_zhtotalpricexing)
    TextView tvZhtotalpricexing;
    @BindView(R.id.tv_hspricexing)
    TextView tvHspricexing;
    @BindView(R.id.tv_hstotalpricexing)
    TextView tvHstotalpricexing;


    /**
     * Flipped by the iv_zp click case and read when tv_save fills the SubmitGoodsListBean; it is
     * separate from RowType, which the gift switch drives.
     */
    boolean iszp = false;

    /**
     * Integer extras default to -1 when absent. In edit mode spdwID and spid are replaced by the
     * values of the edited line, and picking a unit replaces spdwID again. position is the index
     * in the stored list that a save in edit mode overwrites.
     */
    int djtype, ckid, spdwID, spid, wldwID, position;
    String name, xh, gg, spdw, comment, code, costmodeName, from;
    /**
     * price seeds every amount field of a new line and is replaced by the price of a picked unit.
     * kc is read from the intent and not used again in this class.
     */
    double price, kc;
    /**
     * Both pickers are created in initlistener; their sure callbacks write into tvScrq and tvYxqz
     * respectively.
     */
    private CustomDatePicker mDateStartPicker;//日期选择器
    private CustomDatePicker mDateStartPicker2;//日期选择器
    /**
     * jsonPic is a JSON list of LocalMedia from the "selectList" extra. ph holds the batch chosen
     * in the picker or loaded from the edited line. A non-empty jsonSubmit switches initData and
     * setSaveSubmitlist into edit mode.
     */
    String jsonPic, ph, jsonSubmit;
    /**
     * Taken from the batch picker result (0 when that extra is missing) or from the edited line,
     * and saved unchanged.
     */
    int goodspc;
    /**
     * RowType decides whether the amount fields are locked, and it is saved as its decimal string
     * through setRowType.
     */
    int RowType;//赠品是1  不是赠品是0

    /**
     * Reads all extras first, because both the edit path and the new-line path use them; then
     * fills the form; then builds the unit list, applies the djtype and permission rules, and only
     * at the end attaches listeners.
     */
    @Override
    protected void initData() {
        djtype = getIntent().getIntExtra("djtype", -1);
        ckid = getIntent().getIntExtra("ckid", -1);
        wldwID = getIntent().getIntExtra("wldwID", -1);
        spdwID = getIntent().getIntExtra("spdwID", -1);
        spid = getIntent().getIntExtra("spid", -1);
        name = getIntent().getStringExtra("name");
        xh = getIntent().getStringExtra("xh");
        gg = getIntent().getStringExtra("gg");
        price = getIntent().getDoubleExtra("price", -1);
        kc = getIntent().getDoubleExtra("kc", -1);
        spdw = getIntent().getStringExtra("spdw");
        comment = getIntent().getStringExtra("comment");
        code = getIntent().getStringExtra("code");
        costmodeName = getIntent().getStringExtra("costmodeName");
        from = getIntent().getStringExtra("from");
        jsonPic = getIntent().getStringExtra("selectList");
        jsonSubmit = getIntent().getStringExtra("jsonSubmit");
        position = getIntent().getIntExtra("position", -1);
        // Edit mode: the line in jsonSubmit overrides the unit, name, code, spec, id and batch
        // number that the intent extras supplied.
        if (!TextUtils.isEmpty(jsonSubmit)) {
            //订单编辑进来的
            Gson gson = new Gson();
            submitGoodsNewListBean = gson.fromJson(jsonSubmit, new TypeToken<SubmitGoodsNewListBean>() {
            }.getType());
            spdwID = submitGoodsNewListBean.getUnitid();
            spdw = submitGoodsNewListBean.getUnit();
            // An empty row type counts as 0, so a line that has no row type loads as a normal
            // line. A value that Integer.parseInt cannot read throws NumberFormatException.
            RowType = TextUtils.isEmpty(submitGoodsNewListBean.getRowType()) ? 0 : Integer.parseInt(submitGoodsNewListBean.getRowType());
            // The gift switch listener is attached later, in initlistener, so this setChecked does
            // not clear the loaded prices. The fields are locked by hand here instead.
            swchZp.setChecked(RowType == 1);
            if (RowType == 1) {
                etDjprice.setEnabled(false);
                etTotalprice.setEnabled(false);
                etZk.setEnabled(false);
                etZhprice.setEnabled(false);
                etZhtotalprice.setEnabled(false);
                etSl.setEnabled(false);
                etSj.setEnabled(false);
                etHsprice.setEnabled(false);
                etHstotalprice.setEnabled(false);
            }
            name = submitGoodsNewListBean.getSpName();
            code = submitGoodsNewListBean.getCode();
            gg = submitGoodsNewListBean.getSpgg();
            xh = submitGoodsNewListBean.getSpxh();
            spid = submitGoodsNewListBean.getId();
            goodspc = submitGoodsNewListBean.getGoodspc();

            tvName.setText(name);
            tvCode.setText(code);
            tvGgxh.setText(gg + " " + xh);

            // The watchers exist only while a field has focus, so these setText calls show the
            // stored amounts exactly as saved and cause no recalculation.
            etDjprice.setText(BigDecimalUtil.getBigDecimalToFour(submitGoodsNewListBean.getPrice()));
            etZk.setText(BigDecimalUtil.getBigDecimalToFour(submitGoodsNewListBean.getDiscount()));
            // The test compares text, so only an empty field or the exact string "1" folds the
            // discount row away. swchZk has no listener yet, which is why the row visibility is
            // set by hand next to setChecked.
            if (etZk.getText().toString().isEmpty() || etZk.getText().toString().equals("1")) {
                swchZk.setChecked(false);
                llZk.setVisibility(View.GONE);
            } else {
                llZk.setVisibility(View.VISIBLE);
                swchZk.setChecked(true);
            }
            etZhprice.setText(BigDecimalUtil.getBigDecimalToFour(submitGoodsNewListBean.getDiscountprice()));
            etZhtotalprice.setText(BigDecimalUtil.getBigDecimalToFour(submitGoodsNewListBean.getDiscounttotal()));
            etNum.setText(BigDecimalUtil.getBigDecimalToFour(submitGoodsNewListBean.getQty()));
            etSl.setText(BigDecimalUtil.getBigDecimalToFour(submitGoodsNewListBean.getTax()));
            // Same text comparison for the tax rate: an empty field or exactly "0" hides the tax
            // row and leaves swchSl off.
            if (etSl.getText().toString().isEmpty() || etSl.getText().toString().equals("0")) {
                swchSl.setChecked(false);
                llSl.setVisibility(View.GONE);
            } else {
                llSl.setVisibility(View.VISIBLE);
                swchSl.setChecked(true);
            }
            etSj.setText(BigDecimalUtil.getBigDecimalToFour(submitGoodsNewListBean.getTaxtotal()));
            etHsprice.setText(BigDecimalUtil.getBigDecimalToFour(submitGoodsNewListBean.getTaxPrice()));
            etHstotalprice.setText(BigDecimalUtil.getBigDecimalToFour(submitGoodsNewListBean.getTaxTotalSum()));
            etTotalprice.setText(BigDecimalUtil.getBigDecimalToFour(submitGoodsNewListBean.getTotal()));
            etHzy.setText(submitGoodsNewListBean.getComment());

            // A stored batch is also kept in the ph field, and at save time ph takes precedence
            // over the text in etPh.
            ph = TextUtils.isEmpty(submitGoodsNewListBean.getPh()) ? "" : submitGoodsNewListBean.getPh();
            tvScrq.setText(TextUtils.isEmpty(submitGoodsNewListBean.getOutdate()) ? "" : submitGoodsNewListBean.getOutdate());
            tvYxqz.setText(TextUtils.isEmpty(submitGoodsNewListBean.getYxqdate()) ? "" : submitGoodsNewListBean.getYxqdate());
            etPh.setText(!TextUtils.isEmpty(submitGoodsNewListBean.getPh()) ? submitGoodsNewListBean.getPh() : "");

            // The login permission flag getCoverimage decides whether the picture appears at all.
            // When it is 0 the picture list stays empty, and a tap on the hidden view cannot
            // happen.
            if (LoginContext.getJxcPurviewInfoBean().getCoverimage() == 0) {
                //状态 0=关闭  1=开启
                ivPic.setVisibility(View.GONE);
            } else {
                ivPic.setVisibility(View.VISIBLE);
                // The edited line's pictures replace selectList, and the first one is shown. A
                // line without pictures shows the default image.
                if (submitGoodsNewListBean.getSelectList() != null && submitGoodsNewListBean.getSelectList().size() > 0) {
                    selectList.clear();
                    selectList.addAll(submitGoodsNewListBean.getSelectList());
                    //展示图片
                    if (selectList != null && selectList.size() > 0) {
                        Glide.with(UIUtils.getContext()).load(selectList.get(0).getPath()).placeholder(R.mipmap.bg_default_good).error(R.mipmap.bg_default_good).centerCrop().into(ivPic);
                    }
                } else {
                    Glide.with(UIUtils.getContext()).load(R.mipmap.bg_default_good).placeholder(R.mipmap.bg_default_good).error(R.mipmap.bg_default_good).centerCrop().into(ivPic);
                }
            }
            // Tag 2 asks for the product detail. Its reply reaches loadSuccess and then
            // setDetailData, which decides the cost-mode panel in this mode.
            mPresenter.requestSearchProductDetail(2, spid);
        } else {
            // New line: quantity 1, discount 1 and tax 0. With these, every derived amount equals
            // the intent price, which matches the Input* formulas: for price 12, total = 1 × 12 =
            // 12 and the tax-inclusive price = 12 × (1 + 0/100) = 12.
            tvName.setText(name);
            tvCode.setText(code);
            tvGgxh.setText(gg + " " + xh);
            etDjprice.setText(price + "");
            etZk.setText("1");
            etZhprice.setText(price + "");
            etNum.setText("1");
            etSl.setText("0");
            etTotalprice.setText(price + "");
            etZhtotalprice.setText(price + "");
            etHsprice.setText(price + "");
            etHstotalprice.setText(price + "");
            etSj.setText("0");
            // The cost-mode panel appears only when the cost-mode name extra equals that exact
            // literal and the document is not djtype 8.
            if (!TextUtils.isEmpty(costmodeName) && costmodeName.equals("手工指定法")
                    && djtype != 8//订单不显示
                    ) {
                llCbsfsgzdf.setVisibility(View.VISIBLE);
            } else {
                llCbsfsgzdf.setVisibility(View.GONE);
            }
            // Only this path calls showPic. The submitGoodsNewListBean field is still null here,
            // so the pictures come from the "selectList" extra.
            showPic();
        }

        // Units are laid out four per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerviewList.setLayoutManager(manager);

        // The adapter shares listDatas. loadSuccess appends to this same list and then notifies,
        // so the list must not be replaced with a new instance.
        goodsUnitListAdapter = new GoodsUnitListAdapter(this, listDatas);
        recyclerviewList.setAdapter(goodsUnitListAdapter);
        goodsUnitListAdapter.setUnitId(spdwID);

        // The order matters. The type rules run first and the permission locks after them, and
        // setPdd runs last so its title and hidden rows win. In edit mode, setQXDJ can lock fields
        // that the gift state left enabled, but it never unlocks any.
        setByDjtype();
        setQx();
        setQX2();
        setQXDJ();
        setPdd();

        // Tag 1 loads the product's units for this djtype and the party wldwID. initlistener must
        // come after the adapter exists, because it registers the unit click on it, and after the
        // form is filled, so the switch listeners do not react to the initial setChecked calls.
        mPresenter.requestProductUnit(1, spid, djtype, wldwID);
        initlistener();

    }

    GoodsUnitListAdapter goodsUnitListAdapter;
    List<ProductUnitListBean> listDatas = new ArrayList<>();
    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    /**
     * Rebuilt from SharedPreferenceUtil on each save and written back in full.
     */
    private List<SubmitGoodsNewListBean> listDatasShow = new ArrayList<>();

    /**
     * Set only in edit mode. showPic tests it against null, and onClick declares its own local
     * bean with the same name.
     */
    SubmitGoodsNewListBean submitGoodsNewListBean;

    @Override
    public void loadStart(Object flag, int pager) {

    }

    @Override
    public void loadFail(Object flag, int pager) {

    }

    /**
     * pager works as the request tag: 1 is the unit list and 2 is the product detail; any other
     * tag is ignored. The casts trust the presenter to deliver the matching type for each tag.
     */
    @Override
    public void loadSuccess(Object object, int pager) {
        if (pager == 1) {
            List<ProductUnitListBean> list = (List<ProductUnitListBean>) object;
            listDatas.addAll(list);
            goodsUnitListAdapter.notifyDataSetChanged();
        } else if (pager == 2) {
            SearchProductDetailBean searchProductDetailBean = (SearchProductDetailBean) object;
            setDetailData(searchProductDetailBean);
        }
    }

    @Override
    public void loadEmpty(Object flag, int pager) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
    }

    /**
     * The result codes match the readyGoForResult calls in onClick: 201 is the batch list, and
     * 202, 203 and 204 are price lists for the unit price, the discounted price and the
     * tax-inclusive price.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 201:
                    // Besides filling etPh, the picked batch is stored in the ph field, so a save
                    // uses it even if etPh is edited later.
                    String ph = data.getStringExtra("ph");
                    goodspc = data.getIntExtra("goodspc", 0);
                    String outdate = data.getStringExtra("outdate");
                    String yxqdate = data.getStringExtra("yxqdate");
                    etPh.setText(ph);
                    this.ph = ph;
                    tvScrq.setText(outdate);
                    tvYxqz.setText(yxqdate);
                    break;
                case 202:
                    double djprice = data.getDoubleExtra("price", 0);
                    // Focusing first attaches watcherDjprice, so the setText that follows runs
                    // InputDjprice and refreshes every dependent amount. A missing price extra
                    // arrives as 0.
                    etDjprice.requestFocus();
                    etDjprice.setText("" + djprice);
                    break;
                case 203:
                    double zhprice = data.getDoubleExtra("price", 0);
                    // Same focus-then-setText step, which recalculates through InputZhprice.
                    etZhprice.requestFocus();
                    etZhprice.setText("" + zhprice);
                    break;
                case 204:
                    double hsprice = data.getDoubleExtra("price", 0);
                    // Same step through InputHsprice; the unit price and totals are derived back
                    // from the tax-inclusive price.
                    etHsprice.requestFocus();
                    etHsprice.setText("" + hsprice);
                    break;
            }
        }
    }

    /**
     * Shared by every picker case and replaced on each click, so no extra leaks from one picker to
     * another.
     */
    Bundle bundle;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_save:
                // Ignores a second tap in quick succession, so one tap stores at most one line.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Quantity is required. A lone "." is rejected because Double.parseDouble further
                // down would throw on it.
                if (etNum.getText().toString().isEmpty() || etNum.getText().toString().equals(".")) {
                    CustomToast.showShortGravityCenter("请输入数量");
                    return;
                }
                // A lone "." counts as an empty field and is saved as 0.
                for (EditText et : new EditText[]{etDjprice, etTotalprice, etZk, etZhprice, etZhtotalprice, etSl, etHsprice, etHstotalprice, etSj}) {
                    if (et.getText().toString().equals(".")) {
                        et.setText("");
                    }
                }

                SubmitGoodsListBean submitGoodsListBean = new SubmitGoodsListBean();
                submitGoodsListBean.setId("" + spid);
                submitGoodsListBean.setCkName("");
                if (iszp) {
                    submitGoodsListBean.setComment("赠品");
                    submitGoodsListBean.setIszp(true);
                    price = 0;
                } else {
                    submitGoodsListBean.setIszp(false);
                    submitGoodsListBean.setComment("");
                }


                submitGoodsListBean.setDiscount(Double.parseDouble(etNum.getText().toString()));
                submitGoodsListBean.setPrice(price);
                submitGoodsListBean.setDiscountprice(price);
                submitGoodsListBean.setDiscounttotal(price);
                double total = Double.parseDouble(etNum.getText().toString()) * price;
                submitGoodsListBean.setOrderid(0);
                submitGoodsListBean.setNum(Double.parseDouble(etNum.getText().toString()));
                submitGoodsListBean.setQty(Double.parseDouble(etNum.getText().toString()));
                submitGoodsListBean.setSpCode("");
                submitGoodsListBean.setSpName(TextUtils.isEmpty(name) ? "" : name);
                submitGoodsListBean.setSpgg(TextUtils.isEmpty(gg) ? "" : gg);
                submitGoodsListBean.setSpxh(TextUtils.isEmpty(xh) ? "" : xh);
                submitGoodsListBean.setTotal("" + total);
                submitGoodsListBean.setUnit(TextUtils.isEmpty(spdw) ? "" : spdw);
                submitGoodsListBean.setUnitid(spdwID);
                submitGoodsListBean.setSelectList(selectList);

                // Each amount is read from its EditText, and an empty field is saved as 0. For a
                // gift line the cleared price fields therefore save as 0, with discount 1 and tax
                // 0.
                SubmitGoodsNewListBean submitGoodsNewListBean = new SubmitGoodsNewListBean();

                submitGoodsNewListBean.setOutdate(tvScrq.getText().toString());
                submitGoodsNewListBean.setDiscountprice(etZhprice.getText().toString().isEmpty() ? 0 : Double.parseDouble(etZhprice.getText().toString()));
                submitGoodsNewListBean.setDiscount(etZk.getText().toString().isEmpty() ? 0 : Double.parseDouble(etZk.getText().toString()));
                submitGoodsNewListBean.setRowType(RowType + "");
                submitGoodsNewListBean.setQty(etNum.getText().toString().isEmpty() ? 0 : Double.parseDouble(etNum.getText().toString()));
                submitGoodsNewListBean.setPrice(etDjprice.getText().toString().isEmpty() ? 0 : Double.parseDouble(etDjprice.getText().toString()));
                submitGoodsNewListBean.setTotal(etTotalprice.getText().toString().isEmpty() ? 0 : Double.parseDouble(etTotalprice.getText().toString()));
                submitGoodsNewListBean.setUnitid(spdwID);
                submitGoodsNewListBean.setSpgg(TextUtils.isEmpty(gg) ? "" : gg);
                submitGoodsNewListBean.setSpxh(TextUtils.isEmpty(xh) ? "" : xh);
                submitGoodsNewListBean.setUnit(TextUtils.isEmpty(spdw) ? "" : spdw);
                submitGoodsNewListBean.setSpName(TextUtils.isEmpty(name) ? "" : name);
                submitGoodsNewListBean.setCode(!TextUtils.isEmpty(code) ? code : "");
                submitGoodsNewListBean.setSelectList(selectList);
                submitGoodsNewListBean.setTaxPrice(etHsprice.getText().toString().isEmpty() ? 0 : Double.parseDouble(etHsprice.getText().toString()));
                submitGoodsNewListBean.setDiscounttotal(etZhtotalprice.getText().toString().isEmpty() ? 0 : Double.parseDouble(etZhtotalprice.getText().toString()));
                // The picked or loaded batch wins; the typed etPh text is used only when ph is
                // empty.
                submitGoodsNewListBean.setPh(TextUtils.isEmpty(ph) ? etPh.getText().toString() : ph);
                submitGoodsNewListBean.setGoodspc(goodspc);
                submitGoodsNewListBean.setTax(etSl.getText().toString().isEmpty() ? 0 : Double.parseDouble(etSl.getText().toString()));
                submitGoodsNewListBean.setYxqdate(tvYxqz.getText().toString());
                submitGoodsNewListBean.setId(spid);
                submitGoodsNewListBean.setTaxTotalSum(etHstotalprice.getText().toString().isEmpty() ? 0 : Double.parseDouble(etHstotalprice.getText().toString()));
                submitGoodsNewListBean.setComment(etHzy.getText().toString());
                submitGoodsNewListBean.setTaxtotal(etSj.getText().toString().isEmpty() ? 0 : Double.parseDouble(etSj.getText().toString()));


                // Hands the line to setSaveSubmitlist, which stores it and finishes the screen.
                setSaveSubmitlist(submitGoodsNewListBean);

                break;
            // Adds one to the quantity, and an empty field becomes 1. The amounts follow only if
            // etNum has focus, because only then is watcherNum attached.
            case R.id.iv_jia:
                if (etNum.getText().toString().isEmpty()) {
                    etNum.setText("1");
                } else {
                    etNum.setText(NumberUtil.doubleTrans(Double.parseDouble(etNum.getText().toString()) + 1));
                }
                break;
            // Opens the batch list for this product, document type and warehouse; the pick comes
            // back as result 201.
            case R.id.iv_ph:
                bundle = new Bundle();
                bundle.putInt("spid", spid);
                bundle.putInt("djtype", djtype);
                bundle.putInt("ckid", ckid);
                readyGoForResult(ProductPiCiListAvtivity.class, 201, bundle);
                break;
            case R.id.et_ph:
                // 批号不可手动输入时，点击从批次列表中选择
                if (etPh.isFocusable()) {
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("spid", spid);
                bundle.putInt("djtype", djtype);
                bundle.putInt("ckid", ckid);
                readyGoForResult(ProductPiCiListAvtivity.class, 201, bundle);
                break;
            // The price lists receive the current unit id, so the prices offered belong to the
            // selected unit.
            case R.id.iv_djprice:
                bundle = new Bundle();
                bundle.putInt("spid", spid);
                bundle.putInt("djtype", djtype);
                bundle.putInt("unitid", spdwID);
                readyGoForResult(ProductDanJiaListAvtivity.class, 202, bundle);//单价
                break;
            case R.id.iv_hsprice:
                bundle = new Bundle();
                bundle.putInt("spid", spid);
                bundle.putInt("djtype", djtype);
                bundle.putInt("unitid", spdwID);
                readyGoForResult(ProductDanJiaListAvtivity.class, 204, bundle);//含税单价
                break;
            case R.id.iv_zhprice:
                bundle = new Bundle();
                bundle.putInt("spid", spid);
                bundle.putInt("djtype", djtype);
                bundle.putInt("unitid", spdwID);
                readyGoForResult(ProductDanJiaListAvtivity.class, 203, bundle);//折后单价
                break;
            // Dates can be picked only where the batch can be typed by hand (etPh focusable).
            // Otherwise they come only from the batch list result.
            case R.id.tv_scrq:
                if (etPh.isFocusable()) {
                    mDateStartPicker.show(TimeUtils.getTimeYMD());
                } else {
                    return;
                }
                break;
            case R.id.tv_yxqz:
                if (etPh.isFocusable()) {
                    mDateStartPicker2.show(TimeUtils.getTimeYMD());
                } else {
                    return;
                }
                break;
            // Both info dialogs only show their text; sure does nothing.
            case R.id.iv_zksm:
                DialogUtils.showTipOneButtonDialog(this, "折扣值一般在 0 和 1之间,默认值是1\n1表示原价没有折扣\n8折销售录入 0.8\n加价20%销售录入 1.2", new DialogTipBack() {
                    @Override
                    public void sure() {
                    }
                });
                break;
            case R.id.iv_slsm:
                DialogUtils.showTipOneButtonDialog(this, "税率为0,表示无税\n若税率是13% 录入13", new DialogTipBack() {
                    @Override
                    public void sure() {
                    }
                });
                break;
            // Previews the pictures starting at the first one, and shows a toast when there are
            // none.
            case R.id.iv_pic:
                if (selectList != null && selectList.size() > 0) {
                    PictureSelector.create(GoodsSelectInfoAvtivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, selectList);
                } else {
                    CustomToast.showShortGravityCenter("暂无图片");
                }
                break;
            // Flips iszp and changes no fields; the gift switch is what locks and clears the
            // prices.
            case R.id.iv_zp:
                iszp = !iszp;
                break;

        }
    }

    /**
     * Sets up the click targets, the switches, the unit click, the focus listeners that attach the
     * watchers, and the two date pickers.
     */
    private void initlistener() {
        ivPh.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvScrq.setOnClickListener(this);
        tvYxqz.setOnClickListener(this);
        ivZksm.setOnClickListener(this);
        ivSlsm.setOnClickListener(this);
        ivPic.setOnClickListener(this);
        ivHsprice.setOnClickListener(this);
        ivDjprice.setOnClickListener(this);
        ivZhprice.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        etPh.setOnClickListener(this);
        // Checking the switch marks the line as a gift: it locks the amount fields, stores the
        // unit price under "djprice", and clears the amounts. Unchecking unlocks them, restores
        // and recalculates from the stored price, then calls setQXDJ so the fields that the
        // permission keeps locked are locked again.
        swchZp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    RowType = 1;
                    etDjprice.setEnabled(false);
                    etTotalprice.setEnabled(false);
                    etZk.setEnabled(false);
                    etZhprice.setEnabled(false);
                    etZhtotalprice.setEnabled(false);
                    etSl.setEnabled(false);
                    etSj.setEnabled(false);
                    etHsprice.setEnabled(false);
                    etHstotalprice.setEnabled(false);

                    //如果是赠品，先保存原单价，再清空价格一类的输入
                    SharedPreferenceUtil.getInstance().setString("djprice", etDjprice.getText().toString());
                    etDjprice.setText("");
                    etTotalprice.setText("");
                    // Discount 1 and tax 0 keep later recalculations neutral, and the save reads
                    // the cleared fields as 0.
                    etZk.setText("1");
                    etZhprice.setText("");
                    etZhtotalprice.setText("");
                    etSl.setText("0");
                    etSj.setText("");
                    etHsprice.setText("");
                    etHstotalprice.setText("");
                } else {
                    RowType = 0;
                    etDjprice.setEnabled(true);
                    etTotalprice.setEnabled(true);
                    etZk.setEnabled(true);
                    etZhprice.setEnabled(true);
                    etZhtotalprice.setEnabled(true);
                    etSl.setEnabled(true);
                    etSj.setEnabled(true);
                    etHsprice.setEnabled(true);
                    etHstotalprice.setEnabled(true);

                    // InputDjprice is called directly because etDjprice has no focus here, so no
                    // watcher would react to the setText. Example: restoring "10" with quantity 2
                    // gives total 20.
                    String djprice = SharedPreferenceUtil.getInstance().getString("djprice");
                    if (!TextUtils.isEmpty(djprice)) {
                        etDjprice.setText(djprice);
                        InputDjprice(djprice);
                    }
                    setQXDJ();
                }
            }
        });
        // Only the row visibility changes. A value in the hidden discount field is still used by
        // every formula and is saved.
        swchZk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llZk.setVisibility(View.VISIBLE);
                } else {
                    llZk.setVisibility(View.GONE);
                }
            }
        });
        // Same for the tax row: hiding it keeps the rate in the calculations and in the saved
        // line.
        swchSl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llSl.setVisibility(View.VISIBLE);
                } else {
                    llSl.setVisibility(View.GONE);
                }
            }
        });

        goodsUnitListAdapter.setOnClick(new GoodsUnitListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // position indexes listDatas, the same list the adapter shows.
                spdw = listDatas.get(position).getUnit();
                spdwID = listDatas.get(position).getUnitid();
                price = listDatas.get(position).getPrice();
                // This is the same focus-then-setText step, so picking a unit recalculates every
                // amount from that unit's price. The class field price is also replaced, although
                // the fields saved below are read from the EditTexts. A gift line keeps its cleared
                // prices, and a field that cannot take focus is recalculated directly.
                if (RowType == 1) {
                    return;
                }
                etDjprice.requestFocus();
                etDjprice.setText("" + NumberUtil.doubleTrans(listDatas.get(position).getPrice()));
                if (!etDjprice.hasFocus()) {
                    InputDjprice(etDjprice.getText().toString());
                }
            }
        });

        // Each field gets its own focus listener, which attaches that field's watcher on focus and
        // removes it on blur.
        etNum.setOnFocusChangeListener(onFocusChangeListenerNum);
        etDjprice.setOnFocusChangeListener(onFocusChangeListenerDjprice);
        etTotalprice.setOnFocusChangeListener(onFocusChangeListenerTotalprice);
        etZk.setOnFocusChangeListener(onFocusChangeListenerZk);
        etZhprice.setOnFocusChangeListener(onFocusChangeListenerZhprice);
        etZhtotalprice.setOnFocusChangeListener(onFocusChangeListenerZhtotalprice);
        etSl.setOnFocusChangeListener(onFocusChangeListenerSl);
        etHsprice.setOnFocusChangeListener(onFocusChangeListenerHsdjprice);
        etHstotalprice.setOnFocusChangeListener(onFocusChangeListenerHstotalprice);

        // initCutoffDatePicker returns the picker that onClick later shows. sure writes the chosen
        // date text straight into the date view, and cancel leaves it unchanged.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(GoodsSelectInfoAvtivity.this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvScrq.setText(time);
            }

            @Override
            public void cancel() {

            }
        });
        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(GoodsSelectInfoAvtivity.this, mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvYxqz.setText(time);
            }

            @Override
            public void cancel() {

            }

        });


    }

    /**
     * The watcher is active only while the field has focus. The Input* methods call setText on
     * other fields, which have no watcher at that moment, so one keystroke causes exactly one
     * recalculation and no loop.
     */
    View.OnFocusChangeListener onFocusChangeListenerNum = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                etNum.addTextChangedListener(watcherNum);
            } else {
                etNum.removeTextChangedListener(watcherNum);
            }
        }
    };

    /**
     * Each edit of the quantity runs InputNum. A lone "." is skipped until a digit follows,
     * because parsing it would throw.
     */
    TextWatcher watcherNum = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.i("afterTextChanged", editable.toString());
            if (etNum.getText().toString().equals(".")) {
                return;
            }

            InputNum(editable.toString().trim());

        }
    };

    /**
     * Same attach-on-focus rule for the unit price.
     */
    View.OnFocusChangeListener onFocusChangeListenerDjprice = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                etDjprice.addTextChangedListener(watcherDjprice);
            } else {
                etDjprice.removeTextChangedListener(watcherDjprice);
            }
        }
    };

    /**
     * Runs InputDjprice for each edit except a lone ".".
     */
    TextWatcher watcherDjprice = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.i("afterTextChanged", editable.toString());
            if (etDjprice.getText().toString().equals(".")) {
                return;
            }

            InputDjprice(editable.toString().trim());

        }
    };

    /**
     * Same attach-on-focus rule for the total.
     */
    View.OnFocusChangeListener onFocusChangeListenerTotalprice = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                etTotalprice.addTextChangedListener(watcherTotalprice);
            } else {
                etTotalprice.removeTextChangedListener(watcherTotalprice);
            }
        }
    };

    /**
     * Runs InputTotalprice, which derives the unit price back from the total.
     */
    TextWatcher watcherTotalprice = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.i("afterTextChanged", editable.toString());
            if (etTotalprice.getText().toString().equals(".")) {
                return;
            }

            InputTotalprice(editable.toString().trim());

        }
    };

    /**
     * Same attach-on-focus rule for the discount factor.
     */
    View.OnFocusChangeListener onFocusChangeListenerZk = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                etZk.addTextChangedListener(watcherZk);
            } else {
                etZk.removeTextChangedListener(watcherZk);
            }
        }
    };

    /**
     * Runs InputZk, which leaves the unit price and total unchanged.
     */
    TextWatcher watcherZk = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.i("afterTextChanged", editable.toString());
            if (etZk.getText().toString().equals(".")) {
                return;
            }

            InputZk(editable.toString().trim());

        }
    };

    /**
     * Same attach-on-focus rule for the discounted price.
     */
    View.OnFocusChangeListener onFocusChangeListenerZhprice = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                etZhprice.addTextChangedListener(watcherZhprice);
            } else {
                etZhprice.removeTextChangedListener(watcherZhprice);
            }
        }
    };

    /**
     * Runs InputZhprice, which derives the discount or, when the unit price is 0, takes the entry
     * as the unit price.
     */
    TextWatcher watcherZhprice = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.i("afterTextChanged", editable.toString());
            if (etZhprice.getText().toString().equals(".")) {
                return;
            }

            InputZhprice(editable.toString().trim());

        }
    };


    /**
     * Same attach-on-focus rule for the discounted total.
     */
    View.OnFocusChangeListener onFocusChangeListenerZhtotalprice = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                etZhtotalprice.addTextChangedListener(watcherZhtotalprice);
            } else {
                etZhtotalprice.removeTextChangedListener(watcherZhtotalprice);
            }
        }
    };

    /**
     * Runs InputZhtotalprice for each edit except a lone ".".
     */
    TextWatcher watcherZhtotalprice = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override

        public void afterTextChanged(Editable editable) {
            Log.i("afterTextChanged", editable.toString());
            if (etZhtotalprice.getText().toString().equals(".")) {
                return;
            }

            InputZhtotalprice(editable.toString().trim());

        }

    };

    /**
     * Same attach-on-focus rule for the tax rate.
     */
    View.OnFocusChangeListener onFocusChangeListenerSl = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                etSl.addTextChangedListener(watcherSl);
            } else {
                etSl.removeTextChangedListener(watcherSl);
            }
        }
    };

    /**
     * Runs InputSl, which rewrites only the three tax-inclusive fields.
     */
    TextWatcher watcherSl = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.i("afterTextChanged", editable.toString());
            if (etSl.getText().toString().equals(".")) {
                return;
            }

            InputSl(editable.toString().trim());

        }
    };

    /**
     * Same attach-on-focus rule for the tax-inclusive price.
     */
    View.OnFocusChangeListener onFocusChangeListenerHsdjprice = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                etHsprice.addTextChangedListener(watcherHsdjprice);
            } else {
                etHsprice.removeTextChangedListener(watcherHsdjprice);
            }
        }
    };

    /**
     * Runs InputHsprice, which works backward from the tax-inclusive price.
     */
    TextWatcher watcherHsdjprice = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.i("afterTextChanged", editable.toString());
            if (etHsprice.getText().toString().equals(".")) {
                return;
            }

            InputHsprice(editable.toString().trim());

        }
    };

    /**
     * Same attach-on-focus rule for the tax-inclusive total.
     */
    View.OnFocusChangeListener onFocusChangeListenerHstotalprice = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                etHstotalprice.addTextChangedListener(watcherHstotalprice);
            } else {
                etHstotalprice.removeTextChangedListener(watcherHstotalprice);
            }
        }
    };

    /**
     * Runs InputHstotalprice, which derives every other amount from the tax-inclusive total.
     */
    TextWatcher watcherHstotalprice = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.i("afterTextChanged", editable.toString());
            if (etHstotalprice.getText().toString().equals(".")) {
                return;
            }

            InputHstotalprice(editable.toString().trim());

        }
    };

    /**
     * Quantity changed: every amount is recomputed from the quantity, the unit price, the discount
     * and the tax rate, and empty fields count as 0. Example: num 2, price 10, discount 0.8, tax
     * 13 gives total 20, discounted price 8, discounted total 16, tax-inclusive price 9.04,
     * tax-inclusive total 18.08, tax 2.08.
     */
    public void InputNum(String s) {
        double num = TextUtils.isEmpty(s) ? 0.00 : Double.parseDouble(s);
        double price = TextUtils.isEmpty(etDjprice.getText().toString()) ? 0.00 : Double.parseDouble(etDjprice.getText().toString());
        double zkl = TextUtils.isEmpty(etZk.getText().toString()) ? 0.00 : Double.parseDouble(etZk.getText().toString());
        double sl = TextUtils.isEmpty(etSl.getText().toString()) ? 0.00 : Double.parseDouble(etSl.getText().toString());

        double total = num * price;
        double zhprice = price * zkl;
        double zhtotal = total * zkl;
        double hsprice = zhprice * (1 + sl / 100);
        double hstotal = zhtotal * (1 + sl / 100);
        double sj = hstotal - zhtotal;


        etTotalprice.setText(BigDecimalUtil.getBigDecimalToFour(total));
        etZhprice.setText(BigDecimalUtil.getBigDecimalToFour(zhprice));
        etZhtotalprice.setText(BigDecimalUtil.getBigDecimalToFour(zhtotal));
        etHsprice.setText(BigDecimalUtil.getBigDecimalToFour(hsprice));
        etHstotalprice.setText(BigDecimalUtil.getBigDecimalToFour(hstotal));
        etSj.setText(BigDecimalUtil.getBigDecimalToFour(sj));
    }

    /**
     * Same formulas as InputNum, but the new unit price comes from s. Example: price 12.5, num 2,
     * discount 0.8, tax 13 gives total 25, discounted price 10, discounted total 20, tax-inclusive
     * price 11.3, tax-inclusive total 22.6, tax 2.6.
     */
    public void InputDjprice(String s) {

        double num = etNum.getText().toString().isEmpty() ? 0.00 : Double.parseDouble(etNum.getText().toString());
        double price = TextUtils.isEmpty(s) ? 0.00 : Double.parseDouble(s);
        double zkl = TextUtils.isEmpty(etZk.getText().toString()) ? 0.00 : Double.parseDouble(etZk.getText().toString());
        double sl = TextUtils.isEmpty(etSl.getText().toString()) ? 0.00 : Double.parseDouble(etSl.getText().toString());

        double total = num * price;
        double zhprice = price * zkl;
        double zhtotal = total * zkl;
        double hsprice = zhprice * (1 + sl / 100);
        double hstotal = zhtotal * (1 + sl / 100);
        double sj = hstotal - zhtotal;


        etTotalprice.setText(BigDecimalUtil.getBigDecimalToFour(total));
        etZhprice.setText(BigDecimalUtil.getBigDecimalToFour(zhprice));
        etZhtotalprice.setText(BigDecimalUtil.getBigDecimalToFour(zhtotal));
        etHsprice.setText(BigDecimalUtil.getBigDecimalToFour(hsprice));
        etHstotalprice.setText(BigDecimalUtil.getBigDecimalToFour(hstotal));
        etSj.setText(BigDecimalUtil.getBigDecimalToFour(sj));

    }

    /**
     * Total changed: the unit price is total ÷ quantity, and a quantity of 0 gives a price of 0 to
     * avoid dividing by zero. Example: total 30, num 3, discount 1, tax 0 gives price 10, and
     * every discounted and tax-inclusive field becomes 10 or 30.
     */
    public void InputTotalprice(String s) {
        double num = etNum.getText().toString().isEmpty() ? 0.00 : Double.parseDouble(etNum.getText().toString());
        double total = TextUtils.isEmpty(s) ? 0.00 : Double.parseDouble(s);
        double zkl = TextUtils.isEmpty(etZk.getText().toString()) ? 0.00 : Double.parseDouble(etZk.getText().toString());
        double sl = TextUtils.isEmpty(etSl.getText().toString()) ? 0.00 : Double.parseDouble(etSl.getText().toString());

        double price = num == 0 ? 0 : total / num;
        double zhprice = price * zkl;
        double zhtotal = total * zkl;
        double hsprice = zhprice * (1 + sl / 100);
        double hstotal = zhtotal * (1 + sl / 100);
        double sj = hstotal - zhtotal;


        etDjprice.setText(BigDecimalUtil.getBigDecimalToFour(price));
        etZhprice.setText(BigDecimalUtil.getBigDecimalToFour(zhprice));
        etZhtotalprice.setText(BigDecimalUtil.getBigDecimalToFour(zhtotal));
        etHsprice.setText(BigDecimalUtil.getBigDecimalToFour(hsprice));
        etHstotalprice.setText(BigDecimalUtil.getBigDecimalToFour(hstotal));
        etSj.setText(BigDecimalUtil.getBigDecimalToFour(sj));
    }

    /**
     * Discount changed: the unit price and total stay as they are. Example: price 10, num 2,
     * discount 0.9, tax 0 gives discounted price 9 and discounted total 18, with the tax-inclusive
     * fields equal and the tax 0.
     */
    public void InputZk(String s) {

        double num = etNum.getText().toString().isEmpty() ? 0.00 : Double.parseDouble(etNum.getText().toString());
        double price = TextUtils.isEmpty(etDjprice.getText().toString()) ? 0.00 : Double.parseDouble(etDjprice.getText().toString());
        double zkl = TextUtils.isEmpty(s) ? 0.00 : Double.parseDouble(s);
        double sl = TextUtils.isEmpty(etSl.getText().toString()) ? 0.00 : Double.parseDouble(etSl.getText().toString());

        double zhprice = price * zkl;
        double zhtotal = num * zkl * price;
        double hsprice = zhprice * (1 + sl / 100);
        double hstotal = zhtotal * (1 + sl / 100);
        double sj = hstotal - zhtotal;


        etZhprice.setText(BigDecimalUtil.getBigDecimalToFour(zhprice));
        etZhtotalprice.setText(BigDecimalUtil.getBigDecimalToFour(zhtotal));
        etHsprice.setText(BigDecimalUtil.getBigDecimalToFour(hsprice));
        etHstotalprice.setText(BigDecimalUtil.getBigDecimalToFour(hstotal));
        etSj.setText(BigDecimalUtil.getBigDecimalToFour(sj));
    }


    /**
     * Discounted price changed: with a non-zero unit price the discount becomes zhprice ÷ price.
     * Example: price 10, zhprice 8, num 2, tax 13 gives discount 0.8, discounted total 16,
     * tax-inclusive price 9.04, tax-inclusive total 18.08, tax 2.08. The unit price and total are
     * left alone.
     */
    public void InputZhprice(String s) {

        double num = etNum.getText().toString().isEmpty() ? 0.00 : Double.parseDouble(etNum.getText().toString());
        double price = TextUtils.isEmpty(etDjprice.getText().toString()) ? 0.00 : Double.parseDouble(etDjprice.getText().toString());
        double zhprice = TextUtils.isEmpty(s) ? 0.00 : Double.parseDouble(s);
        double sl = TextUtils.isEmpty(etSl.getText().toString()) ? 0.00 : Double.parseDouble(etSl.getText().toString());

        // A discount factor cannot be derived from a zero unit price. In that case the entered
        // discounted price becomes the unit price, the discount is set to 1, and the total becomes
        // zhprice × num. Example: price 0, num 3, zhprice 5 gives price 5, total 15, discount 1.
        // The discounted total and tax fields are recalculated from it.
        if (price != 0) {
            double zk = zhprice / price;
            double zhtotal = num * zk * price;
            double hsprice = zhprice * (1 + sl / 100);
            double hstotal = zhtotal * (1 + sl / 100);
            double sj = hstotal - zhtotal;
            etZk.setText(BigDecimalUtil.getBigDecimalToFour(zk));
            etZhtotalprice.setText(BigDecimalUtil.getBigDecimalToFour(zhtotal));
            etHsprice.setText(BigDecimalUtil.getBigDecimalToFour(hsprice));
            etHstotalprice.setText(BigDecimalUtil.getBigDecimalToFour(hstotal));
            etSj.setText(BigDecimalUtil.getBigDecimalToFour(sj));
        } else {

            // This branch writes the unit price, total and discount, and the derived tax fields.
            double zhtotal = zhprice * num;
            double hsprice = zhprice * (1 + sl / 100);
            double hstotal = zhtotal * (1 + sl / 100);
            double sj = hstotal - zhtotal;
            etDjprice.setText(BigDecimalUtil.getBigDecimalToFour(zhprice));
            etTotalprice.setText(BigDecimalUtil.getBigDecimalToFour(zhtotal));
            etZk.setText(BigDecimalUtil.getBigDecimalToFour(1));
            etZhtotalprice.setText(BigDecimalUtil.getBigDecimalToFour(zhtotal));
            etHsprice.setText(BigDecimalUtil.getBigDecimalToFour(hsprice));
            etHstotalprice.setText(BigDecimalUtil.getBigDecimalToFour(hstotal));
            etSj.setText(BigDecimalUtil.getBigDecimalToFour(sj));
        }

    }

    /**
     * Discounted total changed. With a non-zero unit price the discount is zhtotal ÷ (num ×
     * price), and it becomes 0 when that product is 0. Example: price 10, num 2, zhtotal 16, tax
     * 13 gives discount 0.8, discounted price 8, tax-inclusive price 9.04, tax-inclusive total
     * 18.08, tax 2.08.
     */
    public void InputZhtotalprice(String s) {

        double zhtotal = TextUtils.isEmpty(s) ? 0.00 : Double.parseDouble(s);
        double num = etNum.getText().toString().isEmpty() ? 0.00 : Double.parseDouble(etNum.getText().toString());

        double price = TextUtils.isEmpty(etDjprice.getText().toString()) ? 0.00 : Double.parseDouble(etDjprice.getText().toString());
        double sl = TextUtils.isEmpty(etSl.getText().toString()) ? 0.00 : Double.parseDouble(etSl.getText().toString());

        if (price != 0) {
            double total = num * price;
            double zk = total == 0 ? 0 : zhtotal / total;
            double zhprice = price * zk;
            double hsprice = zhprice * (1 + sl / 100);
            double hstotal = total * zk * (1 + sl / 100);
            double sj = hstotal - zhtotal;
            etZk.setText(BigDecimalUtil.getBigDecimalToFour(zk));
            etZhprice.setText(BigDecimalUtil.getBigDecimalToFour(zhprice));
            etHsprice.setText(BigDecimalUtil.getBigDecimalToFour(hsprice));
            etHstotalprice.setText(BigDecimalUtil.getBigDecimalToFour(hstotal));
            etSj.setText(BigDecimalUtil.getBigDecimalToFour(sj));
        } else {

            // With a zero unit price the entry defines the price: zhtotal ÷ num, or 0 when num is
            // 0, becomes both the unit price and the discounted price; the total equals zhtotal
            // and the discount is 1. Example: num 4, zhtotal 20 gives price 5.
            double zhprice = num == 0 ? 0 : zhtotal / num;
            double hsprice = zhprice * (1 + sl / 100);
            double hstotal = zhtotal * (1 + sl / 100);
            double sj = hstotal - zhtotal;
            etDjprice.setText(BigDecimalUtil.getBigDecimalToFour(zhprice));
            etTotalprice.setText(BigDecimalUtil.getBigDecimalToFour(zhtotal));
            etZk.setText(BigDecimalUtil.getBigDecimalToFour(1));
            etZhprice.setText(BigDecimalUtil.getBigDecimalToFour(zhprice));
            etHsprice.setText(BigDecimalUtil.getBigDecimalToFour(hsprice));
            etHstotalprice.setText(BigDecimalUtil.getBigDecimalToFour(hstotal));
            etSj.setText(BigDecimalUtil.getBigDecimalToFour(sj));
        }

    }

    /**
     * Tax rate changed: only the tax-inclusive price, the tax-inclusive total and the tax are
     * written. The tax subtracts the discounted total as currently shown. Example: price 10, num
     * 2, discount 0.8, shown discounted total 16, rate 13 gives 9.04, 18.08 and 2.08.
     */
    public void InputSl(String s) {

        double zhtotal = etZhtotalprice.getText().toString().isEmpty() ? 0.00 : Double.parseDouble(etZhtotalprice.getText().toString());
        double num = etNum.getText().toString().isEmpty() ? 0.00 : Double.parseDouble(etNum.getText().toString());
        double price = TextUtils.isEmpty(etDjprice.getText().toString()) ? 0.00 : Double.parseDouble(etDjprice.getText().toString());
        double zkl = TextUtils.isEmpty(etZk.getText().toString()) ? 0.00 : Double.parseDouble(etZk.getText().toString());
        double sl = TextUtils.isEmpty(s) ? 0.00 : Double.parseDouble(s);

        double hsprice = price * zkl * (1 + sl / 100);
        double hstotal = num * price * zkl * (1 + sl / 100);
        double sj = hstotal - zhtotal;


        etHsprice.setText(BigDecimalUtil.getBigDecimalToFour(hsprice));
        etHstotalprice.setText(BigDecimalUtil.getBigDecimalToFour(hstotal));
        etSj.setText(BigDecimalUtil.getBigDecimalToFour(sj));
    }

    /**
     * Tax-inclusive price changed: the discounted price is hsprice ÷ (1 + rate/100), and the unit
     * price is that divided by the discount, or 0 when the discount is 0. Example: hsprice 11.3,
     * rate 13, discount 0.8, num 2 gives about 10, 12.5, total 25, discounted total 20,
     * tax-inclusive total 22.6, tax 2.6.
     */
    public void InputHsprice(String s) {

        double hsprice = TextUtils.isEmpty(s) ? 0.00 : Double.parseDouble(s);
        double num = etNum.getText().toString().isEmpty() ? 0.00 : Double.parseDouble(etNum.getText().toString());
        double zkl = TextUtils.isEmpty(etZk.getText().toString()) ? 0.00 : Double.parseDouble(etZk.getText().toString());

        double sl = TextUtils.isEmpty(etSl.getText().toString()) ? 0.00 : Double.parseDouble(etSl.getText().toString());

        double hstotal = num * hsprice;
        double zhprice = hsprice / (1 + sl / 100);
        double price = zkl == 0 ? 0 : zhprice / zkl;
        double total = num * price;
        double zhtotal = total * zkl;
        double sj = hstotal - zhtotal;


        etZhprice.setText(BigDecimalUtil.getBigDecimalToFour(zhprice));
        etHstotalprice.setText(BigDecimalUtil.getBigDecimalToFour(hstotal));
        etDjprice.setText(BigDecimalUtil.getBigDecimalToFour(price));
        etTotalprice.setText(BigDecimalUtil.getBigDecimalToFour(total));
        etZhtotalprice.setText(BigDecimalUtil.getBigDecimalToFour(zhtotal));
        etSj.setText(BigDecimalUtil.getBigDecimalToFour(sj));
    }

    /**
     * Tax-inclusive total changed: the discounted total is hstotal ÷ (1 + rate/100). The per-unit
     * values divide by the quantity and the total divides by the discount; each becomes 0 when its
     * divisor is 0. Example: 22.6, rate 13, num 2, discount 0.8 gives about 20, 10, total 25,
     * price 12.5, tax-inclusive price 11.3, tax 2.6.
     */
    public void InputHstotalprice(String s) {
        double hstotal = TextUtils.isEmpty(s) ? 0.00 : Double.parseDouble(s);
        double num = etNum.getText().toString().isEmpty() ? 0.00 : Double.parseDouble(etNum.getText().toString());

        double zkl = TextUtils.isEmpty(etZk.getText().toString()) ? 0.00 : Double.parseDouble(etZk.getText().toString());

        double sl = TextUtils.isEmpty(etSl.getText().toString()) ? 0.00 : Double.parseDouble(etSl.getText().toString());

        double zhtotal = hstotal / (1 + sl / 100);
        double zhprice = num == 0 ? 0 : zhtotal / num;
        double total = zkl == 0 ? 0 : zhtotal / zkl;
        double price = num == 0 ? 0 : total / num;
        double hsprice = num == 0 ? 0 : hstotal / num;
        double sj = hstotal - zhtotal;


        etHsprice.setText(BigDecimalUtil.getBigDecimalToFour(hsprice));
        etZhprice.setText(BigDecimalUtil.getBigDecimalToFour(zhprice));
        etDjprice.setText(BigDecimalUtil.getBigDecimalToFour(price));
        etTotalprice.setText(BigDecimalUtil.getBigDecimalToFour(total));
        etZhtotalprice.setText(BigDecimalUtil.getBigDecimalToFour(zhtotal));
        etSj.setText(BigDecimalUtil.getBigDecimalToFour(sj));
    }


    //转换并加入submitList中
    public void setSaveSubmitlist(SubmitGoodsNewListBean submitGoodsNewListBean) {
        //储存
        String submitlist = SharedPreferenceUtil.getInstance().getString("submitlist");
        // The list is rebuilt from the stored JSON on every save. When nothing is stored, the new
        // list holds only this line, in edit mode too.
        listDatasShow.clear();
        if (!TextUtils.isEmpty(submitlist)) {
            //不为空
            boolean isupdate = false;
            Gson gson = new Gson();
            List<SubmitGoodsNewListBean> submitGoodsListBeans = gson.fromJson(submitlist, new TypeToken<List<SubmitGoodsNewListBean>>() {
            }.getType());

            // Edit mode replaces the entry at position in place, so the line keeps its place in
            // the list. A new line is appended at the end.
            if (!TextUtils.isEmpty(jsonSubmit)) {
                //订单编辑进来的
                submitGoodsListBeans.remove(position);
                submitGoodsListBeans.add(position, submitGoodsNewListBean);
                isupdate = true;
            }

            if (!isupdate) {
                submitGoodsListBeans.add(submitGoodsNewListBean);
            }
            listDatasShow.addAll(submitGoodsListBeans);
        } else {
            //为空初始化
            listDatasShow.add(submitGoodsNewListBean);
        }
        // The whole list is serialized back under the same key. The result Intent carries no data,
        // so the saved line reaches the caller only through this stored value.
        SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatasShow));

        setResult(RESULT_OK);
        finish();
    }

    /**
     * In edit mode the costmodeName field is refreshed from the detail reply, and the panel
     * visibility follows the same rule as for a new line.
     */
    public void setDetailData(SearchProductDetailBean searchProductDetailBean) {
        costmodeName = searchProductDetailBean.getCostModeName();
        // In edit mode the cost mode comes from the product detail reply rather than from the
        // intent. As in the new-line path, djtype 8 (an order) never shows the panel.
        if (!TextUtils.isEmpty(searchProductDetailBean.getCostModeName()) && searchProductDetailBean.getCostModeName().equals("手工指定法")
                && djtype != 8//订单不显示
                ) {
            llCbsfsgzdf.setVisibility(View.VISIBLE);
        } else {
            llCbsfsgzdf.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing but hide the picture when the coverimage flag is 0. Otherwise selectList is
     * cleared, then filled from the edited line if it has pictures, else from the "selectList"
     * JSON extra, and the first picture or the default image is shown.
     */
    public void showPic() {
        if (LoginContext.getJxcPurviewInfoBean().getCoverimage() == 0) {
            //状态 0=关闭  1=开启
            ivPic.setVisibility(View.GONE);
        } else {
            ivPic.setVisibility(View.VISIBLE);
            selectList.clear();
            if (submitGoodsNewListBean != null && submitGoodsNewListBean.getSelectList() != null && submitGoodsNewListBean.getSelectList().size() > 0) {
                selectList.addAll(submitGoodsNewListBean.getSelectList());
            } else {
                if (!TextUtils.isEmpty(jsonPic)) {
                    Gson gson = new Gson();
                    List<LocalMedia> list = gson.fromJson(jsonPic, new TypeToken<List<LocalMedia>>() {
                    }.getType());
                    selectList.addAll(list);
                }
            }
            //展示图片
            if (selectList != null && selectList.size() > 0) {
                Glide.with(UIUtils.getContext()).load(selectList.get(0).getPath()).placeholder(R.mipmap.bg_default_good).error(R.mipmap.bg_default_good).centerCrop().into(ivPic);
            } else {
                showDefPic();
            }
        }
    }

    /**
     * Loads the bundled default goods image, used for both the placeholder and the error state.
     */
    public void showDefPic() {
        Glide.with(UIUtils.getContext()).load(R.mipmap.bg_default_good).placeholder(R.mipmap.bg_default_good).error(R.mipmap.bg_default_good).centerCrop().into(ivPic);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the price saved by the gift switch, so it cannot be restored into the next line
        // opened on this screen.
        SharedPreferenceUtil.getInstance().removeValue("djprice");
    }

    /**
     * Sets the title per djtype and decides how the batch is entered. Where etPh is made
     * non-focusable, the batch comes only from the list opened by a tap, and the date pickers stay
     * closed. Where ivPh is hidden, the batch and dates are typed or picked by hand. A djtype not
     * listed here keeps the placeholder title.
     */
    public void setByDjtype() {
        if (djtype == 1) {
            //销售单
            tv_title.setText("销售单-行编辑");
            etPh.setFocusable(false);
            etPh.setHint("");
        } else if (djtype == 2) {
            //销售退货单
            tv_title.setText("销售退货单-行编辑");
            ivPh.setVisibility(View.GONE);
        } else if (djtype == 4) {
            tv_title.setText("销售订单-行编辑");
            etPh.setFocusable(false);
            etPh.setHint("");
        } else if (djtype == 5) {
            tv_title.setText("进货单-行编辑");
            ivPh.setVisibility(View.GONE);
        } else if (djtype == 6) {
            tv_title.setText("进货退货单-行编辑");
            etPh.setFocusable(false);
            etPh.setHint("");
        } else if (djtype == 8) {
            //采购订单
            tv_title.setText("进货订单-行编辑");
            etPh.setFocusable(false);
            etPh.setHint("");
        } else if (djtype == 10) {//其它出库单
            tv_title.setText("其它出库单-行编辑");
            etPh.setFocusable(false);
            etPh.setHint("");
            ivDjprice.setVisibility(View.GONE);
            rlZp.setVisibility(View.GONE);
            rlZk.setVisibility(View.GONE);
            rlSl.setVisibility(View.GONE);
        } else if (djtype == 11) {//其它入库单
            tv_title.setText("其它入库单-行编辑");
            ivPh.setVisibility(View.GONE);
            rlZk.setVisibility(View.GONE);
            rlSl.setVisibility(View.GONE);
            rlZp.setVisibility(View.GONE);
        } else if (djtype == 12) {//报损单
            tv_title.setText("报损单-行编辑");
            etPh.setFocusable(false);
            etPh.setHint("");
            ivDjprice.setVisibility(View.GONE);
            rlZk.setVisibility(View.GONE);
            rlSl.setVisibility(View.GONE);
            rlZp.setVisibility(View.GONE);
        } else if (djtype == 13) {//报溢单
            tv_title.setText("报溢单-行编辑");
            ivPh.setVisibility(View.GONE);
            ivDjprice.setVisibility(View.GONE);
            rlZk.setVisibility(View.GONE);
            rlSl.setVisibility(View.GONE);
            rlZp.setVisibility(View.GONE);
        } else if (djtype == 14) {//成本调价单
            tv_title.setText("成本调价单-行编辑");
            etPh.setFocusable(false);
            etPh.setHint("");
            tvDjpricetip.setText("调整后单价");
            tvJetip.setText("调整后金额");
            rlZk.setVisibility(View.GONE);
            rlSl.setVisibility(View.GONE);
            rlZp.setVisibility(View.GONE);
        } else if (djtype == 15) {//同价调拨单
            tv_title.setText("同价调拨单-行编辑");
            etPh.setFocusable(false);
            etPh.setHint("");
            ivDjprice.setVisibility(View.GONE);
            rlZk.setVisibility(View.GONE);
            rlSl.setVisibility(View.GONE);
            rlZp.setVisibility(View.GONE);
        } else if (djtype == 16) {//变价调拨单
            tv_title.setText("变价调拨单-行编辑");
            etPh.setFocusable(false);
            etPh.setHint("");
            rlZk.setVisibility(View.GONE);
            rlSl.setVisibility(View.GONE);
            rlZp.setVisibility(View.GONE);
        } else if (djtype == 17) {
            tv_title.setText("现金费用单-行编辑");
        } else if (djtype == 18) {
            tv_title.setText("一般费用单-行编辑");
        } else if (djtype == 19) {
            tv_title.setText("其它收入单-行编辑");
        } else if (djtype == 20) {
            tv_title.setText("提现存现转账-行编辑");
        } else if (djtype == 59) {
            //获赠
            tv_title.setText("获赠单-行编辑");
            ivPh.setVisibility(View.GONE);
            rlDj.setVisibility(View.GONE);
            rlJe.setVisibility(View.GONE);
            rlZk.setVisibility(View.GONE);
            rlSl.setVisibility(View.GONE);
            rlZp.setVisibility(View.GONE);
        } else if (djtype == 60) {
            //赠送
            tv_title.setText("赠送单-行编辑");
            etPh.setFocusable(false);
            etPh.setHint("");
            rlDj.setVisibility(View.GONE);
            rlJe.setVisibility(View.GONE);
            rlZk.setVisibility(View.GONE);
            rlSl.setVisibility(View.GONE);
            rlZp.setVisibility(View.GONE);
        }

    }

    /**
     * When the login flag getCbck is 0, for the listed purchase, stock and transfer types, the six
     * price EditTexts are hidden and the tv...xing views are shown instead. The hidden fields
     * still hold values, and save still reads them.
     */
    public void setQx() {
        if (LoginContext.getJxcPurviewInfoBean().getCbck() == 0) {
            if (djtype == 5 || djtype == 6 || djtype == 8//进货单 进货退货单 采购订单
                    || djtype == 10 || djtype == 11 || djtype == 12 || djtype == 13 || djtype == 14 || djtype == 15 || djtype == 16
            ) {
                tvDjpricexing.setVisibility(View.VISIBLE);
                etDjprice.setVisibility(View.GONE);
                ivDjprice.setVisibility(View.GONE);
                tvTotalpricexing.setVisibility(View.VISIBLE);
                etTotalprice.setVisibility(View.GONE);
                tvZhpricexing.setVisibility(View.VISIBLE);
                etZhprice.setVisibility(View.GONE);
                tvZhtotalpricexing.setVisibility(View.VISIBLE);
                etZhtotalprice.setVisibility(View.GONE);
                tvHspricexing.setVisibility(View.VISIBLE);
                etHsprice.setVisibility(View.GONE);
                tvHstotalpricexing.setVisibility(View.VISIBLE);
                etHstotalprice.setVisibility(View.GONE);
            }

        }
    }

    /**
     * For djtype 10, 12, 13 and 15 the unit price and total cannot be edited and the price list
     * icon is hidden.
     */
    public void setQX2() {
        if (djtype == 10 || djtype == 12 || djtype == 13 || djtype == 15) {
            etDjprice.setEnabled(false);//其它出库单 报损单  报溢单 同价调拨单
            ivDjprice.setVisibility(View.GONE);
            etTotalprice.setEnabled(false);
        }
    }

    /**
     * Unless the login flag getLdsyxxgjg is 1, the price, total, discounted and tax-inclusive
     * fields are locked and their picker icons hidden. The quantity, discount, tax rate and tax
     * fields keep their current state.
     */
    public void setQXDJ() {
        if (LoginContext.getJxcPurviewInfoBean().getLdsyxxgjg() != 1) {
            etDjprice.setEnabled(false);
            ivDjprice.setVisibility(View.GONE);
            etTotalprice.setEnabled(false);
            etZhprice.setEnabled(false);
            ivZhprice.setVisibility(View.GONE);
            etZhtotalprice.setEnabled(false);
            ivHsprice.setVisibility(View.GONE);
            etHsprice.setEnabled(false);
            etHstotalprice.setEnabled(false);
        }
    }

    /**
     * The "addpdd" origin turns the screen into a count-sheet line: a fixed title, batch picked
     * only from the list, and the price, amount, discount, tax, gift and note rows hidden. This
     * runs after setByDjtype, so it overrides that method's title.
     */
    public void setPdd() {
        if (!TextUtils.isEmpty(from) && from.equals("addpdd")) {
            //盘点单
            tv_title.setText("盘点单-行编辑");
            etPh.setFocusable(false);
            etPh.setHint("");
            rlDj.setVisibility(View.GONE);
            rlJe.setVisibility(View.GONE);
            rlZk.setVisibility(View.GONE);
            rlSl.setVisibility(View.GONE);
            rlZp.setVisibility(View.GONE);
            rl_hzy.setVisibility(View.GONE);
        }
    }


}
