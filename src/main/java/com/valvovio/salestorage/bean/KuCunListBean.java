/*
 * Groups a KchzBean of two double totals with a list of ProductDataBean rows, the same
 * totals-plus-rows shape as JHPHBListBean. Each class only stores and returns values. kchz is
 * never computed from productData here, so keeping the two consistent is up to whoever fills the
 * bean. The list setter keeps the caller's list reference, and both fields read null until set.
 */
package com.valvovio.salestorage.bean;

import java.util.List;

public class KuCunListBean {

    private KchzBean kchz;
    private List<ProductDataBean> productData;

    public KchzBean getKchz() {
        return kchz;
    }

    public void setKchz(KchzBean kchz) {
        this.kchz = kchz;
    }

    public List<ProductDataBean> getProductData() {
        return productData;
    }

    public void setProductData(List<ProductDataBean> productData) {
        this.productData = productData;
    }

    /**
     * Static nested class, so it can be built without a KuCunListBean instance; kcsl and kcje read
     * 0.0 until set.
     */
    public static class KchzBean {

        private double kcsl;
        private double kcje;

        public double getKcsl() {
            return kcsl;
        }

        public void setKcsl(double kcsl) {
            this.kcsl = kcsl;
        }

        public double getKcje() {
            return kcje;
        }

        public void setKcje(double kcje) {
            this.kcje = kcje;
        }
    }

    public static class ProductDataBean {

        /**
         * id and sonnum are int and default to 0, so a row whose setter was never called looks the
         * same as a row with id 0.
         */
        private int id;
        private int sonnum;
        private String sp_spqm;
        private String sp_spbh;
        private String sp_gg;
        private String sp_xh;
        /**
         * fzqty is a String while the other quantity and price fields are double, so any
         * arithmetic on it needs the caller to parse it first.
         */
        private String fzqty;
        private String sp_jbdw;
        /**
         * stockqty, stockprice and stocktotal are independent doubles: stocktotal is not derived
         * from the other two here, and setting one never updates another. Being double, sums of
         * them carry binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double stockqty;
        private double stockprice;
        private double lsPrice;
        private double price1;
        private double price2;
        private double price3;
        private double latestBuyPrice;
        private double lowestSalePrice;
        private double stocktotal;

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

        public double getStockqty() {
            return stockqty;
        }

        public void setStockqty(double stockqty) {
            this.stockqty = stockqty;
        }

        public double getStockprice() {
            return stockprice;
        }

        public void setStockprice(double stockprice) {
            this.stockprice = stockprice;
        }

        /**
         * getLsPrice maps to the JavaBeans property lsPrice, matching the field, because the first
         * letter is lowercased when the second letter is already lowercase.
         */
        public double getLsPrice() {
            return lsPrice;
        }

        public void setLsPrice(double lsPrice) {
            this.lsPrice = lsPrice;
        }

        public double getPrice1() {
            return price1;
        }

        public void setPrice1(double price1) {
            this.price1 = price1;
        }

        public double getPrice2() {
            return price2;
        }

        public void setPrice2(double price2) {
            this.price2 = price2;
        }

        public double getPrice3() {
            return price3;
        }

        public void setPrice3(double price3) {
            this.price3 = price3;
        }

        public double getLatestBuyPrice() {
            return latestBuyPrice;
        }

        public void setLatestBuyPrice(double latestBuyPrice) {
            this.latestBuyPrice = latestBuyPrice;
        }

        public double getLowestSalePrice() {
            return lowestSalePrice;
        }

        public void setLowestSalePrice(double lowestSalePrice) {
            this.lowestSalePrice = lowestSalePrice;
        }

        public double getStocktotal() {
            return stocktotal;
        }

        public void setStocktotal(double stocktotal) {
            this.stocktotal = stocktotal;
        }
    }
}
