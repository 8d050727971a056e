/*
 * Displays the cart rows for the wldwid passed in the launching intent, fetching them page by page
 * through BusinessCirclesPresenter and showing them in a ShopCarListAdapter that shares the
 * listDatas list. Presenter replies come back through loadSuccess, loadEmpty and loadFail, keyed
 * by request id: 1 searches the cart, 2 saves a changed quantity and 3 deletes a row. The adapter
 * callbacks edit listDatas in place, and the footer total in tvPrice is recomputed from the
 * selected rows after each change. Submitting opens SureOrderActivity for a result. That result, a
 * ShopCarEntity event on EventBus, or a retry each reload the cart from page 1.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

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

import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.shop.ShopCarEntity;
import com.valvovio.salestorage.bean.shop.ShopCarListBean;
import com.valvovio.salestorage.ui.adapter.businesscircles.ShopCarListAdapter;
import com.valvovio.salestorage.ui.widget.interfaceback.onNumTextChangeListener;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.NumberUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCarAvtivity extends BaseActivity<BusinessCirclesPresenter>implements BusinessCirclesView {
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
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_selectall)
    LinearLayout llSelectall;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_selectedlist)
    RelativeLayout rlSelectedlist;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    /**
     * Rows shown by the adapter. The same list object is handed to ShopCarListAdapter, so it is
     * changed in place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<ShopCarListBean> listDatas = new ArrayList<>();
    ShopCarListAdapter messagePeopleModuleAdapter;
    /**
     * Next page to request. It starts at 1, goes back to 1 for a full reload and rises only after
     * a successful page, so an empty or failed page is requested again on the next load-more.
     */
    int page = 1;
    /**
     * Defaults to -1 when the intent lacks the extra, and is sent to the presenter as a string in
     * every search.
     */
    int wldwid;
    String wldwname;
    String wldwtel;
    /**
     * Mirrors the select-all icon in ivSelect. loadSuccess flips it, so the reload paths that
     * first set it to false end with every row selected.
     */
    boolean isSelectAll = false;
    String ckid;
    String khid;
    String from;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "购物车", false, "");
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so onGetMessage receives ShopCarEntity
        // events only while this screen exists.
        EventBus.getDefault().register(this);
        wldwid = getIntent().getIntExtra("wldwid", -1);
        wldwtel = getIntent().getStringExtra("wldwtel");
        wldwname = getIntent().getStringExtra("wldwname");
        ckid = getIntent().getStringExtra("ckid");
        khid = getIntent().getStringExtra("khid");
        from = getIntent().getStringExtra("from");
        tv_title.setText("购物车-" + wldwname);
        // Pull-to-refresh is off and load-more is on, so further rows arrive only through
        // onLoadMore.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ShopCarAvtivity.this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter = new ShopCarListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // The first fetch uses request id 1 and page 1, and its reply arrives in loadSuccess or
        // loadEmpty.
        mPresenter.requestSearchShopCart(1, page, "" + wldwid);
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
    public void loadSuccess(Object data, int requestId) {
        // Only request id 1 is handled here, so replies to modify (2) and delete (3) change
        // nothing on screen.
        if (requestId == 1) {
            List<ShopCarListBean> list = (List<ShopCarListBean>) data;
            loadViewHelper.showContent();
            // Page 1 replaces the list and clears the no-more-data flag, while later pages append.
            // Example: page 1 with 10 rows, then page 2 with 5 rows, leaves 15 rows and page set
            // to 3.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // After a first page, the select-all state is flipped and pushed to every row. With no
            // rows it is forced to false.
            if (page == 1) {
                if (listDatas.size() > 0) {
                    isSelectAll = !isSelectAll;
                    messagePeopleModuleAdapter.setSelectAllItem(isSelectAll);
                } else {
                    isSelectAll = false;
                }
                if (isSelectAll) {
                    ivSelect.setImageResource(R.mipmap.bg_notice_checked);
                } else {
                    ivSelect.setImageResource(R.mipmap.bg_notice_check);
                }
            }
            // The total is recomputed after the list changes and before page moves on.
            setPrice();
            page++;
        }
    }

    @Override
    public void loadEmpty(Object data, int requestId) {
        if (requestId == 1) {
            // An empty first page clears the rows and shows the empty view with a zero total. An
            // empty later page only ends the load-more spinner and leaves page unchanged.
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
                ivSelect.setImageResource(R.mipmap.bg_notice_check);
                tvPrice.setText("0");
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        }
    }

    @Override
    public void loadFail(Object data, int requestId) {
        if (requestId == 1) {
            // finishLoadMore(false) marks the load as failed. Since page is not advanced, the next
            // attempt repeats the same page.
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadStart(Object data, int requestId) {

    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // The retry restarts from page 1, so loadSuccess replaces the list instead of appending to
        // it.
        page = 1;
        mPresenter.requestSearchShopCart(1, page, "" + wldwid);
    }

    @Override
    protected BusinessCirclesPresenter createPresenter() {
        return new BusinessCirclesPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 100 matches the request sent when tv_save opens SureOrderActivity. On success
            // the cart reloads from page 1 with isSelectAll reset, so the reload selects every
            // row.
            if (requestCode == 100) {
                page = 1;
                isSelectAll = false;
                mPresenter.requestSearchShopCart(1, page, "" + wldwid);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // With an empty list the flag is not flipped, so the icon just reflects the current
            // value.
            case R.id.ll_selectall:
                if (listDatas.size() > 0) {
                    isSelectAll = !isSelectAll;
                    messagePeopleModuleAdapter.setSelectAllItem(isSelectAll);
                }
                if (isSelectAll) {
                    ivSelect.setImageResource(R.mipmap.bg_notice_checked);
                } else {
                    ivSelect.setImageResource(R.mipmap.bg_notice_check);
                }
                setPrice();
                break;
            case R.id.tv_save:
                // Submits only when at least one row is selected. The selected rows go out as
                // JSON, and the price is taken from the total text as currently shown.
                if (messagePeopleModuleAdapter.getAllSelect() != null && messagePeopleModuleAdapter.getAllSelect().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("json", JsonUtil.toJson(messagePeopleModuleAdapter.getAllSelect()));
                    bundle.putString("price", tvPrice.getText().toString());
                    bundle.putString("wldwid", "" + wldwid);
                    bundle.putString("wldwtel", wldwtel);
                    readyGoForResult(SureOrderActivity.class, 100, bundle);
                } else {
                    CustomToast.showShortGravityCenter("请选择提交的商品!");
                }
                break;
        }
    }

    /**
     * Sums getTotal over the selected rows and shows two decimals. Example: selected totals 12.5
     * and 3 plus an unselected 7 give "15.50". An empty list shows a plain "0".
     */
    public void setPrice() {
        if (listDatas == null || listDatas.size() <= 0) {
            tvPrice.setText("0");
        } else {
            double price = 0;
            for (ShopCarListBean shopCarListBean : listDatas) {
                if (shopCarListBean.isSelect()) {
                    price = price + shopCarListBean.getTotal();

                }
            }
            tvPrice.setText(String.format("%.2f", price));
        }
    }

    /**
     * Checks the select-all icon when the adapter's selected count equals the row count, for
     * example 3 of 3, and unchecks it otherwise, then refreshes the total. A null selection counts
     * as zero.
     */
    public void setIsAllSelect() {
        int select = messagePeopleModuleAdapter.getAllSelect() == null ? 0 : messagePeopleModuleAdapter.getAllSelect().size();
        if (select == listDatas.size()) {
            ivSelect.setImageResource(R.mipmap.bg_notice_checked);
            isSelectAll = true;
        } else {
            ivSelect.setImageResource(R.mipmap.bg_notice_check);
            isSelectAll = false;
        }
        setPrice();
    }

    private void initlistener() {
        // Each of these views routes its clicks to onClick above.
        tvSave.setOnClickListener(this);
        rlSelectedlist.setOnClickListener(this);
        llSelectall.setOnClickListener(this);
        /** 刷新*/
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.requestSearchShopCart(1, page, "" + wldwid);
            }
        });
        /** 加载更多*/
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        // Load-more requests the current page value, which loadSuccess has already advanced to the
        // next page.
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.requestSearchShopCart(1, page, "" + wldwid);
            }
        });
        messagePeopleModuleAdapter.setOnItemClick(new ShopCarListAdapter.onItemClick() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("spid", "" + listDatas.get(position).getGoodsid());
                bundle.putInt("wldwid", wldwid);
                bundle.putString("wldwtel", wldwtel);
                bundle.putString("from", "shopcar");
                // selectList is shared across clicks, so it is cleared before this row's image is
                // added. A row with no image URL leaves the selectList extra out of the bundle.
                selectList.clear();
                addPic(listDatas.get(position).getImg_url());
                if (selectList != null && selectList.size() > 0) {
                    bundle.putString("selectList", JsonUtil.toJson(selectList));
                }
                readyGo(ShopGoodDetailActivity.class, bundle);
            }
        });

        messagePeopleModuleAdapter.setOnNumTextChangeListener(new onNumTextChangeListener() {
            @Override
            public void onTextChanged(int position, String et) {
                String lastStr;
                if (et == null || et.length() == 0) {
                    lastStr = "";
                } else {
                    lastStr = "" + et.charAt(et.length() - 1);
                }
                // Skip while the user is still typing the decimal part
                if (lastStr.equals(".")) {
                    return;
                }
                // An empty field sets quantity and total to 0. Otherwise the quantity is the
                // parsed text, and the total is the parsed NumberUtil.multiply result of the text
                // and the unit price. For example, "2.5" at price 4 sets the quantity to 2.5.
                listDatas.get(position).setQty(TextUtils.isEmpty(et) ? 0 : Double.parseDouble(et));
                listDatas.get(position).setTotal(TextUtils.isEmpty(et) ? 0 : Double.parseDouble(NumberUtil.multiply(et, listDatas.get(position).getPrice() + "")));
                setPrice();
                // Each accepted edit sends a modify request (id 2) carrying the new quantity.
                mPresenter.requestModifyShopCart(2, wldwid, listDatas.get(position).getGoodsid(), listDatas.get(position).getUnitid(), listDatas.get(position).getPrice(), listDatas.get(position).getQty());
            }
        });
        messagePeopleModuleAdapter.setOnClick(new ShopCarListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // The delete request (id 3) is sent before the row is removed locally, because its
                // ids are read from that row. The list is not reloaded afterwards.
                mPresenter.requestDeleteShopCart(3, "" + wldwid, "" + listDatas.get(position).getGoodsid(), "" + listDatas.get(position).getUnitid());
                listDatas.remove(position);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                // If the removal empties the list, the empty view is shown and select-all is
                // cleared. Otherwise the total is recomputed the same way setPrice does it.
                if (listDatas == null || listDatas.size() <= 0) {
                    tvPrice.setText("0");
                    isSelectAll = false;
                    ivSelect.setImageResource(R.mipmap.bg_notice_check);
                    loadViewHelper.showEmpty();
                } else {
                    double price = 0;
                    for (ShopCarListBean shopCarListBean : listDatas) {
                        if (shopCarListBean.isSelect()) {
                            price = price + shopCarListBean.getTotal();
                        }
                    }
                    tvPrice.setText(String.format("%.2f", price));
                }
            }
        });
    }

    /**
     * Runs on the main thread. Any ShopCarEntity event triggers a full reload from page 1 with
     * every row selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ShopCarEntity shopCarEntity) {
        page = 1;
        isSelectAll = false;
        mPresenter.requestSearchShopCart(1, page, "" + wldwid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    /**
     * Adds one image entry whose path is BaseContent.baseUrlShopImag followed by the relative
     * path. Null or empty paths add nothing.
     */
    public void addPic(String path) {
        if (!TextUtils.isEmpty(path)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(BaseContent.baseUrlShopImag + path);
            localMedia.setRealPath(BaseContent.baseUrlShopImag + path);
            localMedia.setMimeType("image/jpg");
            localMedia.setChooseModel(1);
            selectList.add(localMedia);
        }
    }
}
