/*
 * Holds five values that are fixed at construction, except select, which setSelect can change
 * later. The no-argument constructor leaves the strings null, djtype 0 and select false.
 */
package com.valvovio.salestorage.bean;

public class IndexCYGNTwoListBean {

    private int djtype;
    private String name;
    private String parent;
    private String permission;
    private boolean select;

    public IndexCYGNTwoListBean() {
    }

    /**
     * Parameters run name, permission, djtype, select, parent, which differs from the field order.
     * Name, permission and parent are all Strings, so swapping two of them still compiles.
     */
    public IndexCYGNTwoListBean(String name, String permission, int djtype, boolean select, String parent) {
        this.name = name;
        this.permission = permission;
        this.djtype = djtype;
        this.select = select;
        this.parent = parent;
    }

    public int getDjtype() {
        return djtype;
    }

    public String getName() {
        return name;
    }

    public String getParent() {
        return parent;
    }

    public String getPermission() {
        return permission;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
