/*
 * Shows the fragment's loading indicator when a fragment is set, then always requests the customer
 * debts summary; ApiResponseCallback type 0 sends the result back to this loader's fragment.
 */
package app.callback;

import app.api.ApiFactory;
import com.dorsaren.makipos.app.ui.fragment.AmortizationFragment;

public final class CustomerLoader {
    public AmortizationFragment fragment;

    public final void loadCustomers() {
        AmortizationFragment amortizationFragment = this.fragment;
        if (amortizationFragment != null) {
            amortizationFragment.showLoading();
        }
        ApiFactory.getSalesDateApi().getCustomerDebtsSummary().enqueue(new ApiResponseCallback(this, 0));
    }
}
