/*
 * Lists the documents that can be linked for one customer and document type, both passed in the
 * starting intent, and returns the chosen ones as JSON. Every load resets page to 1 and calls
 * mPresenter.requestGetjsfk with type code 1, the parsed customer id, the type and the current
 * keyword. These events all take that path: first show, keyboard search, the search button,
 * clearing the search box, pull-to-refresh, load-view retry, and a RESULT_OK for request code 100.
 * Replies come back through loadSuccess, loadEmpty and loadFail, which refill the shared list and
 * settle the refresh header. The adapter holds the selection, and submit serializes the selected
 * items into the "json" result extra.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.RelationSFKOrderListBean;
import com.valvovio.salestorage.bean.shop.ShopCarEntity;
import com.valvovio.salestorage.ui.adapter.dowork.RelationSFKOrderListAdapter;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.JsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RelationSFKOrderListAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    TextView iv_search;
    /**
     * The adapter receives this same list object when it is built. Replies clear and refill it in
     * place and then call notifyDataSetChanged, so it must not be replaced with a new list.
     */
    private List<RelationSFKOrderListBean> listDatas = new ArrayList<>();
    RelationSFKOrderListAdapter messagePeopleModuleAdapter;
    /**
     * Set to 1 before each request; the reply handlers read it to choose between replacing the
     * list and appending to it.
     */
    int page = 1;
    boolean isSelectAll = false;
    /**
     * Keyword sent with each request. It is null on the first load, empty after the box is
     * cleared, and otherwise the trimmed text of the search box.
     */
    String edsfk;
    String json;
    /**
     * Taken from the "djtype" extra, or -1 when that extra is absent.
     */
    int djtype;
    /**
     * Customer id, kept as a string and parsed with Integer.parseInt at each request.
     */
    String khid;
    private ArrayList<LocalMedia> selectList = new ArrayList<>();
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
            // Only a fully cleared box triggers a load, which drops the keyword. For example,
            // deleting the last letter of "ab" reloads the unfiltered list at once. Typing does
            // not search until the search key or button is used, and this path has no fast-click
            // guard.
            if (s.length() == 0) {
                page = 1;
                edsfk = s.toString();
                mPresenter.requestGetjsfk(1, Integer.parseInt(khid), djtype, edsfk);

            }
        }
    };

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "选择关联单据", false, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relationsfk_list;
    }

    @Override
    protected int getLoadViewId() {
        // Content container that loadViewHelper switches between the list and the empty view in
        // loadSuccess and loadEmpty.
        return R.id.rl_comtent;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        djtype = getIntent().getIntExtra("djtype", -1);
        khid = getIntent().getStringExtra("khid");
        if (TextUtils.isEmpty(khid)) khid = "0"; // no client picked yet: no open documents, not a crash
        json = getIntent().getStringExtra("json");
        etSearch.setHint("请输入搜索关键字");
        refreshLayoutMessageList.setEnableRefresh(true);//是否开启刷新功能
        refreshLayoutMessageList.setEnableLoadMore(false);//是否开启上拉加载功能
        rl_gldj.setVisibility(View.VISIBLE);
        rl_selectgldj.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(RelationSFKOrderListAvtivity.this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter = new RelationSFKOrderListAdapter(RelationSFKOrderListAvtivity.this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // The first load sends edsfk while it is still null.
        mPresenter.requestGetjsfk(1, Integer.parseInt(khid), djtype, edsfk);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter arrives with actionId IME_NULL, which equals
                // IME_ACTION_UNSPECIFIED, so it searches just like the keyboard's search key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        ||actionId == EditorInfo.IME_ACTION_UNSPECIFIED){//判断是否是搜索键
                    edsfk = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(edsfk)) {
                        Toast.makeText(RelationSFKOrderListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        // Returning false lets the editor apply its default handling, while
                        // returning true below marks the event as consumed.
                        return false;
                    }
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    page = 1;
                    mPresenter.requestGetjsfk(1, Integer.parseInt(khid), djtype, edsfk);
                    return true;
                }
                return false;
            }
        });
        initlistener();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void loadStart(Object msg, int typeCode) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadSuccess(Object msg, int typeCode) {
        // Type code 1 matches every requestGetjsfk call here, and the cast expects the presenter
        // to deliver a List of RelationSFKOrderListBean.
        if (typeCode == 1) {
            List<RelationSFKOrderListBean> lists = (List<RelationSFKOrderListBean>) msg;
            loadViewHelper.showContent();
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(lists);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                // Clears any no-more-data state left by an earlier load, so a fresh first page
                // starts clean.
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(lists);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loadEmpty(Object msg, int typeCode) {
        if (typeCode == 1) {
            if (page == 1) {
                // An empty first page still empties the list and the adapter before the empty view
                // is shown, so rows from an earlier search do not linger.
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
    public void loadFail(Object msg, int typeCode) {
        if (typeCode == 1) {
            if (page == 1) {
                // finishRefresh(false) ends the refresh as failed and keeps the rows already
                // shown.
                refreshLayoutMessageList.finishRefresh(false);
            } else {
                refreshLayoutMessageList.finishLoadMore(false);
            }
            // Only a non-empty String message is shown as a toast; other message types fail
            // without a toast.
            if (msg instanceof String && !TextUtils.isEmpty((String) msg)) {
                CustomToast.showShortGravityCenter((String) msg);
            }
        }
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Retry from the load view repeats the query from page 1 with the current keyword.
        page = 1;
        mPresenter.requestGetjsfk(1, Integer.parseInt(khid), djtype, edsfk);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A RESULT_OK for request code 100 reloads the list with the current keyword.
                case 100:
                    page = 1;
                    mPresenter.requestGetjsfk(1, Integer.parseInt(khid), djtype, edsfk);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                // Select-all and clear act through the adapter and are skipped while the list is
                // empty.
                if (listDatas.size() > 0) {
                    messagePeopleModuleAdapter.setSelectAllItem(true);
                }
                break;
            case R.id.tv_cancel:
                if (listDatas.size() > 0) {
                    messagePeopleModuleAdapter.setSelectAllItem(false);
                }
                break;
            case R.id.tv_submit:
                // Submit needs at least one selected item. The selected items are serialized with
                // JsonUtil into the "json" extra and returned with RESULT_OK; with no selection, a
                // toast asks for one and the screen stays open.
                if (messagePeopleModuleAdapter.getAllSelect() != null && messagePeopleModuleAdapter.getAllSelect().size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("json", JsonUtil.toJson(messagePeopleModuleAdapter.getAllSelect()));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    CustomToast.showShortGravityCenter("请选择关联单据!");
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                edsfk = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(edsfk)) {
                    Toast.makeText(RelationSFKOrderListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                page = 1;
                mPresenter.requestGetjsfk(1, Integer.parseInt(khid), djtype, edsfk);
                break;

        }
    }

    /**
     * Sets isSelectAll when the adapter's selection count equals the list size, e.g. 3 of 3 gives
     * true and 2 of 3 gives false. With an empty list and nothing selected, 0 equals 0, so it is
     * also true.
     */
    public void setIsAllSelect() {
        int selectCount = messagePeopleModuleAdapter.getAllSelect() == null ? 0 : messagePeopleModuleAdapter.getAllSelect().size();
        if (selectCount == listDatas.size()) {
            isSelectAll = true;
        } else {
            isSelectAll = false;
        }
    }

    private void initlistener() {
        tvCancel.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        etSearch.addTextChangedListener(watcher);
        // Pull-to-refresh repeats the current query from page 1.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            //下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                mPresenter.requestGetjsfk(1, Integer.parseInt(khid), djtype, edsfk);
            }
        });
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }

        });
    }

    /**
     * A ShopCarEntity posted on EventBus resets page and the select-all flag on the main thread
     * without reloading the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ShopCarEntity message) {
        page = 1;
        isSelectAll = false;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initData; without it, EventBus would keep the destroyed
        // activity as a subscriber.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Adds one image entry to selectList. The path and real path are both
     * BaseContent.baseUrlShopImag plus the given relative url, with MIME type image/jpg. A null or
     * empty url adds nothing.
     */
    public void addPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(BaseContent.baseUrlShopImag + url);
            localMedia.setRealPath(BaseContent.baseUrlShopImag + url);
            localMedia.setMimeType("image/jpg");
            localMedia.setChooseModel(1);
            selectList.add(localMedia);
        }
    }
}
