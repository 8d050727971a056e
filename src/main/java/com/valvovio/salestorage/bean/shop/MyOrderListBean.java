/*
 * Carries one order row as ten plain fields with getters and setters and no logic. Every field is
 * a primitive or a String, so the object goes through Java serialization without extra work.
 */
package com.valvovio.salestorage.bean.shop;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field makes previously serialized instances fail to deserialize.
 */
public class MyOrderListBean implements Serializable {

    private int id;
    /**
     * Kept as text exactly as supplied; nothing here parses or orders dates.
     */
    private String date;
    private String code;
    private String shouhuorenName;
    private String shouhuorendianhua;
    private String shouhuorendizhi;
    private String comment;
    private double totalsum;
    /**
     * zhuangtai (a String) and dj_state (an int) are separate fields with separate setters, so
     * nothing keeps them consistent with each other.
     */
    private String zhuangtai;
    private int dj_state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getZhuangtai() {
        return zhuangtai;
    }

    public void setZhuangtai(String zhuangtai) {
        this.zhuangtai = zhuangtai;
    }

    public int getDj_state() {
        return dj_state;
    }

    public void setDj_state(int dj_state) {
        this.dj_state = dj_state;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShouhuorenName() {
        return shouhuorenName;
    }

    public void setShouhuorenName(String shouhuorenName) {
        this.shouhuorenName = shouhuorenName;
    }

    public String getShouhuorendianhua() {
        return shouhuorendianhua;
    }

    public void setShouhuorendianhua(String shouhuorendianhua) {
        this.shouhuorendianhua = shouhuorendianhua;
    }

    public String getShouhuorendizhi() {
        return shouhuorendizhi;
    }

    public void setShouhuorendizhi(String shouhuorendizhi) {
        this.shouhuorendizhi = shouhuorendizhi;
    }

    public double getTotalsum() {
        return totalsum;
    }

    public void setTotalsum(double totalsum) {
        this.totalsum = totalsum;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
