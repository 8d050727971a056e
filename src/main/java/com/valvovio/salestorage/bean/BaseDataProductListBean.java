/*
 * Holds a parsed product-list reply: one apptype number, two untyped lists and a typed list of
 * product rows. Fields have only getters, and nothing in the class sets them. With Gson, a missing
 * key leaves strings and lists null and numbers 0.
 */
package com.valvovio.salestorage.bean;

import java.io.Serializable;
import java.util.List;

public class BaseDataProductListBean {

    /**
     * With Gson, List<Object> items arrive as maps, strings, Doubles and Booleans rather than
     * beans, and a whole number shows as 3.0.
     */
    private List<Object> WLDWInfos;
    private int apptype;
    private List<Object> EmployeeInfo;
    /**
     * Null, not empty, when the key is absent, so callers need a null check.
     */
    private List<ProductInfosBean> ProductInfos;

    public List<Object> getWLDWInfos() {
        return WLDWInfos;
    }

    public int getApptype() {
        return apptype;
    }

    public List<Object> getEmployeeInfo() {
        return EmployeeInfo;
    }

    public List<ProductInfosBean> getProductInfos() {
        return ProductInfos;
    }

    /**
     * Serializable unlike the outer class, so a single product can go into an Intent extra or
     * Bundle while the list wrapper cannot.
     */
    public static class ProductInfosBean implements Serializable {

        private String addr;
        /**
         * With Gson's default naming, field names match JSON keys exactly, case included, so
         * BarCode reads only the key BarCode.
         */
        private String BarCode;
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
        private String fullname;
        private String gg;
        /**
         * An int field takes whole numbers only; with Gson, a value such as 1.5 fails the parse
         * instead of being truncated.
         */
        private int id;
        private String img_url;
        private int issonnum;
        /**
         * Prices are doubles, so sums drift: 0.1 + 0.2 gives 0.30000000000000004. Round before
         * showing or comparing them.
         */
        private double lsPrice;
        private int par_id;
        private double price1;
        private double price2;
        private double price3;
        private String pym;
        private String unitname;
        private String xh;

        public String getAddr() {
            return addr;
        }

        public String getBarCode() {
            return BarCode;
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

        public double getLsPrice() {
            return lsPrice;
        }

        public int getPar_id() {
            return par_id;
        }

        public double getPrice1() {
            return price1;
        }

        public double getPrice2() {
            return price2;
        }

        public double getPrice3() {
            return price3;
        }

        public String getPym() {
            return pym;
        }

        public String getUnitname() {
            return unitname;
        }

        public String getXh() {
            return xh;
        }
    }
}
