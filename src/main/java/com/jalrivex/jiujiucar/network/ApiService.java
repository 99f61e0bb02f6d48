/*
 * Declares the Retrofit endpoints that ApiClient calls, each returning an rx Observable that
 * performs the request when subscribed. Paths such as "?xtarget=cityapi" keep the base URL's path
 * and add only the query. Paths beginning with "/" replace that path on the same host, and full
 * URLs ignore the base URL. Form-encoded POSTs send either a @FieldMap of fields or one info field
 * holding encrypted data.
 */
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

import rx.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiService {

    @GET("web/getad.php")
    Observable<AdMode> getAd();

    /**
     * A full URL, so the request goes there whatever base URL the client was built with; the map
     * becomes query parameters.
     */
    @GET("https://apis.map.qq.com/ws/place/v1/search")
    Observable<LocationRespone> searchPlaces(@QueryMap Map<String, String> maps);

    @GET("https://apis.map.qq.com/ws/geocoder/v1")
    Observable<Poi2LocationResponse> geocodeLocation(@QueryMap Map<String, String> maps);

    /**
     * uploadPhoto uses the files/ variant below; this one posts the same kind of form to a
     * different path.
     */
    @FormUrlEncoded
    @POST("e/ht_car/upload_userpic.php")
    Observable<ResponseBase> uploadUserPic(@FieldMap Map<String, String> maps);


    @FormUrlEncoded
    @POST("files/upload_userpic.php")
    Observable<ResponseBase> uploadUserPicFiles(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    Observable<CityPriceInfoResponse> getCityPrice(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=newcityapi")
    Observable<CityPriceInfoResponse> getNewCityPrice(@FieldMap Map<String, String> maps);

    /**
     * Posts to ?xtarget=newcityapi and parses the reply as the same CityOrderInfoResponse used by
     * getCityOrderInfo.
     */
    @FormUrlEncoded
    @POST("?xtarget=newcityapi")
    Observable<CityOrderInfoResponse> getNewCityOrderInfo(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    Observable<CityOrderInfoResponse> getCityOrderInfo(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    Observable<ResponseBase> cancelCityOrder(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    Observable<AcrossCityVoucherResopnse> getAcrossCityVoucher(@FieldMap Map<String, String> maps);

    /**
     * The leading "/" sends this to /intercity/api/ on baseUrl's host, dropping any path in the
     * base URL.
     */
    @FormUrlEncoded
    @POST("/intercity/api/")
    Observable<CityLinesEndResponse> getCityLinesEnd(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("/intercity/api/")
    Observable<CityLinesResponse> getCityLines(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=invoice")
    Observable<InvoiceHistoryResponse> getInvoiceHistory(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=invoice")
    Observable<InvoiceListResponse> getInvoiceList(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=invoice")
    Observable<ResultBaseResponse> cancelInvoice(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=invoice")
    Observable<MakeInvoiceResponse> makeInvoice(@FieldMap Map<String, String> maps);

    //获取车辆信息以及司机信息
    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    Observable<CityCarOrderResponse> getCityCarOrder(@FieldMap Map<String, String> maps);

    /**
     * The Object result makes Gson produce generic maps and lists, so subscribers must cast or
     * read fields by key.
     */
    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    Observable<Object> cityApiAction(@FieldMap Map<String, String> maps);

    //后台中转判断是否在电子围栏内
    @FormUrlEncoded
    @POST("?xtarget=wxxcxapi")
    Observable<Object> wxMiniProgramAction(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=invoice")
    Observable<ResultBaseResponse> invoiceAction(@FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    Observable<CitySubLineResponse> getCitySubLines(@FieldMap Map<String, String> maps);

    /**
     * The type sits in the URL query, and the encrypted payload is the only form field; form
     * encoding escapes it again in the body.
     */
    @FormUrlEncoded
    @POST("?xtarget=payapi&type=taxiapp")
    Observable<PayInfoResponse> payTaxiApp(@Field("info") String info);

    @FormUrlEncoded
    @POST("?xtarget=payapi&type=cityapp")
    Observable<PayInfoResponse> payCityApp(@Field("info") String info);

    /**
     * A path starting with "/" on baseUrl's host, so the payment goes outside the ?xtarget scheme
     * used by the city endpoints.
     */
    @FormUrlEncoded
    @POST("/intercity/api/pay.php")
    Observable<PayInfoResponse> payIntercity(@Field("info") String info);

    /**
     * The page and phone fields come from fetchAcrossCityOrders' form map.
     */
    @FormUrlEncoded
    @POST("?xtarget=cityapi")
    Observable<AcrossCityOrderListResponse> getAcrossCityOrders(@FieldMap Map<String, String> maps);

}
