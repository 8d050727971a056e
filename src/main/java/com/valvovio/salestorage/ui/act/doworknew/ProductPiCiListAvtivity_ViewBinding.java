/*
 * Connects the activity's seven view fields to views found by id in a source view and clears them
 * again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which checks the view's
 * type and fails with the quoted field description when the id is missing or the type differs, so
 * the layout must keep these ids and types. The one-argument constructor takes the window's decor
 * view as the source, so it needs the activity's content view to be set first.
 */
package com.valvovio.salestorage.ui.act.doworknew;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductPiCiListAvtivity_ViewBinding implements Unbinder {
  private ProductPiCiListAvtivity target;

  public ProductPiCiListAvtivity_ViewBinding(ProductPiCiListAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductPiCiListAvtivity_ViewBinding(ProductPiCiListAvtivity target, View source) {
    this.target = target;

    target.ivSerch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
    target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductPiCiListAvtivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so any use of these views by the activity
    // after unbind throws a NullPointerException.
    target.ivSerch = null;
    target.etSearch = null;
    target.ivClearSearch = null;
    target.ivSearch = null;
    target.recyclerviewList = null;
    target.refreshLayoutMessageList = null;
    target.rlComtent = null;
  }
}
