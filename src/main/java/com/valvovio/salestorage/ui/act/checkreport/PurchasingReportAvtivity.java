/*
 * Shows a purchasing report screen with a row of six period tabs, two summary captions, two
 * ranking labels and a right-side drawer holding start/end time, reset and confirm views. initData
 * reads the "djtype" extra, writes the captions and ranking labels, then calls initlistener, which
 * sends every tab click to onClick and hooks a drawer listener. onClick recolors the tab labels
 * and leaves one indicator visible under the chosen tab. The ll_gd tab also opens or closes the
 * drawer, using the isopen flag that only the drawer listener updates. The DoWorkView callbacks
 * leave the view untouched.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.ui.act.dowork.DoWorkPresenter;
import com.valvovio.salestorage.ui.act.dowork.DoWorkView;

/**
 * 采购报表
 */
public class PurchasingReportAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {

    /**
     * Header views bound from the layout; no method in this class reads or changes them.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;


    /**
     * Each tab is a triple: a label (tv), an indicator view (v) and a clickable container (ll).
     * onClick changes the labels and indicators of all six tabs on every tab click.
     */
    @BindView(R.id.tv_qb)
    TextView tvQb;
    @BindView(R.id.v_qb)
    View vQb;
    @BindView(R.id.ll_qb)
    LinearLayout llQb;
    @BindView(R.id.tv_jr)
    TextView tvJr;
    @BindView(R.id.v_jr)
    View vJr;
    @BindView(R.id.ll_jr)
    LinearLayout llJr;
    @BindView(R.id.tv_zr)
    TextView tvZr;
    @BindView(R.id.v_zr)
    View vZr;
    @BindView(R.id.ll_zr)
    LinearLayout llZr;
    @BindView(R.id.tv_by)
    TextView tvBy;
    @BindView(R.id.v_by)
    View vBy;
    @BindView(R.id.ll_by)
    LinearLayout llBy;
    @BindView(R.id.tv_sy)
    TextView tvSy;
    @BindView(R.id.v_sy)
    View vSy;
    @BindView(R.id.ll_sy)
    LinearLayout llSy;
    @BindView(R.id.tv_gd)
    TextView tvGd;
    @BindView(R.id.v_gd)
    View vGd;
    @BindView(R.id.ll_gd)
    LinearLayout llGd;

