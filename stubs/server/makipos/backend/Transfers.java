// Stands in for the app's backend: transfers between warehouses (one warehouse asks another for products, the
// other sends them, the first receives them) and the stock each warehouse holds, which the sending and the
// receiving move.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import makipos.backend.BackendServer.Reply;

/**
 * A transfer keeps the app's names: warehouseOriginId gives the products, warehouseSourceId asked for them. Status 1
 * requested, 2 sent (start: the sent amount leaves the origin), 3 received (finished: the sent amount less what is
 * given back enters the asking warehouse), 4 cancelled (cancel, while still requested). A product's own stock is its
 * stock in the main warehouse; warehouse-stocks holds the stock of every other warehouse (none listed there: 0).
 */
final class Transfers {

    static final String[] STATUS_NAMES = {"", "Solicitado", "Enviado", "Recepcionado", "Anulado"};

    final Store store;

    Transfers(Store store) {
        this.store = store;
    }

    /** The answer for a transfer path, or null for any other path. */
    Reply serve(String method, String[] seg, Map<String, String> query, JsonObject in, String token) {
        String path = String.join("/", seg);
        if (method.equals("POST") && path.equals("transfers")) {
            return create(in, token);
        }
        if (method.equals("GET") && path.equals("products") && query.containsKey("warehouseId")) {
            return productsOf(Store.intOf(query.get("warehouseId"), 0));
        }
        if (method.equals("GET") && seg.length <= 3 && path.startsWith("v2/transfers")
                && (seg.length == 2 || seg[2].matches("\\d+"))) {
            return ofDays(seg.length == 3 ? seg[2] : null, query);
        }
        if (method.equals("PUT") && seg.length == 3 && seg[0].equals("transfers")
                && seg[2].matches("start|finished")) {
            return move(seg[1], seg[2], in, token);
        }
        if (method.equals("PUT") && seg.length == 3 && seg[0].equals("transfers") && seg[2].equals("cancel")) {
            return cancel(seg[1], in);
        }
        return null;
    }

    JsonObject warehouse(int id) {
        return Store.find(store.collection("warehouses"), "id", String.valueOf(id));
    }

    boolean isMain(int warehouseId) {
        JsonObject w = warehouse(warehouseId);
        return w != null && Store.intOf(Store.str(w, "isMain"), 0) == 1;
    }

    double stock(JsonObject product, int warehouseId) {
        if (isMain(warehouseId)) {
            return Store.num(product, "stock");
        }
        JsonObject row = stockRow(product, warehouseId, false);
        return row == null ? 0 : Store.num(row, "stock");
    }

