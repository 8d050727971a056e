/*
 * Callbacks for error messages, a loading indicator, and four load stages, each stage passing a
 * result object and an int code.
 */
package com.valvovio.salestorage.base.mvp;

public interface BaseView {

    void showError(String msg);

    void onErrorCode(BaseModel baseBean);

    void showLoading();

    void hideLoading();
    void loadStart(Object newsBean, int code);

    void loadSuccess(Object newsBean, int code);

    void loadEmpty(Object newsBean, int code);

    void loadFail(Object newsBean, int code);
}
