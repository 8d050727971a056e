/*
 * Wraps an int dhuser_id with a list of LstWldwBean rows, each holding an int id and four strings,
 * all through plain getters and setters.
 */
package com.valvovio.salestorage.bean.shop;

import java.util.List;

public class SearchShopWLDWListBean {

    private int dhuser_id;
    /**
     * Null until setLst_wldw is called. The setter keeps the given list reference rather than
     * copying it, so the caller and this bean share one list.
     */
    private List<LstWldwBean> lst_wldw;

    public int getDhuser_id() {
        return dhuser_id;
    }

    public void setDhuser_id(int dhuser_id) {
        this.dhuser_id = dhuser_id;
    }

    public List<LstWldwBean> getLst_wldw() {
        return lst_wldw;
    }

    public void setLst_wldw(List<LstWldwBean> lst_wldw) {
        this.lst_wldw = lst_wldw;
    }

    /**
     * Static nested class, so rows can be created without an outer instance. When unset, wldwid
     * defaults to 0 and the strings to null.
     */
    public static class LstWldwBean {

        private int wldwid;
        private String barcode;
        private String wldw_Name;
        private String wldw_comment;
        private String wldw_tel;

        public int getWldwid() {
            return wldwid;
        }

        public void setWldwid(int wldwid) {
            this.wldwid = wldwid;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getWldw_Name() {
            return wldw_Name;
        }

        public void setWldw_Name(String wldw_Name) {
            this.wldw_Name = wldw_Name;
        }

        public String getWldw_comment() {
            return wldw_comment;
        }

        public void setWldw_comment(String wldw_comment) {
            this.wldw_comment = wldw_comment;
        }

        public String getWldw_tel() {
            return wldw_tel;
        }

        public void setWldw_tel(String wldw_tel) {
            this.wldw_tel = wldw_tel;
        }
    }
}
