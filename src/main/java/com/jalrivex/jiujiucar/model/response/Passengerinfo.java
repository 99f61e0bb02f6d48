/*
 * Holds the signed-in passenger's profile and wallet total, extending ResponseBase so it also
 * carries status and msg and can notify data-binding observers. Five properties are observable:
 * age, fullname, headimgurl, nickname and sex. Their getters are @Bindable and their setters call
 * notifyPropertyChanged with the matching BR id. The other four fields are plain: their setters
 * only assign, so bound views do not refresh when those fields change.
 */
package com.jalrivex.jiujiucar.model.response;

import android.databinding.Bindable;
import com.jalrivex.jiujiucar.BR;

public class Passengerinfo extends ResponseBase {

    /**
     * fullname : 旅客真实姓名，未认证返回空
     * headimgurl : 旅客头像
     * nickname : 旅客昵称
     * passengerid : 旅客id
     * phone : 旅客手机号码
     * sex : 0
     * rescuetel	 救援电话：0(暂无)，其他(具体电话)
     */

    private String fullname;
    private String headimgurl;
    private String nickname;
    private String passengerid;
    private String phone;
    private String sex;
    private String rescuetel;
    private String age;
    private String money;//用户的总资产，用户钱包里的钱

    @Bindable
    public String getAge() {
        return age;
    }

    @Bindable
    public String getFullname() {
        return fullname;
    }

    @Bindable
    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getMoney() {
        return money;
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public String getPassengerid() {
        return passengerid;
    }

    public String getPhone() {
        return phone;
    }

    public String getRescuetel() {
        return rescuetel;
    }

    @Bindable
    public String getSex() {
        return sex;
    }

    /**
     * Assigns first and then notifies, so listeners re-reading getAge see the new value. The same
     * order holds in every notifying setter here.
     */
    public void setAge(String age) {
        this.age = age;
        notifyPropertyChanged(BR.age);
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
        notifyPropertyChanged(BR.fullname);
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
        notifyPropertyChanged(BR.headimgurl);
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    public void setPassengerid(String passengerid) {
        this.passengerid = passengerid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRescuetel(String rescuetel) {
        this.rescuetel = rescuetel;
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
    }
}
