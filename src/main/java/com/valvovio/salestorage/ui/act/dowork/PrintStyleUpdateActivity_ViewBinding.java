/*
 * Looks up the six form views of PrintStyleUpdateActivity by id and stores them in its fields, and
 * unbind sets those fields back to null. Utils.findRequiredViewAsType throws if an id is missing
 * from the layout or the view is not of the expected class, so the layout and the field types must
 * stay in step.
 */
package com.valvovio.salestorage.ui.act.dowork;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvovio.salestorage.R;

public class PrintStyleUpdateActivity_ViewBinding implements Unbinder {
  private PrintStyleUpdateActivity target;

  @UiThread
  public PrintStyleUpdateActivity_ViewBinding(PrintStyleUpdateActivity target) {
    // Without an explicit root, the search starts at the window's decor view, which covers the
    // whole inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintStyleUpdateActivity_ViewBinding(PrintStyleUpdateActivity target, View source) {
    this.target = target;

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etBz1 = Utils.findRequiredViewAsType(source, R.id.et_bz1, "field 'etBz1'", EditText.class);
    target.etBz2 = Utils.findRequiredViewAsType(source, R.id.et_bz2, "field 'etBz2'", EditText.class);
    target.etBz3 = Utils.findRequiredViewAsType(source, R.id.et_bz3, "field 'etBz3'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    PrintStyleUpdateActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etBz1 = null;
    target.etBz2 = null;
    target.etBz3 = null;
    target.tvSubmit = null;
    target.tvCancel = null;
  }
}
