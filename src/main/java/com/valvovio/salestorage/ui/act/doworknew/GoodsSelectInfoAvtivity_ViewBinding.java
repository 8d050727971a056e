/*
 * Binds the 47 view fields of GoodsSelectInfoAvtivity to views found by id under a root view, and
 * sets them back to null on unbind. With the one-argument constructor the activity's layout must
 * already be inflated, because the search starts at the window's decor view. unbind may run once:
 * the target reference is dropped first, then each field is cleared. Every field assigned in the
 * constructor is cleared in unbind in the same order, so adding or removing a binding means
 * editing both lists and the activity's field.
 */
package com.valvovio.salestorage.ui.act.doworknew;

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

public class GoodsSelectInfoAvtivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the binding as released.
   */
  private GoodsSelectInfoAvtivity target;

  public GoodsSelectInfoAvtivity_ViewBinding(GoodsSelectInfoAvtivity target) {
    // Searches the whole window decor view, so every id below must be present in the inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSelectInfoAvtivity_ViewBinding(GoodsSelectInfoAvtivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view is not the named
    // class. Lookups run top to bottom, so on a failure the fields before it stay assigned and the
    // later ones stay unset.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvGgxh = Utils.findRequiredViewAsType(source, R.id.tv_ggxh, "field 'tvGgxh'", TextView.class);
    target.etPh = Utils.findRequiredViewAsType(source, R.id.et_ph, "field 'etPh'", EditText.class);
    target.ivPh = Utils.findRequiredViewAsType(source, R.id.iv_ph, "field 'ivPh'", ImageView.class);
    target.tvScrq = Utils.findRequiredViewAsType(source, R.id.tv_scrq, "field 'tvScrq'", TextView.class);
    target.tvYxqz = Utils.findRequiredViewAsType(source, R.id.tv_yxqz, "field 'tvYxqz'", TextView.class);
    // None of these lookups is optional, so every id here must exist in each layout this activity
    // inflates.
    target.llCbsfsgzdf = Utils.findRequiredViewAsType(source, R.id.ll_cbsfsgzdf, "field 'llCbsfsgzdf'", LinearLayout.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // The three Switch fields, swchZp, swchZk and swchSl, must be android.widget.Switch in the
    // layout. A SwitchCompat there is not a Switch subclass and fails the type check.
    target.swchZp = Utils.findRequiredViewAsType(source, R.id.swch_zp, "field 'swchZp'", Switch.class);
    // Changing one of these EditText inputs to another widget class requires changing the class
    // argument here and the field type in the activity together.
    target.etDjprice = Utils.findRequiredViewAsType(source, R.id.et_djprice, "field 'etDjprice'", EditText.class);
    target.ivDjprice = Utils.findRequiredViewAsType(source, R.id.iv_djprice, "field 'ivDjprice'", ImageView.class);
    target.etTotalprice = Utils.findRequiredViewAsType(source, R.id.et_totalprice, "field 'etTotalprice'", EditText.class);
    target.swchZk = Utils.findRequiredViewAsType(source, R.id.swch_zk, "field 'swchZk'", Switch.class);
    target.ivZksm = Utils.findRequiredViewAsType(source, R.id.iv_zksm, "field 'ivZksm'", ImageView.class);
    target.etZk = Utils.findRequiredViewAsType(source, R.id.et_zk, "field 'etZk'", EditText.class);
    target.etZhprice = Utils.findRequiredViewAsType(source, R.id.et_zhprice, "field 'etZhprice'", EditText.class);
    target.ivZhprice = Utils.findRequiredViewAsType(source, R.id.iv_zhprice, "field 'ivZhprice'", ImageView.class);
    target.etZhtotalprice = Utils.findRequiredViewAsType(source, R.id.et_zhtotalprice, "field 'etZhtotalprice'", EditText.class);
    target.llZk = Utils.findRequiredViewAsType(source, R.id.ll_zk, "field 'llZk'", LinearLayout.class);
    target.swchSl = Utils.findRequiredViewAsType(source, R.id.swch_sl, "field 'swchSl'", Switch.class);
    target.ivSlsm = Utils.findRequiredViewAsType(source, R.id.iv_slsm, "field 'ivSlsm'", ImageView.class);
    target.etSl = Utils.findRequiredViewAsType(source, R.id.et_sl, "field 'etSl'", EditText.class);
    target.etSj = Utils.findRequiredViewAsType(source, R.id.et_sj, "field 'etSj'", EditText.class);
    target.etHsprice = Utils.findRequiredViewAsType(source, R.id.et_hsprice, "field 'etHsprice'", EditText.class);
    target.ivHsprice = Utils.findRequiredViewAsType(source, R.id.iv_hsprice, "field 'ivHsprice'", ImageView.class);
    target.etHstotalprice = Utils.findRequiredViewAsType(source, R.id.et_hstotalprice, "field 'etHstotalprice'", EditText.class);
    target.llSl = Utils.findRequiredViewAsType(source, R.id.ll_sl, "field 'llSl'", LinearLayout.class);
    target.etHzy = Utils.findRequiredViewAsType(source, R.id.et_hzy, "field 'etHzy'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // rlZk, rlSl, rlZp, rlDj, rlJe and rl_hzy are bound as RelativeLayout, separately from the
    // LinearLayout fields llZk and llSl, and each needs its own id.
    target.rlZk = Utils.findRequiredViewAsType(source, R.id.rl_zk, "field 'rlZk'", RelativeLayout.class);
    target.rlSl = Utils.findRequiredViewAsType(source, R.id.rl_sl, "field 'rlSl'", RelativeLayout.class);
    target.tvDjpricetip = Utils.findRequiredViewAsType(source, R.id.tv_djpricetip, "field 'tvDjpricetip'", TextView.class);
    target.tvJetip = Utils.findRequiredViewAsType(source, R.id.tv_jetip, "field 'tvJetip'", TextView.class);
    target.rlZp = Utils.findRequiredViewAsType(source, R.id.rl_zp, "field 'rlZp'", RelativeLayout.class);
    target.rlDj = Utils.findRequiredViewAsType(source, R.id.rl_dj, "field 'rlDj'", RelativeLayout.class);
    target.rlJe = Utils.findRequiredViewAsType(source, R.id.rl_je, "field 'rlJe'", RelativeLayout.class);
    // The six TextViews ending in xing each need their own id, distinct from the price inputs
    // bound above.
    target.tvDjpricexing = Utils.findRequiredViewAsType(source, R.id.tv_djpricexing, "field 'tvDjpricexing'", TextView.class);
    target.tvTotalpricexing = Utils.findRequiredViewAsType(source, R.id.tv_totalpricexing, "field 'tvTotalpricexing'", TextView.class);
    target.tvZhpricexing = Utils.findRequiredViewAsType(source, R.id.tv_zhpricexing, "field 'tvZhpricexing'", TextView.class);
    target.tvZhtotalpricexing = Utils.findRequiredViewAsType(source, R.id.tv_zhtotalpricexing, "field 'tvZhtotalpricexing'", TextView.class);
    target.tvHspricexing = Utils.findRequiredViewAsType(source, R.id.tv_hspricexing, "field 'tvHspricexing'", TextView.class);
    target.tvHstotalpricexing = Utils.findRequiredViewAsType(source, R.id.tv_hstotalpricexing, "field 'tvHstotalpricexing'", TextView.class);
    // The name rl_hzy keeps its underscore in both the assignment and the error text, and it must
    // match the field name in the activity.
    target.rl_hzy = Utils.findRequiredViewAsType(source, R.id.rl_hzy, "field 'rl_hzy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsSelectInfoAvtivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views. After this, any use of
    // these fields in the activity throws NullPointerException.
    target.ivPic = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvGgxh = null;
    target.etPh = null;
    target.ivPh = null;
    target.tvScrq = null;
    target.tvYxqz = null;
    target.llCbsfsgzdf = null;
    target.recyclerviewList = null;
    target.etNum = null;
    target.swchZp = null;
    target.etDjprice = null;
    target.ivDjprice = null;
    target.etTotalprice = null;
    target.swchZk = null;
    target.ivZksm = null;
    target.etZk = null;
    target.etZhprice = null;
    target.ivZhprice = null;
    target.etZhtotalprice = null;
    target.llZk = null;
    target.swchSl = null;
    target.ivSlsm = null;
    target.etSl = null;
    target.etSj = null;
    target.etHsprice = null;
    target.ivHsprice = null;
    target.etHstotalprice = null;
    target.llSl = null;
    target.etHzy = null;
    target.tvSave = null;
    target.tvCancel = null;
    target.rlZk = null;
    target.rlSl = null;
    target.tvDjpricetip = null;
    target.tvJetip = null;
    target.rlZp = null;
    target.rlDj = null;
    target.rlJe = null;
    target.tvDjpricexing = null;
    target.tvTotalpricexing = null;
    target.tvZhpricexing = null;
    target.tvZhtotalpricexing = null;
    target.tvHspricexing = null;
    target.tvHstotalpricexing = null;
    target.rl_hzy = null;
  }
}
