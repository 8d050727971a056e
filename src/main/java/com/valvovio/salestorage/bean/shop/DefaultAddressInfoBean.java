/*
 * Read-only carrier of three strings: shouhuorenName, shouhuorendianhua and shouhuorendizhi. It
 * has no setters or constructor, so the values can only be filled from outside this class.
 */
package com.valvovio.salestorage.bean.shop;

public class DefaultAddressInfoBean {

    private String shouhuorenName;
    private String shouhuorendianhua;
    private String shouhuorendizhi;

    public String getShouhuorenName() {
        return shouhuorenName;
    }

    public String getShouhuorendianhua() {
        return shouhuorendianhua;
    }

    public String getShouhuorendizhi() {
        return shouhuorendizhi;
    }
}
