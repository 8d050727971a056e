package com.valvovio.salestorage.base;

/**
 * The envelope's status part, read before the data is parsed: code (BaseContent.basecode is
 * success) and the server message.
 */
public class BaseResult {
    private int code;
    private String errmsg;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return errmsg;
    }
}
