/*
 * Flat set of report figures: the doubles xsze, xsml, xsmll, xsezgcpje and gmezgwldwje, the int
 * xsbs, and the strings xsezgcp and gmezgwldw. Each has a getter and setter that copy the value in
 * or out unchanged.
 */
package com.valvovio.salestorage.bean;

public class SalesOrBuyReportBean {

    private double xsze;
    /**
     * xsbs is the only int field, so a fractional value cannot be stored in it.
     */
    private int xsbs;
    private double xsml;
    /**
     * xsmll is a stored value like the rest; no setter here computes it from xsze, xsml or any
     * other field.
     */
    private double xsmll;
    private String xsezgcp;
    private double xsezgcpje;
    private String gmezgwldw;
    private double gmezgwldwje;

    public double getXsze() {
        return xsze;
    }

    public void setXsze(double xsze) {
        this.xsze = xsze;
    }

    public int getXsbs() {
        return xsbs;
    }

    public void setXsbs(int xsbs) {
        this.xsbs = xsbs;
    }

    public double getXsml() {
        return xsml;
    }

    public void setXsml(double xsml) {
        this.xsml = xsml;
    }

    public double getXsmll() {
        return xsmll;
    }

    public void setXsmll(double xsmll) {
        this.xsmll = xsmll;
    }

    public String getXsezgcp() {
        return xsezgcp;
    }

    public void setXsezgcp(String xsezgcp) {
        this.xsezgcp = xsezgcp;
    }

    public double getXsezgcpje() {
        return xsezgcpje;
    }

    public void setXsezgcpje(double xsezgcpje) {
        this.xsezgcpje = xsezgcpje;
    }

    public String getGmezgwldw() {
        return gmezgwldw;
    }

    public void setGmezgwldw(String gmezgwldw) {
        this.gmezgwldw = gmezgwldw;
    }

    public double getGmezgwldwje() {
        return gmezgwldwje;
    }

    public void setGmezgwldwje(double gmezgwldwje) {
        this.gmezgwldwje = gmezgwldwje;
    }
}
