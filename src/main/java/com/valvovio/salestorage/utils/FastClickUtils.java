package com.valvovio.salestorage.utils;

/**
 * Click debounce. Both names share one clock, so a tap counts as fast when any guarded tap came
 * less than MIN_DELAY ms before it. Only taps that pass move the clock.
 */
public class FastClickUtils {
    private static final int MIN_DELAY = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_DELAY) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }
}
