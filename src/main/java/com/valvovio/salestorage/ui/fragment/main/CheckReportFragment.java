/*
 * A report menu screen. initData first runs setFunction, which shows or hides rows according to
 * the permission flags in LoginContext.getJxcPurviewInfoBean(); a flag of 0 hides its row. It then
 * runs initListener, which sends row taps to onClick. onClick opens one report activity through
 * readyGo, sometimes adding an extra that picks a mode within a shared activity. The MainPresenter
 * is created, but every load callback here is empty.
 */
package com.valvovio.salestorage.ui.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseFragment;
import com.valvovio.salestorage.bean.JxcPurviewInfoBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.checkreport.CheckBillActivity;
import com.valvovio.salestorage.ui.act.checkreport.DraftOrderListAvtivity;
import com.valvovio.salestorage.ui.act.checkreport.FinancialPositionReportAvtivity;
import com.valvovio.salestorage.ui.act.checkreport.KCReportAvtivity;
import com.valvovio.salestorage.ui.act.checkreport.OperatingConditionReportAvtivity;
import com.valvovio.salestorage.ui.act.checkreport.OperatingConditionReportNewAvtivity;
import com.valvovio.salestorage.ui.act.checkreport.ProfitReportAvtivity;
import com.valvovio.salestorage.ui.act.checkreport.SalesReportAvtivity;
import com.valvovio.salestorage.ui.act.checkreport.UnitYSYFListAvtivity;
import com.valvovio.salestorage.ui.act.main.MainPresenter;
import com.valvovio.salestorage.ui.act.main.MainView;

/**
 * @Description: 报表界面
 */
