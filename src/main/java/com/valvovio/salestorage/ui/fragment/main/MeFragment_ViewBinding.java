/*
 * Connects MeFragment's @BindView fields to the views of its inflated layout and releases them
 * again. The constructor resolves all 19 ids against the given root view in one pass and writes
 * the views into the fragment. unbind() reverses this once by nulling the same 19 fields, and a
 * repeat call throws.
 */
package com.valvovio.salestorage.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class MeFragment_ViewBinding implements Unbinder {
    private MeFragment target;

    /**
     * The assignment order does not matter since each lookup is independent. A missing id aborts
     * the constructor with an IllegalStateException naming the field.
     */
    public MeFragment_ViewBinding(MeFragment target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
        target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
        target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        target.llCustomerservice = Utils.findRequiredViewAsType(source, R.id.ll_customerservice, "field 'llCustomerservice'", LinearLayout.class);
        target.rlCustomerservice = Utils.findRequiredViewAsType(source, R.id.rl_customerservice, "field 'rlCustomerservice'", RelativeLayout.class);
        target.llSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'llSet'", LinearLayout.class);
        target.ivGo1 = Utils.findRequiredViewAsType(source, R.id.iv_go1, "field 'ivGo1'", ImageView.class);
        target.rlSet = Utils.findRequiredViewAsType(source, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
        target.tvLoginout = Utils.findRequiredViewAsType(source, R.id.tv_loginout, "field 'tvLoginout'", TextView.class);
        target.llMyinfo = Utils.findRequiredViewAsType(source, R.id.ll_myinfo, "field 'llMyinfo'", LinearLayout.class);
        target.rlMyinfo = Utils.findRequiredViewAsType(source, R.id.rl_myinfo, "field 'rlMyinfo'", RelativeLayout.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Taking a local copy and clearing this.target before the field writes makes a second
        // unbind() throw "Bindings already cleared."
        MeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, MeFragment code that touches these views would throw NullPointerException if
        // it ran; onResume() setting tvName is one such place.
        target.ivHead = null;
        target.tvName = null;
        target.tvLogin = null;
        target.llTop = null;
        target.llAccount = null;
        target.rlAccount = null;
        target.llNews = null;
        target.rlNews = null;
        target.llVideo = null;
        target.rlVideo = null;
        target.llCustomerservice = null;
        target.rlCustomerservice = null;
        target.llSet = null;
        target.ivGo1 = null;
        target.rlSet = null;
        target.tvLoginout = null;
        target.llMyinfo = null;
        target.rlMyinfo = null;
        target.rlAddress = null;
    }
}
