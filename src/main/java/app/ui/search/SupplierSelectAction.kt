/*
 * Turns a supplier selection into a click handler. Every variant URL-encodes the supplier's name
 * and passes it, together with the id, to onSelect.
 */
package app.ui.search

import com.dorsaren.makipos.data.model.Supplier
import java.net.URLEncoder

class SupplierSelectAction(
    @JvmField val onSelect: (Int?, String) -> Unit,
    @JvmField val supplier: Supplier,
    @JvmField val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                val id = supplier.id
                // Single-argument encode uses the platform default charset; for example, "A & B"
                // becomes "A+%26+B".
                val encodedName = URLEncoder.encode(supplier.name)
                onSelect(id, encodedName)
            }

            else -> {
                val id = supplier.id
                val encodedName = URLEncoder.encode(supplier.name)
                onSelect(id, encodedName)
            }
        }
    }
}