    JsonObject stockRow(JsonObject product, int warehouseId, boolean create) {
        for (JsonElement e : store.collection("warehouse-stocks")) {
            JsonObject row = e.getAsJsonObject();
            if (Store.str(row, "productId").equals(Store.str(product, "id"))
                    && Store.intOf(Store.str(row, "warehouseId"), 0) == warehouseId) {
                return row;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject row = new JsonObject();
        row.add("productId", product.get("id"));
        row.addProperty("warehouseId", warehouseId);
        row.addProperty("stock", 0);
        return store.add(store.collection("warehouse-stocks"), row);
    }

    /** The signed-in employee's name, as the detail screens show who asked, sent and received. */
    JsonObject userInfo(String token) {
        JsonObject e = store.employee(token);
        JsonObject u = new JsonObject();
        u.addProperty("name", e == null ? "" : Store.str(e, "name"));
        u.addProperty("lastname", e == null ? "" : Store.str(e, "lastname"));
        return u;
    }

    /** Moves the stock of one product in one warehouse by delta and keeps the move (stock-moves). */
    void moveStock(JsonObject product, int warehouseId, double delta, JsonObject transfer) {
        double now = stock(product, warehouseId) + delta;
        if (isMain(warehouseId)) {
            product.addProperty("stock", now);
            product.addProperty("updatedAt", Store.now());
        } else {
            JsonObject row = stockRow(product, warehouseId, true);
            row.addProperty("stock", now);
            row.addProperty("updatedAt", Store.now());
        }
        JsonObject m = new JsonObject();
        m.add("transferId", transfer.get("id"));
        m.add("productId", product.get("id"));
        m.addProperty("warehouseId", warehouseId);
        m.addProperty("quantity", delta);
        m.addProperty("stock", now);
        store.add(store.collection("stock-moves"), m);
    }

    /** The products with their stock in the given warehouse. */
    Reply productsOf(int warehouseId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.collection("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("deletedAt") && !p.get("deletedAt").isJsonNull()) {
                continue;
            }
            JsonObject copy = p.deepCopy();
            copy.addProperty("stock", stock(p, warehouseId));
            copy.addProperty("warehouseId", warehouseId);
            out.add(copy);
        }
        return Reply.ok(out);
    }

    /** A request: numbered, named after its warehouses, each line with its product and the stock of both sides. */
    Reply create(JsonObject in, String token) {
        JsonObject t = in.deepCopy();
        int origin = Store.intOf(Store.str(in, "warehouseOriginId"), 0);
        int source = Store.intOf(Store.str(in, "warehouseSourceId"), 0);
        JsonObject wo = warehouse(origin);
        JsonObject ws = warehouse(source);
        if (wo == null || ws == null || origin == source) {
            return Reply.error(400, "INVALID_WAREHOUSES", null);
        }
        JsonArray lines = in.has("details") && in.get("details").isJsonArray() ? in.getAsJsonArray("details")
                : new JsonArray();
        if (lines.size() == 0) {
            return Reply.error(400, "DETAILS_REQUIRED", null);
        }
        t.addProperty("serie", "T001");
        t.addProperty("number", store.collection("transfers").size() + 1);
        t.addProperty("status", 1);
        t.addProperty("statusName", STATUS_NAMES[1]);
        t.addProperty("flagActive", 1);
        t.addProperty("warehouseOriginName", Store.str(wo, "name"));
        t.addProperty("warehouseOriginCode", Store.str(wo, "code"));
        t.addProperty("warehouseSourceName", Store.str(ws, "name"));
        t.addProperty("warehouseSourceCode", Store.str(ws, "code"));
        t.add("warehouseOrigin", wo.deepCopy());
        t.add("warehouseDestination", ws.deepCopy());
        t.add("createdUserInfo", userInfo(token));
        store.add(store.collection("transfers"), t);
        JsonArray details = new JsonArray();
        int n = 1;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = Store.find(store.collection("products"), "id", Store.str(line, "productId"));
            if (product == null) {
                store.collection("transfers").remove(t);
                return Reply.error(404, "PRODUCT_NOT_FOUND", Store.str(line, "productId"));
            }
            JsonObject d = line.deepCopy();
            d.addProperty("id", t.get("id").getAsInt() * 100 + n++);
            d.add("transferId", t.get("id"));
            d.addProperty("status", 1);
            d.addProperty("devolution", 0);
            d.addProperty("flagActive", 1);
            d.addProperty("createdRequestedAmount", Store.num(line, "quantity"));
            d.addProperty("createdStockOrigin", stock(product, origin));
            d.addProperty("createdStockSource", stock(product, source));
            JsonObject p = new JsonObject();
            for (String k : new String[]{"id", "name", "description", "code", "brandName", "unitCode", "unitName"}) {
                if (product.has(k)) {
                    p.add(k, product.get(k));
                }
            }
            p.addProperty("stock", stock(product, origin));
            d.add("product", p);
            details.add(d);
        }
        t.add("details", details);
        return Reply.ok(t);
    }

