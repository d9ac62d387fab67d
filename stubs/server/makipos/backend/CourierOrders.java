// Stands in for the app's backend: the courier's order list (GET orders?orderStateCodes=A,B&limit&page), the orders
// whose orderState code is one of the codes, a page of them, each with its warehouse's address and the names of its
// payment state and pick-up kind (Orders.joined).
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class CourierOrders {

    final Store store;

    CourierOrders(Store store) {
        this.store = store;
    }

    /** The answer for GET orders?orderStateCodes, or null for any other request. */
    Reply serve(String method, String[] seg, Map<String, String> query) {
        if (!method.equals("GET") || seg.length != 1 || !seg[0].equals("orders") || !query.containsKey("orderStateCodes")) {
            return null;
        }
        List<String> codes = List.of(query.get("orderStateCodes").split(","));
        JsonArray found = new JsonArray();
        for (JsonElement e : store.collection("orders")) {
            JsonObject state = e.getAsJsonObject().getAsJsonObject("orderState");
            if (state != null && codes.contains(Store.str(state, "code"))) {
                found.add(new Orders(store).joined(e.getAsJsonObject()));
            }
        }
        return Reply.ok(Store.list(found, Map.of("limit", query.getOrDefault("limit", "0"), "page", query.getOrDefault("page", "1"))));
    }
}
