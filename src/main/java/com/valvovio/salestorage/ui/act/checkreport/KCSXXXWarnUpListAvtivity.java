/*
 * Shows a paged list of stock items that are above their upper limit or below their lower limit,
 * chosen by the int extra "type", and lets the user filter it with a search box and a three-level
 * category drawer. Queries go through mPresenter.requestSearchWarnUp, and the presenter answers
 * through the RecordDataView callbacks loadSuccess, loadEmpty and loadFail, which branch on a
 * request code: 1 for list pages, 2 for a reload after deletion, 3 to 5 for the three category
 * levels, 6 for a barcode string. Shared state is the page counter and the
 * curcategoryid/curcategoryname strings; most queries send the id of the deepest chosen category
 * and fall back to aparId. initData must build the adapters before initlistener attaches click
 * callbacks to them. Helper methods download an image and share it as a mini-program card through
 * the IWXAPI handle.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.BaseDataProductListBean;
import com.valvovio.salestorage.bean.ProductCategoryListBean;
import com.valvovio.salestorage.bean.kCSXXXWarnListBean;
import com.valvovio.salestorage.ui.act.recorddata.AddClassificationActivity;
import com.valvovio.salestorage.ui.act.recorddata.AddGoodsNewActivity;
import com.valvovio.salestorage.ui.act.recorddata.RecordDataPresenter;
import com.valvovio.salestorage.ui.act.recorddata.RecordDataView;
import com.valvovio.salestorage.ui.adapter.ProductCategoryListAdapter;
import com.valvovio.salestorage.ui.adapter.checkreport.KCSXXXWarnListAdapter;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.WxUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 库存上(下)限报警
 */
