/*
 * Read-only record of six values with one getter each and no setter or constructor that assigns
 * them. A fresh instance reads null for the strings, 0 for id and 0.0 for total.
 */
package com.valvovio.salestorage.bean;

public class DjListBean {

    private String code;
    private String date;
    private String dw_dwqm;
    private int id;
    private String summery;
    private double total;

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getDw_dwqm() {
        return dw_dwqm;
    }

    public int getId() {
        return id;
    }

    public String getSummery() {
        return summery;
    }

    public double getTotal() {
        return total;
    }
}
