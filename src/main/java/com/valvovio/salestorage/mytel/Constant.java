/*
 * Holds the UI_TYPE enum that BaseUIConfig.init switches on; CUSTOM_XML is its only value.
 */
package com.valvovio.salestorage.mytel;

public class Constant {

    /**
     * 授权页样式
     */
    public enum UI_TYPE {
        CUSTOM_XML
    }
}
