/*
 * Shows the treasury summary for either the cash box or a chosen bank account, as a pie chart, a
 * list of detail rows and balance totals. When the activity is created, it sets up the chart and
 * the printer button, requests currencies and bank accounts, and loads the box summary. The Box
 * and Bank buttons change flowType and reload the data. Every request goes out through ApiFactory
 * with a ReportResponseCallback tied to the presenter, whose view is this fragment. Results and
 * errors therefore come back through the ReportView methods here. showSummary keeps the last
 * report for each flow, which is used for printing, and stores the totals that slice taps are
 * matched against.
 */
package com.dorsaren.makipos.app.ui.fragment

import android.widget.Toast
import app.dispatch.SwitchLambda2 as PermissionResultAction
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.ApiFactory
import base.BaseFragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import app.callback.ReportResponseCallback
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import com.dorsaren.makipos.app.ui.activity.DetailTreasuryActivity
import com.dorsaren.makipos.data.entity.BankAccount
import com.dorsaren.makipos.data.entity.Currency
import com.dorsaren.makipos.data.entity.SummaryReport
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.rest.entity.raw.TreasuryRaw
import com.dorsaren.makipos.data.rest.entity.response.BankAccountResponse
import com.dorsaren.makipos.data.rest.entity.response.CurrencyResponse
import com.dorsaren.makipos.data.rest.entity.response.ResumeResponse
import com.dorsaren.makipos.data.rest.entity.response.TransactionSaleResponse
import com.dorsaren.makipos.data.storage.PreferencesHelper
import app.flow.AppUtils
import app.flow.BluetoothHelper
import app.flow.PermissionDeniedAction
import app.flow.PrinterHelper
import app.flow.SelectionCallback
import app.flow.TicketData
import app.flow.TicketFormatter
import app.flow.TreasuryCallback
import app.flow.GenericCallback
import app.ui.listener.OptionsBottomSheetFragment
import app.ui.listener.TreasurySpinnerListener
import app.navigation.args.AppHelpers
import presenter.TreasuryPresenter
import view.CustomerListener
import view.BaseView
import view.ReportView
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs

class TreasuryFragment : BaseFragment(), ReportView, SwipeRefreshLayout.OnRefreshListener, OnChartValueSelectedListener, SelectionCallback {
    @BindView(2131364101)
    lateinit var swipeRefresh: SwipeRefreshLayout
    @BindView(2131363256)
    lateinit var pieChart: PieChart
    @BindView(2131363078)
    lateinit var rviListSummary: RecyclerView
    @BindView(2131363613)
    lateinit var textAmountTotal: TextView
    @BindView(2131363998)
    lateinit var mSpBankAccount: Spinner
    @BindView(2131363626)
    lateinit var mTextLastCash: TextView
    @BindView(2131363632)
    lateinit var mTextOtherEmployee: TextView
    @BindView(2131364088)
    lateinit var mDailySale: TextView
    @BindView(2131364085)
    lateinit var mTotalSale: TextView

    lateinit var presenter: TreasuryPresenter

    lateinit var summaryAdapter: TreasuryReportAdapter

    @BindView(2131362000)
    lateinit var mSpCurrency: Spinner

    @BindView(2131361935)
    lateinit var containerSpnCurrency: View

    @BindView(2131362645)
    lateinit var mBtnBox: Button

    @BindView(2131362636)
    lateinit var mBtnBank: Button

    @BindView(2131361815)
    lateinit var constraintBankAccount: View

    @BindView(2131364203)
    lateinit var viewBottom: View

    @BindView(2131362511)
    lateinit var mBtnCloseBox: View

    /**
     * loadBoxTreasury returns without doing anything while this is null.
     */
    @JvmField var token: String? = null
    /**
     * Keyed by currency symbol and filled in showCurrency. A second currency with the same symbol
     * replaces the first in the map, but its symbol is still added to the spinner.
     */
    @JvmField
    val currencyMap = HashMap<String, Currency>()
    /**
     * Keyed by account name. Two accounts with the same name keep only the later one here,
     * although both names appear in the spinner.
     */
    @JvmField val bankAccountMap = HashMap<String?, BankAccount>()

    /**
     * These four totals are copied from the last report passed to showSummary. onValueSelected
     * compares a tapped slice's value against their absolute values.
     */
    var totalIncome = 0f
    var totalExpense = 0f
    var lastBalance = 0f
    var otherEmployeesBalance = 0f

