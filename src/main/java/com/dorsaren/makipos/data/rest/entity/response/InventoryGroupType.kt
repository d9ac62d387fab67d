/*
 * Immutable holder for an inventory group type; its flags and type ids are plain Ints.
 */
package com.dorsaren.makipos.data.rest.entity.response

data class InventoryGroupType(
    val id: Int,
    val code: String,
    val name:String,
    val description:String,
    val flagAvCOst: Int,
    val typeOperation: Int,
    val typeDocumentId: Int,
    val flagApplyCostAvg: Int
)
