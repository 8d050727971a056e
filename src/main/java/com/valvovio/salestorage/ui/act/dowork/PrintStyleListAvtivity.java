/*
 * Lists the print style configurations for the document type passed in as the djtype extra, and
 * lets the user preview, edit or update each entry. onResume asks DoWorkPresenter for the list
 * with request code 1. loadSuccess and loadEmpty then fill or clear listDatas, which
 * PrintStyleListAdapter shows, and they use the page counter to choose between replacing and
 * appending. The adapter callbacks do one of three things: pass a position to
 * requestUpdatePrintStyle, open PrintStyleUpdateActivity with the entry, or open a full-screen
 * preview of its picture through PictureSelector. A success with code 2 triggers a new list
 * request.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.PrintStyleListBean;
import com.valvovio.salestorage.ui.act.businesscircles.AddAddressActivity;
import com.valvovio.salestorage.ui.adapter.dowork.PrintStyleListAdapter;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrintStyleListAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {



    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;


    /**
     * Passed to the adapter in initData and changed only in loadSuccess and loadEmpty; each change
     * is followed by notifyDataSetChanged.
     */
    private ArrayList<PrintStyleListBean> listDatas=new ArrayList<>();
    /**
     * Holds the pictures for the preview. Each onBig tap clears it and refills it with at most one
     * item.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    PrintStyleListAdapter messagePeopleModuleAdapter;

    /**
     * A value of 1 means the next result replaces the list, and any other value means it is
     * appended. This class only ever sets it to 1.
     */
    int page=1;
    int djtype;//打印的类型

    /**
     * Logs each stage of a text change, and resets page to 1 when the text becomes empty.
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
            if (s.length()==0){
                page=1;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_printstyle_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true,"打印样式配置",false,"");
    }

    /**
     * Runs on the first show and again on every return, including the return from
     * PrintStyleUpdateActivity, so the list is requested each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Request code 1 is the value that the type==1 branches in loadSuccess and loadEmpty
        // handle. page is not reset here.
        mPresenter.requestPrintStyle(1,djtype);
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the starting Intent carries no djtype extra.
        djtype=getIntent().getIntExtra("djtype",0);
        // Pull-to-refresh and load-more are both turned off. The list changes only through the
        // requests made in onResume, dealLoadViewRetry and the type 2 branch.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(false);
        // The screen width in pixels is measured here and handed to the adapter once it exists.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter=new PrintStyleListAdapter(this,listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setWidth(screenWidth);

        initlistener();

    }

    @Override
    public void loadStart(Object o, int type) {

    }

    @Override
    public void loadSuccess(Object o, int type) {
        // For type 1 the object is cast unchecked to a List of PrintStyleListBean, so the element
        // type is trusted as delivered.
        if (type==1){
            List<PrintStyleListBean> list= (List<PrintStyleListBean>) o;
            loadViewHelper.showContent();
            // On page 1 the old rows are replaced and the no-more-data flag is reset, so a reload
            // returning 3 styles leaves exactly 3 rows. On any other page those 3 would be
            // appended to the existing rows.
            if (page==1) {
                listDatas.clear();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            }else{
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
        }else if (type==2){
            // After a code 2 update succeeds, the whole list is requested again instead of one row
            // being changed locally.
            mPresenter.requestPrintStyle(1,djtype);
        }else if (type==3){
            CustomToast.showShortGravityCenter("删除成功");
        }
    }

    @Override
    public void loadFail(Object o, int type) {

    }

    @Override
    public void loadEmpty(Object o, int type) {
        // An empty result on page 1 clears the rows and switches the load view to its empty state.
        // An empty later page only ends the load-more animation and keeps the rows.
        if (type==1){
            if (page==1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            }else{
                refreshLayoutMessageList.finishLoadMore();
            }
        }

    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Resets to the first page before repeating the request, so the retry result replaces the
        // rows instead of appending to them.
        page=1;
        mPresenter.requestPrintStyle(1,djtype);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 11002 is examined; other results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 11002 :
                    data.getExtras().getString("qr_scan_result");
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Returns early when FastClickUtils.isFastClick reports a repeated tap, and otherwise
            // resets paging.
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) return ;
                page=1;
                break;
            case R.id.tv_submit:
                if (FastClickUtils.isFastClick()) return ;
                finish();
                break;

        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * Only tvSubmit gets this activity as its click listener here.
     */
    private void initlistener() {
        tvSubmit.setOnClickListener(this);
        // 下拉刷新
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        // Auto load-more is turned off as well, matching the load-more switch in initData.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        messagePeopleModuleAdapter.setOnClick(new PrintStyleListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Sends the position of the tapped row, not the bean, with code 2; loadSuccess
                // reloads the list when type 2 arrives.
                mPresenter.requestUpdatePrintStyle(2,position);
            }
        });
        messagePeopleModuleAdapter.setOnEdit(new PrintStyleListAdapter.onEdit() {
            @Override
            public void onEdit(int position) {
                Bundle bundle=new Bundle();
                // The bean travels as a Serializable under the key bean, so the PrintStyleListBean
                // instance must be Serializable at runtime for this cast to pass.
                bundle.putSerializable("bean", (Serializable) listDatas.get(position));
                readyGo(PrintStyleUpdateActivity.class,bundle);
            }
        });
        messagePeopleModuleAdapter.setOnBig(new PrintStyleListAdapter.onBig() {
            @Override
            public void onBig(int position) {
                // Cleared first so that the preview shows only the tapped row's picture and none
                // from earlier taps.
                selectList.clear();
                // A null or empty printURL shows the no-picture toast without building a preview.
                if (listDatas.get(position).getPrintURL()!=null&&!listDatas.get(position).getPrintURL().isEmpty()) {
                    addPic(listDatas.get(position).getPrintURL());
                    // addPic skips empty paths, so the size check guards the preview.
                    // openExternalPreview starts at index 0, which is the single picture added.
                    if (selectList != null && selectList.size() > 0) {
                        // 预览图片
                        PictureSelector.create(PrintStyleListAvtivity.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                .openExternalPreview(0, selectList);
                    } else {
                        CustomToast.showShortGravityCenter("暂无图片");
                    }
                }else {
                    CustomToast.showShortGravityCenter("暂无图片");
                }
            }
        });
    }


    //添加网络图片地址
    public void addPic(String pathURL){
        // Wraps a remote URL as a LocalMedia, using it as both path and real path with an
        // image/jpg type, so the picture selector can preview it. A null or empty path adds
        // nothing.
        if (!TextUtils.isEmpty(pathURL)){
        LocalMedia media=new LocalMedia();
        media.setPath(pathURL);
        media.setRealPath(pathURL);
        media.setMimeType("image/jpg");
        media.setChooseModel(1);
        selectList.add(media);
        }
    }


}
