/*
 * Holds one detailed record in two parts: productData with single values, and productData_sp with
 * two lists of rows, sfkfys and sps. Every class in the tree is Serializable, so the whole object
 * can be passed in an Intent or Bundle. Any new field must be Serializable or transient, or
 * writing the object fails. Fields have only getters; with Gson, a missing key leaves strings and
 * lists null and numbers 0.
 */
package com.valvovio.salestorage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * There is no serialVersionUID, so the stream id comes from the class shape. Adding or renaming a
 * field makes previously serialized copies fail with InvalidClassException.
 */
public class DjDetailBean implements Serializable {

    /**
     * Null when the key productData is missing.
     */
    private ProductDataBean productData;
    /**
     * Read from the key productData_sp, underscore included. It is null if absent, so check it
     * before reading the lists.
     */
    private ProductDataSpBean productData_sp;

    /**
     * Returns the held object itself, so changes a caller makes show up in this bean.
     */
    public ProductDataBean getProductData() {
        return productData;
    }

    public ProductDataSpBean getProductData_sp() {
        return productData_sp;
    }

    /**
     * Flat values: fields ending in ID or _id are ints, fields ending in Name are strings, and
     * totals are doubles.
     */
    public static class ProductDataBean implements Serializable {

        private String bmName;
        private int ckID;
        private String ckName;
        private String code;
        private String comment;
        /**
         * Kept as raw text; nothing here parses it, so the server's format is returned as sent.
         */
        private String date;
        private int dep_id;
        /**
         * int fields take whole numbers only. With Gson, a value like 1.5 fails the parse with a
         * JsonSyntaxException, which BaseObserver reports as a parse error when the failure
         * reaches it.
         */
        private int dj_state;
        private int djtype;
        private int id;
        private int jsrID;
        private String jsrName;
        /**
         * Capitalized names such as OutStock_Name match only keys with the same case under Gson's
         * default naming.
         */
        private String OutStock_Name;
        private int OutStock_id;
        private String sfkKm_Name;
        private int sfkKm_id;
        /**
         * Money values are doubles: 0.1 + 0.2 gives 0.30000000000000004, so round before showing
         * totals or comparing them.
         */
        private double sfkTotal;
        private double sfkTotalLj;
        private String summery;
        private double total;
        private int wldwID;
        private String wldwName;
        private double youhuiTotal;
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

        public String getOutStock_Name() {
            return OutStock_Name;
        }

        public int getOutStock_id() {
            return OutStock_id;
        }

        public String getSfkKm_Name() {
            return sfkKm_Name;
        }

        public int getSfkKm_id() {
            return sfkKm_id;
        }

        public double getSfkTotal() {
            return sfkTotal;
        }

        public double getSfkTotalLj() {
            return sfkTotalLj;
        }

        public String getSummery() {
            return summery;
        }

        public double getTotal() {
            return total;
        }

        public int getWldwID() {
            return wldwID;
        }

        public String getWldwName() {
            return wldwName;
        }

        public double getYouhuiTotal() {
            return youhuiTotal;
        }

        public String getZdrName() {
            return zdrName;
        }
    }

    /**
     * Both lists are null, not empty, when their keys are absent.
     */
    public static class ProductDataSpBean implements Serializable {

        /**
         * With Gson the list is an ArrayList, which is Serializable. A list type that is not
         * Serializable would make writing the bean fail.
         */
        private List<SfkfysBean> sfkfys;
        private List<SpsBean> sps;

        public List<SfkfysBean> getSfkfys() {
            return sfkfys;
        }

        /**
         * Returns the held list, so adding or removing through it changes this bean.
         */
        public List<SpsBean> getSps() {
            return sps;
        }

        /**
         * A row of the sfkfys list. num and qty are ints here, unlike qty in SpsBean.
         */
        public static class SfkfysBean implements Serializable {

            private String comment;
            private double discountprice;
            private int kmId;
            private String kmName;
            private int num;
            /**
             * A whole-number quantity. Compare SpsBean.qty, a double that accepts fractions such
             * as 2.5.
             */
            private int qty;
            private String sfkKm_Name;
            private int sfkKm_id;
            private double total;

            public String getComment() {
                return comment;
            }

            public double getDiscountprice() {
                return discountprice;
            }

            public int getKmId() {
                return kmId;
            }

            public String getKmName() {
                return kmName;
            }

            public int getNum() {
                return num;
            }

            public int getQty() {
                return qty;
            }

            public String getSfkKm_Name() {
                return sfkKm_Name;
            }

            public int getSfkKm_id() {
                return sfkKm_id;
            }

            public double getTotal() {
                return total;
            }
        }

        /**
         * A row of the sps list with 36 fields of text, ints and doubles, all read through
         * getters.
         */
        public static class SpsBean implements Serializable {

            private String ckName;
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
            private double discount;
            private double discountprice;
            private double discounttotal;
            private int goodspc;
            private int id;
            private String img_url;
            private String orderid;
            /**
             * outdate and yxqdate are plain strings that nothing here parses or checks.
             */
            private String outdate;
            private String ph;
            private double price;
            /**
             * A double, so fractional quantities such as 2.5 parse; an int field would reject
             * them.
             */
            private double qty;
            /**
             * A plain string whose values are not checked here.
             */
            private String RowType;
            private String spCode;
            private String spName;
            private String spgg;
            private String spxh;
            private double tax;
            private double TaxPrice;
            /**
             * taxTotalSum and taxtotal are separate fields read from separate keys, each matched
             * exactly, case included.
             */
            private double taxTotalSum;
            private double taxtotal;
            private double total;
            private String unit;
            /**
             * unitid is a String while id is an int, so both numeric and text JSON values read
             * into unitid.
             */
            private String unitid;
            private String yxqdate;

            public String getCkName() {
                return ckName;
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

            public double getDiscount() {
                return discount;
            }

            public double getDiscountprice() {
                return discountprice;
            }

            public double getDiscounttotal() {
                return discounttotal;
            }

            public int getGoodspc() {
                return goodspc;
            }

            public int getId() {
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

            public double getPrice() {
                return price;
            }

            public double getQty() {
                return qty;
            }

            public String getRowType() {
                return RowType;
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

            public double getTax() {
                return tax;
            }

            public double getTaxPrice() {
                return TaxPrice;
            }

            public double getTaxTotalSum() {
                return taxTotalSum;
            }

            public double getTaxtotal() {
                return taxtotal;
            }

            public double getTotal() {
                return total;
            }

            public String getUnit() {
                return unit;
            }

            public String getUnitid() {
                return unitid;
            }

            public String getYxqdate() {
                return yxqdate;
            }
        }
    }
}
