/*
 * Holds one user record as mutable fields: ids, contact and profile strings, counters, status and
 * type codes, registration data, an expiry time, an admin flag, and a linked user id and name.
 * Each get_/set_ pair reads or overwrites one field with no checks, so the object is only as
 * complete as whatever populated it. Several fields are typed Object rather than String, so they
 * can hold a value of any type, and callers need to test or cast before use.
 */
package com.valvovio.salestorage.bean;

/**
 * No constructor is declared, so the default one leaves int fields at 0 and String and Object
 * fields null.
 */
public class UserDetailBean {

    private int _id;
    private int _group_id;
    /**
     * Typed Object, like _salt, _password, _birthday, _reg_ip, _userdwcode, _userdwname,
     * _dbconnectionstr and _jxc_username, so a value of any type is stored as given.
     */
    private Object _user_name;
    private Object _salt;
    private Object _password;
    private String _mobile;
    private String _email;
    private String _avatar;
    private String _nick_name;
    private String _sex;
    private Object _birthday;
    private String _telphone;
    private String _area;
    private String _address;
    private String _qq;
    private String _msn;
    /**
     * _amount, _point and _exp are ints, so they hold whole numbers only, and an unset counter
     * reads 0.
     */
    private int _amount;
    private int _point;
    private int _exp;
    private int _status;
    /**
     * Registration and expiry times are plain Strings, and no date parsing or format check happens
     * in this class.
     */
    private String _reg_time;
    private Object _reg_ip;
    private Object _userdwcode;
    private Object _userdwname;
    private int _paytype;
    private int _expresstype;
    private String _wxusername;
    private Object _dbconnectionstr;
    private String _expiretime;
    /**
     * Held as an int, not a boolean; which values mark an admin is not fixed here.
     */
    private int _isadmin;
    private int _jxc_userid;
    private Object _jxc_username;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int get_group_id() {
        return _group_id;
    }

    public void set_group_id(int _group_id) {
        this._group_id = _group_id;
    }

    public Object get_user_name() {
        return _user_name;
    }

    public void set_user_name(Object _user_name) {
        this._user_name = _user_name;
    }

    public Object get_salt() {
        return _salt;
    }

    public void set_salt(Object _salt) {
        this._salt = _salt;
    }

    /**
     * Returns whatever object was stored, without conversion, so a caller expecting a String needs
     * a type check or cast.
     */
    public Object get_password() {
        return _password;
    }

    /**
     * Accepts any Object and keeps the reference as is; nothing here hashes or otherwise
     * transforms it.
     */
    public void set_password(Object _password) {
        this._password = _password;
    }

    public String get_mobile() {
        return _mobile;
    }

    public void set_mobile(String _mobile) {
        this._mobile = _mobile;
    }

    public String get_email() {
        return _email;
    }

    public void set_email(String _email) {
        this._email = _email;
    }

    public String get_avatar() {
        return _avatar;
    }

    public void set_avatar(String _avatar) {
        this._avatar = _avatar;
    }

    public String get_nick_name() {
        return _nick_name;
    }

    public void set_nick_name(String _nick_name) {
        this._nick_name = _nick_name;
    }

    public String get_sex() {
        return _sex;
    }

    public void set_sex(String _sex) {
        this._sex = _sex;
    }

    /**
     * Birthday is an Object rather than a date or String type, so no format is imposed on it.
     */
    public Object get_birthday() {
        return _birthday;
    }

    public void set_birthday(Object _birthday) {
        this._birthday = _birthday;
    }

    public String get_telphone() {
        return _telphone;
    }

    public void set_telphone(String _telphone) {
        this._telphone = _telphone;
    }

    public String get_area() {
        return _area;
    }

    public void set_area(String _area) {
        this._area = _area;
    }

    public String get_address() {
        return _address;
    }

    public void set_address(String _address) {
        this._address = _address;
    }

    public String get_qq() {
        return _qq;
    }

    public void set_qq(String _qq) {
        this._qq = _qq;
    }

    public String get_msn() {
        return _msn;
    }

    public void set_msn(String _msn) {
        this._msn = _msn;
    }

    public int get_amount() {
        return _amount;
    }

    public void set_amount(int _amount) {
        this._amount = _amount;
    }

    public int get_point() {
        return _point;
    }

    public void set_point(int _point) {
        this._point = _point;
    }

    public int get_exp() {
        return _exp;
    }

    public void set_exp(int _exp) {
        this._exp = _exp;
    }

    public int get_status() {
        return _status;
    }

    public void set_status(int _status) {
        this._status = _status;
    }

    public String get_reg_time() {
        return _reg_time;
    }

    public void set_reg_time(String _reg_time) {
        this._reg_time = _reg_time;
    }

    public Object get_reg_ip() {
        return _reg_ip;
    }

    public void set_reg_ip(Object _reg_ip) {
        this._reg_ip = _reg_ip;
    }

    public Object get_userdwcode() {
        return _userdwcode;
    }

    public void set_userdwcode(Object _userdwcode) {
        this._userdwcode = _userdwcode;
    }

    public Object get_userdwname() {
        return _userdwname;
    }

    public void set_userdwname(Object _userdwname) {
        this._userdwname = _userdwname;
    }

    public int get_paytype() {
        return _paytype;
    }

    public void set_paytype(int _paytype) {
        this._paytype = _paytype;
    }

    public int get_expresstype() {
        return _expresstype;
    }

    public void set_expresstype(int _expresstype) {
        this._expresstype = _expresstype;
    }

    public String get_wxusername() {
        return _wxusername;
    }

    public void set_wxusername(String _wxusername) {
        this._wxusername = _wxusername;
    }

    /**
     * Returns the stored Object unchanged; this class never builds or parses it.
     */
    public Object get_dbconnectionstr() {
        return _dbconnectionstr;
    }

    public void set_dbconnectionstr(Object _dbconnectionstr) {
        this._dbconnectionstr = _dbconnectionstr;
    }

    public String get_expiretime() {
        return _expiretime;
    }

    public void set_expiretime(String _expiretime) {
        this._expiretime = _expiretime;
    }

    public int get_isadmin() {
        return _isadmin;
    }

    public void set_isadmin(int _isadmin) {
        this._isadmin = _isadmin;
    }

    /**
     * _jxc_userid is an int while _jxc_username is an Object; the two are set separately and never
     * checked against each other.
     */
    public int get_jxc_userid() {
        return _jxc_userid;
    }

    public void set_jxc_userid(int _jxc_userid) {
        this._jxc_userid = _jxc_userid;
    }

    public Object get_jxc_username() {
        return _jxc_username;
    }

    public void set_jxc_username(Object _jxc_username) {
        this._jxc_username = _jxc_username;
    }
}
