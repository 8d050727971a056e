/*
 * Shows a paged list of orders for one wldwid and zhuangtai. Each page is requested through
 * BusinessCirclesPresenter, and the results are collected in listDatas, which feeds
 * MyOrderListAdapter. The field page always holds the next page to ask for. It starts at 1, goes
 * up after each non-empty response, and is set back to 1 by a retry or a RefreshEntity event, so
 * the next response replaces the list instead of appending to it. Pulling up loads more. Tapping a
 * row opens MyOrderDetailActivity with that row's bean.
 */
package com.valvovio.salestorage.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseFragment;
import com.valvovio.salestorage.bean.shop.MyOrderListBean;
import com.valvovio.salestorage.entity.RefreshEntity;
import com.valvovio.salestorage.ui.act.businesscircles.BusinessCirclesPresenter;
import com.valvovio.salestorage.ui.act.businesscircles.BusinessCirclesView;
import com.valvovio.salestorage.ui.act.businesscircles.MyOrderDetailActivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.businesscircles.MyOrderListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderListFragment extends BaseFragment<BusinessCirclesPresenter> implements BusinessCirclesView{

    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;

    /**
     * The adapter is given listDatas once, and from then on the list is only changed in place with
     * clear and addAll, each followed by notifyDataSetChanged.
     */
    MyOrderListAdapter messagePeopleModuleAdapter;
    private List<MyOrderListBean> listDatas = new ArrayList<>();
    /**
     * The next page number to request; while it is 1, a response replaces the list instead of
     * being appended to it.
     */
    int page = 1;
    int wldwid;
    String zhuangtai;
    String wldwtel;


    /**
     * The system recreates the fragment through this one; the values come back from its arguments.
     */
    public MyOrderListFragment() {
    }

    /**
     * The values are stored both in the fields and in the arguments bundle; initData reads them
     * back from the bundle, so only the bundle decides what is loaded.
     */
    public MyOrderListFragment(int wldwid, String zhuangtai,String wldwtel) {
        this.wldwid = wldwid;
        this.zhuangtai = zhuangtai;
        this.wldwtel = wldwtel;
        Bundle args = new Bundle();
        args.putInt("wldwid", wldwid);
        args.putString("zhuangtai", zhuangtai);
        args.putString("wldwtel", wldwtel);
        setArguments(args);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myorder_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected BusinessCirclesPresenter createPresenter() {
        return new BusinessCirclesPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Requires that arguments were set, as the three-argument constructor does; zhuangtai must
        // also be non-null for the equals check below.
        wldwid = getArguments().getInt("wldwid");
        zhuangtai = getArguments().getString("zhuangtai");
        wldwtel = getArguments().getString("wldwtel");
        // Paired with the unregister in onDestroy; onMessage below only fires while registered.
        EventBus.getDefault().register(this);
        // Pull-down is turned off, so the list goes back to page 1 only through dealLoadViewRetry
        // or a RefreshEntity event.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(getActivity());
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new MyOrderListAdapter(getActivity(), listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer integer) {

            }
        });
        // Only the exact string "0" puts the adapter in isAll mode.
        if (zhuangtai.equals("0")){
            messagePeopleModuleAdapter.setIsAll(true);
        }else {
            messagePeopleModuleAdapter.setIsAll(false);
        }

        // First load with page 1; every reload in this class passes the same four arguments, and
        // the callbacks below act only on requestCode 1.
        mPresenter.requestSearchOrder(1,page,wldwid+"",zhuangtai);

        initlistener();
    }

    @Override
    public void loadStart(Object result, int requestCode) {

    }

    /**
     * A first page replaces the list, ends the refresh and clears the no-more-data flag; any later
     * page is appended and ends the load-more. page then advances either way, for example from 1
     * to 2, so the next pull-up asks for page 2.
     */
    @Override
    public void loadSuccess(Object result, int requestCode) {
        if (requestCode == 1){
            // Unchecked cast: the result for request code 1 must be a List<MyOrderListBean>.
            List<MyOrderListBean>  datas  = (List<MyOrderListBean>) result;
            loadViewHelper.showContent();
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(datas);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(datas);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            page++;
        }
    }

    /**
     * An empty first page clears the rows and shows the empty view; an empty later page only stops
     * the load-more indicator. page is not advanced here, so the next pull-up asks for the same
     * page again.
     */
    @Override
    public void loadEmpty(Object result, int requestCode) {
        if (requestCode == 1) {
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        }
    }

    @Override
    public void loadFail(Object result, int requestCode) {

    }


    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Reset before requesting, so loadSuccess treats the response as a fresh first page.
        page = 1;
        mPresenter.requestSearchOrder(1,page,wldwid+"",zhuangtai);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    private void initlistener() {
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });
        // Loading more starts only when the user pulls up, not automatically on reaching the end.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Uses page as already advanced by the last successful load.
                mPresenter.requestSearchOrder(1,page,wldwid+"",zhuangtai);
            }
        });

        messagePeopleModuleAdapter.setOnClick(new MyOrderListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("wldwid",wldwid);
                bundle.putString("wldwtel",wldwtel);
                // The detail screen gets the order id and the whole row bean; the cast requires
                // MyOrderListBean to be Serializable.
                bundle.putInt("orderid",listDatas.get(position).getId());
                bundle.putSerializable("bean",(Serializable) listDatas.get(position));
                readyGo(MyOrderDetailActivity.class,bundle);

            }
        });

    }



    /**
     * Delivered on the main thread; restarts from page 1, so the reply replaces the current rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshEntity refreshEntity){
        page = 1;
        mPresenter.requestSearchOrder(1,page,wldwid+"",zhuangtai);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void showLoading() {

    }
}
