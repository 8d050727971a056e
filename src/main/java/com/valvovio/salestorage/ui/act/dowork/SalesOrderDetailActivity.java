/*
 * Shows one stored document, identified by the aparId intent extra and fetched through
 * DoWorkPresenter, and offers delete, edit, copy, void, remote print, Bluetooth receipt printing,
 * image saving and WeChat image sharing. Each presenter request carries an integer tag that comes
 * back as flat in loadSuccess, which routes the result: tag 1 fills the view, tag 2 stores print
 * data and starts printing, tags 4 and 5 download a server image to save or share, and the rest
 * refresh or close the screen. Printing goes through printLabel, which checks Bluetooth, location
 * and permissions and then, on a pool thread, either sends ESC commands to printer slot id or
 * opens a device list. A chosen address rebuilds that slot, and the connected-state broadcast then
 * calls sendLabel. The fields djDetailBean, djPrintInfoBean, picName and dialog carry state
 * between these asynchronous steps, so the detail must load before image actions and the print
 * info before sendLabel.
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
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.printer.command.EscCommand;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.base.BaseContent;
import com.valvovio.salestorage.bean.DjDetailBean;
import com.valvovio.salestorage.bean.DjPrintInfoBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.entity.DetailXXEntity;
import com.valvovio.salestorage.entity.RefreshEntity;
import com.valvovio.salestorage.promptdialog.PromptDialog;
import com.valvovio.salestorage.ui.adapter.main.SalesOrderDetailGoodsListAdapter;
import com.valvovio.salestorage.ui.adapter.pictureselector.GlideEngine;
import com.valvovio.salestorage.ui.print.DeviceConnFactoryManager;
import com.valvovio.salestorage.ui.print.PrinterCommand;
import com.valvovio.salestorage.ui.print.ThreadPool;
import com.valvovio.salestorage.ui.string2bitmap.BitmapUtil;
import com.valvovio.salestorage.ui.string2bitmap.StringBitmapParameter;
import com.valvovio.salestorage.ui.widget.dialog.DialogLeftAndRightBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogTipBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;
import com.valvovio.salestorage.utils.CustomToast;
import com.valvovio.salestorage.utils.LocationUtils;
import com.valvovio.salestorage.utils.NumberUtil;
import com.valvovio.salestorage.utils.StringUtils;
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
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseActivity with DoWorkPresenter: createPresenter supplies the instance used as
 * mPresenter, and the DoWorkView callbacks receive the result of every request, keyed by the tag
 * passed with it.
 */
public class SalesOrderDetailActivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {

    /**
     * ButterKnife fills these fields from the layout that getLayoutId names. They are read from
     * initData onward, so they must not be touched before the views are bound.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_set)
    ImageView iv_set;
    @BindView(R.id.rl_clients)
    RelativeLayout rlClients;
    @BindView(R.id.tv_clients)
    TextView tvClients;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rlWarehouse;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;

    /**
     * Outgoing-warehouse row. setTip makes it visible only for djType 15 and 16 and fills it with
     * the product data's OutStock_Name.
     */
    @BindView(R.id.rl_fhck)
    RelativeLayout rl_fhck;
    @BindView(R.id.tv_fhck)
    TextView tv_fhck;


