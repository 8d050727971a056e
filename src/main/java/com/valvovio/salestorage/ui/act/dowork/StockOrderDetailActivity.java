/*
 * Loads one order by aparId and shows its header fields and goods rows. initData builds the
 * RecyclerView over listDatas, sends the detail request with tag 1 and only then attaches
 * listeners. loadSuccess routes tag 1 results into setData, and routes tag 3 (the confirmed
 * delete) into a RefreshEntity post, a toast and finish. Row taps open StockGoodsDetailActivity
 * with the row bean, picture taps preview that row's images, and the edit button opens
 * AddStockOrderActivity for request 101. After a successful edit or delete the screen posts
 * RefreshEntity and closes.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.valvovio.salestorage.bean.PddDetailBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.entity.RefreshEntity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.StockOrderDetailGoodsListAdapter;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StockOrderDetailActivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.tv_ck)
    TextView tvCk;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_clients)
    TextView tvClients;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.rl_clients)
    RelativeLayout rlClients;
    @BindView(R.id.rl_people)
    RelativeLayout rlPeople;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rlWarehouse;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_xg)
    TextView tvXg;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.tv_hjje)
    TextView tvHjje;
    @BindView(R.id.tv_yhje)
    TextView tvYhje;
    @BindView(R.id.tv_ljsk)
    TextView tvLjsk;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_jsr)
    TextView tvJsr;
    @BindView(R.id.tv_zzr)
    TextView tvZzr;
    int djType;
    /**
     * Read as an int here, unlike the string orderId in the goods screen. It is -1 when the extra
     * is absent, and both the detail and delete requests reuse it.
     */
    int aparId;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    /**
     * setData clears and refills this same list object and then notifies the adapter, which was
     * constructed with it.
     */
    private List<PddDetailBean.SpBean> listDatas = new ArrayList<>();
    private StockOrderDetailGoodsListAdapter adapter;

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "单据详情", false, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stockorderdetail;
    }

    @Override
    protected void initData() {
        aparId=getIntent().getIntExtra("aparId",-1);
        djType=getIntent().getIntExtra("djType",-1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        // The adapter must exist before initListener runs, since initListener registers the row
        // and picture callbacks on it.
        adapter = new StockOrderDetailGoodsListAdapter(this,listDatas);
        recyclerviewList.setAdapter(adapter);
        // This generic item listener does nothing; row taps act through the adapter's onClick
        // callback set in initListener.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {//RecyclerView的点击监听
            @Override
            public void onItemClick(View view, Integer position) {

            }
        });
        // Tag 1 is what loadSuccess checks to hand the reply to setData.
        mPresenter.requestDoWorkPDDDetail(1,aparId);
        initListener();
    }
    public void initListener(){
        tvPrint.setOnClickListener(this);
        tvSc.setOnClickListener(this);
        tvXg.setOnClickListener(this);
        adapter.setOnClick(new StockOrderDetailGoodsListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                Bundle bundwle=new Bundle();
                // These keys match what StockGoodsDetailActivity reads: orderId as a string,
                // djType as an int, and the row bean as a Serializable.
                bundwle.putString("orderId",listDatas.get(pos).getOrderid());
                bundwle.putInt("djType",djType);
                bundwle.putSerializable("bean",listDatas.get(pos));
                readyGo(StockGoodsDetailActivity.class,bundwle);
            }
        });
        adapter.setOnLookPic(new StockOrderDetailGoodsListAdapter.onLookPic() {
            @Override
            public void onLookPic(int pos) {
                // Builds the preview list the same way as the goods screen, but an empty list just
                // returns without a toast.
                selectList.clear();
                // The cover image is added first, so when img_url is set the preview starts with
                // it at index 0.
                addPic(listDatas.get(pos).getImg_url());
                addPic(listDatas.get(pos).getContent1());
                addPic(listDatas.get(pos).getContent2());
                addPic(listDatas.get(pos).getContent3());
                addPic(listDatas.get(pos).getContent4());
                addPic(listDatas.get(pos).getContent5());
                addPic(listDatas.get(pos).getContent6());
                addPic(listDatas.get(pos).getContent7());
                addPic(listDatas.get(pos).getContent8());
                addPic(listDatas.get(pos).getContent9());
                if (selectList.isEmpty()) {
                    return;
                }
                    PictureSelector.create(StockOrderDetailActivity.this).themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项 可用picture.library中的gilde加载
                            .openExternalPreview(0, selectList);
            }
        });
    }
    /**
     * Identical to the goods screen's addPic: non-empty names are prefixed with
     * BaseContent.baseUrlShopImag and typed image/jpg.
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
    private ArrayList<LocalMedia> selectList = new ArrayList<>();
    @Override
    public void loadEmpty(Object o, int tag) {

    }

    @Override
    public void loadFail(Object o, int tag) {

    }


    @Override
    public void loadStart(Object o, int tag) {

    }
    /**
     * Holds the last detail reply so the edit button can hand it to AddStockOrderActivity; it
     * stays null until a tag 1 reply arrives.
     */
    PddDetailBean pddDetailBean;
    @Override
    public void loadSuccess(Object result, int tag) {
        // Tag 1 is the detail reply and tag 3 the delete reply; any other tag is ignored.
        if(tag==1){
            PddDetailBean spBean= (PddDetailBean) result;
            pddDetailBean=spBean;
            setData(spBean);
        }else if(tag==3){
            // Posted before finish so that EventBus subscribers can reload after the delete.
            EventBus.getDefault().post(new RefreshEntity());
            CustomToast.showShortGravityCenter("删除成功!");
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_sc:
                // The delete request is sent only from the dialog's sure callback.
                DialogUtils.showTipDialog(this, "确定删除此数据吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        // Tag 3 brings the success back into loadSuccess's delete branch.
                        mPresenter.requestDeleteDJCGReportPdd(3, aparId);
                    }
                });
                break;
            case R.id.tv_xg:
                Bundle bundle=new Bundle();
                bundle.putSerializable("bean",pddDetailBean);
                // Request code 101 is the one onActivityResult checks.
                readyGoForResult(AddStockOrderActivity.class,101,bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold; a cancelled edit or another request code leaves this screen
        // open without reloading.
        if(resultCode==RESULT_OK&&requestCode==101){
            EventBus.getDefault().post(new RefreshEntity());
            finish();
        }
    }

    public void setData(PddDetailBean bean){
        // Only dj_state 1 allows changes. For example, dj_state 2 hides both buttons, while
        // dj_state 1 with pdd_delete 0 shows edit but not delete.
        if(bean.getProductData().getDj_state()!=1){
            tvSc.setVisibility(View.GONE);
            tvXg.setVisibility(View.GONE);
        }else {
            tvXg.setVisibility(View.VISIBLE);
            if(LoginContext.getJxcPurviewInfoBean().getPdd_delete()==1){
                tvSc.setVisibility(View.VISIBLE);
            }else {
                tvSc.setVisibility(View.GONE);
            }
        }
        // Clearing first keeps a repeated tag 1 reply from appending duplicate rows.
        listDatas.clear();
        listDatas.addAll(bean.getSp());
        adapter.notifyDataSetChanged();
        // The header labels come from getProductData, and the goods rows come from getSp.
        tvTime.setText(bean.getProductData().getDate());
        tvCk.setText(bean.getProductData().getCkName());
        tvJsr.setText(bean.getProductData().getJsrName());
        tvZzr.setText(bean.getProductData().getZdrName());
        tv_bz.setText(bean.getProductData().getSummery());
    }
}
