/*
 * Shows one order's details. The header fields come from the MyOrderListBean passed in the intent,
 * and the goods lines are fetched with presenter request type 1 using wldwid and orderid. Tapping
 * a goods line opens ShopGoodDetailActivity with that goods id and the same wldwid and wldwtel.
 * The delete button appears only for dj_state 1 or 2 and asks for confirmation first. A successful
 * delete, type 3, posts a RefreshEntity on EventBus before closing the screen.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.DjDetailBean;
import com.valvovio.salestorage.bean.shop.MyOrderDetailBean;
import com.valvovio.salestorage.bean.shop.MyOrderListBean;
import com.valvovio.salestorage.entity.RefreshEntity;
import com.valvovio.salestorage.ui.act.dowork.AddSFKFYOrderActivity;
import com.valvovio.salestorage.ui.adapter.businesscircles.MyOrderDetailGoodsListAdapter;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrderDetailActivity extends BaseActivity<BusinessCirclesPresenter> implements BusinessCirclesView {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rl_people)
    RelativeLayout rlPeople;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_dw)
    TextView tvDw;

    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rlWarehouse;

    @BindView(R.id.tv_ck)
    TextView tvCk;

    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.tv_sc)
    TextView tvSc;

    private MyOrderDetailGoodsListAdapter adapter;
    private List<MyOrderDetailBean> listDatas = new ArrayList<>();
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.rl_clients)
    LinearLayout rlClients;
    @BindView(R.id.rl_date)
    LinearLayout rlDate;
    @BindView(R.id.tv_ddrq)
    TextView tvDdrq;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_ddje)
    TextView tvDdje;
    @BindView(R.id.tv_bz)
    TextView tvBz;

    DjDetailBean djDetailBean;
    int orderid;
    String from;
    String wldwtel;
    int wldwid;
    MyOrderListBean bean;

    @Override
    protected BusinessCirclesPresenter createPresenter() {
        return new BusinessCirclesPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "订单详情", false, null);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myorderdetail;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initData() {
        // Both ids default to -1 and are later sent as strings, so wldwid 5 and orderid 12 are
        // sent as "5" and "12".
        orderid = getIntent().getIntExtra("orderid", -1);
        wldwid = getIntent().getIntExtra("wldwid", -1);
        from = getIntent().getStringExtra("from");
        wldwtel = getIntent().getStringExtra("wldwtel");
        // The intent must carry "bean", because setData dereferences it straight away.
        bean = (MyOrderListBean) getIntent().getSerializableExtra("bean");
        setData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);
        adapter = new MyOrderDetailGoodsListAdapter(this, listDatas);
        recyclerviewList.setAdapter(adapter);
        // Sent after the adapter is attached, so the notifyDataSetChanged in loadSuccess has an
        // adapter to redraw.
        mPresenter.requestSearchOrderDetail(1, wldwid + "", orderid + "");
        initListener();

    }

    @Override
    public void loadSuccess(Object o, int type) {

        if (type == 1) {
            // Unchecked cast: for type 1 the presenter must deliver a List of MyOrderDetailBean,
            // and this list replaces the whole previous contents.
            List<MyOrderDetailBean> list = (List<MyOrderDetailBean>) o;
            listDatas.clear();
            listDatas.addAll(list);
            adapter.notifyDataSetChanged();
        } else if (type == 3) {
            // The event is posted before finish so that screens listening for RefreshEntity can
            // reload before this one closes.
            EventBus.getDefault().post(new RefreshEntity());
            CustomToast.showShortGravityCenter("删除成功!");
            finish();
        }
    }

    public void initListener() {
        tvSc.setOnClickListener(this);
        adapter.setOnClick(new MyOrderDetailGoodsListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                // The goods id is converted to a string for the "spid" extra, and "from" is set to
                // "orderdetail" to mark where the detail screen was opened from.
                bundle.putString("spid", listDatas.get(position).getGoodsid() + "");
                bundle.putInt("wldwid", wldwid);
                bundle.putString("wldwtel", wldwtel);
                bundle.putString("from", "orderdetail");
                readyGo(ShopGoodDetailActivity.class, bundle);
            }
        });

    }

    @Override
    public void loadStart(Object o, int type) {

    }

    @Override
    public void loadEmpty(Object o, int type) {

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

            case R.id.tv_sc:
                // The delete request is sent only from sure(), after the user confirms the dialog.
                DialogUtils.showTipDialog(MyOrderDetailActivity.this, "确定删除当前订单吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        mPresenter.requestDeleteOrder(3, wldwid + "", orderid + "");
                    }
                });

                break;

            case R.id.tv_xg:
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", djDetailBean);
                // Passes djDetailBean under "bean" and starts AddSFKFYOrderActivity with request
                // code 101.
                readyGoForResult(AddSFKFYOrderActivity.class, 101, bundle);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void setData() {
        // dj_state 1 or 2 shows the delete button, and any other state hides it.
        if (bean.getDj_state() == 1 || bean.getDj_state() == 2) {
            tvSc.setVisibility(View.VISIBLE);
        } else {
            tvSc.setVisibility(View.GONE);
        }

        tvName.setText(bean.getShouhuorenName());
        tv_phone.setText(bean.getShouhuorendianhua());
        tvAddress.setText(bean.getShouhuorendizhi());
        tvDdrq.setText(bean.getDate());
        tvDdbh.setText(bean.getCode());
        // Appending "" turns the total into text, so a numeric total is shown as its digits.
        tvDdje.setText(bean.getTotalsum() + "");
        tvBz.setText(bean.getComment());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields only after super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
