package app.ui2

import com.dorsaren.makipos.data.model.Price

/**
 * One warehouse row of the stock sheet: the quantity entered for it (null while empty), the stock
 * it holds and its price list.
 */
data class WarehouseStock(
    val warehouseId: Int,
    val warehouseName: String?,
    val quantity: Float?,
    val stock: Float,
    val priceList: HashMap<String, Price>?
) {
    /** The stock a quantity may not exceed. */
    val available: Float
        get() = stock
}
