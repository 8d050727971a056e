/*
 * Shows the product master-data list as a paged, searchable list, filtered by up to three levels
 * of product category chosen in a side drawer, and lets the user add, edit, view, delete, share or
 * pick products. initData wires the lists and adapters and fires the first requests through
 * RecordDataPresenter, and results come back through loadSuccess, loadEmpty and loadFail keyed by
 * an integer type: 1 product page, 2 delete done, 3–5 category levels one to three, 6 barcode.
 * Every list reload picks its category filter the same way: the deepest selected level wins,
 * otherwise the aparId the screen was opened with. The shared page counter and the curcategoryid
 * fields are the state all handlers read and write. Picking a row can either return it to the
 * caller or open a nested copy of this screen for that row; a pick made in a nested copy is passed
 * back up.
 */
package com.valvovio.salestorage.ui.act.recorddata;

import android.app.Activity;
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

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.BaseDataProductListBean;
import com.valvovio.salestorage.bean.ProductCategoryListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.ProductCategoryListAdapter;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.ui.adapter.recorddata.CommodityInformationListAdapter;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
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
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter results through the RecordDataView callbacks, and all clickable views send
 * their clicks to the single onClick switch below.
 */
public class CommodityInformationListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView {
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;


    /**
     * WeChat API handle, created and registered in initData and used only by share.
     */
    private IWXAPI wxApi;
    /**
     * Backing list of the product adapter; loadSuccess replaces it on page 1 and appends to it on
     * later pages, and the row callbacks index into it by adapter position.
     */
    private ArrayList<BaseDataProductListBean.ProductInfosBean> listDatas = new ArrayList<>();
    /**
     * Next page to request: every fresh search sets it to 1, and each successful type 1 result
     * adds one, so load-more asks for the following page.
     */
    int page = 1;
    /**
     * Passed unchanged as the app type to every product request, exec call and add screen; it
     * stays 0 here.
     */
    int apptype=0;
    /**
     * adapter
     */

    CommodityInformationListAdapter messagePeopleModuleAdapter;

    /**
     * Latest product page response; only its product list is read.
     */
    BaseDataProductListBean historyNoticeListBean;
    private ArrayList<LocalMedia> selectList = new ArrayList<>();
    /**
     * Parent id from the launching intent, used as the category filter and as par_id for new items
     * whenever no drawer category is selected.
     */
    int aparId;
    int par_id;
    /**
     * Adapters for the three category levels in the drawer; each one's click handler is set in
     * initlistener.
     */
    ProductCategoryListAdapter adapter1;
    ProductCategoryListAdapter adapter2;
    ProductCategoryListAdapter adapter3;

