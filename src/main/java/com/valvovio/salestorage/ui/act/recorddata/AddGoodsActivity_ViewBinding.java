/*
 * Wires AddGoodsActivity's twenty-four view fields to views found by id under a root view, which
 * is the window's decor view when only the activity is given. Each lookup goes through
 * findRequiredViewAsType with the field's name as its description, so a missing id or a view of
 * another type fails during binding. unbind clears the stored target first and then all
 * twenty-four fields, and calling it again throws IllegalStateException.
 */
package com.valvovio.salestorage.ui.act.recorddata;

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

public class AddGoodsActivity_ViewBinding implements Unbinder {
  private AddGoodsActivity target;

  /**
   * Used when binding an activity: its decor view is the root that must hold every id looked up
   * below.
   */
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsActivity_ViewBinding(AddGoodsActivity target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing or mistyped view stops binding with an
    // exception and leaves the later fields unset.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    target.etGoodsname = Utils.findRequiredViewAsType(source, R.id.et_goodsname, "field 'etGoodsname'", EditText.class);
    target.etPym = Utils.findRequiredViewAsType(source, R.id.et_pym, "field 'etPym'", EditText.class);
    target.etGg = Utils.findRequiredViewAsType(source, R.id.et_gg, "field 'etGg'", EditText.class);
    target.etXh = Utils.findRequiredViewAsType(source, R.id.et_xh, "field 'etXh'", EditText.class);
    target.etCd = Utils.findRequiredViewAsType(source, R.id.et_cd, "field 'etCd'", EditText.class);
    target.etUnitname = Utils.findRequiredViewAsType(source, R.id.et_unitname, "field 'etUnitname'", EditText.class);
    target.etTm = Utils.findRequiredViewAsType(source, R.id.et_tm, "field 'etTm'", EditText.class);
    target.etLsj = Utils.findRequiredViewAsType(source, R.id.et_lsj, "field 'etLsj'", EditText.class);
    target.etYsj1 = Utils.findRequiredViewAsType(source, R.id.et_ysj1, "field 'etYsj1'", EditText.class);
    target.etYsj2 = Utils.findRequiredViewAsType(source, R.id.et_ysj2, "field 'etYsj2'", EditText.class);
    target.etYsj3 = Utils.findRequiredViewAsType(source, R.id.et_ysj3, "field 'etYsj3'", EditText.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.recyclerZhu = Utils.findRequiredViewAsType(source, R.id.recycler_zhu, "field 'recyclerZhu'", RecyclerView.class);
    // The field llPicZhu binds to id ll_zhupic, so the field name and id differ here; renaming
    // either side must keep this R.id reference matched.
    target.llPicZhu = Utils.findRequiredViewAsType(source, R.id.ll_zhupic, "field 'llPicZhu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes the null check above reject a second
    // unbind.
    this.target = null;

    // Every field bound in the constructor is reset here, so after unbind any use of these views
    // in the activity finds null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.etNo = null;
    target.etGoodsname = null;
    target.etPym = null;
    target.etGg = null;
    target.etXh = null;
    target.etCd = null;
    target.etUnitname = null;
    target.etTm = null;
    target.etLsj = null;
    target.etYsj1 = null;
    target.etYsj2 = null;
    target.etYsj3 = null;
    target.etBz = null;
    target.tvSubmit = null;
    target.tvSave = null;
    target.tvScan = null;
    target.recycler = null;
    target.llPic = null;
    target.recyclerZhu = null;
    target.llPicZhu = null;
  }
}
