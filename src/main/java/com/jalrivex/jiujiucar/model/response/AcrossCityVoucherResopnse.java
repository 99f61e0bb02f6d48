/*
 * Carries a list of voucher beans on top of ResponseBase, and toString on the outer class prints
 * each bean through the bean's own toString. Each nested bean is Serializable, so one voucher can
 * be passed on by Java serialization. The bean holds the voucher fields plus a chose flag that can
 * be toggled to mark a voucher as selected.
 */
package com.jalrivex.jiujiucar.model.response;

import java.io.Serializable;
import java.util.List;

public class AcrossCityVoucherResopnse extends ResponseBase {

    private List<AcrossCityVoucherinfoBean> voucherinfo;

    public List<AcrossCityVoucherinfoBean> getVoucherinfo() {
        return voucherinfo;
    }

    public void setVoucherinfo(List<AcrossCityVoucherinfoBean> voucherinfo) {
        this.voucherinfo = voucherinfo;
    }

    @Override
    public String toString() {
        return "AcrossCityVoucherResopnse{" +
                "voucherinfo=" + voucherinfo +
                '}';
    }

    public static class AcrossCityVoucherinfoBean implements Serializable {
        /**
         * Selection flag that starts as false on a new bean; apart from its accessors, it is used
         * only in toString.
         */
        private boolean chose;

        @Override
        public String toString() {
            return "AcrossCityVoucherinfoBean{" +
                    "id=" + id +
                    ", chose=" + chose +
                    ", voucherid=" + voucherid +
                    ", title='" + title + '\'' +
                    ", balance='" + balance + '\'' +
                    ", lifetime=" + lifetime +
                    ", usedtype='" + usedtype + '\'' +
                    '}';
        }

        private int voucherid;
        private String title;
        /**
         * Balance is a String, not a number, so any arithmetic needs a parse first, and that parse
         * fails on null or non-numeric text.
         */
        private String balance;
        private int id;
        /**
         * Kept as a long, so values beyond the int range fit, unlike the int ids.
         */
        private long  lifetime;

        public long getLifetime() {
            return lifetime;
        }

        public void setLifetime(long lifetime) {
            this.lifetime = lifetime;
        }

        private String usedtype;

        public boolean isChose() {
            return chose;
        }

        public void setChose(boolean chose) {
            this.chose = chose;
        }


        public int getVoucherid() {
            return voucherid;
        }

        public void setVoucherid(int voucherid) {
            this.voucherid = voucherid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsedtype() {
            return usedtype;
        }

        public void setUsedtype(String usedtype) {
            this.usedtype = usedtype;
        }
    }
}
