/*
 * Holds a geocoder answer: status, message and a single ResultBean rather than a list. ResultBean
 * reuses LocationRespone's LocationBean and AdInfoBean, so a point and a district read the same
 * way as in a place-search entry, and a change to those nested classes changes both answers.
 */
package com.jalrivex.jiujiucar.model;

/**
 * Answer of the map web service's geocoder (ApiService.geocodeLocation). Status 0 means success;
 * result is the place found for the point or the address asked about.
 */
public class Poi2LocationResponse {

    private int status;
    private String message;
    /**
     * A single object, null until set; toString then prints "result=null".
     */
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "Poi2LocationResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Unlike LocationRespone.DataBean it carries no id or title, only the address text, the point
     * and the district.
     */
    public static class ResultBean {

        private String address;
        private LocationRespone.LocationBean location;
        private LocationRespone.AdInfoBean ad_info;

        public LocationRespone.AdInfoBean getAd_info() {
            return ad_info;
        }

        public String getAddress() {
            return address;
        }

        public LocationRespone.LocationBean getLocation() {
            return location;
        }

        public void setAd_info(LocationRespone.AdInfoBean ad_info) {
            this.ad_info = ad_info;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLocation(LocationRespone.LocationBean location) {
            this.location = location;
        }

        @Override
        public String toString() {
            // Nests the toString of LocationBean and AdInfoBean, so one log line shows the full
            // point and district.
            return "ResultBean{" +
                    "address='" + address + '\'' +
                    ", location=" + location +
                    ", ad_info=" + ad_info +
                    '}';
        }
    }
}
