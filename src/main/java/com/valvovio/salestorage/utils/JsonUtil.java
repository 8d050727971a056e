package com.valvovio.salestorage.utils;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Gson text for objects and for the nested maps sent as one string field.
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static String mapToJson(Map<String, Object> map) {
        return gson.toJson(map);
    }
}
