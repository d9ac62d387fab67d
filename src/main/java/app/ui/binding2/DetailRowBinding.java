/*
 * Abstract base for a row that shows a name and an amount. It stores the views and leaves
 * setDetail, and with it the text rebinding, to subclasses such as SummaryRowBinding.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mellevik.CashClosingViewModel;
import com.dorsaren.makipos.data.entity.DashboardReport;


public abstract class DetailRowBinding extends ViewDataBinding {

    public static final int noFlags = 0;

    public final TextView amountText;
    public final TextView nameText;
    public CashClosingViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public DashboardReport.Detail detail;

    public DetailRowBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout, TextView textView,
                            TextView textView2) {
        // No observable local fields are reserved. detail and viewModel are plain fields that
        // subclasses read when they rebind.
        super(component, view, 0);
        this.rootLayout = constraintLayout;
        this.amountText = textView;
        this.nameText = textView2;
    }

    public abstract void setDetail(DashboardReport.Detail detail);
}
