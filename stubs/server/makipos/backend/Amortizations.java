// Stands in for the app's backend: a customer's credit sales with their quotas still owed
// (GET sale-documents/amortization-all?customerId) and the payment of some of those quotas with one payment type
// (POST amortizations-multiple/{typePaymentId}, AmortizationRaw), kept as a row of "amortizations" (the payment
// history lists them) and as an income of the cash box; the same for the credit purchases owed to a supplier
// (GET purchase-documents/amortization-all?supplierId, POST amortizations-multiple/{typePaymentId}/payment); the
// payments kept, with the documents each paid (GET amortizations, the payment history).
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;
import java.util.function.UnaryOperator;

import makipos.backend.BackendServer.Reply;

/**
 * A credit sale's quotas are its detailsPayments (amount, expirationDate; none: one quota of the whole amount). Each
 * quota keeps what was paid on it (amountPayment) and the sale keeps the sum (amountPaid), which is what
 * Customers.pending reads; a sale paid in full gets payment state 1 (paid).
 */
final class Amortizations {

    final Store store;

    Amortizations(Store store) {
        this.store = store;
    }

    Reply serve(String method, String[] seg, Map<String, String> query, JsonObject in, String token) {
        if (method.equals("GET") && String.join("/", seg).equals("sale-documents/amortization-all")) {
            return owed(query.getOrDefault("customerId", ""));
        }
        if (method.equals("GET") && String.join("/", seg).equals("amortizations")) {
            return history(query);
        }
        if (method.equals("GET") && String.join("/", seg).equals("purchase-documents/amortization-all")) {
            return owedToSupplier(query.getOrDefault("supplierId", ""));
        }
        if (method.equals("POST") && seg.length >= 2 && seg[0].equals("amortizations-multiple") && seg[1].matches("\\d+")
                && (seg.length == 2 || (seg.length == 3 && seg[2].equals("payment")))) {
            return pay(seg[1], in, token, seg.length == 3);
        }
        return null;
    }

    /** A credit purchase (paymentStateId 2) owes its amount less what was paid on it since. */
    static double pendingPurchase(JsonObject p) {
        return Store.str(p, "paymentStateId").equals("2") ? Math.max(0, Store.num(p, "amount") - Store.num(p, "amountPaid")) : 0;
    }

    /** GET purchase-documents/amortization-all?supplierId: the supplier's credit purchases still owed, with their quotas. */
    Reply owedToSupplier(String supplierId) {
        return owed("purchase-documents", "supplierId", supplierId, Amortizations::pendingPurchase, new Purchases(store)::joined, true);
    }

    /** The sale's quotas, numbered once (ids kept on the sale). */
    JsonArray quotas(JsonObject sale) {
        JsonArray quotas = SalesReports.array(sale, "detailsPayments");
        if (quotas.size() == 0) {
            JsonObject one = new JsonObject();
            one.addProperty("amount", SalesReports.amount(sale));
            String due = Store.str(sale, "expiratedAt").isEmpty() ? Store.str(sale, "createdAt") : Store.str(sale, "expiratedAt");
            one.addProperty("expirationDate", due.length() > 10 ? due.substring(0, 10) : due);
            quotas.add(one);
            sale.add("detailsPayments", quotas);
        }
        for (JsonElement q : quotas) {
            JsonObject quota = q.getAsJsonObject();
            if (!quota.has("id")) {
                quota.addProperty("id", store.nextId++);
            }
            boolean paid = Store.num(quota, "amountPayment") >= Store.num(quota, "amount") - 0.005;
            quota.addProperty("status", paid ? 2 : 1);
            quota.addProperty("statusName", paid ? "Pagado" : "Pendiente");
            quota.addProperty("ccDocumentId", Store.intOf(Store.str(sale, "id"), 0));
        }
        return quotas;
    }

    /** GET sale-documents/amortization-all?customerId: the customer's credit sales still owed, with their quotas. */
    Reply owed(String customerId) {
        return owed("sale-documents", "customerId", customerId, new Customers(store)::pending, new SalesReports(store)::joined, false);
    }

