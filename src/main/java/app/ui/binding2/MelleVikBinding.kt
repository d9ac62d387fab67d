/*
 * Binds the cash closing screen to a CashClosingViewModel. It watches the view model's currencies,
 * selected cash box, state, report and message LiveData, records each change as a bit in
 * mDirtyFlags, and on executeBindings turns those bits into visibility, text, subtitle, spinner
 * and click-listener updates. Four contained child bindings get the same view model and lifecycle
 * owner, and are invalidated, checked and executed together with this one. Button clicks arrive
 * through SourceClickListener ids 1 to 4 and become ticket printing, print, reload or exit actions
 * on the view model. mDirtyFlags is read and reset only under the binding's lock.
 */
package app.ui.binding2

import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.databinding.ViewDataBinding.IncludedLayouts as ByteArrayCache
import app.binding.adapters.ReceiptHelper
import app.ui.listener.ClickHandler
import app.mellevik.CashClosingViewModel
import app.mellevik.ExitEvent
import app.mellevik.LoadingState
import app.mellevik.PrintEvent
import app.mellevik.PrintTicketEvent
import app.mellevik.ResetState
import app.mellevik.SuccessState
import app.mellevik.SummaryReportHolder
import app.flow.SelectionListener
import app.ui.listener.SourceClickListener
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.entity.Currency

/**
 * The os array holds the views found by mapBindings, indexed by slot. Slots 1 to 5, 7, 13, 15, 18,
 * 19 and 22 go to the base class, and the rest are cast in init.
 */
