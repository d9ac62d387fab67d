/*
 * Shows a cash report: it reads a DashboardReport from the view model's uiState LiveData and fills
 * three totals, four container visibilities and two lists. setViewModel or a uiState change sets a
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the bits under the
 * lock, recomputes every value from the current report, and writes the views only when one of the
 * three low bits was set. The LiveData is registered again on each pass, so later values arrive
 * through onFieldChange.
 */
package app.ui.binding2;

import androidx.lifecycle.MutableLiveData;
import app.binding.adapters.ReceiptHelper;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mellevik.CashClosingViewModel;
import app.mellevik.ListBindings;
import com.dorsaren.makipos.data.entity.DashboardReport;
import com.dorsaren.makipos.data.rest.entity.response.CashDeskClosing;

import java.util.List;


public final class DashboardReportBinding extends ActionsListBinding {

    public static final SparseIntArray sparseViewIds = new SparseIntArray();
    /**
     * Bit 1 marks a uiState change, bit 2 a new view model and bit 4 a full invalidation. Starting
     * at -1 leaves every bit set until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout transactionContainer;
    public final TextView cashKeptText;
    public final TextView transactionTotalText;
    public final LinearLayout transactionBankContainer;
    public final LinearLayout balanceContainer;
    public final TextView transactionBankTotalText;
    public final TextView lastBalanceText;
    public final LinearLayout cashKeptContainer;

    public DashboardReportBinding(View view) {
        // Fourteen slots: slot 0 is the root LinearLayout, and sparseViewIds keys three views into
        // slots 11 to 13.
        this(view, ViewDataBinding.mapBindings(view, 14, null, sparseViewIds));
    }

    private DashboardReportBinding(View view, Object[] map) {
        // The order is positional: map[13] and map[11] are the two buttons, and map[5] and map[2]
        // are the two RecyclerViews.
        super(null, view, (Button) map[13], (Button) map[11], (RecyclerView) map[5], (RecyclerView) map[2]);
        TextView textView = (TextView) map[12];
        ((LinearLayout) map[0]).setTag(null);
        this.transactionContainer = (LinearLayout) map[1];
        this.transactionContainer.setTag(null);
        this.cashKeptText = (TextView) map[10];
        this.cashKeptText.setTag(null);
        this.transactionTotalText = (TextView) map[3];
        this.transactionTotalText.setTag(null);
        this.transactionBankContainer = (LinearLayout) map[4];
        this.transactionBankContainer.setTag(null);
        this.balanceContainer = (LinearLayout) map[6];
        this.balanceContainer.setTag(null);
        this.transactionBankTotalText = (TextView) map[7];
        this.transactionBankTotalText.setTag(null);
        this.lastBalanceText = (TextView) map[8];
        this.lastBalanceText.setTag(null);
        this.cashKeptContainer = (LinearLayout) map[9];
        this.cashKeptContainer.setTag(null);
        this.primaryList.setTag(null);
        this.secondaryList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sparseViewIds.put(2131362001, 11);
        sparseViewIds.put(2131363714, 12);
        sparseViewIds.put(2131362000, 13);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which still works because 4 alone passes the j & 7 test
            // that writes every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        boolean changed = false;
        // Only local field 0, the uiState LiveData, with field id 0 sets bit 1 and asks for a
        // rebind. Any other pair returns false and is ignored.
        if (i != 0) {
            return false;
        }
        MutableLiveData uiState = (MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(CashClosingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings recompute with the new model even when no
            // LiveData value changed.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean hideCashKept = true;
        long j;
        synchronized (this) {
            // Reading and clearing inside the lock but working outside it means a change that
            // lands mid-pass sets a fresh bit and causes another pass, instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CashClosingViewModel viewModel = this.viewModel;
        // j3 is nonzero when any of bits 1, 2 or 4 was pending. The larger bits ORed into j below
        // only tag the chosen branches and never affect this mask.
        long j3 = j & 7L;
        CashDeskClosing.CashRegisterInformation cashRegisterInformation = null;
        String str3;
        String str4;
        int i4;
        int i;
        float f;
        int i2;
        String str;
        int i3;
        List<DashboardReport.Detail> list;
        String cashKeptStr;
        List<DashboardReport.Detail> list2;
        if (j3 != 0) {
            androidx.lifecycle.LiveData uiState;
            String currencySymbol;
            if (viewModel != null) {
                uiState = viewModel.uiState;
                currencySymbol = viewModel.getCurrencySymbol();
            } else {
                uiState = null;
                currencySymbol = null;
            }
            // Registering on every pass keeps local field 0 tied to the uiState of whichever model
            // is current.
            updateLiveDataRegistration(0, uiState);
            DashboardReport dashboardReport = uiState != null ? (DashboardReport) uiState.getValue() : null;
            float f2;
            float f3;
            float f4;
            CashDeskClosing cashDeskClosing;
            if (dashboardReport != null) {
                list2 = dashboardReport.getTransactionBank();
                f3 = dashboardReport.getLastBalance();
                f4 = dashboardReport.getTransactionTotal();
                list = dashboardReport.getTransaction();
                f2 = dashboardReport.getTransactionBankTotal();
                cashDeskClosing = dashboardReport.getCashDeskClosing();
            } else {
                cashDeskClosing = null;
                list2 = null;
                list = null;
                f3 = 0.0f;
                f4 = 0.0f;
                f2 = 0.0f;
            }
            // A null list counts as not empty, so a report with no bank list still shows its
            // containers. Only an actual empty list hides them.
            boolean isEmpty = list2 != null ? list2.isEmpty() : false;
            if (j3 != 0) {
                j |= isEmpty ? 64L : 32L;
            }
            // String.format uses the default locale and prints a null symbol as "null". For
            // example, symbol "$" and last balance 150.5 give "Total: $ 150.50".
            str3 = String.format("Total: %s %.2f", currencySymbol, f3);
            str4 = String.format("%s %.2f", currencySymbol, f4);
            str = String.format("%s %.2f", currencySymbol, f2);
            boolean isEmpty2 = list != null ? list.isEmpty() : false;
            if (cashDeskClosing != null) {
                cashRegisterInformation = cashDeskClosing.getCashRegisterInformation();
            }
            // 8 is View.GONE and 0 is View.VISIBLE. The balance container, like the bank container
            // below, disappears when the bank transaction list is empty.
            i4 = isEmpty ? 8 : 0;
            if (cashRegisterInformation == null) {
                i = 1;
            } else {
                i = 0;
            }
            if ((j & 7) != 0) {
                j |= !isEmpty ? 256L : 128L;
            }
            if ((j & 7) != 0) {
                j |= !isEmpty2 ? 16L : 8L;
            }
            if ((j & 7) != 0) {
                j |= i != 0 ? 1024L : 512L;
            }
            if (cashRegisterInformation != null) {
                f = cashRegisterInformation.getCashAmountKept();
            } else {
                f = 0.0f;
            }
            i3 = !isEmpty ? 0 : 8;
            i2 = !isEmpty2 ? 0 : 8;
            cashKeptStr = String.format("Total: %s %.2f", currencySymbol, f);
        } else {
            i2 = 0;
            i3 = 0;
            i4 = 0;
            i = 0;
            list2 = null;
            str = null;
            cashKeptStr = null;
            list = null;
            str3 = null;
            str4 = null;
            f = 0.0f;
        }
        // Bit 512 is set exactly when register information exists, so nothingKept means the
        // information is present and its kept amount is exactly 0.0.
        boolean nothingKept = (j & 512) != 0 && f == 0.0f;
        long j2 = j & 7;
        int i5;
        if (j2 != 0) {
            // the cash kept row is hidden without register information or when nothing was kept
            if (i == 0) {
                // For example, with register information and a kept amount of 12.5 the row shows
                // "Total: $ 12.50"; with 0.0 it is hidden.
                hideCashKept = nothingKept;
            }
            if (j2 != 0) {
                j |= hideCashKept ? 4096L : 2048L;
            }
            i5 = hideCashKept ? 8 : 0;
        } else {
            i5 = 0;
        }
        // Views are written only when bit 1, 2 or 4 was pending, so a pass with none of them
        // leaves the screen as it is.
        if ((j & 7) != 0) {
            this.transactionContainer.setVisibility(i2);
            ReceiptHelper.setTextIfChanged(this.cashKeptText, cashKeptStr);
            ReceiptHelper.setTextIfChanged(this.transactionTotalText, str4);
            this.transactionBankContainer.setVisibility(i3);
            this.balanceContainer.setVisibility(i4);
            ReceiptHelper.setTextIfChanged(this.transactionBankTotalText, str);
            ReceiptHelper.setTextIfChanged(this.lastBalanceText, str3);
            this.cashKeptContainer.setVisibility(i5);
            // primaryList receives the bank transactions and secondaryList the other transactions,
            // each bound with the current view model.
            ListBindings.bindList(this.primaryList, list2, viewModel);
            ListBindings.bindList(this.secondaryList, list, viewModel);
        }
    }
}
