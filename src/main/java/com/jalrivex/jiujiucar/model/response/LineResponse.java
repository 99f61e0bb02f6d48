/*
 * Track answer on ResponseBase's status and msg: line holds the points in driving order, each a
 * LineBean that wraps one location string, and LineBean is Serializable so a track can go into an
 * Intent.
 */
package com.jalrivex.jiujiucar.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * Recorded track of an order, one point per entry in the order it was driven.
 */
public class LineResponse extends ResponseBase {

    /**
     * Stays null until set, so an answer without a track yields null rather than an empty list.
     */
    private List<LineBean> line;

    public List<LineBean> getLine() {
        return line;
    }

    public void setLine(List<LineBean> line) {
        this.line = line;
    }

    @Override
    public String toString() {
        return "LineResponse{" +
                "status=" + getStatus() +
                ", msg='" + getMsg() + '\'' +
                ", line=" + line +
                '}';
    }

    /**
     * One track point; location is "latitude,longitude".
     */
    public static class LineBean implements Serializable {

        private String location;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        @Override
        public String toString() {
            return "LineBean{" +
                    "location='" + location + '\'' +
                    '}';
        }
    }
}
