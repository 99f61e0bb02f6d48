package com.jalrivex.jiujiucar.network;

import com.jalrivex.jiujiucar.model.LocationRespone;
import com.jalrivex.jiujiucar.model.Poi2LocationResponse;
import com.jalrivex.jiujiucar.model.request.AdMode;
import com.jalrivex.jiujiucar.model.response.AcrossCityOrderListResponse;
import com.jalrivex.jiujiucar.model.response.AcrossCityVoucherResopnse;
import com.jalrivex.jiujiucar.model.response.CityCarOrderResponse;
import com.jalrivex.jiujiucar.model.response.CityLinesEndResponse;
import com.jalrivex.jiujiucar.model.response.CityLinesResponse;
import com.jalrivex.jiujiucar.model.response.CityOrderInfoResponse;
import com.jalrivex.jiujiucar.model.response.CityPriceInfoResponse;
import com.jalrivex.jiujiucar.model.response.CitySubLineResponse;
import com.jalrivex.jiujiucar.model.response.InvoiceHistoryResponse;
import com.jalrivex.jiujiucar.model.response.InvoiceListResponse;
import com.jalrivex.jiujiucar.model.response.MakeInvoiceResponse;
import com.jalrivex.jiujiucar.model.response.PayInfoResponse;
import com.jalrivex.jiujiucar.model.response.ResponseBase;
import com.jalrivex.jiujiucar.model.response.ResultBaseResponse;

import java.util.Map;

import g.g_2;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiService {

    @GET("web/getad.php")
    g_2<AdMode> getAd();

    @GET("http://apis.map.qq.com/ws/place/v1/search")
    g_2<LocationRespone> searchPlaces(@QueryMap Map<String, String> maps);

    @GET("http://apis.map.qq.com/ws/geocoder/v1")
    g_2<Poi2LocationResponse> geocodeLocation(@QueryMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("e/ht_car/upload_userpic.php")
    g_2<ResponseBase> uploadUserPic(@FieldMap Map<String, String> maps);


    @FormUrlEncoded
    @POST("files/upload_userpic.php")
    g_2<ResponseBase> uploadUserPicFiles(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    g_2<CityPriceInfoResponse> getCityPrice(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=newcityapi")
    g_2<CityPriceInfoResponse> getNewCityPrice(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=newcityapi")
    g_2<CityOrderInfoResponse> getNewCityOrderInfo(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    g_2<CityOrderInfoResponse> getCityOrderInfo(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    g_2<ResponseBase> cancelCityOrder(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    g_2<AcrossCityVoucherResopnse> getAcrossCityVoucher(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("/intercity/api/")
    g_2<CityLinesEndResponse> getCityLinesEnd(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("/intercity/api/")
    g_2<CityLinesResponse> getCityLines(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=invoice")
    g_2<InvoiceHistoryResponse> getInvoiceHistory(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=invoice")
    g_2<InvoiceListResponse> getInvoiceList(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=invoice")
    g_2<ResultBaseResponse> cancelInvoice(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=invoice")
    g_2<MakeInvoiceResponse> makeInvoice(@FieldMap Map<String, String> maps);

    //获取车辆信息以及司机信息
    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    g_2<CityCarOrderResponse> getCityCarOrder(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    g_2<Object> cityApiAction(@FieldMap Map<String, String> maps);

    //后台中转判断是否在电子围栏内
    @FormUrlEncoded
    @POST("?xtarget=wxxcxapi")
    g_2<Object> wxMiniProgramAction(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=invoice")
    g_2<ResultBaseResponse> invoiceAction(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    g_2<CitySubLineResponse> getCitySubLines(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=payapi&type=taxiapp")
    g_2<PayInfoResponse> payTaxiApp(@Field("info") String info);

    @FormUrlEncoded
    @POST("?xtarget=payapi&type=cityapp")
    g_2<PayInfoResponse> payCityApp(@Field("info") String info);

    @FormUrlEncoded
    @POST("/intercity/api/pay.php")
    g_2<PayInfoResponse> payIntercity(@Field("info") String info);

    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    g_2<AcrossCityOrderListResponse> getAcrossCityOrders(@FieldMap Map<String, String> maps);

}
