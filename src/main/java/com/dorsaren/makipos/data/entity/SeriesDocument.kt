/*
 * Holds one Serializable document series record whose constructor defaults let any field be
 * omitted. Gson fills the private mCodePrefix from the JSON key codePrefix.
 */
package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SeriesDocument(
    val id: Int = 0,
    var number: String = "",
    val serie: String  = "",
    var code: String? = null,
    var name: String? = null,
    val description: String? = null,
    val salTypeDocumentsId: Int = 0,
    val sunatCode: String? = null,
    val printCode: String? = null,
    val typeBilling: Int = 0,
    val codeTaxesTypeDocument: String? = null,
    @SerializedName("codePrefix")
    private val mCodePrefix: String? = null
) : Serializable{
    /**
     * Never null, so a missing or null prefix reads as an empty string.
     */
    val codePrefix: String get() = mCodePrefix ?: ""
}
