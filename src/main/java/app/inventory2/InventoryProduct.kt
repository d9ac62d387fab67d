/*
 * Models one product's stock entry in a warehouse, with its cost, quantity, unit conversions, IGV
 * flag and tax cost, keyed by a string uuid.
 */
package app.inventory2

import com.dorsaren.makipos.data.model.Conversion
import com.dorsaren.makipos.data.model.Product
import java.util.UUID

data class InventoryProduct (
    val uuid: String,
    val product: Product,
    val warehouseId: Int,
    val warehouseName: String,
    val priceCost: Float,
    val quantity: Float,
    val conversions: List<Conversion>,
    val flagIgv: Boolean,
    val taxCost: Float) {

    /**
     * Builds a new entry with a fresh random UUID and no conversions. Because uuid is part of data
     * class equality, two entries built this way from the same values still compare unequal.
     */
    constructor(
        product: Product,
        warehouseId: Int,
        warehouseName: String,
        priceCost: Float,
        quantity: Float,
        flagIgv: Boolean,
        taxCost: Float)
            : this(
        uuid = UUID.randomUUID().toString(),
        product = product,
        warehouseId = warehouseId,
        warehouseName = warehouseName,
        priceCost = priceCost,
        quantity = quantity,
        conversions = emptyList(),
        flagIgv = flagIgv,
        taxCost = taxCost)

}
