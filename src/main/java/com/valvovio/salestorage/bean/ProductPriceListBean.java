/*
 * Read-only pair of a price double and a type string, neither assigned anywhere in the class.
 */
package com.valvovio.salestorage.bean;

public class ProductPriceListBean {

    private double price;
    private String priceType;

    public double getPrice() {
        return price;
    }

    public String getPriceType() {
        return priceType;
    }
}
