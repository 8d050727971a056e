/*
 * Read-only record with one getter per field and no assignments in the class. Unset strings read
 * null, ints read 0 and the two doubles read 0.0.
 */
package com.valvovio.salestorage.bean;

public class SearchWLDWDetailBean {

    private String addr;
    private String code;
    private String comment;
    private String fullname;
    /**
     * id, issonnum, isstop, par_id and saleselect are ints that read 0 when unset. A missing value
     * therefore cannot be told apart from a real 0.
     */
    private int id;
    private int issonnum;
    private int isstop;
    private int par_id;
    private String pathname;
    private String person;
    private String pym;
    private int saleselect;
    private String sjhm;
    private String tel;
    /**
     * yf_xyd and ys_xyd are separate doubles with separate getters, and each reads 0.0 when unset.
     */
    private double yf_xyd;
    private double ys_xyd;

    public String getAddr() {
        return addr;
    }

    public String getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    public String getFullname() {
        return fullname;
    }

    public int getId() {
        return id;
    }

    public int getIssonnum() {
        return issonnum;
    }

    public int getIsstop() {
        return isstop;
    }

    public int getPar_id() {
        return par_id;
    }

    public String getPathname() {
        return pathname;
    }

    public String getPerson() {
        return person;
    }

    public String getPym() {
        return pym;
    }

    public int getSaleselect() {
        return saleselect;
    }

    public String getSjhm() {
        return sjhm;
    }

    public String getTel() {
        return tel;
    }

    public double getYf_xyd() {
        return yf_xyd;
    }

    public double getYs_xyd() {
        return ys_xyd;
    }
}
