/*
 * Serializable unit record; every field has a default, so it can be built with no arguments.
 */
package com.dorsaren.makipos.data.entity

import java.io.Serializable

data class UnitEntity(
    val id: Int = 0,
    val name: String = "",
    val code: String? = null,
    val companyId: Int = 0,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val flagDefault: Int = 0
) : Serializable
