/*
 * Builds a home tab of shortcut rows for business documents, shows each group only when the
 * logged-in user's permission bean allows it, and opens a list or create screen for the tapped
 * row. initData first applies the permission flags in setFunction and then registers click
 * handlers. Every handler routes to onClick, which fills a shared Bundle with a title and a djtype
 * code. Whenever the fragment resumes while visible, it asks MainPresenter for request type 1. The
 * answer comes back through loadSuccess with the same type, which fills in the two recent-amount
 * labels.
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
import com.valvovio.salestorage.bean.DoWorkMainInfo;
import com.valvovio.salestorage.bean.JxcPurviewInfoBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.dowork.AddSFKFYOrderActivity;
import com.valvovio.salestorage.ui.act.dowork.AddSalesListActivity;
import com.valvovio.salestorage.ui.act.dowork.AddStockOrderActivity;
import com.valvovio.salestorage.ui.act.dowork.SalesOrderListAvtivity;
import com.valvovio.salestorage.ui.act.dowork.StockOrderListAvtivity;
import com.valvovio.salestorage.ui.act.main.MainPresenter;
import com.valvovio.salestorage.ui.act.main.MainView;

/**
 * Acts as its own MainView, so the presenter built in createPresenter reports results straight
 * back into the load callbacks below.
 */
public class DoingBusinessFragment extends BaseFragment<MainPresenter> implements MainView {

