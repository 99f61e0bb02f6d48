/*
 * Keeps the observable state of the phone-and-password screens: the current step, the typed phone
 * and password, the register and forget codes with their countdown values, and flags for progress,
 * code sent and login allowed. Each setter notifies its BR id so bound views refresh. canLogin
 * stays in step with the inputs only as a side effect of reading getPhone or getPassword. It
 * therefore updates when a bound view re-reads those properties after their setters notify.
 */
package com.jalrivex.jiujiucar.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrivex.jiujiucar.BR;

    public class RegisterViewMode extends BaseObservable{
        private int step;//步骤

        private String password;//密码
        private  String phone;//电话
        private  boolean canLogin;//是否可以登录
        private boolean showProgress;//是否显示进度条
        private  String registercode;//验证码
        /**
         * The countdown ints are never decremented here; a caller sets each new value, and the
         * setter notifies the bound view.
         */
        private  int registertime;//重新获取验证码时间
        private  String forgetcode;
        private int forgettime;
        private boolean sendCode;//判断验证码是否已经发送

        /**
         * Starts at step 1 with login disabled, no progress shown and no code sent. Both
         * countdowns start at 0 and all text fields start at null.
         */
        public RegisterViewMode() {
            step=1;
            canLogin=false;
            showProgress=false;
            sendCode=false;
        }

        @Bindable
        public int getForgettime() {
            return forgettime;
        }

        public void setForgettime(int forgettime) {
            this.forgettime = forgettime;
            notifyPropertyChanged(BR.forgettime);
        }

        @Bindable
        public String getForgetcode() {
            return forgetcode;
        }

        public void setForgetcode(String forgetcode) {
            this.forgetcode = forgetcode;
            notifyPropertyChanged(BR.forgetcode);
        }

        @Bindable
        public int getRegistertime() {
            return registertime;
        }

        public void setRegistertime(int registertime) {
            this.registertime = registertime;
            notifyPropertyChanged(BR.registertime);
        }



        @Bindable
        public String getRegistercode() {
            return registercode;
        }

        public void setRegistercode(String registercode) {
            this.registercode = registercode;
            notifyPropertyChanged(BR.registercode);
        }

        @Bindable
        public boolean isSendCode() {
            return sendCode;
        }

        public void setSendCode(boolean sendCode) {
            this.sendCode = sendCode;
            notifyPropertyChanged(BR.sendCode);
        }

        @Bindable
        public boolean isShowProgress() {
            return showProgress;
        }

        public void setShowProgress(boolean showProgress) {
            this.showProgress = showProgress;
            notifyPropertyChanged(BR.showProgress);
        }

        @Bindable
        public String getPhone() {
            // Recomputes canLogin whenever both values are non-null. It is true only if the
            // password has at least 6 characters and the phone exactly 11. For example, a
            // 6-character password with an 11-digit phone gives true, while a 10-digit phone gives
            // false. If either value is null, canLogin keeps its last value. The notify from
            // inside this getter makes bound views re-read isCanLogin.
            if (phone!=null&&password!=null){
                canLogin = password.length() >=6&& phone.length()==11;
                notifyPropertyChanged(BR.canLogin);
            }

            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(BR.phone);
        }
        @Bindable
        public boolean isCanLogin() {
            return canLogin;
        }

        /**
         * A value set here holds only until the next read of getPhone or getPassword recomputes it
         * from the inputs.
         */
        public void setCanLogin(boolean canLogin) {
            this.canLogin = canLogin;
            notifyPropertyChanged(BR.canLogin);
        }

        @Bindable
        public String getPassword() {
            // Runs the same check as getPhone, so whichever of the two properties a view reads
            // last leaves canLogin current.
            if (password!=null&&phone!=null){
                canLogin=password.length()>=6&&phone.length()==11;
                notifyPropertyChanged(BR.canLogin);
            }

            return password;
        }

        public void setPassword(String password) {
            this.password = password;
            notifyPropertyChanged(BR.password);
        }

        @Bindable
        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
            notifyPropertyChanged(BR.step);
        }
    }
