/*
 * Immutable snapshot of the supplier form, with each field defaulting to empty, false or null.
 */
package app.supplier

import com.dorsaren.makipos.data.entity.TypePersonEntity

data class SupplierCreateState(
    val typeDocument: TypePersonEntity? = null, 
    val supplierName: String = "", 
    val supplierNameRequired: Boolean = false, 
    val supplierCommerce: String = "", 
    val supplierCommerceRequired: Boolean = false, 
    val overrideSupplierCommerceName: Boolean = false, 
    val phone: String = "", 
    val address: String = "", 
    val isCreating: Boolean = false, 
    val typeDocuments: List<TypePersonEntity> = emptyList()
) {
    /**
     * Returns the same list as typeDocuments under a second name.
     */
    val typePersons get() = typeDocuments
}
