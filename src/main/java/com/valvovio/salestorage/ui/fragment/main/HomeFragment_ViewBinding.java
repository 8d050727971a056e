/*
 * Resolves the views of HomeFragment's layout by id and writes them into the fragment's fields,
 * then later nulls those fields so the fragment stops referencing its old views. The constructor
 * must receive the inflated root view that holds all 36 ids. unbind() may run once per binding,
 * since it clears its own fragment reference first and throws if called again. The first 29
 * lookups use the same ids and types as DoingBusinessNewFragment_ViewBinding. This binding then
 * adds tvTime, ivClose, rlXsxd, tvEdit and tvCustom alongside the two RecyclerViews.
 */
package com.valvovio.salestorage.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

/**
 * One instance serves one bound view tree; this class has no way to rebind, so binding a new view
 * needs a new instance.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind(); its null state is the only guard
     * against unbinding twice.
     */
    private HomeFragment target;

    /**
     * If any id is absent from source or holds a view of a different class, ButterKnife throws
     * IllegalStateException at that line and the remaining fields stay unset.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Quoted text such as "field 'ivSearch'" only describes the field in that exception
        // message; nothing is matched against it at runtime.
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDy = Utils.findRequiredViewAsType(source, R.id.tv_dy, "field 'tvDy'", TextView.class);
        target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
        target.tvZjxsje = Utils.findRequiredViewAsType(source, R.id.tv_zjxsje, "field 'tvZjxsje'", TextView.class);
        target.ivXsd = Utils.findRequiredViewAsType(source, R.id.iv_xsd, "field 'ivXsd'", ImageView.class);
        target.llXsd = Utils.findRequiredViewAsType(source, R.id.ll_xsd, "field 'llXsd'", LinearLayout.class);
        target.ivXsthd = Utils.findRequiredViewAsType(source, R.id.iv_xsthd, "field 'ivXsthd'", ImageView.class);
        target.llXsthd = Utils.findRequiredViewAsType(source, R.id.ll_xsthd, "field 'llXsthd'", LinearLayout.class);
        target.llXs = Utils.findRequiredViewAsType(source, R.id.ll_xs, "field 'llXs'", LinearLayout.class);
        target.tvZjjhje = Utils.findRequiredViewAsType(source, R.id.tv_zjjhje, "field 'tvZjjhje'", TextView.class);
        target.ivJhd = Utils.findRequiredViewAsType(source, R.id.iv_jhd, "field 'ivJhd'", ImageView.class);
        target.llJhd = Utils.findRequiredViewAsType(source, R.id.ll_jhd, "field 'llJhd'", LinearLayout.class);
        target.ivJhthd = Utils.findRequiredViewAsType(source, R.id.iv_jhthd, "field 'ivJhthd'", ImageView.class);
        target.llJhthd = Utils.findRequiredViewAsType(source, R.id.ll_jhthd, "field 'llJhthd'", LinearLayout.class);
        target.llCg = Utils.findRequiredViewAsType(source, R.id.ll_cg, "field 'llCg'", LinearLayout.class);
        target.ivSkd = Utils.findRequiredViewAsType(source, R.id.iv_skd, "field 'ivSkd'", ImageView.class);
        target.llSkd = Utils.findRequiredViewAsType(source, R.id.ll_skd, "field 'llSkd'", LinearLayout.class);
        target.ivFkd = Utils.findRequiredViewAsType(source, R.id.iv_fkd, "field 'ivFkd'", ImageView.class);
        target.llFkd = Utils.findRequiredViewAsType(source, R.id.ll_fkd, "field 'llFkd'", LinearLayout.class);
        target.llSfk = Utils.findRequiredViewAsType(source, R.id.ll_sfk, "field 'llSfk'", LinearLayout.class);
        target.ivXjfyd = Utils.findRequiredViewAsType(source, R.id.iv_xjfyd, "field 'ivXjfyd'", ImageView.class);
        target.llXjfyd = Utils.findRequiredViewAsType(source, R.id.ll_xjfyd, "field 'llXjfyd'", LinearLayout.class);
        target.ivYbfyd = Utils.findRequiredViewAsType(source, R.id.iv_ybfyd, "field 'ivYbfyd'", ImageView.class);
        target.llYbfyd = Utils.findRequiredViewAsType(source, R.id.ll_ybfyd, "field 'llYbfyd'", LinearLayout.class);
        target.llFy = Utils.findRequiredViewAsType(source, R.id.ll_fy, "field 'llFy'", LinearLayout.class);
        target.ivPdd = Utils.findRequiredViewAsType(source, R.id.iv_pdd, "field 'ivPdd'", ImageView.class);
        target.llKc = Utils.findRequiredViewAsType(source, R.id.ll_kc, "field 'llKc'", LinearLayout.class);
        target.llPdd = Utils.findRequiredViewAsType(source, R.id.ll_pdd, "field 'llPdd'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Both RecyclerViews are bound by reference only; this class sets no adapter or layout
        // manager on them.
        target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.rlXsxd = Utils.findRequiredViewAsType(source, R.id.rl_xsxd, "field 'rlXsxd'", RelativeLayout.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.recyclerviewList2 = Utils.findRequiredViewAsType(source, R.id.recyclerview_list2, "field 'recyclerviewList2'", RecyclerView.class);
        target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading the field into a local keeps the fragment reachable for the clearing below after
        // this.target is dropped.
        HomeFragment target = this.target;
        // Thrown on any second call, so the owner must call unbind() at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here. A view added above without a matching
        // line here would stay referenced by the fragment after its view tree is gone.
        target.ivSearch = null;
        target.tvTitle = null;
        target.tvDy = null;
        target.rltBase = null;
        target.tvZjxsje = null;
        target.ivXsd = null;
        target.llXsd = null;
        target.ivXsthd = null;
        target.llXsthd = null;
        target.llXs = null;
        target.tvZjjhje = null;
        target.ivJhd = null;
        target.llJhd = null;
        target.ivJhthd = null;
        target.llJhthd = null;
        target.llCg = null;
        target.ivSkd = null;
        target.llSkd = null;
        target.ivFkd = null;
        target.llFkd = null;
        target.llSfk = null;
        target.ivXjfyd = null;
        target.llXjfyd = null;
        target.ivYbfyd = null;
        target.llYbfyd = null;
        target.llFy = null;
        target.ivPdd = null;
        target.llKc = null;
        target.llPdd = null;
        target.tvTime = null;
        target.recyclerviewList = null;
        target.ivClose = null;
        target.rlXsxd = null;
        target.tvEdit = null;
        target.recyclerviewList2 = null;
        target.tvCustom = null;
    }
}
