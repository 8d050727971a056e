/*
 * Draws an order-details receipt onto a 380-pixel-wide bitmap with Canvas, shows it in a dialog
 * and returns it. makePrintImage() first measures two long texts and works out the bitmap height,
 * capping each text at three lines. It then draws headings, wrapped text through
 * printMultiLinesText(), a divider, five item rows and a border. makeBarcodeBitmap() encodes a
 * CODE_128 barcode with zxing into a black-and-white bitmap, and saveTicket() writes a bitmap as
 * PNG to external storage. The static context is shared: the constructor and makePrintImage() both
 * overwrite it, and the dialog is built from it.
 */
package com.valvovio.salestorage.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Scanner {
    private static final String TAGS = "Scanner";
    /**
     * Static, so it holds whichever context was set last, by any instance or call.
     */
    protected static Context context;

    protected Scanner(Context context) {
        Scanner.context = context;
    }

    /**
     * Builds views and shows an AlertDialog, so it needs a UI thread. Any exception is caught and
     * printed, and null is returned instead of the bitmap.
     */
    public static Bitmap makePrintImage(Context context) {
        Logger.v(TAGS, "makePrintImage()");
        Bitmap bm;
        Scanner.context = context;
        try {
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setAntiAlias(true);
            Paint paint_bold = new Paint();
            paint_bold.setColor(Color.BLACK);
            paint_bold.setTextSize(14);
            paint_bold.setTypeface(Typeface.DEFAULT_BOLD);
            paint_bold.setAntiAlias(true);
            paint.setTextSize(15);
            // getTextWidth() rounds up, so a measured 339.2 px counts as 340.
            int forward_width = getTextWidth(paint, "pi.getForwardAddr()jjjjjjjjjjjjjjjjjjjjjjjjjjjefewfwefffffffjjjjjjjjjjjjjjjjjj");
            int tmp = 3;
            int forward_lines = 1;
            if (forward_width > 340) {
                // For example, 700 px gives ceil(700/340) = 3 lines, and 1200 px gives 4, which
                // the next line caps at tmp = 3.
                forward_lines = (int) Math.ceil(forward_width / (float) 340);
                forward_lines = (forward_lines > tmp) ? tmp : forward_lines;
                Logger.d(TAGS, "Forward address can be divide into " + forward_lines + " lines.");

            } else {
                forward_lines = 1;
                Logger.d(TAGS, "Forward address only need 1 line to display.");
            }
            paint.setTextSize(15);
            // Each line takes the font height at size 15 (descent minus ascent), plus 10 px of
            // padding for the block.
            int forward_height = 10 + (int) (forward_lines * (paint.descent() - paint.ascent()));
            Logger.d(TAGS, "Forward address display height:" + forward_height);
            int rev_width = getTextWidth(paint, "pi.getRevAddr()fewwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww");
            int rev_lines = 1;
            if (rev_width > 340) {
                rev_lines = (int) Math.ceil(rev_width / (float) 340);
                rev_lines = (rev_lines > tmp) ? tmp : rev_lines;
                Logger.d(TAGS, "Receive address can be divide into " + rev_lines + " lines.");

            } else {
                rev_lines = 1;
                Logger.d(TAGS, "Receive address only need 1 line to display.");
            }
            paint.setTextSize(15);
            int rev_height = 10 + (int) (rev_lines * (paint.descent() - paint.ascent()));
            Logger.d(TAGS, "Receive address display height:" + rev_height);
            paint.setTextSize(14);
            // 300 px fixed, plus the two wrapped blocks, plus five rows at size 14, each one line
            // height plus 10. The height must be known before createBitmap(), so it is computed
            // from measurements rather than from the drawing.
            int height = 220 + 80 + forward_height + rev_height + (int)  (5 * (10 + (paint.descent() - paint.ascent())));
            // ARGB_8888 uses 4 bytes per pixel, so memory grows with height × 380 × 4.
            bm = Bitmap.createBitmap(380, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            canvas.drawColor(Color.WHITE);

            paint.setTextSize(15);
            int start_x = 60;
            // y is a text baseline, so it is pushed down by one line height plus 7 px to keep the
            // first line inside the top border at y = 2.
            int start_y = (int) (2 + (paint.descent() + 5 - paint.ascent()));
            canvas.drawText("订单详情", start_x, start_y, paint);

            canvas.drawText("2022-02-03 21:41:12", 200, start_y, paint);
            start_y += 45;
            paint.setTextSize(20);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText("pi.getUsername()fffffffffffffffffffffffffffffffffffffffff", 20, start_y, paint);
            paint.setTextSize(17);
            paint.setTypeface(Typeface.DEFAULT);
            // The next baseline moves down by the line height at the new size 17, plus 10 px.
            start_y = (int) (start_y + (paint.descent() + 10 - paint.ascent()));
            canvas.drawText("pi.getRevType()", 20, start_y, paint);
            paint.setTextSize(15);
            // printMultiLinesText() returns the baseline of the last line it drew, so the next
            // element is placed below however many lines the text needed.
            start_y = printMultiLinesText(canvas, paint, "pi.getReceiver()fffffffffffffffffffffffffffffffffffffffff", start_y + 40 + (int) (paint.descent() - paint.ascent()), 340, 20);

            paint.setTextSize(18);
            start_y = (int) (start_y + (paint.descent() + 10 - paint.ascent()));
            canvas.drawText(String.format(Locale.US, "%s        %s", "pi.getReceiver()", "pi.getPhone()"), 20, start_y, paint);
            paint.setTextSize(15);
            // The wrap width of 340 matches the 340 px used when the height was estimated, so the
            // estimate and the drawing agree on the line count.
            start_y = printMultiLinesText(canvas, paint, "pi.getRevAddr()ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff", start_y + 10 + (int) (paint.descent() - paint.ascent()), 340, 20);

            start_y += 10;
            // STROKE is set for the divider and switched back to FILL before the text that
            // follows.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1);
            canvas.drawLine(10, start_y, 370, start_y, paint);

            paint.setTextSize(14);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setStyle(Paint.Style.FILL);
            // In each row the first field sits on the upper baseline and the other three 10 px
            // lower; the weight field uses paint_bold.
            for (int i = 0; i < 5; i++) {
                start_y = (int) (start_y + (paint.descent() + 10 - paint.ascent()));
                canvas.drawText("po.lotnamddddddddddd", 10, start_y, paint);
                start_y += 10;

                canvas.drawText("po.waybillNo", 110, start_y, paint);
                canvas.drawText("po.weightkg", 260, start_y, paint_bold);
                canvas.drawText("po.goodsType", 320, start_y, paint);
            }
            start_y += 10;
            // (380 − text width) / 2 centers the text across the bitmap width.
            canvas.drawText("pi.getRevType()", (380 - paint.measureText("pi.getRevType()")) / 2, start_y, paint);
            // Placed forward_height below, the height reserved for this block; the returned
            // baseline is not used.
            printMultiLinesText(canvas, paint, "pi.getRevType()vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv", start_y + forward_height, 340, 20);
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.STROKE);
            // These four lines draw a rectangle from (2,2) to (378, height−55), leaving 53 px at
            // the bottom outside the border.
            canvas.drawLine(2, 2, 380 - 2, 2, paint);
            canvas.drawLine(380 - 2, 2, 380 - 2, height - 2 - 53, paint);
            canvas.drawLine(380 - 2, height - 2 - 53, 2, height - 2 - 53, paint);
            canvas.drawLine(2, height - 2 - 53, 2, 2, paint);

            AlertDialog.Builder imgDialog = new AlertDialog.Builder(context);
            imgDialog.setPositiveButton("OK", null);
            ImageView img = new ImageView(context);
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            img.setImageBitmap(bm);
            imgDialog.setView(img);
            // The dialog cannot be dismissed by back or touching outside, only by its OK button.
            imgDialog.setCancelable(false);

            AlertDialog dlg = imgDialog.create();
            dlg.show();

            return bm;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Throws whatever the encoder throws for content it cannot encode in CODE_128; the caller
     * handles it.
     */
    private static Bitmap makeBarcodeBitmap(String waybill, int width, int height) throws Exception {
        Logger.v(TAGS, "makeBarcodeBitmap()");
        Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>(2);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatWriter writer = new MultiFormatWriter();
        Bitmap bm;
        BitMatrix m = writer.encode(waybill, BarcodeFormat.CODE_128, width, height, hints);
        // The requested size is only a hint: the encoder can return a larger matrix, so the real
        // width and height are read back before the pixel array is sized.
        width = m.getWidth();
        height = m.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Row-major layout: module (x, y) goes to index y × width + x, which matches
                // setPixels() with stride = width.
                pixels[offset + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bm.setPixels(pixels, 0, width, 0, 0, width, height);

        return bm;
    }

    private static int getTextWidth(Paint paint, String str) {
        Logger.v(TAGS, "getTextWidth()");
        int iRet = 0;
        if (paint != null && str != null) {
            // Returns 0 when paint or str is null, which callers treat as fitting on one line.
            iRet = (int) Math.ceil(paint.measureText(str));
        }

        return iRet;
    }

    /**
     * Draws text from start_y and splits it into as many lines as it needs when it is wider than
     * max_len_per_line. Returns the baseline of the last line drawn.
     */
    private static int printMultiLinesText(Canvas canvas, Paint paint, String text, int start_y, int max_len_per_line, int start_x) {
        Logger.v(TAGS, "printMultiLinesText()");
        int y = start_y;
        int textWidth = getTextWidth(paint, text);
        Logger.i(TAGS, "textWidth:" + textWidth + ",maxLenPerLine:" + max_len_per_line);
        int lines = 1;

        if (textWidth > max_len_per_line) {

            // A 700 px text with a 340 px limit gives ceil(700/340) = 3, which takes the
            // multi-line branch.
            lines = (int) Math.ceil(textWidth / (float) max_len_per_line);
            Logger.d(TAGS, "how many line can be divide? " + lines);
            if (lines == 2) {
                int offset = 2;
                // Two characters are cut from the end per step until the head fits, so the head is
                // the longest fitting prefix up to two characters short.
                while (getTextWidth(paint, text.substring(0, text.length() - offset)) > max_len_per_line) {
                    offset += 2;
                }

                canvas.drawText(text.substring(0, text.length() - offset), start_x, y, paint);
                y = (int) (y + (paint.descent() + 10 - paint.ascent()));
                canvas.drawText(text.substring(text.length() - offset), start_x, y, paint);

            } else if (lines > 2) {
                int offset = 2;
                while (getTextWidth(paint, text.substring(0, text.length() - offset)) > max_len_per_line) {
                    offset += 2;
                }

                canvas.drawText(text.substring(0, text.length() - offset), start_x, y, paint);
                // The trimmed characters carry over into rest, which is split the same way until
                // the remainder fits on one final line.
                String rest = text.substring(text.length() - offset);
                while (getTextWidth(paint, rest) > max_len_per_line) {
                    int restOffset = 2;
                    while (getTextWidth(paint, rest.substring(0, rest.length() - restOffset)) > max_len_per_line) {
                        restOffset += 2;
                    }
                    // Each new line sits one line height plus 10 px below the one before.
                    y = (int) (y + (paint.descent() + 10 - paint.ascent()));
                    canvas.drawText(rest.substring(0, rest.length() - restOffset), start_x, y, paint);
                    rest = rest.substring(rest.length() - restOffset);
                }
                y = (int) (y + (paint.descent() + 10 - paint.ascent()));
                canvas.drawText(rest, start_x, y, paint);

            } else if (lines == 1) {
                Logger.w(TAGS, "Single line forward address cannot be run here.");
                canvas.drawText(text, start_x, y, paint);

            } else {
                Logger.e(TAGS, "Invalid lines:" + lines);
            }
        } else {
            canvas.drawText(text, start_x, y, paint);
        }

        // When the text fits, y is still start_y, because only one line was drawn.
        return y;
    }

    /**
     * Failures, such as a missing storage permission, are caught and printed, so the caller gets
     * no error.
     */
    protected void saveTicket(Bitmap bm) {
        Logger.v(TAGS, "saveTicket()");
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            // The name joins the storage root, "/cns_ticket" and a yyyyMMddHHmmss timestamp, so
            // two saves in the same second write to the same file.
            FileOutputStream outStream = new FileOutputStream(new File(String.format("%s%s%s%s",
                    Environment.getExternalStorageDirectory().getAbsolutePath(),
                    "/cns_ticket",
                    dateFormat.format(new Date()),
                    ".png")));
            try {
                // PNG is lossless, so the quality value 100 has no effect.
                bm.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                outStream.flush();
            } finally {
                // Closing in finally releases the stream even when compress() or flush() throws.
                outStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
