/*
 * Fetches document types from the sales API, keeps those coded "BOL", "FAC" or "NDC", and writes
 * them into the given state; if the call throws, the trace is printed and an empty list is
 * written.
 */
package app.orders.filter

import androidx.compose.runtime.MutableState
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity
import kotlinx.coroutines.CoroutineScope
import app.core.AppContext

private class LoadFilteredDocumentTypes(
    private val documentTypesState: MutableState<List<TypeDocumentEntity>>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val documentCodes = listOf("BOL", "FAC", "NDC")
        val documentTypes = try {
            AppContext.repository().salesApi.getTypeDocuments()
                .filter { documentCodes.contains(it.documentType.code) }
                .take(documentCodes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        documentTypesState.value = documentTypes
    }
}
