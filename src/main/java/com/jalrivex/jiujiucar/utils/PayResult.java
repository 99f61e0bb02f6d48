package com.jalrivex.jiujiucar.utils;

import java.util.Map;

/**
 * The answer of an Alipay PayTask.payV2 call: resultStatus ("9000" is paid), result and memo.
 */
public class PayResult {

    private Map<String, String> rawResult;
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
        parse();
    }

    /**
     * Reads the three fields from the answer map. A null map or a missing key leaves the field
     * null.
     */
    public void parse() {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
