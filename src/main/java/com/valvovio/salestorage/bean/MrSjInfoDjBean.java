/*
 * Carries names paired with identifiers as plain values through getters and setters, with no
 * checks and no link kept between a name and its id.
 */
package com.valvovio.salestorage.bean;

public class MrSjInfoDjBean {

    private String wldwName;
    /**
     * dwID, ckID and jsrID are Strings while bmID is an int, so a missing bm id reads as 0 but a
     * missing dw, ck or jsr id reads as null.
     */
    private String dwID;
    private String ckName;
    private String ckID;
    private String jsrName;
    private String jsrID;
    /**
     * bmID and bmName have package access rather than private, so any class in
     * com.valvovio.salestorage.bean can change them without going through the setters.
     */
    int bmID;
    String bmName;

    public int getBmID() {
        return bmID;
    }

    public void setBmID(int bmID) {
        this.bmID = bmID;
    }

    public String getBmName() {
        return bmName;
    }

    public void setBmName(String bmName) {
        this.bmName = bmName;
    }

    public String getDwID() {
        return dwID;
    }

    public void setDwID(String dwID) {
        this.dwID = dwID;
    }

    public String getWldwName() {
        return wldwName;
    }

    public void setWldwName(String wldwName) {
        this.wldwName = wldwName;
    }

    public String getCkID() {
        return ckID;
    }

    public void setCkID(String ckID) {
        this.ckID = ckID;
    }

    public String getCkName() {
        return ckName;
    }

    public void setCkName(String ckName) {
        this.ckName = ckName;
    }

    public String getJsrID() {
        return jsrID;
    }

    public void setJsrID(String jsrID) {
        this.jsrID = jsrID;
    }

    public String getJsrName() {
        return jsrName;
    }

    public void setJsrName(String jsrName) {
        this.jsrName = jsrName;
    }
}
