// Stands in for the app's backend: the suppliers the company owes (GET /suppliers-debts, the supplier amortization
// list), worked out from the credit purchases the in-memory store holds.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

/** A supplier owes what is left to pay on its credit purchases (Amortizations.pendingPurchase). */
final class SupplierDebts {

    private final Store store;

    SupplierDebts(Store store) {
        this.store = store;
    }

    /** The suppliers with a debt whose name or document number holds search, page (1-based) of limit. */
    Reply list(Map<String, String> query) {
        String search = query.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        int limit = Store.intOf(query.getOrDefault("limit", "20"), 20);
        int page = Store.intOf(query.getOrDefault("page", "1"), 1);
        JsonArray owed = new JsonArray();
        for (JsonElement e : store.collection("suppliers")) {
            JsonObject s = e.getAsJsonObject();
            if (!(Store.str(s, "name") + " " + Store.str(s, "documentNumber")).toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            JsonObject out = withDebts(s);
            if (out.get("debtAmount").getAsDouble() > 0) {
                owed.add(out);
            }
        }
        // a limit of 0 answers none
        return Reply.ok(limit > 0 ? Store.page(owed.asList(), limit, page) : new JsonArray());
    }

    /** A copy of the supplier with what it is owed by currency (currencyAmount) and in all (debtAmount). */
    JsonObject withDebts(JsonObject s) {
        JsonObject currencies = new JsonObject();
        double debt = 0;
        for (JsonElement p : store.collection("purchase-documents")) {
            JsonObject purchase = p.getAsJsonObject();
            double pending = Amortizations.pendingPurchase(purchase);
            if (!Store.same(Store.str(purchase, "supplierId"), Store.str(s, "id")) || pending <= 0) {
                continue;
            }
            String code = Store.str(purchase, "currency");
            JsonObject row = currencies.has(code) ? currencies.getAsJsonObject(code) : new JsonObject();
            double amount = Store.num(row, "amount") + pending;
            JsonObject currency = Store.find(store.collection("currency"), "code", code);
            row.addProperty("debt", String.format(Locale.US, "%.2f", amount));
            row.addProperty("amount", amount);
            row.addProperty("symbol", currency == null ? "" : Store.str(currency, "symbol"));
            row.add("disburse", JsonNull.INSTANCE);
            currencies.add(code, row);
            // GUESS: one currency per company; the total sums every currency's debt
            debt += pending;
        }
        JsonObject out = s.deepCopy();
        out.add("currencyAmount", currencies);
        out.addProperty("debtAmount", debt);
        return out;
    }
}
