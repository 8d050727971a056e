/*
 * Contract for swapping what a host view displays: show a given view or an inflated layout,
 * restore the original, report the current one, and release resources afterwards.
 */
package com.valvovio.salestorage.ui.widget.loadview.help;

import android.content.Context;
import android.view.View;

/**
 * 切换视图 帮助类
 */
public interface IVaryViewHelper {

    View getCurrentLayout();


    /**
     * 恢复到最初的View
     */
    void restoreView();

    /**
     * 显示自定义View
     */
    void showLayout(View view);

    /**
     * 显示自定义View
     */
    void showLayout(int layoutId);

    /**
     * 装载View
     */
    View inflate(int layoutId);

    /**
     * 获取View
     */
    View getView();

    /**
     * 获得上下文对象
     */
    Context getContext();

    /**
     * release
     */
    void release();

}
