/*
 * Carries a voucher id and a fixed price on top of the inherited status and msg, with plain
 * accessors and no binding notifications.
 */
package com.jalrivex.jiujiucar.model.response;

public class RecommendVoucher extends ResponseBase {

    /**
     * maxvoucherid	 最大的代金券Id
     */

    private int maxvoucherid;
    private double FixedPrice;

    public double getFixedPrice() {
        return FixedPrice;
    }

    public int getMaxvoucherid() {
        return maxvoucherid;
    }

    /**
     * The field starts with a capital letter, so it does not clash with the lower-case parameter
     * and needs no "this." prefix.
     */
    public void setFixedPrice(double fixedPrice) {
        FixedPrice = fixedPrice;
    }

    public void setMaxvoucherid(int maxvoucherid) {
        this.maxvoucherid = maxvoucherid;
    }
}
