// Stands in for the app's backend: the places an address names (GET province, cities/{provinceId} - a province's
// cities, parish/{cityId} - a city's parishes), from the seed's province, cities and parish lists, and a customer's
// addresses (GET customers-address) with the places they name.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class Places {

    private final Store store;

    Places(Store store) {
        this.store = store;
    }

    /** The places paths, or null for any other path. */
    Reply serve(String method, String[] seg, Map<String, String> query) {
        if (!method.equals("GET")) {
            return null;
        }
        if (seg.length == 1 && seg[0].equals("customers-address")) {
            // each address with its province, city and parish as objects (the list shows their names)
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.list(store.collection("customers-address"), query)) {
                JsonObject address = e.getAsJsonObject().deepCopy();
                address.add("province", Store.find(store.collection("province"), "id", Store.str(address, "provinceId")));
                address.add("city", Store.find(store.collection("cities"), "id", Store.str(address, "cityId")));
                address.add("parish", Store.find(store.collection("parish"), "id", Store.str(address, "parishId")));
                out.add(address);
            }
            return Reply.ok(out);
        }
        if (seg.length == 1 && seg[0].equals("province")) {
            return Reply.ok(store.collection("province"));
        }
        if (seg.length == 2 && seg[0].equals("cities")) {
            return Reply.ok(under("cities", "provinceId", seg[1]));
        }
        if (seg.length == 2 && seg[0].equals("parish")) {
            return Reply.ok(under("parish", "cityId", seg[1]));
        }
        return null;
    }

    private JsonArray under(String places, String parentKey, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.collection(places)) {
            if (Store.same(Store.str(e.getAsJsonObject(), parentKey), parentId)) {
                out.add(e);
            }
        }
        return out;
    }
}
