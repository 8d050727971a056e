/*
 * Report container that pairs one XshzBean summary with a list of ProductDataBean rows, one per
 * product entry. Both outer accessors pass the objects by reference, so edits a caller makes to
 * the returned summary or list land in this bean. The nested classes are static, plain mutable
 * holders with no logic. The summary and the rows are set independently, so nothing here makes
 * XSje or XSsl agree with the rows' totals or quantities.
 */
package com.valvovio.salestorage.bean;

import java.util.List;

public class SalesReportMerchandiseRankingListBean {

    private XshzBean xshz;
    /**
     * This field is null until setProductData runs. The setter keeps the caller's list object
     * itself, so later changes to that list appear through getProductData.
     */
    private List<ProductDataBean> productData;

    public XshzBean getXshz() {
        return xshz;
    }

    public void setXshz(XshzBean xshz) {
        this.xshz = xshz;
    }

    public List<ProductDataBean> getProductData() {
        return productData;
    }

    public void setProductData(List<ProductDataBean> productData) {
        this.productData = productData;
    }

    /**
     * It has the same XSje and XSsl doubles as the XshzBean in SalesReportClientsRankingListBean
     * but is a distinct type, so values must be copied field by field to move between them.
     */
    public static class XshzBean {

        private double XSje;
        private double XSsl;

        public double getXSje() {
            return XSje;
        }

        public void setXSje(double XSje) {
            this.XSje = XSje;
        }

        public double getXSsl() {
            return XSsl;
        }

        public void setXSsl(double XSsl) {
            this.XSsl = XSsl;
        }
    }

    /**
     * It is unrelated to the other report beans' ProductDataBean classes despite the shared name.
     * Qualify it as SalesReportMerchandiseRankingListBean.ProductDataBean wherever several of them
     * are in scope.
     */
    public static class ProductDataBean {

        private String sp_xh;
        private double qty;
        private String sp_gg;
        private double discounttotal;
        private double costtotal;
        private double total;
        private double zkjj;
        /**
         * fzqty is a String while qty is a double; the two are set separately, and no conversion
         * links them.
         */
        private String fzqty;
        private String sp_spbh;
        private String sp_jbdw;
        private String sp_spqm;
        /**
         * zke, zkjj, xsjj, zkml and mll are stored as given. No setter computes them from total,
         * costtotal, discounttotal or qty, so each must be set explicitly.
         */
        private double zke;
        private double xsjj;
        private double zkml;
        private double mll;
        /**
         * id and sonnum are ints and read 0 when unset; the sp_ fields are strings and read null.
         */
        private int id;
        private int sonnum;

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

        public double getCosttotal() {
            return costtotal;
        }

        public void setCosttotal(double costtotal) {
            this.costtotal = costtotal;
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

        public double getZkml() {
            return zkml;
        }

        public void setZkml(double zkml) {
            this.zkml = zkml;
        }

        public double getMll() {
            return mll;
        }

        public void setMll(double mll) {
            this.mll = mll;
        }
    }
}
