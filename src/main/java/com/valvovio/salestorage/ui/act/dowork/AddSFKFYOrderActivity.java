/*
 * Builds and saves one financial document, whose kind is the integer djtype (17 to 22 or 28 to
 * 33), out of header fields and a list of account or type lines. initData reads the intent. With a
 * DjDetailBean it fills the form through setData, otherwise it asks the presenter for defaults.
 * Every presenter call passes an integer tag that comes back in loadSuccess or loadEmpty.
 * Sub-screens return through onActivityResult under request codes 101 to 107, and the line list
 * travels to and from them through the "submitlist" SharedPreferences key. subMitData checks the
 * form and sends the save. For djtype 21 and 22 it also sends the list of related documents, and a
 * type-5 callback lets the user re-link any that failed.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.valvovio.salestorage.bean.DjDetailBean;
import com.valvovio.salestorage.bean.GldjListBean;
import com.valvovio.salestorage.bean.MrSjInfoDjBean;
import com.valvovio.salestorage.bean.RelationSFKOrderListBean;
import com.valvovio.salestorage.bean.SubmitSFKFYListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.checkreport.AddSalesMoreActivity;
import com.valvovio.salestorage.ui.act.doworknew.AccountSelectInfoAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.StaffInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.UnitInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.ckxx.CKXXListAvtivity;
import com.valvovio.salestorage.ui.adapter.main.AddSFKOrderAccountShowNewListAdapter;
import com.valvovio.salestorage.ui.widget.datepicker.CustomDatePicker;
import com.valvovio.salestorage.ui.widget.dialog.DialogLeftAndRightBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogSelectTimeCallBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.ui.widget.interfaceback.onBzTextChangeListener;
import com.valvovio.salestorage.ui.widget.interfaceback.onPriceTextChangeListener;
import com.valvovio.salestorage.utils.BigDecimalUtil;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.valvovio.salestorage.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增/修改收付款及费用类单据
 */
