/*
 * Binds the views of the related-document selection activity to its fields and clears them again,
 * following ButterKnife's Unbinder contract. The activity-only constructor searches from the
 * window's decor view, and the two-argument one fills every bound field from the given root.
 * unbind may run once; it drops the activity reference before nulling the fields.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectRelationSFKOrderListAvtivity_ViewBinding implements Unbinder {
  private SelectRelationSFKOrderListAvtivity target;

  public SelectRelationSFKOrderListAvtivity_ViewBinding(SelectRelationSFKOrderListAvtivity target) {
    // The decor view spans the whole window, so every id in activity_selectrelationsfk_list can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRelationSFKOrderListAvtivity_ViewBinding(SelectRelationSFKOrderListAvtivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws with the field name in the message, so the
    // layout must keep all fifteen of these ids with these types.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
    target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rl_selectgldj = Utils.findRequiredViewAsType(source, R.id.rl_selectgldj, "field 'rl_selectgldj'", LinearLayout.class);
    target.rl_gldj = Utils.findRequiredViewAsType(source, R.id.rl_gldj, "field 'rl_gldj'", LinearLayout.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectRelationSFKOrderListAvtivity target = this.target;
    // A second unbind call throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field means the activity holds none of its views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.recyclerviewList = null;
    target.refreshLayoutMessageList = null;
    target.rlComtent = null;
    target.tvAll = null;
    target.tvCancel = null;
    target.tvBack = null;
    target.tvSubmit = null;
    target.rl_selectgldj = null;
    target.rl_gldj = null;
    target.tvSure = null;
    target.tv_finish = null;
  }
}
