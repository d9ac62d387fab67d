// Stands in for the app's backend: the master inventories the app opens, their counts (POST inventories/child), the
// open masters of a warehouse, a master's close (a count's flagCloseInventory, or PUT inventories/{id}/closed from its
// row), which sets each counted product's stock to what its counts add up to, a count closed from its row, a master's
// recount counted (PUT inventories/{recountId}/recounted), and the series (serial numbers) a warehouse holds.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

/**
 * Masters and counts share the inventories collection; a count (child) names its master by warInventoryId. A master
 * is open with status 1 and closed with status 2 (closedAt); a count keeps, line by line, the product, its brand, the
 * stock when it was counted and the counted quantity (computed), with the series typed for it.
 */
final class Inventories {

    static final String[] STATUS_NAMES = {"", "Abierto", "Cerrado"};

    final Store store;

    Inventories(Store store) {
        this.store = store;
    }

    /** The answer for an inventory path, or null for any other path. */
    Reply serve(String method, String[] seg, Map<String, String> query, JsonObject in) {
        String path = String.join("/", seg);
        if (method.equals("POST") && path.equals("inventories/child")) {
            return count(in);
        }
        if (method.equals("POST") && path.equals("inventories/father")) {
            // a master made by the app (its form, a fast inventory) opens at once, as its counts need
            JsonObject master = in.deepCopy();
            if (!in.has("mode")) {
                // the master form sends its kind (1 completo, 2 por recuento, 3 simple) as type: it is the master's
                // mode, and the master counts products, not series (type 1, as a fast inventory's request has it)
                master.add("mode", in.get("type"));
                master.addProperty("type", 1);
            }
            if (Store.str(in, "endDate").length() == 10) {
                // the form's days (yyyy-MM-dd): the master is open from the start of its first day to the end of its last
                master.addProperty("startDate", Store.str(in, "startDate") + "T00:00:00.000Z");
                master.addProperty("endDate", Store.str(in, "endDate") + "T23:59:59.999Z");
            }
            JsonObject warehouse = new Transfers(store).warehouse(Store.intOf(Store.str(in, "warehouseId"), 0));
            master.addProperty("warehouseName", warehouse == null ? "" : Store.str(warehouse, "name"));
            master.addProperty("status", 1);
            master.addProperty("statusName", STATUS_NAMES[1]);
            master.addProperty("flagActive", 1);
            return Reply.ok(store.add(inventories(), master));
        }
        if (method.equals("GET") && path.matches("inventories/father(-v2)?")) {
            return masters(query);
        }
        if (method.equals("GET") && seg.length == 3 && seg[0].equals("inventories") && seg[2].equals("children")) {
            return Reply.ok(children(seg[1]));
        }
        if (method.equals("PUT") && seg.length == 3 && seg[0].equals("inventories") && seg[2].equals("closed")) {
            // a count closed from its row: it is Cerrado (status 2), as a master's close leaves its counts; a master
            // closed there closes as close closes one, with its counts
            JsonObject closed = Store.find(inventories(), "id", seg[1]);
            if (closed == null) {
                return null;
            }
            if (isCount(closed)) {
                closed(closed);
            } else {
                close(closed, new Transfers(store));
            }
            return Reply.ok(closed);
        }
        if (method.equals("PUT") && seg.length == 3 && seg[0].equals("inventories") && seg[2].equals("recounted")) {
            JsonObject recount = recount(seg[1]);
            return recount == null ? Reply.error(404, "INVENTORY_NOT_FOUND", seg[1]) : Reply.ok(recounted(recount, in));
        }
        if (method.equals("GET") && path.equals("series/product")) {
            return series(query);
        }
        return null;
    }

