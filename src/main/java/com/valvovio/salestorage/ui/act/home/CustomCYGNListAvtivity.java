/*
 * Builds a screen where the user picks which functions show in a "common functions" list.
 * Permitted functions are grouped by business area, and each item's checked state is restored from
 * JSON saved in SharedPreferences. initData reads the "from" extra and uses it to choose the
 * preference key, the items and the default checked states. It parses the saved groups into
 * indexJYFXListBeans and appends groups to listDatas in a fixed order, filtering each item through
 * isShow and setting its state through isSelect. It then hands listDatas to
 * IndexCYGNOneListAdapter. The presenter is reached only through the retry and load-more paths;
 * loadEmpty handles its empty result against the page counter.
 */
package com.valvovio.salestorage.ui.act.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.IndexCYGNOneListBean;
import com.valvovio.salestorage.bean.IndexCYGNTwoListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.adapter.home.IndexCYGNOneListAdapter;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the CustomJYSJView for the CustomJYSJPresenter made in createPresenter. BaseActivity
 * takes the layout and the load-view container from getLayoutId and getLoadViewId.
 */
public class CustomCYGNListAvtivity extends BaseActivity<CustomJYSJPresenter> implements CustomJYSJView {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.refreshLayout_message_list)
    SmartRefreshLayout refreshLayoutMessageList;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.rl_comtent)
    LinearLayout rlComtent;
    /**
     * Groups in display order. The adapter is given this same list object, so loadEmpty clearing
     * it and then notifying the adapter empties what is on screen.
     */
    private ArrayList<IndexCYGNOneListBean> listDatas = new ArrayList<>();
    IndexCYGNOneListAdapter messagePeopleModuleAdapter;
    /**
     * Starts at 1 and is reset to 1 on retry. loadEmpty reads it to choose between showing the
     * empty state (page 1) and just ending a load-more.
     */
    int page = 1;
    /**
     * Sent as both the start and the end date in every requestHomePageJYReport call made here.
     */
    String date;
    /**
     * Mode from the intent. 1 and 2 choose different preference keys, items, groups and default
     * checked states. Any other value reads no saved state, and since each group is appended only
     * under from 1 or 2, it leaves listDatas empty.
     */
    int from;
    /**
     * Saved groups parsed from JSON. This stays null when nothing is stored, and only isSelect
     * reads it.
     */
    List<IndexCYGNOneListBean> indexJYFXListBeans;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_customjysj_list;
    }

    @Override
    protected int getLoadViewId() {
        return R.id.rl_comtent;
    }

    @Override
    protected CustomJYSJPresenter createPresenter() {
        return new CustomJYSJPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "自定义常用功能", false, "");

    }

    @Override
    protected void initData() {
        // With no "from" extra the screen behaves as mode 1.
        from = getIntent().getIntExtra("from", 1);
        String CYGNOneListString = "";
        // The list is built locally in one pass, so pull-to-refresh and load-more are switched off
        // and the RecyclerView disabled before anything is added.
        refreshLayoutMessageList.setEnableRefresh(false);
        refreshLayoutMessageList.setEnableLoadMore(false);
        recyclerviewList.setEnabled(false);

        // Each mode keeps its own saved selection, so toggles made in one mode never affect the
        // other.
        if (from == 1){
            CYGNOneListString = SharedPreferenceUtil.getInstance().getString("home_cygn");
        }else if (from == 2){
            CYGNOneListString = SharedPreferenceUtil.getInstance().getString("dowork_cygn");
        }

        // An empty or missing string skips parsing and leaves indexJYFXListBeans null, so every
        // isSelect call returns the default passed to it.
        if (!TextUtils.isEmpty(CYGNOneListString)) {
            // The anonymous TypeToken subclass keeps the generic List<IndexCYGNOneListBean> type
            // at runtime, so Gson builds bean objects instead of plain maps.
            Type type = new TypeToken<List<IndexCYGNOneListBean>
                    >() {
            }.getType();
            Gson gson = new Gson();
            indexJYFXListBeans =
                    gson.fromJson(CYGNOneListString, type);
        }  if (from == 2) {
            // This block is a separate if, not an else of the parse above, so it runs whether or
            // not saved state exists. It is the only mode-2 group and comes first, so it sits at
            // the top of the list.
            ArrayList<IndexCYGNTwoListBean> indexCYGNTwoListBeans = new ArrayList<>();
            // An item is added only when its permission flag is exactly 1. The first four
            // base-data items default to checked, and the rest default to unchecked.
            if (isShow(LoginContext.getJxcPurviewInfoBean().getJczl_spxx())){
                String titel1001 = "商品信息";
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean(titel1001, "1001",-1, isSelect("基础资料",titel1001,true),"基础资料"));
            }


            if (isShow(LoginContext.getJxcPurviewInfoBean().getJczl_wldw())){
                String titel1003 = "往来单位";
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean(titel1003, "1003",-1, isSelect("基础资料",titel1003,true),"基础资料"));

            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getJczl_zyxx())){
                String titel1002 = "职员信息";
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean(titel1002, "1002",-1, isSelect("基础资料",titel1002,true),"基础资料"));

            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getJczl_ckxx())){

                String titel1004 = "仓库信息";
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean(titel1004, "1004",-1, isSelect("基础资料",titel1004,true),"基础资料"));

            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getJczl_bmxx())){
                String titel1005 = "部门信息";
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean(titel1005, "1005",-1, isSelect("基础资料",titel1005,false),"基础资料"));

            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getJczl_yhzh())){
                String titel1010 = "银行账户";
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean(titel1010, "1010",-1, isSelect("基础资料",titel1010,false),"基础资料"));

            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getJczl_srlx())){
                String titel1011 = "收入类型";
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean(titel1011, "1011",-1, isSelect("基础资料",titel1011,false),"基础资料"));

            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getJczl_fylx())){
                String titel1012 = "费用类型";
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean(titel1012, "1012",-1, isSelect("基础资料",titel1012,false),"基础资料"));

            }

            // The same eight flags guard the items above, so the group is appended exactly when
            // its list is non-empty and no empty header is shown.
            if (isShow(LoginContext.getJxcPurviewInfoBean().getJczl_spxx())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getJczl_wldw())|| isShow(LoginContext.getJxcPurviewInfoBean().getJczl_ckxx())
                    ||isShow(LoginContext.getJxcPurviewInfoBean().getJczl_zyxx()) || isShow(LoginContext.getJxcPurviewInfoBean().getJczl_bmxx())
                    ||isShow(LoginContext.getJxcPurviewInfoBean().getJczl_yhzh()) || isShow(LoginContext.getJxcPurviewInfoBean().getJczl_srlx())
                    ||isShow(LoginContext.getJxcPurviewInfoBean().getJczl_fylx())){
                listDatas.add(new IndexCYGNOneListBean("基础资料", indexCYGNTwoListBeans));

            }
        }
        // This list is declared at method scope, separate from the block-local list above, and it
        // collects the sales items.
        ArrayList<IndexCYGNTwoListBean> indexCYGNTwoListBeans = new ArrayList<>();
        if (isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsdd())) {
            // Arguments are the item name, a code string, an int, the checked state and the group
            // title. isSelect needs the title and name to equal the saved strings exactly, or it
            // falls back to the default given here.
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("销售订单", "2008",4, isSelect("销售管理","销售订单",false),"销售管理"));
        }
        if (isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsd())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("销售单", "2009",1, isSelect("销售管理","销售单",true),"销售管理"));
        }
        // The only difference between the branches is the default: the sales return item starts
        // unchecked in mode 1 and checked otherwise.
        if (this.from == 1){
            if (isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsthd())) {
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("销售退货单", "2010",2, isSelect("销售管理","销售退货单",false),"销售管理"));
            }
        }else {
            if (isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsthd())) {
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("销售退货单", "2010",2, isSelect("销售管理","销售退货单",true),"销售管理"));
            }
        }

        if (isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_zsd())){
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("赠送单", "2025",60, isSelect("销售管理","赠送单",false),"销售管理"));

        }


        // The sales report item exists only in mode 1, so only the mode-1 group check includes its
        // flag.
        if (this.from == 1){
            if (isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsbb())){
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("销售报表", "30040601",-1, isSelect("销售管理","销售报表",true),"销售管理"));
            }

            // The group condition repeats the item flags. If all five are not 1, the list is empty
            // and no sales group is added.
            if (isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsdd()) || isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsd())
                    ||  isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsthd())
                    ||  isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_zsd()) || isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsbb())){
                listDatas.add(new IndexCYGNOneListBean("销售管理", indexCYGNTwoListBeans));
            }
        }else if (this.from == 2){
            // Mode 2 leaves the report flag out of the check, matching the items built, so a user
            // allowed only the report gets no sales group here.
            if (isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsdd()) || isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsd())
                    ||  isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsthd())
                    ||  isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_zsd())) {
                listDatas.add(new IndexCYGNOneListBean("销售管理", indexCYGNTwoListBeans));
            }
        }
        // A new list is created instead of clearing the old one, because the sales group already
        // holds a reference to it and clearing would empty that group.
        indexCYGNTwoListBeans = new ArrayList<>();

        if (isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhdd())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("进货订单", "2003",8, isSelect("采购管理","进货订单",false),"采购管理"));
        }
        if (isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhd())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("进货单", "2004",5, isSelect("采购管理","进货单",true),"采购管理"));
        }

        // As with sales returns, the purchase return item defaults to unchecked in mode 1 and
        // checked in any other mode.
        if (this.from == 1){
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhthd())) {
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("进货退货单", "2005",6, isSelect("采购管理","进货退货单",false),"采购管理"));
            }
        }else {
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhthd())) {
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("进货退货单", "2005",6, isSelect("采购管理","进货退货单",true),"采购管理"));
            }
        }


        if (isShow(LoginContext.getJxcPurviewInfoBean().getCggl_hzd())){
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("获赠单", "2024",59, isSelect("采购管理","获赠单",false),"采购管理"));

        }

        // The purchase report item and its flag in the group condition apply only in mode 1.
        // Unlike the sales report, it defaults to unchecked.
        if (this.from == 1){
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCggl_cgbb())){
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("采购报表", "300301",-1, isSelect("采购管理","采购报表",false),"采购管理"));
            }

            if (isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhdd()) || isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhd())
                    ||  isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhthd()) ||  isShow(LoginContext.getJxcPurviewInfoBean().getCggl_hzd())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getCggl_cgbb())){
                listDatas.add(new IndexCYGNOneListBean("采购管理", indexCYGNTwoListBeans));
            }
        }else if (this.from == 2){
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhdd()) || isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhd())
                    ||  isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhthd()) ||  isShow(LoginContext.getJxcPurviewInfoBean().getCggl_hzd())){
                listDatas.add(new IndexCYGNOneListBean("采购管理", indexCYGNTwoListBeans));
            }
        }
        // Fresh list for the inventory group, for the same reference reason as above.
        indexCYGNTwoListBeans = new ArrayList<>();
        /**
         * 库存信息
         */
        if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_bsd())) {
            // Inventory document items default to unchecked in every mode, except that stocktaking
            // is checked outside mode 1 and the inventory report is checked in mode 1.
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("报损单", "201701",12, isSelect("库存管理","报损单",false),"库存管理"));
        }
        if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_byd())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("报溢单", "201702",13, isSelect("库存管理","报溢单",false),"库存管理"));
        }

        if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_qtrkd())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("其它入库单", "201703",11, isSelect("库存管理","其它入库单",false),"库存管理"));
        }
        if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_qtckd())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("其它出库单", "201704",10, isSelect("库存管理","其它出库单",false),"库存管理"));
        }

        if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_tjdbd())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("同价调拨单", "201705",15, isSelect("库存管理","同价调拨单",false),"库存管理"));
        }
        if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_bjdbd())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("变价调拨单", "201706",16, isSelect("库存管理","变价调拨单",false),"库存管理"));
        }

        if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_cbdjd())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("成本调价单", "201707",14, isSelect("库存管理","成本调价单",false),"库存管理"));
        }
        // Only the default differs here: the stocktake item is unchecked in mode 1 and checked
        // otherwise.
        if (this.from == 1){
            if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_pdd())) {
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("盘点单", "300512",1, isSelect("库存管理","盘点单",false),"库存管理"));
            }
        }else {
            if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_pdd())) {
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("盘点单", "300512",1, isSelect("库存管理","盘点单",true),"库存管理"));
            }
        }

        if (this.from == 1){
            if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_kcbb())){
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("库存报表", "300501",-1, isSelect("库存管理","库存报表",true),"库存管理"));
            }
            // Nine flags are checked in mode 1 (including the report) and eight in mode 2, each
            // matching the items that mode can add.
            if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_bsd()) || isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_byd())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_qtrkd()) ||  isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_qtckd())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_tjdbd()) ||  isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_bjdbd())
                    ||  isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_cbdjd())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_pdd())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_kcbb())){
                listDatas.add(new IndexCYGNOneListBean("库存管理", indexCYGNTwoListBeans));

            }
        }else if (this.from == 2){
            if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_bsd()) || isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_byd())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_qtrkd()) ||  isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_qtckd())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_tjdbd()) ||  isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_bjdbd())
                    ||  isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_cbdjd())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_pdd())){
                listDatas.add(new IndexCYGNOneListBean("库存管理", indexCYGNTwoListBeans));

            }
        }
        // Fresh list for the finance group, for the same reference reason as above.
        indexCYGNTwoListBeans = new ArrayList<>();
        /**
         * 财务信息
         */
        if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_skd())) {
            // The receipt item defaults to checked in both modes.
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("收款单", "2012",21, isSelect("财务管理","收款单",true),"财务管理"));
        }

        // Payment and cash-expense items default to unchecked in mode 1 and checked otherwise.
        if (this.from == 1){
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_fkd())) {
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("付款单", "2007",22, isSelect("财务管理","付款单",false),"财务管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_xjfyd())) {
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("现金费用单", "201901",17, isSelect("财务管理","现金费用单",false),"财务管理"));
            }
        }else {
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_fkd())) {
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("付款单", "2007",22, isSelect("财务管理","付款单",true),"财务管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_xjfyd())) {
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("现金费用单", "201901",17, isSelect("财务管理","现金费用单",true),"财务管理"));
            }
        }

        // The remaining finance documents, from general expense through funds decrease, default to
        // unchecked in both modes.
        if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_ybfyd())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("一般费用单", "201902",18, isSelect("财务管理","一般费用单",false),"财务管理"));
        }
        if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_qtsrd())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("其它收入单", "201903",19, isSelect("财务管理","其它收入单",false),"财务管理"));
        }
        if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_txcxzz())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("提现存现转账", "201904",20, isSelect("财务管理","提现存现转账",false),"财务管理"));
        }

        if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yskzj())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("应收款增加", "20190701",29, isSelect("财务管理","应收款增加",false),"财务管理"));
        }
        if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yskjs())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("应收款减少", "20190702",28, isSelect("财务管理","应收款减少",false),"财务管理"));
        }
        if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yfkzj())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("应付款增加", "20190703",30, isSelect("财务管理","应付款增加",false),"财务管理"));
        }
        if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yfkjs())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("应付款减少", "20190704",31, isSelect("财务管理","应付款减少",false),"财务管理"));
        }

        if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_zjzj())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("资金增加", "20190705",33, isSelect("财务管理","资金增加",false),"财务管理"));
        }
        if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_zjjs())) {
            indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("资金减少", "20190706",32, isSelect("财务管理","资金减少",false),"财务管理"));
        }
        // The four finance reports exist only in mode 1. Of them, only the unit receivable/payable
        // item defaults to checked.
        if (this.from == 1){
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_dwysyf())){
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("单位应收应付", "300601",-1, isSelect("财务管理","单位应收应付",true),"财务管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_zjzkfx())){
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("资金状况分析", "300707",-1, isSelect("财务管理","资金状况分析",false),"财务管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_lrbb())){
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("利润报表", "300708",-1, isSelect("财务管理","利润报表",false),"财务管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_dzd())){
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("对账单", "300605",-1, isSelect("财务管理","对账单",false),"财务管理"));
            }
            // The mode-1 check covers all sixteen finance flags, reports included. The mode-2
            // check below omits the four report flags.
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_skd()) || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_fkd())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_xjfyd()) ||  isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_ybfyd())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_qtsrd()) ||  isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_txcxzz())
                    ||  isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yskzj()) || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yskjs())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yfkzj()) || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yfkjs())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_zjzj()) || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_zjjs())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_dwysyf())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_zjzkfx()) || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_lrbb())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_dzd())){

                listDatas.add(new IndexCYGNOneListBean("财务管理", indexCYGNTwoListBeans));
            }
        }else if (this.from == 2){
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_skd()) || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_fkd())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_xjfyd()) ||  isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_ybfyd())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_qtsrd()) ||  isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_txcxzz())
                    ||  isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yskzj()) || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yskjs())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yfkzj()) || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yfkjs())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_zjzj()) || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_zjjs())){

                listDatas.add(new IndexCYGNOneListBean("财务管理", indexCYGNTwoListBeans));
            }
        }

        // Fresh list for the last group.
        indexCYGNTwoListBeans = new ArrayList<>();

        /**
         * 其他
         */



        if (this.from == 1){
            // The "other" group exists only in mode 1 and holds a single draft-documents item. It
            // is appended in the same branch that adds that item, so it is never empty.
            if (isShow(LoginContext.getJxcPurviewInfoBean().getQtgn_ywcg())) {
                indexCYGNTwoListBeans.add(new IndexCYGNTwoListBean("草稿单据", "2001",-1, isSelect("其他","草稿单据",true),"其他"));
                listDatas.add(new IndexCYGNOneListBean("其他", indexCYGNTwoListBeans));
            }
        }

        // Hooks up the fully built listDatas. The adapter also gets the mode, and from here on it
        // works on this same list object.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        messagePeopleModuleAdapter = new IndexCYGNOneListAdapter(this, listDatas);
        messagePeopleModuleAdapter.setFrom(this.from);
        recyclerviewList.setAdapter(messagePeopleModuleAdapter);
        // Listeners are attached after the adapter, even though initData has already disabled the
        // gestures that would trigger them.
        initlistener();
    }
    /**
     * Returns an item's saved checked state, or the given default when it cannot be found. For
     * example, saved data [{"销售管理", [{"销售单", false}]}] makes ("销售管理","销售单",true) return false,
     * while ("销售管理","赠送单",false) finds no item and returns the default, false.
     */
    public boolean isSelect(String  title,String receiverPeople,boolean isSelect){
        // With no saved data (null or an empty list), the default is returned at once.
        if (indexJYFXListBeans != null && indexJYFXListBeans.size() !=0){
            boolean is = false;
            boolean isho = true;
            for (int i = 0; i < indexJYFXListBeans.size(); i++) {
                // Group names are compared with equals on the saved name. Only the first group
                // whose name matches is searched.
                if (indexJYFXListBeans.get(i).getName().equals(title)){
                    List<IndexCYGNTwoListBean> indexCYGNTwoListBeans = indexJYFXListBeans.get(i).getList();
                    for (int j = 0; j < indexCYGNTwoListBeans.size(); j++) {
                        if (indexCYGNTwoListBeans.get(j).getName().equals(receiverPeople)){
                            // Marks the item as found and keeps its saved state. The inner break
                            // then stops the search at the first item with that name.
                            isho = false;
                            is = indexCYGNTwoListBeans.get(j).isSelect();
                            break;
                        }
                        // Reset after each non-matching item, so isho ends true when the group has
                        // no such item. It also stays true when the group's list is empty.
                        isho = true;
                    }
                    // Stops after the first matching group even if the item was not in it, so a
                    // later group with the same name is never searched.
                    break;
                }
                // Each group whose name differs keeps isho true, so a missing group also produces
                // the default.
                isho = true;
            }

            // isho true means group or item not found, so the default wins; otherwise the saved
            // state is returned.
            if (isho){
                return isSelect;
            }else {
                return is;
            }
        }
        return isSelect;
    }
    /**
     * These load callbacks do nothing, since the list is built in initData without waiting for the
     * presenter.
     */
    @Override
    public void loadStart(Object tag, int status) {

    }

    @Override
    public void loadSuccess(Object tag, int status) {

    }

    @Override
    public void loadFail(Object tag, int status) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Status 1 means an empty result. On page 1, the list is cleared, the refresh spinner stopped,
     * the empty view shown, and no-more-data reset so a later load-more is still allowed. On later
     * pages, only the load-more footer is closed.
     */
    @Override
    public void loadEmpty(Object tag, int status) {
        if (status == 1 ) {//空数据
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

    /**
     * Base retry handling runs first. Then the page goes back to 1 and the report request is sent
     * again with date as both bounds.
     */
    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
        page = 1;
        mPresenter.requestHomePageJYReport(1, date, date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled, and it closes the screen.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Registers the refresh and load-more handlers. initData has switched both gestures off, so
     * these handlers only fire if the gestures are turned back on.
     */
    private void initlistener() {
        refreshLayoutMessageList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新事件
            }
        });
        // Load-more then happens only through an explicit pull, not automatically when the list is
        // scrolled to its end.
        refreshLayoutMessageList.setEnableAutoLoadMore(false);
        refreshLayoutMessageList.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多事件
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the same first-page request as dealLoadViewRetry, with date as both start
                // and end.
                mPresenter.requestHomePageJYReport(1, date, date);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Permission check used for every item and group. Only a flag of exactly 1 shows the entry; 0,
     * -1, 2 or any other value hides it.
     */
    public boolean isShow(int  code){
        if (code == 1){
            return true;
        }else {
            return false;
        }
    }

}
