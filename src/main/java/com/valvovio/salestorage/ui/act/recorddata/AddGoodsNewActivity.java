/*
 * Screen for creating, editing or only viewing one product record: base unit fields, two auxiliary
 * units with their own barcodes, prices and conversion rates, stock limits, costing method, two
 * flags, one main image and up to nine gallery images. When a product arrives in the intent, a
 * detail request (code 5) is sent and its result fills the form; otherwise the form starts empty
 * with a timestamp code. Saving runs a chain through the presenter keyed by request code: 1 saves
 * the fields, 2 uploads a new local main image, 3 uploads new local gallery images, 4 binds all
 * image paths to the product, and success on 4 closes the screen with RESULT_OK. The picture
 * lists, img_url, goodsId and id are state shared between those steps, while picker, category and
 * scanner results come back through onActivityResult.
 */
package com.valvovio.salestorage.ui.act.recorddata;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.BaseDataProductListBean;
import com.valvovio.salestorage.bean.PicListBean;
import com.valvovio.salestorage.bean.SearchProductDetailBean;
import com.valvovio.salestorage.bean.SelectDataListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.pictureselector.FullyGridLayoutManager;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.ui.adapter.pictureselector.GridImageAdapter;
import com.valvovio.salestorage.ui.widget.dialog.DialogLeftAndSelectDataBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.BigDecimalUtil;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.PinyinUtils;
import com.valvovio.salestorage.utils.QrCodeUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.valvovio.salestorage.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the RecordDataView the presenter reports to; every response reaches loadSuccess together
 * with the request code it was sent under, and that code picks the next step.
 */
