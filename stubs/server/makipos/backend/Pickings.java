// Stands in for the app's backend: the picking orders of the warehouse (picking-history). An order nobody holds has
// state 1; POST picking-history/{id} hands it to the employee the body names (state 2, employee, startDate), and from
// the employee who holds it, delivers it (state 3, endDate). The sales order of that id, where stored, follows
// (orderPickState, additionalInfo.pickingEmployeeId).
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class Pickings {

    final Store store;

    Pickings(Store store) {
        this.store = store;
    }

    /** The answer for GET picking-history[?state=N] and POST picking-history/{id}, or null for any other path. */
    Reply serve(String method, String[] seg, Map<String, String> query, JsonObject in) {
        if (seg.length == 0 || !seg[0].equals("picking-history")) {
            return null;
        }
        JsonArray orders = store.collection("picking-history");
        if (method.equals("GET") && seg.length == 1) {
            // without a state: the orders nobody has taken yet
            String state = query.getOrDefault("state", "1");
            JsonArray out = new JsonArray();
            for (JsonElement e : orders) {
                if (Store.same(Store.str(e.getAsJsonObject(), "state"), state)) {
                    out.add(e);
                }
            }
            return Reply.ok(out);
        }
        if (!method.equals("POST") || seg.length != 2) {
            return null;
        }
        JsonObject order = Store.find(orders, "orderId", seg[1]);
        if (order == null) {
            return Reply.error(404, "PICKING_NOT_FOUND", seg[1]);
        }
        JsonObject employee = Store.find(store.collection("employees"), "id", Store.str(in, "employeeId"));
        if (employee == null) {
            return Reply.error(400, "EMPLOYEE_NOT_FOUND", Store.str(in, "employeeId"));
        }
        boolean delivered = Store.str(order, "state").equals("2") && order.get("employee").isJsonObject()
                && Store.str(order.getAsJsonObject("employee"), "id").equals(Store.str(employee, "id"));
        if (delivered) {
            order.addProperty("state", 3);
            order.addProperty("endDate", Store.now());
        } else {
            JsonObject holder = new JsonObject();
            for (String k : new String[] {"id", "name", "lastname", "email", "urlImage", "documentNumber", "fullname"}) {
                holder.add(k, employee.get(k));
            }
            order.add("employee", holder);
            order.addProperty("state", 2);
            order.addProperty("startDate", Store.now());
        }
        order.add("description", in.get("description"));
        JsonObject sale = Store.find(store.collection("orders"), "id", seg[1]);
        if (sale != null) {
            sale.add("orderPickState", order.get("state"));
            if (!sale.has("additionalInfo") || !sale.get("additionalInfo").isJsonObject()) {
                sale.add("additionalInfo", new JsonObject());
            }
            sale.getAsJsonObject("additionalInfo").add("pickingEmployeeId", employee.get("id"));
        }
        return Reply.ok(order);
    }
}
