/*
 * Holds a supplier form keyed by a document number and runs a live lookup whenever the number
 * changes. The number lives in the SavedStateHandle. supplierState debounces it and hands each
 * value to a DocumentLookupCollector, which reads this view model's repository, type document and
 * session. Any data found is copied into the form state. The screen's setters edit that state, and
 * search() validates it and then updates the looked-up supplier or creates one.
 */
package app.supplier

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import app.core.AppContext
import app.document.DocumentType
import app.storage.PrefsStore
import app.repository.SalesRepository
import app.repository.SupplierCreateRequest
import ui.async.ResultState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import android.content.Context
import com.dorsaren.makipos.data.entity.TypePersonEntity

class DocumentLookupViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val application = AppContext.instance

    val documentNumberFlow = savedStateHandle.getStateFlow("documentNumber", "")
    /**
     * When present, the collector loads this supplier by id instead of searching by the number.
     */
    val supplierId: Int? = savedStateHandle["SUPPLIER_ID"]

    val userSession = PrefsStore.getUserSession()
    val company = PrefsStore.getCompany()
    private val session = PrefsStore.getUserSession()
    private val typePersons = session?.typePersons ?: emptyList()
    /**
     * The type person whose id equals the saved flagTypePerson; when none matches it is null, and
     * the collector then emits null for every number.
     */
    private val typeDocument = typePersons.find { savedStateHandle.get<Int?>("flagTypePerson") == it.id }

    internal val repository = SalesRepository()
    /**
     * Being a getter, it reads uiState only when called, so the declaration order below does no
     * harm.
     */
    val uiStateFlow get() = uiState.asStateFlow()
    private val uiState = MutableStateFlow(SupplierCreateState(typeDocument, typeDocuments = typePersons))

    /** Bumped by refresh(): the same number is looked up again. */
    private val refreshCount = MutableStateFlow(0)

    /**
     * combine re-emits the same number when refreshCount is bumped. debounce waits for 500 ms of
     * quiet, so typing 1, 12, 123 quickly looks up only 123. flatMapLatest cancels a lookup still
     * running when a newer number arrives. Eager start means the initial empty number is also
     * checked.
     */
    val supplierState = combine(documentNumberFlow, refreshCount) { number, _ -> number }
        .debounce(500)
        .flatMapLatest { documentNumber ->
            flow<ResultState<LookupResult>?> {
                with(DocumentLookupCollector(this@DocumentLookupViewModel, documentNumber)) { this@flow.invoke() }
            }
        }
        .onEach {
            // Only states that carry data reach the form; null and data-less states keep the typed
            // fields as they are.
            val result = it?.data ?: return@onEach
            // A non-empty commercial name also turns the override on, which makes search() require
            // and send it.
            uiState.value = uiState.value.copy(
                supplierName = result.name,
                supplierCommerce = result.commercialName,
                overrideSupplierCommerceName = result.commercialName.isNotEmpty(),
                phone = result.phone,
                address = result.address,
            )
        }
        .stateIn(
            scope = viewModelScope,
            initialValue = null,
            started = SharingStarted.Eagerly,
        )

    @Throws(Exception::class)
    suspend fun fetchCustomer(documentNumber: String, countryCode: String, typeDocument: DocumentType?): LookupResult
    {
        // Any type other than RUC, including null, goes to the DNI endpoint.
        return if (typeDocument == DocumentType.RUC)
        {
            ApiFactory.getCustomerApi().fetchCustomerRucSuspend(documentNumber, countryCode).data.let {
                LookupResult(
                    name = it.nombre,
                    phone = it.telefono ?: "",
                    paternalLastName = "",
                    address = it.domicilio ?: "",
                )
            }
        }
        else{
            ApiFactory.getCustomerApi().fetchCustomerDniSuspend(documentNumber, countryCode).data.let {
                // Example: name "X Y Z" with paternal "Y" and maternal "Z" becomes "X  " after
                // both replaces and "X" after trimming, with paternalLastName "Y Z".
                LookupResult(
                    // Strip both last names from the full name and trim the leftover spaces
                    name = it.name.replace(it.maternalLastName, "").replace(it.paternalLastName, "").trim { c -> c <= ' ' },
                    phone = it.phone ?: "",
                    paternalLastName = "${it.paternalLastName} ${it.maternalLastName}",
                    address = it.address ?: "",
                )
            }
        }
    }

    suspend fun search()
    {
        uiState.value = uiState.value.copy(isCreating = true)
        uiStateFlow.value.let { value ->
            val nameRequired = value.supplierName.isEmpty()
            val supplierCommerceRequired = value.overrideSupplierCommerceName && value.supplierCommerce.isEmpty()
            // The form is rejected only for an empty name, or for an empty commercial name while
            // the override is on.
            if (nameRequired || supplierCommerceRequired)
            {
                uiState.value = uiState.value.copy(
                    supplierNameRequired = nameRequired,
                    supplierCommerceRequired = supplierCommerceRequired,
                )
                return
            }
            // The id from the last lookup chooses between update and create; without one, a new
            // supplier is created with the typed number.
            val found = supplierState.value?.data?.id
            // A missing type document is sent as flagTypePerson 0, and the commercial name is sent
            // empty unless the override is on.
            val request = SupplierCreateRequest(
                name = value.supplierName,
                commercialName = if (value.overrideSupplierCommerceName) value.supplierCommerce else "",
                documentNumber = documentNumberFlow.value,
                address = value.address,
                phone = value.phone,
                flagTypePerson = value.typeDocument?.id ?: 0,
            )

            try
            {
                if (found != null)
                {
                    repository.updateSupplier(id = found, cmd = request)
                }
                else {
                    repository.createSupplier(cmd = request)
                }
            }
            finally {
                // This also runs when the repository call throws, so the flag drops while the
                // exception still reaches the caller.
                uiState.value = uiState.value.copy(isCreating = false)
            }
        }
    }

    // The form's edits (SupplierFormContent's supplierScreen): the number drives the lookup, the
    // rest goes into the form state that search() sends.
    fun setDocumentNumber(number: String) {
        // Writing this key feeds documentNumberFlow and so starts a new debounced lookup.
        savedStateHandle["documentNumber"] = number
    }

    /**
     * update applies the change again to the latest state if another write lands in between.
     */
    fun setTypeDocumentChange(type: TypePersonEntity) = uiState.update { it.copy(typeDocument = type) }

    fun setSupplierName(name: String) = uiState.update { it.copy(supplierName = name) }

    fun setCommerceName(name: String) = uiState.update { it.copy(supplierCommerce = name) }

    fun setSupplierPhone(phone: String) = uiState.update { it.copy(phone = phone) }

    fun setSupplierAddress(address: String) = uiState.update { it.copy(address = address) }

    fun setOverrideCommerceName(override: Boolean) = uiState.update { it.copy(overrideSupplierCommerceName = override) }

    /** The form's refresh icon: the lookup of the current document number runs again. */
    fun refresh() = refreshCount.update { it + 1 }

    /** Creates or updates the supplier from the form (search()); the lookup result is already in supplierState. */
    suspend fun submit(context: Context, supplierState: ResultState<LookupResult>?) = search()

    /** The form's state, which the screen's field callbacks replace (app/ui/callbacks/DispatchFunction kinds 11-16). */
    val formState get() = uiState

    /** The saved state where those callbacks store the typed document number (kinds 10 and 11). */
    val handle get() = savedStateHandle
}
