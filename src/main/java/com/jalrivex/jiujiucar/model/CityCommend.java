package com.jalrivex.jiujiucar.model;

/**
 * A recommended drop-off point of an intercity sub-line, or a search result offered in its place.
 * alias is the name the passenger picks and sees, address the longer description, adcode the
 * district code.
 */
public class CityCommend {

    private String alias;
    private String address;
    private double lat;
    private double lng;
    private String adcode;

    public String getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }

    public String getAlias() {
        return alias;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * The drop-down list of the address field shows each entry by its text, so this is the alias.
     */
    @Override
    public String toString() {
        return alias;
    }
}
