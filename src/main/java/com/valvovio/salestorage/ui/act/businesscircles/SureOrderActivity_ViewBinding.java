/*
 * Binds the views of SureOrderActivity into its fields by id and nulls the same fields in unbind.
 * Each lookup checks both presence and type, so a layout without one of these ids, or with a
 * different widget class, fails at construction with a message naming the field. The fields are
 * assigned directly, which requires them to be visible within the package. Adding a binding means
 * adding the matching null line in unbind as well, or that view keeps a reference after unbinding.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class SureOrderActivity_ViewBinding implements Unbinder {
  private SureOrderActivity target;

  public SureOrderActivity_ViewBinding(SureOrderActivity target) {
    // The decor view of the activity's window is the search root, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public SureOrderActivity_ViewBinding(SureOrderActivity target, View source) {
    this.target = target;

    // Each lookup searches source by R.id and casts to the given class, throwing instead of
    // returning null when the view is absent or mismatched.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.llSelectall = Utils.findRequiredViewAsType(source, R.id.ll_selectall, "field 'llSelectall'", LinearLayout.class);
    target.rlSelectedlist = Utils.findRequiredViewAsType(source, R.id.rl_selectedlist, "field 'rlSelectedlist'", RelativeLayout.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvBz is bound as an EditText, so the layout view with this id must be an EditText, not a
    // plain TextView.
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SureOrderActivity target = this.target;
    // Guards against a double unbind; the second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before nulling the fields, so this binding no longer references the
    // activity.
    this.target = null;

    // Nulls each field set in the constructor, in the same grouping, so views can be released with
    // the activity.
    target.ivBack = null;
    target.tvRight = null;
    target.rltBase = null;
    target.llSelectall = null;
    target.rlSelectedlist = null;
    target.recyclerviewList = null;
    target.tvPrice = null;
    target.tvSave = null;
    target.tvTitle = null;
    target.tvBz = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
  }
}
