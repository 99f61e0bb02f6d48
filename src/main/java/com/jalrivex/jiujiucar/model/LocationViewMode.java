/*
 * Carries a picked place between screens as one Serializable object that extends the data-binding
 * BaseObservable. Only city is bindable: setCity raises BR.city so bound views refresh, while
 * latitude, longitude and position change without any notice.
 */
package com.jalrivex.jiujiucar.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrivex.jiujiucar.BR;

import java.io.Serializable;

/**
 * A place handed to and back from LocationChooseActivity as the "data" extra: the city to search
 * in, the point, and the picked place's name in position.
 */
public class LocationViewMode extends BaseObservable implements Serializable {

    private String city;
    private double latitude;
    private double longitude;
    private String position;

    @Bindable
    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPosition() {
        return position;
    }

    public void setCity(String city) {
        this.city = city;
        // Without this call, views bound to city keep showing the old text; BR.city exists because
        // getCity is marked @Bindable.
        notifyPropertyChanged(BR.city);
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "LocationViewMode{" +
                "city='" + city + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", position='" + position + '\'' +
                '}';
    }
}
