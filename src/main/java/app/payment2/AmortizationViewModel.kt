/*
 * Loads every amortization report for one customer, whose id and URL-decoded name come from saved
 * state, and hands that load to the base class as its session job. `saveAmortization` checks the
 * payment type and the base validation, then keeps only the selected quotas of the loaded reports.
 * It packs them, the matched bank account and an optional signature into one `AmortizationRaw` and
 * posts it by type. It reports loading, success or failure through the base's events and clears
 * once the post succeeds.
 */
package app.payment2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.repository.SalesRepository
import app.payment.SupplierAmortizationReport
import com.dorsaren.makipos.data.rest.entity.raw.AmortizationRaw
import java.net.URLDecoder
import amortization.AmortizationViewModel as BaseAmortizationViewModel
import kotlinx.coroutines.launch
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import async.AsyncResource
import state.createStateFlowStarted

class AmortizationViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseAmortizationViewModel(SalesRepository(), "CTAXCOB") {

    private val quotaId: Int
    var customerId = 0L
    var name = ""
    init {
        // Kotlin runs initializers in declaration order, so this block sets `customerId` before
        // `sessionJob` below is built. An absent key gives 0.
        customerId = savedStateHandle.get<Long>("amortizationId") ?: 0
        // An absent key decodes to an empty name.
        name = URLDecoder.decode(savedStateHandle.get<String>("name") ?: "")
        // Falls back to -1 when the route carries no `SALE_DOCUMENT_ID`.
        quotaId = savedStateHandle.get<Int>("SALE_DOCUMENT_ID") ?: -1
    }

    /**
     * `saveAmortization` reads the latest loaded value of this job to pick the selected quotas.
     */
    private val sessionJob: AsyncResource = createStateFlowStarted {
        mapEntitiesToReports(repository.salesApi.getAmortizationsAll(customerId))
    }

    override fun getSessionJob(): AsyncResource = sessionJob

    /** The screen's refresh action: reloads the reports and clears the selection (the base's clear). */
    fun refresh() = clear()

    /** The base's source, under the name this screen reads. */
    val repository: SalesRepository get() = source

    /** The save's load state (AsyncLoading, AsyncData(Unit), AsyncError): the base's events. */
    private val _asyncState get() = events

    /**
     * A `typeId` of -1 shows a message and stops. A failed base validation stops silently.
     */
    fun saveAmortization(typeId: Int, bankAccountName: String, documentNumber: String, signature: String?, numberSalesForAmortization:String?) {
        if (typeId == -1) {
            this.showMessage("No tiene un tipo de pago valido")
            return
        }
        if (!this.validate()) return
        // Takes the id of the first session account whose name matches exactly. It is null when
        // there is no session or no match.
        val bankAccount = session?.bankAccounts?.firstOrNull { it.name == bankAccountName }?.id
        val selected = selectedQuotas.value
        // Example: reports X with quotas A, B and Y with C, and selection {B}, give only X holding
        // B, because Y is dropped as empty. The result is null if the reports have not loaded yet.
        val allAmortization = sessionJob.value.data?.map { supplier ->
            val quotas = supplier.quotas.filter { quota -> selected.any { it == quota } }
            SupplierAmortizationReport.copyWithQuotas(supplier, ArrayList(quotas))
        }?.filter { it.quotas.isNotEmpty() }

        val amortiza = AmortizationRaw().apply {
            customerId = this@AmortizationViewModel.customerId
            // The bank id, document number and `urlImage` are set only when an account was
            // matched. `urlImage` falls back to an empty string.
            if(bankAccount != null) {
            bankAccountId = bankAccount.toString()
             this.documentNumber = documentNumber
            urlImage= numberSalesForAmortization ?: ""
            }
            currency = session?.currency
        allAmortization?.let { list ->
                documents = list.map { buildDocuments(it) }
            }
            // Additional information is created only when a signature is passed.
            signature?.let {
                additionalInformation = AmortizationRaw.AdditionalInformation()
                additionalInformation.urlSignature = it
            }
        }
        // The selection is cleared only after a successful post. On any exception the error is
        // logged and emitted, and the selection stays.
        viewModelScope.launch {
            try {
                _asyncState.emit(AsyncLoading())
                repository.salesApi.payAmortizationsByType(typeId, amortiza)
                _asyncState.emit(AsyncData(Unit))
                this@AmortizationViewModel.clear()
            } catch (e: Exception) {
                e.printStackTrace()
                _asyncState.emit(AsyncError(e))
            }
        }
    }

}
