/*
 * Part of the backend stand-in (see Backend): the passenger's trips. Answers the socket types
 * passengerorderlist (the history, a page of ten), orderlinelist (the recorded track),
 * passengerqueryevaluate and passengerevaluate (one rating and its tags per trip),
 * passengerappointmentorder (a reserved taxi trip) and taxipassengercancelorder (cancelling a taxi
 * order that has not started), all from the orders in Backend.trips. Its console commands play the
 * driver's side: "pasttrip" records a trip a driver has finished and been paid for, "appointment" a
 * reserved taxi trip.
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
import java.util.List;
import java.util.Locale;

final class TripHistory {

    static final int PAGE_SIZE = 10;
    /** Track points sent for a finished trip that has none recorded. */
    static final int TRACK_POINTS = 12;

    private static final String[][] DRIVERS = {
            {"201", "301", "王师傅", "13900000201", "鄂A·T2011"},
            {"202", "302", "李师傅", "13900000202", "鄂A·T2022"},
            {"203", "303", "张师傅", "13900000203", "鄂A·T2033"},
    };

    private final Backend backend;
    private int nextDriver;

    TripHistory(Backend backend) {
        this.backend = backend;
        backend.socket.on("passengerorderlist", this::orderList);
        backend.socket.on("orderlinelist", this::track);
        backend.socket.on("passengerqueryevaluate", this::queryRating);
        backend.socket.on("passengerevaluate", this::rate);
        backend.socket.on("passengerappointmentorder", this::appointment);
        backend.socket.on("taxipassengercancelorder", this::cancel);
        backend.command("pasttrip", "PASSENGERID FROM TO YUAN  a driver finishes a taxi trip between two places of the place file, paid",
                words -> record(words, false));
        backend.command("appointment", "PASSENGERID FROM TO MINUTES  a reserved taxi trip between two places, departing in MINUTES",
                words -> record(words, true));
    }

    private JsonObject orderList(JsonObject request) {
        String passengerid = Accounts.text(request, "passengerid");
        if (backend.accounts.findById(passengerid) == null) {
            return Accounts.fail("用户不存在");
        }
        int page = Math.max(0, Accounts.number(request, "page", 0));
        List<Trips.Trip> all = backend.trips.where(t -> passengerid.equals(t.passengerid)
                && ("taxi".equals(t.kind) || "city".equals(t.kind)));
        JsonArray list = new JsonArray();
        for (int i = page * PAGE_SIZE; i < all.size() && i < (page + 1) * PAGE_SIZE; i++) {
            list.add(routerInfo(all.get(i)));
        }
        JsonObject answer = Accounts.ok("获取成功");
        answer.add("orderlist", list);
        return answer;
    }

    private JsonObject track(JsonObject request) {
        Trips.Trip trip = backend.trips.find(Accounts.text(request, "orderid"));
        if (trip == null) {
            return Accounts.fail("订单不存在");
        }
        JsonObject info = routerInfo(trip);
        JsonArray line = new JsonArray();
        if (info.has("line") && info.get("line").isJsonArray()) {
            line = info.getAsJsonArray("line");
        } else if (!"finished".equals(trip.status)) {
            return Accounts.fail("行程尚未结束");
        } else {
            double[] from = latLng(Accounts.text(info, "start_location"));
            double[] to = latLng(Accounts.text(info, "end_location"));
            for (int i = 0; from != null && to != null && i < TRACK_POINTS; i++) {
                double f = i / (double) (TRACK_POINTS - 1);
                JsonObject point = new JsonObject();
                point.addProperty("location", String.format(Locale.ROOT, "%.6f,%.6f",
                        from[0] + (to[0] - from[0]) * f, from[1] + (to[1] - from[1]) * f));
                line.add(point);
            }
        }
        JsonObject answer = Accounts.ok("获取成功");
        answer.add("line", line);
        return answer;
    }

    private JsonObject queryRating(JsonObject request) {
        Trips.Trip trip = backend.trips.find(Accounts.text(request, "orderid"));
        if (trip == null) {
            return Accounts.fail("订单不存在");
        }
        JsonObject answer;
        synchronized (trip) {
            answer = trip.fields.has("orderevaluate") ? Accounts.ok("已评价") : Accounts.fail("未评价");
            answer.addProperty("orderevaluate", trip.fields.has("orderevaluate") ? trip.fields.get("orderevaluate").getAsFloat() : 0f);
            answer.addProperty("comment", trip.fields.has("comment") ? trip.fields.get("comment").getAsString() : "");
        }
        answer.addProperty("fullname", text(trip.fields, "fullname"));
        answer.addProperty("headimgurl", text(trip.fields, "headimgurl"));
        return answer;
    }

    private JsonObject rate(JsonObject request) {
        Trips.Trip trip = backend.trips.find(Accounts.text(request, "orderid"));
        if (trip == null || !trip.passengerid.equals(Accounts.text(request, "passengerid"))) {
            return Accounts.fail("订单不存在");
        }
        if (!"finished".equals(trip.status)) {
            return Accounts.fail("行程尚未结束，不能评价");
        }
        float stars;
        try {
            stars = request.get("evaluate").getAsFloat();
        } catch (RuntimeException e) {
            stars = -1;
        }
        if (stars < 1 || stars > 5) {
            return Accounts.fail("请为司机打分");
        }
        String comment = Accounts.text(request, "comment");
        if (comment == null || comment.trim().isEmpty()) {
            return Accounts.fail("请选择评价标签");
        }
        synchronized (trip) {
            if (trip.fields.has("orderevaluate")) {
                return Accounts.fail("该订单已评价");
            }
            trip.fields.addProperty("orderevaluate", stars);
            trip.fields.addProperty("comment", comment.trim());
        }
        Backend.log("trips", "order " + trip.orderid + " rated " + stars + ": " + comment.trim());
        return Accounts.ok("评价成功");
    }

    private JsonObject appointment(JsonObject request) {
        String passengerid = Accounts.text(request, "passengerid");
        String orderid = Accounts.text(request, "orderid");
        Trips.Trip trip;
        if (orderid == null || orderid.isEmpty()) {
            List<Trips.Trip> open = backend.trips.where(t -> t.passengerid.equals(passengerid) && "taxi".equals(t.kind)
                    && "1".equals(Accounts.text(t.fields, "ordertype"))
                    && ("waiting".equals(t.status) || "accepted".equals(t.status)));
            trip = open.isEmpty() ? null : open.get(0);
        } else {
            trip = backend.trips.find(orderid);
        }
        if (trip == null || !trip.passengerid.equals(passengerid)) {
            return Accounts.fail("预约订单不存在");
        }
        JsonObject answer = routerInfo(trip);
        answer.addProperty("status", 1);
        answer.addProperty("msg", "获取成功");
        return answer;
    }

    private JsonObject cancel(JsonObject request) {
        Trips.Trip trip = backend.trips.find(Accounts.text(request, "orderid"));
        if (trip == null || !"taxi".equals(trip.kind)) {
            return Accounts.fail("订单不存在");
        }
        String passengerid = Accounts.text(request, "passengerid");
        String chauffeurid = Accounts.text(request, "chauffeurid");
        if (passengerid != null ? !passengerid.equals(trip.passengerid)
                : chauffeurid == null || !chauffeurid.equals(text(trip.fields, "chauffeurid"))) {
            return Accounts.fail("订单不存在");
        }
        synchronized (trip) {
            if ("cancelled".equals(trip.status)) {
                return Accounts.fail("订单已取消");
            }
            if (!"waiting".equals(trip.status) && !"accepted".equals(trip.status)) {
                return Accounts.fail("行程已开始，不能取消");
            }
            trip.status = "cancelled";
            trip.fields.addProperty("canceltime", System.currentTimeMillis() / 1000);
        }
        Backend.log("trips", "taxi order " + trip.orderid + " cancelled by the passenger");
        return Accounts.ok("订单已取消");
    }

    /** The order as RouterInfo reads it: its fields, the shared ones and orderstatus from its status. */
    private static JsonObject routerInfo(Trips.Trip trip) {
        JsonObject info;
        synchronized (trip) {
            info = trip.fields.deepCopy();
            info.addProperty("orderstatus", orderstatus(trip));
        }
        info.addProperty("orderid", trip.orderid);
        info.addProperty("passengerid", trip.passengerid);
        info.addProperty("money", trip.moneyCents / 100.0);
        if (!info.has("addtime")) {
            info.addProperty("addtime", trip.createdAt / 1000);
        }
        if (!info.has("start_location") && info.has("start_lnglat")) {
            info.addProperty("start_location", swap(Accounts.text(info, "start_lnglat")));
            info.addProperty("end_location", swap(Accounts.text(info, "end_lnglat")));
        }
        if (!info.has("departtime")) {
            info.addProperty("departtime", info.has("Departtime") ? info.get("Departtime").getAsLong() : info.get("addtime").getAsLong());
        }
        return info;
    }

    /** RouterInfo's orderstatus: 0 waiting, 1 taken, 2 under way, 3 unpaid, 4 done, -1 cancelled. */
    private static int orderstatus(Trips.Trip trip) {
        switch (trip.status) {
            case "waiting":
                return 0;
            case "accepted":
            case "arrived":
                return 1;
            case "started":
                return 2;
            case "finished":
                return trip.paid ? 4 : 3;
            default:
                return -1;
        }
    }

    /** The console's pasttrip and appointment: PASSENGERID FROM TO YUAN|MINUTES. */
    private String record(String[] words, boolean reserved) throws Exception {
        if (words.length != 4) {
            return reserved ? "usage: appointment PASSENGERID FROM TO MINUTES" : "usage: pasttrip PASSENGERID FROM TO YUAN";
        }
        Accounts.Passenger passenger = backend.accounts.findById(words[0]);
        if (passenger == null) {
            return "no passenger " + words[0];
        }
        JsonObject from = place(words[1]);
        JsonObject to = place(words[2]);
        if (from == null || to == null) {
            return "no place " + (from == null ? words[1] : words[2]) + " in the place file";
        }
        double amount = Double.parseDouble(words[3]);
        long now = System.currentTimeMillis() / 1000;
        Trips.Trip trip = backend.trips.add(passenger.passengerid, "taxi", reserved ? "waiting" : "finished");
        JsonObject f = trip.fields;
        f.addProperty("ordersn", "T" + trip.orderid);
        f.addProperty("ordertype", reserved ? 1 : 0);
        f.addProperty("typeid", 2);
        f.addProperty("start_address", from.get("name").getAsString());
        f.addProperty("start_location", from.get("lat").getAsDouble() + "," + from.get("lng").getAsDouble());
        f.addProperty("end_address", to.get("name").getAsString());
        f.addProperty("end_location", to.get("lat").getAsDouble() + "," + to.get("lng").getAsDouble());
        f.addProperty("addtime", now);
        if (reserved) {
            f.addProperty("departtime", now + Math.round(amount * 60));
            return "appointment " + trip.orderid + " for passenger " + passenger.passengerid;
        }
        String[] driver = DRIVERS[nextDriver++ % DRIVERS.length];
        f.addProperty("chauffeurid", driver[0]);
        f.addProperty("carid", driver[1]);
        f.addProperty("fullname", driver[2]);
        f.addProperty("phone", driver[3]);
        f.addProperty("plate_number", driver[4]);
        f.addProperty("headimgurl", "");
        f.addProperty("departtime", now);
        f.addProperty("start_time", now);
        f.addProperty("end_time", now);
        trip.moneyCents = Math.round(amount * 100);
        trip.paid = true;
        return "trip " + trip.orderid + " finished and paid, " + words[3] + " yuan, driver " + driver[2];
    }

    private static JsonObject place(String name) throws Exception {
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("stub.places", "stubs/places.json")), StandardCharsets.UTF_8)) {
            for (JsonElement city : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("cities")) {
                for (JsonElement place : city.getAsJsonObject().getAsJsonArray("places")) {
                    if (name.equals(place.getAsJsonObject().get("name").getAsString())) {
                        return place.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static double[] latLng(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String swap(String lngLat) {
        String[] parts = lngLat == null ? new String[0] : lngLat.split(",");
        return parts.length == 2 ? parts[1].trim() + "," + parts[0].trim() : lngLat;
    }

    private static String text(JsonObject object, String name) {
        String value = Accounts.text(object, name);
        return value == null ? "" : value;
    }
}
