/*
 * Receipt and payment account multi-select list: shows a paged, searchable account list fetched by
 * the presenter, plus a panel of chosen entries that can be opened and closed, with a count and a
 * running total. On open, the chosen entries are restored from the "submitlist" preference as
 * JSON, and the first page is requested with tag 1. loadSuccess and loadEmpty then fill listDatas
 * and move page forward, while the search key, the search button, retry and clearing the search
 * text all start again at page 1. A result for request code 101 appends one entry read from the
 * "list" preference. Tapping an account ends the screen with that account as the result; tapping
 * save instead writes the chosen entries back to "submitlist".
 */
package com.valvovio.salestorage.ui.act.dowork;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.SearchConditionListBean;
import com.valvovio.salestorage.bean.SubmitSFKFYListBean;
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

/**
 * 收付款账户多选 列表
 */
public class AccountSelectListMoreAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {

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
     * Adapter over listDatas. A tap on any row ends this screen with that account as the result,
     * set up in initlistener.
     */
    SelectAccountListAdapter messagePeopleModuleAdapter;


    /**
     * Accounts fetched page by page: a page-1 load replaces the contents, and any later page is
     * appended.
     */
    private List<SearchConditionListBean> listDatas = new ArrayList<>();
    /**
     * Chosen entries shown in recyclerviewSelected. tvNum shows their count and tvPrice the sum of
     * each entry's getTotal.
     */
    private List<SubmitSFKFYListBean> listDatasShow = new ArrayList<>();

    /**
     * Number of the next page to request. It goes up by one after each non-empty page, so once
     * page 1 has loaded it holds 2. Setting it back to 1 makes the next success replace the list
     * instead of appending.
     */
    int page = 1;//列表刷新使用
    /**
     * Read from the "djtype" extra, or -1 when absent, and passed unchanged to every list request.
     */
    int djtype;
    String khid;
    String from;
    String type = "sp";

