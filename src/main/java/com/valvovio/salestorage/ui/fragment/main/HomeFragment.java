/*
 * Drives a screen with a two-column grid of business figures for a chosen date range, a list of
 * shortcut entries, fixed shortcut buttons and a dismissible banner. Whenever the fragment is both
 * resumed and visible, onResume asks MainPresenter for the figures with result code 1. It also
 * rebuilds the shortcut list from the "home_cygn" preference or a built-in default, drops entries
 * the LoginContext permissions reject, and moves entries with djtype -1 to the end. loadSuccess
 * takes the figures, merges them with the layout cached under "home_jyfx" and pads the grid to an
 * even count. The range dialog, the two chained date pickers and the date helpers write begindate
 * and enddate, which every later request reads. Taps pass a target activity class and the shared
 * Bundle, carrying title and djtype, to readyGo.
 */
package com.valvovio.salestorage.ui.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.valvovio.salestorage.bean.IndexJYFXListBean;
import com.valvovio.salestorage.bean.JxcPurviewInfoBean;
import com.valvovio.salestorage.bean.SelectDataListBean;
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
import com.valvovio.salestorage.ui.act.me.NewsReleaseListAvtivity;
import com.valvovio.salestorage.ui.adapter.home.IndexCYGNThreeListAdapter;
import com.valvovio.salestorage.ui.adapter.home.IndexJYFXListAdapter;
import com.valvovio.salestorage.ui.widget.datepicker.CustomDatePicker;
import com.valvovio.salestorage.ui.widget.dialog.DialogLeftAndSelectDataBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogSelectTimeCallBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.valvovio.salestorage.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Of the MainView callbacks, only loadSuccess does any work here, and only when the code is 1;
 * loadStart, loadFail, loadEmpty and showLoading have empty bodies.
 */
public class HomeFragment extends BaseFragment<MainPresenter> implements MainView {

