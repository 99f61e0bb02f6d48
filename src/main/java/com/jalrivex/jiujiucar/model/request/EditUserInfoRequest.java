/*
 * Adds three strings to the RequestBase fields; age and sex travel as text, not as numbers.
 */
package com.jalrivex.jiujiucar.model.request;

/**
 * Profile edit sent over the socket: the passenger's age, nickname and sex, as stored in
 * Passengerinfo.
 */
public class EditUserInfoRequest extends RequestBase {

    private String age;
    private String nickname;
    private String sex;

    public String getAge() {
        return age;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Reads passengerid through getPassengerid because that field is private in RequestBase;
     * enews, rnd, udid and location are left out of this log line.
     */
    @Override
    public String toString() {
        return "EditUserInfoRequest{" +
                "passengerid='" + getPassengerid() + '\'' +
                ", age='" + age + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex='" + sex + '\'' +
                '}';
    }
}
