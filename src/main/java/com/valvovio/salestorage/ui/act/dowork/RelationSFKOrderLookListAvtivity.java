/*
 * Shows a pull-to-refresh list of the documents linked to one document. initData reads the
 * document id and type from the launching Intent, attaches LookRelationSFKOrderListAdapter to the
 * shared listDatas list and asks DoWorkPresenter for request 1. The presenter answers through the
 * DoWorkView callbacks loadSuccess, loadEmpty or loadFail, which fill or clear listDatas and end
 * the refresh animation. The page field decides whether a response replaces the list or is
 * appended to it. It starts at 1, and every refresh or retry resets it to 1.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.RelationSFKOrderListBean;
import com.valvovio.salestorage.ui.adapter.dowork.LookRelationSFKOrderListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RelationSFKOrderLookListAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {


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
     * The adapter holds the same listDatas instance, so the rows must be changed in place with
     * clear and addAll, followed by notifyDataSetChanged, rather than by assigning a new list.
     */
    LookRelationSFKOrderListAdapter messagePeopleModuleAdapter;
    private List<RelationSFKOrderListBean> listDatas = new ArrayList<>();
    /**
     * Page counter: at 1 a response replaces the list, while any other value makes loadSuccess
     * append and loadEmpty leave the rows as they are.
     */
    int page = 1;
    int djtype;
    int id;
    String json;
    String from;
    boolean isSelectAll = false;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_selectgldj)
    LinearLayout rl_selectgldj;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_gldj)
    LinearLayout rl_gldj;
    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "关联单据", false, "");

    }

    @Override
    protected void initData() {

        // Missing extras fall back to -1 for the two numbers and to null for the strings, and the
        // numbers go unchecked into the request below. SFKFYOrderDetailActivity opens this screen
        // with a bundle holding id and djtype taken from its own aparId and djType.
        djtype = getIntent().getIntExtra("djtype", -1);
        id = getIntent().getIntExtra("id", -1);
        json = getIntent().getStringExtra("json");
        from = getIntent().getStringExtra("from");

        // Only pull-to-refresh is enabled and load-more stays off, so responses normally arrive
        // while page is still 1.
        refreshLayoutMessageList.setEnableRefresh(true);
        refreshLayoutMessageList.setEnableLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new LookRelationSFKOrderListAdapter(this, listDatas);

        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // Request id 1 is the tag that every load callback checks; responses carrying any other id
        // are ignored here.
        mPresenter.requestSearchdjsfk(1, id,djtype);

        initlistener();


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void loadStart(Object object, int id1) {

    }

    @Override
    public void loadSuccess(Object object, int id1) {
        // Example: a first load returning 3 rows clears listDatas, adds the 3, redraws them, ends
        // the refresh spinner and clears the no-more-data flag so a later load-more is not
        // blocked.
        if (id1 == 1) {
            List<RelationSFKOrderListBean> dataBeans = (List<RelationSFKOrderListBean>) object;
            // Switches loadViewHelper to its content state before the rows are shown.
            loadViewHelper.showContent();
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(dataBeans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(dataBeans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void loadFail(Object object, int id) {
        if (id == 1) {
            if (page == 1) {
                // Passing false ends the spinner as a failed refresh, and the list keeps its
                // previous rows.
                refreshLayoutMessageList.finishRefresh(false);
            } else {
                refreshLayoutMessageList.finishLoadMore(false);
            }
        }
    }

    @Override
    public void loadEmpty(Object object, int id) {
        if (id == 1) {
            // On an empty first page the old rows are cleared before the empty view is shown, so
            // rows from an earlier refresh do not remain behind it.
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
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Resetting to the first page makes the retry response replace the rows instead of
        // appending to them.
        page = 1;
        mPresenter.requestSearchdjsfk(1, id,djtype);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back icon is handled here, and it closes the screen.
            case R.id.iv_back:
                finish();
                break;
        }

    }


    private void initlistener() {
        // Clicks on these views are routed to onClick above.
        tvCancel.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        rl_selectgldj.setOnClickListener(this);
        tvSure.setOnClickListener(this);


        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 with the same id and type that initData read.
                page = 1;
                mPresenter.requestSearchdjsfk(1, id,djtype);
            }
        });
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {


            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lookrelationsfk_list;
    }
}
