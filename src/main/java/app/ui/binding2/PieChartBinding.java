/*
 * Declares a chart panel's views (income and expense buttons with their rows, a PieChart and four
 * labels) and a CashClosingViewModel slot whose setter a subclass implements. The getters return
 * final fields under other names.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;

import app.mellevik.CashClosingViewModel;

public abstract class PieChartBinding extends ViewDataBinding {
    public PieChartBinding(DataBindingComponent bindingComponent, View root,
        MaterialButton incomeButton, LinearLayout incomeContainer,
        MaterialButton expenseButton, LinearLayout expenseContainer,
        PieChart chart, TextView incomeLabel, TextView expenseLabel,
        TextView balanceLabel, TextView totalLabel) {
        // Reserves one local field slot for an observed value.
        super(bindingComponent, root, 1);
        this.incomeButton = incomeButton;
        this.incomeContainer = incomeContainer;
        this.expenseButton = expenseButton;
        this.expenseContainer = expenseContainer;
        this.chart = chart;
        this.incomeLabel = incomeLabel;
        this.expenseLabel = expenseLabel;
        this.balanceLabel = balanceLabel;
        this.totalLabel = totalLabel;
    }

    /**
     * Not assigned anywhere in this class, because setViewModel is left abstract.
     */
    public CashClosingViewModel viewModel;

    public final MaterialButton incomeButton;

    public final LinearLayout incomeContainer;

    public final MaterialButton expenseButton;

    public final LinearLayout expenseContainer;

    /**
     * The same PieChart that getPieChart returns.
     */
    public final PieChart chart;

    public final TextView incomeLabel;

    public final TextView expenseLabel;

    public final TextView balanceLabel;

    public final TextView totalLabel;

    /** The names PieChartBindingImpl gives the income button, the income row and the expense button. */
    public MaterialButton getBtnIncome() {
        return incomeButton;
    }

    public LinearLayout getServiceContainer() {
        return incomeContainer;
    }

    public MaterialButton getBtnExpense() {
        return expenseButton;
    }

    /** The chart as MelleVikFragment names it. */
    public PieChart getPieChart() {
        return chart;
    }

    /**
     * Abstract, so each subclass decides how the model is stored and when a rebind is requested.
     */
    public abstract void setViewModel(CashClosingViewModel paramCashClosingViewModel);
}