public class KCSXXXWarnUpListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    /**
     * The same container is returned by getLoadViewId, so loadViewHelper switches this area
     * between content and empty states.
     */
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
   @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;
    /**
     * Handed to KCSXXXWarnListAdapter at creation; loadSuccess and loadEmpty change this list in
     * place and then call notifyDataSetChanged instead of assigning a new list.
     */
    private ArrayList<kCSXXXWarnListBean> listDatas = new ArrayList<>();
    KCSXXXWarnListAdapter messagePeopleModuleAdapter;
    /**
     * Adapters for the three category levels in the filter drawer; their click callbacks, set in
     * initlistener, write the curcategory fields that later queries read.
     */
    ProductCategoryListAdapter adapter1, adapter2, adapter3;
    /**
     * Next page to request. Fresh queries set it back to 1 first, and each successful list page
     * raises it by one, so load-more always asks for the page after the last one received.
     */
    int page = 1;
    /**
     * aparId comes from the intent and is the fallback category sent when no level below "all" is
     * chosen; apptype stays 0 and is only put into bundles for the add screens.
     */
    int aparId,apptype = 0;
    //用户产品权限ID
    int par_id;
    /**
     * Warning direction from the intent: 0 selects the upper-limit title, any other value the
     * lower-limit title, and it goes as the last argument of every list request and into the list
     * adapter.
     */
    int type;
    /**
     * Filled by addPic with LocalMedia entries that point at shop images.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    /**
     * Backing lists for the three drawer levels; each level-2 and level-3 load clears and refills
     * its list, with a "全部" entry at index 0.
     */
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans2 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans3 = new ArrayList<>();
    /**
     * Current drawer selection held as strings and converted with Integer.parseInt when a query is
     * sent. "-1" means no choice at level 2 or 3, while level 1 uses "0" for "all". Queries take
     * the deepest chosen level: with id1 "12", id2 "-1", id3 "-1" the query sends 12, and with id1
     * "0" it sends aparId.
     */
    String curcategoryid1 = "0", curcategoryid2 = "-1", curcategoryid3 = "-1", curcategoryname1 = "", curcategoryname2 = "", curcategoryname3 = "";
    /**
     * Created and registered in initData; share sends its request through it, so share only works
     * after initData has run.
     */
    private IWXAPI wxApi;
    /**
     * Tracks whether the drawer is fully open; only the drawer listener sets it, and the tv_sieve
     * toggle reads it to decide between opening and closing.
     */
    boolean isopen = false;
    /**
     * Sent as the last argument of every requestProductCategory call; nothing in this class
     * changes it from 0.
     */
    int djtype = 0;

    /**
     * Nothing in this class reassigns these six flags, so every list request sends the same values
     * shown here, which sort by total in descending order.
     */
    int numbernot0 = 0;//数量  0代表全部 1 代表大于0
    int notshowcategory = 1;//产品方面信息  0代表不显示 1  代表显示
    int numberasc = 0;//数量  1代表数量从小到大
    int numberdesc = 0;//数量  1代表数量从大到小
    int totaljeasc = 0;//总计  1代表 总计从小到大
    int totaljedesc = 1;//总计  1代表 总计从大到小
    /**
     * Filled from the request-code-6 result and appended to the mini-program path in share; until
     * that result arrives it is null, and string concatenation then writes the text "null" into
     * the path.
     */
    String barcode;
    /**
     * Both dates stay empty strings and go unchanged into every list request.
     */
    String startdate = "", enddate = "";
    BaseDataProductListBean historyNoticeListBean;

    @Override
    protected RecordDataPresenter createPresenter() {
        // The presenter is built with this activity as its RecordDataView, which is how its
        // results reach loadSuccess, loadEmpty and loadFail below.
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle bundle) {
        // Only a starting title; initData replaces the visible title text according to the type
        // extra.
        setShowTitle(true, "商品资料信息", false, "");
    }

    @Override
    protected void initData() {
        // Missing extras read as 0, so without "type" the screen acts as the upper-limit warning
        // list.
        aparId = getIntent().getIntExtra("aparId", 0);
        par_id = getIntent().getIntExtra("par_id", 0);
        type = getIntent().getIntExtra("type",0);

        if(type == 0){
            tv_title.setText("库存上限报警");
        }else{
            tv_title.setText("库存下限报警");
        }

        // Pull-to-refresh is turned off and the refresh listener is empty; new data comes only
        // through load-more or explicit queries.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        //主列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new KCSXXXWarnListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // Passes the warning direction to the row adapter so rows can be shown for the upper or
        // lower limit.
        messagePeopleModuleAdapter.setType(type);
        //分类列表 类型1
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerviewType1.setLayoutManager(linearLayoutManager1);
        adapter1 = new ProductCategoryListAdapter(this, productCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);
        //分类列表 类型2
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recyclerviewType2.setLayoutManager(linearLayoutManager2);
        adapter2 = new ProductCategoryListAdapter(this, productCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);
        //分类列表 类型3
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        recyclerviewType3.setLayoutManager(linearLayoutManager3);
        adapter3 = new ProductCategoryListAdapter(this, productCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);
        // Loads the top-level categories (parent 0) under request code 3; loadSuccess adds them to
        // the level-1 list.
        mPresenter.requestProductCategory(3, 0, djtype);

        // First page load with the current search text and aparId, since no drawer selection
        // exists yet; the leading 1 matches the list branch in loadSuccess.
        mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", aparId, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,startdate, enddate, 0,type);

        etSearch.setHint("搜索名称、规格型号");
        // Hides the classification, add-goods and add buttons on this screen, so their click cases
        // below only run if these views are shown again.
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);
        ivAdd.setVisibility(View.GONE);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL also covers a hardware Enter key, so both the search key and Enter
                // start a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {  //判断是否是“GO”键
                    // Text that is only whitespace is rejected here; returning false leaves the
                    // key to the editor's default handling.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(KCSXXXWarnUpListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // A fast repeat tap does nothing and ends in the return false below, so the
                    // event is not consumed.
                    if (FastClickUtils.isFastClick()) {
                    } else {
                        // Starts again from page 1 so loadSuccess replaces the list instead of
                        // appending.
                        page = 1;
                        if (!curcategoryid3.equals("-1")) {
                            mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid3), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, 0,type);
                        } else if (!curcategoryid2.equals("-1")) {
                            mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid2), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, 0,type);
                        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                            mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid1), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, 0,type);
                        } else {
                            mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", aparId, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc, startdate, enddate, 0,type);
                        }
                        // Consumes the key event so the editor does not handle the search action a
                        // second time.
                        return true;
                    }
                }
                return false;
            }
        });

        // The API handle must be created and registered with the app id before share can call
        // sendReq.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
        // Requests the barcode string under request code 6; share appends it to the mini-program
        // path.
        mPresenter.requestCodeWldw(6);

        // Must come after the adapters above are built, because initlistener sets click callbacks
        // on adapter1 to adapter3.
        initlistener();
    }

    @Override
    public void loadStart(Object data, int requestCode) {
    }

    @Override
    public void loadSuccess(Object data, int requestCode) {
        // Request code 1 returns one page of warning rows as a List of kCSXXXWarnListBean.
        if (requestCode == 1) {
            List<kCSXXXWarnListBean> s = (List<kCSXXXWarnListBean>) data;
            loadViewHelper.showContent();
            // Page 1 means a fresh query: the old rows are replaced and the no-more-data flag is
            // cleared so load-more works again.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(s);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                // Later pages are appended to the rows already shown.
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(s);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Runs after both cases: after page 1 arrives page becomes 2, and the next load-more
            // asks for page 2.
            page++;
        } else if (requestCode == 2) {
            // After a deletion, reloads from page 1 with the same deepest-category rule used by
            // the search paths.
            CustomToast.showShortGravityCenter("删除成功");
            page = 1;
            if (!curcategoryid3.equals("-1")) {
                mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid3), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
            } else if (!curcategoryid2.equals("-1")) {
                mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid2), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
            } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid1), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
            } else {
                mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", aparId, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
            }
        } else if (requestCode == 3) {
            // Top-level categories get a synthetic "全部" entry with id 0 at index 0. This branch
            // adds to productCategoryListBeans1 without clearing it first.
            List<ProductCategoryListBean> s = (List<ProductCategoryListBean>) data;
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            s.add(0, productCategoryListBean);
            productCategoryListBeans1.addAll(s);
            adapter1.notifyDataSetChanged();
        } else if (requestCode == 4) {
            // Level-2 results show the level-2 list, hide level 3, replace the old entries, and
            // highlight the new "全部" entry at index 0.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();
            List<ProductCategoryListBean> s = (List<ProductCategoryListBean>) data;
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            s.add(0, productCategoryListBean);
            productCategoryListBeans2.addAll(s);
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (requestCode == 5) {
            // Level-3 results do the same for the third list; level 2 stays as it is.
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<ProductCategoryListBean> s = (List<ProductCategoryListBean>) data;
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            s.add(0, productCategoryListBean);
            productCategoryListBeans3.addAll(s);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        } else if (requestCode == 6) {
            // Request code 6 returns the barcode as a String.
            barcode = (String) data;
        }
    }

    @Override
    public void loadFail(Object data, int requestCode) {
        // Only list requests react to failure; finishLoadMore(false) ends the load-more animation
        // and reports it as failed, and page is not changed, so the same page is asked for again
        // next time.
        if (requestCode == 1) {
            refreshLayoutMessageList.finishLoadMore(false);
        }
    }

    @Override
    public void loadEmpty(Object data, int requestCode) {
        // An empty list page: on page 1 the list is cleared and the empty view is shown; on a
        // later page only the load-more animation ends, and page stays the same.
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
        } else if (requestCode == 3) {
            // No top-level categories: the level-1 selection falls back to "all".
            curcategoryid1 = "0";
            curcategoryname1 = "";
        } else if (requestCode == 4) {
            // A chosen level-1 category with no children clears level 2 and hides both deeper
            // lists, so queries use the level-1 id.
            curcategoryid2 = "-1";
            curcategoryname2 = "";
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        } else if (requestCode == 5) {
            // A chosen level-2 category with no children clears level 3 and hides its list, so
            // queries use the level-2 id.
            curcategoryid3 = "-1";
            curcategoryname3 = "";
            recyclerviewType3.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        // Uses the layout file of the product information list, which holds the search bar, list
        // and drawer bound above.
        return R.layout.activity_commodityinformation_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dealLoadViewRetry() {
        // Retry reloads page 1 with aparId directly, so it does not use any drawer selection.
        super.dealLoadViewRetry();
        page = 1;
        mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", aparId, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            // 101 is the code used when starting AddClassificationActivity or AddGoodsNewActivity
            // below; a successful return reloads from page 1 with the current selection.
            if (requestCode == 101) {
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid3), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid2), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid1), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                } else {
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", aparId, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                }
            } else if (requestCode == 102) {
                // For 102 the returned sp_id and sp_name are passed back unchanged to whoever
                // started this screen, and the screen closes.
                String spId = data.getStringExtra("sp_id");
                String spName = data.getStringExtra("sp_name");
                Intent intent1 = new Intent();
                intent1.putExtra("sp_id", spId);
                intent1.putExtra("sp_name", spName);
                setResult(RESULT_OK, intent1);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search: {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Only a truly empty field is rejected here; whitespace-only text still starts a
                // search, unlike the keyboard path, which trims first.
                if (etSearch.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                } else {
                    page = 1;
                    if (!curcategoryid3.equals("-1")) {
                        mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid3), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                    } else if (!curcategoryid2.equals("-1")) {
                        mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid2), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                    } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                        mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid1), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                    } else {
                        mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", aparId, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                    }
                }
            }
            break;
            case R.id.tv_fl: {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // The add screens receive apptype and a par_id chosen by the deepest-category
                // rule, falling back to aparId.
                Bundle bundle = new Bundle();
                bundle.putInt("apptype", apptype);
                //给用户产品权限ID
                if (!curcategoryid3.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    bundle.putInt("par_id", aparId);
                }
                // Started with code 101, so a RESULT_OK return reloads the list in
                // onActivityResult.
                readyGoForResult(AddClassificationActivity.class, 101, bundle);
            }
            break;
            case R.id.tv_wldw: {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("apptype", apptype);
                //给用户产品权限ID
                if (!curcategoryid3.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    bundle.putInt("par_id", aparId);
                }
                readyGoForResult(AddGoodsNewActivity.class, 101, bundle);
            }
            break;
            case R.id.tv_sieve: {
                // isopen changes only when the drawer listener reports a full open or close, so a
                // tap during the open or close animation acts on the previous state.
                if (isopen) {
                    drawerLayout.closeDrawers();
                    Drawable drawable;
                    // The arrow icon on tv_sieve shows the drawer state; setBounds is required
                    // because setCompoundDrawables does not size the drawable.
                    drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                } else {
                    // The selection bar is hidden while the drawer is open; onDrawerClosed shows
                    // it again.
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable drawable;
                    drawable = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                }
            }
            break;
            // Reset only puts the selection back to its defaults and relabels the button; no query
            // runs until tv_sure is tapped.
            case R.id.tv_reset: {
                recyclerviewType2.setVisibility(View.GONE);
                recyclerviewType3.setVisibility(View.GONE);
                curcategoryid1 = "0";
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
                curcategoryname1 = "";
                curcategoryname2 = "";
                curcategoryname3 = "";
                tvSieve.setText("全部");
                // Moves the level-1 highlight back to the "全部" entry at index 0.
                adapter1.setIsSelect(0);
            }
            break;
            case R.id.tv_sure: {
                // Confirm labels tv_sieve with the deepest chosen category name, reloads page 1
                // with that id, then closes the drawer.
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid3), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                } else if (!curcategoryid2.equals("-1")) {
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid2), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    if (curcategoryid1.equals("0")) {
                        tvSieve.setText("全部");
                    } else {
                        tvSieve.setText(curcategoryname1);
                    }
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid1), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                } else {
                    tvSieve.setText("全部");
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", aparId, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                }
                // Closing the drawer triggers onDrawerClosed, which resets isopen, the icon and
                // the selection bar.
                drawerLayout.closeDrawers();
            }
            break;
            //添加
            case R.id.iv_add: {
                // Same flow as tv_wldw: open AddGoodsNewActivity with code 101 and the deepest
                // chosen category as par_id.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("apptype", apptype);
                //给用户产品权限ID
                if (!curcategoryid3.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    bundle.putInt("par_id", aparId);
                }
                readyGoForResult(AddGoodsNewActivity.class, 101,bundle);
            }
            break;
        }
    }

    /**
     * Connects every click source to onClick, adds the search text watcher, the load-more handler,
     * the three category click callbacks and the drawer listener.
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

        // The watcher reloads the full list whenever the search field becomes empty.
        etSearch.addTextChangedListener(watcher);

        // Pull-to-refresh is disabled in initData, so this listener is left empty.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // With auto load-more off, the next page loads only when the user pulls up at the end of
        // the list.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more does not reset page; it asks for the page that loadSuccess last
                // advanced to, with the same deepest-category rule.
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid3), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid2), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid1), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                } else {
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", aparId, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                }
            }
        });

        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Index 0 is the synthetic "全部" entry: deeper lists are hidden and level 1 falls
                // back to "0".
                if (position == 0) {
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";
                } else {
                    // Category ids are stored as strings and turned back into ints with
                    // Integer.parseInt when a query is built.
                    curcategoryid1 = productCategoryListBeans1.get(position).getCategory_id() + "";
                    curcategoryname1 = productCategoryListBeans1.get(position).getCategory_fullname();
                    // Loads the children of the tapped category under request code 4; loadSuccess
                    // or loadEmpty then updates the level-2 list.
                    mPresenter.requestProductCategory(4, productCategoryListBeans1.get(position).getCategory_id(), djtype);
                }
                // Any level-1 tap clears the deeper choices, so stale level-2 or level-3 ids never
                // win the deepest-category check.
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
            }
        });

        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Choosing "全部" at level 2 keeps that list visible but clears the level-2 id, so
                // queries fall back to the level-1 id.
                if (position == 0) {
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid2 = "-1";
                    curcategoryname2 = "";
                } else {
                    curcategoryid2 = productCategoryListBeans2.get(position).getCategory_id() + "";
                    curcategoryname2 = productCategoryListBeans2.get(position).getCategory_fullname();
                    // Loads the children of the tapped level-2 category under request code 5.
                    mPresenter.requestProductCategory(5, productCategoryListBeans2.get(position).getCategory_id(), djtype);
                }
                // Any level-2 tap clears the level-3 choice.
                curcategoryid3 = "-1";
            }
        });

        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Level 3 has no deeper list; "全部" hides this list and clears the level-3 id, and
                // any other entry becomes the deepest selection.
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
        // Keeps isopen, the tv_sieve arrow and the selection bar in line with the drawer's real
        // state, including when the user swipes it open or closed.
        DrawerLayout.SimpleDrawerListener simpleDrawerListener = new DrawerLayout.SimpleDrawerListener() {

            /**
             * 持续拖动状态改变
             * @param drawerView    拖拽的view (其实就是侧边栏 布局 )
             * @param slideOffset   偏移量, 0到1
             */
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");

            }

            /**
             * 抽屉被完全打开时调用
             * @param drawerView 拖拽的view (其实就是侧边栏 布局 )
             */
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                // Set only when the drawer is fully open, which the tv_sieve toggle relies on.
                isopen = true;
            }

            /**
             * 抽屉被完全关闭时调用
             * @param drawerView 拖拽的view (其实就是侧边栏 布局 )
             */
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                // Restores the closed state however the drawer was closed, whether by swipe,
                // tv_sieve or tv_sure.
                isopen = false;
                rlSelectedlist.setVisibility(View.VISIBLE);
                Drawable drawable;
                drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, drawable, null);
            }

            /**
             * drawerLayout状态改变时调用
             * @param newState    当前状态，有3种状态：
             * STATE_IDLE，STATE_DRAGGING，STATE_SETTLING
             */
            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        };

        drawerLayout.addDrawerListener(simpleDrawerListener);
    }

    //加店铺图片
    public void addPic(String bitmap) {
        // Null or empty names are skipped; otherwise the name is joined to
        // BaseContent.baseUrlShopImag and added as a jpg entry to selectList.
        if (!TextUtils.isEmpty(bitmap)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(BaseContent.baseUrlShopImag + bitmap);
            localMedia.setRealPath(BaseContent.baseUrlShopImag + bitmap);
            localMedia.setMimeType("image/jpg");
            localMedia.setChooseModel(1);
            selectList.add(localMedia);
        }
    }

    /**
     * Builds a mini-program message card and sends it to a chat session; it must run on the UI
     * thread after initData has registered wxApi.
     */
    public void share(String title,Bitmap bitmap,String id) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // The page path carries the product id and the barcode received under request code 6.
        miniProgramObj.path = "/pages/product/detail?ijumptype=1&id=" + id + "&barcode=" + barcode;            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = "示例应用";               // 小程序消息desc
        // The thumbnail comes from WxUtil.bmpToByteArray; GetImageInputStream first scales the
        // image down to 200x220 before calling share.
        msg.thumbData = WxUtil.bmpToByteArray(bitmap, true);;                      // 小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // WXSceneSession sends the card to a chat conversation rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到会话
        wxApi.sendReq(req);
    }

    /**
     * Makes a request tag by adding the current time in milliseconds to the type, or returns the
     * time alone when type is null; for example, "img" at time 123456 gives "img123456".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Besides logging, only afterTextChanged acts: clearing the field reloads the unfiltered list.
     */
    TextWatcher watcher = new TextWatcher() {

        //编辑框内容变化之前触发
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        //编辑框内容变化之时触发
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());

        }

        //编辑框内容变化之后触发
        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            // Runs when the text becomes empty, for example after the user deletes the last
            // character, and reloads page 1 with no keyword but with the current category
            // selection.
            if (s.length() == 0) {
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid3), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid2), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", Integer.parseInt(curcategoryid1), numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                } else {
                    mPresenter.requestSearchWarnUp(1, page, etSearch.getText().toString(), "", aparId, numbernot0, notshowcategory, numberasc, numberdesc, totaljeasc, totaljedesc,  startdate, enddate, 0,type);
                }
            }
        }
    };

    /**
     * Downloads the image on a new background thread, scales it, and hands it to share on the UI
     * thread; any error along the way shows a failure toast instead.
     */
    public void GetImageInputStream(final String title,final String imageurl,final String id) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                URL url = null;
                Bitmap bitmap = null;
                try {
                    url = new URL(imageurl);
                    // try-with-resources closes the stream even when decoding throws.
                    try (InputStream inputStream = url.openStream()) {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    }

                    // Always scales to exactly 200 by 220 pixels with filtering on, whatever the
                    // source aspect ratio.
                    Bitmap temp = Bitmap.createScaledBitmap(bitmap, 200, 220, true);
                    // The full-size bitmap is recycled once the scaled copy exists, so only the
                    // scaled copy is passed on.
                    bitmap.recycle();

                    Bitmap finalThumbBmp = temp;
                    // share touches the API handle and is run on the UI thread, so control goes
                    // back there with runOnUiThread.
                    KCSXXXWarnUpListAvtivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            share(title,finalThumbBmp,id);
                        }
                    });
                } catch (Exception e) {
                    // Any exception, whether from a bad URL, a network error or a failed decode,
                    // ends here, and the toast is posted to the UI thread.
                    e.printStackTrace();
                    KCSXXXWarnUpListAvtivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CustomToast.showShortGravityCenter("下载数据失败");
                        }
                    });
                }

            }
        }).start();
    }

    /**
     * Fetches a URL with a blocking GET and decodes the body into a Bitmap, returning null on a
     * non-200 response, any exception or undecodable bytes; because it does network I/O in the
     * calling thread, it must not be called on Android's main thread.
     */
    public Bitmap getBitmap(String path) {
        URL url = null;
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        Bitmap bitmap = null;

        // Exceptions from connecting or reading are caught and ignored, and control falls through
        // to the final return null.
        try {
            //得到路径对应的URL
            url = new URL(path);
            //得到url连接
            HttpURLConnection connection = (HttpURLConnection)
                    url.openConnection();
            //设置参数
            connection.setRequestMethod("GET");
            // Each read may wait at most 2000 ms for data before it throws, which here ends in a
            // null result.
            connection.setReadTimeout(2000);
            //连接url
            connection.connect();
            //判断请求码
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                //得到请求结果的输入流并设置输出流
                inputStream = connection.getInputStream();
                bitmap = null;
                //得到输出流
                outputStream = new ByteArrayOutputStream();
                // The body is copied in 8 KB chunks into memory before decoding, so the whole
                // image is held as bytes at once.
                byte data[] = new byte[1024 * 8];
                int len = -1;
                //读取写入
                while ((len = inputStream.read(data)) != -1) {
                    outputStream.write(data, 0, len);
                }

                byte data1[] = outputStream.toByteArray();
                // BitmapFactory returns null when the bytes are not a decodable image, and that
                // null is returned as is.
                bitmap = BitmapFactory.decodeByteArray(data1, 0, data1.length);

                return bitmap;
            } else {
                // Non-200 responses are only logged; the method then reaches return null.
                Log.e("TAG", "网络连接失败----" + connection.getResponseCode());
            }

        } catch (Exception e) {

        } finally {
            // Both streams are closed whether the method returns a bitmap, fails, or gets a
            // non-200 response; a close failure is only printed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached on every path except a 200 response.
        return null;
    }
}
