/*
 * Four non-null boolean flags configuring behavior for one document type.
 */
package com.dorsaren.makipos.data.rest.entity.response

data class DocumentTypeSettingEntity(
    val flagKardexMovement: Boolean,
    val flagWithholdingTax: Boolean,
    val flagSerieRequired: Boolean,
    val flagGenerateSerie: Boolean
)
