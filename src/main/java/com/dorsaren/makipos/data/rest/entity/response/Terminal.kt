/*
 * Gson-mapped terminal response holding its cash id and the document series it may use; every
 * field has a default, and both classes are Serializable so they can be passed whole.
 */
package com.dorsaren.makipos.data.rest.entity.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Terminal(
        val id: Int = 0,
        val cashId: Int = 0,
        val series: List<Series>? = null
    ): Serializable {

    /**
     * The JSON key salTypeDocumentsId fills typeDocumentId, linking each series to a document
     * type.
     */
    data class Series(
        val id: Int = 0,
        val serie: String? = null,
        val number: String? = null,
        val description: String? = null,
        @SerializedName("salTypeDocumentsId")
        val typeDocumentId: Int = 0
    ): Serializable
}
