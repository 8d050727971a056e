/*
 * Binds each view field of ShopGoodDetailActivity to the view with the matching id in its layout.
 * The constructor looks each id up under a root view and casts it to the field's type, and unbind
 * sets every field back to null. The same target can be unbound once.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class ShopGoodDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value means the bindings have already
     * been cleared.
     */
    private ShopGoodDetailActivity target;

    public ShopGoodDetailActivity_ViewBinding(ShopGoodDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ShopGoodDetailActivity_ViewBinding(ShopGoodDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing under source or the view is of
        // another type; the quoted field name appears in that error.
        target.ivBack = Utils.findRequiredViewAsType(source,R.id.iv_back,"field 'ivBack'",ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tvTitle'",TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source,R.id.tv_right,"field 'tvRight'",TextView.class);
        target.rltBase = Utils.findRequiredViewAsType(source,R.id.rlt_base,"field 'rltBase'",RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source,R.id.tv_name,"field 'tvName'",TextView.class);
        target.tvGgxh = Utils.findRequiredViewAsType(source,R.id.tv_ggxh,"field 'tvGgxh'",TextView.class);
        target.tvDj = Utils.findRequiredViewAsType(source,R.id.tv_dj,"field 'tvDj'",TextView.class);
        target.tvDw = Utils.findRequiredViewAsType(source,R.id.tv_dw,"field 'tvDw'",TextView.class);
        target.recyclerviewList = Utils.findRequiredViewAsType(source,R.id.recyclerview_list,"field 'recyclerviewList'",RecyclerView.class);
        target.llDp = Utils.findRequiredViewAsType(source,R.id.ll_dp,"field 'llDp'",LinearLayout.class);
        target.llCar = Utils.findRequiredViewAsType(source,R.id.ll_car,"field 'llCar'",LinearLayout.class);
        target.llKefu = Utils.findRequiredViewAsType(source,R.id.ll_kefu,"field 'llKefu'",LinearLayout.class);
        target.tvAdd = Utils.findRequiredViewAsType(source,R.id.tv_add,"field 'tvAdd'",TextView.class);
        target.wv = Utils.findRequiredViewAsType(source,R.id.wv,"field 'wv'",WebView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source,R.id.ll_bottom,"field 'll_bottom'",LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShopGoodDetailActivity target = this.target;
        // Clearing target before the fields lets a second unbind call be detected and rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, the activity's view fields are null, so any later use must check for null
        // first, as onDestroy does for wv.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rltBase = null;
        target.tvName = null;
        target.tvGgxh = null;
        target.tvDj = null;
        target.tvDw = null;
        target.recyclerviewList = null;
        target.llDp = null;
        target.llCar = null;
        target.llKefu = null;
        target.tvAdd = null;
        target.wv = null;
        target.ll_bottom = null;
    }
}
