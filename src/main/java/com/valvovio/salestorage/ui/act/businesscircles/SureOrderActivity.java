/*
 * Shows an order confirmation screen for cart rows passed in as JSON, with a total price text and
 * a delivery address. initData decodes the rows into the adapter's list and requests the default
 * address as request id 1, whose reply fills both the address views and the three receiver fields.
 * Tapping the address row opens MyAddressListAvtivity with request code 100, and an OK result
 * overwrites those same fields. Saving needs a receiver name, joins the row ids and submits
 * request id 3; when that succeeds, the activity returns RESULT_OK and finishes.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.shop.DefaultAddressInfoBean;
import com.valvovio.salestorage.bean.shop.ShopCarListBean;
import com.valvovio.salestorage.ui.adapter.businesscircles.SureOrderGoodsListAdapter;
import com.valvovio.salestorage.utils.CustomToast;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SureOrderActivity extends BaseActivity<BusinessCirclesPresenter> implements BusinessCirclesView {
    String json;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.ll_selectall)
    LinearLayout llSelectall;
    @BindView(R.id.rl_selectedlist)
    RelativeLayout rlSelectedlist;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bz)
    EditText tvBz;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;


    /**
     * All four values are kept as the strings the intent carried; price goes to tvPrice without
     * any formatting.
     */
    String price;
    String wldwid;
    String wldwtel;
    String from;

    private SureOrderGoodsListAdapter adapter;
    /**
     * Shared with SureOrderGoodsListAdapter, so it is filled in place and the adapter is then
     * notified.
     */
    private List<ShopCarListBean> listDatas = new ArrayList<>();
    DefaultAddressInfoBean defaultAddressInfoBean;

    @Override
    protected BusinessCirclesPresenter createPresenter() {
        return new BusinessCirclesPresenter(this);
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "订单详情", false, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sureorder;
    }

    @Override
    protected void initData() {
        json = getIntent().getStringExtra("json");
        price = getIntent().getStringExtra("price");
        wldwid = getIntent().getStringExtra("wldwid");
        wldwtel = getIntent().getStringExtra("wldwtel");
        from = getIntent().getStringExtra("from");

        tvPrice.setText(price);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        adapter = new SureOrderGoodsListAdapter(this, listDatas);
        recyclerviewList.setAdapter(adapter);

        // With no json extra, the list stays empty and no rows are shown.
        if (!TextUtils.isEmpty(json)) {

            Type type = new TypeToken<List<ShopCarListBean>>() {
            }.getType();
            List<ShopCarListBean> list = new Gson().fromJson(json, type);
            listDatas.clear();
            listDatas.addAll(list);
            adapter.notifyDataSetChanged();
        }

        mPresenter.requestDefaultAddressInfo(1);

        initListener();
    }


    @Override
    public void loadSuccess(Object data, int requestId) {
        if (requestId == 1) {
            defaultAddressInfoBean = (DefaultAddressInfoBean) data;
            setData(defaultAddressInfoBean);
        } else if (requestId == 3) {
            CustomToast.showShortGravityCenter("提交成功!");
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Set by setData from the default address or by the picker result. Save reads them, and an
     * empty name blocks submission.
     */
    String shouhuorenName;
    String shouhuorendianhua;
    String shouhuorendizhi;

    public void initListener() {
        tvSave.setOnClickListener(this);
        llAddress.setOnClickListener(this);

        adapter.setOnClick(new SureOrderGoodsListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("spid", listDatas.get(position).getGoodsid() + "");//商品id
                // wldwid must be a decimal integer string because it is parsed to int for the
                // detail screen, while spid is passed as a string built from the goods id.
                bundle.putInt("wldwid", Integer.parseInt(wldwid));//往来单位id
                bundle.putString("wldwtel", wldwtel);
                bundle.putString("from", "sureorder");
                readyGo(ShopGoodDetailActivity.class, bundle);
            }
        });

    }

    @Override
    public void loadStart(Object data, int requestId) {

    }

    @Override
    public void loadFail(Object data, int requestId) {

    }

    @Override
    public void loadEmpty(Object data, int requestId) {

    }

    @Override
    public void showLoading() {
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Only the name is checked; the phone and address are sent as they are.
                if (TextUtils.isEmpty(shouhuorenName)) {
                    CustomToast.showShortGravityCenter("请选择收货地址!");
                    return;
                }

                // Ids are joined with commas and wrapped in parentheses. For example, rows with
                // ids 5 and 8 give "5,8,", which becomes "(5,8)" once the trailing comma is cut;
                // an empty list yields "()".
                String ordersgood = "";//订单明细编号逗号分割
                for (ShopCarListBean carInfo : listDatas) {
                    ordersgood += carInfo.getId() + ",";
                }
                ordersgood = "(" + (ordersgood.isEmpty() ? ordersgood : ordersgood.substring(0, ordersgood.length() - 1)) + ")";
                // Request id 3 matches the success branch in loadSuccess; the note text is read at
                // the moment of the tap.
                mPresenter.requestAddOrder(3, ordersgood, wldwid, shouhuorenName, shouhuorendianhua, shouhuorendizhi, tvBz.getText().toString());
                break;
            case R.id.ll_address:
                Bundle bundle = new Bundle();
                bundle.putString("from", "sureorder");
                // Request code 100 is the only one that onActivityResult handles.
                readyGoForResult(MyAddressListAvtivity.class, 100, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is read, and it must carry an intent because data is used without a
        // null check. Its three extras replace both the shown address and the fields sent on save.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100://收货地址
                    shouhuorenName = data.getStringExtra("shouhuorenName");
                    shouhuorendianhua = data.getStringExtra("shouhuorendianhua");
                    shouhuorendizhi = data.getStringExtra("shouhuorendizhi");
                    tvName.setText(shouhuorenName);
                    tvAddress.setText(shouhuorendizhi);
                    tvPhone.setText(shouhuorendianhua);
                    break;

            }
        }
    }

    /**
     * Copies the default address into the views and into the fields that save submits; a later
     * picker result overwrites both.
     */
    public void setData(DefaultAddressInfoBean bean) {
        tvName.setText(bean.getShouhuorenName());
        tvAddress.setText(bean.getShouhuorendizhi());
        tvPhone.setText(bean.getShouhuorendianhua());

        shouhuorenName = bean.getShouhuorenName();
        shouhuorendianhua = bean.getShouhuorendianhua();
        shouhuorendizhi = bean.getShouhuorendizhi();
    }


}
