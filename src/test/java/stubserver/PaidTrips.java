package stubserver;

import com.google.gson.JsonObject;

/**
 * Test setup on the backend stand-in: a registered passenger and finished, paid trips of theirs,
 * as the ride areas leave them.
 */
public final class PaidTrips {

    private PaidTrips() {
    }

    /** Registers the phone (password 123456) through the stand-in's SMS code and returns the passenger id. */
    public static String passenger(Backend backend, String phone) {
        JsonObject ask = new JsonObject();
        ask.addProperty("phone", phone);
        ask.addProperty("msgtype", Accounts.CODE_REGISTER);
        backend.accounts.sendMsg(ask);
        String[] sent = backend.accounts.smsLog(new String[]{phone}).split("\n");
        JsonObject register = new JsonObject();
        register.addProperty("phone", phone);
        register.addProperty("password", "123456");
        register.addProperty("code", sent[sent.length - 1].split(" ")[1]);
        return Accounts.text(backend.accounts.register(register), "passengerid");
    }

    /** Adds a finished, paid trip of that kind and fare from one address to another; returns its order id. */
    public static String add(Backend backend, String passengerid, String kind, long moneyCents, String from, String to) {
        Trips.Trip trip = backend.trips.add(passengerid, kind, "finished");
        trip.moneyCents = moneyCents;
        trip.paid = true;
        trip.fields.addProperty("start_address", from);
        trip.fields.addProperty("end_address", to);
        return trip.orderid;
    }

    /** Marks the trip as invoiced by an invoice made elsewhere (e.g. on another phone). */
    public static void invoicedElsewhere(Backend backend, String orderid, String invoiceid) {
        backend.trips.find(orderid).invoiceid = invoiceid;
    }
}
