/*
 * Serializable origin record; the defaults allow a no-argument instance, and toString returns only
 * the name.
 */
package com.dorsaren.makipos.data.rest.entity.response

import java.io.Serializable

data class SAOrigin(
    val id: Int? = null,
    val name: String = "",
    val code: String = "",
) : Serializable {
    override fun toString(): String {
        return name
    }
}
