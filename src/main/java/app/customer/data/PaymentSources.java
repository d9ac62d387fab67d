/*
 * Groups one device-context provider, one sales-document builder and one options object in final
 * fields, so they can be handed to the flow's collector as one argument.
 */
package app.customer.data;

import app.flow.DeviceContextProvider;

/**
 * Dependencies handed to the payment flow's collector.
 */
public final class PaymentSources {

    public final DeviceContextProvider model;

    public final SalesDocumentBuilder store;

    public final SalesDocumentOptions provider;

    public PaymentSources(DeviceContextProvider model, SalesDocumentBuilder store,
                          SalesDocumentOptions provider) {
        this.model = model;
        this.store = store;
        this.provider = provider;
    }
}
