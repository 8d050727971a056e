/*
 * Shows a read-only detail page for one goods line of a document, taken whole from the launching
 * Intent, and fills its text and edit fields from that bean. setData reads the current user's
 * permission flags from LoginContext, together with the document type, to decide two things:
 * whether the cover image is shown, and whether the price, discount and tax fields hold real
 * values or a "*" mask. Tapping the image gathers up to ten image paths into selectList and opens
 * the PictureSelector preview. A presenter result with request type 2 also decides whether the
 * manual-cost section is visible.
 */
package com.valvovio.salestorage.ui.act.dowork;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.DjDetailBean;
import com.valvovio.salestorage.bean.SearchProductDetailBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.utils.BigDecimalUtil;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.ArrayList;

public class GoodsDetailActivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_gg)
    TextView tvGg;
    @BindView(R.id.tv_ck)
    TextView tvCk;
    @BindView(R.id.tv_sl)
    TextView tvSl;
    @BindView(R.id.tv_dj)
    TextView tvDj;
    @BindView(R.id.tv_je)
    TextView tvJe;
    @BindView(R.id.tv_jk)
    TextView tvJk;
    @BindView(R.id.tv_zhdj)
    TextView tvZhdj;
    @BindView(R.id.tv_zhje)
    TextView tvZhje;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.et_ph)
    EditText etPh;
    @BindView(R.id.tv_scrq)
    TextView tvScrq;
    @BindView(R.id.tv_yxqz)
    TextView tvYxqz;

    @BindView(R.id.ll_cbsfsgzdf)
    LinearLayout llCbsfsgzdf;

    /**
     * Stays null when the Intent carries no "bean" extra. setData is then skipped, but the image
     * click handler still reads this bean's image fields.
     */
    DjDetailBean.ProductDataSpBean.SpsBean bean;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;

    /**
     * Read from the "orderId" extra. Nothing shown here reads it again.
     */
    String aparId;
    /**
     * Defaults to -1 when the extra is absent, and -1 falls outside the masked set in setData, so
     * cost values are shown.
     */
    int djType;

    @BindView(R.id.et_sl)
    EditText etSl;
    @BindView(R.id.et_sj)
    EditText etSj;
    @BindView(R.id.tv_hspricexing)
    TextView tvHspricexing;
    @BindView(R.id.et_hsprice)
    EditText etHsprice;
    @BindView(R.id.tv_hstotalpricexing)
    TextView tvHstotalpricexing;
    @BindView(R.id.et_hstotalprice)
    EditText etHstotalprice;

    @BindView(R.id.ll_sl)
    LinearLayout llSl;
    /**
     * Reused across taps and rebuilt from scratch on each one by the image click listener.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodsdetail;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "商品详情", false, null);
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    public void showLoading() {

    }


    @Override
    protected void initData() {
        aparId = getIntent().getStringExtra("orderId");
        // djType must be read before setData runs, because setData compares it against the masked
        // document types. Moving this line below the setData call would always test the default 0.
        djType = getIntent().getIntExtra("djType", -1);
        bean = (DjDetailBean.ProductDataSpBean.SpsBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            setData(bean);
        }


        initListener();

    }

    @Override
    public void loadStart(Object object, int requstType) {

    }

    //显示请求错误数据
    @Override
    public void loadFail(Object object, int requstType) {

    }

    // 显示空布局
    @Override
    public void loadEmpty(Object object, int requstType) {

    }

    // 显示返回成功页面数据
    @Override
    public void loadSuccess(Object object, int requstType) {
        // Only request type 2 is handled, and its payload is cast to SearchProductDetailBean. The
        // cost-mode test here is the same one setData applies to the Intent bean, so the later
        // result overrides the first choice.
        if (requstType == 2) {
            SearchProductDetailBean bean = (SearchProductDetailBean) object;
            // The isEmpty check first keeps equals from being called on a null name.
            if (!TextUtils.isEmpty(bean.getCostModeName()) && bean.getCostModeName().equals("手工指定法")) {
                llCbsfsgzdf.setVisibility(View.VISIBLE);
            } else {
                llCbsfsgzdf.setVisibility(View.GONE);
            }
        }
    }


    public void initListener() {

        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first stops repeated taps from piling up duplicate entries.
                selectList.clear();
                // The main image goes in first and content1 to content9 follow, so the preview,
                // which opens at index 0, starts on the main image. Empty entries are skipped, so
                // with only content3 set the list holds a single item at index 0.
                addPic(bean.getImg_url());
                addPic(bean.getContent1());
                addPic(bean.getContent2());
                addPic(bean.getContent3());
                addPic(bean.getContent4());
                addPic(bean.getContent5());
                addPic(bean.getContent6());
                addPic(bean.getContent7());
                addPic(bean.getContent8());
                addPic(bean.getContent9());
                // The size test decides between opening the preview and showing the no-image
                // toast.
                if (selectList != null && selectList.size() > 0) {
                    //查看图片
                    PictureSelector.create(GoodsDetailActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, selectList);
                } else {
                    CustomToast.showShortGravityCenter("暂无图片");
                }

            }
        });
    }


    /**
     * Skips null or empty values, so only real paths reach the list. The relative path is prefixed
     * with BaseContent.baseUrlShopImag and used as both path and real path, with a fixed image/jpg
     * MIME type.
     */
    public void addPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(BaseContent.baseUrlShopImag + url);
            localMedia.setRealPath(BaseContent.baseUrlShopImag + url);
            localMedia.setMimeType("image/jpg");
            localMedia.setChooseModel(1);
            selectList.add(localMedia);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 加载数据
     *
     * @param bean
     */
    public void setData(DjDetailBean.ProductDataSpBean.SpsBean bean) {
        // Coverimage 1 shows and loads the picture. Any other value hides the view, which also
        // leaves its click listener unreachable.
        if (LoginContext.getJxcPurviewInfoBean().getCoverimage() == 1) {
            ivPic.setVisibility(View.VISIBLE);
            // An empty img_url still builds a URL that is only the base. Glide then falls back to
            // bg_default_good through both the placeholder and the error drawable.
            Glide.with(UIUtils.getContext()).load(BaseContent.baseUrlShopImag + bean.getImg_url())
                    .placeholder(R.mipmap.bg_default_good)
                    .error(R.mipmap.bg_default_good)
                    .centerCrop()
                    .into(ivPic);
        } else {
            ivPic.setVisibility(View.GONE);
        }


        // The name is wrapped in square brackets.
        tvName.setText("[" + bean.getSpName() + "]");
        tvNo.setText("编号：" + bean.getSpCode());
        // Spec and model are joined with no separator.
        tvGg.setText(bean.getSpgg() + bean.getSpxh());
        tvCk.setText(bean.getCkName());
        // The quantity is formatted by NumberUtil.doubleTrans, then a slash and the unit are
        // appended.
        tvSl.setText(NumberUtil.doubleTrans(bean.getQty()) + "/" + bean.getUnit());
        tvBz.setText(bean.getComment());
        //判断是否包含手工指定价格
        if (!TextUtils.isEmpty(bean.getCostModeName()) && bean.getCostModeName().equals("手工指定法")) {
            llCbsfsgzdf.setVisibility(View.VISIBLE);
        } else {
            llCbsfsgzdf.setVisibility(View.GONE);
        }

        // Null or empty values become an empty string, so the field shows nothing rather than
        // stale text.
        etPh.setText(TextUtils.isEmpty(bean.getPh()) ? "" : bean.getPh());
        tvScrq.setText(TextUtils.isEmpty(bean.getOutdate()) ? "" : bean.getOutdate());
        tvYxqz.setText(TextUtils.isEmpty(bean.getYxqdate()) ? "" : bean.getYxqdate());
        //根据进销存成本控制判断加载成本数据
        if (LoginContext.getJxcPurviewInfoBean().getCbck() == 0) {
            //进销存成本控制  0：禁用
            if (djType == 5 || djType == 6 || djType == 8 || djType == 10 || djType == 11 || djType == 12 || djType == 13
                    || djType == 14 || djType == 15 || djType == 16) {
                //不显示成本
                tvDj.setText("*");
                // Every price, amount, discount and tax field gets the same "*", so none of the
                // nine shows a number for these document types.
                tvJe.setText("*");
                tvJk.setText("*");
                tvZhdj.setText("*");
                tvZhje.setText("*");
                etSl.setText("*");
                etSj.setText("*");
                etHsprice.setText("*");
                etHstotalprice.setText("*");

            } else {
                // Reached when cost control is 0 but djType is outside 5, 6, 8 and 10 to 16. For
                // example djType 3, or the default -1, shows the real values.
                tvDj.setText("" + bean.getPrice());
                tvJe.setText("" + bean.getTotal());
                tvJk.setText("" + bean.getDiscount());
                tvZhdj.setText("" + bean.getDiscountprice());
                tvZhje.setText("" + bean.getDiscounttotal());
                // The four tax fields go through BigDecimalUtil.getBigDecimalToFour, while the
                // five price and discount fields above are concatenated as-is.
                etSl.setText("" + BigDecimalUtil.getBigDecimalToFour(bean.getTax()));
                etSj.setText("" + BigDecimalUtil.getBigDecimalToFour(bean.getTaxtotal()));
                etHsprice.setText("" + BigDecimalUtil.getBigDecimalToFour(bean.getTaxPrice()));
                etHstotalprice.setText("" + BigDecimalUtil.getBigDecimalToFour(bean.getTaxTotalSum()));
            }
        } else {
            // Any Cbck value other than 0 shows cost values for every djType, with the same
            // formatting as the unmasked branch above.
            tvDj.setText("" + bean.getPrice());
            tvJe.setText("" + bean.getTotal());
            tvJk.setText("" + bean.getDiscount());
            tvZhdj.setText("" + bean.getDiscountprice());
            tvZhje.setText("" + bean.getDiscounttotal());
            etSl.setText("" + BigDecimalUtil.getBigDecimalToFour(bean.getTax()));
            etSj.setText("" + BigDecimalUtil.getBigDecimalToFour(bean.getTaxtotal()));
            etHsprice.setText("" + BigDecimalUtil.getBigDecimalToFour(bean.getTaxPrice()));
            etHstotalprice.setText("" + BigDecimalUtil.getBigDecimalToFour(bean.getTaxTotalSum()));
        }
    }


}
