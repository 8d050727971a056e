/*
 * Mutable row holding an s_id, djtype, date, billCode, comment, three double amounts and a
 * selection flag. Every accessor stores and returns its value unchanged.
 */
package com.valvovio.salestorage.bean;

public class RelationSFKOrderListBean {

    private int s_id;
    private int djtype;
    private String date;
    private String billCode;
    private String comment;
    /**
     * totalSum, ye and total are independent doubles that read 0.0 when unset. No setter derives
     * one from another, so callers must keep any relation between them themselves.
     */
    private double totalSum;
    private double ye;
    private double total;
    /**
     * isSelect starts false. Because its accessors are named isSelect and setSelect, bean
     * introspection sees a boolean property named select, not isSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public int getDjtype() {
        return djtype;
    }

    public void setDjtype(int djtype) {
        this.djtype = djtype;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public double getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(double totalSum) {
        this.totalSum = totalSum;
    }

    public double getYe() {
        return ye;
    }

    public void setYe(double ye) {
        this.ye = ye;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
