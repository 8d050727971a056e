/*
 * Pairs a Key and Value string with a selection flag that starts false and changes only through
 * setSelect.
 */
package com.valvovio.salestorage.bean;

public class IndexJYFXListBean {

    /**
     * With no no-argument constructor, callers must supply both strings when creating one.
     */
    public IndexJYFXListBean(String key, String value) {
        Key = key;
        Value = value;
    }
private   boolean   isSelect;
    private String Key;
    private String Value;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
