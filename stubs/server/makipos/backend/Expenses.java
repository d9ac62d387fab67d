// Stands in for the app's backend: the expenses of a range of days (GET expenses?startDate&endDate, the expenses
// screen and its date picker).
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import makipos.backend.BackendServer.Reply;

/** An expense belongs to its expenseDate (yyyy-MM-dd, as the form sends it), else to the day it was posted. */
final class Expenses {

    final Store store;

    Expenses(Store store) {
        this.store = store;
    }

    /** Both ends count (one day: startDate = endDate); deleted expenses are left out. */
    Reply ofDays(Map<String, String> query) {
        String from = query.get("startDate");
        String to = query.getOrDefault("endDate", from);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.collection("expenses")) {
            JsonObject x = e.getAsJsonObject();
            String day = Store.str(x, x.has("expenseDate") ? "expenseDate" : "createdAt");
            day = day.length() > 10 ? day.substring(0, 10) : day;
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0 && !x.has("deletedAt")) {
                out.add(x);
            }
        }
        return Reply.ok(out);
    }
}
