/*
 * Binds the seven child views of a selected-goods row into the row holder's fields, and later
 * clears them. The constructor fills every field at once from the row's root view. unbind nulls
 * the fields and drops the holder reference, so each binding can be unbound only once.
 */
package com.valvovio.salestorage.ui.adapter.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class GoodsListSelectedShowListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodsListSelectedShowListAdapter.ViewHolder target;

    public GoodsListSelectedShowListAdapter$ViewHolder_ViewBinding(GoodsListSelectedShowListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error quoting the field description when the id is missing or
        // the view has another type, so a layout that lacks any of these ids fails as soon as a
        // holder is created.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
        target.ivJia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'ivJia'", ImageView.class);
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        GoodsListSelectedShowListAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPrice = null;
        target.ivJian = null;
        target.ivJia = null;
        target.etNum = null;
        target.ivClose = null;
        target.ivPic = null;
    }
}
