/*
 * Keeps the quotas picked for an amortization payment and the typed amount, checks them, and
 * converts stored amortization entities into report items and a report back into request
 * documents. Subclasses supply the document type and the session job. The selection lives in
 * selectedQuotas, whose totals feed amountTotal. toggleQuota compares amountInput with amountTotal
 * to decide whether a quota may be added or removed and how much of the amount each selected quota
 * takes. validate and toggleQuota report problems through messages, and clear resets the session
 * job, the selection and the amount.
 */
package amortization

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.parseFloatSafe
import app.flow.AppUtils.roundToScale as roundDecimals
import app.payment.QuotaItem
import app.payment.SupplierAmortizationReport
import app.repository.SalesRepository
import state.resetSession
import app.storage.PrefsStore
import com.dorsaren.makipos.data.entity.AmortizationEntity
import com.dorsaren.makipos.data.rest.entity.raw.AmortizationRaw
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import async.AsyncResource as SessionTask
import ui.async.ResultState

/**
 * documentType decides which id buildDocuments copies: "CTAXPAG" copies the purchase document id,
 * "CTAXCOB" the sale document id, and any other value copies neither.
 */
abstract class AmortizationViewModel(
    val source: SalesRepository,
    val documentType: String
) : ViewModel() {

    val session = PrefsStore.getUserSession()

    /**
     * Falls back to an empty symbol when no user session is stored.
     */
    val currencySymbol = session?.symbol ?: ""

    /**
     * toggleQuota inserts each added quota at index 0, so the list runs from the most recently
     * added quota back to the earliest.
     */
    val selectedQuotas = MutableStateFlow<List<QuotaItem>>(emptyList())
    val selectedQuotasFlow = selectedQuotas.asStateFlow()

    val events = MutableSharedFlow<ResultState<Unit>>()
    val eventsFlow = events.asSharedFlow()

    val amountInput = MutableStateFlow("")
    val amountInputFlow = amountInput.asStateFlow()

    val messages = MutableSharedFlow<String>()
    val messagesFlow = messages.asSharedFlow()

    // Sum of the totals of the selected quotas
    val amountTotal = selectedQuotas
        .map { list ->
            list.sumOf { it.total.toDouble() }.toFloat()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = 0f
        )

    val paymentTypes: List<String> =
        PrefsStore.getPaymentTypes().map { it.paymentType.name }

    /**
     * Accounts without a name become empty strings, so the list keeps one entry per account.
     */
    val bankAccountNames: List<String> =
        session?.bankAccounts?.map { it.name ?: "" }.orEmpty()

    /**
     * Document type codes missing from this map get Color.Unspecified in mapEntitiesToReports.
     */
    val colorsByCode = mapOf(
        "BOL" to Color(0xFF4CAF50),
        "FAC" to Color(0xFFFFBE3B),
        "NTV" to Color(0xFF2196F3),
        "COT" to Color(0xFFF44336)
    )

    /**
     * Checks run in order and stop at the first failure, so only one message is shown.
     */
    fun validate(): Boolean {
        return when {
            amountInput.value.isEmpty() -> {
                showMessage("Ingrese un monto")
                false
            }

            selectedQuotas.value.isEmpty() -> {
                showMessage("Debe seleccionar una cuota")
                false
            }

            // Fails only when the entered amount is above the rounded total of the selected
            // quotas. For example, an input of 120 against quotas totalling 100 leaves 20 > 0 and
            // fails, while 100 or less passes. amountTotal.value only tracks selectedQuotas while
            // the flow has a subscriber.
            amountInput.value.parseFloatSafe() - roundDecimals(2, amountTotal.value) > 0 -> {
                showMessage("Se requiere consumir el total del monto ingresado")
                false
            }

            else -> true
        }
    }

    /**
     * Each quota becomes a QuotasPaid entry that carries its computed newAmountPayment, with
     * observations fixed to "none".
     */
    fun buildDocuments(
        report: SupplierAmortizationReport
    ): AmortizationRaw.Documents {

        return AmortizationRaw.Documents().apply {

            if (documentType == "CTAXPAG") {
                purDocumentId = report.purchaseDocumentId.toLong()
            }

            if (documentType == "CTAXCOB") {
                salDocumentId = report.saleDocumentId.toLong()
            }

            caDocumentId = report.id
            amount = report.amount

            payments = report.quotas.map {
                AmortizationRaw.QuotasPaid().apply {
                    id = it.id
                    amount = it.amount
                    amountPayment = it.newAmountPayment
                    expirationDate = it.expirationDate
                    observations = "none"
                }
            }
        }
    }

    /**
     * Entities without a caDocument are dropped. Numbering counts only unpaid details, so if the
     * first of three details is "Pagado", the other two become quotas 1 and 2. Each quota's total
     * is what is still owed: an amount of 100 with 40 already paid gives 60.
     */
    fun mapEntitiesToReports(
        amortizationEntities: List<AmortizationEntity>
    ): ArrayList<SupplierAmortizationReport> {

        return amortizationEntities
            .filter { it.caDocument != null }
            .map { entity ->

                // Unpaid quotas, numbered in order within the document
                val quotas = entity.caDocument.details
                    ?.filter { it.statusName != "Pagado" }
                    ?.mapIndexed { index, it ->
                        QuotaItem(
                            it.id,
                            it.amount,
                            it.statusName,
                            it.expirationDate,
                            entity.number,
                            index + 1,
                            it.amountPayment,
                            total = it.amount - it.amountPayment
                        )
                    }
                    .orEmpty()

                // The paid amount is amount minus dueAmount. The colour is stored as its packed
                // value converted to Long, and missing caDocument or purchase ids become 0.
                SupplierAmortizationReport(
                    entity.typeDocument.code,
                    entity.number,
                    entity.amount,
                    entity.dueAmount,
                    entity.amount - entity.dueAmount,
                    quotas,
                    (colorsByCode[entity.typeDocument.code] ?: Color.Unspecified).value.toLong(),
                    entity.caDocument?.id ?: 0,
                    entity.id,
                    entity.caDocument?.purDocumentId?.toInt() ?: 0,
                    entity
                )
            }

            as ArrayList<SupplierAmortizationReport>
    }

    /**
     * Subclasses return the job that clear hands to resetSession.
     */
    abstract fun getSessionJob(): SessionTask

    fun clear() {
        resetSession(getSessionJob())
        selectedQuotas.update { emptyList() }
        amountInput.value = ""
    }

    /**
     * Emits from a coroutine so non-suspending code can call it, including the update lambda in
     * toggleQuota.
     */
    fun showMessage(message: String) {
        viewModelScope.launch {
            messages.emit(message)
        }
    }

    // Quotas of a document are selected and unselected in order; the entered
    // amount is spread over the selected quotas.
    fun toggleQuota(item: QuotaItem) {

        selectedQuotas.update { list ->
            val newList = list.toMutableList()
            val totalInput = amountInput.value.parseFloatSafe()

            if (newList.contains(item)) {
                // A quota can only be unselected while no later quota of the same document is
                // selected, which keeps the selection a prefix of each document's quotas.
                if (list.any { it.numDoc == item.numDoc && it.numQuota > item.numQuota }) {
                    showMessage("Desmarque la cuota siguiente primero")
                    return@update newList.toList()
                }

                // -1 marks the removed quota as no longer part of the payment.
                item.newAmountPayment = -1.0f
                item.newTotal = -1.0f
                newList.remove(item)

                val aux = newList.sumOf { it.total.toDouble() }.toFloat()

                // Recomputes every remaining quota; when the input is below their sum, that
                // shortfall is taken off the quotas once, starting from the front.
                var shortfall = if (totalInput < aux) aux - totalInput else 0f
                // Example: remaining totals 50 and 30 (sum 80) with an input of 60 give a
                // shortfall of 20. The first quota pays 30 and keeps 20 owed, and the second pays
                // its full 30.
                newList.forEach { q ->
                    val cut = minOf(shortfall, q.total)
                    shortfall -= cut
                    val paid = q.total - cut
                    q.newAmountPayment = paid
                    q.newTotal = q.total - paid
                }

            } else {
                // True when the quota just before this one in the same document is already
                // selected.
                val prevSelected =
                    list.any { it.numDoc == item.numDoc && it.numQuota == item.numQuota - 1 }

                // Adding requires a nonzero input strictly above the current rounded total. The
                // quota must also be the first of its document or follow a selected quota.
                if (totalInput != 0f &&
                    totalInput > roundDecimals(2, amountTotal.value) &&
                    (item.numQuota <= 1 || prevSelected)
                ) {

                    newList.add(0, item)
                    val aux = newList.sumOf { it.total.toDouble() }.toFloat()

                    // Only the new quota absorbs any shortfall. Example: an input of 100, an
                    // existing total of 70 and a new quota of 50 give aux 120, so the new quota
                    // pays 30 and keeps 20 owed.
                    val paid = if (totalInput < aux) item.total - (aux - totalInput) else item.total
                    item.newAmountPayment = paid
                    item.newTotal = item.total - paid

                } else {
                    // When several conditions fail, only the first matching message is shown.
                    when {
                        totalInput == 0f -> showMessage("Ingrese un monto")
                        item.numQuota > 1 && !prevSelected -> showMessage("Marque la cuota anterior primero")
                        totalInput <= roundDecimals(2, amountTotal.value) -> showMessage("Ya supero el monto")
                    }
                }
            }

            // Returns a new read-only list so the state flow sees a changed value.
            newList.toList()
        }
    }

}
