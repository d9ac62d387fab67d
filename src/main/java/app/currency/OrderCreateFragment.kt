/*
 * Drives the create/edit order screen: it seeds a shared CheckoutViewModel from the fragment
 * arguments, binds the layout and a Compose payment section, and turns button and menu taps into
 * view-model calls or child screens. Arguments choose the mode: a route id means delivery,
 * EditOrderParams means editing or cloning, and otherwise a customer is set up for a new order. A
 * cash/credit radio group sets paymentTypeFlow, and changes to totalAmount rebuild the credit
 * installment plan. Orders go out through submitOrder, while openProductSearch turns the current
 * order into a map and stacks a SurveyFragment whose results come back through fragment result
 * listeners.
 */
package app.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.address.LocationHelper
import editorder.EditOrderParams
import app.storage.PrefsStore
import app.purchase.FunctionObserver
import app.screens.CustomerDao
import app.survey.SurveyType
import app.transfer.AddressAdapter
import app.ui.binding2.ScreenContentBinding
import app.ui.payment2.PaymentCredit
import app.ui.payment2.PaymentInterval
import app.ui.payment2.PaymentQuota
import com.bumptech.glide.getRealm
import com.bumptech.glide.buildPaymentCredit
import com.bumptech.glide.buildPaymentCreditDefault
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.rest.entity.raw.AdditionalInfo
import com.dorsaren.makipos.data.rest.entity.response.SAOrigin
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import survey.SurveyFragment
import survey.SurveyState

class OrderCreateFragment : Fragment() {

    // ViewModel
    val viewModel: CheckoutViewModel by viewModels()
    // UI / binding
    lateinit var binding: ScreenContentBinding
    lateinit var adapter: AddressAdapter

    // Parámetros de edición (si viene por args "PARAMS")
    var params: EditOrderParams? = null
    // Empresa cargada en memoria
    private val company: CompanyEntity = PrefsStore.getCompany()!!

    // Location helper (requestLocation(callback))
    private val locationHelper by lazy { LocationHelper(this) }

