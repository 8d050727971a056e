/*
 * Screen for building a stocktaking order (titled "新增盘点单"), either new or opened for editing from
 * a PddDetailBean passed in the intent. The user picks a handler, warehouse, optional client and
 * extra header data in picker activities, adds goods through a goods picker or the barcode
 * scanner, edits counts inline, then saves or submits through DoWorkPresenter. The goods list
 * listDatas is the shared state: it is mirrored as JSON in shared preferences under "submitlist",
 * and the goods picker hands its selection back through that same key. A handler, a warehouse and
 * at least one goods line must be set before scanning, picking goods, saving or submitting; a
 * successful save clears the key and finishes with RESULT_OK.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.activity.CaptureActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.PddDetailBean;
import com.valvovio.salestorage.bean.SearchConditionListBean;
import com.valvovio.salestorage.bean.SubmitGoodsListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.checkreport.AddSalesMoreActivity;
import com.valvovio.salestorage.ui.act.doworknew.GoodsSelectInfoAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.StaffInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.UnitInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.ckxx.CKXXListAvtivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.main.AddPddOrderGoodsShowListAdapter;
import com.valvovio.salestorage.ui.widget.datepicker.CustomDatePicker;
import com.valvovio.salestorage.ui.widget.dialog.DialogSelectTimeCallBack;
import com.valvovio.salestorage.ui.widget.interfaceback.onNumTextChangeListener;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.valvovio.salestorage.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class AddStockOrderActivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.tv_clients)
    TextView tvClients;
    @BindView(R.id.rl_clients)
    RelativeLayout rlClients;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.rl_people)
    RelativeLayout rlPeople;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rlWarehouse;
    @BindView(R.id.et_notice)
    EditText etNotice;
    @BindView(R.id.rl_notes)
    LinearLayout rlNotes;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_selecttip)
    TextView tvSelecttip;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_allprice)
    TextView tvAllprice;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_clients_tip)
    TextView tvClientsTip;
    String title;
    /**
     * Order type from the intent, -1 when absent; setData replaces it with the loaded order's
     * type, and it is forwarded to every picker.
     */
    int djtype;
    String clientId;
    String clientName;
    String gestoresId;
    String gestoresName;
    String wareHouseId;
    String wareHouseName;
    /**
     * Order being edited, or null for a new order; when non-null, initData loads it through
     * setData.
     */
    PddDetailBean djDetailBean;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.v_more)
    View vMore;
    @BindView(R.id.tv_fh)
    TextView tvFh;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    /**
     * Goods lines shown by the adapter and sent on save; each change is followed by
     * notifyDataSetChanged and a refresh of the "已选择N件商品" label.
     */
    private List<SubmitGoodsListBean> listDatas = new ArrayList<>();
    private AddPddOrderGoodsShowListAdapter adapter;
    private CustomDatePicker mDateStartPicker;

    /**
     * Scratch list that addPic appends to; setData gives it a fresh list before each row so one
     * row's pictures don't carry over to the next.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server id of the order; 0 for a new order, set from the loaded order in setData, and passed
     * to the save request.
     */
    int orderid = 0;
    /**
     * Never assigned in this class, so the save request always gets 0 here.
     */
    int OutStock_id;
    /**
     * Shared extras bundle: the client, handler and warehouse clicks replace it with a new Bundle,
     * but the row click and the goods picker click put into whatever bundle is current, so keys
     * from an earlier launch stay in it.
     */
    Bundle bundle = new Bundle();
    /**
     * Extra header values (code, dep_id, comment, summery, dep_name) filled by setData or by the
     * "more" screen on request 105, and sent back to that screen when it is opened again.
     */
    String comment = "";
    String code = "";
    int dep_id;
    String summery = "";
    String dep_name = "";

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addstockorder;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "新增盘点单", false, null);
    }

    @Override
    protected void initData() {
        // title is read but only stored; the toolbar text is fixed in initToolbar.
        title = getIntent().getStringExtra("title");
        djtype = getIntent().getIntExtra("djtype", -1);
        djDetailBean = (PddDetailBean) getIntent().getSerializableExtra("bean");
        // New orders default to today's date; setData overwrites it when editing.
        tvDate.setText(TimeUtils.getTimeYMD());
        //列表设置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        adapter = new AddPddOrderGoodsShowListAdapter(this, listDatas);
        recyclerviewList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer integer) {

            }
        });
        // Loading the existing order must come after the adapter is set, because setData notifies
        // the adapter.
        if (djDetailBean != null) {
            setData(djDetailBean);
        }
        // Without the pdd_save right (value 1) both the save and submit buttons are hidden, so
        // subMitData can't be reached.
        if (LoginContext.getJxcPurviewInfoBean().getPdd_save() != 1) {
            tvSubmit.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
        }
        initListener();
    }

    @Override
    public void loadStart(Object tTag, int what) {

    }

    @Override
    public void loadFail(Object tTag, int what) {

    }

    @Override
    public void loadEmpty(Object tTag, int what) {
        // what 2 is the scan lookup; an empty result means the scanned code matched no goods.
        if (what == 2)
            CustomToast.showShortGravityCenter("未查到此商品");
    }

    @Override
    public void loadSuccess(Object tTag, int what) {
        // what 1 is a finished save or submit: the draft list in preferences is dropped and the
        // caller gets RESULT_OK.
        if (what == 1) {
            CustomToast.showShortGravityCenter("保存成功");
            SharedPreferenceUtil.getInstance().removeValue("submitlist");
            setResult(Activity.RESULT_OK);
            finish();
        } else if (what == 2) {
            // Scan results arrive as SearchConditionListBean rows; each becomes one goods line
            // with count 1 at its discount price, stamped with the scanned code as both goods code
            // and barcode.
            List<SearchConditionListBean> list = (List<SearchConditionListBean>) tTag;
            if (null != list && list.size() > 0) {
                for (SearchConditionListBean bean : list) {
                    SubmitGoodsListBean submitGoodsListBean = new SubmitGoodsListBean();
                    submitGoodsListBean.setId(bean.getId());
                    submitGoodsListBean.setCkName("");
                    submitGoodsListBean.setComment(bean.getComment());
                    submitGoodsListBean.setDiscount(1.0);
                    submitGoodsListBean.setPrice(bean.getDiscountprice());
                    submitGoodsListBean.setDiscountprice(bean.getDiscountprice());
                    submitGoodsListBean.setDiscounttotal(bean.getDiscountprice());
                    submitGoodsListBean.setOrderid(0);
                    submitGoodsListBean.setNum(1.0);
                    submitGoodsListBean.setQty(1);
                    submitGoodsListBean.setSpCode(scanResult);
                    submitGoodsListBean.setBarCode(scanResult);
                    submitGoodsListBean.setSpName(bean.getFullname());
                    submitGoodsListBean.setSpgg(bean.getSpgg());
                    submitGoodsListBean.setSpxh(bean.getSpxh());
                    submitGoodsListBean.setTotal(bean.getDiscountprice() + "");
                    submitGoodsListBean.setUnit(bean.getUnit());
                    submitGoodsListBean.setUnitid(bean.getUnitid());
                    // Local picture list, separate from the field of the same name, so the scan
                    // path doesn't touch the list setData uses.
                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    addScanPic(selectList, bean.getImg_url());
                    addScanPic(selectList, bean.getContent1());
                    addScanPic(selectList, bean.getContent2());
                    addScanPic(selectList, bean.getContent3());
                    addScanPic(selectList, bean.getContent4());
                    addScanPic(selectList, bean.getContent5());
                    addScanPic(selectList, bean.getContent6());
                    addScanPic(selectList, bean.getContent7());
                    addScanPic(selectList, bean.getContent8());
                    addScanPic(selectList, bean.getContent9());
                    submitGoodsListBean.setSelectList(selectList);
                    // A scanned row merges into an existing line only when id, barcode and unit id
                    // all match; lines loaded by setData have no barcode set, so they are never
                    // merged into and a scan of the same goods adds a new line.
                    boolean ishas = false;
                    if (null != listDatas && listDatas.size() > 0) {
                        for (int i = 0; i < listDatas.size(); i++) {
                            if (listDatas.get(i).getId().equals(submitGoodsListBean.getId())
                                    && listDatas.get(i).getBarCode() != null
                                    && listDatas.get(i).getBarCode().equals(submitGoodsListBean.getBarCode())
                                    && listDatas.get(i).getUnitid() == submitGoodsListBean.getUnitid()) {
                                // Merge keeps num and discount equal to the count, as the inline
                                // edit does, e.g. qty 2 becomes 3, so num and discount become 3.0.
                                listDatas.get(i).setQty(listDatas.get(i).getQty() + 1);
                                listDatas.get(i).setNum(listDatas.get(i).getQty());
                                listDatas.get(i).setDiscount(listDatas.get(i).getQty());
                                // Totals grow by one unit's discount price: total "10.0" with
                                // discount price 5.0 becomes "15.0"; total is a string, so it must
                                // hold a parseable number.
                                listDatas.get(i).setTotal((Double.parseDouble(listDatas.get(i).getTotal()) + submitGoodsListBean.getDiscountprice()) + "");
                                listDatas.get(i).setDiscounttotal(listDatas.get(i).getDiscounttotal() + submitGoodsListBean.getDiscountprice());
                                ishas = true;
                                break;
                            }
                        }
                        // Only unmatched rows are appended; a matched row has already raised the
                        // count of its existing line.
                        if (!ishas)
                            listDatas.add(submitGoodsListBean);

                    } else {
                        listDatas.add(submitGoodsListBean);
                    }
                }
                adapter.notifyDataSetChanged();
                tvSelected.setText("已选择" + listDatas.size() + "件商品");
                // Mirror the list to preferences so the goods picker sees the scanned lines when
                // it is opened next.
                SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatas));
            }
        }
    }

    /**
     * Adds one server image to the given list; empty or null names are skipped, and the name is
     * prefixed with BaseContent.baseUrlShopImag for both path and real path.
     */
    public void addScanPic(ArrayList<LocalMedia> localmList, String url) {
        if (!TextUtils.isEmpty(url)) {
            Log.e("listDatas", listDatas.toString());
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(BaseContent.baseUrlShopImag + url);
            localMedia.setRealPath(BaseContent.baseUrlShopImag + url);
            localMedia.setMimeType("image/jpg");
            localMedia.setChooseModel(1);
            localmList.add(localMedia);
        }
        Log.e("listDatas", listDatas.toString());
    }

    public void initListener() {
        // The date picker writes the chosen date straight into tvDate, which is what the save
        // request reads.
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
        // Inline count edit: text "3" with price 4.5 sets qty, num and discount to 3.0 and total
        // to "13.5"; empty text sets them to 0 and total to "0.0". Non-empty text must parse as a
        // double.
        adapter.setOnNumTextChangeListener(new onNumTextChangeListener() {
            @Override
            public void onTextChanged(int position, String text) {
                listDatas.get(position).setQty(TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text));
                listDatas.get(position).setNum(TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text));
                listDatas.get(position).setDiscount(TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text));
                listDatas.get(position).setTotal(((TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text)) * listDatas.get(position).getPrice()) + "");
            }
        });
        adapter.setOnClick(new AddPddOrderGoodsShowListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                // Opens the per-line detail picker with the line as JSON; warehouse and client ids
                // must be empty or numeric, and the line id numeric, or parseInt throws.
                bundle.putInt("djtype", djtype);
                bundle.putInt("ckid", TextUtils.isEmpty(wareHouseId) ? 0 : Integer.parseInt(wareHouseId));
                bundle.putInt("khid", !TextUtils.isEmpty(clientId) ? Integer.parseInt(clientId) : 0);
                bundle.putInt("spid", Integer.parseInt(listDatas.get(position).getId()));
                bundle.putString("jsonSubmit", JsonUtil.toJson(listDatas.get(position)));
                bundle.putString("from", "addpdd");
                bundle.putInt("position", position);
                // Shares request code 104 with the goods list picker, so on return the whole list
                // is reloaded from "submitlist" rather than patched at position.
                readyGoForResult(GoodsSelectInfoAvtivity.class, 104, bundle);
            }
        });
        adapter.setOnDel(new AddPddOrderGoodsShowListAdapter.onDel() {
            @Override
            public void onDel(int position) {
                // After a delete the draft in preferences is rewritten, or set to "" when the list
                // is empty, so the goods picker and a later 104 reload agree with the screen.
                listDatas.remove(position);

                adapter.notifyDataSetChanged();
                if (null != listDatas && listDatas.size() > 0) {
                    SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatas));
                } else {
                    SharedPreferenceUtil.getInstance().setString("submitlist", "");
                }
                tvSelected.setText("已选择" + listDatas.size() + "件商品");
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_date:
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.rl_clients://客户
                // Each header picker gets a fresh bundle with "from" = "select"; the result comes
                // back in onActivityResult under request codes 101 to 103.
                bundle = new Bundle();
                bundle.putInt("djtype", djtype);
                bundle.putString("from", "select");
                readyGoForResult(UnitInformationListAvtivity.class, 101, bundle);
                break;
            case R.id.rl_people://经办人
                bundle = new Bundle();
                bundle.putInt("djtype", djtype);
                bundle.putString("from", "select");
                readyGoForResult(StaffInformationListAvtivity.class, 102, bundle);
                break;
            case R.id.rl_warehouse://仓库
                bundle = new Bundle();
                bundle.putInt("djtype", djtype);
                bundle.putString("from", "select");
                readyGoForResult(CKXXListAvtivity.class, 103, bundle);
                break;
            case R.id.tv_save://保存
                subMitData(1);
                break;
            case R.id.iv_scan:
                // Scanning needs a handler and a warehouse first, because the scan lookup sends
                // the warehouse id.
                if (FastClickUtils.isFastClick())
                    return;
                if (TextUtils.isEmpty(gestoresId)) {
                    CustomToast.showShortGravityCenter("请选择经手人信息!");
                    return;
                }
                if (TextUtils.isEmpty(wareHouseId)) {
                    CustomToast.showShortGravityCenter("请选择仓库信息!");
                    return;
                }
                startQrCode();
                break;

            case R.id.tv_submit://提交
                subMitData(2);
                break;
            case R.id.tv_more: {//更多
                Bundle bundle = new Bundle();
                // The "more" screen always gets djtype 0 plus the current extra header values, and
                // returns them under request 105.
                bundle.putInt("djtype", 0);
                bundle.putString("code", code);
                bundle.putInt("dep_id", dep_id);
                bundle.putString("comment", comment);
                bundle.putString("summery", summery);
                bundle.putString("dep_name", dep_name);
                readyGoForResult(AddSalesMoreActivity.class, 105, bundle);
                break;
            }
            case R.id.tv_selecttip://选择商品
                if (FastClickUtils.isFastClick())
                    return;
                if (TextUtils.isEmpty(gestoresId)) {
                    CustomToast.showShortGravityCenter("请选择经手人信息!");
                    return;
                }
                if (TextUtils.isEmpty(wareHouseId)) {
                    CustomToast.showShortGravityCenter("请选择仓库信息!");
                    return;
                }
                // Before opening the goods picker the current list is written to "submitlist" so
                // the picker starts from it; the picker writes its selection back to the same key.
                if (null != listDatas && listDatas.size() > 0) {
                    SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatas));
                } else {
                    SharedPreferenceUtil.getInstance().setString("submitlist", "");
                }
                bundle.putInt("djtype", djtype);
                bundle.putString("from", "addpdd");
                bundle.putString("ckid", wareHouseId);
                bundle.putString("khid", clientId);
                readyGoForResult(GoodsSelectListAvtivity.class, 104, bundle);
                break;
        }
    }

    /**
     * tag is 1 for save and 2 for submit and is passed through to the request; both paths need a
     * handler, a warehouse and a non-empty list, and repeated taps within the fast-click window
     * are ignored.
     */
    public void subMitData(int tag) {
        if (FastClickUtils.isFastClick())
            return;
        if (TextUtils.isEmpty(gestoresId)) {
            CustomToast.showShortGravityCenter("请选择经手人信息!");
            return;
        }
        if (TextUtils.isEmpty(wareHouseId)) {
            CustomToast.showShortGravityCenter("请选择仓库信息!");
            return;
        }
        if (null == listDatas || listDatas.size() == 0) {
            CustomToast.showShortGravityCenter("请选择商品信息!");
            return;
        }
        // The note field is the source of summery at save time, overriding any value from the
        // "more" screen; the request also passes the last three characters of the selection label.
        summery = etNotice.getText().toString();
        ((DoWorkPresenter) mPresenter).requestSaveDJPDDV1(1, orderid, djtype, tvDate.getText().toString()
                , clientId, clientName, wareHouseId, wareHouseName, gestoresId, gestoresName, summery, tvAllprice.getText().toString(),
                tvClientsTip.getText().toString(), listDatas, null, tvSelecttip.getText().toString(), tvSelected.getText().toString().substring(tvSelected.getText().toString().length() - 3, tvSelected.getText().toString().length())
                , "0", tag, OutStock_id, comment, code, dep_id);

    }

    /**
     * Loads an existing order: header fields and ids from getProductData, then one goods line per
     * sp row with prices and totals zeroed and the stored count copied into qty, num and discount.
     */
    public void setData(PddDetailBean bean) {
        orderid = bean.getProductData().getId();
        djtype = bean.getProductData().getDjtype();
        tvDate.setText(bean.getProductData().getDate());
        gestoresId = bean.getProductData().getJsrID() + "";
        gestoresName = bean.getProductData().getJsrName();
        tvPeople.setText(bean.getProductData().getJsrName());
        wareHouseId = bean.getProductData().getCkID() + "";
        wareHouseName = bean.getProductData().getCkName();
        tvWarehouse.setText(bean.getProductData().getCkName());
        etNotice.setText(bean.getProductData().getSummery());
        code = bean.getProductData().getCode();
        comment = TextUtils.isEmpty(bean.getProductData().getComment()) ? "" : bean.getProductData().getComment();
        summery = TextUtils.isEmpty(bean.getProductData().getSummery()) ? "" : bean.getProductData().getSummery();
        dep_id = bean.getProductData().getDep_id();
        dep_name = TextUtils.isEmpty(bean.getProductData().getBmName()) ? "" : bean.getProductData().getBmName();
        if (null != bean.getSp() && bean.getSp().size() > 0) {
            for (PddDetailBean.SpBean beans : bean.getSp()) {
                SubmitGoodsListBean submitGoodsListBean = new SubmitGoodsListBean();
                submitGoodsListBean.setId(beans.getId());
                // Reads the warehouse name from the field djDetailBean, which is the same object
                // as bean when called from initData.
                submitGoodsListBean.setCkName(djDetailBean.getProductData().getCkName());
                submitGoodsListBean.setComment("");
                submitGoodsListBean.setDiscount(beans.getQty());
                submitGoodsListBean.setPrice(0);
                submitGoodsListBean.setDiscountprice(0);
                submitGoodsListBean.setDiscounttotal(0);
                // Order line id and unit id arrive as strings and must be numeric, or parseInt
                // throws.
                submitGoodsListBean.setOrderid(Integer.parseInt(beans.getOrderid()));
                submitGoodsListBean.setNum(beans.getQty());
                submitGoodsListBean.setQty(beans.getQty());
                submitGoodsListBean.setSpCode(beans.getSpCode());
                submitGoodsListBean.setSpName(beans.getSpName());
                submitGoodsListBean.setSpgg(beans.getSpgg());
                submitGoodsListBean.setSpxh(beans.getSpxh());
                submitGoodsListBean.setTotal("0");
                submitGoodsListBean.setGoodspc(beans.getGoodspc());
                submitGoodsListBean.setPh(beans.getPh());
                submitGoodsListBean.setYxqdate(beans.getYxqdate());
                submitGoodsListBean.setOutdate(beans.getOutdate());
                submitGoodsListBean.setUnitid(Integer.parseInt(beans.getUnitid()));
                submitGoodsListBean.setUnit(beans.getUnitName());
                // Fresh list before the addPic calls, since addPic appends to the field rather
                // than to a list argument.
                selectList = new ArrayList<>();
                addPic(beans.getImg_url());
                addPic(beans.getContent1());
                addPic(beans.getContent2());
                addPic(beans.getContent3());
                addPic(beans.getContent4());
                addPic(beans.getContent5());
                addPic(beans.getContent6());
                addPic(beans.getContent7());
                addPic(beans.getContent8());
                addPic(beans.getContent9());
                submitGoodsListBean.setSelectList(selectList);
                listDatas.add(submitGoodsListBean);
            }
            adapter.notifyDataSetChanged();
            tvSelected.setText("已选择" + listDatas.size() + "件商品");
            SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatas));

        }
    }

    /**
     * Same as addScanPic but appends to the field selectList; empty or null names are skipped.
     */
    public void addPic(String urls) {
        if (!TextUtils.isEmpty(urls)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(BaseContent.baseUrlShopImag + urls);
            localMedia.setRealPath(BaseContent.baseUrlShopImag + urls);
            localMedia.setMimeType("image/jpg");
            localMedia.setChooseModel(1);
            selectList.add(localMedia);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or scanner changes nothing; below this, data is expected to be
        // non-null.
        if (Activity.RESULT_OK != resultCode)
            return;
        switch (requestCode) {
            case 101:
                clientId = data.getStringExtra("wldw_id");
                clientName = data.getStringExtra("wldw_name");
                tvClients.setText(clientName);
                break;
            case 102:
                gestoresId = data.getStringExtra("zy_id");
                gestoresName = data.getStringExtra("zy_name");
                tvPeople.setText(gestoresName);
                break;
            case 103:
                wareHouseId = data.getStringExtra("ck_id");
                wareHouseName = data.getStringExtra("ck_name");
                tvWarehouse.setText(wareHouseName);
                break;
            case 104:
                // The goods picker returns its whole selection through preferences, and it
                // replaces listDatas entirely; when the key is empty the list stays as it was and
                // only the label is refreshed.
                String selectGoodsListJson = SharedPreferenceUtil.getInstance().getString("submitlist");
                if (!TextUtils.isEmpty(selectGoodsListJson)) {
                    Gson gson = new Gson();
                    List<SubmitGoodsListBean> typeBean = gson.fromJson(selectGoodsListJson, new TypeToken<List<SubmitGoodsListBean>>() {
                    }.getType());
                    // The pickers write SubmitGoodsNewListBean rows, which have no num: the count goes
                    // to num and discount as an inline edit puts it.
                    for (SubmitGoodsListBean line : typeBean) {
                        line.setNum(line.getQty());
                        line.setDiscount(line.getQty());
                    }
                    // Clear and addAll keep the same list instance, which the adapter holds.
                    listDatas.clear();
                    listDatas.addAll(typeBean);
                    adapter.notifyDataSetChanged();
                }
                tvSelected.setText("已选择" + listDatas.size() + "件商品");
                break;
            case 105:
                // Extra header values from the "more" screen; summery is also shown in the note
                // field, which is what subMitData finally sends.
                code = data.getStringExtra("code");
                dep_id = data.getIntExtra("dep_id", 0);
                comment = data.getStringExtra("comment");
                summery = data.getStringExtra("summery");
                etNotice.setText(summery);
                dep_name = data.getStringExtra("dep_name");
                break;

            case 11002: {
                Bundle bundle = data.getExtras();
                // The scanned code is kept in scanResult because loadSuccess reads it later to
                // stamp the new lines; a second scan before the reply overwrites it.
                scanResult = bundle.getString("qr_scan_result");
                // Looks up goods by scanned code in the chosen warehouse; the reply comes back as
                // what 2 in loadSuccess or loadEmpty.
                mPresenter.requestScanSearchCondition(2, 1, "", "sp", "-1", djtype, wareHouseId, clientId, scanResult);
                break;
            }
        }
    }

    /**
     * Last scanned code, set on request 11002 and read when the scan lookup returns.
     */
    String scanResult;

    /**
     * Camera permission is checked first, then storage; when either is missing only that one is
     * requested and the scanner is not opened on this tap.
     */
    private void startQrCode() {
        // 申请权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请权限。
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_SHORT).show();
            }
            // A rationale toast is shown only when the platform says the user denied the
            // permission before.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    11003);
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请权限。
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    11004);
        } else {
            // Both permissions granted: opens the scanner, whose result returns as request 11002
            // with the code under "qr_scan_result".
            Intent pickIntent = new Intent(this, CaptureActivity.class);
            // 注意这里，用startActivityForResult去跳转：参数请求码是处理结果回调中对应的值
            startActivityForResult(pickIntent, 11002);
        }
    }

    @Override
    public void onDestroy() {
        // Dropping the draft here keeps the goods list of this screen from showing up in the next
        // order opened.
        SharedPreferenceUtil.getInstance().removeValue("submitlist");
        super.onDestroy();
    }
}
