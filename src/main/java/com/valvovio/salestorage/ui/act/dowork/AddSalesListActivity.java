/*
 * Lets the user build or edit one stock or sales bill: choose a counterparty, handler, warehouse
 * and date, add goods by picker or barcode scan, then save it through DoWorkPresenter. A bill
 * starts empty with defaults loaded from the presenter, or is filled from a DjDetailBean passed in
 * the intent; the int djtype decides title, labels, visible rows, button rights and whether
 * amounts are masked with "*". The row list listDatas is mirrored as JSON under the
 * SharedPreferences key "submitlist", which is how the goods screens opened for result 104
 * exchange rows with this one. After "save and sign", a dialog offers a Bluetooth ESC receipt, a
 * remote print request, a reset for a new bill, or a server image that is downloaded and shared
 * through the WeChat SDK.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.usb.UsbManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.valvovio.salestorage.bean.SubmitGoodsNewListBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.entity.DetailXXEntity;
import com.valvovio.salestorage.entity.RefreshEntity;
import com.valvovio.salestorage.ui.act.checkreport.AddSalesMoreActivity;
import com.valvovio.salestorage.ui.act.doworknew.GoodsSelectInfoAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.StaffInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.UnitInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.ckxx.CKXXListAvtivity;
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
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.BigDecimalUtil;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.FastClickUtils;
import com.valvovio.salestorage.utils.JsonUtil;
import com.valvovio.salestorage.utils.LocationUtils;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.QrCodeUtil;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.valvovio.salestorage.utils.StringUtils;
import com.valvovio.salestorage.utils.TimeUtils;
import com.valvovio.salestorage.utils.UriUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter results arrive in loadSuccess, loadFail and loadEmpty keyed by the request code passed
 * in each mPresenter call. Child screens answer in onActivityResult keyed by the readyGoForResult
 * code.
 */
