/*
 * Add-or-edit screen for a product record, whose form is posted as a ';'-separated field string
 * followed by an image upload chain. initData fills the form from an optional serialized bean,
 * which switches the screen to edit mode, and sets up the two image grids (one cover image, up to
 * nine gallery images) only when the login permission allows it. Submitting calls the presenter
 * with acttype 1, and loadSuccess then steps through acttypes 2 and 3 for uploads and 4 for
 * binding image paths to the product. Images already on the server are told apart from newly
 * picked local files by an "http" substring in their path. The picker and the barcode scanner
 * report back through onActivityResult.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.pictureselector.FullyGridLayoutManager;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.ui.adapter.pictureselector.GridImageAdapter;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.PinyinUtils;
import com.valvovio.salestorage.utils.QrCodeUtil;
import com.valvovio.salestorage.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加商品/修改商品
 */
public class AddGoodsActivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Requests in this class pass acttype 1 to 4 as their first argument, and loadSuccess branches
     * on the same numbers, so a new request needs a new, distinct number.
     */
    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_goodsname)
    EditText etGoodsname;
    @BindView(R.id.et_pym)
    EditText etPym;
    @BindView(R.id.et_no)
    EditText etNo;

    @BindView(R.id.et_gg)
    EditText etGg;
    @BindView(R.id.et_xh)
    EditText etXh;
    @BindView(R.id.et_unitname)
    EditText etUnitname;
    @BindView(R.id.et_cd)
    EditText etCd;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.et_tm)
    EditText etTm;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.et_lsj)
    EditText etLsj;
    @BindView(R.id.et_ysj1)
    EditText etYsj1;
    @BindView(R.id.et_ysj2)
    EditText etYsj2;
    @BindView(R.id.et_ysj3)
    EditText etYsj3;
    @BindView(R.id.et_bz)
    EditText etBz;

    int addtype=1;
    /**
     * Sent as issonnum in the submitted filter; nothing in this class assigns it, so it stays at
     * its initial value here.
     */
    int issonnum=0;
    int apptype=0;
    /**
     * Taken from the "par_id" intent extra, but replaced by the bean's own parent id when an
     * existing product is edited.
     */
    int par_id=0;//父级id
    String filter;
    /**
     * Non-null only in edit mode; it decides the prefilled fields, the title, querytype and
     * whether the picture areas appear.
     */
    BaseDataProductListBean.ProductInfosBean bean;
    /**
     * Zero for a new product; in edit mode the bean's id, sent as id= in the filter.
     */
    int id=0;
    /**
     * Passed to the presenter as the operation kind; initData switches it to "修改" when a bean is
     * present, and the picture-area check compares against "添加".
     */
    String querytype="添加";
    /**
     * Filled from the acttype-1 response and used only by bindPic; sendPic must not run before it
     * is set.
     */
    String goodsId;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Gallery images shown by adapterone: remote entries added by addPic plus local files from
     * picker request 188.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server-relative paths passed to bindPic, rebuilt on each upload pass: remote gallery entries
     * first, then the paths returned by the acttype-3 upload appended, so new uploads land after
     * all existing images whatever their grid position.
     */
    private List<PicListBean> selectListOld = new ArrayList<>();
    /**
     * Cover image list for adapterZhu; sendPic only ever reads index 0.
     */
    private List<LocalMedia> selectListZhu = new ArrayList<>();
    private GridImageAdapter adapterone;
    private GridImageAdapter adapterZhu;
    private int themeId;
    /**
     * Position list sent with the cover upload; it always holds the single value 0.
     */
    ArrayList<Integer> xhzhu=new ArrayList<>();
    /**
     * One-based grid positions sent with the gallery upload, with one entry for every picture in
     * selectList, remote ones included. For three pictures it is [1,2,3], even when only one is a
     * local upload.
     */
    ArrayList<Integer> xhone=new ArrayList<>();
    @BindView(R.id.ll_zhupic)
    LinearLayout llPicZhu;
    @BindView(R.id.recycler_zhu)
    RecyclerView recyclerZhu;

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addgoods;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true,"添加商品",false,null);
    }
    @Override
    protected void initData() {
        // apptype is forwarded unchanged to the save request and par_id seeds the parent id for a
        // new product; both default to 0 when the extra is absent.
        apptype=getIntent().getIntExtra("apptype",0);
        par_id=getIntent().getIntExtra("par_id",0);
        bean=(BaseDataProductListBean.ProductInfosBean) getIntent().getSerializableExtra("bean");
        // New products get a timestamp-based code by default; edit mode overwrites it on the next
        // lines.
        etNo.setText(TimeUtils.getTimeYMDHMS());
        if(bean!=null) {
            par_id=bean.getPar_id();
            id=bean.getId();
            etNo.setText(bean.getCode());
            etGoodsname.setText(bean.getFullname());
            etPym.setText(bean.getPym());
            etGg.setText(bean.getGg());
            etXh.setText(bean.getXh());
            etCd.setText(bean.getAddr());
            etUnitname.setText(bean.getUnitname());
            etTm.setText(bean.getBarCode());
            // A stored price of 0 is shown as an empty field, and onClick turns an empty price
            // back into "0", so an unchanged zero price saves as 0.
            etLsj.setText(bean.getLsPrice() == 0 ? "" : NumberUtil.doubleTrans(bean.getLsPrice()));
            etYsj1.setText(bean.getPrice1() == 0 ? "" : NumberUtil.doubleTrans(bean.getPrice1()));
            etYsj2.setText(bean.getPrice2() == 0 ? "" : NumberUtil.doubleTrans(bean.getPrice2()));
            etYsj3.setText(bean.getPrice3() == 0 ? "" : NumberUtil.doubleTrans(bean.getPrice3()));
            etBz.setText(bean.getComment());
            querytype = "修改";
            tvTitle.setText("修改信息");
            // The existing cover and the nine content slots are loaded as remote LocalMedia
            // entries before the adapters are created, so the grids show them at once; empty slots
            // are skipped by addPic.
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
        }

        // Both picture areas need the coverimage permission to equal 1; otherwise they stay
        // hidden, the adapters are never created and onActivityResult codes 188 and 199 cannot
        // arise.
        if(LoginContext.getJxcPurviewInfoBean().getCoverimage()==1){
            // Pictures are editable when adding, or when editing a bean whose getIssonnum() is 0.
            // Editing a bean with issonnum 2, for example, hides both areas.
            if((bean!=null&&bean.getIssonnum()==0)||querytype.equals("添加")){
                llPic.setVisibility(View.VISIBLE);
                llPicZhu.setVisibility(View.VISIBLE);
                themeId = R.style.picture_default_style;
                //商品图片
                FullyGridLayoutManager manager = new FullyGridLayoutManager(AddGoodsActivity.this, 3, GridLayoutManager.VERTICAL, false);
                recycler.setLayoutManager(manager);
                adapterone = new GridImageAdapter(AddGoodsActivity.this, onAddPicClickListener);
                adapterone.setList(selectList);
                // The gallery tile limit is nine; the picker itself is given nine minus the
                // current count, so the total cannot exceed the nine content slots bindPic fills.
                adapterone.setSelectMax(maxSelectNum);
                recycler.setAdapter(adapterone);
                adapterone.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        //预览图片
                        if (selectList.size() > 0) {
                            LocalMedia media = selectList.get(position);
                            // Opens the library's full-screen preview over the whole gallery list
                            // starting at the tapped position, with downloading turned off.
                            PictureSelector.create(AddGoodsActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .isNotPreviewDownload(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                        }
                    }
                });




                //商品主图
                FullyGridLayoutManager managerZhu = new FullyGridLayoutManager(AddGoodsActivity.this, 3, GridLayoutManager.VERTICAL, false);
                recyclerZhu.setLayoutManager(managerZhu);
                adapterZhu = new GridImageAdapter(AddGoodsActivity.this, onAddPicClickListenerZhu);
                adapterZhu.setList(selectListZhu);
                // Only one cover image is allowed, which matches sendPic reading only index 0.
                adapterZhu.setSelectMax(1);
                recyclerZhu.setAdapter(adapterZhu);
                adapterZhu.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        //预览图片
                        if (selectListZhu.size() > 0) {
                            LocalMedia media = selectListZhu.get(position);
                            // 预览
                            PictureSelector.create(AddGoodsActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .isNotPreviewDownload(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectListZhu);
                        }
                    }
                });


            }else{
                llPic.setVisibility(View.GONE);
                llPicZhu.setVisibility(View.GONE);
            }
        }else{
            llPic.setVisibility(View.GONE);
            llPicZhu.setVisibility(View.GONE);
        }


        // Listeners are attached only after the prefill above. This keeps the name watcher from
        // firing during load and overwriting the stored pym with a regenerated one.
        initListener();
    }

    /**
     * Read through onAddPicClickListener as well as initData; field initializers run before
     * initData, so the value is set in time even though it is declared below its first use.
     */
    private int maxSelectNum = 9;
    /**
     * Restricts both pickers to images.
     */
    private int chooseModeAudio = PictureMimeType.ofImage();

    /**
     * Turns a stored server-relative cover path into a displayable entry by prefixing the shop
     * image base URL. sendPic later recognizes it by "http" in the path and strips the same prefix
     * back off. Empty or null paths add nothing.
     */
    public void addPicZhu(String listBeans) {
        if (!TextUtils.isEmpty(listBeans)) {
            LocalMedia media = new LocalMedia();
            media.setPath(BaseContent.baseUrlShopImag + listBeans);
            media.setRealPath(BaseContent.baseUrlShopImag + listBeans);
            media.setMimeType("image/jpg");
            media.setChooseModel(1);
            selectListZhu.add(media);
        }
    }
    /**
     * Same conversion as addPicZhu, but into the gallery list; called once per content slot, so
     * the gallery order follows content1 to content9 with gaps closed up.
     */
    public void addPic(String listBeans) {
        if (!TextUtils.isEmpty(listBeans)) {
                LocalMedia media = new LocalMedia();
                media.setPath(BaseContent.baseUrlShopImag + listBeans);
                media.setRealPath(BaseContent.baseUrlShopImag + listBeans);
                media.setMimeType("image/jpg");
                media.setChooseModel(1);
                selectList.add(media);
        }
    }
    /**
     * Server-relative cover path sent by bindPic. It is empty when there is no cover, the stripped
     * remote path when the cover is unchanged, or the first path returned by the acttype-2 upload.
     */
    String img_url="";
    @Override
    public void loadSuccess(Object object, int acttype) {
        if (acttype == 1) {
            // acttype 1 is the product save; its result is taken as the product id string, and the
            // image chain starts only after this point.
            goodsId= (String) object;
            sendPic();
        }else if(acttype==2){
            List<PicListBean> listyx=(List<PicListBean>)object;
            // acttype 2 is the cover upload; only the first returned path is used, and an empty
            // result list would throw here.
            img_url=listyx.get(0).getPath();
            if (selectList != null && selectList.size() > 0) {
                xhone.clear();
                selectListOld.clear();
                ArrayList<String> list=new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    // Remote entries are kept by stripping the base URL. Local ones are uploaded
                    // from the crop output when there is one, otherwise from the real path.
                    if ((selectList.get(i).getPath().contains("http")) || (selectList.get(i).getPath().contains("https"))) {
                        selectListOld.add(new PicListBean("", selectList.get(i).getPath().replace(BaseContent.baseUrlShopImag, "")));
                    } else {
                        list.add(selectList.get(i).getCutPath() == null ? selectList.get(i).getRealPath() : selectList.get(i).getCutPath());
                    }
                    // The position is recorded for every picture, not only the uploaded ones (see
                    // xhone).
                    xhone.add(i+1);
                }
                if(list.size()>0) {
                    // The gallery upload is posted to a new Handler one second later, so the
                    // acttype-3 request starts after this callback returns.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.requestUploadFile(3,list,etNo.getText().toString(),xhone);
                        }
                    }, 1000);
                }else{
                    // Nothing local to upload, so the remote paths collected above go straight to
                    // binding.
                    bindPic();
                }

            }else{
                bindPic();
            }
        }else if(acttype==3){
            List<PicListBean> listyx=(List<PicListBean>) object;
            // acttype 3 is the gallery upload; its returned paths go after the remote ones already
            // in selectListOld, and binding follows.
            selectListOld.addAll(listyx);
            bindPic();
        }else if(acttype==4){
            // acttype 4 is the final picture binding, which ends the whole chain: RESULT_OK tells
            // the caller the record changed before the screen closes.
            CustomToast.showShortGravityCenter("保存成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void loadFail(Object object, int acttype) {

    }

    @Override
    public void loadEmpty(Object object, int acttype) {

    }

    @Override
    public void loadStart(Object object, int acttype) {

    }

    public void initListener() {
        // The activity itself handles clicks for cancel, submit and scan through onClick.
        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvScan.setOnClickListener(this);
        etGoodsname.addTextChangedListener(watcher);
        etLsj.addTextChangedListener(watcherlsj);
        etYsj1.addTextChangedListener(watcherysj1);
        etYsj2.addTextChangedListener(watcherysj2);
        etYsj3.addTextChangedListener(watcherysj3);

    }

    @Override
    public void onClick(View view) {
        // tv_save only closes the screen without saving; tv_submit is the button that saves.
        switch (view.getId()) {
            case R.id.tv_save:
                finish();
                break;
            case R.id.tv_submit://保存
                // Repeated taps within the throttle window are ignored, so a double tap does not
                // send two save requests.
                if (FastClickUtils.isFastClick()) return;
                // The name is the only required field; everything else may be empty.
                if(etGoodsname.getText().toString().isEmpty()){
                    CustomToast.showShortGravityCenter("请输入名称");
                    return;
                }
                // The server splits the pairs at ';', so a field holding one is refused.
                for (EditText field : new EditText[]{etNo, etGoodsname, etPym, etGg, etXh, etUnitname, etCd, etTm, etLsj, etYsj1, etYsj2, etYsj3, etBz}) {
                    if (field.getText().toString().contains(";")) {
                        CustomToast.showShortGravityCenter("内容不能包含;");
                        return;
                    }
                }
                // Each field becomes ";key=value". For example, id 0, par_id 5, code "A01", name
                // "Tea" and empty prices give
                // ";id=0;issonnum=0;par_id=5;code=A01;fullname=Tea;…;lsPrice=0;price1=0;price2=0;price3=0;comment=".
                // Empty price fields are sent as "0"; other empty fields are sent as empty values.
                filter = ";id=" + id + ";issonnum=" + issonnum +
                        ";par_id=" + par_id +
                        ";code=" + etNo.getText().toString() +
                        ";fullname=" + etGoodsname.getText().toString() +
                        ";pym=" + etPym.getText().toString() +
                        ";gg=" + etGg.getText().toString() +
                        ";xh=" + etXh.getText().toString() +
                        ";unitname=" + etUnitname.getText().toString() +
                        ";addr=" + etCd.getText().toString() +
                        ";BarCode=" + etTm.getText().toString() +
                        ";lsPrice=" + (etLsj.getText().toString().isEmpty() ? "0" : etLsj.getText().toString()) +
                        ";price1=" + (etYsj1.getText().toString().isEmpty() ? "0" : etYsj1.getText().toString()) +
                        ";price2=" + (etYsj2.getText().toString().isEmpty() ? "0" : etYsj2.getText().toString()) +
                        ";price3=" + (etYsj3.getText().toString().isEmpty() ? "0" : etYsj3.getText().toString())
                        +";comment=" + etBz.getText().toString();
                        // acttype 1, so the response re-enters loadSuccess and starts the image
                        // chain through sendPic.
                        mPresenter.requestEXECBaseDataProduct(1,apptype,querytype,filter);
                break;
            case R.id.tv_scan:
                // The scan result comes back to onActivityResult under code 11002 and is written
                // into the barcode field.
                QrCodeUtil.startQrCode(AddGoodsActivity.this, 0);
                break;
        }
    }

    /**
     * Decides the first upload step after the product is saved. A local cover is uploaded first
     * (acttype 2) and the gallery is handled in loadSuccess. A remote cover or no cover lets the
     * gallery be handled here, either by uploading local files (acttype 3) or by going straight to
     * bindPic.
     */
    public void sendPic(){
        if (selectListZhu != null && selectListZhu.size() > 0) {
            // The cover counts as unchanged when its path is a URL built by addPicZhu; picker
            // results are local paths without "http".
            if ((selectListZhu.get(0).getPath().contains("http")) || (selectListZhu.get(0).getPath().contains("https"))) {//原始路径
                // The base URL is removed so the server receives the same relative path it stored.
                img_url=selectListZhu.get(0).getPath().replace(BaseContent.baseUrlShopImag,"");
                //图片
                if (selectList != null && selectList.size() > 0) {
                    xhone.clear();
                    ArrayList<String> list=new ArrayList<>();
                    selectListOld.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        if ((selectList.get(i).getPath().contains("http")) || (selectList.get(i).getPath().contains("https"))) {//原始路径
                            selectListOld.add(new PicListBean("", selectList.get(i).getPath().replace(BaseContent.baseUrlShopImag, "")));
                        }else{
                            list.add(selectList.get(i).getCutPath() == null ? selectList.get(i).getRealPath() : selectList.get(i).getCutPath());
                        }
                        xhone.add(i+1);
                    }
                    if(list.size()>0) {
                        mPresenter.requestUploadFile(3, list, etNo.getText().toString(), xhone);
                    }else{
                        bindPic();
                    }
                }else{
                    bindPic();
                }
            } else {
                //需要上传
                ArrayList<String> listzhu=new ArrayList<>();
                // The crop output is preferred because both pickers enable cropping; the real path
                // is the fallback when no crop file exists.
                listzhu.add(selectListZhu.get(0).getCutPath() == null ? selectListZhu.get(0).getRealPath() : selectListZhu.get(0).getCutPath());
                xhzhu.clear();
                // The cover is sent with position 0, while gallery positions start at 1 (see
                // xhone).
                xhzhu.add(0);
                mPresenter.requestUploadFile(2,listzhu,etNo.getText().toString(),xhzhu);

            }
        }else{
            //图片
            if (selectList != null && selectList.size() > 0) {
                // Without a cover, img_url is cleared so bindPic sends an empty cover path instead
                // of a stale value from an earlier pass.
                img_url="";
                xhone.clear();
                selectListOld.clear();
                ArrayList<String> list=new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    if ((selectList.get(i).getPath().contains("http")) || (selectList.get(i).getPath().contains("https"))) {//原始路径
                        selectListOld.add(new PicListBean("", selectList.get(i).getPath().replace(BaseContent.baseUrlShopImag, "")));
                    }else{
                        list.add(selectList.get(i).getCutPath() == null ? selectList.get(i).getRealPath() : selectList.get(i).getCutPath());
                    }
                    xhone.add(i+1);
                }
                if(list.size()>0) {
                    mPresenter.requestUploadFile(3, list, etNo.getText().toString(), xhone);
                }else{
                    bindPic();
                }
            }else{
                // With no cover and no gallery, bindPic still runs, sending empty values for every
                // slot.
                img_url="";
                selectListOld.clear();
                bindPic();
            }
        }
    }

    /**
     * Sends the cover path and up to nine gallery paths as separate arguments, filling unused
     * slots with "". For example, two entries fill slots 1 and 2 and leave slots 3 to 9 empty. The
     * branches cover sizes 0 to 9, matching the nine-image gallery cap.
     */
    public void bindPic() {
        if(selectListOld.size()==0){
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, "","","","","","","","","");
        }else if(selectListOld.size()==1){
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(),"","","","","","","","");
        }else if(selectListOld.size()==2){
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(),selectListOld.get(1).getPath(),"","","","","","","");
        }else if(selectListOld.size()==3){
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(),selectListOld.get(1).getPath(),selectListOld.get(2).getPath(),"","","","","","");
        }else if(selectListOld.size()==4){
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(),selectListOld.get(1).getPath(),selectListOld.get(2).getPath(),selectListOld.get(3).getPath(),"","","","","");
        }else if(selectListOld.size()==5){
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(),selectListOld.get(1).getPath(),selectListOld.get(2).getPath(),selectListOld.get(3).getPath(),selectListOld.get(4).getPath(),"","","","");
        }else if(selectListOld.size()==6){
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(),selectListOld.get(1).getPath(),selectListOld.get(2).getPath(),selectListOld.get(3).getPath(),selectListOld.get(4).getPath(),selectListOld.get(5).getPath(),"","","");
        }else if(selectListOld.size()==7){
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(),selectListOld.get(1).getPath(),selectListOld.get(2).getPath(),selectListOld.get(3).getPath(),selectListOld.get(4).getPath(),selectListOld.get(5).getPath(),selectListOld.get(6).getPath(),"","");
        }else if(selectListOld.size()==8){
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(),selectListOld.get(1).getPath(),selectListOld.get(2).getPath(),selectListOld.get(3).getPath(),selectListOld.get(4).getPath(),selectListOld.get(5).getPath(),selectListOld.get(6).getPath(),selectListOld.get(7).getPath(),"");
        }else if(selectListOld.size()==9){
            mPresenter.requestEditGoodsPicture(4, goodsId, img_url, selectListOld.get(0).getPath(),selectListOld.get(1).getPath(),selectListOld.get(2).getPath(),selectListOld.get(3).getPath(),selectListOld.get(4).getPath(),selectListOld.get(5).getPath(),selectListOld.get(6).getPath(),selectListOld.get(7).getPath(),selectListOld.get(8).getPath());
        }
    }

    /**
     * 商品名称输入，自动生成拼音码
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }
        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            // Clearing the name also clears the spelling code, so a stale code is not submitted.
            if ((s == null) || (s.length() == 0)||TextUtils.isEmpty(s.toString())){
                etPym.setText("");
            }else{
                // Every edit of the name regenerates the spelling code, overwriting anything typed
                // into etPym by hand.
                etPym.setText(PinyinUtils.getSpells(s.toString()));
            }
        }
    };

    /**
     * 零售价输入
     */
    TextWatcher watcherlsj = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Each price watcher only writes the text to the log; the entered value is read again
            // when the form is submitted.
            Log.i("afterTextChanged", s.toString());
            if(s!=null&&s.length()>0) {

            }
        }
    };

    /**
     * 价格1输入
     */
    TextWatcher watcherysj1 = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }
        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            if(s!=null&&s.length()>0) {

            }
        }
    };

    /**
     * 价格2输入
     */
    TextWatcher watcherysj2 = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }
        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            if(s!=null&&s.length()>0) {

            }
        }
    };

    /**
     * 价格3输入
     */
    TextWatcher watcherysj3 = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }
        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            if(s!=null&&s.length()>0) {

            }
        }
    };

    /**
     * 商品图片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Gallery picker with 1:1 crop and compression, allowing only the slots still free;
        // results return under request code 188.
        @Override
        public void onAddPicClick() {

            // 进入相册
            PictureSelector.create(AddGoodsActivity.this)
                    .openGallery(chooseModeAudio)
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .theme(themeId)
                    .maxSelectNum(maxSelectNum - selectList.size())// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isZoomAnim(true)
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .minimumCompressSize(80)// 小于80kb的图片不压缩
                    .isEnableCrop(true)// 是否裁剪
                    .withAspectRatio(1, 1)// 裁剪比例
                    .cameraFileName(System.currentTimeMillis() + ".jpg")// 重命名拍照文件名
                    .renameCompressFile(System.currentTimeMillis() + ".jpg")// 重命名压缩文件名
                    .renameCropFileName(System.currentTimeMillis() + ".jpg")// 重命名裁剪文件名
                    .forResult(188);//结果回调onActivityResult code
        }
    };

    /**
     * 商品主图
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerZhu = new GridImageAdapter.onAddPicClickListener() {
        // Cover picker limited to a single 1:1-cropped image; results return under request code
        // 199.
        @Override
        public void onAddPicClick() {

            // 进入相册
            PictureSelector.create(AddGoodsActivity.this)
                    .openGallery(chooseModeAudio)
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .theme(themeId)
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isZoomAnim(true)
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .isEnableCrop(true)// 是否裁剪
                    .withAspectRatio(1, 1)// 裁剪比例
                    .cameraFileName(System.currentTimeMillis() + ".jpg")// 重命名拍照文件名
                    .renameCompressFile(System.currentTimeMillis() + ".jpg")// 重命名压缩文件名
                    .renameCropFileName(System.currentTimeMillis() + ".jpg")// 重命名裁剪文件名
                    .forResult(199);//结果回调onActivityResult code
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or scans are ignored, so the lists and the barcode field stay as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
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
                    // The adapter is given the same list object again and redrawn so the new tiles
                    // appear.
                    adapterone.setList(selectList);
                    adapterone.notifyDataSetChanged();
                    break;
                case 199:
                    // Picks are appended here too, but sendPic reads only the first cover entry.
                    selectListZhu.addAll(PictureSelector.obtainMultipleResult(data));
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
                case 11002:
                    // The scanned text is read from the "qr_scan_result" extra and replaces the
                    // barcode field, which is sent as BarCode on submit.
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString("qr_scan_result");
                    etTm.setText(result);
                    break;
            }
        }
    }
}
