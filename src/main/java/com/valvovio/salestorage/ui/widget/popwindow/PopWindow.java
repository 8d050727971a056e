/*
 * Builds a popup from the popup_window layout that shows an image and two text lines passed to the
 * constructor. The popup is sized to its content, takes focus and accepts touches outside it.
 * showPopupWindow works as a toggle: it drops the popup below the given view, shifted from half
 * the screen width, or dismisses it if it is already showing. The overridden showAsDropDown works
 * out the position below the anchor by hand on API 24 and uses the platform placement everywhere
 * else.
 */
package com.valvovio.salestorage.ui.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvovio.salestorage.R;

public class PopWindow extends PopupWindow {
    private View conentView;
    final Activity context;
    int screenWidth;

    public PopWindow(final Activity context, int pic, String title, String name) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popup_window, null);
        TextView tvTitle = (TextView) conentView.findViewById(R.id.tv_title);
        TextView tvName = (TextView) conentView.findViewById(R.id.tv_name);
        ImageView iv = (ImageView) conentView.findViewById(R.id.iv_bg);
        context.getWindowManager().getDefaultDisplay().getHeight();
        // Screen width is read once here, but showPopupWindow reads the display width again when
        // it shows the popup.
        screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(conentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Alpha 0 makes the background fully transparent, so only the inflated layout's own look
        // shows.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        tvTitle.setText(title);
        tvName.setText(name);
        iv.setImageResource(pic);

    }

    public void showPopupWindow(View parent) {

        if (!this.isShowing()) {
            // For example, with a 1080 px wide display and a 200 px wide parent, xoff is 540 - 200
            // - 70 = 270 and yoff -30 lifts the popup 30 px into the anchor.
            this.showAsDropDown(parent, context.getWindowManager().getDefaultDisplay().getWidth() / 2 - parent.getWidth() - 70, -30);
        } else {
            this.dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT == 24) { // API 24: place the popup below the anchor by hand
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // With NO_GRAVITY, xoff is an absolute window x. For an anchor at window y 400 and 100
            // px tall with yoff -30, the popup top is at 470.
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
			super.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
