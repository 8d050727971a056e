/*
 * Read-only record of 21 values, each exposed through one getter and assigned nowhere in the
 * class. A fresh instance reads null for every String, 0.0 for discountprice and qty, and 0 for
 * unitid. Nine of the strings are content1 to content9, with one getter apiece.
 */
package com.valvovio.salestorage.bean;

public class SearchConditionListBean {

    private String code;
    private String comment;
    private String content1;
    private String content2;
    private String content3;
    private String content4;
    private String content5;
    private String content6;
    private String content7;
    private String content8;
    private String content9;
    private String costmodeName;
    private double discountprice;
    private String fullname;
    /**
     * id is a String while unitid is an int, so the two cannot be compared or swapped without
     * conversion.
     */
    private String id;
    private String img_url;
    /**
     * qty and discountprice are doubles, so a missing value reads 0.0 rather than null; zero and
     * absent look the same.
     */
    private double qty;
    private String spgg;
    private String spxh;
    private String unit;
    private int unitid;

    public String getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public String getContent3() {
        return content3;
    }

    public String getContent4() {
        return content4;
    }

    public String getContent5() {
        return content5;
    }

    public String getContent6() {
        return content6;
    }

    public String getContent7() {
        return content7;
    }

    public String getContent8() {
        return content8;
    }

    public String getContent9() {
        return content9;
    }

    public String getCostmodeName() {
        return costmodeName;
    }

    public double getDiscountprice() {
        return discountprice;
    }

    public String getFullname() {
        return fullname;
    }

    public String getId() {
        return id;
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

    public String getUnit() {
        return unit;
    }

    public int getUnitid() {
        return unitid;
    }
}