    /** The owner's documents of the collection that still owe, each joined with its credit account (caDocument: the quotas). */
    private Reply owed(String documents, String ownerKey, String ownerId, ToDoubleFunction<JsonObject> pending,
            UnaryOperator<JsonObject> joined, boolean purchase) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.collection(documents)) {
            JsonObject doc = e.getAsJsonObject();
            if (!Store.same(Store.str(doc, ownerKey), ownerId) || pending.applyAsDouble(doc) <= 0) {
                continue;
            }
            JsonObject entity = joined.apply(doc);
            JsonObject ca = new JsonObject();
            ca.add("id", doc.get("id"));
            ca.add("documentId", doc.get("id"));
            if (purchase) {
                ca.add("purDocumentId", doc.get("id"));
            }
            ca.addProperty("amount", SalesReports.amount(doc));
            ca.add("details", quotas(doc).deepCopy());
            entity.add("caDocument", ca);
            entity.addProperty("dueAmount", Store.num(doc, "amountPaid"));
            out.add(entity);
        }
        return Reply.ok(out);
    }

    /**
     * GET amortizations: the payments kept (of the customer or supplier asked for, within startDate..endDate where
     * given), newest first, each with the numbers of the documents it paid and what it paid on each (its details).
     */
    Reply history(Map<String, String> query) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : Store.list(store.collection("amortizations"), query)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (!Store.inDays(row, "createdAt", query)) {
                continue;
            }
            boolean purchase = row.has("supplierId");
            JsonArray numbers = new JsonArray();
            JsonArray details = new JsonArray();
            for (JsonElement d : SalesReports.array(row, "documents")) {
                JsonObject doc = d.getAsJsonObject();
                String key = purchase ? "purDocumentId" : "salDocumentId";
                JsonObject paidOn = Store.find(store.collection(purchase ? "purchase-documents" : "sale-documents"), "id",
                        doc.has(key) ? Store.str(doc, key) : Store.str(doc, "caDocumentId"));
                if (paidOn == null) {
                    continue;
                }
                JsonObject sale = purchase ? new Purchases(store).joined(paidOn) : new SalesReports(store).joined(paidOn);
                double paid = 0;
                for (JsonElement q : SalesReports.array(doc, "payments")) {
                    paid += Store.num(q.getAsJsonObject(), "amountPayment");
                }
                numbers.add(Store.str(sale, "documentNumber"));
                JsonObject detail = new JsonObject();
                detail.addProperty("amount", paid);
                detail.add("paymentDate", row.get("createdAt"));
                detail.add("sale", sale);
                details.add(detail);
            }
            row.add("documents", numbers);
            row.add("amortizationDetails", details);
            rows.add(row);
        }
        rows.sort((a, b) -> Store.str(b, "createdAt").compareTo(Store.str(a, "createdAt")));
        return Reply.ok(Store.page(rows, 0, 1));
    }

    /** Pays the quotas named in documents[].payments (amountPayment each) and keeps the payment. */
    Reply pay(String typePaymentId, JsonObject in, String token, boolean purchase) {
        // the app names the company's payment type (comTypePaymentId)
        JsonObject type = Store.find(store.collection("type-payments"), "comTypePaymentId", typePaymentId);
        type = type != null ? type : Store.find(store.collection("type-payments"), "id", typePaymentId);
        if (type == null) {
            return Reply.error(404, "TYPE_PAYMENT_NOT_FOUND", typePaymentId);
        }
        double total = 0;
        JsonArray documents = SalesReports.array(in, "documents");
        for (JsonElement d : documents) {
            JsonObject doc = d.getAsJsonObject();
            String key = purchase ? "purDocumentId" : "salDocumentId";
            String saleId = doc.has(key) ? Store.str(doc, key) : Store.str(doc, "caDocumentId");
            JsonObject sale = Store.find(store.collection(purchase ? "purchase-documents" : "sale-documents"), "id", saleId);
            if (sale == null) {
                return Reply.error(404, purchase ? "PURCHASE_DOCUMENT_NOT_FOUND" : "SALE_DOCUMENT_NOT_FOUND", saleId);
            }
            JsonArray quotas = quotas(sale);
            for (JsonElement p : SalesReports.array(doc, "payments")) {
                JsonObject payment = p.getAsJsonObject();
                JsonObject quota = Store.find(quotas, "id", Store.str(payment, "id"));
                double amount = Store.num(payment, "amountPayment");
                if (quota == null || amount <= 0) {
                    continue;
                }
                quota.addProperty("amountPayment", Store.num(quota, "amountPayment") + amount);
                sale.addProperty("amountPaid", Store.num(sale, "amountPaid") + amount);
                total += amount;
            }
            quotas(sale);
            if (purchase && pendingPurchase(sale) <= 0) {
                sale.addProperty("paymentStateId", 1);
            } else if (!purchase && new Customers(store).pending(sale) <= 0) {
                sale.addProperty("paymentState", 1);
                sale.addProperty("paymentStateName", "Pagado");
            }
            sale.addProperty("updatedAt", Store.now());
        }
        JsonObject employee = store.employee(token);
        JsonObject row = new JsonObject();
        row.addProperty("typePaymentId", Store.intOf(typePaymentId, 0));
        row.add("typePayment", type.deepCopy());
        row.addProperty("amount", total);
        row.add(purchase ? "supplierId" : "customerId", in.get(purchase ? "supplierId" : "customerId"));
        JsonObject customer = Store.find(store.collection(purchase ? "suppliers" : "customers"), "id",
                Store.str(in, purchase ? "supplierId" : "customerId"));
        if (customer != null) {
            row.add(purchase ? "supplier" : "customer", customer.deepCopy());
        }
        if (employee != null) {
            row.add("comEmployeeId", employee.get("id"));
            JsonObject who = new JsonObject();
            who.addProperty("name", Store.str(employee, "name"));
            who.addProperty("lastname", Store.str(employee, "lastname"));
            row.add("employee", who);
        }
        for (String k : new String[] {"urlImage", "documentNumber", "bankAccountId", "currency", "documents", "additionalInformation"}) {
            if (in.has(k)) {
                row.add(k, in.get(k));
            }
        }
        store.add(store.collection("amortizations"), row);
        // the money comes into the employee's cash box (a supplier's payment leaves it)
        JsonObject income = new JsonObject();
        income.addProperty("amount", total);
        income.addProperty("concept", purchase ? "Pago a proveedor" : "Cobranza de crédito");
        income.addProperty("typeMovement", purchase ? 2 : 1);
        income.addProperty("typePaymentId", Store.intOf(typePaymentId, 0));
        if (in.has("currency")) {
            income.add("currency", in.get("currency"));
        }
        if (in.has("bankAccountId")) {
            income.add("bankAccountId", in.get("bankAccountId"));
        }
        JsonObject box = employee == null ? null : store.cashOf(employee);
        if (box != null) {
            income.add("cashId", box.get("id"));
        }
        store.add(store.collection("transactions"), income);
        return Reply.ok(row);
    }
}