    /**
     * Views bound by ButterKnife from fragment_home. In the fixed shortcut area each ll_* row
     * opens a history list and each iv_* icon opens an add screen; initListener wires both kinds
     * to this fragment and onClick tells them apart by view id.
     */
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_jhd)
    ImageView ivJhd;//进货单
    @BindView(R.id.iv_jhthd)
    ImageView ivJhthd;//进货退货单
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_xsd)
    ImageView ivXsd;//销售单
    @BindView(R.id.iv_xsthd)
    ImageView ivXsthd;//销售退货单
    @BindView(R.id.tv_zjjhje)
    TextView tvZjjhje;
    @BindView(R.id.tv_zjxsje)
    TextView tvZjxsje;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.recyclerview_list2)
    RecyclerView recyclerviewList2;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_dy)
    TextView tvDy;
    /**
     * Banner row. initData shows or hides it from the "index_show" preference, iv_close hides it
     * and stores false, and tapping it opens a news list.
     */
    @BindView(R.id.rl_xsxd)
    RelativeLayout rlXsxd;
    /**
     * Group containers. setFunction hides a whole group when neither of its document types is
     * permitted; the rows inside a group (llXsd, llJhd and so on) are toggled one by one there.
     */
    @BindView(R.id.ll_cg)
    LinearLayout llCg;
    @BindView(R.id.ll_xs)
    LinearLayout llXs;
    @BindView(R.id.ll_sfk)
    LinearLayout llSfk;
    @BindView(R.id.ll_fy)
    LinearLayout llFy;
    @BindView(R.id.ll_kc)
    LinearLayout llKc;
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
    @BindView(R.id.ll_xsd)
    LinearLayout llXsd;
    @BindView(R.id.ll_xsthd)
    LinearLayout llXsthd;
    @BindView(R.id.ll_jhd)
    LinearLayout llJhd;
    @BindView(R.id.ll_jhthd)
    LinearLayout llJhthd;
    @BindView(R.id.ll_skd)
    LinearLayout llSkd;
    @BindView(R.id.ll_fkd)
    LinearLayout llFkd;
    @BindView(R.id.ll_xjfyd)
    LinearLayout llXjfyd;
    @BindView(R.id.ll_ybfyd)
    LinearLayout llYbfyd;
    @BindView(R.id.ll_pdd)
    LinearLayout llPdd;

    /**
     * A single Bundle is reused for most navigations from this fragment. Each branch puts "title"
     * and "djtype" (or "from", "isShowScan") before readyGo, so keys put by an earlier tap stay in
     * this object unless a later put replaces them.
     */
    Bundle bundle = new Bundle();

    /**
     * Both adapters are built in initData around listDatas and listDatas2, and they hold those
     * same list objects. That is why loadSuccess and onResume clear and refill the lists in place
     * and then call notifyDataSetChanged instead of assigning new lists.
     */
    IndexJYFXListAdapter indexJYFXListAdapter;
    IndexCYGNThreeListAdapter indexCYGNThreeListAdapter;
    /**
     * Grid items from the report request, capped and padded by loadSuccess.
     */
    List<IndexJYFXListBean> listDatas = new ArrayList<>();
    /**
     * Shortcut entries after the cache or default list has been filtered by permission and
     * reordered in onResume.
     */
    List<IndexCYGNTwoListBean> listDatas2 = new ArrayList<>();
    /**
     * The ten range options. Each id equals its position in the list, and the tv_time dialog
     * callback branches on that position.
     */
    List<SelectDataListBean> sjList = new ArrayList<>();

    /**
     * Four-digit year captured once, in the constructor. The 本年 and 去年 options build their ranges
     * from this value, so they keep using the year in which the fragment was created.
     */
    private int mYear;
    Date mDate;
    /**
     * Two pickers chained for a custom range: the first picks the start and then opens the second,
     * which picks the end and fires the request.
     */
    private CustomDatePicker mDateStartPicker;
    private CustomDatePicker mDateStartPicker2;
    /**
     * The range sent with every report request. Both start as today in initData, and both are
     * empty strings after the 所有 option or after cancelling the first picker.
     */
    String begindate;
    String enddate;

    public HomeFragment() {
        mDate = new Date(System.currentTimeMillis());
        // Date.getYear() counts years from 1900, so adding 1900 gives the calendar year.
        mYear = mDate.getYear() + 1900;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * Covers pager-style hosts where a resumed fragment can still be hidden. onResume only loads
     * when the hint is true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the hint turns true before the fragment is resumed, nothing is called here; the real
        // onResume that follows later sees the hint and loads.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips all reloading while hidden, so an off-screen page sends no request and does not
        // rebuild its lists.
        if(getUserVisibleHint()){
            // Code 1 routes the presenter's answer to the code == 1 branch of loadSuccess. The
            // page argument is 1 and the current begindate/enddate are sent, so a range chosen
            // earlier survives a resume.
            mPresenter.requestHomePageJYReport(1,begindate,enddate);

            //从缓存里面拿出常用功能
            String json = SharedPreferenceUtil.getInstance().getString("home_cygn");
            listDatas2.clear();
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                List<IndexCYGNOneListBean> goodsSelected = gson.fromJson(json, new TypeToken<List<IndexCYGNOneListBean>>(){}.getType());
                if(goodsSelected!=null&&goodsSelected.size()>0) {
                    for (IndexCYGNOneListBean bean : goodsSelected) {
                        List<IndexCYGNTwoListBean> list = bean.getList();
                        for (IndexCYGNTwoListBean seconBean : list) {
                            if (seconBean.isSelect()) {
                                listDatas2.add(seconBean);
                            }
                        }
                    }
                }
            } else {
                // Built-in shortcuts used while no "home_cygn" entry has been saved. The third
                // argument is djtype: documents carry their type (1, 5, 21, the same numbers
                // onClick uses), while reports and the draft entry carry -1.
                listDatas2.clear();
                listDatas2.add(new IndexCYGNTwoListBean("销售单","2009",1,true,"销售管理"));
                listDatas2.add(new IndexCYGNTwoListBean("销售报表","30040601",-1,true,"销售管理"));
                listDatas2.add(new IndexCYGNTwoListBean("进货单","2004",5,true,"采购管理"));
                listDatas2.add(new IndexCYGNTwoListBean("库存报表","300501",-1,true,"库存管理"));
                listDatas2.add(new IndexCYGNTwoListBean("收款单","2012",21,true,"财务管理"));
                listDatas2.add(new IndexCYGNTwoListBean("单位应收应付","300601",-1,true,"财务管理"));
                listDatas2.add(new IndexCYGNTwoListBean("草稿单据","2001",-1,true,"其他"));
            }

            if(listDatas2!=null&&listDatas2.size()>0) {
                // Walks from the end so that remove(i) only shifts elements the loop has already
                // visited; walking forwards would skip the entry right after each removal.
                for (int i = listDatas2.size()-1; i >=0; i--) {
                    //限制业务查询
                    if(listDatas2.get(i).getName().equals("销售订单")){
                        // Each known name is kept only when its permission flag equals exactly 1;
                        // 0 or any other value removes it. Names not listed in this chain are
                        // always kept. For example, if getXsgl_xsd() returns 0, 销售单 is dropped
                        // from both a cached and a default list.
                        if(LoginContext.getJxcPurviewInfoBean().getXsgl_xsdd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("销售单")){
                        if(LoginContext.getJxcPurviewInfoBean().getXsgl_xsd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("销售退货单")){
                        if(LoginContext.getJxcPurviewInfoBean().getXsgl_xsthd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("赠送单")){
                        if(LoginContext.getJxcPurviewInfoBean().getXsgl_zsd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("销售报表")){
                        if(LoginContext.getJxcPurviewInfoBean().getXsgl_xsbb()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("进货订单")){
                        if(LoginContext.getJxcPurviewInfoBean().getCggl_jhdd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("进货单")){
                        if(LoginContext.getJxcPurviewInfoBean().getCggl_jhd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("进货退货单")){
                        if(LoginContext.getJxcPurviewInfoBean().getCggl_jhthd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("获赠单")){
                        if(LoginContext.getJxcPurviewInfoBean().getCggl_hzd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("采购报表")){
                        if(LoginContext.getJxcPurviewInfoBean().getCggl_cgbb()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("报损单")){
                        if(LoginContext.getJxcPurviewInfoBean().getKcgl_bsd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("报溢单")){
                        if(LoginContext.getJxcPurviewInfoBean().getKcgl_byd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("其它入库单")){
                        if(LoginContext.getJxcPurviewInfoBean().getKcgl_qtrkd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("其它出库单")){
                        if(LoginContext.getJxcPurviewInfoBean().getKcgl_qtckd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("同价调拨单")){
                        if(LoginContext.getJxcPurviewInfoBean().getKcgl_tjdbd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("变价调拨单")){
                        if(LoginContext.getJxcPurviewInfoBean().getKcgl_bjdbd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("成本调价单")){
                        if(LoginContext.getJxcPurviewInfoBean().getKcgl_cbdjd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("盘点单")){
                        if(LoginContext.getJxcPurviewInfoBean().getKcgl_pdd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("库存报表")){
                        if(LoginContext.getJxcPurviewInfoBean().getKcgl_kcbb()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("收款单")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_skd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("付款单")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_fkd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("现金费用单")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_xjfyd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("一般费用单")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_ybfyd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("其它收入单")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_qtsrd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("提现存现转账")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_txcxzz()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("应收款增加")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_yskzj()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("应收款减少")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_yskjs()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("应付款增加")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_yfkzj()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("应付款减少")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_yfkjs()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("资金增加")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_zjzj()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("资金减少")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_zjjs()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("单位应收应付")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_dwysyf()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("资金状况分析")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_zjzkfx()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("利润报表")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_lrbb()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("对账单")){
                        if(LoginContext.getJxcPurviewInfoBean().getCwgl_dzd()!=1) {
                            listDatas2.remove(i);
                        }
                    } else if(listDatas2.get(i).getName().equals("草稿单据")){
                        if(LoginContext.getJxcPurviewInfoBean().getQtgn_ywcg()!=1) {
                            listDatas2.remove(i);
                        }
                    }
                }
            }

            // Splits entries into document entries (djtype other than -1) and -1 entries, keeping
            // the relative order within each part. The default list [销售单 1, 销售报表 -1, 进货单 5, 库存报表
            // -1, 收款单 21, 单位应收应付 -1, 草稿单据 -1] becomes 销售单, 进货单, 收款单, followed by the four -1
            // entries.
            if(listDatas2!=null&&listDatas2.size()>0) {  //单据类在前，其余在后
                List<IndexCYGNTwoListBean> listCommons = new ArrayList<>();
                List<IndexCYGNTwoListBean> listDraft = new ArrayList<>();
                for (IndexCYGNTwoListBean bean : listDatas2) {
                    if(bean.getDjtype()==-1){
                        listDraft.add(bean);
                    } else {
                        listCommons.add(bean);
                    }
                }
                listDatas2.clear();
                listDatas2.addAll(listDraft);
                // Inserting at index 0 after the -1 entries have been appended puts the document
                // entries in front without another pass.
                listDatas2.addAll(0, listCommons);
            }
            // indexCYGNThreeListAdapter is only created in initData, so this call depends on
            // initData having run before the first visible resume.
            indexCYGNThreeListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        // Two columns, which is why loadSuccess pads an odd item count with a blank cell.
        GridLayoutManager gm = new GridLayoutManager(getActivity(), 2);
        recyclerviewList.setLayoutManager(gm);
        indexJYFXListAdapter = new IndexJYFXListAdapter(getActivity(), listDatas);
        recyclerviewList.setAdapter(indexJYFXListAdapter);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerviewList2.setLayoutManager(llm);
        indexCYGNThreeListAdapter = new IndexCYGNThreeListAdapter(getActivity(), listDatas2);
        recyclerviewList2.setAdapter(indexCYGNThreeListAdapter);

        // The default range is today to today, which matches option 0 (今日) of sjList.
        begindate = TimeUtils.getTimeYMD();
        enddate = TimeUtils.getTimeYMD();
        // The order here must match the position checks in the tv_time dialog callback: 0 to 8
        // compute a range and 9 opens the custom pickers.
        sjList.add(new SelectDataListBean(0, "今日", false));
        sjList.add(new SelectDataListBean(1, "昨日", false));
        sjList.add(new SelectDataListBean(2, "本周", false));
        sjList.add(new SelectDataListBean(3, "上周", false));
        sjList.add(new SelectDataListBean(4, "本月", false));
        sjList.add(new SelectDataListBean(5, "上月", false));
        sjList.add(new SelectDataListBean(6, "本年", false));
        sjList.add(new SelectDataListBean(7, "去年", false));
        sjList.add(new SelectDataListBean(8, "所有", false));
        sjList.add(new SelectDataListBean(9, "自定义", false));

        // TimeUtils.initCutoffDatePicker receives the still-null field and returns the picker,
        // which is stored here. The second picker is assigned just below, before either callback
        // can run.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(getActivity(), mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void cancel() {
                // Cancelling the start date clears both ends and reloads, which gives the same
                // request as the 所有 option.
                begindate="";
                enddate="";
                Log.e("selecttime",begindate+"   "+enddate);
                mPresenter.requestHomePageJYReport(1,begindate,enddate);
            }

            @Override
            public void sure(String startDate) {
                begindate=startDate;
                // A chosen start does not reload yet; the end picker opens on today and its
                // callbacks send the request.
                mDateStartPicker2.show(TimeUtils.getTimeYMD());
            }
        });

        mDateStartPicker2 = TimeUtils.initCutoffDatePicker(getActivity(), mDateStartPicker2, new DialogSelectTimeCallBack() {
            @Override
            public void cancel() {
                // Cancelling only the end keeps the chosen begindate and sends an empty enddate.
                enddate="";
                Log.e("selecttime",begindate+"   "+enddate);
                mPresenter.requestHomePageJYReport(1,begindate,enddate);
            }

            @Override
            public void sure(String endDate) {
                enddate=endDate;
                Log.e("selecttime",begindate+"   "+enddate);
                mPresenter.requestHomePageJYReport(1,begindate,enddate);
            }
        });

        // Defaults to true, so the banner shows until iv_close stores false.
        boolean show = SharedPreferenceUtil.getInstance().getBoolean("index_show",true);
        if(show){
            rlXsxd.setVisibility(View.VISIBLE);
        } else {
            rlXsxd.setVisibility(View.GONE);
        }

        initListener();
    }

    private void doOnAddOrOnclick(String code, int djtype, int actionType) {

    }

    @Override
    public void loadStart(Object tips, int code) {

    }

    @Override
    public void loadSuccess(Object data, int code) {
        // Only code 1, the report request sent from onResume and from the date callbacks, is
        // handled. The data is cast without a check, so the presenter must deliver a
        // List<IndexJYFXListBean> for this code.
        if (code == 1) {
            List<IndexJYFXListBean> beanList = (List<IndexJYFXListBean>) data;
            //从缓存里面拿出经营数据的配置
            String json = SharedPreferenceUtil.getInstance().getString("home_jyfx");
            listDatas.clear();
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                List<IndexJYFXListBean> goodsSelected = gson.fromJson(json, new TypeToken<List<IndexJYFXListBean>>() {
                }.getType());
                // For each cached item, the first server item with the same key replaces it; a
                // cached key the server no longer returns keeps its stored copy. If cache [A, C]
                // meets server [A', B', C'], the grid shows A', C', and B' is left out.
                if (beanList != null && beanList.size() > 0) {
                    //去缓存的跟服务返回的匹配一下
                    for (IndexJYFXListBean cacheBean : goodsSelected) {
                        boolean isMatch = false;
                        //再重新查找匹配
                        for (IndexJYFXListBean serviceBean : beanList) {
                            if (serviceBean.getKey().equals(cacheBean.getKey())) {
                                listDatas.add(serviceBean);
                                isMatch = true;
                                break;
                            }
                        }
                        if (!isMatch) { //服务器上没有数据，用缓存里面的数据
                            listDatas.add(cacheBean);
                        }
                    }
                } else { //显示缓存里面的数据
                    // With a cache but a null or empty server list, the cached items are shown as
                    // they are.
                    listDatas.addAll(goodsSelected);
                }
            } else {
                // First run without a cache: the server order is used and at most the first seven
                // items are kept. A null or empty server list leaves the grid empty and saves
                // nothing.
                if (beanList != null && beanList.size() > 0) {
                    if (beanList != null && beanList.size() > 0) {
                        for (int i = 0; i < beanList.size(); i++) {
                            // The loop still visits every index but adds only 0 to 6. A server
                            // list of 10 items gives 7 items here.
                            if(i<7) {
                                listDatas.add(beanList.get(i));
                            }
                        }
                        // The cache is written before padding, so the blank cell added below is
                        // never stored; later cached loads are padded again each time.
                        SharedPreferenceUtil.getInstance().setString("home_jyfx", JsonUtil.toJson(listDatas));
                    }
                }
            }
            if (listDatas != null && listDatas.size() > 0) {
                // The blank goes in at index 1, so with 2 columns the first item sits alone on the
                // first row and the rest fill full rows: 7 items become 8, and a single item
                // becomes [item, blank], since add at index equal to size is allowed.
                if (listDatas.size() % 2 != 0) {
                    //奇数个时补一个空项
                    listDatas.add(1, new IndexJYFXListBean("",""));
                }
            }
            indexJYFXListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadFail(Object fail, int code) {

    }

    @Override
    public void loadEmpty(Object empty, int code) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Every fixed shortcut view and the header controls send their taps to onClick(View) on this
     * fragment. Shortcut-list entries instead get the two adapter callbacks below, one for opening
     * a list and one for adding a document.
     */
    public void initListener(){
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
        tvCustom.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        rlXsxd.setOnClickListener(this);

        // The adapter reports the entry's code string and djtype. Document codes open
        // SalesOrderListAvtivity with a history title and the entry's own djtype; report codes go
        // to their own screens. A code that is not listed does nothing.
        indexCYGNThreeListAdapter.setOnClick(new IndexCYGNThreeListAdapter.onClick() {
            @Override
            public void onClick(String v,int djtype) {
                if(v.equals("2008")){ //销售订单
                    bundle.putString("title","销售订单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("2009")){ //销售单
                    bundle.putString("title","销售单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("2010")){ //销售退货单
                    bundle.putString("title","销售退货单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("2025")){ //赠送单
                    bundle.putString("title","赠送单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("30040601")){ //销售报表
                    bundle.putString("from","sales");
                    readyGo(SalesReportAvtivity.class,bundle);
                    return;
                } else if(v.equals("2003")){ //进货订单
                    bundle.putString("title","进货订单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("2004")){ //进货单
                    bundle.putString("title","进货单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("2005")){ //进货退货单
                    bundle.putString("title","进货退货单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("2024")){ //获赠单
                    bundle.putString("title","获赠单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("300301")) { //采购报表
                    bundle.putString("from","buy");
                    readyGo(SalesReportAvtivity.class,bundle);
                    return;
                } else if(v.equals("201701")) { //报损单
                    bundle.putString("title","报损单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("201702")) { //报溢单
                    bundle.putString("title","报溢单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("201703")) { //其他入库单
                    bundle.putString("title","其他入库单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("201704")) { //其它出库单
                    bundle.putString("title","其他出库单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("201705")) { //同价调拨单
                    bundle.putString("title","同价调拨单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("201706")) { //变价调拨单
                    bundle.putString("title","变价调拨单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("201707")) { //成本调价单
                    bundle.putString("title","成本调价单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("300512")) { //盘点单
                    bundle.putInt("djtype", 1);
                    readyGo(StockOrderListAvtivity.class, bundle);
                    return;
                } else if(v.equals("300501")) { //库存报表
                    bundle.putBoolean("isShowScan",true);
                    readyGo(KCReportAvtivity.class,bundle);
                    return;
                } else if(v.equals("2012")){ //收款单历史
                    bundle.putString("title","收款单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("2007")){ //付款单历史
                    bundle.putString("title","付款单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("201901")) { //现金费用单历史
                    bundle.putString("title","现金费用单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("201902")) { //一般费用单历史
                    bundle.putString("title","一般费用单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("201903")) { //其它收入单历史
                    bundle.putString("title","其它收入单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("201904")) { //提现存现转账单历史
                    bundle.putString("title","提现存现转账单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("20190701")) { //应收款增加单历史
                    bundle.putString("title","应收款增加单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("20190702")) { //应收款减少单历史
                    bundle.putString("title","应收款减少单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("20190703")) { //应付款增加单历史
                    bundle.putString("title","应付款增加单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("20190704")) { //应付款减少单历史
                    bundle.putString("title","应付款减少单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("20190705")) { //资金增加单历史
                    bundle.putString("title","资金增加单历史");
                    bundle.putInt("djtype",djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("20190706")) { //资金减少单历史
                    bundle.putString("title","资金减少单历史");
                    bundle.putInt("djtype", djtype);
                    readyGo(SalesOrderListAvtivity.class,bundle);
                    return;
                } else if(v.equals("300601")) { //单位应收应付
                    readyGo(UnitYSYFListAvtivity.class);
                } else if(v.equals("300707")) { //资金状况分析
                    readyGo(FinancialPositionReportAvtivity.class);
                } else if(v.equals("300708")) { //利润报表
                    readyGo(ProfitReportAvtivity.class);
                } else if(v.equals("300605")) { //对账单
                    readyGo(CheckBillActivity.class);
                } else if(v.equals("2001")) { //草稿单据
                    readyGo(DraftOrderListAvtivity.class);
                }
            }
        });

        // The add callback covers the same document codes as the list callback, except for report
        // and draft codes, which have no branch here, so tapping add on them does nothing. Goods
        // documents go to AddSalesListActivity, money documents go to AddSFKFYOrderActivity, and
        // the stocktake goes to AddStockOrderActivity.
        indexCYGNThreeListAdapter.setOnAdd(new IndexCYGNThreeListAdapter.onAdd() {
            @Override
            public void onAdd(String v,int djtype) {
                if(v.equals("2008")){ //添加销售订单
                    bundle.putString("title","新增销售订单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                    return;
                } else if(v.equals("2009")){ //添加销售单
                    bundle.putString("title","新增销售单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                    return;
                } else if(v.equals("2010")){ //添加销售退货单
                    bundle.putString("title","新增销售退货单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                    return;
                } else if(v.equals("2025")){ //添加赠送单
                    bundle.putString("title","新增赠送单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                    return;
                } else if(v.equals("2003")){ //添加进货订单
                    bundle.putString("title","新增进货订单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                    return;
                } else if(v.equals("2004")){ //添加进货单
                    bundle.putString("title","新增进货单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                    return;
                } else if(v.equals("2005")){ //添加进货退货单
                    bundle.putString("title","新增进货退货单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                    return;
                } else if(v.equals("2024")){ //获赠单
                    bundle.putString("title","新增获赠单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                    return;
                } else if(v.equals("201701")) { //报损单
                    bundle.putString("title","新增报损单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                    return;
                } else if(v.equals("201702")) { //报溢单
                    bundle.putString("title","新增报溢单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                    return;
                } else if(v.equals("201703")) { //其它入库单
                    bundle.putString("title","新增其它入库单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                    return;
                } else if(v.equals("201704")) { //其它出库单
                    bundle.putString("title","新增其他出库单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                    return;
                } else if(v.equals("201705")) { //同价调拨单
                    bundle.putString("title","新增同价调拨单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                    return;
                } else if(v.equals("201706")) { //变价调拨单
                    bundle.putString("title","新增变价调拨单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                    return;
                } else if(v.equals("201707")) { //成本调价单
                    bundle.putString("title","新增成本调价单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSalesListActivity.class,bundle);
                    return;
                } else if(v.equals("300512")) { //盘点单
                    // As with the stocktake list, djtype is fixed at 1 here instead of taken from
                    // the entry.
                    bundle.putInt("djtype", 1);
                    readyGo(AddStockOrderActivity.class, bundle);
                    return;
                }else if(v.equals("2012")){ //新增收款单
                    bundle.putString("title","新增收款单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                    return;
                } else if(v.equals("2007")){ //新增付款单
                    bundle.putString("title","新增付款单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                    return;
                } else if(v.equals("201901")) { //新增现金费用单
                    bundle.putString("title","新增现金费用单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                    return;
                } else if(v.equals("201902")) { //新增一般费用单
                    bundle.putString("title","新增一般费用单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                    return;
                } else if(v.equals("201903")) { //新增其它收入单
                    bundle.putString("title","新增其它收入单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                    return;
                } else if(v.equals("201904")) { //新增提现存现转账单
                    bundle.putString("title","新增提现存现转账单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                    return;
                } else if(v.equals("20190701")) { //新增应收款增加单
                    bundle.putString("title","新增应收款增加单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                    return;
                } else if(v.equals("20190702")) { //新增应收款减少单
                    bundle.putString("title","新增应收款减少单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                    return;
                } else if(v.equals("20190703")) { //新增应付款增加单
                    bundle.putString("title","新增应付款增加单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                    return;
                } else if(v.equals("20190704")) { //新增应付款减少单
                    bundle.putString("title","新增应付款减少单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                    return;
                } else if(v.equals("20190705")) { //新增资金增加单
                    bundle.putString("title","新增资金增加单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                    return;
                } else if(v.equals("20190706")) { //新增资金减少单
                    bundle.putString("title","新增资金减少单");
                    bundle.putInt("djtype",djtype);
                    readyGo(AddSFKFYOrderActivity.class,bundle);
                    return;
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The fixed buttons hard-code djtype: 1 and 2 for sales and sales returns, 5 and 6 for
        // purchases and purchase returns, 21 and 22 for receipts and payments, 17 and 18 for the
        // two expense documents. Each number pairs a history screen with the matching add screen.
        switch (v.getId()) {
            case R.id.ll_xsd://销售单历史
                bundle.putString("title","销售单历史");
                bundle.putInt("djtype",1);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;
            case R.id.iv_xsd://添加销售单
                bundle.putString("title","新增销售单");
                bundle.putInt("djtype",1);
                readyGo(AddSalesListActivity.class,bundle);
                break;
            case R.id.ll_xsthd://销售退货单历史
                bundle.putString("title","销售退货单历史");
                bundle.putInt("djtype",2);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;
            case R.id.iv_xsthd://添加销售退货单
                bundle.putString("title","新增销售退货单");
                bundle.putInt("djtype",2);
                readyGo(AddSalesListActivity.class,bundle);
                break;
            case R.id.ll_jhd://进货单
                bundle.putString("title","进货单历史");
                bundle.putInt("djtype",5);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;
            case R.id.iv_jhd://新增进货单
                bundle.putString("title","新增进货单");
                bundle.putInt("djtype",5);
                readyGo(AddSalesListActivity.class,bundle);
                break;
            case R.id.ll_jhthd://进货退货单历史
                bundle.putString("title","进货退货单历史");
                bundle.putInt("djtype",6);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;
            case R.id.iv_jhthd://新增进货退货单
                bundle.putString("title","新增进货退货单");
                bundle.putInt("djtype",6);
                readyGo(AddSalesListActivity.class,bundle);
                break;
            case R.id.ll_skd://收款单历史
                bundle.putString("title","收款单历史");
                bundle.putInt("djtype",21);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;
            case R.id.iv_skd://添加收款单
                bundle.putString("title","新增收款单");
                bundle.putInt("djtype",21);
                readyGo(AddSFKFYOrderActivity.class,bundle);
                break;
            case R.id.ll_fkd://付款单历史
                bundle.putString("title","付款单历史");
                bundle.putInt("djtype",22);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;
            case R.id.iv_fkd://添加付款单
                bundle.putString("title","新增付款单");
                bundle.putInt("djtype",22);
                readyGo(AddSFKFYOrderActivity.class,bundle);
                break;
            case R.id.ll_xjfyd://现金费用单历史
                bundle.putString("title","现金费用单历史");
                bundle.putInt("djtype",17);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;
            case R.id.iv_xjfyd://添加现金费用单
                bundle.putString("title","新增现金费用单");
                bundle.putInt("djtype",17);
                readyGo(AddSFKFYOrderActivity.class,bundle);
                break;
            case R.id.ll_ybfyd://一般费用单历史
                bundle.putString("title","一般费用单历史");
                bundle.putInt("djtype",18);
                readyGo(SalesOrderListAvtivity.class,bundle);
                break;
            case R.id.iv_ybfyd://添加一般费用单
                bundle.putString("title","新增一般费用单");
                bundle.putInt("djtype",18);
                readyGo(AddSFKFYOrderActivity.class,bundle);
                break;
            case R.id.ll_pdd://盘点单历史
                bundle.putInt("djtype", 1);
                readyGo(StockOrderListAvtivity.class, bundle);
                break;
            case R.id.iv_pdd://添加盘点单
                bundle.putInt("djtype", 1);
                readyGo(AddStockOrderActivity.class, bundle);
                break;
            // "from" is put as an int here; if an earlier report tap left "from" as a string in
            // the shared bundle, this put replaces it.
            case R.id.tv_edit:
                bundle.putInt("from",1);
                readyGo(CustomCYGNListAvtivity.class,bundle);
                break;
            case R.id.tv_custom:
                readyGo(CustomJYSJListAvtivity.class);
                break;
            // Hiding is stored as well, so initData keeps the banner hidden on later creations of
            // the fragment.
            case R.id.iv_close:
                rlXsxd.setVisibility(View.GONE);
                SharedPreferenceUtil.getInstance().setBoolean("index_show",false);
                break;
            case R.id.rl_xsxd: {
                // This local Bundle shadows the shared field, so the news screen receives only
                // channelname and channel_id and none of the keys left over from earlier taps.
                Bundle bundle = new Bundle();
                bundle.putString("channelname","video");
                bundle.putInt("channel_id",8);
                readyGo(NewsReleaseListAvtivity.class,bundle);
                break;
            }
            case R.id.tv_time:
                // The dialog reports the chosen position and its label. Positions 0 to 8 set a
                // range and reload at once; 9 defers to the picker chain.
                DialogUtils.showHomeSelectDataDialog(getActivity(), sjList, new DialogLeftAndSelectDataBack() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void sure(int position, String text) {
                        if(position<9) {
                            if(position==0){ //今日
                                begindate = TimeUtils.getTimeYMD();
                                enddate = TimeUtils.getTimeYMD();
                            } else if(position==1){ //昨日
                                // Moving the current instant back one day gives yesterday; the
                                // start and end are the same date.
                                Calendar c = Calendar.getInstance();
                                c.add(Calendar.DATE,-1);
                                begindate=getTime(c.getTime());
                                enddate=begindate;
                            } else if(position==2){ //本周
                                // The first day of the week is set to Monday before the field is
                                // set, so the start is the Monday of the week containing today. On
                                // a Sunday that is six days back, not the next day as a
                                // Sunday-first locale would give.
                                Calendar calendar = Calendar.getInstance();
                                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                                calendar.setTime(new Date(System.currentTimeMillis()));
                                calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                                Date date1 = calendar.getTime();
                                begindate=getTime(date1);

                                Calendar calendar2 = Calendar.getInstance();
                                calendar2.setFirstDayOfWeek(Calendar.MONDAY);
                                calendar2.setTime(new Date(System.currentTimeMillis()));
                                // MONDAY (2) + 6 = 8 is past SATURDAY (7). The lenient calendar
                                // counts it as six days after the week's first day, so it resolves
                                // to the Sunday that closes the same Monday-started week.
                                calendar2.set(Calendar.DAY_OF_WEEK, calendar2.getFirstDayOfWeek() + 6);
                                Date date2 = calendar2.getTime();
                                enddate=getTime(date2);
                            } else if(position==3){ //上周
                                begindate = getWeekStartDay();
                                enddate = getWeekEndDay();
                            } else if(position==4){ //本月
                                begindate = getThisMonthStartDay();
                                enddate = getThisMonthEndDay();
                            } else if(position==5){ //上月
                                begindate = getMonthStartDay();
                                enddate = getMonthEndDay();
                            } else if(position==6) {//本年
                                // getYearFirst and getYearLast only return the four-digit year, so
                                // the month and day are added as text; for mYear this gives that
                                // year's January 1 to December 31.
                                begindate = getYearFirst(mYear)+"-01-01";
                                enddate = getYearLast(mYear)+"-12-31";
                            } else if(position==7) {//去年
                                begindate = getYearFirst(mYear-1)+"-01-01";
                                enddate = getYearLast(mYear-1)+"-12-31";
                            } else if(position==8) {
                                begindate="";
                                enddate="";
                            }
                            Log.e("selecttime",begindate+"   "+enddate);
                            mPresenter.requestHomePageJYReport(1,begindate,enddate);
                        } else if(position==9){
                            mDateStartPicker.show(TimeUtils.getTimeYMD());
                        }

                        tvTime.setText(text);
                    }
                });
                break;
        }
    }

    /**
     * Formats a Date as yyyy-MM-dd in the device time zone; if formatting throws, the empty string
     * is returned instead.
     */
    public String getTime(Date date){
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(date);
        } catch (Exception e){
            return "";
        }
    }

    /**
     * 获取上周一
     * @return
     */
    public static String getWeekStartDay() {
        // On a Sunday, the Monday-started week began six days earlier, so the result is the Monday
        // thirteen days before today.
        Calendar cal = Calendar.getInstance();
        // Monday is made the first day of week, so the week does not follow the default locale.
        // Monday of that week minus 7 days is the previous week's Monday.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        cal.add(Calendar.DATE, -7);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String temp = df.format(cal.getTime());
        return temp;
    }

    /**
     * 获取上周日
     * @return
     */
    public static String getWeekEndDay() {
        // The Monday of the current week minus one day is the Sunday that ended last week; on a
        // Sunday this is the Sunday seven days earlier.
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        cal.add(Calendar.DATE, -1);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String temp = df.format(cal.getTime());
        return temp;
    }

    /**
     * 本月第一天
     * return
     */
    public static String getThisMonthStartDay(){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 0);
        // Moves to the last day of the month at 23:59:59. Only year and month matter, because the
        // "yyyy-MM-01" pattern prints the day as the literal text 01, so the result is always the
        // first of the current month.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-01");
        String temp = df.format(cal.getTime());
        return temp;
    }

    /**
     * 本月最后一天
     * return
     */
    public static String getThisMonthEndDay(){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 0);
        // Same move to the month's last day, but formatted with the real day, for example day 30
        // in a 30-day month or 28 in a 28-day February.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String temp = df.format(cal.getTime());
        return temp;
    }

    /**
     * 上个月第一天
     * return
     */
    public static String getMonthStartDay(){
        Calendar cal = Calendar.getInstance();
        // Calendar.add clamps the day when the previous month is shorter, so on the 31st of a
        // month that follows a 30-day month it lands on day 30. Setting getActualMaximum then
        // keeps it on that month's last day, and the pattern turns the day into 01.
        cal.add(Calendar.MONTH, -1);
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-01");
        String temp = df.format(cal.getTime());
        return temp;
    }

    /**
     * 上个月最后一天
     * return
     */
    public static String getMonthEndDay(){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        // Same steps as getMonthStartDay, but the real last day is printed, which gives the end of
        // the previous month; in January the add also moves the year back.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String temp = df.format(cal.getTime());
        return temp;
    }

    /**
     * 获取年的第一天所在的年份
     *
     * @param year
     * @return
     */
    private String getYearFirst(int year) {

        // After clear() and setting the year, the calendar sits on January 1 of that year, so
        // formatting with "yyyy" returns the year itself, padded to four digits.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");

        Calendar calendar = Calendar.getInstance();

        calendar.clear();

        calendar.set(Calendar.YEAR, year);

        Date currYearFirst = calendar.getTime();

        return format.format(currYearFirst);

    }

    /**
     * 获取年的最后一天所在的年份
     *
     * @param year
     * @return
     */
    private String getYearLast(int year) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        // roll wraps DAY_OF_YEAR within the year without carrying into the year field, so January
        // 1 rolled back by one becomes December 31 of the same year, and the year printed is again
        // the argument.
        calendar.roll(Calendar.DAY_OF_YEAR, -1);
        Date currYearLast = calendar.getTime();
        return format.format(currYearLast);
    }


    /**
     * Shows or hides the fixed shortcut groups and rows from a separate set of permission flags
     * (getXsd, getJhd and so on). Here only a value of 0 hides something; any other value shows
     * it.
     */
    public void setFunction(){
        JxcPurviewInfoBean jxcPurviewInfoBean = LoginContext.getJxcPurviewInfoBean();
        //判断销售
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

        //判断采购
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

        //判断收付款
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

        //判断费用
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

        //判断盘点
        if(jxcPurviewInfoBean.getPdd()==0){
            llKc.setVisibility(View.GONE);
        } else {
            llKc.setVisibility(View.VISIBLE);
        }
    }
}
