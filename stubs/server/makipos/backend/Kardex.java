// Stands in for the app's backend: a stock movement of the inventory manager (POST kardex/movements), which raises
// (typeOperation 1, an entry) or lowers (0, an exit) each product's stock in the line's warehouse and is kept; and the
// stock of one product in each warehouse (GET products/{code}/warehouses, the product form); a new product's stock
// in the warehouses its create request names (POST products/fast).
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import makipos.backend.BackendServer.Reply;

/** The movement keeps the app's names: typeOperation, documentTypeId and kardex (warehouseId, productId, quantity). */
final class Kardex {

    final Store store;

    Kardex(Store store) {
        this.store = store;
    }

    /** Every product must exist before any stock moves; the stock model is the one of {@link Transfers}. */
    Reply create(JsonObject in) {
        JsonArray lines = in.has("kardex") && in.get("kardex").isJsonArray() ? in.getAsJsonArray("kardex") : new JsonArray();
        for (JsonElement d : lines) {
            if (Store.find(store.collection("products"), "id", Store.str(d.getAsJsonObject(), "productId")) == null) {
                return Reply.error(404, "PRODUCT_NOT_FOUND", Store.str(d.getAsJsonObject(), "productId"));
            }
        }
        int sign = Store.intOf(Store.str(in, "typeOperation"), 0) == 1 ? 1 : -1;
        Transfers stocks = new Transfers(store);
        for (JsonElement d : lines) {
            JsonObject line = d.getAsJsonObject();
            int warehouseId = Store.intOf(Store.str(line, "warehouseId"), 0);
            JsonObject product = Store.find(store.collection("products"), "id", Store.str(line, "productId"));
            JsonObject row = stocks.isMain(warehouseId) ? product : stocks.stockRow(product, warehouseId, true);
            row.addProperty("stock", Store.num(row, "stock") + sign * Store.num(line, "quantity"));
            row.addProperty("updatedAt", Store.now());
        }
        return Reply.ok(store.add(store.collection("kardex/movements"), in.deepCopy()));
    }

    /**
     * The product kept with the stock the request gives each of its warehouses (warehouses: id, stock), answered as
     * an edited one ({@link ProductEdits#answered}).
     */
    Reply created(JsonObject in) {
        JsonObject product = store.add(store.collection("products"), in.deepCopy());
        new ProductEdits(store).answered(product, in, in.get("cost"));
        Transfers stocks = new Transfers(store);
        JsonArray warehouses = in.has("warehouses") && in.get("warehouses").isJsonArray() ? in.getAsJsonArray("warehouses")
                : new JsonArray();
        for (JsonElement e : warehouses) {
            int warehouseId = Store.intOf(Store.str(e.getAsJsonObject(), "id"), 0);
            JsonObject row = stocks.isMain(warehouseId) ? product : stocks.stockRow(product, warehouseId, true);
            row.addProperty("stock", Store.num(e.getAsJsonObject(), "stock"));
        }
        return Reply.ok(product);
    }

    /** One row per warehouse: the product's stock there (the model of {@link Transfers}). */
    Reply warehouses(String code) {
        JsonObject product = Store.find(store.collection("products"), "code", code);
        if (product == null) {
            return Reply.error(404, "PRODUCT_NOT_FOUND", code);
        }
        Transfers stocks = new Transfers(store);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.collection("warehouses")) {
            JsonObject w = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", product.get("id"));
            row.add("name", product.get("name"));
            row.add("productCode", product.get("code"));
            row.add("urlImage", product.get("urlImage"));
            row.add("warehouseId", w.get("id"));
            row.add("warehouseName", w.get("name"));
            row.add("warehouseCode", w.get("code"));
            row.addProperty("stock", stocks.stock(product, Store.intOf(Store.str(w, "id"), 0)));
            out.add(row);
        }
        return Reply.ok(out);
    }
}
