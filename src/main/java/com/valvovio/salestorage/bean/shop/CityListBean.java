/*
 * Describes a named node whose sub list holds SubBean children. Each SubBean can hold its own sub
 * list of SubBean, so the structure is a tree of any depth that ends where sub is null or empty.
 */
package com.valvovio.salestorage.bean.shop;

import java.util.List;

public class CityListBean {

    private String name;
    private List<SubBean> sub;

    public String getName() {
        return name;
    }

    public List<SubBean> getSub() {
        return sub;
    }

    public static class SubBean {

        private String name;
        private List<SubBean> sub;

        public String getName() {
            return name;
        }

        public List<SubBean> getSub() {
            return sub;
        }
    }
}
