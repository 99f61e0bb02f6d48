/*
 * Stand-in for the AMap SDK, written from the app's calls: the place file that stands in for the
 * SDK's location, search and geocoding servers. The file is read from the path in the system
 * property "stub.places" (default "stubs/places.json", relative to the working directory).
 */
package com.amap.api.stub;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {

    /** A point farther than this from every place lies outside the cities the file knows. */
    public static final double CITY_REACH = 50000;

    /** A place counts as the area of interest around a point within this many metres. */
    public static final double AOI_REACH = 300;

    public static class City {
        public String name;
        public String province;
        public String adcode;
        public String citycode;
        public List<Place> places;
    }

    public static class Place {
        public String name;
        public String address;
        public String district;
        public String adcode;
        public String citycode;
        public double lat;
        public double lng;
        public transient City city;

        public double distanceTo(double lat, double lng) {
            return Geo.distance(this.lat, this.lng, lat, lng);
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(new LatLonPoint(lat, lng), name, address);
            item.setAdName(district);
            item.setAdCode(adcode);
            return item;
        }

        /** Province, city, district and street address, as one line. */
        public String fullAddress() {
            return city.province + city.name + district + address;
        }
    }

    private static class PlaceFile {
        List<City> cities;
    }

    private static List<City> cities;
    private static String loadedFrom;

    private Places() {
    }

    public static synchronized List<City> cities() {
        String path = System.getProperty("stub.places", "stubs/places.json");
        if (cities == null || !path.equals(loadedFrom)) {
            PlaceFile file;
            try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
                file = new Gson().fromJson(reader, PlaceFile.class);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read the place file " + path, e);
            }
            if (file == null || file.cities == null) {
                throw new IllegalStateException("the place file " + path + " holds no cities");
            }
            for (City city : file.cities) {
                if (city.places == null) {
                    city.places = new ArrayList<>();
                }
                for (Place place : city.places) {
                    place.city = city;
                }
            }
            cities = file.cities;
            loadedFrom = path;
        }
        return cities;
    }

    /**
     * The city named by a name ("武汉" or "武汉市"), a city code ("027"), a city adcode ("420100")
     * or the adcode of one of its districts ("420103"); null if none.
     */
    public static City city(String key) {
        if (key == null || key.trim().isEmpty()) {
            return null;
        }
        String k = key.trim();
        for (City city : cities()) {
            if (k.equals(city.adcode) || k.equals(city.citycode) || k.equals(city.name)
                    || city.name.startsWith(k)) {
                return city;
            }
            if (k.length() == 6 && city.adcode != null && city.adcode.startsWith(k.substring(0, 4))) {
                return city;
            }
        }
        return null;
    }

    public static List<Place> all() {
        List<Place> places = new ArrayList<>();
        for (City city : cities()) {
            places.addAll(city.places);
        }
        return places;
    }

    /** The nearest place within maxMetres, or null. */
    public static Place nearest(double lat, double lng, double maxMetres) {
        Place best = null;
        double bestDistance = maxMetres;
        for (Place place : all()) {
            double d = place.distanceTo(lat, lng);
            if (d <= bestDistance) {
                best = place;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Places within radius metres, nearest first. */
    public static List<Place> within(final double lat, final double lng, double radius) {
        List<Place> found = new ArrayList<>();
        for (Place place : all()) {
            if (place.distanceTo(lat, lng) <= radius) {
                found.add(place);
            }
        }
        sortByDistance(found, lat, lng);
        return found;
    }

    public static void sortByDistance(List<Place> places, final double lat, final double lng) {
        Collections.sort(places, (a, b) -> Double.compare(a.distanceTo(lat, lng), b.distanceTo(lat, lng)));
    }

    /**
     * Places whose name, address or city holds the keyword (all places for an empty keyword), as a
     * full address names its city. With a known city its places come first, and with cityLimit
     * only its places come.
     */
    public static List<Place> search(String keyword, String cityKey, boolean cityLimit) {
        String k = keyword == null ? "" : keyword.trim();
        City city = city(cityKey);
        boolean cityGiven = cityKey != null && !cityKey.trim().isEmpty();
        List<Place> inCity = new ArrayList<>();
        List<Place> elsewhere = new ArrayList<>();
        if (cityLimit && cityGiven && city == null) {
            return inCity;
        }
        for (Place place : all()) {
            boolean matches = k.isEmpty() || contains(place.name, k) || contains(place.address, k)
                    || contains(place.city.name, k);
            if (!matches) {
                continue;
            }
            if (city == null || place.city == city) {
                inCity.add(place);
            } else if (!cityLimit) {
                elsewhere.add(place);
            }
        }
        inCity.addAll(elsewhere);
        return inCity;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }
}
