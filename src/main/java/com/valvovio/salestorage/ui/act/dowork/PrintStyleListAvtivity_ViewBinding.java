/*
 * Binds the seven @BindView fields of PrintStyleListAvtivity to views found under a root view, and
 * clears them again in unbind. unbind drops the stored target, so a second call throws.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PrintStyleListAvtivity_ViewBinding implements Unbinder {
  private PrintStyleListAvtivity target;

  /**
   * Searches the window's decor view, so each id must exist in the activity's layout.
   */
  public PrintStyleListAvtivity_ViewBinding(PrintStyleListAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrintStyleListAvtivity_ViewBinding(PrintStyleListAvtivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has a different class;
    // refreshLayoutMessageList, for instance, must be a SmartRefreshLayout.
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
    PrintStyleListAvtivity target = this.target;
    // Stops a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references, so later uses of them meet
    // null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvSubmit = null;
    target.recyclerviewList = null;
    target.refreshLayoutMessageList = null;
    target.rlComtent = null;
  }
}
