/*
 * Shows a paged list of contact units under one parent id, narrowed by a search box and by a
 * three-level category picker in a side drawer, and lets the user add, edit, view, call, delete or
 * pick a unit. Each list query goes to the presenter as action 1 and comes back through
 * loadSuccess, loadEmpty or loadFail, which share the page counter and listDatas; a delete is
 * action 2 and the three category levels are actions 3, 4 and 5. Every query picks its parent id
 * the same way: the deepest selected category wins, otherwise the aparId this screen was opened
 * with. Tapping a row opens another copy of this screen for that row, and a pick made in any
 * nested copy is handed back up while each copy finishes in turn.
 */
package com.valvovio.salestorage.ui.act.recorddata;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.CKXXListBean;
import com.valvovio.salestorage.bean.WldwCategoryListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.WldwCategoryListAdapter;
import com.valvovio.salestorage.ui.adapter.recorddata.UnitInformationListAdapter;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.PhoneUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 往来单位资料信息列表
 */
public class UnitInformationListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    /**
     * Hidden in initData unless the user's purview flag for adding units is exactly 1.
     */
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Hidden in initData, together with tvWldw, so their click branches run only if something
     * makes them visible again.
     */
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    /**
     * Its current text is sent with every list query, so an empty box means the query has no
     * keyword.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    /**
     * Row callbacks from this adapter report positions that index straight into listDatas.
     */
    UnitInformationListAdapter messagePeopleModuleAdapter;
    /**
     * Shown rows; the adapter gets this list at construction, and every change to it is followed
     * by notifyDataSetChanged.
     */
    private ArrayList<CKXXListBean> listDatas = new ArrayList<>();
    /**
     * Holds the rows of the most recent successful page, before they are copied into listDatas.
     */
    List<CKXXListBean> historyNoticeListBean;
    /**
     * Next page to request. It is set to 1 before each fresh query and advanced only after a
     * successful action-1 load, so load-more always asks for the page after the last one received.
     */
    int page = 1;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Strip above the list that is hidden while the drawer is open and shown again in
     * onDrawerClosed.
     */
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Level 1, 2 and 3 category lists inside the drawer; levels 2 and 3 appear only once a parent
     * category with children has been chosen.
     */
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    WldwCategoryListAdapter adapter1;
    WldwCategoryListAdapter adapter2;
    WldwCategoryListAdapter adapter3;
    /**
     * Fixed at 1 and sent both to the add screens and with the delete request.
     */
    int apptype = 1;
    /**
     * Read from the launch intent, sent with every list and category request, and passed on
     * unchanged to nested copies of this screen.
     */
    int djtype = 0;
    /**
     * Parent id from the launch intent (0 if absent); it is the query parent whenever no category
     * below "全部" is selected.
     */
    int aparId;
    int par_id;
    /**
     * Passed to the list adapter and forwarded to nested copies, so a drill-down keeps the same
     * row behaviour.
     */
    String from;

    @Override
    protected RecordDataPresenter createPresenter() {
        // The presenter is built with this activity, which implements RecordDataView; the action
        // number given to each request is what the load callbacks below branch on.
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "往来单位资料信息", false, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unitinformation_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initData() {
        // Extras default to 0 or null when the caller leaves them out.
        aparId = getIntent().getIntExtra("aparId", 0);
        par_id = getIntent().getIntExtra("par_id", 0);
        from = getIntent().getStringExtra("from");
        djtype = getIntent().getIntExtra("djtype", 0);
        // Pull-to-refresh is off; new rows arrive only through load-more pulls and through the
        // reload paths that reset page to 1.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        // The adapter is built before initlistener runs, because initlistener registers its row
        // callbacks on it.
        messagePeopleModuleAdapter = new UnitInformationListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setFrom(from);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerviewType1.setLayoutManager(linearLayoutManager1);
        // The three category lists are field initializers declared at the end of the class; they
        // run when the object is constructed, so they are already non-null here.
        adapter1 = new WldwCategoryListAdapter(UnitInformationListAvtivity.this, wldwCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recyclerviewType2.setLayoutManager(linearLayoutManager2);
        adapter2 = new WldwCategoryListAdapter(UnitInformationListAvtivity.this, wldwCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        recyclerviewType3.setLayoutManager(linearLayoutManager3);
        adapter3 = new WldwCategoryListAdapter(UnitInformationListAvtivity.this, wldwCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);

        // Asks for the top category level (parent 0) as action 3; its reply fills level 1 in
        // loadSuccess.
        mPresenter.requestWldwCategory(3, 0, djtype);
        // With the starting selection (level 1 "0", levels 2 and 3 "-1") this first page is
        // queried under aparId with an empty keyword.
        mPresenter.requestExecWLDWQuery(1, page, aparId, etSearch.getText().toString(), djtype);
        etSearch.setHint("搜索单位名称、电话");
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);
        if (LoginContext.getJxcPurviewInfoBean().getBasedata_wldw_add()!=1){
            ivAdd.setVisibility(View.GONE);
        }
        // The text watcher is attached later in initlistener, so setting the hint and the first
        // query here do not trigger it.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {//当点击搜索时
                // IME_NULL is accepted as well as the search action, so the Enter key of a
                // hardware keyboard also starts a search.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_NULL)) {
                    // A blank or whitespace-only keyword shows a toast and returns false, leaving
                    // the event unconsumed; clearing the box is handled by the text watcher
                    // instead.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(UnitInformationListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // FastClickUtils drops repeated triggers that come too quickly.
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    // Resetting to page 1 makes loadSuccess replace the list instead of appending.
                    page = 1;
                    // Parent choice: level 3 if set, else level 2, else level 1 unless it is "0"
                    // (all), else aparId. For example, level 1 "12", level 2 "45" and level 3 "-1"
                    // query under 45.
                    if (!curcategoryid3.equals("-1")) {
                        mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                    } else if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                    } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                        mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                    } else {
                        mPresenter.requestExecWLDWQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                    }
                    // Returning true consumes the editor action once a search has been sent.
                    return true;
                }
                return false;
            }
        });
        initlistener();
    }

    @Override
    public void loadStart(Object response, int action) {

    }

    @Override
    public void loadSuccess(Object response, int action) {
        // Action 1 is a list page; response is cast without a check to a list of CKXXListBean.
        if (action == 1) {
            historyNoticeListBean = (List<CKXXListBean>) response;
            loadViewHelper.showContent();
            // Page 1 replaces the rows, later pages append. Trace: the first load has page 1,
            // replaces the rows and sets page to 2; a load-more then asks for page 2, appends, and
            // sets page to 3.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(historyNoticeListBean);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                // Clearing the no-more-data flag lets the load-more footer work again after a
                // fresh load.
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(historyNoticeListBean);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Advanced only here, so an empty or failed load-more leaves page unchanged and the
            // next pull asks for the same page.
            page++;
        } else if (action == 2) {
            // Action 2 is a finished delete; page 1 is reloaded with the same parent and keyword
            // so the removed row disappears.
            CustomToast.showShortGravityCenter("删除成功");
            page = 1;
            if (!curcategoryid3.equals("-1")) {
                mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
            } else if (!curcategoryid2.equals("-1")) {
                mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
            } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
            } else {
                mPresenter.requestExecWLDWQuery(1, page, aparId, etSearch.getText().toString(), djtype);
            }

        } else if (action == 3) {
            // Action 3 is the top level. A synthetic "全部" entry with id 0 is inserted at index 0,
            // so adapter position 0 always means "all". The level-1 list is appended to, not
            // cleared, and the shown code requests this level only once, from initData.
            List<WldwCategoryListBean> wldwCategoryListBean1 = (List<WldwCategoryListBean>) response;
            WldwCategoryListBean wldwCategoryListBean = new WldwCategoryListBean();
            wldwCategoryListBean.setId(0);
            wldwCategoryListBean.setFullname("全部");
            wldwCategoryListBean1.add(0, wldwCategoryListBean);
            wldwCategoryListBeans1.addAll(wldwCategoryListBean1);
            adapter1.notifyDataSetChanged();
        } else if (action == 4) {

            // Action 4 brings children of the chosen level-1 category: level 2 is shown and its
            // list replaced, and level 3 is hidden because its entries belonged to the previous
            // choice.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            wldwCategoryListBeans2.clear();

            List<WldwCategoryListBean> wldwCategoryListBean1 = (List<WldwCategoryListBean>) response;
            WldwCategoryListBean wldwCategoryListBean = new WldwCategoryListBean();
            wldwCategoryListBean.setId(0);
            wldwCategoryListBean.setFullname("全部");
            wldwCategoryListBean1.add(0, wldwCategoryListBean);
            wldwCategoryListBeans2.addAll(wldwCategoryListBean1);
            // Highlights "全部", matching the level-2 id of "-1" that the level-1 tap has just set.
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (action == 5) {
            // Action 5 fills level 3 in the same way, with "全部" at index 0 and selected.
            recyclerviewType3.setVisibility(View.VISIBLE);
            wldwCategoryListBeans3.clear();
            List<WldwCategoryListBean> wldwCategoryListBean1 = (List<WldwCategoryListBean>) response;
            WldwCategoryListBean wldwCategoryListBean = new WldwCategoryListBean();
            wldwCategoryListBean.setId(0);
            wldwCategoryListBean.setFullname("全部");
            wldwCategoryListBean1.add(0, wldwCategoryListBean);
            wldwCategoryListBeans3.addAll(wldwCategoryListBean1);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        }
    }

    @Override
    public void loadEmpty(Object response, int action) {
        if (action == 1) {
            // An empty page 1 clears the rows and shows the empty state; an empty later page only
            // stops the load-more spinner and keeps the rows and the page number.
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }

        } else if (action == 3) {
            // Without top-level categories, level 1 stays at "0" (all).
            curcategoryid1 = "0";
            curcategoryname1 = "全部";
        } else if (action == 4) {
            // The chosen level-1 category has no children: levels 2 and 3 are hidden and cleared,
            // while the level-1 id stays, so queries still use it.
            curcategoryid2 = "-1";
            curcategoryname2 = "全部";
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        } else if (action == 5) {
            // The chosen level-2 category has no children: level 3 is hidden and cleared, and
            // queries keep using level 2.
            curcategoryid3 = "-1";
            curcategoryname3 = "全部";
            recyclerviewType3.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFail(Object response, int action) {
        // Only list queries react to failure; the response is cast to String for the toast, and
        // finishLoadMore(false) ends the spinner as failed without changing page. Failures of the
        // other actions are ignored here.
        if (action == 1) {
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) response);
        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * Retry reloads page 1 with the active category filter.
     */
    @Override
    public void dealLoadViewRetry() {
        // The base retry handling runs first; then page is reset so the repeated query replaces
        // the list.
        super.dealLoadViewRetry();
        page = 1;
        if (!curcategoryid3.equals("-1")) {
            mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
        } else if (!curcategoryid2.equals("-1")) {
            mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
            mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
        } else {
            mPresenter.requestExecWLDWQuery(1, page, aparId, etSearch.getText().toString(), djtype);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a back press from the opened screen, leaves the
        // list as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 101 is used by the add, edit, detail and classification screens; a successful return
            // reloads page 1 under the current parent and keyword.
            case 101:
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                } else {
                    mPresenter.requestExecWLDWQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                }
                break;
            // 102 comes back from a nested copy of this screen after a pick. The same two extras
            // are passed on and this copy finishes, so with three copies open one pick closes all
            // the nested ones up to the caller.
            case 102:
                String wldw_id = data.getStringExtra("wldw_id");
                String wldw_name = data.getStringExtra("wldw_name");
                Intent intent = new Intent();
                intent.putExtra("wldw_id", wldw_id);
                intent.putExtra("wldw_name", wldw_name);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // par_id follows the same parent choice as the queries, so a new unit is created
                // under the deepest selected category or under aparId.
                Bundle b = new Bundle();
                b.putInt("apptype", apptype);
                if (!curcategoryid3.equals("-1")) {
                    b.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    b.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    b.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    b.putInt("par_id", aparId);
                }
                readyGoForResult(AddUnitActivity.class, 101, b);
                break;
            case R.id.tv_fl:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle b1 = new Bundle();
                b1.putInt("apptype", apptype);
                if (!curcategoryid3.equals("-1")) {
                    b1.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    b1.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    b1.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    b1.putInt("par_id", aparId);
                }
                // Same parent choice as the add button, sent to the classification screen under
                // request 101 so a successful return reloads the list.
                readyGoForResult(AddClassificationActivity.class, 101, b1);
                break;
            case R.id.tv_wldw:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle b2 = new Bundle();
                b2.putInt("apptype", apptype);
                if (!curcategoryid3.equals("-1")) {
                    b2.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    b2.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    b2.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    b2.putInt("par_id", aparId);
                }
                readyGoForResult(AddUnitActivity.class, 101, b2);
                break;
            case R.id.iv_search:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // This check does not trim, unlike the keyboard search path, so a keyword made of
                // spaces is sent from here.
                if (etSearch.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                }
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                } else {
                    mPresenter.requestExecWLDWQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                }
                break;
            case R.id.tv_sieve:
                // isopen is changed only by the drawer listener when the drawer is fully opened or
                // closed, so a tap during the animation uses the previous state.
                if (isopen) {
                    drawerLayout.closeDrawers();
                    // setCompoundDrawables draws nothing unless bounds are set, which is why each
                    // icon swap sizes the drawable first.
                    Drawable rightIcon = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(), rightIcon.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, rightIcon, null);
                } else {
                    // The selection strip is hidden while the drawer is open and comes back in
                    // onDrawerClosed.
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable rightIcon = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(), rightIcon.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, rightIcon, null);
                }
                break;
            // Reset restores the default selection and the label but sends no query; the list
            // changes only when "确定" (tv_sure) is pressed. Only adapter1's highlight is reset;
            // levels 2 and 3 are just hidden.
            case R.id.tv_reset:
                recyclerviewType2.setVisibility(View.GONE);
                recyclerviewType3.setVisibility(View.GONE);
                curcategoryid1 = "0";
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
                curcategoryname1 = "全部";
                curcategoryname2 = "全部";
                curcategoryname3 = "全部";
                tvSieve.setText("全部");
                adapter1.setIsSelect(0);
                break;
            // Applies the drawer selection: the filter label shows the name of the level that
            // supplies the parent, page 1 is queried, and the drawer is closed.
            case R.id.tv_sure:
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    if (curcategoryid1.equals("0")) {
                        tvSieve.setText("全部");
                    } else {
                        tvSieve.setText(curcategoryname1);
                    }
                    mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                } else {
                    tvSieve.setText("全部");
                    mPresenter.requestExecWLDWQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                }
                // Closing fires onDrawerClosed, which brings back the strip and the closed-state
                // icon.
                drawerLayout.closeDrawers();
                break;
        }
    }

    private void initlistener() {
        ivSearch.setOnClickListener(this);
        tvFl.setOnClickListener(this);
        tvWldw.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvSieve.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        etSearch.addTextChangedListener(watcher);

        // Refresh is disabled in initData, so this empty listener never has work to do.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // With auto load-more off, further pages load only when the user pulls up.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current page value, which loadSuccess has already moved past
                // the last page received.
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                } else {
                    mPresenter.requestExecWLDWQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                }

            }
        });
        messagePeopleModuleAdapter.setOnXg(new UnitInformationListAdapter.onXg() {
            @Override
            public void onXg(int pos) {
                Bundle b = new Bundle();
                // Edit mode hands the row bean to AddUnitActivity; the cast needs CKXXListBean to
                // be Serializable.
                b.putSerializable("bean", (Serializable) listDatas.get(pos));
                readyGoForResult(AddUnitActivity.class, 101, b);
            }
        });
        messagePeopleModuleAdapter.setOnXq(new UnitInformationListAdapter.onXq() {
            @Override
            public void onXq(int pos) {
                Bundle b = new Bundle();
                b.putSerializable("bean", (Serializable) listDatas.get(pos));
                // Same screen and request code as edit, with lookdetail set, so a successful
                // return also reloads the list.
                b.putBoolean("lookdetail", true);
                readyGoForResult(AddUnitActivity.class, 101, b);
            }
        });
        messagePeopleModuleAdapter.setOnFx(new UnitInformationListAdapter.onFx() {
            @Override
            public void onFx(int pos) {
                // Dials sjhm when it is present, otherwise tel; TextUtils.isEmpty treats null as
                // empty too.
                PhoneUtils.callPhoneTwo(UnitInformationListAvtivity.this, TextUtils.isEmpty(listDatas.get(pos).getSjhm()) ? listDatas.get(pos).getTel() : listDatas.get(pos).getSjhm());
            }
        });
        messagePeopleModuleAdapter.setOnSelect(new UnitInformationListAdapter.onSelect() {
            @Override
            public void onSelect(int pos) {
                // Returns the row's id as a decimal string plus its full name, under the same keys
                // that case 102 forwards, and closes this screen.
                Intent intent = new Intent();
                intent.putExtra("wldw_id", listDatas.get(pos).getId() + "");
                intent.putExtra("wldw_name", listDatas.get(pos).getFullname());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        messagePeopleModuleAdapter.setOnClick(new UnitInformationListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                // Drills down by opening this same screen with the row's id as aparId, carrying
                // from and djtype, under request 102 so a pick made deeper comes back here.
                Bundle b = new Bundle();
                b.putInt("aparId", listDatas.get(pos).getId());
                b.putInt("par_id", listDatas.get(pos).getPar_id());
                b.putString("from", from);
                b.putInt("djtype", djtype);
                readyGoForResult(UnitInformationListAvtivity.class, 102, b);
            }
        });
        messagePeopleModuleAdapter.setOnDel(new UnitInformationListAdapter.onDel() {
            @Override
            public void onDel(int pos) {
                DialogUtils.showTipDialog(UnitInformationListAvtivity.this, "确定要删除本条数据吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        // Runs only after the dialog is confirmed. With par_id 5 and id 37 the
                        // payload is ";par_id=5;id=37;del=1", and success arrives as action 2.
                        mPresenter.requestEXECBaseDataProduct(2, apptype, "删除", ";par_id=" + listDatas.get(pos).getPar_id() + ";id=" +
                                listDatas.get(pos).getId() + ";del=1");
                    }
                });
            }
        });
        adapter1.setOnClick(new WldwCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                // Level-1 "全部" uses "0" rather than "-1"; the parent choice skips both values, so
                // the query falls back to aparId.
                if (pos == 0) {
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";

                } else {
                    curcategoryid1 = wldwCategoryListBeans1.get(pos).getId() + "";
                    curcategoryname1 = wldwCategoryListBeans1.get(pos).getFullname() + "";
                    // Loads the children of the tapped category as action 4, which shows and fills
                    // level 2.
                    mPresenter.requestWldwCategory(4, wldwCategoryListBeans1.get(pos).getId(), djtype);
                }

                // Every level-1 tap clears levels 2 and 3, so an id from an earlier branch cannot
                // outrank the new choice in the parent choice.
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
                curcategoryname2 = "全部";
                curcategoryname3 = "全部";

            }
        });
        adapter2.setOnClick(new WldwCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                // Level-2 "全部" keeps level 2 visible so the user can pick again, and hides level
                // 3.
                if (pos == 0) {
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid2 = "-1";
                    curcategoryname2 = "全部";

                } else {
                    curcategoryid2 = wldwCategoryListBeans2.get(pos).getId() + "";
                    curcategoryname2 = wldwCategoryListBeans2.get(pos).getFullname() + "";
                    // Loads the children of the tapped level-2 category as action 5.
                    mPresenter.requestWldwCategory(5, wldwCategoryListBeans2.get(pos).getId(), djtype);
                }

                // Level 3 is cleared on every level-2 tap, for the same reason as at level 1.
                curcategoryid3 = "-1";
                curcategoryname3 = "全部";
            }
        });
        adapter3.setOnClick(new WldwCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                // Level-3 "全部" clears the level-3 id and hides the level-3 list itself, so the
                // query falls back to level 2.
                if (pos == 0) {
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid3 = "-1";
                    curcategoryname3 = "全部";

                } else {
                    curcategoryid3 = wldwCategoryListBeans3.get(pos).getId() + "";
                    curcategoryname3 = wldwCategoryListBeans3.get(pos).getFullname() + "";
                }
            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            /**
             * 当抽屉滑动的时候被调用
             */
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            /**
             * 当一个抽屉被完全打开的时候被调用
             */
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                // Read by the tv_sieve branch to decide between opening and closing.
                isopen = true;
            }

            /**
             * 当一个抽屉完全关闭的时候被调用
             */
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                // Runs for every kind of close (swipe, tv_sure or tv_sieve), so the strip and the
                // closed-state icon are always restored here.
                isopen = false;
                rlSelectedlist.setVisibility(View.VISIBLE);
                Drawable rightIcon = mContext.getResources().getDrawable(R.mipmap.bg_right);
                rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(), rightIcon.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, rightIcon, null);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // STATE_IDLE 空闲 0
                //STATE_DRAGGING 拖拽 1
                //STATE_SETTLING 沉降     2
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }

    /**
     * Only afterTextChanged acts: when the box becomes empty, page 1 is reloaded with no keyword,
     * so clearing a search brings the full list back without pressing search.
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
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecWLDWQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                } else {
                    mPresenter.requestExecWLDWQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                }
            }
        }
    };

    /**
     * Backing lists for the three category adapters; once loaded, index 0 of each is the synthetic
     * "全部" entry with id 0.
     */
    List<WldwCategoryListBean> wldwCategoryListBeans1 = new ArrayList<>();
    List<WldwCategoryListBean> wldwCategoryListBeans2 = new ArrayList<>();
    List<WldwCategoryListBean> wldwCategoryListBeans3 = new ArrayList<>();
    /**
     * Selected category ids as strings. Level 1 uses "0" and levels 2 and 3 use "-1" for nothing
     * chosen; any other value is a category id that Integer.parseInt turns back into the query
     * parent.
     */
    String curcategoryid1 = "0";
    String curcategoryid2 = "-1";
    String curcategoryid3 = "-1";
    /**
     * Names of the selected categories; one of them becomes the label of tvSieve when tv_sure
     * applies the filter.
     */
    String curcategoryname1 = "全部";
    String curcategoryname2 = "全部";
    String curcategoryname3 = "全部";
    String type = "wldw";
    /**
     * Mirrors whether the drawer is fully open, as reported by the drawer listener.
     */
    boolean isopen = false;
}