    /**
     * Prefixes for the amounts in showSummary. The bank symbol is used when flowType is bank, and
     * the box symbol in every other case.
     */
    @JvmField var boxSymbol: String = "$"
    @JvmField
    var bankSymbol: String = "$"


    /**
     * Chooses which summary loadTreasury requests, where showSummary stores the result, and
     * whether the chart gets the two extra box slices.
     */
    @JvmField var flowType: Int = TYPE_TREASURY_BOX

    /**
     * -1 means no account is chosen. In that case loadBankTreasury sends nothing and
     * onValueSelected leaves the id out of the extras.
     */
    @JvmField var bankAccountId: Int = -1

    /**
     * Replaced by the session's country code when one exists. showCurrency uses it to decide which
     * local currency to list.
     */
    var countryCode = "PER"

    @JvmField var currency: Currency? = null
    var userSession: UserSession? = null

    @BindView(2131363645)
    lateinit var mBtnPrinter: View
    lateinit var printerHelper: PrinterHelper
    /**
     * The last box report and the last bank report, kept apart so that a printed ticket can hold
     * both. The bank part is left out when bankReport is null.
     */
    var dailyReport: SummaryReport? = null
    var bankReport: SummaryReport? = null

    companion object {
        private const val TYPE_TREASURY_BOX = 1
        private const val TYPE_TREASURY_BANK = 2
        private const val TYPE_MOVEMENT_NO_DETAIL = -1
        private const val TYPE_MOVEMENT_INCOME = 1
        private const val TYPE_MOVEMENT_EXPENSE = 2
        private const val TYPE_MOVEMENT = "type_movement"
        private const val AMOUNT_MOVEMENT = "amount_movement"
        private const val FLOW_TREASURY_BANK = "flow_treasury_bank"
        private const val CURRENCY = "currency"
        private const val BANK_ACCOUNT_ID = "BANK_ACCOUNT_ID"
        private const val TREASURY_FLOW = "flow_treasury"
        private const val TREASURY_MOVEMENT = "treasury_movement"
        /**
         * The request code for the create income and create expense screens. onActivityResult
         * reloads only when this code comes back with RESULT_OK.
         */
        private const val CODE_ACTIVITY_TREASURY_FLOW = 123
        /**
         * Users whose flagAdmin differs from this value have their box summary filtered by their
         * own employee id.
         */
        private const val FLAG_TYPE = 1
        private const val PARAM_EMPLOYEE_ID = "employeeId"

        /**
         * Builds the text of the close-cash ticket. It starts with a header from the session's
         * subsidiary, cash and cashier data, then adds the box summary, the bank summary when
         * bankReport is non-null, and a signature when the user has a name. Session fields that
         * are null are not set on TicketData.
         */
        fun buildPrintText(
            user: UserSession,
            dailyReport: SummaryReport,
            bankReport: SummaryReport?,
        ): String {
            val b = StringBuilder()
            val d = TicketData()
            user.subsidiaryRzSocial?.let { d.rzSocial = it }
            user.subsidiaryRuc?.let { d.ruc = "RUC: $it" }
            user.subsidiaryAddress?.let { d.address = AppUtils.stripNonAscii(it) }
            d.copyLabel = "******** COPIA ********"
            d.date = AppUtils.currentDateTimeDisplay()
            // For example, printCode "A1" gives "Series: A1" followed by a line with "Tda Nro: "
            // and the warehouse name. An empty printCode leaves out the series line.
            d.header = "${if (user.printCode.isNotEmpty()) "Series: ${user.printCode}\n" else ""}Tda Nro: " +
                    "${user.warWarehousesName}"
            d.cashLine = "Caja: ${user.cashName}"
            d.cashierLine = "Cajero: ${user.name}"
            b.append(TicketFormatter.buildHeaderText(d))
            b.append(TicketFormatter.separatorLine())
            b.append(TicketFormatter.buildSummaryReport("CAJA", dailyReport.balance, dailyReport.detail))
            b.append(TicketFormatter.separatorLine())
            if (bankReport != null) {
                b.append(TicketFormatter.buildSummaryReport("BANCO", bankReport.balance, bankReport.detail))
            }
            user.name?.let { b.append(TicketFormatter.buildSignature(it)) }
            return b.toString()
        }

        // A slice gets a label only when it is more than 1/20 of the total
        fun isRatioBelowLimit(total: Float, value: Float): Boolean {
            // A zero slice never gets a label, and this check stops the division below from using
            // a zero divisor.
            if (value == 0f) {
                return false
            }
            // For example, with total 170: value 10 gives 17, which is below 20, so the slice is
            // labelled. Value 5 gives 34, so it is not. abs makes the result the same for negative
            // totals or values.
            return abs(total / value) < 20f
        }
    }