    /**
     * Caption, name and amount views of the two summary rows; in this class only tvDes1 and tvDes2
     * receive text, set in initData.
     */
    @BindView(R.id.tv_des1)
    TextView tvDes1;
    @BindView(R.id.tv_cp1)
    TextView tvCp1;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_des2)
    TextView tvDes2;
    @BindView(R.id.tv_cp2)
    TextView tvCp2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;

    /**
     * Ranking entries; initData sets the two labels, and the containers get no listener here.
     */
    @BindView(R.id.tv_phb1)
    TextView tvPhb1;
    @BindView(R.id.rl_phb1)
    RelativeLayout rlPhb1;
    @BindView(R.id.tv_phb2)
    TextView tvPhb2;
    @BindView(R.id.rl_phb2)
    RelativeLayout rlPhb2;



    /**
     * Drawer content and the DrawerLayout itself; drawerLayout is the view that the ll_gd tab
     * opens and closes.
     */
    @BindView(R.id.drawerlayout_side_tv)
    TextView drawerlayoutSideTv;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;


    /**
     * Mirrors the drawer state, but only the opened and closed callbacks set it, so it keeps its
     * old value while the drawer is still sliding.
     */
    boolean isopen = false;

    String type = "kh";
    /**
     * Read from the starting Intent in initData.
     */
    int djtype;

    /**
     * Passes this activity, which implements DoWorkView, as the presenter's view.
     */
    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Sets the bar title to the purchasing-report caption; the other two arguments are false
        // and an empty string.
        setShowTitle(true, "采购报表", false, "");
    }

    @Override
    protected void initData() {
        // Defaults to -1 when the starting Intent carries no "djtype" int extra.
        djtype = getIntent().getIntExtra("djtype", -1);
        tvDes1.setText("采购额最高的产品");
        tvDes2.setText("供货额最高的往来单位");
        tvPhb1.setText("商品进货排行榜");
        tvPhb2.setText("单位进货排行榜");
        // Runs last, after the labels are set; the tab containers and drawerLayout must already be
        // bound, because initlistener calls methods on them.
        initlistener();
    }

    /**
     * Handles clicks from the six tab containers registered in initlistener; any other id falls to
     * the default branch and changes nothing. Each tab branch sets its own label to colortitle and
     * the other five labels to color333333, then makes only its own indicator visible, so one tab
     * looks selected after every tab click.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_qb:
                tvQb.setTextColor(getResources().getColor(R.color.colortitle));
                tvJr.setTextColor(getResources().getColor(R.color.color333333));
                tvZr.setTextColor(getResources().getColor(R.color.color333333));
                tvBy.setTextColor(getResources().getColor(R.color.color333333));
                tvSy.setTextColor(getResources().getColor(R.color.color333333));
                tvGd.setTextColor(getResources().getColor(R.color.color333333));

                vQb.setVisibility(View.VISIBLE);
                vJr.setVisibility(View.INVISIBLE);
                vZr.setVisibility(View.INVISIBLE);
                vBy.setVisibility(View.INVISIBLE);
                vSy.setVisibility(View.INVISIBLE);
                vGd.setVisibility(View.INVISIBLE);
                break;
            // Example: tapping ll_jr after ll_qb turns tvJr to colortitle and tvQb back to
            // color333333, and moves the visible indicator from vQb to vJr.
            case R.id.ll_jr:
                tvQb.setTextColor(getResources().getColor(R.color.color333333));
                tvJr.setTextColor(getResources().getColor(R.color.colortitle));
                tvZr.setTextColor(getResources().getColor(R.color.color333333));
                tvBy.setTextColor(getResources().getColor(R.color.color333333));
                tvSy.setTextColor(getResources().getColor(R.color.color333333));
                tvGd.setTextColor(getResources().getColor(R.color.color333333));

                vQb.setVisibility(View.INVISIBLE);
                vJr.setVisibility(View.VISIBLE);
                vZr.setVisibility(View.INVISIBLE);
                vBy.setVisibility(View.INVISIBLE);
                vSy.setVisibility(View.INVISIBLE);
                vGd.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_zr:
                tvQb.setTextColor(getResources().getColor(R.color.color333333));
                tvJr.setTextColor(getResources().getColor(R.color.color333333));
                tvZr.setTextColor(getResources().getColor(R.color.colortitle));
                tvBy.setTextColor(getResources().getColor(R.color.color333333));
                tvSy.setTextColor(getResources().getColor(R.color.color333333));
                tvGd.setTextColor(getResources().getColor(R.color.color333333));

                vQb.setVisibility(View.INVISIBLE);
                vJr.setVisibility(View.INVISIBLE);
                vZr.setVisibility(View.VISIBLE);
                vBy.setVisibility(View.INVISIBLE);
                vSy.setVisibility(View.INVISIBLE);
                vGd.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_by:
                tvQb.setTextColor(getResources().getColor(R.color.color333333));
                tvJr.setTextColor(getResources().getColor(R.color.color333333));
                tvZr.setTextColor(getResources().getColor(R.color.color333333));
                tvBy.setTextColor(getResources().getColor(R.color.colortitle));
                tvSy.setTextColor(getResources().getColor(R.color.color333333));
                tvGd.setTextColor(getResources().getColor(R.color.color333333));

                vQb.setVisibility(View.INVISIBLE);
                vJr.setVisibility(View.INVISIBLE);
                vZr.setVisibility(View.INVISIBLE);
                vBy.setVisibility(View.VISIBLE);
                vSy.setVisibility(View.INVISIBLE);
                vGd.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_sy:
                tvQb.setTextColor(getResources().getColor(R.color.color333333));
                tvJr.setTextColor(getResources().getColor(R.color.color333333));
                tvZr.setTextColor(getResources().getColor(R.color.color333333));
                tvBy.setTextColor(getResources().getColor(R.color.color333333));
                tvSy.setTextColor(getResources().getColor(R.color.colortitle));
                tvGd.setTextColor(getResources().getColor(R.color.color333333));

                vQb.setVisibility(View.INVISIBLE);
                vJr.setVisibility(View.INVISIBLE);
                vZr.setVisibility(View.INVISIBLE);
                vBy.setVisibility(View.INVISIBLE);
                vSy.setVisibility(View.VISIBLE);
                vGd.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_gd:
                // Because isopen changes only when an animation finishes, a second tap during
                // opening still sees false and calls openDrawer again instead of closing.
                if (isopen) {
                    // closeDrawers closes every open drawer in the layout, not only the right one.
                    drawerLayout.closeDrawers();
                } else {
                    // DrawerLayout throws if the layout has no drawer with right gravity, so the
                    // layout must provide one.
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }

                tvQb.setTextColor(getResources().getColor(R.color.color333333));
                tvJr.setTextColor(getResources().getColor(R.color.color333333));
                tvZr.setTextColor(getResources().getColor(R.color.color333333));
                tvBy.setTextColor(getResources().getColor(R.color.color333333));
                tvSy.setTextColor(getResources().getColor(R.color.color333333));
                tvGd.setTextColor(getResources().getColor(R.color.colortitle));

                // Unlike the other branches, this one sets the five other indicators to GONE
                // rather than INVISIBLE, so they stop taking layout space until a later tab click
                // sets them back.
                vQb.setVisibility(View.GONE);
                vJr.setVisibility(View.GONE);
                vZr.setVisibility(View.GONE);
                vBy.setVisibility(View.GONE);
                vSy.setVisibility(View.GONE);
                vGd.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Sends all six tab containers to this activity's onClick, then adds a drawer listener.
     * addDrawerListener keeps a list, so each extra call adds another listener.
     */
    private void initlistener() {
        llQb.setOnClickListener(this);
        llJr.setOnClickListener(this);
        llZr.setOnClickListener(this);
        llBy.setOnClickListener(this);
        llSy.setOnClickListener(this);
        llGd.setOnClickListener(this);

        // Keeps isopen in step with the drawer: it is set to true after the drawer finishes
        // opening and to false after it finishes closing. The slide and state-change callbacks
        // only log.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.d(TAG, "onDrawerSlide: 侧边栏开始滑动");
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.d(TAG, "onDrawerOpened: 打开侧边栏");
                isopen = true;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                Log.d(TAG, "onDrawerClosed: 关闭侧边栏");
                isopen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                Log.d(TAG, "onDrawerStateChanged: 侧边栏状态发生改变");
            }
        });
    }

    /**
     * The presenter result callbacks are empty, so no load start, success, failure or empty result
     * changes this screen.
     */
    @Override
    public void loadStart(Object o, int code) {

    }

    @Override
    public void loadSuccess(Object o, int code) {

    }

    @Override
    public void loadFail(Object o, int code) {

    }

    @Override
    public void loadEmpty(Object o, int code) {

    }

    @Override
    public void dealLoadViewRetry() {
        super.dealLoadViewRetry();
    }

    @Override
    protected int getLayoutId() {
        // Every id that the binding looks up for this class must exist in activity_salesreport,
        // because each lookup is required and fails if the view is missing.
        return R.layout.activity_salesreport;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Logs the current text at each of the three edit stages, using the stage name as the log tag.
     */
    TextWatcher watcher = new TextWatcher() {


        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            Log.i("onTextChanged", s.toString());

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            s.length();
        }
    };
}