public class CheckReportFragment extends BaseFragment<MainPresenter> implements MainView {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dy)
    TextView tvDy;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    /**
     * The rows from here on are either click targets registered in initListener or group
     * containers that setFunction only shows or hides.
     */
    @BindView(R.id.ll_xsbb)
    LinearLayout llXsbb;
    @BindView(R.id.ll_cgbb)
    LinearLayout llCgbb;
    @BindView(R.id.ll_kczk)
    LinearLayout llKczk;
    @BindView(R.id.ll_jyzkfx)
    LinearLayout llJyzkfx;
    @BindView(R.id.ll_jyzkfxnb)
    LinearLayout llJyzkfxnb;
    @BindView(R.id.ll_jyzkfxyb)
    LinearLayout llJyzkfxyb;
    @BindView(R.id.ll_jyzkfxrb)
    LinearLayout llJyzkfxrb;
    @BindView(R.id.ll_zjzkfx)
    LinearLayout llZjzkfx;
    @BindView(R.id.ll_lrbb)
    LinearLayout llLrbb;
    /**
     * A group container: setFunction toggles it, but it has no click listener.
     */
    @BindView(R.id.ll_jytj)
    LinearLayout llJytj;
    @BindView(R.id.ll_dwysyf)
    LinearLayout llDwysyf;
    @BindView(R.id.ll_djcx)
    LinearLayout llDjcx;
    @BindView(R.id.ll_ywtj)
    LinearLayout llYwtj;
    @BindView(R.id.ll_dzd)
    LinearLayout llDzd;
    /**
     * Only shown or hidden, by the Dwysyfbb flag; it has no click listener.
     */
    @BindView(R.id.ll_dwysyfchild)
    LinearLayout llDwysyfchild;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkreport;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(CheckReportFragment.this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        setFunction();
        initListener();
    }


    @Override
    public void loadStart(Object result, int requestCode) {

    }

    @Override
    public void loadSuccess(Object result, int requestCode) {

    }

    @Override
    public void loadEmpty(Object result, int requestCode) {

    }

    @Override
    public void loadFail(Object result, int requestCode) {

    }


    /**
     * Routes twelve rows to this fragment's onClick. The group containers llYwtj and llJytj, and
     * llDwysyfchild, are not registered.
     */
    public void initListener() {
        llXsbb.setOnClickListener(this);
        llCgbb.setOnClickListener(this);
        llKczk.setOnClickListener(this);
        llDwysyf.setOnClickListener(this);
        llDjcx.setOnClickListener(this);
        llLrbb.setOnClickListener(this);
        llZjzkfx.setOnClickListener(this);
        llJyzkfx.setOnClickListener(this);
        llDzd.setOnClickListener(this);
        llJyzkfxyb.setOnClickListener(this);
        llJyzkfxnb.setOnClickListener(this);
        llJyzkfxrb.setOnClickListener(this);
    }

    /**
     * Each case opens one activity. SalesReportAvtivity serves both ll_xsbb and ll_cgbb, told
     * apart by the "from" extra. OperatingConditionReportNewAvtivity serves three rows, told apart
     * by "datetype".
     */
    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.ll_xsbb:
                bundle = new Bundle();
                bundle.putString("from", "sales");
                readyGo(SalesReportAvtivity.class, bundle);
                break;
            case R.id.ll_cgbb:
                bundle = new Bundle();
                bundle.putString("from", "buy");
                readyGo(SalesReportAvtivity.class, bundle);
                break;
            case R.id.ll_kczk:
                bundle = new Bundle();
                // KCReportAvtivity is opened with isShowScan set to true.
                bundle.putBoolean("isShowScan", true);
                readyGo(KCReportAvtivity.class, bundle);
                break;
            case R.id.ll_djcx:
                readyGo(DraftOrderListAvtivity.class);

                break;
            case R.id.ll_jyzkfx:
                readyGo(OperatingConditionReportAvtivity.class);
                break;
            case R.id.ll_zjzkfx:
                readyGo(FinancialPositionReportAvtivity.class);
                break;
            case R.id.ll_lrbb:
                readyGo(ProfitReportAvtivity.class);
                break;
            // datetype values: ll_jyzkfxyb sends 1, ll_jyzkfxnb sends 2 and ll_jyzkfxrb sends 0.
            case R.id.ll_jyzkfxyb:
                bundle = new Bundle();
                bundle.putInt("datetype", 1);
                readyGo(OperatingConditionReportNewAvtivity.class, bundle);
                break;
            case R.id.ll_jyzkfxnb:
                bundle = new Bundle();
                bundle.putInt("datetype", 2);
                readyGo(OperatingConditionReportNewAvtivity.class, bundle);
                break;
            case R.id.ll_jyzkfxrb:
                bundle = new Bundle();
                bundle.putInt("datetype", 0);
                readyGo(OperatingConditionReportNewAvtivity.class, bundle);
                break;
            case R.id.ll_dzd:
                readyGo(CheckBillActivity.class);
                break;
            // ll_dwysyf is the group row that setFunction shows when either Dwysyfbb or Dzd is
            // non-zero; tapping it opens UnitYSYFListAvtivity.
            case R.id.ll_dwysyf:
                readyGo(UnitYSYFListAvtivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Works group by group. A group container is hidden when all its flags are 0; otherwise it is
     * shown, and each child row follows its own flag. For example, with Xsbb 1 and the other five
     * first-group flags 0, llYwtj and llXsbb are shown while llCgbb and llKczk are hidden.
     * Children of a hidden group are not touched and keep their layout visibility.
     */
    public void setFunction() {
        // Assumes the permission bean is non-null.
        JxcPurviewInfoBean jxcPurviewInfoBean = LoginContext.getJxcPurviewInfoBean();
        if (jxcPurviewInfoBean.getXsbb() == 0 && jxcPurviewInfoBean.getCgbb() == 0 && jxcPurviewInfoBean.getKczkbb() == 0 && jxcPurviewInfoBean.getJxcbdb() == 0 && jxcPurviewInfoBean.getCcsxbj() == 0 && jxcPurviewInfoBean.getCcxxbj() == 0) {
            llYwtj.setVisibility(View.GONE);
        } else {
            llYwtj.setVisibility(View.VISIBLE);
            if (jxcPurviewInfoBean.getXsbb() == 0) {
                llXsbb.setVisibility(View.GONE);
            } else {
                llXsbb.setVisibility(View.VISIBLE);
            }
            if (jxcPurviewInfoBean.getCgbb() == 0) {
                llCgbb.setVisibility(View.GONE);
            } else {
                llCgbb.setVisibility(View.VISIBLE);
            }
            // llKczk is shown if any one of its four flags is non-zero.
            if (jxcPurviewInfoBean.getKczkbb() == 0 && jxcPurviewInfoBean.getJxcbdb() == 0 && jxcPurviewInfoBean.getCcsxbj() == 0 && jxcPurviewInfoBean.getCcxxbj() == 0) {
                llKczk.setVisibility(View.GONE);
            } else {
                llKczk.setVisibility(View.VISIBLE);
            }
        }
        // Jyzkfxbb alone drives four rows, including llZjzkfx; llJyzkfx is never toggled here.
        if (jxcPurviewInfoBean.getJyzkfxbb() == 0 && jxcPurviewInfoBean.getLrbb() == 0) {
            llJytj.setVisibility(View.GONE);
        } else {
            llJytj.setVisibility(View.VISIBLE);
            if (jxcPurviewInfoBean.getJyzkfxbb() == 0) {
                llJyzkfxnb.setVisibility(View.GONE);
                llJyzkfxyb.setVisibility(View.GONE);
                llJyzkfxrb.setVisibility(View.GONE);
                llZjzkfx.setVisibility(View.GONE);
            } else {
                llJyzkfxnb.setVisibility(View.VISIBLE);
                llJyzkfxyb.setVisibility(View.VISIBLE);
                llJyzkfxrb.setVisibility(View.VISIBLE);
                llZjzkfx.setVisibility(View.VISIBLE);
            }
            if (jxcPurviewInfoBean.getLrbb() == 0) {
                llLrbb.setVisibility(View.GONE);
            } else {
                llLrbb.setVisibility(View.VISIBLE);
            }
        }

        // llDwysyf is shown if either flag is non-zero; llDwysyfchild then follows Dwysyfbb and
        // llDzd follows Dzd.
        if (jxcPurviewInfoBean.getDwysyfbb() == 0 && jxcPurviewInfoBean.getDzd() == 0) {
            llDwysyf.setVisibility(View.GONE);
        } else {
            llDwysyf.setVisibility(View.VISIBLE);
            if (jxcPurviewInfoBean.getDwysyfbb() == 0) {
                llDwysyfchild.setVisibility(View.GONE);
            } else {
                llDwysyfchild.setVisibility(View.VISIBLE);
            }
            if (jxcPurviewInfoBean.getDzd() == 0) {
                llDzd.setVisibility(View.GONE);
            } else {
                llDzd.setVisibility(View.VISIBLE);
            }
        }
        // llDjcx belongs to no group and depends only on Djcgbb.
        if (jxcPurviewInfoBean.getDjcgbb() == 0) {
            llDjcx.setVisibility(View.GONE);
        } else {
            llDjcx.setVisibility(View.VISIBLE);
        }
    }
}
