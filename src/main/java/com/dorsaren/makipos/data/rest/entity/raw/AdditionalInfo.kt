/*
 * Holds optional extra details for a document, such as a customer comment, table, guide data,
 * payment, survey, promotions and payment type. Every field is nullable and defaults to null, so
 * any subset can be given. The nested types also implement Serializable, because Java
 * serialization writes them out together with the outer object.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import java.io.Serializable

data class AdditionalInfo(
        val customerComment: String? = null,
        val typeDocumentCode: String? = null,
        val typeDocumentName: String? = null,
        val table: String? = null,
        val guideData: Map<String, AdditionalField>? = null,
        val payment: Map<String, AdditionalField>? = null,
        val survey: Map<String, AdditionalField>? = null,
        val promotions: List<Promotion>? = null,
        val paymentType: PaymentType? = null
): Serializable {

    data class Promotion(
            val id: Int,
            val name: String,
            val flagLimitPromotions: Int,
            val amount: Int
    ): Serializable

    data class PaymentType(
            val id: Int,
            val name: String,
            val details: List<Quota>? = null
    ): Serializable {

        /**
         * Each quota keeps its expiration date as raw text, not as a parsed date.
         */
        data class Quota(
                val amount: Float,
                val expirationDate: String
        ): Serializable
    }
}
