/*
 * Holds one ProductDataBean of sjsl, sr, zc and lr in productData and a list of the same type in
 * productDatachart. The two are set independently, so nothing here makes the single entry agree
 * with the list.
 */
package com.valvovio.salestorage.bean;

import java.util.List;

public class SearchjyzklrfxReportBean {

    private ProductDataBean productData;
    /**
     * This field is null until set. getProductDatachart returns the stored list itself, so a
     * caller's edits to it change the bean.
     */
    private List<ProductDataBean> productDatachart;

    public ProductDataBean getProductData() {
        return productData;
    }

    public void setProductData(ProductDataBean productData) {
        this.productData = productData;
    }

    public List<ProductDataBean> getProductDatachart() {
        return productDatachart;
    }

    public void setProductDatachart(List<ProductDataBean> productDatachart) {
        this.productDatachart = productDatachart;
    }

    public static class ProductDataBean {

        /**
         * sjsl is an int while sr, zc and lr are doubles, and none of them is derived from the
         * others.
         */
        private int sjsl;
        private double sr;
        private double zc;
        private double lr;

        public int getSjsl() {
            return sjsl;
        }

        public void setSjsl(int sjsl) {
            this.sjsl = sjsl;
        }

        public double getSr() {
            return sr;
        }

        public void setSr(double sr) {
            this.sr = sr;
        }

        public double getZc() {
            return zc;
        }

        public void setZc(double zc) {
            this.zc = zc;
        }

        public double getLr() {
            return lr;
        }

        public void setLr(double lr) {
            this.lr = lr;
        }
    }
}
