package com.jalrivex.jiujiucar.model.response;

/**
 * Answer of the pay services. With status 1, responseData is what the chosen payment SDK needs to
 * start paying (the Alipay order string, or the WeChat pay parameters as JSON); status 2 means the
 * order is already paid.
 */
public class PayInfoResponse extends ResponseBase {

    private String responseData;

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    @Override
    public String toString() {
        return "PayInfoResponse{" +
                "status=" + getStatus() +
                ", msg='" + getMsg() + '\'' +
                ", responseData='" + responseData + '\'' +
                '}';
    }
}
