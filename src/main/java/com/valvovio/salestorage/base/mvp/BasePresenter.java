package com.valvovio.salestorage.base.mvp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view the observers answer. Requests run on the io scheduler and answer on the main
 * thread.
 */
public class BasePresenter<V extends BaseView> {
    protected V baseView;

    public BasePresenter() {
    }

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
