/*
 * Answer listing main lines: ResponseBase supplies status and msg, info holds one MainLine per
 * line, and toString prints all three with each line's own toString.
 */
package com.jalrivex.jiujiucar.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * Main lines that start near the passenger; each one leads to the city named by end_address.
 */
public class CityMainLineResponse extends ResponseBase {

    /**
     * Stays null until set; nothing here creates an empty list, so a caller must check it before
     * iterating.
     */
    private List<MainLine> info;

    public List<MainLine> getInfo() {
        return info;
    }

    public void setInfo(List<MainLine> info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "CityMainLineResponse{" +
                "status=" + getStatus() +
                ", msg='" + getMsg() + '\'' +
                ", info=" + info +
                '}';
    }

    /**
     * Serializable, so a single line can be put into an Intent or Bundle as it is.
     */
    public static class MainLine implements Serializable {

        private int mainlineid;
        private String end_address;

        public String getEnd_address() {
            return end_address;
        }

        public int getMainlineid() {
            return mainlineid;
        }

        public void setEnd_address(String end_address) {
            this.end_address = end_address;
        }

        public void setMainlineid(int mainlineid) {
            this.mainlineid = mainlineid;
        }

        @Override
        public String toString() {
            return "MainLine{" +
                    "mainlineid=" + mainlineid +
                    ", end_address='" + end_address + '\'' +
                    '}';
        }
    }
}
