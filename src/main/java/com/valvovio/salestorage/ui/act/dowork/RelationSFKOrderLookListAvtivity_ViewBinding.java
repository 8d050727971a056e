/*
 * Binds the @BindView fields of RelationSFKOrderLookListAvtivity to views found by id, and clears
 * them again. The constructor looks up each of the fourteen views in the source view and assigns
 * it to the matching package-private field. unbind nulls those same fields so the activity no
 * longer references its views, and it may run only once per binding.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;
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

public class RelationSFKOrderLookListAvtivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and held only until unbind; a null value afterwards marks the binding
     * as cleared.
     */
    private RelationSFKOrderLookListAvtivity target;

    @UiThread
    public RelationSFKOrderLookListAvtivity_ViewBinding(RelationSFKOrderLookListAvtivity target) {
        // Uses the window's decor view as the root, so each id is searched for across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RelationSFKOrderLookListAvtivity_ViewBinding(RelationSFKOrderLookListAvtivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted field name appears in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
        target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
        target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
        target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.rl_selectgldj = Utils.findRequiredViewAsType(source, R.id.rl_selectgldj, "field 'rl_selectgldj'", LinearLayout.class);
        target.rl_gldj = Utils.findRequiredViewAsType(source, R.id.rl_gldj, "field 'rl_gldj'", LinearLayout.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RelationSFKOrderLookListAvtivity target = this.target;
        // A second call finds target null and throws, so callers must unbind exactly once.
        // @CallSuper requires any overriding subclass to call this method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references to its view tree, and the
        // activity must not use these fields afterwards.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rltBase = null;
        target.recyclerviewList = null;
        target.refreshLayoutMessageList = null;
        target.rlComtent = null;
        target.tvAll = null;
        target.tvCancel = null;
        target.tvBack = null;
        target.tvSubmit = null;
        target.rl_selectgldj = null;
        target.rl_gldj = null;
        target.tvSure = null;
    }
}
