/*
 * Part of the backend stand-in (see Backend): the invoice service behind
 * https://api.rideapp.example/city/?xtarget=invoice. It lists a passenger's paid trips that no
 * invoice holds yet (type OrderList), makes an invoice of the chosen ones for their summed fare
 * (createInvoice), lists the invoices page by page (getInvoiceList), cancels one so that its trips
 * can be invoiced again (cancelInvoice) and issues a failed one again (reInvoice). An invoice is
 * issued (status 1) when it is made; the console's "invoicefail" plays the tax service refusing
 * one (status 3). Answers are {result, message[, data]}, result 0 meaning success.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Invoices {

    static final int ISSUED = 1;
    static final int FAILED = 3;
    static final int PAGE_SIZE = 10;

    private static final class Invoice {
        final String invoiceid;
        final String passengerid;
        final long addtime = System.currentTimeMillis() / 1000;
        final List<Trips.Trip> trips;
        final long moneyCents;
        final Map<String, String> form;
        int status = ISSUED;

        Invoice(String invoiceid, String passengerid, List<Trips.Trip> trips, long moneyCents, Map<String, String> form) {
            this.invoiceid = invoiceid;
            this.passengerid = passengerid;
            this.trips = trips;
            this.moneyCents = moneyCents;
            this.form = form;
        }
    }

    private final Backend backend;
    /** Every invoice not cancelled, oldest first. */
    private final List<Invoice> invoices = new ArrayList<>();
    private int nextId = 1;

    Invoices(Backend backend) {
        this.backend = backend;
        backend.web("/city/", "invoice", "OrderList", (host, params) -> openTrips(params));
        backend.web("/city/", "invoice", "createInvoice", (host, params) -> create(params));
        backend.web("/city/", "invoice", "getInvoiceList", (host, params) -> history(params));
        backend.web("/city/", "invoice", "cancelInvoice", (host, params) -> cancel(params.get("invoiceId")));
        backend.web("/city/", "invoice", "reInvoice", (host, params) -> reissue(params.get("invoiceid")));
        backend.command("invoices", "PASSENGERID  the passenger's invoices, newest first: id, status, amount, orders",
                words -> list(words.length == 0 ? null : words[0]));
        backend.command("invoicefail", "INVOICEID  the tax service refuses that invoice (status 3, to be issued again)",
                words -> fail(words.length == 0 ? null : words[0]));
    }

    private JsonObject openTrips(Map<String, String> params) {
        String passengerid = params.get("passengerid");
        if (backend.accounts.findById(passengerid) == null) {
            return answer(1, "用户不存在");
        }
        JsonArray data = new JsonArray();
        synchronized (this) {
            for (Trips.Trip trip : backend.trips.where(t -> passengerid.equals(t.passengerid) && t.paid && t.invoiceid == null)) {
                data.add(route(trip));
            }
        }
        JsonObject answer = answer(0, "获取成功");
        answer.add("data", data);
        return answer;
    }

    private JsonObject create(Map<String, String> params) {
        String passengerid = params.get("passengerid");
        if (backend.accounts.findById(passengerid) == null) {
            return answer(1, "用户不存在");
        }
        if (blank(params.get("title"))) {
            return answer(1, "请输入抬头");
        }
        Set<String> orderids = new LinkedHashSet<>();
        for (String orderid : (params.get("orderids") == null ? "" : params.get("orderids")).split(",")) {
            if (!orderid.trim().isEmpty()) {
                orderids.add(orderid.trim());
            }
        }
        if (orderids.isEmpty()) {
            return answer(1, "请选择要开票的行程");
        }
        synchronized (this) {
            List<Trips.Trip> chosen = new ArrayList<>();
            long cents = 0;
            for (String orderid : orderids) {
                Trips.Trip trip = backend.trips.find(orderid);
                if (trip == null || !passengerid.equals(trip.passengerid) || !trip.paid || trip.invoiceid != null) {
                    return answer(1, "订单" + orderid + "不可开票");
                }
                chosen.add(trip);
                cents += trip.moneyCents;
            }
            String asked = params.get("invoicemoney");
            if (!blank(asked) && !sameAmount(asked, cents)) {
                return answer(1, "开票金额与行程金额不符");
            }
            Invoice invoice = new Invoice(String.format(Locale.ROOT, "INV%06d", nextId++), passengerid, chosen, cents, params);
            for (Trips.Trip trip : chosen) {
                trip.invoiceid = invoice.invoiceid;
            }
            invoices.add(invoice);
            Backend.log("invoice", "passenger " + passengerid + " invoice " + invoice.invoiceid + " of " + orderids
                    + " for " + amount(cents));
        }
        return answer(0, "开票成功");
    }

    private JsonObject history(Map<String, String> params) {
        String passengerid = params.get("passengerid");
        if (backend.accounts.findById(passengerid) == null) {
            return answer(1, "用户不存在");
        }
        int page;
        try {
            page = Math.max(0, Integer.parseInt(params.get("page")));
        } catch (NumberFormatException e) {
            page = 0;
        }
        JsonArray data = new JsonArray();
        synchronized (this) {
            int skipped = 0;
            for (int i = invoices.size() - 1; i >= 0 && data.size() < PAGE_SIZE; i--) {
                Invoice invoice = invoices.get(i);
                if (invoice.passengerid.equals(passengerid) && skipped++ >= page * PAGE_SIZE) {
                    data.add(info(invoice));
                }
            }
        }
        JsonObject answer = answer(0, "获取成功");
        answer.add("data", data);
        return answer;
    }

    private synchronized JsonObject cancel(String invoiceid) {
        Invoice invoice = find(invoiceid);
        if (invoice == null) {
            return answer(1, "发票不存在");
        }
        invoices.remove(invoice);
        for (Trips.Trip trip : invoice.trips) {
            trip.invoiceid = null;
        }
        Backend.log("invoice", "invoice " + invoiceid + " cancelled, its trips can be invoiced again");
        return answer(0, "发票已取消");
    }

    private synchronized JsonObject reissue(String invoiceid) {
        Invoice invoice = find(invoiceid);
        if (invoice == null) {
            return answer(1, "发票不存在");
        }
        if (invoice.status != FAILED) {
            return answer(1, "只有开票失败的发票可以重发");
        }
        invoice.status = ISSUED;
        Backend.log("invoice", "invoice " + invoiceid + " issued again");
        return answer(0, "发票已重新开具");
    }

    private synchronized String list(String passengerid) {
        StringBuilder out = new StringBuilder();
        for (int i = invoices.size() - 1; i >= 0; i--) {
            Invoice invoice = invoices.get(i);
            if (invoice.passengerid.equals(passengerid)) {
                out.append(out.length() == 0 ? "" : "\n").append(invoice.invoiceid).append(' ').append(invoice.status)
                        .append(' ').append(amount(invoice.moneyCents));
                for (Trips.Trip trip : invoice.trips) {
                    out.append(' ').append(trip.orderid);
                }
            }
        }
        return out.length() == 0 ? "no invoices" : out.toString();
    }

    private synchronized String fail(String invoiceid) {
        Invoice invoice = find(invoiceid);
        if (invoice == null) {
            return "no invoice " + invoiceid;
        }
        invoice.status = FAILED;
        return "invoice " + invoiceid + " refused (status " + FAILED + ")";
    }

    private Invoice find(String invoiceid) {
        for (Invoice invoice : invoices) {
            if (invoice.invoiceid.equals(invoiceid)) {
                return invoice;
            }
        }
        return null;
    }

    /** A trip as model.response.InvoiceRoute reads it. */
    private static JsonObject route(Trips.Trip trip) {
        JsonObject route = new JsonObject();
        route.addProperty("orderid", trip.orderid);
        route.addProperty("type_orderid", trip.orderid);
        route.addProperty("ordertype", trip.kind);
        route.addProperty("ordersn", field(trip, "ordersn", trip.orderid));
        route.addProperty("start_address", field(trip, "start_address", ""));
        route.addProperty("end_address", field(trip, "end_address", ""));
        route.addProperty("start_time", Long.parseLong(field(trip, "start_time", String.valueOf(trip.createdAt / 1000))));
        route.addProperty("invoicemoney", new BigDecimal(trip.moneyCents).movePointLeft(2));
        return route;
    }

    /** An invoice as model.response.InvoiceInfo reads it. */
    private JsonObject info(Invoice invoice) {
        Map<String, String> form = invoice.form;
        JsonObject info = new JsonObject();
        info.addProperty("invoiceid", invoice.invoiceid);
        info.addProperty("status", invoice.status);
        // Shown as it comes, so as a person reads a date.
        info.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(invoice.addtime * 1000)));
        info.addProperty("invoicemoney", amount(invoice.moneyCents));
        info.addProperty("passengerid", invoice.passengerid);
        Accounts.Passenger passenger = backend.accounts.findById(invoice.passengerid);
        info.addProperty("phone", passenger == null ? "" : passenger.phone);
        info.addProperty("buyername", form.get("title"));
        info.addProperty("isenterprise", number(form.get("isenterprise")));
        info.addProperty("invoiceType", number(form.get("invoiceType")));
        info.addProperty("email", form.get("email"));
        info.addProperty("taxnum", form.get("buyerTaxNum"));
        info.addProperty("address", form.get("buyerAddress"));
        info.addProperty("telephone", form.get("buyerTel"));
        info.addProperty("bankAccount", (nonNull(form.get("bankname")) + " " + nonNull(form.get("bankaccount"))).trim());
        JsonArray ordersn = new JsonArray();
        JsonArray items = new JsonArray();
        for (Trips.Trip trip : invoice.trips) {
            ordersn.add(field(trip, "ordersn", trip.orderid));
            JsonObject item = new JsonObject();
            item.addProperty("amountpart", trip.orderid);
            item.addProperty("feemoney", amount(trip.moneyCents));
            item.addProperty("amount", 1);
            items.add(item);
        }
        info.add("ordersn", ordersn);
        info.addProperty("invoiceItem", items.toString());
        return info;
    }

    private static String field(Trips.Trip trip, String name, String fallback) {
        JsonElement value = trip.fields.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    private static boolean sameAmount(String asked, long cents) {
        try {
            return new BigDecimal(asked.trim()).compareTo(new BigDecimal(cents).movePointLeft(2)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String amount(long cents) {
        return new BigDecimal(cents).movePointLeft(2).toPlainString();
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static JsonObject answer(int result, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        answer.addProperty("message", message);
        return answer;
    }
}
