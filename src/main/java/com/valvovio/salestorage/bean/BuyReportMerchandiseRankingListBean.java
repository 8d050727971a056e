/*
 * Data holder for a ranking report shaped like BuyReportClientsRankingListBean, with a summary
 * object and a list of per-item rows whose fields differ from that bean's. Nothing is computed
 * here; every value comes from whatever fills the fields, typically a Gson adapter that matches
 * JSON keys to field names exactly.
 */
package com.valvovio.salestorage.bean;

import java.util.List;

public class BuyReportMerchandiseRankingListBean {


    private CghzBean cghz;
    /**
     * Null when the key is absent, and an empty list when the JSON array is empty; callers need to
     * handle both.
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
     * A separate type from the other report's CghzBean despite the identical shape; the sample
     * values show both totals can be negative, and nothing here rejects that.
     */
    public static class CghzBean {


        /**
         * XSsl : -13.33
         * XSje : -263.07
         */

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

    public static class ProductDataBean {

        /**
         * id : 1
         * sonnum : 10
         * sp_spqm : 咋咋不
         * sp_spbh : e跑偏e
         * sp_gg : 测试商品
         * sp_jbdw : 49
         * discounttotal : 0
         * qty : 0
         * zkjj : 0
         * taxTotalSumjj : 0
         * xsjj : 0
         * zke : 0
         * taxTotalSum : 0
         */

        private int id;
        /**
         * The sample's id 1 and sonnum 10 are whole numbers, which these int fields need; a
         * fractional value would make a Gson read fail.
         */
        private int sonnum;
        //商品名称
        private String sp_spqm;
        //商品规格
        private String sp_gg;
        //商品型号
        private String sp_xh;
        //副计量
        private String fzqty;
        //主计量
        private String sp_jbdw;

        //商品编号
        private String sp_spbh;
        //销售金额小计
        private double total;
        /**
         * zkjj and xsjj are doubles like the other amounts, so the sample's 0 reads as 0.0 and a
         * missing key also leaves 0.0, making absent and zero indistinguishable.
         */
        private double zkjj;
        private double xsjj;
        //折扣额
        private double zke;
        //总数量
        private double qty;
        //销售金额小计
        private double taxTotalSum;
        //金额总计
        private double taxTotalSumjj;
        //总折扣额
        private double discounttotal;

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

        public String getSp_spqm() {
            return sp_spqm;
        }

        public void setSp_spqm(String sp_spqm) {
            this.sp_spqm = sp_spqm;
        }

        public String getSp_spbh() {
            return sp_spbh;
        }

        public void setSp_spbh(String sp_spbh) {
            this.sp_spbh = sp_spbh;
        }

        public String getSp_gg() {
            return sp_gg;
        }

        public void setSp_gg(String sp_gg) {
            this.sp_gg = sp_gg;
        }

        /**
         * sp_xh and fzqty are absent from the sample, so their getters return null whenever the
         * key is missing.
         */
        public String getSp_xh() {
            return sp_xh;
        }

        public void setSp_xh(String sp_xh) {
            this.sp_xh = sp_xh;
        }

        public String getFzqty() {
            return fzqty;
        }

        public void setFzqty(String fzqty) {
            this.fzqty = fzqty;
        }

        /**
         * The sample gives sp_jbdw as the number 49, which a Gson String field stores as the text
         * "49"; compare it as a string, not a number.
         */
        public String getSp_jbdw() {
            return sp_jbdw;
        }

        public void setSp_jbdw(String sp_jbdw) {
            this.sp_jbdw = sp_jbdw;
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

        public double getZkjj() {
            return zkjj;
        }

        public void setZkjj(double zkjj) {
            this.zkjj = zkjj;
        }

        public double getDiscounttotal() {
            return discounttotal;
        }

        public void setDiscounttotal(double discounttotal) {
            this.discounttotal = discounttotal;
        }

        /**
         * Returns the stored value only; no sum over the rows is computed here.
         */
        public double getTaxTotalSumjj() {
            return taxTotalSumjj;
        }

        public void setTaxTotalSumjj(double taxTotalSumjj) {
            this.taxTotalSumjj = taxTotalSumjj;
        }

        public double getXsjj() {
            return xsjj;
        }

        public void setXsjj(double xsjj) {
            this.xsjj = xsjj;
        }

        public double getZke() {
            return zke;
        }

        public void setZke(double zke) {
            this.zke = zke;
        }

        public double getTaxTotalSum() {
            return taxTotalSum;
        }

        public void setTaxTotalSum(double taxTotalSum) {
            this.taxTotalSum = taxTotalSum;
        }
    }
}
