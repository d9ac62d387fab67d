/*
 * Builds sales documents from the cart stored in the user session and sends them to the sales API.
 * It updates an existing document or creates a new one depending on editingDocumentId.
 * buildItemProduct turns each cart Product into a line item with unit, discount and tax figures.
 * saveSalesDocument then sums those lines into document totals and adds a per-country tax
 * breakdown drawn from taxesByCode. loadCustomer separately fetches one customer's details and
 * hands them to a CustomerRegistrationCallback.
 */
package app.callback;

import android.os.Handler;
import android.os.Looper;

import app.api.ApiFactory;
import app.binding.adapters.ResponseHandler;
import app.callbacks3.CartManager;
import app.core.AppContext;
import app.flow.AppUtils;
import app.storage.PrefsStore;
import com.dorsaren.makipos.MainApplication;
import com.dorsaren.makipos.app.ui.activity.CreateNewCustomerActivity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.SeriesDocument;
import com.dorsaren.makipos.data.entity.SummaryTaxes;
import com.dorsaren.makipos.data.entity.TypePersonEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.DynamicFieldsProperties;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw;
import com.dorsaren.makipos.data.rest.entity.raw.UpdateSalesDocumentRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;

/**
 * Presenter para gestionar documentos de venta
 */
public final class SalesDocumentPresenter {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final CartManager scheduler;

    /**
     * The constructor does not set this field. It must be assigned before saveSalesDocument does
     * anything, and before loadCustomer can show progress.
     */
    public CreateNewCustomerActivity activity;
    /**
     * Zero or a negative value means a new document is created. A positive value is the id of the
     * document that saveSalesDocument updates.
     */
    public int editingDocumentId = 0;
    /**
     * Tax summaries keyed by code string. saveSalesDocument reads keys 2, 0, 7 and 6 for country
     * ECU, and keys 03, 02, 05 and 04 otherwise. An empty map leaves the breakdown at its
     * defaults.
     */
    public Map taxesByCode;
    /**
     * Handles the update response. It is built with branch 4 in the constructor and reused for
     * every update.
     */
    public final ApiResponseCallback responseCallback;


