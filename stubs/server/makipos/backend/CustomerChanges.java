// Stands in for the app's backend: the customers changed since a time (GET /customers-sync?updatedAt=...), which the
// app's customer sync (SyncCustomerWorker) asks for after the sign-in's full download; created, edited and deleted
// customers go through Store.crud, which stamps their updatedAt.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.TimeZone;

import makipos.backend.BackendServer.Reply;

final class CustomerChanges {

    private final Store store;

    CustomerChanges(Store store) {
        this.store = store;
    }

    /** The customers whose updatedAt is at or after the given time (the device's local "yyyy-MM-dd HH:mm:ss"). */
    Reply since(Map<String, String> query) {
        SimpleDateFormat device = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat stored = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        stored.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray changed = new JsonArray();
        try {
            long from = device.parse(query.get("updatedAt")).getTime();
            for (JsonElement e : store.collection("customers")) {
                JsonObject c = e.getAsJsonObject();
                String at = Store.str(c, "updatedAt");
                if (!at.isEmpty() && stored.parse(at).getTime() >= from) {
                    changed.add(store.addressed(c));
                }
            }
        } catch (ParseException ex) {
            return Reply.error(400, "BAD_DATE", query.get("updatedAt"));
        }
        return Reply.ok(changed);
    }
}
