/*
 * Serializable customer record with nullable contact and identity fields; the price list id
 * defaults to -1 and addresses to an empty list.
 */
package com.dorsaren.makipos.data.entity

import java.io.Serializable

data class SACustomer(
    val id: Int, val dni: String?, val ruc: String?, val email: String?,
    val phone: String?, val flagTypePerson: Int, val comCompaniesId: Int,
    val address: String?, val name: String?, val lastname: String?,
    val userId: Int, val rzSocial: String?, val urlImage: String?,
    val salesQuantity: Int, val flagAccounting: Int,
    val typePerson: SAPerson?, val autocomplete: String,
    val salPriceListId: Int? = -1,
    val customerAddress: List<SACustomerAddress>? = mutableListOf()
) : Serializable{

    /**
     * Prefers a non-empty ruc, otherwise dni even if it is empty, else an empty string.
     */
    fun getDocumentId(): String { return ruc.takeIf { !it.isNullOrEmpty() } ?: dni ?: "" }
    /**
     * Falls back when rzSocial is null or empty; a null name or lastname prints as null.
     */
    fun getTitle(): String { return rzSocial.takeIf { !it.isNullOrEmpty() } ?: "$name $lastname" }
}
