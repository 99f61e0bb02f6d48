/*
 * Shows one reserved ride on an AMap map and reacts to server pushes about it. On creation it
 * reads an optional RouterInfo from the intent, then asks the server over the shared socket for
 * the order details. The "passengerappointmentorder" reply arrives in onMessage, which stores it
 * in routerInfo and draws the start, the end and the driving route. Later pushes fill in the
 * driver, animate the car toward the passenger's start, play sounds or close the screen.
 * routerInfo, aMap and the two distance texts are shared between these callbacks, and most map
 * updates clear the map before redrawing.
 */
package com.jalrivex.jiujiucar.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.ActivityReservationBinding;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.model.request.OrderCancle;
import com.jalrivex.jiujiucar.model.request.TakenOrderCancle;
import com.jalrivex.jiujiucar.model.request.RequestTool;
import com.jalrivex.jiujiucar.model.request.RouterInfoRequest;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.DriverInfo;
import com.jalrivex.jiujiucar.model.response.DriverLocation;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.model.response.ResponseBase;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.utils.LatLngUtils;
import com.jalrivex.jiujiucar.utils.LocationUtils;
import com.jalrivex.jiujiucar.utils.MapUtils;
import com.jalrivex.jiujiucar.utils.MoneyUtils;
import com.jalrivex.jiujiucar.utils.PreferenceStore;
import com.jalrivex.jiujiucar.utils.RouteOverlay;
import com.jalrivex.jiujiucar.utils.ToastUtils;
import com.jalrivex.jiujiucar.utils.VibratorHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReservationActivity extends BaseActivity
    implements RouteSearch.OnRouteSearchListener, AMap.InfoWindowAdapter {
  ActivityReservationBinding binding;
  /**
   * Current order: replaced by each order-details reply and updated in place when a driver takes
   * the order. The cancel dialog and the driver-taken and driver-location handlers read it.
   */
  RouterInfo routerInfo;
  Marker myLocationMarker;
  private AMap aMap;
  private int acceptSoundId;
  private int cancelSoundId;
  private int nearbySoundId;
  private int destinationSoundId;
  private int startSoundId;
  private SoundPool soundPool;
  /**
   * Order id from the intent extra "orderid", used for the details request only when routerInfo
   * has no order id; it becomes null when the extra is absent.
   */
  private String orderId = "";
  private PreferenceStore preferenceStore;

  private RouteSearch routeSearch;
  /**
   * Sliding window for the car animation: after the first driver location it always holds exactly
   * two points, the previous and the latest driver positions.
   */
  List<LatLng> carPoints = new ArrayList<>();

  /**
   * Placeholder shown until a driver-to-passenger drive search has completed.
   */
  String etaText = "...分钟到达";
  /**
   * showDriverMarker compares distanceText against this exact string to decide whether to show the
   * info window, so the two literals must stay identical.
   */
  String distanceText = "距您...公里";

  /**
   * Redraws the map for one order: clears every overlay, fits the camera to start and end, adds
   * start and end markers, then starts an asynchronous drive search. onDriveRouteSearched draws
   * that search's result later, so the route overlay lands after the clear and is not wiped by it.
   */
  private void showRoute(RouterInfo routerInfo) {
    if (routerInfo != null) {
      binding.setRouterInfo(routerInfo);
      aMap.clear();
      LatLngBounds.Builder builder = LatLngBounds.builder();
      builder.include(LatLngUtils.parseLatLng(routerInfo.getStart_location()));
      builder.include(LatLngUtils.parseLatLng(routerInfo.getEnd_location()));
      // Padding is 10 on the left and right; top and bottom come from the measured heights of
      // layoutMap and layoutTop plus 50, and those heights are 0 if the views have not been laid
      // out yet.
      aMap.animateCamera(CameraUpdateFactory
          .newLatLngBoundsRect(builder.build(), 10, 10, binding.layoutMap.getMeasuredHeight()
              + 50, binding.layoutTop.getMeasuredHeight() + 50));
      aMap.addMarker(new MarkerOptions().position(LatLngUtils.parseLatLng(routerInfo.getStart_location()))
          .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
      aMap.addMarker(new MarkerOptions().position(LatLngUtils.parseLatLng(routerInfo.getEnd_location()))
          .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
    }
    // The search reports to this activity's onDriveRouteSearched, which draws the first path it
    // returns.
    drawDriveRoute(LatLngUtils.parseLatLonPoint(routerInfo.getStart_location()),
        LatLngUtils.parseLatLonPoint(routerInfo.getEnd_location()));

    // Fits the camera a second time through MapUtils with the same two points; this move follows
    // the animated one above.
    LatLng[] latLngs = new LatLng[2];
    latLngs[0] = LocationUtils.toLatLng(routerInfo.getStart_location());
    latLngs[1] = LocationUtils.toLatLng(routerInfo.getEnd_location());
    MapUtils.zoomToBounds(aMap, Arrays.asList(latLngs));
  }

  /**
   * Must run after binding is set and orderId is read, because registerDownloadReceiver builds the
   * details request from the intent's RouterInfo order id or from orderId.
   */
  private void initMap() {
    aMap = binding.mapView.getMap();
    binding.setReservationActivity(this);
    if (getIntent().getSerializableExtra("data") != null) {
      routerInfo = (RouterInfo) getIntent().getSerializableExtra("data");
    }

    registerDownloadReceiver();
  }

  /**
   * From API 21 the builder is used; older devices get the constructor with at most one stream on
   * the ring stream. Each load returns the id that the play calls in onMessage use, and loading
   * happens asynchronously.
   */
  private void initSounds() {
    if (Build.VERSION.SDK_INT >= 21) {
      soundPool = new SoundPool.Builder().build();
    } else {
      soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
    }
    acceptSoundId = soundPool.load(this, R.raw.jiedan, 1);
    cancelSoundId = soundPool.load(this, R.raw.quxiao, 1);
    nearbySoundId = soundPool.load(this, R.raw.daodaqidian, 1);
    destinationSoundId = soundPool.load(this, R.raw.mudidi, 1);
    startSoundId = soundPool.load(this, R.raw.xingchengkaishi, 1);
  }

  /**
   * Asks for confirmation and sends a cancel request that matches the order status. Status 0 sends
   * OrderCancle with the passenger id; status 1 sends TakenOrderCancle with the car and driver
   * ids. Any other status, or a null order, sends nothing. The reply returns through onMessage as
   * "taxipassengercancelorder".
   */
  public void showCancelDialog(final RouterInfo routerInfo) {
    new AlertDialog.Builder(this)
        .setTitle("确认取消订单？")
        .setNegativeButton("确认", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            if (routerInfo != null) {
              if (routerInfo.getOrderstatus() == 0) {
                OrderCancle orderCancle = new OrderCancle();
                orderCancle.setEnews("taxipassengercancelorder");
                // The order id is set only when present; the request is sent either way.
                if (routerInfo.getOrderid() != null) {
                  orderCancle.setOrderid(routerInfo.getOrderid());
                }
                orderCancle.setPassengerid(routerInfo.getPassengerid());
                orderCancle.setRnd(KeyStorage.getKey(ReservationActivity.this));
                RequestTool.request(ReservationActivity.this, orderCancle, OrderCancle.class,
                    application.socketClient, application.socketClient.writeHandler);
              } else if (routerInfo.getOrderstatus() == 1) {
                TakenOrderCancle takenOrderCancle = new TakenOrderCancle();
                takenOrderCancle.setOrderid(routerInfo.getOrderid());
                takenOrderCancle.setEnews("taxipassengercancelorder");
                takenOrderCancle.setCarid(routerInfo.getCarid());
                takenOrderCancle.setChauffeurid(routerInfo.getChauffeurid());
                takenOrderCancle.setRnd(KeyStorage.getKey(ReservationActivity.this));
                RequestTool.request(ReservationActivity.this, takenOrderCancle, TakenOrderCancle.class,
                    application.socketClient, application.socketClient.writeHandler);
              }
            }
            dialog.dismiss();
          }
        })
        .setPositiveButton("暂不取消", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        }).create().show();
  }

  @Override public void onBackPressed() {
    // Back presses are ignored on this screen.
  }

  public void notifyActivityClass() {
    finish();
  }

  /**
   * Requests the order details for the stored passenger and does nothing when no
   * "shencheuser_info" is saved. The order id comes from routerInfo if it has one, otherwise from
   * a non-empty orderId, otherwise the request goes out without one. It is also called again after
   * a driver cancels.
   */
  public void registerDownloadReceiver() {
    Passengerinfo shencheuser_info =
        (Passengerinfo) application.loadSerializable("shencheuser_info");
    if (shencheuser_info != null) {
      RouterInfoRequest routerInfoRequest = new RouterInfoRequest();
      routerInfoRequest.setEnews("passengerappointmentorder");
      if (routerInfo != null && routerInfo.getOrderid() != null) {
        routerInfoRequest.setOrderid(routerInfo.getOrderid());
      } else {
        if (orderId != null && !orderId.equals("")) {
          routerInfoRequest.setOrderid(orderId);
        }
      }
      routerInfoRequest.setRnd(KeyStorage.getKey(this));
      if (shencheuser_info != null) {
        routerInfoRequest.setPassengerid(shencheuser_info.getPassengerid());
      }
      RequestTool.request(this, routerInfoRequest, RouterInfoRequest.class, application.socketClient,
          application.socketClient.writeHandler);
    }
  }

  /**
   * Only re-sends the order-details request through registerDownloadReceiver.
   */
  public void registerHomeKeyWatcher() {
    registerDownloadReceiver();
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation);
    preferenceStore = new PreferenceStore(this, "ReservationOrder");
    // Read before initMap, which triggers the request that may use it.
    orderId = getIntent().getStringExtra("orderid");
    // MapView needs each lifecycle call forwarded: onCreate here, and the rest in onPause,
    // onResume, onSaveInstanceState and onDestroy.
    binding.mapView.onCreate(savedInstanceState);
    initMap();
    initSounds();
  }

  @Override protected void onDestroy() {
    binding.mapView.onDestroy();
    // Frees the sounds loaded in initSounds during onCreate.
    soundPool.release();
    super.onDestroy();
  }

  @Override public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

  }

  /**
   * 1000 is the AMap success code; only successful searches with at least one path reach
   * drawRouteOverlay. This listener serves the searches started from showRoute.
   */
  @Override public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
    if (i == 1000) {
      if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
        if (driveRouteResult.getPaths().size() > 0) {
          drawRouteOverlay(driveRouteResult);
        }
      }
    }
  }

  @Override public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

  }

  @Override public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

  }

  @Override protected void onPause() {
    binding.mapView.onPause();
    super.onPause();
  }

  @Override protected void onResume() {
    binding.mapView.onResume();
    super.onResume();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    binding.mapView.onSaveInstanceState(outState);
  }

  /**
   * Builds the whole info window from marker_layout on each request, and renderInfoWindow fills in
   * the marker's title.
   */
  @Override public View getInfoWindow(Marker marker) {
    View view = getLayoutInflater().inflate(R.layout.marker_layout, null);
    renderInfoWindow(marker, view);

    return view;
  }

  @Override public View getInfoContents(Marker marker) {
    return null;
  }

  /**
   * Handles socket pushes. Only strings shaped like a JSON object are parsed into Base and
   * dispatched on its type, and encrypted payloads in info are decoded with DesUtil. Any
   * exception, including a failed parse or decrypt, is printed and the message is dropped.
   */
  @Override public void onMessage(String message) {
    super.onMessage(message);
    try {
      if (message.startsWith("{") && message.endsWith("}")) {
        Base base =
            new Gson().fromJson(message, Base.class);
        // Passenger aboard: vibrate, play the trip-start sound and close the screen.
        if ("passengeraboard".equals(base.getType())) {
          VibratorHelper.vibrate(this);
          soundPool.play(startSoundId, 1, 1, 0, 0, 1);
          finish();
        } else if ("chauffeurappointmentstart".equals(base.getType())) {
          Log.e("车", "onReceive: " + base.getType());
        } else if ("passengerdistancecancel".equals(base.getType())) {
          finish();
        } else if ("passengertakingcancel".equals(base.getType())) {
          finish();
        } else if ("taxipassengercancelorder".equals(base.getType())) {
          // Cancel reply: the screen closes only when status is 1, but the server's message is
          // shown as a toast in every case.
          ResponseBase responseBase =
              (ResponseBase) DesUtil.decryptObject(base.getInfo(), ResponseBase.class);
          if (responseBase.getStatus() == 1) {
            finish();
          }
          ToastUtils.showToast(getApplicationContext(), responseBase.getMsg());
        } else if ("chauffeurordertaking".equals(base.getType())) {
          DriverInfo driverInfo = (DriverInfo) DesUtil.decryptObject(base.getInfo(), DriverInfo.class);
          if (driverInfo != null && driverInfo.getStatus() == 1) {
            soundPool.play(acceptSoundId, 1, 1, 0, 0, 1);
            // The completion count shown is the driver's count plus 50; for example, 12 becomes
            // 62.
            routerInfo.setCompletetimes(50 + driverInfo.getCompletetimes());
            routerInfo.setFullname(driverInfo.getFullname());
            routerInfo.setPhone(driverInfo.getPhone());
            routerInfo.setPlate_number(driverInfo.getPlate_number());
            routerInfo.setHeadimgurl(driverInfo.getHeadimgurl());
            routerInfo.setCarid(driverInfo.getCarid());
            routerInfo.setChauffeurid(driverInfo.getChauffeurid());
            routerInfo.setEvaluate(driverInfo.getEvaluate());
            routerInfo.setCertificateNo(driverInfo.getCertificateNo());
            routerInfo.setVehicleColour(driverInfo.getVehicleColour());
            routerInfo.setBrand(driverInfo.getBrand());
            routerInfo.setModel(driverInfo.getModel());
            routerInfo.setOrderstate(1);
            // Rebinding after the copy refreshes the driver details in the layout.
            binding.setRouterInfo(routerInfo);
          }
        } else if ("chauffeurcancel".equals(base.getType())) {
          // After a driver cancels, the order details are fetched again so the screen reflects the
          // new state.
          registerDownloadReceiver();
        } else if ("passengerappointmentorder".equals(base.getType())) {
          RouterInfo routerInfo =
              (RouterInfo) DesUtil.decryptObject(base.getInfo(), RouterInfo.class);
          // Stored before drawing, so the later location and cancel handlers see this order.
          this.routerInfo = routerInfo;
          showRoute(routerInfo);
        } else if ("chauffeurnearby".equals(base.getType())) {
          VibratorHelper.vibrate(this);
          soundPool.play(nearbySoundId, 1, 1, 0, 0, 1);
        } else if ("ordertakinglocation".equals(base.getType())) {
          DriverLocation driverLocation =
              (DriverLocation) DesUtil.decryptObject(base.getInfo(), DriverLocation.class);
          Log.e("车位置111", "车位置 ");
          // Driver location: the map is wiped, the car slides from its last known point to this
          // one, a new car-to-start distance search begins, and the passenger marker is placed at
          // the start. That marker uses texts from an earlier search, because this one completes
          // later.
          aMap.clear();
          LatLng start_latLng = LatLngUtils.parseLatLng(driverLocation.getLocation());
          LatLonPoint start_latLonPoint = LatLngUtils.parseLatLonPoint(driverLocation.getLocation());
          LatLonPoint end_latLonPoint =
              LatLngUtils.parseLatLonPoint(routerInfo.getStart_location());
          LatLng end_latLng = LatLngUtils.parseLatLng(routerInfo.getStart_location());
          moveDemoCar(start_latLng);
          searchDriveDistance(start_latLonPoint, end_latLonPoint);
          showDriverMarker(end_latLng);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Requests CALL_PHONE through RxPermissions. When granted, it shows a dialog whose custom title
   * carries the number, and confirming starts ACTION_CALL, which dials directly. A refusal shows a
   * toast.
   */
  public void callDriver(final String phone) {
    new RxPermissions(this).request("android.permission.CALL_PHONE")
        .subscribe(new rx.Subscriber<Boolean>() {
          @Override public void onNext(Boolean response) {
            if (response) {
              AlertDialog.Builder builder = new AlertDialog.Builder(ReservationActivity.this);
              TextView title = new TextView(ReservationActivity.this);
              title.setPadding(80, 30, 10, 10);
              title.setTextSize(18);
              title.setTextColor(getResources().getColor(R.color.text));
              title.setText("是否立即拨打电话：" + phone);
              builder.setCustomTitle(title);
              builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                  Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                  startActivity(intent);
                  dialog.dismiss();
                }
              });
              builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              });
              builder.show();
            } else {
              Toast.makeText(ReservationActivity.this, "缺少必要权限", Toast.LENGTH_SHORT).show();
            }
          }

          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {

          }
        });
  }

  /**
   * Animates the car along the two-point window. The first call adds the point twice, so the
   * window holds two equal points and the car stays put. Each later call drops the oldest point
   * and appends the newest; for example, [A, B] then C gives [B, C]. A new SmoothMoveMarker is
   * created each time, and onMessage clears the map before calling this.
   */
  private void moveDemoCar(LatLng latLng) {
    Log.d("points", "moveDemoCar: " + carPoints.size());
    if (carPoints.size() == 2) {
      carPoints.remove(0);
      carPoints.add(latLng);
    } else {
      carPoints.add(latLng);
      carPoints.add(latLng);
    }
    SmoothMoveMarker smoothMarker = new SmoothMoveMarker(aMap);
    // 设置滑动的图标
    smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car_special));

    // drivePoint is the window's first point, so the nearest point found is at index 0 and the
    // sublist spans the whole window; that index is overwritten with drivePoint before slicing.
    LatLng drivePoint = carPoints.get(0);
    Pair<Integer, LatLng> pair =
        SpatialRelationUtil.calShortestDistancePoint(carPoints, drivePoint);
    carPoints.set(pair.first, drivePoint);
    List<LatLng> subList = carPoints.subList(pair.first, carPoints.size());

    // 设置滑动的轨迹坐标点
    smoothMarker.setPoints(subList);
    // 设置滑动的总时间
    smoothMarker.setTotalDuration(5);
    // 开始滑动
    smoothMarker.startSmoothMove();
  }

  /**
   * Starts an asynchronous drive search with this activity as listener; each call creates a new
   * RouteSearch and keeps it in the routeSearch field.
   */
  private void drawDriveRoute(LatLonPoint start_latLonPoint, LatLonPoint end_latLonPoint) {
    RouteSearch.FromAndTo fromAndTo =
        new RouteSearch.FromAndTo(start_latLonPoint, end_latLonPoint);

    RouteSearch.DriveRouteQuery query =
        new RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "");

    try {
      routeSearch = new RouteSearch(this);
    } catch (AMapException e) {
      e.printStackTrace();
    }

    routeSearch.setRouteSearchListener(this);
    routeSearch.calculateDriveRouteAsyn(query);
  }

  /**
   * Works like drawDriveRoute but with its own listener, which only updates distanceText and
   * etaText and draws nothing.
   */
  protected void searchDriveDistance(LatLonPoint start_latLonPoint, LatLonPoint end_latLonPoint) {
    RouteSearch.FromAndTo fromAndTo =
        new RouteSearch.FromAndTo(start_latLonPoint, end_latLonPoint);
    RouteSearch.DriveRouteQuery query =
        new RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null,
            "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
    RouteSearch routeSearch = null;

    try {
      routeSearch = new RouteSearch(this);
    } catch (AMapException e) {
      e.printStackTrace();
    }
    routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
      @Override public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        if (i == 1000) {

          if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
            if (driveRouteResult.getPaths().size() > 0) {
              DrivePath path = driveRouteResult.getPaths().get(0);
              // Example: a path of 150 seconds and 2350 metres gives round(2.5) = 3 minutes and
              // 2.35 km before MoneyUtils.format.
              int minute = (int) Math.round((path.getDuration()) / (double) 60);
              double kilometer = MoneyUtils.format(path.getDistance() / 1000F);
              Log.e("距离乘客时间和距离",
                  "onDriveRouteSearched " + minute + "==" + kilometer);
              distanceText = "距您" + kilometer + "公里";
              etaText = minute + "分钟到达";
            }
          }
        }
      }

      @Override public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

      }

      @Override public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

      }

      @Override public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

      }
    });
    routeSearch.calculateDriveRouteAsyn(query);
  }

  /**
   * Places the passenger-start marker with the current distance and ETA texts as title and
   * snippet. Its info window stays hidden while distanceText still holds the initial placeholder,
   * that is, before any distance search has finished.
   */
  private void showDriverMarker(LatLng end_latLng) {
    final MarkerOptions options = new MarkerOptions().position(end_latLng)
        .title(distanceText)
        .snippet(etaText)
        .icon(BitmapDescriptorFactory.fromResource(R.drawable.mylocation));

    myLocationMarker = aMap.addMarker(options);
    if ("距您...公里".equals(distanceText)) {
      myLocationMarker.hideInfoWindow();
    } else {
      myLocationMarker.showInfoWindow();
    }
  }

  /**
   * Draws the first path of a drive result with RouteOverlay between the result's start and
   * target, with node icons off and a single-colour line, then zooms to the path's span.
   */
  protected void drawRouteOverlay(DriveRouteResult driveRouteResult) {

    DrivePath drivePath = driveRouteResult.getPaths().get(0);
    RouteOverlay drivingRouteOverlay =
        new RouteOverlay(this, aMap, drivePath, driveRouteResult.getStartPos(),
            driveRouteResult.getTargetPos(), null);
    drivingRouteOverlay.setNodeIconVisibility(false);

    drivingRouteOverlay.setColorfulLine(false);
    drivingRouteOverlay.addToMap();
    drivingRouteOverlay.zoomToSpan();
  }

  /**
   * Fits the camera to all given points with fixed padding of 50 left, 50 right, 300 top and 1200
   * bottom.
   */
  public void zoomToBounds(LatLng[] argin) {
    LatLngBounds.Builder builder = LatLngBounds.builder();
    for (LatLng item : argin) {
      builder.include(item);
    }
    aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 50, 50, 300, 1200));
  }

  /**
   * Fills the title view from the marker title at text size 12, or blanks it when the marker has
   * no title.
   */
  public void renderInfoWindow(final Marker marker, View view) {
    String title = marker.getTitle();
    TextView titleUi = ((TextView) view.findViewById(R.id.title));
    if (title != null) {
      titleUi.setTextSize(12);
      titleUi.setText(title);
    } else {
      titleUi.setText("");
    }

    String snippet = marker.getSnippet();
  }

  /**
   * Returns an empty string whatever text is passed.
   */
  public String placeholderText(String text) {
    return "";
  }
}
