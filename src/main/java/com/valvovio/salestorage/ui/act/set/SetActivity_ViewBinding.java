/*
 * Connects SetActivity's annotated view fields to the views in its layout and disconnects them
 * again. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root and fills each field by id, checked against its declared type. unbind
 * clears every field so the activity no longer holds its views.
 */
package com.valvovio.salestorage.ui.act.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvHc = Utils.findRequiredViewAsType(source, R.id.tv_hc, "field 'tvHc'", TextView.class);
    target.rlQlhc = Utils.findRequiredViewAsType(source, R.id.rl_qlhc, "field 'rlQlhc'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.rlVersion = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    target.rlAboutUs = Utils.findRequiredViewAsType(source, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    target.tvLoginout = Utils.findRequiredViewAsType(source, R.id.tv_loginout, "field 'tvLoginout'", TextView.class);
    target.rlXgsjh = Utils.findRequiredViewAsType(source, R.id.rl_xgsjh, "field 'rlXgsjh'", RelativeLayout.class);
    target.tvXgsjh = Utils.findRequiredViewAsType(source, R.id.tv_xgsjh, "field 'tvXgsjh'", TextView.class);
    target.rlUnregis = Utils.findRequiredViewAsType(source, R.id.rl_unregis, "field 'rlUnregis'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHc = null;
    target.rlQlhc = null;
    target.tvTip = null;
    target.tvNew = null;
    target.ivGo = null;
    target.tvVersion = null;
    target.rlVersion = null;
    target.rlAboutUs = null;
    target.tvLoginout = null;
    target.rlXgsjh = null;
    target.tvXgsjh = null;
    target.rlUnregis = null;
  }
}
