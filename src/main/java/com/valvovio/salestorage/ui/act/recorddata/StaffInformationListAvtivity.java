/*
 * Shows a paged, searchable list of staff records under one parent node, with a left drawer that
 * offers up to three levels of category filters. Intent extras set the starting parent (aparId)
 * and djtype. initData asks the presenter for the first category level and for page 1 of staff,
 * and the replies come back through loadSuccess, loadEmpty and loadFail, keyed by a type code (1
 * staff query, 2 delete, 3 to 5 category levels). Taps on filters only record curcategoryid1..3;
 * each fresh query uses the deepest chosen level, else aparId, and resets page to 1. Rows can be
 * edited, viewed, deleted, selected, or opened as a child list whose selection is passed back up
 * the chain.
 */
package com.valvovio.salestorage.ui.act.recorddata;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.CKXXListBean;
import com.valvovio.salestorage.bean.ProductCategoryListBean;
import com.valvovio.salestorage.bean.ZyCategoryListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.ProductCategoryListAdapter;
import com.valvovio.salestorage.ui.adapter.recorddata.StaffInformationListAdapter;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the RecordDataView callbacks, so every presenter reply for this screen lands in
 * loadSuccess, loadEmpty or loadFail with its type code.
 */
public class StaffInformationListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    // 筛选
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;

    /**
     * Shared backing list handed to the adapter at construction; it is cleared and refilled in
     * place, so the adapter keeps reading the same list object.
     */
    private ArrayList<CKXXListBean> listDatas = new ArrayList<>();
    StaffInformationListAdapter messagePeopleModuleAdapter;
    /**
     * The most recent page of staff received, kept only until its rows are copied into listDatas.
     */
    List<CKXXListBean> historyNoticeListBean;
    /**
     * Next page to request. A value of 1 means the result replaces the list; each successful type
     * 1 result increments it, so after the first page it is 2 and load-more asks for page 2.
     */
    int page = 1;
    /**
     * Fallback parent for every query, add and classify action when no category level is chosen.
     */
    int aparId;//上级id
    int par_id;
    /**
     * Passed unchanged to every presenter query and forwarded to child lists, so a whole chain of
     * nested lists shares one djtype.
     */
    int djtype = 0;
    /**
     * Sent with add, classify and delete requests.
     */
    int apptype = 2;
    /**
     * Backing lists for the three filter levels. Each list is rebuilt with a "全部" row at index 0
     * that carries id 0.
     */
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans2 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans3 = new ArrayList<>();
    ProductCategoryListAdapter adapter1;
    ProductCategoryListAdapter adapter2;
    ProductCategoryListAdapter adapter3;
    /**
     * Mirrors the drawer state. It is set only by the drawer listener callbacks, so opening or
     * closing by swipe also keeps it correct.
     */
    boolean isopen = false;

    /**
     * Selection state uses sentinels: level 1 "0" means all, and levels 2 and 3 "-1" mean nothing
     * chosen. Ids are kept as strings and parsed with Integer.parseInt when a query is built.
     */
    String curcategoryid1 = "0";
    String curcategoryid2 = "-1";
    String curcategoryid3 = "-1";
    String curcategoryname1 = "";
    String curcategoryname2 = "";
    String curcategoryname3 = "";
    /**
     * Handed to the adapter and forwarded to child lists; it is read from the intent and never
     * changed here.
     */
    String from;

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staffinformation_list;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "职员资料信息", false, "");
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initData() {
        // Missing int extras default to 0; a missing "from" leaves the field null.
        aparId = getIntent().getIntExtra("aparId", 0);
        par_id = getIntent().getIntExtra("par_id", 0);
        from = getIntent().getStringExtra("from");
        djtype = getIntent().getIntExtra("djtype", 0);
        // Pull-to-refresh is off and load-more is on; fresh loads come only from explicit actions.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new StaffInformationListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        messagePeopleModuleAdapter.setFrom(from);
        // Item clicks do nothing. Row actions go through the adapter callbacks wired in
        // initlistener.
        messagePeopleModuleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Integer position) {
            }
        });

        //筛选分类Adapter
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerviewType1.setLayoutManager(linearLayoutManager1);
        adapter1 = new ProductCategoryListAdapter(this, productCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recyclerviewType2.setLayoutManager(linearLayoutManager2);
        adapter2 = new ProductCategoryListAdapter(this, productCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        recyclerviewType3.setLayoutManager(linearLayoutManager3);
        adapter3 = new ProductCategoryListAdapter(this, productCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);

        // Level-1 categories are requested under parent 0 with type 3. The staff list is requested
        // with type 1 and page 1, using the current search text, which is normally empty at this
        // point.
        mPresenter.requestZyCategory(3, 0, djtype);
        mPresenter.requestExecZYQuery(1, page, aparId, etSearch.getText().toString(), djtype);

        //搜索提示
        etSearch.setHint("搜索职员名称、电话");
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);

        //添加按钮权限控制
        if (LoginContext.getJxcPurviewInfoBean().getBasedata_employee_add() != 1) {
            ivAdd.setVisibility(View.GONE);
        }

        //软键盘点击搜索事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH and 0 is EditorInfo.IME_NULL, which covers a
                // hardware Enter key. Other actions return false so the default handling applies.
                if (actionId == 3 || actionId == 0) {
                    // Whitespace-only input is rejected here because the text is trimmed. The raw
                    // text, spaces included, is what gets sent.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(StaffInformationListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    page = 1;
                    // Picks the parent as the deepest chosen level. For example, with
                    // curcategoryid1 = "12" and levels 2 and 3 at "-1", the query uses parent 12;
                    // with curcategoryid1 = "0" it falls back to aparId.
                    if (!curcategoryid3.equals("-1")) {
                        mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                    } else if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                    } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                        mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                    } else {
                        mPresenter.requestExecZYQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                    }
                    return true;
                }
                return false;
            }
        });

        // Must run after all four adapters are created, because it attaches callbacks to them.
        initlistener();
    }

    @Override
    public void loadSuccess(Object result, int type) {
        // The result is cast unchecked to a list of CKXXListBean.
        if (type == 1) {//查询职员
            historyNoticeListBean = (List<CKXXListBean>) result;
            loadViewHelper.showContent();
            // On page 1 the list is replaced and the no-more-data flag is cleared, so load-more
            // works again after a new search or filter.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(historyNoticeListBean);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(historyNoticeListBean);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Incremented only on success. An empty or failed page leaves page unchanged, so the
            // next load-more asks for the same page again.
            page++;
        } else if (type == 2) {//删除
            CustomToast.showShortGravityCenter("删除成功");
            // After a delete, page 1 is reloaded with the active filter and search text, so the
            // removed row disappears.
            page = 1;
            if (!curcategoryid3.equals("-1")) {
                mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
            } else if (!curcategoryid2.equals("-1")) {
                mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
            } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
            } else {
                mPresenter.requestExecZYQuery(1, page, aparId, etSearch.getText().toString(), djtype);
            }


        } else if (type == 3) {
            // Converts level-1 categories into the adapter's bean type and puts a "全部" row with id
            // 0 at index 0, which matches the curcategoryid1 value "0".
            List<ZyCategoryListBean> zycategory = (List<ZyCategoryListBean>) result;
            List<ProductCategoryListBean> auxiliary = new ArrayList<>();
            for (ZyCategoryListBean zyCategoryListBean : zycategory) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(zyCategoryListBean.getId());
                productCategoryListBean.setCategory_fullname(zyCategoryListBean.getFullname());
                auxiliary.add(productCategoryListBean);
            }
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            auxiliary.add(0, productCategoryListBean);
            productCategoryListBeans1.addAll(auxiliary);
            adapter1.notifyDataSetChanged();
        } else if (type == 4) {
            // Choosing a level-1 category shows level 2, hides level 3, replaces the level-2 rows
            // and highlights index 0.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();
            List<ZyCategoryListBean> zycategory = (List<ZyCategoryListBean>) result;
            List<ProductCategoryListBean> auxiliary = new ArrayList<>();
            for (ZyCategoryListBean zyCategoryListBean : zycategory) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(zyCategoryListBean.getId());
                productCategoryListBean.setCategory_fullname(zyCategoryListBean.getFullname());
                auxiliary.add(productCategoryListBean);
            }
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            auxiliary.add(0, productCategoryListBean);
            productCategoryListBeans2.addAll(auxiliary);
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (type == 5) {
            // Choosing a level-2 category shows level 3 with fresh rows, and index 0 is
            // highlighted.
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<ZyCategoryListBean> zycategory = (List<ZyCategoryListBean>) result;
            List<ProductCategoryListBean> auxiliary = new ArrayList<>();
            for (ZyCategoryListBean zyCategoryListBean : zycategory) {
                ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
                productCategoryListBean.setCategory_id(zyCategoryListBean.getId());
                productCategoryListBean.setCategory_fullname(zyCategoryListBean.getFullname());
                auxiliary.add(productCategoryListBean);
            }
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            auxiliary.add(0, productCategoryListBean);
            productCategoryListBeans3.addAll(auxiliary);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        }
    }

    @Override
    public void loadEmpty(Object result, int type) {
        // For an empty page 1, the list is cleared and the empty view is shown. For an empty later
        // page, only the load-more spinner is stopped.
        if (type == 1) {
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        } else if (type == 3) {
            // No level-1 categories means the filter falls back to all.
            curcategoryid1 = "0";
            curcategoryname1 = "";
        } else if (type == 4) {
            // When the chosen level-1 category has no children, level 2 is cleared and both lower
            // lists are hidden, so the level-1 choice becomes the deepest one.
            curcategoryid2 = "-1";
            curcategoryname2 = "";
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        } else if (type == 5) {
            // When the chosen level-2 category has no children, level 3 is cleared and hidden.
            curcategoryid3 = "-1";
            curcategoryname3 = "";
            recyclerviewType3.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFail(Object result, int type) {
        // Only load-more failures are handled here: the spinner stops in its failed state and the
        // message from result is shown. page stays the same, so another pull retries that page.
        if (type == 1 && page > 1) {
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) result);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadStart(Object result, int type) {
    }

    @Override
    public void dealLoadViewRetry() {
        // Retry reloads page 1 with the active category filter.
        super.dealLoadViewRetry();
        page = 1;
        if (!curcategoryid3.equals("-1")) {
            mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
        } else if (!curcategoryid2.equals("-1")) {
            mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
            mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
        } else {
            mPresenter.requestExecZYQuery(1, page, aparId, etSearch.getText().toString(), djtype);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode != RESULT_OK) {
        } else {
            switch (requestCode) {
                // Request 101 comes back from the add, edit or classify screens; page 1 is
                // reloaded with the active filter.
                case 101://列表刷新
                    page = 1;
                    if (!curcategoryid3.equals("-1")) {
                        mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                    } else if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                    } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                        mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                    } else {
                        mPresenter.requestExecZYQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                    }
                    break;
                case 102:
                    // Request 102 comes back from a child list after a row was selected there. The
                    // id and name are forwarded unchanged and this screen finishes, so a selection
                    // bubbles up through any depth of nested lists.
                    String zy_id = data.getStringExtra("zy_id");
                    String zy_name = data.getStringExtra("zy_name");
                    Intent intent2 = new Intent();
                    intent2.putExtra("zy_id", zy_id);
                    intent2.putExtra("zy_name", zy_name);
                    setResult(RESULT_OK, intent2);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // tv_wldw falls through to the add case, although initData hides it.
            case R.id.tv_wldw:
            case R.id.iv_add://添加
                if (FastClickUtils.isFastClick())
                    return;
                Bundle bundle = new Bundle();
                bundle.putInt("apptype", apptype);
                // The new staff member's parent is the deepest chosen category, else aparId. The
                // editor opens with request 101, so a successful return reloads the list.
                if (!curcategoryid3.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    bundle.putInt("par_id",aparId);
                }
                readyGoForResult(AddStaffActivity.class,101, bundle);
                break;
            // Opens the classification editor with the same parent rule and request 101. Its
            // button is hidden in initData.
            case R.id.tv_fl://添加分类
                if (FastClickUtils.isFastClick())
                    return;
                Bundle bundle1 = new Bundle();
                bundle1.putInt("apptype", apptype);
                if (!curcategoryid3.equals("-1")) {
                    bundle1.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle1.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundle1.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    bundle1.putInt("par_id",aparId);
                }
                readyGoForResult(AddClassificationActivity.class,101, bundle1);

                break;
            case R.id.iv_search:
                if (FastClickUtils.isFastClick())
                    return;
                // This check does not trim, so text made only of spaces passes here, unlike the
                // keyboard search path.
                if (etSearch.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                }
                page = 1;

                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                } else {
                    mPresenter.requestExecZYQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                }
                break;

            // Toggles the drawer using isopen. Opening hides the selected-filter bar and swaps the
            // arrow icon; setBounds is needed because setCompoundDrawables does not size the
            // drawable.
            case R.id.tv_sieve: //筛选
                if (isopen) {
                    drawerLayout.closeDrawers();
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                } else {
                    rlSelectedlist.setVisibility(View.GONE);
                    // 3 is the value of Gravity.LEFT, so the left drawer opens.
                    drawerLayout.openDrawer(3);
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            // Reset only clears the selection and the label; it sends no query, so the list keeps
            // its old content until tv_sure is tapped.
            case R.id.tv_reset://重置
                recyclerviewType2.setVisibility(View.GONE);
                recyclerviewType3.setVisibility(View.GONE);

                curcategoryid1 = "0";
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
                curcategoryname1 = "";
                curcategoryname2 = "";
                curcategoryname3 = "";
                tvSieve.setText("全部");
                // Only level 1 gets its highlight moved back to index 0. Levels 2 and 3 are just
                // hidden and are rebuilt when a level-1 row is chosen again.
                adapter1.setIsSelect(0);
                break;
            case R.id.tv_sure://确定
                // Confirm sets the label to the deepest chosen name and reloads page 1. For
                // example, with level 1 "12" named A and level 2 "-1", the label shows A and the
                // query uses parent 12.
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    if (curcategoryid1.equals("0")) {
                        tvSieve.setText("全部");
                    } else {
                        tvSieve.setText(curcategoryname1);
                    }
                    mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                } else {
                    tvSieve.setText("全部");
                    mPresenter.requestExecZYQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                }

                // The drawer is closed last; its onDrawerClosed callback then restores the bar and
                // the icon.
                drawerLayout.closeDrawers();
                break;
        }
    }

    /**
     * Wires all clicks to onClick, adds the search watcher, and attaches the row, category and
     * drawer callbacks. It depends on the adapters created in initData.
     */
    private void initlistener() {
        ivSearch.setOnClickListener(this);
        tvFl.setOnClickListener(this);
        tvWldw.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvSieve.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        // The watcher reloads the full list once the search text is cleared.
        etSearch.addTextChangedListener(watcher);

        // 刷新
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            // Refresh is disabled in initData, so this listener has nothing to do.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }


        });
        // Load-more runs only on an explicit pull-up, not automatically when the list reaches the
        // end.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more does not reset page. It asks for the page that the last successful
                // result moved to, with the same parent rule and search text.
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                } else {
                    mPresenter.requestExecZYQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                }

            }
        });
        //修改
        messagePeopleModuleAdapter.setOnXg(new StaffInformationListAdapter.onXg() {
            @Override
            public void onXg(int pos) {
                Bundle bundle = new Bundle();
                // The row bean is cast to Serializable for the Bundle. Request 101 makes a saved
                // edit reload the list.
                bundle.putSerializable("bean", (Serializable) listDatas.get(pos));
                readyGoForResult(AddStaffActivity.class,101, bundle);
            }
        });
        //详情
        messagePeopleModuleAdapter.setOnXq(new StaffInformationListAdapter.onXq() {
            @Override
            public void onXq(int pos) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) listDatas.get(pos));
                // The same editor opens read-only through lookdetail, and no result is awaited.
                bundle.putBoolean("lookdetail", true);
                readyGo(AddStaffActivity.class, bundle);
            }
        });
        //选择
        messagePeopleModuleAdapter.setOnSelect(new StaffInformationListAdapter.onSelect() {
            @Override
            public void onSelect(int pos) {
                Intent intent2 = new Intent();
                // The id goes back as a string built by concatenation, which matches the string
                // extra that case 102 reads when it forwards a child's selection.
                intent2.putExtra("zy_id", "" + listDatas.get(pos).getId());
                intent2.putExtra("zy_name", listDatas.get(pos).getFullname());
                setResult(RESULT_OK, intent2);
                finish();
            }
        });
        //进入下级
        messagePeopleModuleAdapter.setOnClick(new StaffInformationListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // The tapped row's id becomes the child list's aparId. Request 102 lets a
                // selection made in the child come back through onActivityResult.
                bundle.putInt("aparId", listDatas.get(position).getId());
                bundle.putInt("par_id", listDatas.get(position).getPar_id());
                bundle.putString("from", from);
                bundle.putInt("djtype", djtype);
                readyGoForResult(StaffInformationListAvtivity.class, 102, bundle);
            }
        });
        //删除
        messagePeopleModuleAdapter.setOnDel(new StaffInformationListAdapter.onDel() {
            @Override
            public void onDel(int pos) {
                // The delete is sent only when the dialog's sure callback fires; it is sent with
                // type 2, and the type 2 branch of loadSuccess reloads the list.
                DialogUtils.showTipDialog(StaffInformationListAvtivity.this, "确定要删除本条数据吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        // The record is identified by a parameter string. For par_id 5 and id 9
                        // the string is ";par_id=5;id=9;del=1".
                        mPresenter.requestEXECBaseDataProduct(2, apptype, "删除", ";par_id=" + listDatas.get(pos).getPar_id() + ";id=" + listDatas.get(pos).getId() + ";del=1");
                    }
                });
            }
        });

        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Index 0 is "全部": it hides the lower levels and sets level 1 to all. Any other
                // row stores its id and name and requests its children with type 4. Either way,
                // levels 2 and 3 are cleared.
                if (position == 0) {
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";
                } else {
                    curcategoryid1 = productCategoryListBeans1.get(position).getCategory_id() + "";
                    curcategoryname1 = productCategoryListBeans1.get(position).getCategory_fullname();
                    mPresenter.requestZyCategory(4, productCategoryListBeans1.get(position).getCategory_id(), djtype);
                }
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
            }
        });

        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Index 0 keeps level 2 visible but clears its choice, so the level-1 choice is
                // the one that counts.
                if (position == 0) {
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid2 = "-1";
                    curcategoryname2 = "";
                } else {
                    curcategoryid2 = productCategoryListBeans2.get(position).getCategory_id() + "";
                    curcategoryname2 = productCategoryListBeans2.get(position).getCategory_fullname();
                    // Requests the children of the chosen level-2 category with type 5.
                    mPresenter.requestZyCategory(5, productCategoryListBeans2.get(position).getCategory_id(), djtype);
                }
                curcategoryid3 = "-1";
            }
        });

        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Level 3 is the deepest level, so choosing a row here sends no further request.
                // Index 0 clears the choice and hides the list.
                if (position == 0) {
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid3 = "-1";
                    curcategoryname3 = "";
                } else {
                    curcategoryid3 = productCategoryListBeans3.get(position).getCategory_id() + "";
                    curcategoryname3 = productCategoryListBeans3.get(position).getCategory_fullname();
                }
            }
        });

        // Keeps isopen, the selected-filter bar and the arrow icon in step with the drawer,
        // however it was opened or closed.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            /**
             * 当抽屉滑动状态改变的时候被调用

             状态值是STATE_IDLE（闲置--0）, STATE_DRAGGING（拖拽的--1）, STATE_SETTLING（固定--2）中之一。
             */
            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }



            /**
             * 当一个抽屉被滑动的时候调用此方法

             参数 slideOffset 表示 抽屉的滑动偏移量(0--1)
             */
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);

                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            /**
             * 当一个抽屉完全打开的时候被调用
             */
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                // Set only once the drawer is fully open, so a tap during the opening animation
                // still sees false.
                isopen = true;
            }

            /**
             * 当一个抽屉完全关闭的时候被调用
             */
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                // Undoes what the open branch of tv_sieve changed: the bar becomes visible again
                // and the right-arrow icon is restored.
                isopen = false;
                rlSelectedlist.setVisibility(View.VISIBLE);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, drawable, null);
            }



        });
    }


    //当edittext的内容发生改变的时候，调用这个
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The beforeTextChanged and onTextChanged callbacks only log.
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            // Only a change that leaves the field empty triggers a query. It reloads page 1 with
            // an empty keyword and the active filter, so clearing a search brings back the full
            // list; typing itself sends nothing.
            if (s.length() == 0) {
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid3), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid2), etSearch.getText().toString(), djtype);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestExecZYQuery(1, page, Integer.parseInt(curcategoryid1), etSearch.getText().toString(), djtype);
                } else {
                    mPresenter.requestExecZYQuery(1, page, aparId, etSearch.getText().toString(), djtype);
                }
            }
        }
    };


}
