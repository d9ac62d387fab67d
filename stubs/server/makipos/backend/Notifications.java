// Stands in for the app's backend: the arrival notifications of a warehouse (the transfers sent to it, not yet
// received), and one notification's products to count off.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import makipos.backend.BackendServer.Reply;

/** GET notifications?warehouse_id: the transfers on their way to that warehouse (status 2, sent), as stored. */
final class Notifications {

    final Store store;

    Notifications(Store store) {
        this.store = store;
    }

    /** The answer for the notifications path, or null for any other path. */
    Reply serve(String method, String[] seg, Map<String, String> query) {
        if (method.equals("GET") && seg.length == 2 && seg[0].equals("notifications")) {
            return detail(seg[1]);
        }
        if (!method.equals("GET") || seg.length != 1 || !seg[0].equals("notifications")) {
            return null;
        }
        String warehouse = query.getOrDefault("warehouse_id", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.collection("transfers")) {
            JsonObject t = e.getAsJsonObject();
            // the asking warehouse (warehouseSourceId) is where the sent products arrive
            if (Store.str(t, "warehouseSourceId").equals(warehouse) && Store.str(t, "status").equals("2")) {
                out.add(t.deepCopy());
            }
        }
        return Reply.ok(out);
    }

    /** GET notifications/{id}: the transfer with each line's sent amount (quantity) and its product's codes. */
    Reply detail(String id) {
        JsonObject t = Store.byId(store.collection("transfers"), id);
        if (t == null) {
            return Reply.error(404, "NOT_FOUND", "notifications/" + id);
        }
        JsonObject n = new JsonObject();
        for (String k : new String[] {"id", "warehouseOriginId", "warehouseSourceId", "warehouseOrigin", "createdAt"}) {
            n.add(k, t.get(k));
        }
        JsonArray details = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("details")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject line = new JsonObject();
            for (String k : new String[] {"id", "transferId", "productId"}) {
                line.add(k, d.get(k));
            }
            line.addProperty("quantity", Store.num(d, d.has("clearanceAmountSent") ? "clearanceAmountSent" : "createdRequestedAmount"));
            JsonObject product = Store.find(store.collection("products"), "id", Store.str(d, "productId"));
            if (product != null) {
                line.add("brandId", product.get("brandId"));
                line.add("product", product.deepCopy());
            }
            details.add(line);
        }
        n.add("details", details);
        JsonArray out = new JsonArray();
        out.add(n);
        return Reply.ok(out);
    }
}
