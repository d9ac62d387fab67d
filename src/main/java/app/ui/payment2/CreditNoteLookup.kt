/*
 * Looks up a customer's credit note by series and number, and reports the outcome through the
 * passed states and callback. isSearching stays true for the whole request and is reset in
 * finally, even if the request throws. The request runs on the IO dispatcher. A successful body is
 * reduced to a map of AMOUNT, DATE and ID, which reaches onCreditNoteFound only when the amount is
 * positive; every other outcome writes a message to lookupError.
 */
package app.ui.payment2

import androidx.compose.runtime.MutableState
import app.repository.ApiErrorParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun CreditNoteLookup(
    customerId: Int,
    onCreditNoteFound: (Map<String, Any?>) -> Unit,
    isSearching: MutableState<Boolean>,
    serieInput: MutableState<String>,
    numberInput: MutableState<String>,
    lookupError: MutableState<String?>
) {
    isSearching.value = true
    try {
    val params = mapOf("customerId" to customerId, "serie" to serieInput.value, "number" to numberInput.value)
    val response = withContext(Dispatchers.IO) { CreditNoteRequest(params) }
    if (response.isSuccessful) {
        val creditNoteMap = response.body() as Map<String, Any>?
        // Placeholder shown when the creation date is missing or cannot be parsed
        var formattedDate = "  /  /    "
        var creditNoteId: Int? = null
        val debtAmount = if (creditNoteMap != null) {
            val debt = creditNoteMap.get("debtAmount") as Double?
            val createdAt = creditNoteMap.get("createdAt") as String?
            creditNoteId = (creditNoteMap.get("id") as Double?)?.toInt()
            if (createdAt != null) {
                val spec0 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                val spec1 = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                try {
                    val date = spec0.parse(createdAt)
                    if (date != null) {
                        formattedDate = spec1.format(date)
                    }
                } catch (e: Exception) {
                    // A parse failure is only printed, and DATE keeps the placeholder.
                    e.printStackTrace()
                }
            }
            // A missing debt becomes 0, which sends the result to the insufficient-funds branch
            // below.
            debt?.toFloat() ?: 0.0f
        } else {
            0.0f
        }
        val creditNoteObj = hashMapOf<String, Any?>("AMOUNT" to debtAmount, "DATE" to formattedDate, "ID" to creditNoteId)
        // A zero or negative amount, including the one from a null body, ends in the
        // insufficient-funds message rather than the callback.
        if (creditNoteObj.get("AMOUNT") as Float > 0.0f) {
            onCreditNoteFound(creditNoteObj)
        } else {
            lookupError.value = "La nota de credito no tiene suficientes fondos"
        }
    } else {
        val apiError = ApiErrorParser.parse(response)
        // An error whose message contains SALE_FLAG_USE_INVALID gets the same insufficient-funds
        // text. Any other failure names the note, so serie F001 and number 12 produce "...F001-12
        // no ha sido encontrada".
        if (apiError != null && apiError.message?.contains("SALE_FLAG_USE_INVALID") == true) {
            lookupError.value = "La nota de credito no tiene suficientes fondos"
        } else {
            val msg = StringBuilder("La nota de credito ")
            msg.append(serieInput.value).append("-").append(numberInput.value).append(" no ha sido encontrada")
            lookupError.value = msg.toString()
        }
    }
    } finally {
    isSearching.value = false
    }
}
