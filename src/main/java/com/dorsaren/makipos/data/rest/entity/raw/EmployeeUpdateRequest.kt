/*
 * Bundles the fields sent to update an employee, with a free-form map for extra attributes.
 */
package com.dorsaren.makipos.data.rest.entity.raw

data class EmployeeUpdateRequest(
    val code: String,
    val flagNotShowCostPrice: Boolean,
    val name: String,
    val lastname: String,
    val phone: String,
    val flagAdmin: Int,
    val additionalInformation: Map<String, Any>,
    val flagTypePerson: Int
)
