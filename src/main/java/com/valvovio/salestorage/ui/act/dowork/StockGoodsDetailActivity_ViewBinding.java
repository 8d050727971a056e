/*
 * Wires StockGoodsDetailActivity's annotated view fields to the views with matching ids, and later
 * releases them. Each constructor lookup goes through Utils.findRequiredViewAsType, which throws
 * if an id is absent or has the wrong type, naming the field in its message. unbind must run at
 * most once: it clears target first and then nulls every field.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class StockGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private StockGoodsDetailActivity target;

  public StockGoodsDetailActivity_ViewBinding(StockGoodsDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id below.
   */
  public StockGoodsDetailActivity_ViewBinding(StockGoodsDetailActivity target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message thrown when the view cannot be found.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvGg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tvGg'", TextView.class);
    target.tvCk = Utils.findRequiredViewAsType(source, R.id.tv_ck, "field 'tvCk'", TextView.class);
    target.tvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tvSl'", TextView.class);
    target.tvDj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'tvDj'", TextView.class);
    target.tvJe = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tvJe'", TextView.class);
    target.tvJk = Utils.findRequiredViewAsType(source, R.id.tv_jk, "field 'tvJk'", TextView.class);
    target.tvZhdj = Utils.findRequiredViewAsType(source, R.id.tv_zhdj, "field 'tvZhdj'", TextView.class);
    target.tvZhje = Utils.findRequiredViewAsType(source, R.id.tv_zhje, "field 'tvZhje'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    StockGoodsDetailActivity target = this.target;
    // A second unbind call lands here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets them be collected with the activity once it is gone.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.tvName = null;
    target.tvNo = null;
    target.tvGg = null;
    target.tvCk = null;
    target.tvSl = null;
    target.tvDj = null;
    target.tvJe = null;
    target.tvJk = null;
    target.tvZhdj = null;
    target.tvZhje = null;
    target.tvTip = null;
    target.tvBz = null;
    target.tvDw = null;
    target.ivPic = null;
  }
}
