/*
 * Draws a route on an AMap map: start and end markers, waypoint markers and textured polylines are
 * added through helpers that record them in fields and lists, so clear, setMarkersVisible and
 * removePolylinesNear later act on exactly what was drawn. aMap, startPoint and endPoint must be
 * set before drawing or fitting the camera. distanceBetween and computeDistance give great-circle
 * distances in whole metres, used here for the nearness check.
 */
package com.jalrivex.jiujiucar.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.jalrivex.jiujiucar.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 用于显示高德地图路线的父类
 *
 */
public class RouteOverlayBase {
	/**
	 * 路线绘制的AMap对象
	 */
	protected AMap aMap;
	/**
	 * 起点Marker
	 */
	protected Marker startMarker;
	/**
	 * 终点Marker
	 */
	protected Marker endMarker;

	/**
	 * Both must be non-null before getBounds or addStartEndMarkers runs.
	 */
	protected LatLng startPoint;
	protected LatLng endPoint;
	private Context context;
	/**
	 * 经转点的Marker的list集合
	 */
	protected List<Marker> markers = new ArrayList<Marker>();
	protected List<Polyline> polylines = new ArrayList<Polyline>();
	protected boolean visible = true;
	private Bitmap startBitmap, endBitmap, busBitmap, manBitmap, carBitmap;

	/**
	 * 通过构造函数传入参数
	 */
	public RouteOverlayBase(Context context) {

		this.context = context;
	}
	/**
	 * Each bitmap is nulled after recycling so a repeated clear does not recycle it twice.
	 */
	private void recycleBitmaps() {
		if(startBitmap!=null){
			startBitmap.recycle();
			startBitmap = null;
		}
		if(busBitmap!=null){
			busBitmap.recycle();
			busBitmap = null;
		}
		if(carBitmap!=null){
			carBitmap.recycle();
			carBitmap = null;
		}
		if(endBitmap!=null){
			endBitmap.recycle();
			endBitmap = null;
		}
		if(manBitmap!=null){
			manBitmap.recycle();
			manBitmap = null;
		}


	}

	public void removePolylinesNear(List<LatLng> points) {
		// Null or empty input leaves every polyline in place.
		if (points == null || points.size() == 0)
			return;
		for (Iterator<Polyline> iterator = polylines.iterator(); iterator.hasNext(); ) {
			Polyline polyline = iterator.next();
			if (polyline.getPoints() == null || polyline.getPoints().size() <= 0)
				continue;

			// Only the first given point is compared; a polyline with any vertex within 10 metres
			// of it is removed from the map and from the list, and checking stops at that vertex.
			for (LatLng point : polyline.getPoints()) {
				int distance = distanceBetween(point, points.get(0)) ;
				if (distance < 10) {
					polyline.remove();
					iterator.remove();
					break;
				}

			}

		}

	}


	/**
	 * 获取车辆图标 Marker
	 */

	protected BitmapDescriptor getBusIcon() {
		return BitmapDescriptorFactory.fromResource(R.drawable.amap_bus);
	}

	/**
	 * 获取车颜色
	 */
	protected int getBusColor() {
		return Color.parseColor("#537edc");
	}

	/**
	 * 获取车辆图标 Marker
	 */

	protected BitmapDescriptor getCarIcon() {
		return BitmapDescriptorFactory.fromResource(R.drawable.amap_car);
	}

	/**
	 * 获取车颜色
	 */
	protected int getCarColor() {
		return Color.parseColor("#537edc");
	}

	/**
	 * 获取终点的Marker
	 */

	protected BitmapDescriptor getEndIcon() {
		return BitmapDescriptorFactory.fromResource(R.drawable.end);
	}



	/**
	 * 获取一个聚合了所有Marker的点的LatLngBounds
	 */
	public LatLngBounds getBounds() {
		// Covers only the start and end points, not waypoints; a null endPoint throws here.
		LatLngBounds.Builder b = LatLngBounds.builder();
		b.include(new LatLng(startPoint.latitude, startPoint.longitude));
		b.include(new LatLng(endPoint.latitude, endPoint.longitude));
		return b.build();

	}

	/**
	 * 获取人行起点的图标
	 */
	protected BitmapDescriptor getStartIcon() {
		return BitmapDescriptorFactory.fromResource(R.drawable.start);

	}

	/**
	 * 获取人图标
	 */
	protected BitmapDescriptor getManIcon() {
		return BitmapDescriptorFactory.fromResource(R.drawable.amap_man);
	}

	protected int getManColor() {
		return Color.parseColor("#6db74d");
	}

