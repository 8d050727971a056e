/*
 * Checks printing from the sales detail under Robolectric: a Bluetooth ticket through a shadowed
 * adapter and socket, a recorded remote print job, image generation and sharing, and print style
 * editing. setUp grants the location, Bluetooth and storage permissions, turns on location and the
 * adapter, and creates a tagged client, store and goods. sale() then stores a sale of 3 at 2.5.
 * Printed bytes are read back from the socket held by manager slot 0, which tearDown closes.
 */
package com.valvovio.salestorage.ui.act.dowork;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static com.valvovio.salestorage.ui.act.dowork.DocTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.provider.Settings;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.print.DeviceConnFactoryManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;

import stubserver.StubServer;

/** Printing: Bluetooth ticket, remote print, document image and share, print styles. */
@RunWith(AppTestRunner.class)
public class PrintJobsTest {

    String tag;
    int client;
    int store;
    int cola;
    /**
     * The default adapter, enabled in setUp; tests add bonded devices to it or switch it off.
     */
    BluetoothAdapter bt;

    @Before
    public void setUp() {
        login(1);
        tag = unique("pr");
        client = record("wldw", "客户" + tag, ",\"saleselect\":1");
        store = record("ck", "仓库" + tag, "");
        cola = goods("芬达" + tag, "64" + tag.hashCode());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(true);
    }

