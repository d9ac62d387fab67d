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
        String from = query.getOrDefault("startDate", "");
        String to = query.getOrDefault("endDate", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.collection("sale-documents")) {
            JsonObject s = e.getAsJsonObject();
            String day = Store.str(s, "createdAt").length() >= 10 ? Store.str(s, "createdAt").substring(0, 10) : "";
            if (SalesReports.typeCode(s).equals(query.get("typeDocumentCode"))
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                found.add(s);
            }
        }
        found.sort((a, b) -> Store.str(b, "createdAt").compareTo(Store.str(a, "createdAt")));
        int limit = Store.intOf(query.get("limit"), 10);
        int from1 = (Store.intOf(query.get("page"), 1) - 1) * limit;
        JsonArray out = new JsonArray();
        SalesReports reports = new SalesReports(store);
        for (int i = Math.max(0, from1); i < Math.min(found.size(), from1 + limit); i++) {
            out.add(reports.joined(found.get(i)));
        }
        return Reply.ok(out);
    }
}
