// Stands in for the app's backend: a transfer arriving at the asking warehouse, from its notification. The notification
// with its lines as the arrival screen counts them (GET notifications/{transferId}) and its receipt, where the counted products
// (PUT transfers/{id}/pack-off) or the products with some given back and the reason (PUT transfers/{id}/devolution)
// enter that warehouse as Transfers receives a transfer; both answer the transfer's lines.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import makipos.backend.BackendServer.Reply;

final class TransferArrivals {

    final Store store;

    TransferArrivals(Store store) {
        this.store = store;
    }

    Reply serve(String method, String[] seg, JsonObject in, String token) {
        if (method.equals("GET") && seg.length == 2 && seg[0].equals("notifications")) {
            JsonObject t = Store.find(store.collection("transfers"), "id", seg[1]);
            if (t == null) {
                return Reply.error(404, "NOTIFICATION_NOT_FOUND", seg[1]);
            }
            // the screen reads a list of notifications, each with its details
            JsonObject notification = new JsonObject();
            for (String k : new String[] {"id", "warehouseOriginId", "warehouseSourceId", "warehouseOrigin", "createdAt"}) {
                notification.add(k, t.get(k));
            }
            notification.add("details", lines(t));
            JsonArray one = new JsonArray();
            one.add(notification);
            return Reply.ok(one);
        }
        if (method.equals("PUT") && seg.length == 3 && seg[0].equals("transfers") && seg[2].matches("pack-off|devolution")) {
            Reply received = new Transfers(store).move(seg[1], "finished", in, token);
            if (received.status != 200) {
                return received;
            }
            JsonObject t = received.body.getAsJsonObject();
            for (JsonElement e : SalesReports.array(in, "details")) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject line = Store.find(t.getAsJsonArray("details"), "productId", Store.str(sent, "productId"));
                if (line != null && sent.has("reason")) {
                    line.add("reason", sent.get("reason"));
                }
            }
            return Reply.ok(lines(t));
        }
        return null;
    }

    /** The transfer's lines: what was sent of each product, what was given back, with the product. */
    JsonArray lines(JsonObject t) {
        JsonArray out = new JsonArray();
        for (JsonElement e : SalesReports.array(t, "details")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.add("id", d.has("id") ? d.get("id") : d.get("productId"));
            line.add("transferId", t.get("id"));
            line.add("productId", d.get("productId"));
            JsonObject product = Store.find(store.collection("products"), "id", Store.str(d, "productId"));
            line.addProperty("brandId", product == null ? 0 : Store.intOf(Store.str(product, "brandId"), 0));
            line.addProperty("quantity", Store.num(d, d.has("clearanceAmountSent") ? "clearanceAmountSent" : "quantity"));
            line.addProperty("devolution", Store.num(d, "devolution"));
            if (d.has("reason")) {
                line.add("reason", d.get("reason"));
            }
            if (product != null) {
                line.add("product", product.deepCopy());
            }
            out.add(line);
        }
        return out;
    }
}
