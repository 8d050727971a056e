package com.valvovio.salestorage.base;

import android.app.Application;

import com.valvovio.salestorage.utils.UIUtils;

/**
 * Keeps the application context for UIUtils, which preferences, toasts and Glide use before any
 * screen exists.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UIUtils.init(this);
    }
}
