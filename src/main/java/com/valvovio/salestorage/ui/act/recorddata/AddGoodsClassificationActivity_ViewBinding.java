/*
 * Connects the fourteen view fields of AddGoodsClassificationActivity to views found by id in a
 * layout, and disconnects them again. A constructor resolves every field at once, and unbind
 * clears the same fields and the stored target, so each binding can be unbound only once.
 */
package com.valvovio.salestorage.ui.act.recorddata;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class AddGoodsClassificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks the binding as
   * spent.
   */
  private AddGoodsClassificationActivity target;

  public AddGoodsClassificationActivity_ViewBinding(AddGoodsClassificationActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsClassificationActivity_ViewBinding(AddGoodsClassificationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field text in its message, if the
    // id is absent under source or the view is not of the given class; since assignments run in
    // order, a failure leaves earlier fields set and later ones still null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    target.etGoodsname = Utils.findRequiredViewAsType(source, R.id.et_goodsname, "field 'etGoodsname'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.recyclerZhu = Utils.findRequiredViewAsType(source, R.id.recycler_zhu, "field 'recyclerZhu'", RecyclerView.class);
    // The field and id names differ here (llPicZhu against ll_zhupic), so renaming one does not
    // rename the other.
    target.llPicZhu = Utils.findRequiredViewAsType(source, R.id.ll_zhupic, "field 'llPicZhu'", LinearLayout.class);
    target.tvFl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tvFl'", TextView.class);
    target.rlSsfl = Utils.findRequiredViewAsType(source, R.id.rl_ssfl, "field 'rlSsfl'", RelativeLayout.class);
    target.swchAllowmorenty = Utils.findRequiredViewAsType(source, R.id.swch_allowmorenty, "field 'swchAllowmorenty'", Switch.class);
    target.swchAllowmorenxsxs = Utils.findRequiredViewAsType(source, R.id.swch_allowmorenxsxs, "field 'swchAllowmorenxsxs'", Switch.class);
  }

  @Override
  public void unbind() {
    AddGoodsClassificationActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field leaves the activity holding no view references once unbinding is done.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.etNo = null;
    target.etGoodsname = null;
    target.tvSubmit = null;
    target.tvSave = null;
    target.recyclerZhu = null;
    target.llPicZhu = null;
    target.tvFl = null;
    target.rlSsfl = null;
    target.swchAllowmorenty = null;
    target.swchAllowmorenxsxs = null;
  }
}
