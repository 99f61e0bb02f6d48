/*
 * Models a price reply: one CityPrice holding line ids, seat flags, a time window, an optional
 * Linediscount and a list of Price rows. Each Price row carries one amount per seat variant.
 * CityPrice, Linediscount and Price are inner, non-static classes, so every instance is tied to an
 * enclosing object. A CityPrice needs a CityPriceInfoResponse, and a Price or Linediscount needs a
 * CityPrice, so hand-built instances use the outer.new Inner() form. Nothing is computed: each
 * accessor reads or writes one field, and the toString methods serve logging.
 */
package com.jalrivex.jiujiucar.model.response;

import java.util.List;

public class CityPriceInfoResponse extends ResponseBase {


    /**
     * Null until setInfo runs; toString then prints info=null.
     */
    private CityPrice info;

    public CityPrice getInfo() {
        return info;
    }

    public void setInfo(CityPrice info) {
        this.info = info;
    }

    /**
     * Prints only info; the inherited status and message are left out.
     */
    @Override
    public String toString() {
        return "CityPriceInfoResponse{" +
                "info=" + info +
                '}';
    }

    /**
     * Inner class, so constructing one needs an enclosing reply, as in response.new CityPrice().
     */
    public class CityPrice {

        private String custphone;
        private int mainlineid;

        public int getSublineid() {
            return sublineid;
        }

        public void setSublineid(int sublineid) {
            this.sublineid = sublineid;
        }

        private int sublineid;
        /**
         * isseat5, isseat7 and isseat9 are int flags. Their digits match the 5, 7 and 9 prefixes
         * of the money and rentmoney fields in Price. Each reads 0 when never set.
         */
        private int isseat5;
        private int isseat7;
        private int isseat9;
        /**
         * Written with the full name, but it is the same nested Linediscount type that
         * setLinediscount takes in its shorter form.
         */
        private com.jalrivex.jiujiucar.model.response.CityPriceInfoResponse.CityPrice.Linediscount linediscount;

