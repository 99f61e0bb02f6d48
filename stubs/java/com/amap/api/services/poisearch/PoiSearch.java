/*
 * Stand-in for the AMap SDK, written from the app's calls: place search over the place file (see
 * com.amap.api.stub.Places). The keyword matches part of a place's name, address or city (an empty
 * keyword matches every place); a known city puts its places first, or alone with city limit; a
 * bound keeps the places within its radius, nearest first. The page reaches the listener on the
 * main thread with code 1000.
 */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.stub.MainThread;
import com.amap.api.stub.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean cityLimit;

        /** Places in the file have no category, so the category does not narrow the search. */
        public Query(String query, String category, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        /** Pages count from 1; 0 asks for the first page too. */
        public void setPageNum(int pageNum) {
            this.pageNum = Math.max(1, pageNum);
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (query == null) {
            throw new AMapException("no query");
        }
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        MainThread.post(() -> {
            PoiResult result = search();
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private PoiResult search() {
        List<Places.Place> found = Places.search(query.query, query.city, query.cityLimit);
        if (bound != null && bound.center != null) {
            double lat = bound.center.getLatitude();
            double lng = bound.center.getLongitude();
            List<Places.Place> near = new ArrayList<>();
            for (Places.Place place : found) {
                if (place.distanceTo(lat, lng) <= bound.radiusInMeters) {
                    near.add(place);
                }
            }
            Places.sortByDistance(near, lat, lng);
            found = near;
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = (query.pageNum - 1) * query.pageSize;
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            page.add(found.get(i).toPoiItem());
        }
        return new PoiResult(page);
    }
}
