package com.valvovio.salestorage.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WxUtil {
    /**
     * JPEG bytes for a WeChat thumbData. The quality is lowered until the data fits in 32 KB,
     * WeChat's limit for thumbnails.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 90;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        while (output.size() > 32 * 1024 && quality > 10) {
            output.reset();
            quality -= 10;
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
