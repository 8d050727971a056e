package com.valvovio.salestorage.utils;

import java.util.Map;

/**
 * Gson text for objects and for the nested maps sent as one string field.
 */
public class JsonUtil {
    public static String toJson(Object object) {
        return GsonUtil.GsonString(object);
    }

    public static String mapToJson(Map<String, Object> map) {
        return GsonUtil.GsonString(map);
    }
}
