/*
 * Response with a list of CityLine entries that hold only a start adcode and a start address, a
 * smaller shape than the CityLine nested in CityLinesEndResponse.
 */
package com.jalrivex.jiujiucar.model.response;

import java.util.List;

public class CityLinesResponse extends ResponseBase {

    private List<CityLine> linelist;

    public List<CityLine> getLinelist() {
        return linelist;
    }

    public void setLinelist(List<CityLine> linelist) {
        this.linelist = linelist;
    }

    /**
     * Distinct from CityLinesEndResponse.CityLine despite the same simple name, so the two types
     * are not assignable to each other.
     */
    public static class CityLine {
        private String start_adcode;
        private String start_address;

        public String getStart_adcode() {
            return start_adcode;
        }

        public String getStart_address() {
            return start_address;
        }

        public void setStart_adcode(String start_adcode) {
            this.start_adcode = start_adcode;
        }

        public void setStart_address(String start_address) {
            this.start_address = start_address;
        }
    }
}
