/*
 * Holds route-creation fields; description is optional and flagActive defaults to true.
 */
package com.dorsaren.makipos.data.rest.entity.raw

data class CreateRouteRequest(
    val name: String,
    val description: String? = null,
    val zoneId: Int,
    val subsidiaryId: Int,
    val flagActive: Boolean = true
)
