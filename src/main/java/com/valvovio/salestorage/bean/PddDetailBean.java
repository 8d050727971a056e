/*
 * Bundles one ProductDataBean with a list of SpBean rows, and exposes both only through getters.
 * The outer type and both nested types implement Serializable, so Java object serialization writes
 * the whole graph: the outer object, productData, the sp list and each element in that list. None
 * of the three classes declares a serialVersionUID, so the runtime derives one from each class's
 * shape; adding, removing or retyping a field changes it and breaks reading of previously written
 * data. Nothing here assigns any field, so unset values read null, 0 or 0.0.
 */
package com.valvovio.salestorage.bean;

import java.io.Serializable;
import java.util.List;

public class PddDetailBean implements Serializable {

    /**
     * Serialized together with the outer object, which works only because ProductDataBean is
     * itself Serializable.
     */
    private ProductDataBean productData;
    /**
     * Serialization writes this list and every SpBean in it. The list object itself must also be
     * Serializable at write time, or writing throws NotSerializableException.
     */
    private List<SpBean> sp;

    public ProductDataBean getProductData() {
        return productData;
    }

    public List<SpBean> getSp() {
        return sp;
    }

    /**
     * Static nested, so it holds no reference to an enclosing PddDetailBean and can be created and
     * serialized on its own.
     */
    public static class ProductDataBean implements Serializable {

        private String bmName;
        private int ckID;
        private String ckName;
        private String code;
        private String comment;
        private String date;
        private int dep_id;
        private int dj_state;
        private int djtype;
        private int id;
        private int jsrID;
        private String jsrName;
        private String summery;
        private String zdrName;

        public String getBmName() {
            return bmName;
        }

        public int getCkID() {
            return ckID;
        }

        public String getCkName() {
            return ckName;
        }

        public String getCode() {
            return code;
        }

        public String getComment() {
            return comment;
        }

        public String getDate() {
            return date;
        }

        public int getDep_id() {
            return dep_id;
        }

        public int getDj_state() {
            return dj_state;
        }

        public int getDjtype() {
            return djtype;
        }

        public int getId() {
            return id;
        }

        public int getJsrID() {
            return jsrID;
        }

        public String getJsrName() {
            return jsrName;
        }

        public String getSummery() {
            return summery;
        }

        public String getZdrName() {
            return zdrName;
        }
    }

    /**
     * Also static and Serializable. Here id and orderid are Strings, while goodspc is an int, so
     * comparing id numerically needs parsing first.
     */
    public static class SpBean implements Serializable {

        private String content1;
        private String content2;
        private String content3;
        private String content4;
        private String content5;
        private String content6;
        private String content7;
        private String content8;
        private String content9;
        private int goodspc;
        private String id;
        private String img_url;
        private String orderid;
        private String outdate;
        private String ph;
        /**
         * A double, so fractional quantities fit, and a missing value reads 0.0 rather than null.
         */
        private double qty;
        private String spCode;
        private String spName;
        private String spgg;
        private String spxh;
        private String unitName;
        private String unitid;
        private String yxqdate;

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

        public int getGoodspc() {
            return goodspc;
        }

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getOutdate() {
            return outdate;
        }

        public String getPh() {
            return ph;
        }

        public double getQty() {
            return qty;
        }

        public String getSpCode() {
            return spCode;
        }

        public String getSpName() {
            return spName;
        }

        public String getSpgg() {
            return spgg;
        }

        public String getSpxh() {
            return spxh;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitid() {
            return unitid;
        }

        public String getYxqdate() {
            return yxqdate;
        }
    }
}
