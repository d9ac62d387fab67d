/*
 * Kardex movement request carrying operation and document type codes, detail lines, and defaulted
 * timestamps and metadata.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import java.util.Date

data class KardexMovementRequest(
    val dateOnline: String = System.currentTimeMillis().toString(),
    val typeOperation: Int,
    val documentTypeId: Int,
    val createdAt: Date = Date(),
    val additionalInformation: AdditionalInformation = AdditionalInformation(),
    val kardex: List<KardexDetail>
) {
    data class AdditionalInformation(
        val commentary: String? = null,
        val moduleName: String = "INVENTARIO"
    )
}
