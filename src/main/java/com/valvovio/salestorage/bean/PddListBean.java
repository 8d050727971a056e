/*
 * Mutable record of one entry's id, djType, date, ckName, name and summery; each field is read and
 * overwritten only through its own getter and setter, with no checks or conversion.
 */
package com.valvovio.salestorage.bean;

public class PddListBean {
    /**
     * The int fields start at 0 and the String fields at null until a setter runs, so a fresh
     * instance reports id 0 and a null date.
     */
    private int id;
    private int djType;
    private String date;
    private String ckName;
    private String name;
    private String summery;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDjType() {
        return djType;
    }

    public void setDjType(int djType) {
        this.djType = djType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCkName() {
        return ckName;
    }

    public void setCkName(String ckName) {
        this.ckName = ckName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummery() {
        return summery;
    }

    public void setSummery(String summery) {
        this.summery = summery;
    }
}
