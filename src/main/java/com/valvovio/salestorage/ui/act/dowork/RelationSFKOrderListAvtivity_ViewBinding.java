/*
 * Connects RelationSFKOrderListAvtivity to its layout: it looks up fifteen views by id, stores
 * each in the matching field, and unbind clears those same fifteen fields. Each lookup uses
 * Utils.findRequiredViewAsType, which throws if the id is missing from the searched view tree or
 * the view has another class. A layout change that drops or retypes one of these ids therefore
 * fails when binding runs, not later when the field is used. The field assignments must keep each
 * id paired with a field of a compatible type.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RelationSFKOrderListAvtivity_ViewBinding implements Unbinder {
  private RelationSFKOrderListAvtivity target;

  @UiThread
  public RelationSFKOrderListAvtivity_ViewBinding(RelationSFKOrderListAvtivity target) {
    // The window's decor view is the root of the whole window, so each id is searched across all
    // of it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationSFKOrderListAvtivity_ViewBinding(RelationSFKOrderListAvtivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    // Binding as SmartRefreshLayout requires the layout to declare this id as that class or a
    // subclass.
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
    target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rl_gldj = Utils.findRequiredViewAsType(source, R.id.rl_gldj, "field 'rl_gldj'", LinearLayout.class);
    target.rl_selectgldj = Utils.findRequiredViewAsType(source, R.id.rl_selectgldj, "field 'rl_selectgldj'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // iv_search is bound as a TextView, so the layout must declare this id as a TextView or a
    // subclass, matching the activity's field type.
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", TextView.class);
  }

  @Override
  public void unbind() {
    RelationSFKOrderListAvtivity target = this.target;
    // Guards against a second unbind, since the first call clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so the activity must not
    // touch them after unbind.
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
    target.rl_gldj = null;
    target.rl_selectgldj = null;
    target.etSearch = null;
    target.iv_search = null;
  }
}
