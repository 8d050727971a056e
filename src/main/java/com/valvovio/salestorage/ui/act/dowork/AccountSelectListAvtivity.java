/*
 * Shows a paged, searchable list of selectable items that DoWorkPresenter fetches under request id
 * 1, plus a collapsible panel of selected entries with their summed total. initData reads the
 * intent extras, sets the title by djtype group, wires the two RecyclerViews to listDatas and
 * listDatasShow, and asks for the first page. Search, clearing the box, retry and load-more all go
 * through the same presenter call. page is reset to 1 whenever the result should replace the list,
 * and loadSuccess and loadEmpty read page to choose between replacing and appending. Tapping an
 * item opens a detail screen for result 101, and an OK from it or Save closes this screen with
 * RESULT_OK.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.SearchConditionListBean;
import com.valvovio.salestorage.bean.SubmitSFKFYListBean;
import com.valvovio.salestorage.ui.act.doworknew.AccountSelectInfoAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.AddUnitActivity;
import com.valvovio.salestorage.ui.adapter.main.AccountListSelectedShowListAdapter;
import com.valvovio.salestorage.ui.adapter.main.SelectAccountListAdapter;
import com.valvovio.salestorage.ui.widget.interfaceback.onNumTextChangeListener;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AccountSelectListAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.v_bg)
    View vBg;
    @BindView(R.id.recyclerview_selected)
    RecyclerView recyclerviewSelected;
    @BindView(R.id.rl_selectedlistview)
    LinearLayout rlSelectedlistview;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_selectedlist)
    RelativeLayout rlSelectedlist;
    /**
     * Backs the search-result adapter. It is cleared and refilled in place so the adapter, which
     * holds this same list, sees each change after notifyDataSetChanged.
     */
    private List<SearchConditionListBean> listDatas = new ArrayList<>();
    /**
     * Entries shown in the selected panel. Save serializes this list, and the panel's delete and
     * price-edit callbacks change it and recompute the total.
     */
    private List<SubmitSFKFYListBean> listDatasShow = new ArrayList<>();
    SelectAccountListAdapter messagePeopleModuleAdapter;
    AccountListSelectedShowListAdapter goodsListSelectedShowListAdapter;
    /**
     * Number of the next page to request. It starts at 1, is reset to 1 before any request meant
     * to replace the list, and only loadSuccess advances it. Example: the first load asks for page
     * 1 and leaves 2, then a load-more asks for page 2 and leaves 3.
     */
    int page = 1;
    String type = "sp";
    int djtype;
    String khid;
    String from;

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accountselect_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "账户选择", false, "");
    }

    @Override
    protected void initData() {
        // A missing extra gives -1, which matches none of the branches below, so the title and tip
        // keep their earlier text.
        djtype = getIntent().getIntExtra("djtype", -1);
        khid = getIntent().getStringExtra("khid");
        from = getIntent().getStringExtra("from");
        etSearch.setHint("搜索名称、编码、关键字");
        // Groups djtype values into three kinds. Each kind sets the title and the label used with
        // the selected count.
        if (djtype == 17 || djtype == 18 || djtype == 28
                || djtype == 30 || djtype == 32) {
            tvTitle.setText("费用类型选择");
            tvTip.setText("个费用类型");
        } else if (djtype == 19 || djtype == 29
                || djtype == 31 || djtype == 33) {
            tvTitle.setText("收入类型选择");
            tvTip.setText("个收入类型");
        } else if (djtype == 20 || djtype == 21 || djtype == 22) {
            tvTitle.setText("账户选择");
            tvTip.setText("个账户");
        }


        // Pull-down refresh is off, so the list grows only by load-more. A new first page comes
        // only from a search, clearing the box, or retry.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter = new SelectAccountListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);

        LinearLayoutManager layoutManagerList = new LinearLayoutManager(this);
        recyclerviewSelected.setLayoutManager(layoutManagerList);
        goodsListSelectedShowListAdapter = new AccountListSelectedShowListAdapter(this, listDatasShow);
        recyclerviewSelected.setAdapter(goodsListSelectedShowListAdapter);
        // Asks for the first page while the search box is still empty. Request id 1 is the only id
        // the load callbacks act on.
        mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype, "", khid, "");

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search key and an unspecified action start a search, so keyboards that
                // send no explicit action still trigger it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // A blank keyword shows a toast and returns false, leaving the action
                    // unconsumed. Clearing the box reloads through the text watcher instead.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(AccountSelectListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // Rapid repeats are dropped, so one tap sends one request. page goes back to 1
                    // so the result replaces the list rather than extending it.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    } else {
                        page = 1;
                        mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype, "", khid, "");
                    }
                    return true;
                }

                return false;
            }
        });

        initlistener();
    }

    @Override
    public void loadSuccess(Object data, int requestId) {
        if (requestId == 1) {
            // Unchecked cast: the presenter must deliver a List of SearchConditionListBean for
            // request 1.
            List<SearchConditionListBean> htlbs = (List<SearchConditionListBean>) data;
            loadViewHelper.showContent();
            // On page 1 the list is replaced, and setNoMoreData(false) re-enables load-more after
            // a new search. Later pages are appended.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(htlbs);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(htlbs);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Advanced only on success, so a failed or empty load-more asks for the same page
            // again next time.
            page++;
        }
    }

    @Override
    public void loadFail(Object data, int requestId) {
        if (requestId == 1) {
            // Failure leaves page unchanged and ends the load-more indicator as failed.
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadStart(Object data, int requestId) {

    }

    @Override
    public void loadEmpty(Object data, int requestId) {
        if (requestId == 1) {
            // An empty first page clears the old results and shows the empty view. An empty later
            // page only stops the load-more indicator, without marking that no more data exists,
            // and page stays the same.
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
        // Retry restarts from the first page with the current keyword.
        page = 1;
        mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype, "", khid, "");
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            // Clearing the search box reloads the unfiltered list
            if (s.length() == 0) {
                // Resetting page makes loadSuccess replace the filtered results instead of
                // appending to them.
                page = 1;
                mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype, "", khid, "");
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used when an item tap opens AccountSelectInfoAvtivity. An OK
        // from that screen closes this one with OK as well.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Tracks whether the selected panel and its overlay are shown. The panel header toggles it,
     * and an item tap resets it while the panel is open.
     */
    boolean isshowSelected = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_addtype:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                readyGo(AddUnitActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                page = 1;
                mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype, "", khid, "");
                break;
            case R.id.rl_selectedlist:
                // The panel and the vBg overlay always change visibility together, here and in the
                // item-tap handler.
                if (isshowSelected) {
                    rlSelectedlistview.setVisibility(View.GONE);
                    vBg.setVisibility(View.GONE);
                } else {
                    rlSelectedlistview.setVisibility(View.VISIBLE);
                    vBg.setVisibility(View.VISIBLE);
                }
                isshowSelected = !isshowSelected;
                break;
            case R.id.tv_save:
                // With nothing selected, the screen closes without setting a result. Otherwise the
                // list is stored as JSON under "submitlist" before RESULT_OK, so the caller can
                // read it once notified.
                if (listDatasShow == null || listDatasShow.size() == 0) {
                    finish();
                } else {
                    SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatasShow));
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
        }
    }

    private void initlistener() {
        ivSearch.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        rlSelectedlist.setOnClickListener(this);
        etSearch.addTextChangedListener(watcher);
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Load-more fires only on an explicit pull-up, not automatically at the list's end. It
        // reuses the current page and keyword.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.requestScanSearchCondition(1, page, etSearch.getText().toString(), type, "0", djtype, "", khid, "");
            }
        });
        messagePeopleModuleAdapter.setOnClick(new SelectAccountListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // While the selected panel is open, an item tap only closes it. The detail screen
                // opens only when the panel is hidden.
                if (isshowSelected) {
                    rlSelectedlistview.setVisibility(View.GONE);
                    vBg.setVisibility(View.GONE);
                    isshowSelected = !isshowSelected;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("djtype", djtype);
                    bundle.putInt("wldwID", listDatas.get(position).getUnitid());
                    // getId must hold an integer string, or parseInt throws NumberFormatException.
                    bundle.putInt("spid", Integer.parseInt(listDatas.get(position).getId()));
                    bundle.putString("name", listDatas.get(position).getFullname());
                    bundle.putString("gg", listDatas.get(position).getSpgg());
                    bundle.putString("xh", listDatas.get(position).getSpxh());
                    bundle.putDouble("price", listDatas.get(position).getDiscountprice());
                    bundle.putDouble("kc", listDatas.get(position).getQty());
                    bundle.putString("wldw", listDatas.get(position).getUnit());
                    readyGoForResult(AccountSelectInfoAvtivity.class, 101, bundle);
                }

            }
        });
        goodsListSelectedShowListAdapter.setOnClick(new AccountListSelectedShowListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Removing an entry shifts later positions down. notifyDataSetChanged rebinds
                // every row so the adapter's positions match the list again.
                listDatasShow.remove(position);
                goodsListSelectedShowListAdapter.notifyDataSetChanged();
                tvNum.setText(listDatasShow.size() + "");
                // Sums each entry's total text, so every total must parse as a double. Example:
                // totals "12.5" and "3" give 15.5, shown as "15.50". An emptied list shows "0".
                if (listDatasShow != null && listDatasShow.size() > 0) {
                    double price = 0.0;
                    for (SubmitSFKFYListBean list : listDatasShow) {
                        price = price + Double.parseDouble(list.getTotal());
                    }
                    tvPrice.setText(String.format("%.2f", price));
                } else {
                    tvPrice.setText("0");
                }
            }
        });
        goodsListSelectedShowListAdapter.setOnTextChangeListener(new onNumTextChangeListener() {
            @Override
            public void onTextChanged(int position, String s) {
                // An empty field counts as 0. Otherwise the same number becomes the price,
                // discount price and total; for example, "7" stores the total "7.0".
                listDatasShow.get(position).setPrice(TextUtils.isEmpty(s) ? 0.0 : Double.parseDouble(s));
                listDatasShow.get(position).setDiscountprice(TextUtils.isEmpty(s) ? 0.0 : Double.parseDouble(s));
                listDatasShow.get(position).setTotal(TextUtils.isEmpty(s) ? "0" : Double.parseDouble(s) + "");
                // The sum is rebuilt from all entries on each keystroke rather than adjusted by
                // the difference, so it always matches the stored totals.
                if (listDatasShow != null && listDatasShow.size() > 0) {
                    double price = 0.0;
                    for (SubmitSFKFYListBean list : listDatasShow) {
                        price = price + Double.parseDouble(list.getTotal());
                    }
                    tvPrice.setText(String.format("%.2f", price));
                }
            }
        });
    }
}
