/*
 * Pairs a payment state id with its name and is Serializable for Java object serialization.
 */
package com.dorsaren.makipos.data.entity

import java.io.Serializable

data class PaymentState(
    val id: Int,
    val name: String,
):Serializable
