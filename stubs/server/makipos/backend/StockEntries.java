// Stands in for the app's backend: a stock entry (products that come into one warehouse, POST products/entries from
// the inventory entry screen), which raises each product's stock in that warehouse and is kept.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import makipos.backend.BackendServer.Reply;

/** The entry keeps the app's names: warehouseId, entryDate and details (productId, brandId, quantity). */
final class StockEntries {

    final Store store;

    StockEntries(Store store) {
        this.store = store;
    }

    /** Every product must exist before any stock moves; the stock model is the one of {@link Transfers}. */
    Reply create(JsonObject in) {
        JsonArray details = in.has("details") && in.get("details").isJsonArray() ? in.getAsJsonArray("details")
                : new JsonArray();
        for (JsonElement d : details) {
            if (Store.find(store.collection("products"), "id", Store.str(d.getAsJsonObject(), "productId")) == null) {
                return Reply.error(404, "PRODUCT_NOT_FOUND", Store.str(d.getAsJsonObject(), "productId"));
            }
        }
        int warehouseId = Store.intOf(Store.str(in, "warehouseId"), 0);
        Transfers stocks = new Transfers(store);
        for (JsonElement d : details) {
            JsonObject line = d.getAsJsonObject();
            JsonObject product = Store.find(store.collection("products"), "id", Store.str(line, "productId"));
            JsonObject row = stocks.isMain(warehouseId) ? product : stocks.stockRow(product, warehouseId, true);
            row.addProperty("stock", Store.num(row, "stock") + Store.num(line, "quantity"));
            row.addProperty("updatedAt", Store.now());
        }
        return Reply.ok(store.add(store.collection("products/entries"), in.deepCopy()));
    }
}
