/*
 * Holds one line of goods data as mutable fields: a barcode, goodspc, name and attribute strings,
 * unit, date strings, quantities, prices, discounts, tax values, a comment and a list of picked
 * media items. Each accessor reads or writes one field directly. No method computes total,
 * discount or tax amounts from qty and price, so those values are only whatever callers set.
 */
package com.valvovio.salestorage.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class SubmitGoodsNewListBean {
    /**
     * Capitalised field name; setBarCode assigns to it without this. because its parameter,
     * barCode, differs in case and does not shadow it.
     */
    private String BarCode;
    /**
     * goodspc has package access, so classes in com.valvovio.salestorage.bean can read and write it
     * without going through the accessors.
     */
    int goodspc;

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public int getGoodspc() {
        return goodspc;
    }

    public void setGoodspc(int goodspc) {
        this.goodspc = goodspc;
    }

    private String code;
    /**
     * Holds LocalMedia entries from the picture library and stays null until set.
     */
    private List<LocalMedia> selectList;

    private String spName;
    private String spgg;
    private String spxh;
    private String unit;
    private String outdate;
    private String yxqdate;
    private double discountprice;
    private double discount;
    /**
     * RowType, TaxPrice and Taxtotal keep a leading capital, and their setters reach the field
     * without this. because each lower-case parameter name differs in case.
     */
    private String RowType;
    /**
     * qty, price and total are independent doubles, so setting qty or price leaves total
     * unchanged.
     */
    private double qty;
    private double price;
    private double total;
    private int unitid;
    private double TaxPrice;
    private double discounttotal;
    private String ph;

    /**
     * getTax reads a field declared further down, and on a new instance it returns 0.0.
     */
    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public String getYxqdate() {
        return yxqdate;
    }

    public void setYxqdate(String yxqdate) {
        this.yxqdate = yxqdate;
    }

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * taxTotalSum and Taxtotal are two separate fields with separate accessors, and neither is
     * computed from the other.
     */
    public double getTaxTotalSum() {
        return taxTotalSum;
    }

    public void setTaxTotalSum(double taxTotalSum) {
        this.taxTotalSum = taxTotalSum;
    }

    private double taxTotalSum;

    private double tax;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list are
     * seen by this object.
     */
    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    /**
     * Keeps the caller's list reference, so later changes by the caller show up here as well; null
     * is accepted.
     */
    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getOutdate() {
        return outdate;
    }

    public void setOutdate(String outdate) {
        this.outdate = outdate;
    }

    public double getDiscountprice() {
        return discountprice;
    }

    public void setDiscountprice(double discountprice) {
        this.discountprice = discountprice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getRowType() {
        return RowType;
    }

    public void setRowType(String rowType) {
        RowType = rowType;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getUnitid() {
        return unitid;
    }

    public void setUnitid(int unitid) {
        this.unitid = unitid;
    }

    public double getTaxPrice() {
        return TaxPrice;
    }

    public void setTaxPrice(double taxPrice) {
        TaxPrice = taxPrice;
    }

    public double getDiscounttotal() {
        return discounttotal;
    }

    public void setDiscounttotal(double discounttotal) {
        this.discounttotal = discounttotal;
    }

    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public double getTaxtotal() {
        return Taxtotal;
    }

    public void setTaxtotal(double taxtotal) {
        Taxtotal = taxtotal;
    }

    private double Taxtotal;
}
