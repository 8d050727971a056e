/*
 * Lets the user pick a counterpart-unit category ("wldw") from a paged list and returns its id and
 * path name to the caller as the activity result. The list is fetched through RecordDataPresenter
 * under request code 10. A left drawer holds three cascading level lists fed by codes 3, 4 and 5,
 * and tapping a level entry updates the curcategoryid/curcategoryname pairs and requests the next
 * level down. Each later list query takes its parent id from those pairs, using the deepest level
 * that is set, and adds the search box text. Results come back through loadSuccess or loadEmpty
 * keyed by request code, and the add screens are opened under request 101, whose RESULT_OK
 * triggers a reload.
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
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.BaseDataProductListBean;
import com.valvovio.salestorage.bean.CategoryListBean;
import com.valvovio.salestorage.bean.WldwCategoryListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.WldwCategoryListAdapter;
import com.valvovio.salestorage.ui.adapter.recorddata.CategoryListAdapter;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RecordDataView so the presenter can report each request back through loadStart,
 * loadSuccess, loadFail and loadEmpty, tagged with the request code it was issued under.
 */
public class UnitInformationSubcategoryListAvtivity extends BaseActivity<RecordDataPresenter> implements RecordDataView   {
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.tv_wldw)
    TextView tvWldw;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_serch)
    ImageView ivSerch;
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
    @BindView(R.id.recyclerview_type3)
    RecyclerView recyclerviewType3;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.rlSelectedlist)
    LinearLayout rlSelectedlist;
    /**
     * Backing list of the main RecyclerView. It is only cleared and refilled, never reassigned, so
     * the instance given to CategoryListAdapter in initData is the one that changes, and each
     * change is followed by notifyDataSetChanged.
     */
    private ArrayList<CategoryListBean> listDatas=new ArrayList<>();
    CategoryListAdapter messagePeopleModuleAdapter;
    /**
     * Reset to 1 before every fresh query. loadSuccess and loadEmpty read it to decide between
     * replacing the list and finishing a load-more.
     */
    int page=1;
    /**
     * Parent id received from the caller. It is used only as the fallback par_id for the add
     * screens when no drawer level is chosen.
     */
    int aparId;
    /**
     * Parent id from the caller. It is used only for the first list request in initData; later
     * queries take their parent from the drawer selection.
     */
    int par_id;
    int apptype=1;
    int djtype=0;
    WldwCategoryListAdapter adapter1;
    WldwCategoryListAdapter adapter2;
    WldwCategoryListAdapter adapter3;
    /**
     * Mirrors the drawer state. It is written only by the drawer listener's onDrawerOpened and
     * onDrawerClosed and read by the tv_sieve toggle.
     */
    boolean isopen=false;
    /**
     * Backing lists of the three drawer levels. Each gets a synthetic 全部 entry with id 0 at
     * position 0 when loaded, so position 0 in any level's click handler means no selection at
     * that level.
     */
    List<WldwCategoryListBean> wldwCategoryListBeans1=new ArrayList<>();
    List<WldwCategoryListBean> wldwCategoryListBeans2=new ArrayList<>();
    List<WldwCategoryListBean> wldwCategoryListBeans3=new ArrayList<>();

    /**
     * Level 1 uses "0" for 全部, and levels 2 and 3 use "-1" for nothing chosen; the parent-id
     * cascade skips both. With id1 "12", id2 "-1" and id3 "-1", queries use parent 12, and with
     * all three unset they use 0.
     */
    String curcategoryid1="0";//当前选中的单位分类的id和名字
    String curcategoryid2="-1";//当前选中的单位分类的id和名字
    String curcategoryid3="-1";//当前选中的单位分类的id和名字
    String curcategoryname1="全部";
    String curcategoryname2="全部";
    String curcategoryname3="全部";
    BaseDataProductListBean historyNoticeListBean;
    String type="wldw";//wldw	往来单位分类
    @Override
    protected RecordDataPresenter createPresenter() {
        return new RecordDataPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true,"选择往来单位分类",false,"");
    }

    @Override
    protected void initData() {
        aparId=getIntent().getIntExtra("aparId",0);//从哪个节点添加往来单位进入的这个页面的。
        par_id=getIntent().getIntExtra("par_id",0);

        // Pull-to-refresh is off, so load-more at the bottom is the only gesture-driven reload;
        // the onRefresh handler set later is empty.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        messagePeopleModuleAdapter=new CategoryListAdapter(this,listDatas);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);

        // Each of the three drawer level lists gets its own layout manager and adapter over the
        // matching wldwCategoryListBeans list.
        LinearLayoutManager layoutManager1=new LinearLayoutManager(this);
        recyclerviewType1.setLayoutManager(layoutManager1);
        adapter1 =new WldwCategoryListAdapter(this,wldwCategoryListBeans1);
        recyclerviewType1.setAdapter(adapter1);

        LinearLayoutManager layoutManager2=new LinearLayoutManager(this);
        recyclerviewType2.setLayoutManager(layoutManager2);
        adapter2 =new WldwCategoryListAdapter(this,wldwCategoryListBeans2);
        recyclerviewType2.setAdapter(adapter2);

        LinearLayoutManager layoutManager3=new LinearLayoutManager(this);
        recyclerviewType3.setLayoutManager(layoutManager3);
        adapter3 =new WldwCategoryListAdapter(this,wldwCategoryListBeans3);
        recyclerviewType3.setAdapter(adapter3);

        // Level 1 of the drawer is requested once, here, under code 3. Levels 2 and 3 are only
        // requested when an entry above them is tapped.
        mPresenter.requestWldwCategory(3,0,djtype);
        // The first list load uses the caller's par_id and the still-empty search text, not the
        // drawer cascade.
        mPresenter.requestGetCategory(10,type,2,1,par_id,etSearch.getText().toString());
        etSearch.setHint("搜索");

        // tv_fl and tv_wldw start hidden here, although their click cases stay registered in
        // initlistener.
        tvFl.setVisibility(View.GONE);
        tvWldw.setVisibility(View.GONE);
        //无往来单位增加单位权限，不显示添加单位分类的按钮
        if(LoginContext.getJxcPurviewInfoBean().getBasedata_wldw_add()!=1){
            ivAdd.setVisibility(View.GONE);
        }
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key of a hardware keyboard as well as the soft
                // keyboard's search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_NULL) {
                    // Returning false for blank or whitespace-only text, or when
                    // FastClickUtils.isFastClick() reports true, leaves the event unconsumed, so
                    // the editor's default handling runs.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(UnitInformationSubcategoryListAvtivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (FastClickUtils.isFastClick()) {
                        return false;
                    }
                    // Page is reset before querying so the result replaces the list instead of
                    // being appended.
                    page = 1;
                    //获取最后一级不是0或者-1的作为父节点的id
                    if(!curcategoryid3.equals("-1")){
                        mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                    }else if(!curcategoryid2.equals("-1")){
                        mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                    }else if(!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                        mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                    }else {
                        mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        initlistener();

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_unitinformation_subcategory_list;
    }
    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }
    @Override
    public void loadStart(Object o, int requestCode) {

    }
    @Override
    public void loadSuccess(Object o, int requestCode) {
        if(requestCode==10){//往来单位分类的树形数据
            // The unchecked cast relies on the presenter delivering a List<CategoryListBean> for
            // code 10; any other type fails here with ClassCastException.
            List<CategoryListBean> list= (List<CategoryListBean>) o;
            loadViewHelper.showContent();
            if(page==1){//刷新
                listDatas.clear();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
                // Both finish calls run so that a refresh or a load-more indicator is ended either
                // way. setNoMoreData(false) re-arms load-more after an earlier end-of-data state.
                refreshLayoutMessageList.finishRefresh();
                refreshLayoutMessageList.finishLoadMore();
                refreshLayoutMessageList.setNoMoreData(false);
            }else {//加载更多
                // In this branch new rows are appended after the existing ones instead of
                // replacing them.
                refreshLayoutMessageList.finishLoadMore();
                listDatas.addAll(list);
                messagePeopleModuleAdapter.notifyDataSetChanged();
            }
        }else if(requestCode==2){
            //加载删除往来单位分类数据接口
            CustomToast.showShortGravityCenter("删除成功");
            // After a delete, the list reloads from page 1 with the current cascade parent and
            // search text, so the removed row disappears.
            page=1;
            //获取最后一级不是0或者-1的作为父节点的id
            if(!curcategoryid3.equals("-1")){
                mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
            }else if(!curcategoryid2.equals("-1")){
                mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
            }else if(!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
            }else {
                mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
            }

        }else if(requestCode==3){ //请求往来单位第一级分类数据。
                // The synthetic 全部 entry with id 0 is inserted into the received list itself
                // before it is copied. Level 1 is appended without clearing because it is
                // requested only once, from initData.
                List<WldwCategoryListBean> list= (List<WldwCategoryListBean>) o;
                WldwCategoryListBean wldwCategoryListBean=new WldwCategoryListBean();
                wldwCategoryListBean.setId(0);
                wldwCategoryListBean.setFullname("全部");
                list.add(0,wldwCategoryListBean);
                wldwCategoryListBeans1.addAll(list);
                adapter1.notifyDataSetChanged();
        }else if(requestCode==4){ //请求往来单位第二级分类数据。
            // Showing a fresh level-2 list hides level 3, so a level-3 list left over from the
            // previous level-1 pick is not shown. adapter2.setIsSelect(0) moves the highlight back
            // to the 全部 row.
            recyclerviewType2.setVisibility(View.VISIBLE);
            recyclerviewType3.setVisibility(View.GONE);
            wldwCategoryListBeans2.clear();
            List<WldwCategoryListBean> list= (List<WldwCategoryListBean>) o;
            WldwCategoryListBean wldwCategoryListBean=new WldwCategoryListBean();
            wldwCategoryListBean.setId(0);
            wldwCategoryListBean.setFullname("全部");
            list.add(0,wldwCategoryListBean);
            wldwCategoryListBeans2.addAll(list);
            adapter2.setIsSelect(0);
            adapter2.notifyDataSetChanged();
        }else if(requestCode==5){ //请求往来单位第三级分类数据。
            // Level 3 is cleared and refilled the same way, and its highlight is reset to the 全部
            // row.
            recyclerviewType3.setVisibility(View.VISIBLE);
            wldwCategoryListBeans3.clear();
            List<WldwCategoryListBean> list= (List<WldwCategoryListBean>) o;
            WldwCategoryListBean wldwCategoryListBean=new WldwCategoryListBean();
            wldwCategoryListBean.setId(0);
            wldwCategoryListBean.setFullname("全部");
            list.add(0,wldwCategoryListBean);
            wldwCategoryListBeans3.addAll(list);
            adapter3.setIsSelect(0);
            adapter3.notifyDataSetChanged();
        }

    }
    @Override
    public void loadFail(Object o, int requestCode) {
        if(requestCode==10){//加载树形往来单位数据失败
            // The false argument ends either gesture as failed. The payload is cast to String for
            // the toast, so for code 10 the presenter must pass the error text as o. Failures of
            // codes 2 to 5 are not handled here and leave the screen as it was.
            refreshLayoutMessageList.finishRefresh(false);
            refreshLayoutMessageList.finishLoadMore(false);
            CustomToast.showShortGravityCenter((String) o);
        }
    }
    @Override
    public void loadEmpty(Object o, int requestCode) {

        if(requestCode==10){//加载树形往来单位数据
            if(page==1){//刷新
                listDatas.clear();
                messagePeopleModuleAdapter.notifyDataSetChanged();
                refreshLayoutMessageList.finishRefresh();
                // On an empty first page the old rows are cleared before loadViewHelper shows the
                // empty view, so earlier results are not left behind it.
                loadViewHelper.showEmpty();
                refreshLayoutMessageList.setNoMoreData(false);
            }else {//加载更多
                refreshLayoutMessageList.finishLoadMore();
            }
        }else if(requestCode==3){ //请求往来单位第一级分类数据
            // An empty level-1 result falls back to 全部, which the cascade treats as having no
            // parent.
            curcategoryid1="0";
            curcategoryname1="全部";

        }else if(requestCode==4){ //请求往来单位第二级分类数据
            // With no level-2 entries, the level-1 choice becomes the deepest one, and both lower
            // lists are hidden.
            curcategoryid2="-1";
            curcategoryname2="全部";
            recyclerviewType2.setVisibility(View.GONE);
            recyclerviewType3.setVisibility(View.GONE);
        }else if(requestCode==5){ //请求往来单位第三级分类数据
            // An empty level-3 result leaves level 2 as the deepest selection.
            curcategoryid3="-1";
            curcategoryname3="全部";
            recyclerviewType3.setVisibility(View.GONE);
        }
    }
    @Override
    public void showLoading() {

    }
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        // Retry reloads page 1 with the active category filter.
        page=1;
        if (!curcategoryid3.equals("-1")) {
            mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
        } else if (!curcategoryid2.equals("-1")) {
            mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
        } else if (!curcategoryid1.equals("-1") && !curcategoryid1.equals("0")) {
            mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
        } else {
            mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with RESULT_OK reloads. All three add launches use 101, so an add
        // screen closed without RESULT_OK leaves the list untouched.
        if(resultCode==RESULT_OK){
            if(requestCode==101){
                page=1;
                //获取最后一级不是0或者-1的作为父节点的id
                if(!curcategoryid3.equals("-1")){
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                }else if(!curcategoryid2.equals("-1")){
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                }else if(!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                }else {
                    mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
                }
            }
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_add:
                //添加下级分类
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // The new item's parent follows the same cascade as the queries, except that with
                // nothing chosen it falls back to aparId instead of 0. For example, with only
                // level 1 set to "12", the add screen receives par_id 12.
                Bundle bundle = new Bundle();
                bundle.putInt("apptype", apptype);
                if(!curcategoryid3.equals("-1")){
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid3));
                }else if(!curcategoryid2.equals("-1")){
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid2));
                }
                else if(!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid1));
                }else {
                    bundle.putInt("par_id", aparId);
                }
                readyGoForResult(AddClassificationActivity.class,101, bundle);
                break;

            case R.id.iv_search :
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                if(etSearch.getText().toString().isEmpty()){
                    CustomToast.showShortGravityCenter("请输入搜索内容");
                    return;
                }
                // Page 1, the cascade parent and the typed text form the search query. A drawer
                // selection counts as soon as it is tapped, even before tv_sure is pressed.
                page=1;
                if(!curcategoryid3.equals("-1")){
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                }else if(!curcategoryid2.equals("-1")){
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                }else if(!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                }else {
                    mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
                }
                break;
            case R.id.tv_fl:
                //添加下级分类
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Same launch as iv_add, including the aparId fallback for par_id and request 101.
                bundle = new Bundle();
                bundle.putInt("apptype", apptype);
                if(!curcategoryid3.equals("-1")){
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid3));
                }else if(!curcategoryid2.equals("-1")){
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid2));
                }
                else if(!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid1));
                }else {
                    bundle.putInt("par_id", aparId);
                }
                readyGoForResult(AddClassificationActivity.class, 101,bundle);
                break;
            case R.id.tv_wldw:
                //添加往来单位
                if (FastClickUtils.isFastClick()) {
                    return;
                }

                // Opens AddUnitActivity instead of the classification screen, with par_id chosen
                // by the same cascade and the same request 101.
                bundle = new Bundle();
                bundle.putInt("apptype", apptype);
                if(!curcategoryid3.equals("-1")){
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid3));
                }else if(!curcategoryid2.equals("-1")){
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid2));
                }
                else if(!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                    bundle.putInt("par_id", Integer.parseInt(curcategoryid1));
                }else {
                    bundle.putInt("par_id", aparId);
                }
                readyGoForResult(AddUnitActivity.class, 101,bundle);
                break;

            case R.id.tv_sieve:
                // isopen comes from the drawer listener, so this toggle follows the drawer's
                // actual state even after a swipe. setBounds is needed because
                // setCompoundDrawables draws with the drawable's current bounds; the arrow
                // switches between bg_right and bg_left.
                if(isopen){
                    drawerLayout.closeDrawers();
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                }else {
                    // The selected-list bar is hidden while the drawer is open, and onDrawerClosed
                    // shows it again.
                    rlSelectedlist.setVisibility(View.GONE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_left);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSieve.setCompoundDrawables(null, null, drawable, null);
                }
                break;

            // Reset returns every level to its unselected sentinel and the label to 全部, but it
            // sends no query. The cleared state only takes effect on the next list request, such
            // as the one from tv_sure.
            case R.id.tv_reset:
                recyclerviewType2.setVisibility(View.GONE);
                recyclerviewType3.setVisibility(View.GONE);
                curcategoryid1="0";
                curcategoryid2="-1";
                curcategoryid3="-1";
                curcategoryname1="全部";
                curcategoryname2="全部";
                curcategoryname3="全部";
                tvSieve.setText("全部");
                // Only level 1's highlight is reset here. Levels 2 and 3 are hidden, and their
                // highlights are reset when they are next loaded under codes 4 and 5.
                adapter1.setIsSelect(0);

                break;
            case R.id.tv_sure:
                // Confirming applies the cascade, copies the deepest chosen name onto tv_sieve,
                // queries page 1 and closes the drawer.
                page=1;
                //获取最后等级的非0和-1的做为查询的父级id
                if(!curcategoryid3.equals("-1")){
                    tvSieve.setText(curcategoryname3);
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                }else if(!curcategoryid2.equals("-1")){
                    tvSieve.setText(curcategoryname2);
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                }else if(!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                    if(curcategoryid1.equals("0")){
                        tvSieve.setText("全部");
                    }else {
                        tvSieve.setText(curcategoryname1);
                    }

                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                }else {
                    tvSieve.setText("全部");
                    mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
                }
                drawerLayout.closeDrawers();

                break;
        }
    }
    /**
     * Logs every edit, and only the change to an empty box triggers a query.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            Log.i("onTextChanged",s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged",s.toString());
        }
        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged",s.toString());
            if(s.length()==0){ //清空时刷新列表
                // Clearing the box reloads page 1 with an empty search string under the current
                // cascade parent, which drops a previous search filter.
                page=1;
                //获取最后一级不是0或者-1的作为父节点的id
                if(!curcategoryid3.equals("-1")){
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                }else if(!curcategoryid2.equals("-1")){
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                }else if(!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                }else {
                    mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
                }
            }
        }
    };

    /**
     * Wires the click targets to onClick and installs the text, paging, item and drawer listeners.
     * It is called at the end of initData, after all adapters exist, which the setOnClick calls
     * below need.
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
        etSearch.addTextChangedListener(watcher);
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Auto load-more is off, so the next request is sent only when the user pulls up at the
        // bottom.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        // Load-more reissues the list request with the cascade parent and the current search text.
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //获取最后一级不是0或者-1的作为父节点的id
                if(!curcategoryid3.equals("-1")){
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid3),etSearch.getText().toString());
                }else if(!curcategoryid2.equals("-1")){
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid2),etSearch.getText().toString());
                }else if(!curcategoryid1.equals("-1")&&!curcategoryid1.equals("0")){
                    mPresenter.requestGetCategory(10,type,2,1,Integer.parseInt(curcategoryid1),etSearch.getText().toString());
                }else {
                    mPresenter.requestGetCategory(10,type,2,1,0,etSearch.getText().toString());
                }
            }
        });

        // Tapping a result ends the screen: the caller receives the category id as par_id and its
        // path name as par_name, with RESULT_OK.
        messagePeopleModuleAdapter.setOnClick(new CategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("par_id", listDatas.get(position).getId());
                intent.putExtra("par_name", listDatas.get(position).getPathname());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // A level-1 tap records the choice and fetches level 2 under code 4. Position 0 is the
        // synthetic 全部 row, which hides the lower levels instead of fetching. In both cases levels
        // 2 and 3 are reset to -1, so a deeper choice under the previous level-1 entry does not
        // carry over.
        adapter1.setOnClick(new WldwCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                if(position==0){
                    recyclerviewType2.setVisibility(View.GONE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid1="0";
                    curcategoryname1="全部";
                }else {
                    // Ids are stored as strings built from getId() and turned back into numbers
                    // with Integer.parseInt wherever a parent id is needed.
                    curcategoryid1=wldwCategoryListBeans1.get(position).getId()+"";
                    curcategoryname1=wldwCategoryListBeans1.get(position).getFullname()+"";
                    mPresenter.requestWldwCategory(4,wldwCategoryListBeans1.get(position).getId(),djtype);
                }
                curcategoryid2="-1";
                curcategoryid3 = "-1";
                curcategoryname2 = "全部";
                curcategoryname3 = "全部";
            }
        });
        adapter2.setOnClick(new WldwCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Picking "全部" at level 2 hides level 3, so only the level-1 choice remains in
                // effect.
                if(position==0){
                    recyclerviewType2.setVisibility(View.VISIBLE);
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid2="-1";
                    curcategoryname2="全部";
                }else {
                    // A real level-2 pick fetches level 3 under code 5. Level 3 is reset in every
                    // case, because its list belonged to the previous level-2 entry.
                    curcategoryid2=wldwCategoryListBeans2.get(position).getId()+"";
                    curcategoryname2=wldwCategoryListBeans2.get(position).getFullname()+"";
                    mPresenter.requestWldwCategory(5,wldwCategoryListBeans2.get(position).getId(),djtype);
                }

                curcategoryid3="-1";
                curcategoryname3="全部";
            }
        });
        adapter3.setOnClick(new WldwCategoryListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Level 3 is the deepest level, so a tap here only updates the selection; the 全部
                // row also hides the level-3 list.
                if(position==0){
                    recyclerviewType3.setVisibility(View.GONE);
                    curcategoryid3="-1";
                    curcategoryname3="全部";
                }else {
                    curcategoryid3=wldwCategoryListBeans3.get(position).getId()+"";
                    curcategoryname3=wldwCategoryListBeans3.get(position).getFullname()+"";
                }
            }
        });


        // 绑定监听
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            // 设置菜单滑动监听，滑动过程中会调用多次
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            // 设置菜单打开监听，只调用一次
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                // isopen is set only here and in onDrawerClosed, which keeps the tv_sieve toggle
                // in step with swipes.
                isopen=true;

            }

            // 设置菜单关闭监听，只调用一次
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen=false;
                // Closing, whether by tv_sure, tv_sieve or a swipe, restores the selected-list bar
                // that tv_sieve hid and points the arrow right again.
                rlSelectedlist.setVisibility(View.VISIBLE);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bg_right);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSieve.setCompoundDrawables(null, null, drawable, null);

            }

            // 设置菜单状态监听
            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }
}
