/*
 * Downloads a file over HTTP with OkHttp into dirPath/fileName while a horizontal progress dialog
 * shows the percentage, then hands the file to the system package installer. showDownProgress
 * shows the dialog, enqueues the request and ties the dialog's cancel to the call's cancel. The
 * response callback streams the body to disk on OkHttp's worker thread. Failure and success both
 * go back to the UI thread through the activity, where the dialog is dismissed. install gets a
 * content URI for the file from UriUtils.getFileUri.
 */
package com.valvovio.salestorage.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an update package with a progress dialog, then opens the system installer on it.
 */
public class DownLoadUtils {
    /**
     * The file goes to dirPath + fileName, replacing an earlier download. cancelable: whether the
     * user may back out of the dialog, which stops the download. The settings screen passes true;
     * the launch screen passes false, as it has nowhere to go until the update is installed.
     */
    public static void showDownProgress(Activity activity, String url, String title, String dirPath,
                                        String fileName, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle(title);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Progress is counted in percent, so the bar runs from 0 to 100 whatever the file size.
        dialog.setMax(100);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The call is built before the cancel listener so that the listener can reach it; nothing
        // runs until enqueue.
        Call call = new OkHttpClient().newCall(new Request.Builder().get().url(url).build());
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                // Cancelling before the response arrives ends in onFailure. Cancelling while the
                // body streams makes the read throw, which also reaches onFailure through the
                // catch below.
                call.cancel();
            }
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        // After a user cancel the call reports isCanceled, so the dialog just
                        // closes without the failure toast.
                        if (!call.isCanceled()) {
                            CustomToast.showShortGravityCenter("下载失败");
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(dirPath, fileName);
                try {
                    // A non-2xx answer becomes an IOException so it takes the same failure path as
                    // a network error, instead of writing an error body to disk.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    file.getParentFile().mkdirs();
                    // contentLength is -1 when the server sends no length, and the check below
                    // then leaves the bar at 0 for the whole download.
                    long total = response.body().contentLength();
                    long done = 0;
                    InputStream in = response.body().byteStream();
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            done += len;
                            if (total > 0) {
                                // Worked example: 4096 of 16384 bytes done gives 4096 * 100 /
                                // 16384 = 25; the product is a long, so large files don't
                                // overflow.
                                dialog.setProgress((int) (done * 100 / total));
                            }
                        }
                    } finally {
                        out.close();
                    }
                } catch (IOException e) {
                    // Reuses the failure path (dismiss, maybe toast) on the UI thread; the return
                    // keeps install from running on a failed or partial file.
                    onFailure(call, e);
                    return;
                } finally {
                    // The response is closed in every outcome, including the early throw for a bad
                    // status code.
                    response.close();
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        install(activity, file);
                    }
                });
            }
        });
    }

    private static void install(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(UriUtils.getFileUri(activity, file)), "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK lets the installer
        // start in its own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
