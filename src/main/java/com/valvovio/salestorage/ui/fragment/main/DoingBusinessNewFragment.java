/*
 * Builds a work page from a JSON menu configuration saved in SharedPreferences under "dowork_cygn"
 * and from the permission flags returned by LoginContext.getJxcPurviewInfoBean(). Each time the
 * page is resumed while it is the visible page, onResume refills listDatas, a four-column grid of
 * basic-data entries, and listDatas2, a list of document groups. It then notifies the two adapters
 * that initData bound to those same list objects. isSelect reads the parsed configuration to
 * decide which document entries are kept, and falls back to a default for each entry. Taps on the
 * grid, on group items, on their add buttons and on fixed layout views go through readyGo, usually
 * carrying a title and a djtype in the shared bundle field.
 */
package com.valvovio.salestorage.ui.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseFragment;
import com.valvovio.salestorage.bean.IndexCYGNOneListBean;
import com.valvovio.salestorage.bean.IndexCYGNTwoListBean;
import com.valvovio.salestorage.bean.JxcPurviewInfoBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.checkreport.CheckBillActivity;
import com.valvovio.salestorage.ui.act.checkreport.DraftOrderListAvtivity;
import com.valvovio.salestorage.ui.act.checkreport.FinancialPositionReportAvtivity;
import com.valvovio.salestorage.ui.act.checkreport.KCReportAvtivity;
import com.valvovio.salestorage.ui.act.checkreport.ProfitReportAvtivity;
import com.valvovio.salestorage.ui.act.checkreport.SalesReportAvtivity;
import com.valvovio.salestorage.ui.act.checkreport.UnitYSYFListAvtivity;
import com.valvovio.salestorage.ui.act.dowork.AddSFKFYOrderActivity;
import com.valvovio.salestorage.ui.act.dowork.AddSalesListActivity;
import com.valvovio.salestorage.ui.act.dowork.AddStockOrderActivity;
import com.valvovio.salestorage.ui.act.dowork.SalesOrderListAvtivity;
import com.valvovio.salestorage.ui.act.dowork.StockOrderListAvtivity;
import com.valvovio.salestorage.ui.act.home.CustomCYGNListAvtivity;
import com.valvovio.salestorage.ui.act.home.CustomJYSJListAvtivity;
import com.valvovio.salestorage.ui.act.main.MainPresenter;
import com.valvovio.salestorage.ui.act.main.MainView;
import com.valvovio.salestorage.ui.act.recorddata.CommodityInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.StaffInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.UnitInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.bmxx.BMXXListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.ckxx.CKXXListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.fylxxx.FYLXXXListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.srlxxx.SRLXXXListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.yhzhxx.YHZHXXListAvtivity;
import com.valvovio.salestorage.ui.adapter.dowork.DoworkCYGNOneListAdapter;
import com.valvovio.salestorage.ui.adapter.dowork.DoworkJCZLListAdapter;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MainView for a MainPresenter, but every load callback below is empty, so the lists on
 * this page are built only from local preferences and login permissions.
 */
public class DoingBusinessNewFragment extends BaseFragment<MainPresenter> implements MainView {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    /**
     * Four-column grid of basic-data entries, backed by listDatas through doworkJCZLListAdapter.
     */
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Fixed shortcut rows and their section containers; setFunction shows or hides them from
     * permission flags, and initListener gives the rows click handling in onClick.
     */
    @BindView(R.id.ll_xsd)
    LinearLayout llXsd;
    @BindView(R.id.ll_xsthd)
    LinearLayout llXsthd;
    @BindView(R.id.ll_xs)
    LinearLayout llXs;
    @BindView(R.id.ll_jhd)
    LinearLayout llJhd;
    @BindView(R.id.ll_jhthd)
    LinearLayout llJhthd;
    @BindView(R.id.ll_cg)
    LinearLayout llCg;
    @BindView(R.id.ll_skd)
    LinearLayout llSkd;
    @BindView(R.id.ll_fkd)
    LinearLayout llFkd;
    @BindView(R.id.ll_sfk)
    LinearLayout llSfk;
    @BindView(R.id.ll_xjfyd)
    LinearLayout llXjfyd;
    @BindView(R.id.ll_ybfyd)
    LinearLayout llYbfyd;
    @BindView(R.id.ll_fy)
    LinearLayout llFy;
    @BindView(R.id.ll_pdd)
    LinearLayout llPdd;
    @BindView(R.id.ll_kc)
    LinearLayout llKc;


    /**
     * Add icons beside the fixed rows. In onClick each icon opens a creation screen with the same
     * djtype that its row's history screen uses; for example, iv_jhd and ll_jhd both pass 5.
     */
    @BindView(R.id.iv_xsd)
    ImageView ivXsd;
    @BindView(R.id.iv_xsthd)
    ImageView ivXsthd;
    @BindView(R.id.iv_jhd)
    ImageView ivJhd;
    @BindView(R.id.iv_jhthd)
    ImageView ivJhthd;
    @BindView(R.id.iv_skd)
    ImageView ivSkd;
    @BindView(R.id.iv_fkd)
    ImageView ivFkd;
    @BindView(R.id.iv_xjfyd)
    ImageView ivXjfyd;
    @BindView(R.id.iv_ybfyd)
    ImageView ivYbfyd;
    @BindView(R.id.iv_pdd)
    ImageView ivPdd;

