/*
 * Read-only id and fullname pair; this class itself never assigns either field.
 */
package com.valvovio.salestorage.bean;

public class ZyCategoryListBean {

    private String fullname;
    private int id;

    public String getFullname() {
        return fullname;
    }

    public int getId() {
        return id;
    }
}
