/*
 * Serializable record of a pick-up person; phone, email and document type name are optional.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import java.io.Serializable

data class ResponsiblePickUpRaw(
    val name : String,
    val dni : String,
    val phone : String?,
    val email : String?,
    val typeDocumentName: String? = null
):Serializable
