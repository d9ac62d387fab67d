package app.sales3

/**
 * The party a checkout is made for: a [CustomerPerson] or a [SupplierPerson]. Each fills the
 * members of its own side; the others keep their defaults.
 */
interface CartItem {
    fun getId(): Long

    fun getPhone2(): String? = null
    fun getFullName(): String? = null
    fun getFlagGeneric(): Int = 0
    fun getUpdated(): Boolean = false
    fun getDocumentId(): String? = null
    fun getPoints(): Int = 0

    val name: String? get() = null
    val documentNumber: String? get() = null
    val phone: String? get() = null
    val creditDays: Int get() = 0
    val isBlocked: Boolean get() = false
    val pendingCount: Int get() = 0
}
