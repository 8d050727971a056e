/*
 * A row of three strings. id is a String here, and Gson reads a JSON number into it as text as
 * well.
 */
package com.valvovio.salestorage.bean;

public class CategoryListBean {

    private String fullname;
    private String id;
    private String pathname;

    public String getFullname() {
        return fullname;
    }

    public String getId() {
        return id;
    }

    public String getPathname() {
        return pathname;
    }
}
