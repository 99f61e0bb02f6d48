/*
 * Part of the backend stand-in (see Backend): city rides, the booked rides from one city to
 * another. The lines run from each city of the place file (stubs/places.json) to every other city
 * there; a line's sub-lines are the districts of its end city, and its fences are boxes around the
 * places of its start city (pick-up) and of the chosen district (drop-off). Prices are computed
 * from the route length: one seat of a five-seat car costs 0.5 yuan a km, at least 10 yuan; the
 * seven- and nine-seat cars cost more a seat, a charter is the whole car less a tenth, and the
 * night period costs a fifth more. It answers https://api.rideapp.example/city/ and /newcity/
 * (?xtarget=cityapi, newcityapi and wxxcxapi) and the map web service's place search and geocoder
 * (http://apis.map.qq.com/ws/…). Orders are Trips of kind "city"; the console's "city" command
 * plays the driver and pushes the message the booking screen listens for at each step.
 * Order statuses as the app reads them: 1 waiting, 2 accepted, 3 arrived, 4 started, 5 finished,
 * -1 cancelled.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class City {

    static final String KIND = "city";
    private static final List<String> STATUSES = Arrays.asList("waiting", "accepted", "arrived", "started", "finished");
    /** The price periods of every line: day, and night running past midnight. */
    private static final String[][] PERIODS = {{"06:00", "21:00"}, {"21:00", "06:00"}};
    /** How far a fence reaches beyond the places it is drawn around, in degrees. */
    private static final double FENCE_MARGIN = 0.03;

    /** One city of the place file. */
    static final class Town {
        final int index;
        final String name;
        final String adcode;
        final List<JsonObject> places = new ArrayList<>();

        Town(int index, String name, String adcode) {
            this.index = index;
            this.name = name;
            this.adcode = adcode;
        }
    }

    private final Backend backend;
    private final List<Town> towns = new ArrayList<>();

    City(Backend backend) throws Exception {
        this.backend = backend;
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("stub.places", "stubs/places.json")), StandardCharsets.UTF_8)) {
            for (JsonElement element : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("cities")) {
                JsonObject city = element.getAsJsonObject();
                Town town = new Town(towns.size() + 1, city.get("name").getAsString(), city.get("adcode").getAsString());
                for (JsonElement place : city.getAsJsonArray("places")) {
                    JsonObject copy = place.getAsJsonObject().deepCopy();
                    copy.addProperty("city", town.name);
                    copy.addProperty("province", city.get("province").getAsString());
                    town.places.add(copy);
                }
                towns.add(town);
            }
        }
        for (String path : new String[]{"/city/", "/newcity/"}) {
            for (String xtarget : new String[]{"cityapi", "newcityapi"}) {
                backend.web(path, xtarget, "getCity2MainlineInfo", (host, params) -> mainLines(params.get("lnglat")));
                backend.web(path, xtarget, "getCity2SublineInfo", (host, params) -> subLines(params.get("mainlineid")));
                backend.web(path, xtarget, "getCity2SublineInfoByLAM", (host, params) -> markers(params));
                backend.web(path, xtarget, "getPassengerCityPriceInfo", (host, params) -> price(params));
                backend.web(path, xtarget, "PassengerCreateOrder", (host, params) -> placeOrder(params));
                backend.web(path, xtarget, "getCity2OrderStatusOfPassenger", (host, params) -> orderStatus(params.get("p_phone")));
                backend.web(path, xtarget, "City2PassengerCancelOrder", (host, params) -> cancel(params.get("p_phone")));
            }
            backend.web(path, "wxxcxapi", "isInnerPolygon", (host, params) -> insideFence(params));
        }
        backend.web("/ws/place/v1/search", null, null, (host, params) -> search(params));
        backend.web("/ws/geocoder/v1", null, null, (host, params) -> geocode(params));
        backend.command("city", "accept|arrive|start|finish ORDERID [FARE] | list  the city ride's driver", this::console);
    }

    // ---- lines, fences and prices

    /** The city whose places are nearest to "lng,lat", or null. */
    private Town townAt(String lngLat) {
        double[] point = point(lngLat);
        if (point == null) {
            return null;
        }
        Town best = null;
        double bestKm = Double.MAX_VALUE;
        for (Town town : towns) {
            for (JsonObject place : town.places) {
                double km = km(point[1], point[0], place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
                if (km < bestKm) {
                    bestKm = km;
                    best = town;
                }
            }
        }
        return bestKm <= 60 ? best : null;
    }

    /** A line's id joins its start and end city: start index * 100 + end index. */
    private Town[] line(int mainlineid) {
        Town start = town(mainlineid / 100);
        Town end = town(mainlineid % 100);
        return start == null || end == null || start == end ? null : new Town[]{start, end};
    }

    private Town town(int index) {
        return index >= 1 && index <= towns.size() ? towns.get(index - 1) : null;
    }

    private JsonObject mainLines(String lngLat) {
        Town start = townAt(lngLat);
        if (start == null) {
            return Accounts.fail("当前城市暂未开通");
        }
        JsonArray list = new JsonArray();
        for (Town end : towns) {
            if (end != start) {
                JsonObject line = new JsonObject();
                line.addProperty("mainlineid", start.index * 100 + end.index);
                line.addProperty("start_address", start.name);
                line.addProperty("end_address", end.name);
                list.add(line);
            }
        }
        JsonObject answer = Accounts.ok("获取成功");
        answer.add("info", list);
        return answer;
    }

    private JsonObject subLines(String mainlineid) {
        Town[] line = line(parseInt(mainlineid));
        if (line == null) {
            return Accounts.fail("该线路不存在");
        }
        JsonArray list = new JsonArray();
        for (String district : districts(line[1])) {
            list.add(district);
        }
        JsonObject answer = Accounts.ok("获取成功");
        answer.add("info", list);
        return answer;
    }

    private static Set<String> districts(Town town) {
        Set<String> districts = new LinkedHashSet<>();
        for (JsonObject place : town.places) {
            districts.add(place.get("district").getAsString());
        }
        return districts;
    }

    /**
     * The fences and suggested points of a line: with the start inside the start city's fence,
     * the drop-off fence of the chosen district (status 1), else the pick-up fence (status 2).
     */
    private JsonObject markers(Map<String, String> params) {
        Town[] line = line(parseInt(params.get("mainlineid")));
        if (line == null) {
            return Accounts.fail("该线路不存在");
        }
        List<JsonObject> starts = line[0].places;
        double[] start = point(params.get("start_lnglat"));
        if (start != null && inside(start[0], start[1], box(starts))) {
            List<JsonObject> ends = new ArrayList<>();
            for (JsonObject place : line[1].places) {
                if (place.get("district").getAsString().equals(params.get("end_alias"))) {
                    ends.add(place);
                }
            }
            if (ends.isEmpty()) {
                ends = line[1].places;
            }
            JsonObject answer = Accounts.ok("请选择下车点");
            answer.add("peninfo", fence(1, "emarkers", ends));
            answer.add("commendinfo", commends(ends));
            return answer;
        }
        JsonObject answer = Accounts.ok("当前位置不在上车范围内，请选择上车点");
        answer.addProperty("status", 2);
        answer.add("peninfo", fence(2, "smarkers", starts));
        answer.add("commendinfo", commends(starts));
        return answer;
    }

    private static JsonArray fence(int subpenid, String name, List<JsonObject> places) {
        JsonArray markers = new JsonArray();
        for (double[] corner : box(places)) {
            JsonObject marker = new JsonObject();
            marker.addProperty("lat", corner[1]);
            marker.addProperty("lng", corner[0]);
            markers.add(marker);
        }
        JsonObject pen = new JsonObject();
        pen.addProperty("subpenid", subpenid);
        pen.add(name, markers);
        JsonArray list = new JsonArray();
        list.add(pen);
        return list;
    }

    /** The corners (lng, lat) of the box around the places, widened by the margin. */
    private static List<double[]> box(List<JsonObject> places) {
        double west = 180, east = -180, south = 90, north = -90;
        for (JsonObject place : places) {
            double lat = place.get("lat").getAsDouble();
            double lng = place.get("lng").getAsDouble();
            west = Math.min(west, lng);
            east = Math.max(east, lng);
            south = Math.min(south, lat);
            north = Math.max(north, lat);
        }
        west -= FENCE_MARGIN;
        east += FENCE_MARGIN;
        south -= FENCE_MARGIN;
        north += FENCE_MARGIN;
        return Arrays.asList(new double[]{west, north}, new double[]{east, north}, new double[]{east, south}, new double[]{west, south});
    }

    private static JsonArray commends(List<JsonObject> places) {
        JsonArray list = new JsonArray();
        for (JsonObject place : places) {
            JsonObject commend = new JsonObject();
            commend.addProperty("alias", place.get("name").getAsString());
            commend.addProperty("address", place.get("address").getAsString());
            commend.addProperty("lat", place.get("lat").getAsDouble());
            commend.addProperty("lng", place.get("lng").getAsDouble());
            commend.addProperty("adcode", place.get("adcode").getAsString());
            list.add(commend);
        }
        return list;
    }

    /** Whether "lng,lat" lies inside the polygon, a JSON list of {lat, lng}. */
    private static JsonObject insideFence(Map<String, String> params) {
        double[] point = point(params.get("lnglat"));
        List<double[]> polygon = new ArrayList<>();
        try {
            for (JsonElement marker : JsonParser.parseString(params.get("polygon")).getAsJsonArray()) {
                polygon.add(new double[]{marker.getAsJsonObject().get("lng").getAsDouble(), marker.getAsJsonObject().get("lat").getAsDouble()});
            }
        } catch (RuntimeException e) {
            polygon.clear();
        }
        if (point == null || polygon.size() < 3) {
            return Accounts.fail("参数错误");
        }
        return inside(point[0], point[1], polygon) ? Accounts.ok("在围栏内") : Accounts.fail("不在围栏内");
    }

    /** Ray casting: whether (x, y) lies inside the polygon of (x, y) corners. */
    private static boolean inside(double x, double y, List<double[]> polygon) {
        boolean in = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double[] a = polygon.get(i);
            double[] b = polygon.get(j);
            if ((a[1] > y) != (b[1] > y) && x < (b[0] - a[0]) * (y - a[1]) / (b[1] - a[1]) + a[0]) {
                in = !in;
            }
        }
        return in;
    }

    /** The seat price of a five-seat car on this route, in cents: 0.5 yuan a km, at least 10 yuan. */
    private static long seatCents(double[] start, double[] end) {
        double routeKm = km(start[1], start[0], end[1], end[0]);
        return Math.max(1000, Math.round(routeKm * 50));
    }

    /** The price list of a line: one entry per period, in yuan, as the app reads it. */
    private JsonObject priceInfo(int mainlineid, long seatCents) {
        JsonObject info = new JsonObject();
        info.addProperty("custphone", "4008" + String.format(Locale.ROOT, "%06d", mainlineid));
        info.addProperty("mainlineid", mainlineid);
        info.addProperty("sublineid", mainlineid);
        info.addProperty("isseat5", 1);
        info.addProperty("isseat7", 1);
        info.addProperty("isseat9", 1);
        info.addProperty("stime", PERIODS[0][0]);
        info.addProperty("etime", PERIODS[PERIODS.length - 1][1]);
        info.addProperty("remark", "按路程计价，夜间加价两成");
        info.addProperty("priceid", mainlineid);
        JsonArray list = new JsonArray();
        for (int period = 0; period < PERIODS.length; period++) {
            JsonObject price = new JsonObject();
            price.addProperty("pricelistid", String.valueOf(mainlineid * 10 + period + 1));
            price.addProperty("priceid", mainlineid);
            for (String cartype : new String[]{"money5", "money7", "money9"}) {
                int capacity = capacity(cartype);
                for (int people = 1; people < capacity; people++) {
                    price.addProperty(cartype + people, yuan(fareCents(seatCents, period, cartype, people)));
                }
                price.addProperty("rent" + cartype, yuan(fareCents(seatCents, period, "rent" + cartype, capacity)));
            }
            price.addProperty("stime", PERIODS[period][0]);
            price.addProperty("etime", PERIODS[period][1]);
            price.addProperty("isdel", "0");
            list.add(price);
        }
        info.add("pricelist", list);
        return info;
    }

    /** The fare of an order: seats times the seat price; a full car or a charter is the charter price. */
    private static long fareCents(long seatCents, int period, String cartype, int people) {
        String car = cartype.replace("rent", "");
        int capacity = capacity(car);
        long seat = seatCents * (car.equals("money5") ? 10 : car.equals("money7") ? 12 : 14) / 10;
        if (period == 1) {
            seat = seat * 12 / 10;
        }
        boolean charter = cartype.startsWith("rent") || people == capacity;
        return charter ? seat * capacity * 9 / 10 : seat * people;
    }

    /** The seats a car type takes: 4, 6 or 8; 0 for an unknown type. */
    private static int capacity(String cartype) {
        switch (cartype == null ? "" : cartype.replace("rent", "")) {
            case "money5":
                return 4;
            case "money7":
                return 6;
            case "money9":
                return 8;
            default:
                return 0;
        }
    }

    private JsonObject price(Map<String, String> params) {
        if (backend.accounts.findByPhone(params.get("p_phone")) == null) {
            return Accounts.fail("用户不存在");
        }
        int mainlineid = lineBetween(params.get("start_lnglat"), params.get("end_lnglat"));
        if (mainlineid == 0) {
            return Accounts.fail("该路线暂未开通");
        }
        JsonObject answer = Accounts.ok("获取成功");
        answer.add("info", priceInfo(mainlineid, seatCents(point(params.get("start_lnglat")), point(params.get("end_lnglat")))));
        return answer;
    }

    /** The line from the start's city to the end's city, or 0. */
    private int lineBetween(String startLngLat, String endLngLat) {
        Town start = townAt(startLngLat);
        Town end = townAt(endLngLat);
        return start == null || end == null || start == end ? 0 : start.index * 100 + end.index;
    }

    /** The period (0 day, 1 night) that the time of day falls in, or -1. */
    private static int periodAt(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000);
        int minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        for (int period = 0; period < PERIODS.length; period++) {
            int start = minutes(PERIODS[period][0]);
            int end = minutes(PERIODS[period][1]);
            boolean in = start <= end ? minute >= start && minute < end : minute >= start || minute < end;
            if (in) {
                return period;
            }
        }
        return -1;
    }

    private static int minutes(String hourMinute) {
        String[] parts = hourMinute.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    // ---- orders

    private synchronized JsonObject placeOrder(Map<String, String> params) {
        Accounts.Passenger passenger = backend.accounts.findByPhone(params.get("p_phone"));
        if (passenger == null) {
            return Accounts.fail("用户不存在");
        }
        if (open(passenger.passengerid) != null) {
            return Accounts.fail("您还有未完成的订单");
        }
        int mainlineid = lineBetween(params.get("start_lnglat"), params.get("end_lnglat"));
        if (mainlineid == 0) {
            return Accounts.fail("该路线暂未开通");
        }
        long departure = parseLong(params.get("start_time"));
        if (departure * 1000 < System.currentTimeMillis()) {
            return Accounts.fail("出发时间已过，请重新选择");
        }
        int period = periodAt(departure);
        if (period < 0 || !String.valueOf(mainlineid * 10 + period + 1).equals(params.get("pricelistid"))) {
            return Accounts.fail("所选时间不在运营时间内");
        }
        String cartype = params.get("cartype");
        int people = parseInt(params.get("peoplenum"));
        if (capacity(cartype) == 0 || people < 1 || people > capacity(cartype)) {
            return Accounts.fail("所选车型与乘车人数无法匹配，请重新选择!");
        }
        long fareCents = fareCents(seatCents(point(params.get("start_lnglat")), point(params.get("end_lnglat"))), period, cartype, people);
        double given;
        try {
            given = Double.parseDouble(params.get("money"));
        } catch (RuntimeException e) {
            given = -1;
        }
        if (Math.round(given * 100) != fareCents) {
            return Accounts.fail("价格已变化，请重新下单");
        }
        Trips.Trip trip = backend.trips.add(passenger.passengerid, KIND, "waiting");
        trip.moneyCents = fareCents;
        JsonObject fields = trip.fields;
        fields.addProperty("ordersn", (trip.createdAt / 1000) + trip.orderid);
        fields.addProperty("mainlineid", mainlineid);
        fields.addProperty("priceid", mainlineid);
        fields.addProperty("pricelistid", params.get("pricelistid"));
        fields.addProperty("cartype", cartype);
        fields.addProperty("rentcar", cartype.startsWith("rent") ? 1 : 0);
        fields.addProperty("peoplenum", people);
        fields.addProperty("discountmoney", 0);
        fields.addProperty("linemoney", yuan(fareCents));
        for (String name : new String[]{"areacode", "start_lnglat", "start_address", "end_lnglat", "end_address", "tag", "secondphone"}) {
            fields.addProperty(name, params.get(name));
        }
        fields.addProperty("Departtime", departure);
        fields.addProperty("ordertype", params.get("ordertype"));
        fields.addProperty("addtime", trip.createdAt / 1000);
        fields.addProperty("p_phone", passenger.phone);
        fields.addProperty("line_phone", "4008" + String.format(Locale.ROOT, "%06d", mainlineid));
        Backend.log("city", "order " + trip.orderid + ": " + people + " on " + cartype + " " + params.get("start_address")
                + "→" + params.get("end_address") + ", " + yuan(fareCents) + " yuan");
        JsonObject answer = Accounts.ok("下单成功");
        answer.add("info", order(trip));
        return answer;
    }

    /** The passenger's current order, with its driver once one has accepted it; none once paid or cancelled. */
    private synchronized JsonObject orderStatus(String phone) {
        Accounts.Passenger passenger = backend.accounts.findByPhone(phone);
        if (passenger == null) {
            return Accounts.fail("用户不存在");
        }
        Trips.Trip trip = open(passenger.passengerid);
        JsonObject answer = Accounts.ok(trip == null ? "暂无订单" : "获取成功");
        if (trip != null) {
            answer.add("info", order(trip));
            if (trip.fields.has("driver")) {
                answer.add("driverinfo", trip.fields.getAsJsonObject("driver").deepCopy());
            }
        }
        return answer;
    }

    private synchronized JsonObject cancel(String phone) {
        Accounts.Passenger passenger = backend.accounts.findByPhone(phone);
        Trips.Trip trip = passenger == null ? null : open(passenger.passengerid);
        if (trip == null) {
            return Accounts.fail("没有可取消的订单");
        }
        if (status(trip) >= 4) {
            return Accounts.fail("行程已开始，不能取消");
        }
        trip.status = "cancelled";
        trip.fields.addProperty("canceloper", "passenger");
        trip.fields.addProperty("canceltime", String.valueOf(System.currentTimeMillis() / 1000));
        Backend.log("city", "order " + trip.orderid + " cancelled by the passenger");
        return Accounts.ok("取消成功");
    }

    /** The order open for the passenger: not cancelled, and not both finished and paid. */
    private Trips.Trip open(String passengerid) {
        for (Trips.Trip trip : backend.trips.where(t -> KIND.equals(t.kind) && t.passengerid.equals(passengerid))) {
            int status = status(trip);
            if (status >= 1 && (status < 5 || !trip.paid)) {
                return trip;
            }
        }
        return null;
    }

    private static JsonObject order(Trips.Trip trip) {
        JsonObject order = trip.fields.deepCopy();
        order.remove("driver");
        order.addProperty("orderid", trip.orderid);
        order.addProperty("passengerid", trip.passengerid);
        order.addProperty("status", status(trip));
        order.addProperty("money", yuan(trip.moneyCents));
        order.addProperty("paytype", trip.paid ? 1 : 0);
        return order;
    }

    private static int status(Trips.Trip trip) {
        int status = STATUSES.indexOf(trip.status);
        return status < 0 ? -1 : status + 1;
    }

    // ---- the driver's side

    private String console(String[] words) {
        if (words.length == 0) {
            return "city accept|arrive|start|finish ORDERID [FARE] | list";
        }
        synchronized (this) {
            if ("list".equals(words[0])) {
                StringBuilder out = new StringBuilder();
                for (Trips.Trip trip : backend.trips.where(t -> KIND.equals(t.kind))) {
                    out.append(out.length() == 0 ? "" : "\n").append(trip.orderid).append(' ').append(trip.status).append(' ')
                            .append(trip.fields.get("p_phone").getAsString()).append(' ')
                            .append(trip.fields.get("start_address").getAsString()).append("→")
                            .append(trip.fields.get("end_address").getAsString()).append(' ')
                            .append(trip.fields.get("peoplenum").getAsInt()).append(" people ")
                            .append(yuan(trip.moneyCents)).append(trip.paid ? " paid" : " unpaid");
                }
                return out.length() == 0 ? "no city orders" : out.toString();
            }
            int step = Arrays.asList("accept", "arrive", "start", "finish").indexOf(words[0]);
            Trips.Trip trip = words.length < 2 ? null : backend.trips.find(words[1]);
            if (step < 0) {
                return "unknown: " + words[0];
            }
            if (trip == null || !KIND.equals(trip.kind)) {
                return "no city order " + (words.length < 2 ? "" : words[1]);
            }
            if (status(trip) != step + 1) {
                return "order " + trip.orderid + " is " + trip.status;
            }
            String type;
            switch (step) {
                case 0:
                    JsonObject driver = new JsonObject();
                    driver.addProperty("chauffeurid", 18);
                    driver.addProperty("carid", 18);
                    driver.addProperty("fullname", "李师傅");
                    driver.addProperty("phone", "13900000018");
                    driver.addProperty("plate_number", "鄂A·C1818");
                    driver.addProperty("CertificateNo", "420100000018");
                    driver.addProperty("Brand", "别克GL8");
                    driver.addProperty("VehicleColour", "黑色");
                    driver.addProperty("headimgurl", "");
                    driver.addProperty("evaluate", "5.0");
                    trip.fields.add("driver", driver);
                    trip.fields.addProperty("dispatchtime", String.valueOf(System.currentTimeMillis() / 1000));
                    type = "city2dispatchorder";
                    break;
                case 1:
                    type = "city2chauffeurgetorder";
                    break;
                case 2:
                    trip.fields.addProperty("starttime", System.currentTimeMillis() / 1000);
                    type = "city2chauffeurstartoff";
                    break;
                default:
                    if (words.length > 2) {
                        trip.moneyCents = Math.round(Double.parseDouble(words[2]) * 100);
                    }
                    trip.fields.addProperty("endtime", System.currentTimeMillis() / 1000);
                    type = "city2chauffeurarrive";
                    break;
            }
            trip.status = STATUSES.get(step + 1);
            JsonObject push = Accounts.ok(trip.status);
            push.addProperty("orderid", trip.orderid);
            backend.socket.push(trip.passengerid, type, push);
            return "order " + trip.orderid + " " + trip.status + (step == 3 ? ", fare " + yuan(trip.moneyCents) : "");
        }
    }

    // ---- the map web service

    /** Place search: keyword within boundary=region(CITY,…) or nearby(LAT,LNG,RADIUS), a page at a time. */
    private JsonObject search(Map<String, String> params) {
        // Only the places of the place file can be found, by a plain substring match on name,
        // address and district, and no key parameter is read; the public map service searches its
        // own place data and answers an error status when the request has no valid key.
        String keyword = params.get("keyword") == null ? "" : params.get("keyword").trim();
        String boundary = params.get("boundary") == null ? "" : params.get("boundary");
        String[] inner = boundary.indexOf('(') < 0 ? new String[0]
                : boundary.substring(boundary.indexOf('(') + 1, boundary.lastIndexOf(')')).split(",");
        List<JsonObject> found = new ArrayList<>();
        for (Town town : towns) {
            for (JsonObject place : town.places) {
                String text = place.get("name").getAsString() + place.get("address").getAsString() + place.get("district").getAsString();
                if (!keyword.isEmpty() && !text.contains(keyword)) {
                    continue;
                }
                if (boundary.startsWith("region") && inner.length > 0 && !town.name.startsWith(inner[0].replace("市", ""))) {
                    continue;
                }
                if (boundary.startsWith("nearby") && inner.length >= 3 && km(parseDouble(inner[0]), parseDouble(inner[1]),
                        place.get("lat").getAsDouble(), place.get("lng").getAsDouble()) * 1000 > parseDouble(inner[2])) {
                    continue;
                }
                found.add(place);
            }
        }
        int size = Math.max(1, parseInt(params.getOrDefault("page_size", "10")));
        int page = Math.max(1, parseInt(params.getOrDefault("page_index", "1")));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            data.add(mapPlace(found.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("message", "query ok");
        answer.addProperty("count", found.size());
        answer.add("data", data);
        return answer;
    }

    /** Geocoder: location=LAT,LNG gives the nearest place; address=TEXT the place it names. */
    private JsonObject geocode(Map<String, String> params) {
        // The key parameter goes unchecked here too, where the map service answers an error status
        // without a valid key.
        JsonObject best = null;
        if (params.get("location") != null) {
            double[] point = point(params.get("location"));
            double bestKm = Double.MAX_VALUE;
            for (Town town : towns) {
                for (JsonObject place : town.places) {
                    double km = point == null ? Double.MAX_VALUE
                            : km(point[0], point[1], place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
                    if (km < bestKm) {
                        bestKm = km;
                        best = place;
                    }
                }
            }
            // Unlike the map service, whose reverse geocoder names an address for any point it
            // covers, this knows only the place file and gives no result when the nearest known
            // place lies more than 60 km away.
            if (bestKm > 60) {
                best = null;
            }
        } else if (params.get("address") != null) {
            // The map service geocodes free address text; here an address finds a place only when
            // it contains that place's name or address line, and the first such place in file
            // order wins.
            String address = params.get("address");
            for (Town town : towns) {
                for (JsonObject place : town.places) {
                    if (best == null && (address.contains(place.get("name").getAsString()) || address.contains(place.get("address").getAsString()))) {
                        best = place;
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        if (best == null) {
            answer.addProperty("status", 347);
            answer.addProperty("message", "查询无结果");
            return answer;
        }
        JsonObject place = mapPlace(best);
        JsonObject result = new JsonObject();
        result.addProperty("address", place.get("address").getAsString());
        result.add("location", place.get("location"));
        result.add("ad_info", place.get("ad_info"));
        answer.addProperty("status", 0);
        answer.addProperty("message", "query ok");
        answer.add("result", result);
        return answer;
    }

    private static JsonObject mapPlace(JsonObject place) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", place.get("lat").getAsDouble());
        location.addProperty("lng", place.get("lng").getAsDouble());
        JsonObject adInfo = new JsonObject();
        adInfo.addProperty("adcode", place.get("adcode").getAsString());
        adInfo.addProperty("province", place.get("province").getAsString());
        adInfo.addProperty("city", place.get("city").getAsString());
        adInfo.addProperty("district", place.get("district").getAsString());
        JsonObject item = new JsonObject();
        item.addProperty("id", place.get("adcode").getAsString() + "-" + place.get("name").getAsString());
        item.addProperty("title", place.get("name").getAsString());
        item.addProperty("address", place.get("province").getAsString() + place.get("city").getAsString()
                + place.get("district").getAsString() + place.get("address").getAsString());
        item.add("location", location);
        item.add("ad_info", adInfo);
        return item;
    }

    // ---- helpers

    /** "A,B" as two numbers, or null. */
    private static double[] point(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The great-circle distance in km. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double yuan(long cents) {
        return cents / 100.0;
    }

    private static int parseInt(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long parseLong(String text) {
        try {
            return text == null ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
