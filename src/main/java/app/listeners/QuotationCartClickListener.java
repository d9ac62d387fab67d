/*
 * Handles the back and generate buttons of QuotationCartActivity. For generate, it collects the
 * cart's products and typed quantities and stores them in the user session. When a quotation
 * series is set, it then builds a SalesDocumentRaw with totals, taxes and line items and posts it
 * with the series code through the sales API, with CartResponseCallback receiving the reply. The
 * presenter, user session, customer, company and series together supply every value the document
 * needs.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.QuotationCartActivity;
import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.SeriesDocument;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiFactory;
import app.callback.CartResponseCallback;
import app.callback.CartSession;
import app.flow.AppUtils;

/**
 * Despacha los clics de QuotationCartActivity: volver o generar el documento de la cotización.
 */
public final class QuotationCartClickListener implements View.OnClickListener {
    public final int type;
    public final QuotationCartActivity activity;

    public QuotationCartClickListener(QuotationCartActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        int i = this.type;
        QuotationCartActivity quotationCartActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = QuotationCartActivity.INITIAL_VALUE;
                quotationCartActivity.onBackPressed();
                return;
            default:
                int i3 = QuotationCartActivity.INITIAL_VALUE;
                quotationCartActivity.getClass();
                List<Product> arrayList = new ArrayList<>();
                HashMap<String, List<Product>> hashMap = quotationCartActivity.productsByCategory;
                // An empty cart does nothing at all: no error, no session update and no request.
                if (!hashMap.isEmpty()) {
                    for (Map.Entry<String, List<Product>> entry : hashMap.entrySet()) {
                        // Quantities are kept per category as a string array parallel to that
                        // category's product list. The array needs at least one entry per product,
                        // each parsable as a float, or indexing or Float.valueOf throws.
                        String[] strArr = quotationCartActivity.quantitiesByCategory.get(entry.getKey());
                        int i4 = 0;
                        for (Product quotationItem : entry.getValue()) {
                            int i5 = i4 + 1;
                            quotationItem.setQuantity(Float.valueOf(strArr[i4]));
                            arrayList.add(quotationItem);
                            i4 = i5;
                        }
                    }
                    // The session keeps the flattened list even when the missing-series error
                    // below stops the request.
                    quotationCartActivity.userSession.setProducts(arrayList);
                    if (quotationCartActivity.quotationSeries != null) {
                        CartSession cartSession = quotationCartActivity.presenter;
                        UserSession userSession = quotationCartActivity.userSession;
                        CustomerEntity customerEntity = quotationCartActivity.customer;
                        CompanyEntity companyEntity = quotationCartActivity.company;
                        SeriesDocument seriesDocument = quotationCartActivity.quotationSeries;

                        String currentDate = AppUtils.currentDate();
                        // The document identifier is the presenter's createdAt in epoch
                        // milliseconds, written as text.
                        SalesDocumentRaw document = new SalesDocumentRaw(String.valueOf(cartSession.createdAt.getTime()));
                        int hasIgv = companyEntity.getFlagIgv();
                        String priceListId = userSession.getPriceList().getId();
                        List<Product> products = userSession.getProducts();
                        String code = seriesDocument.getCode();
                        // Uses the first payment method in the session, so that list must not be
                        // empty.
                        document.setPaymentMethodId(userSession.getPaymentMethods().get(0).getId());
                        document.setCurrency("PEN");
                        if (customerEntity != null) {
                            // A customer with its own price list overrides the session's price
                            // list for every lookup below.
                            if (customerEntity.getSalPriceList() != null) {
                                priceListId = String.valueOf(customerEntity.getSalPriceList().getId());
                            }
                        }

                        float f = 0.0f;
        
                        // Suma de (precio - descuento) * cantidad de cada producto
                        for (Product product : products) {
                            // A positive stored price wins. A price of 0 or less falls back to the
                            // price-list lookup for the product's chosen unit.
                            if (product.getPrice() > 0.0f) {
                                f += (product.getPrice() - product.getDiscount()) * product.getQuantity();
                            } else {
                                f += (AppUtils.getProductPrice(product, priceListId, product.getUnitChosen()) - product.getDiscount()) * product.getQuantity();
                            }
                        }
                        
                        // Flag 1 means f already includes 18% tax: f = 118 gives amount 118, taxes
                        // 118 - 118/1.18 = 18 and subtotal 100. Any other flag adds the tax: f =
                        // 100 gives amount 118, taxes 18 and subtotal 100. This line must run
                        // before f is divided below, and only the amount goes through roundHalfUp.
                        float totalPrice = AppUtils.roundHalfUp(hasIgv == 1 ? f : f + (f * 0.18f));

                        if (hasIgv == 1) {
                            document.setTaxes(f - (f / 1.18f));
                            f /= 1.18f;
                        } else {
                            document.setTaxes(f * 0.18f);
                        }
                        // Document-level discount and change are fixed at 0; product discounts
                        // appear only through f.
                        document.setChange(0.0f);
                        document.setAmount(totalPrice);
                        document.setSubtotal(f);
                        document.setDiscount(0.0f);
                        document.setCommentary("");
                        document.setExchangeRate(userSession.getExchangeRate().getAmount());
                        // The expiry is the current date from AppUtils.currentDate.
                        document.setExpiratedAt(currentDate);
                        if (customerEntity != null) {
                            document.setCustomerId(customerEntity.getId());
                        }
                        ArrayList<SalesDocumentRaw.ItemProductRaw> items = new ArrayList<>();
                        for (Product product2 : products) {
                            SalesDocumentRaw.ItemProductRaw item = new SalesDocumentRaw.ItemProductRaw();
                            // Each item carries the undiscounted unit price, chosen by the same
                            // rule as the sum.
                            item.setPrice(product2.getPrice() > 0.0f ? product2.getPrice() : AppUtils.getProductPrice(product2, priceListId, product2.getUnitChosen()));
                            // Math.round turns quantities into whole units, so 2.5 becomes 3 and
                            // 2.4 becomes 2, while the totals above used the fractional quantity.
                            item.setQuantity(Math.round(product2.getQuantity()));
                            item.setWarProductsId(product2.getId());
                            item.setBrandId(product2.getBrandId());
                            // Services get no warehouse id; every other product type takes the
                            // session's warehouse.
                            if (product2.getProductType() != Product.Type.SERVICES) {
                                item.setWarWarehousesId(userSession.getWarWarehousesId());
                            }
                            item.setProductType(product2.getType());
                            item.setCode(null);
                            items.add(item);
                        }
                        document.setDetails(items);
                        document.setDetailsPayments(new ArrayList<>());
                        document.setTerminalId(null);
                        document.setSerialId(null);
                        // The progress indicator is shown before the request is queued.
                        cartSession.activity.showProgress();

                        ApiFactory.getSalesDateApi().postSalesDocument(document, code, false)
                            .enqueue(new CartResponseCallback(cartSession, 2));
                        return;
                    }
                    // Without a quotation series nothing is sent, and an error taken from a string
                    // resource is shown.
                    quotationCartActivity.showError(quotationCartActivity.getString(2131952427));
                    return;
                }
                return;
        }
    }
}
