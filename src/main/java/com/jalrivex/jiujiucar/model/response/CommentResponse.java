package com.jalrivex.jiujiucar.model.response;

/**
 * The passenger's evaluation of an order and the driver it rates. Status 0 means the order has
 * not been rated yet; orderevaluate is the star rating given.
 */
public class CommentResponse extends ResponseBase {

    private String fullname;
    private String headimgurl;
    private float orderevaluate;

    public String getFullname() {
        return fullname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public float getOrderevaluate() {
        return orderevaluate;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setOrderevaluate(float orderevaluate) {
        this.orderevaluate = orderevaluate;
    }

    @Override
    public String toString() {
        return "CommentResponse{" +
                "status=" + getStatus() +
                ", msg='" + getMsg() + '\'' +
                ", fullname='" + fullname + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", orderevaluate=" + orderevaluate +
                '}';
    }
}
