/*
 * Connects the views of AddSalesMoreActivity's layout to that activity's fields and later
 * disconnects them. The constructor looks up each id under a source view and assigns the result
 * directly to the matching activity field. unbind() sets each of those same fields back to null.
 * The binding object keeps only one piece of state, its reference to the activity, which exists
 * from construction until the first unbind() and shows whether the bindings are still live.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class AddSalesMoreActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind() runs; afterwards it stays null, and that is how a
     * repeated unbind() is detected.
     */
    private AddSalesMoreActivity target;

    /**
     * Searches the activity's whole window, so it must run after the content view has been set.
     * Before that the ids are absent and the required lookups throw IllegalStateException.
     */
    public AddSalesMoreActivity_ViewBinding(AddSalesMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id, or a view that cannot be cast to the requested
     * class, makes the library throw IllegalStateException naming the quoted field, so
     * construction fails instead of leaving a field null.
     */
    public AddSalesMoreActivity_ViewBinding(AddSalesMoreActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rltBase = Utils.findRequiredViewAsType(source, R.id.rlt_base, "field 'rltBase'", RelativeLayout.class);
        target.etYhje = Utils.findRequiredViewAsType(source, R.id.et_yhje, "field 'etYhje'", EditText.class);
        target.ivGo5 = Utils.findRequiredViewAsType(source, R.id.iv_go5, "field 'ivGo5'", ImageView.class);
        target.tvSkzh = Utils.findRequiredViewAsType(source, R.id.tv_skzh, "field 'tvSkzh'", TextView.class);
        target.rlSkzh = Utils.findRequiredViewAsType(source, R.id.rl_skzh, "field 'rlSkzh'", RelativeLayout.class);
        target.etSkje = Utils.findRequiredViewAsType(source, R.id.et_skje, "field 'etSkje'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvYhjetip = Utils.findRequiredViewAsType(source, R.id.tv_yhjetip, "field 'tvYhjetip'", TextView.class);
        target.llYhje = Utils.findRequiredViewAsType(source, R.id.ll_yhje, "field 'llYhje'", LinearLayout.class);
        // vSkzh, vSkje, vYhje and vKjkm are fetched as plain View with no cast, so the layout may
        // use any view class for these ids.
        target.vSkzh = Utils.findRequiredView(source, R.id.v_skzh, "field 'vSkzh'");
        target.tvSkzhtip = Utils.findRequiredViewAsType(source, R.id.tv_skzhtip, "field 'tvSkzhtip'", TextView.class);
        target.vSkje = Utils.findRequiredView(source, R.id.v_skje, "field 'vSkje'");
        target.vYhje = Utils.findRequiredView(source, R.id.v_yhje, "field 'vYhje'");
        target.vKjkm = Utils.findRequiredView(source, R.id.v_kjkm, "field 'vKjkm'");
        target.tvSkjetip = Utils.findRequiredViewAsType(source, R.id.tv_skjetip, "field 'tvSkjetip'", TextView.class);
        target.llSkje = Utils.findRequiredViewAsType(source, R.id.ll_skje, "field 'llSkje'", LinearLayout.class);
        target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
        target.tvBm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tvBm'", TextView.class);
        target.rlBm = Utils.findRequiredViewAsType(source, R.id.rl_bm, "field 'rlBm'", RelativeLayout.class);
        target.tvKjkm = Utils.findRequiredViewAsType(source, R.id.tv_kjkm, "field 'tvKjkm'", TextView.class);
        target.rlKjkm = Utils.findRequiredViewAsType(source, R.id.rl_kjkm, "field 'rlKjkm'", RelativeLayout.class);
        target.etFjsm = Utils.findRequiredViewAsType(source, R.id.et_fjsm, "field 'etFjsm'", EditText.class);
        target.etDjbz = Utils.findRequiredViewAsType(source, R.id.et_djbz, "field 'etDjbz'", EditText.class);
        // The id iv_search is requested as an ImageView here, while both report-list bindings
        // below request the same id as a TextView, so each layout must supply the class its own
        // binding expects.
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared before any view is nulled, so a second call
        // reaches the null check and throws instead of clearing again.
        AddSalesMoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's view fields are null, so any activity code that dereferences
        // them after unbind() gets a NullPointerException.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rltBase = null;
        target.etYhje = null;
        target.ivGo5 = null;
        target.tvSkzh = null;
        target.rlSkzh = null;
        target.etSkje = null;
        target.tvSubmit = null;
        target.tvYhjetip = null;
        target.llYhje = null;
        target.vSkzh = null;
        target.tvSkzhtip = null;
        target.vSkje = null;
        target.vYhje = null;
        target.vKjkm = null;
        target.tvSkjetip = null;
        target.llSkje = null;
        target.tvDjbh = null;
        target.tvBm = null;
        target.rlBm = null;
        target.tvKjkm = null;
        target.rlKjkm = null;
        target.etFjsm = null;
        target.etDjbz = null;
        target.ivSearch = null;
        target.tvCancel = null;
    }
}
