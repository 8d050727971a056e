/*
 * Binds the ten views of one pending order goods row to the fields of
 * AddPddOrderGoodsShowListAdapter.ViewHolder, then clears them on unbind. Each lookup uses
 * Utils.findRequiredViewAsType, which fails when the id is missing or the view has another type.
 * unbind may run only once; a second call throws IllegalStateException.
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

public class AddPddOrderGoodsShowListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. Once it is set to null it marks the bindings as already cleared.
     */
    private AddPddOrderGoodsShowListAdapter.ViewHolder target;

    public AddPddOrderGoodsShowListAdapter$ViewHolder_ViewBinding(
            AddPddOrderGoodsShowListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message for a missing or mistyped view.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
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
        AddPddOrderGoodsShowListAdapter.ViewHolder target = this.target;
        // Reading target into a local before nulling the field lets the holder's fields still be
        // cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is nulled here, in the same set, so the holder no
        // longer references the row views.
        target.tvTitle = null;
        target.etNum = null;
        target.tvUnit = null;
        target.tvDel = null;
        target.llItem = null;
        target.ivPic = null;
        target.ivDel = null;
        target.tvNum = null;
        target.tvZhaiyao = null;
        target.tvJe = null;
    }
}
