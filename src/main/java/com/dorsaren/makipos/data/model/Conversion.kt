/*
 * Immutable, serializable value holding a conversion's identifiers, barcode, quantity and
 * quantityTo figures.
 */
package com.dorsaren.makipos.data.model

import java.io.Serializable

data class Conversion(
	val id: String,
	val name: String,
	val code: String,
	val barcode: String,
    val quantity: Float,
	val quantityTo: Float
) : Serializable
