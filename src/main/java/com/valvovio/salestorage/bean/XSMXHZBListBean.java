/*
 * Holds one row of list data: an id, code, date, summery and comment strings, three names, and
 * four doubles for quantity and amounts. Each accessor reads or writes one field with no checks,
 * and no method derives one amount from another.
 */
package com.valvovio.salestorage.bean;

public class XSMXHZBListBean {

    private int id;
    private String djcode;
    private String date;
    /**
     * The field is spelled summery, and the accessors follow that spelling, so getSummery and
     * setSummery are the names to use.
     */
    private String summery;
    private String comment;
    private String djname;
    private String wldwName;
    private String spname;
    /**
     * Capitalised field; setQty assigns Qty without this. because the parameter qty differs in
     * case and so does not shadow it.
     */
    private double Qty;
    /**
     * total, discounttotal and costtotal are set independently; none is derived from Qty here, and
     * each reads 0.0 until set.
     */
    private double total;
    private double discounttotal;
    private double costtotal;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDjcode() {
        return djcode;
    }

    public void setDjcode(String djcode) {
        this.djcode = djcode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSummery() {
        return summery;
    }

    public void setSummery(String summery) {
        this.summery = summery;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDjname() {
        return djname;
    }

    public void setDjname(String djname) {
        this.djname = djname;
    }

    public String getWldwName() {
        return wldwName;
    }

    public void setWldwName(String wldwName) {
        this.wldwName = wldwName;
    }

    public String getSpname() {
        return spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
    }

    public double getQty() {
        return Qty;
    }

    public void setQty(double qty) {
        Qty = qty;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getDiscounttotal() {
        return discounttotal;
    }

    public void setDiscounttotal(double discounttotal) {
        this.discounttotal = discounttotal;
    }

    public double getCosttotal() {
        return costtotal;
    }

    public void setCosttotal(double costtotal) {
        this.costtotal = costtotal;
    }
}
