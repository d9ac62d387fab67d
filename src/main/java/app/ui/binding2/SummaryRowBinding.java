/*
 * Row binding that shows a detail's amount with the view model's currency symbol, and the detail's
 * name. setDetail stores the detail, sets bit 1 and requests a rebind; invalidateAll sets bit 8.
 * executeBindings snapshots and clears the bits, then rewrites the amount for bits 1, 4 or 8, and
 * the name only for bits 1 or 8.
 */
package app.ui.binding2;

import app.binding.adapters.ReceiptHelper;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mellevik.CashClosingViewModel;
import com.dorsaren.makipos.data.entity.DashboardReport;
import com.dorsaren.makipos.data.entity.SummaryReport;


public final class SummaryRowBinding extends DetailRowBinding {

    public long dirtyFlags;
    // The binder mapper's names for the row views (it clears their tags): rootLayout, amountText, nameText.
    public final ConstraintLayout rowLayout;
    public final TextView valueText;
    public final TextView labelText;

    public SummaryRowBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {

        super(component, view, constraintLayout, textView, textView2);
        // Each new field holds the same object as its inherited counterpart; no copy is made.
        this.rowLayout = constraintLayout;
        this.valueText = textView;
        this.labelText = textView2;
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
            // Assigns 8, so any earlier pending bits are dropped, but 8 alone passes both masks
            // and rewrites both texts.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setDetail(DashboardReport.Detail detail) {
        this.detail = detail;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SummaryReport.DetailReport detailReport = this.detail;
        CashClosingViewModel cashClosingViewModel = this.viewModel;
        long j2 = j & 13;
        if (j2 != 0) {
            // A missing detail gives an amount of 0, and a missing view model gives a null symbol,
            // which %s prints as "null". With "$" and 7.5 the text is "$ 7.50".
            float amount = detailReport != null ? detailReport.getAmount() : 0.0f;
            String currencySymbol = cashClosingViewModel != null ? cashClosingViewModel.getCurrencySymbol() : null;
            String format = String.format("%s %.2f", currencySymbol, amount);
            // The name is read only when bit 1 or 8 is set and a detail exists. Otherwise it stays
            // null, and if bit 1 or 8 was set, the name text is cleared.
            if ((j & 9) == 0 || detailReport == null) {
                str = format;
                str2 = null;
            } else {
                str = format;
                str2 = detailReport.getName();
            }
        } else {
            str = null;
            str2 = null;
        }
        if (j2 != 0) {
            ReceiptHelper.setTextIfChanged(this.amountText, str);
        }
        if ((j & 9) != 0) {
            ReceiptHelper.setTextIfChanged(this.nameText, str2);
        }
    }
}
