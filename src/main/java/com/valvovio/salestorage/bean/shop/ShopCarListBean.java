/*
 * One cart line. The goods data is read-only, while qty, total and the select flag have setters so
 * the screen can change them. total is a stored field and is not computed from price and qty, and
 * setQty leaves total unchanged.
 */
package com.valvovio.salestorage.bean.shop;

public class ShopCarListBean {

    private String fullName;
    private int goodsid;
    private int id;
    private String img_url;
    private double price;
    /**
     * Changing qty does not change total. A caller that sets qty must also call setTotal to keep
     * them consistent; for example, price 2.5 with qty 4 needs setTotal(10.0).
     */
    private double qty;
    /**
     * Starts as false, so a new line is unselected until setSelect(true) is called.
     */
    private boolean select;
    private String spgg;
    private String spxh;
    private double total;
    private String unit;
    private int unitid;

    public String getFullName() {
        return fullName;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public int getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public double getPrice() {
        return price;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSpgg() {
        return spgg;
    }

    public String getSpxh() {
        return spxh;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getUnit() {
        return unit;
    }

    public int getUnitid() {
        return unitid;
    }
}
