/*
 * Part of the backend stand-in (see Backend): intercity rides. It keeps the lines between cities
 * (their seat prices and the seats still free) and the passengers' intercity orders (Trips of kind
 * "intercity"). It answers the line lists on https://api.carservice.example/intercity/api/
 * (citylinestartinfo, citylineendinfo), the pay call
 * /intercity/api/pay.php, the across-city order history and the vouchers (the wallet's,
 * Accounts.Passenger.vouchers) on
 * https://api.rideapp.example/city/?xtarget=cityapi, and the socket types citycallcar,
 * citypassengerstatus, citypassengerinit, citypassengercancelorder and citygetpassengerorderlist.
 * A booking takes its seats off the line and a cancel gives them back; the price is the line's seat
 * price times the seats; a pay takes a chosen voucher off, then the balance pays when it covers
 * the rest. The console's "intercity" command plays the dispatcher and the driver.
 * Order statuses as the app reads them: 1 booked, 2 driver assigned, 3 on the way, 4 finished,
 * -1 cancelled.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Intercity {

    static final String KIND = "intercity";
    static final int PAGE_SIZE = 10;
    /**
     * The city area's status words as the across-city list reads them: 1 waiting, 2 on its way
     * (accepted, arrived, started), 3 finished; others (cancelled) are -1.
     */
    private static final List<String> CITY_STATUSES = Arrays.asList("waiting", "accepted", "finished");

    static final class Line {
        final int id;
        final String startAdcode;
        final String startCity;
        final String endAdcode;
        final String endCity;
        final long money5Cents;
        final long money7Cents;
        final String phone;
        final String note;
        int seats;

        Line(int id, String startAdcode, String startCity, String endAdcode, String endCity,
             long money5Cents, long money7Cents, int seats, String phone, String note) {
            this.id = id;
            this.startAdcode = startAdcode;
            this.startCity = startCity;
            this.endAdcode = endAdcode;
            this.endCity = endCity;
            this.money5Cents = money5Cents;
            this.money7Cents = money7Cents;
            this.seats = seats;
            this.phone = phone;
            this.note = note;
        }
    }

    private final Backend backend;
    private final List<Line> lines = new ArrayList<>();
    /** The line each order was booked on, by orderid. */
    private final Map<String, Line> lineOf = new LinkedHashMap<>();

    Intercity(Backend backend) {
        this.backend = backend;
        lines.add(new Line(1, "430100", "长沙", "430200", "株洲", 3000, 3500, 10, "073188880001", "7:00-20:00 每小时发车"));
        lines.add(new Line(2, "430100", "长沙", "430300", "湘潭", 2500, 0, 6, "073188880002", "满4人发车"));
        lines.add(new Line(3, "430200", "株洲", "430100", "长沙", 3000, 3500, 10, "073188880001", "7:00-20:00 每小时发车"));

        backend.web("/intercity/api/", null, "citylinestartinfo", (host, params) -> startCities());
        backend.web("/intercity/api/", null, "citylineendinfo", (host, params) -> endCities(params.get("start_adcode")));
        backend.web("/intercity/api/pay.php", null, null, (host, params) -> pay(params.get("info")));
        backend.web("/city/", "cityapi", "getCity2PassengerHistoryOrder", (host, params) -> history(params));
        backend.web("/city/", "cityapi", "getCity2VoucherByP_phone", (host, params) -> voucherList(params.get("p_phone")));

        backend.socket.on("citycallcar", this::book);
        backend.socket.on("citypassengerstatus", this::current);
        backend.socket.on("citypassengerinit", this::current);
        backend.socket.on("citypassengercancelorder", this::cancel);
        backend.socket.on("citygetpassengerorderlist", this::orderList);

        backend.command("intercity", "lines | orders | accept|start|finish|cancel ORDERID"
                + "  the intercity dispatcher and driver", this::console);
    }

    private synchronized JsonObject startCities() {
        Map<String, String> starts = new LinkedHashMap<>();
        for (Line line : lines) {
            starts.put(line.startAdcode, line.startCity);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> start : starts.entrySet()) {
            JsonObject city = new JsonObject();
            city.addProperty("start_adcode", start.getKey());
            city.addProperty("start_address", start.getValue());
            list.add(city);
        }
        JsonObject answer = Accounts.ok("获取成功");
        answer.add("linelist", list);
        return answer;
    }

    private synchronized JsonObject endCities(String startAdcode) {
        JsonArray list = new JsonArray();
        for (Line line : lines) {
            if (line.startAdcode.equals(startAdcode)) {
                JsonObject city = new JsonObject();
                city.addProperty("start_adcode", line.startAdcode);
                city.addProperty("start_address", line.startCity);
                city.addProperty("end_adcode", line.endAdcode);
                city.addProperty("end_address", line.endCity);
                city.addProperty("beizhu", line.note);
                city.addProperty("carnum", String.valueOf(line.seats));
                city.addProperty("money5", line.money5Cents / 100.0);
                city.addProperty("money7", line.money7Cents / 100.0);
                city.addProperty("line_phone", line.phone);
                list.add(city);
            }
        }
        if (list.size() == 0) {
            return Accounts.fail("该城市暂无线路");
        }
        JsonObject answer = Accounts.ok("获取成功");
        answer.add("linelist", list);
        return answer;
    }

    private synchronized JsonObject book(JsonObject request) {
        Accounts.Passenger passenger = backend.accounts.findById(Accounts.text(request, "passengerid"));
        if (passenger == null) {
            return Accounts.fail("用户不存在");
        }
        Line line = null;
        for (Line candidate : lines) {
            if (candidate.startAdcode.equals(Accounts.text(request, "start_adcode"))
                    && candidate.endAdcode.equals(Accounts.text(request, "end_adcode"))) {
                line = candidate;
            }
        }
        if (line == null) {
            return Accounts.fail("该线路不存在");
        }
        int rentcar = Accounts.number(request, "rentcar", 0);
        int cartype = Accounts.number(request, "cartype", 0);
        int seats;
        long priceCents;
        if (rentcar == 1) {
            // a charter takes the whole car: 4 seats of a five-seat car, else 6 of a seven-seat one
            boolean five = cartype == 5 || (cartype != 7 && line.money5Cents > 0);
            seats = five ? 4 : 6;
            priceCents = five ? line.money5Cents : line.money7Cents;
        } else {
            seats = Accounts.number(request, "peoplenum", 0);
            priceCents = cartype == 5 ? line.money5Cents : cartype == 7 ? line.money7Cents : 0;
        }
        if (seats <= 0) {
            return Accounts.fail("请选择乘车人数");
        }
        if (priceCents <= 0) {
            return Accounts.fail("该线路暂时没有此车型");
        }
        if (seats > line.seats) {
            return Accounts.fail("余座不足，该线路仅剩" + line.seats + "个座位");
        }
        line.seats -= seats;
        Trips.Trip trip = backend.trips.add(passenger.passengerid, KIND, "booked");
        trip.moneyCents = priceCents * seats;
        lineOf.put(trip.orderid, line);
        JsonObject fields = trip.fields;
        fields.addProperty("ordersn", "IC" + trip.orderid);
        fields.addProperty("p_phone", passenger.phone);
        fields.addProperty("start_adcode", line.startAdcode);
        fields.addProperty("end_adcode", line.endAdcode);
        fields.addProperty("start_address", line.startCity);
        fields.addProperty("end_address", line.endCity);
        fields.addProperty("line_phone", line.phone);
        fields.addProperty("peoplenum", seats);
        fields.addProperty("cartype", cartype);
        fields.addProperty("rentcar", rentcar);
        fields.addProperty("tag", Accounts.text(request, "tag"));
        fields.addProperty("Departtime", parseLong(Accounts.text(request, "start_time")));
        fields.addProperty("addtime", String.valueOf(trip.createdAt / 1000));
        fields.addProperty("linemoney", priceCents / 100.0);
        for (String name : new String[]{"realstart_address", "realstart_longitude", "realstart_latitude",
                "realend_address", "realend_longitude", "realend_latitude"}) {
            fields.addProperty(name, Accounts.text(request, name));
        }
        Backend.log("intercity", "order " + trip.orderid + ": " + seats + " seat(s) " + line.startCity + "→" + line.endCity
                + ", " + line.seats + " left");
        JsonObject answer = Accounts.ok("下单成功");
        answer.addProperty("orderid", trip.orderid);
        return answer;
    }

    /** The passenger's latest order that is still open, with its driver once one is assigned. */
    private synchronized JsonObject current(JsonObject request) {
        Accounts.Passenger passenger = passengerOf(request);
        Trips.Trip trip = passenger == null ? null : open(passenger.passengerid);
        if (trip == null) {
            return Accounts.fail("暂无进行中的订单");
        }
        JsonObject answer = Accounts.ok("获取成功");
        answer.add("orderinfo", order(trip));
        JsonObject driver = new JsonObject();
        if (trip.fields.has("driver")) {
            driver = trip.fields.getAsJsonObject("driver").deepCopy();
        }
        answer.add("driverinfo", driver);
        answer.addProperty("ordertype", KIND);
        return answer;
    }

    private synchronized JsonObject cancel(JsonObject request) {
        Accounts.Passenger passenger = passengerOf(request);
        Trips.Trip trip = passenger == null ? null : open(passenger.passengerid);
        if (trip == null) {
            return Accounts.fail("没有可取消的订单");
        }
        if (status(trip) >= 3) {
            return Accounts.fail("行程已开始，不能取消");
        }
        if (trip.paid) {
            return Accounts.fail("订单已支付，请联系客服取消");
        }
        cancelTrip(trip);
        JsonObject answer = Accounts.ok("取消成功");
        answer.addProperty("changeorder", "0");
        return answer;
    }

    private void cancelTrip(Trips.Trip trip) {
        trip.status = "cancelled";
        trip.fields.addProperty("canceltime", System.currentTimeMillis() / 1000);
        Line line = lineOf.get(trip.orderid);
        line.seats += trip.fields.get("peoplenum").getAsInt();
        Backend.log("intercity", "order " + trip.orderid + " cancelled, " + line.startCity + "→" + line.endCity
                + " has " + line.seats + " seat(s) again");
    }

    private synchronized JsonObject orderList(JsonObject request) {
        Accounts.Passenger passenger = passengerOf(request);
        if (passenger == null) {
            return Accounts.fail("用户不存在");
        }
        List<Trips.Trip> all = backend.trips.where(t -> KIND.equals(t.kind) && t.passengerid.equals(passenger.passengerid));
        JsonArray list = new JsonArray();
        for (Trips.Trip trip : page(all, Accounts.number(request, "page", 0))) {
            list.add(order(trip));
        }
        JsonObject answer = Accounts.ok("获取成功");
        answer.add("orderlist", list);
        return answer;
    }

    /**
     * The across-city order history: the passenger's city orders (the city area's Trips of kind
     * "city"), a page at a time.
     */
    private JsonObject history(Map<String, String> params) {
        Accounts.Passenger passenger = backend.accounts.findByPhone(params.get("p_phone"));
        if (passenger == null) {
            return Accounts.fail("用户不存在");
        }
        List<Trips.Trip> all = backend.trips.where(t -> "city".equals(t.kind) && t.passengerid.equals(passenger.passengerid));
        JsonArray list = new JsonArray();
        for (Trips.Trip trip : page(all, (int) parseLong(params.get("page")))) {
            JsonObject order = trip.fields.deepCopy();
            order.remove("driver");
            order.addProperty("orderid", trip.orderid);
            order.addProperty("money", trip.moneyCents / 100.0);
            order.addProperty("paytype", trip.paid ? 1 : 0);
            int status = "arrived".equals(trip.status) || "started".equals(trip.status) ? 1 : CITY_STATUSES.indexOf(trip.status);
            order.addProperty("status", status < 0 ? -1 : status + 1);
            list.add(order);
        }
        JsonObject answer = Accounts.ok("获取成功");
        answer.add("orderlist", list);
        return answer;
    }

    /** The passenger's vouchers still valid, as the across-city list reads them (id is the voucherid). */
    private JsonObject voucherList(String phone) {
        Accounts.Passenger passenger = backend.accounts.findByPhone(phone);
        if (passenger == null) {
            return Accounts.fail("用户不存在");
        }
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        synchronized (backend.accounts) {
            for (JsonElement element : passenger.vouchers) {
                JsonObject voucher = element.getAsJsonObject();
                if (voucher.get("lifetime").getAsLong() > now) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", voucher.get("voucherid").getAsInt());
                    item.addProperty("voucherid", voucher.get("voucherid").getAsInt());
                    item.addProperty("title", Accounts.text(voucher, "title"));
                    item.addProperty("balance", Accounts.text(voucher, "money"));
                    item.addProperty("lifetime", voucher.get("lifetime").getAsLong());
                    item.addProperty("usedtype", Accounts.text(voucher, "usedtype"));
                    list.add(item);
                }
            }
        }
        JsonObject answer = Accounts.ok(list.size() == 0 ? "暂无优惠券" : "获取成功");
        answer.add("voucherinfo", list);
        return answer;
    }

    /**
     * The pay call of an intercity order: info is the DES text of {enews, orderid, voucherid,
     * passengerid}. A voucher's money comes off the price (the voucher is then used up); what is
     * left is taken from the balance when the balance covers it (status 2), else the answer is the
     * order for the chosen payment service (status 1), which stays unpaid here.
     */
    private synchronized JsonObject pay(String info) throws Exception {
        if (info == null || info.isEmpty()) {
            return Accounts.fail("参数错误");
        }
        JsonObject request = backend.cipher.readForm(info);
        Trips.Trip trip = backend.trips.find(Accounts.text(request, "orderid"));
        if (trip == null || !KIND.equals(trip.kind) || !trip.passengerid.equals(Accounts.text(request, "passengerid"))) {
            return Accounts.fail("订单不存在");
        }
        if (trip.paid) {
            JsonObject answer = Accounts.ok("订单已支付");
            answer.addProperty("status", 2);
            return answer;
        }
        if (status(trip) < 0) {
            return Accounts.fail("订单已取消");
        }
        Accounts.Passenger passenger = backend.accounts.findById(trip.passengerid);
        JsonObject voucher = null;
        int voucherid = Accounts.number(request, "voucherid", 0);
        if (voucherid > 0) {
            for (JsonElement element : passenger.vouchers) {
                if (element.getAsJsonObject().get("voucherid").getAsInt() == voucherid) {
                    voucher = element.getAsJsonObject();
                }
            }
            if (voucher == null) {
                return Accounts.fail("优惠券不可用");
            }
        }
        long voucherCents = voucher == null ? 0 : Math.round(Double.parseDouble(Accounts.text(voucher, "money")) * 100);
        long dueCents = Math.max(0, trip.moneyCents - voucherCents);
        if (dueCents <= passenger.moneyCents) {
            passenger.moneyCents -= dueCents;
            if (voucher != null) {
                passenger.vouchers.remove(voucher);
            }
            trip.paid = true;
            trip.fields.addProperty("paymoney", dueCents / 100.0);
            trip.fields.addProperty("paytime", System.currentTimeMillis() / 1000);
            Backend.log("intercity", "order " + trip.orderid + " paid " + money(dueCents) + " from the balance");
            JsonObject answer = Accounts.ok(dueCents > 0 ? "已从余额支付" + money(dueCents) + "元" : "支付完成");
            answer.addProperty("status", 2);
            return answer;
        }
        String enews = Accounts.text(request, "enews");
        if (!"alipay".equals(enews) && !"wxpay".equals(enews)) {
            return Accounts.fail("请选择支付方式");
        }
        String tradeNo = "ICPAY" + trip.orderid + "-" + System.currentTimeMillis();
        trip.fields.addProperty("out_trade_no", tradeNo);
        JsonObject answer = Accounts.ok("请完成支付");
        answer.addProperty("responseData", "out_trade_no=" + tradeNo + "&total_amount=" + money(dueCents)
                + "&subject=" + trip.fields.get("start_address").getAsString() + "-" + trip.fields.get("end_address").getAsString()
                + "&pay_way=" + enews);
        return answer;
    }

    private String console(String[] words) {
        if (words.length == 0) {
            return "intercity lines | orders | accept|start|finish|cancel ORDERID";
        }
        synchronized (this) {
            switch (words[0]) {
                case "lines": {
                    StringBuilder out = new StringBuilder();
                    for (Line line : lines) {
                        out.append(out.length() == 0 ? "" : "\n").append(line.id).append(' ').append(line.startCity)
                                .append("→").append(line.endCity).append(" seats ").append(line.seats)
                                .append(" five-seat ").append(money(line.money5Cents))
                                .append(" seven-seat ").append(money(line.money7Cents));
                    }
                    return out.toString();
                }
                case "orders": {
                    StringBuilder out = new StringBuilder();
                    for (Trips.Trip trip : backend.trips.where(t -> KIND.equals(t.kind))) {
                        out.append(out.length() == 0 ? "" : "\n").append(trip.orderid).append(' ').append(trip.status)
                                .append(' ').append(trip.fields.get("start_address").getAsString()).append("→")
                                .append(trip.fields.get("end_address").getAsString()).append(' ')
                                .append(trip.fields.get("peoplenum").getAsInt()).append(" seat(s) ")
                                .append(money(trip.moneyCents)).append(trip.paid ? " paid" : " unpaid");
                    }
                    return out.length() == 0 ? "no intercity orders" : out.toString();
                }
                case "accept":
                case "start":
                case "finish":
                case "cancel":
                    return move(words);
                default:
                    return "unknown: " + words[0];
            }
        }
    }

    private String move(String[] words) {
        Trips.Trip trip = words.length < 2 ? null : backend.trips.find(words[1]);
        if (trip == null || !KIND.equals(trip.kind)) {
            return "no intercity order " + (words.length < 2 ? "" : words[1]);
        }
        int status = status(trip);
        if (status < 0 || status == 4) {
            return "order " + trip.orderid + " is " + trip.status;
        }
        JsonObject push = Accounts.ok("");
        String type;
        switch (words[0]) {
            case "accept":
                if (status != 1) {
                    return "order " + trip.orderid + " is " + trip.status;
                }
                trip.status = "accepted";
                JsonObject driver = new JsonObject();
                driver.addProperty("carid", 8);
                driver.addProperty("fullname", "王师傅");
                driver.addProperty("phone", "13900000008");
                driver.addProperty("plate_number", "湘A·C8888");
                driver.addProperty("CertificateNo", "430100000008");
                driver.addProperty("Brand", "大众");
                driver.addProperty("VehicleColour", "白色");
                driver.addProperty("headimgurl", "");
                driver.addProperty("evaluate", "5.0");
                trip.fields.add("driver", driver);
                type = "citychauffeuroperorder";
                push.addProperty("msg", "司机已接单");
                break;
            case "start":
                if (status != 2) {
                    return "order " + trip.orderid + " is " + trip.status;
                }
                trip.status = "started";
                type = "citychauffeurdepart";
                push.addProperty("type", "start");
                break;
            case "finish":
                if (status != 3) {
                    return "order " + trip.orderid + " is " + trip.status;
                }
                trip.status = "finished";
                type = "citychauffeurdepart";
                push.addProperty("type", "end");
                break;
            default:
                cancelTrip(trip);
                type = "citylinedispatchcancelorder";
                push.addProperty("type", "cancel");
                push.addProperty("msg", "调度已取消您的订单");
                break;
        }
        backend.socket.push(trip.passengerid, type, push);
        return "order " + trip.orderid + " " + trip.status;
    }

    private JsonObject order(Trips.Trip trip) {
        JsonObject order = trip.fields.deepCopy();
        order.remove("driver");
        order.addProperty("orderid", trip.orderid);
        order.addProperty("passengerid", trip.passengerid);
        order.addProperty("status", status(trip));
        order.addProperty("money", trip.moneyCents / 100.0);
        order.addProperty("paytype", trip.paid ? 1 : 0);
        return order;
    }

    private Trips.Trip open(String passengerid) {
        for (Trips.Trip trip : backend.trips.where(t -> KIND.equals(t.kind) && t.passengerid.equals(passengerid))) {
            int status = status(trip);
            if (status >= 1 && status <= 3) {
                return trip;
            }
        }
        return null;
    }

    private Accounts.Passenger passengerOf(JsonObject request) {
        Accounts.Passenger passenger = backend.accounts.findById(Accounts.text(request, "passengerid"));
        return passenger != null ? passenger : backend.accounts.findByPhone(Accounts.text(request, "phone"));
    }

    private static int status(Trips.Trip trip) {
        switch (trip.status) {
            case "booked":
                return 1;
            case "accepted":
                return 2;
            case "started":
                return 3;
            case "finished":
                return 4;
            default:
                return -1;
        }
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, page) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static long parseLong(String text) {
        try {
            return text == null ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(long cents) {
        return String.format(Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }
}
