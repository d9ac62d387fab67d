// Stands in for the app's backend: the sales list as the app reads it and the sales reports (the day's Z report, the
// sales and benefits report), worked out from the sales the in-memory store holds.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class SalesReports {

    private final Store store;

    SalesReports(Store store) {
        this.store = store;
    }

    /**
     * GET sale-documents[/{id}]: the stored sales, each with its type document, state and customer as objects (a sale
     * the app sent names them by code and id only); with report, the sales a Z report of the query counts.
     */
    Reply sales(String id, Map<String, String> query) {
        JsonArray sales = store.collection("sale-documents");
        if (id != null) {
            JsonObject sale = Store.byId(sales, id);
            return sale == null ? Reply.error(404, "NOT_FOUND", "sale-documents/" + id) : Reply.ok(joined(sale));
        }
        JsonArray out = new JsonArray();
        if (query.containsKey("report")) {
            // the Z report's detail: the sales the report counts, of one document type where given
            List<String> warehouses = query.containsKey("warehouseId") ? List.of(query.get("warehouseId")) : List.of();
            for (JsonObject s : select(query.getOrDefault("currency", "PEN"), query.get("startDate"), query.get("endDate"),
                    warehouses, query.get("employeeId"))) {
                if (!query.containsKey("typeDocumentCode") || typeCode(s).equals(query.get("typeDocumentCode"))) {
                    JsonObject sale = joined(s);
                    if (!sale.has("currencySymbol")) {
                        sale.addProperty("currencySymbol", currencySymbol(s));
                    }
                    for (JsonElement t : array(sale, "transactions")) {
                        // each payment with its currency's symbol (the document's payment shows it)
                        if (!t.getAsJsonObject().has("currencySymbol")) t.getAsJsonObject().addProperty("currencySymbol", currencySymbol(t.getAsJsonObject()));
                    }
                    out.add(sale);
                }
            }
            return Reply.ok(out);
        }
        for (JsonElement e : listed(query)) {
            out.add(joined(e.getAsJsonObject()));
        }
        return Reply.ok(out);
    }

    /**
     * The sales of the sales list's filters (SalesPagingSource; its total too): the days of createdAt, states, payment
     * states and document types as id lists, then any other key as Store.list filters and pages.
     */
    JsonArray listed(Map<String, String> query) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : store.collection("sale-documents")) {
            JsonObject s = e.getAsJsonObject();
            if (Store.inDays(s, "createdAt", query) && Store.oneOf(query.get("stateIds"), cancelled(s) ? "2" : Store.str(s, "stateId"))
                    && Store.oneOf(query.get("paymentState"), Store.str(s, "paymentState"))
                    && Store.oneOf(query.get("typeDocumentIds"), Customers.typeId(joined(s)))) {
                kept.add(s);
            }
        }
        Map<String, String> rest = new HashMap<>(query);
        rest.keySet().removeAll(List.of("stateIds", "paymentState", "typeDocumentIds"));
        return Store.list(kept, rest);
    }

    /** The customer (changed in place) with her person's full name and document, which the sales and orders screens show. */
    static JsonObject withPerson(JsonObject c) {
        JsonObject person = c.has("typePerson") && c.get("typePerson").isJsonObject() ? c.getAsJsonObject("typePerson") : new JsonObject();
        if (!person.has("fullName")) {
            String company = Store.str(c, "rzSocial");
            person.addProperty("fullName", company.isEmpty() ? (Store.str(c, "name") + " " + Store.str(c, "lastName")).trim() : company);
        }
        if (!person.has("documentNumber")) {
            // her document as she is held: a company's RUC, else her DNI, named by her person type's code
            boolean company = !Store.str(c, "ruc").isEmpty();
            String code = Store.str(person, "code");
            person.addProperty("documentName", code.isEmpty() ? (company ? "RUC" : "DNI") : code);
            person.addProperty("documentNumber", Store.str(c, company ? "ruc" : "dni"));
        }
        c.add("typePerson", person);
        return c;
    }

    JsonObject joined(JsonObject sale) {
        JsonObject s = sale.deepCopy();
        if (s.has("typeDocument") && s.get("typeDocument").isJsonPrimitive()) {
            JsonObject type = Store.find(store.collection("series/type-documents"), "code", Store.str(sale, "typeDocument"));
            s.add("typeDocument", type == null ? null : type.deepCopy());
        }
        if (!s.has("state") || s.get("state").isJsonPrimitive()) {
            JsonObject state = Store.find(store.collection("sales/states"), "id", cancelled(sale) ? "2" : Store.str(sale, "stateId"));
            if (state != null) {
                state = state.deepCopy();
                state.addProperty("color", cancelled(sale) ? "error" : "success");
                s.add("state", state);
            }
        }
        if (!s.has("customer") && s.has("customerId")) {
            JsonObject customer = Store.find(store.collection("customers"), "id", Store.str(sale, "customerId"));
            s.add("customer", customer == null ? null : customer.deepCopy());
        }
        if (s.has("customer") && s.get("customer").isJsonObject()) {
            withPerson(s.getAsJsonObject("customer"));
        }
        JsonObject seller = Store.find(store.collection("employees"), "id", Store.str(sale, "employeeId"));
        if (!s.has("employee") && seller != null) {
            // the employee who made the sale (the ticket's "Atendido por")
            s.add("employee", seller.deepCopy());
        }
        if (!s.has("subsidiary")) {
            // the subsidiary that issued it (the ticket's company, address and RUC): its warehouse's, else its seller's
            JsonObject warehouse = Store.find(store.collection("warehouses"), "id", Store.str(sale, "warehouseId"));
            String id = warehouse != null ? Store.str(warehouse, "subsidiaryId") : seller != null ? Store.str(seller, "comSubsidiariesId") : "";
            JsonObject subsidiary = Store.find(store.collection("subsidiaries"), "id", id);
            if (subsidiary != null) {
                s.add("subsidiary", subsidiary.deepCopy());
            }
        }
        if (!s.has("dueAmount")) {
            // what was paid on it (the sales list shows the amount less this as still to pay)
            s.addProperty("dueAmount", round(amount(sale) - new Customers(store).pending(sale)));
        }
        if (!s.has("documentNumber") && s.has("serie")) {
            s.addProperty("documentNumber", Store.str(sale, "serie") + "-" + Store.str(sale, "number"));
        }
        if (!s.has("documentNumberComplete") && s.has("serie")) {
            s.addProperty("documentNumberComplete", Store.str(sale, "serie") + "-" + Store.str(sale, "number"));
        }
        if (!s.has("typePaymentNames")) {
            // the names of the payment types the sale was paid with
            List<String> names = new ArrayList<>();
            for (JsonElement t : array(sale, "transactions")) {
                JsonObject kind = Store.find(store.collection("type-payments"), "id", Store.str(t.getAsJsonObject(), "typePaymentId"));
                if (kind != null && !names.contains(Store.str(kind, "name"))) {
                    names.add(Store.str(kind, "name"));
                }
            }
            s.addProperty("typePaymentNames", String.join(", ", names));
        }
        for (JsonElement t : array(s, "transactions")) {
            // each payment with its payment type (the printed ticket names it)
            JsonObject kind = Store.find(store.collection("type-payments"), "id", Store.str(t.getAsJsonObject(), "typePaymentId"));
            if (!t.getAsJsonObject().has("typePayment") && kind != null) t.getAsJsonObject().add("typePayment", kind.deepCopy());
        }
        if (!s.has("payment") && s.has("paymentMethodId")) {
            // the payment method (Contado, Crédito), which the sales list shows as the sale's payment type
            JsonObject method = Store.find(store.collection("payments-methods"), "id", Store.str(sale, "paymentMethodId"));
            s.add("payment", method == null ? null : method.deepCopy());
        }
        if (!s.has("paymentStateName")) {
            JsonObject state = Store.find(store.collection("payment-states"), "id", Store.str(sale, "paymentState"));
            s.addProperty("paymentStateName", state == null ? "" : Store.str(state, "name"));
        }
        for (JsonElement d : array(s, "details")) {
            JsonObject line = d.getAsJsonObject();
            JsonObject product = Store.find(store.collection("products"), "id",
                    line.has("productId") ? Store.str(line, "productId") : Store.str(line, "warProductsId"));
            if (!line.has("product") && product != null) {
                line.add("product", product.deepCopy());
            }
        }
        if (!s.has("amount") && s.has("total")) {
            s.add("amount", s.get("total"));
        }
        return s;
    }

    /** The symbol of the currency a sale or a payment names. */
    String currencySymbol(JsonObject named) {
        JsonObject cur = Store.find(store.collection("currency"), "code", Store.str(named, "currency"));
        return cur == null ? "" : Store.str(cur, "symbol");
    }

    static String typeCode(JsonObject sale) {
        JsonElement t = sale.get("typeDocument");
        return t == null || t.isJsonNull() ? "" : t.isJsonObject() ? Store.str(t.getAsJsonObject(), "code") : t.getAsString();
    }

    /** Anulado (state 2) or cancelled through sale-documents/{id}/cancel. */
    static boolean cancelled(JsonObject sale) {
        JsonElement state = sale.get("state");
        String stateId = state != null && state.isJsonObject() ? Store.str(state.getAsJsonObject(), "id") : Store.str(sale, "stateId");
        return stateId.equals("2") || (state != null && state.isJsonPrimitive() && state.getAsString().equals("cancel"));
    }

    static double amount(JsonObject sale) {
        return Store.num(sale, sale.has("amount") ? "amount" : "total");
    }

    static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The sale's warehouse: its own field, else its lines'. */
    static String warehouse(JsonObject sale) {
        if (sale.has("warehouseId")) {
            return Store.str(sale, "warehouseId");
        }
        for (JsonElement d : array(sale, "details")) {
            if (d.getAsJsonObject().has("warWarehousesId")) {
                return Store.str(d.getAsJsonObject(), "warWarehousesId");
            }
        }
        return "";
    }

    /**
     * The sales not cancelled whose day (createdAt) lies from startDate to endDate, in the currency (a sale without one
     * is in the company's), of the listed warehouses and the employee where given and where the sale names them.
     */
    List<JsonObject> select(String currency, String startDate, String endDate, List<String> warehouses, String employeeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.collection("sale-documents")) {
            JsonObject s = e.getAsJsonObject();
            String day = Store.str(s, "createdAt");
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            String cur = Store.str(s, "currency");
            String emp = s.has("employeeId") ? Store.str(s, "employeeId") : Store.str(s, "comEmployeeId");
            String war = warehouse(s);
            if (cancelled(s) || s.has("deletedAt") && !s.get("deletedAt").isJsonNull()
                    || (startDate != null && day.compareTo(startDate) < 0) || (endDate != null && day.compareTo(endDate) > 0)
                    || (!cur.isEmpty() && !cur.equals(currency))
                    || (!warehouses.isEmpty() && !war.isEmpty() && !warehouses.contains(war))
                    || (employeeId != null && !emp.isEmpty() && !Store.same(emp, employeeId))) {
                continue;
            }
            out.add(s);
        }
        return out;
    }

    static double lineAmount(JsonObject line) {
        double price = Store.num(line, "salePrice");
        return Store.num(line, "quantity") * (price != 0 ? price : Store.num(line, "price"));
    }

    /** The line's unit cost, else its product's. */
    double lineCost(JsonObject line) {
        double cost = Store.num(line, "priceCost");
        if (cost == 0) {
            JsonObject product = Store.find(store.collection("products"), "id",
                    line.has("productId") ? Store.str(line, "productId") : Store.str(line, "warProductsId"));
            cost = product == null ? 0 : Store.num(product, "priceCost");
        }
        return Store.num(line, "quantity") * cost;
    }

    String[] category(JsonObject line) {
        String id = Store.str(line, "categoryId");
        String name = Store.str(line, "categoryName");
        if (id.isEmpty() || id.equals("0")) {
            JsonObject product = Store.find(store.collection("products"), "id",
                    line.has("productId") ? Store.str(line, "productId") : Store.str(line, "warProductsId"));
            id = product == null ? "0" : Store.str(product, "categoryId");
            name = product == null ? "Sin categoría" : Store.str(product, "categoryName");
        }
        return new String[] {id, name};
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /**
     * POST sale/{currency}/report-z: the employee's sales of the dates in the warehouse (body warehouseId; cashIds,
     * when given, keep the sales of those cash boxes). Credit notes (NTC) are the returns.
     */
    Reply reportZ(String currency, Map<String, String> query, JsonObject body) {
        List<String> warehouses = new ArrayList<>();
        if (body.has("warehouseId") && !body.get("warehouseId").isJsonNull()) {
            warehouses.add(Store.str(body, "warehouseId"));
        }
        List<String> cashIds = new ArrayList<>();
        array(body, "cashIds").forEach(c -> cashIds.add(c.getAsString()));
        List<JsonObject> sales = select(currency, query.get("startDate"), query.get("endDate"), warehouses, query.get("employeeId"));
        sales.removeIf(s -> !cashIds.isEmpty() && !cashIds.contains(Store.str(s, "cashId")));
        double amount = 0, returns = 0, taxes = 0, taxReturns = 0;
        Map<String, JsonObject> types = new LinkedHashMap<>();
        Map<String, JsonObject> categories = new LinkedHashMap<>();
        Map<String, JsonObject> payments = new LinkedHashMap<>();
        for (JsonObject s : sales) {
            String code = typeCode(s);
            int sign = code.equals("NTC") ? -1 : 1;
            if (sign < 0) {
                returns += amount(s);
                taxReturns += Store.num(s, "taxes");
            } else {
                amount += amount(s);
                taxes += Store.num(s, "taxes");
            }
            JsonObject series = Store.find(store.collection("series/type-documents"), "code", code);
            JsonObject type = types.computeIfAbsent(code, k -> group(series == null ? "0" : Store.str(series, "salTypeDocumentsId"),
                    series == null ? k : Store.str(series, "name")));
            type.addProperty("code", code);
            add(type, "amount", sign * amount(s));
            add(type, "taxes", sign * Store.num(s, "taxes"));
            add(type, "totalAmount", sign * amount(s));
            for (JsonElement d : array(s, "details")) {
                String[] cat = category(d.getAsJsonObject());
                add(categories.computeIfAbsent(cat[0], k -> group(k, cat[1])), "totalAmount", sign * lineAmount(d.getAsJsonObject()));
            }
            for (JsonElement t : array(s, "transactions")) {
                JsonObject tx = t.getAsJsonObject();
                String typeId = Store.str(tx, "typePaymentId");
                JsonObject kind = Store.find(store.collection("type-payments"), "id", typeId);
                JsonObject payment = payments.computeIfAbsent(typeId, k -> {
                    JsonObject p = group(k, kind == null ? k : Store.str(kind, "name"));
                    p.addProperty("typePaymentId", k);
                    p.add("details", new JsonArray());
                    return p;
                });
                add(payment, "amount", sign * Store.num(tx, "amount"));
                // the payment's part of each document type
                JsonObject part = null;
                for (JsonElement x : payment.getAsJsonArray("details")) {
                    if (Store.str(x.getAsJsonObject(), "name").equals(Store.str(type, "name"))) {
                        part = x.getAsJsonObject();
                    }
                }
                if (part == null) {
                    part = group(Store.str(type, "id"), Store.str(type, "name"));
                    payment.getAsJsonArray("details").add(part);
                }
                add(part, "totalAmount", sign * Store.num(tx, "amount"));
            }
        }
        double net = amount - returns;
        JsonObject out = new JsonObject();
        out.add("type", percentages(types.values(), net));
        out.add("category", percentages(categories.values(), net));
        JsonArray typePayment = new JsonArray();
        payments.values().forEach(typePayment::add);
        out.add("typePayment", typePayment);
        out.add("amounts", amounts(amount, returns));
        out.add("taxes", amounts(taxes, taxReturns));
        out.addProperty("totalAmount", round(net));
        JsonObject cur = Store.find(store.collection("currency"), "id", currency);
        out.addProperty("currency", currency);
        out.addProperty("symbol", cur == null ? currency : Store.str(cur, "symbol"));
        return Reply.ok(out);
    }

    static JsonObject group(String id, String name) {
        JsonObject g = new JsonObject();
        g.addProperty("id", Store.intOf(id, 0));
        g.addProperty("name", name);
        return g;
    }

    static void add(JsonObject o, String key, double v) {
        o.addProperty(key, round(Store.num(o, key) + v));
    }

    static JsonArray percentages(Iterable<JsonObject> groups, double total) {
        JsonArray out = new JsonArray();
        for (JsonObject g : groups) {
            g.addProperty("percentage", total == 0 ? 0 : round(Store.num(g, "totalAmount") * 100 / total));
            out.add(g);
        }
        return out;
    }

    static JsonObject amounts(double amount, double returns) {
        JsonObject a = new JsonObject();
        a.addProperty("amount", round(amount));
        a.addProperty("returns", round(returns));
        a.addProperty("net", round(amount - returns));
        return a;
    }

    /**
     * GET report-sales-benefits: the sales of the document types from startDate to endDate in the warehouses, their
     * total, tax, cost (lines' cost price) and benefit (sale minus cost), and the same per product category.
     */
    Reply benefits(Map<String, String> query) {
        List<String> codes = Arrays.asList(query.getOrDefault("documentTypesCodes", "").split(","));
        List<String> warehouses = new ArrayList<>(Arrays.asList(query.getOrDefault("warehouseIds", "").split(",")));
        warehouses.remove("");
        double total = 0, igv = 0, costs = 0, finalized = 0, benefits = 0;
        Map<String, JsonObject> categories = new LinkedHashMap<>();
        for (JsonObject s : select(query.getOrDefault("currency", "PEN"), query.get("startDate"), query.get("endDate"), warehouses, null)) {
            if (!codes.contains(typeCode(s))) {
                continue;
            }
            total += amount(s);
            igv += Store.num(s, "taxes");
            // paid in full (payment state 1, Pagado)
            if (Store.str(s, "paymentState").equals("1")) {
                finalized += amount(s);
            }
            for (JsonElement d : array(s, "details")) {
                JsonObject line = d.getAsJsonObject();
                String[] cat = category(line);
                JsonObject c = categories.computeIfAbsent(cat[0], k -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("id", k);
                    g.addProperty("name", cat[1]);
                    return g;
                });
                double cost = lineCost(line);
                costs += cost;
                benefits += lineAmount(line) - cost;
                add(c, "quantity", Store.num(line, "quantity"));
                add(c, "salesAmount", lineAmount(line));
                add(c, "costTotal", cost);
                add(c, "totalBenefits", lineAmount(line) - cost);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : categories.values()) {
            c.addProperty("quantity", (int) Store.num(c, "quantity"));
            c.addProperty("perTotal", total == 0 ? 0 : round(Store.num(c, "salesAmount") * 100 / total));
            list.add(c);
        }
        JsonObject state = new JsonObject();
        state.addProperty("costsTotal", round(costs));
        state.addProperty("finalized", round(finalized));
        state.addProperty("total", round(total));
        state.addProperty("totalIgv", round(igv));
        state.addProperty("totalBenefits", round(benefits));
        JsonObject out = new JsonObject();
        out.add("paymentState", state);
        out.add("categories", list);
        return Reply.ok(out);
    }
}
