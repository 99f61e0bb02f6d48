/*
 * Holds a place-search answer as plain mutable fields: the outer object carries status, message,
 * count and a list of DataBean. Each DataBean pairs an id, title and address with a LocationBean
 * point and an AdInfoBean district. Poi2LocationResponse.ResultBean reuses LocationBean and
 * AdInfoBean, so a change to either nested class touches both answers. Each toString spells out
 * every field, nesting the beans' own toString, so the whole answer can be logged in one line.
 */
package com.jalrivex.jiujiucar.model;

import java.util.List;

/**
 * Answer of the map web service's place search (ApiService.searchPlaces). Status 0 means success;
 * data holds one page of places, count the number of places found.
 */
public class LocationRespone {

    private int status;
    private String message;
    /**
     * Total number of hits, which can be larger than data.size(), since data is only one page of
     * them.
     */
    private int count;
    /**
     * Null until set; getData hands back this same list, not a copy, so edits through it change
     * this answer.
     */
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // data is printed through List.toString, which calls DataBean.toString for each entry, so
        // the line grows with the page size; a null list prints as "null".
        return "LocationRespone{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", count=" + count +
                ", data=" + data +
                '}';
    }

    /**
     * One place of the page: three strings and its point and district in the nested beans it
     * shares with the geocoder answer.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String address;
        private LocationBean location;
        private AdInfoBean ad_info;

        public AdInfoBean getAd_info() {
            return ad_info;
        }

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public LocationBean getLocation() {
            return location;
        }

        public String getTitle() {
            return title;
        }

        public void setAd_info(AdInfoBean ad_info) {
            this.ad_info = ad_info;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", address='" + address + '\'' +
                    ", location=" + location +
                    ", ad_info=" + ad_info +
                    '}';
        }
    }

    /**
     * A point as two doubles in degrees; both are 0.0 when never set, and 0.0/0.0 is itself a real
     * point, so the numbers alone can't show that a location was missing.
     */
    public static class LocationBean {

        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        @Override
        public String toString() {
            return "LocationBean{" +
                    "lat=" + lat +
                    ", lng=" + lng +
                    '}';
        }
    }

    /**
     * Administrative division of a place as four strings, province, city and district from coarse
     * to fine, plus adcode; any of them is null when not set.
     */
    public static class AdInfoBean {

        private String adcode;
        private String province;
        private String city;
        private String district;

        public String getAdcode() {
            return adcode;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getProvince() {
            return province;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        @Override
        public String toString() {
            return "AdInfoBean{" +
                    "adcode='" + adcode + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", district='" + district + '\'' +
                    '}';
        }
    }
}
