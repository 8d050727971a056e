/*
 * Binds the view fields of YHZHListAdapter.ViewHolder to the children of an inflated item view,
 * and clears them again. The constructor looks up each of the thirteen ids with Butter Knife's
 * Utils.findRequiredViewAsType, which fails if a view is missing or has the wrong type. The quoted
 * field name appears in that error. unbind nulls the same thirteen fields and works only once for
 * each binding.
 */
package com.valvovio.salestorage.ui.adapter.recorddata;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class YHZHListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind. Null afterwards means the bindings are already cleared.
     */
    private YHZHListAdapter.ViewHolder target;

    /**
     * Every id listed here is required, so the item layout must contain all of them with the
     * matching view classes, or construction throws.
     */
    public YHZHListAdapter$ViewHolder_ViewBinding(YHZHListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvGgxh = Utils.findRequiredViewAsType(source, R.id.tv_ggxh, "field 'tvGgxh'", TextView.class);
        target.llGo = Utils.findRequiredViewAsType(source, R.id.ll_go, "field 'llGo'", LinearLayout.class);
        target.tvXg = Utils.findRequiredViewAsType(source, R.id.tv_xg, "field 'tvXg'", TextView.class);
        target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
        target.tvGdxx = Utils.findRequiredViewAsType(source, R.id.tv_gdxx, "field 'tvGdxx'", TextView.class);
        target.tvSpbh = Utils.findRequiredViewAsType(source, R.id.tv_spbh, "field 'tvSpbh'", TextView.class);
        target.tvTm = Utils.findRequiredViewAsType(source, R.id.tv_tm, "field 'tvTm'", TextView.class);
        target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.iv_go = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'iv_go'", ImageView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local and then nulled, so a second unbind call hits the null
        // check and throws instead of repeating.
        YHZHListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference stops the holder from keeping the item's views after
        // unbinding.
        target.tvTitle = null;
        target.tvGgxh = null;
        target.llGo = null;
        target.tvXg = null;
        target.tvSc = null;
        target.tvGdxx = null;
        target.tvSpbh = null;
        target.tvTm = null;
        target.tvBz = null;
        target.llItem = null;
        target.llInfo = null;
        target.iv_go = null;
        target.ivMore = null;
    }
}
