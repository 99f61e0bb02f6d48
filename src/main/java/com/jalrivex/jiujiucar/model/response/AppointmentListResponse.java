/*
 * Adds a list of RouterInfo appointment entries to ResponseBase; the nested OrderlistBean declares
 * no members.
 */
package com.jalrivex.jiujiucar.model.response;

import java.util.List;

public class AppointmentListResponse extends ResponseBase {

    private List<RouterInfo> appointmentorderlist;

    public static class OrderlistBean {
    }

    public List<RouterInfo> getAppointmentorderlist() {
        return appointmentorderlist;
    }

    public void setAppointmentorderlist(List<RouterInfo> appointmentorderlist) {
        this.appointmentorderlist = appointmentorderlist;
    }
}
