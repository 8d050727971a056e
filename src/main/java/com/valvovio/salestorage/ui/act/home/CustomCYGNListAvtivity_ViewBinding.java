/*
 * Wires the seven view fields of CustomCYGNListAvtivity to views found by id under a root view,
 * and later clears them. The one-argument constructor passes the activity window's decor view as
 * that root to the two-argument constructor, which performs the lookups. Each lookup fails if its
 * id is missing or the view is not of the stated type. unbind nulls every field once and drops the
 * target reference.
 */
package com.valvovio.salestorage.ui.act.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CustomCYGNListAvtivity_ViewBinding implements Unbinder {
    private CustomCYGNListAvtivity target;

    public CustomCYGNListAvtivity_ViewBinding(CustomCYGNListAvtivity target) {
        // The decor view is the top of the window's view tree, so any id in the activity's layout
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public CustomCYGNListAvtivity_ViewBinding(CustomCYGNListAvtivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
        target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
        target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
        target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CustomCYGNListAvtivity target = this.target;
        // target is read and then set to null before the fields are cleared, so a second unbind
        // throws here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rltBase = null;
        target.recyclerviewList = null;
        target.refreshLayoutMessageList = null;
        target.rlComtent = null;
    }
}
