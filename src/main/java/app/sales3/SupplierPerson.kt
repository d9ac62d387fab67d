/*
 * Presents a Supplier as a CartItem. The id is widened to Long and the name, document and
 * formatted phone come from the supplier, while credit days, blocked state and pending count are
 * fixed.
 */
package app.sales3

import com.dorsaren.makipos.data.model.Supplier

data class SupplierPerson(
    val supplier: Supplier
) : CartItem {
    override fun getId(): Long = supplier.id.toLong()
    override val name: String get() = supplier.name
    override val documentNumber: String? get() = supplier.documentNumber
    override val phone: String? get() = supplier.getPhoneFormat()
    override val creditDays: Int get() = 0 // Default value
    override val isBlocked: Boolean get() = false // Default value
    override val pendingCount: Int get() = 0 // Default value
}
