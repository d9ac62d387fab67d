/*
 * Fills the create-customer form with a customer built from the constructor's values, without any
 * server call. It does nothing when the presenter has no activity, and otherwise hides loading and
 * passes the customer to loadCustomerData.
 */
package app.callback;

import com.dorsaren.makipos.app.ui.activity.CreateNewCustomerActivity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.TypePersonEntity;

import app.document.DocumentType;

public final class CustomerSaveRunnable implements Runnable {
  public final SalesDocumentPresenter presenter;
  public final String name;
  public final String phone;
  public final String address;
  public final String lastName;
  public final DocumentType documentType;
  public final String documentNumber;
  public final TypePersonEntity typePerson;

  public CustomerSaveRunnable(SalesDocumentPresenter presenter, String name, String phone, String address, String lastName, DocumentType documentType, String documentNumber, TypePersonEntity typePerson) {
    this.presenter = presenter;
    this.name = name;
    this.phone = phone;
    this.address = address;
    this.lastName = lastName;
    this.documentType = documentType;
    this.documentNumber = documentNumber;
    this.typePerson = typePerson;
  }

  @Override
  public final void run() {
    SalesDocumentPresenter presenter = this.presenter;
    CreateNewCustomerActivity activity = presenter.activity;
    if (activity == null) {
      return;
    }
    activity.hideLoading();

    CustomerEntity customer = new CustomerEntity();
    String name2 = this.name;
    customer.setName(name2);
    customer.setPhone(this.phone);
    customer.setAddress(this.address);
    customer.setLastName(this.lastName);

    // For example, DocumentType.RUC with name "Acme" sets the ruc to documentNumber and rzSocial
    // to "Acme" and leaves dni unset. DNI sets only dni.
    if (this.documentType == DocumentType.DNI) {
      customer.setDni(this.documentNumber);
    } else {
      customer.setRzSocial(name2);
      customer.setRuc(this.documentNumber);
    }

    // typePerson is not checked the way activity is, so a null value throws here, before the form
    // is filled.
    customer.setFlagTypePerson(typePerson.getId());

    CreateNewCustomerActivity act2 = presenter.activity;
    act2.loadCustomerData(customer);
    presenter.activity.hideLoading();
  }
}
