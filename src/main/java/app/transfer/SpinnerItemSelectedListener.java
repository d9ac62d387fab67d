/*
 * Routes spinner selections to several screens; kind chooses both the class target is cast to and
 * how the position is read. Kinds 0, 3, 4 and 6 shift the position down by one before indexing
 * their backing list. Kinds 0, 4 and 6 also reset their stored choice when position 0 is picked.
 * Kinds 1, 2, 5 and 9 use the position as is, and kind 5 reloads only when the position actually
 * changes.
 */
package app.transfer;

import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineLauncher;


import android.view.View;
import android.widget.AdapterView;


import com.dorsaren.makipos.app.customer.RegisterCustomerFragment;
import com.dorsaren.makipos.app.transfer.TransfersActivity;
import com.dorsaren.makipos.app.ui.activity.CreateExpensesActivity;
import com.dorsaren.makipos.app.ui.activity.InventoryFatherActivity;
import com.dorsaren.makipos.app.ui.fragment.IncomeProductsFragment;
import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment;
import com.dorsaren.makipos.app.ui.fragment.ReportZFragment;
import com.dorsaren.makipos.data.entity.CashEntity;
import com.dorsaren.makipos.data.entity.WarehouseEntity;

import app.ui.listener.CashClosingFragment;

import java.util.ArrayList;
import java.util.List;