    /**
     * The series (serial numbers) a warehouse holds, from product-series (id, productId, warehouseId, serie,
     * quantity): those of one serie or of one productId, each product with its series under productsDetail.
     */
    Reply series(Map<String, String> query) {
        Map<String, JsonObject> products = new LinkedHashMap<>();
        for (JsonElement e : store.collection("product-series")) {
            JsonObject serie = e.getAsJsonObject();
            if (!Store.same(Store.str(serie, "warehouseId"), query.getOrDefault("warehouseId", ""))
                    || query.containsKey("serie") && !Store.str(serie, "serie").equalsIgnoreCase(query.get("serie"))
                    || query.containsKey("productId") && !Store.same(Store.str(serie, "productId"), query.get("productId"))) {
                continue;
            }
            JsonObject product = products.computeIfAbsent(Store.str(serie, "productId"), id -> {
                JsonObject p = Store.find(store.collection("products"), "id", id);
                JsonObject copy = p == null ? new JsonObject() : p.deepCopy();
                copy.add("productsDetail", new JsonArray());
                return copy;
            });
            product.getAsJsonArray("productsDetail").add(serie);
        }
        JsonArray out = new JsonArray();
        products.values().forEach(out::add);
        return Reply.ok(out);
    }

    JsonArray inventories() {
        return store.collection("inventories");
    }

    static boolean isCount(JsonObject inventory) {
        return !Store.str(inventory, "warInventoryId").isEmpty();
    }

