/*
 * Handles results returning to OrderDetailsActivity, with the type code choosing how. Type 0
 * cancels the order and type 1 assigns the returned driver. Type 2 saves the returned address
 * together with the current customer. Any other type takes a returned customer and either updates
 * the order at once or first launches an address picker. Every branch reads and writes the
 * activity's order, orderId, customer and orderLoader, and sends its request through orderLoader
 * or the sales API.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dorsaren.makipos.app.customer.address.CustomerAddressActivity;
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.model.Driver;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerBillRaw;
import com.dorsaren.makipos.data.rest.entity.raw.ResponsiblePickUpRaw;

import java.util.HashMap;

import app.api.ApiFactory;
import app.binding.adapters.ApiCallback;
import app.callback.OrderDetailsPresenter;

/**
 * Procesa los resultados de las pantallas abiertas desde OrderDetailsActivity según el tipo.
 */
public final class OrderDetailsResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int type;
    public final OrderDetailsActivity activity;

    public OrderDetailsResultHandler(OrderDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Cases 0, 1 and 2 act only when result.getResultCode() equals Activity.RESULT_OK.
     */
    @Override
    public final void onActivityResult(ActivityResult data) {
        OrderDetailsActivity activity = this.activity;
        int value = this.type;
        ActivityResult result = data;
        switch (value) {
            case 0:
                activity.getClass();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    // The activity's own result is set to OK before the cancel call, so whatever
                    // started OrderDetailsActivity receives OK when it finishes. The order id is
                    // sent as text.
                    activity.orderLoader.cancelOrder(String.valueOf(activity.order.getId()));
                }
                break;

            case 1:
                activity.getClass();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        // The extras must hold a Driver under "DRIVER"; only its id is sent.
                        Driver driver = (Driver)intent.getExtras().getSerializable("DRIVER");
                        OrderDetailsPresenter orderLoader = activity.orderLoader;
                        String orderId = activity.orderId;
                        int driverId = driver.getId();
                        // The request goes out only while the presenter still holds an activity;
                        // otherwise the chosen driver is dropped without notice.
                        if (orderLoader.activity != null) {
                            HashMap<String, Boolean> flags = new HashMap<>();
                            Boolean enabled = Boolean.TRUE;
                            flags.put("flagNotification", enabled);
                            flags.put("flagChangeStatus", enabled);
                            // Both flags are always sent as true. The reply goes to ApiCallback
                            // with code 26, the presenter and the order id.
                            ApiFactory.getSalesDateApi().assignOrderDeliveryCall(orderId, driverId, flags)
                                .enqueue(new ApiCallback(26, orderLoader, orderId, false));
                        }
                    }
                }
                break;

            case 2:
                activity.getClass();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        int addressId = intent.getIntExtra("CUSTOMER_ADDRESS_ID", 0);
                        // 0 is the getIntExtra fallback, so a missing or zero address id leaves
                        // the order unchanged.
                        if (addressId != 0) {
                            // The pick-up responsible is copied from the current customer's title,
                            // document id, phone and email, with the last field null.
                            ResponsiblePickUpRaw responsible = new ResponsiblePickUpRaw(activity.getCustomer().getTitle(), activity.getCustomer().getDocumentId(), activity.getCustomer().getPhone(), activity.getCustomer().getEmail(), null);
                            // An order without a customer bill is updated with no bill. An order
                            // with a bill is updated only when getRuc() is non-null so the bill
                            // can be rebuilt; otherwise nothing is sent.
                            if (activity.order.getCustomerBill() == null) {
                                activity.orderLoader.updateOrder(activity.orderId, activity.getCustomer().getId(), null, responsible, addressId);
                            } else if (activity.getCustomer().getRuc() != null) {
                                CustomerBillRaw customerBill = new CustomerBillRaw(activity.getCustomer().getRuc(), activity.getCustomer().getRzSocial(), activity.getCustomer().getAddress(), null, null);
                                activity.orderLoader.updateOrder(activity.orderId, activity.getCustomer().getId(), customerBill, responsible, addressId);
                            }
                        }
                    }
                }
                break;

            default:
                // Unlike cases 0 to 2, this branch ignores the result code and acts whenever data
                // comes back.
                activity.getClass();
                Intent intent = result.getData();
                if (intent != null) {
                    // The activity's customer is replaced before the null check, so a result
                    // without "CUSTOMER" clears the previously set customer.
                    activity.setCustomer((CustomerEntity) intent.getExtras().getSerializable("CUSTOMER"));
                    if (activity.getCustomer() != null) {
                        // With no address id on the order, the update follows the same bill rules
                        // as case 2 but with a null address. With one, an address is chosen first.
                        if (activity.order.getCustomerAddressId() == null) {
                            ResponsiblePickUpRaw responsible = new ResponsiblePickUpRaw(activity.getCustomer().getTitle(), activity.getCustomer().getDocumentId(), activity.getCustomer().getPhone(), activity.getCustomer().getEmail(), null);
                            if (activity.order.getCustomerBill() == null) {
                                activity.orderLoader.updateOrder(activity.orderId, activity.getCustomer().getId(), null, responsible, null);
                            } else if (activity.getCustomer().getRuc() != null) {
                                CustomerBillRaw customerBill = new CustomerBillRaw(activity.getCustomer().getRuc(), activity.getCustomer().getRzSocial(), activity.getCustomer().getAddress(), null, null);
                                activity.orderLoader.updateOrder(activity.orderId, activity.getCustomer().getId(), customerBill, responsible, null);
                            }
                        } else {
                            // Passes the customer id and SELECT_ADDRESS set to true, and launches
                            // through the activity's customerResultLauncher.
                            Intent inte = new Intent(activity, CustomerAddressActivity.class);
                            inte.putExtra("CUSTOMER_ID", activity.getCustomer().getId());
                            inte.putExtra("SELECT_ADDRESS", true);
                            activity.customerResultLauncher.launch(inte);
                        }
                    }
                }
                break;
        }
    }
}
