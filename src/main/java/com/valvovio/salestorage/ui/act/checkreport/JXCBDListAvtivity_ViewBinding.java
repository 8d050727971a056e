/*
 * Connects the list activity's view fields to views in its layout, and later disconnects them, in
 * the ButterKnife binding pattern. The one-argument constructor takes the activity window's decor
 * view and passes it to the two-argument constructor. That constructor resolves each id with
 * Utils.findRequiredViewAsType and writes the result straight into a package-visible field of the
 * activity. unbind reverses this by clearing the stored target and every one of those fields.
 * Construction must come before any code reads the fields, and unbind works only once per binding.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.widget.AdvancedDrawerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JXCBDListAvtivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null marks a binding that has been cleared, which
     * is what unbind tests for.
     */
    private JXCBDListAvtivity target;

    public JXCBDListAvtivity_ViewBinding(JXCBDListAvtivity target) {
        // The decor view is the search root, so ids anywhere in the window's content, including
        // both drawers, can be found. The window must already hold its content, or the required
        // lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public JXCBDListAvtivity_ViewBinding(JXCBDListAvtivity target, View source) {
        this.target = target;

        // Each lookup is required. ButterKnife throws IllegalStateException, naming the quoted
        // field in its message, when the id is absent or the view is not of the given class. The
        // layout must therefore offer every id here with a matching type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvSieve = Utils.findRequiredViewAsType(source, R.id.tv_sieve, "field 'tvSieve'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.ivSerch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
        target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
        target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
        target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
        target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
        target.recyclerviewType1 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type1, "field 'recyclerviewType1'", RecyclerView.class);
        target.tvResetright = Utils.findRequiredViewAsType(source, R.id.tv_resetright, "field 'tvResetright'", TextView.class);
        target.tvSureright = Utils.findRequiredViewAsType(source, R.id.tv_sureright, "field 'tvSureright'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        // This id must resolve to an AdvancedDrawerLayout, a stricter type than the plain
        // DrawerLayout asked for below. Changing that view's class in the layout makes this cast
        // check fail at bind time.
        target.drawerLayoutright = Utils.findRequiredViewAsType(source, R.id.drawerLayoutright, "field 'drawerLayoutright'", AdvancedDrawerLayout.class);
        target.tvStartdate = Utils.findRequiredViewAsType(source, R.id.tv_startdate, "field 'tvStartdate'", TextView.class);
        target.tvEnddate = Utils.findRequiredViewAsType(source, R.id.tv_enddate, "field 'tvEnddate'", TextView.class);
        target.tvSpxx = Utils.findRequiredViewAsType(source, R.id.tv_spxx, "field 'tvSpxx'", TextView.class);
        target.tvZyxx = Utils.findRequiredViewAsType(source, R.id.tv_zyxx, "field 'tvZyxx'", TextView.class);
        target.tvBmxx = Utils.findRequiredViewAsType(source, R.id.tv_bmxx, "field 'tvBmxx'", TextView.class);
        target.tvCkxx = Utils.findRequiredViewAsType(source, R.id.tv_ckxx, "field 'tvCkxx'", TextView.class);
        target.tvWldw = Utils.findRequiredViewAsType(source, R.id.tv_wldw, "field 'tvWldw'", TextView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the nulling below still has
        // an activity to work on.
        JXCBDListAvtivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Afterwards the activity no longer keeps the view tree reachable through these fields,
        // and any code touching them after this point sees null.
        target.ivBack = null;
        target.tvSieve = null;
        target.ivScan = null;
        target.ivSerch = null;
        target.etSearch = null;
        target.ivClearSearch = null;
        target.ivSearch = null;
        target.recyclerviewList = null;
        target.refreshLayoutMessageList = null;
        target.rlComtent = null;
        target.tvSelected = null;
        target.recyclerviewType1 = null;
        target.tvResetright = null;
        target.tvSureright = null;
        target.llRight = null;
        target.drawerLayoutright = null;
        target.tvStartdate = null;
        target.tvEnddate = null;
        target.tvSpxx = null;
        target.tvZyxx = null;
        target.tvBmxx = null;
        target.tvCkxx = null;
        target.tvWldw = null;
        target.tvReset = null;
        target.tvSure = null;
        target.drawerLayout = null;
        target.tvTitle = null;
    }
}
