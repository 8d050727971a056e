/*
 * Wraps a result made of one summary object and a list of per-entry rows, each carrying the same
 * two totals, ystotal and yftotal. The summary and the rows are filled independently. No method
 * sums the rows into the summary, so whether they agree depends on whoever sets them.
 */
package com.valvovio.salestorage.bean;

import java.util.List;

public class UnitYSYFListBean {

    private KchzBean kchz;
    private List<ProductDataBean> productData;

    public KchzBean getKchz() {
        return kchz;
    }

    public void setKchz(KchzBean kchz) {
        this.kchz = kchz;
    }

    /**
     * Returns the stored list reference itself, which is null until setProductData runs.
     */
    public List<ProductDataBean> getProductData() {
        return productData;
    }

    public void setProductData(List<ProductDataBean> productData) {
        this.productData = productData;
    }

    /**
     * Static nested class, so it can be created without an outer UnitYSYFListBean instance; both
     * totals read 0.0 until set.
     */
    public static class KchzBean {

        private double ystotal;
        private double yftotal;

        public double getYstotal() {
            return ystotal;
        }

        public void setYstotal(double ystotal) {
            this.ystotal = ystotal;
        }

        public double getYftotal() {
            return yftotal;
        }

        public void setYftotal(double yftotal) {
            this.yftotal = yftotal;
        }
    }

    /**
     * Static nested row type; besides the two totals, it carries contact strings, an id and
     * sonnum, all set and read without checks.
     */
    public static class ProductDataBean {

        private String person;
        private String tel;
        private String fullname;
        private double ystotal;
        private double yftotal;
        private int id;
        private int sonnum;

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public double getYstotal() {
            return ystotal;
        }

        public void setYstotal(double ystotal) {
            this.ystotal = ystotal;
        }

        public double getYftotal() {
            return yftotal;
        }

        public void setYftotal(double yftotal) {
            this.yftotal = yftotal;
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
    }
}
