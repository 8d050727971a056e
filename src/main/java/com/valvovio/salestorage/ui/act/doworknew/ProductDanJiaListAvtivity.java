/*
 * Shows the prices available for one product, lets the user narrow them by text and hands the
 * tapped row's price back to the caller. initData reads spid, djtype and unitid from the launching
 * intent, wires the list to its adapter, fires the first request and then registers the listeners.
 * The presenter answers through loadSuccess, loadEmpty or loadFail with flag 1. The page field and
 * listDatas are shared by every path: searches and retries set page to 1 so the next answer
 * replaces the list, and each successful answer raises page by one.
 */
package com.valvovio.salestorage.ui.act.doworknew;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.ProductPriceListBean;
import com.valvovio.salestorage.ui.act.dowork.DoWorkPresenter;
import com.valvovio.salestorage.ui.act.dowork.DoWorkView;
import com.valvovio.salestorage.ui.adapter.doworknew.ProductPriceListAdapter;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Extends BaseActivity with DoWorkPresenter as mPresenter and implements DoWorkView, so the
 * presenter's callbacks arrive in the load methods below; a row tap ends it with RESULT_OK, so it
 * is meant to be started for a result.
 */
public class ProductDanJiaListAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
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
    /**
     * Backing list handed to the adapter in initData; it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<ProductPriceListBean> listDatas=new ArrayList<>();

    ProductPriceListAdapter messagePeopleModuleAdapter;

    /**
     * Not sent to the server, since every request passes 1; it only decides whether the next
     * successful answer replaces the list (page 1) or is appended to it.
     */
    int page=1;
    /**
     * djtype, spid and unitid come from the launching intent, fall back to 0 when absent, and are
     * passed unchanged to every price request.
     */
    int djtype=0;
    int spid;
    int unitid;

    @Override
    protected int getLayoutId()  {
        return R.layout.activity_productpici_list;
    }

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
        setShowTitle(true,"选择单价",false,"");
    }

    @Override
    protected void initData() {
        djtype=getIntent().getIntExtra("djtype",0);
        spid=getIntent().getIntExtra("spid",0);
        unitid=getIntent().getIntExtra("unitid",0);

        refreshLayoutMessageList.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayoutMessageList.setEnableLoadMore(true);//是否启用上拉加载功能

        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器到RecyclerView上
        recyclerviewList.setLayoutManager(layoutManager);
        //创建适配器
        messagePeopleModuleAdapter = new ProductPriceListAdapter(this, listDatas);

        //给RecyclerView设置适配器
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);

        // The first load runs before any text is typed, so the filter in loadSuccess keeps every
        // row, as any string contains the empty string.
        mPresenter.requestSearchProductPrice(1,spid,djtype,unitid);

        etSearch.setHint("搜索");
        //添加键盘监听事件
        etSearch.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action 0 is accepted as well because IME_ACTION_UNSPECIFIED equals IME_NULL, the
                // value an Enter key press delivers.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {

                    //处理事件
                    if(TextUtils.isEmpty(etSearch.getText().toString().trim())){
                        Toast.makeText(ProductDanJiaListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        // Returning false leaves the key to the editor's default handling; because
                        // of the trim, text made only of spaces is rejected here too.
                        return false;
                    }
                    // The repeat-trigger guard comes after the blank check, so an empty search
                    // always shows the toast.
                    if (FastClickUtils.isFastClick())return false;
                    // Reset before requesting so that the answer replaces the list instead of
                    // being appended.
                    page=1;
                    mPresenter.requestSearchProductPrice(1,spid,djtype,unitid);
                    return true;
                }
                return false;
            }
        });

        initlistener();
    }

    @Override
    public void loadStart(Object resulte, int flag) {}

    /**
     * Only flag 1 is handled; its result is cast to a list of price beans and filtered in place
     * against the search text as it stands when the answer arrives.
     */
    @Override
    public void loadSuccess(Object resulte, int flag) {
        switch (flag) {
            case 1:
                List<ProductPriceListBean> list = (List<ProductPriceListBean>) resulte;
                // The request takes no keyword, so only the price types holding the typed text are kept.
                for (Iterator<ProductPriceListBean> it = list.iterator(); it.hasNext(); ) {
                    if (!String.valueOf(it.next().getPriceType()).contains(etSearch.getText().toString().trim())) it.remove();
                }
                // The content view is shown even when the filter removed every row, so a search
                // with no match shows an empty list rather than the empty view.
                loadViewHelper.showContent();
                if(page==1){
                    listDatas.clear();
                    listDatas.addAll(list);
                    messagePeopleModuleAdapter.notifyDataSetChanged();
                    refreshLayoutMessageList.finishRefresh();
                    // Re-arms load-more after a fresh first page, since the load-more handler
                    // marks the list as having no more data.
                    refreshLayoutMessageList.setNoMoreData(false);
                }else{
                    refreshLayoutMessageList.finishLoadMore();
                    listDatas.addAll(list);
                    messagePeopleModuleAdapter.notifyDataSetChanged();
                }
                // For example, the first answer moves page from 1 to 2, so a further answer that
                // arrives without a reset is appended.
                page=page+1;

                break;
        }
    }

    @Override
    public void loadFail(Object resulte, int flag) {
        // A failure only ends a pending load-more with a failed status; the list and page keep
        // their values.
        if (flag == 1) {
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadEmpty(Object resulte, int flag) {
        switch (flag) {
            case 1:
                // On a first-page empty answer the old rows are cleared and the empty view
                // replaces the content; on a later page only the load-more is ended.
                if(page==1){
                    listDatas.clear();
                    messagePeopleModuleAdapter.notifyDataSetChanged();
                    refreshLayoutMessageList.finishRefresh();
                    loadViewHelper.showEmpty();
                    refreshLayoutMessageList.setNoMoreData(false);
                }else{
                    refreshLayoutMessageList.finishLoadMore();
                }
                break;
        }
    }

    @Override
    public void showLoading() {}

    /**
     * A retry from the load view starts again from the first page with the same intent values.
     */
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page=1;
        mPresenter.requestSearchProductPrice(1,spid,djtype,unitid);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 with RESULT_OK only resets page; no request is made here, so the next
        // answer that arrives replaces the list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    page=1;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Unlike the keyboard path, the repeat guard runs first and the emptiness check does not
        // trim, so text made only of spaces passes and the trimmed filter then keeps every row.
        switch (v.getId()) {
            case R.id.iv_search:
                if (FastClickUtils.isFastClick())return;
                if(etSearch.getText().toString().isEmpty()){
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                }
                page=1;
                mPresenter.requestSearchProductPrice(1,spid,djtype,unitid);
                break;

            default:
                break;
        }
    }

    /**
     * Logs each stage of an edit; only clearing the field to length 0 has an effect, setting page
     * back to 1 without reloading.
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
            if(s.length()==0){
                page=1;
            }
        }
    };
    /**
     * Called last in initData, after the adapter exists, because it registers the row click on
     * messagePeopleModuleAdapter.
     */
    private void initlistener() {

        ivSearch.setOnClickListener(this);
        etSearch.addTextChangedListener(watcher);

        // The handler is empty; pull-to-refresh was already disabled in initData.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });

        // With auto load-more off, load-more starts only when the user drags the list up, and the
        // handler then reports no more data at once.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMoreWithNoMoreData();

            }
        });

        messagePeopleModuleAdapter.setOnClick(new ProductPriceListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent();
                // Returns the tapped row's price under the key "price" with RESULT_OK and closes;
                // position indexes listDatas, the same list the adapter shows.
                intent.putExtra("price",listDatas.get(position).getPrice());
                setResult(RESULT_OK,intent);
                ProductDanJiaListAvtivity.this.finish();
            }
        });
    }

}