	/**
	 * 从Marker的List集合删除Marker的方法和从路线画笔的List集合中移除一段的方法 清除一个路线图层对象
	 */
	public void clear() {
		// Removes the map objects but leaves the markers and polylines lists holding them; bitmaps
		// are recycled last.
		if (startMarker != null) {
			startMarker.remove();
		}
		if (endMarker != null) {
			endMarker.remove();
		}
		for (Marker marker : markers) {
			marker.remove();
		}
		for (Polyline polyline : polylines) {
			polyline.remove();
		}
		recycleBitmaps();
	}

	/**
	 * 移动镜头到当前的视角。
	 */
	public void zoomToFit() {
		if (startPoint == null)
			return;
		if(aMap == null){
			return;
		}
		// Any failure, such as a null endPoint in getBounds, is printed and the camera stays put;
		// 50 is the padding kept around the bounds.
		try {
			LatLngBounds mLatLngBounds = getBounds();
			aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mLatLngBounds, 50));
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 计算两个经纬度之间的距离
	 *
	 * @param start
	 *            起点经纬度
	 * @param end
	 *            终点经纬度
	 * @return 距离
	 */
	public static int distanceBetween(LatLng start, LatLng end) {
		double lng0 = start.longitude;
		double lat0 = start.latitude;
		double lng1 = end.longitude;
		double lat1 = end.latitude;
		return computeDistance(lng0, lat0, lng1, lat1);
	}

	public static int computeDistance(double lng1, double lat1, double lng2,
			double lat2) {
		// Degrees to radians; each point then becomes a unit vector (cos lat cos lng, cos lat sin
		// lng, sin lat). Example: two points 0.0001 degrees of latitude apart give about 11.1
		// metres, truncated to 11.
		double rad_lng1 = lng1 * 0.01745329251994329;
		double rad_lat1 = lat1 * 0.01745329251994329;
		double rad_lng2 = lng2 * 0.01745329251994329;
		double rad_lat2 = 0.01745329251994329 * lat2;
		double sin_lng1 = Math.sin(rad_lng1);
		double sin_lat1 = Math.sin(rad_lat1);
		double cos_lng1 = Math.cos(rad_lng1);
		double cos_lat1 = Math.cos(rad_lat1);
		double sin_lng2 = Math.sin(rad_lng2);
		double sin_lat2 = Math.sin(rad_lat2);
		double cos_lng2 = Math.cos(rad_lng2);
		double cos_lat2 = Math.cos(rad_lat2);
		// 两点单位向量之差
		double[] delta = {cos_lng1 * cos_lat1 - cos_lng2 * cos_lat2,
				cos_lat1 * sin_lng1 - cos_lat2 * sin_lng2, sin_lat1 - sin_lat2};
		// 由弦长换算为大圆距离（地球直径，单位米）
		return (int) (Math.asin(Math.sqrt(delta[0] * delta[0] + delta[1] * delta[1]
				+ delta[2] * delta[2]) / 2.0) * 1.27420015798544E07);
	}

	/**
	 * 添加起点和终点的Marker
	 */
	protected void addStartEndMarkers() {
		// Start and end markers are kept outside the markers list, so setMarkersVisible does not
		// hide them.
		startMarker = aMap.addMarker(new MarkerOptions().position(startPoint)
				.icon(getStartIcon()).title("起点"));
		
		endMarker = aMap.addMarker(new MarkerOptions().position(endPoint)
				.icon(getEndIcon()).title("终点"));
	}

	/**
	 * 设置节点是否可见
	 */
	public void setMarkersVisible(boolean isVisible) {
		try {
			this.visible = isVisible;
			if (markers != null && markers.size() > 0) {
				for (int i = 0; i < markers.size(); i++) {
					markers.get(i).setVisible(isVisible);
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 向地图添加Marker
	 */
	protected void addMarker(MarkerOptions options) {
		if (options == null) {
			return;
		}
		// Only markers the map actually returned are tracked, so clear and setMarkersVisible never
		// meet null.
		Marker marker = aMap.addMarker(options);
		if (marker != null) {
			markers.add(marker);
		}
	}

	/**
	 * 向地图添加线
	 */
	protected void addPolyline(PolylineOptions options) {
		if (options == null) {
			return;
		}
		// Every polyline is drawn with the custtexture resource as texture, overriding any texture
		// set in the options; only non-null results are tracked for clear and removePolylinesNear.
		Polyline polyline = aMap.addPolyline(options.setUseTexture(true).setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.custtexture)));
		if (polyline != null) {
			polylines.add(polyline);
		}
	}

	protected float getZoomLevel() {
		return 18;
	}
}
