/*
 * Holds figures at two levels: a top-level srze and zcze, plus a nested ProductDataBean that
 * carries its own srze, zcze and lrze. The two pairs are separate fields, and setting one never
 * updates the other.
 */
package com.valvovio.salestorage.bean;

public class ProfitReportBean {

    private ProductDataBean productData;
    private double srze;
    private double zcze;

    public ProductDataBean getProductData() {
        return productData;
    }

    public void setProductData(ProductDataBean productData) {
        this.productData = productData;
    }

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

    /**
     * Static nested class, so it can be created without an outer instance; productData stays null
     * until setProductData is called.
     */
    public static class ProductDataBean {

        private double srze;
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
