/*
 * Serializable person record where only documentName is required and cannot be null.
 */
package com.dorsaren.makipos.data.entity

import java.io.Serializable

data class SAPerson(
    val documentName: String,
    val documentNumber: String?,
    val fullName: String?,
    val documentTitle: String?
): Serializable
