/*
 * Mutable holder for one entry, filled through setters. ckName, goodspc, orderid, outdate, ph,
 * spCode and yxqdate have a setter but no getter in this class. discount, discountprice,
 * discounttotal and price are doubles, while total is a String. The class computes nothing:
 * discounttotal, total and qty are stored exactly as given, with no check against price or num.
 * selectList holds LocalMedia items from the picture library.
 */
package com.valvovio.salestorage.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class SubmitGoodsListBean {

    private String BarCode;
    private String ckName;
    private String comment;
    private double discount;
    private double discountprice;
    private double discounttotal;
    private int goodspc;
    private String id;
    /**
     * Defaults to false, so an entry reads false unless setIszp(true) is called.
     */
    private boolean iszp;
    /**
     * num and qty are separate doubles with separate setters, so setting one never changes the
     * other.
     */
    private double num;
    private int orderid;
    private String outdate;
    private String ph;
    private double price;
    private double qty;
    private List<LocalMedia> selectList;
    private String spCode;
    private String spName;
    private String spgg;
    private String spxh;
    /**
     * Held as a String, unlike the double amounts, so a value such as "12.50" must be parsed by
     * the caller before any arithmetic.
     */
    private String total;
    private String unit;
    private int unitid;
    private String yxqdate;

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String BarCode) {
        this.BarCode = BarCode;
    }

    public void setCkName(String ckName) {
        this.ckName = ckName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getDiscountprice() {
        return discountprice;
    }

    public void setDiscountprice(double discountprice) {
        this.discountprice = discountprice;
    }

    public double getDiscounttotal() {
        return discounttotal;
    }

    public void setDiscounttotal(double discounttotal) {
        this.discounttotal = discounttotal;
    }

    public void setGoodspc(int goodspc) {
        this.goodspc = goodspc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIszp() {
        return iszp;
    }

    public void setIszp(boolean iszp) {
        this.iszp = iszp;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public void setOutdate(String outdate) {
        this.outdate = outdate;
    }

    public void setPh(String ph) {
        this.ph = ph;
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

    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<LocalMedia> selectList) {
        // Stores the caller's list itself, not a copy, so later additions or removals on that list
        // show through getSelectList. Passing null makes getSelectList return null.
        this.selectList = selectList;
    }

    public void setSpCode(String spCode) {
        this.spCode = spCode;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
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

    public void setYxqdate(String yxqdate) {
        this.yxqdate = yxqdate;
    }
}
