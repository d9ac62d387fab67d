/*
 * Holds the parameters for a fast inventory creation and offers two static factories that Java
 * code can call; type defaults to 1 unless the series factory sets it.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

data class CreateInventoryFastRequest(
    val warehouseId: Int,
    val mode: Int,
    val categoryId: Int? = null,
    val name: String? = null,
    val type: Int = 1

) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(
            warehouseId: Int,
            mode: Int,
            categoryId: Int? = null,
            name: String? = null
        ): CreateInventoryFastRequest {
            return CreateInventoryFastRequest(warehouseId, mode, categoryId, name)
        }

        @JvmStatic
        fun createInventorySerieRequest(warehouseId: Int, name: String): CreateInventoryFastRequest {
            return CreateInventoryFastRequest(warehouseId, mode = 3, type = 3, name = name)
        }
    }
}