    /**
     * The swipe gesture reloads only the flow that is showing now.
     */
    override fun onRefresh() {
        loadTreasury()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (context == null) {
            throw RuntimeException("No Context")
        }

        printerHelper = PrinterHelper(requireActivity())

        // A stored session is required here, because the !! on the next line throws without one.
        // The default "PER" stays when the session has no country code.
        userSession = PreferencesHelper.getUserData(requireActivity())
        userSession!!.country?.getCountryCode()?.let {
            countryCode = it
        }

        val ticketConfig = userSession?.let { session ->
            PreferencesHelper.getTicketConfigs(requireContext(), session.id)
        }

        pieChart.setDrawCenterText(true)
        pieChart.setHoleRadius(0f)
        pieChart.setTransparentCircleRadius(0f)
        pieChart.setRotationEnabled(false)
        pieChart.setUsePercentValues(false)
        pieChart.setDrawEntryLabels(true)
        pieChart.description.isEnabled = false
        pieChart.a()
        pieChart.setDrawSlicesUnderHole(false)
        pieChart.setDragDecelerationEnabled(false)
        pieChart.setOnChartValueSelectedListener(this)

        // The presenter must exist before the requests below, because every ReportResponseCallback
        // is tied to it.
        presenter = TreasuryPresenter().apply {
            view = this@TreasuryFragment
        }
        showProgress()
        // Currencies and bank accounts are requested once, here. Their results fill the two
        // spinners through showCurrency and showBankAccount.
        ApiFactory.getService().getCurrencies().enqueue(ReportResponseCallback(presenter, 1) as retrofit2.Callback<CurrencyResponse>)
        (presenter.view as BaseView?)?.showProgress()
        ApiFactory.getService().getBankAccounts().enqueue(ReportResponseCallback(presenter, 4) as retrofit2.Callback<BankAccountResponse>)

        summaryAdapter = TreasuryReportAdapter(this)
        rviListSummary.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rviListSummary.adapter = summaryAdapter
        // The bank account selector stays hidden until the Bank tab is chosen. The close button
        // stays hidden until showSummary gets a report with detail rows.
        constraintBankAccount.visibility = View.GONE
        mBtnCloseBox.visibility = View.GONE

        swipeRefresh.setOnRefreshListener(this)

        // A ticket config that turns off the close-cash ticket hides the printer button. Otherwise
        // the button depends on the main printer: it is hidden when there is none, or when the
        // printer's isPrinterCheck is false.
        if (ticketConfig != null && !ticketConfig.showTicketCloseCashSale) {
            mBtnPrinter.visibility = View.GONE
        } else {
            val printer = AppUtils.findMainPrinter(false)
            if (printer != null) {
                // These are static values on PrinterHelper, so they apply beyond this fragment.
                PrinterHelper.printerReady = true
                PrinterHelper.printerFont = printer.font.toInt()
                // A widthPaper of 1 selects paper mode 1, and any other value selects mode 2. Both
                // use the printer's font.
                if (printer.widthPaper == 1L) {
                    TicketFormatter.configurePaper(
                        1,
                        printer.font.toInt(),
                    )
                } else {
                    TicketFormatter.configurePaper(
                        2,
                        printer.font.toInt(),
                    )
                }
                mBtnPrinter.visibility =
                    if (printer.isPrinterCheck) View.VISIBLE else View.GONE
            } else {
                mBtnPrinter.visibility = View.GONE
            }
        }

        mSpCurrency.onItemSelectedListener =
            TreasurySpinnerListener(
                this,
                0,
            )

        // flowType starts as box, so the first load is the box summary unless flowType was changed
        // before this point.
        if (flowType == TYPE_TREASURY_BOX) {
            loadBoxTreasury()
        }

        mSpBankAccount.onItemSelectedListener =
            TreasurySpinnerListener(
                this,
                1,
            )
    }

