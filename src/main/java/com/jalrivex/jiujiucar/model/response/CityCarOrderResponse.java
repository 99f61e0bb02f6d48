/*
 * Wraps one cross-city order reply: beyond whatever ResponseBase holds, it carries the order as a
 * CityCarOrder and the driver as an AcrossCityDriverInfo, and both stay null until set.
 */
package com.jalrivex.jiujiucar.model.response;

/**
 * CityCarOrderResponse 跨城数据实体类
 *
 * 基础乘车数据信息
 */
public class CityCarOrderResponse extends ResponseBase{
    private CityCarOrder info;
    private AcrossCityDriverInfo driverinfo;

    public AcrossCityDriverInfo getDriverinfo() {
        return driverinfo;
    }

    public CityCarOrder getInfo() {
        return info;
    }

    public void setDriverinfo(AcrossCityDriverInfo driverinfo) {
        this.driverinfo = driverinfo;
    }

    public void setInfo(CityCarOrder info) {
        this.info = info;
    }

    @Override
    public String toString() {
        // Prints only info and driverinfo, each through its own toString; inherited ResponseBase
        // fields are not included.
        return "CityCarOrderResponse{" +
                "info=" + info +
                ", driverinfo=" + driverinfo +
                '}';
    }
}
