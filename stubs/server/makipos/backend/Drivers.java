// Stands in for the app's backend: the delivery drivers (GET delivery), the employees that have a delivery record.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import makipos.backend.BackendServer.Reply;

final class Drivers {

    private final Store store;

    Drivers(Store store) {
        this.store = store;
    }

    /** Each driver as the app reads it: the delivery record's id, the employee's names and contact, employeeId. */
    Reply list() {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.collection("employees")) {
            JsonObject employee = e.getAsJsonObject();
            if (!employee.has("delivery") || !employee.get("delivery").isJsonObject()) {
                continue;
            }
            JsonObject driver = new JsonObject();
            driver.add("id", employee.getAsJsonObject("delivery").get("id"));
            for (String key : new String[] {"name", "lastname", "fullname", "email", "phone", "documentNumber", "photo"}) {
                driver.add(key, employee.has(key) ? employee.get(key) : null);
            }
            driver.add("employeeId", employee.get("id"));
            out.add(driver);
        }
        return Reply.ok(out);
    }
}
