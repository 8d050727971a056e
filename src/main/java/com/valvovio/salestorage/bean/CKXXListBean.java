/*
 * A list row read through getters only. It is Serializable, so a row can go into an Intent or
 * Bundle. With no serialVersionUID, the stream id is computed from the class, so changing its
 * fields makes rows written earlier unreadable.
 */
package com.valvovio.salestorage.bean;

import java.io.Serializable;

public class CKXXListBean implements Serializable {

    private String code;
    private String comment;
    private String fullname;
    private int id;
    private int issonnum;
    private int par_id;
    private String sjhm;
    private String tel;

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

    public int getPar_id() {
        return par_id;
    }

    public String getSjhm() {
        return sjhm;
    }

    public String getTel() {
        return tel;
    }
}
