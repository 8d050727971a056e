/*
 * Renders a sales document bean into a printable bitmap that is 380 pixels wide and uses RGB_565.
 * It can also save a bitmap as a timestamped PNG or build a CODE_128 barcode bitmap.
 * makePrintImage first measures the summary and address text to size the canvas, then draws rows
 * from top to bottom while advancing a running baseline. It measures text with getTextWidth and
 * wraps long text into at most three rows with printMultiLinesText. A static Context is shared by
 * the constructor and makePrintImage, and each of them overwrites it. Exceptions are caught and
 * printed rather than thrown, so callers see a null bitmap or no file.
 */
package com.valvovio.salestorage.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Environment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.orhanobut.logger.Logger;
import com.valvovio.salestorage.bean.DjPrintInfoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ScannerTest {

    private static final String TAG = "Scanner";

    /**
     * Static, so every instance and makePrintImage share one value, and the last assignment wins.
     */
    protected static Context context = null;

    /**
     * Assigns the shared static field, not a per-instance one.
     */
    protected ScannerTest(Context context){
        this.context = context;
    }



    /**
     * Any exception while drawing, such as a quantity that Double.parseDouble rejects, is caught
     * below and null is returned, because bitmap is assigned only after the last drawing step.
     */
    public static Bitmap makePrintImage(Context context, DjPrintInfoBean djPrintInfoBean) {
        Logger.v(TAG,"makePrintImage()");
        Bitmap bitmap = null;

        ScannerTest.context = context;

        try {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextSize(13);

            Paint bigfont = new Paint();
            bigfont.setTextSize(12);
            bigfont.setTypeface(Typeface.DEFAULT_BOLD);
            bigfont.setAntiAlias(true);

            // The 340-pixel wrap width is also passed to printMultiLinesText below; with the
            // 10-pixel left offset it keeps text inside the 380-pixel bitmap.
            int maxLenPerLine = 340;
            int SummeryCanBedivided = 0;

            //-- 计算摘要打印所占高度 --//
            String summery = "摘要："+djPrintInfoBean.getSummery();
            int summeryTxtWidth = ScannerTest.getTextWidth(paint, summery);
            // The row count is ceil(width / 340), capped at 3 to match the most rows
            // printMultiLinesText draws; for example, a 700-pixel summary gives ceil(2.06) = 3
            // rows.
            if (summeryTxtWidth > maxLenPerLine) {
                SummeryCanBedivided = (int)Math.ceil((float)summeryTxtWidth / (float) maxLenPerLine);
                if(SummeryCanBedivided > 3){
                    SummeryCanBedivided = 3;
                }
                Logger.d(TAG,"Forward address can be divide into "+ SummeryCanBedivided +" lines.");
            } else{
                SummeryCanBedivided = 1;
                Logger.d(TAG,"Forward address only need 1 line to display.");
            }
            // The variable now holds a pixel height: rows times the font line height, plus 10.
            // With a line height of 15 and 3 rows it becomes 55.
            SummeryCanBedivided = (int)((paint.descent() - paint.ascent()) * SummeryCanBedivided) + 10;
            Logger.d(TAG,"Forward address display height:" + SummeryCanBedivided);

            //-- 计算收货地址打印所占高度 --//
            int forwardTxtWidth = ScannerTest.getTextWidth(paint, djPrintInfoBean.getSystemvalue().getDwdz());
            int forwardCanBedivided = 0;
            if (forwardTxtWidth > maxLenPerLine) {
                forwardCanBedivided = (int)Math.ceil((float)forwardTxtWidth / (float) maxLenPerLine);
                if(forwardCanBedivided > 3){
                    forwardCanBedivided = 3;
                }
                Logger.d(TAG,"Receive address can be divide into "+ forwardCanBedivided +" lines.");
            } else {
                forwardCanBedivided = 1;
                Logger.d(TAG,"Receive address only need 1 line to display.");
            }
            forwardCanBedivided = (int)((paint.descent() - paint.ascent()) * forwardCanBedivided) + 10;
            Logger.d(TAG,"Receive address display height:" + forwardCanBedivided);

            // The fixed 220-pixel top is followed by two rows per goods item (a name row, then a
            // quantity, price and total row) plus five more rows, each at line height plus 10, and
            // then 80 more fixed pixels. For example, 3 items at 15 + 10 give 220 + 25 * 11 + 80 =
            // 575.
            int textHeight = 220;
            //商品信息 name,quality,price,total
            //5行默认信息  商品+5
            //总数量 总金额 收货地址 备注
            textHeight += (int) ((paint.descent() - paint.ascent() + 10) * (2*(djPrintInfoBean.getDjdata_detaillist() == null ? 0 : djPrintInfoBean.getDjdata_detaillist().size()) + 5));

            textHeight += 80;

            // The total height adds the two text-block heights computed above, so wrapped summary
            // and address rows fit.
            Bitmap bmp = Bitmap.createBitmap(380,
                    textHeight +SummeryCanBedivided+forwardCanBedivided,
                    Bitmap.Config.RGB_565);

            Canvas ca = new Canvas(bmp);
            // 画纸设置为白色
            ca.drawColor(Color.WHITE);
            // 标题
            // 单位全名
            int recline = 2;
            // The first baseline sits line height plus 25 below a 2-pixel margin, and each later
            // row adds line height plus 10 (descent minus a negative ascent). Using += with a
            // float on this int truncates the result.
            recline = (int) (recline + (paint.descent() + 25 - paint.ascent()));
            // Centred horizontally at x = (380 - text width) / 2; for example, 200-pixel text
            // starts at 90.
            ca.drawText(djPrintInfoBean.getSystemvalue().getDwqm(),
                    (380 - paint.measureText(djPrintInfoBean.getSystemvalue().getDwqm())) / 2,
                    recline, paint);

            //票据名称
            recline += (paint.descent() + 10 - paint.ascent());
            ca.drawText(djPrintInfoBean.getDjname(),
                    (380 - paint.measureText(djPrintInfoBean.getDjname())) / 2,
                    recline, paint);

            //空行
            recline += (paint.descent() + 10 - paint.ascent());
            paint.setStrokeWidth(0.2f);
            ca.drawLine(10, recline, 370, recline, paint);

            //日期
            recline += (paint.descent() + 10 - paint.ascent());
            ca.drawText("日期：" + djPrintInfoBean.getDate(), 10, recline, paint);

            //单位编号
            recline += (paint.descent()+ 10 - paint.ascent());
            ca.drawText("单位编号：" + djPrintInfoBean.getCode(), 10, recline, paint);

            //单位名称
            recline += (paint.descent()+ 10 - paint.ascent());
            ca.drawText("单位名称："+ djPrintInfoBean.getDwName(), 10, recline, paint);

            //摘要
            recline += (paint.descent() - paint.ascent() + 10);
            // printMultiLinesText returns the baseline of its last drawn row, so the next step
            // advances from below the wrapped text.
            recline = printMultiLinesText(ca, paint, summery, recline, 340, 10);

            //空行
            recline += (paint.descent() + 10 - paint.ascent());
            paint.setStrokeWidth(0.2f);
            ca.drawLine(10, recline, 370, recline, paint);

            //订货商品信息 商品 数量 单价 金额
            recline += (paint.descent() + 10 - paint.ascent());
            // Column headers sit at x 10, 120, 210 and 310, and the item values below reuse the
            // same x positions.
            ca.drawText("商品名称", 10, recline, paint);
            ca.drawText("数量", 120, recline, paint);
            ca.drawText("单价", 210, recline, paint);
            ca.drawText("总价", 310, recline, paint);

            recline += (paint.descent() + 10 - paint.ascent());

            double totalQuality = 0;
            // A null or empty list draws no item rows and leaves the quantity total at 0.
            if (djPrintInfoBean.getDjdata_detaillist() != null && djPrintInfoBean.getDjdata_detaillist().size() > 0) {
                for (int i = 0; i < djPrintInfoBean.getDjdata_detaillist().size(); i++) {
                    DjPrintInfoBean.DjdataDetaillistBean good = djPrintInfoBean.getDjdata_detaillist().get(i);
                    //求和
                    totalQuality += Double.parseDouble(good.getQty());

                    // The name takes its own row and the numbers go on the next row, which is why
                    // the height estimate counts two rows per item.
                    ca.drawText(good.getSpName(), 10, recline, paint);
                    recline += (paint.descent() + 10 - paint.ascent());
                    ca.drawText(NumberUtil.doubleTrans(Double.parseDouble(good.getQty())), 120, recline, paint);
                    // The price is rounded to two decimals through StringUtils, parsed back to a
                    // double, then formatted with NumberUtil.doubleTrans; the total uses the same
                    // chain.
                    ca.drawText(NumberUtil.doubleTrans(Double.parseDouble(StringUtils.getDoubleToStringTwoDecimals(Double.parseDouble(good.getDiscountprice())))), 210, recline, paint);
                    ca.drawText(NumberUtil.doubleTrans(Double.parseDouble(StringUtils.getDoubleToStringTwoDecimals(Double.parseDouble(good.getDiscounttotal())))), 310, recline, paint);

                    recline += (paint.descent() + 10 - paint.ascent());
                }
            }

            paint.setStrokeWidth(0.2f);
            ca.drawLine(10, recline, 370, recline, paint);

            //总数量 总金额 收货地址
            recline += (paint.descent() + 10 - paint.ascent());
            // The total quantity is summed from the item rows, while the total amount comes
            // straight from the bean.
            ca.drawText("总计数量：" + (NumberUtil.doubleTrans(totalQuality)), 10, recline, paint);

            recline += (paint.descent() + 10 - paint.ascent());
            ca.drawText("总计金额：" + djPrintInfoBean.getTotalSum(), 10, recline, paint);

            recline += (paint.descent() + 10 - paint.ascent());
            ca.drawText("联系方式：" + djPrintInfoBean.getSystemvalue().getDhhm(), 10, recline, paint);

            recline += (paint.descent() + 10 - paint.ascent());
            // The address wraps the same way as the summary and uses the height reserved in
            // forwardCanBedivided.
            recline = printMultiLinesText(ca, paint, djPrintInfoBean.getSystemvalue().getDwdz(), recline, 340, 10);

            recline += (paint.descent() + 10 - paint.ascent());
            ca.drawText(djPrintInfoBean.getSystemvalue().getDwbz(), 10, recline, paint);

            // The paint colour switches to white here; everything drawn earlier used the default
            // black.
            paint.setColor(Color.WHITE);
            // This horizontal line sits 55 pixels above the bitmap's bottom edge, because 2 + 53
            // is subtracted from the full canvas height.
            int bottomLine = textHeight + SummeryCanBedivided + forwardCanBedivided - 2 - 53;
            ca.drawLine(378, bottomLine, 2, bottomLine, paint);

            bitmap = bmp;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * To convert string to bar code bitmap, use com.google.zxing library.
     *
     * @param msg the input string
     * @param width the desired bitmap width
     * @param height the desired bitmap height
     * @return generated bitmap
     * @throws Exception Generating process failed.
     */
    private static Bitmap makeBarcodeBitmap(String msg, int width, int height) throws Exception {
        Logger.v(TAG,"makeBarcodeBitmap()");

        // The hints map carries only the UTF-8 character set for the encoder.
        Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>(2);
        hst.put(EncodeHintType.CHARACTER_SET, "UTF-8"); //設定編碼格式
        MultiFormatWriter writer = new MultiFormatWriter(); //產生器
        BitMatrix matrix = writer.encode(msg, BarcodeFormat.CODE_128, width, height, hst); //產生器矩陣

        // The bitmap size is read back from the matrix rather than taken from the width and height
        // arguments.
        int mw = matrix.getWidth();
        int mh = matrix.getHeight();
        int[] pixels = new int[mw * mh];
        for (int y = 0; y < mh; y++) {
            for (int x = 0; x < mw; x++) {
                // Pixels are stored row-major at index y * mw + x: black where the matrix bit is
                // set, white otherwise.
                pixels[y * mw + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bmp = Bitmap.createBitmap(mw, mh, Bitmap.Config.ARGB_8888);
        bmp.setPixels(pixels, 0, mw, 0, 0, mw, mh);

        return bmp;
    }

    /**
     * Get the text width in pixels.
     *
     * @param paint the font property.
     * @param str the input string
     * @return String length in pixels, using font size in paint parameter.
     */
    private static int getTextWidth(Paint paint, String str) {
        Logger.v(TAG,"getTextWidth()");
        // Returns 0 for a null paint or string; otherwise the measured width rounded up, so 120.3
        // becomes 121.
        int iRet = 0;
        if (paint != null && str != null) {
            iRet = (int) Math.ceil(paint.measureText(str));
        }
        return iRet;
    }

    /**
     * Draw the string on the canvas.
     * Should consider how many lines should be display.
     *
     * @param canvas the canvas will be drawn.
     * @param paint the font property.
     * @param text string to be drawn.
     * @param line the line offset in pixels to be drawn.
     * @param maxLenPerLine maximum lenght in pixels can be drawn
     * @param offsetX offset in pixels in x-axis
     * @return the line offset of the last drawn line
     */
    private static int printMultiLinesText (
            Canvas canvas,
            Paint paint,
            String text,
            int line,
            int maxLenPerLine,
            int offsetX) {
        Logger.v(TAG,"printMultiLinesText()");

        int ret = line;
        int textWidth = ScannerTest.getTextWidth(paint, text);
        Logger.i(TAG,"textWidth:" + textWidth + ",maxLenPerLine:" + maxLenPerLine);
        // Text that fits is drawn at line, and the same line is returned unchanged.
        if(textWidth > maxLenPerLine){
            int lineDivided = (int)Math.ceil((float)textWidth / (float) maxLenPerLine);
            Logger.d(TAG,"how many line can be divide? "+lineDivided);

            // i counts characters moved off the first row. Starting at 1 means at least one
            // character always moves down, and the loop drops one more trailing character until
            // the first row fits within maxLenPerLine.
            int i = 1;
            if(lineDivided == 2){
                //2行的情况
                while(ScannerTest.getTextWidth(paint, text.substring(0, text.length()-i)) > maxLenPerLine){
                    i++;
                }
                canvas.drawText(text.substring(0, text.length()-i), offsetX, line, paint);
                line += (paint.descent() + 10 - paint.ascent());
                // The second row gets everything from the split index to the end, without
                // measuring it again.
                canvas.drawText(text.substring(text.length()-i), offsetX, line, paint);
            }else if(lineDivided > 2){
                //3行的情况
                while(ScannerTest.getTextWidth(paint, text.substring(0, text.length()-i)) > maxLenPerLine){
                    i++;
                }
                canvas.drawText(text.substring(0, text.length()-i), offsetX, line, paint);
                line += (paint.descent() + 10 - paint.ascent());
                // The second row spans from split index k = length - i up to 2k, capped at the
                // text length, and the third row takes the rest. For example, a 50-character text
                // split at k = 20 gives rows 0–20, 20–40 and 40–50.
                canvas.drawText(text.substring(text.length()-i, Math.min((text.length()-i)*2, text.length())), offsetX, line, paint);
                line += (paint.descent() + 10 - paint.ascent());
                canvas.drawText(text.substring(Math.min((text.length()-i)*2, text.length())), offsetX, line, paint);
            }else if(lineDivided == 1){
                //避免逻辑错误，出现正常单行情况需要在外部避免调用本函数。
                Logger.w(TAG,"Single line forward address cannot be run here.");
                canvas.drawText(text, offsetX, line, paint);
            }else{
                Logger.e(TAG,"Invalid lines:"+lineDivided);
            }
            // ret becomes the baseline of the last drawn row: the input line plus one row step for
            // each extra row.
            ret = line;
        }else{
            canvas.drawText(text, offsetX, line, paint);
        }
        return ret;
    }

    /**
     * Writes the bitmap as PNG to the external storage root, named cns_ticket followed by a
     * 14-digit yyyyMMddHHmmss timestamp and .png. Locale.US keeps the digits ASCII. Two calls
     * within the same second target the same file name. Errors are printed, not rethrown.
     */
    protected void saveTicket(Bitmap bitmap){
        Logger.v(TAG,"saveTicket()");
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMddHHmmss", Locale.US);

        try {
            File file = new File(String.format("%s%s%s%s",
                    Environment.getExternalStorageDirectory().getAbsolutePath(),
                    "/cns_ticket",
                    formatter.format(new Date()),
                    ".png"));

            final FileOutputStream fout = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
            fout.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
