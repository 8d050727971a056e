/*
 * Reads the app's own version name from the package manager, or gives "0" when the package lookup
 * fails.
 */
package com.valvovio.salestorage.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class CheckVersionUtils {
    /**
     * The installed versionName, e.g. "1.2.3".
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }
}
