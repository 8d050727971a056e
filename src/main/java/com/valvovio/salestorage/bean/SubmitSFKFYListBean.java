/*
 * Mutable holder filled through setters, with getters for most but not all fields: discountprice,
 * kmID, kmName and num can be set but not read back through this class. price and qty are doubles
 * and total is a String. Nothing here derives one value from another.
 */
package com.valvovio.salestorage.bean;

public class SubmitSFKFYListBean {

    private String comment;
    private double discountprice;
    private String fullname;
    private String id;
    /**
     * kmID is a String while unitid is an int, and setKmID stores whatever text it is given
     * without checks.
     */
    private String kmID;
    private String kmName;
    private double num;
    private double price;
    private double qty;
    private String spgg;
    private String spxh;
    /**
     * Held as text, so a caller computing it from price and qty must format the result before
     * setTotal and parse getTotal before arithmetic. No value is validated.
     */
    private String total;
    private String unit;
    private int unitid;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDiscountprice(double discountprice) {
        this.discountprice = discountprice;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKmID(String kmID) {
        this.kmID = kmID;
    }

    public void setKmName(String kmName) {
        this.kmName = kmName;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public String getSpgg() {
        return spgg;
    }

    public void setSpgg(String spgg) {
        this.spgg = spgg;
    }

    public String getSpxh() {
        return spxh;
    }

    public void setSpxh(String spxh) {
        this.spxh = spxh;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getUnitid() {
        return unitid;
    }

    public void setUnitid(int unitid) {
        this.unitid = unitid;
    }
}
