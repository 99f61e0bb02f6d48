package com.jalrivex.jiujiucar.utils;

import java.math.BigDecimal;

public class MoneyUtils {

    /**
     * Rounds half up to two decimals: 12.345 gives 12.35, 0.1 + 0.2 gives 0.3.
     */
    public static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Two decimals for showing a figure, such as kilometres: 2.35f gives 2.35.
     */
    public static double format(double value) {
        return round(value);
    }
}