public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Fixed at construction and must match the class of target, because each branch casts target
     * without checking.
     */
    public final int kind;
    public final Object target;

    public SpinnerItemSelectedListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void onNothingSelectedExpenses(AdapterView adapterView) {}

    private final void onNothingSelectedReport(AdapterView adapterView) {}

    private final void onNothingSelectedCash(AdapterView adapterView) {}

    private final void onNothingSelectedPopup(AdapterView adapterView) {}

    private final void onNothingSelectedSearch(AdapterView adapterView) {}

    private final void onNothingSelectedCustomer(AdapterView adapterView) {}

    private final void onNothingSelectedPreference(AdapterView adapterView) {}

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                TransfersActivity transfersActivity = (TransfersActivity) this.target;
                // Position 0 is the placeholder entry.
                if (i != 0) {
                    // Example: position 3 selects items index 2.
                    transfersActivity.selectedPosition = i - 1;
                    adapterView.getItemAtPosition(i);
                    ArrayList arrayList = transfersActivity.items;
                    // With an empty list only selectedPosition changes. Otherwise the chosen
                    // warehouse's id and name are stored, and a RefreshTransferProducts coroutine
                    // is launched in the view model's scope with that id.
                    if (!arrayList.isEmpty()) {
                        transfersActivity.pendingTransferId = ((WarehouseEntity) arrayList.get(transfersActivity.selectedPosition)).getId();
                        transfersActivity.filterText = ((WarehouseEntity) arrayList.get(transfersActivity.selectedPosition)).getName();
                        ProductListViewModel productListViewModel = transfersActivity.viewModel;
                        int i2 = transfersActivity.pendingTransferId;
                        productListViewModel.getClass();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(productListViewModel), null, null, new RefreshTransferProducts(productListViewModel, i2, null), 3);
                        return;
                    }
                    return;
                }
                // -1 in both fields marks that no warehouse is chosen, the same state that
                // onNothingSelected sets.
                transfersActivity.selectedPosition = -1;
                transfersActivity.pendingTransferId = -1;
                return;
            case 1:
                CreateExpensesActivity createExpensesActivity = (CreateExpensesActivity) this.target;
                // No offset here: position i maps straight to expenseTypes index i.
                createExpensesActivity.expenseId = createExpensesActivity.expenseTypes.get(i).getId();
                return;
            case 2:
                InventoryFatherActivity inventoryFatherActivity = (InventoryFatherActivity) this.target;
                // The selected string-array entry is parsed as an int, so every entry of that
                // array must be numeric or parseInt throws NumberFormatException.
                inventoryFatherActivity.selectedTypeIndex = Integer.parseInt(inventoryFatherActivity.getResources().getStringArray(2130903081)[i]);
                return;
            case 3:
                // Position 0 leaves the previous brand position unchanged; any other position
                // stores i - 1.
                if (i != 0) {
                    ((IncomeProductsFragment) this.target).selectedBrandPosition = i - 1;
                    adapterView.getItemAtPosition(i);
                    return;
                }
                return;
            case 4:
                RegisterProductFragment registerProductFragment = (RegisterProductFragment) this.target;
                // Position 0 clears the tax; position 2 picks rates index 1.
                if (i > 0) {
                    registerProductFragment.selectedTax = registerProductFragment.session.getRates().get(i - 1);
                    return;
                } else {
                    registerProductFragment.selectedTax = null;
                    return;
                }
            case 5:
                ReportZFragment reportZFragment = (ReportZFragment) this.target;
                int i3 = reportZFragment.currencyIndex;
                // Reloading only on a real change keeps a repeated selection of the same currency
                // from calling loadReport again.
                if (i3 != i) {
                    reportZFragment.currencyIndex = i;
                    reportZFragment.loadReport();
                    return;
                }
                return;
            case 6:
                CashClosingFragment cashClosingFragment = (CashClosingFragment) this.target;
                // Example: position 1 picks summary index 0. If the summary has not arrived yet,
                // the selection is ignored and the button keeps its state.
                if (i > 0) {
                    if (cashClosingFragment.viewModel.summaryLive.getValue() != null) {
                        CashEntity cashEntity = (CashEntity) ((List) cashClosingFragment.viewModel.summaryLive.getValue()).get(i - 1);
                        cashClosingFragment.viewModel.cashLive.setValue(cashEntity);
                        cashClosingFragment.binding.confirmButton.setEnabled(true);
                        cashClosingFragment.binding.confirmButton.setAlpha(1.0f);
                        return;
                    }
                    return;
                }
                // Position 0 clears the chosen cash and disables and dims the confirm button.
                cashClosingFragment.viewModel.cashLive.setValue(null);
                cashClosingFragment.binding.confirmButton.setEnabled(false);
                cashClosingFragment.binding.confirmButton.setAlpha(0.6f);
                return;
            case 9:
                RegisterCustomerFragment registerCustomerFragment = (RegisterCustomerFragment) this.target;
                // The first position filters with 0 and every other position with 1.
                if (i == 0) {
                    registerCustomerFragment.presenter.filterTypePersons(0);
                } else {
                    registerCustomerFragment.presenter.filterTypePersons(1);
                }
                // Fields are cleared only when neither a customer id nor a document number is set,
                // so values loaded for either are kept.
                if (registerCustomerFragment.customerId == null && registerCustomerFragment.documentNumber == null) {
                    RegisterCustomerFragment.clearFields(registerCustomerFragment, false);
                    return;
                }
                return;
            // Kinds 7, 8 and the default were ListPopupWindow's, SearchView's and DropDownPreference's own listeners,
            // merged here by the shrinker; those widgets run their own.
            default:
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        // Only kinds 0, 2, 3 and 4 reset their stored choice here; the rest, including 9, keep the
        // last selection.
        switch (this.kind) {
            case 0:
                TransfersActivity transfersActivity = (TransfersActivity) this.target;
                transfersActivity.selectedPosition = -1;
                transfersActivity.pendingTransferId = -1;
                return;
            case 1:
            case 5:
            case 6:
            case 7:
            case 8:
            default:
                return;
            case 2:
                ((InventoryFatherActivity) this.target).selectedTypeIndex = -1;
                return;
            case 3:
                ((IncomeProductsFragment) this.target).selectedBrandPosition = -1;
                return;
            case 4:
                ((RegisterProductFragment) this.target).selectedTax = null;
                return;
        }
    }
}