    /**
     * Line fields are copied from the product and session, while tax and discount are derived.
     * Example: price unit 10, amount discount 2, quantity 3 and percentage 18 give taxAmount
     * (10-2)*3*18/100 = 4.32. They also give subtotal 24 and a tax entry amount of 24*0.18 = 4.32,
     * so both routes agree.
     */
    public static SalesDocumentRaw.ItemProductRaw buildItemProduct(Product product, UserSession session) {
        SalesDocumentRaw.ItemProductRaw item = new SalesDocumentRaw.ItemProductRaw();
        // Información básica
        item.setPrice(product.getPriceSale());
        item.setComment(product.getCommentary());
        item.setAlternateCode(product.getAlternateCode());
        item.setBrandName(product.getBrandName());
        item.setCategoryId(product.getCategoryId());
        item.setCategoryName(product.getCategoryName());

        // Descripción
        boolean descIsEmpty = product.getName() == null || product.getName().length() == 0;
        // The product name is preferred, and a null or empty name falls back to the description.
        item.setDescription(descIsEmpty ? product.getDescription() : product.getName());

        // Códigos y nombres
        item.setProductCode(product.getCode());
        // Only productCode carries the product's code; name and code are sent as null.
        item.setName(null);
        item.setCode(null);

        // Cantidades
        item.setQuantity(product.getQuantity());
        item.setWarProductsId(product.getId());
        item.setBrandId(product.getBrandId());
        item.setWarWarehousesId(session.getWarWarehousesId());
        item.setWarehouseName(session.getWarWarehousesName());

        // Precios
        item.setProductType(product.getType());
        item.setPriceCost(product.getPriceCost());
        item.setSalePrice(product.getPriceSale());

        // Dynamic fields
        if (!product.getDynamicFieldsProperties().isEmpty()) {
            // Flattens each dynamic-field property to its value under the same key.
            // getDynamicFieldsProperties must not return null, because isEmpty is called on it
            // first.
            Map mapDynamic = new HashMap();
            for (Map.Entry<String, DynamicFieldsProperties> entry : product.getDynamicFieldsProperties().entrySet()) {
                mapDynamic.put(entry.getKey(), entry.getValue().getValue());
            }
            item.getAdditionalInformation().put("dynamicFields", mapDynamic);
        }

        // Price list ID
        item.getAdditionalInformation().put("salPriceListId", product.getPriceListIdChosen());

        // Unidad
        if (!product.getUnitChosen().equals("-1")) {
            // A unitChosen other than -1 means an alternative unit was picked, and it must parse
            // as an int or NumberFormatException is thrown. Example: quantity 2 with conversion 12
            // gives unitQuantity 24.
            item.setUnitId(Integer.parseInt(product.getUnitChosen()));
            float unitQty = product.getQuantity() * product.getUnitConversion();
            item.setUnitQuantity(unitQty);
            item.setUnitConversion(product.getUnitConversion());

            String unitNameChosen = product.getUnitChosenName();
            // An empty name or code becomes null, and a null value also stays null through the
            // else path.
            if (unitNameChosen != null && unitNameChosen.equals("")) {
                item.setUnitName(null);
            } else {
                item.setUnitName(product.getUnitChosenName());
            }

            String unitCodeChosen = product.getUnitChosenCode();
            if (unitCodeChosen != null && unitCodeChosen.equals("")) {
                item.setUnitCode(null);
            } else {
                item.setUnitCode(product.getUnitChosenCode());
            }
        } else {
            // Without a chosen unit the base unit id is used, which must also parse as an int.
            // Conversion is fixed at 1, so unitQuantity equals quantity.
            item.setUnitId(Integer.parseInt(product.getUnitId()));
            item.setUnitQuantity(product.getQuantity());
            item.setUnitConversion(1f);

            String unitName = product.getUnitName();
            if (unitName != null && unitName.equals("")) {
                item.setUnitName(null);
            } else {
                item.setUnitName(product.getUnitName());
            }

            String unitCode = product.getUnitCode();
            if (unitCode != null && unitCode.equals("")) {
                item.setUnitCode(null);
            } else {
                item.setUnitCode(product.getUnitCode());
            }
        }

        // Descuentos
        float discount = product.getAmountSalesDiscount();
        // Discount is the per-unit amount times quantity, e.g. 1.5 off each of 4 units gives 6.
        // discountPercentage copies the product's own discount field.
        item.setDiscount(discount * product.getQuantity());
        item.setDiscountPercentage(product.getDiscount());

        // Impuestos
        float itemTotal = product.getQuantity() * product.getPercentage();
        item.setTax(product.getPercentage());
        item.setTaxAmount(
            (((product.getPriceUnit() - product.getAmountDiscount()) * itemTotal) / 100f)
        );
        item.setUnitPrice(product.getPriceUnit());

        // Taxes list
        ArrayList<SalesDocumentRaw.TaxesRaw> taxesList = new ArrayList<SalesDocumentRaw.TaxesRaw>();
        // One tax entry is built per line. It carries the line's subtotal before tax, which is
        // also copied into subtotalWithoutTax.
        SalesDocumentRaw.TaxesRaw tax = new SalesDocumentRaw.TaxesRaw();
        float subtotalItem = (product.getPriceUnit() - product.getAmountDiscount()) * product.getQuantity();
        tax.setSubtotal(subtotalItem);
        float percentageQuantity = product.getPercentage() / 100f;
        item.setSubtotalWithoutTax(tax.getSubtotal());
        tax.setAmount(tax.getSubtotal() * percentageQuantity);
        tax.setCodePercentage(product.getCodeTaxes());
        tax.setCode(product.getCodeT());
        tax.setPercentage(product.getPercentage());
        taxesList.add(tax);
        item.setTaxes(taxesList);

        return item;
    }

