/*
 * Pairs one totals object, cghz with two double sums, with a list of ProductDataDTO rows in
 * productData. Both nested types are static, so each can be created without an enclosing
 * JHPHBListBean. The outer setters keep the given object and list reference as is, so later
 * changes to that list show through getProductData. Both fields read null until set, and nothing
 * here keeps the sums in step with the rows.
 */
package com.valvovio.salestorage.bean;

import java.util.List;

public class JHPHBListBean {

    private CghzDTO cghz;
    private List<ProductDataDTO> productData;

    public CghzDTO getCghz() {
        return cghz;
    }

    public void setCghz(CghzDTO cghz) {
        this.cghz = cghz;
    }

    public List<ProductDataDTO> getProductData() {
        return productData;
    }

    public void setProductData(List<ProductDataDTO> productData) {
        this.productData = productData;
    }

    public static class CghzDTO {

        /**
         * getXSsl and getXSje have two capitals after get, so JavaBeans introspection keeps the
         * property names as XSsl and XSje instead of lowercasing the first letter.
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

    public static class ProductDataDTO {

        /**
         * id, sonnum, par_id and jinhuocishu are int, so an unset value reads as 0 and cannot be
         * told apart from an explicit 0.
         */
        private int id;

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

        /**
         * These four String fields are declared after the methods that use them, which Java allows
         * for fields referenced inside methods, so the order has no effect on behaviour.
         */
        private String ck_ckbh;
        private String ck_ckqm;
        private String bm_bmbh;
        private String bm_bmqm;

        private double Qty;
        private double total;
        private double discounttotal;
        private double taxTotalSum;
        private int jinhuocishu;
        private int sonnum;
        private int par_id;
        private String par_jl;
        private String zy_zybh;
        private String zy_zyqm;
        private String ordercode;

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

        /**
         * The parameter has the same name as the field, so this. is required; a bare Qty = Qty
         * would assign the parameter to itself and leave the field at 0.
         */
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

        public double getTaxTotalSum() {
            return taxTotalSum;
        }

        public void setTaxTotalSum(double taxTotalSum) {
            this.taxTotalSum = taxTotalSum;
        }

        public int getJinhuocishu() {
            return jinhuocishu;
        }

        public void setJinhuocishu(int jinhuocishu) {
            this.jinhuocishu = jinhuocishu;
        }
    }
}
