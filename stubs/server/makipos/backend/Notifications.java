// Stands in for the app's backend: the arrival notifications of a warehouse (the transfers sent to it, not yet
// received).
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
}
