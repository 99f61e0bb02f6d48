/*
 * Applies one discount rule to a fare. A six-digit code is zero-padded and split into platform,
 * limit, percentage and mode, then recalculate discounts money and others into lastMoney and
 * benefitMoney. Each calculation draws down favorable, so favorable must be set before
 * recalculate, and a second call sees only what is left.
 */
package com.jalrivex.jiujiucar.utils;

public class DiscountStrategy {

    /**
     * Fixed amount or percentage cap; computeDiscount lowers it by whatever it grants.
     */
    private double favorable; // 优惠金额
    private int platform; // 优惠平台
    private int limit; // 优惠限制
    /**
     * Percent taken off, from code digits three to five, so 0 to 999; 0 selects the fixed-amount
     * path.
     */
    private int agio; // 优惠折扣
    /**
     * 1 discounts money plus others together; any other value discounts money alone and adds
     * others afterwards.
     */
    private int oneOrMoney; // 优惠方式
    private double benefitMoney; // 优惠金额

    //优惠后金额
    private double lastMoney;
    private double money;
    private double others;
    private String strategyCode;


    public void setStrategyCode(String strategyCode) {
        this.strategyCode = strategyCode;
    }

    public void setOthers(double others) {
        this.others = others;
    }

    public double getLastMoney() {
        return lastMoney;
    }

    public int getLimit() {
        return limit;
    }
    public double getMoney() {
        return money;
    }
    public int getOneOrMoney() {
        return oneOrMoney;
    }

    public double getOthers() {
        return others;
    }

    public int getPlatform() {
        return platform;
    }

    public String getStrategyCode() {
        return strategyCode;
    }

    //计算优惠，返回优惠后的金额
    private double computeDiscount(double money) {
        double lm; // 优惠后的金额
        if (agio > 0) {
            double discount = money * agio / 100.;
            if (limit > 0) {
                // With a limit the percentage is capped by favorable: a base of 120 at agio 20
                // gives 24, but favorable 15 grants only 15 and leaves 105.
                if (discount > favorable) {
                    benefitMoney = favorable;
                    favorable = 0;
                } else {
                    benefitMoney = discount;
                    favorable = favorable - discount;
                }
            } else {
                benefitMoney = discount;
                favorable = 0;
            }
            lm = money - benefitMoney;
        } else {
            // Fixed amount: money 100 with favorable 30 gives 70; money 20 with favorable 30 gives
            // 0 and keeps 10 of favorable.
            if (money - favorable > 0) {
                lm = money - favorable;
                benefitMoney = favorable;
                favorable = 0;
            } else {
                lm = 0;
                benefitMoney = money;
                favorable = favorable - money;
            }
        }
        return lm;
    }

    public void normalizeStrategyCode() {
        // Short codes get leading zeros, so "10201" becomes "010201"; a code longer than six is
        // kept as it is.
        int length = strategyCode != null ? strategyCode.length() : 0;
        if (length != 6) {
            StringBuilder builder = new StringBuilder(strategyCode);
            for (int i = 0; i < 6 - length; i++) {
                builder.insert(0, "0");
            }
            strategyCode = builder.toString();
            System.out.println(strategyCode);
        }
        parseStrategyCode(strategyCode);
    }

    // 重新计算优惠金额
    public void recalculate() {
        // At agio 20, no limit, money 100 and others 20: mode 1 gives 120 minus 24 = 96, any other
        // mode gives 80 + 20 = 100.
        if (oneOrMoney == 1) {
            lastMoney = computeDiscount(money + others);
        } else {
            lastMoney = computeDiscount(money) + others;
        }
    }

    @Override
    public String toString() {
        return "\nstrategycode:" + strategyCode + "\nfavorable:" + favorable + "\nplatform:" + platform +
                "\nlimit:" + limit + "\nagio:" + agio + "\noneormoney:" + oneOrMoney + "\nbenifitmoney:" + benefitMoney +
                "\nlastmoney:" + lastMoney + "\nmoney:" + money + "\nothers:" + others;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getBenefitMoney() {
        return benefitMoney;
    }

    public int getAgio() {
        return agio;
    }

    // 折扣代码
    /*
    解析格式为0 0 000 0
    第一位：平台
    第二位：限制
    第三四五位：折扣
    第六位：优惠方式
    */
    public void parseStrategyCode(String strategyCode) {
        // Needs at least six characters, all digits, or substring or Integer.parseInt throws.
        this.platform = Integer.parseInt(strategyCode.substring(0, 1));
        this.limit = Integer.parseInt(strategyCode.substring(1, 2));
        this.agio = Integer.parseInt(strategyCode.substring(2, 5));
        this.oneOrMoney = Integer.parseInt(strategyCode.substring(5));
    }

    public void setFavorable(double favorable) {
        this.favorable = favorable;
    }

    public double getFavorable() {
        return favorable;
    }
}
