/*
 * Measures and empties the app's cache directories. getTotalCacheSize adds up file lengths through
 * the recursive getFolderSize and turns the byte count into a K, M or G label with getFormatSize.
 * clearAllCache walks the same directories with deleteDir. Both paths include the external cache
 * only while storage reports mounted, so the size shown covers the same directories that clearing
 * empties.
 */
package com.valvovio.salestorage.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The app caches are the internal cache dir and, when storage is mounted, the external one.
 */
public class DataCleanManager {
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // A null external cache directory adds nothing, because getFolderSize returns 0 for
            // null.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the contents; the directory itself is kept.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                deleteDir(f);
            }
            // Its contents were deleted just above, so the subdirectory is empty and File.delete
            // can remove it.
            f.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A missing or null directory counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        for (File f : file.listFiles()) {
            size += getFolderSize(f);
        }
        return size;
    }

    /**
     * Under 1 KB shows as "0M", the same text the settings screen sets after clearing.
     */
    private static String getFormatSize(double size) {
        // Worked example: 1536 bytes gives kb 1.5 and mb under 1, so the result is "1.50K".
        // 3145728 bytes gives mb 3.0, so the result is "3.00M".
        double kb = size / 1024;
        if (kb < 1) {
            return "0M";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return BigDecimal.valueOf(kb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "K";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return BigDecimal.valueOf(mb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "M";
        }
        return BigDecimal.valueOf(gb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "G";
    }
}
