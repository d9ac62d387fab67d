/*
 * Runs the cash-closing screen. While attached it locks the dashboard drawer. It inflates the
 * payment layout and wires its views to kind-numbered ActionClickListener and TextChangeWatcher
 * handlers. It builds a SummaryViewModel through CashClosingViewModelFactory from the fragment
 * arguments and observes eight of the model's LiveData streams through TreasuryObserver kinds.
 * transferCashClosing sends the closing request on the model's executor and reports back only by
 * writing isSavingLive, successEvents and errorEvents, which those observers turn into UI.
 * newInstance packs the arguments that onCreateView reads.
 */
package app.ui.listener

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import app.flow.PickerState
import app.ui.binding2.EditPaymentBinding
import app.listeners.UriCallbackHandler
import app.core.SummaryViewModel
import app.text.watcher.TextChangeWatcher

/**
 * The binding, view model and picker helper are lateinit and set in onCreateView, so nothing may
 * touch them before that call. The view model is only set when the fragment has an activity at
 * that moment.
 */
@SuppressLint("NonConstantResourceId")
open class CashClosingFragment : Fragment() {

    lateinit var binding: EditPaymentBinding
    lateinit var viewModel: SummaryViewModel
    @JvmField
    var progressDialog: ProgressDialog? = null
    /**
     * Taken from the CURRENCY argument and may be null when that key is absent. The factory reads
     * it when it creates the view model, and transferCashClosing sends it with the request.
     */
    var currency: String? = null
    var listener: CashClosingListener? = null
    lateinit var helper: PickerState

