/*
 * Shows one goods line handed over in the intent as a serialized PddDetailBean.SpBean. initData
 * reads the extras, fills the labels through setData when a bean arrived, then attaches the
 * picture tap handler. setData shows a Glide-loaded cover image only when the logged-in user's
 * cover-image setting is 1. A tap rebuilds selectList from img_url and content1 to content9 via
 * addPic, then opens PictureSelector's external preview at the first entry, or shows a toast when
 * none are set.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.PddDetailBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.UIUtils;

import java.util.ArrayList;

public class StockGoodsDetailActivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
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
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    String aparId;
    PddDetailBean.SpBean bean;
    /**
     * Read from the "djType" extra, defaulting to -1 when the caller did not put one.
     */
    int djType;

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "商品详情", false, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stockgoodsdetail;
    }

    @Override
    protected void initData() {
        // StockOrderDetailActivity puts the row's getOrderid() under this key.
        aparId=getIntent().getStringExtra("orderId");
        djType=getIntent().getIntExtra("djType",-1);
        bean= (PddDetailBean.SpBean) getIntent().getSerializableExtra("bean");
        // When the "bean" extra is missing, setData is skipped and every label keeps its inflated
        // content.
        if(bean!=null)
        setData(bean);
        initListener();
    }
    public void initListener(){
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so that repeated taps do not append the same images again.
                selectList.clear();
                // This order fixes each image's preview position: the cover comes first, then
                // content1 to content9. With img_url empty and only content3 set, the list holds
                // one entry at index 0.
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
                if(selectList!=null&&selectList.size()>0) {
                    // The preview opens at index 0 of selectList, which is the first non-empty
                    // image found.
                    PictureSelector.create(StockGoodsDetailActivity.this).themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项 可用picture.library中的gilde加载
                            .openExternalPreview(0, selectList);
                }  // 外部预览图片

                else {
                    CustomToast.showShortGravityCenter("暂无图片");
                }
            }
        });
    }
    /**
     * Skips null or empty names. Otherwise both the path and the real path become
     * BaseContent.baseUrlShopImag plus the name, and the MIME type is set to image/jpg whatever
     * the file extension.
     */
    public void addPic(String pic){
        if(!TextUtils.isEmpty(pic)){
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(BaseContent.baseUrlShopImag + pic);
            localMedia.setRealPath(BaseContent.baseUrlShopImag+ pic);
            localMedia.setMimeType("image/jpg");
            localMedia.setChooseModel(1);
            selectList.add(localMedia);
        }
    }
    /**
     * Shared by the tap handler and addPic; it is created with the activity, so it exists before
     * any tap.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();
    /**
     * The view callbacks stay empty because nothing in this class sends a presenter request.
     */
    @Override
    public void loadEmpty(Object o, int tag) {

    }

    @Override
    public void loadFail(Object o, int tag) {

    }


    @Override
    public void loadStart(Object o, int tag) {

    }

    @Override
    public void loadSuccess(Object result, int tag) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setData(PddDetailBean.SpBean bean){
        // Any value other than 1 uses GONE, so the image takes no space in the layout.
        if( LoginContext.getJxcPurviewInfoBean().getCoverimage()==1){
            ivPic.setVisibility(View.VISIBLE);
            // The same default drawable serves as the placeholder while loading and as the error
            // image, so a missing or failed cover still shows it.
            Glide.with(UIUtils.getContext())
                    .load(BaseContent.baseUrlShopImag+bean.getImg_url())
                    .placeholder(R.mipmap.bg_default_good)
                    .error(R.mipmap.bg_default_good)
                    .centerCrop()
                    .into(ivPic);
        }else {
            ivPic.setVisibility(View.GONE);
        }
        tvName.setText("["+bean.getSpName()+"]");
        tvNo.setText("编号："+bean.getSpCode());
        tvGg.setText("规格："+bean.getSpgg());
        tvSl.setText(NumberUtil.doubleTrans(bean.getQty()));
        tvDw.setText(bean.getUnitName());
    }
}
