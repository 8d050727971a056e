/*
 * Presenter for the settings screen that turns permission prompts and the version API call into
 * callbacks on SetView. requestCheckNewVersion sends the request through BaseReq and forwards the
 * data with the caller's type code; the URL-taking startRequestPermission asks for storage access
 * and then calls goDownload or stopDownload. The other two methods ask for permissions and then,
 * respectively, run a version check or report the result by type.
 */
package com.valvovio.salestorage.ui.act.set;

import android.Manifest;
import android.app.Activity;

import com.valvovio.salestorage.api.BaseReq;
import com.valvovio.salestorage.base.mvp.BaseModel;
import com.valvovio.salestorage.base.mvp.BaseObserver;
import com.valvovio.salestorage.base.mvp.BasePresenter;
import com.valvovio.salestorage.bean.CheckVersionBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SetPresenter extends BasePresenter<SetView> {

    public SetPresenter(SetView baseView) {
        super(baseView);
    }

    public void startRequestPermission(Activity context) {
        // Both branches run the check with type 3, so the check happens whether or not storage
        // access is granted.
        new RxPermissions(context).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        requestCheckNewVersion(3);
                    } else {
                        requestCheckNewVersion(3);
                    }
                });
    }


    /**
     * 申请相机和存储权限
     * @param activity
     * @param type
     */
    public void startRequestLocationPermission(Activity activity, int type) {
        // A one-element array lets the lambda clear the reference after a grant; a plain local
        // captured by a lambda must be effectively final and could not be reassigned.
        RxPermissions[] permissions = {new RxPermissions(activity)};
        permissions[0].request(Manifest.permission.CAMERA, // 控制摄像头权限
                Manifest.permission.READ_EXTERNAL_STORAGE,// 读取内部存储权限
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                baseView.dealAgreenPermission(type);
                permissions[0] = null;
            } else {
                baseView.dealRefusePermission(type);
            }
        });
    }


    /**
     * 版本更新
     * @param type
     */
    public void requestCheckNewVersion(int type) {
        BaseObserver<BaseModel<CheckVersionBean>> baseObserver = new BaseObserver<BaseModel<CheckVersionBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<CheckVersionBean> checkVersionBeanBaseModel) {
                CheckVersionBean checkVersionBean = checkVersionBeanBaseModel.getData();
                baseView.loadSuccess(checkVersionBean, type);
            }

            @Override
            public void onEmpty(BaseModel<CheckVersionBean> checkVersionBeanBaseModel) {
                baseView.loadEmpty(null, type);
            }

            @Override
            public void onError(String message) {
                if (baseView != null) {
                    // Reports the failure with type 1 rather than the caller's type, and only
                    // while a view is attached.
                    baseView.loadFail(message, 1);
                }
            }
        };
        BaseReq.getInstance().requestAppVersion(baseObserver);
    }

    /**
     * 申请权限，下载
     * @param context
     * @param url
     */
    public void startRequestPermission(Activity context, String url) {
        // The URL is captured by the lambda and reaches goDownload only if both storage
        // permissions are granted; otherwise stopDownload runs.
        new RxPermissions(context).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        baseView.goDownload(url);
                    } else {
                        baseView.stopDownload();
                    }
                });
    }
}
