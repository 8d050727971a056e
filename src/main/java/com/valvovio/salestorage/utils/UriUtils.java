/*
 * Storage and sharing helpers: a check that external read and write permissions are both granted,
 * saving a bitmap into the shared images collection through MediaStore, and turning a file into a
 * FileProvider content URI string. DownLoadUtils uses getFileUri to hand a downloaded package to
 * the installer.
 */
package com.valvovio.salestorage.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class UriUtils {
    public static boolean isExternalStorageGranted(Activity activity) {
        // Returns true only when both permissions are granted; either one denied gives false.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Writes the bitmap as a JPEG into the gallery (Pictures) through MediaStore. Failures throw;
     * the callers catch them.
     */
    public static void savePic(Activity activity, String fileName, Bitmap bitmap) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android Q, so older versions insert the row without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = activity.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the row can't be created; turning that into an IOException
        // gives callers a single failure type.
        if (uri == null) {
            throw new IOException("MediaStore insert failed");
        }
        OutputStream out = resolver.openOutputStream(uri);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            // The stream is closed even when compress throws.
            out.close();
        }
    }

    /**
     * A content:// URI for the file from the app's FileProvider (authority
     * packageName + ".fileprovider"), readable by WeChat.
     */
    public static String getFileUri(Context context, File file) {
        // The authority must match a provider declared with that authority, and the file must lie
        // under a path that provider serves, otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // Grants read access on this URI to the package com.tencent.mm directly, apart from any
        // intent flag a caller adds.
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();
    }
}
