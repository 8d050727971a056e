/*
 * Holds one Context set by init and read by getContext, getString and dip2Px; init must run first,
 * since until then the field is null.
 */
package com.valvovio.salestorage.utils;

import android.content.Context;

import com.valvovio.salestorage.mytel.AppUtils;

/**
 * The application context (set by MyApplication) and helpers on it.
 */
public class UIUtils {
    private static Context context;

    public static void init(Context context) {
        UIUtils.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    public static int dip2Px(int dp) {
        return AppUtils.dp2px(context, dp);
    }
}
