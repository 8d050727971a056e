/*
 * Holds one row with five String descriptors and four numbered pairs, Qty_0 to Qty_3 and total_0
 * to total_3, each with its own getter and setter. The pairs are separate fields rather than an
 * array, so nothing here links or sums them. Adding a fifth pair means a new field and two new
 * accessors.
 */
package com.valvovio.salestorage.bean;

public class JXCBDListBean {

    private String sp_spbh;
    private String sp_spqm;
    private String sp_gg;
    private String sp_xh;
    private String sp_jbdw;
    /**
     * Doubles start at 0.0, so a slot whose setter was never called reads as zero rather than as
     * absent.
     */
    private double Qty_0;
    private double Qty_1;
    private double Qty_2;
    private double Qty_3;
    private double total_0;
    private double total_1;
    private double total_2;
    private double total_3;

    public String getSp_spbh() {
        return sp_spbh;
    }

    public void setSp_spbh(String sp_spbh) {
        this.sp_spbh = sp_spbh;
    }

    public String getSp_spqm() {
        return sp_spqm;
    }

    public void setSp_spqm(String sp_spqm) {
        this.sp_spqm = sp_spqm;
    }

    public String getSp_gg() {
        return sp_gg;
    }

    public void setSp_gg(String sp_gg) {
        this.sp_gg = sp_gg;
    }

    public String getSp_xh() {
        return sp_xh;
    }

    public void setSp_xh(String sp_xh) {
        this.sp_xh = sp_xh;
    }

    public String getSp_jbdw() {
        return sp_jbdw;
    }

    public void setSp_jbdw(String sp_jbdw) {
        this.sp_jbdw = sp_jbdw;
    }

    public double getQty_0() {
        return Qty_0;
    }

    /**
     * Each setter's parameter shadows the field of the same name, which is why every assignment
     * goes through this.
     */
    public void setQty_0(double Qty_0) {
        this.Qty_0 = Qty_0;
    }

    public double getQty_1() {
        return Qty_1;
    }

    public void setQty_1(double Qty_1) {
        this.Qty_1 = Qty_1;
    }

    public double getQty_2() {
        return Qty_2;
    }

    public void setQty_2(double Qty_2) {
        this.Qty_2 = Qty_2;
    }

    public double getQty_3() {
        return Qty_3;
    }

    public void setQty_3(double Qty_3) {
        this.Qty_3 = Qty_3;
    }

    public double getTotal_0() {
        return total_0;
    }

    public void setTotal_0(double total_0) {
        this.total_0 = total_0;
    }

    public double getTotal_1() {
        return total_1;
    }

    public void setTotal_1(double total_1) {
        this.total_1 = total_1;
    }

    public double getTotal_2() {
        return total_2;
    }

    public void setTotal_2(double total_2) {
        this.total_2 = total_2;
    }

    public double getTotal_3() {
        return total_3;
    }

    public void setTotal_3(double total_3) {
        this.total_3 = total_3;
    }
}
