package com.valvovio.salestorage.base.mvp;

/**
 * The reply envelope {"code":..,"errmsg":"..","data":..}; raw use leaves numbers in data as Double.
 */
public class BaseModel<T> {
    private int code;
    private String errmsg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }
}