    /**
     * A flowType other than box or bank loads nothing.
     */
    fun loadTreasury() {
        when (flowType) {
            TYPE_TREASURY_BOX -> loadBoxTreasury()
            TYPE_TREASURY_BANK -> loadBankTreasury()
        }
    }

    fun loadBankTreasury() {
        val accountId = bankAccountId
        if (accountId != -1) {
            (presenter.view as BaseView?)?.showProgress()
            ApiFactory.getService().getBankSummary(accountId).enqueue(ReportResponseCallback(presenter, 5) as retrofit2.Callback<SummaryReport>)
        }
    }

    /**
     * Returns silently when there is no session or token. When the user has no cash assigned, it
     * shows a toast instead. The request body holds the user's warehouse and a one-item list with
     * the user's cash id.
     */
    fun loadBoxTreasury() {
        val user = userSession ?: return
        val token = token ?: return
        val params = HashMap<String, Any>()

        val cashId = user.cashId ?: run {
            showError("No se tiene caja asignada")
            return
        }

        if (user.flagAdmin != FLAG_TYPE) {
            params[PARAM_EMPLOYEE_ID] = user.id
        }
        val raw = TreasuryRaw()
        raw.setWarehouseId(user.warWarehousesId)
        val cashIds = ArrayList<Int>()
        cashIds.add(cashId)
        raw.setCashIds(cashIds)
        (presenter.view as BaseView?)?.showProgress()
        ApiFactory.getService().getTreasurySummary(token, raw, params).enqueue(ReportResponseCallback(presenter, 0) as retrofit2.Callback<SummaryReport>)
    }

    override fun showProgress() {
        swipeRefresh.isRefreshing = true
    }

    /**
     * This stops the refresh spinner (the report callbacks end every request with hideLoading).
     */
    override fun hideLoading() {
        swipeRefresh.isRefreshing = false
    }

    /**
     * Finds the tapped slice by comparing values, checking income first. For example, with income
     * 150 and expense -80, tapping the 80 slice opens the expense detail with the signed amount
     * -80. If the last balance also equals 150, tapping its slice opens the income detail. A value
     * that matches no total still opens the detail screen with no movement type and an amount of
     * 0.
     */
    override fun onValueSelected(entry: Entry?) {
        if (entry == null) {
            return
        }
        var treasuryMovementType = TYPE_MOVEMENT_NO_DETAIL
        var amount = 0f
        if (entry.r == abs(totalIncome)) {
            treasuryMovementType = TYPE_MOVEMENT_INCOME
            amount = totalIncome
        } else if (entry.r == abs(totalExpense)) {
            treasuryMovementType = TYPE_MOVEMENT_EXPENSE
            amount = totalExpense
        } else if ((entry.r == abs(lastBalance) || entry.r == abs(otherEmployeesBalance))) {
            return
        }
        val b = Bundle()
        b.putInt(TYPE_MOVEMENT, treasuryMovementType)
        b.putFloat(AMOUNT_MOVEMENT, amount)
        b.putInt(FLOW_TREASURY_BANK, flowType)
        b.putSerializable(CURRENCY, currency)
        // The account id is sent only in the bank flow with an account chosen.
        if (bankAccountId != -1 && flowType == TYPE_TREASURY_BANK) {
            b.putInt(BANK_ACCOUNT_ID, bankAccountId)
        }
        openActivity(DetailTreasuryActivity::class.java, b, true)
    }

    override fun onNothingSelected() {}


