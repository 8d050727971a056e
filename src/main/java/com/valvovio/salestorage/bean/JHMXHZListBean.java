/*
 * Holds one flat record of String labels and double amounts, with a public getter and setter for
 * each field. Nothing is computed or checked, so values come back exactly as they were set. There
 * is no constructor, so until a setter runs, id and the doubles read 0 and the Strings read null.
 */
package com.valvovio.salestorage.bean;

public class JHMXHZListBean {

    private int id;
    private String djcode;
    /**
     * date is kept as a String, so nothing here parses it or checks its format, and any comparison
     * on it compares text.
     */
    private String date;
    private String summery;
    private String comment;
    private String djname;
    private String wldwName;
    private String spname;
    /**
     * The field is spelled Qty with a capital Q, but the accessors are getQty and setQty, which
     * JavaBeans introspection turns into the property name qty. Tools that read fields and tools
     * that read accessors therefore see different names; setQty reaches the field without this
     * because its parameter qty differs in case.
     */
    private double Qty;
    private double total;
    private double discounttotal;
    private double taxTotalSum;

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

    public double getTaxTotalSum() {
        return taxTotalSum;
    }

    public void setTaxTotalSum(double taxTotalSum) {
        this.taxTotalSum = taxTotalSum;
    }
}
