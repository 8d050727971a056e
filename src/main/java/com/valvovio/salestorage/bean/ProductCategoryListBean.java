/*
 * Mutable pair of a category name string and an int category id, each with a getter and a setter.
 * An unset id reads 0 and an unset name reads null.
 */
package com.valvovio.salestorage.bean;

public class ProductCategoryListBean {

    private String category_fullname;
    private int category_id;

    public String getCategory_fullname() {
        return category_fullname;
    }

    public void setCategory_fullname(String category_fullname) {
        this.category_fullname = category_fullname;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }
}
