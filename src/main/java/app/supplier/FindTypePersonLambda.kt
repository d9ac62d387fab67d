/*
 * Finds the entry in state.typeDocuments whose id equals typeId and writes it, or null if none
 * matches, to selected, stopping the scan at the first match.
 */
package app.supplier

import androidx.compose.runtime.MutableState
import com.dorsaren.makipos.data.entity.TypePersonEntity

internal class FindTypePersonLambda(
    private val state: SupplierCreateState,
    private val typeId: Int?,
    private val selected: MutableState<TypePersonEntity?>
) {
    public fun run() {
        var entity: TypePersonEntity? = null
        val it = state.typeDocuments.iterator()
        while (true) {
            if (!it.hasNext()) {
                break
            }
            val next = it.next()
            // A null typeId never matches any entry, so selected becomes null.
            if (typeId == null) {
            } else if (next.id != typeId) {
            } else {
                entity = next
                break
            }
        }
        selected.value = entity
    }
}
