/*
 * Connects a row holder to its seven views: title, date, remark, two amount texts, selection icon
 * and container. It looks each id up in the source view and nulls all seven on unbind. Each lookup
 * throws, naming the field, if the view is absent or of another type. unbind works once, and a
 * second call throws because target is cleared first.
 */
package com.valvovio.salestorage.ui.adapter.dowork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class LookRelationSFKOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LookRelationSFKOrderListAdapter.ViewHolder target;

  public LookRelationSFKOrderListAdapter$ViewHolder_ViewBinding(
      LookRelationSFKOrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvZy = Utils.findRequiredViewAsType(source, R.id.tv_zy, "field 'tvZy'", TextView.class);
    target.tv_djje = Utils.findRequiredViewAsType(source, R.id.tv_djje, "field 'tv_djje'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tv_jsje = Utils.findRequiredViewAsType(source, R.id.tv_jsje, "field 'tv_jsje'", TextView.class);
  }

  @Override
  public void unbind() {
    LookRelationSFKOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeat unbind hit the null check above.
    this.target = null;

    target.tvTitle = null;
    target.tv_date = null;
    target.tvZy = null;
    target.tv_djje = null;
    target.iv_select = null;
    target.llItem = null;
    target.tv_jsje = null;
  }
}
