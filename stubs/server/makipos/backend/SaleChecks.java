// Stands in for the app's backend: what a sale allows before it is voided (GET sale-documents-validate/{id}), a sale
// voided with its credit note (POST sale-documents/{id}/cancel with flagKardex), a quotation's edit
// (PATCH sale-documents-quotation/{id}) and a customer's credit note with what is left of it
// (GET sale-documents/NTC/credit-note?customerId&serie&number), from the sales the server holds.
package makipos.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class SaleChecks {

    final Store store;

    SaleChecks(Store store) {
        this.store = store;
    }

    Reply serve(String method, String[] seg, Map<String, String> query, JsonObject in, String token) {
        if (method.equals("GET") && seg.length == 2 && seg[0].equals("sale-documents-validate")) {
            return validate(seg[1]);
        }
        if (method.equals("PATCH") && seg.length == 2 && seg[0].equals("sale-documents-quotation")) {
            JsonObject sale = Store.find(store.collection("sale-documents"), "id", seg[1]);
            if (sale == null) {
                return Reply.error(404, "SALE_DOCUMENT_NOT_FOUND", seg[1]);
            }
            Store.merge(sale, in);
            return Reply.ok(new SalesReports(store).joined(sale));
        }
        if (method.equals("GET") && String.join("/", seg).equals("sale-documents/NTC/credit-note")) {
            return creditNote(query);
        }
        if (method.equals("POST") && seg.length == 3 && seg[0].equals("sale-documents") && seg[2].equals("cancel")
                && in.has("flagKardex") && in.get("flagKardex").getAsBoolean()) {
            return cancelWithCreditNote(seg[1], in, token);
        }
        return null;
    }

    /**
     * A sale voided with its credit note (CancelSaleRaw's flagKardex, the stock movement): cancelled as any other,
     * and a credit note (NTC) of all its lines kept, which takes them back into stock as a return's credit note does.
     */
    Reply cancelWithCreditNote(String id, JsonObject in, String token) {
        JsonObject sale = Store.find(store.collection("sale-documents"), "id", id);
        if (sale == null) {
            return Reply.error(404, "SALE_DOCUMENT_NOT_FOUND", id);
        }
        JsonObject note = new JsonObject();
        for (String k : new String[] {"customerId", "currency", "subtotal", "taxes", "amount", "warehouseId", "details"}) {
            if (sale.has(k)) {
                note.add(k, sale.get(k).deepCopy());
            }
        }
        note.addProperty("salDocumentsId", Store.intOf(id, 0));
        note.add("typeCatalogSunatId", in.get("typeCatalogSunatId"));
        note.add("commentary", in.get("commentary"));
        store.createSale("NTC", store.seller(note, token), 1);
        Store.merge(sale, in);
        sale.addProperty("state", "cancel");
        sale.addProperty("cancelAt", Store.now());
        return Reply.ok(1);
    }

    /**
     * A sale already voided can't be voided again; an electronic one (its series has a tax authority code) is
     * voided by a notice to that authority (flagUnsubscribe), any other is cancelled here (flagCancel).
     */
    Reply validate(String id) {
        JsonObject sale = Store.find(store.collection("sale-documents"), "id", id);
        if (sale == null) {
            return Reply.error(404, "SALE_DOCUMENT_NOT_FOUND", id);
        }
        JsonObject out = new JsonObject();
        boolean voided = SalesReports.cancelled(sale);
        JsonObject series = Store.find(store.collection("series/type-documents"), "code", SalesReports.typeCode(sale));
        boolean electronic = series != null && !Store.str(series, "sunatCode").isEmpty();
        out.addProperty("flagUnsubscribe", !voided && electronic);
        out.addProperty("flagCancel", !voided && !electronic);
        if (voided) {
            out.addProperty("errorCode", "El documento ya está anulado");
        }
        return Reply.ok(out);
    }

    /** The customer's credit note of that series and number; debtAmount is what later sales have not yet paid with it. */
    Reply creditNote(Map<String, String> query) {
        JsonObject note = null;
        for (JsonElement e : store.collection("sale-documents")) {
            JsonObject s = e.getAsJsonObject();
            if (SalesReports.typeCode(s).equals("NTC") && !SalesReports.cancelled(s)
                    && Store.same(Store.str(s, "customerId"), query.getOrDefault("customerId", ""))
                    && Store.str(s, "serie").equalsIgnoreCase(query.getOrDefault("serie", ""))
                    && Store.same(Store.str(s, "number"), query.getOrDefault("number", ""))) {
                note = s;
            }
        }
        if (note == null) {
            return Reply.error(404, "CREDIT_NOTE_NOT_FOUND", null);
        }
        double used = 0;
        for (JsonElement e : store.collection("sale-documents")) {
            for (JsonElement t : SalesReports.array(e.getAsJsonObject(), "transactions")) {
                if (Store.same(Store.str(t.getAsJsonObject(), "ntcDocumentId"), Store.str(note, "id"))) {
                    used += Store.num(t.getAsJsonObject(), "amount");
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("id", note.get("id"));
        out.addProperty("debtAmount", Math.max(0, SalesReports.amount(note) - used));
        out.addProperty("createdAt", Store.str(note, "createdAt"));
        return Reply.ok(out);
    }
}
