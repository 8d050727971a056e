package com.valvovio.salestorage.utils;

public class StringUtils {
    /**
     * Two decimals with a dot, so the text can be parsed back with Double.parseDouble.
     */
    public static String getDoubleToStringTwoDecimals(double d) {
        return BigDecimalUtil.getBigDecimal(d);
    }
}
