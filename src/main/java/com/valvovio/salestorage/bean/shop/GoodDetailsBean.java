/*
 * Read-only record of one item: code, content, fullname, id, img_url, a price, spgg, spxh, and a
 * unit name with its unitid. It has the same fields as GoodsSelectListBean, but the two are
 * separate types, so one can't be passed where the other is expected.
 */
package com.valvovio.salestorage.bean.shop;

public class GoodDetailsBean {

    private String code;
    private String content;
    private String fullname;
    private int id;
    private String img_url;
    /**
     * A double, so sums of prices can carry binary rounding error; for example, 0.1 + 0.2 is not
     * exactly 0.3.
     */
    private double price;
    private String spgg;
    private String spxh;
    private String unit;
    private int unitid;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getFullname() {
        return fullname;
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

    public String getSpgg() {
        return spgg;
    }

    public String getSpxh() {
        return spxh;
    }

    public String getUnit() {
        return unit;
    }

    public int getUnitid() {
        return unitid;
    }
}
