package com.valvovio.salestorage.ui.widget.datepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.valvovio.salestorage.ui.widget.dialog.DialogSelectTimeCallBack;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date dialog of year, month and day wheels. With showDay false the day wheel is hidden, and
 * with showMonth false the month wheel too; hidden wheels keep the values of the date passed to
 * show, so sure always gets a full "yyyy-MM-dd".
 */
public class CustomDatePicker {
    private AlertDialog dialog;
    private NumberPicker year, month, day;

    public CustomDatePicker(Context context, boolean showDay, boolean showMonth, final DialogSelectTimeCallBack callBack) {
        year = wheel(context, 1900, 2100);
        month = wheel(context, 1, 12);
        day = wheel(context, 1, 31);
        month.setVisibility(showMonth ? View.VISIBLE : View.GONE);
        day.setVisibility(showDay ? View.VISIBLE : View.GONE);
        NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        year.setOnValueChangedListener(fixDays);
        month.setOnValueChangedListener(fixDays);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(year);
        layout.addView(month);
        layout.addView(day);
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callBack.sure(String.format(Locale.US, "%04d-%02d-%02d", year.getValue(), month.getValue(), day.getValue()));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callBack.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        callBack.cancel();
                    }
                })
                .create();
    }

    private static NumberPicker wheel(Context context, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private void updateDays() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(cal.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Opens at the given "yyyy-MM-dd".
     */
    public void show(String time) {
        String[] parts = time.split("-");
        year.setValue(Integer.parseInt(parts[0]));
        month.setValue(Integer.parseInt(parts[1]));
        updateDays();
        day.setValue(Integer.parseInt(parts[2]));
        dialog.show();
    }
}
