// Stands in for the app's backend: what the home dashboard loads (the day's sales totals by document type, the day's
// sales, the stock of a warehouse), worked out from the in-memory store.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class Dashboard {

    private final Store store;

    Dashboard(Store store) {
        this.store = store;
    }

    /** The dashboard's requests (and its supplier amortization item's list), or null for any other path. */
    Reply serve(String method, String[] seg, Map<String, String> query) {
        if (!method.equals("GET")) {
            return null;
        }
        String path = String.join("/", seg);
        if (path.equals("sale-documents/sale-expense/1")) {
            return totals(query);
        }
        if (path.equals("sale-documents-dashboard")) {
            JsonArray results = new JsonArray();
            SalesReports reports = new SalesReports(store);
            for (JsonObject s : days(query)) {
                results.add(reports.joined(s));
            }
            JsonObject out = new JsonObject();
            out.add("results", results);
            return Reply.ok(out);
        }
        if (path.equals("suppliers-debts")) {
            // the dashboard's supplier amortization item
            return new SupplierDebts(store).list(query);
        }
        if (seg.length == 3 && seg[0].equals("warehouses") && seg[2].equals("summary")) {
            return stockByUnit(Store.intOf(seg[1], 0), query);
        }
        return null;
    }

    private List<JsonObject> days(Map<String, String> query) {
        return new SalesReports(store).select(query.getOrDefault("currency", "PEN"), query.get("startDate"),
                query.get("endDate"), List.of(), null);
    }

    /** One row per document type sold in the days: its code, how many sales and their total. */
    private Reply totals(Map<String, String> query) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject s : days(query)) {
            String code = SalesReports.typeCode(s);
            JsonObject row = rows.get(code);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", rows.size() + 1);
                row.addProperty("code", code);
                row.addProperty("quantity", 0);
                row.addProperty("total", 0.0);
                rows.put(code, row);
            }
            row.addProperty("quantity", row.get("quantity").getAsInt() + 1);
            row.addProperty("total", row.get("total").getAsDouble() + SalesReports.amount(s));
        }
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        return Reply.ok(out);
    }

    /** The warehouse's stock summed by the products' unit (with flagStock=1 only the products in stock). GUESS */
    private Reply stockByUnit(int warehouseId, Map<String, String> query) {
        Transfers stocks = new Transfers(store);
        Map<String, Double> units = new LinkedHashMap<>();
        for (JsonElement e : store.collection("products")) {
            JsonObject p = e.getAsJsonObject();
            double stock = stocks.stock(p, warehouseId);
            if (p.has("deletedAt") && !p.get("deletedAt").isJsonNull() || "1".equals(query.get("flagStock")) && stock <= 0) {
                continue;
            }
            units.merge(Store.str(p, "unitName"), stock, Double::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> u : units.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("name", u.getKey());
            row.addProperty("stockProducts", u.getValue());
            out.add(row);
        }
        return Reply.ok(out);
    }
}
