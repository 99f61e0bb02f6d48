/*
 * Part of the backend stand-in (see Backend): the wallet. Each passenger's balance
 * (Accounts.Passenger.moneyCents), its cash flow, and the vouchers (Accounts.Passenger.vouchers,
 * which the passengervoucher message lists). Answers the pay calls of taxi and city orders
 * (?xtarget=payapi&type=taxiapp, cityapp; info is the DES text of {enews, orderid, voucherid or
 * voucheruserid, passengerid}). A chosen voucher comes off the amount as the app's
 * DiscountStrategy reckons it; what is left is taken from the balance when the balance covers it
 * (status 2, with a cash-flow line), else the answer is a pay order for the chosen service
 * (status 1: for alipay an order string, for wxpay the pay parameters as JSON). The payment
 * services cannot be reached, so such an order stays open until the console's "wallet paid
 * TRADENO" settles it as the service's notice would.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Wallet {

    /** The fees of an order besides its fare, in yuan, as the pay dialog adds them up. */
    private static final String[] OTHER_FEES = {"thankmoney", "passloadmoney", "parkmoney", "othermoney"};

    private static final class Flow {
        final long time = System.currentTimeMillis();
        final String title;
        final long cents;
        final long balanceCents;

        Flow(String title, long cents, long balanceCents) {
            this.title = title;
            this.cents = cents;
            this.balanceCents = balanceCents;
        }
    }

    /** A pay order handed to a payment service and not settled yet. */
    private static final class PayOrder {
        final String tradeNo;
        final Trips.Trip trip;
        final long dueCents;
        final int voucherid;
        final long benefitCents;

        PayOrder(String tradeNo, Trips.Trip trip, long dueCents, int voucherid, long benefitCents) {
            this.tradeNo = tradeNo;
            this.trip = trip;
            this.dueCents = dueCents;
            this.voucherid = voucherid;
            this.benefitCents = benefitCents;
        }
    }

    private final Backend backend;
    private final Map<String, List<Flow>> flows = new HashMap<>();
    private final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    private int nextVoucher = 1;
    private int nextTrade = 1;

    Wallet(Backend backend) throws Exception {
        this.backend = backend;
        backend.web("/city/", "payapi", "taxiapp", (host, params) -> pay(params.get("info"), "taxi", "voucherid"));
        backend.web("/city/", "payapi", "cityapp", (host, params) -> pay(params.get("info"), "city", "voucheruserid"));
        backend.command("wallet", "PASSENGERID | credit PASSENGERID YUAN | voucher PASSENGERID YUAN [USEDTYPE [DAYS]]"
                + " | paid TRADENO | orders  balances, cash flow, vouchers and the open pay orders", this::console);
    }

    private synchronized JsonObject pay(String info, String kind, String voucherField) throws Exception {
        if (info == null || info.isEmpty()) {
            return Accounts.fail("参数错误");
        }
        // the pay calls' "info" field has the socket protocol's encoding
        JsonObject request = backend.cipher.readForm(info);
        Trips.Trip trip = backend.trips.find(Accounts.text(request, "orderid"));
        if (trip == null || !kind.equals(trip.kind) || !trip.passengerid.equals(Accounts.text(request, "passengerid"))) {
            return Accounts.fail("订单不存在");
        }
        Accounts.Passenger passenger = backend.accounts.findById(trip.passengerid);
        if (passenger == null) {
            return Accounts.fail("用户不存在");
        }
        if (trip.paid) {
            JsonObject answer = Accounts.ok("订单已支付");
            answer.addProperty("status", 2);
            return answer;
        }
        if (!"finished".equals(trip.status)) {
            return Accounts.fail("行程未结束，暂不能支付");
        }
        long feeCents = 0;
        for (String fee : OTHER_FEES) {
            feeCents += cents(trip.fields.get(fee));
        }
        int voucherid = Accounts.number(request, voucherField, 0);
        long benefitCents = 0;
        if (voucherid != 0) {
            JsonObject voucher = voucher(passenger, voucherid);
            if (voucher == null) {
                return Accounts.fail("代金券不可用");
            }
            benefitCents = benefit(voucher, trip.moneyCents, feeCents);
        }
        long dueCents = trip.moneyCents + feeCents - benefitCents;
        if (dueCents <= passenger.moneyCents) {
            passenger.moneyCents -= dueCents;
            if (dueCents > 0) {
                flow(passenger, "支付订单" + trip.orderid, -dueCents);
            }
            settle(new PayOrder("BALANCE", trip, dueCents, voucherid, benefitCents), passenger);
            JsonObject answer = Accounts.ok(dueCents > 0 ? "已从余额支付" + yuan(dueCents) + "元" : "支付完成");
            answer.addProperty("status", 2);
            return answer;
        }
        String enews = Accounts.text(request, "enews");
        if (!"alipay".equals(enews) && !"wxpay".equals(enews)) {
            return Accounts.fail("请选择支付方式");
        }
        String tradeNo = String.format(Locale.ROOT, "P%s%04d", trip.orderid, nextTrade++);
        payOrders.put(tradeNo, new PayOrder(tradeNo, trip, dueCents, voucherid, benefitCents));
        trip.fields.addProperty("out_trade_no", tradeNo);
        Backend.log("wallet", enews + " order " + tradeNo + " for " + trip.kind + " order " + trip.orderid + ": " + yuan(dueCents));
        JsonObject answer = Accounts.ok("请完成支付");
        // The order string holds only out_trade_no, total_amount and subject at its top level,
        // with no app_id, biz_content or sign. Alipay's app payment takes a signed order string
        // that carries these, so the trade never reaches Alipay and stays open until the console's
        // "wallet paid TRADENO" settles it.
        if ("alipay".equals(enews)) {
            answer.addProperty("responseData", "out_trade_no=" + tradeNo + "&total_amount=" + yuan(dueCents)
                    + "&subject=" + "订单" + trip.orderid);
        } else {
            // WeChat Pay's app call takes appid, partnerid, prepayid, package, noncestr, timestamp
            // and sign. These parameters leave out appid, partnerid and sign, use this server's
            // own trade number as prepayid, and add total_fee in cents, so they were never issued
            // by the WeChat service.
            JsonObject data = new JsonObject();
            data.addProperty("prepayid", tradeNo);
            data.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("package", "Sign=WXPay");
            data.addProperty("total_fee", dueCents);
            answer.addProperty("responseData", data.toString());
        }
        return answer;
    }

    /** Marks the order paid and uses up the voucher's part; the money has been taken already. */
    private void settle(PayOrder order, Accounts.Passenger passenger) {
        Trips.Trip trip = order.trip;
        trip.paid = true;
        trip.fields.addProperty("paymoney", yuan(order.dueCents));
        trip.fields.addProperty("voucher", yuan(order.benefitCents));
        trip.fields.addProperty("paytime", System.currentTimeMillis() / 1000);
        if (order.voucherid != 0) {
            JsonObject voucher = voucher(passenger, order.voucherid);
            if (voucher != null) {
                long left = cents(voucher.get("money")) - order.benefitCents;
                if (code(Accounts.text(voucher, "usedtype"))[3] == 0 || left <= 0) {
                    passenger.vouchers.remove(voucher);
                } else {
                    voucher.addProperty("money", yuan(left));
                }
            }
        }
        Backend.log("wallet", trip.kind + " order " + trip.orderid + " paid " + yuan(order.dueCents)
                + (order.benefitCents > 0 ? " (voucher " + yuan(order.benefitCents) + ")" : ""));
    }

    /**
     * What the voucher takes off, as DiscountStrategy reckons it. usedtype is the six-digit code:
     * platform, limit, discount in percent (3 digits), and the last digit: 1 takes it off the fare
     * and the other fees together, 0 off the fare alone (and the voucher is used once).
     */
    private static long benefit(JsonObject voucher, long fareCents, long feeCents) {
        int[] code = code(Accounts.text(voucher, "usedtype"));
        long favorable = cents(voucher.get("money"));
        long base = code[3] == 1 ? fareCents + feeCents : fareCents;
        if (code[2] > 0) {
            long discount = Math.round(base * code[2] / 100.0);
            return code[1] > 0 ? Math.min(discount, favorable) : discount;
        }
        return Math.min(base, favorable);
    }

    /** usedtype read as {platform, limit, agio, method}, padded with zeros in front to six digits. */
    private static int[] code(String usedtype) {
        StringBuilder code = new StringBuilder(usedtype);
        while (code.length() < 6) {
            code.insert(0, '0');
        }
        return new int[]{Integer.parseInt(code.substring(0, 1)), Integer.parseInt(code.substring(1, 2)),
                Integer.parseInt(code.substring(2, 5)), Integer.parseInt(code.substring(5))};
    }

    private static JsonObject voucher(Accounts.Passenger passenger, int voucherid) {
        for (JsonElement element : passenger.vouchers) {
            JsonObject voucher = element.getAsJsonObject();
            if (voucher.get("voucherid").getAsInt() == voucherid
                    && voucher.get("lifetime").getAsLong() * 1000 > System.currentTimeMillis()) {
                return voucher;
            }
        }
        return null;
    }

    private void flow(Accounts.Passenger passenger, String title, long cents) {
        flows.computeIfAbsent(passenger.passengerid, id -> new ArrayList<>()).add(new Flow(title, cents, passenger.moneyCents));
    }

    private synchronized String console(String[] words) {
        if (words.length == 0) {
            return "usage: wallet PASSENGERID | credit PASSENGERID YUAN | voucher PASSENGERID YUAN [USEDTYPE [DAYS]]"
                    + " | paid TRADENO | orders";
        }
        switch (words[0]) {
            case "credit": {
                Accounts.Passenger passenger = words.length < 3 ? null : backend.accounts.findById(words[1]);
                long cents = words.length < 3 ? 0 : Math.round(Double.parseDouble(words[2]) * 100);
                if (passenger == null || cents <= 0) {
                    return "usage: wallet credit PASSENGERID YUAN (a passenger, an amount above 0)";
                }
                passenger.moneyCents += cents;
                flow(passenger, "充值", cents);
                return passenger.passengerid + " balance " + yuan(passenger.moneyCents);
            }
            case "voucher": {
                Accounts.Passenger passenger = words.length < 3 ? null : backend.accounts.findById(words[1]);
                if (passenger == null) {
                    return "usage: wallet voucher PASSENGERID YUAN [USEDTYPE [DAYS]] (a passenger)";
                }
                String usedtype = words.length > 3 ? words[3] : "000000";
                long days = words.length > 4 ? Long.parseLong(words[4]) : 30;
                JsonObject voucher = new JsonObject();
                voucher.addProperty("voucherid", nextVoucher++);
                voucher.addProperty("usedtype", usedtype);
                voucher.addProperty("title", code(usedtype)[2] > 0 ? "折扣券" : "代金券");
                voucher.addProperty("money", yuan(Math.round(Double.parseDouble(words[2]) * 100)));
                voucher.addProperty("lifetime", System.currentTimeMillis() / 1000 + days * 24 * 3600);
                passenger.vouchers.add(voucher);
                return "voucher " + voucher.get("voucherid").getAsInt() + " of " + Accounts.text(voucher, "money")
                        + " (" + usedtype + ") for " + passenger.passengerid;
            }
            case "paid": {
                PayOrder order = words.length < 2 ? null : payOrders.remove(words[1]);
                if (order == null) {
                    return "no open pay order " + (words.length < 2 ? "" : words[1]);
                }
                if (order.trip.paid) {
                    return "order " + order.trip.orderid + " was paid already";
                }
                settle(order, backend.accounts.findById(order.trip.passengerid));
                return "order " + order.trip.orderid + " paid " + yuan(order.dueCents);
            }
            case "orders": {
                StringBuilder out = new StringBuilder();
                for (PayOrder order : payOrders.values()) {
                    out.append(out.length() == 0 ? "" : "\n").append(order.tradeNo).append(' ')
                            .append(order.trip.orderid).append(' ').append(yuan(order.dueCents))
                            .append(order.trip.paid ? " paid" : " open");
                }
                return out.length() == 0 ? "no pay orders" : out.toString();
            }
            default: {
                Accounts.Passenger passenger = backend.accounts.findById(words[0]);
                if (passenger == null) {
                    return "no passenger " + words[0];
                }
                StringBuilder out = new StringBuilder("balance " + yuan(passenger.moneyCents));
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
                for (Flow flow : flows.getOrDefault(passenger.passengerid, new ArrayList<>())) {
                    out.append("\n").append(format.format(new Date(flow.time))).append(' ').append(flow.title)
                            .append(' ').append(flow.cents > 0 ? "+" : "").append(yuan(flow.cents))
                            .append(" → ").append(yuan(flow.balanceCents));
                }
                for (JsonElement element : passenger.vouchers) {
                    JsonObject voucher = element.getAsJsonObject();
                    out.append("\nvoucher ").append(voucher.get("voucherid").getAsInt()).append(' ')
                            .append(Accounts.text(voucher, "title")).append(' ').append(Accounts.text(voucher, "money"))
                            .append(" (").append(Accounts.text(voucher, "usedtype")).append(')');
                }
                return out.toString();
            }
        }
    }

    /** An amount in yuan (a number or its text) as cents; none is 0. */
    private static long cents(JsonElement yuan) {
        if (yuan == null || yuan.isJsonNull() || yuan.getAsString().trim().isEmpty()) {
            return 0;
        }
        return Math.round(Double.parseDouble(yuan.getAsString().trim()) * 100);
    }

    private static String yuan(long cents) {
        return String.format(Locale.ROOT, "%s%d.%02d", cents < 0 ? "-" : "", Math.abs(cents) / 100, Math.abs(cents) % 100);
    }
}
