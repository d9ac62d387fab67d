package lookup;

import app.callback.CustomerRegistrationPresenter;
import app.callback.RegisterCustomerTask;
import app.document.DocumentType;

import com.dorsaren.makipos.app.customer.RegisterCustomerFragment;

import java.util.Map;

/**
 * Runs on the presenter's executor: looks the DNI or RUC number up on the document service and
 * fills the customer form with what it finds (name, last name, phone, address) on the main
 * thread. A failed lookup shows the warning. Loading ends either way. Kind 3 is the registration
 * form's lookup, the only one built.
 */
public final class CustomerFetchRunnable implements Runnable {
    public final CustomerRegistrationPresenter presenter;
    public final String number;
    public final String country;
    public final DocumentType type;
    public final int kind;

    public CustomerFetchRunnable(CustomerRegistrationPresenter presenter, String number, String country, DocumentType type, int kind) {
        this.presenter = presenter;
        this.number = number;
        this.country = country;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Map data = CustomerRegistrationPresenter.fetchCustomerData(number, country, type);
            presenter.mainHandler.post(() -> {
                RegisterCustomerFragment view = presenter.view;
                if (view == null) return;
                view.setName((String) data.get("name"));
                view.setLastName((String) data.get("lastName"));
                view.setPhone((String) data.get("phone"));
                view.setAddress((String) data.get("address"));
            });
        } catch (Exception e) {
            presenter.mainHandler.post(new RegisterCustomerTask(presenter, 0));
        }
        presenter.mainHandler.post(new RegisterCustomerTask(presenter, 1));
    }
}
