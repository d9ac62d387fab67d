// Stands in for the app's backend: the supplier list (GET /suppliers), searched by name or document number as the
// supplier list and the supplier form's document lookup ask for it, and one supplier (GET /suppliers/{id}) as the
// list answers it; creating and editing go through Store.crud.
package makipos.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class Suppliers {

    private final Store store;

    Suppliers(Store store) {
        this.store = store;
    }

    /** The suppliers whose name, commercial name or document number holds search, with their debts, page (1-based) of limit. */
    Reply list(Map<String, String> query) {
        String search = query.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        SupplierDebts debts = new SupplierDebts(store);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : store.collection("suppliers")) {
            JsonObject s = e.getAsJsonObject();
            String text = Store.str(s, "name") + " " + Store.str(s, "commercialName") + " " + Store.str(s, "documentNumber");
            if (text.toLowerCase(Locale.ROOT).contains(search)) {
                // each with what the company owes it, as the list rows show
                found.add(debts.withDebts(s));
            }
        }
        return Reply.ok(Store.page(found, Store.intOf(query.get("limit"), 0), Store.intOf(query.get("page"), 1)));
    }

    /** One supplier (GET suppliers/{id}, the supplier form's edit) as the list answers it, with its debts. */
    Reply one(String id) {
        JsonObject s = Store.find(store.collection("suppliers"), "id", id);
        return s == null ? Reply.error(404, "SUPPLIER_NOT_FOUND", id) : Reply.ok(new SupplierDebts(store).withDebts(s));
    }
}
