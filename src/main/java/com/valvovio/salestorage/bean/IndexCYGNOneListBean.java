/*
 * Pairs a name with a list of IndexCYGNTwoListBean entries. Both are set once through the
 * two-argument constructor and are only read afterwards.
 */
package com.valvovio.salestorage.bean;

import java.util.List;

public class IndexCYGNOneListBean {

    private List<IndexCYGNTwoListBean> list;
    private String name;

    public IndexCYGNOneListBean() {
    }

    public IndexCYGNOneListBean(String name, List<IndexCYGNTwoListBean> list) {
        this.name = name;
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // getList.
        this.list = list;
    }

    public List<IndexCYGNTwoListBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }
}
