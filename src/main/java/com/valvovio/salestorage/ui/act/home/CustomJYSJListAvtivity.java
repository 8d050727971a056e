/*
 * Shows a business report for a single day in a RecyclerView inside a SmartRefreshLayout. initData
 * builds the list and adapter, then asks CustomJYSJPresenter for the report with tag 1, using
 * today's date as both begin and end date. The presenter answers through loadSuccess, loadEmpty or
 * loadFail. loadSuccess and loadEmpty share the page counter and the listDatas list that the
 * adapter was built over. When page is 1 the list is replaced, and on later pages results are
 * appended. A retry from the load view resets page to 1 and sends the same request again.
 */
package com.valvovio.salestorage.ui.act.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.IndexJYFXListBean;
import com.valvovio.salestorage.ui.adapter.home.CustomJYSJListAdapter;
import com.valvovio.salestorage.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营数据报表
 * */


public class CustomJYSJListAvtivity extends BaseActivity<CustomJYSJPresenter> implements CustomJYSJView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;

    /**
     * Built over listDatas. The code edits that list and then calls notifyDataSetChanged so the
     * rows redraw.
     */
    CustomJYSJListAdapter messagePeopleModuleAdapter;
    private ArrayList<IndexJYFXListBean> listDatas = new ArrayList<>();
    /**
     * Starts at 1 and rises after every loadSuccess, whatever the tag. Only dealLoadViewRetry sets
     * it back to 1. For example, after the first success it is 2, so a second success appends
     * instead of replacing.
     */
    int page = 1;

    /**
     * Set once in initData and used as both begin_date and end_date of every request, so the
     * report always covers just that day.
     */
    String date;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customjysj_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected CustomJYSJPresenter createPresenter() {
        return new CustomJYSJPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "自定义经营数据", false, "");
    }

    @Override
    protected void initData() {
        // Pull-to-refresh and load-more are off (the report comes whole; a second load appended it
        // again); the list reloads only through a retry.
        refreshLayoutMessageList.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayoutMessageList.setEnableLoadMore(false);//是否启用上拉加载功能

        LinearLayoutManager managerMessage = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(managerMessage);
        messagePeopleModuleAdapter = new CustomJYSJListAdapter(this,listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);

        date = TimeUtils.getTimeYMD();
        // Tag 1 is the only tag this screen sends, and the only one that loadSuccess and loadEmpty
        // act on.
        mPresenter.requestHomePageJYReport(1,date,date);
        initlistener();
    }

    @Override
    public void loadSuccess(Object response, int tag) {
        if(tag == 1){
            List<IndexJYFXListBean> beans = (List<IndexJYFXListBean>) response;
            loadViewHelper.showContent();
            // The first load or a retry replaces the rows and clears the no-more-data flag. Any
            // later load adds its rows after the existing ones.
            if(page == 1){
                listDatas.clear();
                listDatas.addAll(beans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            }else{
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(beans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
        }
        // This increment sits outside the tag check, so it runs for any successful response.
        page += 1;
    }

    /**
     * Failures are ignored, so the list keeps whatever it showed before and no empty or error
     * state appears.
     */
    @Override
    public void loadFail(Object response, int tag) {

    }

    @Override
    public void loadEmpty(Object response, int tag) {
        if (tag == 1) {
            // On the first page, an empty result clears the list and shows the empty view. On
            // later pages only the load-more indicator stops, and page is not advanced.
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();//已加载完毕
            }
        }
    }

    @Override
    public void loadStart(Object response, int tag) {

    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Reset before requesting so that loadSuccess replaces the list instead of appending to
        // it.
        page = 1;
        mPresenter.requestHomePageJYReport(1,date,date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initlistener() {
        // The refresh callback does nothing, so a refresh gesture would send no request.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        // Load-more repeats the same single-day request. Because page is above 1 by then, its rows
        // are appended to the list.
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.requestHomePageJYReport(1,date,date);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
