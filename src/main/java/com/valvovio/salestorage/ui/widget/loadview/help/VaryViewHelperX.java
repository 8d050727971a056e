/*
 * Moves the given view into a new FrameLayout, then passes showing, inflating and releasing to a
 * VaryViewHelper built on that view. It also keeps its own record of which layout is currently
 * shown.
 */
package com.valvovio.salestorage.ui.widget.loadview.help;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 避免 LayoutParams !=  ViewGroup 的问题
 *
 */

public class VaryViewHelperX {

    private View view;
    private IVaryViewHelper helper;
    private View currentLayout;

    public VaryViewHelperX(View view) {
        this.view = view;
        this.currentLayout = view;
        // The cast requires any existing parent to be a ViewGroup. lp is read before the view is
        // removed so the FrameLayout can take the view's exact place and parameters.
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        FrameLayout params = new FrameLayout(view.getContext());
        if (parent != null) {
            // With no parent, the FrameLayout is still created and wraps the view, but it is not
            // attached anywhere.
            parent.removeView(view);
            parent.addView(params, lp);
        }
        // The view now gets generic MATCH_PARENT params that are valid inside a FrameLayout,
        // whatever parameter type its old parent needed.
        params.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
        helper = new VaryViewHelper(view);
    }

    public View getCurrentLayout() {
        return currentLayout;
    }

    public void restoreView() {
        helper.showLayout(view);
        // Resets the tracked layout to the original view that was passed to the constructor.
        currentLayout = this.view;
    }

    public void showLayout(View view) {
        helper.showLayout(view);
        currentLayout = view;
    }

    public void showLayout(int layoutId) {
        showLayout(inflate(layoutId));
    }

    public View inflate(int layoutId) {
        return helper.inflate(layoutId);
    }

    public Context getContext() {
        return helper.getContext();
    }

    public View getView() {
        return view;
    }

    public void release() {
        // Checks helper for null before calling release on it.
        if (null != helper) {
            helper.release();
        }
    }

}
