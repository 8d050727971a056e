/*
 * Built like SearchjyzklrfxReportBean, but its ProductDataBean holds ml, sjsl, zbs and ze.
 * productData keeps one instance and productDatachart a list; they are filled independently, with
 * no link between them.
 */
package com.valvovio.salestorage.bean;

import java.util.List;

public class SearchjyzkxsfxReportBean {

    private ProductDataBean productData;
    /**
     * This field is null until set. The getter returns the stored list itself, so changes a caller
     * makes to it show up in this bean.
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

    /**
     * A distinct type from the other report beans' ProductDataBean classes, so values cannot move
     * between them without copying each field; sjsl is the only int here.
     */
    public static class ProductDataBean {

        private double ml;
        private int sjsl;
        private double zbs;
        private double ze;

        public int getSjsl() {
            return sjsl;
        }

        public void setSjsl(int sjsl) {
            this.sjsl = sjsl;
        }

        public double getZbs() {
            return zbs;
        }

        public void setZbs(double zbs) {
            this.zbs = zbs;
        }

        public double getZe() {
            return ze;
        }

        public void setZe(double ze) {
            this.ze = ze;
        }

        public double getMl() {
            return ml;
        }

        public void setMl(double ml) {
            this.ml = ml;
        }
    }
}
