/*
 * Read-only record with one getter per field and no assignment inside the class. Several values
 * come in suffix groups: an unsuffixed field plus _1 and _2 variants for BarCode, unitname,
 * lsPrice, price1, price2, price3 and ysBuyPrice. Rate_1 and Rate_2 come without an unsuffixed
 * Rate. No code ties a group together, so callers choose the variant by its suffix themselves.
 * Unset strings read null and unset numbers read 0 or 0.0.
 */
package com.valvovio.salestorage.bean;

public class SearchProductDetailBean {

    private String addr;
    /**
     * JavaBeans introspection lowercases the first letter after "get", so getBarCode yields the
     * property barCode while the field is BarCode. Rate_1, Rate_2 and ShopSales behave the same
     * way. Code that maps by field name and code that maps by getter name therefore see different
     * keys.
     */
    private String BarCode;
    private String BarCode_1;
    private String BarCode_2;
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
    private String costModeName;
    private String fullname;
    private String gg;
    private int id;
    private String img_url;
    private int issonnum;
    private int isstop;
    /**
     * Each getter in these suffix groups returns only its own field. Reading lsPrice never falls
     * back to lsPrice_1 or lsPrice_2, and the same holds for price1 to price3 and ysBuyPrice.
     */
    private double lsPrice;
    private double lsPrice_1;
    private double lsPrice_2;
    private int par_id;
    private String pathname;
    private double price1;
    private double price1_1;
    private double price1_2;
    private double price2;
    private double price2_1;
    private double price2_2;
    private double price3;
    private double price3_1;
    private double price3_2;
    private String pym;
    /**
     * Rate_1 and Rate_2 have no unsuffixed partner, unlike the other suffixed groups. Both read
     * 0.0 when unset.
     */
    private double Rate_1;
    private double Rate_2;
    private int ShopSales;
    private String unitname;
    private String unitname_1;
    private String unitname_2;
    /**
     * warnDown and warnUP are independent doubles. The class enforces no relation between them,
     * and both read 0.0 when unset.
     */
    private double warnDown;
    private double warnUP;
    private String xh;
    private double ysBuyPrice;
    private double ysBuyPrice_1;
    private double ysBuyPrice_2;

    public String getAddr() {
        return addr;
    }

    public String getBarCode() {
        return BarCode;
    }

    public String getBarCode_1() {
        return BarCode_1;
    }

    public String getBarCode_2() {
        return BarCode_2;
    }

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

    public String getCostModeName() {
        return costModeName;
    }

    public String getFullname() {
        return fullname;
    }

    public String getGg() {
        return gg;
    }

    public int getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getIssonnum() {
        return issonnum;
    }

    public int getIsstop() {
        return isstop;
    }

    public double getLsPrice() {
        return lsPrice;
    }

    public double getLsPrice_1() {
        return lsPrice_1;
    }

    public double getLsPrice_2() {
        return lsPrice_2;
    }

    public int getPar_id() {
        return par_id;
    }

    public String getPathname() {
        return pathname;
    }

    public double getPrice1() {
        return price1;
    }

    public double getPrice1_1() {
        return price1_1;
    }

    public double getPrice1_2() {
        return price1_2;
    }

    public double getPrice2() {
        return price2;
    }

    public double getPrice2_1() {
        return price2_1;
    }

    public double getPrice2_2() {
        return price2_2;
    }

    public double getPrice3() {
        return price3;
    }

    public double getPrice3_1() {
        return price3_1;
    }

    public double getPrice3_2() {
        return price3_2;
    }

    public String getPym() {
        return pym;
    }

    public double getRate_1() {
        return Rate_1;
    }

    public double getRate_2() {
        return Rate_2;
    }

    public int getShopSales() {
        return ShopSales;
    }

    public String getUnitname() {
        return unitname;
    }

    public String getUnitname_1() {
        return unitname_1;
    }

    public String getUnitname_2() {
        return unitname_2;
    }

    public double getWarnDown() {
        return warnDown;
    }

    public double getWarnUP() {
        return warnUP;
    }

    public String getXh() {
        return xh;
    }

    public double getYsBuyPrice() {
        return ysBuyPrice;
    }

    public double getYsBuyPrice_1() {
        return ysBuyPrice_1;
    }

    public double getYsBuyPrice_2() {
        return ysBuyPrice_2;
    }
}
