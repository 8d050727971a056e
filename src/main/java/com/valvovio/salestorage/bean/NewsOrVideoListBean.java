/*
 * Bundles two independent lists, list of ListBean rows and newslst of NewslstBean rows, each set
 * and read as a whole through one setter and one getter. Neither list is copied or filtered. The
 * setters keep the caller's reference and the getters return that same object, so a change made
 * through either side is visible to the other. Both lists read null until set, nothing ties a
 * ListBean to a NewslstBean, and both nested classes are static, so each can be created without an
 * enclosing NewsOrVideoListBean.
 */
package com.valvovio.salestorage.bean;

import java.util.List;

public class NewsOrVideoListBean {

    /**
     * list may be null, empty or hold duplicates; this class accepts any of these without
     * checking, so code that iterates it has to handle null.
     */
    private List<ListBean> list;
    private List<NewslstBean> newslst;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<NewslstBean> getNewslst() {
        return newslst;
    }

    public void setNewslst(List<NewslstBean> newslst) {
        this.newslst = newslst;
    }

    /**
     * ListBean stores one row of fourteen fields, each private with a get_ and set_ pair. Its int
     * fields read 0 and its Strings null until set, and nothing here validates them or relates
     * them to each other.
     */
    public static class ListBean {

        private int _id;
        private int _channel_id;
        private String _title;
        private String _call_index;
        /**
         * _parent_id is an int, so an unset value and an explicit 0 look the same, and this class
         * does not check that it matches any row's _id.
         */
        private int _parent_id;
        /**
         * _class_list is a String and _class_layer an int, and the two are not kept in step here;
         * setting one leaves the other as it was.
         */
        private String _class_list;
        private int _class_layer;
        /**
         * _sort_id is only stored; nothing in this class orders rows by it.
         */
        private int _sort_id;
        private String _link_url;
        private String _img_url;
        private String _content;
        private String _seo_title;
        private String _seo_keywords;
        private String _seo_description;

        /**
         * The get_ prefix gives JavaBeans properties that keep the leading underscore, such as
         * _id, because decapitalization leaves a name starting with an underscore unchanged.
         */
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

        public String get_title() {
            return _title;
        }

        public void set_title(String _title) {
            this._title = _title;
        }

        public String get_call_index() {
            return _call_index;
        }

        public void set_call_index(String _call_index) {
            this._call_index = _call_index;
        }

        public int get_parent_id() {
            return _parent_id;
        }

        public void set_parent_id(int _parent_id) {
            this._parent_id = _parent_id;
        }

        public String get_class_list() {
            return _class_list;
        }

        public void set_class_list(String _class_list) {
            this._class_list = _class_list;
        }

        public int get_class_layer() {
            return _class_layer;
        }

        public void set_class_layer(int _class_layer) {
            this._class_layer = _class_layer;
        }

        public int get_sort_id() {
            return _sort_id;
        }

        public void set_sort_id(int _sort_id) {
            this._sort_id = _sort_id;
        }

        public String get_link_url() {
            return _link_url;
        }

        public void set_link_url(String _link_url) {
            this._link_url = _link_url;
        }

        public String get_img_url() {
            return _img_url;
        }

        public void set_img_url(String _img_url) {
            this._img_url = _img_url;
        }

        public String get_content() {
            return _content;
        }

        public void set_content(String _content) {
            this._content = _content;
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
    }

    /**
     * NewslstBean repeats the fields and accessors of NewsOrVideoDetailBean in the same order, but
     * it is a separate type. A value of one cannot be assigned to the other, and a new field has
     * to be added to both classes.
     */
    public static class NewslstBean {

        private int _id;
        private int _channel_id;
        private int _category_id;
        private String _call_index;
        private String _title;
        private String _link_url;
        private String _video_src;
        private String _img_url;
        private String _seo_title;
        private String _seo_keywords;
        private String _seo_description;
        private String _tags;
        private String _zhaiyao;
        private String _content;
        /**
         * These five fields are Object, so their contents depend on whatever was set, and code
         * that reads them must check the runtime type before casting.
         */
        private Object _fields;
        private Object _albums;
        private Object _attach;
        private Object _goods;
        private Object _specs;
        private int _click;
        private int _status;
        /**
         * The _is_ flags are int and accept any integer; nothing here maps them to boolean or
         * limits their range.
         */
        private int _is_msg;
        private int _is_top;
        private int _is_red;
        private int _is_hot;
        private int _is_slide;
        private int _is_sys;
        private String _user_name;
        /**
         * _add_time and _update_time are Strings, so nothing here parses them and comparisons on
         * them are by text. Text order matches time order only when every value uses the same
         * fixed-width format.
         */
        private String _add_time;
        private String _update_time;
        private int _sort_id;

        public int get_id() {
            return _id;
        }

        /**
         * Setters assign the argument as given, including null for String and Object fields, and
         * never throw.
         */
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

        /**
         * _specs, like the other Object fields, is stored by reference, so a mutable object set
         * here can still be changed by whoever held it before.
         */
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

        /**
         * _sort_id keeps whatever int is passed, negative values included.
         */
        public void set_sort_id(int _sort_id) {
            this._sort_id = _sort_id;
        }
    }
}
