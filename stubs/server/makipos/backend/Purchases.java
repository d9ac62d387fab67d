// Stands in for the app's backend: purchase documents (a supplier's document registered on the purchase screens).
// POST purchase-documents/{typeDocumentCode}/type-document registers one (with flagIncomeStatus its products come
// into the warehouse's stock), POST purchase-documents lists them (the purchase history) and GET
// purchase-documents/{id} answers one, each in the shape the app reads (supplier, warehouse, type, product lines).
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import makipos.backend.BackendServer.Reply;

/** The stored purchase keeps the app's request as sent, plus typeDocument (the code) and its own id. */
final class Purchases {

    final Store store;

    Purchases(Store store) {
        this.store = store;
    }

    Reply serve(String method, String[] seg, Map<String, String> query, JsonObject in) {
        if (seg.length == 0 || !seg[0].equals("purchase-documents")) {
            return null;
        }
        if (seg.length == 3 && seg[2].equals("type-document") && method.equals("POST")) {
            return create(seg[1], in);
        }
        if (seg.length == 1 && method.equals("POST")) {
            return list(query);
        }
        if (seg.length == 2 && seg[1].matches("\\d+") && method.equals("GET")) {
            JsonObject p = Store.find(store.collection("purchase-documents"), "id", seg[1]);
            return p == null ? Reply.error(404, "NOT_FOUND", "purchase-documents/" + seg[1]) : Reply.ok(joined(p));
        }
        return null;
    }

    /** Supplier, warehouse, type and every product must exist before the purchase is kept or any stock moves. */
    Reply create(String code, JsonObject in) {
        if (typeDocument(code) == null) {
            return Reply.error(404, "TYPE_DOCUMENT_NOT_FOUND", code);
        }
        if (Store.find(store.collection("suppliers"), "id", Store.str(in, "supplierId")) == null) {
            return Reply.error(404, "SUPPLIER_NOT_FOUND", Store.str(in, "supplierId"));
        }
        if (Store.find(store.collection("warehouses"), "id", Store.str(in, "warehouseId")) == null) {
            return Reply.error(404, "WAREHOUSE_NOT_FOUND", Store.str(in, "warehouseId"));
        }
        JsonArray details = in.has("details") && in.get("details").isJsonArray() ? in.getAsJsonArray("details") : new JsonArray();
        for (JsonElement d : details) {
            if (Store.find(store.collection("products"), "id", Store.str(d.getAsJsonObject(), "productId")) == null) {
                return Reply.error(404, "PRODUCT_NOT_FOUND", Store.str(d.getAsJsonObject(), "productId"));
            }
        }
        JsonObject purchase = in.deepCopy();
        purchase.addProperty("typeDocument", code);
        purchase.addProperty("dateDocument", iso(Store.str(in, "dateDocument")));
        // cash (payment method 1) is paid at once; a credit purchase stays pending
        purchase.addProperty("paymentStateId", Store.intOf(Store.str(in, "paymentMethodId"), 1) == 1 ? 1 : 2);
        if (in.has("flagIncomeStatus") && in.get("flagIncomeStatus").getAsBoolean()) {
            int warehouseId = Store.intOf(Store.str(in, "warehouseId"), 0);
            Transfers stocks = new Transfers(store);
            for (JsonElement d : details) {
                JsonObject line = d.getAsJsonObject();
                JsonObject product = Store.find(store.collection("products"), "id", Store.str(line, "productId"));
                JsonObject row = stocks.isMain(warehouseId) ? product : stocks.stockRow(product, warehouseId, true);
                // unitConversion is the line's quantity in the product's own unit
                double units = line.has("unitConversion") ? Store.num(line, "unitConversion") : Store.num(line, "quantity");
                row.addProperty("stock", Store.num(row, "stock") + units);
                row.addProperty("updatedAt", Store.now());
            }
        }
        JsonObject stored = store.add(store.collection("purchase-documents"), purchase);
        return Reply.ok(joined(stored));
    }

