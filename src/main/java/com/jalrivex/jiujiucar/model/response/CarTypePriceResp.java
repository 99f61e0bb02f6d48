/*
 * Groups price data for three car classes on top of ResponseBase, with one nested object per
 * class. Each object has a fixed price, a max voucher id and a message, and the taxi object adds
 * mark_price. The three nested types repeat the same fields and do not share a base type, so a new
 * common field must be added to each.
 */
package com.jalrivex.jiujiucar.model.response;

public class CarTypePriceResp extends ResponseBase {

    private BetterCarInfo bettercarinfo;
    private BusinessCarInfo businesscarinfo;
    private TaxiInfo taxiinfo;

    public BetterCarInfo getBettercarinfo() {
        return bettercarinfo;
    }

    public void setBettercarinfo(BetterCarInfo bettercarinfo) {
        this.bettercarinfo = bettercarinfo;
    }

    public BusinessCarInfo getBusinesscarinfo() {
        return businesscarinfo;
    }

    public void setBusinesscarinfo(BusinessCarInfo businesscarinfo) {
        this.businesscarinfo = businesscarinfo;
    }

    public TaxiInfo getTaxiinfo() {
        return taxiinfo;
    }

    public void setTaxiinfo(TaxiInfo taxiinfo) {
        this.taxiinfo = taxiinfo;
    }

    /**
     * These are inner classes, not static ones, so each instance is tied to an enclosing
     * CarTypePriceResp, and outside code must create one as outer.new BetterCarInfo().
     */
    public class BetterCarInfo {

        private int maxvoucherid;
        /**
         * The price is a double, so it is subject to binary rounding and defaults to 0.0 when
         * absent.
         */
        private double FixedPrice;
        private String msg;

        public int getMaxvoucherid() {
            return maxvoucherid;
        }

        public void setMaxvoucherid(int maxvoucherid) {
            this.maxvoucherid = maxvoucherid;
        }

        public double getFixedPrice() {
            return FixedPrice;
        }

        public void setFixedPrice(double FixedPrice) {
            this.FixedPrice = FixedPrice;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public class BusinessCarInfo {

        private int maxvoucherid;
        private double FixedPrice;
        private String msg;

        public int getMaxvoucherid() {
            return maxvoucherid;
        }

        public void setMaxvoucherid(int maxvoucherid) {
            this.maxvoucherid = maxvoucherid;
        }

        public double getFixedPrice() {
            return FixedPrice;
        }

        public void setFixedPrice(double FixedPrice) {
            this.FixedPrice = FixedPrice;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Also an inner class; besides the shared fields it has mark_price, which is kept separate
     * from FixedPrice.
     */
    public class TaxiInfo {

        private double mark_price;
        /**
         * maxvoucherid is an int and reads 0 when not set.
         */
        private int maxvoucherid;
        private double FixedPrice;
        private String msg;

        public double getMark_price() {
            return mark_price;
        }

        public void setMark_price(double mark_price) {
            this.mark_price = mark_price;
        }

        public int getMaxvoucherid() {
            return maxvoucherid;
        }

        public void setMaxvoucherid(int maxvoucherid) {
            this.maxvoucherid = maxvoucherid;
        }

        public double getFixedPrice() {
            return FixedPrice;
        }

        public void setFixedPrice(double FixedPrice) {
            this.FixedPrice = FixedPrice;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }


}
