/*
 * Answers one customer request, with variant choosing the branch: 0 handles a save, going by its
 * save-error strings; 1 a DNI lookup; 2 a RUC lookup; and any other value a customer list. Every
 * branch reads view and owner from the shared CustomerRegistrationCallback when the reply arrives.
 * It casts view to BaseView or CustomerView and owner to Context, and skips each UI call when view
 * is null. Error bodies are parsed as JSON and their message field is either shown directly or
 * mapped to a resource string.
 */
package app.callback;

import android.content.Context;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.rest.entity.response.CustomerDniResponse;
import com.dorsaren.makipos.data.rest.entity.response.CustomerRucResponse;

import retrofit2.Call;
import retrofit2.Response;
import app.net.ResponseCallback;
import view.BaseView;
import view.CustomerView;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomerResponseCallback implements ResponseCallback {
  /**
   * Selects the switch branch in both methods. CustomerRegistrationCallback.loadCustomerProducts
   * passes 3, which falls to default.
   */
  public final int variant;
  public final CustomerRegistrationCallback registration;

  public CustomerResponseCallback(CustomerRegistrationCallback customerRegistrationCallback, int i) {
    this.variant = i;
    this.registration = customerRegistrationCallback;
  }

  @Override
  public final void onResponse(Call call, Response response) {
    Object customerView;
    switch (this.variant) {
      case 0:
        CustomerRegistrationCallback customerRegistrationCallback = this.registration;
        Object v = customerRegistrationCallback.view;
        if (v != null) {
          ((BaseView) v).hideLoading();
        }
        if (response.isSuccessful()) {
          Object v2 = customerRegistrationCallback.view;
          if (v2 != null) {
            ((CustomerView) v2).showCustomer((CustomerEntity) response.body());
          }
        } else {
          try {
            // With no error body, the generic save error is shown, the same text the catch below
            // shows for any parse failure.
            if (response.errorBody() == null) {
              Object v6 = customerRegistrationCallback.view;
              if (v6 != null) {
                ((BaseView) v6).showError(((Context) customerRegistrationCallback.owner).getString(R.string.error_saving_customer));
              }
            } else {
              // For example, an error body {"message":"CUSTOMER_EXIST_ERROR"} shows
              // doc_number_in_use, and any other message shows error_saving_customer. A body that
              // is not JSON or lacks message throws and reaches the catch.
              String message = new JSONObject(response.errorBody().string())
                  .getString("message");
              int resString;
              if (message.equals("CUSTOMER_EXIST_ERROR")) {
                resString = R.string.doc_number_in_use;
              } else {
                resString = R.string.error_saving_customer;
              }
              Object v3 = customerRegistrationCallback.view;
              if (v3 != null) {
                ((BaseView) v3).showError(((Context) customerRegistrationCallback.owner).getString(resString));
              }
            }
          } catch (Exception e) {
            Object v4 = customerRegistrationCallback.view;
            if (v4 != null) {
              ((BaseView) v4).showError(((Context) customerRegistrationCallback.owner).getString(R.string.error_saving_customer));
            }
          }
        }
        return;
      case 1:
        CustomerRegistrationCallback customerRegistrationCallback2 = this.registration;
        Object v7 = customerRegistrationCallback2.view;
        if (v7 != null) {
          ((BaseView) v7).hideLoading();
        }
        if (response.isSuccessful()) {
          CustomerDniResponse dni = (CustomerDniResponse) response.body();
          // A successful but empty body clears the form instead of showing a client.
          if (dni == null) {
            Object v10 = customerRegistrationCallback2.view;
            if (v10 != null) {
              ((CustomerView) v10).clearForm();
            }
          } else {
            Object v11 = customerRegistrationCallback2.view;
            if (v11 != null) {
              ((CustomerView) v11).showDniClient(dni.getData());
            }
          }
        } else {
          try {
            if (response.errorBody() == null) {
              // A missing error body becomes a JSONException, so it takes the same path as
              // unreadable JSON: only a stack trace, with no message shown.
              throw new JSONException("No data");
            }
            JSONObject message2 = new JSONObject(response.errorBody().string());
            Object v8 = customerRegistrationCallback2.view;
            if (v8 != null) {
              ((BaseView) v8).showError(message2.getString("message"));
            }
          } catch (IOException e3) {
            e3.printStackTrace();
          } catch (JSONException e4) {
            e4.printStackTrace();
          }
          // This runs after every outcome of the try, so any message shown above is followed by an
          // empty form.
          Object v9 = customerRegistrationCallback2.view;
          if (v9 != null) {
            ((CustomerView) v9).clearForm();
          }
        }
        return;
      case 2:
        CustomerRegistrationCallback customerRegistrationCallback3 = this.registration;
        Object v12 = customerRegistrationCallback3.view;
        if (v12 != null) {
          ((BaseView) v12).hideLoading();
        }
        if (response.isSuccessful()) {
          // As in variant 1, a null body clears the form rather than showing a client.
          CustomerRucResponse ruc = (CustomerRucResponse) response.body();
          if (ruc == null) {
            Object v14 = customerRegistrationCallback3.view;
            if (v14 != null) {
              ((CustomerView) v14).clearForm();
            }
          } else {
            Object v16 = customerRegistrationCallback3.view;
            if (v16 != null) {
              ((CustomerView) v16).showRucClient(ruc.getData());
            }
          }
        } else {
          try {
            // A missing error body shows nothing and leaves the form as it is. A body that can't be
            // read shows the generic loading error; either way the form is cleared.
            if (response.errorBody() != null) {
              JSONObject message3 = new JSONObject(response.errorBody().string());
              Object v15 = customerRegistrationCallback3.view;
              if (v15 != null) {
                ((BaseView) v15).showError(message3.getString("message"));
                ((CustomerView) customerRegistrationCallback3.view).clearForm();
              }
            }
          } catch (IOException | JSONException e5) {
            e5.printStackTrace();
            Object v17 = customerRegistrationCallback3.view;
            if (v17 != null) {
              ((BaseView) v17).showError(((Context) customerRegistrationCallback3.owner).getString(R.string.error_loading_customer));
              ((CustomerView) v17).clearForm();
            }
          }
        }
        return;
      default:
        // Unlike the other branches, hideLoading and every later call happen only when view is
        // non-null at the start, and view must also be a CustomerView.
        final CustomerRegistrationCallback customerRegistrationCallback4 = this.registration;
        customerView = customerRegistrationCallback4.view;
        if (customerView != null) {
          ((BaseView) customerView).hideLoading();
          if (!response.isSuccessful()) {
            ((BaseView) customerRegistrationCallback4.view).showError(((Context) customerRegistrationCallback4.owner).getString(R.string.error_loading_customer));
          } else {
            // The body is passed without a check, so a successful empty body gives showClients
            // null.
            List<CustomerEntity> data = (List) response.body();
            CustomerView customerView2 = (CustomerView) customerRegistrationCallback4.view;
            customerView2.showClients(data);
          }
        }
        return;
    }
  }

  @Override
  public final void onFailure(Call call, Throwable th) {
    // The throwable is printed only for variant 0. Variants 1 and 2 report a network failure just
    // by hiding loading and clearing the form, with no message.
    switch (this.variant) {
      case 0:
        CustomerRegistrationCallback customerRegistrationCallback = this.registration;
        Object v = customerRegistrationCallback.view;
        if (v != null) {
          ((BaseView) v).hideLoading();
        }
        // On a network failure the save variant hides loading and shows the generic save error.
        th.printStackTrace();
        Object v2 = customerRegistrationCallback.view;
        if (v2 != null) {
          ((BaseView) v2).showError(((Context) customerRegistrationCallback.owner).getString(R.string.error_saving_customer));
        }
        return;
      case 1:
        CustomerRegistrationCallback customerRegistrationCallback2 = this.registration;
        Object v7 = customerRegistrationCallback2.view;
        if (v7 != null) {
          ((BaseView) v7).hideLoading();
          ((CustomerView) customerRegistrationCallback2.view).clearForm();
        }
        return;
      case 2:
        CustomerRegistrationCallback customerRegistrationCallback3 = this.registration;
        Object v12 = customerRegistrationCallback3.view;
        if (v12 != null) {
          ((BaseView) v12).hideLoading();
          ((CustomerView) customerRegistrationCallback3.view).clearForm();
        }
        return;
      default:
        final CustomerRegistrationCallback customerRegistrationCallback4 = this.registration;
        Object customerView = customerRegistrationCallback4.view;
        if (customerView != null) {
          ((BaseView) customerView).hideLoading();
          CustomerView customerView2 = (CustomerView) customerRegistrationCallback4.view;
          customerView2.showSaved();
        }
        return;
    }
  }
}