    /**
     * Keeps the dashboard drawer locked while this screen is attached, and onDetach unlocks it.
     * With a null activity the nullable cast yields null and the call is skipped.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as DashboardActivity?)?.setDrawerLocked(true)
    }

    final override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The picker helper is bound to this fragment with a UriCallbackHandler of kind 1.
        helper = PickerState(this, UriCallbackHandler(this, 1))

        binding = DataBindingUtil.inflate(inflater, R.layout.edit_payment, parent, false)

        // Starts disabled and dimmed to 60% opacity.
        binding.actionButton.isEnabled = false
        binding.actionButton.alpha = 0.6f

        // One listener class handles all four views, told apart by kind 0 to 3, so changing a
        // number changes which action a view runs.
        binding.backButton.setOnClickListener(ActionClickListener(this, 0))
        binding.menuButton.setOnClickListener(ActionClickListener(this, 1))
        binding.actionButton.setOnClickListener(ActionClickListener(this, 2))
        binding.headerRow.setOnClickListener(ActionClickListener(this, 3))

        binding.searchField.addTextChangedListener(TextChangeWatcher(this, 6))

        // Must run before the view model is built, because the factory copies fragment.currency at
        // creation; moving this after the ViewModelProvider call would hand the model a null
        // currency.
        if (arguments != null) {
            currency = arguments?.getString("CURRENCY")
        }

        if (activity != null) {

            // requireArguments throws IllegalStateException when no arguments were set, unlike the
            // null check above. A missing FROM_DASHBOARD gives false and a missing CASH_CLOSING_ID
            // gives -1.
            val fromDashboard = requireArguments().getBoolean("FROM_DASHBOARD")
            val cashClosingId = requireArguments().getInt("CASH_CLOSING_ID", -1)

            // Scoped to this fragment's own viewModelStore, so the model is not shared with the
            // activity. The factory is only asked to create one when the store holds no
            // SummaryViewModel yet.
            viewModel = ViewModelProvider(
                viewModelStore,
                CashClosingViewModelFactory(this, fromDashboard, cashClosingId),
                CreationExtras.Empty
            )[SummaryViewModel::class.java]

            // Tied to the view lifecycle, so these observers stop when the view is destroyed and a
            // fresh set is added with each new view. Each stream has its own TreasuryObserver
            // kind.
            viewModel.summaryLive.observe(viewLifecycleOwner, TreasuryObserver(this, 3))
            viewModel.progressBelowLive.observe(viewLifecycleOwner, TreasuryObserver(this, 4))
            viewModel.progressRemainingLive.observe(viewLifecycleOwner, TreasuryObserver(this, 5))
            viewModel.errorEvents.observe(viewLifecycleOwner, TreasuryObserver(this, 6))
            viewModel.isLoadingLive.observe(viewLifecycleOwner, TreasuryObserver(this, 7))
            viewModel.isSavingLive.observe(viewLifecycleOwner, TreasuryObserver(this, 0))
            viewModel.successEvents.observe(viewLifecycleOwner, TreasuryObserver(this, 1))
            viewModel.pendingSignatureLive.observe(viewLifecycleOwner, TreasuryObserver(this, 2))

        }

        return binding.root
    }

    final override fun onDetach() {
        super.onDetach()
        (activity as DashboardActivity?)?.setDrawerLocked(false)
    }

    /**
     * The transfer confirmation (ActionClickListener kind 2): closes the session's cash box through
     * the mobile cash-desk closing, naming the chosen destination cash and the amount typed to move
     * into it (the field TextChangeWatcher 6 reads into progressLive). isSavingLive drives the
     * progress dialog, successEvents leaves the screen and errorEvents shows the message.
     */
    @Suppress("UNCHECKED_CAST")
    fun transferCashClosing() {
        val vm = viewModel
        // The LiveData fields are cast to their concrete and mutable types so this method can
        // write them; a value of another type throws ClassCastException at the cast.
        val target = vm.cashLive.value as com.dorsaren.makipos.data.entity.CashEntity?
        val cashId: Int? = vm.session.cashId
        val errors = vm.errorEvents as androidx.lifecycle.MutableLiveData<Any?>
        val saving = vm.isSavingLive as androidx.lifecycle.MutableLiveData<Any?>
        // The confirm button is only enabled once a destination cash is chosen.
        if (target == null || cashId == null) {
            errors.value = "No tiene caja asignada"
            return
        }
        // The amount comes from progressLive and must be a non-null Float, or the cast throws
        // before any request starts.
        val params = hashMapOf<String, Any>(
            "cashDestinationId" to target.id,
            "amount" to vm.progressLive.value as Float
        )
        // Copied into a local so the background task sends the currency as it stood at
        // confirmation.
        val currency = currency
        // Set directly on the main thread so the progress dialog shows at once. The task below
        // runs off the main thread and therefore uses postValue.
        saving.value = true
        vm.executor.execute {
            try {
                // Synchronous call made on the executor thread. Saving is cleared on both the
                // response path and the IOException path, and a response that is not successful
                // only yields the generic error message.
                val response = vm.apiService.closeCashDesk(currency, cashId, params).execute()
                saving.postValue(false)
                if (response.isSuccessful) {
                    (vm.successEvents as androidx.lifecycle.MutableLiveData<Any?>).postValue(true)
                } else {
                    errors.postValue("Ocurrio un error inesperado")
                }
            } catch (e: java.io.IOException) {
                saving.postValue(false)
                errors.postValue("Ocurrio un error inesperado")
            }
        }
    }

    companion object {
        /**
         * Packs all seven values into the arguments; onCreateView reads only CURRENCY,
         * FROM_DASHBOARD and CASH_CLOSING_ID from them. A cashClosingId of -1 matches the default
         * used there when the key is missing.
         */
        @JvmStatic
        fun newInstance(
            totalEffective: Float,
            totalCredit: Float,
            totalCheck: Float,
            totalOtherEmployeesBalance: Float,
            currency: String?,
            fromDashboard: Boolean,
            cashClosingId: Int
        ): CashClosingFragment {

            val args = Bundle()
            args.putFloat("TOTAL_EFFECTIVE", totalEffective)
            args.putFloat("TOTAL_CHECK", totalCheck)
            args.putFloat("TOTAL_CREDIT", totalCredit)
            args.putFloat("TOTAL_OTHER_EMPLOYEES_BALANCE", totalOtherEmployeesBalance)
            args.putString("CURRENCY", currency)
            args.putBoolean("FROM_DASHBOARD", fromDashboard)
            args.putInt("CASH_CLOSING_ID", cashClosingId)

            val fragment = CashClosingFragment()
            fragment.arguments = args

            return fragment
        }
    }

}
