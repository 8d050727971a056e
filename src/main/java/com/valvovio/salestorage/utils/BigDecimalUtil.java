package com.valvovio.salestorage.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number to display text without scientific notation, rounded half up.
 */
public class BigDecimalUtil {
    /**
     * Up to four decimals with trailing zeros dropped: 2.50 gives "2.5", 3.0 gives "3".
     */
    public static String getBigDecimalToFour(double d) {
        BigDecimal b = BigDecimal.valueOf(d).setScale(4, RoundingMode.HALF_UP);
        if (b.signum() == 0) {
            return "0";
        }
        return b.stripTrailingZeros().toPlainString();
    }

    /**
     * Always two decimals: 3 gives "3.00".
     */
    public static String getBigDecimal(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
