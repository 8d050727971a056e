/*
 * Binds each view field of GoodsDetailActivity to its view by resource id, and unbind clears them
 * again. The one-argument constructor looks views up from the activity window's decor view. The
 * two-argument one accepts any root view. The constructor binds and unbind clears the same 28
 * fields.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

/*
* butter-knife框架，帮忙省去了findviewByid
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Its null value afterwards marks the bindings as cleared.
   */
  private GoodsDetailActivity target;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Passing the decor view searches the whole window, so the title bar views such as iv_back are
    // found alongside the content views.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws when the id is missing or the view has another
    // type, and the quoted field name appears in the error message. Any layout used with this
    // activity must therefore contain every id below.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'",
        ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
        TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'",
        TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'",
        RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
        TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvGg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tvGg'", TextView.class);
    target.tvCk = Utils.findRequiredViewAsType(source, R.id.tv_ck, "field 'tvCk'", TextView.class);
    target.tvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tvSl'", TextView.class);
    target.tvDj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'tvDj'", TextView.class);
    target.tvJe = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tvJe'", TextView.class);
    target.tvJk = Utils.findRequiredViewAsType(source, R.id.tv_jk, "field 'tvJk'", TextView.class);
    target.tvZhdj = Utils.findRequiredViewAsType(source, R.id.tv_zhdj, "field 'tvZhdj'",
        TextView.class);
    target.tvZhje = Utils.findRequiredViewAsType(source, R.id.tv_zhje, "field 'tvZhje'",
        TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'",
        TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'",
        ImageView.class);
    target.etPh = Utils.findRequiredViewAsType(source, R.id.et_ph, "field 'etPh'",
        EditText.class);
    target.tvScrq = Utils.findRequiredViewAsType(source, R.id.tv_scrq, "field 'tvScrq'",
        TextView.class);
    target.tvYxqz = Utils.findRequiredViewAsType(source, R.id.tv_yxqz, "field 'tvYxqz'",
        TextView.class);
    target.llCbsfsgzdf = Utils.findRequiredViewAsType(source, R.id.ll_cbsfsgzdf, "field 'llCbsfsgzdf'",
        LinearLayout.class);

    // These later bindings also require their ids in the layout. Removing any of these views from
    // the layout makes construction fail.
    target.etSl = Utils.findRequiredViewAsType(source, R.id.et_sl, "field 'etSl'",
            EditText.class);
    target.etSj = Utils.findRequiredViewAsType(source, R.id.et_sj, "field 'etSj'",
            EditText.class);
    target.tvHspricexing = Utils.findRequiredViewAsType(source, R.id.tv_hspricexing, "field 'tvHspricexing'",
            TextView.class);
      target.etHsprice = Utils.findRequiredViewAsType(source, R.id.et_hsprice, "field 'etHsprice'",
              EditText.class);
      target.tvHstotalpricexing = Utils.findRequiredViewAsType(source, R.id.tv_hstotalpricexing, "field 'tvHstotalpricexing'",
              TextView.class);
      target.etHstotalprice = Utils.findRequiredViewAsType(source, R.id.et_hstotalprice, "field 'etHstotalprice'",
              EditText.class);
      target.llSl = Utils.findRequiredViewAsType(source, R.id.ll_sl, "field 'llSl'",
              LinearLayout.class);

  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the bindings as gone before the fields are nulled.
    this.target = null;

    // Every field bound in the constructor is nulled, so the activity no longer holds its views
    // after unbind. A field added to the constructor needs a matching line here.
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
    target.ivPic = null;
    target.etPh = null;
    target.tvScrq = null;
    target.tvYxqz = null;
    target.llCbsfsgzdf = null;
      target.etSl = null;
      target.etSj = null;
      target.tvHspricexing = null;
      target.etHsprice = null;
      target.tvHstotalpricexing = null;
      target.etHstotalprice = null;
      target.llSl = null;
  }
}
