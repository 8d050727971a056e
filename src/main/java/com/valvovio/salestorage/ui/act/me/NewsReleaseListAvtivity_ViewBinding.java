/*
 * Binds tvHead and lvList of NewsReleaseListAvtivity to views found under a root view. unbind
 * nulls both fields and drops the activity, so any later unbind throws.
 */
package com.valvovio.salestorage.ui.act.me;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class NewsReleaseListAvtivity_ViewBinding implements Unbinder {
    private NewsReleaseListAvtivity target;

    public NewsReleaseListAvtivity_ViewBinding(NewsReleaseListAvtivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be
        // attached.
        this(target, target.getWindow().getDecorView());
    }

    public NewsReleaseListAvtivity_ViewBinding(NewsReleaseListAvtivity target, View source) {
        this.target = target;

        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    }

    @Override
    public void unbind() {
        NewsReleaseListAvtivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.lvList = null;
    }
}
