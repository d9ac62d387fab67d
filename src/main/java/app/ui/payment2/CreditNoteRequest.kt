/*
 * Sends the credit-note parameters through salesDateApi and blocks until the response arrives.
 */
package app.ui.payment2

import app.api.ApiFactory
import retrofit2.Response

suspend fun CreditNoteRequest(
    params: Map<String, Any>
): Response<*> = ApiFactory.salesDateApi.creditNote(params).execute()
