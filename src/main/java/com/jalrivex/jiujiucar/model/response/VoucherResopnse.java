/*
 * Wraps a list of vouchers with the inherited status and msg. Each VoucherinfoBean holds the
 * server fields plus a local chose flag for tracking selection. The list is passed by reference in
 * both directions.
 */
package com.jalrivex.jiujiucar.model.response;

import java.io.Serializable;
import java.util.List;

public class VoucherResopnse extends ResponseBase {
    /**
     * Because ResponseBase is Serializable, serializing this response also writes this list, which
     * is why the element type implements Serializable.
     */
    private List<VoucherinfoBean> voucherinfo;

    public List<VoucherinfoBean> getVoucherinfo() {
        return voucherinfo;
    }

    public void setVoucherinfo(List<VoucherinfoBean> voucherinfo) {
        this.voucherinfo = voucherinfo;
    }

    /**
     * Static, so it can be created without an enclosing VoucherResopnse instance, which both
     * deserializers and Java serialization need.
     */
    public static class VoucherinfoBean implements Serializable{


        /**
         * voucherid : 代金券ID
         * usedtype:代金券使用范围（1途途接送机 2途途代驾 3接送机代驾）
         * title : '代金券名称'
         *  money :'代金券金额	'
         *  lifetime : '代金券有效期	'
         */

        private int voucherid;
        private String usedtype;
        private String title;
        /**
         * Text, not a number, so comparing or summing voucher amounts requires parsing first.
         */
        private String money;
        /**
         * A primitive long, 0 until set. Its unit is not fixed by this class.
         */
        private long lifetime;
        /**
         * Not part of the documented server fields above, and false on every new object. setChose
         * changes only this instance.
         */
        private boolean chose;  //用来判断是否选中

        public long getLifetime() {
            return lifetime;
        }

        public String getMoney() {
            return money;
        }

        public String getTitle() {
            return title;
        }

        public String getUsedtype() {
            return usedtype;
        }

        public int getVoucherid() {
            return voucherid;
        }

        public boolean isChose() {
            return chose;
        }

        public void setChose(boolean chose) {
            this.chose = chose;
        }

        public void setLifetime(long lifetime) {
            this.lifetime = lifetime;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUsedtype(String usedtype) {
            this.usedtype = usedtype;
        }

        public void setVoucherid(int voucherid) {
            this.voucherid = voucherid;
        }
    }
}
