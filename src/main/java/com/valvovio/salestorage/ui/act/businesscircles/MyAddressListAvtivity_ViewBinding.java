/*
 * Fills the activity's view fields by finding each id under a root view and casting it, and clears
 * those fields on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType throws when an id is missing or the view has a different type, and names
 * the quoted field in its message.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyAddressListAvtivity_ViewBinding implements Unbinder {
  private MyAddressListAvtivity target;

  public MyAddressListAvtivity_ViewBinding(MyAddressListAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressListAvtivity_ViewBinding(MyAddressListAvtivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
    target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAddressListAvtivity target = this.target;
    // Unbind works once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvSubmit = null;
    target.recyclerviewList = null;
    target.refreshLayoutMessageList = null;
    target.rlComtent = null;
  }
}
