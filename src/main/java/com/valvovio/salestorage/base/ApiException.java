package com.valvovio.salestorage.base;

/**
 * A reply whose code is not BaseContent.basecode; the message is the server's.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
