/*
 * Holds two totals, total_xs and total_cg, as doubles; the sample's 0 reads as 0.0, the same value
 * a missing key leaves.
 */
package com.valvovio.salestorage.bean;

public class DoWorkMainInfo {

    /**
     * total_xs : 0
     * total_cg : 0
     */

    private double total_xs;
    private double total_cg;

    public double getTotal_xs() {
        return total_xs;
    }

    public void setTotal_xs(double total_xs) {
        this.total_xs = total_xs;
    }

    public double getTotal_cg() {
        return total_cg;
    }

    public void setTotal_cg(double total_cg) {
        this.total_cg = total_cg;
    }
}
