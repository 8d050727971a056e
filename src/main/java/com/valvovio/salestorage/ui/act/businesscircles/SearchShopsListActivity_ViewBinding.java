/*
 * Binds the five views that SearchShopsListActivity declares with @BindView (scan icon, search
 * box, search button, result list and its SmartRefreshLayout) and nulls them again in unbind. The
 * one-argument constructor searches the activity's decor view. Each lookup throws
 * IllegalStateException if an id is missing or has another class, and unbind throws if it runs
 * twice.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchShopsListActivity_ViewBinding implements Unbinder {
  private SearchShopsListActivity target;

  public SearchShopsListActivity_ViewBinding(SearchShopsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchShopsListActivity_ViewBinding(SearchShopsListActivity target, View source) {
    this.target = target;

    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // iv_search is bound as a TextView, matching the activity field, so the layout must use a
    // TextView or a subclass for that id.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchShopsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check above.
    this.target = null;

    target.ivScan = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.recyclerviewList = null;
    target.refreshLayoutMessageList = null;
  }
}
