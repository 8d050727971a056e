/*
 * Connects the annotated view fields of GoodsSelectDialogAvtivity to the views in its layout, and
 * clears them again. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each id under the given root and casts it;
 * Utils.findRequiredViewAsType raises an error naming the field when a view is missing or has
 * another type. unbind clears the target reference before nulling each field.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class GoodsSelectDialogAvtivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null means the bindings have already been cleared.
   */
  private GoodsSelectDialogAvtivity target;

  @UiThread
  public GoodsSelectDialogAvtivity_ViewBinding(GoodsSelectDialogAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSelectDialogAvtivity_ViewBinding(GoodsSelectDialogAvtivity target, View source) {
    this.target = target;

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
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSelectDialogAvtivity target = this.target;
    // A second unbind call reaches this check after the reference was cleared and throws, so
    // unbind can run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, every bound view field in the activity is null, so any access to them after
    // unbind fails.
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
    target.rlPrice = null;
    target.ivPic = null;
  }
}
