/*
 * Shows a full-width dialog window for choosing a unit and quantity of one shop product and adding
 * it to the cart. initData reads the product fields from the launching intent, loads a picture and
 * asks BusinessCirclesPresenter for the product's units under request id 1, and loadSuccess fills
 * the unit grid from that reply. A tap on a grid cell replaces spdw, spdwID and price, and tapping
 * save sends those with the typed quantity as request id 2. When that succeeds, the activity posts
 * a ShopCarEntity on the default EventBus, returns RESULT_OK and finishes.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.ProductUnitListBean;
import com.valvovio.salestorage.bean.shop.ShopCarEntity;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.main.GoodsUnitListAdapter;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.UIUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopSelectGoodsDialogAvtivity extends BaseActivity<BusinessCirclesPresenter> implements BusinessCirclesView {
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
    /**
     * Flipped by each iv_zp click, together with the icon shown on that view.
     */
    boolean iszp = false;
    String spdw;
    String gg;
    String xh;

    String imagurl;//图片
    /**
     * spid, wldwID and spdwID come from int extras and stay -1 when an extra is absent. spdwID,
     * spdw and price are overwritten by a unit grid tap.
     */
    int spid;
    int wldwID;
    int spdwID;
    String name;
    double price;
    double kc;
    String comment;
    String code;
    String from;
    GoodsUnitListAdapter goodsUnitListAdapter;
    /**
     * The same list instance is handed to GoodsUnitListAdapter, so the activity changes it in
     * place and then notifies the adapter instead of replacing it.
     */
    List<ProductUnitListBean> listDatas = new ArrayList<>();
    /**
     * Holds media decoded from the "selectList" extra; only its first entry is displayed.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected BusinessCirclesPresenter createPresenter() {
        return new BusinessCirclesPresenter(this);
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "商品选择", false, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_selectgoods;
    }

    @Override
    protected void initData() {

        ivZp.setVisibility(View.GONE);//默认不赠品
        tvZptip.setVisibility(View.GONE);
        tvKctip.setVisibility(View.GONE);
        tvKc.setVisibility(View.GONE);

        // Missing double extras fall back to -1, so a missing price is shown as -1 passed through
        // NumberUtil.doubleTrans.
        imagurl = getIntent().getStringExtra("imagurl");
        wldwID = getIntent().getIntExtra("wldwID", -1);
        spdwID = getIntent().getIntExtra("spdwID", -1);
        spid = getIntent().getIntExtra("spid", -1);
        name = getIntent().getStringExtra("name");
        xh = getIntent().getStringExtra("xh");
        gg = getIntent().getStringExtra("gg");
        price = getIntent().getDoubleExtra("price", -1.0f);
        kc = getIntent().getDoubleExtra("kc", -1.0f);
        spdw = getIntent().getStringExtra("spdw");
        comment = getIntent().getStringExtra("comment");
        code = getIntent().getStringExtra("code");
        from = getIntent().getStringExtra("from");

        String json = getIntent().getStringExtra("selectList");

        tvName.setText(name);
        tvGgxh.setText(gg + xh);
        // The "/" and unit suffix is added only when spdw is non-empty; otherwise the formatted
        // price stands alone.
        tvPrice.setText("" + NumberUtil.doubleTrans(price) + (TextUtils.isEmpty(spdw) ? "" : "/" + spdw));
        tvKc.setText(NumberUtil.doubleTrans(kc));

        // Checking for empty first keeps equals from being called on a null from; only the value
        // "addpdd" hides the price row.
        if (!TextUtils.isEmpty(from) && from.equals("addpdd")) {
            rlPrice.setVisibility(View.GONE);
        }

        // Stock visibility follows the login permission: 0 (or no permission stored) hides it, 1 shows it.
        if (LoginContext.getJxcPurviewInfoBean() == null || LoginContext.getJxcPurviewInfoBean().getDjspxz() == 0) {//0不显示  1显示
            tvKc.setVisibility(View.GONE);
            tvKctip.setVisibility(View.GONE);
        }

        // The picture source is chosen in order: the first path in the serialized selectList, else
        // imagurl appended to BaseContent.baseUrlShopImag, else the default drawable. Every branch
        // uses the same placeholder and error image.
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<List<LocalMedia>>() {
            }.getType();
            List<LocalMedia> list = new Gson().fromJson(json, type);
            selectList.clear();
            selectList.addAll(list);
            if (selectList != null && selectList.size() > 0)
                Glide.with(UIUtils.getContext())
                        .load(selectList.get(0).getPath())
                        .placeholder(R.mipmap.bg_default_good)
                        .error(R.mipmap.bg_default_good)
                        .centerCrop()
                        .into(ivPic);
        } else if (!TextUtils.isEmpty(imagurl)) {
            Glide.with(UIUtils.getContext())
                    .load(BaseContent.baseUrlShopImag + imagurl)
                    .placeholder(R.mipmap.bg_default_good)
                    .error(R.mipmap.bg_default_good)
                    .centerCrop()
                    .into(ivPic);
        } else
            Glide.with(UIUtils.getContext())
                    .load(Integer.valueOf(R.mipmap.bg_default_good))
                    .placeholder(R.mipmap.bg_default_good)
                    .error(R.mipmap.bg_default_good)
                    .centerCrop()
                    .into(ivPic);
        // The window attributes are changed and then written back with setAttributes, which is
        // what applies the new width and dim to the dialog window.
        Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1.0);    //宽度设置为屏幕宽度
        p.alpha = 1.0f;      //设置本身透明度
        p.dimAmount = 0.5f;      //设置黑暗度
        getWindow().setAttributes(p);
        getWindow().setGravity(80);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerviewList.setLayoutManager(layoutManager);
        goodsUnitListAdapter = new GoodsUnitListAdapter(this, listDatas);
        recyclerviewList.setAdapter(goodsUnitListAdapter);

        // The adapter receives the unit id from the intent before any unit rows arrive.
        goodsUnitListAdapter.setUnitId(spdwID);

        //请求数据

        mPresenter.requestProductUnitOrder(1, spid, wldwID);


        // Listeners are attached last because initlistener registers a callback on
        // goodsUnitListAdapter, which must already exist.
        initlistener();
    }

    @Override
    public void loadSuccess(Object data, int requestId) {
        // requestId selects the reply: 1 carries the unit list for the grid, and 2 confirms the
        // cart addition sent from save.
        if (requestId == 1) {
            List<ProductUnitListBean> tempDatas = (List<ProductUnitListBean>) data;
            // Rows are appended without clearing, so every reply for id 1 adds to the rows already
            // shown.
            listDatas.addAll(tempDatas);
            goodsUnitListAdapter.notifyDataSetChanged();
        } else if (requestId == 2) {
            CustomToast.showShortGravityCenter("已添加到购物车!");
            // Subscribers on the default EventBus are told that the cart changed before this
            // activity closes.
            EventBus.getDefault().post(new ShopCarEntity());
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void loadStart(Object data, int requestId) {

    }

    @Override
    public void loadFail(Object data, int requestId) {

    }

    @Override
    public void loadEmpty(Object data, int requestId) {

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
            case R.id.iv_jia:
                // An empty field becomes "1" and the click ends there. Otherwise the parsed value
                // goes up by one and is reformatted; for example "2" becomes 3 passed through
                // NumberUtil.doubleTrans.
                if (etNum.getText().toString().isEmpty()) {
                    etNum.setText("1");
                    return;
                }
                etNum.setText(NumberUtil.doubleTrans(Double.parseDouble(etNum.getText().toString()) + 1));
                break;
            case R.id.iv_jian:
                if (etNum.getText().toString().isEmpty()) {
                    etNum.setText("1");
                    return;
                }
                // A value of 0 or below is left unchanged, so stepping down from "1" reaches 0 and
                // stops there.
                if (Double.parseDouble(etNum.getText().toString()) <= 0) return;
                etNum.setText(NumberUtil.doubleTrans((Double.parseDouble(etNum.getText().toString()) - 1)));
                break;
            case R.id.iv_zp:
                // The icon chosen reflects the value before the flip: with iszp false, the checked
                // image is shown and iszp becomes true.
                if (iszp) {
                    ivZp.setImageResource(R.mipmap.bg_notice_check);
                } else {
                    ivZp.setImageResource(R.mipmap.bg_notice_checked);
                }
                iszp = !iszp;
                break;
            case R.id.tv_save://保存
                // FastClickUtils.isFastClick drops rapid repeat taps, so one press sends one cart
                // request.
                if (FastClickUtils.isFastClick()) return;
                /*加入购物车*/
                if (etNum.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入数量");
                    return;
                }
                // Sends the unit id and price that are current at this moment, which are the
                // intent values unless a grid cell was tapped. The quantity is parsed as a double,
                // and request id 2 routes the reply to the cart branch of loadSuccess.
                mPresenter.requestAddShopCart(2, wldwID, spid, spdwID, price, Double.parseDouble(etNum.getText().toString()));

                break;
            default:

                break;
        }
    }

    private void initlistener() {
        ivClose.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        ivJia.setOnClickListener(this);
        ivJian.setOnClickListener(this);
        ivZp.setOnClickListener(this);
        ivPic.setOnClickListener(this);

        // A grid tap replaces the unit name, unit id and price that save uses. The price text here
        // joins the raw double and the unit directly, without NumberUtil.doubleTrans and without
        // the empty-unit check in initData.
        goodsUnitListAdapter.setOnClick(new GoodsUnitListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                spdw = listDatas.get(position).getUnit();
                spdwID = listDatas.get(position).getUnitid();
                price = listDatas.get(position).getPrice();
                tvPrice.setText(listDatas.get(position).getPrice() + "/" + listDatas.get(position).getUnit());
            }
        });

        etNum.addTextChangedListener(watcher);//添加监听
    }

    /**
     * Each callback only logs the current text under its own tag; the quantity is read from etNum
     * directly when a button is clicked.
     */
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());//正在改变EditText的监听
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());//改变之前的监听
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());//改变之后的监听

        }
    };

}
