/*
 * Shows one product's details. initData reads ids and contact data from the launching Intent, sets
 * up the picture list and asks the presenter for the detail as request type 1. When loadSuccess
 * receives that detail, setData fills the text views and startPlay pulls image URLs out of the
 * HTML content into the picture list and renders the HTML in the WebView. Tapping a picture opens
 * a full-screen preview built from the same URL list. The bottom-bar actions pass stored Intent
 * and detail data on to the selection screen, the cart screen or a phone call, and the WebView
 * follows the activity's pause, resume and destroy.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.DjDetailBean;
import com.valvovio.salestorage.bean.shop.GoodDetailsBean;
import com.valvovio.salestorage.entity.RefreshEntity;
import com.valvovio.salestorage.ui.adapter.businesscircles.GoodsDetailPicListAdapter;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class ShopGoodDetailActivity extends BaseActivity<BusinessCirclesPresenter> implements BusinessCirclesView {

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
    @BindView(R.id.tv_ggxh)
    TextView tvGgxh;
    @BindView(R.id.tv_dj)
    TextView tvDj;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.ll_dp)
    LinearLayout llDp;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;


    private List<DjDetailBean.ProductDataSpBean.SfkfysBean> listDatas = new ArrayList<>();
    private GoodsDetailPicListAdapter adapter;
    GoodDetailsBean djDetailBean;
    String spid;
    /**
     * Raw extra taken from the Intent; onClick passes it on to the selection screen only when it
     * is non-empty.
     */
    String picjson;
    int wldwid;
    String wldwtel;
    String wldwname;
    /**
     * Handed to the adapter in initData; startPlay appends the extracted URLs and then calls
     * notifyDataSetChanged, and the picture click handler builds its preview list from it.
     */
    List<String> imag = new ArrayList<>();
    /**
     * Preview items for PictureSelector, rebuilt from imag on each picture tap.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();
    /**
     * Caller tag: "orderdetail" and "sureorder" hide the bottom bar, and "shopcar" changes what
     * the cart button does.
     */
    String from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopgooddetail;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "商品详情", false, null);
    }

    @Override
    protected BusinessCirclesPresenter createPresenter() {
        return new BusinessCirclesPresenter(this);
    }

    @Override
    protected void initData() {
        spid = getIntent().getStringExtra("spid");
        wldwtel = getIntent().getStringExtra("wldwtel");
        wldwname = getIntent().getStringExtra("wldwname");
        // Falls back to -1 when the extra is absent, and that value is then sent in the request
        // and in both outgoing bundles.
        wldwid = getIntent().getIntExtra("wldwid", -1);
        from = getIntent().getStringExtra("from");
        picjson = getIntent().getStringExtra("selectList");
        // Views opened from these two callers get no action bar, and the list gets a 10px bottom
        // margin instead. The cast requires the RecyclerView's parent to be a LinearLayout,
        // otherwise it throws ClassCastException.
        if (from != null && (from.equals("orderdetail") || from.equals("sureorder"))) {
            ll_bottom.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recyclerviewList.getLayoutParams();
            lp.setMargins(0, 0, 0, 10);
            recyclerviewList.setLayoutParams(lp);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShopGoodDetailActivity.this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        // The adapter must exist before initListener runs, because initListener registers the
        // picture click callback on it.
        adapter = new GoodsDetailPicListAdapter(ShopGoodDetailActivity.this, imag);
        recyclerviewList.setAdapter(adapter);
        // Answered through loadSuccess with type 1; until then djDetailBean stays null.
        mPresenter.requestProductDetail(1, spid, wldwid);
        initListener();
    }


    @Override
    public void loadSuccess(Object obj, int type) {
        // Type 1 carries the product detail; type 3 posts a RefreshEntity so subscribers can
        // reload, shows a toast and closes the screen. Other types are ignored.
        if (type == 1) {
            djDetailBean = (GoodDetailsBean) obj;
            setData(djDetailBean);
        } else if (type == 3) {
            EventBus.getDefault().post(new RefreshEntity());
            CustomToast.showShortGravityCenter("删除成功!");
            finish();
        }
    }

    @Override
    public void loadStart(Object obj, int type) {

    }

    @Override
    public void loadFail(Object obj, int type) {
    }

    @Override
    public void loadEmpty(Object obj, int type) {

    }

    public void initListener() {
        tvAdd.setOnClickListener(this);
        llDp.setOnClickListener(this);
        llCar.setOnClickListener(this);
        llKefu.setOnClickListener(this);
        adapter.setOnClick(new GoodsDetailPicListAdapter.onClick() {
            @Override
            public void onClick(int i) {
                // Cleared first so that repeated taps do not add the same pictures again.
                selectList.clear();
                // With no extracted images, the tap opens nothing.
                if (imag != null && imag.size() > 0) {
                    for (String s : imag) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(s);
                        localMedia.setRealPath(s);
                        // Every entry is marked as a jpg image, whatever its actual extension.
                        localMedia.setMimeType("image/jpg");
                        localMedia.setChooseModel(1);
                        selectList.add(localMedia);
                    }
                    PictureSelector.create(ShopGoodDetailActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(i, selectList);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add://加入购物车
                // Until the detail has loaded there is nothing to send, so the tap is ignored.
                if (djDetailBean == null) {
                    break;
                }
                Bundle bundle5 = new Bundle();
                bundle5.putString("imagurl", djDetailBean.getImg_url());
                bundle5.putInt("wldwID", wldwid);
                bundle5.putInt("spdwID", djDetailBean.getUnitid());
                bundle5.putInt("spid", djDetailBean.getId());
                bundle5.putString("name", djDetailBean.getFullname());
                bundle5.putString("gg", djDetailBean.getSpgg());
                bundle5.putString("xh", djDetailBean.getSpxh());
                bundle5.putDouble("price", djDetailBean.getPrice());
                bundle5.putString("spdw", djDetailBean.getUnit());
                bundle5.putString("code", djDetailBean.getCode());
                bundle5.putString("comment", djDetailBean.getContent());
                bundle5.putString("from", from);
                if (!TextUtils.isEmpty(picjson)) {
                    bundle5.putString("selectList", picjson);
                }
                // Opens the quantity selection screen with request code 101, carrying the product
                // fields, wldwid, from and, when present, picjson.
                readyGoForResult(ShopSelectGoodsDialogAvtivity.class, 101, bundle5);
                break;
            case R.id.ll_dp://店铺.
                finish();
                break;
            case R.id.ll_car://购物车
                // When this screen was opened from the cart, closing it returns to that cart
                // instead of opening another one.
                if (!TextUtils.isEmpty(from) && from.equals("shopcar")) {
                    finish();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("wldwid", wldwid);
                bundle.putString("wldwtel", wldwtel);
                bundle.putString("wldwname", wldwname);
                readyGo(ShopCarAvtivity.class, bundle);
                break;
            case R.id.ll_kefu://客服
                // The prompt text ends with wldwtel, and the call is placed only when the user
                // confirms.
                DialogUtils.showTipDialog(ShopGoodDetailActivity.this, "是否联系商家?" + wldwtel, new DialogTipBack() {
                    @Override
                    public void sure() {
                        PhoneUtils.callPhoneTwo(ShopGoodDetailActivity.this, wldwtel);
                    }
                });
                break;
        }

    }


    /**
     * 选择完数量返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setData(GoodDetailsBean djDetailBean) {
        tvName.setText(djDetailBean.getFullname());
        // Spec and model are joined with no separator; for example "A1" and "B2" show as "A1B2".
        tvGgxh.setText(djDetailBean.getSpgg() + djDetailBean.getSpxh());
        // Appending "" turns whatever doubleTrans returns into a String for setText.
        tvDj.setText(NumberUtil.doubleTrans(djDetailBean.getPrice()) + "");
        // A unit such as "kg" is shown as "/kg"; a null or empty unit leaves the view blank.
        tvDw.setText(!TextUtils.isEmpty(djDetailBean.getUnit()) ? "/" + djDetailBean.getUnit() : "");

        // startPlay calls replace on this value, so a null content throws a NullPointerException.
        startPlay(djDetailBean.getContent());
    }

    private void startPlay(String hearTxt) {
        // Every relative "/goods_picture" path gets the shop image base URL in front of it. The
        // page is later loaded with a null base URL, so relative paths would neither load in the
        // WebView nor open in the preview.
        hearTxt = hearTxt.replace("/goods_picture", BaseContent.baseUrlShopImag + "/goods_picture");
        String htmlDataString = getHtmlData(hearTxt);
        // Appends rather than replaces, so each call adds its URLs to those already in the list.
        imag.addAll(getImagePath(htmlDataString));
        adapter.notifyDataSetChanged();
        WebSettings settings = wv.getSettings();
        settings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);
        wv.setVerticalScrollBarEnabled(false); // 垂直不显示
        wv.setHorizontalScrollBarEnabled(false); // 水平不显示
        //设置中等大小字体
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        //设置可以从js对网页打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置可以访问js
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setAllowUniversalAccessFromFileURLs(false);
        wv.getSettings().setAllowFileAccessFromFileURLs(false);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading dialog is tied to the page lifecycle: it is shown when a page starts
                // and closed in onPageFinished.
                showLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                closeLoadingDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL containing this marker closes the screen. Any other URL is loaded in the
                // same WebView, and returning true reports that the navigation was handled here.
                if (url.contains("http://backtoapp/?BackToApp")) {
                    closeLoadingDialog();
                    finish();
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wv.setWebChromeClient(new WebChromeClient());
        // Mixed-content mode is set only above API 21. MIXED_CONTENT_ALWAYS_ALLOW lets http resources load
        // in https pages.
        if (Build.VERSION.SDK_INT > 21) {
            wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wv.getSettings().setBlockNetworkImage(false);
        // The wrapped HTML is loaded with a null base URL, so only absolute URLs, such as the
        // rewritten image paths, can be resolved.
        wv.loadDataWithBaseURL(null, htmlDataString, "text/html", "utf-8", null);
    }

    /**
     * 获取ImageView控件加载网络或者本地图片路径
     * 注：可以匹配加载网络图片或者本地图片
     *
     * @param htmlText
     * @return List<String>.
     */
    public static List<String> getImagePath(String htmlText) {
        // Group 1 is the optional opening quote and group 2 the path up to one of the listed
        // extensions, matched case-insensitively. Images whose path has no listed extension are
        // skipped.
        final String IMG_URL = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.gif|\\.png|\\.jpe|\\.jpeg|\\.pic)\\b)[^>]*>";
        Matcher matcher = Pattern.compile(IMG_URL, Pattern.CASE_INSENSITIVE).matcher(htmlText);
        List<String> listImgSrc = new ArrayList<String>();
        String quote;
        while (matcher.find()) {
            quote = matcher.group(1);//如果匹配到src的属性值用双引号引起，则匹配双引号之内的内容
            if (quote == null || quote.trim().length() == 0) {
                // Without quotes, the greedy match can run into later attributes: in src=a.jpg
                // title=b.png, group 2 is "a.jpg title=b.png", and splitting on whitespace keeps
                // "a.jpg".
                listImgSrc.add(matcher.group(2).split("\\s+")[0]);//如果如果匹配到src的属性值没有用双引号引起，则取出src的属性属
            } else {
                // With quotes, group 2 cannot cross a quote character, so it is already just the
                // path; for example <img src="x.gif"> gives "x.gif".
                listImgSrc.add(matcher.group(2));
            }
        }
        return listImgSrc;
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport fixes the page to the device width with zooming disabled, and the img rule
        // keeps images within the screen width.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    public void onPause() {
        super.onPause();
        wv.onPause();
        // WebView.pauseTimers pauses timers for all WebViews in the process, not only this one;
        // onResume starts them again.
        wv.pauseTimers();
    }

    public void onResume() {
        super.onResume();
        wv.resumeTimers();
        wv.onResume();
    }


    @Override
    protected void onDestroy() {
        if (wv != null) {
            // Destroyed before super.onDestroy, while the field still refers to the view.
            wv.destroy();
        }
        super.onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 按下键盘上返回按钮
            // With no page history, back is handled by default, which leaves the screen.
            if (wv == null || !wv.canGoBack()) {
                return super.onKeyDown(keyCode, event);
            }
            wv.goBack();
            // Build.VERSION.SDK is a numeric string. From 16 up the back press is consumed after
            // going back; below 16 it also reaches super.
            if (Integer.parseInt(Build.VERSION.SDK) >= 16) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {

    }
}
