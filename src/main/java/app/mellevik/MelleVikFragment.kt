/*
 * Shows a cash-desk closing dashboard in one of two modes. With no closing id argument it shows
 * the current closing; with one it shows that past closing's summary, and that choice sets the
 * toolbar icon, title, history visibility and save visibility. onCreateView reads the arguments,
 * binds the view model, wires each control to a MelleVikClickListener with its action code and
 * configures the pie chart. It then observes four view-model streams whose handlers go through
 * DispatchFunction or reload data. launchIncomeExpense starts CreateIncomeExpenseActivity, and an
 * OK result reloads the dashboard. printReport builds ticket text from the session and the current
 * report.
 */
package app.mellevik

import androidx.databinding.DataBindingUtil
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.flow.AppUtils
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.mellevik.TreasureCallback
import com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity
import app.ui.binding2.MainScreenBaseBinding
import app.ui.callbacks.DispatchFunction
import app.ui.listener.OptionsBottomSheetFragment as TreasureBottomSheet

class MelleVikFragment : Fragment() {

    /**
     * Null unless the argument is a positive id; it decides the screen's mode here and in
     * MelleVikClickListener's navigation branch.
     */
    var cashClosingId: Int? = null
    var cashId: Int? = null
    lateinit var binding: MainScreenBaseBinding
    /**
     * The view model is created lazily on first access, using the factory producer given here.
     */
    val viewModel: CashClosingViewModel by viewModels(factoryProducer = DialogFactory(this, 2) as () -> ViewModelProvider.Factory)
    /**
     * registerForActivityResult must run before the fragment is created, which is why it sits in a
     * property initializer; ResultCallbackAdapter kind 0 reloads data on RESULT_OK.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallbackAdapter(this, 0))
    /**
     * firstLazy holds the Lazy itself rather than delegating, so the dialog is built only when
     * .value is first read.
     */
    val firstLazy = lazy(DialogFactory(this, 0) as () -> ProgressDialog)
    val secondaryDialog by lazy(DialogFactory(this, 1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getInt returns 0 for a missing key, so takeIf turns a missing argument, 0 or a negative
        // value into null; e.g. newInstance(null, false) leaves both ids null.
        cashClosingId = arguments?.getInt("cashClosingId")?.takeIf { it > 0 }
        cashId = arguments?.getInt("cashId")?.takeIf { it > 0 }
        binding = DataBindingUtil.inflate(inflater, 2131558510, container, false) as MainScreenBaseBinding
        binding.viewModel = viewModel
        // Binding expressions that read LiveData update only with a lifecycle owner; the view's
        // owner stops them when the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        if (cashClosingId == null) {
            binding.toolbar.setNavigationIcon(2131230859)
        } else {
            binding.toolbar.setNavigationIcon(2131230934)

        }
        binding.toolbar.navigationIcon?.setTint(requireContext().getColor(2131099772))
        binding.toolbar.setNavigationOnClickListener(MelleVikClickListener(this, 0))
        // History and its label appear only in current-closing mode; the label, found through the
        // button's parent, copies the button's visibility.
        binding.mBtnHistory.visibility = if (cashClosingId == null) View.VISIBLE else View.GONE
        (binding.mBtnHistory.parent as View).findViewById<View>(com.dorsaren.makipos.R.id.cash_close_history_label).visibility = binding.mBtnHistory.visibility
        binding.addButton.setOnClickListener(MelleVikClickListener(this, 1))
        binding.refreshLayout.setOnRefreshListener(CashHistoryListener(this))
        binding.toolbar.setTitle(if (cashClosingId == null) "Cierre de Caja" else "Resumen de Cierre")
        // The save button (action 2, which opens the CashDeskFragment detail) is shown only for a
        // past closing.
        binding.saveButton.visibility = if (cashClosingId == null) View.GONE else View.VISIBLE
        binding.saveButton.setOnClickListener(MelleVikClickListener(this, 2))

        binding.filterBinding.cashButton.setOnClickListener(MelleVikClickListener(this, 3))
        binding.filterBinding.bankButton.setOnClickListener(MelleVikClickListener(this, 4))

        val chart = binding.dashboardBinding.pieChart

        chart.setDrawCenterText(true)

        // Zero hole and transparent-circle radii draw a solid pie with no inner ring.
        chart.holeRadius = 0f
        chart.transparentCircleRadius = 0f
        chart.setRotationEnabled(false)

        chart.setUsePercentValues(false)
        chart.setDrawEntryLabels(true)

        chart.description.isEnabled = false
        chart.a()

        chart.setDrawSlicesUnderHole(false)

        chart.setDragDecelerationEnabled(false)
        chart.setOnChartValueSelectedListener(TreasuryListener(this))

        // Observers are tied to viewLifecycleOwner, so they detach with the view and are
        // registered again when it is recreated.
        viewModel.events.observe(viewLifecycleOwner, ::handlerEvents)
        viewModel.actions.observe(viewLifecycleOwner, ::handleCashBoxEvents)
        viewModel.state.observe(viewLifecycleOwner, ::handlerSummaryReport)
        viewModel.navigation.observe(viewLifecycleOwner, ::handleOpenCashBoxEvent)
        return binding.root
    }

