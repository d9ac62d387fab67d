package com.dorsaren.makipos.data.rest.entity.response

/**
 * <p>Grupo de inventario con sus tipos de entrada y salida
 */
data class InventoryGroup(
    val id: Int,
    val name: String,
    val code: String,
    val typeIn: List<InventoryGroupType>,
    val typeOut: List<InventoryGroupType>
)
