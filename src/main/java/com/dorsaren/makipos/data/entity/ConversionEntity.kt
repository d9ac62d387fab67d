/*
 * Java-serializable value holding a name, a code, two quantities and an optional barcode.
 */
package com.dorsaren.makipos.data.entity

import java.io.Serializable

data class ConversionEntity(
    val name: String?,
    val code: String?,
    val quantity: Float,
    val quantityTo: Float,
    val barcode: String? = null
): Serializable
