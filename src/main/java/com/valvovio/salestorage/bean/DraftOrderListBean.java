/*
 * Read-only holder of seven values with one getter each and nothing in the class that assigns
 * them. Unset, the strings read null, djType and id read 0, and total reads 0.0.
 */
package com.valvovio.salestorage.bean;

public class DraftOrderListBean {

    private String code;
    private String date;
    private int djType;
    private String dj_Caption;
    private String dw_dwqm;
    private int id;
    private double total;

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public int getDjType() {
        return djType;
    }

    public String getDj_Caption() {
        return dj_Caption;
    }

    public String getDw_dwqm() {
        return dw_dwqm;
    }

    public int getId() {
        return id;
    }

    public double getTotal() {
        return total;
    }
}
