/*
 * Binds five view fields of MyInfoActivity to views in its layout and later releases them. The
 * constructor looks up each id under a root view, casts the view to its field's widget type and
 * stores it on the activity. unbind nulls the same fields and the stored activity, so one instance
 * binds once and can be unbound once.
 */
package com.valvovio.salestorage.ui.act.me;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
    private MyInfoActivity target;

    /**
     * With no root given, the search covers the whole window through its decor view, so the
     * activity's content layout must already be attached.
     */
    public MyInfoActivity_ViewBinding(MyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
        this.target = target;

        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
        target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
        target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    }

    @Override
    public void unbind() {
        MyInfoActivity target = this.target;
        // A second unbind fails here, because the first call nulled the stored reference on the
        // next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.etNickname = null;
        target.rbMan = null;
        target.rbWoman = null;
        target.tvRight = null;
    }
}
