/*
 * Data holder for a printable document: header strings, a nested SystemvalueBean of four strings
 * and a list of detail lines. Every amount, including TotalSum and each line's qty and prices, is
 * a String, so any arithmetic needs parsing by the caller.
 */
package com.valvovio.salestorage.bean;

import java.util.List;

public class DjPrintInfoBean {


    /**
     * djname : 采购或销售
     * code : XSD19050001
     * summery :
     * TotalSum : 3.25
     * djdata_detaillist : [{"qty":"","discountprice":"","discounttotal":"","spName":""}]
     */

    private String djname;
    private String code;
    /**
     * date and dwName do not appear in the sample, so they are null unless the JSON carries them.
     */
    private String date;
    private String dwName;
    /**
     * summery is spelled as the key must appear; a key spelled differently leaves it null.
     */
    private String summery;
    /**
     * The capital T means the JSON key must be TotalSum exactly; the sample's 3.25 is kept as the
     * text "3.25", and the setter's same-named parameter is why it assigns through this.
     */
    private String TotalSum;
    private SystemvalueBean systemvalue;
    /**
     * Null when the key is missing; an empty array gives an empty list.
     */
    private List<DjdataDetaillistBean> djdata_detaillist;

    public String getDjname() {
        return djname;
    }

    public void setDjname(String djname) {
        this.djname = djname;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDwName() {
        return dwName;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
    }

    public String getSummery() {
        return summery;
    }

    public void setSummery(String summery) {
        this.summery = summery;
    }

    public String getTotalSum() {
        return TotalSum;
    }

    public void setTotalSum(String TotalSum) {
        this.TotalSum = TotalSum;
    }

    public SystemvalueBean getSystemvalue() {
        return systemvalue;
    }

    public void setSystemvalue(SystemvalueBean systemvalue) {
        this.systemvalue = systemvalue;
    }

    public List<DjdataDetaillistBean> getDjdata_detaillist() {
        return djdata_detaillist;
    }

    public void setDjdata_detaillist(List<DjdataDetaillistBean> djdata_detaillist) {
        this.djdata_detaillist = djdata_detaillist;
    }

    /**
     * Filled from one nested JSON object; if that object is absent the whole field is null, so
     * guard before calling its getters.
     */
    public static class SystemvalueBean {

        private String dwqm;
        private String dwdz;
        private String dhhm;
        private String dwbz;

        public String getDwqm() {
            return dwqm;
        }

        public void setDwqm(String dwqm) {
            this.dwqm = dwqm;
        }

        public String getDwdz() {
            return dwdz;
        }

        public void setDwdz(String dwdz) {
            this.dwdz = dwdz;
        }

        public String getDhhm() {
            return dhhm;
        }

        public void setDhhm(String dhhm) {
            this.dhhm = dhhm;
        }

        public String getDwbz() {
            return dwbz;
        }

        public void setDwbz(String dwbz) {
            this.dwbz = dwbz;
        }
    }

    /**
     * Per-line values are Strings too; the sample shows each as empty, and an empty JSON string is
     * stored as an empty String, not null.
     */
    public static class DjdataDetaillistBean {
        /**
         * qty :
         * discountprice :
         * discounttotal :
         * spName :
         */
        private String qty;
        private String discountprice;
        private String discounttotal;
        private String spName;

        public String getSpName() {
            return spName;
        }

        public void setSpName(String spName) {
            this.spName = spName;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(String discountprice) {
            this.discountprice = discountprice;
        }

        public String getDiscounttotal() {
            return discounttotal;
        }

        public void setDiscounttotal(String discounttotal) {
            this.discounttotal = discounttotal;
        }
    }
}
