/*
 * Opens the zxing CaptureActivity for result so that the calling Activity can scan a code. Before
 * scanning, the code checks camera, read-storage and Bluetooth permissions in that order, and asks
 * only for the first one that is missing. Permission answers go to the Activity's
 * onRequestPermissionsResult with codes 11003, 11004 and 11005, and scan results go to
 * onActivityResult with code 11002 from startQrCode() or 11004 from startQrCodeTwo().
 * startQrCode() shows an explaining dialog before asking, while startQrCodeTwo() asks at once or,
 * with a non-zero flag, opens the scanner with no checks.
 */
package com.valvovio.salestorage.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.google.zxing.activity.CaptureActivity;
import com.valvovio.salestorage.ui.widget.dialog.DialogLeftAndRightBack;
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils;

public class QrCodeUtil {

    /**
     * 扫描按钮
     */
    public static void startQrCode(Activity context,int flag) {
        // If the camera is granted, the scanner opens at once; storage and Bluetooth are checked
        // only on the dialog path below.
        if (PackageManager.PERMISSION_GRANTED ==
                ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA)) {
            Intent intent1 = new Intent(context, CaptureActivity.class);
            context.startActivityForResult(intent1, 11002);
        } else {
            // Without the camera permission, nothing is requested until the user confirms this
            // dialog.
            DialogUtils.showPermissDialog(context,
                    "请允许万象通使用相机和本地相册读取权限",
                    "扫描商品条码及扫描本地相册图片需要打开摄像头权限和读取本地相册媒体权限。",
                    new DialogLeftAndRightBack() {
                        @Override
                        public void sure() {
                            // Each tap of the confirm button requests at most one missing
                            // permission, so the scanner opens only on a later call once all three
                            // are granted.
                            if (ActivityCompat.checkSelfPermission(context,
                                    Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                // This is true when the user has denied the permission before, so
                                // a toast points them to the settings, and the request is still
                                // made after it.
                                if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                                        Manifest.permission.CAMERA)) {
                                    CustomToast.showShortGravityCenter(
                                            "请至权限中心打开本应用的相机访问权限");
                                }
                                ActivityCompat.requestPermissions(context, new
                                        String[]{Manifest.permission.CAMERA}, 11003);
                            } else if (ActivityCompat.checkSelfPermission(context,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    CustomToast.showShortGravityCenter("请至权限中心打开本应用的文件读写权限");
                                }
                                ActivityCompat.requestPermissions(context, new
                                        String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
                            } else if (ActivityCompat.checkSelfPermission(context,
                                    Manifest.permission.BLUETOOTH)
                                    != PackageManager.PERMISSION_GRANTED) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                                        Manifest.permission.BLUETOOTH)) {
                                    CustomToast.showShortGravityCenter("请至权限中心打开本应用的蓝牙权限");
                                }
                                ActivityCompat.requestPermissions(context, new
                                        String[]{Manifest.permission.BLUETOOTH}, 11005);
                            } else {
                                // All three permissions are held, so the scanner starts with
                                // result code 11002.
                                Intent intent1 = new Intent(context, CaptureActivity.class);
                                context.startActivityForResult(intent1, 11002);
                            }
                        }

                        @Override
                        public void cancel() {
                        }
                    });
        }
    }

    /**
     * 扫描按钮
     * flag: 非0时不检查权限直接打开扫描
     */
    public static void startQrCodeTwo(Activity context,int flag) {
        // Any non-zero flag skips every permission check and opens the scanner directly.
        if(flag!=0){
            Intent intent1 = new Intent(context, CaptureActivity.class);
            // 11004 is also the code used below to request the storage permission; the two stay
            // apart only because one reaches onActivityResult and the other
            // onRequestPermissionsResult.
            context.startActivityForResult(intent1, 11004);
        }
        else{
            // Same ordered check as the dialog's confirm branch in startQrCode(), but the request
            // is made straight away with no dialog.
            if (PackageManager.PERMISSION_GRANTED !=
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                        Manifest.permission.CAMERA)) {
                    CustomToast.showShortGravityCenter("请至权限中心打开本应用的相机访问权限");
                }
                ActivityCompat.requestPermissions(context, new
                        String[]{Manifest.permission.CAMERA}, 11003);
            } else if (ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    CustomToast.showShortGravityCenter("请至权限中心打开本应用的文件读写权限");
                }
                ActivityCompat.requestPermissions(context, new
                        String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            } else if (ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.BLUETOOTH)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                        Manifest.permission.BLUETOOTH)) {
                    CustomToast.showShortGravityCenter("请至权限中心打开本应用的蓝牙权限");
                }
                ActivityCompat.requestPermissions(context, new
                        String[]{Manifest.permission.BLUETOOTH}, 11005);
            } else {
                Intent intent1 = new Intent(context, CaptureActivity.class);
                // Unlike startQrCode(), the scan result comes back under code 11004.
                context.startActivityForResult(intent1, 11004);
            }
        }

    }

}
