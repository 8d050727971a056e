package com.valvovio.salestorage.bean;

public class CKXXDetailBean {

    private String code;
    private String comment;
    private String fullname;
    private int id;
    private int issonnum;
    private int isstop;
    private int par_id;
    private String pathname;

    public String getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    public String getFullname() {
        return fullname;
    }

    public int getId() {
        return id;
    }

    public int getIssonnum() {
        return issonnum;
    }

    public int getIsstop() {
        return isstop;
    }

    public int getPar_id() {
        return par_id;
    }

    public String getPathname() {
        return pathname;
    }
}
