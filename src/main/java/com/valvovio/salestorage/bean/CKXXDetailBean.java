/*
 * Holds one detail record of strings and ints, read through getters only. With Gson, int fields
 * such as isstop and issonnum read as 0 when absent. Unlike CKXXListBean it is not Serializable,
 * so it cannot go into an Intent extra that way.
 */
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
    private String tel;
    private String addr;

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

    public String getTel() {
        return tel;
    }

    public String getAddr() {
        return addr;
    }
}
