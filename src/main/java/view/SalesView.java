/*
 * Sales screen contract with sales-specific loading, error, empty and refresh calls alongside
 * BaseView's. showCatalog takes a raw List, unlike the typed showCatalogSunat.
 */
package view;

import com.dorsaren.makipos.data.entity.AmountSales;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.rest.entity.response.CatalogSunatResponse;

import java.util.List;

public interface SalesView extends BaseView {
    /**
     * The success flag travels with the list, so one call reports both outcome and data.
     */
    void showSales(List<SalesDocumentEntity> sale, boolean success);
    void showAmountSales(AmountSales total);
    void showSalesList(List<SalesDocumentEntity> transactionHistorySales);
    void showCatalogSunat(CatalogSunatResponse catalogSunatResponse);
    void showCatalog(List catalog);

    void showSalesLoading();
    void hideSalesLoading();
    void showSalesError();

    void refreshSales();

    void showSalesEmpty();
    void clearSales();

    void onSalesDone();
}
