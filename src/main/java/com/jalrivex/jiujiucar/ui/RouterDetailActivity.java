/*
 * Shows a finished trip for a passenger on two AMap views, along with fees, duration and an
 * evaluation panel. One view shows the recorded line points the server sends back. The other shows
 * a planned driving route between the order's start and end. initView reads the RouterInfo extra,
 * sends the orderlinelist and passengerqueryevaluate requests over the shared socket client, and
 * starts the route search. Server replies come back through onMessage, split by the Base type, and
 * the drive route comes back through onDriveRouteSearched. The data-bound layout calls
 * RouterDetailPresenter for clicks and formatted text.
 */
package com.jalrivex.jiujiucar.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RatingBar;
import android.widget.Toast;

import com.google.gson.Gson;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.TagAdapter;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.ActivityRouterDetailBinding;
import com.jalrivex.jiujiucar.dialog.PayDialog;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;
import com.jalrivex.jiujiucar.event.EventBus;
import com.jalrivex.jiujiucar.event.ResultEvent;
import com.jalrivex.jiujiucar.model.request.CommentRequest;
import com.jalrivex.jiujiucar.model.request.OrderInfoRequest;
import com.jalrivex.jiujiucar.model.request.RequestTool;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.CommentResponse;
import com.jalrivex.jiujiucar.model.response.LineResponse;
import com.jalrivex.jiujiucar.model.response.ResponseBase;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.model.response.TagMode;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.utils.LocationUtils;
import com.jalrivex.jiujiucar.utils.MapUtils;
import com.jalrivex.jiujiucar.utils.RouteOverlay;
import com.jalrivex.jiujiucar.utils.TimeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 行程详情
 */

public class RouterDetailActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {

    ActivityRouterDetailBinding binding;
    /**
     * Order shown on this screen, read from the "data" extra. When it is null, requests go out
     * without order ids and nothing is drawn.
     */
    private RouterInfo routerInfo;
    private rx.Subscription subscription;
    private TagAdapter tagAdapter;
    public PayDialog payDialog;
    /**
     * Star value sent with an evaluation and stored into the bound comment after a successful
     * submit. It starts at 5 and follows the rating bar.
     */
    private float rating = 5f;

    private RouteSearch routeSearch;
    private WebLoadingDialog loadingDialog;

    /**
     * Sends the passenger's evaluation, or opens the pay dialog instead when the order status is 3
     * or lower, which the toast treats as unpaid. The request carries the current rating and the
     * text of the selected tags. The reply arrives in onMessage as type passengerevaluate, which
     * hides the loading dialog shown here.
     */
    private void notifyActivityClass() {
        //提交评价，未支付时先弹出支付
        if (routerInfo != null) {
            if (routerInfo.getOrderstatus() <= 3) {
                payDialog.setRouterInfo(routerInfo);
                payDialog.show();
                Toast.makeText(RouterDetailActivity.this, "当前订单尚未支付,请先支付", Toast.LENGTH_SHORT).show();
            } else {
                CommentRequest request = new CommentRequest();
                request.setEnews("passengerevaluate");
                request.setOrderid(routerInfo.getOrderid());
                request.setChauffeurid(routerInfo.getChauffeurid());
                request.setPassengerid(routerInfo.getPassengerid());
                request.setCarid(routerInfo.getCarid());
                request.setEvaluate(rating);
                request.setComment(tagAdapter.getTagsText());
                request.setRnd(KeyStorage.getKey(RouterDetailActivity.this));
                loadingDialog.show();
                RequestTool.request(this, request, CommentRequest.class, application.socketClient, application.socketClient.writeHandler);
            }
        }
    }

