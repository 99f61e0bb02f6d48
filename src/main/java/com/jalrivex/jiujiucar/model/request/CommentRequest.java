/*
 * Adds the order, driver and car ids as strings to the RequestBase fields, plus the rating and its
 * tags.
 */
package com.jalrivex.jiujiucar.model.request;

/**
 * Rates a finished order: evaluate is the star rating, comment the chosen tags joined by commas.
 */
public class CommentRequest extends RequestBase {

    private String orderid;
    private String chauffeurid;
    private String carid;
    /**
     * A float, so a half-star rating such as 4.5 passes through unchanged; it is 0 until set.
     */
    private float evaluate;
    /**
     * One string for all tags, e.g. "clean" and "on time" become "clean,on time".
     */
    private String comment;

    public String getCarid() {
        return carid;
    }

    public String getChauffeurid() {
        return chauffeurid;
    }

    public String getComment() {
        return comment;
    }

    public float getEvaluate() {
        return evaluate;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public void setChauffeurid(String chauffeurid) {
        this.chauffeurid = chauffeurid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEvaluate(float evaluate) {
        this.evaluate = evaluate;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
