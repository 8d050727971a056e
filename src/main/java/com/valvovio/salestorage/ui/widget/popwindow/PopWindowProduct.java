/*
 * Builds a popup menu from popup_window_product with four text options. Each option is made
 * visible when its flag is true, and the fourth also takes its text from bg. A click on an option
 * passes its number, 1 to 4, to sureDataBack.select and then dismisses the popup. The constructor
 * measures the content once, so showAsDropDown can place the popup 15 px in from the right of the
 * screen. It then drops the popup below the anchor when there is room and shows it above the
 * anchor when there is not.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.widget.dialog.PopWindowSureDataBack;

public class PopWindowProduct extends PopupWindow {
    private View conentView;
    TextView one, two, three, four;
    /**
     * The screen size is read once in the constructor. The measured sizes are set at the end of
     * the constructor and only read when showing, so the constructor must finish before the popup
     * is shown.
     */
    int screenHeight, screenWidth, measuredWidth, measuredHeight;

    /**
     * Popup with up to four options; a click reports 1 to 4 through sureDataBack.
     *
     * @param context
     */
    public PopWindowProduct(final Activity context, String bg, boolean isShowOne, boolean isShowTwo, boolean isShowThree, boolean isShowFour, PopWindowSureDataBack sureDataBack) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popup_window_product, null);
        one = conentView.findViewById(R.id.tv_one);
        two = conentView.findViewById(R.id.tv_two);
        three = conentView.findViewById(R.id.tv_three);
        four = conentView.findViewById(R.id.tv_four);
        if (isShowOne) one.setVisibility(View.VISIBLE);
        if (isShowTwo) two.setVisibility(View.VISIBLE);
        if (isShowThree) three.setVisibility(View.VISIBLE);
        four.setText(bg);
        if (isShowFour) four.setVisibility(View.VISIBLE);
        screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();
        screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(conentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPreview);
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDataBack.select(1);
                dismiss();
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDataBack.select(2);
                dismiss();
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDataBack.select(3);
                dismiss();
            }
        });
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDataBack.select(4);
                dismiss();
            }
        });
        // A spec of 0 means UNSPECIFIED, so the content is measured at its natural size. This runs
        // after visibility and text are set, so the size reflects the options actually shown.
        conentView.measure(0, 0);// measure the content to get its size before showing
        measuredWidth = conentView.getMeasuredWidth();
        measuredHeight = conentView.getMeasuredHeight();
    }

    /**
     * Shows the popup next to the anchor, or dismisses it when already showing.
     */
    public void showPopupWindow(View parent) {

        if (!this.isShowing()) {
            // The screenWidth passed here does not affect placement, because the override below
            // computes its own x from screenWidth and measuredWidth.
            this.showAsDropDown(parent, screenWidth, 0);
        } else {
            this.dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Keeps a 200 px margin out of the room check, so the popup only drops down when it fits
        // with that much to spare.
        int y = 200;
        int[] location = new int[2];
        // The on-screen position drives the room check. On API 24 it is replaced by the window
        // position.
        anchor.getLocationOnScreen(location);
        if (Build.VERSION.SDK_INT == 24) { // API 24: place the popup below the anchor by hand
            anchor.getLocationInWindow(location);
            // For example, with screenWidth 1080 and measuredWidth 300, x is 765, so under
            // TOP|LEFT the popup's right edge ends 15 px from the screen edge.
            showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, screenWidth - measuredWidth - 15, location[1] + anchor.getHeight() + yoff);
        } else {
            // drop down when there is room below the anchor, otherwise show above it
            if (screenHeight - location[1] - y > measuredHeight) {
                super.showAsDropDown(anchor, screenWidth - measuredWidth - 15, yoff);
            } else {
                // The y value places the popup's bottom edge on the anchor's top edge, giving 1500
                // - 300 = 1200 in the example above.
                showAtLocation(anchor, Gravity.TOP | Gravity.RIGHT, screenWidth - measuredWidth - 15, location[1] - measuredHeight);
            }

        }
    }
}
