/*
 * Part of the backend stand-in (see Backend): every order it keeps, of every kind (taxi, city,
 * intercity …), shared by the areas that make, move, list, pay and invoice them. Each order has
 * the fields the areas agree on here and a JSON object of the rest, named as the app reads them.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class Trips {

    static final class Trip {
        final String orderid;
        final String passengerid;
        final String kind;
        final long createdAt = System.currentTimeMillis();
        /** The kind's own status word, e.g. "waiting", "accepted", "arrived", "started", "finished", "cancelled". */
        String status;
        long moneyCents;
        boolean paid;
        String invoiceid;
        final JsonObject fields = new JsonObject();

        Trip(String orderid, String passengerid, String kind, String status) {
            this.orderid = orderid;
            this.passengerid = passengerid;
            this.kind = kind;
            this.status = status;
        }
    }

    private final List<Trip> trips = new ArrayList<>();
    private int nextId = 1;

    synchronized Trip add(String passengerid, String kind, String status) {
        Trip trip = new Trip(String.valueOf(20260000 + nextId++), passengerid, kind, status);
        trips.add(trip);
        Backend.log("trips", kind + " order " + trip.orderid + " for passenger " + passengerid + ": " + status);
        return trip;
    }

    synchronized Trip find(String orderid) {
        for (Trip trip : trips) {
            if (trip.orderid.equals(orderid)) {
                return trip;
            }
        }
        return null;
    }

    /** The orders that match, newest first. */
    synchronized List<Trip> where(Predicate<Trip> test) {
        List<Trip> found = new ArrayList<>();
        for (int i = trips.size() - 1; i >= 0; i--) {
            if (test.test(trips.get(i))) {
                found.add(trips.get(i));
            }
        }
        return found;
    }
}
