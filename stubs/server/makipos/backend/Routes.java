// Stands in for the app's backend: the runs of the sellers' routes (routers-history), each answered with its totals
// (the check-ins posted to routes-check-in during the run, and those of them that took an order) and its route. A run's
// status is numbered as the app reads it: 2 in progress (its detail offers check-in and order), 1 finished. A run's
// check-ins (routes-check-in) are answered with the address each names and that address's customer. An address the app
// adds on a route (customers-address with the route's id) puts its customer on that route.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.TimeZone;

import makipos.backend.BackendServer.Reply;

final class Routes {

    static final int IN_PROGRESS = 2;
    static final int FINISHED = 1;

    final Store store;

    Routes(Store store) {
        this.store = store;
    }

    /** The route's last run in progress, or null. */
    static JsonObject inProgress(JsonArray runs, String routeId) {
        JsonObject run = null;
        for (JsonElement e : runs) {
            JsonObject r = e.getAsJsonObject();
            if (Store.same(Store.str(r, "routeId"), routeId) && Store.same(Store.str(r, "status"), "" + IN_PROGRESS)) {
                run = r;
            }
        }
        return run;
    }

    /** The answer for GET routers-history[/{id}], POST routes-check-in and a route's POST customers-address, or null for any other path. */
    Reply serve(String method, String[] seg, Map<String, String> query, JsonObject in) {
        if (method.equals("POST") && seg.length == 1 && seg[0].equals("customers-address") && !Store.str(in, "routeId").isEmpty()) {
            // an address added on a route (the app sends the route's id) puts its customer there, at that address
            JsonObject address = store.add(store.collection("customers-address"), in);
            JsonObject route = Store.find(store.collection("routers"), "id", Store.str(in, "routeId"));
            if (route != null) {
                JsonObject stop = new JsonObject();
                stop.add("customerId", address.get("customerId"));
                stop.add("customersAddressId", address.get("id"));
                stop.addProperty("flagActive", 1);
                if (!route.has("zonesCustomers")) {
                    route.add("zonesCustomers", new JsonArray());
                }
                store.add(route.getAsJsonArray("zonesCustomers"), stop);
            }
            return Reply.ok(address);
        }
        if (method.equals("POST") && seg.length == 1 && seg[0].equals("routes-check-in")) {
            // the app names the route of the visit: it counts toward that route's run in progress
            JsonObject run = inProgress(store.collection("routers-history"), Store.str(in, "routeId"));
            if (run != null) {
                in.add("routeHistoryId", run.get("id"));
            }
            // the app sends the visit's time in GMT as "yyyy-MM-dd HH:mm:ss"; it is kept in the form the app reads
            try {
                in.addProperty("date", iso(Store.str(in, "date")));
            } catch (ParseException e) {
                // a time in another form stays as sent
            }
            return Reply.ok(withAddress(store.add(store.collection("routes-check-in"), in)));
        }
        if (method.equals("GET") && seg.length == 1 && seg[0].equals("routes-check-in")) {
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.list(store.collection("routes-check-in"), query)) {
                out.add(withAddress(e.getAsJsonObject()));
            }
            return Reply.ok(out);
        }
        if (!method.equals("GET") || seg.length == 0 || seg.length > 2 || !seg[0].equals("routers-history")) {
            return null;
        }
        JsonArray runs = store.collection("routers-history");
        if (seg.length == 2) {
            JsonObject run = Store.find(runs, "id", seg[1]);
            return run == null ? Reply.error(404, "NOT_FOUND", "routers-history/" + seg[1]) : Reply.ok(withTotals(run));
        }
        JsonArray out = new JsonArray();
        // startDate / endDate (a seller's worked-hours report) select the runs that started within those days
        Map<String, String> rest = new java.util.HashMap<>(query);
        rest.keySet().removeAll(java.util.List.of("startDate", "endDate"));
        JsonArray inDays = new JsonArray();
        runs.forEach(e -> {
            if (Store.inDays(e.getAsJsonObject(), "startDate", query)) {
                inDays.add(e);
            }
        });
        for (JsonElement e : Store.list(inDays, rest)) {
            out.add(withTotals(e.getAsJsonObject()));
        }
        return Reply.ok(out);
    }

    static String iso(String sent) throws ParseException {
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        in.setTimeZone(TimeZone.getTimeZone("UTC"));
        out.setTimeZone(TimeZone.getTimeZone("UTC"));
        return out.format(in.parse(sent));
    }

    /** The check-in with the address it names (customers-address, where the app adds a customer's addresses), and its customer. */
    JsonObject withAddress(JsonObject checkIn) {
        JsonObject out = checkIn.deepCopy();
        JsonObject address = Store.find(store.collection("customers-address"), "id", Store.str(checkIn, "customerAddressId"));
        if (address != null) {
            JsonObject joined = address.deepCopy();
            joined.add("customer", Store.find(store.collection("customers"), "id", Store.str(address, "customerId")));
            out.add("customerAddress", joined);
        }
        return out;
    }

    JsonObject withTotals(JsonObject run) {
        JsonObject out = run.deepCopy();
        int checkIns = 0;
        int sales = 0;
        for (JsonElement e : store.collection("routes-check-in")) {
            JsonObject c = e.getAsJsonObject();
            if (Store.same(Store.str(c, "routeHistoryId"), Store.str(run, "id"))) {
                checkIns++;
                if (c.has("orderId") && !c.get("orderId").isJsonNull()) {
                    sales++;
                }
            }
        }
        out.addProperty("totalCheckInn", checkIns);
        out.addProperty("totalSales", sales);
        JsonObject route = Store.find(store.collection("routers"), "id", Store.str(run, "routeId"));
        if (route != null) {
            out.add("route", route);
        }
        return out;
    }
}
