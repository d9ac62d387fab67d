package app.supplier

/**
 * What a document-number lookup found: a stored supplier (with its id) or the data of the
 * external DNI/RUC service (no id). The empty result leaves the form blank.
 */
data class LookupResult(
    val id: Int? = null,
    val name: String = "",
    val phone: String = "",
    val commercialName: String = "",
    val paternalLastName: String = "",
    val address: String = "",
) {
    // The names the supplier form reads: a commercial name found means it overrides the name.
    val commerceName get() = commercialName
    val overrideCommerceName get() = commercialName.isNotEmpty()
}
