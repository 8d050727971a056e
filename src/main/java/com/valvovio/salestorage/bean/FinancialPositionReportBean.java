/*
 * Holds xjze and yhze as doubles plus a nested ProductDataBean with srze, zcze and lrze, all
 * filled from JSON or setters and never computed here.
 */
package com.valvovio.salestorage.bean;

public class FinancialPositionReportBean {

    /**
     * productData : {"srze":2,"zcze":1.2,"lrze":0.8}
     * xjze : 0
     * yhze : 0
     */

    private ProductDataBean productData;
    private double xjze;
    private double yhze;

    /**
     * productData is a single object here, unlike the lists in the ranking beans, so a JSON array
     * under that key makes a Gson read fail; a missing key leaves null.
     */
    public ProductDataBean getProductData() {
        return productData;
    }

    public void setProductData(ProductDataBean productData) {
        this.productData = productData;
    }

    public double getXjze() {
        return xjze;
    }

    public void setXjze(double xjze) {
        this.xjze = xjze;
    }

    public double getYhze() {
        return yhze;
    }

    public void setYhze(double yhze) {
        this.yhze = yhze;
    }

    public static class ProductDataBean {
        /**
         * srze : 2
         * zcze : 1.2
         * lrze : 0.8
         */

        private double srze;
        /**
         * Whole-number samples such as srze 2 fit these double fields and read as 2.0.
         */
        private double zcze;
        private double lrze;

        public double getSrze() {
            return srze;
        }

        public void setSrze(double srze) {
            this.srze = srze;
        }

        public double getZcze() {
            return zcze;
        }

        public void setZcze(double zcze) {
            this.zcze = zcze;
        }

        public double getLrze() {
            return lrze;
        }

        public void setLrze(double lrze) {
            this.lrze = lrze;
        }
    }
}
