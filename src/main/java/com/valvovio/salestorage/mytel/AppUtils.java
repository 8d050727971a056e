/*
 * Converts between dp and px using the display density from the given Context, and reads the
 * default display's pixel width and height through WindowManager.
 */
package com.valvovio.salestorage.mytel;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Title: AppUtils
 * 项目名称: Sale
 * 包名： com.valvovio.salestorage.mytel
 */

public class AppUtils {
    /**
     * dip to px
     */
    public static int dp2px(Context context, float dp) {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds positive input to the nearest value: 10 dp at
            // density 2.75 gives 27.5 + 0.5 = 28 px.
            return (int) (dp * scale + 0.5f);
        } catch (Exception e) {
            // If reading the density throws, the dp value comes back unscaled, as if the density
            // were 1.
            return (int) dp;
        }
    }


    /**
     * px to dip
     */
    public static int px2dp(Context context, float px) {
        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            // The same rounding in reverse: 28 px at density 2.75 gives 10.18 + 0.5, which the
            // cast turns into 10 dp.
            return (int) (px / scale + 0.5f);
        } catch (Exception e) {
            return (int) px;
        }
    }

    //获取屏幕宽度
    public static int getPhoneWidthPixels(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // With no WindowManager, metrics keeps its freshly built zero fields, so the method
        // returns 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics.widthPixels;
    }

    //获取屏幕高度
    public static int getPhoneHeightPixels(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics.heightPixels;
    }
}
