/*
 * Lets the user create or edit a goods classification. The form holds a code, a name, a parent
 * classification and two on/off flags, plus one main picture when the login's purview allows cover
 * images. Submitting sends the form as request type 1, which is an add when id is 0 and an update
 * otherwise. The returned id then drives sendPic, which uploads local pictures (type 2 for the
 * main one, type 3 for the others), and bindPic, which links the final paths to the goods as type
 * 4. Every step reports back through loadSuccess, which branches on the request type to start the
 * next one. When an existing bean is passed in, type 5 loads its detail and setDetailData fills
 * the form.
 */
package com.valvovio.salestorage.ui.act.recorddata;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.pictureselector.FullyGridLayoutManager;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.ui.adapter.pictureselector.GridImageAdapter;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGoodsClassificationActivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {


    @BindView(R.id.rlt_base) RelativeLayout rltBase;
    @BindView(R.id.et_goodsname) EditText etGoodsname;
    @BindView(R.id.tv_fl) TextView tvFl;
    @BindView(R.id.recycler_zhu) RecyclerView recyclerZhu;
    @BindView(R.id.swch_allowmorenty) Switch swchAllowmorenty;
    @BindView(R.id.swch_allowmorenxsxs) Switch swchAllowmorenxsxs;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.tv_save) TextView tvSave;
    @BindView(R.id.tv_submit) TextView tvSubmit;
    @BindView(R.id.ll_zhupic) LinearLayout llPicZhu;
    @BindView(R.id.et_no) EditText etNo;
    @BindView(R.id.rl_ssfl) RelativeLayout rlSsfl;
    /**
     * Id string returned by the add or update request; bindPic sends it, so the picture binding
     * only works after a type 1 success has set it.
     */
    String goodsId;
    /**
     * Row passed in when editing; when non-null its id is used to load the full detail.
     */
    BaseDataProductListBean.ProductInfosBean bean;
    /**
     * Sent unchanged in the submit map; it starts at 1 for a new entry and is overwritten by the
     * loaded detail, where the value 1 also decides whether the main picture grid is shown.
     */
    int issonnum=1;
    int apptype=0;
    /**
     * Parent classification id sent on submit; whichever came last wins among the intent extra,
     * the picker result under request code 600 and the loaded detail.
     */
    int par_id=0;
    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The add title set here is replaced in tvTitle by initData when a bean is passed for
        // editing.
        setShowTitle(true, "添加商品分类", false, null);
        // Pans the window so the focused edit field stays visible above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initData() {
        apptype=getIntent().getIntExtra("apptype",0);
        par_id=getIntent().getIntExtra("par_id",0);
        bean= (BaseDataProductListBean.ProductInfosBean) getIntent().getSerializableExtra("bean");
        // A new entry gets the current time string as its code, so it has a code without typing; a
        // loaded detail overwrites it. This text is also sent with every picture upload.
        etNo.setText(TimeUtils.getTimeYMDHMS());
       if (bean!=null){
           tvTitle.setText("修改商品分类");
           // Setting id here already turns a submit into an update, even before the detail
           // response arrives.
           id=bean.getId();
           mPresenter.requestSearchProductDetail(5,id);
       }
        // The main picture block is built only when the purview flag for cover images is 1;
        // otherwise adapterZhu is not created here and the block is hidden.
        if(LoginContext.getJxcPurviewInfoBean().getCoverimage()==1) {
            //主图
            themeId = R.style.picture_default_style;
            FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
            recyclerZhu.setLayoutManager(manager);
            adapterZhu = new GridImageAdapter(this, onAddPicClickListenerZhu);
            adapterZhu.setList(selectListZhu);
            // Only one main picture; the gallery picker is also limited to one selection.
            adapterZhu.setSelectMax(1);
            recyclerZhu.setAdapter(adapterZhu);
            adapterZhu.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Guards the preview against an empty list before indexing it.
                    if (selectListZhu.size() > 0) {
                        LocalMedia media = selectListZhu.get(position);
                        // 预览图片
                        PictureSelector.create(AddGoodsClassificationActivity.this)
                                .themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectListZhu);
                    }
                }
            });
            llPicZhu.setVisibility(View.VISIBLE);
        }else{
            llPicZhu.setVisibility(View.GONE);
        }
        initListener();
    }
    //相册
    private int themeId;
    /**
     * Other pictures; only addPic fills this list, from a loaded detail, in content1 to content9
     * order.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Relative server paths of the other pictures to bind. It is rebuilt each time the pictures
     * are processed, and its order decides which slot bindPic puts each path in.
     */
    private List<PicListBean> selectListOld = new ArrayList<>();
    private GridImageAdapter adapterone;
    //主图
    private List<LocalMedia> selectListZhu = new ArrayList<>();
    private GridImageAdapter adapterZhu;
    /**
     * Index list sent with the main picture upload; sendPic always sets it to the single value 0.
     */
    ArrayList<Integer> xhzhu=new ArrayList<Integer>();
    /**
     * Index list sent with the other-picture upload: the 1-based position of every entry in
     * selectList, remote ones included. For example, three pictures give 1, 2, 3 even when only
     * the second one is uploaded.
     */
    ArrayList<Integer> xhone=new ArrayList<Integer>();

    //主图
    public void addPicZhu(String content){
        // Null or empty stored paths are skipped. Others become a LocalMedia whose path is the
        // image base URL plus the stored relative path. sendPic treats any path containing "http"
        // as already on the server and strips this base URL off again.
        if (!TextUtils.isEmpty(content)) {
            LocalMedia sd = new LocalMedia();
            sd.setPath(BaseContent.baseUrlShopImag +content);
            sd.setRealPath(BaseContent.baseUrlShopImag +content);
            sd.setMimeType("image/jpg");
            sd.setChooseModel(1);
            selectListZhu.add(sd);
        }
    }
    //商品规格
    public void addPic(String content){
        // Same as addPicZhu but for the other pictures; the mime type is fixed to image/jpg
        // whatever the stored file is.
        if (!TextUtils.isEmpty(content)) {
            LocalMedia sd = new LocalMedia();
            sd.setPath(BaseContent.baseUrlShopImag +content);
            sd.setRealPath(BaseContent.baseUrlShopImag +content);
            sd.setMimeType("image/jpg");
            sd.setChooseModel(1);
            selectList.add(sd);
        }
    }
    /**
     * Picker mode: images only.
     */
    private int chooseModeAudio = PictureMimeType.ofImage();
    private GridImageAdapter.onAddPicClickListener onAddPicClickListenerZhu = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the gallery for one main picture, cropped to a 1:1 ratio; the result comes
            // back to onActivityResult under request code 199. The three file names each read the
            // clock separately, so they can differ by a millisecond.
            PictureSelector.create(AddGoodsClassificationActivity.this)
                    .openGallery(chooseModeAudio)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(themeId)
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .synOrAsy(true)//同步false或异步true 单位独立使用
                    .freeStyleCropEnabled(true)//裁切框是否可拖动
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .isEnableCrop(true)// 是否裁剪cutOutPutDir（）
                    .withAspectRatio(1, 1)// 裁剪比例
                    .cameraFileName(System.currentTimeMillis() + ".jpg")
                    .renameCompressFile(System.currentTimeMillis() + ".jpg")
                    .renameCropFileName(System.currentTimeMillis() + ".jpg")
                    .forResult(199);

        }
    };
    /**
     * Relative path of the main picture sent to bindPic; an empty string sends no main picture.
     */
    String img_url="";
    //添加主图和其它图
    @Override
    public void loadSuccess(Object t, int requestType) {
        // Type 1 is the add or update response, a String id. Parsing it into id makes any later
        // submit an update. A non-numeric value would throw NumberFormatException.
        if (requestType==1){
            goodsId= (String) t;
            id=Integer.parseInt(goodsId);
            sendPic();
        }else if (requestType==2){//主图
           // Type 2 is the main picture upload result; the first returned path becomes img_url.
           // The other pictures are then split exactly as in sendPic.
           List<PicListBean> bean= (List<PicListBean>) t;
           img_url=bean.get(0).getPath();
           if (selectList!=null &&selectList.size()>0){
               xhone.clear();
               ArrayList<String> oldPath=new ArrayList<String>();
               selectListOld.clear();
               for (int i=0;i<selectList.size();i++){
                   String path;
                   if(selectList.get(i).getPath().contains("http") || selectList.get(i).getPath().contains("https")){
                       selectListOld.add(new PicListBean("",""+selectList.get(i).getPath().replace(BaseContent.baseUrlShopImag,"")));
                   }else{
                       if (selectList.get(i).getCutPath() == null) {
                           path = selectList.get(i).getRealPath();
                       } else {
                           //裁剪图
                           path = selectList.get(i).getCutPath();
                       }
                       oldPath.add(path);
                   }
                   xhone.add(i+1);
               }
               if (oldPath.size()>0){//有新增的图片
                   // The other-picture upload starts one second after the main upload returned,
                   // posted through a Handler bound to the calling thread's looper.
                   new Handler().postDelayed(new Runnable() {
                       @Override
                       public void run() {
                           mPresenter.requestUploadFile(3, oldPath, etNo.getText().toString(),xhone);
                       }
                   }, 1000);
               }else {//没有新增
                   bindPic();
               }
           }else {
               bindPic();
           }
        }else if (requestType==3){//其它图片
            // Uploaded paths are appended after the remote ones already collected. So
            // selectListOld is not in selectList order: for local A and remote B, it becomes B
            // then A.
            List<PicListBean> bean= (List<PicListBean>) t;
            selectListOld.addAll(bean);
            bindPic();
        }else if (requestType==4){//绑定图片
            // Type 4 ends the chain: the caller gets RESULT_OK and the screen closes.
            CustomToast.showShortGravityCenter("保存成功");
            setResult(RESULT_OK);
            finish();
        }else if (requestType==5){//商品详情
            setDetailData((SearchProductDetailBean) t);
        }
    }
    public void initListener(){
        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        rlSsfl.setOnClickListener(this);
        // Each switch mirrors its state into an int flag sent on submit, 1 for checked and 0
        // otherwise.
        swchAllowmorenty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    isstop=1;
                }else {
                    isstop=0;
                }
            }
        });
        swchAllowmorenxsxs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    ShopSales=1;
                }else {
                    ShopSales=0;
                }
            }
        });
    }
    /**
     * Flags and record id sent in the submit map; an id of 0 means add.
     */
    int isstop=0;
    int ShopSales=0;
    int id=0;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_save:
                finish();
                break;
            case R.id.tv_submit:
                // Ignores rapid repeated taps so one tap cannot start two add requests.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // The code is checked before the name; the first failing check shows its toast and
                // stops the submit.
                if(etNo.getText().toString().isEmpty()){
                    CustomToast.showShortGravityCenter("请输入编号");
                    return;
                }
                if(etGoodsname.getText().toString().isEmpty()){
                    CustomToast.showShortGravityCenter("请输入名称");
                    return;
                }
                Map<String,Object> map=new HashMap<>();
                // Map keys are the field names the add and update requests send.
                map.put("user_id",LoginContext.getLoginBean().getUser_id());
                map.put("id",id);
                map.put("issonnum",issonnum);
                map.put("par_id",par_id);
                map.put("code",etNo.getText().toString());
                map.put("fullname",etGoodsname.getText().toString());
                map.put("isstop",isstop);
                map.put("ShopSales",ShopSales);
                // A non-zero id turns submit into an update instead of an add. It is set from the
                // passed bean, the loaded detail or the id returned by an earlier add.
                if (id!=0){
                    // Both add and update use request type 1, so loadSuccess continues the same
                    // way after either.
                    mPresenter.requestExecspUpdate(1,map);
                }else {
                    mPresenter.requestExecspAdd(1,map);
                }
                break;
            case R.id.rl_ssfl://所属分类
                // The picked parent comes back under request code 600.
                readyGoForResult(GoodsSubcategoryListAvtivity.class,600);
                break;
        }

    }
    /**
     * Decides which uploads are needed and in what order. A local main picture is uploaded first
     * as type 2, and loadSuccess then handles the other pictures. A main picture already on the
     * server only has the base URL stripped into img_url. Other pictures already on the server go
     * straight into selectListOld; local ones are uploaded as type 3, using the cropped path or
     * else the real path. bindPic is called directly only when nothing needs uploading.
     */
    public void sendPic() {
        if (selectListZhu!=null &&selectListZhu.size()>0){//有主图
            String path;
            if(selectListZhu.get(0).getPath().contains("http") || selectListZhu.get(0).getPath().contains("https")){
                img_url=selectListZhu.get(0).getPath().replace(BaseContent.baseUrlShopImag,"");

                if (selectList!=null &&selectList.size()>0){//有其他图片
                    xhone.clear();
                    ArrayList<String> oldPath=new ArrayList<String>();
                    selectListOld.clear();
                    for (int i=0;i<selectList.size();i++){
                        if(selectList.get(i).getPath().contains("http") || selectList.get(i).getPath().contains("https")){
                            selectListOld.add(new PicListBean("",""+selectList.get(i).getPath().replace(BaseContent.baseUrlShopImag,"")));
                        }else{
                            if (selectList.get(i).getCutPath() == null) {
                                path = selectList.get(i).getRealPath();
                            } else {
                                //裁剪图
                                path = selectList.get(i).getCutPath();
                            }
                            oldPath.add(path);
                        }
                        xhone.add(i+1);
                    }
                    if (oldPath.size()>0){//有新增的图片
                        mPresenter.requestUploadFile(3, oldPath, etNo.getText().toString(),xhone);
                    }else {//没有新增
                        bindPic();
                    }
                }else {
                    bindPic();
                }
            }else {
                // A local main picture is uploaded using its cropped path if there is one, else
                // its real path.
                ArrayList<String> oldPath=new ArrayList<String>();
                if (selectListZhu.get(0).getCutPath() == null) {
                    path = selectListZhu.get(0).getRealPath();
                } else {
                    //裁剪图
                    path = selectListZhu.get(0).getCutPath();
                }
                oldPath.add(path);
                xhzhu.clear();
                xhzhu.add(0);
                mPresenter.requestUploadFile(2, oldPath, etNo.getText().toString(),xhzhu);
            }
        }else {
            if (selectList!=null &&selectList.size()>0){//有图片
                // No main picture: img_url is emptied so the bind sends no main image.
                img_url="";
                xhone.clear();
                ArrayList<String> oldPath=new ArrayList<String>();
                selectListOld.clear();
                for (int i=0;i<selectList.size();i++){
                    String path;
                    if(selectList.get(i).getPath().contains("http") || selectList.get(i).getPath().contains("https")){
                        selectListOld.add(new PicListBean("",""+selectList.get(i).getPath().replace(BaseContent.baseUrlShopImag,"")));
                    }else{
                        if (selectList.get(i).getCutPath() == null) {
                            path = selectList.get(i).getRealPath();
                        } else {
                            //裁剪图
                            path = selectList.get(i).getCutPath();
                        }
                        oldPath.add(path);
                    }
                    xhone.add(i+1);
                }
                if (oldPath.size()>0){//有新增的图片
                    mPresenter.requestUploadFile(3, oldPath, etNo.getText().toString(),xhone);
                }else {//没有新增
                    bindPic();
                }
            }else {
                // No pictures at all: the bind is sent with an empty main path and every other
                // slot empty.
                img_url="";
                selectListOld.clear();
                bindPic();
            }
        }
    }
    /**
     * Sends the main path and up to nine other paths as fixed positional slots, with unused slots
     * as empty strings. For example, two entries fill slots one and two and leave seven empty
     * strings. The position of each entry in selectListOld decides its slot.
     */
    public void bindPic(){
        if (selectListOld.size()==0) {//无上传
            mPresenter.requestEditGoodsPicture(4,goodsId,img_url,"","","","","","","","","");
        }else if(selectListOld.size()==1){//1个
            mPresenter.requestEditGoodsPicture(4,goodsId,img_url,selectListOld.get(0).getPath(),"","","","","","","","");
        }else if(selectListOld.size()==2){//2个
            mPresenter.requestEditGoodsPicture(4,goodsId,img_url,selectListOld.get(0).getPath(),selectListOld.get(1).getPath(),"","","","","","","");

        }else if(selectListOld.size()==3){//3个
            mPresenter.requestEditGoodsPicture(4,goodsId,img_url,selectListOld.get(0).getPath(),selectListOld.get(1).getPath()
                    ,selectListOld.get(2).getPath(),"","","","","","");

        }else if(selectListOld.size()==4){//4个
            mPresenter.requestEditGoodsPicture(4,goodsId,img_url,selectListOld.get(0).getPath(),selectListOld.get(1).getPath()
                    ,selectListOld.get(2).getPath(),selectListOld.get(3).getPath(),"","","","","");

        }else if(selectListOld.size()==5){//5个
            mPresenter.requestEditGoodsPicture(4,goodsId,img_url,selectListOld.get(0).getPath(),selectListOld.get(1).getPath()
                    ,selectListOld.get(2).getPath(),selectListOld.get(3).getPath(),selectListOld.get(4).getPath(),"","","","");

        }else if(selectListOld.size()==6){//6个
            mPresenter.requestEditGoodsPicture(4,goodsId,img_url,selectListOld.get(0).getPath(),selectListOld.get(1).getPath()
                    ,selectListOld.get(2).getPath(),selectListOld.get(3).getPath(),selectListOld.get(4).getPath()
                    ,selectListOld.get(5).getPath(),"","","");

        }else if(selectListOld.size()==7){//7个
            mPresenter.requestEditGoodsPicture(4,goodsId,img_url,selectListOld.get(0).getPath(),selectListOld.get(1).getPath()
                    ,selectListOld.get(2).getPath(),selectListOld.get(3).getPath(),selectListOld.get(4).getPath()
                    ,selectListOld.get(5).getPath(),selectListOld.get(6).getPath(),"","");

        }else if(selectListOld.size()==8){//8个
            mPresenter.requestEditGoodsPicture(4,goodsId,img_url,selectListOld.get(0).getPath(),selectListOld.get(1).getPath()
                    ,selectListOld.get(2).getPath(),selectListOld.get(3).getPath(),selectListOld.get(4).getPath()
                    ,selectListOld.get(5).getPath(),selectListOld.get(6).getPath(),selectListOld.get(7).getPath(),"");

        }else if(selectListOld.size()==9){//9个
            mPresenter.requestEditGoodsPicture(4,goodsId,img_url,selectListOld.get(0).getPath(),selectListOld.get(1).getPath()
                    ,selectListOld.get(2).getPath(),selectListOld.get(3).getPath(),selectListOld.get(4).getPath()
                    ,selectListOld.get(5).getPath(),selectListOld.get(6).getPath(),selectListOld.get(7).getPath()
                    ,selectListOld.get(8).getPath());

        }
    }
    /**
     * A failed request changes nothing. Because id keeps any value set by an earlier add, pressing
     * submit again sends an update rather than a second add.
     */
    @Override
    public void loadFail(Object t, int requestType) {

    }

    @Override
    public void loadEmpty(Object t, int requestType) {

    }

    @Override
    public void loadStart(Object t, int requestType) {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker or parent selection leaves all state unchanged.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case 199://相册
                    // Appends the picked media to the main picture list; sendPic only reads entry
                    // 0.
                    selectListZhu.addAll(PictureSelector.obtainMultipleResult(data));
                    // LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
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
                case 600:
                    // The parent picker returns par_id as a string; parseInt needs it to be
                    // numeric.
                    String par_id2=data.getStringExtra("par_id");
                    String pathname=data.getStringExtra("par_name");
                    par_id=Integer.parseInt(par_id2);
                    tvFl.setText(pathname);
                    break;
            }
        }
    }
    /**
     * Copies the loaded record into fields and views. The setChecked calls also fire the switch
     * listeners, which write the same flag values back. Picture paths are appended to the existing
     * lists rather than replacing them.
     */
    public void setDetailData(SearchProductDetailBean bean){
        par_id=bean.getPar_id();
        id=bean.getId();
        issonnum=bean.getIssonnum();
        tvFl.setText(bean.getPathname());
        etNo.setText(bean.getCode());
        etGoodsname.setText(bean.getFullname());
        isstop=bean.getIsstop();
        swchAllowmorenty.setChecked(isstop==1);
        ShopSales=bean.getShopSales();
        swchAllowmorenxsxs.setChecked(ShopSales==1);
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
        // Here the main picture grid also needs issonnum 1. When shown, the grid from initData is
        // replaced by a new adapter holding the loaded main picture.
        if(LoginContext.getJxcPurviewInfoBean().getCoverimage()==1) {
            if (bean!=null &&bean.getIssonnum()==1){
                llPicZhu.setVisibility(View.VISIBLE);
                //主图
                FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
                recyclerZhu.setLayoutManager(manager);
                adapterZhu = new GridImageAdapter(this, onAddPicClickListenerZhu);
                adapterZhu.setList(selectListZhu);
                adapterZhu.setSelectMax(1);
                recyclerZhu.setAdapter(adapterZhu);
                adapterZhu.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        if (selectListZhu.size() > 0) {
                            LocalMedia media = selectListZhu.get(position);
                            // 预览图片
                            PictureSelector.create(AddGoodsClassificationActivity.this)
                                    .themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectListZhu);
                        }
                    }
                });
            }else {
                llPicZhu.setVisibility(View.GONE);
            }
        }else {
            llPicZhu.setVisibility(View.GONE);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_addgoodsclassification;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }
}
