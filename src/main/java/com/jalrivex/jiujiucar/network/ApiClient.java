/*
 * Sends the app's server requests through Retrofit and RxJava. Each public method first calls
 * initRetrofit to rebuild the shared client and ApiService for one base URL. It then packs the
 * request's fields into a form map, or into one encrypted "info" string, and subscribes the
 * caller's Subscriber. The network work runs on the IO scheduler and results arrive on the Android
 * main thread. The static fields are shared by every call, and attachCommonParams adds nothing
 * until getInstance has stored a context. The payment and upload calls pass a RequestBase through
 * attachCommonParams and then DesUtil before sending.
 */
package com.jalrivex.jiujiucar.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalrivex.jiujiucar.base.BaseApplication;
import com.jalrivex.jiujiucar.model.request.AcrossCityOrderListRequest;
import com.jalrivex.jiujiucar.model.request.AcrossCityPayRequest;
import com.jalrivex.jiujiucar.model.request.CancleInvoiceRequest;
import com.jalrivex.jiujiucar.model.request.CityCancleOrder;
import com.jalrivex.jiujiucar.model.request.CityLinesRequest;
import com.jalrivex.jiujiucar.model.request.CityMainLineRequest;
import com.jalrivex.jiujiucar.model.request.CityMarksRequest;
import com.jalrivex.jiujiucar.model.request.CityPlaceOrderRequest;
import com.jalrivex.jiujiucar.model.request.CityPriceRequest;
import com.jalrivex.jiujiucar.model.request.CitySubLineRequest;
import com.jalrivex.jiujiucar.model.request.InvoiceHistoryListRequest;
import com.jalrivex.jiujiucar.model.request.IsFence;
import com.jalrivex.jiujiucar.model.request.MakeInvoiceRequest;
import com.jalrivex.jiujiucar.model.request.PayRequest;
import com.jalrivex.jiujiucar.model.request.RequestBase;
import com.jalrivex.jiujiucar.model.request.RequestTool;
import com.jalrivex.jiujiucar.model.request.SetImageRequest;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Application context set by getInstance; attachCommonParams and placeOrder read it to reach
     * stored user data and device identifiers.
     */
    private static Context appContext;
    private static ApiClient instance;
    private static String baseUrl = "https://api.carservice.example";
    private static String cityBaseUrl = "https://api.rideapp.example/city/";
    private static String newCityBaseUrl = "https://api.rideapp.example/newcity/";
    /**
     * apiService and retrofit are replaced by every initRetrofit call, so each request method must
     * call initRetrofit with its own base URL before touching apiService.
     */
    private static ApiService apiService;
    private static Retrofit retrofit;
    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    /**
     * Stores the application context on every call, replacing any earlier one, and creates the
     * single instance lazily; the instance holds no state of its own because every method is
     * static.
     */
    public static ApiClient getInstance(Context context) {
        appContext = context.getApplicationContext();
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * 初始化方法.
     */
    private static void initRetrofit(String url) {
        // A new OkHttpClient and Retrofit are built on each call; the interceptor below forces a
        // network fetch (CacheControl.FORCE_NETWORK) and sets a JSON Content-Type header on every
        // outgoing request.
        OkHttpClient okHttpClient;
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    // 为每个请求设置缓存策略和 JSON 请求头
                    @Override
                    public Response intercept(Interceptor.Chain chain)
                            throws IOException {
                        Request request = chain.request();
                        Request.Builder builder = request.newBuilder();
                        builder.cacheControl(CacheControl.FORCE_NETWORK);
                        builder.header("Content-Type", "application/json; charset=utf-8");
                        // Passing the original method and body keeps the verb and payload
                        // unchanged, so only the headers and cache policy differ from the request
                        // Retrofit produced.
                        Request mRequest = builder.method(request.method(),
                                request.body())
                                .build();
                        return chain.proceed(mRequest);
                    }

                })
                .build();

        // Gson turns response JSON into the typed models, and RxJavaCallAdapterFactory lets
        // ApiService methods return rx Observables that run the call when subscribed.
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Relative paths in ApiService resolve against url, while methods declared with a full URL
        // ignore it.
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Joins entries as key=value& in the map's iteration order, which HashMap does not fix. A null
     * or empty value gives "key=&", other values are URL-encoded as UTF-8. An empty map gives ""
     * and a non-empty one always ends with "&"; for example {type=a b} gives "type=a+b&". A null
     * map throws at maps.size(). The callers here use the result only to build log text.
     */
    public static String buildQueryString(Map<String, String> maps) {
        StringBuffer buffer = new StringBuffer();
        if (maps.size() > 0) {
            for (String k : maps.keySet()) {
                buffer.append(k + "=");
                if (TextUtils.isEmpty(maps.get(k))) {
                    buffer.append("&");
                } else {
                    String value = maps.get(k);
                    try {
                        value = URLEncoder.encode(value,
                                "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is a charset every Java runtime must support, so this branch is
                        // not expected to run; if it did, the raw value would be appended
                        // unencoded.
                        e.printStackTrace();
                    }
                    buffer.append(value + "&");
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Serializes o to JSON through class c, encrypts it with DesUtil (which prepends "0"), then
     * URL-encodes the result with the platform default encoding. If encryption throws, the error
     * is only printed and temp keeps its initial value, so callers get no exception.
     */
    public static String encodeObject(Object o, Class c){
        String temp = "";
        try {
            temp = DesUtil.encryptObject(o,c);
            temp = URLEncoder.encode(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * Fills passenger, location, rnd and udid fields into params, encrypts them as PayRequest JSON
     * and posts the single info field to cityBaseUrl with type=taxiapp in the query.
     */
    public static void payTaxi(final RequestBase params, Subscriber observer) {
        initRetrofit(cityBaseUrl);
        attachCommonParams(params);
        String info = encodeObject(params,PayRequest.class);
        apiService.payTaxiApp(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * Same flow as payTaxi but serialized through AcrossCityPayRequest, whose fields Gson reads,
     * so params should be an instance of that class; the query carries type=cityapp.
     */
    public static void payCityApp(RequestBase params, Subscriber observer) {
        initRetrofit(cityBaseUrl);
        attachCommonParams(params);
        String info = encodeObject(params,AcrossCityPayRequest.class
        );

        apiService.payCityApp(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * Uses baseUrl, and payIntercity's path starts with "/", so the request goes to
     * /intercity/api/pay.php on that host.
     */
    public static void pay(final RequestBase params, Subscriber observer) {
        initRetrofit(baseUrl);
        attachCommonParams(params);
        String info = encodeObject(params,PayRequest.class);
        apiService.payIntercity(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * Takes no request data; GETs web/getad.php under baseUrl.
     */
    public static void fetchAd(Subscriber observer) {
        initRetrofit(baseUrl);
        apiService
                .getAd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Only the type field is sent, as a form body, to /intercity/api/ on baseUrl's host.
     */
    public static void fetchCityLines(final CityLinesRequest request, Subscriber observer) {
        initRetrofit(baseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getType());

        apiService
                .getCityLines(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same endpoint as fetchCityLines plus start_adcode; the reply is parsed as
     * CityLinesEndResponse instead.
     */
    public static void fetchCityLinesEnd(final CityLinesRequest request, Subscriber observer) {
        initRetrofit(baseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getType());
        maps.put("start_adcode", request.getStart_adcode());

        apiService
                .getCityLinesEnd(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * attachCommonParams returns the same object it filled, and that object is encrypted as
     * SetImageRequest into info. photoContent is sent as-is in the formFile form field, not as a
     * multipart file.
     */
    public static void uploadPhoto(RequestBase requestBase, String photoContent, Subscriber appObserver) {
        initRetrofit(baseUrl);
        requestBase = attachCommonParams(requestBase);
        String info = encodeObject(requestBase,SetImageRequest.class);

        Map<String, String> maps = new HashMap<>();
        maps.put("info", info);
        maps.put("formFile", photoContent);
        apiService
                .uploadUserPicFiles(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    /*
     * 查询主线
     */
    public static void fetchMainLines(final CityMainLineRequest request, Subscriber observer) {
        // signParams leaves the map unchanged, so logging before or after it prints the same text.
        // The logged URL mirrors the form fields as a query string only for reading; the request
        // itself sends them in the POST body.
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getType());
        maps.put("lnglat", request.getLnglat());

        signParams(maps);
        Log.e("接口:" + request.getType() + ":", cityBaseUrl + "?xtarget=cityapi&" + buildQueryString(maps));
        apiService
                .cityApiAction(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /*
     *查询子线
     */
    public static void fetchSubLines(final CitySubLineRequest request, Subscriber observer) {
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getType());
        // Appending "" turns the id into text, because the form map holds only strings.
        maps.put("mainlineid", request.getMainlineid() + "");

        signParams(maps);
        apiService
                .getCitySubLines(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取标记点
     */
    public static void fetchMarks(final CityMarksRequest request, Subscriber observer) {
        // The reply goes through cityApiAction and is typed as Object, so subscribers receive
        // Gson's generic map form rather than a model class.
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getType());
        maps.put("mainlineid", request.getMainlineid() + "");
        maps.put("end_alias", request.getEnd_alias());
        maps.put("start_lnglat", request.getStart_lnglat());

        Log.e("接口:" + request.getType() + ":", cityBaseUrl + "?xtarget=cityapi&" + buildQueryString(maps));
        signParams(maps);
        apiService
                .cityApiAction(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 是否在电子围栏内
     */
    public static void checkInnerPolygon(final IsFence request, Subscriber observer) {
        // The type is fixed to isInnerPolygon rather than taken from the request. The call is
        // posted to the ?xtarget=wxxcxapi endpoint through wxMiniProgramAction.
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", "isInnerPolygon");
        maps.put("lnglat", request.getLnglat());
        maps.put("polygon", request.getPolygon());

        Log.e("接口::", cityBaseUrl + "?xtarget=isInnerPolygon&" + buildQueryString(maps));
        signParams(maps);
        apiService
                .wxMiniProgramAction(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取价格详情
     */
    public static void fetchCityPrice(final CityPriceRequest request, Subscriber observer) {
        // Start and end coordinates plus the passenger phone are sent, and the reply is parsed as
        // CityPriceInfoResponse.
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getType());
        maps.put("start_lnglat", request.getStart_lnglat());
        maps.put("end_lnglat", request.getEnd_lnglat());
        maps.put("p_phone", request.getP_phone());

        Log.e("接口:" + request.getType() + ":", cityBaseUrl + "?xtarget=cityapi&" + buildQueryString(maps));
        signParams(maps);
        apiService
                .getCityPrice(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取新价格详情
     */
    public static void fetchNewCityPrice(final CityPriceRequest request, Subscriber observer) {
        // The fields match fetchCityPrice, and the two differ only in the endpoint:
        // getNewCityPrice posts to ?xtarget=newcityapi under cityBaseUrl.
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getType());
        maps.put("start_lnglat", request.getStart_lnglat());
        maps.put("end_lnglat", request.getEnd_lnglat());
        maps.put("p_phone", request.getP_phone());

        Log.e("接口:" + request.getType() + ":", cityBaseUrl + "?xtarget=newcityapi&" + buildQueryString(maps));
        signParams(maps);
        apiService
                .getNewCityPrice(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    // 参数签名入口，目前不做处理
    public static void signParams(Map<String, String> params) {
    }

    /**
     * 获取跨城订单列表
     */
    public static void fetchAcrossCityOrders(final AcrossCityOrderListRequest request, Subscriber observer) {
        // The page number is converted to text so the server can return the order list one page at
        // a time.
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getType());
        maps.put("p_phone", request.getP_phone());
        maps.put("page", request.getPage() + "");

        Log.e("接口:" + request.getType() + ":", cityBaseUrl + "?xtarget=cityapi&" + buildQueryString(maps));
        signParams(maps);

        apiService
                .getAcrossCityOrders(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 下单
     */
    public static void placeOrder(final CityPlaceOrderRequest request, Subscriber observer) {

        // Builds the full order form, with ordertype fixed to "app" and mac and imei read through
        // appContext, so getInstance must have run first. Retrofit rejects a null value in a
        // @FieldMap, so every getter here must return non-null or the call ends in onError. The
        // order is posted to the newcityapi endpoint.
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getType());
        maps.put("start_lnglat", request.getStart_lnglat());
        maps.put("end_lnglat", request.getEnd_lnglat());
        maps.put("start_address", request.getStart_adress());
        maps.put("end_address", request.getEnd_address());
        maps.put("priceid", request.getPriceid() + "");
        maps.put("p_phone", request.getP_phone());
        maps.put("peoplenum", request.getPeoplenum() + "");
        maps.put("cartype", request.getCartype());
        maps.put("tag", request.getTag() + "");
        maps.put("start_time", request.getStart_time() + "");
        maps.put("pricelistid", request.getPricelistid());
        maps.put("money", request.getMoney() + "");
        maps.put("areacode", request.getAreacode());
        maps.put("ordertype", "app");
        maps.put("secondphone", request.getSecondPhone());
        maps.put("mac", RequestTool.getMacAddress(appContext));
        maps.put("imei", RequestTool.getIMEI(appContext));
        Log.d("mac", "placeOrder: " + RequestTool.getMacAddress(appContext));
        Log.e("接口:" + request.getType() + ":", cityBaseUrl + "?xtarget=cityapi&" + buildQueryString(maps));
        signParams(maps);

        apiService
                .getNewCityOrderInfo(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取车辆信息以及司机信息
     */
    public static void getCityCarOrder(final CityCancleOrder request, Subscriber observer) {
        // The phone is sent under p_phone, and the server picks the action from the type value, so
        // the same request class also drives cancelCityOrder and fetchAcrossCityVoucher.
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getType());
        maps.put("p_phone", request.getPhone());

        Log.e("接口:" + request.getType() + ":", cityBaseUrl + "?xtarget=cityapi&type=" + request.getType() + "&" + buildQueryString(maps));
        signParams(maps);

        apiService
                .getCityCarOrder(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 取消订单
     */
    public static void cancelCityOrder(final CityCancleOrder request, Subscriber observer) {
        // Sends the same two fields as getCityCarOrder; the reply is parsed only as ResponseBase.
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getType());
        maps.put("p_phone", request.getPhone());

        Log.e("接口:" + request.getType() + ":", cityBaseUrl + "?xtarget=cityapi&type=" + request.getType() + "&" + buildQueryString(maps));
        signParams(maps);
        apiService
                .cancelCityOrder(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取跨城买票抵用券
     */
    public static void fetchAcrossCityVoucher(final CityCancleOrder request, Subscriber observer) {
        // Same type and p_phone form as the other CityCancleOrder calls, parsed as
        // AcrossCityVoucherResopnse.
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getType());
        maps.put("p_phone", request.getPhone());

        Log.e("接口:" + request.getType() + ":", cityBaseUrl + "?xtarget=cityapi&" + buildQueryString(maps));
        signParams(maps);

        apiService
                .getAcrossCityVoucher(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Fills common fields into the given object and returns that same object. appContext must be a
     * BaseApplication or the cast throws. instanceof is false only for null, so a null request
     * comes back unchanged. The passenger id and location are set only when saved values exist
     * under those exact keys. rnd and udid are always set once a context is present.
     */
    private static RequestBase attachCommonParams(RequestBase requestBase) {
        if (appContext != null) {
            BaseApplication app = (BaseApplication) appContext;
            if (requestBase instanceof RequestBase) {
                if (app != null) {
                    Passengerinfo user = (Passengerinfo) app.loadSerializable("shencheuser_info");
                    if (user != null) {
                        requestBase.setPassengerid(user.getPassengerid());
                    }
                    String location = (String) app.loadSerializable("locataion");
                    if (location != null) {
                        requestBase.setLocation(location);
                    }
                }
                requestBase.setRnd(KeyStorage.getKey(appContext));
                requestBase.setUdid(RequestTool.getMacAddress(appContext));
            }

        }
        return requestBase;

    }

    /**
     * 发票列表
     */
    public static void fetchInvoiceList(RequestBase request, Subscriber observer) {
        // No common params or signing are applied; the type comes from getEnews. The request goes
        // to cityBaseUrl's ?xtarget=invoice endpoint.
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getEnews());
        maps.put("passengerid", request.getPassengerid());

        Log.e("接口:" + request.getEnews() + ":", baseUrl + "city/?xtarget=invoice&" + buildQueryString(maps));
        apiService
                .getInvoiceList(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 开票历史列表
     */
    public static void fetchInvoiceHistory(InvoiceHistoryListRequest request, Subscriber observer) {
        // Paged like fetchAcrossCityOrders, with the page number sent as text alongside
        // passengerid.
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getType());
        maps.put("passengerid", request.getPassengerid());
        maps.put("page", request.getPage() + "");

        Log.e("接口:" + request.getType() + ":", baseUrl + "/city/?xtarget=invoice&" + buildQueryString(maps));
        apiService
                .getInvoiceHistory(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 取消我的开票
     */
    public static void cancelInvoice(CancleInvoiceRequest request, Subscriber observer) {
        // Sends the id under the key invoiceId, while invoiceAction uses invoiceid for the same
        // getter; keep each spelling as is when editing.
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getType());
        maps.put("invoiceId", request.getInvoiceId());

        Log.e("接口:" + request.getType() + ":", baseUrl + "/city/?xtarget=invoice&" + buildQueryString(maps));
        apiService
                .cancelInvoice(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 申请开票
     */
    public static void makeInvoice(MakeInvoiceRequest request, Subscriber observer) {
        // Every field except remark is put unconditionally, so each getter must be non-null for
        // @FieldMap.
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getEnews());
        maps.put("passengerid", request.getPassengerid());
        maps.put("buyerTaxNum", request.getBuyerTaxNum());
        maps.put("buyerTel", request.getBuyerTel());
        maps.put("buyerAddress", request.getBuyerAddress());
        maps.put("bankname", request.getBankname());
        maps.put("bankaccount", request.getBankaccount());
        maps.put("email", request.getEmail());
        maps.put("invoicemoney", request.getInvoicemoney());
        maps.put("title", request.getTitle());
        maps.put("orderids", request.getOrderids());
        maps.put("isenterprise", request.getIsenterprise());
        maps.put("invoiceType", request.getInvoiceType());
        maps.put("receiveName", request.getReceiveName());
        maps.put("invoiceLine", request.getInvoiceLine());
        maps.put("username", request.getUsername());
        maps.put("cardnum", request.getCardnum());
        // remark is added only when non-empty, so a missing remark sends no field at all instead
        // of a null value that Retrofit would reject.
        if (!TextUtils.isEmpty(request.getRemark())) {
            maps.put("remark", request.getRemark());
        }
        Log.e("接口:" + request.getEnews() + ":", cityBaseUrl + "city/?xtarget=invoice");
        apiService
                .makeInvoice(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * A general invoice call whose action is chosen by the request's type; the id goes under the
     * lowercase invoiceid key.
     */
    public static void invoiceAction(CancleInvoiceRequest request, Subscriber observer) {
        initRetrofit(cityBaseUrl);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", request.getType());
        maps.put("invoiceid", request.getInvoiceId());

        Log.e("接口:" + request.getType() + ":", cityBaseUrl + "?xtarget=invoice&" + buildQueryString(maps));
        apiService
                .invoiceAction(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
