/*
 * Shows the outcome of a failed customer delete on the customer screen.
 * CustomerPresenter.deleteCustomer posts it to the main-thread handler with variant 0 when the
 * server reports that the customer has sales, and with 1 for any other error.
 */
package app.callback;

import android.app.AlertDialog;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.fragment.CustomerFragment;

public final class CustomerDeleteMessageRunnable implements Runnable {
  public final int variant;
  public final CustomerPresenter presenter;

  public CustomerDeleteMessageRunnable(CustomerPresenter presenter, int i) {
    this.variant = i;
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    // Both branches read presenter.fragment when they run, not when they are posted, and do
    // nothing if it has become null. Variant 0 also stops the refresh indicator, while any other
    // value only shows the server-error message.
    switch (variant) {
      case 0:
        final CustomerFragment customerFragment = presenter.fragment;
        if (customerFragment != null) {
          customerFragment.setRefreshing(false);
          AlertDialog.Builder builder =
              new AlertDialog.Builder(presenter.fragment.getContext())
                  .setTitle(R.string.pos_error)
                  .setMessage(
                      "Este cliente no puede ser borrado, tiene ventas asignadas, contactar con el administrador")
                  .setPositiveButton("Ok", null);
          AlertDialog dialog = builder.show();
        }
        return;
      default:
        CustomerFragment customerFragment2 = this.presenter.fragment;
        if (customerFragment2 != null) {
          customerFragment2.showMessage(customerFragment2.getString(R.string.server_error));
        }
        return;
    }
  }
}