    /**
     * Puts start and end markers on routeMap and zooms to span both points. It uses routerInfo
     * without a check, so callers must ensure it is non-null, as initView does.
     */
    private void registerDownloadReceiver() {
        AMap aMap = routeMap;
        // init location marker
        aMap.addMarker(new MarkerOptions().position(LocationUtils.toLatLng(routerInfo.getStart_location())).icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions().position(LocationUtils.toLatLng(routerInfo.getEnd_location())).icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
        LatLng p1 = LocationUtils.toLatLng(routerInfo.getStart_location());
        LatLng p2 = LocationUtils.toLatLng(routerInfo.getEnd_location());
        List<LatLng> pointList = Arrays.asList(p1, p2);
        MapUtils.zoomToSpan(aMap, pointList);
    }

    /**
     * Asks the server for this order's existing evaluation; onMessage binds the
     * passengerqueryevaluate reply as the comment. Without routerInfo the request still goes out,
     * just without order and driver ids.
     */
    private void registerHomeKeyWatcher() {
        OrderInfoRequest request = new OrderInfoRequest();
        request.setEnews("passengerqueryevaluate");
        if (routerInfo != null) {
            request.setOrderid(routerInfo.getOrderid());
            request.setChauffeurid(routerInfo.getChauffeurid());
        }
        request.setRnd(KeyStorage.getKey(this));
        RequestTool.request(this, request, OrderInfoRequest.class, application.socketClient, application.socketClient.writeHandler);
    }


    /**
     * Requests the recorded line points of the order; onMessage turns the orderlinelist reply into
     * the polyline on lineMap.
     */
    private void queryOrderLine() {
        OrderInfoRequest request = new OrderInfoRequest();
        request.setEnews("orderlinelist");
        if (routerInfo != null) {
            request.setOrderid(routerInfo.getOrderid());
        }
        request.setRnd(KeyStorage.getKey(this));
        RequestTool.request(this, request, OrderInfoRequest.class, application.socketClient, application.socketClient.writeHandler);
    }

    /**
     * Steps run in a fixed order. routerInfo must be read before the two requests and the pay
     * dialog check. Both maps must be fetched before the route search and the markers that draw on
     * routeMap.
     */
    private void initView() {
        TitleBarViewModel titleBarViewModel = new TitleBarViewModel(this);
        titleBarViewModel.setTitle("行程详情");
        binding.setBaseViewModel(titleBarViewModel);
        payDialog = new PayDialog(this);
        routerInfo = (RouterInfo) getIntent().getSerializableExtra("data");
        queryOrderLine();
        registerHomeKeyWatcher();
        loadingDialog = new WebLoadingDialog(this);
        if (routerInfo != null) {
            // Status exactly 3 opens the pay dialog as soon as the screen shows. Lower statuses
            // only prompt payment when the passenger submits an evaluation.
            if (routerInfo.getOrderstatus() == 3) {
                payDialog.setRouterInfo(routerInfo);
                payDialog.show();
            }
            binding.setRouter(routerInfo);
        }
        binding.setListener(new RouterDetailPresenter());

        // Twelve fixed tags in a 3-column grid, so four rows; TagAdapter.getTagsText supplies the
        // selected ones as the comment text.
        List<TagMode> tagList = new ArrayList<>();
        tagList.add(new TagMode("态度好"));
        tagList.add(new TagMode("准时到达"));
        tagList.add(new TagMode("快速平稳"));
        tagList.add(new TagMode("安全驾驶"));
        tagList.add(new TagMode("全程静音"));
        tagList.add(new TagMode("车内整洁"));
        tagList.add(new TagMode("态度差"));
        tagList.add(new TagMode("开飞机"));
        tagList.add(new TagMode("举止不文明"));
        tagList.add(new TagMode("车内脏"));
        tagList.add(new TagMode("故意绕路"));
        tagList.add(new TagMode("未及时到达"));
        tagAdapter = new TagAdapter(this);
        tagAdapter.setItems(tagList);
        binding.routerComment.commentList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.routerComment.commentList.setAdapter(tagAdapter);
        // Setting a click listener, even null, makes a view clickable, so taps on these panels are
        // consumed instead of reaching the views beneath. Both panels start hidden.
        binding.routerComment.getRoot().setOnClickListener(null);
        binding.routerHeader.getRoot().setOnClickListener(null);
        binding.routerComment.getRoot().setVisibility(View.GONE);
        binding.routerHeader.getRoot().setVisibility(View.GONE);
        binding.routerComment.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                RouterDetailActivity.this.rating = rating;
            }
        });
        lineMap = binding.mapView.getMap();
        routeMap = binding.routeMapView.getMap();
        // Listens for event code 101 until onDestroy unsubscribes. On a successful result the
        // cached voucher entry is dropped, vouchers are requested again, and the local order is
        // moved to state 4.
        subscription = EventBus.getInstance().observeWithCode(101, ResultEvent.class)
                .subscribe(new rx.functions.Action1<ResultEvent>() {
                    @Override
                    public void call(ResultEvent resultEvent) {
                        if (resultEvent.isSuccess()) {
                            application.removeSerializable("shenchevoucher");
                            requestPassengerVoucher();
                            if (routerInfo != null) {
                                routerInfo.setOrderstate(4);
                            }
                        }
                    }
                });
        // The route search and markers need the start and end locations, so both are skipped
        // without an order.
        if (routerInfo != null) {
            searchRoute(LocationUtils.toLatLonPoint(routerInfo.getStart_location()), LocationUtils.toLatLonPoint(routerInfo.getEnd_location()));
            registerDownloadReceiver();
        }
    }

    /**
     * Each MapView gets onCreate with the saved state before its map is fetched in initView, as
     * AMap MapView requires.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_router_detail);
        binding.mapView.onCreate(savedInstanceState);
        binding.routeMapView.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Map views are destroyed first, then the event subscription is released before the superclass
     * call.
     */
    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        binding.routeMapView.onDestroy();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    /**
     * Only error code 1000 is treated as success. Any other code, a null result or an empty path
     * list leaves routeMap without a route, and only the first path is drawn.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    final DrivePath drivePath = result.getPaths()
                            .get(0);
                    drawRoute(result);
                }
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

    }

    /**
     * Both map views follow the activity's pause and resume, as AMap MapView requires.
     */
    @Override
    protected void onPause() {
        binding.mapView.onPause();
        binding.routeMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.mapView.onResume();
        binding.routeMapView.onResume();
        super.onResume();
    }

    /**
     * Both maps save into the same bundle that onCreate later hands back to them.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
        binding.routeMapView.onSaveInstanceState(outState);
    }

    /**
     * lineMap belongs to mapView and shows the recorded line from the server. routeMap belongs to
     * routeMapView and shows the markers and the planned drive route.
     */
    private AMap lineMap;
    private AMap routeMap;

    /**
     * Handles each socket reply that starts with { and ends with }; anything else is ignored. The
     * Base wrapper names the reply type, and its info payload is decrypted with DesUtil into the
     * matching response class. Exceptions inside each branch are printed and otherwise dropped.
     */
    @Override
    public void onMessage(String message) {
        if (message.startsWith("{") && message.endsWith("}")) {
            Gson jsonParser = new Gson();
            Base base = jsonParser.fromJson(message, Base.class);
            if ("orderlinelist".equals(base.getType())) {
                try {
                    LineResponse lineResponse = (LineResponse) DesUtil.decryptObject(base.getInfo(), LineResponse.class);
                    if (lineResponse != null && lineResponse.getLine() != null) {
                        List<LineResponse.LineBean> lineBeans = lineResponse.getLine();
                        List<LatLng> latLngList = new ArrayList<>();
                        LatLngBounds.Builder boundsBuild = LatLngBounds.builder();
                        for (LineResponse.LineBean lineBean : lineBeans) {
                            if (lineBean != null && lineBean.getLocation() != null) {
                                // Each location is "lat,lng": for "30.5,114.3" the point is
                                // latitude 30.5, longitude 114.3. Null entries and null locations
                                // are skipped.
                                String[] loc = lineBean.getLocation().split(",");
                                LatLng point = new LatLng(Double.valueOf(loc[0]), Double.valueOf(loc[1]));
                                latLngList.add(point);
                                boundsBuild.include(point);
                            }
                        }

                        // Fits the camera to all points, with 10 px padding left and right. The
                        // top padding is the measured heights of mapContainer and the footer plus
                        // 50, and the bottom padding is the container's height plus 50.
                        CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(boundsBuild.build(), 10, 10, binding.mapContainer.getMeasuredHeight() + binding.routerFooter.getRoot().getMeasuredHeight() + 50, binding.container.getMeasuredHeight() + 50);
                        lineMap.animateCamera(update);

                        // Markers and the textured polyline are added only with at least three
                        // points; one or two points just move the camera. The first point gets the
                        // start icon and the last gets the end icon.
                        if (latLngList.size() > 2) {
                            lineMap.addMarker(new MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.start))
                            ).setPosition(latLngList.get(0));
                            lineMap.addMarker(new MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.end))
                            ).setPosition(latLngList.get(latLngList.size() - 1));
                            lineMap.addPolyline(new PolylineOptions().addAll(latLngList).width(10).setUseTexture(true)
                                    .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.custtexture)));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("passengerqueryevaluate".equals(base.getType())) {
                CommentResponse commentResponse = null;
                try {
                    commentResponse = (CommentResponse) DesUtil.decryptObject(base.getInfo(), CommentResponse.class);
                    if (commentResponse != null) {
                        binding.setComment(commentResponse);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("passengerevaluate".equals(base.getType())) {
                // Hidden before the status is read, so the dialog shown by the submit closes
                // whether the server accepts the evaluation or not.
                loadingDialog.hide();
                ResponseBase responseBase;
                try {
                    responseBase = (ResponseBase) DesUtil.decryptObject(base.getInfo(), ResponseBase.class);
                    if (responseBase != null) {
                        // Status 1 means success: the bound comment is rebound with status 1 and
                        // the rating just sent. This relies on the earlier passengerqueryevaluate
                        // reply having bound that comment. Any other status shows the server's
                        // message.
                        if (responseBase.getStatus() == 1) {
                            CommentResponse response = binding.getComment();
                            response.setStatus(1);
                            response.setOrderevaluate(rating);
                            binding.setComment(response);
                        } else {
                            Toast.makeText(this, responseBase.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 开始搜索路径规划方案
     */
    protected void searchRoute(LatLonPoint mStartPoint, LatLonPoint mEndPoint) {
        // Builds a driving query from start to end with mode 2 and no waypoints. Because this
        // activity is registered as the listener, the result comes back asynchronously to
        // onDriveRouteSearched.
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        final RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        try {
            routeSearch = new RouteSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        routeSearch.setRouteSearchListener(this);
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    /**
     * 画路径
     */
    protected void drawRoute(DriveRouteResult routeResult) {
        // Draws the first path between the result's start and target positions on routeMap, with
        // node icons hidden and a single-coloured line.
        RouteOverlay routeOverlay = new RouteOverlay(this, routeMap, routeResult.getPaths().get(0), routeResult.getStartPos(), routeResult.getTargetPos(), null);
        routeOverlay.setNodeIconVisibility(false);
        routeOverlay.setColorfulLine(false);
        routeOverlay.removeFromMap();
        routeOverlay.addToMap();

    }

    /**
     * Target of the layout's data-binding expressions: click handlers plus formatters for the
     * price, fee and duration text.
     */
    public class RouterDetailPresenter {

        /**
         * Hides the time text, shows the bottom bar and slides the container in from below.
         */
        public void showRouteCard() {
            binding.timeText.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.makeInChildBottomAnimation(RouterDetailActivity.this);
            binding.container.startAnimation(animation);
        }

        public void doNothing() {
        }

        /**
         * Opens the fee breakdown with the same order in the "data" extra, only when an order is
         * present.
         */
        public void openMoneyDetail() {
            if (routerInfo != null) {
                Intent intent = new Intent(RouterDetailActivity.this, MoneyDetailActivity.class);
                intent.putExtra("data", routerInfo);
                RouterDetailActivity.this.startActivity(intent);
            }
        }

        public void submitEvaluate() {
            notifyActivityClass();
        }

        public String formatScore(float score) {
            return "" + score;
        }

        /**
         * Always two decimals: 12.5 becomes "12.50". The integer part can be empty, so 0.5 becomes
         * ".50".
         */
        public String formatPrice(double number) {
            DecimalFormat df = new DecimalFormat("#.00");
            return df.format(number);
        }

        /**
         * The parentheses sum money, passloadmoney, parkmoney, thankmoney and othermoney as
         * numbers before joining them to the text. Everything between the two-character prefix and
         * the trailing 元 is then enlarged and blackened. For "车费23.5元" the spans cover indexes 2
         * to 6, the digits 23.5.
         */
        public SpannableString buildFeeText(RouterInfo routerInfo) {
            SpannableString s = new SpannableString("车费" + (routerInfo.getMoney() + routerInfo.getPassloadmoney() + routerInfo.getParkmoney() + routerInfo.getThankmoney() + routerInfo.getOthermoney()) + "元");
            s.setSpan(new RelativeSizeSpan(1.5f), 2, s.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置前景色为黑色
            s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 2, s.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return s;
        }

        /**
         * Shows the same five amounts as buildFeeText but without the prefix, so the spans start
         * at index 0. Returns null when there is no order.
         */
        public SpannableString buildTotalFee() {
            SpannableString s = null;
            if (routerInfo != null) {
                s = new SpannableString(routerInfo.getMoney() + routerInfo.getThankmoney() + routerInfo.getPassloadmoney() + routerInfo.getParkmoney() + routerInfo.getOthermoney() + "元");
                s.setSpan(new RelativeSizeSpan(1.5f), 0, s.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置前景色为黑色
                s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, s.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return s;
        }

        /**
         * Start and end times are scaled by 1000 before TimeUtils, and element 1 of its result is
         * taken as the trip minutes. The billed minutes subtract start_minutes. For 25 minutes
         * with start_minutes 10, the text reads 时长：25.0分钟 （计费时长15.0分钟） followed by timemoney and
         * 元.
         */
        public String buildDurationText() {
            if (routerInfo == null) {
                return "";
            }
            double total = TimeUtils.timeDiffAsDoubles(routerInfo.getEnd_time() * 1000L, routerInfo.getStart_time() * 1000L)[1];
            double fee = total - routerInfo.getStart_minutes();
            DecimalFormat df = new DecimalFormat("#.0");
            return "时长：" + df.format(total) + "分钟 （计费时长" + df.format(fee) + "分钟）" + routerInfo.getTimemoney() + "元";
        }
    }
}
