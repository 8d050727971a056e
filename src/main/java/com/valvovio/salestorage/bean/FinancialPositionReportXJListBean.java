/*
 * Read-only holder of a name string and two doubles. Nothing here assigns them, so unset values
 * read null and 0.0.
 */
package com.valvovio.salestorage.bean;

public class FinancialPositionReportXJListBean {

    private String fullname;
    private double percent;
    private double total;

    public String getFullname() {
        return fullname;
    }

    public double getPercent() {
        return percent;
    }

    public double getTotal() {
        return total;
    }
}
