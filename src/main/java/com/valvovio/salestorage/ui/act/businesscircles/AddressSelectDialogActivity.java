/*
 * Shows a three-wheel cascading picker for province, city and district as a bottom dialog and
 * hands the selection back to the caller. initData asks the presenter for the full region tree
 * under request code 4 and sets up the wheels; loadSuccess stores the tree in allList and calls
 * getProvinceData, which fills the province wheel and preselects one entry. Choosing a province
 * rebuilds the cities through getCityData, which defaults to the first city and then rebuilds the
 * districts through getcountryData; choosing a city rebuilds only the districts. The three name
 * fields track the current choice, and tv_right puts them, with province, city and country, into
 * the result Intent.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.shop.AllCityListBean;
import com.valvovio.salestorage.bean.shop.CityListBean;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectDialogActivity extends BaseActivity<BusinessCirclesPresenter> implements BusinessCirclesView {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.wp)
    WheelPicker wheelPicker;
    @BindView(R.id.wp2)
    WheelPicker wheelPicker2;
    @BindView(R.id.wp3)
    WheelPicker wheelPicker3;
    /**
     * allList holds the raw tree from the presenter; the three AllCityListBean lists are what the
     * wheels display, and they are cleared and refilled in place, then passed to setData again.
     */
    List<CityListBean> allList = new ArrayList<>();
    List<AllCityListBean> provinceList = new ArrayList<>();
    List<AllCityListBean> cityList = new ArrayList<>();
    List<AllCityListBean> countryList = new ArrayList<>();

    String province;
    String city;
    String country;

    /**
     * Updated both by the wheel callbacks and by the first-entry defaults in getCityData and
     * getcountryData, and read when the user confirms.
     */
    String provinceName;
    String cityName;
    String countryName;


    @Override
    protected BusinessCirclesPresenter createPresenter() {
        return new BusinessCirclesPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_addresslist;
    }

    @Override
    public void showLoading() {


    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "疫情防控", false, null);
    }

    @Override
    protected void initData() {
        // Code 4 is the only request code loadSuccess handles; the wheels below are first given
        // the lists as they stand, which are empty until that response is processed.
        mPresenter.requestProvinceList(4);

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // A factor of 1.0 makes the window as wide as the display and the gravity below pins it to
        // the bottom; dimAmount sets how strongly the content behind is darkened.
        lp.width = (int) (display.getWidth() * 1.0);
        lp.alpha = 1.0f;
        lp.dimAmount = 0.5f;

        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        // Both buttons go to onClick, which tells them apart by view id.
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);

        wheelPicker.setData(provinceList);
        wheelPicker2.setData(cityList);
        wheelPicker3.setData(countryList);
        wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The position indexes provinceList directly because that list is the wheel's
                // data; getCityData then resets the city and district wheels to their first
                // entries.
                provinceName = provinceList.get(position).getName();
                getCityData(provinceName);
            }
        });
        wheelPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            public void onWheelScrolled(int offset) {
                Log.i("TAG", "onWheelScrolled: " + offset);
            }

            public void onWheelSelected(int position) {
                Log.i("TAG", "onWheelSelected: " + position);
            }

            public void onWheelScrollStateChanged(int state) {
                Log.i("TAG", "onWheelScrollStateChanged: " + state);
            }
        });
        // The same styling is applied to all three wheels: non-cyclic, an indicator line of size
        // 3, no curtain, atmospheric and curved items.
        wheelPicker.setCyclic(false);
        wheelPicker.isCyclic();
        wheelPicker.setIndicator(true);
        wheelPicker.setIndicatorColor(0xFF123456);
        wheelPicker.setIndicatorSize(3);
        wheelPicker.setCurtain(false);
        wheelPicker.setCurtainColor(0xFF777777);
        wheelPicker.setAtmospheric(true);
        wheelPicker.setCurved(true);
        wheelPicker.setItemAlign(0);
        wheelPicker.setTextAlignment(2);

        wheelPicker2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Only the districts are rebuilt; provinceName stays as last chosen or defaulted.
                cityName = cityList.get(position).getName();
                getcountryData(provinceName, cityName);
            }
        });
        wheelPicker2.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            public void onWheelScrolled(int offset) {
                Log.i("TAG", "onWheelScrolled: " + offset);
            }

            public void onWheelSelected(int position) {
                Log.i("TAG", "onWheelSelected: " + position);
            }

            public void onWheelScrollStateChanged(int state) {
                Log.i("TAG", "onWheelScrollStateChanged: " + state);
            }
        });
        wheelPicker2.setCyclic(false);
        wheelPicker2.isCyclic();
        wheelPicker2.setIndicator(true);
        wheelPicker2.setIndicatorColor(0xFF123456);
        wheelPicker2.setIndicatorSize(3);
        wheelPicker2.setCurtain(false);
        wheelPicker2.setCurtainColor(0xFF777777);
        wheelPicker2.setAtmospheric(true);
        wheelPicker2.setCurved(true);
        wheelPicker2.setItemAlign(0);
        wheelPicker2.setTextAlignment(2);

        wheelPicker3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The district wheel is the last level, so it only records the name.
                countryName = countryList.get(position).getName();
            }
        });
        wheelPicker3.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            public void onWheelScrolled(int offset) {
                Log.i("TAG", "onWheelScrolled: " + offset);
            }

            public void onWheelSelected(int position) {
                Log.i("TAG", "onWheelSelected: " + position);
            }

            public void onWheelScrollStateChanged(int state) {
                Log.i("TAG", "onWheelScrollStateChanged: " + state);
            }
        });
        wheelPicker3.setCyclic(false);
        wheelPicker3.isCyclic();
        wheelPicker3.setIndicator(true);
        wheelPicker3.setIndicatorColor(0xFF123456);
        wheelPicker3.setIndicatorSize(3);
        wheelPicker3.setCurtain(false);
        wheelPicker3.setCurtainColor(0xFF777777);
        wheelPicker3.setAtmospheric(true);
        wheelPicker3.setCurved(true);
        wheelPicker3.setItemAlign(0);
        wheelPicker3.setTextAlignment(2);
    }

    @Override
    public void loadStart(Object result, int requestCode) {

    }

    @Override
    public void loadSuccess(Object data, int requestCode) {
        if (requestCode == 4) {
            // The result is appended to allList before the province list is derived from it.
            List<CityListBean> list = (List<CityListBean>) data;
            allList.addAll(list);
            getProvinceData();
        }
    }

    @Override
    public void loadEmpty(Object data, int requestCode) {

    }

    @Override
    public void loadFail(Object data, int requestCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // tv_right returns RESULT_OK with six extras, while tv_left finishes without
                // calling setResult, which leaves the caller with RESULT_CANCELED.
                Intent intent = new Intent();
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("country", country);

                intent.putExtra("provinceName", provinceName);
                intent.putExtra("cityName", cityName);
                intent.putExtra("countryName", countryName);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    //省集合
    public void getProvinceData() {
        // Province order follows allList, so wheel position i and allList index i refer to the
        // same province.
        for (CityListBean cityListBean : allList) {
            provinceList.add(new AllCityListBean(cityListBean.getName()));
        }
        if (provinceList != null && provinceList.size() > 0) {
            // Looks for the province equal to the literal; on a match it becomes provinceName, its
            // cities and districts are built, and the wheel is moved to it. With no match, no
            // default is chosen and the name fields stay unset.
            for (int i = 0; i < provinceList.size(); i++) {
                if (provinceList.get(i).getName().equals("四川省")) {
                    provinceName = provinceList.get(i).getName();
                    getCityData(provinceList.get(i).getName());
                    wheelPicker.setData(provinceList);
                    wheelPicker.setSelectedItemPosition(i);
                    break;
                }
            }
        }

    }

    //市集合
    public void getCityData(String name) {
        // Cleared first so the wheel never mixes cities of two provinces; only the first top-level
        // entry with a matching name is read, as the break stops the scan.
        cityList.clear();
        for (CityListBean cityListBean : allList) {
            if (name.equals(cityListBean.getName())) {
                List<CityListBean.SubBean> list = cityListBean.getSub();
                for (CityListBean.SubBean subBean : list) {
                    cityList.add(new AllCityListBean(subBean.getName()));
                }
                break;
            }
        }
        // Example: a province with cities [A, B] gives cityName A, puts the city wheel at position
        // 0 and loads A's districts. If no cities are found, cityName becomes "" and the district
        // lookup also finds nothing, so the district wheel is emptied.
        if (cityList != null && cityList.size() > 0) {
            // The first city becomes the default.
            cityName = cityList.get(0).getName();
        } else {
            cityName = "";
        }
        wheelPicker2.setData(cityList);
        wheelPicker2.setSelectedItemPosition(0);
        // The province name is passed along because getcountryData walks the tree again from the
        // top.
        getcountryData(name, cityName);
    }

    //区集合
    public void getcountryData(String name, String city) {

        // Two-level search: first the province by name, then the city by name in its sub list; a
        // city whose sub list is null adds no districts, and the outer break stops after the first
        // matching province even when no city matched.
        countryList.clear();
        for (CityListBean cityListBean : allList) {
            if (name.equals(cityListBean.getName())) {
                List<CityListBean.SubBean> list = cityListBean.getSub();
                for (CityListBean.SubBean subBeans : list) {
                    if (city.equals(subBeans.getName()) && subBeans.getSub() != null) {
                        List<CityListBean.SubBean> subBeans2=subBeans.getSub();
                        for (CityListBean.SubBean subBeans3 : subBeans2) {
                            countryList.add(new AllCityListBean(subBeans3.getName()));
                        }
                        break;
                    }
                }
                break;
            }
        }
        // Same default rule as for cities: the first district, or "" when the list is empty.
        if (countryList != null && countryList.size() > 0) {
            // The first district becomes the default.
            countryName = countryList.get(0).getName();
        } else {
            countryName = "";
        }
        wheelPicker3.setData(countryList);
        wheelPicker3.setSelectedItemPosition(0);
    }


}
