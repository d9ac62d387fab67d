// Stands in for the app's backend: a product edited by its code (PUT products/{code}/fast, ProductUpdateRequest:
// the product's names and codes, its brand, unit, category and price lists) and the stock every product has in one
// warehouse (POST products/{warehouseId}/stocks, the other side of a transfer), its stock in each warehouse
// (GET products/{code}/request), its image (PUT products/{id}/image) and the products deleted from the product list
// (DELETE products/delete/multiple), from the products the server holds.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class ProductEdits {

    final Store store;

    ProductEdits(Store store) {
        this.store = store;
    }

    Reply serve(String method, String[] seg, JsonObject in) {
        if (method.equals("PUT") && seg.length == 3 && seg[0].equals("products") && seg[2].equals("fast")) {
            return update(seg[1], in);
        }
        if (method.equals("POST") && seg.length == 3 && seg[0].equals("products") && seg[1].matches("\\d+")
                && seg[2].equals("stocks")) {
            return stocks(Store.intOf(seg[1], 0));
        }
        if (method.equals("PUT") && seg.length == 3 && seg[0].equals("products") && seg[2].equals("image")) {
            // the uploaded file's Location becomes the product's image
            JsonObject product = Store.find(store.collection("products"), "id", seg[1]);
            if (product == null) {
                return Reply.error(404, "PRODUCT_NOT_FOUND", seg[1]);
            }
            product.add("urlImage", in.get("urlImage"));
            product.addProperty("updatedAt", Store.now());
            return Reply.ok(product);
        }
        if (method.equals("DELETE") && String.join("/", seg).equals("products/delete/multiple")) {
            return deleted(in);
        }
        if (method.equals("GET") && seg.length == 3 && seg[0].equals("products") && seg[2].equals("request")) {
            // the product's stock in each warehouse, to ask one of them for it
            return new Kardex(store).warehouses(seg[1]);
        }
        return null;
    }

    /** Each product of productsId is kept deleted (deletedAt), as the products the app syncs tell it to drop. */
    Reply deleted(JsonObject in) {
        JsonArray gone = new JsonArray();
        for (JsonElement id : in.getAsJsonArray("productsId")) {
            JsonObject product = Store.find(store.collection("products"), "id", id.getAsString());
            if (product != null) {
                product.addProperty("deletedAt", Store.now());
                product.addProperty("updatedAt", Store.now());
                gone.add(product);
            }
        }
        return Reply.ok(gone);
    }

    /**
     * The fields of body.product that are set replace the product's (a new code among them); brand, unit, category and
     * prices where sent; the product answers as {@link #answered} makes it.
     */
    Reply update(String code, JsonObject in) {
        JsonObject product = Store.find(store.collection("products"), "code", code);
        if (product == null) {
            return Reply.error(404, "PRODUCT_NOT_FOUND", code);
        }
        JsonObject fields = in.has("product") && in.get("product").isJsonObject() ? in.getAsJsonObject("product") : new JsonObject();
        Store.numericFlags(fields);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getValue().isJsonNull()) {
                product.add(e.getKey(), e.getValue());
            }
        }
        for (String key : new String[] {"brandId", "unitId", "categoryId", "priceList"}) {
            if (in.has(key) && !in.get(key).isJsonNull()) {
                product.add(key, in.get(key));
            }
        }
        answered(product, in, fields.get("cost"));
        product.addProperty("updatedAt", Store.now());
        return Reply.ok(product);
    }

    /**
     * The product as the seed's answer: the cost sent as its priceCost, the unit the request names (unitId, or a
     * mini-market's cmsUnitCode among the units held) with its id, code and name, the category it names (categoryId, or
     * a mini-market's cmsCategoryCode: the company's category of that code, added from the CMS catalogue's the first
     * time) with its id and name, and the name of the brand it names (brandId among the brands, or a mini-market's
     * cmsBrandCode in the CMS catalogue).
     */
    void answered(JsonObject product, JsonObject in, JsonElement cost) {
        if (cost != null && !cost.isJsonNull()) {
            product.add("priceCost", cost);
        }
        JsonObject unit = in.has("unitId") && !in.get("unitId").isJsonNull()
                ? Store.find(store.collection("units"), "id", Store.str(in, "unitId"))
                : Store.find(store.collection("units"), "code", Store.str(in, "cmsUnitCode"));
        if (unit != null) {
            product.addProperty("unitId", Store.str(unit, "id"));
            product.add("unitCode", unit.get("code"));
            product.add("unitName", unit.get("name"));
        }
        JsonObject category = in.has("categoryId") && !in.get("categoryId").isJsonNull()
                ? Store.find(store.collection("categories"), "id", Store.str(in, "categoryId"))
                : cmsCategory(Store.str(in, "cmsCategoryCode"));
        if (category != null) {
            product.add("categoryId", category.get("id"));
            product.add("categoryName", category.get("name"));
        }
        JsonObject brand = Store.find(store.collection("brands"), "id", Store.str(in, "brandId"));
        JsonObject cms = Store.find(store.collection("cms-products"), "codeBrand", Store.str(in, "cmsBrandCode"));
        if (brand != null) {
            product.add("brandName", brand.get("name"));
        } else if (cms != null) {
            product.add("brandName", cms.get("nameBrand"));
        }
    }

    /** The company's category of a CMS category's code, added with its name and code where the company has none. */
    JsonObject cmsCategory(String code) {
        JsonObject category = Store.find(store.collection("categories"), "code", code);
        JsonObject cms = Store.find(store.collection("cms-categories"), "code", code);
        if (category != null || cms == null) {
            return category;
        }
        category = new JsonObject();
        category.add("name", cms.get("name"));
        category.add("code", cms.get("code"));
        category.addProperty("flagActive", 1);
        category.add("subCategories", new JsonArray());
        return store.add(store.collection("categories"), category);
    }

    /** Every product with its stock in that warehouse (0 where it has none). */
    Reply stocks(int warehouseId) {
        Transfers stock = new Transfers(store);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.collection("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", p.get("id"));
            row.add("productId", p.get("id"));
            row.addProperty("code", Store.str(p, "code"));
            row.addProperty("brandId", Store.intOf(Store.str(p, "brandId"), 0));
            row.addProperty("stock", stock.stock(p, warehouseId));
            if (p.has("priceList")) {
                row.add("priceList", p.get("priceList"));
            }
            out.add(row);
        }
        return Reply.ok(out);
    }
}