public class AddSFKFYOrderActivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_gldj)
    RelativeLayout rl_gldj;
    @BindView(R.id.tv_gldj)
    TextView tv_gldj;
    @BindView(R.id.tv_selectdj)
    TextView tv_selectdj;
    @BindView(R.id.rl_clients)
    RelativeLayout rlClients;
    @BindView(R.id.tv_clients)
    TextView tvClients;
    @BindView(R.id.rl_skzh)
    RelativeLayout rlSkzh;
    @BindView(R.id.tv_skzhtip)
    TextView tvSkzhtip;
    @BindView(R.id.tv_skzh)
    TextView tvSkzh;
    @BindView(R.id.ll_skje)
    LinearLayout llSkje;
    @BindView(R.id.tv_skjetip)
    TextView tvSkjetip;
    @BindView(R.id.et_skje)
    EditText etSkje;
    @BindView(R.id.rl_people)
    RelativeLayout rlPeople;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rlWarehouse;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.rl_notes)
    LinearLayout rlNotes;
    @BindView(R.id.et_notice)
    EditText etNotice;
    @BindView(R.id.tv_fh)
    TextView tvFh;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_selecttip)
    TextView tvSelecttip;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_allprice)
    TextView tvAllprice;
    @BindView(R.id.tv_clients_tip)
    TextView tvClientsTip;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.v_more)
    View vMore;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Built in initListener; its confirm callback writes the chosen day into tvDate, and that text
     * is what subMitData sends as the document date.
     */
    private CustomDatePicker mDateStartPicker;//录入单据时间的时间
    /**
     * Wraps listDatas itself, so every in-place change to that list must be followed by a
     * notifyDataSetChanged call to show up.
     */
    private AddSFKOrderAccountShowNewListAdapter adapter;
    /**
     * Lines of the document, one SubmitSFKFYListBean each. Filled by setData, replaced wholesale
     * on request 104, edited through the adapter callbacks, and mirrored into the "submitlist"
     * preference.
     */
    private List<SubmitSFKFYListBean> listDatas = new ArrayList<>();//选择账户详情
    /**
     * Related documents for djtype 21 and 22. Each entry's ye is the amount applied to it;
     * setGLDJPrice sums it and subMitData sends it.
     */
    private List<RelationSFKOrderListBean> listDatasgldj = new ArrayList<>();//关联单据
    /**
     * Stays 0 for a new document; setData sets it to the edited document's id before the
     * related-list query and every save use it.
     */
    int orderid = 0;//订单id 修改传
    /**
     * Read from the intent in initData, then overwritten by setData from the edited document, so
     * in edit mode the stored type wins over the extra.
     */
    int djtype;
    String title;
    /**
     * Shared between clicks. rl_clients, rl_people and rl_warehouse replace it with a fresh
     * Bundle, while the tv_selecttip path and the adapter row click only add keys, so keys put
     * there earlier stay in it.
     */
    Bundle bundle = new Bundle();
    /**
     * Starts as "0" and is replaced by the defaults lookup (type 3), by setData or by request 101.
     * subMitData only checks it for emptiness.
     */
    String clientId = "0";//往来单位
    String clientName = "";
    /**
     * Empty until a default, setData or request 102 fills it; while it stays empty, both selection
     * and saving stop with a toast.
     */
    String gestoresId = "";//经手人
    String gestoresName = "";
    /**
     * Starts as "-1" and is still sent with every save and scan query, even though initData hides
     * the warehouse row.
     */
    String wareHouseId = "-1";//仓库
    String wareHouseName = "";
    String scanResult = "";
    MrSjInfoDjBean mrSjInfoDjBean;//默认选择信息
    /**
     * comment, code, summery and dep_name travel to AddSalesMoreActivity and come back under
     * request 105; subMitData then replaces summery with the current notes text.
     */
    String comment = "";
    String code = "";
    String summery = "";
    String dep_name = "";
    int dep_id;
    /**
     * Nothing in this class assigns it, so the save requests send Java's default 0.
     */
    int OutStock_id;
    /**
     * Written by the etSkje watcher, by setData, and by request 105, in whatever order those
     * happen; the last writer wins.
     */
    String sfkTotal;//实付款金额
    String yhTotal;//优惠金额
    String sfkid;//实付款账户ID
    String sfkname;//实付款账户名称
    /**
     * Id of the document the server returned after the type-1 save; the type-5 re-link and the
     * activity result both need it.
     */
    String idnew = "";

    /**
     * Keeps sfkTotal in step with the etSkje field as the user types; only afterTextChanged
     * changes state.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());

        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.i("afterTextChanged", editable.toString());
            // Clearing the field stores "0" rather than an empty string, so requests never receive
            // an empty amount from this path.
            if (editable.length() != 0) {
                sfkTotal = editable.toString();
            } else {
                sfkTotal = "0";
            }

        }
    };
    /**
     * Non-null only when the screen was opened to edit an existing document; initData uses it to
     * pick the edit path.
     */
    DjDetailBean djDetailBean;

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    /**
     * Dispatches on the tag passed as the first argument of the presenter call: 1 is the save, 3
     * the default header values, 4 the related-document list and 5 the re-link request.
     */
    @Override
    public void loadSuccess(Object object, int type) {
        // After a save, removes the "submitlist" preference so the next screen starts with no
        // lines, then returns the new id to the caller with RESULT_OK.
        if (type == 1) {//初次建单返回
            idnew = (String) object;
            CustomToast.showShortGravityCenter("保存成功");
            SharedPreferenceUtil.getInstance().removeValue("submitlist");//清空购物车
            listDatasgldj.clear();
            Intent intent = new Intent();
            intent.putExtra("id", idnew);
            setResult(RESULT_OK, intent);
            finish();
        } else if (type == 3) {
            // Fills the client, warehouse, handler and department from the defaults lookup made in
            // initData for a new document.
            mrSjInfoDjBean = (MrSjInfoDjBean) object;
            clientId = mrSjInfoDjBean.getDwID();//往来单位
            clientName = mrSjInfoDjBean.getWldwName();
            tvClients.setText(clientName);
            wareHouseId = mrSjInfoDjBean.getCkID();//仓库
            wareHouseName = mrSjInfoDjBean.getCkName();
            tvWarehouse.setText(wareHouseName);
            gestoresId = mrSjInfoDjBean.getJsrID();//经手人
            gestoresName = mrSjInfoDjBean.getJsrName();
            tvPeople.setText(gestoresName);
            dep_id = mrSjInfoDjBean.getBmID();
            dep_name = mrSjInfoDjBean.getBmName();
        } else if (type == 4) {
            // Each returned item is copied with select cleared and ye set to its total, so a
            // related document is applied in full by default; a total of 150 gives ye 150.
            List<RelationSFKOrderListBean> requstlist_temp = (List<RelationSFKOrderListBean>) object;
            listDatasgldj.clear();
            if (requstlist_temp != null && requstlist_temp.size() > 0) {
                for (RelationSFKOrderListBean item : requstlist_temp) {
                    RelationSFKOrderListBean bean = new RelationSFKOrderListBean();
                    bean.setS_id(item.getS_id());
                    bean.setSelect(false);
                    bean.setBillCode(item.getBillCode());
                    bean.setComment(item.getComment());
                    bean.setDate(item.getDate());
                    bean.setDjtype(item.getDjtype());
                    bean.setTotal(item.getTotal());
                    bean.setTotalSum(item.getTotalSum());
                    bean.setYe(item.getTotal());
                    listDatasgldj.add(bean);
                }
            }
            // The summary under rl_gldj is refreshed even when the list came back empty, and then
            // shows zero documents.
            setGLDJPrice();
        } else if (type == 5) {//关联询问回调
            // For each failed id, finds the matching related documents and adds their ids to the
            // message. Failed ids [12, 15] give the message prefix followed by "12,15,". An id
            // that has no match in listDatasgldj is left out of both the message and the retry
            // list.
            List<Integer> listfail = (List<Integer>) object;
            String tips = "订单号:";
            List<RelationSFKOrderListBean> reSubmit = new ArrayList<>();
            if (listfail != null && listfail.size() > 0) {
                for (int id_fail : listfail) {
                    if (listDatasgldj != null && listDatasgldj.size() > 0) {
                        for (RelationSFKOrderListBean item : listDatasgldj) {
                            if (item.getS_id() == id_fail) {
                                tips = tips + id_fail + ",";
                                reSubmit.add(item);
                            }
                        }
                    }
                }
            }
            // Cancel keeps the saved document and closes the screen with its id. Sure retries only
            // the documents that failed.
            DialogUtils.showTipDialog(this, tips + "关联失败,需重新关联请点确定", new DialogLeftAndRightBack() {
                @Override
                public void cancel() {
                    //跳过关联，详情去操作
                    Intent intent = new Intent();
                    intent.putExtra("id", idnew);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void sure() {
                    // The retry reuses tag 5, so its result comes back into this same branch and
                    // may show the dialog again.
                    if (reSubmit != null && reSubmit.size() > 0) {
                        List<GldjListBean> listGl = new ArrayList<>();//款项用
                        for (RelationSFKOrderListBean item : reSubmit) {
                            GldjListBean gldjListBean = new GldjListBean();
                            gldjListBean.setS_id(item.getS_id());
                            // The re-link sends the applied amount ye for each document.
                            gldjListBean.setTotal(item.getYe());
                            listGl.add(gldjListBean);
                        }
                        // idnew is set only by the type-1 save; if it is empty the retry is only
                        // logged and the screen stays open.
                        if (!idnew.isEmpty()) {
                            mPresenter.requestAddjsfk(5, Integer.parseInt(idnew), listGl);//重新关联操作
                        } else {
                            Log.e("AddSFKFYOrderActivity","AddSFKFYOrderActivity id=null");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void loadStart(Object object, int type) {

    }

    @Override
    public void loadFail(Object object, int type) {

    }

    /**
     * Tag 2 is the scan lookup made in onActivityResult.
     */
    @Override
    public void loadEmpty(Object object, int type) {
        if (type == 2) {
            CustomToast.showShortGravityCenter("未查到此商品");
        } else if (type == 5) {//关联询问回调
            Intent intent = new Intent();
            intent.putExtra("id", idnew);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_addsaleslist;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "", false, null);
    }

    @Override
    protected void initData() {
        // The title and djtype come from intent extras, and djtype defaults to -1 when the extra
        // is missing.
        title = getIntent().getStringExtra("title");
        djtype = getIntent().getIntExtra("djtype", -1);
        djDetailBean = (DjDetailBean) getIntent().getSerializableExtra("bean");
        // Today's date is the default, and setData overwrites it in edit mode.
        tvDate.setText(TimeUtils.getTimeYMD());
        tvTitle.setText(title);
        rlWarehouse.setVisibility(View.GONE);
        ivScan.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(layoutManager);//设置布局管理器
        // The adapter has to exist before setData runs, because setData calls
        // adapter.notifyDataSetChanged.
        adapter = new AddSFKOrderAccountShowNewListAdapter(this, listDatas);
        recyclerviewList.setAdapter(adapter);

        // setData sets orderid and djtype first, which is why the related-list query for 21 and 22
        // is made after it.
        if (djDetailBean != null) {//修改详情
            setData(djDetailBean);
            if (djtype == 21 || djtype == 22) {
                mPresenter.requestSearchdjsfk(4, orderid, djtype);//查询关联列表
            }
        } else {
            // A new document asks for default header values under tag 3 and sets up labels and
            // buttons for zero selected lines.
            mPresenter.requestMrSjInfoDj(3, "" + djtype);
            setButton(0);
        }

        // Only the two stored system_type values listed here enable related documents; an empty or
        // any other value leaves isgl false.
        String system_type = SharedPreferenceUtil.getInstance().getString("system_type");
        boolean isgl = false;
        if(TextUtils.isEmpty(system_type)){
            isgl = false;
        }else if(system_type.equals("标准版") || system_type.equals("专业版")){
            isgl = true;
        }
        // The related-document row is only ever made visible here; otherwise it keeps whatever
        // visibility the layout gives it.
        if ((djtype == 21 || djtype == 22) && isgl) {
            //收款单和付款单
            rl_gldj.setVisibility(View.VISIBLE);
        }

        initListener();
    }

    /**
     * Wires the date picker, routes the clickable rows and buttons to onClick, and sets up the
     * adapter's price, note, row-click and delete callbacks.
     */
    public void initListener() {
        mDateStartPicker = TimeUtils.initCutoffDatePicker(this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvDate.setText(time);
            }

            @Override
            public void cancel() {

            }
        });
        ivScan.setOnClickListener(this);
        rlDate.setOnClickListener(this);
        rlClients.setOnClickListener(this);
        rlPeople.setOnClickListener(this);
        rlWarehouse.setOnClickListener(this);
        tvSelected.setOnClickListener(this);
        tvSelecttip.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        rlSkzh.setOnClickListener(this);
        rl_gldj.setOnClickListener(this);
        // The watcher is attached after setButton has written sfkTotal into etSkje. That initial
        // setText therefore does not fire it, and sfkTotal keeps the value set by setData.
        etSkje.addTextChangedListener(watcher);

        // On each price edit, sets price, discountprice and total of that row, then rebuilds the
        // grand total from every row's total. Rows "10" and "2.5" give 12.5 before formatting.
        adapter.setOnPriceTextChangeListener(new onPriceTextChangeListener() {
            @Override
            public void onTextChanged(int position, String text) {//价格改变监听
                // Partial input such as "." or "-" counts as empty.
                try {
                    if (!TextUtils.isEmpty(text)) Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    text = "";
                }
                // Once the check above has run, text is either empty or parseable, so these parses
                // cannot throw.
                listDatas.get(position).setPrice(TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text));
                listDatas.get(position).setDiscountprice(TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text));
                listDatas.get(position).setTotal(TextUtils.isEmpty(text) ? "0" : text);
                if (listDatas != null && listDatas.size() > 0) {
                    double allPrice = 0;
                    for (SubmitSFKFYListBean item : listDatas) {
                        allPrice = allPrice + Double.parseDouble(item.getTotal());
                    }
                    tvAllprice.setText(BigDecimalUtil.getBigDecimalToFour(allPrice));//小计合计更新
                }
            }
        });

        // Stores an empty string instead of null so the note can be serialised and sent as is.
        adapter.setOnBzTextChangeListener(new onBzTextChangeListener() {//备注内容改变监听
            @Override
            public void onTextChanged(int position, String text) {
                listDatas.get(position).setComment(TextUtils.isEmpty(text) ? "" : text);
            }

        });

        // Opens the detail screen for one row under request code 104, with the row's values, its
        // position and isxg set to true. On return, 104 reloads every line from the "submitlist"
        // preference, not from this bundle.
        adapter.setOnClick(new AddSFKOrderAccountShowNewListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                bundle.putInt("djtype", djtype);
                bundle.putInt("wldwID", listDatas.get(position).getUnitid());//往来单位
                // getId must hold a whole number here; setData fills it from numeric ids.
                bundle.putInt("spid", Integer.parseInt(listDatas.get(position).getId()));
                bundle.putString("name", listDatas.get(position).getFullname());
                bundle.putString("gg", listDatas.get(position).getSpgg());
                bundle.putString("xh", listDatas.get(position).getSpxh());
                bundle.putDouble("price", Double.parseDouble(listDatas.get(position).getTotal()));
                bundle.putDouble("kc", listDatas.get(position).getQty());
                bundle.putString("wldw", listDatas.get(position).getUnit());
                bundle.putString("comment", listDatas.get(position).getComment());
                bundle.putBoolean("isxg", true);
                bundle.putInt("position", position);
                readyGoForResult(AccountSelectInfoAvtivity.class, 104, bundle);
            }
        });

        // Removes the row, writes the remaining list back to "submitlist" (an empty string when
        // nothing is left), and then rebuilds the count label and the grand total.
        adapter.setOnDel(new AddSFKOrderAccountShowNewListAdapter.onDel() {
            @Override
            public void onDel(int position) {
                listDatas.remove(position);
                adapter.notifyDataSetChanged();
                //暂存数据
                if (listDatas != null && listDatas.size() > 0) {
                    SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatas));
                } else {
                    SharedPreferenceUtil.getInstance().setString("submitlist", "");
                }

                // Types 17 to 19 and 28 to 33 count the lines as types, while 20 to 22 count them
                // as accounts, matching the labels chosen in setButton.
                if (djtype == 17
                        || djtype == 18
                        || djtype == 19
                        || djtype == 28
                        || djtype == 29
                        || djtype == 30
                        || djtype == 31
                        || djtype == 32
                        || djtype == 33)
                    tvSelected.setText("已选择" + listDatas.size() + "个类型");
                else
                    tvSelected.setText("已选择" + listDatas.size() + "个账户");
                //合计计算
                if (listDatas != null && listDatas.size() > 0) {
                    double allPrice = 0;
                    for (SubmitSFKFYListBean item : listDatas) {
                        allPrice = allPrice + Double.parseDouble(item.getTotal());
                    }
                    tvAllprice.setText(BigDecimalUtil.getBigDecimalToFour(allPrice));//小计合计更新
                } else {
                    // With no rows left the total is set to "0" directly, because the sum loop
                    // would not run.
                    tvAllprice.setText("0");//小计合计更新
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        // Request codes: 101 client, 102 handler, 103 warehouse, 104 line selection, 105 extra
        // fields, 106 account, 107 related documents. onActivityResult reads each result by these
        // codes.
        switch (v.getId()) {
            case R.id.rl_date:
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.rl_clients:
                bundle = new Bundle();
                bundle.putInt("djtype", djtype);
                bundle.putString("from", "select");
                readyGoForResult(UnitInformationListAvtivity.class, 101, bundle);
                break;
            // The braces give this case its own local Bundle, which hides the shared field, so the
            // field is not touched here.
            case R.id.rl_skzh: {
                if (FastClickUtils.isFastClick()) {//防止重复点击
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("djtype", djtype);
                readyGoForResult(AccountSelectListMoreAvtivity.class, 106, bundle);
                break;
            }
            case R.id.rl_people:
                // Changing the handler requires the zd_jsr permission flag to equal 1; otherwise
                // only a toast is shown.
                if (LoginContext.getJxcPurviewInfoBean().getZd_jsr() == 1) {
                    bundle = new Bundle();
                    bundle.putInt("djtype", djtype);
                    bundle.putString("from", "select");
                    readyGoForResult(StaffInformationListAvtivity.class, 102, bundle);
                } else {
                    CustomToast.showShortGravityCenter("暂无修改经手人权限");
                }
                break;
            case R.id.rl_warehouse:
                bundle = new Bundle();
                bundle.putInt("djtype", djtype);
                bundle.putString("from", "select");
                readyGoForResult(CKXXListAvtivity.class, 103, bundle);
                break;
            case R.id.tv_selecttip:
                if (FastClickUtils.isFastClick()) {//防止重复点击
                    return;
                }
                // The same client and handler checks as subMitData. The client is only required
                // for types 18, 19, 21, 22 and 28 to 31.
                if (TextUtils.isEmpty(clientId) && (djtype == 21 || djtype == 22 || djtype == 18 || djtype == 19 || djtype == 28 || djtype == 29 || djtype == 30 || djtype == 31)) {
                    CustomToast.showShortGravityCenter("请选择" + tvClientsTip.getText().toString() + "信息!");
                } else if (TextUtils.isEmpty(gestoresId)) {
                    CustomToast.showShortGravityCenter("请选择经手人信息!");
                } else {
                    // The current lines are stored under "submitlist" before the picker opens,
                    // because request 104 reads that key back. An empty list skips the write, so
                    // any earlier value stays.
                    if (listDatas != null && listDatas.size() > 0)
                        SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatas));
                    bundle.putInt("djtype", djtype);
                    if (djtype == 21 || djtype == 22 || djtype == 18 || djtype == 19 || djtype == 28 || djtype == 29 || djtype == 30 || djtype == 31)
                        bundle.putString("khid", clientId);
                    readyGoForResult(AccountSelectListAvtivity.class, 104, bundle);
                }
                break;
            // Sends the current related list as JSON so the selection screen can start from it;
            // request 107 then replaces the list with what comes back.
            case R.id.rl_gldj: {//关联单据
                if (FastClickUtils.isFastClick()) {//防止重复点击
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("djtype", djtype);
                bundle.putString("khid", clientId);
                if (listDatasgldj != null && listDatasgldj.size() > 0) {
                    bundle.putString("json", JsonUtil.toJson(listDatasgldj));
                } else {
                    bundle.putString("json", "");
                }
                readyGoForResult(SelectRelationSFKOrderListAvtivity.class, 107, bundle);
                break;
            }
            // No action; the scan icon is hidden in initData, and scan results are handled under
            // request 11002.
            case R.id.iv_scan:
                break;
            case R.id.tv_save:
                subMitData(1);
                break;
            case R.id.tv_submit:
                subMitData(2);
                break;
            // Sends the current extra fields to AddSalesMoreActivity; request 105 reads the same
            // keys back.
            case R.id.tv_more: {
                Bundle bundle = new Bundle();
                bundle.putInt("djtype", djtype);
                bundle.putString("sfkid", sfkid);
                bundle.putString("sfkTotal", sfkTotal);
                bundle.putString("yhTotal", yhTotal);
                bundle.putString("sfkname", sfkname);
                bundle.putString("code", code);
                bundle.putInt("dep_id", dep_id);
                bundle.putString("comment", comment);
                bundle.putString("summery", summery);
                bundle.putString("dep_name", dep_name);
                readyGoForResult(AddSalesMoreActivity.class, 105, bundle);
                break;
            }
        }
    }


    /**
     * Checks the client for the types that need one, then the handler, then that at least one line
     * exists, and shows a toast for the first check that fails. Only when all pass does it send
     * the save under tag 1, so the result reaches loadSuccess type 1.
     */
    public void subMitData(int way) {//way 1保存 2提交
        if (FastClickUtils.isFastClick()) {//防止重复点击
            return;
        }
        if (TextUtils.isEmpty(clientId) && (djtype == 21 || djtype == 22 || djtype == 18 || djtype == 19 || djtype == 28 || djtype == 29 || djtype == 30 || djtype == 31)) {
            CustomToast.showShortGravityCenter("请选择" + tvClientsTip.getText().toString() + "信息!");
        } else if (TextUtils.isEmpty(gestoresId)) {
            CustomToast.showShortGravityCenter("请选择经手人信息!");
        } else if (listDatas == null || listDatas.size() == 0) {//提交列表为空
            // Each type gets its own missing-line message, and 17 and 32 also hide the client row
            // again. A djtype not listed in any branch fails silently.
            if (djtype == 17 || djtype == 18 || djtype == 28 || djtype == 30 || djtype == 32) {
                if (djtype == 17 || djtype == 32)
                    rlClients.setVisibility(View.GONE);
                CustomToast.showShortGravityCenter("请选择费用类型");
            } else if (djtype == 19 || djtype == 29 || djtype == 31 || djtype == 33) {
                CustomToast.showShortGravityCenter("请选择收入类型");
            } else if (djtype == 20 || djtype == 21) {
                CustomToast.showShortGravityCenter("请选择收款账户");
            } else if (djtype == 22) {
                CustomToast.showShortGravityCenter("请选择付款账户");
            }
        } else {
            // The notes field wins over any summery returned by request 105.
            summery = etNotice.getText().toString();
            // Only 21 and 22 use the V2 request, which also carries each related document's id and
            // applied ye.
            if (djtype == 21 || djtype == 22) {
                //收款单 付款单
                List<GldjListBean> listGl = new ArrayList<>();
                if (listDatasgldj != null && listDatasgldj.size() > 0) {
                    for (RelationSFKOrderListBean bean : listDatasgldj) {
                        GldjListBean entity = new GldjListBean();
                        entity.setS_id(bean.getS_id());
                        entity.setTotal(bean.getYe());
                        listGl.add(entity);
                    }
                }
                // The last argument before "0" is the last three characters of the tvSelected
                // label. For a label built from the prefix, the count 3 and a three-character unit
                // suffix, this gives the suffix alone, whatever digits the count has.
                mPresenter.requestSaveDJV2(1, orderid, djtype, tvDate.getText().toString(),
                        clientId, clientName, wareHouseId, wareHouseName, gestoresId,
                        gestoresName, summery, tvAllprice.getText().toString(), tvClientsTip.getText().toString(),
                        null, listDatas, tvSelecttip.getText().toString(),
                        tvSelected.getText().toString().substring(tvSelected.getText().toString().length() - 3, tvSelected.getText().toString().length()),
                        "0", way, yhTotal, sfkid, sfkTotal, OutStock_id, comment, code, dep_id, listGl);
            } else {
                mPresenter.requestSaveDJV1(1, orderid, djtype, tvDate.getText().toString(),
                        clientId, clientName, wareHouseId, wareHouseName, gestoresId,
                        gestoresName, summery, tvAllprice.getText().toString(), tvClientsTip.getText().toString(),
                        null, listDatas, tvSelecttip.getText().toString(),
                        tvSelected.getText().toString().substring(tvSelected.getText().toString().length() - 3, tvSelected.getText().toString().length()),
                        "0", way, yhTotal, sfkid, sfkTotal, OutStock_id, comment, code, dep_id);
            }

        }
    }

    /**
     * Copies the header of the edited document into fields and views, sets the title for its
     * djtype, then turns each detail row into a SubmitSFKFYListBean, refreshes the list and
     * persists it under "submitlist".
     */
    public void setData(DjDetailBean sfkDetailBean) {//编辑详情
        orderid = sfkDetailBean.getProductData().getId();
        djtype = sfkDetailBean.getProductData().getDjtype();
        code = sfkDetailBean.getProductData().getCode();
        sfkid = sfkDetailBean.getProductData().getSfkKm_id() + "";
        sfkname = sfkDetailBean.getProductData().getSfkKm_Name();
        // doubleTrans turns the amounts into the strings that the later requests and setButton's
        // etSkje text use.
        yhTotal = NumberUtil.doubleTrans(sfkDetailBean.getProductData().getYouhuiTotal());
        sfkTotal = NumberUtil.doubleTrans(sfkDetailBean.getProductData().getSfkTotal());
        if (djtype == 17) {
            tvTitle.setText("修改现金费用单");
        } else if (djtype == 18) {
            tvTitle.setText("修改一般费用单");
        } else if (djtype == 19) {
            tvTitle.setText("修改其它收入单");
        } else if (djtype == 20) {
            tvTitle.setText("修改提现存现转账");
        } else if (djtype == 21) {
            tvTitle.setText("修改收款单");
        } else if (djtype == 22) {
            tvTitle.setText("修改付款单");
        } else if (djtype == 28) {
            tvTitle.setText("修改应收款减少");
        } else if (djtype == 29) {
            tvTitle.setText("修改应收款增加");
        } else if (djtype == 30) {
            tvTitle.setText("修改应付款增加");
        } else if (djtype == 31) {
            tvTitle.setText("修改应付款减少");
        } else if (djtype == 32) {
            tvTitle.setText("修改资金减少");
        } else if (djtype == 33) {
            tvTitle.setText("修改资金增加");
        }

        tvDate.setText(sfkDetailBean.getProductData().getDate());//日期
        clientId = sfkDetailBean.getProductData().getWldwID() + "";//往来单位
        clientName = sfkDetailBean.getProductData().getWldwName();
        tvClients.setText(sfkDetailBean.getProductData().getWldwName());
        gestoresId = sfkDetailBean.getProductData().getJsrID() + "";//经手人
        gestoresName = sfkDetailBean.getProductData().getJsrName();
        tvPeople.setText(sfkDetailBean.getProductData().getJsrName());
        wareHouseId = sfkDetailBean.getProductData().getCkID() + "";//仓库
        wareHouseName = sfkDetailBean.getProductData().getCkName();
        tvWarehouse.setText(sfkDetailBean.getProductData().getCkName());
        etNotice.setText(sfkDetailBean.getProductData().getSummery());
        tvAllprice.setText(BigDecimalUtil.getBigDecimalToFour(sfkDetailBean.getProductData().getTotal()));
        comment = TextUtils.isEmpty(sfkDetailBean.getProductData().getComment()) ? "" : sfkDetailBean.getProductData().getComment();
        summery = TextUtils.isEmpty(sfkDetailBean.getProductData().getSummery()) ? "" : sfkDetailBean.getProductData().getSummery();
        dep_id = sfkDetailBean.getProductData().getDep_id();
        dep_name = TextUtils.isEmpty(sfkDetailBean.getProductData().getBmName()) ? "" : sfkDetailBean.getProductData().getBmName();
        // With no detail rows it returns here, so the adapter refresh, the setButton call and the
        // "submitlist" write below are not reached.
        if (sfkDetailBean.getProductData_sp() == null || sfkDetailBean.getProductData_sp().getSfkfys() == null || sfkDetailBean.getProductData_sp().getSfkfys().size() <= 0)
            return;
        for (DjDetailBean.ProductDataSpBean.SfkfysBean item : sfkDetailBean.getProductData_sp().getSfkfys()) {
            SubmitSFKFYListBean entity = new SubmitSFKFYListBean();
            // Uses getKmId when getSfkKm_id is 0. SfkKm_id 0 with KmId 7 gives "7", while SfkKm_id
            // 4 gives "4" whatever the KmId is.
            entity.setId(item.getSfkKm_id() == 0 ? item.getKmId()+"" : item.getSfkKm_id() + "");
            entity.setKmID(item.getSfkKm_id() == 0  ? item.getKmId()+"" : item.getSfkKm_id() + "");//收款单和付款单用的kmid
            entity.setComment(item.getComment());
            entity.setPrice(item.getTotal());//发生金额
            entity.setDiscountprice(item.getDiscountprice());//实付金额
            entity.setNum(item.getNum());
            entity.setQty(item.getQty());
            // The name falls back to getKmName the same way when getSfkKm_Name is empty.
            entity.setKmName(TextUtils.isEmpty(item.getSfkKm_Name()) ? item.getKmName() : item.getSfkKm_Name());//收款单和付款单用的 kmname
            entity.setFullname(TextUtils.isEmpty(item.getSfkKm_Name()) ? item.getKmName() : item.getSfkKm_Name());//收款单和付款单用的 fullname
            entity.setSpgg("");
            entity.setSpxh("");
            // The row total is stored as a string because the summing code parses getTotal with
            // Double.parseDouble.
            entity.setTotal("" + item.getTotal());//合计金额取发生金额
            entity.setUnit("");//无
            entity.setUnitid(0);//无
            listDatas.add(entity);
        }

        adapter.notifyDataSetChanged();
        // setButton runs only after the rows are loaded, so the count label shows the real number
        // of lines.
        setButton(listDatas != null ? listDatas.size() : 0);

        //暂存数据
        SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatas));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without RESULT_OK are ignored, and every case reads data, so a successful result
        // must carry an intent.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    String wldw_id = data.getStringExtra("wldw_id");
                    String wldw_name = data.getStringExtra("wldw_name");
                    clientId = wldw_id;
                    clientName = wldw_name;
                    tvClients.setText(clientName);
                    break;
                case 102:
                    String zy_id = data.getStringExtra("zy_id");
                    String zy_name = data.getStringExtra("zy_name");
                    gestoresId = zy_id;
                    gestoresName = zy_name;
                    tvPeople.setText(gestoresName);
                    break;
                case 103:
                    String ck_id = data.getStringExtra("ck_id");
                    String ck_name = data.getStringExtra("ck_name");
                    wareHouseId = ck_id;
                    wareHouseName = ck_name;
                    tvWarehouse.setText(wareHouseName);
                    break;
                // Reloads every line from the "submitlist" preference that the selection or detail
                // screen left behind. If the key is empty the current list is kept.
                case 104: {
                    String submitlist = SharedPreferenceUtil.getInstance().getString("submitlist");
                    if (!TextUtils.isEmpty(submitlist)) {
                        Gson gson = new Gson();
                        List<SubmitSFKFYListBean> spbean = gson.fromJson(submitlist, new TypeToken<List<SubmitSFKFYListBean>>() {
                        }.getType());
                        listDatas.clear();
                        listDatas.addAll(spbean);
                        adapter.notifyDataSetChanged();
                    }


                    if (djtype == 17
                            || djtype == 18
                            || djtype == 19
                            || djtype == 28
                            || djtype == 29
                            || djtype == 30
                            || djtype == 31
                            || djtype == 32
                            || djtype == 33)
                        tvSelected.setText("已选择" + listDatas.size() + "个类型");
                    else
                        tvSelected.setText("已选择" + listDatas.size() + "个账户");

                    //合计计算
                    if (listDatas != null && listDatas.size() > 0) {
                        // Only a non-empty list recomputes the total here; an empty list leaves
                        // the previous total on screen.
                        double allPrice = 0;
                        for (SubmitSFKFYListBean item : listDatas) {
                            allPrice = allPrice + Double.parseDouble(item.getTotal());
                        }
                        tvAllprice.setText(BigDecimalUtil.getBigDecimalToFour(allPrice));//小计合计更新
                    }
                    break;
                }
                case 105:
                    // These keys mirror the ones sent by the tv_more click; etNotice is updated
                    // too, so the notes field shows the returned summery.
                    sfkid = data.getStringExtra("sfkid");
                    sfkTotal = data.getStringExtra("sfkTotal");
                    yhTotal = data.getStringExtra("yhTotal");
                    sfkname = data.getStringExtra("sfkname");
                    code = data.getStringExtra("code");
                    dep_id = data.getIntExtra("dep_id", 0);
                    comment = data.getStringExtra("comment");
                    summery = data.getStringExtra("summery");
                    etNotice.setText(summery);
                    dep_name = data.getStringExtra("dep_name");
                    break;
                case 106:
                    // Only the account id and name change here; the amount stays as typed in
                    // etSkje.
                    sfkid = data.getStringExtra("sfkid");
                    sfkname = data.getStringExtra("sfkname");
                    tvSkzh.setText(sfkname);
                    break;
                case 107: {
                    // The returned JSON replaces the whole related list, including each document's
                    // ye, and an empty string leaves the list empty.
                    String json = data.getStringExtra("json");
                    listDatasgldj.clear();
                    if (!TextUtils.isEmpty(json)) {
                        Gson gson = new Gson();
                        List<RelationSFKOrderListBean> listTemp = gson.fromJson(json, new TypeToken<List<RelationSFKOrderListBean>>() {
                        }.getType());
                        if (listTemp != null && listTemp.size() > 0) {
                            listDatasgldj.addAll(listTemp);
                        }
                    }
                    setGLDJPrice();
                    break;
                }
                // Tag 2 has no loadSuccess branch; only an empty result is reported, in loadEmpty.
                case 11002://扫码结果
                    scanResult = data.getExtras().getString("qr_scan_result");
                    mPresenter.requestScanSearchCondition(2, 1, "", "sp", "-1", djtype, wareHouseId, clientId, scanResult);
                    break;
            }
        }
    }

    /**
     * Sets up the form for the current djtype: which rows show, the selection labels with the
     * given count, and whether save and submit stay visible. It reads sfkname and sfkTotal, so it
     * must run after setData or the defaults have set them.
     */
    public void setButton(int count) {
        if (djtype == 17) {
            rlClients.setVisibility(View.GONE);
            tvSelecttip.setText("选择费用类型");
            tvSelected.setText("已选择" + count + "个类型");
            // In every branch, a savegz flag other than 1 hides submit and a savecg flag other
            // than 1 hides save; each djtype checks its own pair of flags.
            if (LoginContext.getJxcPurviewInfoBean().getXjfyd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getXjfyd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }

        } else if (djtype == 18) {
            // Types 18, 19, 32 and 33 show both the account row and the amount field, and 19 and
            // 33 also relabel both for money received.
            rlSkzh.setVisibility(View.VISIBLE);
            llSkje.setVisibility(View.VISIBLE);
            tvSkzh.setText(sfkname);
            etSkje.setText(sfkTotal);
            tvClientsTip.setText("往来单位");
            tvSelecttip.setText("选择费用类型");
            tvSelected.setText("已选择" + count + "个类型");
            if (LoginContext.getJxcPurviewInfoBean().getYbfyd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getYbfyd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }

        } else if (djtype == 19) {
            rlSkzh.setVisibility(View.VISIBLE);
            llSkje.setVisibility(View.VISIBLE);
            tvSkzh.setText(sfkname);
            etSkje.setText(sfkTotal);
            tvSkzhtip.setText("收款账户");
            tvSkjetip.setText("实收金额");
            tvClientsTip.setText("往来单位");
            tvSelecttip.setText("选择收入类型");
            tvSelected.setText("已选择" + count + "个类型");
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_qtsrd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_qtsrd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }

        } else if (djtype == 20) {
            // Type 20 hides the client row and shows the account row, but not the amount field.
            rlClients.setVisibility(View.GONE);
            rlSkzh.setVisibility(View.VISIBLE);
            tvSkzh.setText(sfkname);
            etSkje.setText(sfkTotal);
            tvSelecttip.setText("选择收款账户");
            tvSelected.setText("已选择" + count + "个账户");
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_txcxzz_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_txcxzz_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }

        } else if (djtype == 21) {
            // Types 21 and 22 differ only in the selection label and the permission flags they
            // check.
            tvClientsTip.setText("往来单位");
            if (djtype == 21) {
                tvSelecttip.setText("选择收款账户");
            } else {
                tvSelecttip.setText("选择付款账户");
            }
            tvSelected.setText("已选择" + count + "个账户");
            if (LoginContext.getJxcPurviewInfoBean().getSkd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getSkd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 22) {
            tvClientsTip.setText("往来单位");
            if (djtype == 21) {
                tvSelecttip.setText("选择收款账户");
            } else {
                tvSelecttip.setText("选择付款账户");
            }
            tvSelected.setText("已选择" + count + "个账户");
            if (LoginContext.getJxcPurviewInfoBean().getFkd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getFkd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 28) {
            tvClientsTip.setText("往来单位");
            tvSelecttip.setText("选择费用类型");
            tvSelected.setText("已选择" + count + "个类型");
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_yskjs_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_yskjs_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 29) {
            tvClientsTip.setText("往来单位");
            tvSelecttip.setText("选择收入类型");
            tvSelected.setText("已选择" + count + "个类型");
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_yskzj_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_yskzj_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 30) {
            tvClientsTip.setText("往来单位");
            tvSelecttip.setText("选择费用类型");
            tvSelected.setText("已选择" + count + "个类型");
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_yfkzj_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_yfkzj_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 31) {
            tvClientsTip.setText("往来单位");
            tvSelecttip.setText("选择收入类型");
            tvSelected.setText("已选择" + count + "个类型");
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_yfkjs_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_yfkjs_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 32) {
            rlClients.setVisibility(View.GONE);
            rlSkzh.setVisibility(View.VISIBLE);
            llSkje.setVisibility(View.VISIBLE);
            tvSkzh.setText(sfkname);
            etSkje.setText(sfkTotal);
            tvSelecttip.setText("选择费用类型");
            tvSelected.setText("已选择" + count + "个类型");
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_zjjs_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_zjjs_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }

        } else if (djtype == 33) {
            rlClients.setVisibility(View.GONE);
            rlSkzh.setVisibility(View.VISIBLE);
            llSkje.setVisibility(View.VISIBLE);
            tvSkzh.setText(sfkname);
            etSkje.setText(sfkTotal);
            tvSkzhtip.setText("收款账户");
            tvSkjetip.setText("实收金额");
            tvSelecttip.setText("选择收入类型");
            tvSelected.setText("已选择" + count + "个类型");
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_zjzj_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getCwgl_zjzj_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sums ye over the related documents and shows the count and a two-decimal total; two
     * documents with ye 100 and 50.5 show 2 and "150.50".
     */
    public void setGLDJPrice() {
        if (listDatasgldj != null && listDatasgldj.size() > 0) {
            double allprice = 0.0;
            for (RelationSFKOrderListBean bean:listDatasgldj){
                allprice = allprice + bean.getYe();
            }
            // String.format uses the device's default locale, so the decimal separator can differ
            // from the dot.
            tv_selectdj.setText("已选择 " + listDatasgldj.size() + " 张单据 " + String.format("%.2f", allprice) + "元");
        } else {
            tv_selectdj.setText("已选择 0 张单据 0 元");
        }
    }

    @Override
    public void onDestroy() {
        // The "submitlist" key outlives this activity, so it is removed here so that the next
        // document does not load these lines.
        SharedPreferenceUtil.getInstance().removeValue("submitlist");
        super.onDestroy();
    }
}