        public String getStime() {

            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * stime and etime are Strings here, while Linediscount stores its own stime and etime as
         * long. Code comparing the two windows must convert one side first.
         */
        private String stime,etime,remark;
        private int priceid;

        public String getCustphone() {
            return custphone;
        }

        public void setCustphone(String custphone) {
            this.custphone = custphone;
        }

        public int getMainlineid() {
            return mainlineid;
        }

        public void setMainlineid(int mainlineid) {
            this.mainlineid = mainlineid;
        }

        /**
         * Returns null until setLinediscount runs, so callers check before reading discount
         * fields.
         */
        public com.jalrivex.jiujiucar.model.response.CityPriceInfoResponse.CityPrice.Linediscount getLinediscount() {
            return linediscount;
        }

        public int getIsseat5() {
            return isseat5;
        }

        public void setIsseat5(int isseat5) {
            this.isseat5 = isseat5;
        }

        public int getIsseat7() {
            return isseat7;
        }

        public void setIsseat7(int isseat7) {
            this.isseat7 = isseat7;
        }

        public int getIsseat9() {
            return isseat9;
        }

        public void setIsseat9(int isseat9) {
            this.isseat9 = isseat9;
        }

        public void setLinediscount(CityPriceInfoResponse.CityPrice.Linediscount linediscount) {
            this.linediscount = linediscount;
        }

        public int getPriceid() {
            return priceid;
        }

        public void setPriceid(int priceid) {
            this.priceid = priceid;
        }

        /**
         * Returns the stored list itself, or null if setPricelist was never called.
         */
        public List<Price> getPricelist() {
            return pricelist;
        }



        /**
         * Discount record linked to a line through mainlineid and sublineid. It has no toString of
         * its own and does not appear in CityPrice.toString.
         */
        public class Linediscount {

            private int linediscountid;
            private int adminid;
            private String obj;
            private String type;
            private String name;
            private int num;
            private double money;
            private int state;
            private String remark;
            private long atime;
            private String source;
            private int discountid;
            private int mainlineid;
            private int sublineid;
            /**
             * stime, etime and atime are long here, unlike the String times of CityPrice and
             * Price.
             */
            private long stime;

            public long getEtime() {
                return etime;
            }

            public void setEtime(long etime) {
                this.etime = etime;
            }

            /**
             * isdel is an int here but a String in Price, so the same flag is tested differently
             * in each class.
             */
            public int getIsdel() {
                return isdel;
            }

            public void setIsdel(int isdel) {
                this.isdel = isdel;
            }

            private long etime;

            public int getLinediscountid() {
                return linediscountid;
            }

            public void setLinediscountid(int linediscountid) {
                this.linediscountid = linediscountid;
            }

            public int getAdminid() {
                return adminid;
            }

            public void setAdminid(int adminid) {
                this.adminid = adminid;
            }

            public String getObj() {
                return obj;
            }

            public void setObj(String obj) {
                this.obj = obj;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public long getAtime() {
                return atime;
            }

            public void setAtime(long atime) {
                this.atime = atime;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public int getDiscountid() {
                return discountid;
            }

            public void setDiscountid(int discountid) {
                this.discountid = discountid;
            }

            public int getMainlineid() {
                return mainlineid;
            }

            public void setMainlineid(int mainlineid) {
                this.mainlineid = mainlineid;
            }

            public int getSublineid() {
                return sublineid;
            }

            public void setSublineid(int sublineid) {
                this.sublineid = sublineid;
            }

            public long getStime() {
                return stime;
            }

            public void setStime(long stime) {
                this.stime = stime;
            }

            private int isdel;

        }

        public void setPricelist(List<Price> pricelist) {
            this.pricelist = pricelist;
        }

        /**
         * Declared after its accessors; the order of declaration changes nothing.
         */
        private List<Price> pricelist;

        /**
         * Lists mainlineid, sublineid, isseat5, isseat7, priceid and pricelist. isseat9,
         * custphone, stime, etime, remark and linediscount do not appear in the output.
         */
        @Override
        public String toString() {
            return "CityPrice{" +
                    "mainlineid=" + mainlineid +
                    ", sublineid=" + sublineid +
                    ", isseat5=" + isseat5 +
                    ", isseat7=" + isseat7 +
                    ", priceid=" + priceid +
                    ", pricelist=" + pricelist +
                    '}';
        }

        /**
         * One price row. Like the other inner classes it needs an enclosing CityPrice to be
         * constructed. Its amounts come in groups of 3, 5 and 7 fields under the 5, 7 and 9
         * prefixes, plus one rentmoney field per prefix.
         */
        public class Price {

            /**
             * pricelistid is kept as a String, while priceid is an int.
             */
            private String pricelistid;

            public int getPriceid() {
                return priceid;
            }

            public void setPriceid(int priceid) {
                this.priceid = priceid;
            }

            public double getMoney51() {
                return money51;
            }

            public void setMoney51(double money51) {
                this.money51 = money51;
            }

            public double getMoney52() {
                return money52;
            }

            public void setMoney52(double money52) {
                this.money52 = money52;
            }

            public double getMoney53() {
                return money53;
            }

            public void setMoney53(double money53) {
                this.money53 = money53;
            }

            private int priceid;
            /**
             * Every amount is a double that defaults to 0.0, so a missing amount reads as zero
             * instead of failing.
             */
            private double money51,money52,money53,money71,money72,money73,money74,money75;

            public double getMoney71() {
                return money71;
            }

            public void setMoney71(double money71) {
                this.money71 = money71;
            }

            public double getMoney72() {
                return money72;
            }

            public void setMoney72(double money72) {
                this.money72 = money72;
            }

            public double getMoney73() {
                return money73;
            }

            public void setMoney73(double money73) {
                this.money73 = money73;
            }

            public double getMoney74() {
                return money74;
            }

            public void setMoney74(double money74) {
                this.money74 = money74;
            }

            public double getMoney75() {
                return money75;
            }

            public void setMoney75(double money75) {
                this.money75 = money75;
            }

            public double getMoney91() {
                return money91;
            }

            public void setMoney91(double money91) {
                this.money91 = money91;
            }

            public double getMoney92() {
                return money92;
            }

            public void setMoney92(double money92) {
                this.money92 = money92;
            }

            public double getMoney93() {
                return money93;
            }

            public void setMoney93(double money93) {
                this.money93 = money93;
            }

            public double getMoney94() {
                return money94;
            }

            public void setMoney94(double money94) {
                this.money94 = money94;
            }

            public double getMoney95() {
                return money95;
            }

            public void setMoney95(double money95) {
                this.money95 = money95;
            }

            public double getMoney96() {
                return money96;
            }

            public void setMoney96(double money96) {
                this.money96 = money96;
            }

            public double getMoney97() {
                return money97;
            }

            public void setMoney97(double money97) {
                this.money97 = money97;
            }

            public double getRentmoney5() {
                return rentmoney5;
            }

            public void setRentmoney5(double rentmoney5) {
                this.rentmoney5 = rentmoney5;
            }

            public double getRentmoney7() {
                return rentmoney7;
            }

            public void setRentmoney7(double rentmoney7) {
                this.rentmoney7 = rentmoney7;
            }

            public double getRentmoney9() {
                return rentmoney9;
            }

            public void setRentmoney9(double rentmoney9) {
                this.rentmoney9 = rentmoney9;
            }

            public String getStime() {
                return stime;
            }

            public void setStime(String stime) {
                this.stime = stime;
            }

            public String getEtime() {
                return etime;
            }

            public void setEtime(String etime) {
                this.etime = etime;
            }

            /**
             * Second block of amounts: money91 to money97 make seven fields, and rentmoney5,
             * rentmoney7 and rentmoney9 make one per prefix.
             */
            private double money91,money92,money93,money94,money95,money96,money97,rentmoney5,rentmoney7,rentmoney9;
            /**
             * stime, etime and isdel are Strings here; callers parse them before comparing or
             * testing them.
             */
            private String stime,etime,isdel;

            public String getPricelistid() {
                return pricelistid;
            }

            public void setPricelistid(String pricelistid) {
                this.pricelistid = pricelistid;
            }

            public String getIsdel() {
                return isdel;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }

            /**
             * Prints every field of the row. When CityPrice.toString prints the pricelist, a
             * standard List calls this method for each element, so a full price list can be logged
             * in one line.
             */
            @Override
            public String toString() {
                return "Price{" +
                        "pricelistid='" + pricelistid + '\'' +
                        ", priceid=" + priceid +
                        ", money51=" + money51 +
                        ", money52=" + money52 +
                        ", money53=" + money53 +
                        ", money71=" + money71 +
                        ", money72=" + money72 +
                        ", money73=" + money73 +
                        ", money74=" + money74 +
                        ", money75=" + money75 +
                        ", money91=" + money91 +
                        ", money92=" + money92 +
                        ", money93=" + money93 +
                        ", money94=" + money94 +
                        ", money95=" + money95 +
                        ", money96=" + money96 +
                        ", money97=" + money97 +
                        ", rentmoney5=" + rentmoney5 +
                        ", rentmoney7=" + rentmoney7 +
                        ", rentmoney9=" + rentmoney9 +
                        ", stime='" + stime + '\'' +
                        ", etime='" + etime + '\'' +
                        ", isdel='" + isdel + '\'' +
                        '}';
            }
        }
    }
}
