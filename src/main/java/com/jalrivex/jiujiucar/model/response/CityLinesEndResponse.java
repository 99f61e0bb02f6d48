/*
 * Response carrying a list of lines. Each nested CityLine holds a start and an end adcode and
 * address, the string fields beizhu, carnum and line_phone, and two double prices, money5 and
 * money7.
 */
package com.jalrivex.jiujiucar.model.response;

import java.util.List;

public class CityLinesEndResponse extends ResponseBase {

    /**
     * linelist stays null until set, so callers must check for null before iterating; a null list
     * and an empty one are different states.
     */
    private List<CityLine> linelist;

    public List<CityLine> getLinelist() {
        return linelist;
    }

    public void setLinelist(List<CityLine> linelist) {
        this.linelist = linelist;
    }

    /**
     * Static nested class, so instances need no outer response object. It shares its simple name
     * with CityLinesResponse.CityLine, so imports must pick the right one.
     */
    public static class CityLine {
        private String start_adcode;
        private String start_address;
        private String end_adcode;
        private String end_address;
        private String beizhu;
        private String carnum;
        /**
         * money5 and money7 are separate double prices on each line; an absent price stays 0.0 and
         * cannot be told apart from a real zero.
         */
        private double money5;
        private double money7;
        private String line_phone;

        public String getBeizhu() {
            return beizhu;
        }

        public String getCarnum() {
            return carnum;
        }

        public String getEnd_adcode() {
            return end_adcode;
        }

        public String getEnd_address() {
            return end_address;
        }

        public String getLine_phone() {
            return line_phone;
        }

        public double getMoney5() {
            return money5;
        }

        public double getMoney7() {
            return money7;
        }

        public String getStart_adcode() {
            return start_adcode;
        }

        public String getStart_address() {
            return start_address;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public void setCarnum(String carnum) {
            this.carnum = carnum;
        }

        public void setEnd_adcode(String end_adcode) {
            this.end_adcode = end_adcode;
        }

        public void setEnd_address(String end_address) {
            this.end_address = end_address;
        }

        public void setLine_phone(String line_phone) {
            this.line_phone = line_phone;
        }

        public void setMoney5(double money5) {
            this.money5 = money5;
        }

        public void setMoney7(double money7) {
            this.money7 = money7;
        }

        public void setStart_adcode(String start_adcode) {
            this.start_adcode = start_adcode;
        }

        public void setStart_address(String start_address) {
            this.start_address = start_address;
        }
    }
}
