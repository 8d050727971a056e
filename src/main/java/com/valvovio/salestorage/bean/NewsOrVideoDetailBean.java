/*
 * Holds one item's fields as private values with a get_ and set_ pair for each, returning them
 * unchanged with no validation or derived values. The field list matches
 * NewsOrVideoListBean.NewslstBean field for field and in the same order, but the two classes share
 * no type, so a change to one is not seen by the other. Five fields are typed Object, so their
 * shape is fixed only by whoever sets them.
 */
package com.valvovio.salestorage.bean;

public class NewsOrVideoDetailBean {

    /**
     * Accessor names start with get_ and set_, so JavaBeans introspection reports properties that
     * keep the leading underscore, such as _id for get_id, matching the field names.
     */
    private int _id;
    private int _channel_id;
    private int _category_id;
    private String _call_index;
    private String _title;
    /**
     * _link_url, _video_src and _img_url are held as plain Strings; nothing here checks that they
     * form a valid address.
     */
    private String _link_url;
    private String _video_src;
    private String _img_url;
    private String _seo_title;
    private String _seo_keywords;
    private String _seo_description;
    private String _tags;
    private String _zhaiyao;
    /**
     * _content is kept exactly as given, with no length limit or escaping applied by this class.
     */
    private String _content;
    /**
     * _fields, _albums, _attach, _goods and _specs are declared as Object, so readers must check
     * and cast whatever was stored, and each reads null until set.
     */
    private Object _fields;
    private Object _albums;
    private Object _attach;
    private Object _goods;
    private Object _specs;
    /**
     * _click and _status are plain ints with no range check; an unset value reads as 0.
     */
    private int _click;
    private int _status;
    /**
     * The _is_ flags are int rather than boolean, so they keep any integer passed to the setter;
     * nothing here limits them to 0 and 1 or converts them to true and false.
     */
    private int _is_msg;
    private int _is_top;
    private int _is_red;
    private int _is_hot;
    private int _is_slide;
    private int _is_sys;
    private String _user_name;
    /**
     * _add_time and _update_time are Strings, so nothing here parses them as dates, and comparing
     * them compares text.
     */
    private String _add_time;
    private String _update_time;
    /**
     * _sort_id is only stored; this class does not order anything by it.
     */
    private int _sort_id;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int get_channel_id() {
        return _channel_id;
    }

    public void set_channel_id(int _channel_id) {
        this._channel_id = _channel_id;
    }

    public int get_category_id() {
        return _category_id;
    }

    public void set_category_id(int _category_id) {
        this._category_id = _category_id;
    }

    public String get_call_index() {
        return _call_index;
    }

    public void set_call_index(String _call_index) {
        this._call_index = _call_index;
    }

    public String get_title() {
        return _title;
    }

    public void set_title(String _title) {
        this._title = _title;
    }

    public String get_link_url() {
        return _link_url;
    }

    public void set_link_url(String _link_url) {
        this._link_url = _link_url;
    }

    public String get_video_src() {
        return _video_src;
    }

    public void set_video_src(String _video_src) {
        this._video_src = _video_src;
    }

    public String get_img_url() {
        return _img_url;
    }

    public void set_img_url(String _img_url) {
        this._img_url = _img_url;
    }

    public String get_seo_title() {
        return _seo_title;
    }

    public void set_seo_title(String _seo_title) {
        this._seo_title = _seo_title;
    }

    public String get_seo_keywords() {
        return _seo_keywords;
    }

    public void set_seo_keywords(String _seo_keywords) {
        this._seo_keywords = _seo_keywords;
    }

    public String get_seo_description() {
        return _seo_description;
    }

    public void set_seo_description(String _seo_description) {
        this._seo_description = _seo_description;
    }

    public String get_tags() {
        return _tags;
    }

    public void set_tags(String _tags) {
        this._tags = _tags;
    }

    public String get_zhaiyao() {
        return _zhaiyao;
    }

    public void set_zhaiyao(String _zhaiyao) {
        this._zhaiyao = _zhaiyao;
    }

    public String get_content() {
        return _content;
    }

    public void set_content(String _content) {
        this._content = _content;
    }

    public Object get_fields() {
        return _fields;
    }

    public void set_fields(Object _fields) {
        this._fields = _fields;
    }

    public Object get_albums() {
        return _albums;
    }

    public void set_albums(Object _albums) {
        this._albums = _albums;
    }

    public Object get_attach() {
        return _attach;
    }

    public void set_attach(Object _attach) {
        this._attach = _attach;
    }

    public Object get_goods() {
        return _goods;
    }

    public void set_goods(Object _goods) {
        this._goods = _goods;
    }

    public Object get_specs() {
        return _specs;
    }

    public void set_specs(Object _specs) {
        this._specs = _specs;
    }

    public int get_click() {
        return _click;
    }

    public void set_click(int _click) {
        this._click = _click;
    }

    public int get_status() {
        return _status;
    }

    public void set_status(int _status) {
        this._status = _status;
    }

    public int get_is_msg() {
        return _is_msg;
    }

    public void set_is_msg(int _is_msg) {
        this._is_msg = _is_msg;
    }

    public int get_is_top() {
        return _is_top;
    }

    public void set_is_top(int _is_top) {
        this._is_top = _is_top;
    }

    public int get_is_red() {
        return _is_red;
    }

    public void set_is_red(int _is_red) {
        this._is_red = _is_red;
    }

    public int get_is_hot() {
        return _is_hot;
    }

    public void set_is_hot(int _is_hot) {
        this._is_hot = _is_hot;
    }

    public int get_is_slide() {
        return _is_slide;
    }

    public void set_is_slide(int _is_slide) {
        this._is_slide = _is_slide;
    }

    public int get_is_sys() {
        return _is_sys;
    }

    public void set_is_sys(int _is_sys) {
        this._is_sys = _is_sys;
    }

    public String get_user_name() {
        return _user_name;
    }

    public void set_user_name(String _user_name) {
        this._user_name = _user_name;
    }

    public String get_add_time() {
        return _add_time;
    }

    public void set_add_time(String _add_time) {
        this._add_time = _add_time;
    }

    public String get_update_time() {
        return _update_time;
    }

    public void set_update_time(String _update_time) {
        this._update_time = _update_time;
    }

    public int get_sort_id() {
        return _sort_id;
    }

    public void set_sort_id(int _sort_id) {
        this._sort_id = _sort_id;
    }
}
