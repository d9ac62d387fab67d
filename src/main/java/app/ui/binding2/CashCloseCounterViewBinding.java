/*
 * Shows three counts from a CashClosingViewModel's uiState LiveData: income, expense and their
 * sum. setViewModel and uiState changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags, re-registers the LiveData observer, reads the
 * DashboardReport and writes the three strings through ReceiptHelper.setTextIfChanged. Bit 1 means
 * uiState changed, bit 2 a new view model and bit 4 a full invalidation, and any of them redraws
 * all three views.
 */
package app.ui.binding2;

import androidx.lifecycle.MutableLiveData;
import app.binding.adapters.ReceiptHelper;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsaren.makipos.data.entity.DashboardReport;

import app.mellevik.CashClosingViewModel;

public final class CashCloseCounterViewBinding extends ViewDataBinding {
    public CashCloseCounterViewBinding(View root) {
        // No id map is passed, so the four slots come from the layout's binding tags: 0 is the
        // root and 1 to 3 are the text views.
        this(root, ViewDataBinding.mapBindings(root, 4, null, null));
    }

    private CashCloseCounterViewBinding(View root, Object[] bindings) {
        // One observed local field, uiState, which executeBindings registers as index 0.
        super(null, root, 1);
        ((LinearLayout) bindings[0]).setTag(null);
        incomeView = (TextView) bindings[1];
        incomeView.setTag(null);
        expenseView = (TextView) bindings[2];
        expenseView.setTag(null);
        balanceView = (TextView) bindings[3];
        balanceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final TextView incomeView;

    public final TextView expenseView;

    public final TextView balanceView;

    /**
     * Bit set of pending changes; it is -1 until the constructor's invalidateAll sets 4.
     */
    public long mDirtyFlags = -1L;

    public CashClosingViewModel viewModel;

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    // Whether bindings are pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public final void setViewModel(CashClosingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Or-ing keeps any uiState change that is already pending.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    // Handles a change of the observed ui state.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0 (uiState) is observed, so other indexes are ignored.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData uiState = (MutableLiveData) object;
        // Only fieldId 0 marks the counts dirty; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    // Applies pending bindings.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CashClosingViewModel viewModel = this.viewModel;
        // 7 covers the three bits this class sets, so any pending change recomputes every count.
        long changedFlags = dirtyFlags & 7L;
        DashboardReport viewModelUiStateValue = null;
        String viewModelUiStateCountIncomeJavaLangString = null;
        String viewModelUiStateCountExpenseJavaLangString;
        String viewModelUiStateCountIncomeBalanceJavaLangString;
        if (changedFlags != 0L) {
            androidx.lifecycle.LiveData viewModelUiState;
            if (viewModel != null) {
                viewModelUiState = viewModel.uiState;
            } else {
                viewModelUiState = null;
            }
            int viewModelUiStateCountExpense = 0;
            // Registering on each pass moves the observer to the current view model's uiState, or
            // drops it when the view model or its uiState is null.
            updateLiveDataRegistration(0, viewModelUiState);
            if (viewModelUiState != null) {
                viewModelUiStateValue = (DashboardReport) viewModelUiState.getValue();
            }
            int viewModelUiStateCountIncome;
            // With no report, both counts stay 0, so the views show 0, 0 and 0 rather than empty
            // text.
            if (viewModelUiStateValue != null) {
                viewModelUiStateCountExpense = viewModelUiStateValue.getCountExpense();
                viewModelUiStateCountIncome = viewModelUiStateValue.getCountIncome();
            } else {
                viewModelUiStateCountIncome = 0;
            }
            viewModelUiStateCountExpenseJavaLangString = String.valueOf(viewModelUiStateCountExpense);
            viewModelUiStateCountIncomeJavaLangString = String.valueOf(viewModelUiStateCountIncome);
            // The balance is expense plus income: a report with income 3 and expense 2 gives the
            // texts 3, 2 and 5.
            viewModelUiStateCountIncomeBalanceJavaLangString = String.valueOf(viewModelUiStateCountExpense + viewModelUiStateCountIncome);
        } else {
            viewModelUiStateCountExpenseJavaLangString = null;
            viewModelUiStateCountIncomeBalanceJavaLangString = null;
        }
        // Views are written only when a bit was dirty; otherwise the strings stay null and are not
        // applied.
        if (changedFlags != 0L) {
            ReceiptHelper.setTextIfChanged(this.incomeView, viewModelUiStateCountIncomeJavaLangString);
            ReceiptHelper.setTextIfChanged(this.expenseView, viewModelUiStateCountExpenseJavaLangString);
            ReceiptHelper.setTextIfChanged(this.balanceView, viewModelUiStateCountIncomeBalanceJavaLangString);
        }
    }
}
