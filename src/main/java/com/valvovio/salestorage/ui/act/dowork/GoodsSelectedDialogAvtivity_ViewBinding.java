/*
 * Connects each @BindView field of GoodsSelectedDialogAvtivity to its view, and clears those
 * fields again. The constructors look up every id under a root view and assign each result to the
 * matching field. unbind nulls the same fourteen fields and the stored target, so it can succeed
 * only once for each binding.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class GoodsSelectedDialogAvtivity_ViewBinding implements Unbinder {
  private GoodsSelectedDialogAvtivity target;

  /**
   * Uses the window's decor view as the search root, so every id must be present in the activity's
   * content.
   */
  public GoodsSelectedDialogAvtivity_ViewBinding(GoodsSelectedDialogAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSelectedDialogAvtivity_ViewBinding(GoodsSelectedDialogAvtivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvGgxh = Utils.findRequiredViewAsType(source, R.id.tv_ggxh, "field 'tvGgxh'", TextView.class);
    target.tvDjtip = Utils.findRequiredViewAsType(source, R.id.tv_djtip, "field 'tvDjtip'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvZptip = Utils.findRequiredViewAsType(source, R.id.tv_zptip, "field 'tvZptip'", TextView.class);
    target.ivZp = Utils.findRequiredViewAsType(source, R.id.iv_zp, "field 'ivZp'", ImageView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.tvKc = Utils.findRequiredViewAsType(source, R.id.tv_kc, "field 'tvKc'", TextView.class);
    target.tvKctip = Utils.findRequiredViewAsType(source, R.id.tv_kctip, "field 'tvKctip'", TextView.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.ivJia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsSelectedDialogAvtivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so any later use of them in
    // the activity would meet null.
    target.tvName = null;
    target.ivClose = null;
    target.tvGgxh = null;
    target.tvDjtip = null;
    target.tvPrice = null;
    target.tvZptip = null;
    target.ivZp = null;
    target.recyclerviewList = null;
    target.tvKc = null;
    target.tvKctip = null;
    target.ivJian = null;
    target.etNum = null;
    target.ivJia = null;
    target.tvSave = null;
  }
}
