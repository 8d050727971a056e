/*
 * Connects each of the seven view fields in CustomJYSJListAvtivity to a view found by id in a root
 * view, and removes those references again in unbind. The one-argument constructor hands the
 * window's decor view to the two-argument constructor, which does the lookups. A lookup throws if
 * its id is absent or the view is the wrong type. After unbind the activity's view fields are all
 * null, and the binding holds no target.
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

public class CustomJYSJListAvtivity_ViewBinding implements Unbinder {
    private CustomJYSJListAvtivity target;

    public CustomJYSJListAvtivity_ViewBinding(CustomJYSJListAvtivity target) {
        // The decor view is the root of the whole window, so lookups can reach every view the
        // activity's layout inflated.
        this(target, target.getWindow().getDecorView());
    }

    public CustomJYSJListAvtivity_ViewBinding(CustomJYSJListAvtivity target, View source) {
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
        CustomJYSJListAvtivity target = this.target;
        // The target is cleared first, so calling unbind a second time throws instead of touching
        // the fields again.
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