    public final void saveSalesDocument(
            CustomerEntity customer,
            SeriesDocument seriesSelected,
            String expiratedAt,
            String description) {

        // A missing activity or session returns silently; only a missing series produces a
        // message.
        if (activity == null) return;

        UserSession session = PrefsStore.getUserSession();
        if (session == null) return;

        if (seriesSelected == null) {
            activity.showMessage("Serie no encontrada");
            return;
        }

        // The update path computes the same totals and lines as creation. It sets no serial,
        // number, terminal, payment or change fields, and the request carries editingDocumentId.
        if (editingDocumentId > 0) {
            // Progress is shown only once the required inputs are known to be present.
            if (activity != null) activity.showProgress();

            int salTypeDocumentsId = seriesSelected.getSalTypeDocumentsId();

            UpdateSalesDocumentRequest renew = new UpdateSalesDocumentRequest();
            List<Product> listCarts = session.getProductListCotization();
            // total is rounded with roundHalfUp while subtotal is not, and taxes is their rounded
            // difference, e.g. total 118 and subtotal 100 give 18.
            float total = AppUtils.roundHalfUp(AppUtils.sumTaxedTotals(listCarts));
            float subtotal = AppUtils.sumTaxes(listCarts);

            renew.setCurrency(session.getCurrency());
            renew.setSalTypeDocumentId(salTypeDocumentsId);
            renew.setTaxes(AppUtils.roundHalfUp(total - subtotal));
            renew.setWarehouseName(session.getWarWarehousesName());
            renew.setAmount(total);
            renew.setSubtotal(subtotal);
            renew.setCommentary("");
            renew.setExchangeRate(session.getExchangeRate().getAmount());
            renew.setExpiratedAt(expiratedAt);
            renew.setCommentary(description);

            if (customer != null) renew.setCustomerId(customer.getId());

            renew.setDetails(new ArrayList<SalesDocumentRaw.ItemProductRaw>());

            // The document discount is the sum of per-unit sales discount times quantity over all
            // lines, rounded with roundHalfUp.
            float discount = 0;
            for (Product product : listCarts) {
                SalesDocumentRaw.ItemProductRaw item = buildItemProduct(product, session);
                float amountDiscount = product.getAmountSalesDiscount();
                discount += amountDiscount * product.getQuantity();
                renew.getDetails().add(item);
            }

            renew.setDiscount(AppUtils.roundHalfUp(AppUtils.roundHalfUp(discount)));

            // No breakdown is attached when the session has no country. Country code ECU gets a
            // TotalTaxesAmount with ice, irbpnr and tip zeroed, and any other code gets a
            // TaxesAmount.
            if (session.getCountry() != null) {
                if (session.getCountry().getCountryCode().equals("ECU")) {
                    SalesDocumentRaw.TotalTaxesAmount taxesAmount = new SalesDocumentRaw.TotalTaxesAmount();
                    taxesAmount.setIce(0f);
                    taxesAmount.setIrbpnr(0f);
                    taxesAmount.setTip(0f);

                    // iva takes the document's already computed taxes, and total and
                    // subtotalWithoutTax both take the document amount. A missing key leaves its
                    // field unset.
                    if (!taxesByCode.isEmpty()) {
                        SummaryTaxes taxI = (SummaryTaxes)taxesByCode.get("2");
                        if (taxI != null) taxesAmount.setSubtotal(taxI.getAmount());
                        taxesAmount.setIva(renew.getTaxes());

                        SummaryTaxes taxesIn = (SummaryTaxes)taxesByCode.get("0");
                        if (taxesIn != null) taxesAmount.setSubtotalIva(taxesIn.getAmount());

                        SummaryTaxes taxesEx = (SummaryTaxes)taxesByCode.get("7");
                        if (taxesEx != null) taxesAmount.setSubtotalExtIva(taxesEx.getAmount());

                        SummaryTaxes taxesNo = (SummaryTaxes)taxesByCode.get("6");
                        if (taxesNo != null) taxesAmount.setSubtotalNoObjIva(taxesNo.getAmount());

                        taxesAmount.setTotal(renew.getAmount());
                        taxesAmount.setSubtotalWithoutTax(renew.getAmount());
                    }

                    renew.setTotalTaxesAmount(taxesAmount);
                } else {
                    SalesDocumentRaw.TaxesAmount taxesAmount = new SalesDocumentRaw.TaxesAmount();
                    // Keys 03 and 02 are read before recorded is computed, so both deductions are
                    // in place when it is derived.
                    if (!taxesByCode.isEmpty()) {
                        SummaryTaxes taxesInact = (SummaryTaxes)taxesByCode.get("03");
                        if (taxesInact != null) taxesAmount.setInactive(taxesInact.getAmount());

                        SummaryTaxes taxesExo = (SummaryTaxes)taxesByCode.get("02");
                        if (taxesExo != null) taxesAmount.setExonerated(taxesExo.getAmount());

                        // recorded is what remains of the subtotal after the exonerated and
                        // inactive amounts, e.g. 100 - 20 - 5 = 75. A missing key subtracts
                        // whatever that field already holds.
                        taxesAmount.setRecorded(subtotal - taxesAmount.getExonerated() - taxesAmount.getInactive());

                        SummaryTaxes taxesFree = (SummaryTaxes)taxesByCode.get("05");
                        if (taxesFree != null) taxesAmount.setFree(taxesFree.getAmount());

                        SummaryTaxes taxes = (SummaryTaxes)taxesByCode.get("04");
                        if (taxes != null) taxesAmount.setExport(taxes.getAmount());
                    }

                    renew.setTaxesAmount(taxesAmount);
                }
            }

            // The reply is handled by the shared responseCallback rather than a per-call handler.
            ApiFactory.getSalesDateApi().updateSalesDocument(renew, editingDocumentId)
                    .enqueue(responseCallback);
        } else {
            if (activity != null) activity.showProgress();

            // The current time in milliseconds is passed to the document's constructor, so each
            // creation gets a new timestamp.
            Date date = new Date();
            String timestamp = String.valueOf(date.getTime());
            SalesDocumentRaw items = new SalesDocumentRaw(timestamp);
            List<Product> listCarts = session.getProductListCotization();
            // Totals are computed as in the update path, from the same session cart.
            float total = AppUtils.roundHalfUp(AppUtils.sumTaxedTotals(listCarts));
            float subtotal = AppUtils.sumTaxes(listCarts);

            items.setCurrency(session.getCurrency());
            items.setSerialId(seriesSelected.getId());
            items.setSerial(seriesSelected.getSerie());
            items.setTerminalId(session.getTerminalId());
            // The next number is the last number plus one, e.g. "41" gives "42" and "0041" also
            // gives "42". A non-numeric value leaves the number unset and only prints the stack
            // trace.
            String lastNumber = seriesSelected.getNumber();
            try {
                int number = Integer.parseInt(lastNumber);
                items.setNumber(String.valueOf(number + 1));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            items.setTaxes(AppUtils.roundHalfUp(total - subtotal));
            items.setPaymentMethodId(null);
            items.setWarehouseName(session.getWarWarehousesName());
            items.setChange(0f);
            items.setAmount(total);
            items.setSubtotal(subtotal);
            items.setCommentary("");
            items.setExchangeRate(session.getExchangeRate().getAmount());
            items.setExpiratedAt(expiratedAt);
            items.setCommentary(description);

            if (customer != null) items.setCustomerId(customer.getId());

            items.setDetails(new ArrayList<SalesDocumentRaw.ItemProductRaw>());

            float discount = 0;

            for (Product product : listCarts) {
                SalesDocumentRaw.ItemProductRaw item = buildItemProduct(product, session);
                float amountDiscount = product.getAmountSalesDiscount();
                discount += amountDiscount * product.getQuantity();
                items.getDetails().add(item);
            }

            items.setDiscount(AppUtils.roundHalfUp(AppUtils.roundHalfUp(discount)));
            // A new document starts with an empty payment list, and its payment method is null.
            items.setDetailsPayments(new ArrayList<>());

            if (session.getCountry() != null) {
                if (session.getCountry().getCountryCode().equals("ECU")) {
                    SalesDocumentRaw.TotalTaxesAmount taxesAmount = new SalesDocumentRaw.TotalTaxesAmount();
                    taxesAmount.setIce(0f);
                    taxesAmount.setIrbpnr(0f);
                    taxesAmount.setTip(0f);

                    // These are the same lookups as the update path, reading from items instead of
                    // renew.
                    if (!taxesByCode.isEmpty()) {
                        SummaryTaxes taxI = (SummaryTaxes)taxesByCode.get("2");
                        if (taxI != null) taxesAmount.setSubtotal(taxI.getAmount());
                        taxesAmount.setIva(items.getTaxes());

                        SummaryTaxes taxesIn = (SummaryTaxes)taxesByCode.get("0");
                        if (taxesIn != null) taxesAmount.setSubtotalIva(taxesIn.getAmount());

                        SummaryTaxes taxesEx = (SummaryTaxes)taxesByCode.get("7");
                        if (taxesEx != null) taxesAmount.setSubtotalExtIva(taxesEx.getAmount());

                        SummaryTaxes taxesNo = (SummaryTaxes)taxesByCode.get("6");
                        if (taxesNo != null) taxesAmount.setSubtotalNoObjIva(taxesNo.getAmount());

                        taxesAmount.setTotal(items.getAmount());
                        taxesAmount.setSubtotalWithoutTax(items.getAmount());
                    }

                    items.setTotalTaxesAmount(taxesAmount);
                } else {
                    SalesDocumentRaw.TaxesAmount taxesAmount = new SalesDocumentRaw.TaxesAmount();
                    if (!taxesByCode.isEmpty()) {
                        SummaryTaxes taxesInact = (SummaryTaxes)taxesByCode.get("03");
                        if (taxesInact != null) taxesAmount.setInactive(taxesInact.getAmount());

                        SummaryTaxes taxesExo = (SummaryTaxes)taxesByCode.get("02");
                        if (taxesExo != null) taxesAmount.setExonerated(taxesExo.getAmount());

                        taxesAmount.setRecorded(subtotal - taxesAmount.getExonerated() - taxesAmount.getInactive());

                        SummaryTaxes taxesFree = (SummaryTaxes)taxesByCode.get("05");
                        if (taxesFree != null) taxesAmount.setFree(taxesFree.getAmount());

                        SummaryTaxes taxes = (SummaryTaxes)taxesByCode.get("04");
                        if (taxes != null) taxesAmount.setExport(taxes.getAmount());
                    }

                    items.setTaxesAmount(taxesAmount);
                }
            }

            // The series code is passed as the document type. The reply goes to a ResponseHandler
            // that also receives this presenter and the built document.
            String type = seriesSelected.getCode();
            Call call = ApiFactory.getSalesDateApi().createSalesDocument(items, type, false);

            call.enqueue(new ResponseHandler(24, this, items, false));
        }
    }

    public final void loadCustomer(
            String code,
            String documentNumber,
            TypePersonEntity person) {

        CreateNewCustomerActivity act = activity;
        // Progress is shown only when an activity is attached, but the request is sent either way.
        if (act != null) act.showProgress();

        Call<CustomerEntity> call = ApiFactory.getSalesDateApi().getCustomerDetails(code, documentNumber);

        // The callback receives this presenter, the document number in its view field, and the
        // person type. All are set before enqueue, so they are in place when the reply arrives.
        CustomerRegistrationCallback callback = new CustomerRegistrationCallback();
        callback.owner = this;
        callback.view = documentNumber;
        callback.typePerson = person;

        call.enqueue(callback);
    }

    /**
     * Constructor: Inicializa dependencias
     */
    public SalesDocumentPresenter(CreateNewCustomerActivity fragment) {
        // taxesByCode starts empty, so saving before it is filled sends the tax breakdown with
        // defaults. The fragment argument is not stored as activity.
        MainApplication context = AppContext.getInstance();
        this.scheduler = CartManager.INSTANCE;
        this.taxesByCode = new HashMap();
        this.responseCallback = new ApiResponseCallback(this, 4);

        if (fragment.getApplicationContext() != null) {
            fragment.getApplicationContext();
        }
    }
}
