// Stands in for the app's backend: the staff side (an employee's update from the employees screen, the attendance
// report of worked hours, a user's new password) and the purchases total of the finance screen, worked out on the
// employees, the users, the attendance records and the purchase documents the in-memory store holds.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class Staff {

    private final Store store;

    Staff(Store store) {
        this.store = store;
    }

    /** The staff paths this class answers, or null for any other path. */
    Reply serve(String method, String[] seg, Map<String, String> query, JsonObject in) {
        if (seg.length == 1 && seg[0].equals("purchase-documents-total") && method.equals("GET")) {
            return purchasesTotal(query);
        }
        if (seg.length == 2 && seg[0].equals("employees") && seg[1].matches("\\d+") && method.equals("PATCH")) {
            return updateEmployee(seg[1], in);
        }
        if (seg.length == 2 && seg[0].equals("attendance") && method.equals("POST")
                && seg[1].matches("report|report_employee")) {
            return report(in, seg[1].equals("report_employee"));
        }
        if (seg.length == 2 && seg[0].equals("users") && seg[1].equals("password") && method.equals("PUT")) {
            return changePassword(in);
        }
        return null;
    }

    /** PUT users/password (codeUser, password): the sign-in password of the user of the employee with that ACL user code. */
    Reply changePassword(JsonObject in) {
        JsonObject employee = Store.find(store.collection("employees"), "aclUserCode", Store.str(in, "codeUser"));
        JsonObject user = employee == null ? null : Store.find(store.users, "employeeId", Store.str(employee, "id"));
        if (user == null) {
            return Reply.error(404, "NOT_FOUND", "users/" + Store.str(in, "codeUser"));
        }
        user.addProperty("password", Store.str(in, "password"));
        return Reply.ok(Store.message("PASSWORD_UPDATED"));
    }

    /**
     * PATCH employees/{id}: the sent fields replace the stored ones; flags sent as booleans are stored as 0/1 (as the
     * employee is read back) and the full name follows the name and last name.
     */
    Reply updateEmployee(String id, JsonObject in) {
        JsonObject employee = Store.find(store.collection("employees"), "id", id);
        if (employee == null) {
            return Reply.error(404, "NOT_FOUND", "employees/" + id);
        }
        for (Map.Entry<String, JsonElement> e : in.deepCopy().entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) {
                in.addProperty(e.getKey(), v.getAsBoolean() ? 1 : 0);
            }
        }
        Store.merge(employee, in);
        employee.addProperty("fullname", (Store.str(employee, "name") + " " + Store.str(employee, "lastname")).trim());
        return Reply.ok(Store.message("EMPLOYEE_UPDATED"));
    }

    /**
     * POST attendance/report (check_in, check_out: yyyy-MM-dd, the end not included): the hours each employee worked
     * in that range, summed over the closed attendance records (employee_id, check_in, check_out); with
     * report_employee, one employee's records day by day (fecha, ingreso, salida, tHoras).
     */
    Reply report(JsonObject in, boolean perDay) {
        String from = Store.str(in, "check_in");
        String to = Store.str(in, "check_out");
        String employeeId = Store.str(in, "employee_id");
        Map<String, Double> hours = new LinkedHashMap<>();
        JsonArray days = new JsonArray();
        for (JsonElement e : store.collection("attendance")) {
            JsonObject record = e.getAsJsonObject();
            String in1 = Store.str(record, "check_in");
            String out1 = Store.str(record, "check_out");
            if (in1.length() < 10 || out1.isEmpty() || in1.substring(0, 10).compareTo(from) < 0
                    || (!to.isEmpty() && in1.substring(0, 10).compareTo(to) >= 0)) {
                continue;
            }
            if (perDay && !Store.same(Store.str(record, "employee_id"), employeeId)) {
                continue;
            }
            double worked = hoursBetween(in1, out1);
            if (perDay) {
                JsonObject day = new JsonObject();
                day.addProperty("fecha", in1.substring(0, 10));
                day.addProperty("ingreso", in1.length() > 11 ? in1.substring(11) : "");
                day.addProperty("salida", out1.length() > 11 ? out1.substring(11) : "");
                day.addProperty("tHoras", String.valueOf(worked));
                days.add(day);
            } else {
                hours.merge(Store.str(record, "employee_id"), worked, Double::sum);
            }
        }
        if (perDay) {
            return Reply.ok(days);
        }
        JsonArray out = new JsonArray();
        hours.forEach((employee, total) -> {
            JsonObject row = new JsonObject();
            row.addProperty("employee_id", employee);
            row.addProperty("tHoras", String.valueOf(total));
            out.add(row);
        });
        return Reply.ok(out);
    }

    /** GET purchase-documents-total: the total of the stored purchase documents the query keys select (as sales). */
    Reply purchasesTotal(Map<String, String> query) {
        double total = 0;
        for (JsonElement e : Store.list(store.collection("purchase-documents"), query)) {
            JsonObject p = e.getAsJsonObject();
            total += Store.num(p, p.has("total") ? "total" : "amount");
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalPurchases", total);
        return Reply.ok(out);
    }

    /** Hours from one "yyyy-MM-dd HH:mm:ss" time to another, to two decimals. */
    static double hoursBetween(String start, String end) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        try {
            long ms = f.parse(end).getTime() - f.parse(start).getTime();
            return Math.round(ms / 36000.0) / 100.0;
        } catch (ParseException e) {
            return 0;
        }
    }
}