    /**
     * Sending (start) takes each line's sent amount (quantitySent, else the requested one) out of the origin and
     * keeps it as the line's quantity (the requested one stays in createdRequestedAmount), with the stock of both
     * sides; receiving (finished) puts what was sent, less each line's devolution, into the asking warehouse.
     */
    Reply move(String id, String action, JsonObject in, String token) {
        JsonObject t = Store.byId(store.collection("transfers"), id);
        if (t == null) {
            return Reply.error(404, "NOT_FOUND", "transfers/" + id);
        }
        boolean receive = action.equals("finished");
        int status = Store.intOf(Store.str(t, "status"), 0);
        if (status != (receive ? 2 : 1)) {
            return Reply.error(409, "TRANSFER_STATE", STATUS_NAMES[Math.min(Math.max(status, 0), 4)]);
        }
        JsonArray sent = in.has("details") && in.get("details").isJsonArray() ? in.getAsJsonArray("details")
                : new JsonArray();
        for (JsonElement e : t.getAsJsonArray("details")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject product = Store.find(store.collection("products"), "id", Store.str(d, "productId"));
            JsonObject line = Store.find(sent, "productId", Store.str(d, "productId"));
            if (product == null) {
                continue;
            }
            if (!receive) {
                double amount = line != null && line.has("quantitySent") && !line.get("quantitySent").isJsonNull()
                        ? Store.num(line, "quantitySent") : Store.num(d, "createdRequestedAmount");
                d.addProperty("clearanceAmountSent", amount);
                d.addProperty("quantity", amount);
                moveStock(product, Store.intOf(Store.str(t, "warehouseOriginId"), 0), -amount, t);
                d.addProperty("clearanceStockOrigin", stock(product, Store.intOf(Store.str(t, "warehouseOriginId"), 0)));
                d.addProperty("clearanceStockSource", stock(product, Store.intOf(Store.str(t, "warehouseSourceId"), 0)));
            } else {
                if (line != null && line.has("devolution") && !line.get("devolution").isJsonNull()) {
                    d.addProperty("devolution", Store.num(line, "devolution"));
                }
                double amount = Store.num(d, "clearanceAmountSent") - Store.num(d, "devolution");
                moveStock(product, Store.intOf(Store.str(t, "warehouseSourceId"), 0), amount, t);
                d.addProperty("deliveryStockSource", stock(product, Store.intOf(Store.str(t, "warehouseSourceId"), 0)));
            }
            d.addProperty("status", receive ? 3 : 2);
        }
        t.addProperty("status", receive ? 3 : 2);
        t.addProperty("statusName", STATUS_NAMES[receive ? 3 : 2]);
        t.addProperty(receive ? "deliveryDate" : "clearanceDate", Store.now());
        t.add(receive ? "deliveryUserInfo" : "clearanceUserInfo", userInfo(token));
        if (in.has("comment")) {
            t.add("comment", in.get("comment"));
        }
        t.addProperty("updatedAt", Store.now());
        return Reply.ok(t);
    }

    /** Only a request not yet sent can be cancelled (nothing has moved yet). */
    Reply cancel(String id, JsonObject in) {
        JsonObject t = Store.byId(store.collection("transfers"), id);
        if (t == null) {
            return Reply.error(404, "NOT_FOUND", "transfers/" + id);
        }
        if (Store.intOf(Store.str(t, "status"), 0) != 1) {
            return Reply.error(409, "TRANSFER_STATE", Store.str(t, "statusName"));
        }
        t.addProperty("status", 4);
        t.addProperty("statusName", STATUS_NAMES[4]);
        t.addProperty("cancelDate", Store.now());
        if (in.has("comment")) {
            t.add("comment", in.get("comment"));
        }
        t.addProperty("updatedAt", Store.now());
        return Reply.ok(1);
    }

    /** v2/transfers[/status]: the transfers made between startDate and endDate (yyyy-MM-dd, both days included). */
    Reply ofDays(String status, Map<String, String> query) {
        String from = query.getOrDefault("startDate", "");
        String to = query.getOrDefault("endDate", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.collection("transfers")) {
            JsonObject t = e.getAsJsonObject();
            String day = Store.str(t, "createdAt");
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            if ((status == null || Store.str(t, "status").equals(status))
                    && (from.isEmpty() || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                    && (to.isEmpty() || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0)) {
                out.add(t);
            }
        }
        return Reply.ok(out);
    }
}
