// Stands in for the app's backend: the customer side that plain collections can't answer (a customer's update, a
// seller's prospects, the sales of one customer and the products it bought, the customers who owe), worked out from the customers and the
// sales the in-memory store holds.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class Customers {

    private final Store store;

    Customers(Store store) {
        this.store = store;
    }

    /** The customer paths this class answers, or null for any other path. */
    Reply serve(String method, String[] seg, Map<String, String> query, JsonObject in) {
        if (seg.length > 0 && seg[0].matches("customers(-prospect)?") && in.has("lastname") && !in.has("lastName")) {
            // the app sends the last name as lastname; the customer (a prospect too) keeps and answers it as lastName
            in.add("lastName", in.remove("lastname"));
        }
        if (seg.length == 1 && seg[0].equals("customers-debts") && method.equals("GET")) {
            return debts(query);
        }
        if (seg.length == 1 && seg[0].equals("customers") && method.equals("GET") && query.containsKey("user_id")) {
            // a seller's customers (prospects): user_id names the customer's userId
            Map<String, String> mine = new HashMap<>(query);
            mine.put("userId", mine.remove("user_id"));
            return Reply.ok(store.addressed(Store.list(store.collection("customers"), mine)));
        }
        if (seg.length == 2 && seg[0].equals("customers") && seg[1].matches("\\d+") && method.equals("PATCH")) {
            // the app reads the answer as a number (the rows updated)
            JsonObject customer = Store.find(store.collection("customers"), "id", seg[1]);
            if (customer == null) {
                return Reply.error(404, "CUSTOMER_NOT_FOUND", seg[1]);
            }
            Store.merge(customer, in);
            return Reply.ok(1);
        }
        if (seg.length == 3 && seg[0].equals("customer") && method.equals("GET") && seg[2].matches("sales|products")) {
            List<JsonObject> sales = salesOf(seg[1], query.get("typeDocumentIds"));
            return seg[2].equals("sales") ? results(sales, query) : products(sales, query);
        }
        return null;
    }

    /** The customer's sales (not cancelled) of the given type ids where given, newest first. */
    private List<JsonObject> salesOf(String customerId, String typeIds) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.collection("sale-documents")) {
            JsonObject s = new SalesReports(store).joined(e.getAsJsonObject());
            if (Store.same(Store.str(s, "customerId"), customerId) && !SalesReports.cancelled(e.getAsJsonObject())
                    && Store.oneOf(typeIds, typeId(s))) {
                found.add(s);
            }
        }
        found.sort((a, b) -> Store.str(b, "createdAt").compareTo(Store.str(a, "createdAt")));
        return found;
    }

    static String typeId(JsonObject sale) {
        JsonElement t = sale.get("typeDocument");
        if (t == null || !t.isJsonObject()) {
            return "";
        }
        JsonObject type = t.getAsJsonObject();
        return Store.str(type, type.has("salTypeDocumentsId") ? "salTypeDocumentsId" : "id");
    }

    /** GET customer/{id}/sales and the debt search: {results (a page), total (all of them)}. */
    private static Reply results(List<JsonObject> items, Map<String, String> query) {
        JsonObject out = new JsonObject();
        out.add("results", Store.page(items, Store.intOf(query.get("limit"), 0), Store.intOf(query.get("page"), 1)));
        out.addProperty("total", items.size());
        return Reply.ok(out);
    }

    /** GET customer/{id}/products: each line of the customer's sales (code, name, quantity, price, date, document). */
    private Reply products(List<JsonObject> sales, Map<String, String> query) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject s : sales) {
            for (JsonElement d : SalesReports.array(s, "details")) {
                JsonObject line = d.getAsJsonObject();
                JsonObject product = line.has("product") && line.get("product").isJsonObject()
                        ? line.getAsJsonObject("product") : new JsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("code", first(line, product, "productCode", "code"));
                row.addProperty("name", first(line, product, "description", "name"));
                row.addProperty("quantity", Store.num(line, "quantity"));
                row.addProperty("price", Store.num(line, line.has("salePrice") ? "salePrice" : "price"));
                row.addProperty("date", Store.str(s, "createdAt"));
                row.addProperty("document", Store.str(s, "documentNumber"));
                lines.add(row);
            }
        }
        return Reply.ok(Store.page(lines, Store.intOf(query.get("limit"), 0), Store.intOf(query.get("page"), 1)));
    }

    private static String first(JsonObject line, JsonObject product, String lineKey, String key) {
        String v = Store.str(line, lineKey);
        if (v.isEmpty()) {
            v = Store.str(line, key);
        }
        return v.isEmpty() ? Store.str(product, key) : v;
    }

    /**
     * GET customers-debts: the customers that owe (debtAmount, the unpaid part of their credit sales). With page or
     * limit (the debt search), {results (a page of those whose name or document holds search), total}; without, the
     * plain list (the amortization screen).
     */
    private Reply debts(Map<String, String> query) {
        String search = query.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        List<JsonObject> owing = new ArrayList<>();
        for (JsonElement e : store.collection("customers")) {
            JsonObject c = e.getAsJsonObject();
            String text = Store.str(c, "name") + " " + Store.str(c, "lastName") + " " + Store.str(c, "rzSocial") + " "
                    + Store.str(c, "dni") + " " + Store.str(c, "ruc");
            double debt = 0;
            for (JsonElement s : store.collection("sale-documents")) {
                if (Store.same(Store.str(s.getAsJsonObject(), "customerId"), Store.str(c, "id"))) {
                    debt += pending(s.getAsJsonObject());
                }
            }
            if (debt > 0 && text.toLowerCase(Locale.ROOT).contains(search)) {
                JsonObject out = c.deepCopy();
                out.addProperty("debtAmount", SalesReports.round(debt));
                owing.add(out);
            }
        }
        if (!query.containsKey("page") && !query.containsKey("limit")) {
            return Reply.ok(Store.page(owing, 0, 1));
        }
        return results(owing, query);
    }

    /**
     * What a sale still owes: a credit sale (paid with the CREDITO payment method, or payment state 2 pending) owes
     * its amount less what was paid on it since (amountPaid); a cancelled sale owes nothing.
     */
    double pending(JsonObject sale) {
        JsonObject method = Store.find(store.collection("payments-methods"), "id", Store.str(sale, "paymentMethodId"));
        boolean credit = Store.str(sale, "paymentState").equals("2")
                || (method != null && Store.str(method, "code").equals("CREDITO"));
        if (!credit || SalesReports.cancelled(sale)) {
            return 0;
        }
        return Math.max(0, SalesReports.amount(sale) - Store.num(sale, "amountPaid"));
    }
}
