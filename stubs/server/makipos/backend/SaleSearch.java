// Stands in for the app's backend: the search for one sale by its series and number (POST sale-documents/search), which
// the sale upload (SyncSaleWorker) asks before sending a sale again; found answers the sale, not found answers 404.
package makipos.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import makipos.backend.BackendServer.Reply;

final class SaleSearch {

    private final Store store;

    SaleSearch(Store store) {
        this.store = store;
    }

    /** The sale with the body's serie and number, of its typeDocumentId where that is not -1. */
    Reply find(JsonObject in) {
        String type = Store.str(in, "typeDocumentId");
        SalesReports reports = new SalesReports(store);
        for (JsonElement e : store.collection("sale-documents")) {
            JsonObject sale = reports.joined(e.getAsJsonObject());
            if (Store.same(Store.str(sale, "serie"), Store.str(in, "serie"))
                    && Store.same(Store.str(sale, "number"), Store.str(in, "number"))
                    && (type.isEmpty() || type.equals("-1") || Store.same(Customers.typeId(sale), type))) {
                return Reply.ok(sale);
            }
        }
        return Reply.error(404, "SALE_NOT_FOUND", Store.str(in, "serie") + "-" + Store.str(in, "number"));
    }
}