public class AddSalesListActivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.rl_clients)
    RelativeLayout rlClients;
    @BindView(R.id.rl_people)
    RelativeLayout rlPeople;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rlWarehouse;
    @BindView(R.id.tv_clients)
    TextView tvClients;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.et_notice)
    EditText etNotice;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_selecttip)
    TextView tvSelecttip;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.tv_allprice)
    TextView tvAllprice;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Last barcode returned by the scanner (result 11002). Rows built from the code 2 search take
     * it as their bar code, and it is part of the key that merges repeat scans.
     */
    String scanResult;
    String scanResultOld;
    private AddOrderGoodsShowNewListAdapter adapter;
    /**
     * Rows of the bill shown by the adapter. Every add, delete or reload also writes them as JSON
     * to "submitlist", or writes "" once the list is empty, so the goods screens see the same
     * rows.
     */
    private List<SubmitGoodsNewListBean> listDatas = new ArrayList<>();
    String title;
    int djtype;
    /**
     * Ids are kept as strings; every check uses TextUtils.isEmpty, and Integer.parseInt is used
     * only where a child screen needs an int (0 when empty).
     */
    String clientId, clientName, gestoresId, gestoresName, wareHouseId, wareHouseName;
    /**
     * Bill id sent with each save: setData takes the stored id, and the "new bill" choice after
     * saving sets it back to 0.
     */
    int orderid = 0;
    /**
     * Bundle reused by the row click and the goods detail button; the rl_* cases replace it with a
     * fresh Bundle before filling it.
     */
    Bundle bundle = new Bundle();
    /**
     * Counts scans that returned a result; each scan hands the current count to
     * QrCodeUtil.startQrCode.
     */
    int Permissions = 0;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Extra bill fields edited on AddSalesMoreActivity (result 105) or taken from a loaded bill,
     * and sent back with every save.
     */
    String sfkid = "0";
    String sfkTotal, yhTotal, sfkname;
    @BindView(R.id.rl_notes)
    LinearLayout rlNotes;
    @BindView(R.id.tv_clients_tip)
    TextView tvClientsTip;
    @BindView(R.id.v_more)
    View vMore;
    MrSjInfoDjBean mrSjInfoDjBean;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    DjDetailBean djDetailBean;
    @BindView(R.id.rl_fhck)
    RelativeLayout rlFhck;
    @BindView(R.id.tv_fhck)
    TextView tvFhck;
    @BindView(R.id.tv_fh)
    TextView tvFh;
    @BindView(R.id.tv_cktip)
    TextView tvCktip;
    /**
     * Shipping warehouse for djtype 15 and 16, where 0 means none chosen; for those types it
     * replaces wareHouseId as the ckid of the goods list and scan search.
     */
    int OutStock_id;
    /**
     * Scratch list that addPic appends to; setData replaces it for each row so that rows never
     * share one list.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    /**
     * 蓝牙打印所需权限
     */
    private String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION","android.permission.BLUETOOTH"};
    /**
     * Permissions from the permissions array that are not yet granted, refilled by checkPermission
     * before each use.
     */
    private ArrayList<String> per = new ArrayList<>();
    /**
     * 蓝牙打印相关属性
     */
    private static final int REQUEST_CODE = 1; // 请求码
    public static final int BLUETOOTH_REQUEST_CODE = 2; // 请求码
    /**
     * Message codes for mHandler. The receiver posts CONN_STATE_DISCONN when a USB device
     * detaches, and printLabel posts PRINTER_COMMAND_ERROR when the connected printer is not in
     * ESC mode.
     */
    private static final int CONN_PRINTER = 3;
    private static final int CONN_STATE_DISCONN = 5; // 连接状态断开
    private static final int PRINTER_COMMAND_ERROR = 4; // 使用打印机指令错误
    /**
     * Obtained from ThreadPool.getInstantiation before each use, so port opening and the print
     * check run off the main thread.
     */
    private ThreadPool threadPool;
    // 连接的蓝牙的id，0为同时连接的第一个蓝牙
    private int id = 0;

    // 打印标签尺寸属性
    public static final int PRINT_TOTAL_LENGTH = 96; // 标签宽度
    /**
     * Thirty-two dashes ended by a newline, used as a separator in the ESC receipt.
     */
    private static final String PRINT_LINE = "--------------------------------\n";
    public static final short PRINT_POSITION_0 = 0; // 水平打印位置
    /**
     * Absolute horizontal positions used by sendLabel for the quantity, unit price and total
     * columns. The goods name is printed on its own line before them.
     */
    public static final short PRINT_POSITION_1 = 150; // 水平打印位置
    public static final short PRINT_POSITION_2 = 225; // 水平打印位置
    public static final short PRINT_POSITION_3 = 300; // 水平打印位置
    public static final short PRINT_UNIT = 43; // 单个字符长度
    public static final int MAX_GOODS_NAME_LENGTH = 44; // 商品名称最大字符长度

    /**
     * Defaults "" and 0 until setData, the code 3 defaults (department only) or result 105 fill
     * them; the reset after saving clears them again.
     */
    String comment = "";
    String code = "";
    String summery = "";
    int dep_id;
    String dep_name = "";

    /**
     * Print data from the code 4 result. printLabel, sendLabel and creatImage read it, and
     * onRequestPermissionsResult only resumes printing once it is non-null.
     */
    DjPrintInfoBean djPrintInfoBean;

    /**
     * Called by BaseActivity; the presenter reports back to this view through the load* callbacks.
     */
    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "", false, null);
    }


    /**
     * Reads the intent (title, djtype, optional bean), wires the list and either fills from the
     * bean or asks for default header values.
     */
    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        djtype = getIntent().getIntExtra("djtype", -1);
        djDetailBean = (DjDetailBean) getIntent().getSerializableExtra("bean");
        tvDate.setText(TimeUtils.getTimeYMD());
        tvTitle.setText(title);
        //列表
        recyclerviewList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddOrderGoodsShowNewListAdapter(AddSalesListActivity.this, listDatas);
        recyclerviewList.setAdapter(adapter);
        adapter.setDjtype(djtype);
        //item的点击事件
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Integer data) {
            }
        });
        // With a DjDetailBean the screen edits that bill; without one, request code 3 returns the
        // default counterparty, warehouse, handler and department.
        if (djDetailBean != null) {
            setData(djDetailBean);
        } else {
            mPresenter.requestMrSjInfoDj(3, djtype + "");
        }
        // Runs after setData because setData may overwrite djtype from the loaded bill, and the
        // visible rows and button rights depend on the final djtype.
        setByDjtype();
        // Registering here lets wechatShare send through wxApi later without further setup.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Called last because it attaches callbacks to the adapter created above.
        initListener();
    }

    /**
     * Dispatches on the request code: 1 save result, 2 scan search rows, 3 default header values,
     * 4 print data, 5 share image path, 6 remote print confirmation.
     */
    @Override
    public void loadSuccess(Object bean, int code) {
        // Code 1 carries the saved bill id as a String, used as the result extra and for the
        // follow-up print or share requests.
        if (code == 1) {
            final String idd = (String) bean;
            // Other screens are told to refresh, and the stored rows are dropped because the bill
            // is now saved.
            EventBus.getDefault().post(new RefreshEntity());
            SharedPreferenceUtil.getInstance().removeValue("submitlist");
            // Mode 2 (save and sign) keeps the screen open and offers follow-up actions; mode 1
            // returns the id and closes.
            if (dj_state == 2) {
                DialogUtils.showAddressSelectDialog(AddSalesListActivity.this, new DialogLeftAndSelectDataBack() {
                    @Override
                    public void cancel() {
                        Intent intent = new Intent();
                        intent.putExtra("id", idd);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void sure(int type, String data) {
                        //通知明细界面刷新
                        if (djDetailBean != null) {
                            EventBus.getDefault().post(new DetailXXEntity(idd));
                        }

                        // Type 1 fetches print data (lands in code 4 and then printLabel), 2 asks
                        // the server to print (code 6), 3 clears the form for a new bill, 4
                        // fetches a share image (code 5).
                        if (type == 1) {
                            mPresenter.requestSearchDJPrintInfo(4, Integer.parseInt((String) idd));
                        } else if (type == 2) {
                            mPresenter.requestPrintYcDj(6, idd);
                        } else if (type == 3) {
                            // Reset for a new bill: the header ids stay as they are and the bill
                            // fields go back to their defaults. orderid 0 makes the next save a
                            // new bill.
                            dj_state = 0;
                            orderid = 0;
                            sfkid = "0";
                            sfkTotal = "";
                            yhTotal = "";
                            sfkname = "";
                            AddSalesListActivity.this.code = "";
                            comment = "";
                            summery = "";
                            etNotice.setText("");
                            // Department falls back to the defaults from code 3 when they were
                            // loaded, otherwise 0 and "".
                            dep_id = mrSjInfoDjBean != null ? mrSjInfoDjBean.getBmID() : 0;
                            dep_name = mrSjInfoDjBean != null ? mrSjInfoDjBean.getBmName() : "";
                            listDatas.clear();
                            adapter.notifyDataSetChanged();
                            tvSelected.setText("已选择0件商品");
                            tvAllprice.setText("0");
                            if (djDetailBean != null) {
                                djDetailBean = null;
                            }
                            // With isClickSave false again, leaving with new rows asks for
                            // confirmation.
                            isClickSave = false;
                        } else if (type == 4) {
                            // Storage permission is requested either directly or after the
                            // explanation dialog. Both paths call startRequestPermission with code
                            // 5, so the image path returns as loadSuccess code 5.
                            if (UriUtils.isExternalStorageGranted(AddSalesListActivity.this)) {
                                startRequestPermission(AddSalesListActivity.this, 5, Integer.parseInt((String) idd));
                            } else {
                                DialogUtils.showTipDialog(AddSalesListActivity.this, "分享图片保存本地，需要申请存储权限才能实现，是否申请该权限   " +
                                        "同意申请，拒绝", new DialogTipBack() {
                                    @Override
                                    public void sure() {
                                        startRequestPermission(AddSalesListActivity.this, 5, Integer.parseInt((String) idd));
                                    }
                                });
                            }
                        }
                    }
                });
            } else {
                // Plain save (mode 1): the new id goes back to the caller as the "id" extra.
                CustomToast.showShortGravityCenter("保存成功");
                Intent intent = new Intent();
                intent.putExtra("id", idd);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (code == 4) {
            // Stores the print data first, because printLabel and the permission and connection
            // callbacks that resume printing all read djPrintInfoBean.
            djPrintInfoBean = (DjPrintInfoBean) bean;
            printLabel();
        } else if (code == 5) {
            // picName becomes the file name of the saved and shared JPEG: the bill code when
            // editing a loaded bill, a fixed name otherwise.
            if (djDetailBean != null) {
                picName = djDetailBean.getProductData().getCode();
            } else {
                picName = "xsdShareCode";
            }
            String imgurl = (String) bean;
            showTipDialog(this, "图片处理中...");
            // showTipDialog stores its dialog in the field that the download and share steps
            // dismiss, so it must be shown before downLoadPic.
            downLoadPic(BaseContent.baseUrl + imgurl);
        } else if (code == 6) {
            CustomToast.showShortGravityCenter("操作成功!");
        } else if (code == 2) {
            // Each search hit becomes a row with quantity 1, discount 1.00, no tax, and price,
            // discount price and totals all equal to the hit's discount price.
            List<SearchConditionListBean> list = (List<SearchConditionListBean>) bean;
            if (list != null && list.size() > 0) {
                for (SearchConditionListBean bean1 : list) {
                    SubmitGoodsNewListBean submitGoodsListBean = new SubmitGoodsNewListBean();
                    submitGoodsListBean.setOutdate("");
                    submitGoodsListBean.setDiscountprice(bean1.getDiscountprice());
                    submitGoodsListBean.setDiscount(1.00);
                    submitGoodsListBean.setRowType("0");
                    submitGoodsListBean.setQty(1.00);
                    submitGoodsListBean.setPrice(bean1.getDiscountprice());
                    submitGoodsListBean.setTotal(bean1.getDiscountprice());
                    submitGoodsListBean.setUnitid(bean1.getUnitid());
                    submitGoodsListBean.setSpgg(TextUtils.isEmpty(bean1.getSpgg()) ? "" : bean1.getSpgg());
                    submitGoodsListBean.setSpxh(TextUtils.isEmpty(bean1.getSpxh()) ? "" : bean1.getSpxh());
                    submitGoodsListBean.setUnit(TextUtils.isEmpty(bean1.getUnit()) ? "" : bean1.getUnit());
                    submitGoodsListBean.setSpName(TextUtils.isEmpty(bean1.getFullname()) ? "" : bean1.getFullname());
                    submitGoodsListBean.setCode("");
                    submitGoodsListBean.setBarCode(scanResult);
                    // Up to ten image paths (img_url and content1 to content9) become LocalMedia
                    // entries; empty paths are skipped by addScanPic.
                    ArrayList<LocalMedia> scanPicList = new ArrayList<>();
                    addScanPic(scanPicList, bean1.getImg_url());
                    addScanPic(scanPicList, bean1.getContent1());
                    addScanPic(scanPicList, bean1.getContent2());
                    addScanPic(scanPicList, bean1.getContent3());
                    addScanPic(scanPicList, bean1.getContent4());
                    addScanPic(scanPicList, bean1.getContent5());
                    addScanPic(scanPicList, bean1.getContent6());
                    addScanPic(scanPicList, bean1.getContent7());
                    addScanPic(scanPicList, bean1.getContent8());
                    addScanPic(scanPicList, bean1.getContent9());
                    submitGoodsListBean.setSelectList(scanPicList);
                    submitGoodsListBean.setTaxPrice(bean1.getDiscountprice());
                    submitGoodsListBean.setDiscounttotal(bean1.getDiscountprice());
                    submitGoodsListBean.setPh("");
                    submitGoodsListBean.setGoodspc(0);
                    submitGoodsListBean.setTax(0.00);
                    submitGoodsListBean.setYxqdate("");
                    submitGoodsListBean.setId(Integer.parseInt(bean1.getId()));
                    submitGoodsListBean.setTaxTotalSum(bean1.getDiscountprice());
                    submitGoodsListBean.setComment("");
                    submitGoodsListBean.setTaxtotal(0.00);
                    // A hit merges into an existing row only when id, bar code and unitid all
                    // match; otherwise it is appended. A different unit of the same goods
                    // therefore gets its own row.
                    if (listDatas != null && listDatas.size() > 0) {
                        boolean islist = false;
                        for (int i = 0; i < listDatas.size(); i++) {
                            if (listDatas.get(i).getId() == submitGoodsListBean.getId() && listDatas.get(i).getBarCode() != null
                                    && listDatas.get(i).getBarCode().equals(submitGoodsListBean.getBarCode()) && listDatas.get(i).getUnitid() == submitGoodsListBean.getUnitid()) {
                                // Merge example: a row with qty 2 and totals 20 plus a hit priced
                                // 10 becomes qty 3 with total, discount total and tax total sum
                                // each 30.
                                listDatas.get(i).setQty(listDatas.get(i).getQty() + 1);
                                listDatas.get(i).setTotal(listDatas.get(i).getTotal() + submitGoodsListBean.getDiscountprice());
                                listDatas.get(i).setDiscounttotal(listDatas.get(i).getDiscounttotal() + submitGoodsListBean.getDiscountprice());
                                listDatas.get(i).setTaxTotalSum(listDatas.get(i).getTaxTotalSum() + submitGoodsListBean.getDiscountprice());
                                islist = true;
                                break;
                            }
                        }
                        if (!islist) {
                            listDatas.add(submitGoodsListBean);
                        }
                    } else {
                        listDatas.add(submitGoodsListBean);
                    }
                }
                adapter.notifyDataSetChanged();
                tvSelected.setText("已选择" + listDatas.size() + "件商品");
                // The bill total is always recomputed as the sum of every row's discount total,
                // not adjusted by the last change.
                if (listDatas != null && listDatas.size() > 0) {
                    double sum = 0;
                    for (SubmitGoodsNewListBean bean1 : listDatas) {
                        sum += bean1.getDiscounttotal();
                    }
                    // When getCbck() is 0 and djtype is 5, 6, 8 or 10 to 16, the total shows "*".
                    // Example: rows of 12.5 and 7.5 give a sum of 20.0, which shows as "*" for
                    // djtype 5 but is formatted by getBigDecimalToFour for djtype 1.
                    if (LoginContext.getJxcPurviewInfoBean().getCbck() == 0) {
                        if (djtype != 5 && djtype != 6 && djtype != 8 && djtype != 10 && djtype != 11 && djtype != 12 && djtype != 13 &&
                            djtype != 14 && djtype != 15 && djtype != 16) {
                            tvAllprice.setText(BigDecimalUtil.getBigDecimalToFour(sum));
                        } else {
                            tvAllprice.setText("*");
                        }
                    } else {
                        tvAllprice.setText(BigDecimalUtil.getBigDecimalToFour(sum));
                    }
                    // Persisting here keeps "submitlist" equal to the list before the goods
                    // screens read it.
                    SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatas));
                } else {
                    SharedPreferenceUtil.getInstance().setString("submitlist", "");
                }
            }
        } else if (code == 3) {
            // Default header values for a new bill, used only when no DjDetailBean was passed.
            // Both ids and names are kept because the save request sends both.
            mrSjInfoDjBean = (MrSjInfoDjBean) bean;
            clientId = mrSjInfoDjBean.getDwID();
            clientName = mrSjInfoDjBean.getWldwName();
            tvClients.setText(clientName);

            wareHouseId = mrSjInfoDjBean.getCkID();
            wareHouseName = mrSjInfoDjBean.getCkName();
            tvWarehouse.setText(wareHouseName);

            gestoresId = mrSjInfoDjBean.getJsrID();
            gestoresName = mrSjInfoDjBean.getJsrName();
            tvPeople.setText(gestoresName);
            dep_id = mrSjInfoDjBean.getBmID();
            dep_name = mrSjInfoDjBean.getBmName();
        }
    }

    @Override
    public void loadStart(Object msg, int code) {

    }

    /**
     * A failed save clears isClickSave, so the unsaved-exit prompt applies again and the user may
     * retry.
     */
    @Override
    public void loadFail(Object msg, int code) {
        if (code == 1) {
            isClickSave = false;
        }

    }

    /**
     * Code 2 empty means the scanned barcode matched no goods.
     */
    @Override
    public void loadEmpty(Object msg, int code) {
        if (code == 2) {
            CustomToast.showShortGravityCenter("未查到此商品");
        }
    }


    /**
     * Date picker built in initListener; its confirm callback writes the date into tvDate, which
     * the save request sends.
     */
    private CustomDatePicker mDateStartPicker;

    public void initListener() {
        mDateStartPicker = TimeUtils.initCutoffDatePicker(AddSalesListActivity.this, mDateStartPicker, new DialogSelectTimeCallBack() {
            @Override
            public void sure(String time) {
                tvDate.setText(time);
            }

            @Override
            public void cancel() {

            }
        });
        // All these views route to onClick, which switches on the view id.
        ivScan.setOnClickListener(this);
        rlDate.setOnClickListener(this);
        rlClients.setOnClickListener(this);
        rlPeople.setOnClickListener(this);
        rlWarehouse.setOnClickListener(this);
        tvSelecttip.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        rlFhck.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        // A row tap opens the goods detail screen with the row as JSON plus its position. The
        // reply uses code 104, so the list is reloaded from "submitlist" on return.
        adapter.setOnClick(new AddOrderGoodsShowNewListAdapter.onClick() {
            @Override
            public void onClick(int position) {
                bundle.putInt("djtype", djtype);
                // Empty ids are sent as 0; a non-numeric id would make Integer.parseInt throw.
                bundle.putInt("ckid", TextUtils.isEmpty(wareHouseId) ? 0 : Integer.parseInt(wareHouseId));
                bundle.putInt("wldwID", !TextUtils.isEmpty(clientId) ? Integer.parseInt(clientId) : 0);
                bundle.putInt("spid", listDatas.get(position).getId());
                bundle.putString("jsonSubmit", JsonUtil.toJson(listDatas.get(position)));
                bundle.putInt("position", position);
                readyGoForResult(GoodsSelectInfoAvtivity.class, 104, bundle);
            }
        });

        // After removing the row, the stored JSON, the count text and the total are refreshed; an
        // empty list stores "" and shows a total of "0".
        adapter.setOnDel(new AddOrderGoodsShowNewListAdapter.onDel() {
            @Override
            public void onDel(int position) {
                listDatas.remove(position);
                adapter.notifyDataSetChanged();
                if (listDatas != null && listDatas.size() > 0) {
                    SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatas));
                } else {
                    SharedPreferenceUtil.getInstance().setString("submitlist", "");
                }
                tvSelected.setText("已选择" + listDatas.size() + "件商品");
                if (listDatas != null && listDatas.size() > 0) {
                    double sum = 0;
                    for (SubmitGoodsNewListBean bean : listDatas) {
                        sum += bean.getDiscounttotal();
                    }
                    if (LoginContext.getJxcPurviewInfoBean().getCbck() == 0) {
                        if (djtype != 5 && djtype != 6 && djtype != 8 && djtype != 10 && djtype != 11 && djtype != 12 && djtype != 13 &&
                                djtype != 14 && djtype != 15 && djtype != 16) {
                            tvAllprice.setText(BigDecimalUtil.getBigDecimalToFour(sum));
                        } else {
                            tvAllprice.setText("*");
                        }
                    } else {
                        tvAllprice.setText(BigDecimalUtil.getBigDecimalToFour(sum));
                    }
                } else {
                    tvAllprice.setText("0");
                }
            }
        });
        // 返回键监听，单据未保存时提示
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The unsaved check asks only when the bill has rows and no save request has been
                // sent; otherwise the screen closes at once.
                if (!isClickSave && listDatas != null && listDatas.size() > 0) {
                    DialogUtils.showTipDialog(AddSalesListActivity.this, true, "单据未保存,确定退出吗?", "取消", "确定", new DialogTipBack() {
                        @Override
                        public void sure() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Empty input counts as 0; otherwise price, discount price and discount total all take the
     * parsed value, e.g. "12.5" sets all three to 12.5. Non-numeric text makes Double.parseDouble
     * throw.
     */
    public void setUnitPrice(int position, String price) {
        listDatas.get(position).setPrice(TextUtils.isEmpty(price) ? 0 : Double.parseDouble(price));
        listDatas.get(position).setDiscountprice(TextUtils.isEmpty(price) ? 0 : Double.parseDouble(price));
        listDatas.get(position).setDiscounttotal(!TextUtils.isEmpty(price) ? Double.parseDouble(price) : 0);
    }

    /**
     * Set by subMitData just before the save request, and cleared when the save fails or the form
     * is reset. Back and close ask for confirmation only while it is false and rows exist.
     */
    boolean isClickSave = false;


    /**
     * Scanning, goods selection and saving share the same header checks in the same order:
     * counterparty, handler, shipping warehouse for djtype 15/16, then warehouse.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (!isClickSave && listDatas != null && listDatas.size() > 0) {
                    DialogUtils.showTipDialog(AddSalesListActivity.this, true, "单据未保存,确定退出吗?", "取消", "确定", new DialogTipBack() {
                        @Override
                        public void sure() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
                break;
            // Sends the current extra bill fields so the more-settings screen starts from them;
            // its reply (105) replaces them all.
            case R.id.tv_more: {//更多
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
            // The fast-click guard drops repeated taps; each missing header value stops the scan
            // with a toast naming it.
            case R.id.iv_scan://扫码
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
                // For transfer types 15 and 16 a shipping warehouse must be chosen as well as the
                // receiving one.
                if (OutStock_id == 0 && (djtype == 15 || djtype == 16)) {
                    CustomToast.showShortGravityCenter("请选择仓库信息!");
                    return;
                }
                if (TextUtils.isEmpty(wareHouseId)) {
                    CustomToast.showShortGravityCenter("请选择仓库信息!");
                    return;
                }
                // The scan result comes back as request code 11002.
                QrCodeUtil.startQrCode(this, Permissions);
                break;
            case R.id.rl_people:
                // Changing the handler needs the zd_jsr right equal to 1; otherwise the defaults
                // stay.
                if (LoginContext.getJxcPurviewInfoBean().getZd_jsr() == 1) {
                    bundle = new Bundle();
                    bundle.putInt("djtype", djtype);
                    bundle.putString("from", "select");
                    readyGoForResult(StaffInformationListAvtivity.class, 102, bundle);
                } else {
                    CustomToast.showShortGravityCenter("暂无修改经手人权限");
                }
                break;
            // Shipping warehouse reply uses 106 so it does not overwrite the warehouse picked
            // under 103.
            case R.id.rl_fhck://发货仓库
                bundle = new Bundle();
                bundle.putInt("djtype", djtype);
                bundle.putString("from", "select");
                readyGoForResult(CKXXListAvtivity.class, 106, bundle);
                break;
            case R.id.rl_clients://客户
                bundle = new Bundle();
                bundle.putInt("djtype", djtype);
                bundle.putString("from", "select");
                readyGoForResult(UnitInformationListAvtivity.class, 101, bundle);
                break;
            case R.id.rl_warehouse://仓库信息
                bundle = new Bundle();
                bundle.putInt("djtype", djtype);
                bundle.putString("from", "select");
                readyGoForResult(CKXXListAvtivity.class, 103, bundle);
                break;
            case R.id.rl_date://日期选择
                mDateStartPicker.show(TimeUtils.getTimeYMD());
                break;
            // Opens the goods list. Rows are saved to "submitlist" first so that screen starts
            // from the current bill.
            case R.id.tv_selecttip://商品明细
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
                if (OutStock_id == 0 && (djtype == 15 || djtype == 16)) {
                    CustomToast.showShortGravityCenter("请选择发货仓库信息!");
                    return;
                }
                if (TextUtils.isEmpty(wareHouseId)) {
                    CustomToast.showShortGravityCenter("请选择仓库信息!");
                    return;
                }
                if (listDatas != null && listDatas.size() > 0) {
                    SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatas));
                } else {
                    SharedPreferenceUtil.getInstance().setString("submitlist", "");
                }
                bundle.putInt("djtype", djtype);
                // Goods for transfers are listed from the shipping warehouse; all other types use
                // the selected warehouse.
                if (djtype == 15 || djtype == 16) {
                    bundle.putString("ckid", OutStock_id + "");
                } else {
                    bundle.putString("ckid", wareHouseId);
                }

                bundle.putString("khid", clientId);
                readyGoForResult(GoodsSelectListAvtivity.class, 104, bundle);
                break;
            // Mode 1 saves; mode 2 is save and sign, which opens the follow-up dialog after
            // success.
            case R.id.tv_save:
                subMitData(1);
                break;
            case R.id.tv_submit:
                subMitData(2);
                break;
        }
    }

    /**
     * Last mode passed to subMitData. loadSuccess reads it to decide between closing and showing
     * the follow-up dialog.
     */
    int dj_state;

    /**
     * dj_state //1保存 2保存并签收
     */
    public void subMitData(int dj_state) {
        // Stored before the fast-click check, so loadSuccess always sees the mode of the latest
        // tap.
        this.dj_state = dj_state;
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
        if (OutStock_id == 0 && (djtype == 15 || djtype == 16)) {
            CustomToast.showShortGravityCenter("请选择仓库信息!");
            return;
        }
        if (TextUtils.isEmpty(wareHouseId)) {
            CustomToast.showShortGravityCenter("请选择仓库信息!");
            return;
        }
        // An empty bill is never sent.
        if (listDatas == null || listDatas.size() == 0) {
            CustomToast.showShortGravityCenter("请选择商品信息!");
            return;
        }
        // The remark box overrides any summery set on the more-settings screen.
        isClickSave = true;
        summery = etNotice.getText().toString();
        // A masked total ("*") cannot be sent, so the real sum of row discount totals is
        // recomputed from the rows in that case.
        if (tvAllprice.getText().toString().equals("*")) {
            if (listDatas != null && listDatas.size() > 0) {
                double sum = 0;
                for (SubmitGoodsNewListBean bean : listDatas) {
                    sum += bean.getDiscounttotal();
                }
                String total = BigDecimalUtil.getBigDecimalToFour(sum);
                // The substring is the last three characters of tvSelected, e.g. "已选择3件商品" gives
                // "件商品". Because the count comes before a fixed suffix, this argument is the same
                // for every count.
                mPresenter.requestSaveDJV1(1, orderid, djtype, tvDate.getText().toString(), clientId, clientName, wareHouseId, wareHouseName, gestoresId, gestoresName, summery, total, tvClientsTip.getText().toString(), listDatas, null, tvSelecttip.getText().toString(),
                        tvSelected.getText().toString().substring(tvSelected.getText().toString().length() - 3, tvSelected.getText().toString().length()), "0", dj_state, yhTotal, sfkid, sfkTotal, OutStock_id, comment, code, dep_id);
            } else {
                mPresenter.requestSaveDJV1(1, orderid, djtype, tvDate.getText().toString(), clientId, clientName, wareHouseId, wareHouseName, gestoresId, gestoresName, summery, "0", tvClientsTip.getText().toString(), listDatas, null, tvSelecttip.getText().toString(),
                        tvSelected.getText().toString().substring(tvSelected.getText().toString().length() - 3, tvSelected.getText().toString().length()), "0", dj_state, yhTotal, sfkid, sfkTotal, OutStock_id, comment, code, dep_id);
            }
        } else {
            mPresenter.requestSaveDJV1(1, orderid, djtype, tvDate.getText().toString(), clientId, clientName, wareHouseId, wareHouseName, gestoresId, gestoresName, summery, tvAllprice.getText().toString(), tvClientsTip.getText().toString(), listDatas, null, tvSelecttip.getText().toString(),
                    tvSelected.getText().toString().substring(tvSelected.getText().toString().length() - 3, tvSelected.getText().toString().length()), "0", dj_state, yhTotal, sfkid, sfkTotal, OutStock_id, comment, code, dep_id);
        }
    }

    /**
     * Copies a stored bill into the header fields, the extra bill fields and the rows. djtype is
     * taken from the bill, overriding the intent value.
     */
    public void setData(DjDetailBean detailBean) {
        orderid = detailBean.getProductData().getId();
        djtype = detailBean.getProductData().getDjtype();
        sfkid = detailBean.getProductData().getSfkKm_id() + "";
        sfkname = detailBean.getProductData().getSfkKm_Name();
        code = detailBean.getProductData().getCode();
        yhTotal = NumberUtil.doubleTrans(detailBean.getProductData().getYouhuiTotal());
        sfkTotal = NumberUtil.doubleTrans(detailBean.getProductData().getSfkTotal());
        comment = TextUtils.isEmpty(detailBean.getProductData().getComment()) ? "" : detailBean.getProductData().getComment();
        summery = TextUtils.isEmpty(detailBean.getProductData().getSummery()) ? "" : detailBean.getProductData().getSummery();
        dep_id = detailBean.getProductData().getDep_id();
        dep_name = TextUtils.isEmpty(detailBean.getProductData().getBmName()) ? "" : detailBean.getProductData().getBmName();
        // Called after djtype is replaced, so the edit title matches the stored bill type.
        setTitleByDjtype();
        tvDate.setText(detailBean.getProductData().getDate());
        clientId = detailBean.getProductData().getWldwID() + "";
        clientName = detailBean.getProductData().getWldwName();
        tvClients.setText(detailBean.getProductData().getWldwName());

        gestoresId = detailBean.getProductData().getJsrID() + "";
        gestoresName = detailBean.getProductData().getJsrName();

        OutStock_id = detailBean.getProductData().getOutStock_id();
        tvFhck.setText(TextUtils.isEmpty(detailBean.getProductData().getOutStock_Name()) ? "" : detailBean.getProductData().getOutStock_Name());
        tvPeople.setText(detailBean.getProductData().getJsrName());

        wareHouseId = detailBean.getProductData().getCkID() + "";
        wareHouseName = detailBean.getProductData().getCkName();
        tvWarehouse.setText(detailBean.getProductData().getCkName());

        etNotice.setText(detailBean.getProductData().getSummery());
        // Types 5 and 6 label the counterparty as supplier; setTipTextAndShowData later applies
        // the same for the other types.
        if (djtype == 5 || djtype == 6) {
            tvClientsTip.setText("供货商");
        }
        // Same masking rule as the live total, but the shown value is the stored bill total, not a
        // sum of rows.
        if (LoginContext.getJxcPurviewInfoBean().getCbck() == 0) {
            if (djtype == 5 || djtype == 6 || djtype == 8 || djtype == 10 || djtype == 11 || djtype == 12 || djtype == 13
                    || djtype == 14 || djtype == 15 || djtype == 16) {
                tvAllprice.setText("*");
            } else {
                tvAllprice.setText(detailBean.getProductData().getTotal() + "");
            }
        } else {
            tvAllprice.setText(detailBean.getProductData().getTotal() + "");
        }
        // Rows are built only when the bill has goods; otherwise the list, count text and stored
        // JSON are left unchanged.
        if (detailBean.getProductData_sp() != null && detailBean.getProductData_sp().getSps() != null && detailBean.getProductData_sp().getSps().size() > 0) {
            for (DjDetailBean.ProductDataSpBean.SpsBean spsBean : detailBean.getProductData_sp().getSps()) {
                SubmitGoodsNewListBean submitGoodsListBean = new SubmitGoodsNewListBean();
                submitGoodsListBean.setOutdate(TextUtils.isEmpty(spsBean.getOutdate()) ? "" : spsBean.getOutdate());
                submitGoodsListBean.setDiscountprice(spsBean.getDiscountprice());
                submitGoodsListBean.setDiscount(spsBean.getDiscount());
                submitGoodsListBean.setRowType(spsBean.getRowType());
                submitGoodsListBean.setQty(spsBean.getQty());
                submitGoodsListBean.setPrice(spsBean.getPrice());
                submitGoodsListBean.setTotal(spsBean.getTotal());
                // unitid is a string in the detail bean and an int in the row, so a non-numeric
                // value throws here.
                submitGoodsListBean.setUnitid(Integer.parseInt(spsBean.getUnitid()));
                submitGoodsListBean.setSpgg(TextUtils.isEmpty(spsBean.getSpgg()) ? "" : spsBean.getSpgg());
                submitGoodsListBean.setSpxh(TextUtils.isEmpty(spsBean.getSpxh()) ? "" : spsBean.getSpxh());
                submitGoodsListBean.setUnit(TextUtils.isEmpty(spsBean.getUnit()) ? "" : spsBean.getUnit());
                submitGoodsListBean.setSpName(TextUtils.isEmpty(spsBean.getSpName()) ? "" : spsBean.getSpName());
                submitGoodsListBean.setCode(TextUtils.isEmpty(spsBean.getSpCode()) ? "" : spsBean.getSpCode());
                submitGoodsListBean.setTaxPrice(spsBean.getTaxPrice());
                submitGoodsListBean.setDiscounttotal(spsBean.getDiscounttotal());
                submitGoodsListBean.setPh(TextUtils.isEmpty(spsBean.getPh()) ? "" : spsBean.getPh());
                submitGoodsListBean.setGoodspc(spsBean.getGoodspc());
                submitGoodsListBean.setTax(spsBean.getTax());
                submitGoodsListBean.setYxqdate(TextUtils.isEmpty(spsBean.getYxqdate()) ? "" : spsBean.getYxqdate());
                submitGoodsListBean.setId(spsBean.getId());
                submitGoodsListBean.setTaxTotalSum(spsBean.getTaxTotalSum());
                submitGoodsListBean.setComment(spsBean.getComment());
                submitGoodsListBean.setTaxtotal(spsBean.getTaxtotal());

                // A fresh list for each row, because addPic appends to the selectList field and
                // rows would otherwise share one list.
                selectList = new ArrayList<>();
                addPic(spsBean.getImg_url());
                addPic(spsBean.getContent1());
                addPic(spsBean.getContent2());
                addPic(spsBean.getContent3());
                addPic(spsBean.getContent4());
                addPic(spsBean.getContent5());
                addPic(spsBean.getContent6());
                addPic(spsBean.getContent7());
                addPic(spsBean.getContent8());
                addPic(spsBean.getContent9());

                submitGoodsListBean.setSelectList(selectList);
                listDatas.add(submitGoodsListBean);
            }
            adapter.notifyDataSetChanged();
            tvSelected.setText("已选择" + listDatas.size() + "件商品");
            // Storing the loaded rows lets the goods screens start from them.
            SharedPreferenceUtil.getInstance().setString("submitlist", JsonUtil.toJson(listDatas));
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

    /**
     * Results that are not RESULT_OK are ignored, so cancelling any child screen leaves the
     * current values in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101://选择客户
                    String client_ID = data.getStringExtra("wldw_id");
                    String client_Name = data.getStringExtra("wldw_name");
                    clientId = client_ID;
                    clientName = client_Name;
                    tvClients.setText(client_Name);
                    break;
                case 102://选择经手人
                    String gestoresId = data.getStringExtra("zy_id");
                    String gestoresName = data.getStringExtra("zy_name");
                    AddSalesListActivity.this.gestoresId = gestoresId;
                    AddSalesListActivity.this.gestoresName = gestoresName;
                    tvPeople.setText(gestoresName);
                    break;
                case 103://选择仓库数据
                    String wareHouseId = data.getStringExtra("ck_id");
                    String wareHouseName = data.getStringExtra("ck_name");

                    AddSalesListActivity.this.wareHouseId = wareHouseId;
                    AddSalesListActivity.this.wareHouseName = wareHouseName;
                    tvWarehouse.setText(wareHouseName);
                    break;
                case 104://商品明细列表
                    // The goods screens hand their rows back only through "submitlist". An empty
                    // value leaves listDatas unchanged, and the count text is refreshed either
                    // way.
                    String jsonSubmit = SharedPreferenceUtil.getInstance().getString("submitlist");
                    if (!TextUtils.isEmpty(jsonSubmit)) {
                        List<SubmitGoodsNewListBean> actorList = new Gson().fromJson(jsonSubmit, new TypeToken<List<SubmitGoodsNewListBean>>() {
                        }.getType());
                        listDatas.clear();
                        listDatas.addAll(actorList);
                        adapter.notifyDataSetChanged();
                    }
                    tvSelected.setText("已选择" + listDatas.size() + "件商品");
                    // Total is recomputed only for a non-empty list, using the same "*" rule as
                    // everywhere else.
                    if (listDatas != null && listDatas.size() > 0) {
                        double sum = 0;
                        for (SubmitGoodsNewListBean bean : listDatas) {
                            sum += bean.getDiscounttotal();
                        }
                        if (LoginContext.getJxcPurviewInfoBean().getCbck() == 0) {
                            if (djtype == 5 || djtype == 6 || djtype == 8 || djtype == 10 || djtype == 11 || djtype == 12 || djtype == 13
                                    || djtype == 14 || djtype == 15 || djtype == 16) {
                                tvAllprice.setText("*");
                            } else {
                                tvAllprice.setText(BigDecimalUtil.getBigDecimalToFour(sum));
                            }
                        } else {
                            tvAllprice.setText(BigDecimalUtil.getBigDecimalToFour(sum));
                        }
                    }
                    break;
                case 105://更多设置
                    // Every extra bill field is replaced, including with null when the extra is
                    // missing.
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
                case 106://选择发货仓库
                    String ck_id = data.getStringExtra("ck_id");
                    String ck_name = data.getStringExtra("ck_name");

                    // ck_id must be numeric; Integer.parseInt throws otherwise.
                    OutStock_id = Integer.parseInt(ck_id);

                    tvFhck.setText(ck_name);
                    break;
                case 11004:
                    // The scanned text is used as the Bluetooth MAC address. The old port is
                    // closed before a new connection is built for slot id.
                    String ma = data.getExtras().getString("qr_scan_result");
                    closePort();
                    // 打开端口
                    new DeviceConnFactoryManager.Build()
                            .setId(id)
                            // 设置连接方式
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                            // 设置连接的mac地址
                            .setMacAddress(ma)
                            .build();
                    Log.i("TAG", "onActivityResult: 连接蓝牙" + id);
                    threadPool = ThreadPool.getInstantiation();
                    // openPort runs on the pool thread. The connected state comes back as the
                    // "action_connect_state" broadcast handled by receiver.
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
                case 11002: // 扫码结果
                    // Search code 2 returns rows to loadSuccess. Transfers search the shipping
                    // warehouse, other types the selected one.
                    Permissions += 1;
                    scanResult = data.getExtras().getString("qr_scan_result");

                    mPresenter.requestScanSearchCondition(2, 1, "", "sp", "-1", djtype, djtype == 15 || djtype == 16 ? OutStock_id + "" : AddSalesListActivity.this.wareHouseId, clientId, scanResult);
                    break;
                case 107:
                    // Address picked on BluetoothListAvtivity after printLabel found no
                    // connection. Once the port opens, the receiver's connected case sends the
                    // receipt.
                    Bundle bundle = data.getExtras();
                    String btAddress = bundle.getString("address");
                    closePort();
                    // 打开端口
                    new DeviceConnFactoryManager.Build()
                            .setId(id)
                            // 设置连接方式
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                            // 设置连接的mac地址
                            .setMacAddress(btAddress)
                            .build();
                    Log.i("TAG", "onActivityResult: 连接蓝牙" + id);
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
     * Only non-empty paths are added, prefixed with BaseContent.baseUrlShopImag and marked as JPEG
     * images in the selectList field.
     */
    public void addPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            LocalMedia medis = new LocalMedia();
            medis.setPath(BaseContent.baseUrlShopImag + url);
            medis.setRealPath(BaseContent.baseUrlShopImag + url);
            medis.setMimeType("image/jpg");
            medis.setChooseModel(1);
            selectList.add(medis);
        }
    }

    /**
     * Same as addPic but appends to the given list, so each scanned row gets its own pictures.
     */
    public void addScanPic(ArrayList<LocalMedia> selectList, String url) {
        if (!TextUtils.isEmpty(url)) {
            Log.e("listDatas", listDatas.toString());
            LocalMedia medis = new LocalMedia();
            medis.setPath(BaseContent.baseUrlShopImag + url);
            medis.setRealPath(BaseContent.baseUrlShopImag + url);
            medis.setMimeType("image/jpg");
            medis.setChooseModel(1);
            selectList.add(medis);
        }
        Log.e("listDatas", listDatas.toString());
    }

    /**
     * The stored rows are cleared when the screen is destroyed, so the next bill does not start
     * with them.
     */
    @Override
    public void onDestroy() {
        SharedPreferenceUtil.getInstance().removeValue("submitlist");
        super.onDestroy();
    }

    /***
     * 打开蓝牙设置
     *
     * @param str 提示信息
     */
    private void openSetting(final String str) {
        // Opens system Bluetooth settings; failures to start it are only printed, so a device
        // without that screen does not crash here.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException a) {
            a.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds per from scratch, so a permission granted since the last check drops out.
     */
    private void checkPermission() {
        // 清空集合
        per.clear();
        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                per.add(s);
            }
        }
    }

    /**
     * Requests only the missing permissions; the answer arrives in onRequestPermissionsResult with
     * REQUEST_CODE.
     */
    private void requestPermission() {
        /**
         * 权限判断，如果per的size大于0，说明有权限没有被允许
         */
        if (per.size() > 0) {

            String[] p = new String[per.size()];

            ActivityCompat.requestPermissions(this, per.toArray(p), REQUEST_CODE);
        }
    }

    /**
     * Printing resumes only for REQUEST_CODE, only when print data is loaded, and only if the
     * recheck finds every listed permission granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE && djPrintInfoBean != null) {
            checkPermission();
            if (per.size() == 0) {
                printLabel();
            }
        }
    }

    /**
     * Each step returns early: Bluetooth adapter present, Bluetooth on, location on, runtime
     * permissions granted. When permissions are missing this call only requests them, and printing
     * starts again once they are granted.
     */
    public void printLabel() {
        Log.i("TAG", "准备打印");
        // 选择的 打印 是蓝牙打印
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 设备没有蓝牙模块
        if (mBluetoothAdapter == null) {
            CustomToast.showShortGravityCenter("该设备没有蓝牙模块");
            return;
        }
        // 蓝牙未开启时打开蓝牙设置
        if (!mBluetoothAdapter.isEnabled()) {
            CustomToast.showShortGravityCenter("蓝牙功能未开启,请开启后重试");
            openSetting("蓝牙功能未开启,请开启后重试");
            return;
        }
        /**
         * 蓝牙已开启,检查定位及权限
         */
        if (!LocationUtils.isLocationEnabled(this)) {
            CustomToast.showShortGravityCenter("定位功能未开启,请开启后重试");
            LocationUtils.openLocationSettings(this);
            return;
        }
        checkPermission();
        if (per.size() > 0) {
            requestPermission();
        } else {
            // The connection check runs on the pool thread. Connected in ESC mode prints now;
            // connected in another mode reports through mHandler; no connection opens the device
            // list (result 107).
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                            Log.i("TAG", "开始打印");
                            sendLabel();
                        } else {
                            mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                        }
                    } else {
                        readyGoForResult(BluetoothListAvtivity.class, 107);
                    }
                }
            });
        }
    }

    /**
     * 标签指令
     */
    private void sendLabel() {
        // Builds the receipt as one ESC command vector and sends it to the printer in slot id; it
        // must run only after djPrintInfoBean is loaded.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        //设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // The centered header is the company value from systemvalue followed by the bill name.
        esc.addText(djPrintInfoBean.getSystemvalue().getDwqm() + "\n"); // 打印字体
        esc.addText(djPrintInfoBean.getDjname() + "\n"); // 打印字体
        esc.addText(PRINT_LINE);
        //设置打印左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("日期：" + djPrintInfoBean.getDate() + "\n");
        esc.addText("单位编号：" + djPrintInfoBean.getCode() + "\n");
        esc.addText("单位名称：" + djPrintInfoBean.getDwName() + "\n");
        esc.addText("摘要：" + djPrintInfoBean.getSummery() + "\n");
        esc.addText(PRINT_LINE);
        // The column headings are placed at the same absolute positions as the row values below
        // them.
        esc.addText("商品名称");
        esc.addSetAbsolutePrintPosition(PRINT_POSITION_1);
        esc.addText("数量");
        esc.addSetAbsolutePrintPosition(PRINT_POSITION_2);
        esc.addText("单价");
        esc.addSetAbsolutePrintPosition(PRINT_POSITION_3);
        esc.addText("总价");
        esc.addPrintAndLineFeed();
        // Sums row quantities for the footer, e.g. quantities "2" and "1.5" give 3.5; a
        // non-numeric quantity throws here.
        double btotal = 0;
        if (djPrintInfoBean.getDjdata_detaillist() != null && djPrintInfoBean.getDjdata_detaillist().size() > 0) {
            for (int i = 0; i < djPrintInfoBean.getDjdata_detaillist().size(); i++) {
                DjPrintInfoBean.DjdataDetaillistBean bean = djPrintInfoBean.getDjdata_detaillist().get(i);
                btotal += Double.parseDouble(bean.getQty());
                esc.addText(bean.getSpName() + "\n");
                int qtyZjWidth = bean.getQty().getBytes().length;
                esc.addSetAbsolutePrintPosition(PRINT_POSITION_1);
                esc.addText(NumberUtil.doubleTrans(Double.parseDouble(bean.getQty())));
                int dpriceZjWidth = bean.getDiscountprice().length();
                esc.addSetAbsolutePrintPosition(PRINT_POSITION_2);
                // The price goes through getDoubleToStringTwoDecimals and doubleTrans, and the
                // total below uses the same chain.
                String price = NumberUtil.doubleTrans(Double.parseDouble(StringUtils.getDoubleToStringTwoDecimals(Double.parseDouble(bean.getDiscountprice()))));
                // On the receipt, djtype 5, 6, 8, 10 to 16, 59 and 60 show "*" unless getCbck() is
                // 1. This list also covers 59 and 60, unlike the on-screen rule.
                if (djtype == 5 || djtype == 6 || djtype == 8 || djtype == 10 || djtype == 11 || djtype == 12
                        || djtype == 13 || djtype == 14 || djtype == 15 || djtype == 16 || djtype == 59 || djtype == 60) {
                    esc.addText(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? price : "*");
                } else {
                    esc.addText(price);
                }

                int discounttotalZjWidth = bean.getDiscounttotal().replace(" ", "").getBytes().length;
                esc.addSetAbsolutePrintPosition(PRINT_POSITION_3);
                String total = NumberUtil.doubleTrans(Double.parseDouble(StringUtils.getDoubleToStringTwoDecimals(Double.parseDouble(bean.getDiscounttotal()))));
                if (djtype == 5 || djtype == 6 || djtype == 8 || djtype == 10 || djtype == 11 || djtype == 12
                        || djtype == 13 || djtype == 14 || djtype == 15 || djtype == 16 || djtype == 59 || djtype == 60) {
                    esc.addText(LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? total : "*");
                } else {
                    esc.addText(total);
                }
                esc.addPrintAndLineFeed();
            }
            esc.addText(PRINT_LINE);
        }
        // The footer repeats the masking rule for the grand total; contact and address lines come
        // from systemvalue.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("总计数量：" + NumberUtil.doubleTrans(btotal) + "\n");
        if (djtype == 5 || djtype == 6 || djtype == 8 || djtype == 10 || djtype == 11 || djtype == 12
                || djtype == 13 || djtype == 14 || djtype == 15 || djtype == 16 || djtype == 59 || djtype == 60) {
            esc.addText("总计金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? djPrintInfoBean.getTotalSum() : "*") + "\n");
        } else {
            esc.addText("总计金额：" + djPrintInfoBean.getTotalSum() + "\n");
        }
        esc.addText("联系方式：" + djPrintInfoBean.getSystemvalue().getDhhm() + "\n");
        esc.addText(djPrintInfoBean.getSystemvalue().getDwdz() + "\n");
        esc.addText(djPrintInfoBean.getSystemvalue().getDwbz() + "\n");

        esc.addPrintAndFeedLines((byte) 3);
        // Three lines are fed, then a raw command is appended before the vector is sent.
        esc.addUserCommand(new byte[]{0x1d, 0x72, 0x01});
        Vector<Byte> datas = esc.getCommand();
        // Without a manager in slot id the receipt is built but not sent; only a log line records
        // it.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            Log.i("TAG", "sendLabel: 打印机为空");
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Renders the same receipt content as text lines into a Bitmap through BitmapUtil. Any
     * exception, such as missing print data, yields null.
     */
    private Bitmap creatImage() {

        try {

            ArrayList<StringBitmapParameter> drawBitmaps = new ArrayList<>();

            StringBitmapParameter sh= new StringBitmapParameter("\n");
            drawBitmaps.add(sh);

            // The two numbers passed with the title lines are layout arguments for
            // StringBitmapParameter.
            StringBitmapParameter bitMapNo= new StringBitmapParameter(djPrintInfoBean.getSystemvalue().getDwqm() + "\n", 102, 10);
            drawBitmaps.add(bitMapNo);

            StringBitmapParameter djname= new StringBitmapParameter("  "+djPrintInfoBean.getDjname() + "\n", 102, 10);
            drawBitmaps.add(djname);
            String temp1 = "  --------------------------------------------------------------------------------";
            StringBitmapParameter fs= new StringBitmapParameter(temp1);
            drawBitmaps.add(fs);

            StringBitmapParameter TvLinesr1= new StringBitmapParameter("  日期："+djPrintInfoBean.getDate()+"\n");
            drawBitmaps.add(TvLinesr1);
            StringBitmapParameter Tvds= new StringBitmapParameter("  单据编号："+djPrintInfoBean.getCode()+"\n");
            drawBitmaps.add(Tvds);

            StringBitmapParameter CustomerLy= new StringBitmapParameter("  名称："+djPrintInfoBean.getDwName()+"\n");
            drawBitmaps.add(CustomerLy);

            StringBitmapParameter Abstract= new StringBitmapParameter("  摘要："+djPrintInfoBean.getSummery()+"\n");
            drawBitmaps.add(Abstract);

            StringBitmapParameter title= new StringBitmapParameter(temp1);
            drawBitmaps.add(title);

            // Columns in the image come from space padding in fixed strings rather than absolute
            // positions, so alignment depends on the text widths.
            String tatle = "  名称                   数量                   单价                 金额";
            StringBitmapParameter TvShow= new StringBitmapParameter(tatle);
            drawBitmaps.add(TvShow);


            double shopAllNum = 0; // 商品总数量
            if (djPrintInfoBean.getDjdata_detaillist() != null && djPrintInfoBean.getDjdata_detaillist().size() > 0) {
                for (int i = 0; i < djPrintInfoBean.getDjdata_detaillist().size(); i++) {
                    DjPrintInfoBean.DjdataDetaillistBean bean = djPrintInfoBean.getDjdata_detaillist().get(i);
                    // Quantities add up the same way as in sendLabel, and the same masking list
                    // turns price and amount into "*".
                    shopAllNum += Double.parseDouble(bean.getQty());

                    StringBitmapParameter goodsname= new StringBitmapParameter("  "+ bean.getSpName() + "\n");
                    drawBitmaps.add(goodsname);

                    String goodsnum = NumberUtil.doubleTrans(Double.parseDouble(bean.getQty()));
                    String nums = NumberUtil.doubleTrans(Double.parseDouble(StringUtils.getDoubleToStringTwoDecimals(Double.parseDouble(bean.getDiscountprice()))));
                    String dss = NumberUtil.doubleTrans(Double.parseDouble(StringUtils.getDoubleToStringTwoDecimals(Double.parseDouble(bean.getDiscounttotal()))));
                    if (djtype == 5 || djtype == 6 || djtype == 8 || djtype == 10 || djtype == 11 || djtype == 12
                            || djtype == 13 || djtype == 14 || djtype == 15 || djtype == 16 || djtype == 59 || djtype == 60) {
                        nums = LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? nums : "*";
                        dss = LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? dss : "*";
                    }

                    String priceTypeStr = "                           " + goodsnum + "                      " + nums + "                   " + dss;
                    StringBitmapParameter tvTotal= new StringBitmapParameter(priceTypeStr);
                    drawBitmaps.add(tvTotal);
                }

                StringBitmapParameter FoodName = new StringBitmapParameter(temp1);
                drawBitmaps.add(FoodName);
            }

            StringBitmapParameter tvTvQty= new StringBitmapParameter("  总计数量：" + NumberUtil.doubleTrans(shopAllNum) + "\n");
            drawBitmaps.add(tvTvQty);

            if (djtype == 5 || djtype == 6 || djtype == 8 || djtype == 10 || djtype == 11 || djtype == 12
                    || djtype == 13 || djtype == 14 || djtype == 15 || djtype == 16 || djtype == 59 || djtype == 60) {
                StringBitmapParameter tvTotalPrice= new StringBitmapParameter( "  总计金额：" + (LoginContext.getJxcPurviewInfoBean().getCbck() == 1 ? djPrintInfoBean.getTotalSum() : "*") + "\n");
                drawBitmaps.add(tvTotalPrice);
            } else {
                StringBitmapParameter tvTotalPrice2= new StringBitmapParameter("  总计金额：" + djPrintInfoBean.getTotalSum() +"\n");
                drawBitmaps.add(tvTotalPrice2);
            }

            StringBitmapParameter tvTDhhm= new StringBitmapParameter( "  联系方式：" + djPrintInfoBean.getSystemvalue().getDhhm() + "\n");
            drawBitmaps.add(tvTDhhm);

            StringBitmapParameter tvtvTDwdz= new StringBitmapParameter( "  " + djPrintInfoBean.getSystemvalue().getDwdz() + "\n");
            drawBitmaps.add(tvtvTDwdz);

            StringBitmapParameter tvtvTDwbz= new StringBitmapParameter( "  " + djPrintInfoBean.getSystemvalue().getDwbz() + "\n");
            drawBitmaps.add(tvtvTDwbz);

            StringBitmapParameter tvs= new StringBitmapParameter("\n");
            drawBitmaps.add(tvs);

            StringBitmapParameter tvss= new StringBitmapParameter("\n");
            drawBitmaps.add(tvss);

            return BitmapUtil.StringListtoBitmap(this, drawBitmaps);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the bitmap under picName + ".jpeg" through UriUtils.savePic; a failure shows the
     * exception text in a toast.
     */
    private void saveScreenShot(Bitmap bitmap) {
        String screenShotPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/Screenshots/";

        String external = Environment.getExternalStorageDirectory().toString();
        try {

            UriUtils.savePic(AddSalesListActivity.this, picName + ".jpeg", bitmap);
            CustomToast.showShortGravityCenter("生成成功!");
        } catch (Exception e) {
            Toast.makeText(this, "exception:" + e, Toast.LENGTH_SHORT).show();
        }
    }

    //微信的api接口
    private IWXAPI wxApi;
    /**
     * Loading dialog created by showTipDialog, dismissed when sharing finishes or fails.
     */
    AlertDialog dialog;
    /**
     * Bitmap decoded by downLoadPic on the network thread and then handed to wechatShare on the UI
     * thread.
     */
    Bitmap bitmap;
    /**
     * Base file name for the saved and shared JPEG, set in loadSuccess code 5 before the download
     * starts.
     */
    String picName;

    /**
     * Writes the bitmap to the app's external pictures folder, also saves it through
     * UriUtils.savePic, then sends it as an image message to a WeChat chat.
     */
    private void wechatShare(Bitmap bitmap, int flag) {
        String screenShotPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
        //首先保存图片
        delete(screenShotPath + picName + ".jpeg");
        // Any earlier file of that name is deleted first; when none exists, delete only logs and
        // returns false.
        File appDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), picName + ".jpeg");
        try {
            FileOutputStream fos = new FileOutputStream(appDir);
            try {
                // Quality 100 keeps the JPEG as close to the bitmap as the format allows. A null
                // bitmap throws here, and the catch dismisses the dialog and skips the share.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } finally {
                fos.close();
            }
            // A second copy goes through UriUtils.savePic after the app folder file is written.
            UriUtils.savePic(AddSalesListActivity.this, picName + ".jpeg", bitmap);
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            // On any failure the dialog is closed and the share request is not sent.
            e.printStackTrace();
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            return;
        }
        // The share refers to the file by a URI from UriUtils.getFileUri rather than by embedding
        // the image bytes.
        String imagePath = UriUtils.getFileUri(this, appDir);
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(imagePath);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //设置唯一标识符
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession sends to a single chat; the transaction id tags this request.
        req.scene = SendMessageToWX.Req.WXSceneSession; //发给好友
        wxApi.sendReq(req);
    }

    /**
     * Fetches the share image asynchronously with OkHttp; decoding happens on the callback thread
     * and sharing is posted to the UI thread.
     */
    public void downLoadPic(String url) { //异步获取网络图片
        //显示加载框
        showLoading();
        OkHttpClient client = new OkHttpClient();
        final Request request = new Request.Builder().get().url(url).build();
        Call call = client.newCall(request);
        // enqueue returns at once; both outcomes close the loading dialog, either here on failure
        // or later in wechatShare.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                CustomToast.showShortGravityCenter("下载数据失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the response body on both the error return and after
                // decoding.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        CustomToast.showShortGravityCenter("下载数据失败");
                        return;
                    }
                    InputStream input = body.byteStream();
                    bitmap = BitmapFactory.decodeStream(input);
                }
                // wechatShare touches the dialog and starts the share, so it is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wechatShare(bitmap, 0);
                    }
                });
            }
        });
    }

    /**
     * 压缩图片，获取byte
     *
     * @param bmp
     * @return
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        // PNG is lossless, so the quality argument of 100 has no effect on the bytes.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

        return output.toByteArray();
    }

    /**
     * 构造一个用于请求的唯一标识
     *
     * @param type table是生成唯一标识的关键
     * @return 一定规则生成的字符串
     */
    private String buildTransaction(final String type) {
        // The type followed by the current millisecond count, or the count alone for a null type,
        // so requests made in different milliseconds get different ids.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Renders the receipt image off the main thread with creatImage, then saves it on the UI
     * thread with a loading dialog shown meanwhile.
     */
    private class ImageTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... strings) {
            return creatImage();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoadingDialog();
        }

        @Override
        protected void onPostExecute(Bitmap ll) {
            super.onPostExecute(ll);
            closeLoadingDialog();
            //保存图片
            saveScreenShot(ll);
        }
    }

    /**
     * Same rendering as ImageTask, but the result is shared through wechatShare instead of only
     * saved.
     */
    private class ImageTask2 extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... strings) {
            return creatImage();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoadingDialog();
        }

        @Override
        protected void onPostExecute(Bitmap ll) {
            super.onPostExecute(ll);
            closeLoadingDialog();
            wechatShare(ll, 0);

        }
    }

    /**
     * 删除单个文件或整个文件夹
     *
     * @param filePath 被删除文件的文件名（整个文件路径+文件名：data/data/文件包名/files/文件名）
     * @return 删除成功返回true，否则返回false
     */
    public static boolean delete(String filePath) {
        // Returns false for a missing path; files and folders go to the matching helper.
        File file = new File(filePath);
        if (!file.exists()) {
            Log.e("delFile", "删除文件失败:" + filePath + "不存在！");
            return false;
        } else {
            if (file.isFile()) {
                return deleteSingleFile(filePath);
            } else {
                return deleteDirectory(filePath);
            }
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件名
     * @return 单个文件删除成功返回true，否则返回false
     */
    public static boolean deleteSingleFile(String filePath) {
        // Succeeds only for an existing regular file that File.delete removes; every outcome is
        // logged.
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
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
     * 删除目录及目录下的文件
     *
     * @param filePath 要删除的目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String filePath) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            // A trailing separator is added so the path names the folder itself.
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            Log.e("delFile", "删除目录失败：" + filePath + "不存在！");
            return false;
        }
        // Children are deleted first, recursing into subfolders; the loop stops at the first
        // failure.
        boolean flag = true;
        // 删除文件夹中的所有文件包括子目录
        File[] files = dirFile.listFiles();
        for (File file : files) {
            // 删除子文件
            if (file.isFile()) {
                flag = deleteSingleFile(file.getAbsolutePath());
                if (!flag)
                    break;
            }
            // 删除子目录
            else if (file.isDirectory()) {
                flag = deleteDirectory(file.getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        // The folder itself is removed only after all its children are gone, because File.delete
        // cannot remove a non-empty folder.
        if (!flag) {
            Log.e("delFile", "删除目录失败！");
            return false;

        }
        // 删除当前目录
        if (dirFile.delete()) {
            Log.e("--Method--", "Copy_Delete.deleteDirectory: 删除目录" + filePath + "成功！");
            return true;
        } else {
            Log.e("delFile", "删除目录：" + filePath + "失败！");
            return false;
        }
    }

    /**
     * Registered in onStart and removed in onStop, so connection broadcasts are handled only while
     * the screen is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 注册实时连接状态广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    /**
     * Connection results for the printer arrive here from the port opened after results 107 or
     * 11004; a USB detach is forwarded to mHandler.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action_connect_state".equals(action)) {// 连接状态
                // Only the two state values below are handled; others, including the -1 default,
                // are ignored.
                int state = intent.getIntExtra("state", -1);
                int deviceId = intent.getIntExtra("id", -1);
                switch (state) {
                    case 576: // 连接失败
                        Toast.makeText(AddSalesListActivity.this, "连接失败！重试或重启打印机试试", Toast.LENGTH_SHORT).show();
                        break;
                    case 1152: // 已连接
                        Toast.makeText(AddSalesListActivity.this, "已连接", Toast.LENGTH_SHORT).show();
                        // Once connected in ESC mode the receipt is sent right away, which
                        // completes a print that had to wait for a connection.
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                            Log.i("TAG", "开始打印");
                            sendLabel();
                        }
                        break;
                    default:
                        break;
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {// usb断开连接
                mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
            }
        }
    };

    /**
     * Runs the toasts and the port close asked for by the pool thread and the receiver on the UI
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    Toast.makeText(AddSalesListActivity.this, "请选择正确的打印机指令", Toast.LENGTH_SHORT).show();
                    break;
                case CONN_PRINTER:
                    Toast.makeText(AddSalesListActivity.this, "请先连接打印机", Toast.LENGTH_SHORT).show();
                    break;
                case CONN_STATE_DISCONN:
                    // Closes slot id only when it exists and reports connected, then confirms with
                    // a toast.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                            && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                        Toast.makeText(AddSalesListActivity.this, "成功断开连接", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /**
     * Cancels the reader and closes the port of slot id. Setting mPort to null lets the Build for
     * the next address start clean.
     */
    private void closePort() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader != null) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            }
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    /**
     * All per-type layout and rights come from setTipTextAndShowData.
     */
    private void setByDjtype() {
        setTipTextAndShowData();
    }

    /**
     * Only the edit titles are set here; a new bill keeps the title passed in the intent.
     */
    public void setTitleByDjtype() {
        if (djtype == 1) {
            tvTitle.setText("修改销售单");
        } else if (djtype == 2) {
            tvTitle.setText("修改销售退货单");
        } else if (djtype == 4) {
            tvTitle.setText("修改销售订单");
        } else if (djtype == 5) {
            tvTitle.setText("修改进货单");
        } else if (djtype == 6) {
            tvTitle.setText("修改进货退货单");
        } else if (djtype == 8) {
            tvTitle.setText("修改进货订单");
        } else if (djtype == 10) {
            tvTitle.setText("修改其它出库单");
        } else if (djtype == 11) {
            tvTitle.setText("修改其它入库单");
        } else if (djtype == 12) {
            tvTitle.setText("修改报损单");
        } else if (djtype == 13) {
            tvTitle.setText("修改报溢单");
        } else if (djtype == 14) {
            tvTitle.setText("修改成本调价单");
        } else if (djtype == 15) {
            tvTitle.setText("修改同价调拨单");
        } else if (djtype == 16) {
            tvTitle.setText("修改变价调拨单");
        } else if (djtype == 17) {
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
        } else if (djtype == 59) {
            tvTitle.setText("修改获赠单");
        } else if (djtype == 60) {
            tvTitle.setText("修改赠送单");
        }
    }

    /**
     * 按单据类型设置提示文字及按钮权限
     */
    public void setTipTextAndShowData() {
        // For each djtype the submit button hides unless the matching savegz right is 1, and save
        // hides unless savecg is 1. Types 17 to 33 change nothing here.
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
        } else if (djtype == 4) {
            if (LoginContext.getJxcPurviewInfoBean().getXsgl_xsdd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getXsgl_xsdd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 5) {
            tvClientsTip.setText("供货商");
            if (LoginContext.getJxcPurviewInfoBean().getJhd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getJhd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 6) {
            tvClientsTip.setText("供货商");
            if (LoginContext.getJxcPurviewInfoBean().getJhthd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getJhthd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 8) {
            tvClientsTip.setText("供货商");
            if (LoginContext.getJxcPurviewInfoBean().getCggl_jhdd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getCggl_jhdd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 10) {
            tvClientsTip.setText("往来单位");
            if (LoginContext.getJxcPurviewInfoBean().getKcgl_qtckd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getKcgl_qtckd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 11) {
            tvClientsTip.setText("往来单位");
            if (LoginContext.getJxcPurviewInfoBean().getKcgl_qtrkd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getKcgl_qtrkd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 12) {
            // Types 12 to 16 hide the counterparty row, though save and scan still check clientId,
            // which the defaults or the loaded bill supply.
            rlClients.setVisibility(View.GONE);
            if (LoginContext.getJxcPurviewInfoBean().getKcgl_bsd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getKcgl_bsd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 13) {
            rlClients.setVisibility(View.GONE);
            if (LoginContext.getJxcPurviewInfoBean().getKcgl_byd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getKcgl_byd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 14) {
            rlClients.setVisibility(View.GONE);
            if (LoginContext.getJxcPurviewInfoBean().getKcgl_cbdjd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getKcgl_cbdjd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 15) {
            // Transfers show the shipping warehouse row and relabel the warehouse row as the
            // receiving warehouse.
            rlClients.setVisibility(View.GONE);
            rlFhck.setVisibility(View.VISIBLE);
            tvCktip.setText("收货仓库");
            if (LoginContext.getJxcPurviewInfoBean().getKcgl_tjdbd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getKcgl_tjdbd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 16) {
            rlClients.setVisibility(View.GONE);
            rlFhck.setVisibility(View.VISIBLE);
            tvCktip.setText("收货仓库");
            if (LoginContext.getJxcPurviewInfoBean().getKcgl_bjdbd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getKcgl_bjdbd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 17) {

        } else if (djtype == 18) {

        } else if (djtype == 19) {

        } else if (djtype == 20) {

        } else if (djtype == 21) {

        } else if (djtype == 22) {

        } else if (djtype == 28) {

        } else if (djtype == 29) {

        } else if (djtype == 30) {

        } else if (djtype == 31) {

        } else if (djtype == 32) {

        } else if (djtype == 33) {

        } else if (djtype == 59) {
            tvClientsTip.setText("供货商");
            if (LoginContext.getJxcPurviewInfoBean().getCggl_hzd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getCggl_hzd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        } else if (djtype == 60) {
            if (LoginContext.getJxcPurviewInfoBean().getXsgl_zsd_savegz() != 1) {
                tvSubmit.setVisibility(View.GONE);
            }
            if (LoginContext.getJxcPurviewInfoBean().getXsgl_zsd_savecg() != 1) {
                tvSave.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks for storage read and write through RxPermissions; when both are granted the share image
     * is requested with the given code and bill id.
     */
    public void startRequestPermission(Activity activity, int code, int itemId) {
        new RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                mPresenter.requestSearchXSDImg(code, itemId);
            } else {
                CustomToast.showShortGravityCenter("请开起存储权限");
            }
        });
    }

    // 显示提示框
    public void showTipDialog(final Activity mActivity, String mContent) {
        // Shows a message-only dialog: both divider and bottom bar are hidden and it cannot be
        // closed by touching outside.
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_tip, null);
        TextView title = (TextView) mView.findViewById(R.id.tv_name);
        TextView confirm = (TextView) mView.findViewById(R.id.tv_left);
        TextView cancle = (TextView) mView.findViewById(R.id.iv_right);
        View v_h = mView.findViewById(R.id.v_h);
        LinearLayout ll_bottom = (LinearLayout) mView.findViewById(R.id.ll_bottom);
        v_h.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
        title.setText(mContent);
        // Stored in the dialog field so the download and share steps can close it later.
        dialog = (new AlertDialog.Builder(mActivity)).create();
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().setContentView(mView);
        dialog.setCanceledOnTouchOutside(false);
        // 获取屏幕的宽度
        WindowManager manager = mActivity.getWindowManager();
        // The dialog is half the screen width, e.g. 1080 px gives 540 px, with height wrapping the
        // content.
        int width = manager.getDefaultDisplay().getWidth();
        //dialog 的宽度
        int w1 = (int) (width * 0.5);
        dialog.getWindow().setLayout(w1, LinearLayout.LayoutParams.WRAP_CONTENT);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same unsaved check as the back icon and the back callback registered in initListener.
     */
    @Override
    public void onBackPressed() {
        if (!isClickSave && listDatas != null && listDatas.size() > 0) {
            DialogUtils.showTipDialog(AddSalesListActivity.this, true, "单据未保存,确定退出吗?", "取消", "确定", new DialogTipBack() {
                @Override
                public void sure() {
                    finish();
                }
            });
        } else {
            finish();
        }
    }
}
