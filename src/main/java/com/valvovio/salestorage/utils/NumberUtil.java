/*
 * Formats doubles without a needless fraction and does exact decimal arithmetic on numeric strings
 * through BigDecimal. Results come back as strings, and the three arithmetic helpers treat empty
 * input the same way.
 */
package com.valvovio.salestorage.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class NumberUtil {
    public static String doubleTrans(double d) {
        // Math.round returns a long, so a zero difference means d is a whole number: 3.0 gives
        // "3", while 2.5 gives "2.5".
        if (Math.round(d) - d == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }

    /**
     * 减法
     */
    public static String subtract(String a, String b) {
        // A null or empty operand counts as zero. Any other non-numeric text makes the BigDecimal
        // constructor throw NumberFormatException.
        if (TextUtils.isEmpty(a)) {
            a = "0";
        }
        if (TextUtils.isEmpty(b)) {
            b = "0";
        }
        BigDecimal bigDecimal = new BigDecimal(a);
        BigDecimal bigDecimal1 = new BigDecimal(b);
        return bigDecimal.subtract(bigDecimal1).toString();
    }

    /**
     * 加法
     */
    public static String add(String a, String b) {
        if (TextUtils.isEmpty(a)) {
            a = "0";
        }
        if (TextUtils.isEmpty(b)) {
            b = "0";
        }
        BigDecimal bigDecimal = new BigDecimal(a);
        BigDecimal bigDecimal1 = new BigDecimal(b);
        return bigDecimal.add(bigDecimal1).toString();
    }

    /**
     * 乘法
     */
    public static String multiply(String a, String b) {
        if (TextUtils.isEmpty(a)) {
            a = "0";
        }
        if (TextUtils.isEmpty(b)) {
            b = "0";
        }
        BigDecimal bigDecimal = new BigDecimal(a);
        BigDecimal bigDecimal1 = new BigDecimal(b);
        // In multiplication the scales add up, so "1.5" times "2.0" yields "3.00", not "3".
        return bigDecimal.multiply(bigDecimal1).toString();
    }
}
