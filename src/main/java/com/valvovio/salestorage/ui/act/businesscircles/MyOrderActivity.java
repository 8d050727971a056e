/*
 * Shows the user's orders as four tabbed pages in a ViewPager, each page a MyOrderListFragment.
 * The titles list and fragmentList are filled in the same order, so tab i labels fragment i. Every
 * fragment gets the wldwid and wldwtel read from the intent, plus its own status string. Activity
 * results go to the base class and then only to the third fragment. The presenter callbacks do
 * nothing here.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.ui.adapter.main.MainTableFragmentAdapter;
import com.valvovio.salestorage.ui.fragment.MyOrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity<BusinessCirclesPresenter> implements BusinessCirclesView {


    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private MainTableFragmentAdapter mainTableFragmentAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    MyOrderListFragment addressBookListFragment1, addressBookListFragment2, addressBookListFragment3, addressBookListFragment4;
    String zhuantgai;
    String wldwtel;
    int wldwid;

    private List<String> titles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BusinessCirclesPresenter createPresenter() {
        return new BusinessCirclesPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "我的订单", false, "");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initData() {

        zhuantgai = getIntent().getStringExtra("zhuantgai");
        wldwtel = getIntent().getStringExtra("wldwtel");
        // Defaults to -1 when the starting intent has no "wldwid" extra.
        wldwid = getIntent().getIntExtra("wldwid", -1);
        initTitleData();
    }

    public void initTitleData() {
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已完成");
        // Status strings per tab, in order: "0", "2", "3" and "4".
        addressBookListFragment1 = new MyOrderListFragment(wldwid, "0", wldwtel);
        fragmentList.add(addressBookListFragment1);
        addressBookListFragment2 = new MyOrderListFragment(wldwid, "2", wldwtel);
        fragmentList.add(addressBookListFragment2);
        addressBookListFragment3 = new MyOrderListFragment(wldwid, "3", wldwtel);
        fragmentList.add(addressBookListFragment3);
        addressBookListFragment4 = new MyOrderListFragment(wldwid, "4", wldwtel);
        fragmentList.add(addressBookListFragment4);
        mainTableFragmentAdapter = new MainTableFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(mainTableFragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager keeps up to 3 pages on each side of the current one; with 4 pages every page
        // is within 3 of every other, so all fragments stay alive while tabs are switched.
        viewPager.setOffscreenPageLimit(3);
        mainTableFragmentAdapter.setList(titles);

    }

    @Override
    public void loadSuccess(Object o, int i) {

    }

    @Override
    public void loadStart(Object o, int i) {

    }

    @Override
    public void loadEmpty(Object o, int i) {

    }

    @Override
    public void loadFail(Object o, int i) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded only to the third fragment, and skipped while that fragment is unset.
        if (addressBookListFragment3 != null) {
            addressBookListFragment3.onActivityResult(requestCode, resultCode, data);
        }
    }

}
