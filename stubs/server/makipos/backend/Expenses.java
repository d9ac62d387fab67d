// Stands in for the app's backend: the expenses of a range of days (GET expenses?startDate&endDate, the expenses
// screen and its date picker), and a warehouse's fixed costs (POST expense-company: a master expense with its amount).
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

/** An expense belongs to its expenseDate (yyyy-MM-dd, as the form sends it), else to the day it was posted. */
final class Expenses {

    final Store store;

    Expenses(Store store) {
        this.store = store;
    }

    /**
     * Both ends count (one day: startDate = endDate); deleted expenses are left out. Where asked, only a supplier's
     * expenses of one type (the supplier's advances: typeExpenseCode ATP), 10 a page when a page is asked. An expense
     * posted without its emission date is dated when it was posted, else at noon of its day (UTC ISO, as the app
     * reads dates).
     */
    Reply ofDays(Map<String, String> query) {
        String from = query.get("startDate");
        String to = query.getOrDefault("endDate", from);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.collection("expenses")) {
            JsonObject x = e.getAsJsonObject();
            String day = Store.str(x, x.has("expenseDate") ? "expenseDate" : "createdAt");
            day = day.length() > 10 ? day.substring(0, 10) : day;
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0 && !x.has("deletedAt")
                    && (!query.containsKey("supplierId") || Store.same(Store.str(x, "supplierId"), query.get("supplierId")))
                    && (!query.containsKey("typeExpenseCode") || Store.str(x, "typeExpenseCode").equals(query.get("typeExpenseCode")))) {
                JsonObject answer = x.deepCopy();
                if (!x.has("dateEmission")) {
                    answer.addProperty("dateEmission", x.has("createdAt") ? Store.str(x, "createdAt") : day + "T12:00:00.000Z");
                }
                out.add(answer);
            }
        }
        return Reply.ok(Store.page(out, query.containsKey("page") ? Store.intOf(query.get("limit"), 10) : 0, Store.intOf(query.get("page"), 1)));
    }

    /**
     * A fixed cost of a warehouse (CreateExpenseRequest: expense_id, amount, warehouse_id): a row of expense-company
     * named after its master expense (collection "expense"), as GET expense-company/{warehouse} lists it.
     */
    Reply addToCompany(JsonObject in) {
        JsonObject master = Store.byId(store.collection("expense"), Store.str(in, "expense_id"));
        if (master == null) {
            return Reply.error(404, "EXPENSE_NOT_FOUND", Store.str(in, "expense_id"));
        }
        JsonObject row = new JsonObject();
        row.addProperty("position", (int) Store.num(master, "position"));
        row.addProperty("description", Store.str(master, "description"));
        row.addProperty("amount", String.format(java.util.Locale.ROOT, "%.2f", Store.num(in, "amount")));
        row.addProperty("expense_id", master.get("id").getAsInt());
        row.add("warehouseId", in.get("warehouse_id"));
        store.add(store.collection("expense-company"), row);
        row.addProperty("id_expense_company", row.get("id").getAsInt());
        return Reply.ok(row);
    }
}