    /**
     * These views are injected by id by the binding class; they are null before binding and after
     * unbind, so they must only be touched while the view exists.
     */
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dy)
    TextView tvDy;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_zjxsje)
    TextView tvZjxsje;
    @BindView(R.id.iv_xsd)
    ImageView ivXsd;
    @BindView(R.id.ll_xsd)
    LinearLayout llXsd;
    @BindView(R.id.iv_xsthd)
    ImageView ivXsthd;
    @BindView(R.id.ll_xsthd)
    LinearLayout llXsthd;
    @BindView(R.id.ll_xs)
    LinearLayout llXs;
    @BindView(R.id.tv_zjjhje)
    TextView tvZjjhje;
    @BindView(R.id.iv_jhd)
    ImageView ivJhd;
    @BindView(R.id.ll_jhd)
    LinearLayout llJhd;
    @BindView(R.id.iv_jhthd)
    ImageView ivJhthd;
    @BindView(R.id.ll_jhthd)
    LinearLayout llJhthd;
    @BindView(R.id.ll_cg)
    LinearLayout llCg;
    @BindView(R.id.iv_skd)
    ImageView ivSkd;
    @BindView(R.id.ll_skd)
    LinearLayout llSkd;
    @BindView(R.id.iv_fkd)
    ImageView ivFkd;
    @BindView(R.id.ll_fkd)
    LinearLayout llFkd;
    @BindView(R.id.ll_sfk)
    LinearLayout llSfk;
    @BindView(R.id.iv_xjfyd)
    ImageView ivXjfyd;
    @BindView(R.id.ll_xjfyd)
    LinearLayout llXjfyd;
    @BindView(R.id.iv_ybfyd)
    ImageView ivYbfyd;
    @BindView(R.id.ll_ybfyd)
    LinearLayout llYbfyd;
    @BindView(R.id.ll_fy)
    LinearLayout llFy;
    @BindView(R.id.iv_pdd)
    ImageView ivPdd;
    @BindView(R.id.ll_kc)
    LinearLayout llKc;
    @BindView(R.id.ll_pdd)
    LinearLayout llPdd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doingbusiness;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initToolbar(Bundle bundle) {

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Visibility changes reported through setUserVisibleHint, as a pager does when switching tabs,
     * don't resume the fragment by themselves. So the fragment replays onResume when it becomes
     * visible and onPause when it is hidden; without this the amounts would refresh only on real
     * lifecycle resumes.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Also requires isResumed, so a hint that arrives before the fragment is resumed does
        // nothing here and the normal onResume makes the request instead.
        if (isVisibleToUser && isResumed()) {
            //可见时执行的操作
            onResume();
        } else if (!isVisibleToUser) {
            //不可见时执行的操作
            onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when the hint says the user can see the fragment, so a resumed but hidden
        // tab makes no request; type 1 is the tag that loadSuccess checks for.
        if (getUserVisibleHint()) {
            mPresenter.requestDoWorkMainInfo(1);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void initData() {
        // setFunction runs before initListener; listeners go on every row, hidden or not, and
        // views set to GONE simply receive no taps.
        setFunction();
        initListener();
    }

    @Override
    public void loadSuccess(Object data, int type) {
        // Only type 1 is handled, matching the request made in onResume; any other type is
        // ignored.
        if (type == 1) {
            // The cast assumes the presenter delivers a DoWorkMainInfo for type 1.
            DoWorkMainInfo info = (DoWorkMainInfo) data;
            tvZjxsje.setText("最近销售金额：" + info.getTotal_xs());
            // The purchase total is shown only when the permission bean's getCbck() is exactly 1;
            // any other value, including 0, shows an asterisk instead. The bean is read from
            // LoginContext on every success, so it must still be set at that point.
            tvZjjhje.setText("最近进货金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? info.getTotal_cg() : "*"));
        }
    }

    @Override
    public void loadEmpty(Object data, int type) {
    }

    @Override
    public void loadStart(Object msg, int type) {

    }

    @Override
    public void loadFail(Object msg, int type) {

    }

    /**
     * The fragment itself is the listener for every row and icon, so each id registered here needs
     * a case in onClick; a registered view without a case is ignored because the switch has no
     * default.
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
    }

    /**
     * Shared by all clicks and never recreated, so keys put by one click remain in it for later
     * ones; each case overwrites djtype before starting its screen.
     */
    Bundle bundle = new Bundle();

    @Override
    public void onClick(View v) {
        // Row containers open a history list and icons open a create screen. Both halves of a pair
        // send the same djtype, e.g. ll_jhd and iv_jhd both send 5, so the list and create screens
        // receive the same code.
        switch (v.getId()) {
            case R.id.ll_xsd:
                bundle.putString("title", "销售单历史");
                bundle.putInt("djtype", 1);
                readyGo(SalesOrderListAvtivity.class, bundle);
                break;
            case R.id.ll_xsthd:
                bundle.putString("title", "销售退货单历史");
                bundle.putInt("djtype", 2);
                readyGo(SalesOrderListAvtivity.class, bundle);
                break;
            case R.id.ll_jhd:
                bundle.putString("title", "进货单历史");
                bundle.putInt("djtype", 5);
                readyGo(SalesOrderListAvtivity.class, bundle);
                break;
            case R.id.ll_jhthd:
                bundle.putString("title", "进货退货单历史");
                bundle.putInt("djtype", 6);
                readyGo(SalesOrderListAvtivity.class, bundle);
                break;
            case R.id.ll_skd:
                bundle.putString("title", "收款单历史");
                bundle.putInt("djtype", 21);
                readyGo(SalesOrderListAvtivity.class, bundle);
                break;
            case R.id.ll_fkd:
                bundle.putString("title", "付款单历史");
                bundle.putInt("djtype", 22);
                readyGo(SalesOrderListAvtivity.class, bundle);
                break;
            case R.id.ll_xjfyd:
                bundle.putString("title", "现金费用单历史");
                bundle.putInt("djtype", 17);
                readyGo(SalesOrderListAvtivity.class, bundle);
                break;
            case R.id.ll_ybfyd:
                bundle.putString("title", "一般费用单历史");
                bundle.putInt("djtype", 18);
                readyGo(SalesOrderListAvtivity.class, bundle);
                break;
            // The value 1 is also sent for ll_xsd; the target activity, not the number, tells the
            // two apart.
            case R.id.ll_pdd:
                bundle.putInt("djtype", 1);
                readyGo(StockOrderListAvtivity.class, bundle);
                break;
            case R.id.iv_xsd:
                bundle.putString("title", "新增销售单");
                bundle.putInt("djtype", 1);
                readyGo(AddSalesListActivity.class, bundle);
                break;
            case R.id.iv_xsthd:
                bundle.putString("title", "新增销售退货单");
                bundle.putInt("djtype", 2);
                readyGo(AddSalesListActivity.class, bundle);
                break;
            case R.id.iv_jhd:
                bundle.putString("title", "新增进货单");
                bundle.putInt("djtype", 5);
                readyGo(AddSalesListActivity.class, bundle);
                break;
            case R.id.iv_jhthd:
                bundle.putString("title", "新增进货退货单");
                bundle.putInt("djtype", 6);
                readyGo(AddSalesListActivity.class, bundle);
                break;
            case R.id.iv_fkd:
                bundle.putString("title", "新增付款单");
                bundle.putInt("djtype", 22);
                readyGo(AddSFKFYOrderActivity.class, bundle);
                break;
            case R.id.iv_skd:
                bundle.putString("title", "新增收款单");
                bundle.putInt("djtype", 21);
                readyGo(AddSFKFYOrderActivity.class, bundle);
                break;
            case R.id.iv_xjfyd:
                bundle.putString("title", "新增现金费用单");
                bundle.putInt("djtype", 17);
                readyGo(AddSFKFYOrderActivity.class, bundle);
                break;
            case R.id.iv_ybfyd:
                bundle.putString("title", "新增一般费用单");
                bundle.putInt("djtype", 18);
                readyGo(AddSFKFYOrderActivity.class, bundle);
                break;
            case R.id.iv_pdd:
                bundle.putInt("djtype", 1);
                readyGo(AddStockOrderActivity.class, bundle);
                break;

        }
    }

    /**
     * A permission flag counts as off only when it equals 0, so any other value shows the row. In
     * a two-row group the whole container is hidden when both flags are 0; otherwise the container
     * is shown and each row follows its own flag. Example: getXsd()=1 and getXsthd()=0 leave llXs
     * and llXsd visible and hide llXsthd.
     */
    public void setFunction() {
        // Dereferenced without a null check, so LoginContext must hold the bean before the view is
        // initialized.
        JxcPurviewInfoBean jxcPurviewInfoBean = LoginContext.getJxcPurviewInfoBean();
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

        // Stock has a single flag, so getPdd() controls the whole llKc container and llPdd is
        // never toggled on its own.
        if (jxcPurviewInfoBean.getPdd() == 0) {
            llKc.setVisibility(View.GONE);
        } else {
            llKc.setVisibility(View.VISIBLE);
        }
    }
}