    /**
     * Category rows per level; index 0 of each list is always the injected 全部 row with category id
     * 0.
     */
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans2 =new ArrayList<>();
    private List<ProductCategoryListBean> productCategoryListBeans3 =new ArrayList<>();
    /**
     * Kept in step with the drawer by its listener and read by the tv_sieve toggle to decide
     * whether to open or close it.
     */
    boolean isopen = false;
    /**
     * Passed unchanged to every category request; it stays 0 here.
     */
    int djtype=0 ;
    /**
     * Selected level-one category id as a string; "0" means the 全部 row, so no level-one filter
     * applies.
     */
    String curcategoryid1 = "0";
    /**
     * Selected level-two and level-three ids; "-1" means nothing is chosen at that level. The ids
     * come from int category ids, so Integer.parseInt gets back the same number.
     */
    String curcategoryid2 = "-1";
    String curcategoryid3 = "-1";
    /**
     * Display names of the selected categories, shown on tv_sieve when the filter is applied.
     */
    String curcategoryname1 = "";
    String curcategoryname2 = "";
    String curcategoryname3 = "";
    /**
     * Launch mode from the intent, handed to the adapter and passed on to nested copies of this
     * screen.
     */
    String from;
    /**
     * Filled by the type 6 result and added to the mini-program path when sharing.
     */
    String barcode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodityinformation_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstance) {
        setShowTitle(true, "商品资料信息", false, "");
    }

    @Override
    protected void initData() {
        // Both extras default to 0 when the caller does not set them.
        aparId = getIntent().getIntExtra("aparId", 0);
        par_id = getIntent().getIntExtra("par_id", 0);
        from = getIntent().getStringExtra("from");

        //上拉加载 不能下拉刷新
        refreshLayoutMessageList.setEnableRefresh(false);
        // Pull-down refresh is turned off; the list only grows by loading more pages from the
        // bottom.
        refreshLayoutMessageList.setEnableLoadMore(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(manager);
        // The adapter holds listDatas itself, so later changes to that list only need
        // notifyDataSetChanged.
        messagePeopleModuleAdapter = new CommodityInformationListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // The adapter gets the launch mode, which it may use to decide which row actions to show.
        messagePeopleModuleAdapter.setFrom(from);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerviewType1.setLayoutManager(manager1);
        adapter1 = new ProductCategoryListAdapter(this, productCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        recyclerviewType2.setLayoutManager(manager2);
        adapter2 = new ProductCategoryListAdapter(this, productCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);

        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        recyclerviewType3.setLayoutManager(manager3);
        adapter3 = new ProductCategoryListAdapter(this, productCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);
        // loadSuccess treats type 3 as the top-level category list; this request passes 3 and
        // parent 0. It is made only here, which is why the type 3 handler appends without
        // clearing.
        mPresenter.requestProductCategory(3,0,djtype);
        // First product page, with the search box still empty and filtered by aparId.
        mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",aparId,apptype);
        etSearch.setHint("搜索名称、规格型号");
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);
        // The add button is shown only when the logged-in user's product-add permission value is
        // exactly 1.
        if(LoginContext.getJxcPurviewInfoBean().getBasedata_product_add()!=1){
            ivAdd.setVisibility(View.GONE);
        }

        // The keyboard search action also fires on IME_NULL, which covers the Enter key on
        // hardware keyboards.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // Input made only of spaces counts as empty here because of trim(); returning
                    // false leaves the key event to the default handling.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(CommodityInformationListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // A click that FastClickUtils reports as too fast is dropped, so repeated
                    // presses do not send duplicate searches.
                    if (FastClickUtils.isFastClick()) return false;
                    // The filter choice below recurs in every reload: level three if set, else
                    // level two, else level one unless it is 0 (全部), else aparId. Example: id1
                    // "12", id2 "-1", id3 "-1" searches category 12.
                    page = 1;
                    //搜索
                    if(!curcategoryid3.equals("-1")){
                        mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid3),apptype);
                    }else  if(!curcategoryid2.equals("-1")){
                        mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid2),apptype);
                    }else  if(!curcategoryid1.equals("-1") &&!curcategoryid1.equals("0") ){
                        mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid1),apptype);
                    }else{
                        mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",aparId,apptype);
                    }

                    return true;
                }
                return false;
            }
        });

        // 第一个参数是上下文，第二个参数是开放平台的 appid
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 把App注册到微信中
        wxApi.registerApp("YOUR_WECHAT_APP_ID");


        // loadSuccess stores a type 6 result as the barcode; this request passes 6.
        mPresenter.requestCodeWldw(6);
        // Listeners are attached last because they need the adapters created above.
        initlistener();
    }

    @Override
    public void loadSuccess(Object data, int type) {
        // Type 1 is a product page; page tells whether it replaces the list or extends it.
        if (type == 1) {
            historyNoticeListBean = (BaseDataProductListBean) data;
            loadViewHelper.showContent();
            // First page: the list is replaced and the no-more-data flag is cleared so load-more
            // works again after a fresh search.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(historyNoticeListBean.getProductInfos());
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                // Later pages: the load-more spinner stops and the rows are appended.
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(historyNoticeListBean.getProductInfos());
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
            // Incremented only on success, so after a failed load-more the same page is asked for
            // again. Example: load page 1, then page becomes 2; load-more fetches 2, then page
            // becomes 3.
            page++;
        } else if (type == 2) {
            //删除
            CustomToast.showShortGravityCenter("删除成功");
            // After a delete the list reloads from page 1 with the current filter and keyword, so
            // the deleted row disappears.
            page = 1;
            if(!curcategoryid3.equals("-1")){
                mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid3),apptype);
            }else  if(!curcategoryid2.equals("-1")){
                mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid2),apptype);
            }else  if(!curcategoryid1.equals("-1") &&!curcategoryid1.equals("0") ){
                mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid1),apptype);
            }else{
                mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",aparId,apptype);
            }
        } else if (type == 3) {
            // The category result list is changed in place: a 全部 row with id 0 goes in at index 0,
            // so adapter position 0 always means "no filter at this level".
            List<ProductCategoryListBean> data1 = (List<ProductCategoryListBean>) data;
            ProductCategoryListBean productCategoryListBean=new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            data1.add(0,productCategoryListBean);
            // Appended without clearing, which relies on level one being requested only once.
            productCategoryListBeans1.addAll(data1);
            adapter1.notifyDataSetChanged();
        } else if (type == 4) {

            // A new level-two list means a new level-one choice, so the level-three list from the
            // previous choice is hidden.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();
            List<ProductCategoryListBean> data1 = (List<ProductCategoryListBean>) data;
            ProductCategoryListBean productCategoryListBean=new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            data1.add(0,productCategoryListBean);
            productCategoryListBeans2.addAll(data1);
            // Highlight moves back to the 全部 row of the fresh list.
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (type == 5) {
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<ProductCategoryListBean> data1 = (List<ProductCategoryListBean>) data;
            ProductCategoryListBean productCategoryListBean=new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            data1.add(0,productCategoryListBean);
            productCategoryListBeans3.addAll(data1);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        } else if (type == 6) {
            // The cast assumes the presenter delivers a String for type 6.
            barcode = (String) data;
        }
    }

    @Override
    public void loadEmpty(Object data, int type) {
        // Empty page 1 clears the list and shows the empty view; an empty later page only stops
        // the load-more spinner.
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
            // With no top-level categories the level-one filter falls back to 全部.
            curcategoryid1 = "0";
            curcategoryname1 = "";

        } else if (type == 4) {
            // A level-one category without children: levels two and three are cleared and hidden,
            // so the filter stays on level one.
            curcategoryid2 = "-1";
            curcategoryname2 = "";
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        } else if (type == 5) {
            // A level-two category without children: level three is cleared and hidden.
            curcategoryid3= "-1";
            curcategoryname3 = "";
            recyclerviewType3.setVisibility(View.GONE);
        }
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Retry reloads page 1 with the active category filter.
        page = 1;
        if (!curcategoryid3.equals("-1")) {
            mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid3),apptype);
        } else if (!curcategoryid2.equals("-1")) {
            mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid2),apptype);
        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
            mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid1),apptype);
        } else {
            mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",aparId,apptype);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes act only on RESULT_OK; a cancelled child screen changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            // 101 is used by every add, edit, classify and view screen opened here; their OK
            // result reloads the list from page 1.
            if (requestCode == 101) {
                page = 1;
                if(!curcategoryid3.equals("-1")){
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid3),apptype);
                }else  if(!curcategoryid2.equals("-1")){
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid2),apptype);
                }else  if(!curcategoryid1.equals("-1") &&!curcategoryid1.equals("0") ){
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid1),apptype);
                }else{
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",aparId,apptype);
                }
            } else if (requestCode == 102) {
                // 102 is a nested copy of this screen; the product picked there is passed on to
                // this screen's own caller, so a pick made several levels deep returns to the
                // first caller.
                String sp_id = data.getStringExtra("sp_id");
                String sp_name = data.getStringExtra("sp_name");
                Intent intent1 = new Intent();
                intent1.putExtra("sp_id", sp_id);
                intent1.putExtra("sp_name", sp_name);
                setResult(Activity.RESULT_OK, intent1);
                finish();
            }

        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                // The new item's par_id follows the same deepest-level rule as the search filter,
                // so it is created under the category currently selected.
                if (FastClickUtils.isFastClick()) return;
                Bundle bundle1 = new Bundle();
                bundle1.putInt("apptype", apptype);
                if(!curcategoryid3.equals("-1")){
                    bundle1.putInt("par_id",Integer.parseInt(curcategoryid3));
                }else  if(!curcategoryid2.equals("-1")){
                    bundle1.putInt("par_id",Integer.parseInt(curcategoryid2));
                }else  if(!curcategoryid1.equals("-1") &&!curcategoryid1.equals("0") ){
                    bundle1.putInt("par_id",Integer.parseInt(curcategoryid1));
                }else{
                    bundle1.putInt("par_id",aparId);
                }
                readyGoForResult(AddGoodsNewActivity.class, 101, bundle1);
                // 新增数据跳转
                break;

            case R.id.iv_search:
                //搜索
                if (FastClickUtils.isFastClick()) return;
                // This checks the raw text, so input made only of spaces passes here, unlike the
                // keyboard action, which trims.
                if (etSearch.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                }
                page = 1;
                if(!curcategoryid3.equals("-1")){
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid3),apptype);
                }else  if(!curcategoryid2.equals("-1")){
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid2),apptype);
                }else  if(!curcategoryid1.equals("-1") &&!curcategoryid1.equals("0") ){
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid1),apptype);
                }else{
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",aparId,apptype);
                }
                break;
            case R.id.tv_fl:
                if (FastClickUtils.isFastClick()) return;
                Bundle bundle = new Bundle();
                bundle.putInt("apptype", apptype);
                if(!curcategoryid3.equals("-1")){
                    bundle.putInt("par_id",Integer.parseInt(curcategoryid3));
                }else  if(!curcategoryid2.equals("-1")){
                    bundle.putInt("par_id",Integer.parseInt(curcategoryid2));
                }else  if(!curcategoryid1.equals("-1") &&!curcategoryid1.equals("0") ){
                    bundle.putInt("par_id",Integer.parseInt(curcategoryid1));
                }else{
                    bundle.putInt("par_id",aparId);
                }
                // Opens the classification screen with the current parent id; both tv_fl and
                // tv_wldw are set GONE in initData.
                readyGoForResult(AddClassificationActivity.class, 101, bundle);
                break;
            case R.id.tv_wldw://跳转到新增商品界面

                if (FastClickUtils.isFastClick()) return;
                Bundle bundle2 = new Bundle();
                bundle2.putInt("apptype", apptype);
                if(!curcategoryid3.equals("-1")){
                    bundle2.putInt("par_id",Integer.parseInt(curcategoryid3));
                }else  if(!curcategoryid2.equals("-1")){
                    bundle2.putInt("par_id",Integer.parseInt(curcategoryid2));
                }else  if(!curcategoryid1.equals("-1") &&!curcategoryid1.equals("0") ){
                    bundle2.putInt("par_id",Integer.parseInt(curcategoryid1));
                }else{
                    bundle2.putInt("par_id",aparId);
                }
                // Same launch as the add button: AddGoodsNewActivity under the current parent id,
                // request 101.
                readyGoForResult(AddGoodsNewActivity.class, 101, bundle2);
                break;
            case R.id.tv_sieve:
                //筛选
                if (isopen) {
                    // The open and closed states of the drawer are read from isopen, which only
                    // the drawer listener sets.
                    drawerLayout.closeDrawers();
                    // setCompoundDrawables uses the drawable's own bounds, so they must be set
                    // first or the arrow icon is not drawn.
                    Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable1, null);
                } else {
                    // The selected-items bar is hidden while the drawer is open; onDrawerClosed
                    // shows it again.
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable1, null);
                }
                break;
            case R.id.tv_reset:
                // Reset clears the choices at all three levels and the label but sends no request;
                // the list changes only when tv_sure applies the filter.
                recyclerviewType2.setVisibility(View.GONE);
                recyclerviewType3.setVisibility(View.GONE);
                curcategoryid1 = "0";
                curcategoryid2= "-1";
                curcategoryid3 = "-1";
                curcategoryname1 = "";
                curcategoryname2 = "";
                curcategoryname3= "";
                tvSieve.setText("全部");
                adapter1.setIsSelect(0);
                break;
            // Applying the filter restarts paging and labels tv_sieve with the name of the deepest
            // selected level, or 全部 when none is chosen.
            case R.id.tv_sure:
                page = 1;
                if(!curcategoryid3.equals("-1")){
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid3),apptype);
                }else  if(!curcategoryid2.equals("-1")){
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid2),apptype);
                }else  if(!curcategoryid1.equals("-1") &&!curcategoryid1.equals("0") ){
                    if(curcategoryid1.equals("0")){
                        tvSieve.setText("全部");
                    }else{
                        tvSieve.setText(curcategoryname1);
                    }
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid1),apptype);
                }else{
                    tvSieve.setText("全部");
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",aparId,apptype);
                }
                // The drawer is closed here; onDrawerClosed then resets isopen, the selected-items
                // bar and the arrow.
                drawerLayout.closeDrawers();
                break;
        }
    }

    private void initlistener() {

        // Every view here sends its clicks to this activity's onClick switch.
        ivSearch.setOnClickListener(this);
        tvFl.setOnClickListener(this);
        tvWldw.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvSieve.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);

        ivAdd.setOnClickListener(this);
        // The watcher reloads the list when the search box is emptied.
        etSearch.addTextChangedListener(watcher);
        // The refresh listener does nothing; pull-down refresh is turned off in initData.
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });

        //是否上滑自动加载更多
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        // Load-more does not reset page: it asks for the page that the last successful load left
        // in the counter, with the current filter and keyword.
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(!curcategoryid3.equals("-1")){
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid3),apptype);
                }else  if(!curcategoryid2.equals("-1")){
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid2),apptype);
                }else  if(!curcategoryid1.equals("-1") &&!curcategoryid1.equals("0") ){
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid1),apptype);
                }else{
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",aparId,apptype);
                }
            }
        });
        // The row callbacks below all take an adapter position, which indexes listDatas directly.
        messagePeopleModuleAdapter.setOnXg(new CommodityInformationListAdapter.onXg() {
            @Override
            public void onXg(int pos) {
                Bundle bundle = new Bundle();
                // Edit passes the whole row bean; the cast requires the bean to be Serializable.
                bundle.putSerializable("bean", (Serializable) listDatas.get(pos));
                readyGoForResult(AddGoodsNewActivity.class, 101, bundle);
            }
        });
        messagePeopleModuleAdapter.setOnFLXg(new CommodityInformationListAdapter.onFLXg() {
            @Override
            public void onFLXg(int pos) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) listDatas.get(pos));
                readyGoForResult(AddGoodsClassificationActivity.class, 101, bundle);
            }
        });
        messagePeopleModuleAdapter.setOnXq(new CommodityInformationListAdapter.onXq() {
            @Override
            public void onXq(int pos) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) listDatas.get(pos));
                bundle.putBoolean("lookdetail",true);
                readyGoForResult(AddGoodsNewActivity.class, 101, bundle);
            }
        });
        // Picking a row returns its id as a string and its full name to the caller and closes this
        // screen.
        messagePeopleModuleAdapter.setOnSelect(new CommodityInformationListAdapter.onSelect() {
            @Override
            public void onSelect(int pos) {
                Intent intent = new Intent();
                // The int id is turned into a string by joining it with an empty string, e.g. id
                // 42 gives "42".
                intent.putExtra("sp_id", "" + listDatas.get(pos).getId());
                intent.putExtra("sp_name", listDatas.get(pos).getFullname());
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
        });
        // Tapping a row drills down: a nested copy of this screen opens with the row's id as
        // aparId, keeping the launch mode, and its pick comes back through request 102.
        messagePeopleModuleAdapter.setOnClick(new CommodityInformationListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                Bundle bundle = new Bundle();
                bundle.putInt("aparId", listDatas.get(pos).getId());
                bundle.putInt("par_id",listDatas.get(pos).getPar_id());
                bundle.putString("from", from);

                readyGoForResult(CommodityInformationListAvtivity.class, 102, bundle);
            }
        });
        messagePeopleModuleAdapter.setOnDel(new CommodityInformationListAdapter.onDel() {
            @Override
            public void onDel(int pos) {
                // The delete runs only after the user confirms. The exec string takes the row's
                // par_id and id, e.g. par_id 5 and id 42 give ";par_id=5;id=42;del=1", and its
                // result comes back as type 2.
                DialogUtils.showTipDialog(CommodityInformationListAvtivity.this, "确定要删除本条数据吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        //删除
                        mPresenter.requestEXECBaseDataProduct(2,apptype,"删除",";par_id="+listDatas.get(pos).getPar_id()+";id="+listDatas.get(pos).getId()+";del=1");
                    }
                });
            }
        });
        // Sharing downloads the product image off the main thread, using the image base URL plus
        // img_url, then shares a mini-program card with the row's name and id.
        messagePeopleModuleAdapter.setOnFx(new CommodityInformationListAdapter.onFx() {
            @Override
            public void onFx(int pos) {
                //分享
                GetImageInputStream(listDatas.get(pos).getFullname(),BaseContent.baseUrlShopImag + listDatas.get(pos).getImg_url(),""+listDatas.get(pos).getId());

            }
        });
        messagePeopleModuleAdapter.setOnLookPic(new CommodityInformationListAdapter.onLookPic() {
            @Override
            public void onLookPic(int pos) {
                //查看图片

                selectList.clear();
                // Collects the main image plus content1 to content9; addPic skips empty values, so
                // the preview holds up to ten images in that order.
                addPic(listDatas.get(pos).getImg_url());
                addPic(listDatas.get(pos).getContent1());
                addPic(listDatas.get(pos).getContent2());
                addPic(listDatas.get(pos).getContent3());
                addPic(listDatas.get(pos).getContent4());
                addPic(listDatas.get(pos).getContent5());
                addPic(listDatas.get(pos).getContent6());
                addPic(listDatas.get(pos).getContent7());
                addPic(listDatas.get(pos).getContent8());
                addPic(listDatas.get(pos).getContent9());
                if (selectList != null && selectList.size() > 0) {
                    // Opens an external preview starting at the first collected image, with
                    // downloading from the preview turned off.
                    PictureSelector.create(CommodityInformationListAvtivity.this)
                            .themeStyle(R.style.picture_default_style)// xml样式配置
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                            .openExternalPreview(0, selectList);
                } else {
                    CustomToast.showShortGravityCenter("暂无图片");
                }
            }
        });

        // Position 0 is the injected 全部 row: it hides the lower levels and clears the level-one
        // filter. Any other row records the category and requests its children as type 4. Both
        // paths drop the level-two and level-three choices.
        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                //选择商品类型

                if (pos==0){
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);

                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";
                }else{
                    curcategoryid1 = "" + productCategoryListBeans1.get(pos).getCategory_id();
                    curcategoryname1 = productCategoryListBeans1.get(pos).getCategory_fullname();
                    mPresenter.requestProductCategory(4, productCategoryListBeans1.get(pos).getCategory_id(),djtype);
                }
                curcategoryid2 = "-1" ;
                curcategoryid3 = "-1";
            }
        });
        // Position 0 of level two keeps the level-two list visible, hides level three and clears
        // the level-two filter; another row records it and requests its children as type 5.
        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                if (pos==0){
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid2 =  "-1";
                    curcategoryname2 = "";
                }else{
                    curcategoryid2 = "" + productCategoryListBeans2.get(pos).getCategory_id();
                    curcategoryname2 = productCategoryListBeans2.get(pos).getCategory_fullname();
                    mPresenter.requestProductCategory(5, productCategoryListBeans2.get(pos).getCategory_id(),djtype);
                }
                curcategoryid3 = "-1";
            }
        });

        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                // Position 0 of level three clears that choice and hides the level-three list.
                if (pos==0){
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid3= "-1";
                    curcategoryname3 = "";
                    return;
                }else{
                    curcategoryid3 = "" + productCategoryListBeans3.get(pos).getCategory_id();
                    curcategoryname3 = productCategoryListBeans3.get(pos).getCategory_fullname();
                }

            }
        });

        // Besides logging, the listener keeps isopen and the tv_sieve arrow in step with the
        // drawer, however it was opened or closed.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                // isopen changes only in these callbacks, so it follows the drawer's real state,
                // including closing by swipe.
                isopen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
                // The selected-items bar and the right-pointing arrow come back whenever the
                // drawer closes, also when it was closed by swipe rather than tv_sieve.
                rlSelectedlist.setVisibility(View.VISIBLE);
                Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.bg_right);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, drawable1, null);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }

    /**
     * Text changes are only logged, except when the box becomes empty.
     */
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
            // Clearing the box restarts paging and reloads with an empty keyword under the current
            // filter, bringing back the unfiltered list.
            if (s.length() == 0) {
                page = 1;
                if(!curcategoryid3.equals("-1")){
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid3),apptype);
                }else  if(!curcategoryid2.equals("-1")){
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid2),apptype);
                }else  if(!curcategoryid1.equals("-1") &&!curcategoryid1.equals("0") ){
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",Integer.parseInt(curcategoryid1),apptype);
                }else{
                    mPresenter.requestSearchBaseDataProductList(1, page, etSearch.getText().toString(), "",aparId,apptype);
                }
            }
        }
    };

    /**
     * Adds one preview entry for a non-empty image name by joining it to the image base URL; null
     * or empty names are skipped.
     */
    public void addPic(String pic) {
        if (!TextUtils.isEmpty(pic)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(BaseContent.baseUrlShopImag + pic);
            localMedia.setRealPath(BaseContent.baseUrlShopImag + pic);
            localMedia.setMimeType("image/jpg");
            localMedia.setChooseModel(1);
            selectList.add(localMedia);
        }
    }

    /**
     * Builds a mini-program card whose page path carries the product id and the barcode. If the
     * type 6 result has not arrived, barcode is still null and the path contains the text null.
     * The card is sent to a chat session and needs the wxApi set up in initData.
     */
    public void share(String title, Bitmap thumbBmp, String id) {

        //初始化一个 WXMiniProgramObject 对象
        WXMiniProgramObject webpage = new WXMiniProgramObject();
        //填写网页的url
        webpage.webpageUrl = "http://www.qq.com";
        //填写小程序的类型
        webpage.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        // 原小程序id
        webpage.userName = "YOUR_MINI_PROGRAM_ID";
        // 小程序页面路径
        webpage.path = "/pages/product/detail?ijumptype=1&id=" + id + "&barcode=" + barcode;

        //用小程序对象初始化一个 WXMediaMessage 对象，填写标题、描述
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // 标题
        msg.title = title;

        //描述
        msg.description = "示例应用";
        //设置缩略图
        msg.thumbData = WxUtil.bmpToByteArray(thumbBmp, true);

        //构建一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // WXSceneSession sends the card to a chat session rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享给朋友
        req.message = msg;
        //发送请求
        wxApi.sendReq(req);

    }

    /**
     * Returns the type followed by the current time in milliseconds, or just the time when type is
     * null.
     */
    private String buildTransaction(final String type) {
        //用于唯一标识一个请求
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    //因为网络请求不能放在主线程中，需要重新开启一个线程
    //从网络获取图片
    public void GetImageInputStream(String title,String imageurl,String id) {
        // The image is fetched on a new worker thread because Android does not allow network
        // access on the main thread; the share call goes back to the UI thread.
        new Thread(new Runnable() {
            public void run() {
                URL url;

                try {
                    url = new URL(imageurl);
                    Bitmap bmImg;
                    try (InputStream in = url.openStream()) {
                        bmImg =   BitmapFactory.decodeStream(in);
                    }
                    // The thumbnail is scaled to 200 by 220 pixels before it is handed to share,
                    // and the full-size bitmap is recycled once the scaled copy exists.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmImg, 200, 220, true);
                    bmImg.recycle();
                    // share touches the WeChat API and is run on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            share(title,thumbBmp,id);

                        }
                    });
                } catch (Exception e) {
                    // Any exception while opening, decoding or scaling is only printed, and no
                    // share happens.
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Downloads and decodes an image on the calling thread, so it must not be called from the main
     * thread. It returns null for a non-200 response or any exception.
     */
    public Bitmap getBitmap(String path) {

        InputStream inputStream = null;
        URL url;
        HttpURLConnection connection;
        ByteArrayOutputStream bos = null;
        byte[] data;
        Bitmap bitmap = null;
        try {
            url = new URL(path);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // Only the read timeout is set; connecting uses the default timeout.
            connection.setReadTimeout(2000);
            connection.connect();
            // The whole body is read into memory in 8 KB chunks before decoding, so
            // decodeByteArray sees the complete image.
            if (connection.getResponseCode() == 200) {
                inputStream = connection.getInputStream();

                bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024 * 8];
                int len = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                data = bos.toByteArray();
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            } else {
                Log.e("TAG", "网络连接失败----" + connection.getResponseCode());
                return null;
            }

        } catch (Exception e) {
            // Exceptions are swallowed and give null, the same result as a non-200 response; the
            // finally block still closes the streams.
            return null;
        } finally {
            // Each stream is closed in its own try so a failure closing one does not stop the
            // other from closing.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return bitmap;
    }

    /**
     * Only product-page failures are handled: the load-more spinner stops with a failed state and
     * the message is shown as a toast. page is unchanged, so the next load-more repeats the same
     * page.
     */
    @Override
    public void loadFail(Object data, int type) {
        if (type == 1) {
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) data);
        }
    }

    /**
     * No loading indicator is shown for these callbacks.
     */
    @Override
    public void loadStart(Object data, int type) {
    }

    @Override
    public void showLoading() {
    }

}
