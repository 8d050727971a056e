/*
 * A GridLayoutManager subclass that only passes the span count, orientation and reverse flag to
 * its parent and adds no behavior.
 */
package com.valvovio.salestorage.ui.adapter.pictureselector;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 图片选择网格的布局管理器
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
