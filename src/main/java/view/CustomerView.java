/*
 * Customer screen contract for saving, clearing and showing customers and RUC/DNI lookup results;
 * raw records and lists are optional no-ops.
 */
package view;

import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;
import com.dorsaren.makipos.data.rest.entity.response.ClientDniResponse;
import com.dorsaren.makipos.data.rest.entity.response.ClientRucResponse;

import java.util.List;

public interface CustomerView extends BaseView{
    /**
     * Redeclared without a body, so every customer screen must implement it instead of inheriting
     * BaseView's default that routes to showError.
     */
    void showMessage(String message);

    void clearForm();
    void showSaved();

    void showCustomer(CustomerEntity customer);
    /** Screens that never receive a raw record or a list (the prospect form) ignore them. */
    default void showCustomerRaw(CustomerRaw customer) {}
    void showRucClient(ClientRucResponse customerRuc);

    void showDniClient(ClientDniResponse customerDni);

    default void showClients(List clients) {}
    default void showSearchResults(List clients) {}
}
