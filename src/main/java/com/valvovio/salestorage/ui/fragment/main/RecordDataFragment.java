/*
 * Shows the three record-keeping entry rows (商品资料, 人员资料, 单位资料) and opens the matching list
 * activity when one is tapped. Each row is shown or hidden from a permission flag in the bean held
 * by LoginContext. initData first sets row visibility in setFunction, then registers the fragment
 * itself as the click listener for all three rows. The MainView load callbacks have empty bodies,
 * so presenter responses have no effect on this screen.
 */
package com.valvovio.salestorage.ui.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseFragment;
import com.valvovio.salestorage.bean.JxcPurviewInfoBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.main.MainPresenter;
import com.valvovio.salestorage.ui.act.main.MainView;
import com.valvovio.salestorage.ui.act.recorddata.CommodityInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.StaffInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.UnitInformationListAvtivity;

/**
 * 资料备案
 */
public class RecordDataFragment extends BaseFragment<MainPresenter> implements MainView {
    /**
     * These row fields are filled from fragment_recorddata by RecordDataFragment_ViewBinding and
     * set back to null by its unbind, so they are usable only between those two points.
     */
    @BindView(R.id.ll_commodityinformation)
    LinearLayout llCommodityinformation;
    @BindView(R.id.ll_employeeinformation)
    LinearLayout llEmployeeinformation;
    @BindView(R.id.ll_unitinformation)
    LinearLayout llUnitinformation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MainPresenter createPresenter() {
        // The presenter is built with this fragment as its view, but nothing in this class calls
        // it.
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recorddata;
    }

    @Override
    protected void initData() {
        // Visibility is applied before listeners are attached; a row set to GONE cannot be tapped,
        // so its listener never fires.
        setFunction();
        initListener();
    }

    public void initListener() {
        llCommodityinformation.setOnClickListener(this);
        llEmployeeinformation.setOnClickListener(this);
        llUnitinformation.setOnClickListener(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        // Only the three row ids are matched; a click from any other view falls through with no
        // action.
        switch (v.getId()) {
            case R.id.ll_unitinformation: //单位资料
                readyGo(UnitInformationListAvtivity.class);
                break;
            case R.id.ll_employeeinformation: //人员资料
                readyGo(StaffInformationListAvtivity.class);
                break;
            case R.id.ll_commodityinformation: //商品资料
                readyGo(CommodityInformationListAvtivity.class);
                break;
        }
    }

    public void setFunction() {
        // The bean is dereferenced without a null check, so LoginContext must already hold a
        // permission bean when initData runs.
        JxcPurviewInfoBean jxcPurviewInfoBean = LoginContext.getJxcPurviewInfoBean();
        // A flag of 0 hides the row and any other value shows it; for example basedata_product 0
        // gives GONE, while 1 or 2 gives VISIBLE.
        if (jxcPurviewInfoBean.getBasedata_product()==0) {
            llCommodityinformation.setVisibility(View.GONE);
        } else {
            llCommodityinformation.setVisibility(View.VISIBLE);
        }
        // The basedata_wldw flag governs the unit row, not a row of its own.
        if (jxcPurviewInfoBean.getBasedata_wldw()==0) {
            llUnitinformation.setVisibility(View.GONE);
        } else {
            llUnitinformation.setVisibility(View.VISIBLE);
        }
        if (jxcPurviewInfoBean.getBasedata_employee()==0) {
            llEmployeeinformation.setVisibility(View.GONE);
        } else {
            llEmployeeinformation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All four load callbacks are empty because this screen only navigates and shows no server
     * data.
     */
    @Override
    public void loadStart(Object data, int requestType) {

    }

    @Override
    public void loadSuccess(Object data, int requestType) {

    }

    @Override
    public void loadFail(Object data, int requestType) {

    }

    @Override
    public void loadEmpty(Object data, int requestType) {

    }

    @Override
    protected int getLoadViewId() {
        // Returns -1 instead of a view id, whereas ShopsListFragment returns R.id.rl_comtent here.
        return -1;
    }

}
