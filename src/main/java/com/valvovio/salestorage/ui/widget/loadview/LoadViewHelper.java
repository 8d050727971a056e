package com.valvovio.salestorage.ui.widget.loadview;

import android.view.View;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.widget.loadview.help.OnLoadViewListener;
import com.valvovio.salestorage.ui.widget.loadview.help.VaryViewHelperX;

/**
 * Shows either the content view or, in its place, an empty view; tapping the empty view asks
 * the listener to retry.
 */
public class LoadViewHelper {
    private final VaryViewHelperX helper;
    private final OnLoadViewListener listener;
    private View emptyView;

    public LoadViewHelper(View view, OnLoadViewListener listener) {
        helper = new VaryViewHelperX(view);
        this.listener = listener;
    }

    public void showContent() {
        helper.restoreView();
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = helper.inflate(R.layout.view_load_empty);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRetryClick();
                }
            });
        }
        helper.showLayout(emptyView);
    }
}
