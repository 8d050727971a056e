/*
 * Assigns every @BindView field of ShopSelectGoodsDialogAvtivity from views looked up by id under
 * a source view, and sets them back to null on unbind. Utils.findRequiredViewAsType throws when an
 * id is absent or the view has another type, so the layout must contain all sixteen listed ids
 * with matching view classes.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class ShopSelectGoodsDialogAvtivity_ViewBinding implements Unbinder {
  private ShopSelectGoodsDialogAvtivity target;

  /**
   * The one-argument form uses the window's decor view as the search root, so it only finds the
   * views after the activity's content view has been set.
   */
  public ShopSelectGoodsDialogAvtivity_ViewBinding(ShopSelectGoodsDialogAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopSelectGoodsDialogAvtivity_ViewBinding(ShopSelectGoodsDialogAvtivity target,
      View source) {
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

  /**
   * Each binding can be cleared once: a second call finds target already null and throws
   * IllegalStateException instead of resetting the fields again.
   */
  @Override
  public void unbind() {
    ShopSelectGoodsDialogAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference held by this binding is dropped first, while the local copy is used for the
    // field resets below.
    this.target = null;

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
