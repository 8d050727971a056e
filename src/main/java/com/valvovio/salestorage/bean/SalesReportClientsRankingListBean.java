/*
 * Report container that pairs one XshzBean summary with a list of ProductDataBean rows. The outer
 * getters and setters pass these objects by reference, so a caller that changes the returned
 * summary or list changes the bean itself. Both nested classes are static, plain mutable holders,
 * and neither computes anything. xshz and the rows are filled independently, so nothing here keeps
 * the summary consistent with the list.
 */
package com.valvovio.salestorage.bean;

import java.util.List;

public class SalesReportClientsRankingListBean {

    private XshzBean xshz;
    /**
     * This field is null until setProductData runs. The setter keeps the caller's own list object,
     * so anything added to that list later also shows through getProductData.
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
     * It has the same two double fields as the XshzBean in SalesReportMerchandiseRankingListBean
     * but is a separate type, so one cannot be assigned to the other.
     */
    public static class XshzBean {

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
     * It is named like the ProductDataBean classes in the other report beans but is unrelated to
     * them. Refer to it as SalesReportClientsRankingListBean.ProductDataBean wherever several of
     * them are in scope.
     */
    public static class ProductDataBean {

        private String dw_dwdz;
        private double qty;
        private double zkml;
        private String dw_lxr;
        private double total;
        private double costtotal;
        private String dw_dhhm;
        private double discounttotal;
        /**
         * xiaoshoucishu, sonnum and id are ints that read 0 when unset, so they cannot hold
         * fractional values. The remaining numeric fields are doubles, and the dw_ fields are
         * strings.
         */
        private int xiaoshoucishu;
        private String dw_dwqm;
        private String dw_dwbh;
        private int sonnum;
        private int id;
        /**
         * mll and zkml are stored exactly as given; nothing here derives them from total,
         * costtotal or discounttotal.
         */
        private double mll;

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

        public double getCosttotal() {
            return costtotal;
        }

        public void setCosttotal(double costtotal) {
            this.costtotal = costtotal;
        }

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