    override fun showSummary(summaryReport: SummaryReport?) {
        if (summaryReport == null) {
            return
        }
        // The report is stored under the current flowType. The tab handlers set flowType before
        // they request data so that the result is filed under the right flow.
        if (flowType == TYPE_TREASURY_BOX) {
            dailyReport = summaryReport
        } else if (flowType == TYPE_TREASURY_BANK) {
            bankReport = summaryReport
        }
        dailyReport?.let { buildPrintText(userSession!!, it, bankReport) }
        val symbol = when (flowType) {
            TYPE_TREASURY_BANK -> bankSymbol
            else -> boxSymbol
        }
        // The list shows the report's detail rows, and the symbol for the current flow is passed
        // to the adapter as currentTitle.
        summaryAdapter.currentTitle = symbol
        summaryAdapter.reports = summaryReport.detail
        summaryAdapter.notifyDataSetChanged()
        // These fields are stored for onValueSelected, which matches taps against them after this
        // method returns.
        totalIncome = summaryReport.totalIncome
        totalExpense = summaryReport.totalExpense
        lastBalance = summaryReport.lastBalance
        otherEmployeesBalance = summaryReport.otherEmployeesBalance

        // For example, other employees 20, last balance 100 and balance 50 give 170. This sum is
        // the displayed total and also the total used for slice labels.
        val amount = otherEmployeesBalance + lastBalance + summaryReport.balance

        mTextOtherEmployee.text =
            AppUtils.formatCurrencyWithSymbol(
                otherEmployeesBalance,
                symbol,
            )
        mTextLastCash.text = AppUtils.formatCurrencyWithSymbol(lastBalance, symbol)
        mDailySale.text = AppUtils.formatCurrencyWithSymbol(summaryReport.balance, symbol)
        mTotalSale.text = AppUtils.formatCurrencyWithSymbol(amount, symbol)
        textAmountTotal.text = "$symbol " + AppUtils.formatAmount(amount)

        val totalIncome = summaryReport.totalIncome
        val totalExpense = summaryReport.totalExpense
        val lastBalance = summaryReport.lastBalance
        val otherEmployeesBalance = summaryReport.otherEmployeesBalance

        val currencySymbol = when (flowType) {
            TYPE_TREASURY_BANK -> bankSymbol
            else -> boxSymbol
        }

        // Income and expense slices are always added, and the box flow adds last balance and other
        // employees. Each slice uses the absolute value so that negative amounts can still be
        // drawn, while the label keeps the sign. The colors list matches the entries one to one,
        // in the same order. When the fragment is not attached, both lists stay empty and the
        // chart gets an empty data set.
        val entries: MutableList<PieEntry> = ArrayList()
        val colors = mutableListOf<Int>()
        if (activity != null) {
            var labelBalance = ""
            if (isRatioBelowLimit(amount, totalIncome)) {
                labelBalance = "$currencySymbol " + AppUtils.formatAmount(totalIncome)
            }
            entries.add(PieEntry(abs(totalIncome), labelBalance))
            colors.add(requireActivity().getColor(2131099793))
            labelBalance = ""
            if (isRatioBelowLimit(amount, totalExpense)) {
                labelBalance = "$currencySymbol " + AppUtils.formatAmount(totalExpense)
            }
            entries.add(PieEntry(abs(totalExpense), labelBalance))
            colors.add(requireActivity().getColor(2131099780))
            if (flowType == TYPE_TREASURY_BOX) {
                labelBalance = ""
                if (isRatioBelowLimit(amount, lastBalance)) {
                    labelBalance = "$currencySymbol " + AppUtils.formatAmount(lastBalance)
                }
                entries.add(PieEntry(abs(lastBalance), labelBalance))
                colors.add(requireActivity().getColor(2131099767))
                labelBalance = ""
                if (isRatioBelowLimit(amount, otherEmployeesBalance)) {
                    labelBalance =
                        "$currencySymbol " + AppUtils.formatAmount(otherEmployeesBalance)
                }
                entries.add(PieEntry(abs(otherEmployeesBalance), labelBalance))
                colors.add(requireActivity().getColor(2131099798))
            }
        }
        val pieDataSet = PieDataSet(entries)
        pieDataSet.setColors(colors)
        // Slice values are not drawn, so amounts appear only through the labels chosen above.
        pieDataSet.setDrawValues(false)
        val pieData = PieData(pieDataSet)
        pieChart.data = pieData
        pieChart.legend.isEnabled = false
        pieChart.animateXY(600, 600)
        pieChart.invalidate()

        // INVISIBLE keeps the button's space in the layout, unlike the GONE set in
        // onActivityCreated.
        if (summaryReport.detail.isEmpty()) {
            mBtnCloseBox.visibility = View.INVISIBLE
        } else {
            mBtnCloseBox.visibility = View.VISIBLE
        }
    }

