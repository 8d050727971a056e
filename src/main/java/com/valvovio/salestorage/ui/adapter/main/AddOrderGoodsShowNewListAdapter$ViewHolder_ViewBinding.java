/*
 * Binds the views of one goods row to the fields of AddOrderGoodsShowNewListAdapter.ViewHolder and
 * later clears them. The constructor looks up each of the thirteen view ids in the inflated row
 * with Utils.findRequiredViewAsType and stores the result in the matching holder field.
 * Butterknife raises an error there if an id is missing from the layout or has the wrong view
 * type. unbind nulls the same fields and the stored target, so it can run only once per binding.
 */
package com.valvovio.salestorage.ui.adapter.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class AddOrderGoodsShowNewListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. It is set to null in unbind, which also marks the binding as
     * already cleared.
     */
    private AddOrderGoodsShowNewListAdapter.ViewHolder target;

    public AddOrderGoodsShowNewListAdapter$ViewHolder_ViewBinding(AddOrderGoodsShowNewListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // The quoted field description only appears in the error Butterknife raises when
        // R.id.tv_title is absent or is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.etUnitprice = Utils.findRequiredViewAsType(source, R.id.et_unitprice, "field 'etUnitprice'", EditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvZhaiyao = Utils.findRequiredViewAsType(source, R.id.tv_zhaiyao, "field 'tvZhaiyao'", TextView.class);
        target.tvJe = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tvJe'", TextView.class);
    }

    @Override
    public void unbind() {
        AddOrderGoodsShowNewListAdapter.ViewHolder target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the holder's references to the row views, so the views are
        // not held through the holder after unbinding.
        target.tvTitle = null;
        target.etNum = null;
        target.tvUnit = null;
        target.etUnitprice = null;
        target.etPrice = null;
        target.etBz = null;
        target.tvDel = null;
        target.llItem = null;
        target.ivPic = null;
        target.ivDel = null;
        target.tvNum = null;
        target.tvZhaiyao = null;
        target.tvJe = null;
    }
}
