/*
 * Handles the reply to a customer request from the create-customer screen and can also request a
 * page of a zone's customers. In onResponse and onFailure, owner must be a SalesDocumentPresenter.
 * A successful reply fills the form. Otherwise, if document consulting is allowed, a
 * CustomerTaskRunnable runs on the presenter's executor. loadCustomerProducts passes this object
 * to CustomerResponseCallback with variant 3, which reads view as a BaseView and owner as a
 * Context.
 */
package app.callback;

import com.dorsaren.makipos.app.ui.activity.CreateNewCustomerActivity;
import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.TypePersonEntity;
import com.dorsaren.makipos.data.entity.UserSession;

import app.api.ApiFactory;
import app.customer.CustomerTaskRunnable;
import app.document.DocumentType;
import retrofit2.Call;
import retrofit2.Response;
import app.net.ResponseCallback;
import app.storage.PrefsStore;
import view.BaseView;

import java.util.HashMap;

public final class CustomerRegistrationCallback implements ResponseCallback {
  // The fields serve two roles: when loading customer pages they hold the view and
  // the Context; as a registration callback they hold the document number, the
  // person type and the presenter.
  public Object typePerson;
  public Object view;
  public Object owner;

  @Override
  public void onResponse(Call call, Response response) {
    SalesDocumentPresenter presenter = (SalesDocumentPresenter) this.owner;
    if (presenter.activity == null) return;

    if (response.isSuccessful()) {
      CustomerEntity customer = (CustomerEntity) response.body();
      presenter.activity.loadCustomerData(customer);
      presenter.activity.hideLoading();
    } else {
      if (presenter.activity == null) return;

      UserSession user = PrefsStore.getUserSession();
      if (user == null) {
        presenter.activity.onDocConsultingDisabled();
        return;
      }

      CompanyEntity company = PrefsStore.getCompany();
      // Consulting runs when no company, no settings or no flag is stored, or when the flag is
      // true. Only an explicit false disables it.
      if (company == null
          || company.getSettings() == null
          || company.getSettings().getFlagUseDocConsulting() == null
          || company.getSettings().getFlagUseDocConsulting()) {

        TypePersonEntity typePerson = (TypePersonEntity) this.typePerson;
        // Returns without calling hideLoading or any other activity method.
        if (typePerson == null || typePerson.getConfiguration() == null) {
          return;
        }

        String countryCode = user.getCountry().getCountryCode();
        DocumentType docType = DocumentType.DNI;

        // Person-type ids 1 and 8 use DNI and any other id uses RUC; for example, id 6 gives RUC.
        if (typePerson.getId() == 1 || typePerson.getId() == 8) {
          docType = DocumentType.DNI;
        } else {
          docType = DocumentType.RUC;
        }

        // view is cast to String here, so in this role it must hold the document number.
        CustomerTaskRunnable runnable =
            new CustomerTaskRunnable(
                presenter, (String) view, countryCode, docType, typePerson, 4);
        presenter.executor.execute(runnable);
      } else {
        presenter.activity.onDocConsultingDisabled();
      }
    }
  }

  @Override
  public void onFailure(Call call, Throwable throwable) {
    SalesDocumentPresenter presenter = (SalesDocumentPresenter) this.owner;
    CreateNewCustomerActivity activity = presenter.activity;
    if (activity == null) return;
    activity.hideLoading();

    CreateNewCustomerActivity act = presenter.activity;
    // Fields are re-enabled after the error so that the form can be submitted again.
    act.showError("Ha ocurrido un error al registrar el cliente.");
    act.setFieldsEnabled(true);
  }

  /**
   * Requests one page of 50 entries for the zone; for example, page 2 sends limit 50 and page 2.
   * Loading is shown only when view is set, which must then be a BaseView. The callback hides it.
   */
  public void loadCustomerProducts(int page, long zoneIdLong) {
    Object context = this.view;
    if (context != null) {
      BaseView customerActivity2 = (BaseView) context;
      customerActivity2.showLoadingState();
    }

    HashMap<String, Object> map = new HashMap<>();
    map.put("limit", 50);
    map.put("page", page);

    Call call = ApiFactory.getSalesDateApi()
        .getCustomerProducts(zoneIdLong, map);

    int index = 3;
    CustomerResponseCallback callback = new CustomerResponseCallback(this, index);

    call.enqueue(callback);
  }
}
