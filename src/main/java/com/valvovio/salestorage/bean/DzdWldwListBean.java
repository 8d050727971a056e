/*
 * Holds a single string, rowInfo, which stays null until set.
 */
package com.valvovio.salestorage.bean;

public class DzdWldwListBean {

    private String rowInfo;

    public String getRowInfo() {
        return rowInfo;
    }

    public void setRowInfo(String rowInfo) {
        this.rowInfo = rowInfo;
    }
}