    fun showTreasureSheet() {
        // Both uiState and userSession must be present; if either is missing, no sheet is shown.
        val item = viewModel.uiState.value ?: return
        val extras = viewModel.userSession ?: return
        val bundle = Bundle()
        val sheet = TreasureBottomSheet().apply {
            arguments = bundle
            callback = TreasureCallback(this@MelleVikFragment, item, extras, 12)
        }
        sheet.show(parentFragmentManager, "TreasureBottomSheet")
    }

    /**
     * flow_treasury is always 3 and the caller's movementType is passed as is; CURRENCY is null
     * when there is no session.
     */
    fun launchIncomeExpense(movementType: Int) {
        val bundle = Bundle()
        bundle.putInt("flow_treasury", 3)
        bundle.putInt("treasury_movement", movementType)
        bundle.putString("CURRENCY", viewModel.userSession?.currency)
        val intent = Intent(activity, CreateIncomeExpenseActivity::class.java)
        intent.putExtras(bundle)
        resultLauncher.launch(intent)
    }

    // The observers of onCreateView; their bodies are DispatchFunction's kinds 27 (the close request's UiState),
    // 28 (the button actions, ResultState) and its last kind (the summary state, MelleVikState).
    fun handlerEvents(event: Any?) {
        DispatchFunction(1, this, MelleVikFragment::class.java, "handlerEvents", "handlerEvents(Ljava/lang/Object;)V", 0, 27).invoke(event)
    }

    fun handleCashBoxEvents(event: Any?) {
        DispatchFunction(1, this, MelleVikFragment::class.java, "handleCashBoxEvents", "handleCashBoxEvents(Ljava/lang/Object;)V", 0, 28).invoke(event)
    }

    fun handlerSummaryReport(state: Any?) {
        DispatchFunction(1, this, MelleVikFragment::class.java, "handlerSummaryReport", "handlerSummaryReport(Ljava/lang/Object;)V", 0, 29).invoke(state)
    }

    /** The cash box reopened by MelleVikSyncJob: the dashboard is loaded again; a failure is shown. */
    fun handleOpenCashBoxEvent(event: Any?) {
        // Any value that is not a Throwable, including null, triggers a reload; only a Throwable
        // shows a long toast built by AppUtils.describe.
        if (event is Throwable) {
            Toast.makeText(requireContext(), AppUtils.describe(event), Toast.LENGTH_LONG).show()
        } else {
            viewModel.loadData()
        }
    }

    /**
     * Metodo para imprimir
     */
    fun printReport() {
        // BindingEnabler kind 0 runs 1500 ms later on the main thread, whether or not anything is
        // dispatched below.
        Handler(Looper.getMainLooper()).postDelayed(BindingEnabler(this, 0), 1500)
        val model = viewModel
        val session = model.userSession
        // text keeps this initial value unless both a session and a loaded report exist.
        var text = ""
        if (session != null) {
            val report = model.uiState.value
            if (report != null) {
                text = CashClosingViewModel.buildReportText(session, report)
            }
        }
        // With no printerConnector the safe call does nothing.
        model.printerConnector?.dispatch(text, null, null, null)
    }

    companion object {
        /**
         * The closing screen on one closing (CashHistoryListener's "CashHistoryDetail"): a closing id shows that
         * closing's summary, autoPrint prints its ticket once the summary is loaded (the summary state's handler reads
         * it), a cash id picks the cash box (none: the terminal's).
         */
        @JvmStatic
        fun newInstance(cashClosingId: Int?, autoPrint: Boolean, cashId: Int? = null): MelleVikFragment {
            val fragment = MelleVikFragment()
            fragment.arguments = Bundle().apply {
                // Null ids leave their keys absent, and onCreateView turns an absent key (0) back
                // into null; autoPrint is stored every time.
                cashClosingId?.let { putInt("cashClosingId", it) }
                putBoolean("autoPrint", autoPrint)
                cashId?.let { putInt("cashId", it) }
            }
            return fragment
        }
    }
}
