/*
 * Lists Bluetooth devices for the user to pick a printer from, and returns the chosen one to the
 * calling screen. initData shows the paired devices first, then registers a receiver for
 * found-device broadcasts and starts discovery. Both sources go through addDevice, which skips
 * addresses already listed. A tap stops discovery and finishes with the device's address and name
 * as result extras, and onDestroy stops discovery and unregisters the receiver.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseActivity;
import com.valvovio.salestorage.bean.BluetoothListBean;
import com.valvovio.salestorage.ui.adapter.dowork.BluetoothListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 蓝牙设备列表: paired devices plus those found by discovery. A tapped device is returned to
 * the caller as the "address" extra, and the caller connects the printer to it.
 */
public class BluetoothListAvtivity extends BaseActivity<DoWorkPresenter> implements DoWorkView {
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;

    BluetoothAdapter bluetoothAdapter;
    BluetoothListAdapter adapter;
    /**
     * Backs the adapter. Entries are unique by address and kept in the order they were first seen.
     */
    List<BluetoothListBean> listDatas = new ArrayList<>();

    /**
     * Registered without a handler, so onReceive runs on the main thread and can change listDatas
     * and the adapter directly.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device != null) {
                addDevice(device);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customjysj_list;
    }

    @Override
    protected int getLoadViewId() {
        return -1;
    }

    @Override
    protected DoWorkPresenter createPresenter() {
        return new DoWorkPresenter(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setShowTitle(true, "选择蓝牙打印机", false, null);
    }

    @Override
    protected void initData() {
        recyclerviewList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before any device is added, because addDevice notifies it on each
        // insert.
        adapter = new BluetoothListAdapter(this, listDatas);
        recyclerviewList.setAdapter(adapter);
        adapter.setOnItemClick(new BluetoothListAdapter.onItemClick() {
            @Override
            public void onItemClick(int position) {
                // Stops the scan that is still running before handing the device back.
                bluetoothAdapter.cancelDiscovery();
                Intent intent = new Intent();
                intent.putExtra("address", listDatas.get(position).getAddress());
                intent.putExtra("name", listDatas.get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
            addDevice(device);
        }
        // The receiver is registered before discovery starts so that no found-device broadcast is
        // missed.
        registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        bluetoothAdapter.startDiscovery();
    }

    private void addDevice(BluetoothDevice device) {
        // Linear scan by address: a paired device that discovery reports again, or a device
        // reported twice, is not added a second time.
        for (BluetoothListBean bean : listDatas) {
            if (bean.getAddress().equals(device.getAddress())) {
                return;
            }
        }
        listDatas.add(new BluetoothListBean(device.getName(), device.getAddress()));
        // Refreshes the whole list after each new device.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Discovery is cancelled and the receiver removed before the base class tears down.
        bluetoothAdapter.cancelDiscovery();
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * This screen sends no presenter requests, so the four view callbacks do nothing.
     */
    @Override
    public void loadStart(Object data, int flag) {
    }

    @Override
    public void loadSuccess(Object data, int flag) {
    }

    @Override
    public void loadEmpty(Object data, int flag) {
    }

    @Override
    public void loadFail(Object data, int flag) {
    }
}