    @After
    public void tearDown() {
        // checksNoAdapterThenBluetoothOff turns Bluetooth support off, so support is restored here
        // even if that test fails before resetting it.
        ShadowBluetoothAdapter.setIsBluetoothSupported(true);
        // Manager slot 0 is reached through a static call, so a port a test opened would stay open
        // for the next test unless closed here.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
        }
    }

    private SalesOrderDetailActivity detail(int id) {
        SalesOrderDetailActivity d = Robolectric.buildActivity(SalesOrderDetailActivity.class,
                new Intent().putExtra("aparId", id).putExtra("djType", 1)).setup().get();
        idleUntil(() -> d.djDetailBean != null);
        return d;
    }

    /**
     * A sale of 3 at 2.5 dated today, so the ticket total to look for is 7.5.
     */
    private int sale(String summery) {
        return document(1, 2, GoodsDocumentJobsTest.today(), client, store, summery, new Object[]{cola, 3, 2.5});
    }

    /** What the printer has been sent so far, read from the other end of the shadowed socket. */
    private static String printed() throws Exception {
        // The socket sits in a non-public field of the port and is read through reflection. Its
        // shadow exposes the written bytes as an input stream.
        Object port = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort;
        java.lang.reflect.Field f = port.getClass().getDeclaredField("socket");
        f.setAccessible(true);
        InputStream sink = shadowOf((BluetoothSocket) f.get(port)).getOutputStreamSink();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Only the bytes available now are read, so each call returns what was written since the
        // last call. The text is decoded as GBK.
        while (sink.available() > 0) {
            out.write(sink.read());
        }
        return new String(out.toByteArray(), Charset.forName("GBK"));
    }

    @Test
    public void ticketGoesToThePickedPrinterAndAfterSaveAndSignToo() throws Exception {
        // With one bonded printer the list shows one row, and tapping it returns that address.
        BluetoothDevice printer = bt.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("GP-58" + tag);
        shadowOf(bt).setBondedDevices(Collections.singleton(printer));
        int id = sale("ticket" + tag);
        SalesOrderDetailActivity d = detail(id);
        tap(d, R.id.tv_print);
        Intent toList = started(d);
        assertEquals(BluetoothListAvtivity.class.getName(), toList.getComponent().getClassName());
        BluetoothListAvtivity list = Robolectric.buildActivity(BluetoothListAvtivity.class, toList).setup().get();
        assertEquals(1, count(list.recyclerviewList));
        tap(row(list.recyclerviewList, 0).findViewById(R.id.ll_item));
        assertEquals("00:11:22:33:44:55", shadowOf(list).getResultIntent().getStringExtra("address"));
        shadowOf(d).receiveResult(toList, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        // Waits for the connected toast before reading the socket. The ticket must hold the code,
        // the goods, the client and 7.5.
        idleUntil(() -> toast().equals("已连接"));
        String ticket = printed();
        assertTrue(ticket, ticket.contains(stored("dj", id).get("code").getAsString()) && ticket.contains("芬达" + tag)
                && ticket.contains("客户" + tag) && ticket.contains("7.5"));

        // A new sale is built with its line injected through submitlist, then submitted, and the
        // print choice in the dialog that holds tv_lydyxp is taken.
        AddSalesListActivity a = Robolectric.buildActivity(AddSalesListActivity.class,
                new Intent().putExtra("djtype", 1).putExtra("title", "新增销售单")).setup().get();
        idleUntil(() -> a.mrSjInfoDjBean != null);
        int staff = record("zy", "赵六" + tag, "");
        pick(a, R.id.rl_clients, "wldw_id", client + "", "wldw_name", "客户" + tag);
        pick(a, R.id.rl_people, "zy_id", staff + "", "zy_name", "赵六" + tag);
        pick(a, R.id.rl_warehouse, "ck_id", store + "", "ck_name", "仓库" + tag);
        tap(a, R.id.tv_selecttip);
        Intent toPicker = started(a);
        com.valvovio.salestorage.utils.SharedPreferenceUtil.getInstance().setString("submitlist", "[{\"id\":" + cola
                + ",\"unitid\":1,\"unit\":\"瓶\",\"qty\":2.0,\"price\":2.5,\"total\":5.0,\"discount\":1.0,\"discountprice\":2.5,"
                + "\"discounttotal\":5.0,\"RowType\":\"0\",\"spName\":\"芬达" + tag + "\"}]");
        shadowOf(a).receiveResult(toPicker, Activity.RESULT_OK, null);
        tap(a, R.id.tv_submit);
        android.app.Dialog[] choices = new android.app.Dialog[1];
        // Scans all shown dialogs and keeps the one that is showing and contains tv_lydyxp.
        idleUntil(() -> {
            for (android.app.Dialog dlg : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                choices[0] = dlg.isShowing() && dlg.findViewById(R.id.tv_lydyxp) != null ? dlg : choices[0];
            }
            return choices[0] != null;
        });
        String code = "";
        // The new document is taken as the stored dj of this client whose id is not the first
        // sale's; when several match, the last in table order wins.
        for (JsonObject doc : StubServer.store().table("dj")) {
            code = stubserver.Store.integer(doc, "khid") == client && stubserver.Store.integer(doc, "id") != id ? stubserver.Store.str(doc, "code") : code;
        }
        String signed = code;
        tap(choices[0].findViewById(R.id.tv_lydyxp));
        String[] second = {""};
        // printed() returns only new bytes, so each read is appended to second[0] until the new
        // code appears.
        idleUntil(() -> (second[0] += printedQuietly()).contains(signed));
        assertTrue(second[0], second[0].contains("芬达" + tag));
    }

    /**
     * Wraps printed() for the wait lambda, which cannot throw checked exceptions.
     */
    private static String printedQuietly() {
        try {
            return printed();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void checksNoAdapterThenBluetoothOff() {
        SalesOrderDetailActivity d = detail(sale(""));
        // First no adapter, then an adapter that is off. Each case gives its own toast, and the
        // second also starts the Bluetooth settings screen.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        tap(d, R.id.tv_print);
        idleUntil(() -> toast().equals("该设备没有蓝牙模块"));
        ShadowBluetoothAdapter.setIsBluetoothSupported(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        tap(d, R.id.tv_print);
        idleUntil(() -> toast().equals("蓝牙功能未开启,请开启后重试"));
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, started(d).getAction());
    }

    @Test
    public void remotePrintIsRecorded() {
        int id = sale("");
        SalesOrderDetailActivity d = detail(id);
        tap(d, R.id.tv_ycprint);
        idleUntil(() -> toast().equals("操作成功!"));
        boolean held = false;
        // Passes if any stored print job has this document's dj_id.
        for (JsonObject job : StubServer.store().table("printjobs")) {
            held |= job.get("dj_id").getAsInt() == id;
        }
        assertTrue(held);
    }

    @Test
    public void imageIsSavedAndSharedToWeChat() {
        int id = sale("");
        SalesOrderDetailActivity d = detail(id);
        tap(d, R.id.tv_sctp);
        idleUntil(() -> toast().equals("生成成功!"));
        tap(d, R.id.tv_fx);
        // Sharing writes the image as the document code plus .jpeg in the app's external pictures
        // folder, and the wait ends once that file is non-empty.
        File shared = new File(d.getExternalFilesDir(Environment.DIRECTORY_PICTURES), stored("dj", id).get("code").getAsString() + ".jpeg");
        idleUntil(() -> shared.length() > 0);
        drain();
        assertTrue(!d.isFinishing());
    }

    @Test
    public void stylesSetTheDefaultAndEditTitleAndRemarks() {
        // Type 60 lists two styles. Making row 1 the default must set the 80mm style's isDefault
        // and leave the 58mm one unset.
        int djtype = 60;
        PrintStyleListAvtivity styles = Robolectric.buildActivity(PrintStyleListAvtivity.class, new Intent().putExtra("djtype", djtype)).setup().get();
        idleUntil(() -> count(styles.recyclerviewList) == 2);
        tap(row(styles.recyclerviewList, 1).findViewById(R.id.ll_moren));
        JsonObject second = StubServer.store().find("printstyles", "printname", "赠送单80mm小票");
        idleUntil(() -> second.get("isDefault").getAsBoolean());
        assertFalse(StubServer.store().find("printstyles", "printname", "赠送单58mm小票").get("isDefault").getAsBoolean());

        // Row 1's title and first remark field are edited, and the saved values must appear as
        // title and row1 on that style.
        tap(row(styles.recyclerviewList, 1).findViewById(R.id.tv_xg));
        PrintStyleUpdateActivity edit = Robolectric.buildActivity(PrintStyleUpdateActivity.class, started(styles)).setup().get();
        ((EditText) edit.findViewById(R.id.et_title)).setText("赠品清单" + tag);
        ((EditText) edit.findViewById(R.id.et_bz1)).setText("谢谢惠顾");
        tap(edit, R.id.tv_submit);
        idleUntil(edit::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("赠品清单" + tag, second.get("title").getAsString());
        assertEquals("谢谢惠顾", second.get("row1").getAsString());
        tap(styles, R.id.tv_submit);
        assertTrue(styles.isFinishing());
    }
}
