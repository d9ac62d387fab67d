/*
 * Document type detail with its name, flag, codes and nested settings.
 */
package com.dorsaren.makipos.data.rest.entity.response

data class TypeDocumentDetailEntity(
    val id: Int,
    val name: String,
    val flagType: Int,
    val code: String,
    val codeTaxes: String,
    val settings: DocumentTypeSettingEntity
)
