package com.jalrivex.jiujiucar.model.response;

/**
 * Position of the driver who took the order, pushed while the driver comes to pick the passenger
 * up; location is "latitude,longitude" like RouterInfo.start_location.
 */
public class DriverLocation {

    private String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "DriverLocation{" +
                "location='" + location + '\'' +
                '}';
    }
}
