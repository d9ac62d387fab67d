package dialog

import com.dorsaren.makipos.data.model.Product

/**
 * What the cart line's bottom sheet edits (ProductCartBottomSheet): the product's name, code,
 * quantity, stock in the cart unit, unit price, whether stock may go negative, whether it is sold
 * in bulk, and the quantity typed for each warehouse stock (null or 0 while none is typed).
 */
data class StockViewModel(
    val name: String,
    val code: String?,
    val quantity: Float,
    val stock: Float,
    val unitPrice: Float,
    val unlimitedStock: Boolean,
    val isBulk: Boolean,
    val stocks: Map<Product.Stock, Float?>,
    val id: Int
) {
    /** The typed quantity per warehouse stock, as the form's conversions read it. */
    val warehouseStock: Map<Product.Stock, Float?> get() = stocks

    /** The most decimals a quantity typed on the keypad may have (app.product.ui.MultiCaseCallback kind 19). */
    val limitDecimals: Int get() = 4

    /** warehouse id -> (warehouse name, its stock), the rows of the warehouse table. */
    val warehouseStocks: Map<Int, Pair<String, Float>>
        get() = stocks.keys.associate { it.warehouseId to Pair(it.warehouseName ?: "", it.stock) }
}
