/*
 * Read-only address entry with accept_name, mobile, area, address, adds_id and is_default. It is
 * Serializable so that AddAddressActivity can receive it through the "bean" intent extra and
 * prefill its form for editing.
 */
package com.valvovio.salestorage.bean.shop;

import java.io.Serializable;

public class MyAddressListBean implements Serializable {

    private String accept_name;
    private String address;
    private int adds_id;
    private String area;
    /**
     * An int flag rather than a boolean; AddAddressActivity treats any non-zero value as the
     * default address.
     */
    private int is_default;
    private String mobile;

    public String getAccept_name() {
        return accept_name;
    }

    public String getAddress() {
        return address;
    }

    public int getAdds_id() {
        return adds_id;
    }

    public String getArea() {
        return area;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getMobile() {
        return mobile;
    }
}
