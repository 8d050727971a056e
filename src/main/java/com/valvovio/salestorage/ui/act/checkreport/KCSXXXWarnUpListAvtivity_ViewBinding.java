/*
 * Binds the warning list activity's views, found in its window, into the activity's fields and
 * releases them on unbind. The one-argument constructor hands the decor view to the two-argument
 * one, which looks up each id with Utils.findRequiredViewAsType. A missing id, or a view of a
 * different class, makes that lookup throw IllegalStateException with the quoted field name.
 * unbind can run only once: it clears the stored target first, then sets every bound field back to
 * null, after which the activity must not read them.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KCSXXXWarnUpListAvtivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are gone.
     */
    private KCSXXXWarnUpListAvtivity target;

    public KCSXXXWarnUpListAvtivity_ViewBinding(KCSXXXWarnUpListAvtivity target) {
        // The decor view covers the whole window, so ids in any part of its content, including the
        // drawer, resolve from one root.
        this(target, target.getWindow().getDecorView());
    }

    public KCSXXXWarnUpListAvtivity_ViewBinding(KCSXXXWarnUpListAvtivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
        target.ivSerch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'ivSerch'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
        target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
        target.refreshLayoutMessageList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_list, "field 'refreshLayoutMessageList'", SmartRefreshLayout.class);
        target.rlComtent = Utils.findRequiredViewAsType(source, R.id.rl_comtent, "field 'rlComtent'", LinearLayout.class);
        target.tvFl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tvFl'", TextView.class);
        target.tvWldw = Utils.findRequiredViewAsType(source, R.id.tv_wldw, "field 'tvWldw'", TextView.class);
        target.tvSieve = Utils.findRequiredViewAsType(source, R.id.tv_sieve, "field 'tvSieve'", TextView.class);
        // recyclerview_type1 to recyclerview_type3 must each exist as a RecyclerView, or binding
        // fails at once.
        target.recyclerviewType1 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type1, "field 'recyclerviewType1'", RecyclerView.class);
        target.recyclerviewType2 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type2, "field 'recyclerviewType2'", RecyclerView.class);
        target.recyclerviewType3 = Utils.findRequiredViewAsType(source, R.id.recyclerview_type3, "field 'recyclerviewType3'", RecyclerView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        // rlSelectedlist must be a LinearLayout and ivAdd an ImageView; both are checked when the
        // binding is constructed.
        target.rlSelectedlist = Utils.findRequiredViewAsType(source, R.id.rlSelectedlist, "field 'rlSelectedlist'", LinearLayout.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the method clear this.target before nulling the fields, so a second
        // call hits the check and throws.
        KCSXXXWarnUpListAvtivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The nulling follows the binding order above. Any field added to the constructor needs a
        // matching null here, or the activity keeps holding that view after unbind.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rltBase = null;
        target.ivSerch = null;
        target.etSearch = null;
        target.ivClearSearch = null;
        target.ivSearch = null;
        target.recyclerviewList = null;
        target.refreshLayoutMessageList = null;
        target.rlComtent = null;
        target.tvFl = null;
        target.tvWldw = null;
        target.tvSieve = null;
        target.recyclerviewType1 = null;
        target.recyclerviewType2 = null;
        target.recyclerviewType3 = null;
        target.tvReset = null;
        target.tvSure = null;
        target.drawerLayout = null;
        target.rlSelectedlist = null;
        target.ivAdd = null;
    }
}
