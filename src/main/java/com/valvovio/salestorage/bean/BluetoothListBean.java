/*
 * Holds a device's name and address; the constructor takes the name first and the address second.
 */
package com.valvovio.salestorage.bean;

public class BluetoothListBean {

    private String address;
    private String name;

    public BluetoothListBean(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }
}
