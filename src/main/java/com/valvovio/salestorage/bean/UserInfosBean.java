/*
 * Holds one user's record: a jxc_dbname string, nick name, phone number, and integer status and
 * user_id. Only phonenumber has a setter; this class never assigns the other fields, so they stay
 * null or 0 unless something outside it fills them.
 */
package com.valvovio.salestorage.bean;

public class UserInfosBean {

    private String jxc_dbname;
    private String nick_name;
    private String phonenumber;
    private int status;
    private int user_id;

    public String getJxc_dbname() {
        return jxc_dbname;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public int getStatus() {
        return status;
    }

    public int getUser_id() {
        return user_id;
    }
}
