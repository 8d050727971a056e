/*
 * ButterKnife binding for the account multi-select screen: it assigns each @BindView field of the
 * activity from the view with the matching id, casting it to the field's type. The one-argument
 * constructor searches the window's decor view. unbind sets every one of those fields back to
 * null.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity only until unbind; a null target means the bindings were already cleared.
 */
public class AccountSelectListMoreAvtivity_ViewBinding implements Unbinder {
  private AccountSelectListMoreAvtivity target;

  @UiThread
  public AccountSelectListMoreAvtivity_ViewBinding(AccountSelectListMoreAvtivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSelectListMoreAvtivity_ViewBinding(AccountSelectListMoreAvtivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes binding fail here,
    // not later at first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
    target.ivSerch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
    target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
    // vBg is only shown and hidden, so it is kept as a plain View and needs no cast.
    target.vBg = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg'");
    target.recyclerviewSelected = Utils.findRequiredViewAsType(source, R.id.recyclerview_selected, "field 'recyclerviewSelected'", RecyclerView.class);
    target.rlSelectedlistview = Utils.findRequiredViewAsType(source, R.id.rl_selectedlistview, "field 'rlSelectedlistview'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rlSelectedlist = Utils.findRequiredViewAsType(source, R.id.rl_selectedlist, "field 'rlSelectedlist'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSelectListMoreAvtivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields stops the binding from keeping the
    // activity alive.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rltBase = null;
    target.ivSerch = null;
    target.etSearch = null;
    target.ivClearSearch = null;
    target.ivSearch = null;
    target.recyclerviewList = null;
    target.refreshLayoutMessageList = null;
    target.rlComtent = null;
    target.vBg = null;
    target.recyclerviewSelected = null;
    target.rlSelectedlistview = null;
    target.tvNum = null;
    target.tvTip = null;
    target.tvPrice = null;
    target.tvSave = null;
    target.rlSelectedlist = null;
  }
}
