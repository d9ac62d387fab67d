/*
 * Serializable pair of warehouse id and name, which toString prints under the label
 * WarehouseSelected.
 */
package app.sales5

import java.io.Serializable

data class WarehouseSelection(
    val warehouseId: Int,
    val warehouseName: String,
) : Serializable {

    override fun toString(): String =
        "WarehouseSelected(warehouseId=$warehouseId, warehouseName=$warehouseName)"
}