class MelleVikBinding private constructor(root: View, os: Array<Any>) : MainScreenBaseBinding(
    null,
    root,
    os[18] as PieChartBinding,
    os[19] as ActionsListBinding,
    os[22] as Button,
    os[4] as ImageButton,
    os[3] as ImageButton,
    os[2] as Spinner,
    os[5] as SwipeRefreshLayout,
    os[15] as FrameLayout,
    os[7] as Button,
    os[1] as Toolbar,
    os[13] as LinearLayout,
),
    ClickHandler {
    /**
     * A pending-work bit set. Bits 0x1, 0x8, 0x10, 0x20 and 0x40 are set when the LiveData
     * registered under local ids 0, 3, 4, 5 and 6 change: currencies, selected cash box, state,
     * report and message. Bit 0x100 is the full rebind that invalidateAll sets.
     */
    var mDirtyFlags: Long
    val titleView: TextView
    val firstButton: Button
    val secondButton: Button
    val balanceView: TextView
    val counterView: CashCloseCounterViewBinding
    val informationView: ViewModelBinding
    val progressBar: ProgressBar
    val summaryView: LinearLayout
    /**
     * The first constructor argument is the source id passed back to onClick. 23 serves
     * searchButton, 25 backButton, 24 firstButton and 21 secondButton, as wired in
     * executeBindings.
     */
    val mCallback23: SourceClickListener
    val mCallback25: SourceClickListener
    val mCallback24: SourceClickListener
    val mCallback21: SourceClickListener

    init {
        // This value is overwritten at once by invalidateAll at the end of init.
        mDirtyFlags = -1L
        setContainedBinding(dashboardBinding)
        setContainedBinding(filterBinding)
        val mboundView0 = os[0] as ConstraintLayout
        titleView = os[10] as TextView
        firstButton = os[11] as Button
        secondButton = os[12] as Button
        balanceView = os[14] as TextView
        val mboundView6 = os[6] as LinearLayout
        counterView = os[16] as CashCloseCounterViewBinding
        informationView = os[17] as ViewModelBinding
        progressBar = os[8] as ProgressBar
        summaryView = os[9] as LinearLayout
        // Clears the tags that mapBindings used to locate these views, so the views keep no
        // binding markers after setup.
        backButton.setTag(null)
        searchButton.setTag(null)
        periodSpinner.setTag(null)
        mboundView0.setTag(null)
        titleView.setTag(null)
        firstButton.setTag(null)
        secondButton.setTag(null)
        balanceView.setTag(null)
        mboundView6.setTag(null)
        setContainedBinding(counterView)
        setContainedBinding(informationView)
        progressBar.setTag(null)
        summaryView.setTag(null)
        refreshLayout.setTag(null)
        contentFrame.setTag(null)
        saveButton.setTag(null)
        toolbar.setTag(null)
        footer.setTag(null)
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root)
        mCallback23 = SourceClickListener(1, 1, this)
        mCallback25 = SourceClickListener(2, 1, this)
        mCallback24 = SourceClickListener(3, 1, this)
        mCallback21 = SourceClickListener(4, 1, this)
        invalidateAll()
    }

    /**
     * The 23 slots cover the layout's tagged views, the four included layouts at slots 16 to 19,
     * and the three id-only views at slots 20 to 22.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(root, 23, incls, sViewsWithIds))

    /**
     * Replaces the flags instead of OR-ing them. This works because 0x100 is inside every mask in
     * executeBindings, so the next pass recomputes everything and also re-attaches the click
     * listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256L
        }
        counterView.invalidateAll()
        informationView.invalidateAll()
        dashboardBinding.invalidateAll()
        filterBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Checks its own flags under the lock, then asks each child in turn. Any child with pending
     * work makes the whole screen count as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (counterView.hasPendingBindings()) {
            return true
        }
        if (informationView.hasPendingBindings()) {
            return true
        }
        if (dashboardBinding.hasPendingBindings()) {
            return true
        }
        if (filterBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Maps the local id of a watched LiveData to its dirty bit. fieldId 0 means the value itself
     * changed. Any other property id returns false, so no rebind is requested for it.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return when (localFieldId) {
            0 -> onChangeCounterData(fieldId)
            1 -> onChangeChartData(fieldId)
            2 -> onChangeSummaryData(fieldId)
            3 -> onChangeSummaryState(fieldId)
            4 -> onChangeStatus(fieldId)
            5 -> onChangeInformationData(fieldId)
            6 -> {
                if (fieldId != 0) {
                    false
                } else {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                    }
                    true
                }
            }

            else -> false
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        counterView.setLifecycleOwner(lifecycleOwner)
        informationView.setLifecycleOwner(lifecycleOwner)
        dashboardBinding.setLifecycleOwner(lifecycleOwner)
        filterBinding.setLifecycleOwner(lifecycleOwner)
    }

    fun onChangeChartData(idx: Int): Boolean {
        if (idx != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    fun onChangeSummaryData(idx: Int): Boolean {
        if (idx != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Local id 0 is registered to the currencies LiveData. Its bit 0x1 falls inside mask 0x181,
     * which re-reads the list and rebuilds the spinner.
     */
    fun onChangeCounterData(idx: Int): Boolean {
        if (idx != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Local id 5 is registered to dashboardReport. Its bit 0x20 reruns the balance text (mask
     * 0x1a0) and the open/closed visibilities (mask 0x1b0).
     */
    fun onChangeInformationData(idx: Int): Boolean {
        if (idx != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    /**
     * Local id 4 is registered to state. Its bit 0x10 falls inside both 0x1b0 and 0x190, so it
     * recomputes every state-driven visibility, including printing.
     */
    fun onChangeStatus(idx: Int): Boolean {
        if (idx != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Local id 3 is registered to selectedCashBox. Its bit 0x8 falls inside 0x188, which refreshes
     * the toolbar subtitle.
     */
    fun onChangeSummaryState(idx: Int): Boolean {
        if (idx != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    /**
     * sourceId is the first argument given to each SourceClickListener in init, so each case
     * corresponds to one button.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                // searchButton path. Nothing happens unless the view model, its userSession and
                // the current dashboardReport value are all non-null.
                val viewModelObj = viewModel
                if (viewModelObj != null) {
                    val session = viewModelObj.userSession
                    if (session != null) {
                        val report = viewModelObj.dashboardReport.value
                        if (report != null) {
                            CashClosingViewModel.buildTicket(session, report)
                            viewModelObj.actions.setValue(PrintTicketEvent())
                        }
                    }
                }
            }

            // backButton path, which asks the screen to print.
            2 -> {
                viewModel?.actions?.setValue(PrintEvent)
            }

            // firstButton path, which reloads the screen data.
            3 -> {
                viewModel?.loadData()
            }

            // secondButton path. That button is hidden while pendingClosing is set.
            4 -> {
                viewModel?.actions?.setValue(ExitEvent)
            }
        }
    }

    override fun executeBindings() {
        // Takes the flags and clears them in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val tmp = mDirtyFlags
            mDirtyFlags = 0L
            tmp
        }
        val viewModelObj = viewModel
        var secondButtonVisibility = 0
        var spinnerList: List<Currency>? = null
        var noTerminalLabel = false
        var progressVisibility = 0
        var contentVisibility = 0
        var summaryVisibility = 0
        var stateSuccess = false
        var isPrinterEnabled = false
        var message: String? = null
        var balance: String? = null
        var title: String? = null
        // 0x1f9 covers every bit except 0x2 and 0x4, so any registered change or a full rebind
        // enters the read phase.
        if ((dirtyFlags and 0x1f9L) != 0L) {
            if ((dirtyFlags and 0x180L) != 0L) {
                val hasPendingClosing = viewModelObj?.pendingClosing != null
                // Bits from 0x8000 upward exist only in this local copy. They steer later checks
                // in this pass and are never stored back into mDirtyFlags.
                dirtyFlags = dirtyFlags or (if (hasPendingClosing) 0x100000L else 0x80000L)
                secondButtonVisibility = if (hasPendingClosing) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x181L) != 0L) {
                val currencies = viewModelObj?.currencies
                // Each pass re-registers the current LiveData under its id. If the view model
                // changes, the old LiveData stops triggering rebinds and the new one starts.
                updateLiveDataRegistration(0, currencies)
                spinnerList = currencies?.value
            }
            if ((dirtyFlags and 0x188L) != 0L) {
                val selectedCashBox = viewModelObj?.selectedCashBox
                updateLiveDataRegistration(3, selectedCashBox)
                title = selectedCashBox?.value?.cash?.name
                // A cash box with no cash name later yields an empty subtitle instead of null.
                noTerminalLabel = title == null
                dirtyFlags = dirtyFlags or (if (noTerminalLabel) 0x40000000L else 0x20000000L)
            }
            if ((dirtyFlags and 0x1b0L) != 0L) {
                val stateObj = viewModelObj?.state
                updateLiveDataRegistration(4, stateObj)
                val stateValue = stateObj?.value
                if ((dirtyFlags and 0x190L) != 0L) {
                    val stateReset = stateValue is ResetState
                    val stateLoading = stateValue is LoadingState
                    dirtyFlags = dirtyFlags or (if (stateReset) 0x1000000L else 0x800000L)
                    dirtyFlags = dirtyFlags or (if (stateLoading) 0x10000L else 0x8000L)
                    // ResetState is the view model's loading state (the refresh indicator's too), LoadingState its
                    // failure: the progress bar shows while loading, the panel of the message, "Reintentar" and
                    // "Abrir caja" after a failure (no open closing).
                    summaryVisibility = if (stateLoading) View.VISIBLE else View.GONE
                    progressVisibility = if (stateReset) View.VISIBLE else View.GONE
                }
                // Any state value other than a SummaryReportHolder counts as not successful. For
                // example, a ResetState shows the progress bar and hides the content.
                stateSuccess = stateValue is SummaryReportHolder
                dirtyFlags = dirtyFlags or (if (stateSuccess) 0x400400L else 0x200200L)
                if ((dirtyFlags and 0x190L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (stateSuccess) 0x4000000L else 0x2000000L)
                }
                // For example, a state change (0x10) to a failure gives GONE for both
                // refreshLayout and footer. A report-only change (0x20) leaves them untouched,
                // because the setter below is gated on 0x190.
                contentVisibility =
                    if ((dirtyFlags and 0x190L) != 0L && !stateSuccess) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x1a0L) != 0L) {
                val reportData = viewModelObj?.dashboardReport
                val currencySymbol = viewModelObj?.currencySymbol()
                updateLiveDataRegistration(5, reportData)
                val dataReport = reportData?.value
                // The text uses the default locale, so the decimal separator follows the device.
                // For a symbol "$" and balance 12.5 the text is "$ 12.50", and a missing report
                // shows 0.00.
                balance = String.format("%s %.2f", currencySymbol, dataReport?.balance ?: 0.0f)
            }
            if ((dirtyFlags and 0x1c0L) != 0L) {
                val messageData = viewModelObj?.message
                updateLiveDataRegistration(6, messageData)
                message = messageData?.value
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                // printEnabled is a plain property, not LiveData, so it is re-read only on a full
                // rebind or a state change.
                isPrinterEnabled = viewModelObj?.printEnabled ?: false
                dirtyFlags = dirtyFlags or (if (isPrinterEnabled) 0x1000L else 0x800L)
            }
        }
        var printVisibility = 0
        if ((dirtyFlags and 0x190L) != 0L) {
            // The print button and its label appear only when printing is enabled and the state is
            // a success. Enabled printing with a failed state hides both.
            val canPrint = isPrinterEnabled && stateSuccess
            dirtyFlags = dirtyFlags or (if (canPrint) 0x40000L else 0x20000L)
            printVisibility = if (canPrint) View.VISIBLE else View.GONE
        }
        var openVisible = false
        var closedVisible = false
        if ((dirtyFlags and 0x400400L) != 0L) {
            val reportData = viewModelObj?.dashboardReport
            updateLiveDataRegistration(5, reportData)
            val closedAt = reportData?.value?.cashDeskClosing?.closedAt
            openVisible = (dirtyFlags and 0x400L) != 0L && closedAt == null
            // With a success state, a report whose closing has no closedAt shows contentFrame, and
            // a closed one shows saveButton instead.
            closedVisible = (dirtyFlags and 0x400000L) != 0L && closedAt != null
        }
        val terminalLabel = if ((dirtyFlags and 0x188L) != 0L) {
            if (noTerminalLabel) "" else title
        } else null
        var openVisibility = 0
        var closedVisibility = 0
        if ((dirtyFlags and 0x1b0L) != 0L) {
            // Forces both to hidden when the state is not a success. This also covers a
            // report-only pass, where the read above was skipped.
            if (!stateSuccess) {
                openVisible = false
            }
            if (!stateSuccess) {
                closedVisible = false
            }
            dirtyFlags = dirtyFlags or (if (openVisible) 0x4000L else 0x2000L)
            dirtyFlags = dirtyFlags or (if (closedVisible) 0x10000000L else 0x8000000L)
            openVisibility = if (openVisible) View.VISIBLE else View.GONE
            closedVisibility = if (closedVisible) View.VISIBLE else View.GONE
        }
        // Passes the view model to the four contained bindings, so their own
        // executePendingBindings calls below read from the same object.
        if ((dirtyFlags and 0x180L) != 0L) {
            dashboardBinding.setViewModel(viewModelObj)
            filterBinding.setViewModel(viewModelObj)
            secondButton.setVisibility(secondButtonVisibility)
            counterView.setViewModel(viewModelObj)
            informationView.setViewModel(viewModelObj)
        }
        // Listeners are re-attached only on a full rebind (0x100), which invalidateAll sets.
        if ((dirtyFlags and 0x100L) != 0L) {
            backButton.setOnClickListener(mCallback25)
            searchButton.setOnClickListener(mCallback23)
            firstButton.setOnClickListener(mCallback24)
            secondButton.setOnClickListener(mCallback21)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            // The print label is found through searchButton's parent, so it must be a sibling of
            // that button.
            searchButton.setVisibility(printVisibility)
            (searchButton.parent as View).findViewById<View>(R.id.cash_close_print_label).setVisibility(printVisibility)
            progressBar.setVisibility(progressVisibility)
            summaryView.setVisibility(summaryVisibility)
            refreshLayout.setVisibility(contentVisibility)
            footer.setVisibility(contentVisibility)
        }
        if ((dirtyFlags and 0x181L) != 0L) {
            val spinner = periodSpinner
            // With no list or no view model, the spinner row keeps its current visibility and
            // adapter.
            if (spinnerList != null && viewModelObj != null) {
                // The currency selector is only shown when there is more than one currency
                if (spinnerList.size < 2) {
                    (spinner.parent as View).setVisibility(View.GONE)
                } else {
                    (spinner.parent as View).setVisibility(View.VISIBLE)
                    // The listener is attached again with each adapter, so it indexes the same
                    // list the adapter shows. The adapter itself is rebuilt on every currency
                    // change.
                    spinner.onItemSelectedListener = SelectionListener(2, viewModelObj, spinnerList)
                    val adapter = ArrayAdapter<String?>(spinner.context, 2131558821)
                    adapter.addAll(spinnerList.map { it.symbol })
                    spinner.adapter = adapter
                }
            }
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {
            // The message LiveData feeds titleView.
            ReceiptHelper.setTextIfChanged(titleView, message)
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
            ReceiptHelper.setTextIfChanged(balanceView, balance)
        }
        if ((dirtyFlags and 0x1b0L) != 0L) {
            contentFrame.setVisibility(openVisibility)
            saveButton.setVisibility(closedVisibility)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            // terminalLabel is null whenever 0x188 is clear, but this setter runs only when that
            // mask is set.
            toolbar.setSubtitle(terminalLabel)
        }
        // Children run after this binding has pushed the view model to them, so they bind against
        // the current one.
        counterView.executePendingBindings()
        informationView.executePendingBindings()
        dashboardBinding.executePendingBindings()
        filterBinding.executePendingBindings()
    }

    companion object {
        /**
         * Declares one include group, at slot 6 (the LinearLayout cast as mboundView6), holding
         * four layouts.
         */
        val incls: ByteArrayCache
        val sViewsWithIds: SparseIntArray

        init {
            incls =
                ByteArrayCache(
                    23
                ).also {
                    it.layouts[6] = arrayOf(
                        "cash_close_counter_view",
                        "cash_close_information_view",
                        "cash_close_chart_view",
                        "cash_close_summary_view",
                    )
                    // The included layouts fill slots 16 to 19, matching the casts of counterView,
                    // informationView and the two base-class bindings.
                    it.indexes[6] = intArrayOf(16, 17, 18, 19)
                    it.layoutIds[6] = intArrayOf(
                        R.layout.cash_close_counter_view,
                        R.layout.cash_close_information_view,
                        R.layout.cash_close_chart_view,
                        R.layout.cash_close_summary_view,
                    )
                }
            // Views that have ids but no binding expressions, mapped to slots 20 to 22. Slot 22 is
            // the Button handed to the base class.
            sViewsWithIds =
                SparseIntArray().apply {
                    put(R.id.app_bar, 20)
                    put(R.id.progress_layout, 21)
                    put(R.id.second_button, 22)
                }
        }
    }
}
