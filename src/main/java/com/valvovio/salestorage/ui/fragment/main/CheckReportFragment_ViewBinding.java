/*
 * Connects the nineteen annotated views of CheckReportFragment to its fields by id, and clears
 * them all again in unbind. The constructor writes straight into the fragment's package-visible
 * fields. It expects the source view to contain every listed id with a matching view type. After
 * unbind, the fragment no longer holds any of these views.
 */
package com.valvovio.salestorage.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class CheckReportFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value means the bindings are already
   * cleared.
   */
  private CheckReportFragment target;

  public CheckReportFragment_ViewBinding(CheckReportFragment target, View source) {
    this.target = target;

    // Each lookup passes the field name as text, so a missing id or a wrong view type names the
    // field it broke.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDy = Utils.findRequiredViewAsType(source, R.id.tv_dy, "field 'tvDy'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    // The rows from here on are the targets that CheckReportFragment's initListener and
    // setFunction rely on. Removing any of these ids from the layout makes binding fail, not just
    // hides the row.
    target.llXsbb = Utils.findRequiredViewAsType(source, R.id.ll_xsbb, "field 'llXsbb'", LinearLayout.class);
    target.llCgbb = Utils.findRequiredViewAsType(source, R.id.ll_cgbb, "field 'llCgbb'", LinearLayout.class);
    target.llKczk = Utils.findRequiredViewAsType(source, R.id.ll_kczk, "field 'llKczk'", LinearLayout.class);
    target.llJyzkfx = Utils.findRequiredViewAsType(source, R.id.ll_jyzkfx, "field 'llJyzkfx'", LinearLayout.class);
    target.llJyzkfxnb = Utils.findRequiredViewAsType(source, R.id.ll_jyzkfxnb, "field 'llJyzkfxnb'", LinearLayout.class);
    target.llJyzkfxyb = Utils.findRequiredViewAsType(source, R.id.ll_jyzkfxyb, "field 'llJyzkfxyb'", LinearLayout.class);
    target.llJyzkfxrb = Utils.findRequiredViewAsType(source, R.id.ll_jyzkfxrb, "field 'llJyzkfxrb'", LinearLayout.class);
    target.llZjzkfx = Utils.findRequiredViewAsType(source, R.id.ll_zjzkfx, "field 'llZjzkfx'", LinearLayout.class);
    target.llLrbb = Utils.findRequiredViewAsType(source, R.id.ll_lrbb, "field 'llLrbb'", LinearLayout.class);
    target.llJytj = Utils.findRequiredViewAsType(source, R.id.ll_jytj, "field 'llJytj'", LinearLayout.class);
    target.llDwysyf = Utils.findRequiredViewAsType(source, R.id.ll_dwysyf, "field 'llDwysyf'", LinearLayout.class);
    target.llDjcx = Utils.findRequiredViewAsType(source, R.id.ll_djcx, "field 'llDjcx'", LinearLayout.class);
    target.llYwtj = Utils.findRequiredViewAsType(source, R.id.ll_ywtj, "field 'llYwtj'", LinearLayout.class);
    target.llDzd = Utils.findRequiredViewAsType(source, R.id.ll_dzd, "field 'llDzd'", LinearLayout.class);
    target.llDwysyfchild = Utils.findRequiredViewAsType(source, R.id.ll_dwysyfchild, "field 'llDwysyfchild'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckReportFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled, so the fragment keeps none of these views
    // after unbinding.
    target.ivSearch = null;
    target.tvTitle = null;
    target.tvDy = null;
    target.rltBase = null;
    target.llXsbb = null;
    target.llCgbb = null;
    target.llKczk = null;
    target.llJyzkfx = null;
    target.llJyzkfxnb = null;
    target.llJyzkfxyb = null;
    target.llJyzkfxrb = null;
    target.llZjzkfx = null;
    target.llLrbb = null;
    target.llJytj = null;
    target.llDwysyf = null;
    target.llDjcx = null;
    target.llYwtj = null;
    target.llDzd = null;
    target.llDwysyfchild = null;
  }
}
