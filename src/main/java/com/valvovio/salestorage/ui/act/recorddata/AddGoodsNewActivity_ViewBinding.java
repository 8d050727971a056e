/*
 * Connects the view fields of AddGoodsNewActivity to views looked up by id, and releases them
 * again. The constructor resolves every field in one pass, with each lookup required and
 * type-checked. unbind nulls the same fields in the same order and clears the stored target. The
 * two lists must stay in step: a field bound but not cleared stays referenced after unbind, and a
 * field declared in the activity but not bound here stays null.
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

/**
 * Implements ButterKnife's Unbinder, so the activity can release all its views through one unbind
 * call.
 */
public class AddGoodsNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on it being null to detect a repeated
   * call.
   */
  private AddGoodsNewActivity target;

  public AddGoodsNewActivity_ViewBinding(AddGoodsNewActivity target) {
    // Binds against the decor view of the activity's window, which holds the content set by
    // setContentView, so that must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view; every id below must exist inside source, or construction
   * throws part way through.
   */
  public AddGoodsNewActivity_ViewBinding(AddGoodsNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the view to the class given; a
    // missing view or a wrong class throws IllegalStateException naming the quoted field. Because
    // the lines run in order, the fields before the failing one stay set while later ones stay
    // null.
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
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    // recycler and llPic form a separate pair from recyclerZhu and llPicZhu below, and each of the
    // four has its own id.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.recyclerZhu = Utils.findRequiredViewAsType(source, R.id.recycler_zhu, "field 'recyclerZhu'", RecyclerView.class);
    // The field llPicZhu maps to the id ll_zhupic, with the name parts swapped, unlike most fields
    // here, whose names follow their ids.
    target.llPicZhu = Utils.findRequiredViewAsType(source, R.id.ll_zhupic, "field 'llPicZhu'", LinearLayout.class);
    target.tvFl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tvFl'", TextView.class);
    target.rlSsfl = Utils.findRequiredViewAsType(source, R.id.rl_ssfl, "field 'rlSsfl'", RelativeLayout.class);
    target.etYsjj = Utils.findRequiredViewAsType(source, R.id.et_ysjj, "field 'etYsjj'", EditText.class);
    // This block and the one starting at swchAllowmorenfz2 bind two parallel sets of views whose
    // ids end in fz1 and fz2. Each set has its own ids, so the two sets share no view.
    target.swchAllowmorenfz1 = Utils.findRequiredViewAsType(source, R.id.swch_allowmorenfz1, "field 'swchAllowmorenfz1'", Switch.class);
    target.etUnitnamefz1 = Utils.findRequiredViewAsType(source, R.id.et_unitnamefz1, "field 'etUnitnamefz1'", EditText.class);
    target.etYsj1fz1 = Utils.findRequiredViewAsType(source, R.id.et_ysj1fz1, "field 'etYsj1fz1'", EditText.class);
    target.etTmfz1 = Utils.findRequiredViewAsType(source, R.id.et_tmfz1, "field 'etTmfz1'", EditText.class);
    target.etYsj2fz1 = Utils.findRequiredViewAsType(source, R.id.et_ysj2fz1, "field 'etYsj2fz1'", EditText.class);
    target.etLsjfz1 = Utils.findRequiredViewAsType(source, R.id.et_lsjfz1, "field 'etLsjfz1'", EditText.class);
    target.etYsj3fz1 = Utils.findRequiredViewAsType(source, R.id.et_ysj3fz1, "field 'etYsj3fz1'", EditText.class);
    // llFzdw1 is bound after some of the fz1 EditTexts, while llFzdw2 comes after every fz2
    // EditText; the order only decides which fields are already set if a lookup throws.
    target.llFzdw1 = Utils.findRequiredViewAsType(source, R.id.ll_fzdw1, "field 'llFzdw1'", LinearLayout.class);
    target.etDwgxfz1 = Utils.findRequiredViewAsType(source, R.id.et_dwgxfz1, "field 'etDwgxfz1'", EditText.class);
    target.etYsjjfz1 = Utils.findRequiredViewAsType(source, R.id.et_ysjjfz1, "field 'etYsjjfz1'", EditText.class);
    target.swchAllowmorenfz2 = Utils.findRequiredViewAsType(source, R.id.swch_allowmorenfz2, "field 'swchAllowmorenfz2'", Switch.class);
    target.etUnitnamefz2 = Utils.findRequiredViewAsType(source, R.id.et_unitnamefz2, "field 'etUnitnamefz2'", EditText.class);
    target.etYsj1fz2 = Utils.findRequiredViewAsType(source, R.id.et_ysj1fz2, "field 'etYsj1fz2'", EditText.class);
    target.etTmfz2 = Utils.findRequiredViewAsType(source, R.id.et_tmfz2, "field 'etTmfz2'", EditText.class);
    target.etYsj2fz2 = Utils.findRequiredViewAsType(source, R.id.et_ysj2fz2, "field 'etYsj2fz2'", EditText.class);
    target.etLsjfz2 = Utils.findRequiredViewAsType(source, R.id.et_lsjfz2, "field 'etLsjfz2'", EditText.class);
    target.etYsj3fz2 = Utils.findRequiredViewAsType(source, R.id.et_ysj3fz2, "field 'etYsj3fz2'", EditText.class);
    target.etDwgxfz2 = Utils.findRequiredViewAsType(source, R.id.et_dwgxfz2, "field 'etDwgxfz2'", EditText.class);
    target.etYsjjfz2 = Utils.findRequiredViewAsType(source, R.id.et_ysjjfz2, "field 'etYsjjfz2'", EditText.class);
    target.llFzdw2 = Utils.findRequiredViewAsType(source, R.id.ll_fzdw2, "field 'llFzdw2'", LinearLayout.class);
    // swchAllowmorengdsx, etKcsx and etKcxx are bound here, while llGdsx is the very last lookup,
    // so a missing ll_gdsx id fails only after every other field has been set.
    target.swchAllowmorengdsx = Utils.findRequiredViewAsType(source, R.id.swch_allowmorengdsx, "field 'swchAllowmorengdsx'", Switch.class);
    target.etKcsx = Utils.findRequiredViewAsType(source, R.id.et_kcsx, "field 'etKcsx'", EditText.class);
    target.etKcxx = Utils.findRequiredViewAsType(source, R.id.et_kcxx, "field 'etKcxx'", EditText.class);
    target.tvCbsf = Utils.findRequiredViewAsType(source, R.id.tv_cbsf, "field 'tvCbsf'", TextView.class);
    target.rlCbsf = Utils.findRequiredViewAsType(source, R.id.rl_cbsf, "field 'rlCbsf'", RelativeLayout.class);
    target.swchAllowmorenty = Utils.findRequiredViewAsType(source, R.id.swch_allowmorenty, "field 'swchAllowmorenty'", Switch.class);
    target.swchAllowmorenxsxs = Utils.findRequiredViewAsType(source, R.id.swch_allowmorenxsxs, "field 'swchAllowmorenxsxs'", Switch.class);
    // The scan views for fz1 and fz2 are bound late, after the switch fields, rather than beside
    // the other fz1 and fz2 views; unbind follows the same order.
    target.tvScanfz1 = Utils.findRequiredViewAsType(source, R.id.tv_scanfz1, "field 'tvScanfz1'", TextView.class);
    target.ivScanfz1 = Utils.findRequiredViewAsType(source, R.id.iv_scanfz1, "field 'ivScanfz1'", ImageView.class);
    target.tvScanfz2 = Utils.findRequiredViewAsType(source, R.id.tv_scanfz2, "field 'tvScanfz2'", TextView.class);
    target.ivScanfz2 = Utils.findRequiredViewAsType(source, R.id.iv_scanfz2, "field 'ivScanfz2'", ImageView.class);
    target.tvDwgxfz1 = Utils.findRequiredViewAsType(source, R.id.tv_dwgxfz1, "field 'tvDwgxfz1'", TextView.class);
    target.ivDwgxfz1 = Utils.findRequiredViewAsType(source, R.id.iv_dwgxfz1, "field 'ivDwgxfz1'", ImageView.class);
    target.tvDwgxfz2 = Utils.findRequiredViewAsType(source, R.id.tv_dwgxfz2, "field 'tvDwgxfz2'", TextView.class);
    target.ivDwgxfz2 = Utils.findRequiredViewAsType(source, R.id.iv_dwgxfz2, "field 'ivDwgxfz2'", ImageView.class);
    target.llGdsx = Utils.findRequiredViewAsType(source, R.id.ll_gdsx, "field 'llGdsx'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before the field is nulled, so the clearing below still
    // reaches the activity.
    AddGoodsNewActivity target = this.target;
    // Throws on a second call; only the first call does any clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor bound, in the same order, so the activity keeps no view
    // references after unbinding.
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
    target.ivScan = null;
    target.recycler = null;
    target.llPic = null;
    target.recyclerZhu = null;
    target.llPicZhu = null;
    target.tvFl = null;
    target.rlSsfl = null;
    target.etYsjj = null;
    target.swchAllowmorenfz1 = null;
    target.etUnitnamefz1 = null;
    target.etYsj1fz1 = null;
    target.etTmfz1 = null;
    target.etYsj2fz1 = null;
    target.etLsjfz1 = null;
    target.etYsj3fz1 = null;
    target.llFzdw1 = null;
    target.etDwgxfz1 = null;
    target.etYsjjfz1 = null;
    target.swchAllowmorenfz2 = null;
    target.etUnitnamefz2 = null;
    target.etYsj1fz2 = null;
    target.etTmfz2 = null;
    target.etYsj2fz2 = null;
    target.etLsjfz2 = null;
    target.etYsj3fz2 = null;
    target.etDwgxfz2 = null;
    target.etYsjjfz2 = null;
    target.llFzdw2 = null;
    target.swchAllowmorengdsx = null;
    target.etKcsx = null;
    target.etKcxx = null;
    target.tvCbsf = null;
    target.rlCbsf = null;
    target.swchAllowmorenty = null;
    target.swchAllowmorenxsxs = null;
    target.tvScanfz1 = null;
    target.ivScanfz1 = null;
    target.tvScanfz2 = null;
    target.ivScanfz2 = null;
    target.tvDwgxfz1 = null;
    target.ivDwgxfz1 = null;
    target.tvDwgxfz2 = null;
    target.ivDwgxfz2 = null;
    target.llGdsx = null;
  }
}
