/*
 * Mutable holder for one ProductPiCiList row: an int goodspc, the strings ph, outdate, yxqdate and
 * picibeizhu, and the doubles qty, price and total. All of them are set and read directly.
 */
package com.valvovio.salestorage.bean;

public class ProductPiCiListBean {

    private int goodspc;
    private String ph;
    /**
     * outdate and yxqdate are kept as raw Strings; nothing here parses or checks them as dates.
     */
    private String outdate;
    private String yxqdate;
    /**
     * qty, price and total are stored independently: no setter derives total from qty and price,
     * so a caller that changes one must set the others itself.
     */
    private double qty;
    private double price;
    private double total;
    private String picibeizhu;

    public int getGoodspc() {
        return goodspc;
    }

    public void setGoodspc(int goodspc) {
        this.goodspc = goodspc;
    }

    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public String getOutdate() {
        return outdate;
    }

    public void setOutdate(String outdate) {
        this.outdate = outdate;
    }

    public String getYxqdate() {
        return yxqdate;
    }

    public void setYxqdate(String yxqdate) {
        this.yxqdate = yxqdate;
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

    public String getPicibeizhu() {
        return picibeizhu;
    }

    public void setPicibeizhu(String picibeizhu) {
        this.picibeizhu = picibeizhu;
    }
}
