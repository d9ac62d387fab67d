/*
 * Serializable city record whose toString returns only the name, so any text rendering shows just
 * that.
 */
package com.dorsaren.makipos.data.rest.entity.response

import java.io.Serializable

data class SACity(
    val id: Int,
    val name: String,
    val code: String
) : Serializable {
    override fun toString(): String {
        return name
    }
}
