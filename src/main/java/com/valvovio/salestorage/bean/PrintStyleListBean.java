/*
 * Serializable holder for one print style: an ID, printname, printURL, title, three row strings
 * and a default flag. Each has a plain getter and setter that store the value unchanged.
 */
package com.valvovio.salestorage.bean;

import java.io.Serializable;

public class PrintStyleListBean implements Serializable {

    /**
     * The first two letters of ID are capitals, so JavaBeans introspection keeps the property name
     * as ID rather than lowering it.
     */
    private int ID;
    private String printname;
    private String printURL;
    private String title;
    private String row1;
    private String row2;
    private String row3;
    private boolean isDefault;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getPrintname() {
        return printname;
    }

    public void setPrintname(String printname) {
        this.printname = printname;
    }

    public String getPrintURL() {
        return printURL;
    }

    public void setPrintURL(String printURL) {
        this.printURL = printURL;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRow1() {
        return row1;
    }

    public void setRow1(String row1) {
        this.row1 = row1;
    }

    public String getRow2() {
        return row2;
    }

    public void setRow2(String row2) {
        this.row2 = row2;
    }

    public String getRow3() {
        return row3;
    }

    public void setRow3(String row3) {
        this.row3 = row3;
    }

    /**
     * The getter is named isIsDefault, so bean introspection reports the property as isDefault;
     * renaming this method changes that property name for anything that binds by it.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