    /** The documents within startDate..endDate (days of dateDocument), of a supplier/warehouse/type if asked, paged. */
    Reply list(Map<String, String> query) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.collection("purchase-documents")) {
            JsonObject p = e.getAsJsonObject();
            String day = day(Store.str(p, "dateDocument"));
            if ((query.containsKey("startDate") && day.compareTo(query.get("startDate")) < 0)
                    || (query.containsKey("endDate") && day.compareTo(query.get("endDate")) > 0)
                    || (query.containsKey("supplierId") && !Store.same(Store.str(p, "supplierId"), query.get("supplierId")))
                    || (query.containsKey("warehouseIds") && !Store.same(Store.str(p, "warehouseId"), query.get("warehouseIds")))) {
                continue;
            }
            if (query.containsKey("typeDocumentIds")) {
                JsonObject type = typeDocument(Store.str(p, "typeDocument"));
                if (type == null || !Store.same(Store.str(type, "comTypeDocumentId"), query.get("typeDocumentIds"))) {
                    continue;
                }
            }
            found.add(p);
        }
        boolean desc = !"ASC".equalsIgnoreCase(query.get("sortDirection"));
        found.sort((a, b) -> (desc ? -1 : 1) * Store.str(a, "dateDocument").compareTo(Store.str(b, "dateDocument")));
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.page(found, Store.intOf(query.get("limit"), 0), Store.intOf(query.get("page"), 1))) {
            out.add(joined(e.getAsJsonObject()));
        }
        return Reply.ok(out);
    }

    JsonObject typeDocument(String code) {
        for (JsonElement e : store.collection("type-documents")) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("documentType") && Store.same(Store.str(t.getAsJsonObject("documentType"), "code"), code)) {
                return t;
            }
        }
        return null;
    }

    /** The purchase as the app reads it (PurchaseDocument). */
    JsonObject joined(JsonObject p) {
        JsonObject out = p.deepCopy();
        out.add("supplier", Store.find(store.collection("suppliers"), "id", Store.str(p, "supplierId")));
        out.add("warehouse", Store.find(store.collection("warehouses"), "id", Store.str(p, "warehouseId")));
        JsonObject type = typeDocument(Store.str(p, "typeDocument"));
        out.add("typeDocument", type == null ? null : type.getAsJsonObject("documentType"));
        JsonObject method = Store.find(store.collection("payments-methods"), "id", Store.str(p, "paymentMethodId"));
        JsonObject payment = new JsonObject();
        payment.addProperty("name", method == null ? "" : Store.str(method, "name"));
        payment.addProperty("description", method == null ? "" : Store.str(method, "code"));
        out.add("payment", payment);
        JsonObject state = Store.find(store.collection("payment-states"), "id", Store.str(p, "paymentStateId"));
        out.addProperty("paymentStateName", state == null ? "" : Store.str(state, "name"));
        JsonObject currency = Store.find(store.collection("currency"), "code", Store.str(p, "currency"));
        out.addProperty("currencySymbol", currency == null ? "" : Store.str(currency, "symbol"));
        JsonArray lines = new JsonArray();
        JsonArray details = p.has("details") && p.get("details").isJsonArray() ? p.getAsJsonArray("details") : new JsonArray();
        for (int i = 0; i < details.size(); i++) {
            JsonObject d = details.get(i).getAsJsonObject();
            JsonObject line = new JsonObject();
            line.addProperty("id", i + 1);
            line.add("quantity", d.get("quantity"));
            line.add("unitName", d.get("unitName"));
            line.add("unitCode", d.get("unitCode"));
            line.add("subTotal", d.get("costTotalItem"));
            line.add("product", Store.find(store.collection("products"), "id", Store.str(d, "productId")));
            lines.add(line);
        }
        out.add("details", lines);
        return out;
    }

    /** The app sends its local "yyyy-MM-dd HH:mm"; the backend keeps and answers UTC ISO dates. */
    static String iso(String local) {
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        out.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return out.format(in.parse(local));
        } catch (ParseException e) {
            return Store.now();
        }
    }

    /** The local day of a stored ISO date (the history asks for days as the device sees them). */
    static String day(String iso) {
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        in.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(in.parse(iso));
        } catch (ParseException e) {
            return iso.length() >= 10 ? iso.substring(0, 10) : iso;
        }
    }
}
