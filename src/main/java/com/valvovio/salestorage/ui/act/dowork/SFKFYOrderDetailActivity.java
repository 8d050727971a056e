/*
 * Shows the detail of one document and offers edit, delete, void and copy actions, depending on
 * where it was opened from and on the user's permissions. initData reads the document id and type
 * from the Intent, sets headings and visibility by type, attaches SFKFYOrderDetailGoodsListAdapter
 * to listDatas and issues request 1. loadSuccess routes each presenter reply by its request id: 1
 * fills the screen through setData, while 3, 7 and 8 report the outcome of delete, void and copy.
 * The loaded DjDetailBean is kept for the edit screen, and onActivityResult reloads the detail
 * after an edit.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.DjDetailBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.entity.RefreshEntity;
import com.valvovio.salestorage.ui.adapter.SFKFYOrderDetailGoodsListAdapter;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SFKFYOrderDetailActivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_xg)
    TextView tvXg;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_clients)
    TextView tvClients;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_hjje)
    TextView tvHjje;
    @BindView(R.id.tv_yhje)
    TextView tvYhje;
    @BindView(R.id.tv_ljsk)
    TextView tvLjsk;
    @BindView(R.id.tv_jsr)
    TextView tvJsr;
    @BindView(R.id.tv_zzr)
    TextView tvZzr;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.rl_clients)
    RelativeLayout rlClients;
    @BindView(R.id.rl_people)
    RelativeLayout rlPeople;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rlWarehouse;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_goodstip)
    TextView tvGoodstip;
    @BindView(R.id.tv_ljsktip)
    TextView tvLjsktip;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.tv_ck)
    TextView tvCk;
    @BindView(R.id.ll_hczf)
    LinearLayout ll_hczf;
    @BindView(R.id.tv_hczf)
    TextView tv_hczf;
    @BindView(R.id.tv_fzdj)
    TextView tv_fzdj;
    @BindView(R.id.rl_gldj)
    RelativeLayout rl_gldj;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    /**
     * Id of the document shown. It is -1 if the Intent lacks it and is replaced by the id returned
     * from the edit screen.
     */
    int aparId;
    int djType;
    /**
     * Origin tag: the value "cg" selects the edit/delete button set in setData, while any other
     * value or null selects the void/copy set.
     */
    String from;


    private SFKFYOrderDetailGoodsListAdapter adapter;
    private List<DjDetailBean.ProductDataSpBean.SfkfysBean> listDatas = new ArrayList<>();


    /**
     * Last loaded detail, passed whole to the edit screen; it stays null until the first request 1
     * succeeds.
     */
    DjDetailBean djDetailBean;

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sfkfyorderdetail;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "单据详情", false, null);

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        djType = getIntent().getIntExtra("djType", -1);
        aparId = getIntent().getIntExtra("aparId", -1);
        from = getIntent().getStringExtra("from");
        // Heading for the list section: one text for types 17, 18, 28, 30 and 32, another for 19,
        // 29, 31 and 33, and a third for 20 to 22. Any other type keeps the text from the layout.
        if (djType == 17 || djType == 18 || djType == 28 || djType == 30 || djType == 32) {
            tvGoodstip.setText("费用信息");
        }
        if (djType == 19 || djType == 29 || djType == 31 || djType == 33) {
            tvGoodstip.setText("收入信息");
        }
        if (djType == 20 || djType == 21 || djType == 22) {
            tvGoodstip.setText("账户信息");
        }

        // gflag is true only when the stored system type string equals one of two specific edition
        // names; an empty or missing value leaves it false.
        String system_type = SharedPreferenceUtil.getInstance().getString("system_type");
        boolean gflag = false;
        if (!TextUtils.isEmpty(system_type)) {
            if (system_type.equals("标准版") || system_type.equals("专业版")) {
                gflag = true;
            }

        }


        // The linked-documents row is made visible only for types 21 and 22 on those editions;
        // otherwise its visibility stays as the layout set it.
        if (djType == 21 || djType == 22) {
            if (gflag) {
                rl_gldj.setVisibility(View.VISIBLE);
            }

        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);

        adapter = new SFKFYOrderDetailGoodsListAdapter(this, listDatas);

        recyclerviewList.setAdapter(adapter);

        // Request id 1 loads the detail, and its reply arrives in loadSuccess.
        mPresenter.requestDoWorkXSDHistorySFKFYDetail(1, aparId, djType);
        initListener();


    }


    @Override
    public void loadSuccess(Object object, int id) {

        // Ids map to the requests made in this class: 1 is the detail load, 3 is
        // requestDeleteDJCGReport, 7 is requestDeleteDJHCZF and 8 is requestCopyDj.
        if (id == 1) {
            DjDetailBean dataBeans = (DjDetailBean) object;
            djDetailBean = dataBeans;
            setData(dataBeans);


        } else if (id == 3) {
            // RefreshEntity is posted on EventBus so that subscribers elsewhere can reload their
            // lists before this screen closes.
            EventBus.getDefault().post(new RefreshEntity());
            CustomToast.showShortGravityCenter("删除成功!");
            finish();
        } else if (id == 7) {
            EventBus.getDefault().post(new RefreshEntity());
            CustomToast.showShortGravityCenter("红冲作废成功!");
            finish();
        } else if (id == 8) {
            // After a copy the screen stays open on the original document.
            EventBus.getDefault().post(new RefreshEntity());
            CustomToast.showShortGravityCenter("复制单据成功!");
        }

    }

    @Override
    public void loadStart(Object object, int id) {

    }

    @Override
    public void loadFail(Object object, int id) {

    }

    @Override
    public void loadEmpty(Object object, int id) {

    }

    @Override
    public void showLoading() {

    }

    public void initListener() {
        tvPrint.setOnClickListener(this);
        tvSc.setOnClickListener(this);
        tvXg.setOnClickListener(this);
        tv_hczf.setOnClickListener(this);
        tv_fzdj.setOnClickListener(this);
        rl_gldj.setOnClickListener(this);


        adapter.setOnClick(new SFKFYOrderDetailGoodsListAdapter.onClick() {
            @Override
            public void onClick(int pos) {


            }
        });
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            // Opens the linked-document list with the keys id and djtype, which
            // RelationSFKOrderLookListAvtivity reads in initData.
            case R.id.rl_gldj:
                bundle = new Bundle();
                bundle.putInt("id", aparId);
                bundle.putInt("djtype", djType);
                readyGo(RelationSFKOrderLookListAvtivity.class, bundle);
                break;

            case R.id.tv_fzdj:
                // Each of these actions waits for the tip dialog's sure callback before calling
                // the presenter, using the request id that loadSuccess expects.
                DialogUtils.showTipDialog(this, "确定复制此数据吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        mPresenter.requestCopyDj(8, aparId);
                    }
                });


                break;


            case R.id.tv_hczf:
                DialogUtils.showTipDialog(this, "确定作废此数据吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        mPresenter.requestDeleteDJHCZF(7, aparId);
                    }
                });


                break;
            case R.id.tv_sc:
                DialogUtils.showTipDialog(this, "确定删除此数据吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        mPresenter.requestDeleteDJCGReport(3, aparId);
                    }
                });

                break;
            case R.id.tv_xg:
                bundle = new Bundle();

                // Edit needs djDetailBean from a completed load, and request code 101 is matched
                // in onActivityResult.
                bundle.putSerializable("bean", djDetailBean);
                bundle.putInt("djtype", djType);
                readyGoForResult(AddSFKFYOrderActivity.class, 101, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply with request code 101 is handled. The result must carry the
        // document id as a decimal string in the id extra, because Integer.parseInt is applied to
        // it.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                String id = data.getStringExtra("id");
                // aparId is updated first so that later delete, void, copy and link actions target
                // the edited document.
                aparId = Integer.parseInt(id);

                mPresenter.requestDoWorkXSDHistorySFKFYDetail(1, Integer.parseInt(id), djType);


            }
        }
    }

    public void setData(DjDetailBean dataBeans) {
        // There are two button sets. When opened with from "cg", edit shows only while dj_state is
        // 1, and delete also needs the djcg_delete permission. Otherwise the void/copy row shows
        // if either djhczf or dj_fz is 1, and each button follows its own flag. Example: djhczf 0
        // with dj_fz 1 shows the row with only the copy button.
        if (!TextUtils.isEmpty(from) && from.equals("cg")) {
            if (dataBeans.getProductData().getDj_state() != 1) {
                tvSc.setVisibility(View.GONE);
                tvXg.setVisibility(View.GONE);
            } else {
                tvXg.setVisibility(View.VISIBLE);
                if (LoginContext.getJxcPurviewInfoBean().getDjcg_delete() == 1) {
                    tvSc.setVisibility(View.VISIBLE);
                } else {
                    tvSc.setVisibility(View.GONE);
                }
            }

        } else {

            if (LoginContext.getJxcPurviewInfoBean().getDjhczf() == 1 || LoginContext.getJxcPurviewInfoBean().getDj_fz() == 1) {
                ll_hczf.setVisibility(View.VISIBLE);
                if (LoginContext.getJxcPurviewInfoBean().getDjhczf() == 1) {
                    tv_hczf.setVisibility(View.VISIBLE);
                } else {
                    tv_hczf.setVisibility(View.GONE);
                }

                if (LoginContext.getJxcPurviewInfoBean().getDj_fz() == 1) {
                    tv_fzdj.setVisibility(View.VISIBLE);
                } else {
                    tv_fzdj.setVisibility(View.GONE);
                }
            } else {
                ll_hczf.setVisibility(View.GONE);
            }

        }
        // setButton runs on every load, including the reload after an edit.
        setButton();
        // listDatas is the adapter's own list, so it is refilled in place before the adapter is
        // notified.
        listDatas.clear();
        listDatas.addAll(dataBeans.getProductData_sp().getSfkfys());
        adapter.notifyDataSetChanged();
        tvNo.setText(dataBeans.getProductData().getCode());
        tvTime.setText(dataBeans.getProductData().getDate());
        tvDw.setText(dataBeans.getProductData().getWldwName());
        tvCk.setText(dataBeans.getProductData().getCkName());


        // When the cbck permission is 0, all three amounts are masked as "*". Otherwise each
        // number is turned into text by concatenating it with an empty string.
        tvHjje.setText(LoginContext.getJxcPurviewInfoBean().getCbck() == 0 ? "*" : dataBeans.getProductData().getTotal() + "");
        tvYhje.setText(LoginContext.getJxcPurviewInfoBean().getCbck() == 0 ? "*" : dataBeans.getProductData().getYouhuiTotal() + "");
        tvLjsk.setText(LoginContext.getJxcPurviewInfoBean().getCbck() == 0 ? "*" : dataBeans.getProductData().getSfkTotalLj() + "");
        tvJsr.setText(dataBeans.getProductData().getJsrName());
        tvZzr.setText(dataBeans.getProductData().getZdrName());
        tv_bz.setText(dataBeans.getProductData().getSummery());


    }


    public void setButton() {


        // Types 17, 20, 32 and 33 hide the people row, while 21, 22 and 28 to 31 change its label
        // text. Any other type, such as 18 or 19, leaves it as the layout set it.
        if (djType == 17) {
            rlPeople.setVisibility(View.GONE);
        } else if (djType == 20) {
            rlPeople.setVisibility(View.GONE);
        } else if (djType == 21) {
            tvPeople.setText("往来单位");
        } else if (djType == 22) {
            tvPeople.setText("往来单位");
        } else if (djType == 28) {
            tvPeople.setText("往来单位");
        } else if (djType == 29) {
            tvPeople.setText("往来单位");
        } else if (djType == 30) {
            tvPeople.setText("往来单位");
        } else if (djType == 31) {
            tvPeople.setText("往来单位");
        } else if (djType == 32) {
            rlPeople.setVisibility(View.GONE);
        } else if (djType == 33) {
            rlPeople.setVisibility(View.GONE);
        }


    }
}
