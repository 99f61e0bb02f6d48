/*
 * Stand-in for the AMap SDK, written from the app's calls: tips while typing, from the place file
 * (see com.amap.api.stub.Places): places whose name or address holds the keyword, those of the
 * query's city first (or alone with city limit), at most 10. An empty keyword gets no tips. The
 * tips reach the listener on the main thread with code 1000.
 */
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.stub.MainThread;
import com.amap.api.stub.Places;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    private static final int MAX_TIPS = 10;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        MainThread.post(() -> {
            List<Tip> tips = new ArrayList<>();
            if (query.keyword != null && !query.keyword.trim().isEmpty()) {
                for (Places.Place place : Places.search(query.keyword, query.city, query.cityLimit)) {
                    if (tips.size() == MAX_TIPS) {
                        break;
                    }
                    tips.add(new Tip(place.name, place.address, place.adcode, new LatLonPoint(place.lat, place.lng)));
                }
            }
            if (listener != null) {
                listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
