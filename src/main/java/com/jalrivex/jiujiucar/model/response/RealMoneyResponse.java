/*
 * Carries the amount actually paid, a single String, on top of the status and msg inherited from
 * ResponseBase.
 */
package com.jalrivex.jiujiucar.model.response;

public class RealMoneyResponse extends ResponseBase {

    /**
     * realmoney 实际支付的金额
     * "status": 200,
     * "msg": "success"
     */

    private String realmoney;

    public String getRealmoney() {
        return realmoney;
    }

    public void setRealmoney(String realmoney) {
        this.realmoney = realmoney;
    }

    @Override
    public String toString() {
        // Prints only realmoney; the inherited status and msg are not included.
        return "ResponseBase{" +
                "realmoney=" + realmoney +
                "}";
    }
}
