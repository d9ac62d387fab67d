// Stands in for the app's backend: the prices a product was sold at to a customer (GET sale-price-products-list
// ?productId&customerId&codeDocuments) and bought at (GET purchase-article-price?productId), newest first, from
// the lines of the sales and purchases the server holds.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class PriceHistory {

    final Store store;

    PriceHistory(Store store) {
        this.store = store;
    }

    Reply serve(String method, String path, Map<String, String> query) {
        if (method.equals("GET") && path.equals("sale-price-products-list")) {
            return sold(query);
        }
        if (method.equals("GET") && path.equals("purchase-article-price")) {
            return bought(query.getOrDefault("productId", ""));
        }
        return null;
    }

    static boolean ofProduct(JsonObject line, String productId) {
        return Store.same(Store.str(line, line.has("productId") ? "productId" : "warProductsId"), productId);
    }

    static JsonArray newestFirst(List<JsonObject> rows, String field) {
        rows.sort((a, b) -> Store.str(b, field).compareTo(Store.str(a, field)));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** Each line of the product in the customer's sales (not voided) of the listed document types. */
    Reply sold(Map<String, String> query) {
        String productId = query.getOrDefault("productId", "");
        String customerId = query.getOrDefault("customerId", "");
        String codes = query.getOrDefault("codeDocuments", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.collection("sale-documents")) {
            JsonObject s = e.getAsJsonObject();
            String type = SalesReports.typeCode(s);
            if (SalesReports.cancelled(s) || !Store.same(Store.str(s, "customerId"), customerId)
                    || (!codes.isEmpty() && !List.of(codes.split(",")).contains(type))) {
                continue;
            }
            JsonObject customer = Store.find(store.collection("customers"), "id", customerId);
            for (JsonElement d : SalesReports.array(s, "details")) {
                JsonObject line = d.getAsJsonObject();
                if (!ofProduct(line, productId)) {
                    continue;
                }
                double price = Store.num(line, line.has("salePrice") ? "salePrice" : "price");
                JsonObject row = new JsonObject();
                row.addProperty("customerName", customer == null ? ""
                        : (Store.str(customer, "name") + " " + Store.str(customer, "lastName") + Store.str(customer, "rzSocial")).trim());
                row.addProperty("customerDocumentNumber", customer == null ? ""
                        : Store.str(customer, customer.has("ruc") ? "ruc" : "dni"));
                row.addProperty("price", price);
                row.addProperty("salePrice", price);
                row.addProperty("quantity", Store.num(line, "quantity"));
                row.addProperty("unitQuantity", line.has("unitQuantity") ? Store.num(line, "unitQuantity") : 1);
                row.addProperty("description", Store.str(line, line.has("description") ? "description" : "name"));
                row.addProperty("productCode", Store.str(line, line.has("productCode") ? "productCode" : "code"));
                row.add("saleDocumentsId", s.get("id"));
                row.add("documentId", s.get("id"));
                row.addProperty("number", Store.str(s, "number"));
                row.addProperty("serie", Store.str(s, "serie"));
                row.addProperty("createdAtRecord", Store.str(s, "createdAt"));
                row.addProperty("typeCode", type);
                rows.add(row);
            }
        }
        return Reply.ok(newestFirst(rows, "createdAtRecord"));
    }

    /** Each line of the product in the purchases, with its unit cost and tax, and the product's stock now. */
    Reply bought(String productId) {
        JsonObject product = Store.find(store.collection("products"), "id", productId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.collection("purchase-documents")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement d : SalesReports.array(p, "details")) {
                JsonObject line = d.getAsJsonObject();
                if (!ofProduct(line, productId)) {
                    continue;
                }
                double quantity = Store.num(line, "quantity");
                double unit = line.has("costUnitaryItem") ? Store.num(line, "costUnitaryItem")
                        : quantity == 0 ? 0 : Store.num(line, "costTotalItem") / quantity;
                JsonObject row = new JsonObject();
                row.add("id", p.get("id"));
                row.addProperty("name", product == null ? Store.str(line, "fullName") : Store.str(product, "name"));
                row.addProperty("price", unit);
                row.addProperty("unitPrice", unit);
                row.addProperty("quantity", quantity);
                row.addProperty("tax", Store.num(line, "taxCost"));
                row.addProperty("taxAmount", Store.num(line, "taxTotalItem"));
                row.addProperty("total", Store.num(line, "costTotalItem"));
                row.addProperty("number", Store.str(p, "number"));
                row.addProperty("serie", Store.str(p, "serie"));
                row.addProperty("createdAt", Store.str(p, p.has("dateDocument") ? "dateDocument" : "createdAt"));
                row.addProperty("createdAtRecord", Store.str(p, "createdAt"));
                row.addProperty("productId", Store.intOf(productId, 0));
                row.add("documentId", p.get("id"));
                row.addProperty("stock", product == null ? 0 : Store.num(product, "stock"));
                rows.add(row);
            }
        }
        return Reply.ok(newestFirst(rows, "createdAtRecord"));
    }
}