    /**
     * Used both for errors and for the plain messages of the other report methods. Nothing is
     * shown when the fragment is not attached.
     */
    override fun showError(message: String?) {
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun showReportError() {
        showError(getString(2131951965))
    }

    override fun refreshReport() {
        showError(getString(2131951995))
    }

    override fun showReportLoading() {
        showError(getString(2131952011))
    }

    override fun hideReportLoading() {
        showError(getString(2131951969))
    }

    /**
     * Does nothing, so the chart and list keep their last data.
     */
    override fun clearReport() {}

    override fun showReportEmpty() {
        showError(getString(2131951975))
    }

    /**
     * The spinner lists PEN when the country is "PER", COL or COP when it is "COL", and USD for
     * every country. For example, under "PER" a list of PEN, USD and EUR gives the symbols of PEN
     * and USD, and EUR is skipped. A null or empty response leaves the spinner as it was.
     */
    override fun showCurrency(it: CurrencyResponse?) {
        if (it != null && !it.isEmpty() && activity != null) {
            val arrayAdapter =
                ArrayAdapter<String>(requireActivity(), 2131558821)
            for (i in it) {
                if (countryCode == "PER" && i.id == "PEN") {
                    currencyMap[i.symbol] = i
                    arrayAdapter.add(i.symbol)
                }
                if (countryCode == "COL" && (i.id == "COL" || i.id == "COP")) {
                    currencyMap[i.symbol] = i
                    arrayAdapter.add(i.symbol)
                }
                if (i.id == "USD") {
                    currencyMap[i.symbol] = i
                    arrayAdapter.add(i.symbol)
                }
            }
            mSpCurrency.adapter = arrayAdapter
        }
    }

    /**
     * Shows the currency selector, hides the bank account selector and loads the box summary.
     */
    @OnClick(2131362645)
    fun handleOptionBox() {
        viewBottom.visibility = View.VISIBLE
        updateTabs(mBtnBox)
        containerSpnCurrency.visibility = View.VISIBLE
        constraintBankAccount.visibility = View.GONE
        flowType = TYPE_TREASURY_BOX
        loadBoxTreasury()
    }

    /**
     * Hides the currency selector, shows the bank account selector and loads the bank summary.
     * Nothing is requested until an account id is set.
     */
    @OnClick(2131362636)
    fun handleOptionBank() {
        viewBottom.visibility = View.GONE
        updateTabs(mBtnBank)
        containerSpnCurrency.visibility = View.GONE
        constraintBankAccount.visibility = View.VISIBLE
        flowType = TYPE_TREASURY_BANK
        loadBankTreasury()
    }

    /**
     * Opens the create screen in income mode for the current flow. A RESULT_OK answer reloads the
     * summary through onActivityResult.
     */
    @OnClick(2131361814)
    fun handleCreateIncome() {
        val bundle = Bundle()
        bundle.putInt(TREASURY_FLOW, flowType)
        bundle.putInt(TREASURY_MOVEMENT, TYPE_MOVEMENT_INCOME)
        val i = Intent(activity, CreateIncomeExpenseActivity::class.java)
        i.putExtras(bundle)
        startActivityForResult(i, CODE_ACTIVITY_TREASURY_FLOW)
    }

    @OnClick(2131361932)
    fun handleCreateExpense() {
        val bundle = Bundle()
        bundle.putInt(TREASURY_FLOW, flowType)
        bundle.putInt(TREASURY_MOVEMENT, TYPE_MOVEMENT_EXPENSE)
        val i = Intent(activity, CreateIncomeExpenseActivity::class.java)
        i.putExtras(bundle)
        startActivityForResult(i, CODE_ACTIVITY_TREASURY_FLOW)
    }

    /**
     * Opens a confirmation sheet with empty arguments. Its TreasuryCallback leads back to
     * onItemChosen or onReset on this fragment.
     */
    @OnClick(2131362511)
    fun handleCloseBox() {
        val args = Bundle()
        val treasuryCallback = TreasuryCallback(this)
        val modalFragment = OptionsBottomSheetFragment().apply {
            arguments = args
            callback = treasuryCallback
        }
        modalFragment.show(parentFragmentManager, "TreasureBottomSheet")
    }

    @OnClick(2131361951)
    fun handleOpenMenu() {
        (navigator as DashboardActivity?)?.closeDrawer()
    }

    /**
     * Both tabs are first set to the inactive color and then only the given button is highlighted.
     * A null argument leaves both inactive.
     */
    fun updateTabs(buttonActive: Button?) {
        if (activity != null) {
            mBtnBank.setTextColor(requireActivity().getColor(2131099739))
            mBtnBox.setTextColor(requireActivity().getColor(2131099739))
            buttonActive?.let {
                it.setTextColor(requireActivity().getColor(2131099713))
            }
        }
    }

    @OnClick(2131363645)
    fun handlePrinter() {
        // Nothing happens until a box report has been loaded.
        val dailyReport = dailyReport ?: return
        if (printerHelper.isConnected()) {
            // The button is disabled for 1.5 seconds so that repeated taps do not send the same
            // ticket again.
            mBtnPrinter.isEnabled = false
            Handler().postDelayed({
                if (mBtnPrinter != null) {
                    mBtnPrinter.isEnabled = true
                }
            }, 1500L)
            showError(getString(2131952530))
            val text = buildPrintText(userSession!!, dailyReport, bankReport)
            printerHelper.print(text)
        } else {
            // From API 31, Bluetooth use needs runtime permissions, so they are requested first.
            // Older versions only ask to turn Bluetooth on.
            if (Build.VERSION.SDK_INT >= 31) {
                val treasuryCallback = TreasuryCallback(this)
                val permissions = BluetoothHelper.bluetoothPermissions.value
                AppHelpers.fragmentPermissionRequester(
                    this,
                    permissions.copyOf(),
                    PermissionResultAction(this, 3) as (Any?) -> Unit,
                    PermissionDeniedAction(this, null, 0),
                    PermissionDeniedAction(this, null, 1),
                    GenericCallback(2, treasuryCallback::onGranted),
                ).requestPermissions()
            } else {
                BluetoothHelper.requestBluetooth(requireContext())
            }
        }
    }

    /**
     * Called after closing the cash. A non-null response shows a toast, and the summary is
     * reloaded in either case.
     */
    override fun showResume(resumeResponse: ResumeResponse?) {
        if (resumeResponse != null) {
            showError(resources.getString(2131951759))
        }
        loadTreasury()
    }

    /**
     * Fills the account spinner with the account names in response order. A null or empty response
     * leaves it as it was.
     */
    override fun showBankAccount(bankAccountResponse: BankAccountResponse?) {
        if (bankAccountResponse != null && !bankAccountResponse.isEmpty() && activity != null) {
            val arrayAdapter =
                ArrayAdapter<String>(requireActivity(), 2131558821)
            for (i in bankAccountResponse) {
                bankAccountMap[i.name] = i
                arrayAdapter.add(i.name)
            }
            mSpBankAccount.adapter = arrayAdapter
        }
    }

    override fun showTransactionSale(transactionSaleResponse: TransactionSaleResponse?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this fragment from the presenter so it holds no reference to the destroyed
        // views. The casts above use `as BaseView?` to allow for this null.
        presenter.view = null
    }

    /**
     * Runs after the close-cash confirmation. Without a cash id it shows an error and stops the
     * spinner. Otherwise it sends the close request, whose result comes back through the
     * presenter.
     */
    override fun onItemChosen(response: Int) {
        val user = userSession
        val token = token
        (presenter.view as BaseView?)?.showProgress()
        if (user!!.cashId == null) {
            (presenter.view as BaseView).showError("No se tiene caja asignada")
            hideLoading()
        } else {
            val params = HashMap<String, Any>()
            ApiFactory.getService().closeCash(token, user.cashId, params).enqueue(ReportResponseCallback(presenter, 3) as retrofit2.Callback<ResumeResponse>)
        }
    }

    /** The close-cash confirmation was dismissed: nothing to do. */
    override fun onReset() {}

    /**
     * Drops the host reference set in onAttach.
     */
    override fun onDetach() {
        super.onDetach()
        navigator = null
    }

    /**
     * printerHelper is set only in onActivityCreated, so the check keeps a pause before that point
     * from throwing.
     */
    override fun onPause() {
        super.onPause()
        if (::printerHelper.isInitialized) {
            printerHelper.disconnect()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement CustomerListener. navigator is cast from it to close
        // the drawer.
        if (context !is CustomerListener) {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
        navigator = context
    }

    var navigator: CustomerListener? = null

    /**
     * The views must be bound here, because onActivityCreated uses the lateinit fields right away.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(2131558584, container, false)
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == CODE_ACTIVITY_TREASURY_FLOW) {
            loadTreasury()
        }
    }
}

/** The tapped slice's value (the chart entry's y). */
private val Entry.r: Float get() = y
