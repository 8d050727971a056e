/*
 * Builds one goods document of kind djtype for entry or editing: a customer or supplier, a handler
 * and a warehouse, plus rows of goods with quantity, unit price and line total. Rows enter
 * listDatas in three ways: from a passed DjDetailBean, from barcode scans answered by the
 * presenter, or from a goods picker that swaps the list as JSON under the "submitlist" preference
 * key. Any row change redraws the grand total, the sum of the rows' total strings. Save and Submit
 * pass the header and rows to DoWorkPresenter, and every answer returns through loadSuccess, keyed
 * by pageType. After a submit, a dialog offers Bluetooth ESC printing through
 * DeviceConnFactoryManager slot id, an image of the document shared through IWXAPI, or a cleared
 * form for another entry.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.printer.command.EscCommand;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.DjDetailBean;
import com.valvovio.salestorage.bean.DjPrintInfoBean;
import com.valvovio.salestorage.bean.MrSjInfoDjBean;
import com.valvovio.salestorage.bean.SearchConditionListBean;
import com.valvovio.salestorage.bean.SubmitGoodsListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.entity.DetailXXEntity;
import com.valvovio.salestorage.ui.act.checkreport.AddSalesMoreActivity;
import com.valvovio.salestorage.ui.adapter.BaseRecyclerAdapter;
import com.valvovio.salestorage.ui.adapter.main.AddOrderGoodsShowNewListAdapter;
import com.valvovio.salestorage.ui.print.DeviceConnFactoryManager;
import com.valvovio.salestorage.ui.print.PrinterCommand;
import com.valvovio.salestorage.ui.print.ThreadPool;
import com.valvovio.salestorage.ui.string2bitmap.BitmapUtil;
import com.valvovio.salestorage.ui.string2bitmap.StringBitmapParameter;
import com.valvovio.salestorage.ui.widget.datepicker.CustomDatePicker;
import com.valvovio.salestorage.ui.widget.dialog.DialogLeftAndSelectDataBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogSelectTimeCallBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.ui.widget.interfaceback.onBzTextChangeListener;
import com.valvovio.salestorage.ui.widget.interfaceback.onNumTextChangeListener;
import com.valvovio.salestorage.ui.widget.interfaceback.onPriceTextChangeListener;
import com.valvovio.salestorage.ui.widget.interfaceback.onUnitPriceTextChangeListener;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.QrCodeUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.valvovio.salestorage.utils.StringUtils;
import com.valvovio.salestorage.utils.TimeUtils;
import com.valvovio.salestorage.utils.WxUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as DoWorkView for its presenter. The leading numbers passed to presenter calls (1 save, 2
 * scan search, 3 defaults, 4 and 5 print data, 6 requestPrintYcDj) are the pageType values that
 * the branches of loadSuccess and loadEmpty test.
 */