    /**
     * Whether the chosen-entries panel and its dimmed background are showing; it flips on each tap
     * of rl_selectedlist.
     */
    boolean isshowSelected = false;


    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "账户选择", false, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accountselect_listmore;
    }


    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initData() {
        djtype = getIntent().getIntExtra("djtype", -1);
        khid = getIntent().getStringExtra("khid");
        from = getIntent().getStringExtra("from");

        etSearch.setHint("搜索名称、编码、关键字");

        // Pull-to-refresh is off, so new pages come only from load-more, search, retry or clearing
        // the text.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);

        messagePeopleModuleAdapter = new SelectAccountListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerviewSelected.setLayoutManager(layoutManager1);
        goodsListSelectedShowListAdapter = new AccountListSelectedShowListAdapter(this, listDatasShow);
        recyclerviewSelected.setAdapter(goodsListSelectedShowListAdapter);

        // Restores the selection saved by an earlier save tap; with no saved string the panel
        // starts empty and the total is left as laid out.
        String list = SharedPreferenceUtil.getInstance().getString("submitlist");

        if (!TextUtils.isEmpty(list)) {
            Gson gson = new Gson();
            List<SubmitSFKFYListBean> submitskfybean = gson.fromJson(list, new TypeToken<List<SubmitSFKFYListBean>>() {
            }.getType());
            listDatasShow.clear();
            listDatasShow.addAll(submitskfybean);
            goodsListSelectedShowListAdapter.notifyDataSetChanged();
            tvNum.setText(listDatasShow.size() + "");
            if (listDatasShow != null && listDatasShow.size() > 0) {
                double total = 0;
                for (SubmitSFKFYListBean orderSubmitFYsPostBean : listDatasShow) {
                    // Each total is stored as a string, for example "10" and "2.5", which sum to
                    // 12.5 and show as "12.50".
                    total = total + Double.parseDouble(orderSubmitFYsPostBean.getTotal());
                }
                tvPrice.setText(String.format("%.2f", total));
            }
        }


        // Tag 1 marks the account list request, and it is the only tag the load callbacks act on.
        mPresenter.requestGetSfkzh(1, page, djtype, etSearch.getText().toString());


        //搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key, which sends no IME action. Blank input shows a
                // toast and leaves the event unconsumed, and a repeat within the fast-click window
                // is ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(AccountSelectListMoreAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    // Resetting to page 1 makes the result replace the current list instead of
                    // being appended to it.
                    page = 1;
                    mPresenter.requestGetSfkzh(1, page, djtype, etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });


        initlistener();
    }


    @Override
    public void loadSuccess(Object data, int tag) {
        switch (tag) {
            case 1://获取列表成功
                List<SearchConditionListBean> searchConditionListBeans = (List<SearchConditionListBean>) data;
                loadViewHelper.showContent();
                // Page 1 means a new search: the list is replaced and the no-more-data flag
                // cleared so load-more works again. Any later page ends the load-more indicator
                // and appends.
                if (page == 1) {
                    listDatas.clear();
                    listDatas.addAll(searchConditionListBeans);
                    messagePeopleModuleAdapter.notifyDataSetChanged();
                    refreshLayoutMessageList.finishRefresh();
                    refreshLayoutMessageList.setNoMoreData(false);
                } else {
                    refreshLayoutMessageList.finishLoadMore();
                    listDatas.addAll(searchConditionListBeans);
                    messagePeopleModuleAdapter.notifyDataSetChanged();
                }
                // Advances only on a non-empty page; for example, after page 3 loads, the next
                // load-more asks for page 4.
                page++;
                break;

        }
    }

    @Override
    public void loadStart(Object data, int tag) {

    }

    @Override
    public void loadFail(Object data, int tag) {
        // Ends whichever indicator is running, marked as failed. page is left as is, so the next
        // load-more asks for the same page again.
        if (tag == 1) {
            refreshLayoutMessageList.finishRefresh(false);
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadEmpty(Object data, int tag) {
        switch (tag) {
            case 1://获取列表为空
                // An empty first page clears the list and shows the empty view. An empty later
                // page only stops the load-more indicator, and page does not advance.
                if (page == 1) {
                    listDatas.clear();
                    messagePeopleModuleAdapter.notifyDataSetChanged();
                    refreshLayoutMessageList.finishRefresh();
                    loadViewHelper.showEmpty();
                    refreshLayoutMessageList.setNoMoreData(false);
                } else {
                    refreshLayoutMessageList.finishLoadMore();
                }
                break;
        }
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Retry always starts again from page 1 with the current search text.
        page = 1;
        mPresenter.requestGetSfkzh(1, page, djtype, etSearch.getText().toString());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned entry comes as JSON under "list". It is appended, the count and total are
        // redone, and then the key is removed so it is not picked up again.
        if (resultCode == RESULT_OK && requestCode == 101) {
            String sub = SharedPreferenceUtil.getInstance().getString("list");
            Gson gson = new Gson();
            SubmitSFKFYListBean submitskfy = gson.fromJson(sub, new TypeToken<SubmitSFKFYListBean>() {
            }.getType());
            listDatasShow.add(submitskfy);
            goodsListSelectedShowListAdapter.notifyDataSetChanged();
            tvNum.setText(listDatasShow.size() + "");

            if (listDatasShow != null && listDatasShow.size() > 0) {
                double total = 0;
                for (SubmitSFKFYListBean orderSubmitFYsPostBean : listDatasShow) {
                    total = total + Double.parseDouble(orderSubmitFYsPostBean.getTotal());
                }
                tvPrice.setText(String.format("%.2f", total));
            }
            SharedPreferenceUtil.getInstance().removeValue("list");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_addtype://添
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                readyGo(AddUnitActivity.class);
                break;
            case R.id.iv_search://搜索
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                page = 1;
                mPresenter.requestGetSfkzh(1, page, djtype, etSearch.getText().toString());
                break;

            case R.id.rl_selectedlist:
                // Shows or hides the panel and the background together, then flips the flag so the
                // next tap does the opposite.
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

                // With nothing selected the screen closes with no result, and "submitlist" is
                // emptied, so entries removed here do not come back on the next open.
                if (listDatasShow == null || listDatasShow.size() == 0) {
                    SharedPreferenceUtil.getInstance().setString("submitlist", "");
                    finish();
                    return;
                }
                // Only a non-empty selection is written back. The whole list overwrites
                // "submitlist", and the next open of this screen restores it from there. No account
                // was tapped, so no result: the caller keeps its settlement account.
                SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatasShow));
                finish();
                break;
        }
    }

    /**
     * Only clearing the text does anything: it reloads page 1 with the empty search. Typing alone
     * never starts a search.
     */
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
            if (s.length() == 0) {
                page = 1;
                mPresenter.requestGetSfkzh(1, page, djtype, etSearch.getText().toString());
            }
        }
    };

    /**
     * Adapter over listDatasShow. Its remove taps and amount edits update the list, the count and
     * the total, set up in initlistener.
     */
    AccountListSelectedShowListAdapter goodsListSelectedShowListAdapter;

    /**
     * Returns 0 for text that is not a number, so "abc" gives 0 and "3.5" gives 3.5.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Called last in initData, after both adapters exist, because it attaches listeners to them.
     */
    private void initlistener() {
        ivSearch.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        rlSelectedlist.setOnClickListener(this);
        etSearch.addTextChangedListener(watcher);

        //下拉刷新
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        // With auto load-more off, the next page is fetched only when the user pulls up, not when
        // the list scrolls to its end.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        //上拉加载
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // page already holds the next page number, because loadSuccess advances it.
                mPresenter.requestGetSfkzh(1, page, djtype, etSearch.getText().toString());
            }
        });

        messagePeopleModuleAdapter.setOnClick(new SelectAccountListAdapter.onClick() {
            @Override
            public void onClick(int position) {


                // The result carries the tapped account's id as "sfkid" and its full name as
                // "sfkname". The chosen entries are not saved on this path.
                Intent intent = new Intent();
                intent.putExtra("sfkid", listDatas.get(position).getId());
                intent.putExtra("sfkname", listDatas.get(position).getFullname());
                setResult(RESULT_OK, intent);

                finish();

            }
        });

        goodsListSelectedShowListAdapter.setOnClick(new AccountListSelectedShowListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Removes by adapter position, then redoes the count and total. When the last
                // entry is removed, the total shows "0" rather than "0.00".
                listDatasShow.remove(position);
                goodsListSelectedShowListAdapter.notifyDataSetChanged();
                tvNum.setText(listDatasShow.size() + "");
                if (listDatasShow != null && listDatasShow.size() > 0) {
                    double total = 0;
                    for (SubmitSFKFYListBean orderSubmitFYsPostBean : listDatasShow) {
                        total = total + Double.parseDouble(orderSubmitFYsPostBean.getTotal());
                    }
                    tvPrice.setText(String.format("%.2f", total));
                } else {
                    tvPrice.setText("0");
                }
            }
        });

        //支付方式的输入
        goodsListSelectedShowListAdapter.setOnTextChangeListener(new onNumTextChangeListener() {
            @Override
            public void onTextChanged(int adapterPosition, String text) {
                // Price, discount price and total are all set to the same typed amount, and an
                // empty field counts as 0. Text that does not parse as a number counts as 0. For
                // example, typing "12.5" stores 12.5, 12.5 and "12.5".
                listDatasShow.get(adapterPosition).setPrice(TextUtils.isEmpty(text) ? 0 : parseAmount(text));
                listDatasShow.get(adapterPosition).setDiscountprice(TextUtils.isEmpty(text) ? 0 : parseAmount(text));
                listDatasShow.get(adapterPosition).setTotal(TextUtils.isEmpty(text) ? "0" : parseAmount(text) + "");

                // The sum is redone over every entry, so the edited row's new total is included;
                // for example, totals "5" and "12.5" show "17.50".
                if (listDatasShow != null && listDatasShow.size() > 0) {
                    double total = 0;
                    for (SubmitSFKFYListBean orderSubmitFYsPostBean : listDatasShow) {
                        total = total + Double.parseDouble(orderSubmitFYsPostBean.getTotal());
                    }
                    tvPrice.setText(String.format("%.2f", total));
                }
            }
        });

    }


}
