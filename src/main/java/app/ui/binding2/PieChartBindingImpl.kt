/*
 * Binds a card holding a pie chart and income and expense controls to a CashClosingViewModel. The
 * constructor maps the layout's views into an array, and init creates four click listeners that
 * route back into onClick before forcing a first full bind. A change to the view model's uiState
 * LiveData or a call to setViewModel sets bits in dirtyFlags under a lock, and the next
 * executeBindings takes and clears them. That pass then updates only what the bits cover: the
 * listeners, the expense button's visibility and the chart data. Clicks post IncomeAction or
 * ExpenseAction to the view model's actions.
 */
package app.ui.binding2

import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.button.MaterialButton
import app.ui.listener.SourceClickListener
import com.dorsaren.makipos.data.entity.DashboardReport
import com.dorsaren.makipos.data.entity.SummaryReport

import app.mellevik.CashClosingViewModel
import app.mellevik.ExpenseAction
import app.mellevik.IncomeAction
import app.ui.listener.ClickHandler

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

/**
 * Slots 0 to 5 of os hold the tagged views and slots 6 to 15 come from sViewsWithIds, so each cast
 * depends on that slot layout.
 */
class PieChartBindingImpl private constructor(
    view: View, os: Array<Any?>
) : PieChartBinding(
    null, view, os[4] as MaterialButton, os[2] as LinearLayout, os[5] as MaterialButton, os[3] as LinearLayout, os[1] as PieChart, os[10] as TextView, os[13] as TextView, os[12] as TextView, os[15] as TextView
), ClickHandler {
    // Bit 1: ui state changed, bit 2: view model set, bit 4: full rebind
    var dirtyFlags: Long = -1
    /**
     * Each listener carries an index that comes back to onClick. Indices 1 and 3 post
     * IncomeAction, and indices 2 and 4 post ExpenseAction.
     */
    val clickCallback3: SourceClickListener
    val clickCallback2: SourceClickListener
    val clickCallback4: SourceClickListener
    val clickCallback1: SourceClickListener

    /**
     * mapBindings fills 16 slots, the same count as the highest index used in os plus one.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(view, 16, null, sViewsWithIds))

    init {
        // These views are cast from their slots but not kept in fields.
        val chartContainer = os[6] as ConstraintLayout
        val expenseTitleGuideline = os[9] as Guideline
        val balancesContainer = os[11] as LinearLayout
        val topGuideline = os[7] as ConstraintLayout
        val topBarrier = os[8] as Barrier
        val expenseGuideline = os[14] as LinearLayout

        // The tags used to locate views during mapping are cleared once the fields hold the views.
        btnIncome.tag = null
        serviceContainer.tag = null
        (os[0] as CardView).tag = null
        btnExpense.tag = null
        expenseContainer.tag = null
        chart.tag = null

        setRootTag(view)
        clickCallback3 = SourceClickListener(3, 1, this)
        clickCallback2 = SourceClickListener(2, 1, this)
        clickCallback4 = SourceClickListener(4, 1, this)
        clickCallback1 = SourceClickListener(1, 1, this)
        // Sets the flags to 4, so the first executeBindings passes every mask check (7, 6 and 4)
        // and installs the listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // All reads and writes of dirtyFlags happen inside this lock.
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, but every mask in executeBindings includes bit 4, so earlier
        // bits are still covered.
        synchronized(this) { dirtyFlags = 4 }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, fieldId: Int, sender: Any?
    ): Boolean {
        // Local field 0 is the uiState registration made in executeBindings. Any other id returns
        // false and asks for no rebind.
        return when (localFieldId) {
            0 -> onChangeViewModelUiState((sender as androidx.lifecycle.MutableLiveData<*>?), fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelUiState(viewModelUiState: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        // Only the whole-object change id 0 marks bit 1 and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags.or(1) }
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: CashClosingViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags.or(2) }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun onClick(index: Int) {
        when (index) {
            // With a null view model, a click does nothing.
            1 -> viewModel?.let { it.actions.setValue(IncomeAction) }
            2 -> viewModel?.let { it.actions.setValue(ExpenseAction) }
            3 -> viewModel?.let { it.actions.setValue(IncomeAction) }
            4 -> viewModel?.let { it.actions.setValue(ExpenseAction) }
        }
    }

    override fun executeBindings() {
        var dirty: Long
        var visibility = 0
        var currencySymbol: String? = null
        var uiStateD: SummaryReport? = null
        var hideExpense = false
        synchronized(this) {
            // Taking a snapshot and clearing it means changes that arrive during this pass set
            // fresh bits for the next one.
            dirty = dirtyFlags; dirtyFlags = 0
        }
        val viewModel: CashClosingViewModel? = this.viewModel

        if (dirty and 7L != 0L) {
            val uiState = viewModel?.uiState
            currencySymbol = viewModel?.currencySymbol
            // Registering slot 0 on every pass keeps observing the current uiState, even after the
            // view model is replaced.
            updateLiveDataRegistration(0, uiState)
            if (uiState != null) uiStateD = uiState.value as DashboardReport?

            if (dirty and 6 != 0L) {
                // Read only on a view model change or a full rebind. With dirty = 1 (uiState
                // only), 1 and 6 is 0, so this block is skipped.
                hideExpense = viewModel?.hideCashOutflow == true
                if (dirty and 6 != 0L) {
                    if (hideExpense) dirty = dirty.or(16)
                    else dirty = dirty.or(8)
                }
                visibility = if (hideExpense) View.INVISIBLE else View.VISIBLE
            }
        }
        // Listeners never change, so they are set only on a full rebind.
        if (dirty and 4L != 0L) {
            btnIncome.setOnClickListener(clickCallback3)
            serviceContainer.setOnClickListener(clickCallback1)
            btnExpense.setOnClickListener(clickCallback4)
            expenseContainer.setOnClickListener(clickCallback2)
        }
        // Uses the same mask as the visibility computation, so a uiState-only pass does not
        // overwrite the button with the default value.
        if (dirty and 6 != 0L) btnExpense.visibility = visibility

        if (dirty and 7L != 0L) {
            val chart: PieChart = this.chart
            // The chart changes only when both the report and the currency symbol are present.
            // Otherwise the previous data stays drawn.
            if (uiStateD != null && currencySymbol != null) {
                val saldoVendedor = uiStateD.lastBalance
                val entregoSaldos = uiStateD.otherEmployeesBalance
                val totalHistorico = uiStateD.balance
                val totalIngresosDia = uiStateD.totalIncome
                val totalEgresosDia = uiStateD.totalExpense
                val entregadoVendedor = uiStateD.lastBalance
                val entregadoSaldos = uiStateD.otherEmployeesBalance
                val valores = ArrayList<PieEntry>()
                val colores = ArrayList<Int>()
                // Without a context, both lists stay empty and the chart receives an empty data
                // set.
                if (chart.context != null) {
                    // The four slices are income, expense, lastBalance and otherEmployeesBalance,
                    // each as an absolute value; for example, a total expense of -120 becomes a
                    // slice of 120. The colors line up with the entries by position.
                    valores.add(PieEntry(Math.abs(totalIngresosDia), ""))
                    colores.add(chart.context.getColor(2131099767))
                    valores.add(PieEntry(Math.abs(totalEgresosDia), ""))
                    colores.add(chart.context.getColor(2131099780))
                    valores.add(PieEntry(Math.abs(entregadoVendedor), ""))
                    colores.add(chart.context.getColor(2131099793))
                    valores.add(PieEntry(Math.abs(entregadoSaldos), ""))
                    colores.add(chart.context.getColor(2131099798))
                }
                val dataSet = PieDataSet(valores)
                dataSet.setColors(colores)
                // Slice values are not drawn and the legend is turned off, so only the colors
                // distinguish the slices.
                dataSet.setDrawValues(false)
                chart.setData(PieData(dataSet))
                chart.legend.isEnabled = false
                // Animates both axes over 600 ms, and invalidate then forces a redraw with the new
                // data.
                chart.animateXY(600, 600)
                chart.invalidate()
            }
        }
    }

    companion object {
        /**
         * Maps view ids to slots 6 to 15 of the array that the constructor casts from.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362155, 6)
            sViewsWithIds.put(2131362712, 7)
            sViewsWithIds.put(2131363008, 8)
            sViewsWithIds.put(2131362451, 9)
            sViewsWithIds.put(2131363755, 10)
            sViewsWithIds.put(2131362598, 11)
            sViewsWithIds.put(2131363757, 12)
            sViewsWithIds.put(2131363756, 13)
            sViewsWithIds.put(2131363108, 14)
            sViewsWithIds.put(2131363758, 15)
        }
    }
}
