// Stands in for the app's backend: the products an employee sold (GET /employee-product-details), the report of the
// products-by-employee screen, read from the stored sale documents' lines.
package makipos.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class EmployeeProducts {

    private final Store store;

    EmployeeProducts(Store store) {
        this.store = store;
    }

    /**
     * One row per sold line of the employee's sale documents in the currency and the startDate..endDate days given
     * (cancelled documents left out), filtered by product, category and brand; with flagGroupMode=true one row per
     * product with its quantities summed. Page (1-based) of limit.
     */
    Reply list(Map<String, String> query) {
        String employee = query.getOrDefault("employeeId", "");
        String currency = query.getOrDefault("currencies", "");
        boolean grouped = "true".equals(query.get("flagGroupMode"));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement e : store.collection("sale-documents")) {
            JsonObject sale = e.getAsJsonObject();
            if (!Store.same(Store.str(sale, "employeeId"), employee) || Store.str(sale, "stateId").equals("2")
                    || !(currency.isEmpty() || Store.oneOf(currency, Store.str(sale, "currency")))
                    || !Store.inDays(sale, "createdAt", query) || !sale.has("details")) {
                continue;
            }
            for (JsonElement d : sale.getAsJsonArray("details")) {
                JsonObject line = d.getAsJsonObject();
                String productId = Store.str(line, "productId").isEmpty() ? Store.str(line, "warProductsId") : Store.str(line, "productId");
                JsonObject product = Store.byId(store.collection("products"), productId);
                JsonObject p = product == null ? new JsonObject() : product;
                if (!Store.oneOf(query.get("productId"), productId) || !Store.oneOf(query.get("productIds"), productId)
                        || !Store.oneOf(query.get("categoryId"), Store.str(p, "categoryId"))
                        || !Store.oneOf(query.get("brandId"), Store.str(p, "brandId"))) {
                    continue;
                }
                String key = grouped ? productId : Store.str(sale, "id") + "/" + Store.str(line, "id");
                JsonObject row = rows.get(key);
                if (row != null) {
                    row.addProperty("quantity", Store.num(row, "quantity") + Store.num(line, "quantity"));
                    continue;
                }
                row = new JsonObject();
                row.addProperty("id", Store.intOf(Store.str(line, "id"), 0));
                row.addProperty("salSaleDocumentsId", Store.intOf(Store.str(sale, "id"), 0));
                row.addProperty("warProductsId", Store.intOf(productId, 0));
                row.addProperty("productCode", Store.str(line, "productCode"));
                row.addProperty("description", Store.str(line, "description"));
                row.addProperty("quantity", Store.num(line, "quantity"));
                row.addProperty("salePrice", Store.num(line, "salePrice"));
                row.addProperty("priceCost", Store.num(line, "priceCost"));
                row.addProperty("categoryId", Store.intOf(Store.str(p, "categoryId"), 0));
                row.addProperty("categoryName", Store.str(p, "categoryName"));
                row.addProperty("brandId", Store.intOf(Store.str(p, "brandId"), 0));
                row.addProperty("brandName", Store.str(p, "brandName"));
                row.addProperty("unitId", Store.intOf(Store.str(p, "unitId"), 0));
                row.addProperty("unitCode", Store.str(p, "unitCode"));
                row.addProperty("unitName", Store.str(p, "unitName"));
                row.addProperty("warWarehousesId", Store.intOf(Store.str(line, "warWarehousesId"), 0));
                JsonObject warehouse = Store.byId(store.collection("warehouses"), Store.str(line, "warWarehousesId"));
                row.addProperty("warehouseName", warehouse == null ? "" : Store.str(warehouse, "name"));
                row.addProperty("createdAt", Store.str(sale, "createdAt"));
                rows.put(key, row);
            }
        }
        List<JsonElement> found = new ArrayList<>(rows.values());
        return Reply.ok(Store.page(found, Store.intOf(query.get("limit"), 0), Store.intOf(query.get("page"), 1)));
    }
}
