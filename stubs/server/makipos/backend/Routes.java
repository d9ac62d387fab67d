// Stands in for the app's backend: the runs of the sellers' routes (routers-history), each answered with its totals
// (the check-ins posted to routes-check-in during the run, and those of them that took an order) and its route.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class Routes {

    final Store store;

    Routes(Store store) {
        this.store = store;
    }

    /** The answer for GET routers-history[/{id}], or null for any other path. */
    Reply serve(String method, String[] seg, Map<String, String> query) {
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
