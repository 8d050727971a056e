/*
 * Holds a name and a path, but has a getter only for path. The no-argument constructor leaves both
 * null.
 */
package com.valvovio.salestorage.bean;

public class PicListBean {

    private String path;
    private String name;

    public PicListBean() {
    }

    /**
     * Takes name first and path second. Both are Strings, so a swapped call still compiles.
     */
    public PicListBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
