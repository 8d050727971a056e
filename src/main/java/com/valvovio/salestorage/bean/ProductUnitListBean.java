/*
 * Read-only price double, unit string and int unitid. Nothing here assigns them, so unset values
 * read 0.0, null and 0.
 */
package com.valvovio.salestorage.bean;

public class ProductUnitListBean {

    private double price;
    private String unit;
    private int unitid;

    public double getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public int getUnitid() {
        return unitid;
    }
}
