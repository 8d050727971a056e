package com.valvovio.salestorage.utils;

import com.google.gson.Gson;

/**
 * Beans to and from the JSON kept in preferences; empty text gives null.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }
}
