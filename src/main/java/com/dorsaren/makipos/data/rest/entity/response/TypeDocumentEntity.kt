/*
 * Response linking a company to a document type, with optional extra information kept as free-form
 * keys.
 */
package com.dorsaren.makipos.data.rest.entity.response

import com.google.gson.annotations.SerializedName

data class TypeDocumentEntity(
    val comTypeDocumentId: Int,
    val comCompanyId: Int,
    val documentType: TypeDocumentDetailEntity,
    val additionalInformation: AdditionalInformation?
) {
    /**
     * Filled from the misspelled JSON key aditionalInfo; values are typed Any.
     */
    data class AdditionalInformation(
        @SerializedName("aditionalInfo")
        val additionalInfo: Map<String, Any>
    )
}