    @BindView(R.id.tv_dy)
    TextView tvDy;


    /**
     * Hosts the grouped document list backed by listDatas2 through doworkCYGNListAdapter.
     */
    @BindView(R.id.recyclerview_list2)
    RecyclerView recyclerviewList2;
    /**
     * Heading above the basic-data grid; onResume hides it together with recyclerviewList when
     * listDatas ends up empty after filtering.
     */
    @BindView(R.id.tv_jczl)
    TextView tv_jczl;
    @BindView(R.id.tv_zjxsje)
    TextView tvZjxsje;
    @BindView(R.id.tv_zjjhje)
    TextView tvZjjhje;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doingbusinessnew;
    }

    /**
     * The presenter receives this fragment as its view; the callbacks it could invoke have no
     * effect here.
     */
    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }


    /**
     * Lets page visibility drive the refresh. When the page becomes visible while the fragment is
     * already resumed, onResume runs again and rebuilds both lists from the current preferences
     * and permissions. When the page is hidden, onPause runs. If the page becomes visible before
     * it is resumed, nothing happens here, because the lifecycle onResume that follows passes its
     * getUserVisibleHint check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    @Override
    protected void initToolbar(Bundle bundle) {

    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    /**
     * Rebuilds both lists on every visible resume, in this order: parse the saved configuration,
     * fill and filter the grid, build the four document groups, then prune unselected entries.
     * isSelect depends on indexJYFXListBeans being parsed first in the same pass.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A resumed fragment that is not the visible page skips the rebuild; setUserVisibleHint
        // triggers it later, when the page is shown.
        if (getUserVisibleHint()) {
            // JSON of IndexCYGNOneListBean groups, each holding IndexCYGNTwoListBean items with a
            // select flag.
            String cygn=SharedPreferenceUtil.getInstance().getString("dowork_cygn");

            // Both lists are cleared in place rather than replaced, because the adapters created
            // in initData hold these same list objects; assigning new lists would leave the
            // adapters showing the old contents.
            listDatas2.clear();

            listDatas.clear();
            // An empty or missing string leaves indexJYFXListBeans as it is. Otherwise Gson parses
            // the JSON with a TypeToken, so the elements come out typed as IndexCYGNOneListBean
            // instead of generic maps lost to type erasure.
            if (TextUtils.isEmpty(cygn)) {

            } else {
                Gson gson = new Gson();
                indexJYFXListBeans = gson.fromJson(cygn,
                        new TypeToken<List<IndexCYGNOneListBean>>() {
                        }.getType());
            }
            // Any configuration with at least one group takes the else branch, even one with no
            // "基础资料" group. In that case listDatas stays empty and the grid is hidden further
            // down.
            if(indexJYFXListBeans==null||indexJYFXListBeans.size()==0){
                // no saved configuration: show the default basic data entries
                listDatas.add(new IndexCYGNTwoListBean("商品信息", "1001", -1, true,
               "基础资料"));
                listDatas.add(new IndexCYGNTwoListBean("往来单位", "1003", -1, true,
                        "基础资料"));
                listDatas.add(new IndexCYGNTwoListBean("职员信息", "1002", -1, true,
                        "基础资料"));
                listDatas.add(new IndexCYGNTwoListBean("仓库信息", "1004", -1, true,
                        "基础资料"));
            }else{
                // Only groups named "基础资料" contribute, and from them only the items whose select
                // flag is set, in their saved order. getName() is called on every saved group and
                // getList() on each matching group, so the parsed data must supply both.
                for(IndexCYGNOneListBean indexCYGNOneListBean: indexJYFXListBeans){
                    if(indexCYGNOneListBean.getName().equals("基础资料")){
                        List<IndexCYGNTwoListBean> indexCYGNTwoListBeans=indexCYGNOneListBean.getList();
                      for(IndexCYGNTwoListBean indexCYGNTwoListBean:indexCYGNTwoListBeans){
                          if(indexCYGNTwoListBean.isSelect()){
                              listDatas.add(indexCYGNTwoListBean);
                          }
                      }
                    }
                }
            }

            // Walks backward so that remove(j) does not shift the indexes still to be visited;
            // with four entries, removing index 2 leaves indexes 0 and 1 in place. An entry is
            // dropped when its name is one of the eight basic-data names and the matching
            // permission flag is not exactly 1. Entries with other names are kept.
            if (listDatas != null && listDatas.size() > 0) {
                for (int j = listDatas.size() - 1; j >= 0; j--) {
                    if (listDatas.get(j).getName().equals("商品信息") && LoginContext.getJxcPurviewInfoBean().getJczl_spxx() != 1) {
                        listDatas.remove(j);
                    } else if (listDatas.get(j).getName().equals("往来单位") && LoginContext.getJxcPurviewInfoBean().getJczl_wldw() != 1) {
                        listDatas.remove(j);
                    } else if (listDatas.get(j).getName().equals("职员信息") && LoginContext.getJxcPurviewInfoBean().getJczl_zyxx() != 1) {
                        listDatas.remove(j);
                    } else if (listDatas.get(j).getName().equals("仓库信息") && LoginContext.getJxcPurviewInfoBean().getJczl_ckxx() != 1) {
                        listDatas.remove(j);
                    } else if (listDatas.get(j).getName().equals("部门信息") && LoginContext.getJxcPurviewInfoBean().getJczl_bmxx() != 1) {
                        listDatas.remove(j);
                    } else if (listDatas.get(j).getName().equals("银行账户") && LoginContext.getJxcPurviewInfoBean().getJczl_yhzh() != 1) {
                        listDatas.remove(j);
                    } else if (listDatas.get(j).getName().equals("收入类型") && LoginContext.getJxcPurviewInfoBean().getJczl_srlx() != 1) {
                        listDatas.remove(j);
                    } else if (listDatas.get(j).getName().equals("费用类型") && LoginContext.getJxcPurviewInfoBean().getJczl_fylx() != 1) {
                        listDatas.remove(j);
                    }
                }
            }

            if (listDatas == null || listDatas.size() == 0) {
                tv_jczl.setVisibility(View.GONE);
                recyclerviewList.setVisibility(View.GONE);
            } else {
                tv_jczl.setVisibility(View.VISIBLE);
                recyclerviewList.setVisibility(View.VISIBLE);
            }

            // Notifies the grid only after clearing, filling and filtering are all done, so it
            // redraws once with the final list.
            doworkJCZLListAdapter.notifyDataSetChanged();


            // Each document entry is added only when its permission flag is 1. Its select flag
            // comes from isSelect, and the last argument is the default used when the saved
            // configuration does not mention the entry. The third argument equals the djtype that
            // onClick passes for the same document; for example, 销售单 uses 1 here and in the ll_xsd
            // case. With no configuration, 销售单 and 销售退货单 start selected, while 销售订单 and 赠送单 start
            // unselected.
            List<IndexCYGNTwoListBean> listDatasxs = new ArrayList<>();
            if (isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsdd())) {
                listDatasxs.add(new IndexCYGNTwoListBean("销售订单", "2008", 4, isSelect("销售管理", "销售订单", false),"销售管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsd())) {
                listDatasxs.add(new IndexCYGNTwoListBean("销售单", "2009", 1, isSelect("销售管理", "销售单", true),"销售管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsthd())) {
                listDatasxs.add(new IndexCYGNTwoListBean("销售退货单", "2010", 2, isSelect("销售管理", "销售退货单", true),"销售管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_zsd())) {
                listDatasxs.add(new IndexCYGNTwoListBean("赠送单", "2025", 60, isSelect("销售管理", "赠送单", false),"销售管理"));
            }

            // The group is added when at least one of its four flags is 1, which is exactly when
            // listDatasxs is non-empty. The condition repeats the flags checked above, so a new
            // entry must add its flag in both places. The same holds for each group below.
            if(isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsdd())||isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsd())
                    ||isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_xsthd())||isShow(LoginContext.getJxcPurviewInfoBean().getXsgl_zsd())){
                listDatas2.add(new IndexCYGNOneListBean("销售管理", listDatasxs));
            }
//////////////////////////////////////////////采购管理//////////////////////////////////////////////////
            List<IndexCYGNTwoListBean> listDatasjh = new ArrayList<>();
            // With no configuration, 进货单 and 进货退货单 start selected, while 进货订单 and 获赠单 start
            // unselected; 进货单 carries djtype 5, matching ll_jhd and iv_jhd in onClick.
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhdd())) {
                listDatasjh.add(new IndexCYGNTwoListBean("进货订单", "2003", 8, isSelect("采购管理", "进货订单", false),"采购管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhd())) {
                listDatasjh.add(new IndexCYGNTwoListBean("进货单", "2004", 5, isSelect("采购管理", "进货单", true),"采购管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhthd())) {
                listDatasjh.add(new IndexCYGNTwoListBean("进货退货单", "2005", 6, isSelect("采购管理", "进货退货单", true),"采购管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCggl_hzd())) {
                listDatasjh.add(new IndexCYGNTwoListBean("获赠单", "2024", 59, isSelect("采购管理", "获赠单", false),"采购管理"));
            }
            if(isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhdd())||isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhd())
                    ||isShow(LoginContext.getJxcPurviewInfoBean().getCggl_jhthd())||isShow(LoginContext.getJxcPurviewInfoBean().getCggl_hzd())){
                listDatas2.add(new IndexCYGNOneListBean("采购管理", listDatasjh));
            }

/////////////////////////////////////////////库存管理/////////////////////////////////////////////////
            List<IndexCYGNTwoListBean> listDatas5 = new ArrayList<>();
            // Every inventory entry except 盘点单 defaults to unselected. 盘点单 uses code "300512", and
            // the callbacks for that code ignore the entry's djtype, put 1 themselves, and open
            // the stock-order screens instead of the generic order screens.
            if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_bsd())) {
                listDatas5.add(new IndexCYGNTwoListBean("报损单", "201701", 12, isSelect("库存管理", "报损单", false),"库存管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_byd())) {
                listDatas5.add(new IndexCYGNTwoListBean("报溢单", "201702", 13, isSelect("库存管理", "报溢单", false),"库存管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_qtrkd())) {
                listDatas5.add(new IndexCYGNTwoListBean("其它入库单", "201703", 11, isSelect("库存管理", "其它入库单", false),"库存管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_qtckd())) {
                listDatas5.add(new IndexCYGNTwoListBean("其它出库单", "201704", 10, isSelect("库存管理", "其它出库单", false),"库存管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_tjdbd())) {
                listDatas5.add(new IndexCYGNTwoListBean("同价调拨单", "201705", 15, isSelect("库存管理", "同价调拨单", false),"库存管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_bjdbd())) {
                listDatas5.add(new IndexCYGNTwoListBean("变价调拨单", "201706", 16, isSelect("库存管理", "变价调拨单", false),"库存管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_cbdjd())) {
                listDatas5.add(new IndexCYGNTwoListBean("成本调价单", "201707", 14, isSelect("库存管理", "成本调价单", false),"库存管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_pdd())) {
                listDatas5.add(new IndexCYGNTwoListBean("盘点单", "300512", 1, isSelect("库存管理", "盘点单", true),"库存管理"));
            }
            // Eight flags are tested here, one for each possible inventory entry above.
            if(isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_bsd())||isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_byd())
                    ||isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_qtrkd())||isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_qtckd())
                    ||isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_tjdbd())||isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_bjdbd())
                    ||isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_cbdjd())||isShow(LoginContext.getJxcPurviewInfoBean().getKcgl_pdd())){
                listDatas2.add(new IndexCYGNOneListBean("库存管理", listDatas5));
            }

/////////////////////////////////////////////财务管理/////////////////////////////////////////////////
            List<IndexCYGNTwoListBean> listDatas4 = new ArrayList<>();
            // With no configuration, 收款单, 付款单 and 现金费用单 start selected and the other nine finance
            // entries start unselected. The djtypes 21, 22, 17 and 18 match the fixed finance rows
            // in onClick.
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_skd())) {
                listDatas4.add(new IndexCYGNTwoListBean("收款单", "2012", 21, isSelect("财务管理", "收款单", true),"财务管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_fkd())) {
                listDatas4.add(new IndexCYGNTwoListBean("付款单", "2007", 22, isSelect("财务管理", "付款单", true),"财务管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_xjfyd())) {
                listDatas4.add(new IndexCYGNTwoListBean("现金费用单", "201901", 17, isSelect("财务管理", "现金费用单", true),"财务管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_ybfyd())) {
                listDatas4.add(new IndexCYGNTwoListBean("一般费用单", "201902", 18, isSelect("财务管理", "一般费用单", false),"财务管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_qtsrd())) {
                listDatas4.add(new IndexCYGNTwoListBean("其它收入单", "201903", 19, isSelect("财务管理", "其它收入单", false),"财务管理"));
            }

            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_txcxzz())) {
                listDatas4.add(new IndexCYGNTwoListBean("提现存现转账", "201904", 20, isSelect("财务管理", "提现存现转账", false),"财务管理"));
            }
            // The six entries with eight-digit codes are routed by their exact code strings in
            // both adapter callbacks, so these strings must match there.
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yskzj())) {
                listDatas4.add(new IndexCYGNTwoListBean("应收款增加", "20190701", 29, isSelect("财务管理", "应收款增加", false),"财务管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yskjs())) {
                listDatas4.add(new IndexCYGNTwoListBean("应收款减少", "20190702", 28, isSelect("财务管理", "应收款减少", false),"财务管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yfkzj())) {
                listDatas4.add(new IndexCYGNTwoListBean("应付款增加", "20190703", 30, isSelect("财务管理", "应付款增加", false),"财务管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yfkjs())) {
                listDatas4.add(new IndexCYGNTwoListBean("应付款减少", "20190704", 31, isSelect("财务管理", "应付款减少", false),"财务管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_zjzj())) {
                listDatas4.add(new IndexCYGNTwoListBean("资金增加", "20190705", 33, isSelect("财务管理", "资金增加", false),"财务管理"));
            }
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_zjjs())) {
                listDatas4.add(new IndexCYGNTwoListBean("资金减少", "20190706", 32, isSelect("财务管理", "资金减少", false),"财务管理"));
            }
            // Twelve flags are tested here, one for each finance entry above.
            if (isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_skd()) || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_fkd())
                    || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_xjfyd()) || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_ybfyd()) ||
                    isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_qtsrd()) || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_txcxzz())||
                    isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yskzj()) || isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yskjs())||isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yfkzj())
            ||isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_yfkjs())||isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_zjzj())||isShow(LoginContext.getJxcPurviewInfoBean().getCwgl_zjjs())) {
                listDatas2.add(new IndexCYGNOneListBean("财务管理", listDatas4));
            }






            // Prunes the groups from the last one back. In each group, items whose select flag is
            // false are removed from last to first, and a group left with no items, or with a null
            // list, is removed as well. Example: a 销售管理 group with 销售订单 unselected and 销售单
            // selected keeps only 销售单; if both were unselected, the whole group would be removed.
            if (listDatas2 != null & listDatas2.size() > 0) {
                for (int i = listDatas2.size() - 1; i >= 0; i--) {
                    if (listDatas2.get(i).getList() != null && listDatas2.size() > 0) {
                        for (int j = listDatas2.get(i).getList().size() - 1; j >= 0; j--) {
                            if (!listDatas2.get(i).getList().get(j).isSelect()) {
                                listDatas2.get(i).getList().remove(j);
                            }
                        }
                        if (listDatas2.get(i).getList() == null || listDatas2.get(i).getList().size() == 0) {
                            listDatas2.remove(i);
                        }
                    } else {
                        listDatas2.remove(i);
                    }
                }

            }

            // Notifies the grouped adapter once, after all four groups are built and pruned.
            doworkCYGNListAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Only the value 1 counts as granted; 0, negative numbers and every other value hide the
     * entry.
     */
    public boolean isShow(int type) {
        if (type == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Looks up the saved select flag of item name2 inside group name1. It returns the default f
     * when there is no saved configuration, no group named name1, or no item named name2 in that
     * group. Example: with saved groups [销售管理: 销售单 false], isSelect("销售管理", "销售单", true) returns
     * false, isSelect("销售管理", "赠送单", false) returns the default false, and isSelect("采购管理", "进货单",
     * true) returns true.
     */
    public boolean isSelect(String name1,String name2, boolean f) {
        if(indexJYFXListBeans==null||indexJYFXListBeans.size()==0){
            return  f;
        }else{
            // n stays 1 until an item name matches, and g holds the matched flag. n becomes 0 only
            // right before the inner break, so a later non-matching item cannot reset it.
            int n=1;
            boolean g=false;
            for(IndexCYGNOneListBean indexCYGNOneListBean: indexJYFXListBeans){
                if(indexCYGNOneListBean.getName().equals(name1)){
                    List<IndexCYGNTwoListBean> indexCYGNTwoListBeans=indexCYGNOneListBean.getList();
                    for(IndexCYGNTwoListBean indexCYGNTwoListBean:indexCYGNTwoListBeans){
                        if(indexCYGNTwoListBean.getName().equals(name2)){
                            g=indexCYGNTwoListBean.isSelect();
                            n=0;
                            break;
                        }else{
                            n=1;
                        }
                    }
                    // The search stops after the first group with this name even when the item is
                    // not in it, so a second group with the same name is never checked.
                    break;
                }else{
                    n=1;
                }
            }
            // n == 1 means nothing matched, so the caller's default is returned; otherwise the
            // saved flag g replaces it.
            if(n==1){
                return  f;
            }else{
                f=g;
                return  f;
            }
        }

    }

    /**
     * The presenter callbacks below have no effect; this page shows no loading state and handles
     * no results.
     */
    @Override
    public void loadStart(Object tag, int id) {

    }

    @Override
    public void loadSuccess(Object object, int id) {

    }

    @Override
    public void loadFail(Object tag, int id) {

    }

    @Override
    public void loadEmpty(Object tag, int id) {

    }


    @Override
    public void showLoading() {

    }


    /**
     * Both adapters are created in initData over listDatas and listDatas2, and onResume only
     * notifies them, so initData has to run before the first visible onResume.
     */
    DoworkJCZLListAdapter doworkJCZLListAdapter;
    DoworkCYGNOneListAdapter doworkCYGNListAdapter;
    /**
     * One Bundle is shared by every navigation in this fragment. Keys are overwritten, never
     * cleared, so a key such as "title", "from" or "isShowScan" put for one screen stays in the
     * bundle for later navigations that do not set it.
     */
    Bundle bundle =new Bundle();

    /**
     * Parsed saved configuration. It is null until a non-empty preference is parsed, and isSelect
     * reads it during the same onResume pass.
     */
    List<IndexCYGNOneListBean> indexJYFXListBeans;

    @Override
    protected void initData() {

        // The grid adapter receives listDatas itself, the list onResume later clears and refills,
        // so no new adapter is needed on refresh.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerviewList.setLayoutManager(gridLayoutManager);
        doworkJCZLListAdapter = new DoworkJCZLListAdapter(getActivity(), listDatas);
        recyclerviewList.setAdapter(doworkJCZLListAdapter);




        // The grouped list is vertical, one row per group, and its adapter receives listDatas2
        // itself for the same reason.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        recyclerviewList2.setLayoutManager(linearLayoutManager2);
        doworkCYGNListAdapter = new DoworkCYGNOneListAdapter(getActivity(), listDatas2);
        recyclerviewList2.setAdapter(doworkCYGNListAdapter);








        // Listeners are attached last, because initListener calls setOnClick and setOnAdd on the
        // adapters created just above.
        initListener();


    }
    /**
     * Entries for the basic-data grid. The same instance is held by doworkJCZLListAdapter, and the
     * code only mutates it, never reassigns it.
     */
    List<IndexCYGNTwoListBean> listDatas = new ArrayList<>();

    /**
     * Document groups for recyclerviewList2, also only mutated so that doworkCYGNListAdapter keeps
     * seeing its contents.
     */
    List<IndexCYGNOneListBean> listDatas2 = new ArrayList<>();
    /**
     * Registers this fragment as the click listener for the fixed rows, icons and tv_more, all
     * handled in onClick, then installs three adapter callbacks: grid taps, group item taps and
     * group add buttons.
     */
    public void initListener() {
        llXsd.setOnClickListener(this);
        ivXsd.setOnClickListener(this);
        llXsthd.setOnClickListener(this);
        ivXsthd.setOnClickListener(this);
        llJhd.setOnClickListener(this);
        llJhthd.setOnClickListener(this);
        llSkd.setOnClickListener(this);
        ivSkd.setOnClickListener(this);
        llFkd.setOnClickListener(this);
        ivFkd.setOnClickListener(this);
        llXjfyd.setOnClickListener(this);
        ivXjfyd.setOnClickListener(this);
        llYbfyd.setOnClickListener(this);
        ivYbfyd.setOnClickListener(this);
        llPdd.setOnClickListener(this);
        ivPdd.setOnClickListener(this);

        ivJhd.setOnClickListener(this);
        ivJhthd.setOnClickListener(this);
        llXs.setOnClickListener(this);
        tvMore.setOnClickListener(this);

        // Grid taps are routed by the entry's permission code string. The four default entries
        // carry 1001, 1003, 1002 and 1004, and a code not listed here does nothing. position
        // indexes listDatas as it is after onResume filtering.
        doworkJCZLListAdapter.setOnClick(new DoworkJCZLListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                if (listDatas.get(position).getPermission().equals("1001")) {
                    readyGo(CommodityInformationListAvtivity.class);
                } else if (listDatas.get(position).getPermission().equals("1003")) {
                    readyGo(UnitInformationListAvtivity.class);
                } else if (listDatas.get(position).getPermission().equals("1002")) {
                    readyGo(StaffInformationListAvtivity.class);
                } else if (listDatas.get(position).getPermission().equals("1004")) {
                    readyGo(CKXXListAvtivity.class);
                } else if (listDatas.get(position).getPermission().equals("1005")) {
                    readyGo(BMXXListAvtivity.class);
                } else if (listDatas.get(position).getPermission().equals("1010")) {
                    readyGo(YHZHXXListAvtivity.class);
                } else if (listDatas.get(position).getPermission().equals("1011")) {
                    readyGo(SRLXXXListAvtivity.class);
                } else if (listDatas.get(position).getPermission().equals("1012")) {
                    readyGo(FYLXXXListAvtivity.class);
                }
            }
        });


        // Group item taps arrive as a code plus a djtype. Most codes open SalesOrderListAvtivity
        // with a history title and that djtype. Others open their own screens, either with
        // specific bundle keys or with no bundle, and a code not listed does nothing.
        doworkCYGNListAdapter.setOnClick(new DoworkCYGNOneListAdapter.onClick() {
            @Override
            public void onClick(String type,int djtype) {
                if (type.equals("2008")) {
                    bundle.putString("title", "销售订单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                } else if (type.equals("2009")) {
                    bundle.putString("title", "销售单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                } else if (type.equals("2010")) {
                    bundle.putString("title", "销售退货单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                }else if (type.equals("2025")) {
                    bundle.putString("title", "赠送单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                } else if (type.equals("30040601")) {
                    bundle.putString("from", "sales");
                    readyGo(SalesReportAvtivity.class,bundle);
                }else if (type.equals("2003")) {
                    bundle.putString("title", "进货订单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                } else if (type.equals("2004")) {
                    bundle.putString("title", "进货单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                } else if (type.equals("2005")) {
                    bundle.putString("title", "进货退货单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                } else if (type.equals("2024")) {
                    bundle.putString("title", "获赠单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                }else if (type.equals("300301")) {
                    bundle.putString("from", "buy");
                    readyGo(SalesReportAvtivity.class,bundle);
                }else if (type.equals("201701")) {
                    bundle.putString("title", "报损单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                } else if (type.equals("201702")) {
                    bundle.putString("title", "报溢单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                } else if (type.equals("201703")) {
                    bundle.putString("title", "其他入库单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                } else if (type.equals("201704")) {
                    bundle.putString("title", "其他出库单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                } else if (type.equals("201705")) {
                    bundle.putString("title", "同价调拨单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                } else if (type.equals("201706")) {
                    bundle.putString("title", "变价调拨单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                } else if (type.equals("201707")) {
                    bundle.putString("title", "成本调价单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                }else if (type.equals("300512")) {
                    // djtype is fixed at 1 for the stock-order list instead of the djtype the
                    // adapter passes; ll_pdd in onClick does the same.
                    bundle.putInt("djtype", 1);
                    readyGo(StockOrderListAvtivity.class,bundle);
                } else if (type.equals("300501")) {
                    // Only this branch sets isShowScan, and the value stays true in the shared
                    // bundle for later navigations.
                    bundle.putBoolean("isShowScan", true);
                    readyGo(KCReportAvtivity.class,bundle);
                }else if (type.equals("2012")) {
                    bundle.putString("title", "收款单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                } else if (type.equals("2007")) {
                    bundle.putString("title", "付款单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                } else if (type.equals("201901")) {
                    bundle.putString("title", "现金费用单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                } else if (type.equals("201902")) {
                    bundle.putString("title", "一般费用单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                }else if (type.equals("201903")) {
                    bundle.putString("title", "其它收入单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                }else if (type.equals("201904")) {
                    bundle.putString("title", "提现存现转账单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                }else if (type.equals("20190701")) {
                    bundle.putString("title", "应收款增加单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                }else if (type.equals("20190702")) {
                    bundle.putString("title", "应收款减少单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                }else if (type.equals("20190703")) {
                    bundle.putString("title", "应付款增加单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                }else if (type.equals("20190704")) {
                    bundle.putString("title", "应付款减少单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                }else if (type.equals("20190705")) {
                    bundle.putString("title", "资金增加单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                }else if (type.equals("20190706")) {
                    bundle.putString("title", "资金减少单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                }
                else if (type.equals("300601")) {
                    // These report and draft screens are opened without the bundle.
                    readyGo(UnitYSYFListAvtivity.class);
                } else if (type.equals("300707")) {
                    readyGo(FinancialPositionReportAvtivity.class);
                } else if (type.equals("300708")) {
                    readyGo(ProfitReportAvtivity.class);
                } else if (type.equals("300605")) {
                    readyGo(CheckBillActivity.class);
                }
                else if (type.equals("2001")) {
                    readyGo(DraftOrderListAvtivity.class);
                }
            }
        });

        // Add buttons map the same codes to creation screens, passing the entry's djtype
        // unchanged. Sales, purchase and inventory documents open AddSalesListActivity, 盘点单 opens
        // AddStockOrderActivity with djtype 1, and finance documents open AddSFKFYOrderActivity.
        doworkCYGNListAdapter.setOnAdd(new DoworkCYGNOneListAdapter.onAdd(){
            @Override
            public void onAdd(String type,int djtype) {
                if (type.equals("2008")) {
                    bundle.putString("title", "新增销售订单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                } else if (type.equals("2009")) {
                    bundle.putString("title", "新增销售单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                } else if (type.equals("2010")) {
                    bundle.putString("title", "新增销售退货单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                } else if (type.equals("2025")) {
                    bundle.putString("title", "新增赠送单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                } else if (type.equals("2003")) {
                    bundle.putString("title", "新增进货订单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                } else if (type.equals("2004")) {
                    bundle.putString("title", "新增进货单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                } else if (type.equals("2005")) {
                    bundle.putString("title", "新增进货退货单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                } else if (type.equals("2024")) {
                    bundle.putString("title", "新增获赠单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                } else if (type.equals("201701")) {
                    bundle.putString("title", "新增报损单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                } else if (type.equals("201702")) {
                    bundle.putString("title", "新增报溢单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                } else if (type.equals("201703")) {
                    bundle.putString("title", "新增其它入库单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                } else if (type.equals("201704")) {
                    bundle.putString("title", "新增其他出库单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                } else if (type.equals("201705")) {
                    bundle.putString("title", "新增同价调拨单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                } else if (type.equals("201706")) {
                    bundle.putString("title", "新增变价调拨单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                } else if (type.equals("201707")) {
                    bundle.putString("title", "新增成本调价单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                } else if (type.equals("300512")) {
                    bundle.putInt("djtype", 1);
                    readyGo(AddStockOrderActivity.class,bundle);
                }else if (type.equals("2012")) {
                    bundle.putString("title", "新增收款单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                } else if (type.equals("2007")) {
                    bundle.putString("title", "新增付款单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                } else if (type.equals("201901")) {
                    bundle.putString("title", "新增现金费用单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                } else if (type.equals("201902")) {
                    bundle.putString("title", "新增一般费用单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                }else if (type.equals("201903")) {
                    bundle.putString("title", "新增其它收入单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                }else if (type.equals("201904")) {
                    bundle.putString("title", "新增提现存现转账单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                }else if (type.equals("20190701")) {
                    bundle.putString("title", "新增应收款增加单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                }else if (type.equals("20190702")) {
                    bundle.putString("title", "新增应收款减少单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                }else if (type.equals("20190703")) {
                    bundle.putString("title", "新增应付款增加单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                }else if (type.equals("20190704")) {
                    bundle.putString("title", "新增应付款减少单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                }else if (type.equals("20190705")) {
                    bundle.putString("title", "新增资金增加单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                }else if (type.equals("20190706")) {
                    bundle.putString("title", "新增资金减少单");
                    bundle.putInt("djtype", djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                }
            }
        });


    }




    /**
     * Handles the views registered in initListener and matches on view id. Each fixed row opens a
     * history list, and its icon opens the matching creation screen with the same djtype.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens CustomCYGNListAvtivity with "from" stored as the int 2; the report callbacks
            // store a String under the same key.
            case R.id.tv_more:
                bundle.putInt("from",2);
                readyGo(CustomCYGNListAvtivity.class,bundle);
                break;

            case R.id.tv_custom:
                readyGo(CustomJYSJListAvtivity.class);
                break;

            case R.id.ll_xsthd:
                bundle.putString("title", "销售退货单历史");
                bundle.putInt("djtype", 2);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;
            case R.id.ll_jhd:
                bundle.putString("title", "进货单历史");
                bundle.putInt("djtype", 5);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;
            case R.id.ll_jhthd:
                bundle.putString("title", "进货退货单历史");
                bundle.putInt("djtype", 6);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;
            // Unlike the other rows, no title is put here; the stock-order list receives only
            // djtype 1.
            case R.id.ll_pdd:
                bundle.putInt("djtype", 1);
                readyGo(StockOrderListAvtivity.class,bundle);
                break;
            case R.id.ll_skd:
                bundle.putString("title", "收款单历史");
                bundle.putInt("djtype", 21);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;
            case R.id.ll_fkd:
                bundle.putString("title", "付款单历史");
                bundle.putInt("djtype", 22);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;
            case R.id.ll_xjfyd:
                bundle.putString("title", "现金费用单历史");
                bundle.putInt("djtype", 17);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;

            case R.id.ll_ybfyd:
                bundle.putString("title", "一般费用单历史");
                bundle.putInt("djtype", 18);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;

            case R.id.ll_xsd:
                bundle.putString("title", "销售单历史");
                bundle.putInt("djtype", 1);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;


            // Creation screen for 销售单, using djtype 1, the value ll_xsd uses for its history list.
            case R.id.iv_xsd:
                bundle.putString("title", "新增销售单");
                bundle.putInt("djtype", 1);
                readyGo(AddSalesListActivity.class,bundle);

                break;
            case R.id.iv_xsthd:
                bundle.putString("title", "新增销售退货单");
                bundle.putInt("djtype", 2);
                readyGo(AddSalesListActivity.class,bundle);

                break;
            case R.id.iv_jhd:
                bundle.putString("title", "新增进货单");
                bundle.putInt("djtype", 5);
                readyGo(AddSalesListActivity.class,bundle);

                break;
            case R.id.iv_jhthd:
                bundle.putString("title", "新增进货退货单");
                bundle.putInt("djtype", 6);
                readyGo(AddSalesListActivity.class,bundle);

                break;
            // Finance icons open AddSFKFYOrderActivity rather than AddSalesListActivity, with the
            // djtypes 21, 22, 17 and 18 used by their rows.
            case R.id.iv_skd:
                bundle.putString("title", "新增收款单");
                bundle.putInt("djtype", 21);
                readyGo(AddSFKFYOrderActivity.class,bundle);

                break;
            case R.id.iv_fkd:
                bundle.putString("title", "新增付款单");
                bundle.putInt("djtype", 22);
                readyGo(AddSFKFYOrderActivity.class,bundle);

                break;
            case R.id.iv_xjfyd:
                bundle.putString("title", "新增现金费用单");
                bundle.putInt("djtype", 17);
                readyGo(AddSFKFYOrderActivity.class,bundle);

                break;
            case R.id.iv_ybfyd:
                bundle.putString("title", "新增一般费用单");
                bundle.putInt("djtype", 18);
                readyGo(AddSFKFYOrderActivity.class,bundle);

                break;
            case R.id.iv_pdd:
                bundle.putInt("djtype", 1);
                readyGo(AddStockOrderActivity.class,bundle);

                break;

        }
    }


    /**
     * Shows or hides the fixed shortcut sections from a second set of permission getters (getXsd,
     * getJhd and so on), not the getXsgl_ style flags used in onResume. Here any non-zero value
     * counts as granted, while isShow requires exactly 1. For each pair of flags, the outer
     * container is hidden when both are 0; otherwise it is shown and each row follows its own
     * flag.
     */
    public void setFunction() {
        JxcPurviewInfoBean jxcPurviewInfoBean = LoginContext.getJxcPurviewInfoBean();

        // Example: getXsd() == 1 and getXsthd() == 0 shows llXs and llXsd and hides llXsthd; both
        // 0 hides llXs, and with it both rows.
        if (jxcPurviewInfoBean.getXsd() == 0 && jxcPurviewInfoBean.getXsthd() == 0) {
            llXs.setVisibility(View.GONE);
        } else {
            llXs.setVisibility(View.VISIBLE);
            if (jxcPurviewInfoBean.getXsd() == 0) {
                llXsd.setVisibility(View.GONE);
            } else {
                llXsd.setVisibility(View.VISIBLE);
            }
            if (jxcPurviewInfoBean.getXsthd() == 0) {
                llXsthd.setVisibility(View.GONE);
            } else {
                llXsthd.setVisibility(View.VISIBLE);
            }
        }

        if (jxcPurviewInfoBean.getJhd() == 0 && jxcPurviewInfoBean.getJhthd() == 0) {
            llCg.setVisibility(View.GONE);
        } else {
            llCg.setVisibility(View.VISIBLE);
            if (jxcPurviewInfoBean.getJhd() == 0) {
                llJhd.setVisibility(View.GONE);
            } else {
                llJhd.setVisibility(View.VISIBLE);
            }
            if (jxcPurviewInfoBean.getJhthd() == 0) {
                llJhthd.setVisibility(View.GONE);
            } else {
                llJhthd.setVisibility(View.VISIBLE);
            }
        }

        // llSfk contains the 收款单 and 付款单 rows and follows the same rule as the sales pair.
        if (jxcPurviewInfoBean.getSkd() == 0 && jxcPurviewInfoBean.getFkd() == 0) {

            llSfk.setVisibility(View.GONE);
        } else {
            llSfk.setVisibility(View.VISIBLE);
            if (jxcPurviewInfoBean.getSkd() == 0) {
                llSkd.setVisibility(View.GONE);
            } else {
                llSkd.setVisibility(View.VISIBLE);
            }
            if (jxcPurviewInfoBean.getFkd() == 0) {
                llFkd.setVisibility(View.GONE);
            } else {
                llFkd.setVisibility(View.VISIBLE);
            }
        }
        // llFy contains the two expense rows, with the same both-zero rule.
        if (jxcPurviewInfoBean.getXjfyd() == 0 && jxcPurviewInfoBean.getYbfyd() == 0) {
            llFy.setVisibility(View.GONE);
        } else {
            llFy.setVisibility(View.VISIBLE);
            if (jxcPurviewInfoBean.getXjfyd() == 0) {
                llXjfyd.setVisibility(View.GONE);
            } else {
                llXjfyd.setVisibility(View.VISIBLE);
            }
            if (jxcPurviewInfoBean.getYbfyd() == 0) {
                llYbfyd.setVisibility(View.GONE);
            } else {
                llYbfyd.setVisibility(View.VISIBLE);
            }
        }
        // Inventory has a single flag, so llKc follows getPdd alone and no inner rows are toggled.
        if (jxcPurviewInfoBean.getPdd() == 0) {

            llKc.setVisibility(View.GONE);
        } else {
            llKc.setVisibility(View.VISIBLE);

        }

    }
}
