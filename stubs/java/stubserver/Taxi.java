/*
 * Part of the backend stand-in (see Backend): the taxi side of the home screen. Answers the price
 * question (taxiprice) and the call (taxicallcar: a Trip of kind "taxi" in backend.trips; called
 * again while no driver has taken it, it updates the thank fee); TripHistory answers the cancel
 * (taxipassengercancelorder). The driver is played on the console: "taxi accept|arrive|start
 * ORDERID", "taxi finish ORDERID FARE", "taxi list"; each step is pushed to the passenger
 * (chauffeurordertaking with ordertakinglocation, chauffeurnearby, passengeraboard, chauffeurpay).
 * Trips carry the fields the trip history (RouterInfo) and the pay dialog read: moneyCents is the
 * fare (the estimate until the driver finishes), thankmoney a field of its own; ordertype 0 now,
 * 1 by reservation; typeid the car type as the history reads it (2 快车, 3 专车; 4 商务车). At the
 * finish the fare is split into the parts the fare detail reads, by the price rules below.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;

final class Taxi {

    /** Fares per car type (pricetypeid 1 快车, 2 专车, 3 商务车): start fare for 3 km, per km beyond, per minute. */
    private static final double[][] FARES = {{8.0, 1.9, 0.4}, {12.0, 2.8, 0.6}, {16.0, 3.6, 0.8}};
    private static final double START_KM = 3.0;
    /** From 23:00 to 05:00 (China time) fares are 20 % higher. */
    private static final double NIGHT_FACTOR = 1.2;
    private static final ZoneId CHINA = ZoneId.of("Asia/Shanghai");

    /** The stand-in's fleet; a driver on an order that is not over is busy. */
    private static final String[][] DRIVERS = {
            // chauffeurid, fullname, phone, plate_number, Brand, Model, VehicleColour, CertificateNo, carid
            {"501", "张建国", "13900000501", "鄂A·T5012", "大众", "朗逸", "白色", "420100501", "8501"},
            {"502", "李明", "13900000502", "鄂A·T5028", "丰田", "卡罗拉", "银色", "420100502", "8502"},
            {"503", "王海", "13900000503", "鄂A·T5033", "别克", "GL8", "黑色", "420100503", "8503"},
    };

    private final Backend backend;
    /** Orders each driver has finished, for completetimes. */
    private final int[] completed = new int[DRIVERS.length];

    Taxi(Backend backend) {
        this.backend = backend;
        backend.socket.on("taxiprice", this::price);
        backend.socket.on("taxicallcar", this::call);
        backend.command("taxi", "accept|arrive|start ORDERID, finish ORDERID FARE, list  the driver's side of taxi orders",
                this::console);
    }

    private JsonObject price(JsonObject request) {
        if (backend.accounts.findById(Accounts.text(request, "passengerid")) == null) {
            return Accounts.fail("用户不存在");
        }
        double meters = number(request, "distance");
        double seconds = number(request, "drivetime");
        if (!(meters > 0) || !(seconds >= 0)) {
            return Accounts.fail("无法计算路程，请重新选择地点");
        }
        long starttime = (long) number(request, "starttime");
        JsonObject answer = Accounts.ok("获取成功");
        String[] blocks = {"taxiinfo", "bettercarinfo", "businesscarinfo"};
        for (int type = 1; type <= 3; type++) {
            double fare = fare(type, meters, seconds, starttime);
            JsonObject block = new JsonObject();
            block.addProperty("FixedPrice", fare);
            block.addProperty("maxvoucherid", 0);
            block.addProperty("msg", String.format(Locale.ROOT, "%.1f公里，约%d分钟", meters / 1000, Math.round(seconds / 60)));
            if (type == 1) {
                block.addProperty("mark_price", fare);
            }
            answer.add(blocks[type - 1], block);
        }
        return answer;
    }

    private static double fare(int type, double meters, double seconds, long starttime) {
        double[] fare = FARES[type - 1];
        double km = meters / 1000;
        double money = fare[0] + Math.max(0, km - START_KM) * fare[1] + seconds / 60 * fare[2];
        if (night(starttime > 0 ? starttime : System.currentTimeMillis() / 1000)) {
            money *= NIGHT_FACTOR;
        }
        return BigDecimal.valueOf(money).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    private static boolean night(long epochSecond) {
        int hour = Instant.ofEpochSecond(epochSecond).atZone(CHINA).getHour();
        return hour >= 23 || hour < 5;
    }

    /**
     * The fare's parts, by the price rules: at night the surcharge (NightUpPrice) is the fare less
     * the fare before it; of that, the start fare (initiate_rate), then the minutes the trip took
     * (timemoney), and the rest the kilometres beyond START_KM (distancemoney, giving distance).
     * A fare below the start fare is all start fare.
     */
    private static void fareParts(JsonObject f, int pricetypeid, double fare) {
        double[] rule = FARES[pricetypeid - 1];
        long startTime = f.get("start_time").getAsLong();
        long cents = Math.round(fare * 100);
        long base = night(startTime) ? Math.round(cents / NIGHT_FACTOR) : cents;
        long start = Math.min(base, Math.round(rule[0] * 100));
        long time = Math.min(base - start, Math.round((f.get("end_time").getAsLong() - startTime) / 60.0 * rule[2] * 100));
        long distance = base - start - time;
        f.addProperty("initiate_rate", start / 100.0);
        f.addProperty("timemoney", time / 100.0);
        f.addProperty("distancemoney", distance / 100.0);
        f.addProperty("distance", BigDecimal.valueOf(START_KM + distance / 100.0 / rule[1]).setScale(2, RoundingMode.HALF_UP).doubleValue());
        f.addProperty("NightUpPrice", (cents - base) / 100.0);
    }

    private JsonObject call(JsonObject request) {
        String passengerid = Accounts.text(request, "passengerid");
        if (backend.accounts.findById(passengerid) == null) {
            return Accounts.fail("用户不存在");
        }
        String start = Accounts.text(request, "start_location");
        String end = Accounts.text(request, "end_location");
        if (isEmpty(start) || isEmpty(end)) {
            return Accounts.fail("请选择上车地点和下车地点");
        }
        int pricetypeid = Accounts.number(request, "pricetypeid", 0);
        if (pricetypeid < 1 || pricetypeid > 3) {
            return Accounts.fail("请选择车型");
        }
        long departtime = (long) number(request, "departtime");
        long now = System.currentTimeMillis() / 1000;
        if (departtime != 0 && departtime < now) {
            return Accounts.fail("出发时间已过，请重新选择");
        }
        double thankmoney = number(request, "thankmoney");
        if (!(thankmoney >= 0)) {
            return Accounts.fail("感谢费金额不正确");
        }
        Trips.Trip trip = pending(passengerid, start, end, departtime);
        if (trip != null) {
            trip.fields.addProperty("thankmoney", thankmoney);
            Backend.log("taxi", "order " + trip.orderid + ": thank fee " + thankmoney);
            return called(trip, "已加感谢费" + money(thankmoney) + "元");
        }
        trip = backend.trips.add(passengerid, "taxi", "waiting");
        trip.moneyCents = Math.round(number(request, "predictmoney") * 100);
        JsonObject f = trip.fields;
        f.addProperty("orderid", trip.orderid);
        f.addProperty("ordersn", "T" + trip.orderid);
        f.addProperty("passengerid", passengerid);
        f.addProperty("ordertype", departtime == 0 ? 0 : 1);
        f.addProperty("departtime", departtime == 0 ? now : departtime);
        f.addProperty("addtime", now);
        f.addProperty("typeid", pricetypeid + 1);
        f.addProperty("start_location", start);
        f.addProperty("start_address", Accounts.text(request, "start_address"));
        f.addProperty("end_location", end);
        f.addProperty("end_address", Accounts.text(request, "end_address"));
        f.addProperty("thankmoney", thankmoney);
        f.addProperty("isFixedPrice", Accounts.number(request, "isFixedPrice", 0));
        f.addProperty("tag", Accounts.text(request, "tag"));
        f.addProperty("initiate_rate", FARES[pricetypeid - 1][0]);
        f.addProperty("UpPrice", FARES[pricetypeid - 1][1]);
        f.addProperty("start_distance", START_KM);
        f.addProperty("parkmoney", 0);
        f.addProperty("passloadmoney", 0);
        f.addProperty("othermoney", 0);
        f.addProperty("voucher", 0);
        return called(trip, departtime == 0 ? "呼叫成功，正在为您派单" : "预约成功");
    }

    private static JsonObject called(Trips.Trip trip, String message) {
        JsonObject answer = Accounts.ok(message);
        answer.addProperty("orderid", trip.orderid);
        answer.addProperty("ordertype", trip.fields.get("ordertype").getAsInt());
        return answer;
    }

    /** The passenger's order for the same ride that no driver has taken yet. */
    private Trips.Trip pending(String passengerid, String start, String end, long departtime) {
        List<Trips.Trip> found = backend.trips.where(trip -> "taxi".equals(trip.kind) && "waiting".equals(trip.status)
                && passengerid.equals(trip.passengerid)
                && start.equals(Accounts.text(trip.fields, "start_location"))
                && end.equals(Accounts.text(trip.fields, "end_location"))
                && (departtime == 0) == (trip.fields.get("ordertype").getAsInt() == 0)
                && (departtime == 0 || departtime == trip.fields.get("departtime").getAsLong()));
        return found.isEmpty() ? null : found.get(0);
    }

    private String console(String[] words) {
        if (words.length == 1 && "list".equals(words[0])) {
            StringBuilder out = new StringBuilder();
            for (Trips.Trip trip : backend.trips.where(trip -> "taxi".equals(trip.kind))) {
                JsonObject f = trip.fields;
                out.append(out.length() == 0 ? "" : "\n").append(trip.orderid).append(' ').append(trip.status)
                        .append(f.get("ordertype").getAsInt() == 1 ? " reserved" : " now")
                        .append(" passenger ").append(trip.passengerid)
                        .append(' ').append(Accounts.text(f, "start_address")).append(" -> ").append(Accounts.text(f, "end_address"))
                        .append(' ').append(money(trip.moneyCents / 100.0)).append(" yuan")
                        .append(trip.paid ? " paid" : "");
            }
            return out.length() == 0 ? "no taxi orders" : out.toString();
        }
        if (words.length < 2) {
            return "usage: taxi accept|arrive|start ORDERID, taxi finish ORDERID FARE, taxi list";
        }
        Trips.Trip trip = backend.trips.find(words[1]);
        if (trip == null || !"taxi".equals(trip.kind)) {
            return "no taxi order " + words[1];
        }
        synchronized (trip) {
            switch (words[0]) {
                case "accept":
                    return accept(trip);
                case "arrive":
                    return move(trip, "accepted", "arrived", "chauffeurnearby");
                case "start":
                    return move(trip, "arrived", "started", "passengeraboard");
                case "finish":
                    if (words.length < 3) {
                        return "usage: taxi finish ORDERID FARE";
                    }
                    return finish(trip, Double.parseDouble(words[2]));
                default:
                    return "unknown: taxi " + words[0];
            }
        }
    }

    private String accept(Trips.Trip trip) {
        if (!"waiting".equals(trip.status)) {
            return "order " + trip.orderid + " is " + trip.status + ", not waiting";
        }
        int driver = freeDriver();
        if (driver < 0) {
            return "no free driver";
        }
        String[] d = DRIVERS[driver];
        JsonObject f = trip.fields;
        f.addProperty("chauffeurid", d[0]);
        f.addProperty("fullname", d[1]);
        f.addProperty("phone", d[2]);
        f.addProperty("plate_number", d[3]);
        f.addProperty("Brand", d[4]);
        f.addProperty("Model", d[5]);
        f.addProperty("VehicleColour", d[6]);
        f.addProperty("CertificateNo", d[7]);
        f.addProperty("carid", d[8]);
        f.addProperty("headimgurl", "");
        f.addProperty("evaluate", "5.0");
        f.addProperty("completetimes", completed[driver]);
        f.addProperty("receiving_time", System.currentTimeMillis() / 1000);
        trip.status = "accepted";
        JsonObject info = f.deepCopy();
        info.addProperty("status", 1);
        info.addProperty("msg", "司机已接单");
        boolean pushed = backend.socket.push(trip.passengerid, "chauffeurordertaking", info);
        JsonObject location = new JsonObject();
        location.addProperty("location", near(Accounts.text(f, "start_location")));
        backend.socket.push(trip.passengerid, "ordertakinglocation", location);
        return "order " + trip.orderid + " accepted by " + d[1] + " " + d[3] + (pushed ? "" : " (passenger not connected)");
    }

    private int freeDriver() {
        for (int i = 0; i < DRIVERS.length; i++) {
            final String id = DRIVERS[i][0];
            if (backend.trips.where(trip -> "taxi".equals(trip.kind) && id.equals(Accounts.text(trip.fields, "chauffeurid"))
                    && ("accepted".equals(trip.status) || "arrived".equals(trip.status) || "started".equals(trip.status))).isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    /** A point about 1.5 km north-east of "lat,lng", where the driver is when taking the order. */
    private static String near(String latLng) {
        String[] parts = latLng.split(",");
        double lat = Double.parseDouble(parts[0].trim()) + 0.01;
        double lng = Double.parseDouble(parts[1].trim()) + 0.01;
        return String.format(Locale.ROOT, "%.6f,%.6f", lat, lng);
    }

    private String move(Trips.Trip trip, String from, String to, String type) {
        if (!from.equals(trip.status)) {
            return "order " + trip.orderid + " is " + trip.status + ", not " + from;
        }
        trip.status = to;
        JsonObject info = Accounts.ok("arrived".equals(to) ? "司机已到达上车地点" : "行程已开始");
        info.addProperty("orderid", trip.orderid);
        if ("arrived".equals(to)) {
            JsonObject location = new JsonObject();
            location.addProperty("location", Accounts.text(trip.fields, "start_location"));
            backend.socket.push(trip.passengerid, "ordertakinglocation", location);
        } else {
            trip.fields.addProperty("start_time", System.currentTimeMillis() / 1000);
        }
        boolean pushed = backend.socket.push(trip.passengerid, type, info);
        return "order " + trip.orderid + " " + to + (pushed ? "" : " (passenger not connected)");
    }

    private String finish(Trips.Trip trip, double fare) {
        if (!"started".equals(trip.status)) {
            return "order " + trip.orderid + " is " + trip.status + ", not started";
        }
        if (!(fare > 0)) {
            return "the fare must be above 0";
        }
        JsonObject f = trip.fields;
        double thankmoney = f.get("thankmoney").getAsDouble();
        f.addProperty("end_time", System.currentTimeMillis() / 1000);
        fareParts(f, f.get("typeid").getAsInt() - 1, fare);
        trip.status = "finished";
        trip.moneyCents = Math.round(fare * 100);
        for (int i = 0; i < DRIVERS.length; i++) {
            if (DRIVERS[i][0].equals(Accounts.text(f, "chauffeurid"))) {
                completed[i]++;
            }
        }
        JsonObject info = f.deepCopy();
        info.addProperty("orderstatus", 3);
        info.addProperty("money", fare);
        info.addProperty("status", 1);
        info.addProperty("msg", "已到达目的地");
        info.addProperty("realmoney", money(fare + thankmoney));
        boolean pushed = backend.socket.push(trip.passengerid, "chauffeurpay", info);
        return "order " + trip.orderid + " finished, " + money(fare + thankmoney) + " yuan to pay"
                + (pushed ? "" : " (passenger not connected)");
    }

    private static double number(JsonObject object, String name) {
        String text = Accounts.text(object, name);
        if (isEmpty(text)) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String money(double yuan) {
        return BigDecimal.valueOf(yuan).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
