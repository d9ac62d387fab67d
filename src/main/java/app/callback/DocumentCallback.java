/*
 * Routes the result of a sales-related Retrofit call to the current view of a DocumentPresenter,
 * choosing the handling by the kind number fixed at construction. Every branch reads holder.view
 * when the callback runs and skips UI calls when it is null, so results for a missing view are
 * dropped. loadDocuments enqueues kind 1, while kinds 0 and 2 to 6 and any other value each map to
 * their own SalesView calls for success and for error or failure. The view is cast to BaseView for
 * showLoading and errors and to SalesView for the rest, so the stored object must be both.
 */
package app.callback;

import com.dorsaren.makipos.data.entity.AmountSales;
import com.dorsaren.makipos.data.rest.entity.response.CatalogSunatResponse;
import com.dorsaren.makipos.data.rest.entity.response.CustomerSales;

import view.BaseView;
import view.SalesView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DocumentCallback implements retrofit2.Callback {
    /**
     * The presenter is kept by reference, so its view field is read when the callback runs, not
     * when the request was made.
     */
    public final DocumentPresenter holder;
    // selects which request this callback handles
    public final int kind;

    public DocumentCallback(DocumentPresenter documentPresenter, int i) {
        this.kind = i;
        this.holder = documentPresenter;
    }

    public DocumentCallback(DocumentPresenter documentPresenter, ArrayList arrayList, int i) {
        this.kind = i;
        this.holder = documentPresenter;
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        DocumentPresenter documentPresenter = holder;
        // Success below means Response.isSuccessful, an HTTP 2xx status; non-2xx statuses arrive
        // here, not in onFailure.
        switch (kind) {
            case 0:
                // Kind 0 passes the body to showAmountSales on 2xx and calls refreshSales for any
                // other status.
                if (response.isSuccessful()) {
                    Object obj = documentPresenter.view;
                    if (obj != null) {
                        ((SalesView) obj).showAmountSales((AmountSales) response.body());
                        return;
                    }
                    return;
                }
                Object obj2 = documentPresenter.view;
                if (obj2 != null) {
                    ((SalesView) obj2).refreshSales();
                    return;
                }
                return;
            case 1:
                Object obj3 = documentPresenter.view;
                if (obj3 != null) {
                    ((BaseView) obj3).showLoading();
                    // Kind 1 answers loadDocuments: it needs a 2xx status and a non-null body
                    // before passing the CustomerSales results to showSales with false; otherwise
                    // it calls hideSalesLoading.
                    if (response.isSuccessful() && response.body() != null) {
                        ((SalesView) documentPresenter.view).showSales(((CustomerSales) response.body()).getResults(), false);
                        return;
                    } else {
                        ((SalesView) documentPresenter.view).hideSalesLoading();
                        return;
                    }
                }
                return;
            case 2:
                Object obj4 = documentPresenter.view;
                if (obj4 != null) {
                    ((BaseView) obj4).showLoading();
                    // Kind 2 applies the same check but hands the whole body, cast to List, to
                    // showSalesList.
                    if (response.isSuccessful() && response.body() != null) {
                        ((SalesView) documentPresenter.view).showSalesList((List) response.body());
                        return;
                    } else {
                        ((SalesView) documentPresenter.view).hideSalesLoading();
                        return;
                    }
                }
                return;
            case 3:
                Object obj5 = documentPresenter.view;
                // Kind 3 calls showLoading only when a view is set, then re-reads view before
                // showCatalog or hideSalesLoading, so each call has its own null check.
                if (obj5 != null) {
                    ((BaseView) obj5).showLoading();
                }
                if (response.isSuccessful() && response.body() != null) {
                    Object obj6 = documentPresenter.view;
                    if (obj6 != null) {
                        ((SalesView) obj6).showCatalog((List) response.body());
                        return;
                    }
                    return;
                }
                Object obj7 = documentPresenter.view;
                if (obj7 != null) {
                    ((SalesView) obj7).hideSalesLoading();
                    return;
                }
                return;
            case 4:
                Object obj8 = documentPresenter.view;
                if (obj8 != null) {
                    ((BaseView) obj8).showLoading();
                    // Kinds 4 and 5 respond the same way: clearSales on 2xx, onSalesDone
                    // otherwise, without reading the body.
                    if (response.isSuccessful()) {
                        ((SalesView) documentPresenter.view).clearSales();
                        return;
                    } else {
                        ((SalesView) documentPresenter.view).onSalesDone();
                        return;
                    }
                }
                return;
            case 5:
                Object obj9 = documentPresenter.view;
                if (obj9 != null) {
                    ((BaseView) obj9).showLoading();
                    // Same response handling as kind 4; the two kinds differ only in onFailure.
                    if (response.isSuccessful()) {
                        ((SalesView) documentPresenter.view).clearSales();
                        return;
                    } else {
                        ((SalesView) documentPresenter.view).onSalesDone();
                        return;
                    }
                }
                return;
            case 6:
                Object obj10 = documentPresenter.view;
                if (obj10 != null) {
                    ((BaseView) obj10).showLoading();
                }
                // Kind 6 casts the body to CatalogSunatResponse on 2xx and shows the empty sales
                // state for other statuses.
                if (response.isSuccessful()) {
                    Object obj11 = documentPresenter.view;
                    if (obj11 != null) {
                        ((SalesView) obj11).showCatalogSunat((CatalogSunatResponse) response.body());
                        return;
                    }
                    return;
                }
                Object obj12 = documentPresenter.view;
                if (obj12 != null) {
                    ((SalesView) obj12).showSalesEmpty();
                    return;
                }
                return;
            // Any kind outside 0 to 6 lands here: showSalesLoading on 2xx, showSalesError
            // otherwise.
            default:
                Object obj13 = documentPresenter.view;
                if (obj13 != null) {
                    ((BaseView) obj13).showLoading();
                }
                if (response.isSuccessful()) {
                    Object obj14 = documentPresenter.view;
                    if (obj14 != null) {
                        ((SalesView) obj14).showSalesLoading();
                        return;
                    }
                    return;
                }
                Object obj15 = documentPresenter.view;
                if (obj15 != null) {
                    ((SalesView) obj15).showSalesError();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable th) {
        DocumentPresenter documentPresenter = holder;
        // onFailure runs when no usable HTTP response was obtained, such as a network IOException
        // or an error while processing the response.
        switch (kind) {
            case 0:
                // Kind 0 does nothing on IOException and calls refreshSales only for other
                // throwables.
                if (!(th instanceof IOException)) {
                    Object obj = documentPresenter.view;
                    if (obj != null) {
                        ((SalesView) obj).refreshSales();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Kinds 1 and 2 react to any failure the same way as to a bad response:
                // showLoading then hideSalesLoading.
                Object obj2 = documentPresenter.view;
                if (obj2 != null) {
                    ((BaseView) obj2).showLoading();
                    ((SalesView) documentPresenter.view).hideSalesLoading();
                    return;
                }
                return;
            case 2:
                Object obj3 = documentPresenter.view;
                if (obj3 != null) {
                    ((BaseView) obj3).showLoading();
                    ((SalesView) documentPresenter.view).hideSalesLoading();
                    return;
                }
                return;
            case 3:
                Object obj4 = documentPresenter.view;
                if (obj4 != null) {
                    ((SalesView) obj4).hideSalesLoading();
                    ((BaseView) documentPresenter.view).showLoading();
                    return;
                }
                return;
            case 4:
                // Kind 4 calls onSalesDone on failure, matching its non-2xx path.
                Object obj5 = documentPresenter.view;
                if (obj5 != null) {
                    ((BaseView) obj5).showLoading();
                    ((SalesView) documentPresenter.view).onSalesDone();
                    return;
                }
                return;
            case 5:
                Object obj6 = documentPresenter.view;
                if (obj6 != null) {
                    ((BaseView) obj6).showLoading();
                    // Kind 5 shows a connection message for IOException and a different message,
                    // about the document not being voided, for any other throwable.
                    if (th instanceof IOException) {
                        ((BaseView) documentPresenter.view).showError("No se pudo conectar con el servidor, verifique su conexion");
                        return;
                    } else {
                        ((BaseView) documentPresenter.view).showError("Ocurrio un problema y no se pudo anular el documento, intente nuevamente");
                        return;
                    }
                }
                return;
            case 6:
                Object obj7 = documentPresenter.view;
                if (obj7 != null) {
                    ((BaseView) obj7).showLoading();
                }
                // Kind 6 shows the empty state only for non-IO failures; an IOException leaves the
                // view as it is after showLoading.
                if (!(th instanceof IOException)) {
                    Object obj8 = documentPresenter.view;
                    if (obj8 != null) {
                        ((SalesView) obj8).showSalesEmpty();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any other kind shows the sales error for every failure.
                Object obj9 = documentPresenter.view;
                if (obj9 != null) {
                    ((BaseView) obj9).showLoading();
                    ((SalesView) documentPresenter.view).showSalesError();
                    return;
                }
                return;
        }
    }
}
