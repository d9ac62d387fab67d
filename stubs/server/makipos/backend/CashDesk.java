// Stands in for the app's backend: a cash box's movements and its closing screen. The terminals with their cash box
// (GET terminals?flagCashClosing; GET terminals and terminals-users, each with its box's cashId), the box's dashboard
// and summary (POST cash/{currency}/dashboard[?report=true]),
// the closings page by page (GET cash-closing?page; a box's, each with its currency's symbol),
// an income or outgoing entered (POST transactions), its movements (POST transactions/{currency}, POST
// transaction-bank-list), a closing's movements
// (GET cash-closing/{id}/details), a sale's payments (GET transactions-related/{id}/module/1) and a bank account's
// summary (GET bank-account/{id}/report), all worked out from the boxes, sales, incomes and expenses the server holds.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

/**
 * A box (collection "cash", opened by cash-desk-closing/open) is its own open closing; closing it copies it into
 * "cash-closing" (cashId = the box). Its movements are those posted from its opening to its closing: the payments
 * of each sale (typeMovement 1), the incomes and outgoings posted to "transactions", and the expenses (2).
 */
final class CashDesk {

    final Store store;

    CashDesk(Store store) {
        this.store = store;
    }

    Reply serve(String method, String[] seg, Map<String, String> query, JsonObject in) {
        String path = String.join("/", seg);
        if (method.equals("GET") && path.equals("terminals") && query.containsKey("flagCashClosing")) {
            return terminalBoxes(query);
        }
        if (method.equals("GET") && path.equals("terminals")) {
            return Reply.ok(withBoxes(Store.list(store.collection("terminals"), query)));
        }
        if (method.equals("POST") && seg.length == 3 && seg[0].equals("cash") && seg[2].equals("dashboard")) {
            return dashboard(seg[1], query, in);
        }
        if (method.equals("POST") && seg.length == 2 && seg[0].equals("transactions")) {
            return movements(seg[1], query, in, false);
        }
        if (method.equals("POST") && path.equals("transactions")) {
            return enter(in);
        }
        if (method.equals("POST") && path.equals("transaction-bank-list")) {
            return movements(query.get("currency"), query, in, true);
        }
        if (method.equals("GET") && path.equals("cash-closing") && query.containsKey("page") && !query.containsKey("limit")) {
            // an employee's closings page by page (CashBoxListActivity): 10 a page, as the list reads them
            Map<String, String> paged = new LinkedHashMap<>(query);
            paged.put("limit", "10");
            return Reply.ok(Store.list(store.collection("cash-closing"), paged));
        }
        if (method.equals("GET") && path.equals("cash-closing")) {
            // a box's closings page by page (the closing screen's history), each with its currency's symbol
            JsonArray out = Store.list(store.collection("cash-closing"), query).deepCopy();
            for (JsonElement c : out) {
                JsonObject cur = Store.find(store.collection("currency"), "code", Store.str(c.getAsJsonObject(), "currency"));
                c.getAsJsonObject().addProperty("currencySymbol", cur == null ? "" : Store.str(cur, "symbol"));
            }
            return Reply.ok(out);
        }
        if (method.equals("GET") && seg.length == 3 && seg[0].equals("cash-closing") && seg[2].equals("details")) {
            JsonObject closing = closing(seg[1]);
            return closing == null ? Reply.error(404, "CASH_CLOSING_NOT_FOUND", seg[1])
                    : Reply.ok(asList(of(closing, null, Map.of(), null, false)));
        }
        if (method.equals("GET") && seg.length == 4 && seg[0].equals("transactions-related") && seg[2].equals("module")) {
            return related(seg[1], seg[3]);
        }
        if (method.equals("GET") && seg.length == 3 && seg[0].equals("bank-account") && seg[2].equals("report")) {
            return bankReport(seg[1]);
        }
        return null;
    }

