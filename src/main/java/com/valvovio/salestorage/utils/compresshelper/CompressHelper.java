/*
 * Shrinks a picture file to fit the builder's maxWidth by maxHeight box. compressToFile first
 * reads only the bounds to pick a power-of-two sample size, then decodes at that size. It scales
 * the result exactly into the box, keeping the aspect ratio, and writes a JPEG to the cache
 * directory. When decoding or writing fails it returns the input file. Builder collects the
 * settings, and the private constructor copies them.
 */
package com.valvovio.salestorage.utils.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales a picture down to fit maxWidth x maxHeight (aspect kept) and writes it as JPEG at the
 * given quality into the cache directory under fileName. A file that is no picture is returned
 * as it is.
 */
public class CompressHelper {
    private final Context context;
    private final float maxWidth;
    private final float maxHeight;
    private final int quality;
    private final String fileName;

    private CompressHelper(Builder builder) {
        context = builder.context;
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        quality = builder.quality;
        fileName = builder.fileName;
    }

    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sampleSize = 1;
        // Each halving is taken only while the halved width or height would still reach its limit.
        // Example: 4000x3000 into 1080x1920 takes 2000 >= 1080 to get sample size 2, then stops at
        // 1000 and 750, so the decode is 2000x1500.
        while (options.outWidth / (sampleSize * 2) >= maxWidth
                || options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // decodeFile returns null for a file it can't read as an image.
        if (bitmap == null) {
            return file;
        }
        // min with 1 never enlarges a picture already inside the box. Continuing the example:
        // min(1, 1080/2000, 1920/1500) = 0.54, giving 1080x810.
        float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        // Rounding a very thin side could give 0, so each side is kept at least 1 pixel.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        // The same fileName always maps to the same cache file, so each call overwrites the
        // previous output.
        File out = new File(context.getCacheDir(), fileName);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } catch (IOException e) {
            e.printStackTrace();
            return file;
        }
        return out;
    }

    /**
     * Collects the settings; build copies them into the helper, so setter calls after build don't
     * change that helper.
     */
    public static class Builder {
        private final Context context;
        private float maxWidth;
        private float maxHeight;
        private int quality;
        private String fileName;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