    @BindView(R.id.rl_people)
    RelativeLayout rlPeople;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.rlt_base)
    RelativeLayout rltBase;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_xg)
    TextView tvXg;
    @BindView(R.id.tv_fx)
    TextView tvFx;
    @BindView(R.id.tv_ycprint)
    TextView tvYcprint;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.tv_ck)
    TextView tvCk;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_hjje)
    TextView tvHjje;
    @BindView(R.id.tv_yhje)
    TextView tvYhje;
    @BindView(R.id.tv_jsr)
    TextView tvJsr;
    @BindView(R.id.tv_zzr)
    TextView tvZzr;
    @BindView(R.id.tv_sctp)
    TextView tvSctp;
    @BindView(R.id.tv_goodstip)
    TextView tvGoodstip;
    @BindView(R.id.tv_ljsk)
    TextView tvLjsk;
    @BindView(R.id.tv_ljsktip)
    TextView tvLjsktip;
    @BindView(R.id.ll_dy)
    LinearLayout llDy;
    @BindView(R.id.ll_sctp)
    LinearLayout llSctp;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.ll_hczf)
    LinearLayout ll_hczf;
    @BindView(R.id.tv_hczf)
    TextView tv_hczf;
    @BindView(R.id.tv_fzdj)
    TextView tv_fzdj;

    /**
     * Container for the delete and edit buttons. setData shows it only when from is "cg" and the
     * document's dj_state is 1.
     */
    @BindView(R.id.ll_scxg)
    LinearLayout ll_scxg;


    private SalesOrderDetailGoodsListAdapter adapter;
    /**
     * The adapter holds this same list object. setData clears and refills it in place and then
     * notifies the adapter, so the adapter and the click callbacks, which index it by position,
     * always see the same items.
     */
    private List<DjDetailBean.ProductDataSpBean.SpsBean> listDatas = new ArrayList<>();
    private PromptDialog promptDialog;

    /**
     * Read from the intent, with -1 when the extra is absent. It chooses labels and visible
     * controls, and it decides whether amounts are masked for users whose cbck flag is not set.
     */
    int djType;
    /**
     * Id of the shown document, and -1 when the extra is missing. Every presenter request uses it.
     * An edit result or a DetailXXEntity event replaces it, so later actions follow the newest
     * document.
     */
    int aparId;
    /**
     * Only the value "cg" switches setData to the delete and edit rules. Any other value, or null,
     * uses the void and copy rules.
     */
    String from;
    DjDetailBean djDetailBean;
    /**
     * Images for the preview. It is rebuilt from scratch for each item the user opens.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    /**
     * Pool used for opening printer ports and for the connection check in printLabel, so that
     * Bluetooth I/O stays off the main thread.
     */
    private ThreadPool threadPool;
    /**
     * Last image decoded by downLoadPic. It is written on the OkHttp callback thread and read in
     * the runnable posted to the UI thread.
     */
    Bitmap bitmap;
    public  static final int BLUETOOTH_REQUEST_CODE = 2;
    /**
     * connect the printer
     */
    private static final int CONN_PRINTER = 0x3;

    /**
     * Each printer label length
     */
    public  static final int PRINT_TOTAL_LENGTH = 96;

    /**
     * Left edge of a line. Goods names and labels start there without an explicit position
     * command.
     */
    public  static final short PRINT_POSITION_0 = 0;


    /**
     * Print the position of quantity
     */
    public  static final short PRINT_POSITION_1 = 150;

    /**
     * Print the position of unit price
     */
    public  static final short PRINT_POSITION_2 = 225;

    /**
     * Print the position of sum
     */
    public  static final short PRINT_POSITION_3 = 300;

    public  static final short PRINT_UNIT = 43;

    /**
     * Count the maximum number of characters in the goods name
     */
    public  static final int MAX_GOODS_NAME_LENGTH = 44;

    /**
     * Thirty-two dashes plus a newline. sendLabel uses it to separate the receipt's header
     * sections.
     */
    private static final String PRINT_LINE = "--------------------------------\n";

    private static final int REQUEST_CODE = 1;
    /**
     * Permissions checked before each print. checkPermission copies the ones that are not granted
     * into per.
     */
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH,
    };
    /**
     * Permissions still missing after the last checkPermission call. requestPermission asks for
     * exactly these.
     */
    private ArrayList<String> per = new ArrayList<>();

    /**
     * Check to see if the authorization is open
     */
    private void checkPermission() {
        // Cleared first, so a permission granted since the last call is not asked for again.
        // Afterwards per holds only the permissions that are currently denied.
        per.clear();
        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                //permission not enabled，Enter the permission
                per.add(s);
            }
        }
    }

    /**
     * request permission
     */
    private void requestPermission() {
        // Skipped when nothing is missing, so an empty request is never sent. The list is copied
        // into an array sized to match.
        if (per.size() > 0) {
            String[] permission1 = new String[per.size()];
            ActivityCompat.requestPermissions(this, per.toArray(permission1), REQUEST_CODE);
        }
    }

    /**
     * Returns the disconnected connection
     */
    private static final int CONN_STATE_DISCONN = 0x5;
    /**
     * printer command error
     */
    private static final int PRINTER_COMMAND_ERROR = 0x004;

    /**
     * Slot index into DeviceConnFactoryManager's manager array. Every connect, send and close in
     * this screen uses slot 0.
     */
    private int id = 0;

    private void closePort() {
        // Both the slot and its port are checked, so a call before any connection does nothing.
        // The reader is cancelled before the port closes, and mPort is set to null so the next
        // Build for this slot starts from a closed state.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader != null) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            }
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_salesorderdetail;
    }

    private IWXAPI wxApi;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(false, "单据详情", false, null);
    }

    @Override
    protected void initData() {
        // Creates and registers the WeChat API client with the same app id string. wechatShare
        // sends through this instance, so initData must run before any share.
        wxApi = WXAPIFactory.createWXAPI(SalesOrderDetailActivity.this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // Missing extras give -1 for both ints and null for from. A djType of -1 matches none of
        // the lists below, so no optional controls are switched on.
        djType = getIntent().getIntExtra("djType", -1);
        aparId = getIntent().getIntExtra("aparId", -1);
        from = getIntent().getStringExtra("from");


        // These types relabel the cumulative-amount caption as a payment total; every other type
        // keeps the layout's caption.
        if (djType == 5||djType==6||djType==8||djType==11||djType==12){
            tvLjsktip.setText("累计付款");
        }

        // Print, image and print-style controls are made visible only for the listed types, so
        // other types never reach the print or image paths from this screen.
        if (djType==1||djType==2||djType==4||djType==5||djType==6||djType==8||djType==10||djType==11||djType==12||djType==13||djType==14||djType==15||djType==16||djType==59||djType==60){
            llDy.setVisibility(View.VISIBLE);
            llSctp.setVisibility(View.VISIBLE);
            iv_set.setVisibility(View.VISIBLE);
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        adapter = new SalesOrderDetailGoodsListAdapter(SalesOrderDetailActivity.this, listDatas);
        recyclerviewList.setAdapter(adapter);
        // The adapter receives djType after it is built, so its rows can vary by document type.
        adapter.setDjtype(djType);

        // Tag 1 routes the answer to setData through loadSuccess.
        mPresenter.requestDoWorkXSDHistoryXSCGDetail(1, aparId);
        // The guard prevents EventBus from rejecting a second registration of the same subscriber.
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run after the adapter is created, because initListener attaches callbacks to it.
        initListener();
    }

    /**
     * Registered only between onStart and onStop. It handles connection-state broadcasts for the
     * printer and USB detachment.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action_connect_state".equals(action)) {
                // A missing state reads as -1, which matches neither case and is ignored.
                int state = intent.getIntExtra("state", -1);
                intent.getIntExtra("id", -1);
                switch (state) {
                    // connection failed
                    case 576:
                        Toast.makeText(SalesOrderDetailActivity.this, "连接失败！重试或重启打印机试试", Toast.LENGTH_SHORT).show();
                        break;
                    // connected
                    case 1152:
                        Toast.makeText(SalesOrderDetailActivity.this, "已连接", Toast.LENGTH_SHORT).show();
                        // On connect, printing starts right away only if the slot uses the ESC
                        // command set. This is how a print that found no connection resumes after
                        // the device list returns an address, and it relies on djPrintInfoBean
                        // already being set by the tag-2 result.
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[SalesOrderDetailActivity.this.id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                            Log.i("TAG", "开始打印");
                            sendLabel();
                        }
                        break;
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                // Detachment is handed to mHandler, so the port close and its toast run in
                // handleMessage on the main thread.
                mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
            }

        }
    };

    /**
     * Created by the field initializer while the activity is built on the main thread, so its
     * messages run there. The pool thread in printLabel posts to it to report a printer with the
     * wrong command set.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CONN_PRINTER:
                    Toast.makeText(SalesOrderDetailActivity.this, "请先连接打印机", Toast.LENGTH_SHORT).show();
                    break;
                case CONN_STATE_DISCONN:
                    // The port is closed and the toast shown only when the slot has a manager;
                    // otherwise the message is dropped.
                    if (!(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[SalesOrderDetailActivity.this.id] == null)) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                        Toast.makeText(SalesOrderDetailActivity.this, "成功断开连接", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    Toast.makeText(SalesOrderDetailActivity.this, "请选择正确的打印机指令", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Three actions are registered, but onReceive acts only on the connect state and on USB
        // detachment.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        registerReceiver(receiver, filter);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so broadcasts are not delivered while the screen
        // is stopped.
        unregisterReceiver(receiver);
    }


    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Routes each result by the tag passed with its request: 1 detail, 2 print info, 3 delete, 4
     * save image, 5 share image, 6 remote print, 7 void, 8 copy. Other tags are ignored.
     */
    @Override
    public void loadSuccess(Object data, int flat) {
        if (flat == 1) {
            djDetailBean = (DjDetailBean) data;
            setData(djDetailBean);
        } else if (flat == 2) {
            // The print data is kept in a field because sendLabel may run later from the receiver,
            // after a connection is made.
            djPrintInfoBean = (DjPrintInfoBean) data;
            printLabel();
        } else if (flat == 3) {
            // RefreshEntity is posted before finish so that subscribers elsewhere reload their
            // lists.
            EventBus.getDefault().post(new RefreshEntity());
            CustomToast.showShortGravityCenter("删除成功!");
            finish();
        } else if (flat == 4) {
            // picName comes from the loaded detail's code, so tags 4 and 5 need the tag-1 result
            // to have arrived first. The dialog shown next is dismissed by the save or share path,
            // or by a download failure.
            picName = djDetailBean.getProductData().getCode();
            String img = (String) data;
            showTipDialog(SalesOrderDetailActivity.this, "图片处理中...");
            // The server returns a relative path, which is appended to baseUrl before downloading.
            // The flag is passed on so the download knows whether to save or share.
            downLoadPic(flat, BaseContent.baseUrl + img);
        } else if (flat == 5) {
            picName = djDetailBean.getProductData().getCode();
            String img = (String) data;
            showTipDialog(SalesOrderDetailActivity.this, "图片处理中...");
            downLoadPic(flat, BaseContent.baseUrl + img);
        } else if (flat == 6) {
            CustomToast.showShortGravityCenter("操作成功!");
        } else if (flat == 7) {
            EventBus.getDefault().post(new RefreshEntity());
            CustomToast.showShortGravityCenter("红冲作废成功!");
            finish();
        } else if (flat == 8) {
            EventBus.getDefault().post(new RefreshEntity());
            // Unlike delete and void, a successful copy leaves this screen open on the original
            // document.
            CustomToast.showShortGravityCenter("复制单据成功!");
        }
    }

    /**
     * Failures, empty results and start events do nothing here; for example, a failed tag-2
     * request simply does not print.
     */
    @Override
    public void loadFail(Object data, int flat) {

    }

    @Override
    public void loadEmpty(Object data, int flat) {

    }

    @Override
    public void loadStart(Object data, int flat) {

    }

    /**
     * Every button routes to this activity's onClick. The adapter callbacks open an item's detail
     * or preview its images.
     */
    public void initListener() {
        tvPrint.setOnClickListener(this);
        tvSctp.setOnClickListener(this);
        tvSc.setOnClickListener(this);
        tvXg.setOnClickListener(this);
        tvFx.setOnClickListener(this);
        tvYcprint.setOnClickListener(this);
        tv_hczf.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        iv_set.setOnClickListener(this);
        tv_fzdj.setOnClickListener(this);

        adapter.setOnClick(new SalesOrderDetailGoodsListAdapter.onClick() {
            @Override
            public void onClick(int pos) {
                Bundle bundle = new Bundle();
                // The detail screen gets the row's order id, the document type and the row bean
                // itself.
                bundle.putString("orderId", listDatas.get(pos).getOrderid());
                bundle.putInt("djType", djType);
                bundle.putSerializable("bean", listDatas.get(pos));
                readyGo(GoodsDetailActivity.class, bundle);
            }
        });
        adapter.setOnLookPic(new SalesOrderDetailGoodsListAdapter.onLookPic() {
            @Override
            public void onLookPic(int pos) {
                // Whether storage is granted, and whichever dialog button is chosen, the same
                // preview opens; the permission dialog only informs the user first.
                if (UriUtils.isExternalStorageGranted(SalesOrderDetailActivity.this)) {
                    // Cleared each time so that images from a previously opened row do not remain.
                    // The main image comes first, then Content1 to Content9, with empty entries
                    // skipped. If none are left, no preview opens.
                    selectList.clear();
                    addPic(listDatas.get(pos).getImg_url());
                    addPic(listDatas.get(pos).getContent1());
                    addPic(listDatas.get(pos).getContent2());
                    addPic(listDatas.get(pos).getContent3());
                    addPic(listDatas.get(pos).getContent4());
                    addPic(listDatas.get(pos).getContent5());
                    addPic(listDatas.get(pos).getContent6());
                    addPic(listDatas.get(pos).getContent7());
                    addPic(listDatas.get(pos).getContent8());
                    addPic(listDatas.get(pos).getContent9());
                    if (selectList.isEmpty()) {
                        return;
                    }
                    // Starts the preview at index 0, the first image collected.
                    PictureSelector.create(SalesOrderDetailActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, selectList);
                } else {
                    DialogUtils.showPermissDialog(SalesOrderDetailActivity.this, "提示", "预览时候如需图片保存本地，需要申请存储权限才能实现", new DialogLeftAndRightBack() {
                        @Override
                        public void cancel() {
                            selectList.clear();
                            addPic(listDatas.get(pos).getImg_url());
                            addPic(listDatas.get(pos).getContent1());
                            addPic(listDatas.get(pos).getContent2());
                            addPic(listDatas.get(pos).getContent3());
                            addPic(listDatas.get(pos).getContent4());
                            addPic(listDatas.get(pos).getContent5());
                            addPic(listDatas.get(pos).getContent6());
                            addPic(listDatas.get(pos).getContent7());
                            addPic(listDatas.get(pos).getContent8());
                            addPic(listDatas.get(pos).getContent9());
                            if (selectList.isEmpty()) {
                                return;
                            }
                            PictureSelector.create(SalesOrderDetailActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .isNotPreviewDownload(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(0, selectList);
                        }

                        @Override
                        public void sure() {
                            selectList.clear();
                            addPic(listDatas.get(pos).getImg_url());
                            addPic(listDatas.get(pos).getContent1());
                            addPic(listDatas.get(pos).getContent2());
                            addPic(listDatas.get(pos).getContent3());
                            addPic(listDatas.get(pos).getContent4());
                            addPic(listDatas.get(pos).getContent5());
                            addPic(listDatas.get(pos).getContent6());
                            addPic(listDatas.get(pos).getContent7());
                            addPic(listDatas.get(pos).getContent8());
                            addPic(listDatas.get(pos).getContent9());
                            if (selectList.isEmpty()) {
                                return;
                            }
                            PictureSelector.create(SalesOrderDetailActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .isNotPreviewDownload(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(0, selectList);

                        }
                    });
                }


            }
        });
    }

    /**
     * Null or empty urls are skipped. Each other url is prefixed with baseUrlShopImag, used as
     * both path and real path and tagged with a fixed jpg mime type; for example, "a.jpg" becomes
     * baseUrlShopImag + "a.jpg".
     */
    public void addPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            String img = BaseContent.baseUrlShopImag + url;
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(img);
            localMedia.setRealPath(img);
            localMedia.setMimeType("image/jpg");
            localMedia.setChooseModel(1);
            selectList.add(localMedia);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_set:
                // Opens the print-style list for the current type. The key here is lowercase
                // djtype, unlike the djType extra this screen reads.
                Bundle bundle = new Bundle();
                bundle.putInt("djtype", djType);
                readyGo(PrintStyleListAvtivity.class, bundle);

                break;
            case R.id.tv_fzdj:
                // After confirmation, requests a copy with tag 8. Its success only posts a refresh
                // and shows a toast.
                DialogUtils.showTipDialog(SalesOrderDetailActivity.this, "确定复制此数据吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        mPresenter.requestCopyDj(8, aparId);
                    }
                });

                break;
            case R.id.tv_hczf:

                // After confirmation, requests a void with tag 7. Its success posts a refresh and
                // closes this screen.
                DialogUtils.showTipDialog(SalesOrderDetailActivity.this, "确定作废此数据吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        mPresenter.requestDeleteDJHCZF(7, aparId);
                    }
                });

                break;
            case R.id.tv_print:
                // Fetches the print data first. Printing starts from the tag-2 result, so each
                // print uses freshly loaded data.
                mPresenter.requestSearchDJPrintInfo(2, aparId);
                break;
            case R.id.tv_sc:
                DialogUtils.showTipDialog(SalesOrderDetailActivity.this, "确定删除此数据吗?", new DialogTipBack() {
                    @Override
                    public void sure() {
                        // Tag 3 success posts a refresh and closes this screen.
                        mPresenter.requestDeleteDJCGReport(3, aparId);
                    }
                });

                break;
            case R.id.tv_xg:
                // Passes the whole loaded detail to the edit screen. Before tag 1 arrives,
                // djDetailBean is still null. Request code 101 is handled in onActivityResult.
                Bundle bunde = new Bundle();
                bunde.putSerializable("bean", djDetailBean);
                bunde.putInt("djtype", djType);
                readyGoForResult(AddSalesListActivity.class, 101, bunde);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fx:
                if (UriUtils.isExternalStorageGranted(SalesOrderDetailActivity.this)) {
                    // Both branches end in startRequestPermission with 5; the dialog only explains
                    // the need first. Tag 5 later routes the downloaded image to wechatShare.
                    startRequestPermission(5);
                } else {
                    DialogUtils.showTipDialog(SalesOrderDetailActivity.this, "分享图片保存本地，需要申请存储权限才能实现，是否申请该权限   同意申请，拒绝", new DialogTipBack() {
                        @Override
                        public void sure() {
                            startRequestPermission(5);
                        }
                    });
                }
                break;
            case R.id.tv_ycprint:
                // Remote print sends the id as a string under tag 6. Success only shows a toast.
                mPresenter.requestPrintYcDj(6, "" + aparId);
                break;
            case R.id.tv_sctp:

                if (UriUtils.isExternalStorageGranted(SalesOrderDetailActivity.this)) {
                    // Same as sharing but with 4, so the downloaded image goes to saveScreenShot.
                    startRequestPermission(4);
                } else {
                    DialogUtils.showTipDialog(SalesOrderDetailActivity.this, "生成图片保存本地，需要申请存储权限才能实现，是否申请该权限   同意申请，拒绝", new DialogTipBack() {
                        @Override
                        public void sure() {
                            startRequestPermission(4);
                        }
                    });
                }
                break;
        }
    }


    /**
     * Only RESULT_OK results are handled. 101 reloads after an edit; 102 and 11002 connect the
     * printer to an address returned by the device list or by a QR scan.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // The edit screen returns the new document id as a string. It replaces aparId
                    // before reloading; a non-numeric value throws NumberFormatException from
                    // Integer.parseInt.
                    String orderid = data.getStringExtra("id");
                    aparId = Integer.parseInt(orderid);
                    mPresenter.requestDoWorkXSDHistoryXSCGDetail(1, Integer.parseInt(orderid));
                    EventBus.getDefault().post(new RefreshEntity());
                    break;

                case 102:
                    //蓝牙标号
                    String address = data.getExtras().getString("address");
                    // Any earlier connection in slot 0 is closed before a new manager is built for
                    // the chosen Bluetooth address.
                    closePort();
                    new DeviceConnFactoryManager.Build()
                            .setId(id)
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                            .setMacAddress(address)
                            .build();
                    Log.i("TAG", "onActivityResult: 连接蓝牙" + id);
                    // openPort runs on the pool thread and is not awaited here. Printing resumes
                    // when the receiver gets the connected state.
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
                case 11002:
                    //二维码连接打印机
                    String scanResult = data.getExtras().getString("qr_scan_result");
                    // The scanned text is used as the MAC address, with the same close, build and
                    // open steps as request 102.
                    closePort();
                    new DeviceConnFactoryManager.Build()
                            .setId(id)
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                            .setMacAddress(scanResult)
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
     * Set by the tag-2 result and read by sendLabel and creatImage. It stays null until that
     * result arrives.
     */
    DjPrintInfoBean djPrintInfoBean;


    /**
     * Applies the button rules for the current origin and permissions, then fills the item list
     * and the header fields. Amounts are masked for some types when the user's cbck flag is 0.
     */
    public void setData(DjDetailBean djDetailBean) {
        // Documents opened from "cg" can be edited only while dj_state is 1, and deleted only if
        // the user's djcg_delete flag is also 1.
        if (!TextUtils.isEmpty(from)&&from.equals("cg")){
            if (djDetailBean.getProductData().getDj_state()!=1){
                tvSc.setVisibility(View.GONE);
                tvXg.setVisibility(View.GONE);
                ll_scxg.setVisibility(View.GONE);
            }else {
                ll_scxg.setVisibility(View.VISIBLE);
                tvXg.setVisibility(View.VISIBLE);
                if (LoginContext.getJxcPurviewInfoBean().getDjcg_delete()==1){
                    tvSc.setVisibility(View.VISIBLE);
                }else {
                    tvSc.setVisibility(View.GONE);
                }
            }

        }else {
            // Otherwise the void/copy row is shown if either permission is 1, and each of its
            // buttons is shown only for its own permission.
            if (LoginContext.getJxcPurviewInfoBean().getDjhczf()==1||LoginContext.getJxcPurviewInfoBean().getDj_fz()==1){
                ll_hczf.setVisibility(View.VISIBLE);
                if (LoginContext.getJxcPurviewInfoBean().getDjhczf()==1){
                    tv_hczf.setVisibility(View.VISIBLE);
                }else {
                    tv_hczf.setVisibility(View.GONE);
                }

                if (LoginContext.getJxcPurviewInfoBean().getDj_fz()==1){
                    tv_fzdj.setVisibility(View.VISIBLE);
                }else {
                    tv_fzdj.setVisibility(View.GONE);
                }

            }else {
                ll_hczf.setVisibility(View.GONE);
            }
        }




        listDatas.clear();
        // The item list must be non-null, because addAll on null throws NullPointerException.
        List<DjDetailBean.ProductDataSpBean.SpsBean> sps = djDetailBean.getProductData_sp().getSps();
        listDatas.addAll(sps);
        adapter.notifyDataSetChanged();

        tvNo.setText(djDetailBean.getProductData().getCode());
        tvTime.setText(djDetailBean.getProductData().getDate());
        tvDw.setText(djDetailBean.getProductData().getWldwName());
        tvCk.setText(djDetailBean.getProductData().getCkName());

        setTip(djDetailBean.getProductData());


        // With cbck 0, the listed types show "*" for total, discount and cumulative amount. Types
        // outside the list, or cbck set to anything but 0, show the real values.
        if (LoginContext.getJxcPurviewInfoBean().getCbck() == 0) {
            if (djType == 5 || djType == 6 || djType == 8 || djType == 10 || djType == 11 || djType == 12||djType==13||djType==14||djType==15||djType==16||djType==59||djType==60) {
                tvHjje.setText("*");
                tvYhje.setText("*");
                tvLjsk.setText("*");
            } else {
                tvHjje.setText("" + djDetailBean.getProductData().getTotal());
                tvYhje.setText("" + djDetailBean.getProductData().getYouhuiTotal());
                tvLjsk.setText("" + djDetailBean.getProductData().getSfkTotalLj());
            }
        } else {
            tvHjje.setText("" + djDetailBean.getProductData().getTotal());
            tvYhje.setText("" + djDetailBean.getProductData().getYouhuiTotal());
            tvLjsk.setText("" + djDetailBean.getProductData().getSfkTotalLj());
        }

        tvJsr.setText(djDetailBean.getProductData().getJsrName());
        tvZzr.setText(djDetailBean.getProductData().getZdrName());

        tv_bz.setText(djDetailBean.getProductData().getSummery());

    }

    /**
     * Opens the system Bluetooth settings in a new task. If no settings screen exists, the
     * exception is only logged, and printLabel still returns without printing.
     */
    private void openSetting(final String title) {
        Intent intent = new Intent();
        String action = Settings.ACTION_BLUETOOTH_SETTINGS;
        intent.setAction(action);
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
     * Runs its checks in order and stops at the first one that fails: a Bluetooth adapter exists,
     * Bluetooth is enabled, location is enabled, permissions are granted. Only then does it
     * connect or print on the pool thread. After a permission request it does not continue; the
     * next print tap starts over.
     */
    public void printLabel() {
        Log.i("TAG", "准备打印");
        // This local variable hides the list adapter field inside this method.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            CustomToast.showShortGravityCenter("该设备没有蓝牙模块");
            return;
        }
        if (!adapter.isEnabled()) {
            CustomToast.showShortGravityCenter("蓝牙功能未开启,请开启后重试");
            openSetting("蓝牙功能未开启,请开启后重试");
            return;
        }


        if (!LocationUtils.isLocationEnabled(this)) {
            CustomToast.showShortGravityCenter("定位功能未开启,请开启后重试");
            LocationUtils.openLocationSettings(this);
            return;
        }

        /**
         * Android6.0之后需要动态申请权限
         */
        checkPermission();
        // If permissions are missing, it only requests them; the connection check is skipped for
        // this call.
        if (per.size() > 0) {
            requestPermission();
        } else {
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    // A slot that exists and reports a connection prints at once if it uses ESC,
                    // and otherwise reports the wrong command set through mHandler. A missing or
                    // disconnected slot leads to the device list.
                    if (!(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) &&
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                            Log.i("TAG", "开始打印" );
                            sendLabel();
                        } else {
                            mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                        }
                    } else {
                        // The device list is started on the main thread; the pool thread returns.
                        runOnUiThread(() -> readyGoForResult(BluetoothListAvtivity.class, 102));
                    }
                }
            });

        }


    }

    /**
     * Builds the ESC receipt from djPrintInfoBean in this order: centered header, left-aligned
     * document info, then a column header, each item, the totals and the contact lines. The
     * command bytes go to printer slot id in a single send.
     */
    private void sendLabel() {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        /**
         * Set to center
         */
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // Company name, phone, address and remark all come from Systemvalue, so a missing
        // Systemvalue stops the receipt before anything is sent.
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
        // Absolute positions 150, 225 and 300 place quantity, unit price and total in columns on
        // the same line as the start text.
        esc.addSetAbsolutePrintPosition(PRINT_POSITION_1);
        esc.addText("数量");
        esc.addSetAbsolutePrintPosition(PRINT_POSITION_2);
        esc.addText("单价");
        esc.addSetAbsolutePrintPosition(PRINT_POSITION_3);
        esc.addText("总价");
        esc.addPrintAndLineFeed();
        // Running total of the parsed quantities; for example, items "2" and "3.5" give 5.5 for
        // the total quantity line.
        double num = 0.00;
        if (djPrintInfoBean.getDjdata_detaillist() != null && djPrintInfoBean.getDjdata_detaillist().size() > 0) {
            for (int i = 0; i < djPrintInfoBean.getDjdata_detaillist().size(); i++) {
                DjPrintInfoBean.DjdataDetaillistBean djdataDetaillistBean = djPrintInfoBean.getDjdata_detaillist().get(i);
                num = num + Double.parseDouble(djdataDetaillistBean.getQty());
                // The name ends with a newline, so each item's number columns print on the
                // following line.
                esc.addText(djdataDetaillistBean.getSpName() + "\n");
                int number = djdataDetaillistBean.getQty().getBytes().length;
                esc.addSetAbsolutePrintPosition(PRINT_POSITION_1);

                // Quantity is parsed as a double and reformatted through NumberUtil. A non-numeric
                // qty throws NumberFormatException out of this method.
                String qty  = NumberUtil.doubleTrans(Double.parseDouble(djdataDetaillistBean.getQty()));
                esc.addText(qty);
                int price = djdataDetaillistBean.getDiscountprice().length();
                esc.addSetAbsolutePrintPosition(PRINT_POSITION_2);

                // Price goes through two steps: StringUtils formats the parsed value, and
                // NumberUtil reformats the result after parsing it again.
                String discountprice = StringUtils.getDoubleToStringTwoDecimals(Double.parseDouble(djdataDetaillistBean.getDiscountprice()));


                discountprice   = NumberUtil.doubleTrans(Double.parseDouble(discountprice));
            // For the listed types, price and total are printed only when cbck is 1 and as "*"
            // otherwise. Other types always print them. The same rule is used for the line total
            // and the grand total.
            if (djType==5||djType==6||djType==8||djType==10||djType==11||djType==12||djType==13||djType==14||djType==15||djType==16||djType==59||djType==60){
                if (LoginContext.getJxcPurviewInfoBean().getCbck() == 1) {
                    esc.addText(discountprice);
                } else {
                    esc.addText("*");
                }
            }else {
                esc.addText(discountprice);
            }


                int total = djdataDetaillistBean.getDiscounttotal().replace(" ", "").getBytes().length;

                esc.addSetAbsolutePrintPosition(PRINT_POSITION_3);
                // The line total uses the same two-step formatting as the price.
                String dicountTotal = StringUtils.getDoubleToStringTwoDecimals(Double.parseDouble(djdataDetaillistBean.getDiscounttotal()));


                dicountTotal = NumberUtil.doubleTrans(Double.parseDouble(dicountTotal));
if (djType==5||djType==6||djType==8||djType==10||djType==11||djType==12||djType==13||djType==14||djType==15||djType==16||djType==59||djType==60){
    if (LoginContext.getJxcPurviewInfoBean().getCbck() == 1) {
        esc.addText(dicountTotal);
    } else {
        esc.addText("*");
    }
}else {
    esc.addText(dicountTotal);
}
                esc.addPrintAndLineFeed();
            }
            // The closing separator is printed only when there is at least one item.
            esc.addText("--------------------------------\n");
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The total quantity line is always printed, showing 0 when the item list is null or
        // empty.
        esc.addText("总计数量：" + NumberUtil.doubleTrans(num) + "\n");

        if (djType==5||djType==6||djType==8||djType==10||djType==11||djType==12||djType==13||djType==14||djType==15||djType==16||djType==59||djType==60){
            if (LoginContext.getJxcPurviewInfoBean().getCbck() == 1) {
                esc.addText("总计金额：" + djPrintInfoBean.getTotalSum() + "\n");
            } else {
                esc.addText("总计金额：*" + "\n");
            }
        }else {
            esc.addText("总计金额：" + djPrintInfoBean.getTotalSum() + "\n");
        }


        esc.addText("联系方式：" + djPrintInfoBean.getSystemvalue().getDhhm() + "\n");
        esc.addText(djPrintInfoBean.getSystemvalue().getDwdz() + "\n");
        esc.addText(djPrintInfoBean.getSystemvalue().getDwbz() + "\n");
        // Three blank lines are fed after the footer text.
        esc.addPrintAndFeedLines((byte) 3);
        esc.addUserCommand(new byte[]{0x1D, 0x72, 0x01});
        // The collected bytes are sent in one sendDataImmediately call to slot id. If the slot is
        // empty, the receipt is only logged and dropped.
        Vector<Byte> datas = esc.getCommand();
        //发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            Log.i("TAG", "sendLabel: 打印机为空");
        } else {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("TAG", "onDestroy");

        // Unregisters the subscriber that initData registered.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Renders the same receipt content as text lines into a bitmap using spaces for columns, with
     * the same masking rule. Any exception, such as an unparsable number or missing print data, is
     * logged and the method returns null.
     */
    private Bitmap creatImage() {
        Bitmap bitmap = null;
        try {
            List<StringBitmapParameter> list = new ArrayList<>();
            list.add(new StringBitmapParameter("\n"));

            // The two header lines use the three-argument constructor; every other line uses the
            // text-only one.
            list.add(new StringBitmapParameter(djPrintInfoBean.getSystemvalue().getDwqm() + "\n",
                    102, 10));
            list.add(new StringBitmapParameter("  " + djPrintInfoBean.getDjname() + "\n",
                    102, 10));
            list.add(new StringBitmapParameter("  --------------------------------------------------------------------------------"));
            list.add(new StringBitmapParameter("  日期：" + djPrintInfoBean.getDate() + "\n"));
            list.add(new StringBitmapParameter("  单据编号：" + djPrintInfoBean.getCode() + "\n"));
            list.add(new StringBitmapParameter("  名称：" + djPrintInfoBean.getDwName() + "\n"));
            list.add(new StringBitmapParameter("  摘要：" + djPrintInfoBean.getSummery() + "\n"));
            list.add(new StringBitmapParameter("  --------------------------------------------------------------------------------"));
            // The header's column spacing matches the runs of spaces in the item rows below it.
            list.add(new StringBitmapParameter("  名称                   数量                   单价                 金额"));
            double num = 0.00;
            if (djPrintInfoBean.getDjdata_detaillist() != null && djPrintInfoBean.getDjdata_detaillist().size() > 0) {
                for (int i = 0; i < djPrintInfoBean.getDjdata_detaillist().size(); i++) {
                    DjPrintInfoBean.DjdataDetaillistBean djdataDetaillistBean = djPrintInfoBean.getDjdata_detaillist().get(i);
                    num = num + Double.parseDouble(djdataDetaillistBean.getQty());

                    list.add(new StringBitmapParameter("  " + djdataDetaillistBean.getSpName() + "\n"));

                    String discountprice = StringUtils.getDoubleToStringTwoDecimals(Double.parseDouble(djdataDetaillistBean.getDiscountprice()));
                    discountprice   = NumberUtil.doubleTrans(Double.parseDouble(discountprice));

                    String dicountTotal = StringUtils.getDoubleToStringTwoDecimals(Double.parseDouble(djdataDetaillistBean.getDiscounttotal()));
                    dicountTotal = NumberUtil.doubleTrans(Double.parseDouble(dicountTotal));

                    if (djType == 5 || djType == 6 || djType == 8 || djType == 10 || djType == 11 || djType == 12
                            ||djType==13||djType==14||djType==15||djType==16||djType==59||djType==60) {
                        if (LoginContext.getJxcPurviewInfoBean().getCbck() == 1) {
                            list.add(new StringBitmapParameter("                           " + NumberUtil.doubleTrans(Double.parseDouble(djdataDetaillistBean.getQty())) + "                      " + discountprice + "                   " + dicountTotal));
                        } else {
                            list.add(new StringBitmapParameter("                           " + NumberUtil.doubleTrans(Double.parseDouble(djdataDetaillistBean.getQty())) + "                      " + "*" + "                   " + "*"));
                        }
                    } else {
                        list.add(new StringBitmapParameter("                           " + NumberUtil.doubleTrans(Double.parseDouble(djdataDetaillistBean.getQty())) + "                      " + discountprice + "                   " + dicountTotal));
                    }
                }


                list.add(new StringBitmapParameter("  --------------------------------------------------------------------------------"));
            }

            // Rounds the quantity sum to two decimals through text. Locale.US keeps "." as the
            // decimal separator so parseDouble can read the result back; for example, 0.1 + 0.2 =
            // 0.30000000000000004 becomes "0.30" and then 0.3.
            num = Double.parseDouble(String.format(Locale.US, "%.2f", num));
            list.add(new StringBitmapParameter("  总计数量：" + NumberUtil.doubleTrans(num) + "\n"));
            if (djType == 5 || djType == 6 || djType == 8 || djType == 10 || djType == 11 || djType == 12
                    ||djType==13||djType==14||djType==15||djType==16||djType==59||djType==60) {
                if (LoginContext.getJxcPurviewInfoBean().getCbck() == 1) {
                    list.add(new StringBitmapParameter("  总计金额：" + djPrintInfoBean.getTotalSum() + "\n"));
                } else {
                    list.add(new StringBitmapParameter("  总计金额：*" + "\n"));
                }
            } else {
                list.add(new StringBitmapParameter("  总计金额：" + djPrintInfoBean.getTotalSum() + "\n"));
            }
            list.add(new StringBitmapParameter("  联系方式：" + djPrintInfoBean.getSystemvalue().getDhhm() + "\n"));
            list.add(new StringBitmapParameter("  " + djPrintInfoBean.getSystemvalue().getDwdz() + "\n"));
            list.add(new StringBitmapParameter("  " + djPrintInfoBean.getSystemvalue().getDwbz() + "\n"));

            list.add(new StringBitmapParameter("\n"));
            list.add(new StringBitmapParameter("\n"));
            List<StringBitmapParameter> stringList = new ArrayList<>();

            stringList.add(new StringBitmapParameter("\n"));
            // Only list is rendered.
            bitmap = BitmapUtil.StringListtoBitmap(this, list);

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The single progress dialog shared by showTipDialog and the save, share and download-failure
     * paths. A new showTipDialog replaces the reference.
     */
    AlertDialog dialog = null;

    /**
     * Builds the receipt bitmap off the main thread and saves it on the main thread, with the
     * loading dialog shown for the duration of the task.
     */
    private class ImageTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... strings) {
            Bitmap bitmap = creatImage();
            return bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoadingDialog();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            closeLoadingDialog();
            saveScreenShot(bitmap);
        }
    }


    /**
     * Same as ImageTask, but the finished bitmap is shared through wechatShare instead of being
     * saved.
     */
    private class ImageTask2 extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... strings) {
            Bitmap bitmap = creatImage();
            return bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoadingDialog();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            closeLoadingDialog();
            wechatShare(bitmap, 0);
        }
    }

    /**
     * Saves bmp as picName.jpeg through UriUtils.savePic. The progress dialog is closed on success
     * and on failure; on failure the exception text is shown in a toast.
     */
    private void saveScreenShot(Bitmap bmp) {
        try {
            UriUtils.savePic(SalesOrderDetailActivity.this, picName + ".jpeg", bmp);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            CustomToast.showShortGravityCenter("生成成功!");
        } catch (Exception e) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Toast.makeText(this, "exception:" + e, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Writes bmp as a JPEG at quality 100 into the app's external Pictures folder under picName,
     * saves it again through UriUtils.savePic, then sends it as an image message to a WeChat chat.
     * On a write error it toasts and returns without sending.
     */
    private void wechatShare(Bitmap bmp, int flag) {
        File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String photopath = externalFilesDir + "/" + picName + ".jpeg";
        // A previous file with this name is deleted first. A false result, such as when nothing
        // exists yet, is ignored.
        delete(photopath);
        File imgFile = new File(externalFilesDir, picName + ".jpeg");
        try {
            // try-with-resources closes the stream even if compress throws, before the same file
            // is used for the share.
            try (OutputStream output = new FileOutputStream(imgFile)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
            }

            UriUtils.savePic(SalesOrderDetailActivity.this, picName + ".jpeg", bmp);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        } catch (Exception e) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Toast.makeText(this, "exception:" + e, Toast.LENGTH_SHORT).show();
            return;
        }
        // The share refers to the file through a uri from UriUtils rather than to the bitmap
        // bytes.
        String uri = UriUtils.getFileUri(this, imgFile);
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(uri);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "img" followed by the current millisecond count.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession sends the image to a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);


    }

    /**
     * Compresses to PNG; Android ignores the quality argument for PNG, so 100 has no effect.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();
        return result;
    }

    private String buildTransaction(String st) {
        // A null prefix gives only the millisecond count; otherwise the prefix comes first.
        return (st == null) ? String.valueOf(System.currentTimeMillis()) : st + System.currentTimeMillis();
    }

    /**
     * Base name for saved and shared images. Tags 4 and 5 set it from the document code before
     * downloading.
     */
    String picName;


    /**
     * 删除文件
     *
     * @param pathFile 文件物理目录
     * @return 是否删除成功
     */
    public static boolean delete(String pathFile) {
        // Returns false if nothing exists at the path. Otherwise a file is deleted directly and a
        // directory recursively.
        File file = new File(pathFile);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (!file.exists()) {
            Log.e("delFile", "删除文件失败:" + pathFile + "不存在！");
            return false;
        } else {
            if (file.isFile()) {
                return deleteSingleFile(pathFile);
            } else {
                return deleteDirectory(pathFile);
            }
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的物理目录
     * @return 是否删除成功
     */
    public static boolean deleteSingleFile(String filePath) {
        // Deletes only an existing regular file. It returns false if the path is missing, is a
        // directory or cannot be deleted.
        File file = new File(filePath);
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
     * 删除文件夹
     *
     * @param filePath 文件夹物理目录
     * @return 是否删除成功
     */
    public static boolean deleteDirectory(String filePath) {
        // 如果dir不以file.separator结尾，自动添加
        if (!filePath.endsWith(File.separator)) {
            // A trailing separator is added; for example, "a/b" becomes "a/b/".
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            Log.e("delFile", "删除目录失败：" + filePath + "不存在！");
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件和目录
        File[] files = dirFile.listFiles();
        // Children are deleted depth-first, and the loop stops at the first failure, so the
        // directory itself is removed only after all its contents are gone.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteSingleFile(files[i].getAbsolutePath());
                if (!flag) break;
            } else if (files[i].isDirectory()) // 删除子目录
            {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) {
            Log.e("delFile", "删除目录失败！");
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            // Deleting the directory succeeds only once it is empty, which the loop above ensures.
            Log.e("--Method--", "Copy_Delete.deleteDirectory: 删除目录" + filePath + "成功！");
            return true;
        } else {
            Log.e("delFile", "删除目录：" + filePath + "失败！");
            return false;
        }


    }


    /**
     * Delivered on the main thread. The event's id replaces aparId, the detail reloads with tag 1,
     * and a RefreshEntity is posted for other screens. A non-numeric id throws
     * NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(DetailXXEntity detailXXEntity) {
        String orderid = detailXXEntity.getId();
        aparId = Integer.parseInt(orderid);
        mPresenter.requestDoWorkXSDHistoryXSCGDetail(1, Integer.parseInt(orderid));
        EventBus.getDefault().post(new RefreshEntity());
    }

    /**
     * Adjusts the counterparty row per djType: supplier label for 5, 6, 8 and 59; counterparty
     * label for 10 and 11; hidden for 12 to 16. For 15 and 16 the outgoing-warehouse row is added
     * and the warehouse label changes to the receiving warehouse. Other types keep the layout's
     * defaults.
     */
    public void setTip(DjDetailBean.ProductDataBean productDataBean) {
        if (djType == 5) {
            tvPeople.setText("供货商");
        } else if (djType == 6) {
            tvPeople.setText("供货商");
        } else if (djType == 8) {
            tvPeople.setText("供货商");
        } else if (djType == 10) {
            tvPeople.setText("往来单位");
        } else if (djType == 11) {
            tvPeople.setText("往来单位");
        } else if (djType == 12) {
            rlPeople.setVisibility(View.GONE);
        } else if (djType == 13) {
            rlPeople.setVisibility(View.GONE);
        } else if (djType == 14) {
            rlPeople.setVisibility(View.GONE);
        }else if (djType == 15) {
            rlPeople.setVisibility(View.GONE);
            rl_fhck.setVisibility(View.VISIBLE);
            tvWarehouse.setText("收货仓库");
            tv_fhck.setText(productDataBean.getOutStock_Name());
        }else if (djType == 16) {
            rlPeople.setVisibility(View.GONE);
            rl_fhck.setVisibility(View.VISIBLE);
            tvWarehouse.setText("收货仓库");
            tv_fhck.setText(productDataBean.getOutStock_Name());
        }else if (djType==59){
            tvPeople.setText("供货商");
        }

    }


    /**
     * Downloads img asynchronously with OkHttp, decodes it into the bitmap field, then on the UI
     * thread saves it for flag 4 or shares it for flag 5. Failures and non-2xx responses close the
     * dialog and show a toast.
     */
    public void downLoadPic(int flag, String img) {
        OkHttpClient client = new OkHttpClient();
        final Request request = new Request.Builder().get()
                .url(img)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This path closes the progress dialog when the request cannot be completed.
                if (dialog != null && dialog.isShowing()) {
                    // Dismisses the shared progress dialog opened in loadSuccess.
                    dialog.dismiss();
                }
                CustomToast.showShortGravityCenter("下载数据失败");
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // Non-2xx responses are closed right away and reported on the UI thread, so no
                // body is decoded.
                if (!response.isSuccessful()) {
                    response.close();
                    runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        CustomToast.showShortGravityCenter("下载数据失败");
                    });
                    return;
                }
                // decodeStream returns null for data it cannot decode, and that null is passed on
                // to the save or share step. The response is closed in finally even if decoding
                // throws.
                final InputStream inputStream = response.body().byteStream();
                try {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } finally {
                    response.close();
                }
                // Saving and sharing touch views and dialogs, so they are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (flag == 4) {
                            saveScreenShot(bitmap);
                        } else if (flag == 5) {
                            wechatShare(bitmap, 0);
                        }
                    }
                });

            }
        });


    }

    /**
     * Records the last action code passed to startRequestPermission: 4 for save, 5 for share.
     */
    int bottonFlag;

    /**
     * Requests read and write storage through RxPermissions. If both are granted, it asks the
     * presenter for the image with the same code, which comes back as the loadSuccess tag. If
     * either is refused, it shows a toast and does nothing else.
     */
    public void startRequestPermission(int pos) {
        bottonFlag = pos;
        RxPermissions rxPermission = new RxPermissions(this);

        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {

                        if (pos == 4) {
                            mPresenter.requestSearchXSDImg(pos, aparId);
                        } else if (pos == 5) {
                            mPresenter.requestSearchXSDImg(pos, aparId);
                        }
                    } else {
                        CustomToast.showShortGravityCenter("请开起存储权限");
                    }
                });

    }


    /**
     * Shows a message-only progress dialog: the separator and the bottom buttons are hidden, so
     * the click listeners below cannot be reached. Touches outside do not cancel it. The dialog is
     * stored in the shared field for the save, share and failure paths to dismiss.
     */
    public void showTipDialog(Activity mContext, String msg) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView ivRight = view.findViewById(R.id.iv_right);
        View vH = view.findViewById(R.id.v_h);
        LinearLayout llBottom = view.findViewById(R.id.ll_bottom);
        vH.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        tvName.setText(msg);
        dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        // Clearing these window flags lets the dialog's window take focus and the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The width is half the display width; for example, a 1080-pixel display gives 540.
        int width = (int) (mContext.getWindowManager().getDefaultDisplay().getWidth() * 0.5);    //设置宽度
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 文件大小是否超过32KB，1mb = 1024kb = 1024 * 1024 B
     */
    private static boolean FormetFileSize(long size) {
        // Returns true for sizes over 32 KB; for example, 33,000 bytes gives 32.2 and returns
        // true, while 32,768 bytes gives exactly 32 and returns false.
        if (size >= 1024 * 1024) {
            return true;
        } else if (size / 1024f > 32) {
            return true;
        } else {
            return false;
        }
    }


}