    /**
     * POST transactions: an income or outgoing entered in the treasury. Its form names the payment by the paymentType
     * of a company's payment row (CreateIncomeExpenseSpinnerListener); the movement keeps that row's id, as a sale's
     * payment does (comTypePaymentId), so that it is named and filtered by the payment the app meant.
     */
    Reply enter(JsonObject in) {
        JsonObject movement = in.deepCopy();
        for (JsonElement e : store.collection("type-payments")) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("paymentType") && Store.same(Store.str(row.getAsJsonObject("paymentType"), "id"), Store.str(in, "typePaymentId"))) {
                movement.add("typePaymentId", row.get("id"));
                break;
            }
        }
        return Reply.ok(store.add(store.collection("transactions"), movement));
    }

    /**
     * GET bank-account/{id}/report: the account's summary as the treasury's bank view reads it (SummaryReport): the
     * sales' payments into it, and the incomes and outgoings entered in the treasury naming it (POST transactions; an
     * outgoing's amount is negative), in lines by payment type.
     */
    Reply bankReport(String accountId) {
        if (Store.find(store.collection("bank-account"), "id", accountId) == null) {
            return Reply.error(404, "BANK_ACCOUNT_NOT_FOUND", accountId);
        }
        Map<String, Double> lines = new LinkedHashMap<>();
        double income = 0;
        double expense = 0;
        for (JsonElement e : store.collection("sale-documents")) {
            JsonObject s = e.getAsJsonObject();
            if (SalesReports.cancelled(s)) {
                continue;
            }
            for (JsonElement p : SalesReports.array(s, "transactions")) {
                JsonObject paid = p.getAsJsonObject();
                if (Store.same(Store.str(paid, "bankAccountId"), accountId)) {
                    income += Store.num(paid, "amount");
                    store.line(lines, paid, "Ventas", Store.num(paid, "amount"));
                }
            }
        }
        for (JsonElement e : store.collection("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (Store.same(Store.str(t, "bankAccountId"), accountId)) {
                boolean outgoing = Store.str(t, "typeMovement").equals("2");
                double amount = Math.abs(Store.num(t, "amount"));
                income += outgoing ? 0 : amount;
                expense += outgoing ? amount : 0;
                store.line(lines, t, outgoing ? "Egresos" : "Ingresos", outgoing ? -amount : amount);
            }
        }
        JsonArray detail = new JsonArray();
        lines.forEach((name, amount) -> {
            JsonObject line = new JsonObject();
            line.addProperty("name", name);
            line.addProperty("amount", amount);
            detail.add(line);
        });
        JsonObject out = new JsonObject();
        Store.totals(out, 0, income, expense, detail);
        return Reply.ok(out);
    }

    /**
     * GET transactions-related/{documentId}/module/1: a sale's payments, at the sale and paid later on its credit
     * (amortizations naming it). Only the sales module (1) has documents here.
     */
    Reply related(String documentId, String moduleId) {
        JsonObject s = moduleId.equals("1") ? Store.find(store.collection("sale-documents"), "id", documentId) : null;
        JsonArray out = new JsonArray();
        if (s == null) {
            return Reply.ok(out);
        }
        JsonObject sale = new SalesReports(store).joined(s);
        for (JsonElement p : SalesReports.array(s, "transactions")) {
            out.add(movement(p.getAsJsonObject(), 1, "Ventas", "Venta " + Store.str(sale, "documentNumber"), sale));
        }
        for (JsonElement e : store.collection("amortizations")) {
            JsonObject row = e.getAsJsonObject();
            for (JsonElement d : SalesReports.array(row, "documents")) {
                JsonObject doc = d.getAsJsonObject();
                if (Store.same(doc.has("salDocumentId") ? Store.str(doc, "salDocumentId") : Store.str(doc, "caDocumentId"), documentId)) {
                    double paid = 0;
                    for (JsonElement q : SalesReports.array(doc, "payments")) {
                        paid += Store.num(q.getAsJsonObject(), "amountPayment");
                    }
                    JsonObject payment = new JsonObject();
                    payment.add("id", row.get("id"));
                    payment.addProperty("amount", paid);
                    payment.add("typePaymentId", row.get("typePaymentId"));
                    out.add(movement(payment, 1, "Cobranzas", "Amortización " + Store.str(sale, "documentNumber"), row));
                }
            }
        }
        return Reply.ok(out);
    }

    /** The terminals as the backend answers them: each with the id of its cash box (the last one it opened). */
    JsonArray withBoxes(JsonArray terminals) {
        JsonArray out = new JsonArray();
        for (JsonElement e : terminals) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            for (JsonElement c : store.collection("cash")) {
                if (Store.same(Store.str(c.getAsJsonObject(), "terminalId"), Store.str(t, "id"))) {
                    t.add("cashId", c.getAsJsonObject().get("id"));
                }
            }
            out.add(t);
        }
        return out;
    }

    /** The open closing (the box) or a closed one by id. */
    JsonObject closing(String id) {
        JsonObject c = Store.find(store.collection("cash-closing"), "id", id);
        return c != null ? c : Store.find(store.collection("cash"), "id", id);
    }

    static String boxId(JsonObject closing) {
        return closing.has("cashId") ? Store.str(closing, "cashId") : Store.str(closing, "id");
    }

    /**
     * A closing's movements in the currency (where a movement names one), of one employee where asked; a closing of no
     * box (a bank's list) takes those of every box, of the accounts asked (bankAccountIds).
     */
    List<JsonObject> of(JsonObject closing, String currency, Map<String, String> query, JsonObject filter, boolean bank) {
        String from = Store.str(closing, "dateOpened");
        String to = Store.str(closing, "closedAt");
        String box = boxId(closing);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.collection("sale-documents")) {
            JsonObject s = e.getAsJsonObject();
            if (SalesReports.cancelled(s) || (!box.isEmpty() && s.has("cashId") && !Store.same(Store.str(s, "cashId"), box))) {
                continue;
            }
            JsonArray paid = SalesReports.array(s, "transactions");
            if (paid.size() == 0) {
                JsonObject one = new JsonObject();
                one.addProperty("amount", SalesReports.amount(s) - Store.num(s, "amountCredit"));
                paid.add(one);
            }
            for (JsonElement p : paid) {
                JsonObject sale = new SalesReports(store).joined(s);
                JsonObject m = movement(p.getAsJsonObject(), 1, "Ventas", "Venta " + Store.str(sale, "documentNumber"), sale);
                m.add("saleDocument", sale);
                m.add("salSaleDocumentsId", s.get("id"));
                all.add(m);
            }
        }
        for (JsonElement e : store.collection("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (box.isEmpty() || !t.has("cashId") || Store.same(Store.str(t, "cashId"), box)) {
                int type = Store.intOf(Store.str(t, "typeMovement"), 1);
                // named by the module the app sent (moduleOriginId, a row of the seed's module), else by its type
                JsonObject origin = Store.find(store.objects.has("module") ? store.objects.getAsJsonArray("module") : new JsonArray(),
                        "id", Store.str(t, "moduleOriginId"));
                all.add(movement(t, type, origin != null ? Store.str(origin, "name") : type == 2 ? "Egresos" : "Ingresos", Store.str(t, "concept"), t));
            }
        }
        for (JsonElement e : store.collection("expenses")) {
            JsonObject x = e.getAsJsonObject();
            if (!x.has("deletedAt")) {
                all.add(movement(x, 2, "Gastos", Store.str(x, "name"), x));
            }
        }
        List<Integer> payments = ids(filter, "typePaymentIds");
        List<Integer> banks = ids(filter, bank ? "typeTransactionBankIds" : "none");
        List<Integer> accounts = ids(filter, bank ? "bankAccountIds" : "none");
        String type = query.getOrDefault("typeMovement", "");
        String employee = query.getOrDefault("employeeId", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : all) {
            String at = Store.str(m, "createdAt");
            boolean keep = at.compareTo(from) >= 0 && (to.isEmpty() || at.compareTo(to) <= 0)
                    && (currency == null || currency.isEmpty() || !m.has("currency") || Store.str(m, "currency").equals(currency))
                    && (type.isEmpty() || Store.same(Store.str(m, "typeMovement"), type))
                    && (employee.isEmpty() || !m.has("employeeId") || Store.same(Store.str(m, "employeeId"), employee))
                    && (payments.isEmpty() || payments.contains(Store.intOf(Store.str(m, "typePaymentId"), 0)))
                    && (banks.isEmpty() || banks.contains(Store.intOf(Store.str(m, "typeTransactionBankId"), 0)))
                    && (accounts.isEmpty() || accounts.contains(Store.intOf(Store.str(m, "bankAccountId"), 0)))
                    && bank == m.has("bankAccountId");
            if (keep) {
                m.addProperty("salCashDeskClosingId", Store.intOf(Store.str(closing, "id"), 0));
                m.addProperty("cashId", Store.intOf(box, 0));
                out.add(m);
            }
        }
        return out;
    }

    static List<Integer> ids(JsonObject filter, String key) {
        List<Integer> ids = new ArrayList<>();
        if (filter != null && filter.has(key) && filter.get(key).isJsonArray()) {
            filter.getAsJsonArray(key).forEach(e -> ids.add(e.getAsInt()));
        }
        return ids;
    }

    /** One movement in the fields the app's movement entities read (CashBoxDetail, TransactionSale, ...). */
    JsonObject movement(JsonObject src, int type, String module, String concept, JsonObject owner) {
        JsonObject m = new JsonObject();
        m.add("id", src.has("id") ? src.get("id") : owner.get("id"));
        m.addProperty("amount", Store.num(src, "amount"));
        m.addProperty("paymentAmount", Store.num(src, src.has("paymentAmount") ? "paymentAmount" : "amount"));
        m.addProperty("concept", concept);
        m.addProperty("createdAt", Store.str(owner, "createdAt"));
        m.addProperty("paymentDate", Store.str(owner, "createdAt"));
        String currency = Store.str(src, "currency").isEmpty() ? Store.str(owner, "currency") : Store.str(src, "currency");
        if (!currency.isEmpty()) {
            m.addProperty("currency", currency);
        }
        JsonObject cur = Store.find(store.collection("currency"), "code", currency);
        String symbol = cur == null ? "" : Store.str(cur, "symbol");
        m.addProperty("currencySymbol", symbol);
        m.addProperty("typeMovement", type);
        m.addProperty("typeMovementName", type == 2 ? "Egreso" : "Ingreso");
        for (String k : new String[] {"employeeId", "bankAccountId", "typeTransactionBankId", "reference", "urlImage"}) {
            JsonElement v = src.has(k) ? src.get(k) : owner.get(k);
            if (v != null && !v.isJsonNull()) {
                m.add(k, v);
            }
        }
        // A bank's movement names its account (as held, with its currency's symbol), the account's bank (as Bank) and its
        // transaction type (a row of type-transaction-bank, the company's payment rows), as the bank's movement rows read them.
        JsonObject account = Store.find(store.collection("bank-account"), "id", Store.str(m, "bankAccountId"));
        if (account != null) {
            m.add("bankAccount", account.deepCopy());
            m.add("Bank", account.has("bank") ? account.get("bank").deepCopy() : JsonNull.INSTANCE);
        }
        JsonObject bankType = Store.find(store.collection("type-payments"), "id", Store.str(m, "typeTransactionBankId"));
        if (bankType != null) {
            m.add("typeTransactionBank", bankType.deepCopy());
        }
        JsonObject payment = Store.find(store.collection("type-payments"), "id", Store.str(src, "typePaymentId"));
        JsonObject typePayment = new JsonObject();
        typePayment.addProperty("id", payment == null ? 0 : Store.intOf(Store.str(payment, "id"), 0));
        typePayment.addProperty("name", payment != null ? Store.str(payment, "name")
                : Store.str(owner, "typePaymentNames").isEmpty() ? module : Store.str(owner, "typePaymentNames"));
        m.addProperty("typePaymentId", typePayment.get("id").getAsInt());
        m.add("typePayment", typePayment);
        JsonObject mod = new JsonObject();
        mod.addProperty("name", module);
        mod.addProperty("code", module.toUpperCase());
        m.add("module", mod);
        m.add("moduleOrigin", mod);
        JsonObject tx = new JsonObject();
        tx.addProperty("typeMovementName", Store.str(m, "typeMovementName"));
        tx.addProperty("currencySymbol", symbol);
        tx.add("typePayment", typePayment);
        tx.add("module", mod);
        m.add("transaction", tx);
        JsonObject info = new JsonObject();
        info.addProperty("currencySymbol", symbol);
        info.addProperty("comment", Store.str(src, "description"));
        m.add("additionalInformation", info);
        return m;
    }

    static JsonArray asList(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /**
     * POST transactions/{currency} or transaction-bank-list: the movements of the box's closing (salCashDeskClosingId,
     * else its open one); a bank's list, which names no box, those of its accounts in every box.
     */
    Reply movements(String currency, Map<String, String> query, JsonObject filter, boolean bank) {
        String id = query.getOrDefault("salCashDeskClosingId", "0");
        JsonObject closing = Store.intOf(id, 0) > 0 ? closing(id)
                : bank && !query.containsKey("cashId") ? new JsonObject() : open(query.getOrDefault("cashId", ""));
        if (closing == null) {
            return Reply.ok(new JsonArray());
        }
        return Reply.ok(asList(of(closing, currency, query, filter, bank)));
    }

    /** The box's open closing: the box itself while it has no closedAt. */
    JsonObject open(String cashId) {
        JsonObject box = Store.find(store.collection("cash"), "id", cashId);
        return box == null || !Store.str(box, "closedAt").isEmpty() ? null : box;
    }

    /** Sums a closing's movements into the summary the closing screen shows (SummaryReport and DashboardReport). */
    JsonObject report(JsonObject closing, String currency, Map<String, String> query) {
        List<JsonObject> all = of(closing, currency, query, null, false);
        List<JsonObject> bank = of(closing, currency, query, null, true);
        JsonObject out = new JsonObject();
        double income = 0;
        double expense = 0;
        Map<String, Double> byModule = new LinkedHashMap<>();
        JsonArray in = new JsonArray();
        JsonArray outs = new JsonArray();
        for (JsonObject m : all) {
            boolean isIncome = Store.str(m, "typeMovement").equals("1");
            // an outgoing entered in a box holds a negative amount, an expense a positive one: both go out
            double a = isIncome ? Store.num(m, "amount") : Math.abs(Store.num(m, "amount"));
            income += isIncome ? a : 0;
            expense += isIncome ? 0 : a;
            // by payment type, as the treasury's summary: the transfer screen shows its cash line
            store.line(byModule, m, m.getAsJsonObject("module").get("name").getAsString(), isIncome ? a : -a);
            m.addProperty("name", Store.str(m, "concept"));
            (isIncome ? in : outs).add(m);
        }
        JsonArray bankIn = new JsonArray();
        JsonArray bankOut = new JsonArray();
        double bankInTotal = 0;
        double bankOutTotal = 0;
        for (JsonObject m : bank) {
            boolean isIncome = Store.str(m, "typeMovement").equals("1");
            m.addProperty("name", Store.str(m, "concept"));
            (isIncome ? bankIn : bankOut).add(m);
            bankInTotal += isIncome ? Store.num(m, "amount") : 0;
            bankOutTotal += isIncome ? 0 : Store.num(m, "amount");
        }
        JsonArray detail = new JsonArray();
        byModule.forEach((name, amount) -> {
            JsonObject line = new JsonObject();
            line.addProperty("name", name);
            line.addProperty("amount", amount);
            detail.add(line);
        });
        Store.totals(out, Store.num(closing, "startAmount"), income, expense, detail);
        out.addProperty("countIncome", in.size());
        out.addProperty("countExpense", outs.size());
        out.add("transaction", in);
        out.add("transactionExpense", outs);
        out.addProperty("transactionTotal", income);
        // signed, as the closing's ticket adds it to the income (CashClosingViewModel)
        out.addProperty("transactionExpenseTotal", -expense);
        out.add("transactionBank", bankIn);
        out.add("transactionBankExpense", bankOut);
        out.addProperty("transactionBankTotal", bankInTotal);
        out.addProperty("transactionBankExpenseTotal", bankOutTotal);
        out.add("cashDeskClosing", closingView(closing));
        return out;
    }

    /** The closing as CashDeskClosing reads it (closedAt null while open). */
    JsonObject closingView(JsonObject closing) {
        JsonObject c = new JsonObject();
        c.addProperty("id", Store.intOf(Store.str(closing, "id"), 0));
        c.addProperty("cashId", Store.intOf(boxId(closing), 0));
        c.addProperty("dateOpened", Store.str(closing, "dateOpened"));
        c.add("closedAt", closing.has("closedAt") ? closing.get("closedAt") : JsonNull.INSTANCE);
        c.addProperty("startAmount", Store.num(closing, "startAmount"));
        if (closing.has("endAmount")) {
            c.addProperty("endAmount", Store.num(closing, "endAmount"));
        }
        c.addProperty("currency", Store.str(closing, "currency"));
        JsonObject emp = Store.find(store.collection("employees"), "id", Store.str(closing, "employeeId"));
        c.addProperty("nameUser", emp == null ? "" : Store.str(emp, "fullname"));
        c.add("employee", emp == null ? JsonNull.INSTANCE : emp.deepCopy());
        JsonObject t = Store.find(store.collection("terminals"), "id", Store.str(closing, "terminalId"));
        if (t != null) {
            JsonObject term = new JsonObject();
            term.addProperty("name", Store.str(t, "name"));
            term.addProperty("warWarehousesName", Store.str(t, "warWarehousesName"));
            c.add("terminal", term);
            // the box and the subsidiary of the terminal's warehouse
            JsonObject cash = new JsonObject();
            cash.addProperty("name", Store.str(closing, "name"));
            JsonObject w = Store.find(store.collection("warehouses"), "id", Store.str(t, "warWarehousesId"));
            cash.add("subsidiary", w == null ? null : Store.find(store.collection("subsidiaries"), "id", Store.str(w, "subsidiaryId")));
            c.add("cash", cash);
        }
        return c;
    }

    /** POST cash/{currency}/dashboard: body cashId and cashClosingId; employeeId in the query narrows the movements. */
    Reply dashboard(String currency, Map<String, String> query, JsonObject in) {
        String id = Store.str(in, "cashClosingId");
        JsonObject closing = Store.intOf(id, 0) > 0 ? closing(id) : open(Store.str(in, "cashId"));
        if (closing == null) {
            return Reply.error(404, "CASH_CLOSING_NOT_FOUND", id);
        }
        return Reply.ok(report(closing, currency, query));
    }

    /**
     * GET terminals?currency&flagCashClosing&cashId: each box of the terminals (the one asked where cashId is given)
     * with its balance in the currency and its closing; flagCashClosing=true keeps the open ones only, else each
     * closing of the box follows its open one.
     */
    Reply terminalBoxes(Map<String, String> query) {
        String cashId = query.getOrDefault("cashId", "");
        boolean onlyOpen = Boolean.parseBoolean(query.get("flagCashClosing"));
        String currency = query.getOrDefault("currency", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.collection("cash")) {
            JsonObject box = e.getAsJsonObject();
            if (Store.intOf(cashId, 0) > 0 && !Store.same(Store.str(box, "id"), cashId)) {
                continue;
            }
            List<JsonObject> closings = new ArrayList<>();
            if (Store.str(box, "closedAt").isEmpty()) {
                closings.add(box);
            }
            if (!onlyOpen) {
                for (JsonElement c : store.collection("cash-closing")) {
                    if (Store.same(Store.str(c.getAsJsonObject(), "cashId"), Store.str(box, "id"))) {
                        closings.add(c.getAsJsonObject());
                    }
                }
            }
            for (JsonObject closing : closings) {
                JsonObject report = report(closing, currency, Map.of());
                JsonObject t = Store.find(store.collection("terminals"), "id", Store.str(box, "terminalId"));
                JsonObject row = new JsonObject();
                row.addProperty("id", t == null ? 0 : Store.intOf(Store.str(t, "id"), 0));
                row.addProperty("name", t == null ? Store.str(box, "name") : Store.str(t, "name"));
                row.addProperty("cashId", Store.intOf(Store.str(box, "id"), 0));
                JsonObject cash = new JsonObject();
                cash.addProperty("id", Store.intOf(Store.str(box, "id"), 0));
                cash.addProperty("name", Store.str(box, "name").isEmpty() ? Store.str(row, "name") : Store.str(box, "name"));
                cash.addProperty("code", Store.str(box, "code"));
                JsonObject balance = new JsonObject();
                balance.addProperty(currency.isEmpty() ? Store.str(box, "currency") : currency,
                        report.get("lastBalance").getAsDouble() + report.get("totalAmount").getAsDouble());
                cash.add("balance", balance);
                row.add("cash", cash);
                row.add("cashDeskClosing", report.get("cashDeskClosing"));
                out.add(row);
            }
        }
        return Reply.ok(out);
    }
}
