/*
 * Keys for CodeEvent. PAY_INFO_CODE carries DataEvent pay info, and PAY_RESULT_CODE carries the
 * ResultEvent re-posted by AcrossCityPayDialog.
 */
package com.jalrivex.jiujiucar.event;

public class EventCodes {
    public static final int PAY_INFO_CODE = 100;
    public static final int PAY_RESULT_CODE = 101;
    public static final int CODE_200 = 200;
    public static final int CODE_300 = 300;
}
