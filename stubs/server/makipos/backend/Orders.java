// Stands in for the app's backend: the state changes of an order (orders/{id}/update-state), which move the order
// to the state that orderStateCode (or orderStateId) names among order-states.
package makipos.backend;

import com.google.gson.JsonObject;

import makipos.backend.BackendServer.Reply;

final class Orders {

    final Store store;

    Orders(Store store) {
        this.store = store;
    }

    /** The answer for PATCH orders/{id}/update-state, or null for any other path. */
    Reply serve(String method, String[] seg, JsonObject in) {
        if (!method.equals("PATCH") || seg.length != 3 || !seg[0].equals("orders") || !seg[2].equals("update-state")) {
            return null;
        }
        JsonObject order = Store.find(store.collection("orders"), "id", seg[1]);
        if (order == null) {
            return Reply.error(404, "ORDER_NOT_FOUND", seg[1]);
        }
        JsonObject state = in.has("orderStateCode") && !in.get("orderStateCode").isJsonNull()
                ? Store.find(store.collection("order-states"), "code", Store.str(in, "orderStateCode"))
                : Store.find(store.collection("order-states"), "id", Store.str(in, "orderStateId"));
        if (state == null) {
            return Reply.error(400, "ORDER_STATE_NOT_FOUND", Store.str(in, "orderStateCode"));
        }
        order.add("orderState", state.deepCopy());
        order.addProperty("orderStateId", state.get("id").getAsInt());
        order.addProperty("updatedAt", Store.now());
        return Reply.ok(order);
    }
}