    /**
     * Both launchers are registered in field initializers, which meets the Activity Result API
     * rule that registration happens before the fragment is started.
     */
    var driverLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this)::onResult)

    var surveyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this)::onAddressCreated)

    // ---------- Lifecycle ----------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenContentBinding.inflate(inflater, container, false)

        val args = arguments
        if (args != null) {
            // getInt returns 0 for a missing key, so 0 for either id means the caller did not
            // supply it.
            val customerId = args.getInt("CUSTOMER_ID")
            val routeId = args.getInt("ROUTE_ID")

            if (customerId != 0) {
                viewModel.setCustomer(CheckoutViewModel.findCustomer(customerId))
            }

            // A route order is always treated as delivery, and any PARAMS argument is ignored on
            // this path.
            if (routeId != 0) {
                viewModel.isDelivery.value = true
            } else {
                // as? yields null when PARAMS is missing or of another type, which falls through
                // to the run block.
                params = (args["PARAMS"] as? EditOrderParams)?.also {
                    viewModel.setCustomer(CheckoutViewModel.findCustomer(it.customerId))
                    viewModel.addressText.value = it.comment
                    viewModel.amountReceived.value = it.costShipping.toString()
                    // A shipping cost of 0.0 leaves the amount field disabled; 5.0 enables it and
                    // prefills "5.0".
                    viewModel.isAmountEnabled.value = it.costShipping > 0
                    viewModel.tableName = it.table
                    viewModel.isDelivery.value = it.flagPickUp == 1
                    // The footer is hidden only when an existing order is edited (clone false); a
                    // clone keeps it.
                    if (!it.clone) binding.footerLayout.visibility = View.GONE
                } ?: run {
                    if (customerId == 0) viewModel.setCustomer(CheckoutViewModel.findCustomer(null))
                    // The run block yields null, so params stays null and the screen acts as a new
                    // order.
                    null
                }
            }
        }

        val composeViewPayment = binding.composeView
        // Ids 1 and 2 are the cash and credit ids set below; any other id leaves both radios
        // unchecked.
        binding.yesRadio.isChecked = viewModel.paymentTypeFlow.value.id == 1
        binding.noRadio.isChecked = viewModel.paymentTypeFlow.value.id == 2

        composeViewPayment.setContent {
            PaymentSection(viewModel)
        }

        binding.choiceGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.yesRadio.isChecked = checkedId == binding.yesRadio.id
            binding.noRadio.isChecked = checkedId == binding.noRadio.id

            // Only credit shows the Compose payment section; cash hides it.
            val paymentType = when (checkedId) {
                binding.yesRadio.id -> {
                    composeViewPayment.visibility = View.GONE
                    AdditionalInfo.PaymentType(
                        name = "Contado",
                        id = 1 // value for cash
                    )
                }

                binding.noRadio.id -> {
                    composeViewPayment.visibility = View.VISIBLE
                    AdditionalInfo.PaymentType(
                        name = "Credito",
                        id = 2 // value for credit
                    )
                }

                else -> null
            }
            // An unknown checked id gives null and keeps the previous payment type.
            paymentType?.let { viewModel.paymentTypeFlow.value = it }
        }

        // Only params with clone false counts as an edit; null params or a clone counts as create.
        binding.toolbar.title = if (params?.clone == false) "Editar pedido" else "Crear pedido"
        binding.thirdButton.text =
            if (params?.clone == false) "Actualizar" else "Finalizar pedido"
        adapter = AddressAdapter(viewModel)
        binding.itemList.adapter = adapter
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.setNavigationOnClickListener(CheckoutClickListener(this, 5))
        val restaurantItem = binding.toolbar.menu.findItem(R.id.transfer_item)
        val settings = viewModel.companyEntity?.settings
        // A null company or null settings hides the transfer menu item, as does restaurantFlow
        // false.
        restaurantItem.isVisible = settings?.restaurantFlow == true

        binding.retryButton.setOnClickListener(CheckoutClickListener(this, 6))
        // Disabled only while an existing order is edited.
        binding.retryButton.isEnabled = params?.clone != false

        binding.firstButton.setOnClickListener(CheckoutClickListener(this, 7))

        binding.thirdButton.setOnClickListener {
            submitOrder()
        }

        binding.secondButton.setOnClickListener {
            openProductSearch(SurveyType.SEARCH_SALES)
        }

        // Any toolbar menu item opens the table flow, since the clicked item is not checked.
        binding.toolbar.setOnMenuItemClickListener {
            openProductSearch(SurveyType.FLOW_TABLE)
            true
        }

        binding.cancelButton.setOnClickListener(CheckoutClickListener(this, 0))

        setFragmentResultListener("DRIVER_RESULT", CheckoutResultHandler(this, 0))
        setFragmentResultListener("SURVEYS", CheckoutResultHandler(this, 1))

        binding.submitButton.setOnClickListener(CheckoutClickListener(this, 1))

        binding.warehouseButton.setOnClickListener(CheckoutClickListener(this, 3))

        binding.applyButton.setOnClickListener(CheckoutClickListener(this, 4))

        viewModel.customerState.observe(viewLifecycleOwner, FunctionObserver(11, OrderFormHandler(this)::onViewStateChanged as (Any?) -> Unit))

        // Otros observadores
        viewModel.customerLiveData.observe(viewLifecycleOwner, FunctionObserver(11, OrderFormHandler(this)::onCustomerStateChange as (Any?) -> Unit))
        viewModel.errorText.observe(viewLifecycleOwner, FunctionObserver(11, OrderFormHandler(this)::onOrderCreateError as (Any?) -> Unit))
        viewModel.orderIdText.observe(viewLifecycleOwner, FunctionObserver(11, OrderFormHandler(this)::onOrderCreated as (Any?) -> Unit))
        viewModel.errorMessages.observe(viewLifecycleOwner, FunctionObserver(11, OrderFormHandler(this)::onOrderCreateEnqueue as (Any?) -> Unit))

        // Recalcula las cuotas cuando cambia el total
        viewModel.totalAmount.onEach { total ->
            viewModel.quotasSource.value = buildPaymentCreditDefault(
                total.toFloat(),
                viewModel.paymentTypeFlow.value.details?.size ?: 1,
                PaymentInterval.MANUAL,
                8
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // When a credit order is reopened with a saved payment type, the saved schedule is
        // restored over the default plan built first.
        if (viewModel.paymentTypeFlow.value.id == 2 && viewModel.params?.paymentType != null) {
            viewModel.quotasSource.value = buildPaymentCreditDefault(
                viewModel.totalAmount.value.toFloat(),
                viewModel.paymentTypeFlow.value.details?.size ?: 1,
                PaymentInterval.MANUAL,
                8
            )
            // Equal amounts mean an even split that can be rebuilt; e.g. three details of 100 give
            // one distinct amount. An empty details list gives zero distinct amounts and takes the
            // custom branch with no quotas.
            viewModel.paymentTypeFlow.value.details?.let { viewModelDetails ->
                if (viewModel.paymentTypeFlow.value.details!!
                        .map { it.amount }
                        .distinct()
                        .size == 1
                ) {
                    // Modo sin modificar
                    val total = viewModel.totalAmount.value.toFloat()
                    val installments = viewModel.paymentTypeFlow.value.details?.size ?: 1
                    val expirationDate = viewModel.paymentTypeFlow.value.details?.firstOrNull()?.expirationDate
                    // The first detail's expiration date must be present and in yyyy-MM-dd form,
                    // as the !! and the parse require.
                    val startDate = dateFormat.parse(expirationDate!!) ?: Date()
                    viewModel.quotasSource.value = buildPaymentCredit(total, installments, PaymentInterval.MANUAL, startDate)
                } else {
                    // Modo modificado: recupera quotas personalizadas desde paymentTypeFlow.details
                    val paymentCredit = viewModel.quotasFlow.value as PaymentCredit
                    viewModel.quotasSource.value = paymentCredit.copy(quotas = viewModelDetails.map { detail ->
                        PaymentQuota(
                            value = detail.amount,
                            date = dateFormat.parse(detail.expirationDate) ?: Date()
                        )
                    })
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This result is posted every time the view is destroyed, whether or not an order was
        // created.
        val result = Bundle().apply { putString("state", "SUCCESS") }
        parentFragmentManager.setFragmentResult("createOrder", result)
    }

    override fun onResume() {
        super.onResume()
        // A new order that already has an order id closes the screen on resume; edits stay open.
        if (params == null && viewModel.orderIdText.value?.isNotEmpty() == true) parentFragmentManager.popBackStack()
        else {
            val state = viewModel.customerState.value
            // The customer is read again from the store so changes made elsewhere show up, but a
            // generic customer (flagGeneric 1) is not put back into the state.
            val customer = state?.customer?.let { CheckoutViewModel.findCustomer(it.id.toInt()) }
            if (customer != null && customer.flagGeneric != 1) {
                viewModel.customerState.value = viewModel.customerState.value?.copy(customer = customer)
            }
        }
    }

    fun submitOrder() {
        if (viewModel.routeId != null) {
            // Disabled until the location callback finishes, so repeated taps cannot start more
            // location requests.
            binding.thirdButton.isEnabled = false
            locationHelper.requestLocation(OrderFormHandler(this)::onLocationConfirmation)
        } else {
            // The region selection must be a TypeDocumentOption or the cast throws; the district
            // may be null.
            viewModel.createOrder(
                params,
                binding.regionSpinner.selectedItem as TypeDocumentOption,
                null,
                binding.districtSpinner.selectedItem as SAOrigin?
            )
        }
    }

    // ---------- SurveyFragment flow ----------
    fun openProductSearch(surveyType: SurveyType) {
        val isCustomerSelected = viewModel.customerState.value?.customer != null
        // Blocks the search when no customer is chosen and the district spinner holds an SAOrigin.
        if (!isCustomerSelected && binding.districtSpinner.selectedItem is SAOrigin) {
            Snackbar.make(binding.root, "Se requiere seleccionar un origen antes", Snackbar.LENGTH_LONG).show()
            return
        }

        // The child screen is added into this fragment's parent container, on top of this screen,
        // and addToBackStack lets Back remove it.
        val container = (requireView().parent as ViewGroup)
        parentFragmentManager.commit {
            setCustomAnimations(
                R.anim.nav_default_enter_anim,
                R.anim.nav_default_exit_anim,
                R.anim.nav_default_pop_enter_anim,
                R.anim.nav_default_pop_exit_anim
            )

            // The !! requires additionalFieldsMap to be loaded before any search opens; a type
            // with no entry passes null as DATA.
            val surveysMap: Map<SurveyType, SurveyState?> = viewModel.additionalFieldsMap.value!!
            val state = surveysMap[surveyType]

            val gson = Gson()

            // Completa el responsable de recojo con el tipo de persona del cliente
            val ordenOrNull = viewModel.buildOrderRequest(
                binding.regionSpinner.selectedItem as TypeDocumentOption,
                null,
                binding.districtSpinner.selectedItem as SAOrigin?
            )?.let { order ->
                val customerId = order.customerId ?: return@let order
                val typePersons = viewModel.userSession?.typePersons ?: return@let order
                // use closes the Realm after the single lookup.
                val customerEntity = getRealm()?.use { realm -> CustomerDao.findById(customerId, realm) } ?: return@let order
                order.copy(responsiblePickUp = order.responsiblePickUp.copy(typeDocumentName = typePersons.find { it.id == customerEntity.flagTypePerson }?.name))
            }

            // Round-tripping through Gson turns the order into a plain Map that can go into the
            // Bundle; Gson reads numbers back as Double. A null order gives a null payload.
            val payloadMap: Map<*, *>? = ordenOrNull
                ?.let { item -> gson.toJson(item) }
                ?.let { json ->
                    gson.fromJson<Map<*, *>>(
                        json,
                        TypeToken.getParameterized(Map::class.java, Any::class.java, Any::class.java).type
                    )
                }

            add(container.id, SurveyFragment().apply {
                arguments = bundleOf("SURVEY_TYPE" to surveyType, "DATA" to state, "EDITABLE" to false, "PAYLOAD" to payloadMap)
            }, "SearchProduct")
            addToBackStack("")
        }
    }
}