public class AddSalesListbeifenActivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_selecttip)
    TextView tvSelecttip;
    @BindView(R.id.tv_allprice)
    TextView tvAllprice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_clients_tip)
    TextView tvClientsTip;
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
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.et_notice)
    EditText etNotice;
    @BindView(R.id.rl_notes)
    LinearLayout rlNotes;
    @BindView(R.id.v_more)
    View vMore;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_fh)
    TextView tvFh;

    /**
     * Passed to the adapter once and never reassigned. It is only changed in place by clear, add,
     * addAll and remove, each followed by notifyDataSetChanged so the list view redraws.
     */
    private List<SubmitGoodsListBean> listDatas = new ArrayList<>();
    private AddOrderGoodsShowNewListAdapter adapter;
    private CustomDatePicker mDateStartPicker;
    String title;
    /**
     * djtype is -1 when the intent has no "djtype" extra. orderid stays 0 for a new document and
     * becomes the loaded document's id in setData. dj_state holds the argument of the last
     * subMitData call, 1 for Save and 2 for Submit, and loadSuccess reads it when the save answer
     * arrives.
     */
    int djtype, orderid = 0, dj_state;
    /**
     * Reused by the client, handler, warehouse and goods picker launches, so keys put for one
     * screen stay in the bundle that later launches send.
     */
    Bundle bundle = new Bundle();
    /**
     * Ids and display names of the chosen counterparty, warehouse and handler. All three ids must
     * be non-empty before a scan, the goods picker or a save can go ahead.
     */
    String clientId, wareHouseId, gestoresId, clientName, wareHouseName, gestoresName;
    /**
     * Passed to QrCodeUtil.startQrCode on each scan tap and incremented in onActivityResult each
     * time a code arrives under request 11002.
     */
    int Permissions = 0;
    /**
     * Scratch list that addPic appends to; setData gives it a new ArrayList for each row before
     * filling it.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();
    DjDetailBean djDetailBean;
    MrSjInfoDjBean mrSjInfoDjBean;
    /**
     * Extra payment values. sfkid starts as "0", setData or request 105 fills all four, and sfkid,
     * sfkTotal and yhTotal go out with the save request. The "continue adding" choice resets all
     * four.
     */
    String sfkid = "0", sfkTotal, yhTotal, sfkname;

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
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
        // A missing "djtype" extra leaves -1, which matches none of the types that setButton and
        // setData test, so both buttons stay visible and no edit title is set.
        title = getIntent().getStringExtra("title");
        djtype = getIntent().getIntExtra("djtype", -1);
        djDetailBean = (DjDetailBean) getIntent().getSerializableExtra("bean");
        tvDate.setText(TimeUtils.getTimeYMD());
        tv_title.setText(title);
        // Types 5 and 6 relabel the counterparty as supplier. The label text is also used in the
        // "please choose" toasts and is sent with the save request.
        if (djtype == 5 || djtype == 6) tvClientsTip.setText("供货商");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(mLayoutManager);
        adapter = new AddOrderGoodsShowNewListAdapter(this, listDatas);
        recyclerviewList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer integ) {
            }
        });
        // A passed DjDetailBean means editing, and its header and rows fill the screen. Otherwise
        // the presenter is asked for default client, warehouse and handler, which arrive as
        // pageType 3.
        if (djDetailBean != null) {
            setData(djDetailBean);
        } else {
            mPresenter.requestMrSjInfoDj(3, djtype + "");
        }
        // Runs after setData, which can replace djtype with the loaded document's own type, so the
        // button permissions follow that type.
        setButton();
        // wxApi is created and registered once here; wechatShare later sends its image message
        // through it.
        wxApi = WXAPIFactory.createWXAPI(this,
                "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
        // Must follow the adapter set-up above, because initListener attaches the row edit and
        // delete callbacks to that adapter.
        initListener();
    }

    @Override
    public void loadStart(Object requestCode, int pageType) {

    }

    @Override
    public void loadSuccess(Object result, int pageType) {
        // Save answer: result is the new or updated document id as a String. The "submitlist"
        // handoff is removed because the rows are now stored.
        if (pageType == 1) {
            String idd = (String) result;
            SharedPreferenceUtil.getInstance().removeValue("submitlist");
            // Only a Submit (dj_state 2) opens the follow-up dialog. A plain Save shows a toast,
            // returns the id with RESULT_OK and finishes.
            if (dj_state == 2) {
                DialogUtils.showAddressSelectDialog(this, new DialogLeftAndSelectDataBack() {
                    @Override
                    public void cancel() {
                        // Dismissing the dialog ends the same way as a plain Save: the id is
                        // returned to the caller and the screen closes.
                        Intent intent1 = new Intent();
                        intent1.putExtra("id", idd);
                        setResult(RESULT_OK, intent1);
                        finish();
                    }

                    @Override
                    public void sure(int state, String name) {
                        // In edit mode a DetailXXEntity carrying the id is posted on EventBus
                        // before the chosen action is handled.
                        if (djDetailBean != null) EventBus.getDefault().post(new DetailXXEntity(idd));
                        // state 1 fetches print data as pageType 4, which leads to Bluetooth
                        // printing. 2 calls requestPrintYcDj, whose success toasts as pageType 6.
                        // 3 clears the form for another document. 4 goes through
                        // startRequestPermission with pageType 5, whose print data becomes a
                        // shared image.
                        if (state == 1) {
                            mPresenter.requestSearchDJPrintInfo(4, Integer.parseInt(idd));
                        } else if (state == 2) {
                            mPresenter.requestPrintYcDj(6, idd);
                        } else if (state == 3) {
                            //继续添加
                            dj_state = 0;
                            // orderid goes back to 0 and djDetailBean to null, so the next save is
                            // sent as for a new document and no EventBus post follows it. Client,
                            // handler, warehouse, date and note stay as they are for the next
                            // entry.
                            orderid = 0;
                            sfkid = "0";
                            sfkTotal = "";
                            yhTotal = "";
                            sfkname = "";
                            listDatas.clear();
                            adapter.notifyDataSetChanged();
                            tvSelected.setText("已选择" + 0 + "件商品");
                            tvAllprice.setText("0");
                            if (djDetailBean != null) djDetailBean = null;
                        } else if (state == 4) {
                            mPresenter.startRequestPermission(AddSalesListbeifenActivity.this, 5, Integer.parseInt(idd));
                        }
                    }
                });
            } else {
                CustomToast.showShortGravityCenter("保存成功");
                Intent intent = new Intent();
                intent.putExtra("id", idd);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (pageType == 4) {
            // Kept in a field because sendLabel may run later: either from the pool thread in
            // printLabel or from the connect broadcast once a printer has been connected.
            djPrintInfoBean = (DjPrintInfoBean) result;
            printLabel();
        } else if (pageType == 5) {
            djPrintInfoBean = (DjPrintInfoBean) result;
            // The document code names the image file that wechatShare writes. ImageTask2 draws the
            // bitmap off the main thread and shares it when done.
            picName = djPrintInfoBean.getCode();
            ImageTask2 imageTask = new ImageTask2();
            imageTask.execute("");
        } else if (pageType == 6) {
            CustomToast.showShortGravityCenter("操作成功!");
        } else if (pageType == 2) {
            // Scan answer: each product found becomes a one-unit row. Its price, discountprice and
            // discounttotal are the product's discountprice, and its total is that price's plain
            // string, e.g. 12.5 gives "12.5". The scanned code is stored as the row's spCode.
            List<SearchConditionListBean> bean = (List<SearchConditionListBean>) result;
            if (bean != null && bean.size() > 0) {
                for (SearchConditionListBean item : bean) {
                    // In this loop iszp only records whether an existing row absorbed the product,
                    // so the new row is not appended.
                    boolean iszp = false;
                    SubmitGoodsListBean submitGoodsListBean = new SubmitGoodsListBean();
                    submitGoodsListBean.setId(item.getId());
                    submitGoodsListBean.setCkName("");
                    submitGoodsListBean.setComment(item.getComment());
                    submitGoodsListBean.setDiscount(1);
                    submitGoodsListBean.setPrice(item.getDiscountprice());
                    submitGoodsListBean.setDiscountprice(item.getDiscountprice());
                    submitGoodsListBean.setDiscounttotal(item.getDiscountprice());
                    submitGoodsListBean.setOrderid(0);
                    submitGoodsListBean.setNum(1);
                    submitGoodsListBean.setQty(1);
                    submitGoodsListBean.setSpCode(scanResult);
                    submitGoodsListBean.setSpName(item.getFullname());
                    submitGoodsListBean.setSpgg(item.getSpgg());
                    submitGoodsListBean.setSpxh(item.getSpxh());
                    submitGoodsListBean.setTotal(item.getDiscountprice() + "");
                    submitGoodsListBean.setUnit(item.getUnit());
                    submitGoodsListBean.setUnitid(item.getUnitid());
                    Log.e("listDatas", listDatas.toString());
                    Log.e("listDatas", listDatas.toString());
                    // A fresh local list, not the selectList field, so each scanned row keeps its
                    // own pictures: the main image and content1 to content9, with empty URLs
                    // skipped by addScanPic.
                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    addScanPic(selectList, item.getImg_url());
                    addScanPic(selectList, item.getContent1());
                    addScanPic(selectList, item.getContent2());
                    addScanPic(selectList, item.getContent3());
                    addScanPic(selectList, item.getContent4());
                    addScanPic(selectList, item.getContent5());
                    addScanPic(selectList, item.getContent6());
                    addScanPic(selectList, item.getContent7());
                    addScanPic(selectList, item.getContent8());
                    addScanPic(selectList, item.getContent9());
                    submitGoodsListBean.setSelectList(selectList);
                    // The product merges into the first row with equal id, comment, unit id and
                    // gift flag and an exactly equal price. That row gains one in qty, discount
                    // and num, and its total becomes num × price at two places, e.g. 2 → 3 at 4.2
                    // gives "12.60". With no such row, or an empty list, the new row is appended.
                    if (listDatas != null && listDatas.size() > 0) {
                        for (int i = 0; i < listDatas.size(); i++) {
                            if (listDatas.get(i).getId().equals(submitGoodsListBean.getId()) && listDatas.get(i).getComment().equals(submitGoodsListBean.getComment())&&
                                    listDatas.get(i).getPrice()==submitGoodsListBean.getPrice()&&listDatas.get(i).getUnitid()==submitGoodsListBean.getUnitid()&&
                                    listDatas.get(i).isIszp()==submitGoodsListBean.isIszp()){
                                iszp = true;
                                listDatas.get(i).setQty(listDatas.get(i).getQty() + 1);
                                listDatas.get(i).setDiscount(listDatas.get(i).getDiscount() + 1);
                                listDatas.get(i).setNum(listDatas.get(i).getNum() + 1);
                                listDatas.get(i).setTotal(String.format("%.2f", listDatas.get(i).getNum() * listDatas.get(i).getPrice()));
                                break;
                            }
                        }
                        if (!iszp) listDatas.add(submitGoodsListBean);
                    } else listDatas.add(submitGoodsListBean);
                }
                // The count and grand total are redrawn after all products are handled. The total
                // parses each row's total string and sums them at two decimals, e.g. "12.60" and
                // "3.5" give "16.10".
                adapter.notifyDataSetChanged();
                tvSelected.setText("已选择" + listDatas.size() + "件商品");
                if (listDatas != null && listDatas.size() > 0) {
                    double totalprice = 0;
                    for (SubmitGoodsListBean jsadsf : listDatas) {
                        totalprice += Double.parseDouble(jsadsf.getTotal());
                    }
                    tvAllprice.setText(String.format("%.2f", totalprice));
                }
            }
        } else if (pageType == 3) {
            // Defaults for a new document: the ids and names of client, warehouse and handler are
            // stored and shown, so scanning and saving can start without picking them.
            mrSjInfoDjBean = (MrSjInfoDjBean) result;
            clientId = mrSjInfoDjBean.getDwID();
            clientName = mrSjInfoDjBean.getWldwName();
            tvClients.setText(clientName);
            wareHouseId = mrSjInfoDjBean.getCkID();
            wareHouseName = mrSjInfoDjBean.getCkName();
            tvWarehouse.setText(wareHouseName);
            gestoresId = mrSjInfoDjBean.getJsrID();
            gestoresName = mrSjInfoDjBean.getJsrName();
            tvPeople.setText(gestoresName);
        }

    }

    @Override
    public void loadFail(Object msg, int pageType) {

    }

    @Override
    public void loadEmpty(Object result, int pageType) {
        // A scan that finds no product only shows a toast; the rows stay unchanged.
        if (pageType == 2) {
            CustomToast.showShortGravityCenter("未查到此商品");
        }
    }


    public void initListener() {
        // A picked date replaces tvDate's text, which subMitData sends as the document date;
        // cancelling keeps the current text.
        mDateStartPicker = TimeUtils.initCutoffDatePicker(AddSalesListbeifenActivity.this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String date) {
                tvDate.setText(date);
            }

            @Override
            public void cancel() {

            }
        });
        // The activity itself handles clicks on all these views; onClick switches on the view id.
        ivScan.setOnClickListener(this);
        rlDate.setOnClickListener(this);
        rlClients.setOnClickListener(this);
        rlPeople.setOnClickListener(this);
        rlWarehouse.setOnClickListener(this);
        tvSelected.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        // Quantity edits set qty, num and discount to the typed value (empty text counts as 0).
        // They set total to value × price as an unformatted double string, e.g. 4 × 2.5 gives
        // "10.0". Non-empty text must parse as a double.
        adapter.setOnNumTextChangeListener(new onNumTextChangeListener() {
            @Override
            public void onTextChanged(int position, String text) {
                listDatas.get(position).setQty(TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text));
                listDatas.get(position).setNum(TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text));
                listDatas.get(position).setDiscount(TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text));
                listDatas.get(position).setTotal((TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text))
                        * listDatas.get(position).getPrice() + "");
                if (listDatas != null && listDatas.size() > 0) {
                    double totalprice = 0;
                    for (SubmitGoodsListBean jsadsf : listDatas) {
                        totalprice += Double.parseDouble(jsadsf.getTotal());
                    }
                    tvAllprice.setText(String.format("%.2f", totalprice));
                }
            }
        });

        // Unit-price edits set price, discountprice and discounttotal to the value, and total to
        // value × discount. discount carries the quantity because every quantity change above sets
        // or raises it together with num, e.g. 3.5 with discount 2 gives "7.0".
        adapter.setOnUnitPriceTextChangeListener(new onUnitPriceTextChangeListener() {
            @Override
            public void onTextChanged(int position, String text) {
                listDatas.get(position).setPrice(TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text));
                listDatas.get(position).setDiscountprice(TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text));
                listDatas.get(position).setDiscounttotal(TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text));
                listDatas.get(position).setTotal((TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text))
                        * listDatas.get(position).getDiscount() + "");
                if (listDatas != null && listDatas.size() > 0) {
                    double totalprice = 0;
                    for (SubmitGoodsListBean jsadsf : listDatas) {
                        totalprice += Double.parseDouble(jsadsf.getTotal());
                    }
                    tvAllprice.setText(String.format("%.2f", totalprice));
                }
            }
        });

        // Line-total edits store the typed text as the row's total as it is, leaving unit price
        // and quantity untouched; empty text stores "0". The grand total then parses these
        // strings, so the text must be numeric.
        adapter.setOnPriceTextChangeListener(new onPriceTextChangeListener() {
            @Override
            public void onTextChanged(int position, String text) {
                listDatas.get(position).setTotal(TextUtils.isEmpty(text) ? "0" : text);
                if (listDatas != null && listDatas.size() > 0) {
                    double totalprice = 0;
                    for (SubmitGoodsListBean jsadsf : listDatas) {
                        totalprice += Double.parseDouble(jsadsf.getTotal());
                    }
                    tvAllprice.setText(String.format("%.2f", totalprice));
                }
            }
        });
        // Comment edits set the gift flag exactly when the text contains 赠品. A flagged row is
        // exempt from the zero-price check in subMitData.
        adapter.setOnBzTextChangeListener(new onBzTextChangeListener() {
            @Override
            public void onTextChanged(int position, String text) {
                listDatas.get(position).setComment(TextUtils.isEmpty(text) ? "" : text);
                if (!TextUtils.isEmpty(text) && text.contains("赠品")) {
                    listDatas.get(position).setIszp(true);
                } else {
                    listDatas.get(position).setIszp(false);
                }
                // After the edit, the first other row with the same id, unit, gift flag, exact
                // price and comment absorbs this one. That row gains this row's qty, discount
                // and num, and this row is removed. Its
                // total is num × price at two places, e.g. 3 × 1.5 gives "4.50", before
                // NumberUtil.doubleTrans.
                if (listDatas != null && listDatas.size() > 0) {
                    for (int i = 0; i < listDatas.size(); i++) {
                        if (i != position && listDatas.get(i).getId().equals(listDatas.get(position).getId())
                            && listDatas.get(i).getUnitid() == listDatas.get(position).getUnitid() && listDatas.get(i).isIszp() == listDatas.get(position).isIszp()
                            && listDatas.get(i).getPrice() == listDatas.get(position).getPrice() && listDatas.get(i).getComment().equals(listDatas.get(position).getComment())) {
                            listDatas.get(i).setQty(listDatas.get(i).getQty() + listDatas.get(position).getQty());
                            listDatas.get(i).setDiscount(listDatas.get(i).getDiscount() + listDatas.get(position).getDiscount());
                            listDatas.get(i).setNum(listDatas.get(i).getNum() + listDatas.get(position).getNum());
                            String num = String.format("%.2f",listDatas.get(i).getNum() * listDatas.get(i).getPrice());
                            listDatas.get(i).setTotal(NumberUtil.doubleTrans(Double.parseDouble(num)));
                            // position is the edited row. It is removed only after its amounts
                            // were added to row i, and the break ends the loop because later
                            // indexes have shifted.
                            listDatas.remove(position);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                // Count and total are redrawn whether or not a merge took place, so a merge shows
                // one row fewer.
                tvSelected.setText("已选择" + listDatas.size() + "件商品");
                if (listDatas != null && listDatas.size() > 0) {
                    double totalprice = 0;
                    for (SubmitGoodsListBean jsadsf : listDatas) {
                        totalprice += Double.parseDouble(jsadsf.getTotal());
                    }
                    tvAllprice.setText(String.format("%.2f", totalprice));
                } else {
                    tvAllprice.setText("0");
                }
            }
        });
        // A delete tap removes the row at position and redraws the count and the total, which
        // shows "0" once no rows remain.
        adapter.setOnClick(new AddOrderGoodsShowNewListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                listDatas.remove(position);
                adapter.notifyDataSetChanged();
                tvSelected.setText("已选择" + listDatas.size() + "件商品");
                if (listDatas != null && listDatas.size() > 0) {
                    double totalprice = 0;
                    for (SubmitGoodsListBean jsadsf : listDatas) {
                        totalprice += Double.parseDouble(jsadsf.getTotal());
                    }
                    tvAllprice.setText(String.format("%.2f", totalprice));
                } else {
                    tvAllprice.setText("0");
                }
            }
        });
    }

    /**
     * Sets the same three price fields as the unit-price listener, but the row total and
     * tvAllprice stay as they were. Empty text counts as 0.
     */
    public void setUnitPrice(int position, String text) {
        listDatas.get(position).setPrice(TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text));
        listDatas.get(position).setDiscountprice(TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text));
        listDatas.get(position).setDiscounttotal(TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // A quick repeat tap is ignored. The scan needs client, handler and warehouse ids
                // first, since the scan search sends the warehouse and client ids and rows are
                // priced for them.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(clientId)) {
                    CustomToast.showShortGravityCenter("请选择" + tvClientsTip.getText().toString() + "信息!");
                    return;
                }
                if (TextUtils.isEmpty(gestoresId)) {
                    CustomToast.showShortGravityCenter("请选择经手人信息!");
                    return;
                }

                if (TextUtils.isEmpty(wareHouseId)) {
                    CustomToast.showShortGravityCenter("请选择仓库信息!");
                    return;
                }
                QrCodeUtil.startQrCode(this, Permissions);
                break;
            case R.id.rl_clients:
                // The picker gets the current id and name as its starting choice; its answer comes
                // back under request 101.
                bundle.putInt("djtype", djtype);
                bundle.putString("clientId", clientId);
                bundle.putString("clientName", clientName);
                readyGoForResult(ClientsSelectListAvtivity.class, 101, bundle);
                break;
            case R.id.rl_date:
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            case R.id.rl_people:
                // Changing the handler needs the zd_jsr permission flag to equal 1; otherwise only
                // a toast appears.
                if (LoginContext.getJxcPurviewInfoBean().getZd_jsr() == 1) {
                    bundle.putInt("djtype", djtype);
                    bundle.putString("gestoresId", gestoresId);
                    bundle.putString("gestoresName", gestoresName);
                    readyGoForResult(GestoresSelectListAvtivity.class, 102, bundle);
                } else {
                    CustomToast.showShortGravityCenter("暂无修改经手人权限");
                }
                break;
            case R.id.rl_warehouse:
                bundle.putInt("djtype", djtype);
                bundle.putString("wareHouseId", wareHouseId);
                bundle.putString("wareHouseName", wareHouseName);
                readyGoForResult(WareHouseSelectListAvtivity.class, 103, bundle);
                break;
            case R.id.tv_more: {
                // A fresh local Bundle hides the shared field here, so only these five keys are
                // sent. Request 105 returns the edited values.
                Bundle bundle = new Bundle();
                bundle.putInt("djtype", djtype);
                bundle.putString("sfkid", sfkid);
                bundle.putString("sfkTotal", sfkTotal);
                bundle.putString("yhTotal", yhTotal);
                bundle.putString("sfkname", sfkname);
                readyGoForResult(AddSalesMoreActivity.class, 105, bundle);
                break;
            }
            case R.id.tv_save:
                subMitData(1);
                break;
            case R.id.tv_selected:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(clientId)) {
                    CustomToast.showShortGravityCenter("请选择" + tvClientsTip.getText().toString() + "信息!");
                    return;
                }
                if (TextUtils.isEmpty(gestoresId)) {
                    CustomToast.showShortGravityCenter("请选择经手人信息!");
                    return;
                }

                if (TextUtils.isEmpty(wareHouseId)) {
                    CustomToast.showShortGravityCenter("请选择仓库信息!");
                    return;
                }
                // Before the goods picker opens, the current rows are written as JSON under
                // "submitlist", or an empty string when there are none. Case 104 reads the
                // picker's version back from the same key.
                if (listDatas != null && listDatas.size() > 0) {
                    SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatas));
                } else {
                    SharedPreferenceUtil.getInstance().setString("submitlist", "");
                }
                bundle.putInt("djtype", djtype);
                // The picker receives the warehouse id as ckid and the client id as khid.
                bundle.putString("ckid", wareHouseId);
                bundle.putString("khid", clientId);
                readyGoForResult(GoodsSelectListAvtivity.class, 104, bundle);
                break;
            case R.id.tv_submit:
                subMitData(2);
                break;
        }
    }

    /**
     * Checks run in this order: quick repeat tap, client, handler, warehouse, at least one row,
     * then each row in turn. The first failure shows a toast and stops, and only when all pass is
     * the save request sent as pageType 1.
     */
    public void subMitData(int state) {
        // Stored before any check. loadSuccess reads it when the save answer arrives, choosing
        // between the follow-up dialog and finishing.
        dj_state = state;
        if (FastClickUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(clientId)) {
            CustomToast.showShortGravityCenter("请选择" + tvClientsTip.getText().toString() + "信息!");
            return;
        }
        if (TextUtils.isEmpty(gestoresId)) {
            CustomToast.showShortGravityCenter("请选择经手人信息!");
            return;
        }

        if (TextUtils.isEmpty(wareHouseId)) {
            CustomToast.showShortGravityCenter("请选择仓库信息!");
            return;
        }
        if (listDatas == null || listDatas.size() == 0) {
            CustomToast.showShortGravityCenter("请选择商品信息!");
            return;
        }
        for (int i = 0; i < listDatas.size(); i++) {
            // Row numbers in the toasts are 1-based. A zero price is accepted when the row has the
            // gift flag or its comment contains 赠品, so either marker is enough.
            if (listDatas.get(i).getNum() == 0) {
                CustomToast.showShortGravityCenter("第" + (i + 1) + "行请输入商品数量!");
                return;
            } else if (listDatas.get(i).getPrice() == 0&&!listDatas.get(i).isIszp()&&!listDatas.get(i).getComment().contains("赠品")) {
                CustomToast.showShortGravityCenter("第" + (i + 1) + "行单价为空,请输入商品单价!");
                return;
            }
        }
        // tvAllprice's text is sent as the document total. The argument cut from tvSelected is its
        // last three characters, which is "件商品" with the text format set here: "已选择12件商品" has
        // length 8 and gives substring(5, 8).
        mPresenter.requestSaveDJ(1, orderid, djtype, tvDate.getText().toString(), clientId,
                clientName, wareHouseId, wareHouseName, gestoresId, gestoresName,
                etNotice.getText().toString(), tvAllprice.getText().toString(),
                tvClientsTip.getText().toString(), listDatas, null,
                tvSelecttip.getText().toString(),
                tvSelected.getText().toString().substring(tvSelected.getText().toString().length() - 3,
                        tvSelected.getText().toString().length()), "0", dj_state, yhTotal, sfkid, sfkTotal);

    }

    /**
     * Loads a stored document for editing. The header comes from getProductData, and each SpsBean
     * becomes a row with its qty copied into num and discount, so the row edit listeners keep
     * working. tvAllprice shows the stored total rather than a recomputed sum.
     */
    public void setData(DjDetailBean bean) {
        // orderid takes the document id so the later save carries it, and djtype is replaced by
        // the document's own type, which picks the title below.
        orderid = bean.getProductData().getId();
        djtype = bean.getProductData().getDjtype();
        sfkid = "" + bean.getProductData().getSfkKm_id();
        sfkname = bean.getProductData().getSfkKm_Name();
        // Both totals go through NumberUtil.doubleTrans to become the strings that
        // AddSalesMoreActivity and the save request receive.
        yhTotal = NumberUtil.doubleTrans(bean.getProductData().getYouhuiTotal());
        sfkTotal = NumberUtil.doubleTrans(bean.getProductData().getSfkTotal());
        if (djtype == 1) {
            tvTitle.setText("修改销售单");
        } else if (djtype == 2) {
            tvTitle.setText("修改销售退货单");
        } else if (djtype == 5) {
            tvTitle.setText("修改进货单");
        } else if (djtype == 6) {
            tvTitle.setText("修改进货退货单");
        }
        tvDate.setText(bean.getProductData().getDate());
        clientId = bean.getProductData().getWldwID() + "";
        clientName = bean.getProductData().getWldwName();
        tvClients.setText(bean.getProductData().getWldwName());
        gestoresId = bean.getProductData().getJsrID() + "";
        gestoresName = bean.getProductData().getJsrName();
        tvPeople.setText(bean.getProductData().getJsrName());
        wareHouseId = bean.getProductData().getCkID() + "";
        wareHouseName = bean.getProductData().getCkName();
        tvWarehouse.setText(bean.getProductData().getCkName());
        etNotice.setText(bean.getProductData().getSummery());
        if (djtype == 5 || djtype == 6) tvClientsTip.setText("供货商");
        tvAllprice.setText(bean.getProductData().getTotal() + "");
        if (bean.getProductData_sp() != null) {
            if (bean.getProductData_sp().getSps() != null && bean.getProductData_sp().getSps().size() > 0) {
                for (DjDetailBean.ProductDataSpBean.SpsBean itemsp : bean.getProductData_sp().getSps()) {
                    SubmitGoodsListBean item = new SubmitGoodsListBean();
                    item.setId(itemsp.getId() + "");
                    item.setCkName(itemsp.getCkName());
                    item.setComment(itemsp.getComment());
                    item.setDiscount(itemsp.getQty());
                    item.setPrice(itemsp.getPrice());
                    item.setDiscountprice(itemsp.getDiscountprice());
                    item.setDiscounttotal(itemsp.getDiscounttotal());
                    // orderid and unitid arrive as strings and are parsed with Integer.parseInt,
                    // so each must hold an integer.
                    item.setOrderid(Integer.parseInt(itemsp.getOrderid()));
                    item.setNum(itemsp.getQty());
                    item.setQty(itemsp.getQty());
                    item.setSpCode(itemsp.getSpCode());
                    item.setSpName(itemsp.getSpName());
                    item.setSpgg(itemsp.getSpgg());
                    item.setSpxh(itemsp.getSpxh());
                    item.setTotal(itemsp.getTotal() + "");
                    item.setUnit(itemsp.getUnit());
                    item.setUnitid(Integer.parseInt(itemsp.getUnitid()));
                    // selectList is a field. A new list is assigned for each goods row before that
                    // row's pictures are added: the image plus content1 to content9, with empty
                    // ones skipped.
                    selectList = new ArrayList<>();
                    addPic(itemsp.getImg_url());
                    addPic(itemsp.getContent1());
                    addPic(itemsp.getContent2());
                    addPic(itemsp.getContent3());
                    addPic(itemsp.getContent4());
                    addPic(itemsp.getContent5());
                    addPic(itemsp.getContent6());
                    addPic(itemsp.getContent7());
                    addPic(itemsp.getContent8());
                    addPic(itemsp.getContent9());
                    item.setSelectList(selectList);
                    listDatas.add(item);
                }
                adapter.notifyDataSetChanged();
                tvSelected.setText("已选择" + listDatas.size() + "件商品");
                // The loaded rows are also stored under "submitlist" so the goods picker opens
                // with them. A successful save and onDestroy remove the key.
                SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatas));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers are handled; a cancelled screen leaves every field as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    clientId = data.getStringExtra("clientId");
                    clientName = data.getStringExtra("clientName");
                    tvClients.setText(clientName);
                    break;
                case 102:
                    gestoresId = data.getStringExtra("gestoresId");
                    gestoresName = data.getStringExtra("gestoresName");
                    tvPeople.setText(gestoresName);
                    break;
                case 103:
                    wareHouseId = data.getStringExtra("wareHouseId");
                    wareHouseName = data.getStringExtra("wareHouseName");
                    tvWarehouse.setText(wareHouseName);
                    break;
                case 104:
                    // The picker returns its list through the "submitlist" preference rather than
                    // the intent. An empty value keeps the current rows, and the total is
                    // rewritten only when rows remain.
                    String str = SharedPreferenceUtil.getInstance().getString("submitlist");
                    if (!TextUtils.isEmpty(str)) {
                        Gson gson = new Gson();
                        //解析数据
                        List<SubmitGoodsListBean> beanList = gson.fromJson(str, new TypeToken<List<SubmitGoodsListBean>>() {
                        }.getType());
                        listDatas.clear();
                        listDatas.addAll(beanList);
                        adapter.notifyDataSetChanged();
                    }
                    tvSelected.setText("已选择" + listDatas.size() + "件商品");
                    if (listDatas != null && listDatas.size() > 0) {
                        double totalprice = 0;
                        for (SubmitGoodsListBean jsadsf : listDatas) {
                            totalprice += Double.parseDouble(jsadsf.getTotal());
                        }
                        tvAllprice.setText(String.format("%.2f", totalprice));
                    }
                    break;
                case 105:
                    // Values edited in AddSalesMoreActivity. They are only stored here and go out
                    // with the next save.
                    sfkid = data.getStringExtra("sfkid");
                    sfkTotal = data.getStringExtra("sfkTotal");
                    yhTotal = data.getStringExtra("yhTotal");
                    sfkname = data.getStringExtra("sfkname");
                    break;
                // A scanned code: Permissions is incremented and the code kept in scanResult,
                // which the rows built in pageType 2 use as spCode. The product search then runs
                // with the warehouse and client ids.
                case 11002:
                    Permissions++;
                    scanResult = data.getExtras().getString("qr_scan_result");
                    mPresenter.requestScanSearchCondition(2, 1, "", "sp", "-1", djtype, wareHouseId, clientId, scanResult);
                    break;
                // Here the scanned value is used as a Bluetooth MAC address. Any open port in slot
                // id is closed first, a new manager is built for that slot, and openPort runs on
                // the thread pool. receiver prints once an "action_connect_state" broadcast
                // reports state 1152.
                case 11004:
                    String address = data.getExtras().getString("qr_scan_result");
                    closePort();
                    new DeviceConnFactoryManager.Build()
                            .setId(id)
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                            .setMacAddress(address)
                            .build();
                    Log.i("TAG", "onActivityResult: 连接蓝牙" + id);
                    //打开端口
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
            }
        }

    }

    /**
     * For each document type, Submit (state 2) is hidden unless that type's savegz flag is 1, and
     * Save (state 1) unless its savecg flag is 1. Other types leave both buttons visible.
     */
    public void setButton() {
        if (djtype == 1) {
            if (LoginContext.getJxcPurviewInfoBean().getXsd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getXsd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 2) {
            if (LoginContext.getJxcPurviewInfoBean().getXsthd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getXsthd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 5) {
            if (LoginContext.getJxcPurviewInfoBean().getJhd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getJhd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 6) {
            if (LoginContext.getJxcPurviewInfoBean().getJhthd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getJhthd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends to the selectList field, so setData assigns a new list before each row; empty or
     * null URLs are skipped. Path and real path are both BaseContent.baseUrlShopImag followed by
     * the stored relative URL.
     */
    public void addPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            LocalMedia media = new LocalMedia();
            media.setPath(BaseContent.baseUrlShopImag + url);
            media.setRealPath(BaseContent.baseUrlShopImag + url);
            media.setMimeType("image/jpg");
            media.setChooseModel(1);
            selectList.add(media);
        }
    }

    /**
     * Builds the same LocalMedia as addPic but adds it to the list passed in, since loadSuccess
     * gives each scanned product its own list.
     */
    public void addScanPic(ArrayList<LocalMedia> selectList, String url) {
        if (!TextUtils.isEmpty(url)) {
            Log.e("listDatas", listDatas.toString());
            LocalMedia media = new LocalMedia();
            media.setPath(BaseContent.baseUrlShopImag + url);
            media.setRealPath(BaseContent.baseUrlShopImag + url);
            media.setMimeType("image/jpg");
            media.setChooseModel(1);
            selectList.add(media);
        }
        Log.e("listDatas", listDatas.toString());
    }

    @Override
    public void onDestroy() {
        // The "submitlist" key only carries rows to and from the goods picker, so it is dropped
        // when the screen is destroyed, and no later read of the key finds these rows.
        SharedPreferenceUtil.getInstance().removeValue("submitlist");
        super.onDestroy();
    }

    private void openSetting(String msg) {
        // Opens the system Bluetooth settings screen as a new task. If it cannot be started, the
        // exception is printed and nothing else happens.
        Intent intent = new Intent();
        // 系统蓝牙设置动作
        intent.setAction(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once djPrintInfoBean holds print data. Bluetooth must be present and switched on; then,
     * on a pool thread, an unconnected slot id starts the printer scan flow, and a connected ESC
     * printer gets sendLabel at once. Any other command set posts PRINTER_COMMAND_ERROR.
     */
    public void printLabel() {
        Log.i("TAG", "准备打印");
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (mBluetoothAdapter == null) {
            CustomToast.showShortGravityCenter("该设备没有蓝牙模块");
            return;
        }

        if (!mBluetoothAdapter.isEnabled()) {
            CustomToast.showShortGravityCenter("蓝牙功能未开启,请开启后重试");
            openSetting("蓝牙功能未开启,请开启后重试");
            return;
        }

        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {

                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    //连接打印机
                    QrCodeUtil.startQrCodeTwo(AddSalesListbeifenActivity.this, 0);
                } else {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        Log.i("TAG", "开始打印");
                        sendLabel();
                    } else {
                        // The error toast must be shown on the main thread, so it goes through
                        // mHandler rather than from the pool thread.
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }

            }
        });
    }


    /**
     * Builds one ESC receipt from djPrintInfoBean. The header is centred and the fields
     * left-aligned, then comes a column header. For each item, the name prints on its own line,
     * with quantity, unit price and amount at absolute positions 150, 225 and 300 on the next
     * line.
     */
    private void sendLabel() {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        // 设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText(djPrintInfoBean.getSystemvalue().getDwqm() + "\n");
        esc.addText(djPrintInfoBean.getDjname() + "\n");
        esc.addText(PRINT_LINE);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("日期：" + djPrintInfoBean.getDate() + "\n");
        esc.addText("单位编号：" + djPrintInfoBean.getCode() + "\n");
        esc.addText("单位名称：" + djPrintInfoBean.getDwName() + "\n");
        esc.addText("摘要：" + djPrintInfoBean.getSummery() + "\n");
        esc.addText(PRINT_LINE);
        esc.addText("商品名称");
        esc.addSetAbsolutePrintPosition((PRINT_POSITION_1));
        esc.addText("数量");
        esc.addSetAbsolutePrintPosition((PRINT_POSITION_2));
        esc.addText("单价");
        esc.addSetAbsolutePrintPosition((PRINT_POSITION_3));
        esc.addText("总价");
        esc.addPrintAndLineFeed();
        // totalNumber sums the items' qty strings, each of which must parse as a double, e.g. "2"
        // and "1.5" give 3.5 for the total line.
        double totalNumber = 0;
        if (djPrintInfoBean.getDjdata_detaillist() != null && djPrintInfoBean.getDjdata_detaillist().size() > 0) {
            for (int i = 0; i < djPrintInfoBean.getDjdata_detaillist().size(); i++) {
                DjPrintInfoBean.DjdataDetaillistBean item = djPrintInfoBean.getDjdata_detaillist().get(i);
                totalNumber += Double.parseDouble(item.getQty());
                esc.addText(item.getSpName() + "\n");
                int len1 = item.getQty().getBytes().length;
                esc.addSetAbsolutePrintPosition((PRINT_POSITION_1));
                esc.addText(NumberUtil.doubleTrans(Double.parseDouble(item.getQty())));
                int len2 = item.getDiscountprice().length();
                esc.addSetAbsolutePrintPosition((PRINT_POSITION_2));
                // Unit price and amount are rounded to two decimals through StringUtils, parsed
                // back and passed to doubleTrans before printing.
                esc.addText(NumberUtil.doubleTrans(Double.parseDouble(StringUtils.getDoubleToStringTwoDecimals(Double.parseDouble(item.getDiscountprice())))));
                int len3 = item.getDiscounttotal().replace(" ", "").getBytes().length;
                esc.addSetAbsolutePrintPosition((PRINT_POSITION_3));
                esc.addText(NumberUtil.doubleTrans(Double.parseDouble(StringUtils.getDoubleToStringTwoDecimals(Double.parseDouble(item.getDiscounttotal())))));
                esc.addPrintAndLineFeed();
            }
            esc.addText(PRINT_LINE);
        }
        // 设置打印左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("总计数量：" + NumberUtil.doubleTrans(totalNumber) + "\n");
        esc.addText("总计金额：" + djPrintInfoBean.getTotalSum() + "\n");
        esc.addText("联系方式：" + djPrintInfoBean.getSystemvalue().getDhhm() + "\n");
        esc.addText(djPrintInfoBean.getSystemvalue().getDwdz() + "\n");
        esc.addText(djPrintInfoBean.getSystemvalue().getDwbz() + "\n");
        esc.addPrintAndFeedLines((byte) 3);
        esc.addUserCommand(new byte[]{0x1d, 0x72, 0x01});
        // 发送数据
        Vector<Byte> datas = esc.getCommand();
        // With no manager in slot id, the built commands are dropped after a log line.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            Log.i("TAG", "sendLabel: 打印机为空");
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }


    /**
     * Message codes for mHandler; they only need to differ from each other.
     */
    private static final int CONN_PRINTER = 3;
    private ThreadPool threadPool;
    private static final int CONN_STATE_DISCONN = 5;
    private static final int PRINTER_COMMAND_ERROR = 4;
    private static final int REQUEST_CODE = 1;
    public static final int BLUETOOTH_REQUEST_CODE = 2;
    /**
     * Divider line printed between the receipt's sections by sendLabel.
     */
    private static final String PRINT_LINE = "--------------------------------\n";
    public static final int MAX_GOODS_NAME_LENGTH = 44;
    public static final int PRINT_TOTAL_LENGTH = 96;
    public static final short PRINT_UNIT = 43;
    public static final short PRINT_POSITION_0 = 0;
    /**
     * Absolute print positions of the quantity, unit price and amount columns in sendLabel.
     */
    public static final short PRINT_POSITION_1 = 150;
    public static final short PRINT_POSITION_2 = 225;
    public static final short PRINT_POSITION_3 = 300;
    /**
     * picName names the file written by saveScreenShot and wechatShare; scanResult holds the last
     * scanned code.
     */
    String picName, scanResult;
    /**
     * Print data from the latest pageType 4 or 5 answer, read by sendLabel and creatImage.
     */
    DjPrintInfoBean djPrintInfoBean;

    private IWXAPI wxApi;              // 通过WXAPIFactory工厂，获取IWXAPI的实例
    private String[] permissions = {"android.permission.BLUETOOTH"};
    private ArrayList<String> per = new ArrayList<>();

    /**
     * Draws the document bitmap off the main thread while the loading dialog shows, then writes it
     * to a file with saveScreenShot on the main thread.
     */
    private class ImageTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            return creatImage();
        }

        @Override
        protected void onPreExecute() {
            showLoadingDialog();
            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            closeLoadingDialog();
            saveScreenShot(bitmap);
        }
    }

    /**
     * Same drawing as ImageTask, but the finished bitmap goes to wechatShare.
     */
    private class ImageTask2 extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            return creatImage();
        }

        @Override
        protected void onPreExecute() {
            showLoadingDialog();
            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            closeLoadingDialog();
            wechatShare(bitmap, 0);
        }
    }

    /**
     * Index of the printer slot in DeviceConnFactoryManager's manager array that every printer
     * call here uses.
     */
    private int id = 0;

    /**
     * 打印机连接监听
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registered in onStart and unregistered in onStop, so broadcasts are only seen while
            // the screen is started. Connect-state broadcasts carry the state in the "state"
            // extra.
            String action = intent.getAction();
            if ("action_connect_state".equals(action)) {
                int state = intent.getIntExtra("state", -1);
                intent.getIntExtra("id", -1);
                switch (state) {
                    // State 576 only shows a failure toast. 1152 shows a success toast and, for an
                    // ESC printer, prints djPrintInfoBean, which completes a print that first had
                    // to connect.
                    case 576:
                        Toast.makeText(AddSalesListbeifenActivity.this, "连接失败！重试或重启打印机试试", Toast.LENGTH_SHORT).show();
                        break;
                    case 1152:
                        Toast.makeText(AddSalesListbeifenActivity.this, "已连接", Toast.LENGTH_SHORT).show();
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                            Log.i("TAG", "开始打印");
                            sendLabel();
                        }
                        break;
                }
            } else if ("android.hardware.usb.action.USB_DEVICE_DETACHED".equals(action)) {
                // A USB detach becomes CONN_STATE_DISCONN, so mHandler closes the port on the main
                // thread.
                mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
            }
        }
    };

    /**
     * Built with the no-argument Handler constructor during activity creation, so it runs on the
     * main thread, and messages sent from pool threads can show toasts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CONN_PRINTER:
                    Toast.makeText(AddSalesListbeifenActivity.this, "请先连接打印机", Toast.LENGTH_SHORT).show();
                    break;
                case PRINTER_COMMAND_ERROR:
                    Toast.makeText(AddSalesListbeifenActivity.this, "请选择正确的打印机指令", Toast.LENGTH_SHORT).show();
                    break;
                case CONN_STATE_DISCONN:
                    // Closing is skipped when slot id has no manager.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                        Toast.makeText(AddSalesListbeifenActivity.this, "成功断开连接", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

    };

    /**
     * Text form of the receipt for the image. Each StringBitmapParameter is one line, and columns
     * are lined up with runs of spaces instead of print positions. BitmapUtil draws the list into
     * one Bitmap, and any exception, such as an unparsable quantity, returns null.
     */
    private Bitmap creatImage() {
        try {
            ArrayList list = new ArrayList();
            list.add(new StringBitmapParameter("\n"));
            list.add(new StringBitmapParameter(djPrintInfoBean.getSystemvalue().getDwqm() + "\n", 50 + 52, 10));
            list.add(new StringBitmapParameter("  " + djPrintInfoBean.getDjname() + "\n", 50 + 52, 10));
            list.add(new StringBitmapParameter("  --------------------------------------------------------------------------------"));
            list.add(new StringBitmapParameter("  日期：" + djPrintInfoBean.getDate() + "\n"));
            list.add(new StringBitmapParameter("  单据编号：" + djPrintInfoBean.getCode() + "\n"));
            list.add(new StringBitmapParameter("  名称：" + djPrintInfoBean.getDwName() + "\n"));
            list.add(new StringBitmapParameter("  摘要：" + djPrintInfoBean.getSummery() + "\n"));
            list.add(new StringBitmapParameter("  --------------------------------------------------------------------------------"));
            list.add(new StringBitmapParameter("  名称                   数量                   单价                 金额"));
            double totalNumber = 0;
            if (djPrintInfoBean.getDjdata_detaillist() != null && djPrintInfoBean.getDjdata_detaillist().size() > 0) {
                for (int i = 0; i < djPrintInfoBean.getDjdata_detaillist().size(); i++) {
                    DjPrintInfoBean.DjdataDetaillistBean item = djPrintInfoBean.getDjdata_detaillist().get(i);
                    totalNumber += Double.parseDouble(item.getQty());
                    list.add(new StringBitmapParameter("  " + item.getSpName() + "\n"));
                    String double1 = NumberUtil.doubleTrans(Double.parseDouble(StringUtils.getDoubleToStringTwoDecimals(Double.parseDouble(item.getDiscountprice()))));
                    String double2 = NumberUtil.doubleTrans(Double.parseDouble(StringUtils.getDoubleToStringTwoDecimals(Double.parseDouble(item.getDiscounttotal()))));
                    list.add(new StringBitmapParameter("                           " + NumberUtil.doubleTrans(Double.parseDouble(item.getQty())) + "                      " + double1 + "                   " + double2));
                }
                list.add(new StringBitmapParameter("  --------------------------------------------------------------------------------"));
            }
            list.add(new StringBitmapParameter("  总计数量：" + NumberUtil.doubleTrans(totalNumber) + "\n"));
            list.add(new StringBitmapParameter("  总计金额：" + djPrintInfoBean.getTotalSum() + "\n"));
            list.add(new StringBitmapParameter("  联系方式：" + djPrintInfoBean.getSystemvalue().getDhhm() + "\n"));
            list.add(new StringBitmapParameter("  " + djPrintInfoBean.getSystemvalue().getDwdz() + "\n"));
            list.add(new StringBitmapParameter("  " + djPrintInfoBean.getSystemvalue().getDwbz() + "\n"));
            list.add(new StringBitmapParameter("\n"));
            list.add(new StringBitmapParameter("\n"));
            ArrayList list1 = new ArrayList();
            list1.add(new StringBitmapParameter("\n"));
            return BitmapUtil.StringListtoBitmap(this, list);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void saveScreenShot(Bitmap bm) {
        // Writes the bitmap under the external storage root as picName plus ".png", deleting a
        // file of that name first. The bytes are JPEG at quality 100. A media-scan broadcast then
        // makes the file visible to gallery apps, and errors are shown in a toast.
        String rootpath = Environment.getExternalStorageDirectory().toString();
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat sim = new SimpleDateFormat("yyyyMMddHHmmss");

        String fileName = sim.format(d);
        delete(rootpath + "/" + picName + ".png");
        File to = new File(rootpath, picName + ".png");
        OutputStream os;
        try {
            os = new FileOutputStream(to);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.close();
            Intent intent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(to);
            intent.setData(uri);
            sendBroadcast(intent);
            CustomToast.showShortGravityCenter("生成成功!");
        } catch (Exception e) {
            Toast.makeText(AddSalesListbeifenActivity.this, "exception:" + e, Toast.LENGTH_SHORT).show();
        }
    }

    private void wechatShare(Bitmap bm, int flag) {

        // Writes the same file as saveScreenShot. A null bitmap makes compress throw inside the
        // try, so the exception toast shows and the check below returns before any share request.
        String rootpath = Environment.getExternalStorageDirectory().toString();
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat sim = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = sim.format(d);
        delete(rootpath + "/" + picName + ".png");
        File to = new File(rootpath, picName + ".png");

        OutputStream os = null;
        try {
            os = new FileOutputStream(to);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.close();

            Intent intent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(to);
            intent.setData(uri);
            sendBroadcast(intent);
        } catch (Exception e) {
            // On failure the stream is closed if it was opened, and errors from that close are
            // ignored.
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ignored) {
                }
            }
            Toast.makeText(AddSalesListbeifenActivity.this, "exception:" + e, Toast.LENGTH_SHORT).show();
        }
        if (bm == null) return;
        // Given a bitmap, the share request goes out even when writing the file failed. It carries the bitmap
        // itself, not the file.
        WXImageObject imgObj = new WXImageObject(bm);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail bytes come from WxUtil.bmpToByteArray, while the message body holds the
        // bitmap itself.
        msg.thumbData = WxUtil.bmpToByteArray(bm, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with "img" followed by the current milliseconds, e.g. "img1234" at 1234
        // ms.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = 0;
        wxApi.sendReq(req);
    }

    /**
     * Encodes the bitmap as PNG at quality 100 and returns the bytes.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();
        return result;
    }

    private String buildTransaction(final String type) {
        // A null type yields only the milliseconds, e.g. "1234".
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 删除单个文件或目录
     *
     * @param filePath 文件路径
     */
    public static boolean delete(String filePath) {
        //待删除的文件或目录
        File file = new File(filePath);
        //目标不存在
        if (!file.exists()) {
            // A path that does not exist logs and returns false. Otherwise a file is removed
            // directly and a directory through deleteDirectory, recursively.
            Log.e("delFile", "删除文件失败:" + filePath + "不存在！");
            return false;
        }
        //如果是文件则直接删除
        if (file.isFile()) {
            return deleteSingleFile(filePath);
        } else { //循环删除目录中所有的文件与目录
            return deleteDirectory(filePath);
        }
    }

    /**
     * 删除单个文件
     */
    public static boolean deleteSingleFile(String filePath) {
        // Returns true only when the path exists, is a regular file and File.delete succeeds; each
        // failure is logged.
        File file = new File(filePath);
        //如果目标存在且为file类型
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "成功！");
                return true;
            } else {
                Log.e("delFile", "删除单个文件" + filePath + "失败！");
                return false;
            }
        } else {
            Log.e("delFile", "删除单个文件失败：" + filePath + "不存在！");
            return false;
        }
    }


    /**
     * 删除目录以及目录下的文件
     *
     * @param filePath 被删除目录的文件路径
     */
    public static boolean deleteDirectory(String filePath) {
        //如果目录路径末尾不包含路径分隔符，则加上路径分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File directoryFile = new File(filePath);
        //如果目录不存在或者不是路径
        if (!directoryFile.exists() || !directoryFile.isDirectory()) {
            Log.e("delFile", "删除目录失败：" + filePath + "不存在！");
            return false;
        }

        // flag turns false at the first child that cannot be deleted, and the loop stops there.
        // Children removed before it stay removed, and the result is false.
        boolean flag = true;
        //删除文件夹下的所有文件（包括子目录）
        File[] files = directoryFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            //删除文件
            if (files[i].isFile()) {
                flag = deleteSingleFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } else if (files[i].isDirectory()) {//删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }

        // Only after every child is gone is the directory itself deleted, since File.delete
        // removes a directory only when it is empty.
        if (!flag) {
            Log.e("delFile", "删除目录失败！");
            return false;
        }

        //删除当前目录
        if (directoryFile.delete()) {
            Log.e("--Method--", "Copy_Delete.deleteDirectory: 删除目录" + filePath + "成功！");
            return true;
        } else {
            Log.e("delFile", "删除目录：" + filePath + "失败！");
            return false;
        }
    }


    @Override
    protected void onStart() {
        // Registers receiver for the printer-state and connect-state actions. Each registration is
        // paired with the unregister in onStop, which must run before the next onStart registers
        // again.
        super.onStart();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_query_printer_state");
        intentFilter.addAction("action_connect_state");
        registerReceiver(receiver, intentFilter);
    }


    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    //关闭端口
    private void closePort() {
        // When slot id has an open port, its reader is cancelled before the port is closed, and
        // mPort is set to null so this check skips the slot next time.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader != null) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            }
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

}
