/*
 * Data holder for a ranking report: one summary object and a list of per-row records, each field
 * with a plain getter and setter. When read by a Gson adapter such as the response converter's,
 * each JSON key fills the field with the exact same name, so renaming a field stops it from being
 * filled.
 */
package com.valvovio.salestorage.bean;

import java.util.List;

public class BuyReportClientsRankingListBean {


    private CghzBean cghz;
    /**
     * Stays null if the JSON has no productData key, so check it before iterating.
     */
    private List<ProductDataBean> productData;

    public CghzBean getCghz() {
        return cghz;
    }

    public void setCghz(CghzBean cghz) {
        this.cghz = cghz;
    }

    public List<ProductDataBean> getProductData() {
        return productData;
    }

    public void setProductData(List<ProductDataBean> productData) {
        this.productData = productData;
    }

    /**
     * The capitalised names XSsl and XSje must match the JSON keys' case exactly; a missing key
     * leaves the value 0.0.
     */
    public static class CghzBean {

        private double XSsl;
        private double XSje;

        public double getXSsl() {
            return XSsl;
        }

        public void setXSsl(double XSsl) {
            this.XSsl = XSsl;
        }

        public double getXSje() {
            return XSje;
        }

        public void setXSje(double XSje) {
            this.XSje = XSje;
        }
    }

    /**
     * Declared separately from BuyReportMerchandiseRankingListBean.ProductDataBean, which has the
     * same simple name; the two types are not interchangeable.
     */
    public static class ProductDataBean {

        private int id;
        /**
         * Int fields such as sonnum and xiaoshoucishu accept only whole numbers from JSON; a value
         * such as 2.5 makes a Gson read fail instead of being rounded.
         */
        private int sonnum;
        private String dw_dwqm;
        private String dw_dwbh;
        private int xiaoshoucishu;
        private double discounttotal;
        private double qty;
        private double total;
        //销售金额
        private double taxTotalSum;

        /**
         * Fields such as zkml and mll are declared after their accessors; their position in the
         * class has no effect on parsing or access.
         */
        public double getZkml() {
            return zkml;
        }

        public void setZkml(double zkml) {
            this.zkml = zkml;
        }

        private double zkml;
        public double getMll() {
            return mll;
        }

        public void setMll(double mll) {
            this.mll = mll;
        }

        private double mll;

        /**
         * String fields like dw_lxr stay null when their key is absent.
         */
        public String getDw_lxr() {
            return dw_lxr;
        }

        public void setDw_lxr(String dw_lxr) {
            this.dw_lxr = dw_lxr;
        }

        public String getDw_dhhm() {
            return dw_dhhm;
        }

        public void setDw_dhhm(String dw_dhhm) {
            this.dw_dhhm = dw_dhhm;
        }

        public String getDw_dwdz() {
            return dw_dwdz;
        }

        public void setDw_dwdz(String dw_dwdz) {
            this.dw_dwdz = dw_dwdz;
        }

        private String dw_lxr;
        private String dw_dhhm;
        private String dw_dwdz;

        public double getTaxTotalSum() {
            return taxTotalSum;
        }

        public void setTaxTotalSum(double taxTotalSum) {
            this.taxTotalSum = taxTotalSum;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSonnum() {
            return sonnum;
        }

        public void setSonnum(int sonnum) {
            this.sonnum = sonnum;
        }

        public String getDw_dwqm() {
            return dw_dwqm;
        }

        public void setDw_dwqm(String dw_dwqm) {
            this.dw_dwqm = dw_dwqm;
        }

        public String getDw_dwbh() {
            return dw_dwbh;
        }

        public void setDw_dwbh(String dw_dwbh) {
            this.dw_dwbh = dw_dwbh;
        }

        public int getXiaoshoucishu() {
            return xiaoshoucishu;
        }

        public void setXiaoshoucishu(int xiaoshoucishu) {
            this.xiaoshoucishu = xiaoshoucishu;
        }

        public double getDiscounttotal() {
            return discounttotal;
        }

        public void setDiscounttotal(double discounttotal) {
            this.discounttotal = discounttotal;
        }

        public double getQty() {
            return qty;
        }

        public void setQty(double qty) {
            this.qty = qty;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }
}
