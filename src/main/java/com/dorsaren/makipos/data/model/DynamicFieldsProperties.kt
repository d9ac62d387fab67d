/*
 * Serializable description of one field: its order, a value that defaults to zero and optional
 * strings.
 */
package com.dorsaren.makipos.data.model

import java.io.Serializable

data class DynamicFieldsProperties(
    val type: String,
    val label: String,
    val order: Int,
    val value: Float = 0f,
    val operation: String?,
    val modelAssign: String?
) : Serializable
