/*
 * Read-only order line: goods id, fullName, img_url, spgg, spxh and unit, with quantity and total
 * as doubles. Unlike ShopCarListBean, it stores no price, id or selection state, so a unit price
 * can't be read from it.
 */
package com.valvovio.salestorage.bean.shop;

public class MyOrderDetailBean {

    private String fullName;
    private int goodsid;
    private String img_url;
    private double qty;
    private String spgg;
    private String spxh;
    private double total;
    private String unit;

    public String getFullName() {
        return fullName;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public String getImg_url() {
        return img_url;
    }

    public double getQty() {
        return qty;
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

    public String getUnit() {
        return unit;
    }
}
