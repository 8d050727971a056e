package com.valvovio.salestorage.ui.string2bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

/**
 * 把多行文字画成一张白底图片（小票分享/保存用）
 */
public class BitmapUtil {
    private static final int DEFAULT_TEXT_SIZE = 28;
    private static final int PADDING = 20;

    /**
     * 每个参数画一行，文字中的换行符被去掉；只有换行符的参数画成空行。
     */
    public static Bitmap StringListtoBitmap(Context context, List<StringBitmapParameter> list) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        int width = 0;
        int height = PADDING * 2;
        for (StringBitmapParameter item : list) {
            paint.setTextSize(sizeOf(item));
            width = Math.max(width, (int) Math.ceil(paint.measureText(lineOf(item))));
            height += lineHeight(paint) + item.getSpaceBelow();
        }
        Bitmap bitmap = Bitmap.createBitmap(width + PADDING * 2, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        float y = PADDING;
        for (StringBitmapParameter item : list) {
            paint.setTextSize(sizeOf(item));
            y -= paint.getFontMetrics().ascent;
            canvas.drawText(lineOf(item), PADDING, y, paint);
            y += paint.getFontMetrics().descent + item.getSpaceBelow();
        }
        return bitmap;
    }

    private static int sizeOf(StringBitmapParameter item) {
        return item.getTextSize() > 0 ? item.getTextSize() : DEFAULT_TEXT_SIZE;
    }

    private static String lineOf(StringBitmapParameter item) {
        return item.getText() == null ? "" : item.getText().replace("\n", "");
    }

    private static int lineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }
}
