// Stands in for the app's backend: the documents of one type issued within a range of days (the quotations screen
// asks GET sale-documents?typeDocumentCode=COT&startDate=&endDate= for those of the day), newest first.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class Quotations {

    final Store store;

    Quotations(Store store) {
        this.store = store;
    }

    /** The answer for GET sale-documents?typeDocumentCode (not a report), or null for any other request. */
    Reply serve(String method, String path, Map<String, String> query) {
        if (!method.equals("GET") || !path.equals("sale-documents") || !query.containsKey("typeDocumentCode")
                || query.containsKey("report")) {
            return null;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.collection("sale-documents")) {
            JsonObject s = e.getAsJsonObject();
            if (SalesReports.typeCode(s).equals(query.get("typeDocumentCode")) && Store.inDays(s, "createdAt", query)) {
                found.add(s);
            }
        }
        found.sort((a, b) -> Store.str(b, "createdAt").compareTo(Store.str(a, "createdAt")));
        // 10 a page unless asked; a limit of 0 answers none
        int limit = Store.intOf(query.get("limit"), 10);
        JsonArray out = new JsonArray();
        SalesReports reports = new SalesReports(store);
        for (JsonElement e : limit > 0 ? Store.page(found, limit, Store.intOf(query.get("page"), 1)) : new JsonArray()) {
            out.add(reports.joined(e.getAsJsonObject()));
        }
        return Reply.ok(out);
    }
}
