package com.valvovio.salestorage.utils;

import android.content.Context;

import com.valvovio.salestorage.ui.widget.datepicker.CustomDatePicker;
import com.valvovio.salestorage.ui.widget.dialog.DialogSelectTimeCallBack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers. Dates are "yyyy-MM-dd" in the default time zone.
 */
public class TimeUtils {
    /**
     * The year when the class loads, as used for 本年/去年 ranges.
     */
    public static int mYear = Calendar.getInstance().get(Calendar.YEAR);

    public static String getTimeYMD() {
        return getTime(new Date());
    }

    /**
     * Date and time with no separators, e.g. 20240131154502; the default code of a new record.
     */
    public static String getTimeYMDHMS() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Monday of last week.
     */
    public static String getWeekStartDay() {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        cal.add(Calendar.DATE, -7);
        return getTime(cal.getTime());
    }

    /**
     * Sunday of last week, the day before this week's Monday.
     */
    public static String getWeekEndDay() {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        cal.add(Calendar.DATE, -1);
        return getTime(cal.getTime());
    }

    public static String getThisMonthStartDay() {
        return monthDay(0, false);
    }

    public static String getThisMonthEndDay() {
        return monthDay(0, true);
    }

    /**
     * First day of last month.
     */
    public static String getMonthStartDay() {
        return monthDay(-1, false);
    }

    /**
     * Last day of last month.
     */
    public static String getMonthEndDay() {
        return monthDay(-1, true);
    }

    private static String monthDay(int monthOffset, boolean last) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.MONTH, monthOffset);
        if (last) {
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return getTime(cal.getTime());
    }

    /**
     * The year as "yyyy"; the caller appends "-01-01".
     */
    public static String getYearFirst(int year) {
        return String.valueOf(year);
    }

    /**
     * The year as "yyyy"; the caller appends "-12-31".
     */
    public static String getYearLast(int year) {
        return String.valueOf(year);
    }

    /**
     * 1 when date1 is after date2, -1 when before, 0 when equal or either is not a date.
     */
    public static int dateOfComparison(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return Integer.signum(format.parse(date1).compareTo(format.parse(date2)));
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * A day picker. The old picker is not reused: the new one carries this callback.
     */
    public static CustomDatePicker initCutoffDatePicker(Context context, CustomDatePicker picker,
                                                        DialogSelectTimeCallBack callBack) {
        return initCutoffDatePicker(context, true, true, picker, callBack);
    }

    /**
     * (true, true) picks a day, (false, true) a month and (false, false) a year. The callback
     * always gets a full "yyyy-MM-dd".
     */
    public static CustomDatePicker initCutoffDatePicker(Context context, boolean showDay, boolean showMonth,
                                                        CustomDatePicker picker, DialogSelectTimeCallBack callBack) {
        return new CustomDatePicker(context, showDay, showMonth, callBack);
    }
}
