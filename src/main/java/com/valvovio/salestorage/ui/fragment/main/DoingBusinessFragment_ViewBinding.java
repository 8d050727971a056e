/*
 * Connects DoingBusinessFragment's view fields to the inflated layout and later releases them. The
 * constructor looks up each view by id in the given root, checks its type and stores it on the
 * fragment. unbind first drops the fragment reference and then nulls every field, so calling
 * unbind a second time throws instead of clearing twice.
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

public class DoingBusinessFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses null here as its
   * already-cleared marker.
   */
  private DoingBusinessFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view is not of the given
   * class, and the quoted field name appears in that error. A layout change that drops or retypes
   * a view therefore fails here at bind time rather than later as a null or cast error inside the
   * fragment.
   */
  public DoingBusinessFragment_ViewBinding(DoingBusinessFragment target, View source) {
    this.target = target;

    // Each @BindView field of the fragment has one line here and one in unbind, so adding a field
    // means adding both.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDy = Utils.findRequiredViewAsType(source, R.id.tv_dy, "field 'tvDy'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.tvZjxsje = Utils.findRequiredViewAsType(source, R.id.tv_zjxsje, "field 'tvZjxsje'", TextView.class);
    target.ivXsd = Utils.findRequiredViewAsType(source, R.id.iv_xsd, "field 'ivXsd'", ImageView.class);
    target.llXsd = Utils.findRequiredViewAsType(source, R.id.ll_xsd, "field 'llXsd'", LinearLayout.class);
    target.ivXsthd = Utils.findRequiredViewAsType(source, R.id.iv_xsthd, "field 'ivXsthd'", ImageView.class);
    target.llXsthd = Utils.findRequiredViewAsType(source, R.id.ll_xsthd, "field 'llXsthd'", LinearLayout.class);
    target.llXs = Utils.findRequiredViewAsType(source, R.id.ll_xs, "field 'llXs'", LinearLayout.class);
    target.tvZjjhje = Utils.findRequiredViewAsType(source, R.id.tv_zjjhje, "field 'tvZjjhje'", TextView.class);
    target.ivJhd = Utils.findRequiredViewAsType(source, R.id.iv_jhd, "field 'ivJhd'", ImageView.class);
    target.llJhd = Utils.findRequiredViewAsType(source, R.id.ll_jhd, "field 'llJhd'", LinearLayout.class);
    target.ivJhthd = Utils.findRequiredViewAsType(source, R.id.iv_jhthd, "field 'ivJhthd'", ImageView.class);
    target.llJhthd = Utils.findRequiredViewAsType(source, R.id.ll_jhthd, "field 'llJhthd'", LinearLayout.class);
    target.llCg = Utils.findRequiredViewAsType(source, R.id.ll_cg, "field 'llCg'", LinearLayout.class);
    target.ivSkd = Utils.findRequiredViewAsType(source, R.id.iv_skd, "field 'ivSkd'", ImageView.class);
    target.llSkd = Utils.findRequiredViewAsType(source, R.id.ll_skd, "field 'llSkd'", LinearLayout.class);
    target.ivFkd = Utils.findRequiredViewAsType(source, R.id.iv_fkd, "field 'ivFkd'", ImageView.class);
    target.llFkd = Utils.findRequiredViewAsType(source, R.id.ll_fkd, "field 'llFkd'", LinearLayout.class);
    target.llSfk = Utils.findRequiredViewAsType(source, R.id.ll_sfk, "field 'llSfk'", LinearLayout.class);
    target.ivXjfyd = Utils.findRequiredViewAsType(source, R.id.iv_xjfyd, "field 'ivXjfyd'", ImageView.class);
    target.llXjfyd = Utils.findRequiredViewAsType(source, R.id.ll_xjfyd, "field 'llXjfyd'", LinearLayout.class);
    target.ivYbfyd = Utils.findRequiredViewAsType(source, R.id.iv_ybfyd, "field 'ivYbfyd'", ImageView.class);
    target.llYbfyd = Utils.findRequiredViewAsType(source, R.id.ll_ybfyd, "field 'llYbfyd'", LinearLayout.class);
    target.llFy = Utils.findRequiredViewAsType(source, R.id.ll_fy, "field 'llFy'", LinearLayout.class);
    target.ivPdd = Utils.findRequiredViewAsType(source, R.id.iv_pdd, "field 'ivPdd'", ImageView.class);
    target.llKc = Utils.findRequiredViewAsType(source, R.id.ll_kc, "field 'llKc'", LinearLayout.class);
    target.llPdd = Utils.findRequiredViewAsType(source, R.id.ll_pdd, "field 'llPdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy so that this.target can be set to null before the views are released;
    // the check makes a repeat call fail with IllegalStateException.
    DoingBusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the view hierarchy while the
    // fragment instance lives on; any later use of these fields in the fragment will find null.
    target.ivSearch = null;
    target.tvTitle = null;
    target.tvDy = null;
    target.rltBase = null;
    target.tvZjxsje = null;
    target.ivXsd = null;
    target.llXsd = null;
    target.ivXsthd = null;
    target.llXsthd = null;
    target.llXs = null;
    target.tvZjjhje = null;
    target.ivJhd = null;
    target.llJhd = null;
    target.ivJhthd = null;
    target.llJhthd = null;
    target.llCg = null;
    target.ivSkd = null;
    target.llSkd = null;
    target.ivFkd = null;
    target.llFkd = null;
    target.llSfk = null;
    target.ivXjfyd = null;
    target.llXjfyd = null;
    target.ivYbfyd = null;
    target.llYbfyd = null;
    target.llFy = null;
    target.ivPdd = null;
    target.llKc = null;
    target.llPdd = null;
  }
}
