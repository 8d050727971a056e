/*
 * Lets the user pick a category from a paged list and returns the pick to the caller: clicking a
 * row puts its id and pathname into a RESULT_OK intent and finishes. The list is filled by
 * presenter requests tagged 10, whose replies arrive in loadSuccess or loadEmpty. A drawer holds a
 * three-level filter whose chosen ids live in curcategoryid1..3, and each later list request
 * passes the deepest chosen level as the parent id. Level lists come back as tags 3, 4 and 5, each
 * with a "全部" row prepended at index 0. Helpers beside this fetch an image and share a WeChat
 * mini-program card.
 */
package com.valvovio.salestorage.ui.act.recorddata;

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

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.CategoryListBean;
import com.valvovio.salestorage.bean.ProductCategoryListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.ProductCategoryListAdapter;
import com.valvovio.salestorage.ui.adapter.recorddata.CategoryListAdapter;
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
 * Implementing RecordDataView lets the presenter built in createPresenter report each request
 * through loadStart, loadSuccess, loadFail and loadEmpty, with an int modelType telling which
 * request the reply belongs to.
 */
public class GoodsSubcategoryListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView{


    /**
     * Created and registered in initData; share sends through it, so share only works after
     * initData has run.
     */
    private IWXAPI wxApi;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sieve)
    TextView tvSieve;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.recyclerview_type1)
    RecyclerView recyclerviewType1;
    @BindView(R.id.recyclerview_type2)
    RecyclerView recyclerviewType2;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Adapter for the main list, backed by listDatas; the click handler set in initlistener turns
     * a clicked row into the activity result.
     */
    CategoryListAdapter messagePeopleModuleAdapter;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;

    /**
     * Backing list of the main adapter: a page-1 reply replaces its contents, a reply for any
     * other page appends, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<CategoryListBean> listDatas = new ArrayList<>();

    /**
     * Set to 1 before each fresh search, retry, confirm or reload; loadSuccess and loadEmpty read
     * page == 1 to choose between replacing and appending.
     */
    int page = 1;
    /**
     * Read from the intent extra "apptype" (0 when missing), mapped in initData to the type string
     * sent with every list request, and forwarded to the add screens.
     */
    int apptype=0;//0商品分类  1往来单位分类  2资源分类
    private ArrayList<LocalMedia> selectList=new ArrayList<>();
    /**
     * Level-one filter rows, filled by the tag-3 reply with the "全部" row at index 0; this class
     * only appends to it and never clears it.
     */
    private List<ProductCategoryListBean> productCategoryListBeans1 = new ArrayList<>();
    /**
     * adapter1 to adapter3 back the three drawer levels; in each filled list index 0 is the
     * synthetic "全部" row, which the click handlers treat as no choice at that level.
     */
    ProductCategoryListAdapter adapter1;
    ProductCategoryListAdapter adapter2;
    ProductCategoryListAdapter adapter3;
    /**
     * Level-two rows, cleared and refilled on each tag-4 reply.
     */
    private List<ProductCategoryListBean> productCategoryListBeans2 = new ArrayList<>();
    /**
     * Level-three rows, cleared and refilled on each tag-5 reply.
     */
    private List<ProductCategoryListBean> productCategoryListBeans3 = new ArrayList<>();
    /**
     * aparId is the par_id handed to the add screens when no level below the top is chosen; both
     * values default to 0 when the extra is missing.
     */
    int aparId,par_id;//点击二级分类传递进来的分类id
    /**
     * Set only by the drawer listener, so tv_sieve toggles by the last completed open or close,
     * not by a slide still in progress.
     */
    boolean isopen=false;
    /**
     * Stays null when apptype is outside 0..2, and is then passed to the presenter as null.
     */
    String type;//记录分类传type
    /**
     * Never reassigned in this class, so every requestProductCategory call sends 0 as its third
     * argument.
     */
    int djtype =0;
    /**
     * Filled by the tag-6 reply requested at the end of initData and appended to the mini-program
     * path in share; it is null until that reply arrives.
     */
    String barcode;
    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subcategory_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "选择商品分类", false, "");
    }

    @Override
    protected void initData() {
        // Extras are read first because type, derived from apptype, is sent with the first list
        // request further down.
        apptype=getIntent().getIntExtra("apptype",0);
        aparId=getIntent().getIntExtra("aparId",0);
        par_id=getIntent().getIntExtra("par_id",0);
        if(apptype==0){
            type="sp";
        }else if(apptype==1){
          type="wldw";
        }else if(apptype==2){
            type="zy";
        }
        // Pull-to-refresh is off and load-more on, so the list grows only through the load-more
        // listener set in initlistener.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(GoodsSubcategoryListAvtivity.this);
        recyclerviewList.setLayoutManager(gridLayoutManager);
        messagePeopleModuleAdapter = new CategoryListAdapter(this, listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        LinearLayoutManager type1 = new LinearLayoutManager(GoodsSubcategoryListAvtivity.this);
        recyclerviewType1.setLayoutManager(type1);
        adapter1 = new ProductCategoryListAdapter(GoodsSubcategoryListAvtivity.this, productCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);

        LinearLayoutManager type2 = new LinearLayoutManager(GoodsSubcategoryListAvtivity.this);
        recyclerviewType2.setLayoutManager(type2);
        adapter2 = new ProductCategoryListAdapter(GoodsSubcategoryListAvtivity.this, productCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);

        LinearLayoutManager type3 = new LinearLayoutManager(GoodsSubcategoryListAvtivity.this);
        recyclerviewType3.setLayoutManager(type3);
        adapter3 = new ProductCategoryListAdapter(GoodsSubcategoryListAvtivity.this, productCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);
        // The top-level reply arrives as modelType 3 and fills level one; an empty reply resets
        // curcategoryid1 to "0". The unfiltered list request that follows sends parent 0 and the
        // box text, which is empty at this point.
        mPresenter.requestProductCategory(3,0,djtype);//获取顶级分类
        //获取所有
        mPresenter.requestGetCategory(10,type,2,1,0, etSearch.getText().toString());
        etSearch.setHint("搜索");
        // tv_fl and tv_wldw start hidden; initlistener still attaches their click listeners.
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);
        // The add icon stays visible only when the login's getBasedata_product_add value equals 1;
        // any other value hides it.
        if(LoginContext.getJxcPurviewInfoBean().getBasedata_product_add()!=1){
            ivAdd.setVisibility(View.GONE);
        }
        // Keyboard search: empty or whitespace-only text shows a toast and returns false, a tap
        // caught by FastClickUtils is dropped, and otherwise page 1 is requested for the deepest
        // chosen level.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED has the value 0, the same as IME_NULL, so accepting it
                // also covers an enter key from a hardware keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {//点击软键盘搜索
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(GoodsSubcategoryListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    } else {
                        if (FastClickUtils.isFastClick()) {
                            return false;
                        }
                        page = 1;
                        // Parent-id choice shared by every list request: level three if set, else
                        // level two, else level one unless it is "0", else 0 for all categories.
                        // Example: level one "12", level two "34", level three "-1" sends 34.
                        if (!curcategoryid3.equals("-1")) {
                            mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                        } else if (!curcategoryid2.equals("-1")) {
                            mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                            mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                        } else {
                            mPresenter.requestGetCategory(10,type,2,1, 0,etSearch.getText().toString());
                        }
                        // Returning true marks the action as handled so the keyboard's default
                        // handling does not run.
                        return true;
                    }
                }
                return false;
            }
        });
        // Registering the app with the WeChat SDK here is what later lets share hand its request
        // to wxApi.sendReq.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);//你的微信appid
        wxApi.registerApp("YOUR_WX_APP_ID");
        // The reply arrives as modelType 6 and is stored in barcode for share.
        mPresenter.requestCodeWldw(6);
        // Listeners go on last because initlistener attaches click handlers to the adapters
        // created above, which would otherwise still be null.
        initlistener();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadStart(Object reqData, int modelType) {

    }

    @Override
    public void loadSuccess(Object resData, int modelType) {
        if (modelType == 10) {//获取分类列表
            List<CategoryListBean> list = (List<CategoryListBean>) resData;
            // A tag-10 reply with rows switches the load view back to content, undoing any earlier
            // empty state.
            loadViewHelper.showContent();
            // Page 1 replaces the rows and resets the no-more-data flag so load-more can run
            // again; any other page appends and only ends the load-more animation.
            if (page == 1) {
                listDatas.clear();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.finishLoadMore();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
        }  else if (modelType == 2) {
            // Tag 2 reports a successful delete; page 1 is reloaded with the current filter and
            // search text so the removed row disappears.
            CustomToast.showShortGravityCenter("删除成功");
            page=1;
            if (!curcategoryid3.equals("-1")) {
                mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid3),etSearch.getText().toString());
            } else if (!curcategoryid2.equals("-1")) {
                mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid2),etSearch.getText().toString());
            } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid1),etSearch.getText().toString());
            } else {
                mPresenter.requestGetCategory(10,type,2,1, 0,etSearch.getText().toString());
            }
        } else if (modelType == 3) {
        // The synthetic "全部" row with id 0 is inserted at index 0 of the received list before
        // copying, matching the click handlers that treat position 0 as all; the presenter's list
        // must accept add.
        List<ProductCategoryListBean> list = (List<ProductCategoryListBean>) resData;
        ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
        productCategoryListBean.setCategory_id(0);
        productCategoryListBean.setCategory_fullname("全部");
        list.add(0, productCategoryListBean);
        productCategoryListBeans1.addAll(list);
        adapter1.notifyDataSetChanged();
       } else if (modelType == 4) {
            // A new level-two list hides level three, whose rows belonged to the previous
            // level-two choice, and the adapter's selection is set to index 0, the prepended row.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            productCategoryListBeans2.clear();
            List<ProductCategoryListBean> list = (List<ProductCategoryListBean>) resData;
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            list.add(0, productCategoryListBean);
            productCategoryListBeans2.addAll(list);
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        } else if (modelType == 5) {
            // Same pattern one level down: level three is shown, refilled with the prepended row
            // first, and its selection set to index 0.
            recyclerviewType3.setVisibility(View.VISIBLE);
            productCategoryListBeans3.clear();
            List<ProductCategoryListBean> list = (List<ProductCategoryListBean>) resData;
            ProductCategoryListBean productCategoryListBean = new ProductCategoryListBean();
            productCategoryListBean.setCategory_id(0);
            productCategoryListBean.setCategory_fullname("全部");
            list.add(0, productCategoryListBean);
            productCategoryListBeans3.addAll(list);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        }else if (modelType==6){
            // The tag-6 reply is cast to String, so the presenter must deliver it as one.
            barcode=(String)resData;
        }
    }

    @Override
    public void loadFail(Object reqData, int modelType) {
        // Only list failures are handled: load-more ends as failed and reqData, cast to String, is
        // shown as the message; failures of other tags are ignored.
        if (modelType == 10) {
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) reqData);
        }
    }

    @Override
    public void loadEmpty(Object resData, int modelType) {
        if (modelType == 10) {//商品分类列表
            // On page 1 an empty reply clears the rows and shows the empty view; on later pages it
            // only ends the load-more animation and keeps the rows.
            if (page == 1) {
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            } else {
                refreshLayoutMessageList.finishLoadMore();
            }
        } else if (modelType == 3) {
            // No top-level categories: level one falls back to "0", which the parent-id choice
            // reads as no filter.
            curcategoryid1 = "0";
            curcategoryname1 ="";
        } else if (modelType == 4) {
            // The chosen level-one entry has no children: level two becomes "-1" and both lower
            // lists hide, so the level-one id is what later requests send.
            curcategoryid2 = "-1";
            curcategoryname2 ="";
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        } else if (modelType == 5) {
            // The chosen level-two entry has no children: level three becomes "-1" and hides, so
            // the level-two id is sent instead.
            curcategoryid3 = "-1";
            curcategoryname3 ="";
            recyclerviewType3.setVisibility(View.GONE);
        }
    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Retry from the load view repeats page 1 with the current filter and search text.
        page = 1;
        if (!curcategoryid3.equals("-1")) {
            mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3), etSearch.getText().toString());
        } else if (!curcategoryid2.equals("-1")) {
            mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2), etSearch.getText().toString());
        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
            mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1), etSearch.getText().toString());
        } else {
            mPresenter.requestGetCategory(10,type,2,1,0, etSearch.getText().toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled add screen, leaves the list
        // untouched.
        if (resultCode!=RESULT_OK)return;
        switch(requestCode) {
            // 101 is the request code all three add screens are launched with from onClick; after
            // a successful add, page 1 is reloaded so the new entry shows.
            case 101:
                page=1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                } else {
                    mPresenter.requestGetCategory(10,type,2,1, 0,etSearch.getText().toString());
                }
                break;
        }
    }

    /**
     * Filter state kept as strings: level one uses "0" for all, levels two and three use "-1" for
     * unset. Ids go through Integer.parseInt when sent, so they must hold decimal ints; choosing a
     * higher level resets the lower ids, and the names feed the tv_sieve label on confirm.
     */
    String curcategoryid1 = "0";
    String curcategoryid2 = "-1";
    String curcategoryid3 = "-1";
    String curcategoryname1 = "";
    String curcategoryname2 = "";
    String curcategoryname3 = "";
    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // Opens AddGoodsNewActivity with apptype and the deepest chosen level as par_id,
            // falling back to aparId when no level is chosen; code 101 triggers the reload in
            // onActivityResult.
            case R.id.tv_wldw:
                if (FastClickUtils.isFastClick()){
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("apptype",apptype);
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
                break;
            // Same par_id choice as tv_wldw, opening AddClassificationActivity instead.
            case R.id.tv_fl:
                if (FastClickUtils.isFastClick()){
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("apptype",apptype);
                if (!curcategoryid3.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    bundle.putInt("par_id", aparId);
                }
                readyGoForResult(AddClassificationActivity.class, 101, bundle);
                break;
            case R.id.iv_search://搜索
                if (FastClickUtils.isFastClick()) return;
                // Only a truly empty box is rejected here; text of spaces is sent as typed, unlike
                // the trimmed check on the keyboard path.
                if (etSearch.getText().toString().isEmpty()) {
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                }
                page=1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                } else {
                    mPresenter.requestGetCategory(10,type,2,1, 0,etSearch.getText().toString());
                }
                break;
            // Same par_id choice as tv_wldw, opening AddGoodsClassificationActivity instead.
            case R.id.iv_add://新增分类
                if (FastClickUtils.isFastClick()){
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("apptype",apptype);
                if (!curcategoryid3.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid3));
                } else if (!curcategoryid2.equals("-1")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid2));
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid1));
                } else {
                    bundle.putInt("par_id", aparId);
                }
                readyGoForResult(AddGoodsClassificationActivity.class, 101, bundle);
                break;
            case R.id.tv_sieve:
                //开关抽屉
                if (isopen) {
                    drawerLayout.closeDrawers();
                    Drawable drawable= mContext.getResources().getDrawable(R.mipmap.bg_right);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                } else {
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable drawable= mContext.getResources().getDrawable(R.mipmap.bg_left);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            case R.id.tv_reset://重置
                // Reset clears the filter state and hides levels two and three but sends no
                // request; the list changes only on tv_sure.
                recyclerviewType2.setVisibility(View.GONE);
                recyclerviewType3.setVisibility(View.GONE);
                curcategoryid1 = "0";
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
                curcategoryname1 ="";
                curcategoryname2 ="";
                curcategoryname3 ="";
                tvSieve.setText("全部");
                adapter1.setIsSelect(0);
                break;
            case R.id.tv_sure:
                // Applies the filter: tv_sieve shows the name of the deepest chosen level or "全部",
                // page 1 is requested with that id, and the drawer closes. Example: level two "A"
                // chosen and level three unset, the label reads A and A's id is sent.
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    if(curcategoryid1.equals("0")){
                        tvSieve.setText("全部");
                    }else {
                        tvSieve.setText(curcategoryname1);
                    }
                    mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                } else {
                    tvSieve.setText("全部");
                    mPresenter.requestGetCategory(10,type,2,1, 0,etSearch.getText().toString());
                }
                drawerLayout.closeDrawers();
                break;
        }
    }

    /**
     * Needs the views and adapters from initData; every button below routes to this activity's
     * onClick.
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
        // The watcher reloads the list once the search box becomes empty.
        etSearch.addTextChangedListener(watcher);
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//刷新
            }
        });
        // Load-more starts only when the user pulls up at the bottom, not automatically on
        // reaching it.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);//设置在列表滑动到底部时是否自动加载更多
        //上拉加载更多
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more uses the same parent-id choice and search text as every other list
                // request.
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                } else {
                    mPresenter.requestGetCategory(10,type,2,1, 0,etSearch.getText().toString());
                }
            }
        });
        //选中分类后返回
        messagePeopleModuleAdapter.setOnClick(new CategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // The clicked row's id goes back as par_id and its pathname as par_name; position
                // comes from the adapter and indexes listDatas directly.
                Intent intent =new Intent();
                intent.putExtra("par_id",listDatas.get(position).getId());
                intent.putExtra("par_name",listDatas.get(position).getPathname());
                GoodsSubcategoryListAvtivity.this.setResult(RESULT_OK, intent);
                GoodsSubcategoryListAvtivity.this.finish();
            }
        });
        //1级分类点击事件
        adapter1.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Position 0 is the prepended "全部" row: levels two and three hide and nothing is
                // requested. Any other row stores its id and name and asks for its children,
                // answered as modelType 4. Either way the lower ids reset so an old deeper pick
                // cannot override the new level-one choice.
                if (position == 0) {
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1 = "0";
                    curcategoryname1 = "全部";
                } else {
                    curcategoryid1 = productCategoryListBeans1.get(position).getCategory_id() + "";
                    curcategoryname1 = productCategoryListBeans1.get(position).getCategory_fullname();
                    mPresenter.requestProductCategory(4,productCategoryListBeans1.get(position).getCategory_id(),djtype);//获取二级分类
                }
                curcategoryid2 = "-1";
                curcategoryid3 = "-1";
            }
        });
        //2级分类点击事件
        adapter2.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Position 0 keeps level two visible, unsets its id and hides level three; any
                // other row stores its id and name and asks for children, answered as modelType 5.
                if (position ==0) {
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid2 = "-1";
                    curcategoryname2 = "";
                } else {
                    curcategoryid2 = productCategoryListBeans2.get(position).getCategory_id() + "";
                    curcategoryname2 = productCategoryListBeans2.get(position).getCategory_fullname();
                    mPresenter.requestProductCategory(5,productCategoryListBeans2.get(position).getCategory_id(),djtype);//获取三级分类
                }
                curcategoryid3 = "-1";
            }
        });
        //3级分类点击事件
        adapter3.setOnClick(new ProductCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Level three has no further level, so choosing a row only records it; position 0
                // unsets it and hides the level-three list itself.
                if (position ==0) {
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid3 = "-1";
                    curcategoryname3 = "";
                } else {
                    curcategoryid3 = productCategoryListBeans3.get(position).getCategory_id() + "";
                    curcategoryname3 = productCategoryListBeans3.get(position).getCategory_fullname();
                }
            }
        });
        //侧边栏
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            /**
             * 当抽屉滑动状态改变的时候被调用
             */
            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
            /**
             * 当抽屉被滑动的时候调用此方法
             * slideOffset表示 滑动的幅度（0-1）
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
                // isopen turns true only once the drawer is fully open, and tv_sieve reads it to
                // decide between closing and opening.
                isopen = true;
            }
            /**
             * 当一个抽屉完全关闭的时候调用此方法
             */
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                // Any close, by swipe or by tv_sure, restores rlSelectedlist and the right arrow,
                // so the view matches what tv_sieve's close branch sets.
                isopen = false;
                rlSelectedlist.setVisibility(View.VISIBLE);
                Drawable drawable= mContext.getResources().getDrawable(R.mipmap.bg_right);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }
    /**
     * Builds an image LocalMedia whose path and real path are BaseContent.baseUrlShopImag followed
     * by url; TextUtils.isEmpty makes a null or empty url add nothing.
     */
    public void addPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            LocalMedia media = new LocalMedia();
            media.setPath(BaseContent.baseUrlShopImag + url);
            media.setRealPath(BaseContent.baseUrlShopImag + url);
            media.setMimeType("image/jpg");
            media.setChooseModel(PictureConfig.TYPE_IMAGE);
            selectList.add(media);
        }
    }
    // 分享小程序跳转微信
    public void share(String imgUrl,final Bitmap Bitmap,String id) {
        // Builds a WeChat mini-program card and sends it to a chat (WXSceneSession); imgUrl
        // becomes the title and the path carries id and barcode as query parameters. Needs
        // initData first for wxApi, and a null barcode is written into the path as the text
        // "null".
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = "/pages/product/detail?ijumptype=1&id="+id+"&barcode="+barcode;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = imgUrl;                    // 小程序消息title
        msg.description = "示例商城";               // 小程序消息desc
        // The Bitmap argument becomes the card's thumbnail bytes through WxUtil.bmpToByteArray.
        msg.thumbData = WxUtil.bmpToByteArray(Bitmap,true);      // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; //会话
        wxApi.sendReq(req);
    }
    private String buildTransaction(final String type) {
        // Returns the current time in milliseconds as a string, prefixed by type when it is not
        // null; type "img" gives "img" followed by the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Downloads on a new thread because Android refuses network access on the main thread, scales
     * the image to 200 by 220, then posts share back to the UI thread; any failure is only printed
     * and no share happens.
     */
    public void GetImageInputStream(String title,String imageurl,final String id) {
        final String imageurl1 = imageurl;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try { // 创建URL对象
                    URL url = new URL(imageurl1);
                    // 获得连接
                    InputStream is = url.openStream();
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(is);
                        } finally {
                            // The finally closes the stream even when decoding throws.
                            is.close();
                        }
                        // 进行一定的缩放
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 220, true);
                        // The full-size bitmap is recycled once the scaled copy exists; if
                        // decodeStream returned null for undecodable data, createScaledBitmap
                        // throws and the catch ends the attempt.
                        bitmap.recycle();
                        // share is posted back to the UI thread instead of being called from the
                        // worker thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                share(title,thumbBmp,id);
                            }
                        });
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    TextWatcher watcher = new TextWatcher() {
        /**
         * 文本内容改变后触发的事件
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }
        /**
         * 文本内容改变之前触发的事件
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }
        /**
         * 文本内容改变之后触发的事件
         */
        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            // Only an emptied box reloads, returning page 1 under the current filter with no
            // search text; typing characters sends nothing until a search is submitted.
            if(s.length()==0){
                page = 1;
                if (!curcategoryid3.equals("-1")) {
                    mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                } else if (!curcategoryid2.equals("-1")) {
                    mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
                    mPresenter.requestGetCategory(10,type,2,1, Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                } else {
                    mPresenter.requestGetCategory(10,type,2,1, 0,etSearch.getText().toString());
                }
            }
        }
    };

    /**
     * Synchronous GET with a 2-second read timeout; on HTTP 200 the body is read fully into memory
     * and decoded, other codes are logged, and any exception yields null. Being blocking network
     * code, it must run off the main thread.
     */
    public Bitmap getBitmap(String path) {
        InputStream inputStream =null;

        ByteArrayOutputStream out = null;
        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");      //设置请求方式
            conn.setReadTimeout(2 * 1000);      //设置读取超时
            conn.connect();

            if (conn.getResponseCode() == 200) {
                inputStream = conn.getInputStream();
                out = new ByteArrayOutputStream();
                // read returns -1 only at end of stream, so a short read simply loops again with
                // the 8192-byte buffer.
                byte[] buffer = new byte[8192];
                int len = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                byte[] result = out.toByteArray();
                // decodeByteArray returns null for bytes it cannot decode, so callers get null
                // both for failures and for undecodable images.
                return BitmapFactory.decodeByteArray(result, 0, result.length);
            } else {
                Log.e("TAG", "网络连接失败----" + conn.getResponseCode());
            }
        } catch (Exception e) {
        } finally {
            // Both streams are closed in finally, whether the body was decoded, the code was not
            // 200, or an exception was swallowed above.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