    JsonArray children(String masterId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : inventories()) {
            if (Store.same(Store.str(e.getAsJsonObject(), "warInventoryId"), masterId)) {
                out.add(e);
            }
        }
        return out;
    }

    /**
     * The masters of a warehouse (warehouseId, or the comma list warehouses) in a status, open on activeDate
     * (yyyy-MM-dd) where given, a page of limit at a time.
     */
    Reply masters(Map<String, String> query) {
        String warehouses = query.containsKey("warehouses") ? query.get("warehouses") : query.get("warehouseId");
        String day = query.getOrDefault("activeDate", "");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : inventories()) {
            JsonObject m = e.getAsJsonObject();
            if (isCount(m) || !Store.oneOf(warehouses, Store.str(m, "warehouseId"))
                    || (query.containsKey("status") && !Store.same(Store.str(m, "status"), query.get("status")))) {
                continue;
            }
            String from = Store.str(m, "startDate");
            String to = Store.str(m, "endDate");
            if (!day.isEmpty() && (from.length() >= 10 && day.compareTo(from.substring(0, 10)) < 0
                    || to.length() >= 10 && day.compareTo(to.substring(0, 10)) > 0)) {
                continue;
            }
            out.add(m);
        }
        return Reply.ok(Store.page(out, Store.intOf(query.get("limit"), 0), Store.intOf(query.get("page"), 1)));
    }

    /**
     * A count of an open master: each line keeps the product, its brand and the stock of the warehouse when counted.
     * flagCloseInventory closes the master with its counts (see close).
     */
    Reply count(JsonObject in) {
        JsonObject master = Store.find(inventories(), "id", Store.str(in, "warInventoryId"));
        if (master == null || isCount(master)) {
            return Reply.error(404, "INVENTORY_NOT_FOUND", Store.str(in, "warInventoryId"));
        }
        if (!Store.str(master, "closedAt").isEmpty()) {
            return Reply.error(409, "INVENTORY_CLOSED", master.get("id"));
        }
        int warehouseId = Store.intOf(Store.str(in, "warehouseId"), 0);
        Transfers stocks = new Transfers(store);
        JsonObject warehouse = stocks.warehouse(warehouseId);
        if (warehouse == null) {
            return Reply.error(404, "WAREHOUSE_NOT_FOUND", warehouseId);
        }
        JsonArray lines = in.has("details") && in.get("details").isJsonArray() ? in.getAsJsonArray("details")
                : new JsonArray();
        JsonArray details = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            JsonObject product = Store.find(store.collection("products"), "id", Store.str(line, "productId"));
            if (product == null) {
                return Reply.error(404, "PRODUCT_NOT_FOUND", Store.str(line, "productId"));
            }
            JsonObject p = new JsonObject();
            for (String k : new String[] {"id", "name", "code", "autoBarcode", "model", "description"}) {
                if (product.has(k)) {
                    p.add(k, product.get(k));
                }
            }
            line.add("product", p);
            JsonObject brand = Store.find(store.collection("brands"), "id", Store.str(line, "brandId"));
            line.add("brand", brand == null ? null : brand.deepCopy());
            double stock = stocks.stock(product, warehouseId);
            line.addProperty("stock", stock);
            line.addProperty("diff", Store.num(line, "computed") - stock);
            details.add(line);
        }
        JsonObject child = in.deepCopy();
        child.remove("flagCloseInventory");
        child.add("details", details);
        child.add("name", master.get("name"));
        child.add("type", master.get("type"));
        child.add("mode", master.get("mode"));
        child.addProperty("warehouseName", Store.str(warehouse, "name"));
        child.add("warehouse", warehouse.deepCopy());
        // the count's date as the backend keeps its times (the app sends its local yyyy-MM-dd HH:mm:ss)
        child.addProperty("inventoryDate", Store.now());
        child.add("startDate", child.get("inventoryDate"));
        child.addProperty("status", 1);
        child.addProperty("statusName", STATUS_NAMES[1]);
        store.add(inventories(), child);
        if (in.has("flagCloseInventory") && in.get("flagCloseInventory").getAsBoolean()) {
            close(master, stocks);
        }
        return Reply.ok(child);
    }

    /**
     * Closes the master and its counts: each counted product's stock in the master's warehouse becomes the sum of its
     * counted quantities, and stock-moves keeps the difference.
     */
    void close(JsonObject master, Transfers stocks) {
        int warehouseId = Store.intOf(Store.str(master, "warehouseId"), 0);
        Map<String, Double> counted = new LinkedHashMap<>();
        JsonArray children = children(Store.str(master, "id"));
        for (JsonElement c : children) {
            for (JsonElement d : c.getAsJsonObject().getAsJsonArray("details")) {
                JsonObject line = d.getAsJsonObject();
                counted.merge(Store.str(line, "productId"), Store.num(line, "computed"), Double::sum);
            }
        }
        for (Map.Entry<String, Double> e : counted.entrySet()) {
            JsonObject product = Store.find(store.collection("products"), "id", e.getKey());
            double before = stocks.stock(product, warehouseId);
            JsonObject row = stocks.isMain(warehouseId) ? product : stocks.stockRow(product, warehouseId, true);
            row.addProperty("stock", e.getValue());
            row.addProperty("updatedAt", Store.now());
            JsonObject m = new JsonObject();
            m.add("inventoryId", master.get("id"));
            m.add("productId", product.get("id"));
            m.addProperty("warehouseId", warehouseId);
            m.addProperty("quantity", e.getValue() - before);
            m.addProperty("stock", e.getValue());
            store.add(store.collection("stock-moves"), m);
        }
        children.add(master);
        for (JsonElement e : children) {
            closed(e.getAsJsonObject());
        }
    }

    /** The recount (one of a master's recountedInventories, which the back office makes) of that id, or null. */
    JsonObject recount(String id) {
        for (JsonElement e : inventories()) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("recountedInventories")) {
                JsonObject found = Store.find(m.getAsJsonArray("recountedInventories"), "id", id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The recount counted: each line of the product and location sent keeps the counted quantity (computed). */
    JsonObject recounted(JsonObject recount, JsonObject in) {
        JsonArray lines = recount.getAsJsonArray("details");
        for (JsonElement e : in.has("details") ? in.getAsJsonArray("details") : new JsonArray()) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject line = null;
            for (JsonElement l : lines) {
                JsonObject kept = l.getAsJsonObject();
                if (Store.same(Store.str(kept, "productId"), Store.str(sent, "productId"))
                        && Store.str(kept, "location").equals(Store.str(sent, "location"))) {
                    line = kept;
                }
            }
            if (line == null) {
                line = sent.deepCopy();
                lines.add(line);
            }
            line.add("computed", sent.get("computed"));
            line.addProperty("diff", Store.num(line, "computed") - Store.num(line, "stock"));
        }
        recount.addProperty("recountedAt", Store.now());
        return recount;
    }

    /** The count or master Cerrado (status 2), closed now. */
    private static void closed(JsonObject inventory) {
        inventory.addProperty("status", 2);
        inventory.addProperty("statusName", STATUS_NAMES[2]);
        inventory.addProperty("closedAt", Store.now());
    }
}
