package com.valvovio.salestorage.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvovio.salestorage.R;

/**
 * A modal box with a message; setStart shows its spinner.
 */
public class LoadingDialog extends Dialog {
    private final TextView tvMessage;
    private final ProgressBar pbLoading;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        tvMessage = findViewById(R.id.tv_loading_message);
        pbLoading = findViewById(R.id.pb_loading);
    }

    public LoadingDialog setMessage(String message) {
        tvMessage.setText(message);
        return this;
    }

    public void setStart() {
        pbLoading.setVisibility(View.VISIBLE);
    }
}
