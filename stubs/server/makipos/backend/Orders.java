// Stands in for the app's backend: the orders list of the orders screen (GET orders with its date range and state tab)
// and the state changes of an order (orders/{id}/update-state), which move the order to the state that
// orderStateCode (or orderStateId) names among order-states; a cancelled order (orders/{id}/cancel) takes CANCELED;
// a driver assigned (orders/{id}/assign-delivery/{driver});
// a payment voucher confirmed or rejected (orders/{id}/voucher/state: additionalInfo.flagVoucherState 3 or 4);
// a new order (POST orders/employee) opens requested, with the next number and the total of its lines; an edited
// order (PATCH orders/{id} with its lines) is totaled again from them. The orders list and an order (GET orders/{id})
// carry the customer that customerId names, as the customers collection holds her.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class Orders {

    final Store store;

    Orders(Store store) {
        this.store = store;
    }

    /** The answer for GET orders (the orders screen's list) and PATCH orders/{id}/update-state, or null for any other. */
    Reply serve(String method, String[] seg, Map<String, String> query, JsonObject in) {
        if (method.equals("PATCH") && seg.length == 3 && seg[0].equals("orders") && seg[2].equals("cancel")) {
            // the lists ask an order by its orderState's code: a cancelled one takes CANCELED; the plain collection marks
            // the cancel and answers it
            JsonObject order = Store.find(store.collection("orders"), "id", seg[1]);
            if (order != null) {
                inState(order, Store.find(store.collection("order-states"), "code", "CANCELED"));
            }
            return null;
        }
        if (method.equals("POST") && String.join("/", seg).equals("orders/employee")) {
            opened(in);
            // stored as posted, with what the backend gives it, by the plain collection
            return null;
        }
        if (method.equals("PATCH") && seg.length == 2 && seg[0].equals("orders") && in.has("details")) {
            // an edited order's lines: its total again, kept by the plain collection (a shipping not sent stays)
            JsonObject order = Store.find(store.collection("orders"), "id", seg[1]);
            totaled(in, Store.num(in.has("costShipping") || order == null ? in : order, "costShipping"));
            return null;
        }
        if (method.equals("GET") && seg.length == 1 && seg[0].equals("orders")
                && (query.containsKey("startDate") || query.containsKey("orderStateCode"))) {
            return list(query);
        }
        if (method.equals("GET") && seg.length == 2 && seg[0].equals("orders") && seg[1].matches("\\d+")) {
            JsonObject order = Store.find(store.collection("orders"), "id", seg[1]);
            return order == null ? Reply.error(404, "NOT_FOUND", "orders/" + seg[1]) : Reply.ok(withCustomer(order));
        }
        if (method.equals("PATCH") && seg.length == 4 && seg[0].equals("orders") && seg[2].equals("assign-delivery")) {
            return assign(seg[1], seg[3], in);
        }
        if (method.equals("PATCH") && seg.length == 4 && seg[0].equals("orders") && seg[2].equals("voucher")) {
            JsonObject order = Store.find(store.collection("orders"), "id", seg[1]);
            JsonObject info = order == null ? null : order.getAsJsonObject("additionalInfo");
            if (info == null || Store.intOf(Store.str(info, "flagVoucherState"), 0) != 2) {
                return Reply.error(order == null ? 404 : 409, order == null ? "ORDER_NOT_FOUND" : "VOUCHER_NOT_SENT", seg[1]);
            }
            info.addProperty("flagVoucherState", in.has("flagRejected") && in.get("flagRejected").getAsBoolean() ? 4 : 3);
            return Reply.ok(order);
        }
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
        inState(order, state);
        order.addProperty("updatedAt", Store.now());
        return Reply.ok(order);
    }

    /**
     * What the backend gives a new order: the state REQUESTED, the number after the last order's, and its total,
     * the lines' (quantity by sale price, less their discount) with the shipping.
     */
    void opened(JsonObject order) {
        inState(order, Store.find(store.collection("order-states"), "code", "REQUESTED"));
        int number = 0;
        for (JsonElement e : store.collection("orders")) {
            number = Math.max(number, Store.intOf(Store.str(e.getAsJsonObject(), "number"), 0));
        }
        order.addProperty("number", number + 1);
        totaled(order, Store.num(order, "costShipping"));
    }

    /** The order in that state of order-states: its orderState and orderStateId, as the lists read them. */
    static void inState(JsonObject order, JsonObject state) {
        order.add("orderState", state.deepCopy());
        order.addProperty("orderStateId", state.get("id").getAsInt());
    }

    /** The order's subtotal (its lines' quantity by sale price, less their discount) and total, with that shipping. */
    static void totaled(JsonObject order, double shipping) {
        double subtotal = 0;
        for (JsonElement d : SalesReports.array(order, "details")) {
            JsonObject line = d.getAsJsonObject();
            subtotal += Store.num(line, "quantity") * Store.num(line, "salePrice") - Store.num(line, "discount");
        }
        order.addProperty("subtotal", SalesReports.round(subtotal));
        order.addProperty("total", SalesReports.round(subtotal + shipping));
    }

    /**
     * The order as the courier's lists read it: its warehouse's address, the name of its payment state (the app's order
     * payment states: 1 pending, 2 partly paid, 3 paid, 4 refund pending, 5 refunded) and of its pick-up kind (1 to the
     * customer's address, 2 at the store).
     */
    JsonObject joined(JsonObject order) {
        JsonObject out = order.deepCopy();
        JsonObject warehouse = Store.find(store.collection("warehouses"), "id", Store.str(order, "warehouseId"));
        out.addProperty("warehouseAddress", warehouse == null ? "" : Store.str(warehouse, "address"));
        List<String> states = List.of("Pendiente", "Pago parcial", "Pagado", "Reembolso pendiente", "Reembolsado");
        int state = Store.intOf(Store.str(order, "paymentStateId"), 0);
        out.addProperty("paymentStateName", state >= 1 && state <= states.size() ? states.get(state - 1) : "");
        int pickUp = Store.intOf(Store.str(order, "flagPickUp"), 0);
        out.addProperty("pickUpName", pickUp == 1 ? "Delivery" : pickUp == 2 ? "Recojo en tienda" : "");
        return out;
    }

    /** The orders of the days startDate..endDate (createdAt) in the state orderStateCode, where given; other keys as any list. */
    Reply list(Map<String, String> query) {
        JsonArray found = new JsonArray();
        for (JsonElement e : store.collection("orders")) {
            JsonObject o = e.getAsJsonObject();
            String state = o.has("orderState") && o.get("orderState").isJsonObject() ? Store.str(o.getAsJsonObject("orderState"), "code") : "";
            if (Store.inDays(o, "createdAt", query) && Store.oneOf(query.get("orderStateCode"), state)) {
                found.add(withCustomer(o));
            }
        }
        Map<String, String> rest = new HashMap<>(query);
        rest.keySet().removeAll(List.of("startDate", "endDate", "orderStateCode"));
        return Reply.ok(Store.list(found, rest));
    }

    /** The order with the customer that its customerId names (her addresses, her person's full name and document), or as it is. */
    JsonObject withCustomer(JsonObject order) {
        JsonObject customer = Store.find(store.collection("customers"), "id", Store.str(order, "customerId"));
        if (customer == null) {
            return order;
        }
        JsonObject out = order.deepCopy();
        out.add("customer", SalesReports.withPerson(store.addressed(customer)));
        return out;
    }

    /** A sale made from an order (its payment screen, ORDER_ID) is recorded on it: the sale document and flagSale. */
    JsonObject sold(JsonObject sale) {
        JsonObject order = Store.find(store.collection("orders"), "id", Store.str(sale, "orderId"));
        if (order != null) {
            JsonObject info = order.has("additionalInfo") && order.get("additionalInfo").isJsonObject() ? order.getAsJsonObject("additionalInfo") : new JsonObject();
            info.addProperty("salDocumentId", sale.get("id").getAsInt());
            order.add("additionalInfo", info);
            order.addProperty("flagSale", 1);
        }
        return sale;
    }

    /** The order gets the driver of that delivery id (one of GET delivery); flagChangeStatus moves it to ASSIGNED. */
    Reply assign(String id, String driverId, JsonObject in) {
        JsonObject order = Store.find(store.collection("orders"), "id", id);
        JsonObject driver = Store.find(new Drivers(store).list().body.getAsJsonArray(), "id", driverId);
        if (order == null || driver == null) {
            return Reply.error(404, order == null ? "ORDER_NOT_FOUND" : "DELIVERY_NOT_FOUND", order == null ? id : driverId);
        }
        order.add("delivery", driver);
        if (in.has("flagChangeStatus") && in.get("flagChangeStatus").getAsBoolean()) {
            JsonObject state = Store.find(store.collection("order-states"), "code", "ASSIGNED");
            order.add("orderState", state.deepCopy());
            order.addProperty("orderStateId", state.get("id").getAsInt());
        }
        return Reply.ok(order);
    }
}
