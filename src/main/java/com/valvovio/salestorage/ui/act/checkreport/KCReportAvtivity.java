/*
 * Shows an inventory summary screen. On start it hides several figure views and keeps the two
 * stock tiles, hides each report entry row whose permission flag is 0, asks the presenter for the
 * stock list using the filter values held in the fields, and then wires click handling. The
 * presenter answers through the CheckReportView callbacks; only loadSuccess acts, filling the
 * amount and quantity tiles and playing a scale-in animation on them. One onClick serves both
 * kinds of view: entry rows open other report screens with a Bundle of settings, and tiles pop up
 * a labelled bubble over the tapped figure.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.KuCunListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.widget.popwindow.PopWindow;
import com.valvovio.salestorage.utils.BigDecimalUtil;

public class KCReportAvtivity extends BaseActivity<CheckReportPresenter> implements CheckReportView {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_xstip)
    LinearLayout llXstip;
    @BindView(R.id.ll_cgtip)
    LinearLayout llCgtip;
    @BindView(R.id.tv_xsze)
    TextView tvXsze;
    @BindView(R.id.tv_mll)
    TextView tvMll;
    @BindView(R.id.tv_xsml)
    TextView tvXsml;
    @BindView(R.id.tv_xsbs)
    TextView tvXsbs;
    @BindView(R.id.tv_cgbs)
    TextView tvCgbs;
    @BindView(R.id.tv_phb1)
    TextView tvPhb1;
    @BindView(R.id.rl_phb1)
    RelativeLayout rlPhb1;
    @BindView(R.id.tv_phb2)
    TextView tvPhb2;
    @BindView(R.id.rl_phb2)
    RelativeLayout rlPhb2;
    @BindView(R.id.tv_phb3)
    TextView tvPhb3;
    @BindView(R.id.rl_phb3)
    RelativeLayout rlPhb3;
    @BindView(R.id.tv_phb4)
    TextView tvPhb4;
    @BindView(R.id.rl_phb4)
    RelativeLayout rlPhb4;


    /**
     * Filter and sort flags passed unchanged to the presenter request in initData. Nothing here
     * changes them, so they stay at these start values, with only numberdesc set to 1.
     */
    int numbernot0 = 0;
    int notshowcategory = 0;
    int numberasc = 0;
    int numberdesc = 1;
    int totaljeasc = 0;
    int totaljedesc = 0;
    /**
     * wareHouseId starts as the string "0" and is sent as the last argument of the request.
     */
    String wareHouseId = "0";
    String wareHouseName = "";
    /**
     * apar_id is never assigned here, so the request sends the int default 0.
     */
    int apar_id;
    String from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kcreport;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected CheckReportPresenter createPresenter() {
        return new CheckReportPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "库存报表", false, "");
    }

    @Override
    protected void initData() {
        // tvXsbs, tvXsml, tvMll and llXstip are hidden, and tvCgbs and llCgtip are forced visible.
        // This leaves tvXsze and tvCgbs as the two figures that loadSuccess fills.
        tvXsbs.setVisibility(View.GONE);
        tvXsml.setVisibility(View.GONE);
        tvMll.setVisibility(View.GONE);
        tvCgbs.setVisibility(View.VISIBLE);
        llXstip.setVisibility(View.GONE);
        llCgtip.setVisibility(View.VISIBLE);
        // Each entry row is hidden when its flag in the permission info held by LoginContext is 0;
        // any other value leaves the row as the layout declares it. Hidden rows still get click
        // listeners below but cannot be tapped.
        if (LoginContext.getJxcPurviewInfoBean().getKczkbb() == 0) {
            rlPhb1.setVisibility(View.GONE);
        }
        if (LoginContext.getJxcPurviewInfoBean().getJxcbdb() == 0) {
            rlPhb2.setVisibility(View.GONE);
        }
        if (LoginContext.getJxcPurviewInfoBean().getCcsxbj() == 0) {
            rlPhb3.setVisibility(View.GONE);
        }
        if (LoginContext.getJxcPurviewInfoBean().getCcxxbj() == 0) {
            rlPhb4.setVisibility(View.GONE);
        }
        // Fires the request before listeners are attached. Results arrive through loadSuccess,
        // whose branch acts only when its second argument is 1.
        mPresenter.requestDataKuCunList(1, 1, "", "", apar_id, numbernot0, notshowcategory, numberasc, numberdesc
                , totaljeasc, totaljedesc, "", wareHouseId);
        initlistener();
    }

    public void setAnimation() {
        // Grows the view from zero to full size about its own centre over 500 ms, and setFillAfter
        // keeps the full-size end state. The same AnimationSet instance is started on both tiles,
        // so they scale together.
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1
                , Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        set.addAnimation(scaleAnimation);
        set.setFillAfter(true);
        tvXsze.startAnimation(set);
        tvCgbs.startAnimation(set);
    }


    @Override
    public void loadSuccess(Object info, int allnumber) {

        // Any other allnumber value is ignored here, and the fail, empty, loading and start
        // callbacks below do nothing either.
        if (allnumber == 1) {
            // This cast throws ClassCastException if the presenter passes another type together
            // with allnumber 1.
            KuCunListBean kuCunListBean = (KuCunListBean) info;
            // The amount shows getBigDecimal's result followed by the currency sign only when
            // getCbck() is 1. Otherwise a single asterisk masks it; for example, cbck 0 shows "*"
            // whatever kcje holds.
            tvXsze.setText(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? BigDecimalUtil.getBigDecimal(kuCunListBean.getKchz().getKcje()) + "元" : "*");
            // Concatenating with an empty string turns the quantity into its text form.
            tvCgbs.setText(kuCunListBean.getKchz().getKcsl() + "");
            // Started after both texts are set, so the tiles grow in already showing their new
            // values.
            setAnimation();

        }
    }

    @Override
    public void loadFail(Object o, int status) {

    }

    @Override
    public void loadEmpty(Object info, int status) {


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadStart(Object info, int status) {

    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Row taps call readyGo with a target class and a Bundle: rl_phb1 sets isShowScan true,
        // and rl_phb2 passes datetype 5. rl_phb3 and rl_phb4 target the same list class with
        // datetype 0 and type 0 or 1 respectively. Tile taps raise the tile above its siblings and
        // show a PopWindow anchored to it, carrying a background drawable, a label and the tile's
        // current text.
        switch (v.getId()) {
            case R.id.rl_phb1:
                Bundle bundleph1 = new Bundle();
                bundleph1.putBoolean("isShowScan", true);
                readyGo(InventoryStatusListAvtivity.class, bundleph1);
                break;
            case R.id.rl_phb2:
                Bundle bundleph2 = new Bundle();
                bundleph2.putInt("datetype", 5);
                readyGo(JXCBDListAvtivity.class, bundleph2);
                break;
            case R.id.rl_phb3:
                Bundle bundleph3 = new Bundle();
                bundleph3.putInt("datetype", 0);
                bundleph3.putInt("type", 0);
                readyGo(KCSXXXWarnUpListAvtivity.class, bundleph3);
                break;
            case R.id.rl_phb4:
                Bundle bundle = new Bundle();
                bundle.putInt("datetype",0);
                bundle.putInt("type",1);
                readyGo(KCSXXXWarnUpListAvtivity.class, bundle);
                break;
            case R.id.tv_xsze:
                tvXsze.bringToFront();
                // The first label is used only when from is non-empty and equals "buy"; a null or
                // empty from takes the second label. isEmpty is checked first, so equals is never
                // called on null.
                if (!TextUtils.isEmpty(from) && from.equals("buy"))
                    new PopWindow(this, R.drawable.bg_reddot, "采购总额", tvXsze.getText().toString()).showPopupWindow(tvXsze);
                else new PopWindow(this, R.drawable.bg_reddot, "销售总额", tvXsze.getText().toString()).showPopupWindow(tvXsze);
                break;
            case R.id.tv_cgbs:
                tvCgbs.bringToFront();
                new PopWindow(this, R.drawable.bg_bu, "采购笔数", tvCgbs.getText().toString()).showPopupWindow(tvCgbs);
                break;
            case R.id.tv_mll:
                tvMll.bringToFront();
                new PopWindow(this, R.drawable.bg_bright, "毛利率", tvMll.getText().toString()).showPopupWindow(tvMll);
                break;
            case R.id.tv_xsbs:
                tvXsbs.bringToFront();
                new PopWindow(this, R.drawable.bg_greendot, "销售笔数", tvXsbs.getText().toString()).showPopupWindow(tvXsbs);
                break;
            case R.id.tv_xsml:
                tvXsml.bringToFront();
                new PopWindow(this, R.drawable.bg_bu, "销售毛利", tvXsml.getText().toString()).showPopupWindow(tvXsml);
                break;
            // tv_time is given this listener too but has no case, so its taps land here and do
            // nothing.
            default:
                break;
        }
    }

    private void initlistener() {
        tvXsze.setOnClickListener(this);
        tvXsbs.setOnClickListener(this);
        tvXsml.setOnClickListener(this);
        tvMll.setOnClickListener(this);
        rlPhb1.setOnClickListener(this);
        rlPhb2.setOnClickListener(this);
        rlPhb3.setOnClickListener(this);
        rlPhb4.setOnClickListener(this);
        tvCgbs.setOnClickListener(this);
        tvTime.setOnClickListener(this);

    }
}
