package contract;

import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;

/**
 * A customer form screen: told how the save request ended (app.binding.adapters.DispatchHolder's replies).
 */
public interface CustomerFormView {
    void onCustomerSaved(CustomerRaw customer);

    void onCustomerFailed();
}
