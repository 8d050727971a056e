/*
 * Shows a full-width, bottom-anchored dialog screen where one product is set up before it is added
 * to a document. The caller passes the product id, name, spec, price, stock, unit and an optional
 * image list as Intent extras. initData fills the views from those extras and asks the presenter
 * for the product's units. loadSuccess with pageIndex 1 then fills a four-column unit grid, and
 * tapping a unit replaces the current unit, unit id and price. On save, the typed quantity, unit,
 * price and gift flag are packed into a SubmitGoodsListBean and written as JSON under the
 * preference key "list", and the screen finishes with RESULT_OK.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.valvovio.salestorage.bean.SubmitGoodsListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.main.GoodsUnitListAdapter;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsSelectDialogAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_ggxh)
    TextView tvGgxh;
    @BindView(R.id.tv_djtip)
    TextView tvDjtip;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_zptip)
    TextView tvZptip;
    @BindView(R.id.iv_zp)
    ImageView ivZp;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.tv_kc)
    TextView tvKc;
    @BindView(R.id.tv_kctip)
    TextView tvKctip;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    GoodsUnitListAdapter goodsUnitListAdapter;
    /**
     * Gift flag toggled by iv_zp. When it is true at save time, the saved price is forced to 0.0
     * and the comment becomes 赠品.
     */
    boolean iszp = false;
    /**
     * Shared by reference with goodsUnitListAdapter, so it is filled in place and the adapter is
     * notified rather than the list being replaced.
     */
    List<ProductUnitListBean> listDatas = new ArrayList<>();
    int djtype;
    int wldwID;
    /**
     * Starts as the unit id passed in, or -1 if none was passed, and is overwritten whenever the
     * user taps another unit in the grid.
     */
    int spdwID;
    int spid;
    String name;
    String xh;
    String gg;
    /**
     * Unit price that is shown and saved; it is replaced by a tapped unit's price and set to 0.0
     * when a gift is saved.
     */
    double price;
    double kc;
    String spdw;
    String comment;
    String code;
    String from;

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_selectgoods;
    }

    @Override
    protected int getLoadViewId() {
        return View.NO_ID;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "商品选择", false, "");
    }

    @Override
    protected void initData() {
        // Numeric extras fall back to -1 when absent and string extras to null; spid, djtype and
        // wldwID go straight into the unit request below.
        djtype = getIntent().getIntExtra("djtype", -1);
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
        from = getIntent().getStringExtra("from");
        String selectList = getIntent().getStringExtra("selectList");
        tvName.setText(name);
        tvGgxh.setText(gg + xh);
        // Price and unit are joined with a slash, so a price of 12.5 with unit 箱 shows 12.5/箱.
        tvPrice.setText(price + "/" + spdw);
        tvKc.setText(NumberUtil.doubleTrans(kc));
        // Only a caller that passes from=addpdd hides the price row; the emptiness check runs
        // first, so a missing extra skips the equals call.
        if (!TextUtils.isEmpty(from) && from.equals("addpdd")) {
            rlPrice.setVisibility(View.GONE);
        }
        // A Djspxz value of 0 in the login permissions hides both the stock figure and its label.
        if (LoginContext.getJxcPurviewInfoBean().getDjspxz() == 0) {
            tvKc.setVisibility(View.GONE);
            tvKctip.setVisibility(View.GONE);
        }
        // A Coverimage value of 0 hides the picture; otherwise the first passed image is shown, or
        // the default goods image when no list was passed.
        if (LoginContext.getJxcPurviewInfoBean().getCoverimage() == 0) {
            ivPic.setVisibility(View.GONE);
        } else {
            ivPic.setVisibility(View.VISIBLE);
            //展示图片
            if (TextUtils.isEmpty(selectList)) {
                Glide.with(UIUtils.getContext()).load(R.mipmap.bg_default_good).placeholder(R.mipmap.bg_default_good).error(R.mipmap.bg_default_good).centerCrop().into(ivPic);
            } else {
                Gson gson = new Gson();
                // The extra is a JSON array of LocalMedia. It is copied into the selectList field,
                // which both the preview tap and the saved bean read; that field is created at its
                // declaration, so it already exists here.
                List<LocalMedia> selectList1 = gson.fromJson(selectList, new TypeToken<List<LocalMedia>>() {
                }.getType());
                this.selectList.clear();
                this.selectList.addAll(selectList1);
                if (this.selectList != null && this.selectList.size() > 0) {
                    Glide.with(UIUtils.getContext()).load(this.selectList.get(0).getPath()).placeholder(R.mipmap.bg_default_good).error(R.mipmap.bg_default_good).centerCrop().into(ivPic);
                }
            }
        }
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // A factor of 1.0 makes the window span the whole display width; with bottom gravity and a
        // dim of 0.5, the screen sits at the bottom over the darkened caller.
        p.width = (int) (d.getWidth() * 1.0); // 设置dialog宽度为屏幕宽度
        p.alpha = 1.0f; // 设置本身透明度
        p.dimAmount = 0.5f; // 设置黑暗度
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.BOTTOM);
        //设置layoutManager
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerviewList.setLayoutManager(layoutManager);
        goodsUnitListAdapter = new GoodsUnitListAdapter(this, listDatas);
        recyclerviewList.setAdapter(goodsUnitListAdapter);
        // Hands the incoming unit id to the adapter while the list is still empty; the entries
        // arrive later through loadSuccess.
        goodsUnitListAdapter.setUnitId(spdwID);
        // loadSuccess treats pageIndex 1 as this unit list.
        mPresenter.requestProductUnit(1, spid, djtype, wldwID);//商品多单位
        // Listeners are attached only after the adapter exists, because initlistener registers a
        // callback on it.
        initlistener();

    }

    private void initlistener() {
        // All six views route their taps to onClick below.
        ivClose.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        ivJia.setOnClickListener(this);
        ivJian.setOnClickListener(this);
        ivZp.setOnClickListener(this);
        ivPic.setOnClickListener(this);
        goodsUnitListAdapter.setOnClick(new GoodsUnitListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // A tap swaps unit name, unit id and price together, so the bean saved afterwards
                // carries the unit and price of the same grid entry.
                spdw = listDatas.get(position).getUnit();
                spdwID = listDatas.get(position).getUnitid();
                price = listDatas.get(position).getPrice();
                tvPrice.setText(listDatas.get(position).getPrice() + "/" + listDatas.get(position).getUnit());
            }
        });

        /* 监听数量输入 */
        etNum.addTextChangedListener(watcher);
    }

    /**
     * Only logs each stage of an edit; the quantity is read from etNum when save, plus or minus is
     * tapped, not from these callbacks.
     */
    TextWatcher watcher = new TextWatcher() {

        /*当文本框里添加或者删除字符串的时候调用 */
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            Log.i("onTextChanged", s.toString());
        }

        /* 当文本框内容发生改变之前执行这里的方法 */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        /* 当文本框内容完全改变时调用 */
        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
        }

    };

    /**
     * 商品多单位
     *
     * @param pageIndex
     */
    @Override
    public void loadSuccess(Object data, int pageIndex) {
        // Units are appended to whatever listDatas already holds, since the list is not cleared
        // first; other page indexes are ignored.
        if (pageIndex == 1) {//商品多单位列表
            List<ProductUnitListBean> beanList = (List<ProductUnitListBean>) data;
            listDatas.addAll(beanList);
            goodsUnitListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadStart(Object data, int pageIndex) {

    }

    @Override
    public void loadFail(Object data, int pageIndex) {

    }

    @Override
    public void loadEmpty(Object data, int pageIndex) {

    }

    @Override
    public void showLoading() {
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_save:
                // Taps arriving too soon after the previous one return early, so a single save is
                // not stored twice.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                //数量
                if (etNum.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入数量");
                    return;
                }
                try {
                    Double.parseDouble(etNum.getText().toString());
                } catch (NumberFormatException e) {
                    CustomToast.showShortGravityCenter("请输入数量");
                    return;
                }

                SubmitGoodsListBean submitGoodsListBean = new SubmitGoodsListBean();
                submitGoodsListBean.setId(spid + "");
                submitGoodsListBean.setCkName("");
                if (iszp) {//赠品
                    submitGoodsListBean.setComment("赠品");
                    submitGoodsListBean.setIszp(true);
                    // This also overwrites the field, but the screen finishes right after saving.
                    price = 0.0;
                } else {
                    submitGoodsListBean.setIszp(false);
                    submitGoodsListBean.setComment("");
                }
                // discount, num and qty all receive the typed quantity, while price, discountprice
                // and discounttotal all receive the unit price unmultiplied.
                submitGoodsListBean.setDiscount(Double.parseDouble(etNum.getText().toString()));//数量
                submitGoodsListBean.setPrice(price);
                submitGoodsListBean.setDiscountprice(price);
                submitGoodsListBean.setDiscounttotal(price);
                submitGoodsListBean.setOrderid(0);
                submitGoodsListBean.setNum(Double.parseDouble(etNum.getText().toString()));
                submitGoodsListBean.setQty(Double.parseDouble(etNum.getText().toString()));
                submitGoodsListBean.setSpCode("");
                submitGoodsListBean.setSpName(name);
                submitGoodsListBean.setSpgg(gg);
                submitGoodsListBean.setSpxh(xh);
                // Total is quantity times price, stored as text: 3 × 12.5 gives "37.5", and a gift
                // gives "0.0".
                submitGoodsListBean.setTotal(Double.parseDouble(etNum.getText().toString()) * price + "");
                submitGoodsListBean.setUnit(spdw);
                submitGoodsListBean.setUnitid(spdwID);
                submitGoodsListBean.setSelectList(selectList);
                // The result travels through shared preferences under the key "list", not through
                // the result Intent; setResult carries no data, so the caller reads that key after
                // RESULT_OK.
                SharedPreferenceUtil.getInstance().setString("list", JsonUtil.toJson(submitGoodsListBean));
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.iv_jia:
                // Plus on an empty field sets 1; otherwise it adds one and formats the value with
                // NumberUtil.doubleTrans, so 2 becomes the formatted 3.
                if (etNum.getText().toString().isEmpty()) {
                    etNum.setText("1");
                    return;
                }
                etNum.setText(NumberUtil.doubleTrans(Double.parseDouble(etNum.getText().toString()) + 1));
                break;
            case R.id.iv_jian:
                // Minus on an empty field also sets 1, not 0.
                if (etNum.getText().toString().isEmpty()) {
                    etNum.setText("1");
                    return;
                }
                // Values above zero drop by one but are clamped at 0, so 0.5 becomes 0; a value of
                // zero or less is left unchanged.
                if (Double.parseDouble(etNum.getText().toString()) > 0) {
                    etNum.setText(NumberUtil.doubleTrans(Math.max(0, Double.parseDouble(etNum.getText().toString()) - 1)));
                    break;

                } else {
                    return;
                }
            case R.id.iv_zp:
                // The icon is chosen from the old value before it flips: an unchecked state shows
                // the checked image, and iszp then becomes true.
                if (iszp) {
                    ivZp.setImageResource(R.mipmap.bg_notice_check);
                } else {
                    ivZp.setImageResource(R.mipmap.bg_notice_checked);
                }
                iszp = !iszp;
                break;
            case R.id.iv_pic:
                // The preview opens at the first image of the list loaded in initData; with no
                // images, a toast is shown instead.
                if (selectList != null && selectList.size() > 0) {
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)//预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, selectList);
                } else {
                    CustomToast.showShortGravityCenter("暂无图片");
                }

        }
    }

    /**
     * Images passed in by the caller; they are filled in initData and returned unchanged in the
     * saved bean.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();

}
