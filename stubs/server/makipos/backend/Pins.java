// Stands in for the app's backend: an employee's PIN (POST employees/pin keeps it, POST employees/pin-validate checks
// one against it), held by the employee's code (codeUser) apart from the employee, so no list hands it out.
package makipos.backend;

import com.google.gson.JsonObject;

import makipos.backend.BackendServer.Reply;

final class Pins {

    private final Store store;

    Pins(Store store) {
        this.store = store;
    }

    /** The PIN paths, or null for any other path. */
    Reply serve(String method, String path, JsonObject in) {
        if (!method.equals("POST") || !path.matches("employees/pin(-validate)?")) {
            return null;
        }
        String code = Store.str(in, "codeUser");
        JsonObject employee = Store.find(store.collection("employees"), "code", code);
        if (employee == null) {
            employee = Store.find(store.collection("employees"), "aclUserCode", code);
        }
        if (employee == null) {
            return Reply.error(404, "EMPLOYEE_NOT_FOUND", code);
        }
        JsonObject pin = Store.find(store.collection("employee-pins"), "employeeId", Store.str(employee, "id"));
        if (path.equals("employees/pin")) {
            if (pin == null) {
                pin = new JsonObject();
                pin.addProperty("employeeId", employee.get("id").getAsInt());
                store.add(store.collection("employee-pins"), pin);
            }
            pin.addProperty("pinDevice", Store.str(in, "pinDevice"));
            return Reply.ok(Store.message("PIN_UPDATED"));
        }
        // no PIN kept yet is a wrong PIN as well
        if (pin == null || !Store.str(pin, "pinDevice").equals(Store.str(in, "pinDevice"))) {
            return Reply.error(400, "PIN_INVALID", null);
        }
        return Reply.ok(Store.message("PIN_VALID"));
    }
}
