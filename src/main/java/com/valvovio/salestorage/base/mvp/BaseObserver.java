/*
 * Observer for API calls that ties a request's lifetime to the view's loading indicator. Loading
 * shows when the subscription starts and hides on completion or error, but not on each onNext.
 * Failures are turned into a user-facing message and passed to the onError(String) overload.
 */
package com.valvovio.salestorage.base.mvp;

import com.google.gson.JsonParseException;
import com.valvovio.salestorage.base.ApiException;
import com.valvovio.salestorage.base.BaseContent;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * onSuccess: the code is BaseContent.basecode; onEmpty: another code; onError: the request failed
 * (the converter turns a non-success code into an ApiException, which arrives here).
 */
public abstract class BaseObserver<T extends BaseModel> extends DisposableObserver<T> {
    /**
     * May be null, in which case no loading UI is driven.
     */
    private final BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T o) {
        if (o.getCode() == BaseContent.basecode) {
            onSuccess(o);
        } else {
            onEmpty(o);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        String msg;
        // Checked in order. For example, an HTTP 500 becomes "网络错误 500", and a socket timeout,
        // being an InterruptedIOException, gets the timeout text.
        if (e instanceof ApiException) {
            msg = e.getMessage() != null ? e.getMessage() : "请求失败";
        } else if (e instanceof HttpException) {
            msg = "网络错误 " + ((HttpException) e).code();
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof InterruptedIOException) {
            msg = "网络连接超时";
        } else if (e instanceof JsonParseException) {
            msg = "数据解析错误";
        } else {
            msg = "请求失败";
        }
        // Resolves to the String overload, not to this method, because the argument is a String.
        onError(msg);
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideLoading();
        }
    }

    public abstract void onSuccess(T o);

    public abstract void onEmpty(T o);

    public abstract void onError(String msg);
}
