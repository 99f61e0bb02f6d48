/*
 * Describes the available car types and their pricing on top of ResponseBase: a list of
 * TypelistBean entries plus an isopen int. Each TypelistBean is Serializable. It keeps the daytime
 * fare parts (start distance, starting rate, time price, price) as doubles, while the night and
 * surcharge fields are Strings that callers must parse before computing. The accessors for the
 * type id and name use the names typeid and typename but read the fields cartypeid and
 * cartypename.
 */
package com.jalrivex.jiujiucar.model.response;

import java.io.Serializable;
import java.util.List;

public class CarType extends ResponseBase{
    private List<TypelistBean> typelist;

    /**
     * isopen is public and also has accessors, so it can be written directly without going through
     * setIsopen; no range is enforced on it.
     */
    public int isopen;


    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public List<TypelistBean> getTypelist() {
        return typelist;
    }

    public void setTypelist(List<TypelistBean> typelist) {
        this.typelist = typelist;
    }

    @Override
    public String toString() {
        // The string joins typelist and isopen in one line, and each bean in the list is printed
        // through TypelistBean.toString.
        return "CarType{" +

                "typelist=" + typelist +
                "isopen=" + isopen +
                '}';
    }

    public static class TypelistBean implements Serializable {

        @Override
        public String toString() {
            // Only the id, the name and the four daytime price parts appear here; the night,
            // surcharge and pricetypeid fields are left out of this text.
            return "TypelistBean{" +
                    "typeid=" + cartypeid +
                    ", typename='" + cartypename + '\'' +
                    ", start_distance=" + start_distance +
                    ", initiate_rate='" + initiate_rate + '\'' +
                    ", time_price='" + time_price + '\'' +
                    ", price='" + price + '\'' +
                    '}';
        }

        /**
         * Night and surcharge values are kept as text; this class does no conversion or time
         * parsing, and unset values stay null.
         */
        private String NightPeakTimeOff;
        private String NightPeakTimeOn;
        private String NightPricePerMile;
        private String NightPricePerMinute;
        private String NightStartFare;
        private String UpPrice;
        private String UpPriceStartMile;
        private int cartypeid;
        private String cartypename;
        /**
         * Unlike the String fields above, these doubles default to 0.0 when never set, so a
         * missing value cannot be told apart from a zero price.
         */
        private double start_distance;
        private double initiate_rate;
        private double time_price;
        private double price;
        private int pricetypeid;

        public double getInitiate_rate() {
            return initiate_rate;
        }

        public String getNightPeakTimeOff() {
            return NightPeakTimeOff;
        }

        public String getNightPeakTimeOn() {
            return NightPeakTimeOn;
        }

        public String getNightPricePerMile() {
            return NightPricePerMile;
        }

        public String getNightPricePerMinute() {
            return NightPricePerMinute;
        }

        public String getNightStartFare() {
            return NightStartFare;
        }

        public double getPrice() {
            return price;
        }

        public int getPricetypeid() {
            return pricetypeid;
        }

        public double getStart_distance() {
            return start_distance;
        }

        public double getTime_price() {
            return time_price;
        }

        /**
         * Returns cartypeid; the getter and setter expose it as typeid, so keep both sides in step
         * when renaming.
         */
        public int getTypeid() {
            return cartypeid;
        }

        public String getTypename() {
            return cartypename;
        }

        public String getUpPrice() {
            return UpPrice;
        }

        public String getUpPriceStartMile() {
            return UpPriceStartMile;
        }

        public void setInitiate_rate(double initiate_rate) {
            this.initiate_rate = initiate_rate;
        }

        public void setNightPeakTimeOff(String NightPeakTimeOff) {
            this.NightPeakTimeOff = NightPeakTimeOff;
        }

        public void setNightPeakTimeOn(String NightPeakTimeOn) {
            this.NightPeakTimeOn = NightPeakTimeOn;
        }

        public void setNightPricePerMile(String NightPricePerMile) {
            this.NightPricePerMile = NightPricePerMile;
        }

        public void setNightPricePerMinute(String NightPricePerMinute) {
            this.NightPricePerMinute = NightPricePerMinute;
        }

        public void setNightStartFare(String NightStartFare) {
            this.NightStartFare = NightStartFare;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPricetypeid(int pricetypeid) {
            this.pricetypeid = pricetypeid;
        }

        public void setStart_distance(double start_distance) {
            this.start_distance = start_distance;
        }

        public void setTime_price(double time_price) {
            this.time_price = time_price;
        }

        public void setTypeid(int cartypeid) {
            this.cartypeid = cartypeid;
        }

        public void setTypename(String cartypename) {
            this.cartypename = cartypename;
        }

        public void setUpPrice(String UpPrice) {
            this.UpPrice = UpPrice;
        }

        public void setUpPriceStartMile(String UpPriceStartMile) {
            this.UpPriceStartMile = UpPriceStartMile;
        }


    }
}
