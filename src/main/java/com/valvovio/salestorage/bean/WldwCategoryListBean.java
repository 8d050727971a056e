/*
 * Pairs an int id with a fullname string. Both fields have getters and setters, so callers can
 * build entries as well as read them.
 */
package com.valvovio.salestorage.bean;

public class WldwCategoryListBean {

    private String fullname;
    private int id;

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
