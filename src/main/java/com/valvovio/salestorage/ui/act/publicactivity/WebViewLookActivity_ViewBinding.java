/*
 * Connects WebViewLookActivity's wv and tvTitle fields to the views with ids wv and tv_title under
 * a root view, which is the window's decor view when only the activity is given.
 * findRequiredViewAsType fails at once if either view is missing or has the wrong type, and unbind
 * clears both fields, throwing if called twice.
 */
package com.valvovio.salestorage.ui.act.publicactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class WebViewLookActivity_ViewBinding implements Unbinder {
  private WebViewLookActivity target;

  public WebViewLookActivity_ViewBinding(WebViewLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewLookActivity_ViewBinding(WebViewLookActivity target, View source) {
    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.tvTitle = null;
  }
}
