/*
 * Holds s_id and total in package-access fields, so same-package code can change them without the
 * setters.
 */
package com.valvovio.salestorage.bean;

public class GldjListBean {
    int s_id;
    double total;

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
