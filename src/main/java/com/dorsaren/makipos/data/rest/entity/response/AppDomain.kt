/*
 * Immutable Serializable record of a domain's id, code, name and endpoint string.
 */
package com.dorsaren.makipos.data.rest.entity.response

import java.io.Serializable

data class AppDomain(
    val id: Int,
    val code: String,
    val name: String,
    val endPoint: String,
) : Serializable {
}
