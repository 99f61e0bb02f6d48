/*
 * Request body naming the member whose picture is sent, with memberid and membertype carried as
 * strings and everything else coming from RequestBase.
 */
package com.jalrivex.jiujiucar.model.request;

/**
 * Identifies whose picture is uploaded; membertype "1" is a passenger.
 */
public class SetImageRequest extends RequestBase {

    private String memberid;
    private String membertype;

    public String getMemberid() {
        return memberid;
    }

    public String getMembertype() {
        return membertype;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setMembertype(String membertype) {
        this.membertype = membertype;
    }
}
