/*
 * Shows an editable list of related documents and hands it back to the caller as JSON. initData
 * reads the extras and seeds listDatas from the "json" extra; tapping rl_selectgldj opens
 * RelationSFKOrderListAvtivity with request 101, and the JSON it returns is merged into listDatas
 * by bill code. Adapter callbacks remove rows, and tv_sure serializes listDatas into the result.
 * listDatas is shared with the adapter and every change is followed by notifyDataSetChanged, while
 * page and isSelectAll carry paging and select-all state across the presenter's load callbacks.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.RelationSFKOrderListBean;
import com.valvovio.salestorage.ui.adapter.dowork.SelectRelationSFKOrderListAdapter;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.JsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择关联单据列表
 */
public class SelectRelationSFKOrderListAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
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
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_gldj)
    LinearLayout rl_gldj;
    @BindView(R.id.rl_selectgldj)
    LinearLayout rl_selectgldj;
    /**
     * Passed to the adapter at creation and changed in place here; each change is followed by
     * notifyDataSetChanged so the rows match.
     */
    private List<RelationSFKOrderListBean> listDatas = new ArrayList<>();
    SelectRelationSFKOrderListAdapter messagePeopleModuleAdapter;

    /**
     * Next page to load, starting at 1; loadSuccess advances it, and a refresh, a retry or result
     * 100 resets it so the next first-page load replaces the rows instead of appending.
     */
    int page = 1;
    int djtype;//单据类型
    /**
     * Flipped on each non-empty first-page load and recomputed by setIsAllSelect.
     */
    boolean isSelectAll = false;
    private ArrayList<LocalMedia> selectList = new ArrayList<>();
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    String khid, json,from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectrelationsfk_list;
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
        setShowTitle(true, "关联单据", false, "");
    }

    @Override
    protected void initData() {
        // Registration here is paired with unregister in onDestroy.
        // Defaults to -1 when the caller omits it, and is passed on unchanged to the picker.
        djtype = getIntent().getIntExtra("djtype", -1);
        // Forwarded together with djtype to the picker opened from rl_selectgldj.
        khid = getIntent().getStringExtra("khid");
        json = getIntent().getStringExtra("json");
        from = getIntent().getStringExtra("from");
        // Pull-to-refresh and load-more are both off, so rows come from the json extra and from
        // picker results.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(false);
        // Shows the row that opens the picker and hides rl_gldj.
        rl_selectgldj.setVisibility(View.VISIBLE);
        rl_gldj.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter = new SelectRelationSFKOrderListAdapter(SelectRelationSFKOrderListAvtivity.this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);

        // An absent or empty extra leaves the list empty, and a parsed result that is null or
        // empty is skipped before addAll.
        if (!TextUtils.isEmpty(json)) {
            List<RelationSFKOrderListBean> listBeans = new Gson().fromJson(json, new TypeToken<List<RelationSFKOrderListBean>>() {
            }.getType());
            if (listBeans != null && listBeans.size() > 0) {
                listDatas.addAll(listBeans);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
        }

        initlistener();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadSuccess(Object data, int loadType) {
        // Only load type 1 is handled. A first page replaces the rows and re-arms load-more with
        // setNoMoreData(false); a later page appends after finishLoadMore.
        if (loadType == 1) {
            List<RelationSFKOrderListBean> beanList = (List<RelationSFKOrderListBean>) data;
            loadViewHelper.showContent();
            //处理列表业务
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(beanList);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(beanList);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // The flag is toggled, not set: from false, a first-page load of 3 rows makes it true
            // and passes true to the adapter, and another non-empty first page would flip it back
            // to false. An empty first page forces false.
            if (page == 1) {
                if (listDatas.size() > 0) {
                    isSelectAll = !isSelectAll;
                    messagePeopleModuleAdapter.setSelectAllItem(isSelectAll);
                } else {
                    isSelectAll = false;
                }
            }
            setPrice();
            // Advanced after every successful type-1 load, so the next request asks for the
            // following page.
            page++;
        }
    }

    @Override
    public void loadEmpty(Object data, int loadType) {
        // An empty first page clears the rows and switches the load view to its empty state; an
        // empty later page only ends the load-more animation and keeps the current rows.
        if (loadType == 1) {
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
    public void loadFail(Object data, int loadType) {
    }

    @Override
    public void loadStart(Object data, int loadType) {
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Runs after the base retry handling so the next load replaces the rows.
        page = 1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the picker, leaves the list
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Request 100 only resets paging; the rows stay until the next load.
                    page = 1;
                    break;
                case 101:
                    String json = data.getStringExtra("json");
                    if (!TextUtils.isEmpty(json)) {
                        List<RelationSFKOrderListBean> listBeans = new Gson().fromJson(json, new TypeToken<List<RelationSFKOrderListBean>>() {
                        }.getType());
                        if (listBeans != null && listBeans.size() > 0) {
                            // 按单号去重后追加
                            for (RelationSFKOrderListBean bean : listBeans) {
                                // Each incoming bean is compared with the current list, which
                                // grows as beans are added, so duplicates inside one result are
                                // dropped too: list A, B plus result B, C, C gives A, B, C. equals
                                // is called on the incoming bean's bill code, so that code must be
                                // non-null.
                                if (listDatas != null && listDatas.size() > 0) {
                                    boolean isCunzai = false;
                                    for (RelationSFKOrderListBean bcd : listDatas) {
                                        if (bean.getBillCode().equals(bcd.getBillCode())) {
                                            isCunzai = true;
                                            break;
                                        }
                                    }
                                    if (!isCunzai) {
                                        listDatas.add(bean);
                                    }
                                } else {
                                    listDatas.add(bean);
                                }
                            }
                            // A single notify after the whole merge instead of one per added row.
                            messagePeopleModuleAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_selectgldj:
                // A second tap in quick succession is ignored, so only one picker opens.
                if (FastClickUtils.isFastClick()) {
                    return;
                }

                bundle = new Bundle();
                // djtype and khid pass through unchanged, and the picker's answer comes back to
                // onActivityResult under request code 101.
                bundle.putInt("djtype", djtype);
                bundle.putString("khid", khid);
                readyGoForResult(RelationSFKOrderListAvtivity.class, 101, bundle);
                break;
            case R.id.tv_finish:
                finish();
                break;
            case R.id.tv_sure:
                Intent intent1 = new Intent();
                // An empty list is returned as an empty string rather than "[]", with RESULT_OK
                // either way, so the caller always receives a "json" extra.
                if (listDatas != null && listDatas.size() > 0) {
                    intent1.putExtra("json", JsonUtil.toJson(listDatas));
                } else {
                    intent1.putExtra("json", "");
                }
                setResult(RESULT_OK, intent1);
                finish();
                break;

        }
    }

    public void setPrice() {
        if (listDatas != null && listDatas.size() > 0) {
            for (RelationSFKOrderListBean bean : listDatas) {
                if (bean.isSelect()) {
                    bean.getTotal();
                }
            }
        }
    }

    public void setIsAllSelect() {
        // A null selection from the adapter counts as zero. Equal counts mean every row is
        // selected, so with no rows 0 equals 0 and an empty list counts as all selected.
        int count = messagePeopleModuleAdapter.getAllSelect() == null ? 0 : messagePeopleModuleAdapter.getAllSelect().size();
        if (count == listDatas.size()) {
            isSelectAll = true;
        } else {
            isSelectAll = false;
        }
        setPrice();
    }

    private void initlistener() {
        tvCancel.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        rl_selectgldj.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
        // Only resets paging; nothing is requested here.
        refreshLayoutMessageList.setOnRefreshListener(refreshLayout -> {
            page = 1;
        });
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(refreshLayout -> {

        });

        // position indexes listDatas directly, so it must match the adapter's current row order.
        messagePeopleModuleAdapter.setOnClick(new SelectRelationSFKOrderListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                listDatas.remove(position);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                if (listDatas != null && listDatas.size() > 0) {
                    for (RelationSFKOrderListBean bean : listDatas) {
                        bean.getTotal();
                    }
                } else {
                    // Removing the last row clears select-all and shows the empty state.
                    isSelectAll = false;
                    loadViewHelper.showEmpty();
                }
            }
        });
        // Removes the row like onClick, but without the empty-state handling.
        messagePeopleModuleAdapter.setOnDel(new SelectRelationSFKOrderListAdapter.onDel() {
            @Override
            public void onDel(int position) {
                listDatas.remove(position);
                messagePeopleModuleAdapter.notifyDataSetChanged();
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

    /**
     * Blank urls are skipped; otherwise both the path and the real path are set to baseUrlShopImag
     * followed by url, and the item is added to selectList.
     */
    public void addPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            LocalMedia media = new LocalMedia();
            media.setPath(BaseContent.baseUrlShopImag + url);
            media.setRealPath(BaseContent.baseUrlShopImag + url);
            media.setMimeType("image/jpg");
            media.setChooseModel(1);
            selectList.add(media);
        }
    }


}
