/*
 * Holds a summary object with two double totals plus a list of product rows, as plain mutable
 * beans with no logic. Callers read the summary through getXshz and the rows through
 * getProductData. Each nested class is static, so its instances exist without an outer instance.
 * Nothing is computed or validated: every value is exactly what the last setter call stored.
 */
package com.valvovio.salestorage.bean;

import java.util.List;

public class XSPHBListBean {

    /**
     * Null until setXshz is called, and getXshz returns that null, so callers must check it before
     * reading XSsl or XSje.
     */
    private XshzDTO xshz;
    /**
     * Also null until set, not an empty list. The setter keeps the caller's list reference, so
     * later changes to that list show through getProductData.
     */
    private List<ProductDataDTO> productData;

    public XshzDTO getXshz() {
        return xshz;
    }

    public void setXshz(XshzDTO xshz) {
        this.xshz = xshz;
    }

    public List<ProductDataDTO> getProductData() {
        return productData;
    }

    public void setProductData(List<ProductDataDTO> productData) {
        this.productData = productData;
    }

    /**
     * Stores two doubles as given. A fresh instance reports 0.0 for both, which cannot be told
     * apart from a real zero.
     */
    public static class XshzDTO {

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
     * Describes one product row: four ints, four doubles and eight strings, each with a plain
     * getter and setter. Unset strings stay null and unset numbers stay 0, and nothing links
     * sonnum, par_id or the totals to one another.
     */
    public static class ProductDataDTO {
        private int id;
        private int sonnum;
        private int par_id;
        private String par_jl;
        private String zy_zybh;
        private String zy_zyqm;
        private String ordercode;
        /**
         * The field is named Qty with a capital Q while its accessors are getQty and setQty. Code
         * that maps by field name sees Qty, while bean-property introspection sees qty.
         */
        private double Qty;
        private double total;
        private double discounttotal;
        private double costtotal;
        private int xiaoshoucishu;
        private String bm_bmbh;
        private String bm_bmqm;
        private String ck_ckbh;
        private String ck_ckqm;

        public String getCk_ckbh() {
            return ck_ckbh;
        }

        public void setCk_ckbh(String ck_ckbh) {
            this.ck_ckbh = ck_ckbh;
        }

        public String getCk_ckqm() {
            return ck_ckqm;
        }

        public void setCk_ckqm(String ck_ckqm) {
            this.ck_ckqm = ck_ckqm;
        }

        public String getBm_bmbh() {
            return bm_bmbh;
        }

        public void setBm_bmbh(String bm_bmbh) {
            this.bm_bmbh = bm_bmbh;
        }

        public String getBm_bmqm() {
            return bm_bmqm;
        }

        public void setBm_bmqm(String bm_bmqm) {
            this.bm_bmqm = bm_bmqm;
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

        public int getPar_id() {
            return par_id;
        }

        public void setPar_id(int par_id) {
            this.par_id = par_id;
        }

        public String getPar_jl() {
            return par_jl;
        }

        public void setPar_jl(String par_jl) {
            this.par_jl = par_jl;
        }

        public String getZy_zybh() {
            return zy_zybh;
        }

        public void setZy_zybh(String zy_zybh) {
            this.zy_zybh = zy_zybh;
        }

        public String getZy_zyqm() {
            return zy_zyqm;
        }

        public void setZy_zyqm(String zy_zyqm) {
            this.zy_zyqm = zy_zyqm;
        }

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        public double getQty() {
            return Qty;
        }

        public void setQty(double Qty) {
            this.Qty = Qty;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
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

        public int getXiaoshoucishu() {
            return xiaoshoucishu;
        }

        public void setXiaoshoucishu(int xiaoshoucishu) {
            this.xiaoshoucishu = xiaoshoucishu;
        }
    }
}