public class AddGoodsNewActivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_goodsname)
    EditText etGoodsname;
    @BindView(R.id.et_pym)
    EditText etPym;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.rl_ssfl)
    RelativeLayout rlSsfl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_gg)
    EditText etGg;
    @BindView(R.id.et_xh)
    EditText etXh;
    @BindView(R.id.et_cd)
    EditText etCd;
    @BindView(R.id.et_unitname)
    EditText etUnitname;
    @BindView(R.id.et_tm)
    EditText etTm;
    @BindView(R.id.et_lsj)
    EditText etLsj;
    @BindView(R.id.et_ysj1)
    EditText etYsj1;
    @BindView(R.id.et_ysj2)
    EditText etYsj2;
    @BindView(R.id.et_ysj3)
    EditText etYsj3;
    @BindView(R.id.et_ysjj)
    EditText etYsjj;
    @BindView(R.id.swch_allowmorenfz1)
    Switch swchAllowmorenfz1;
    @BindView(R.id.ll_fzdw1)
    LinearLayout llFzdw1;
    @BindView(R.id.tv_scanfz1)
    TextView tvScanfz1;
    @BindView(R.id.iv_scanfz1)
    ImageView ivScanfz1;
    @BindView(R.id.et_unitnamefz1)
    EditText etUnitnamefz1;
    @BindView(R.id.et_tmfz1)
    EditText etTmfz1;
    @BindView(R.id.et_lsjfz1)
    EditText etLsjfz1;
    @BindView(R.id.et_ysj1fz1)
    EditText etYsj1fz1;
    @BindView(R.id.et_ysj2fz1)
    EditText etYsj2fz1;
    @BindView(R.id.et_ysj3fz1)
    EditText etYsj3fz1;
    @BindView(R.id.et_ysjjfz1)
    EditText etYsjjfz1;
    @BindView(R.id.tv_dwgxfz1)
    TextView tvDwgxfz1;
    @BindView(R.id.et_dwgxfz1)
    EditText etDwgxfz1;
    @BindView(R.id.iv_dwgxfz1)
    ImageView ivDwgxfz1;
    @BindView(R.id.swch_allowmorenfz2)
    Switch swchAllowmorenfz2;
    @BindView(R.id.ll_fzdw2)
    LinearLayout llFzdw2;
    @BindView(R.id.tv_scanfz2)
    TextView tvScanfz2;
    @BindView(R.id.iv_scanfz2)
    ImageView ivScanfz2;
    @BindView(R.id.et_unitnamefz2)
    EditText etUnitnamefz2;
    @BindView(R.id.et_tmfz2)
    EditText etTmfz2;
    @BindView(R.id.et_lsjfz2)
    EditText etLsjfz2;
    @BindView(R.id.et_ysj1fz2)
    EditText etYsj1fz2;
    @BindView(R.id.et_ysj2fz2)
    EditText etYsj2fz2;
    @BindView(R.id.et_ysj3fz2)
    EditText etYsj3fz2;
    @BindView(R.id.et_ysjjfz2)
    EditText etYsjjfz2;
    @BindView(R.id.tv_dwgxfz2)
    TextView tvDwgxfz2;
    @BindView(R.id.et_dwgxfz2)
    EditText etDwgxfz2;
    @BindView(R.id.iv_dwgxfz2)
    ImageView ivDwgxfz2;
    @BindView(R.id.swch_allowmorenty)
    Switch swchAllowmorenty;
    @BindView(R.id.et_kcsx)
    EditText etKcsx;
    @BindView(R.id.et_kcxx)
    EditText etKcxx;
    @BindView(R.id.rl_cbsf)
    RelativeLayout rlCbsf;
    @BindView(R.id.tv_cbsf)
    TextView tvCbsf;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.recycler_zhu)
    RecyclerView recyclerZhu;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_zhupic)
    LinearLayout llPicZhu;
    @BindView(R.id.swch_allowmorengdsx)
    Switch swchAllowmorengdsx;
    @BindView(R.id.ll_gdsx)
    LinearLayout llGdsx;
    @BindView(R.id.swch_allowmorenxsxs)
    Switch swchAllowmorenxsxs;


    int addtype = 1;
    String filter;
    /**
     * Taken from the loaded detail and sent back unchanged as issonnum; it stays 0 for a new
     * product, and a nonzero value in a loaded detail hides both picture sections.
     */
    int issonnum = 0;
    int apptype = 0;
    BaseDataProductListBean.ProductInfosBean bean;
    /**
     * Category id: it starts from the intent extra, is replaced by the detail or by the category
     * picker (result 600), and is sent as par_id.
     */
    int par_id = 0;//所属分类id
    /**
     * 0 means the product does not exist yet, so submit calls add; any other value calls update.
     * It is filled from the detail or, after a first add, from the id the server returns.
     */
    int id = 0;//商品id
    /**
     * Holds the add label until setDetailData switches it to the edit label; initData reads it
     * before any detail can have arrived.
     */
    String querytype = "添加";
    /**
     * Gallery contents in display order, mixing local picks with server images rebuilt by addPic;
     * the grid adapter is handed this same list object.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server-relative gallery paths, in the order bindPic will send them; cleared and rebuilt on
     * every save.
     */
    private List<PicListBean> selectListOld = new ArrayList<>();
    /**
     * Main image list; the picker and the adapter are capped at one entry, and sendPic reads only
     * index 0.
     */
    private List<LocalMedia> selectListZhu = new ArrayList<>();
    /**
     * Position lists sent with each upload: xhzhu is always [0] for the main image, while xhone
     * holds 1..n for every gallery entry, remote ones included, so a grid of three gives [1, 2,
     * 3].
     */
    ArrayList<Integer> xhzhu = new ArrayList<>();
    ArrayList<Integer> xhone = new ArrayList<>();
    /**
     * Gallery cap; bindPic has one branch for each count from 0 to 9.
     */
    private int maxSelectNum = 9;
    private int chooseModeAudio = PictureMimeType.ofImage();
    private int themeId;
    String goodsId;
    /**
     * Server path of the main image that bindPic sends: taken from the upload response, from a
     * stripped remote path, or emptied when there is no main image.
     */
    String img_url = "";
    private GridImageAdapter adapterZhu;
    private GridImageAdapter adapterone;
    /**
     * Purchase prices held out of view when the cost-view permission is 0; submit sends these
     * instead of the masked fields so the asterisk never replaces the stored values.
     */
    double ysjj;
    double fzysjj1;
    double fzysjj2;
    /**
     * Which barcode field the next scan result fills: 0 the base unit, 1 auxiliary unit 1, 2
     * auxiliary unit 2.
     */
    int scantype = 0;
    /**
     * 0/1 flags mirrored from two switches and sent as isstop and ShopSales.
     */
    int isstop = 0;
    int ShopSales = 0;

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "添加商品", false, null);
        // ADJUST_PAN moves the window so the focused field stays above the keyboard, instead of
        // resizing the long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initData() {
        apptype = getIntent().getIntExtra("apptype", 0);
        par_id = getIntent().getIntExtra("par_id", 0);
        // A non-null bean marks an existing product; only its id is used here, and the full record
        // comes later from request 5.
        bean = (BaseDataProductListBean.ProductInfosBean) getIntent().getSerializableExtra("bean");
        // True for a view-only visit; see setShow and the early returns in onClick.
        lookdetail = getIntent().getBooleanExtra("lookdetail", false);

        // Prefills the code with the current time; for an existing product setDetailData later
        // replaces it with the stored code.
        etNo.setText(TimeUtils.getTimeYMDHMS());
        if (bean != null) {
            //修改
            id = bean.getId();
            // Asynchronous: the grids and listeners below are set up before the detail arrives,
            // and setDetailData rebuilds the picture grids afterwards.
            mPresenter.requestSearchProductDetail(5, id);
        }

        // Picture sections exist only when the cover-image permission is 1.
        if (LoginContext.getJxcPurviewInfoBean().getCoverimage() == 1) {
            // querytype still holds its initial add label here, so with permission 1 this branch
            // runs for new and existing products alike; setDetailData checks again once the record
            // is known.
            if (bean != null && bean.getIssonnum() == 0 || querytype.equals("添加")) {//0 单 1 多
                llPic.setVisibility(View.VISIBLE);
                llPicZhu.setVisibility(View.VISIBLE);
                //图片
                //主题样式
                themeId = R.style.picture_default_style;
                //最多9张
                // 照片WrapContent
                FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
                recycler.setLayoutManager(manager);
                // The adapter receives the same selectList object, so entries added later appear
                // after notifyDataSetChanged without a new setList.
                adapterone = new GridImageAdapter(this, onAddPicClickListener);
                adapterone.setList(selectList);
                adapterone.setSelectMax(maxSelectNum);
                recycler.setAdapter(adapterone);
                adapterone.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Tapping an image opens a full-screen preview of the whole list starting
                        // at that position; the size check covers an empty list.
                        if (selectList.size() > 0) {
                            LocalMedia media = selectList.get(position);
                            PictureSelector.create(AddGoodsNewActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(position, selectList);
                        }
                    }
                });

                FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
                recyclerZhu.setLayoutManager(manager1);
                adapterZhu = new GridImageAdapter(this, onAddPicClickListenerZhu);
                adapterZhu.setList(selectListZhu);
                // The main image grid holds a single picture.
                adapterZhu.setSelectMax(1);
                recyclerZhu.setAdapter(adapterZhu);
                adapterZhu.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        if (selectListZhu.size() > 0) {
                            LocalMedia media = selectListZhu.get(position);
                            PictureSelector.create(AddGoodsNewActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(position, selectListZhu);
                        }
                    }
                });
            } else {
                llPic.setVisibility(View.GONE);
                llPicZhu.setVisibility(View.GONE);
            }
        } else {
            llPic.setVisibility(View.GONE);
            llPicZhu.setVisibility(View.GONE);
        }

        // Four costing methods offered in the picker dialog; only the chosen text is kept in
        // tvCbsf and sent as costModeName, and the ids are never read back.
        sjList.add(new SelectDataListBean(0, "移动加权平均", false));
        sjList.add(new SelectDataListBean(1, "手工指定法", false));
        sjList.add(new SelectDataListBean(2, "先进先出", false));
        sjList.add(new SelectDataListBean(3, "后进先出", false));
        // The costing row is shown only when the stored system_type equals one of the two edition
        // names listed; an empty or other value hides it.
        String system_type = SharedPreferenceUtil.getInstance().getString("system_type");
        if (!TextUtils.isEmpty(system_type) && (system_type.equals("标准版") || system_type.equals("专业版")))
            rlCbsf.setVisibility(View.VISIBLE);
        else
            rlCbsf.setVisibility(View.GONE);

        // Listeners are attached before the detail arrives, so the pinyin watcher is already
        // active when setDetailData fills the name.
        initListener();
    }


    /**
     * Turns a server-relative path from the detail into a main-image entry by prefixing the image
     * base URL, so the grid can load it and sendPic can later strip that prefix back off. An empty
     * path adds nothing.
     */
    public void addPicZhu(String path) {
        if (!TextUtils.isEmpty(path)) {
            LocalMedia lo = new LocalMedia();
            lo.setPath(BaseContent.baseUrlShopImag + path);
            lo.setRealPath(BaseContent.baseUrlShopImag + path);
            lo.setMimeType("image/jpg");
            lo.setChooseModel(1);
            selectListZhu.add(lo);
        }
    }

    /**
     * Same as addPicZhu but appends to the gallery; it is called once per content slot, so the
     * grid keeps the server's slot order and empty slots leave no gaps.
     */
    public void addPic(String path) {
        if (!TextUtils.isEmpty(path)) {
            LocalMedia lo = new LocalMedia();
            lo.setPath(BaseContent.baseUrlShopImag + path);
            lo.setRealPath(BaseContent.baseUrlShopImag + path);
            lo.setMimeType("image/jpg");
            lo.setChooseModel(1);
            selectList.add(lo);
        }
    }


    @Override
    public void loadSuccess(Object result, int requestCode) {
        if (requestCode == 1) {//添加/修改商品
            // For both add and update the response is the product id as a string, kept in goodsId
            // for bindPic.
            goodsId = ((String) result);
            // Only a new product takes the returned id, so if the screen stays open after this
            // point, another save goes to update instead of adding a second record.
            if (id == 0)
                id = Integer.parseInt(goodsId);
            // Pictures are handled only after the product exists, because bindPic needs goodsId.
            sendPic();
        } else if (requestCode == 2) {//发布图片
            // Response to the main image upload: its first path becomes img_url, then the gallery
            // is processed the same way sendPic does it.
            List<PicListBean> lon = (List<PicListBean>) result;
            img_url = lon.get(0).getPath();
            if (selectList != null && selectList.size() > 0) {
                xhone.clear();
                selectListOld.clear();
                ArrayList<String> lone = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    // A path containing http counts as already on the server: its base prefix is
                    // stripped and it goes straight to selectListOld. Anything else is a local
                    // file to upload, using the crop output when one exists, else the real path.
                    if (selectList.get(i).getPath().contains("http") || selectList.get(i).getPath().contains("https")) {
                        selectListOld.add(new PicListBean("", selectList.get(i).getPath().replace(BaseContent.baseUrlShopImag, "")));
                    } else {
                        lone.add(selectList.get(i).getCutPath() == null ? selectList.get(i).getRealPath() : selectList.get(i).getCutPath());
                    }
                    // Every entry gets a position, remote or local, so xhone has one number per
                    // grid item.
                    xhone.add(i + 1);
                }
                if (lone.size() > 0) {
                    // The gallery upload is posted to run one second later through a new Handler;
                    // lone is captured by the runnable.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.requestUploadFile(3, lone, etNo.getText().toString(), xhone);
                        }
                    }, 1000);
                } else {
                    bindPic();
                }

            } else {
                bindPic();
            }


        } else if (requestCode == 3) {//照片
            // Response to the gallery upload, which is expected to hold one entry per uploaded
            // file, in the order the files were sent.
            List<PicListBean> lon = (List<PicListBean>) result;
            // Uploaded paths are merged with the remote ones in grid order, so bindPic sends them
            // in the order shown.
            selectListOld.clear();
            // k walks the upload results while i walks the grid, so new and remote images
            // interleave as displayed. For example, a grid [remote A, local B, remote C] with
            // result [B'] gives [A, B', C]. A path containing https also contains http, so this
            // single check splits the list the same way sendPic does.
            int k = 0;
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getPath().contains("http")) {
                    selectListOld.add(new PicListBean("", selectList.get(i).getPath().replace(BaseContent.baseUrlShopImag, "")));
                } else {
                    selectListOld.add(lon.get(k++));
                }
            }
            bindPic();

        } else if (requestCode == 4) {//提交完图片到商品
            // Final step: report success to the caller and close.
            CustomToast.showShortGravityCenter("保存成功");
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 5) {//查询商品详情
            setDetailData((SearchProductDetailBean) result);
        }
    }

    /**
     * Regenerates the pinyin code from the name on each edit, and clearing the name clears the
     * code; a hand-typed pym is overwritten by the next name change.
     */
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int a, int b, int c) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int a, int b, int c) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            if (s.length() != 0 && !TextUtils.isEmpty(s.toString()))
                etPym.setText(PinyinUtils.getSpells(s.toString()));
            else
                etPym.setText("");
        }
    };

    /**
     * The four price watchers only log and never change any field.
     */
    TextWatcher watcherlsj = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int a, int b, int c) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int a, int b, int c) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
        }
    };

    TextWatcher watcherysj1 = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int a, int b, int c) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int a, int b, int c) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
        }
    };

    TextWatcher watcherysj2 = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int a, int b, int c) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int a, int b, int c) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
        }
    };

    TextWatcher watcherysj3 = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int a, int b, int c) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int a, int b, int c) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
        }
    };

    /**
     * Opens the gallery picker for the photo grid; picks come back to onActivityResult under 188.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(AddGoodsNewActivity.this)
                    .openGallery(chooseModeAudio)// 全部.PictureMimeType.ofAll(), 图片.ofImage(), 视频.ofVideo(), 音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .theme(themeId)//主题样式设置 具体参考 values/styles
                    .maxSelectNum(maxSelectNum - selectList.size())// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .freeStyleCropEnabled(true) // 裁剪框是否可拖拽 boolean
                    .minimumCompressSize(80)// 小于80kb的图片不压缩
                    .isEnableCrop(true) // 是否裁剪 boolean
                    .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .cameraFileName(System.currentTimeMillis() + ".jpg")    // 重命名拍照文件名、注意这个只在使用相机时可以使用，如果使用相机又开启了压缩或裁剪 需要配合压缩和裁剪文件名api
                    .renameCompressFile(System.currentTimeMillis() + ".jpg")// 重命名压缩文件名、 注意这个不要重复，只适用于单张图压缩使用
                    .renameCropFileName(System.currentTimeMillis() + ".jpg")// 重命名裁剪文件名、 注意这个不要重复，只适用于单张图裁剪使用
                    .forResult(188);
        }
    };

    /**
     * Same picker for the main image, limited to one pick and returning under 199.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerZhu = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(AddGoodsNewActivity.this)
                    .openGallery(chooseModeAudio)// 全部.PictureMimeType.ofAll(), 图片.ofImage(), 视频.ofVideo(), 音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .theme(themeId)//主题样式设置 具体参考 values/styles
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .freeStyleCropEnabled(true) // 裁剪框是否可拖拽 boolean
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .isEnableCrop(true) // 是否裁剪 boolean
                    .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .cameraFileName(System.currentTimeMillis() + ".jpg")    // 重命名拍照文件名、注意这个只在使用相机时可以使用，如果使用相机又开启了压缩或裁剪 需要配合压缩和裁剪文件名api
                    .renameCompressFile(System.currentTimeMillis() + ".jpg")// 重命名压缩文件名、 注意这个不要重复，只适用于单张图压缩使用
                    .renameCropFileName(System.currentTimeMillis() + ".jpg")// 重命名裁剪文件名、 注意这个不要重复，只适用于单张图裁剪使用
                    .forResult(199);
        }
    };

    /**
     * Routes every button to onClick and installs the switch listeners. The three section switches
     * only show or hide their panels; submit sends the auxiliary and other fields whatever the
     * switch state.
     */
    public void initListener() {
        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvScan.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        rlSsfl.setOnClickListener(this);
        tvDwgxfz1.setOnClickListener(this);
        ivDwgxfz1.setOnClickListener(this);
        tvDwgxfz2.setOnClickListener(this);
        ivDwgxfz2.setOnClickListener(this);
        tvScanfz1.setOnClickListener(this);
        ivScanfz1.setOnClickListener(this);
        tvScanfz2.setOnClickListener(this);
        ivScanfz2.setOnClickListener(this);
        rlCbsf.setOnClickListener(this);
        swchAllowmorenfz1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    llFzdw1.setVisibility(View.VISIBLE);
                else
                    llFzdw1.setVisibility(View.GONE);
            }
        });
        swchAllowmorenfz2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    llFzdw2.setVisibility(View.VISIBLE);
                else
                    llFzdw2.setVisibility(View.GONE);
            }
        });
        swchAllowmorengdsx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    llGdsx.setVisibility(View.VISIBLE);
                else
                    llGdsx.setVisibility(View.GONE);
            }
        });
        // These two switches only set the flags that submit sends; they change no views.
        swchAllowmorenty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    isstop = 1;
                else
                    isstop = 0;
            }
        });
        swchAllowmorenxsxs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    ShopSales = 1;
                else
                    ShopSales = 0;
            }
        });


        // The name watcher drives pym; the price watchers are attached the same way but have no
        // effect.
        etGoodsname.addTextChangedListener(watcher);
        etLsj.addTextChangedListener(watcherlsj);
        etYsj1.addTextChangedListener(watcherysj1);
        etYsj2.addTextChangedListener(watcherysj2);
        etYsj3.addTextChangedListener(watcherysj3);

    }

    /**
     * Costing methods for the dialog, filled in initData.
     */
    List<SelectDataListBean> sjList = new ArrayList<>();


    /**
     * In view-only mode setShow locks the fields and hides both buttons, and the category and
     * costing rows ignore taps.
     */
    boolean lookdetail = false;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_scan://扫描条码
                // scantype records which barcode field the shared scan result (11002) should go
                // to.
                scantype = 0;
                QrCodeUtil.startQrCode(this, 0);
                break;
            case R.id.iv_scan://扫描条码
                scantype = 0;
                QrCodeUtil.startQrCode(this, 0);
                break;
            case R.id.rl_cbsf://成本方式
                if (lookdetail)
                    return;
                // The chosen text replaces the costing method; the type argument passed back is
                // ignored.
                DialogUtils.showHomeSelectDataDialog(AddGoodsNewActivity.this, sjList, new DialogLeftAndSelectDataBack() {
                    @Override
                    public void sure(int type, String sj) {
                        tvCbsf.setText(sj);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.rl_ssfl://所属分类
                if (lookdetail)
                    return;
                // Category picker; the chosen id and name return under 600.
                readyGoForResult(GoodsSubcategoryListAvtivity.class, 600);
                break;
            case R.id.tv_dwgxfz1://辅助单位关系
                // Help dialog for the conversion rate: with a base unit of single items and an
                // auxiliary unit holding 10 of them, the rate is 10.
                DialogUtils.showTipOneButtonDialog(this, "例如：\n基本单位是 个\n辅助单位是 件\n1件 = 10个\n单位关系填 10", new DialogTipBack() {
                    @Override
                    public void sure() {

                    }
                });
                break;
            case R.id.iv_dwgxfz1://辅助单位关系
                DialogUtils.showTipOneButtonDialog(this, "例如：\n基本单位是 个\n辅助单位是 件\n1件 = 10个\n单位关系填 10", new DialogTipBack() {
                    @Override
                    public void sure() {

                    }
                });
                break;
            case R.id.tv_scanfz1://扫描条码
                scantype = 1;
                QrCodeUtil.startQrCode(this, 0);
                break;
            case R.id.iv_scanfz1://扫描条码
                scantype = 1;
                QrCodeUtil.startQrCode(this, 0);
                break;
            case R.id.tv_dwgxfz2://辅助单位关系
                DialogUtils.showTipOneButtonDialog(this, "例如：\n基本单位是 个\n辅助单位是 件\n1件 = 10个\n单位关系填 10", new DialogTipBack() {
                    @Override
                    public void sure() {

                    }
                });
                break;
            case R.id.iv_dwgxfz2://辅助单位关系
                DialogUtils.showTipOneButtonDialog(this, "例如：\n基本单位是 个\n辅助单位是 件\n1件 = 10个\n单位关系填 10", new DialogTipBack() {
                    @Override
                    public void sure() {

                    }
                });
                break;
            case R.id.tv_scanfz2://扫描条码
                scantype = 2;
                QrCodeUtil.startQrCode(this, 0);
                break;
            case R.id.iv_scanfz2://扫描条码
                scantype = 2;
                QrCodeUtil.startQrCode(this, 0);
                break;
            // tv_save closes without saving; tv_submit performs the save.
            case R.id.tv_save://取消
                finish();
                break;
            case R.id.tv_submit://保存
                // Ignores a repeated tap inside the fast-click window so the add request is not
                // sent twice.
                if (FastClickUtils.isFastClick())
                    return;
                if (etNo.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入编号");
                    return;
                }
                if (etGoodsname.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入名称");
                    return;
                }
                // Unit rules: naming auxiliary unit 1 needs a base unit name and a rate; naming
                // auxiliary unit 2 also needs auxiliary unit 1 to be named and its own rate. With
                // no auxiliary name, rates are not checked.
                if (!etUnitnamefz1.getText().toString().isEmpty() && etUnitname.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入基本单位名称");
                    return;
                }
                if (!etUnitnamefz1.getText().toString().isEmpty() && etDwgxfz1.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入辅助单位1的单位关系");
                    return;
                }
                if (!etUnitnamefz2.getText().toString().isEmpty() && etUnitname.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入基本单位名称");
                    return;
                }
                if (!etUnitnamefz2.getText().toString().isEmpty() && etUnitnamefz1.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入辅助单位1的单位名称");
                    return;
                }
                if (!etUnitnamefz2.getText().toString().isEmpty() && etDwgxfz2.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入辅助单位2的单位关系");
                    return;
                }

                // user_id comes from the login cache; id 0 here means the server is asked to
                // create the record.
                Map<String, Object> map = new HashMap<>();
                map.put("user_id", LoginContext.getLoginBean().getUser_id());
                map.put("id", id);
                map.put("issonnum", issonnum);
                map.put("par_id", par_id);
                map.put("code", etNo.getText().toString());
                map.put("fullname", etGoodsname.getText().toString());
                map.put("pym", etPym.getText().toString());
                map.put("gg", etGg.getText().toString());
                map.put("xh", etXh.getText().toString());
                map.put("unitname", etUnitname.getText().toString());
                map.put("addr", etCd.getText().toString());
                map.put("BarCode", etTm.getText().toString());
                // Empty numeric fields are sent as the string 0; setDetailData shows a zero price
                // as empty, so an untouched zero goes back as 0.
                map.put("lsPrice", etLsj.getText().toString().isEmpty() ? "0" : etLsj.getText().toString());
                map.put("price1", etYsj1.getText().toString().isEmpty() ? "0" : etYsj1.getText().toString());
                map.put("price2", etYsj2.getText().toString().isEmpty() ? "0" : etYsj2.getText().toString());
                map.put("price3", etYsj3.getText().toString().isEmpty() ? "0" : etYsj3.getText().toString());
                // A disabled purchase-price field holds the asterisk mask, so the value kept from
                // the detail (ysjj) is sent instead of its text.
                if (etYsjj.isEnabled())
                    map.put("ysBuyPrice", etYsjj.getText().toString().isEmpty() ? "0" : etYsjj.getText().toString());
                else
                    map.put("ysBuyPrice", ysjj);
                map.put("comment", etBz.getText().toString());
                map.put("unitname_1", etUnitnamefz1.getText().toString());
                map.put("BarCode_1", etTmfz1.getText().toString());
                map.put("lsPrice_1", etLsjfz1.getText().toString().isEmpty() ? "0" : etLsjfz1.getText().toString());
                map.put("price1_1", etYsj1fz1.getText().toString().isEmpty() ? "0" : etYsj1fz1.getText().toString());
                map.put("price2_1", etYsj2fz1.getText().toString().isEmpty() ? "0" : etYsj2fz1.getText().toString());
                map.put("price3_1", etYsj3fz1.getText().toString().isEmpty() ? "0" : etYsj3fz1.getText().toString());
                // Rate is sent as a number: empty gives 0, otherwise the text must parse as a
                // double, such as 10 parsing to 10.0.
                map.put("Rate_1", etDwgxfz1.getText().toString().isEmpty() ? 0 : Double.parseDouble(etDwgxfz1.getText().toString()));
                if (etYsjjfz1.isEnabled())
                    map.put("ysBuyPrice_1", etYsjjfz1.getText().toString().isEmpty() ? "0" : etYsjjfz1.getText().toString());
                else
                    map.put("ysBuyPrice_1", fzysjj1);
                map.put("unitname_2", etUnitnamefz2.getText().toString());
                map.put("BarCode_2", etTmfz2.getText().toString());
                map.put("lsPrice_2", etLsjfz2.getText().toString().isEmpty() ? "0" : etLsjfz2.getText().toString());
                map.put("price1_2", etYsj1fz2.getText().toString().isEmpty() ? "0" : etYsj1fz2.getText().toString());
                map.put("price2_2", etYsj2fz2.getText().toString().isEmpty() ? "0" : etYsj2fz2.getText().toString());
                map.put("price3_2", etYsj3fz2.getText().toString().isEmpty() ? "0" : etYsj3fz2.getText().toString());
                map.put("Rate_2", etDwgxfz2.getText().toString().isEmpty() ? 0 : Double.parseDouble(etDwgxfz2.getText().toString()));
                if (etYsjjfz2.isEnabled())
                    map.put("ysBuyPrice_2", etYsjjfz2.getText().toString().isEmpty() ? "0" : etYsjjfz2.getText().toString());
                else
                    map.put("ysBuyPrice_2", fzysjj2);

                map.put("warnUP", etKcsx.getText().toString().isEmpty() ? "0" : etKcsx.getText().toString());
                map.put("warnDown", etKcxx.getText().toString().isEmpty() ? "0" : etKcxx.getText().toString());
                // The costing method is sent as its display text, empty when none was chosen for a
                // new product.
                map.put("costModeName", tvCbsf.getText().toString());
                map.put("isstop", isstop);
                map.put("ShopSales", ShopSales);

                // Both calls use request code 1, so loadSuccess continues the same way after an
                // add or an update.
                if (id != 0)
                    mPresenter.requestExecspUpdate(1, map);
                else
                    mPresenter.requestExecspAdd(1, map);
                break;
        }
    }

    /**
     * Starts the picture steps once the product is saved. A local main image is uploaded first (2)
     * and the gallery waits for that response; a remote main image only sets img_url and the
     * gallery is handled at once. Local gallery files go to upload 3, and with none, bindPic runs
     * directly with the remote paths.
     */
    public void sendPic() {
        if (selectListZhu != null && selectListZhu.size() > 0) {
            if (selectListZhu.get(0).getPath().contains("http") || selectListZhu.get(0).getPath().contains("https")) {
                // Stripping the base URL gives the server back its relative path.
                img_url = selectListZhu.get(0).getPath().replace(BaseContent.baseUrlShopImag, "");
                if (selectList != null && selectList.size() > 0) {
                    xhone.clear();
                    ArrayList<String> lone = new ArrayList<>();
                    selectListOld.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getPath().contains("http") || selectList.get(i).getPath().contains("https")) {
                            selectListOld.add(new PicListBean("", selectList.get(i).getPath().replace(BaseContent.baseUrlShopImag, "")));
                        } else {
                            lone.add(selectList.get(i).getCutPath() == null ? selectList.get(i).getRealPath() : selectList.get(i).getCutPath());
                        }
                        xhone.add(i + 1);
                    }
                    if (lone.size() > 0) {
                        mPresenter.requestUploadFile(3, lone, etNo.getText().toString(), xhone);
                    } else {
                        bindPic();

                    }
                } else {
                    bindPic();

                }
            } else {
                // Local main image: its crop output is uploaded if present, else its real path;
                // loadSuccess(2) then resumes with the gallery.
                ArrayList<String> lon = new ArrayList<>();
                lon.add(selectListZhu.get(0).getCutPath() == null ? selectListZhu.get(0).getRealPath() : selectListZhu.get(0).getCutPath());
                xhzhu.clear();
                xhzhu.add(0);
                mPresenter.requestUploadFile(2, lon, etNo.getText().toString(), xhzhu);
            }
        } else {
            if (selectList != null && selectList.size() > 0) {
                // No main image: img_url is cleared so bindPic sends an empty main path.
                img_url = "";
                xhone.clear();
                selectListOld.clear();
                ArrayList<String> lone = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getPath().contains("http") || selectList.get(i).getPath().contains("https")) {
                        selectListOld.add(new PicListBean("", selectList.get(i).getPath().replace(BaseContent.baseUrlShopImag, "")));
                    } else {
                        lone.add(selectList.get(i).getCutPath() == null ? selectList.get(i).getRealPath() : selectList.get(i).getCutPath());
                    }
                    xhone.add(i + 1);
                }
                if (lone.size() > 0) {
                    mPresenter.requestUploadFile(3, lone, etNo.getText().toString(), xhone);
                } else {
                    bindPic();

                }
            } else {
                // No pictures at all: bindPic still runs so the product's image slots are written
                // empty.
                img_url = "";
                selectListOld.clear();
                bindPic();

            }
        }

    }

    /**
     * Sends the product id, the main path and up to nine gallery paths in fixed slots, padding
     * unused slots with empty strings; for example, two entries fill slots one and two and slots
     * three to nine get empty strings. A size above nine matches no branch, so no request is sent;
     * both pickers keep the grid at nine or fewer.
     */
    public void bindPic() {
        if (selectListOld.size() == 0) {
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, "", "", "", "", "", "", "", "", "");
        } else if (selectListOld.size() == 1) {
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(), "", "", "", "", "", "", "", "");

        } else if (selectListOld.size() == 2) {
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(), selectListOld.get(1).getPath(), "", "", "", "", "", "", "");

        } else if (selectListOld.size() == 3) {
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(), selectListOld.get(1).getPath(), selectListOld.get(2).getPath(), "", "", "", "", "", "");

        } else if (selectListOld.size() == 4) {
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(), selectListOld.get(1).getPath(), selectListOld.get(2).getPath(), selectListOld.get(3).getPath(), "", "", "", "", "");

        } else if (selectListOld.size() == 5) {
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(), selectListOld.get(1).getPath(), selectListOld.get(2).getPath(), selectListOld.get(3).getPath(), selectListOld.get(4).getPath(), "", "", "", "");

        } else if (selectListOld.size() == 6) {
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(), selectListOld.get(1).getPath(), selectListOld.get(2).getPath(), selectListOld.get(3).getPath(), selectListOld.get(4).getPath(), selectListOld.get(5).getPath(), "", "", "");

        } else if (selectListOld.size() == 7) {
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(), selectListOld.get(1).getPath(), selectListOld.get(2).getPath(), selectListOld.get(3).getPath(), selectListOld.get(4).getPath(), selectListOld.get(5).getPath(), selectListOld.get(6).getPath(), "", "");

        } else if (selectListOld.size() == 8) {
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(), selectListOld.get(1).getPath(), selectListOld.get(2).getPath(), selectListOld.get(3).getPath(), selectListOld.get(4).getPath(), selectListOld.get(5).getPath(), selectListOld.get(6).getPath(), selectListOld.get(7).getPath(), "");

        } else if (selectListOld.size() == 9) {
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(), selectListOld.get(1).getPath(), selectListOld.get(2).getPath(), selectListOld.get(3).getPath(), selectListOld.get(4).getPath(), selectListOld.get(5).getPath(), selectListOld.get(6).getPath(), selectListOld.get(7).getPath(), selectListOld.get(8).getPath());

        }
    }

    /**
     * Only RESULT_OK results are handled; a cancelled picker, category screen or scan leaves all
     * state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 600:
                    // The category screen returns the id as a string, which must parse as an int.
                    String par_id = data.getStringExtra("par_id");
                    String par_name = data.getStringExtra("par_name");
                    this.par_id = Integer.parseInt(par_id);
                    tvFl.setText(par_name);
                    break;
                // Gallery picks are appended after existing entries, so server images loaded
                // earlier keep their front positions.
                case 188:
                    // 结果回调
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();切勿直接使用
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        Log.i(TAG, "是否压缩:" + media.isCompressed());
                        Log.i(TAG, "压缩:" + media.getCompressPath());
                        Log.i(TAG, "原图:" + media.getPath());
                        Log.i(TAG, "绝对路径:" + media.getRealPath());
                        Log.i(TAG, "是否裁剪:" + media.isCut());
                        Log.i(TAG, "裁剪:" + media.getCutPath());
                        Log.i(TAG, "是否开启原图:" + media.isOriginal());
                        Log.i(TAG, "原图路径:" + media.getOriginalPath());
                        Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                        Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                        Log.i(TAG, "Size: " + media.getSize());
                        Log.i(TAG, "名字: " + media.getFileName());
                    }

                    // Setting the same list again and notifying redraws the grid with the new
                    // entries.
                    adapterone.setList(selectList);
                    adapterone.notifyDataSetChanged();

                    break;
                // Main image pick, appended to the single-entry list that sendPic reads at index
                // 0.
                case 199:
                    // 结果回调
                    selectListZhu.addAll(PictureSelector.obtainMultipleResult(data));
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();切勿直接使用
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    for (LocalMedia media : selectListZhu) {
                        Log.i("图片-----》", media.getPath());
                        Log.i(TAG, "是否压缩:" + media.isCompressed());
                        Log.i(TAG, "压缩:" + media.getCompressPath());
                        Log.i(TAG, "原图:" + media.getPath());
                        Log.i(TAG, "绝对路径:" + media.getRealPath());
                        Log.i(TAG, "是否裁剪:" + media.isCut());
                        Log.i(TAG, "裁剪:" + media.getCutPath());
                        Log.i(TAG, "是否开启原图:" + media.isOriginal());
                        Log.i(TAG, "原图路径:" + media.getOriginalPath());
                        Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                        Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                        Log.i(TAG, "Size: " + media.getSize());
                        Log.i(TAG, "名字: " + media.getFileName());
                    }

                    adapterZhu.setList(selectListZhu);
                    adapterZhu.notifyDataSetChanged();

                    break;
                // Scanner result: scantype, set by the button that started the scan, picks the
                // barcode field; any other value drops the result.
                case 11002:      // 扫描二维码/条码回传
                    String content = data.getExtras().getString("qr_scan_result");
                    if (scantype == 0)
                        etTm.setText(content);
                    else if (scantype == 1)
                        etTmfz1.setText(content);
                    else if (scantype == 2)
                        etTmfz2.setText(content);
                    break;
            }

        }

    }


    /**
     * Fills the form from the fetched record, rebuilds the picture grids with the stored images
     * and applies view-only mode. The bean parameter hides the field of the same name.
     */
    public void setDetailData(SearchProductDetailBean bean) {
        this.par_id = bean.getPar_id();//所属分类id
        this.id = bean.getId();//商品id
        this.issonnum = bean.getIssonnum();
        tvFl.setText(bean.getPathname());
        // Replaces the timestamp code set in initData.
        etNo.setText(bean.getCode());
        etGoodsname.setText(bean.getFullname());
        // Set after the name, because setting the name fires the watcher that overwrites pym with
        // a generated code.
        etPym.setText(bean.getPym());
        etGg.setText(bean.getGg());
        etXh.setText(bean.getXh());
        etCd.setText(bean.getAddr());
        etUnitname.setText(bean.getUnitname());
        etTm.setText(bean.getBarCode());
        // A zero price is shown as an empty field; any other value is formatted by
        // NumberUtil.doubleTrans.
        etLsj.setText(bean.getLsPrice() == 0 ? "" : NumberUtil.doubleTrans(bean.getLsPrice()));
        etYsj1.setText(bean.getPrice1() == 0 ? "" : NumberUtil.doubleTrans(bean.getPrice1()));
        etYsj2.setText(bean.getPrice2() == 0 ? "" : NumberUtil.doubleTrans(bean.getPrice2()));
        etYsj3.setText(bean.getPrice3() == 0 ? "" : NumberUtil.doubleTrans(bean.getPrice3()));

        //成本明细权限
        if (LoginContext.getJxcPurviewInfoBean().getCbck() == 0) {
            etYsjj.setText("*");
            etYsjj.setEnabled(false);
            ysjj = bean.getYsBuyPrice();
        } else
            etYsjj.setText(bean.getYsBuyPrice() == 0 ? "" : NumberUtil.doubleTrans(bean.getYsBuyPrice()));
        etUnitnamefz1.setText(bean.getUnitname_1());
        etTmfz1.setText(bean.getBarCode_1());
        etLsjfz1.setText(bean.getLsPrice_1() == 0 ? "" : NumberUtil.doubleTrans(bean.getLsPrice_1()));
        etYsj1fz1.setText(bean.getPrice1_1() == 0 ? "" : NumberUtil.doubleTrans(bean.getPrice1_1()));
        etYsj2fz1.setText(bean.getPrice2_1() == 0 ? "" : NumberUtil.doubleTrans(bean.getPrice2_1()));
        etYsj3fz1.setText(bean.getPrice3_1() == 0 ? "" : NumberUtil.doubleTrans(bean.getPrice3_1()));
        //成本明细权限
        if (LoginContext.getJxcPurviewInfoBean().getCbck() == 0) {
            etYsjjfz1.setText("*");
            etYsjjfz1.setEnabled(false);
            fzysjj1 = bean.getYsBuyPrice_1();
        } else
            etYsjjfz1.setText(bean.getYsBuyPrice_1() == 0 ? "" : NumberUtil.doubleTrans(bean.getYsBuyPrice_1()));
        // Unlike the prices, the rate is written with plain concatenation and is not blanked when
        // zero.
        etDwgxfz1.setText(bean.getRate_1() + "");
        etUnitnamefz2.setText(bean.getUnitname_2());
        etTmfz2.setText(bean.getBarCode_2());
        etLsjfz2.setText(bean.getLsPrice_2() == 0 ? "" : NumberUtil.doubleTrans(bean.getLsPrice_2()));
        etYsj1fz2.setText(bean.getPrice1_2() == 0 ? "" : NumberUtil.doubleTrans(bean.getPrice1_2()));
        etYsj2fz2.setText(bean.getPrice2_2() == 0 ? "" : NumberUtil.doubleTrans(bean.getPrice2_2()));
        etYsj3fz2.setText(bean.getPrice3_2() == 0 ? "" : NumberUtil.doubleTrans(bean.getPrice3_2()));

        //成本明细权限
        if (LoginContext.getJxcPurviewInfoBean().getCbck() == 0) {
            etYsjjfz2.setText("*");
            etYsjjfz2.setEnabled(false);
            fzysjj2 = bean.getYsBuyPrice_2();
        } else
            etYsjjfz2.setText(bean.getYsBuyPrice_2() == 0 ? "" : NumberUtil.doubleTrans(bean.getYsBuyPrice_2()));
        etDwgxfz2.setText(bean.getRate_2() + "");

        etKcsx.setText(BigDecimalUtil.getBigDecimalToFour(bean.getWarnUP()));
        etKcxx.setText(BigDecimalUtil.getBigDecimalToFour(bean.getWarnDown()));
        tvCbsf.setText(bean.getCostModeName());
        // The field is set before the switch, and the switch listener writes the same value, so
        // both end up in agreement.
        this.isstop = bean.getIsstop();
        swchAllowmorenty.setChecked(this.isstop == 1);
        this.ShopSales = bean.getShopSales();
        swchAllowmorenxsxs.setChecked(this.ShopSales == 1);
        etBz.setText(bean.getComment());
        // From here on querytype holds the edit label.
        querytype = "修改";
        if (lookdetail)
            tvTitle.setText("详情信息");
        else
            tvTitle.setText("修改信息");

        // Rebuilds the image lists from the record's main path and nine content slots before the
        // adapters are recreated.
        addPicZhu(bean.getImg_url());
        addPic(bean.getContent1());
        addPic(bean.getContent2());
        addPic(bean.getContent3());
        addPic(bean.getContent4());
        addPic(bean.getContent5());
        addPic(bean.getContent6());
        addPic(bean.getContent7());
        addPic(bean.getContent8());
        addPic(bean.getContent9());


        if (LoginContext.getJxcPurviewInfoBean().getCoverimage() == 1) {
            // querytype now holds the edit label, so pictures show only when the permission is 1
            // and issonnum is 0.
            if (bean != null && bean.getIssonnum() == 0 || querytype.equals("添加")) {//0 单 1 多
                llPic.setVisibility(View.VISIBLE);
                llPicZhu.setVisibility(View.VISIBLE);
                //图片
                //主题样式
                themeId = R.style.picture_default_style;
                //最多9张
                // 照片WrapContent
                FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
                recycler.setLayoutManager(manager);
                adapterone = new GridImageAdapter(this, onAddPicClickListener);
                adapterone.setList(selectList);
                // In view-only mode the cap equals the current count and the adapter is told it is
                // look-only.
                if (lookdetail)
                    adapterone.setSelectMax(selectList != null ? selectList.size() : 0);
                else
                    adapterone.setSelectMax(maxSelectNum);
                recycler.setAdapter(adapterone);
                adapterone.setIsLook(lookdetail);
                adapterone.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        if (selectList.size() > 0) {
                            LocalMedia media = selectList.get(position);
                            PictureSelector.create(AddGoodsNewActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(position, selectList);
                        }
                    }
                });

                FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
                recyclerZhu.setLayoutManager(manager1);
                adapterZhu = new GridImageAdapter(this, onAddPicClickListenerZhu);
                adapterZhu.setList(selectListZhu);
                if (lookdetail)
                    adapterZhu.setSelectMax(selectListZhu != null ? selectListZhu.size() : 0);
                else
                    adapterZhu.setSelectMax(1);
                recyclerZhu.setAdapter(adapterZhu);
                adapterZhu.setIsLook(lookdetail);
                adapterZhu.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        if (selectListZhu.size() > 0) {
                            LocalMedia media = selectListZhu.get(position);
                            PictureSelector.create(AddGoodsNewActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(position, selectListZhu);
                        }
                    }
                });
            } else {
                llPic.setVisibility(View.GONE);
                llPicZhu.setVisibility(View.GONE);
            }
        } else {
            llPic.setVisibility(View.GONE);
            llPicZhu.setVisibility(View.GONE);
        }

        // Applied last, after every field has its value.
        setShow();
    }

    /**
     * Does nothing unless lookdetail is set; then every text field is locked and both action
     * buttons are hidden, so the submit path in onClick cannot be reached.
     */
    public void setShow() {
        if (lookdetail) {
            etNo.setEnabled(false);
            etGoodsname.setEnabled(false);
            etPym.setEnabled(false);
            etGg.setEnabled(false);
            etXh.setEnabled(false);
            etCd.setEnabled(false);
            etUnitname.setEnabled(false);
            etTm.setEnabled(false);
            etLsj.setEnabled(false);
            etYsj1.setEnabled(false);
            etYsj2.setEnabled(false);
            etYsj3.setEnabled(false);
            etYsjj.setEnabled(false);
            etUnitnamefz1.setEnabled(false);
            etTmfz1.setEnabled(false);
            etLsjfz1.setEnabled(false);
            etYsj1fz1.setEnabled(false);
            etYsj2fz1.setEnabled(false);
            etYsj3fz1.setEnabled(false);
            etYsjjfz1.setEnabled(false);
            etDwgxfz1.setEnabled(false);
            etUnitnamefz2.setEnabled(false);
            etTmfz2.setEnabled(false);
            etLsjfz2.setEnabled(false);
            etYsj1fz2.setEnabled(false);
            etYsj2fz2.setEnabled(false);
            etYsj3fz2.setEnabled(false);
            etYsjjfz2.setEnabled(false);
            etDwgxfz2.setEnabled(false);
            etKcsx.setEnabled(false);
            etKcxx.setEnabled(false);
            etBz.setEnabled(false);


            tvSave.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * No progress, failure or empty handling here: a failed step leaves the form open and the
     * chain stops at that step.
     */
    @Override
    public void loadStart(Object result, int requestCode) {

    }

    @Override
    public void loadFail(Object result, int requestCode) {

    }

    @Override
    public void loadEmpty(Object result, int requestCode) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addgoodsnew;
    }

}
