package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.sales5.CartViewModel
import app.sales5.ProductCartShop
import app.employee.StateUpdateFunction
import app.purchase2.MultiActionRef
import app.ui2.WarehouseStock
import app.stock.StockEditor

/**
 * productViewModel is shared at activity scope. cartViewModel lives only as long as this sheet.
 */
class ProductCartBottomSheet : BottomSheetDialogFragment() {
    lateinit var product: ProductCartShop
    val productViewModel: CartViewModel by activityViewModels()
    val cartViewModel: StockEditor by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, hence onCreate. 0 is
        // STYLE_NORMAL.
        setStyle(0, 2_132_017_449)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded, and hiding skips the collapsed state.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        this.product = requireArguments().getSerializable("product") as ProductCartShop
        val itemCartState = cartViewModel
        val name = product.product.name
        // Stock is shown in the cart unit, e.g. stock 24 with unitConversion 6 gives 4.
        val stock = product.product.stock / product.unitConversion
        val code = product.product.code
        val isFlagStockNegative = product.product.isFlagStockNegative
        val isBulk = product.product.isBulk
        val id = product.product.id
        val stockWarehouse = product.product.stockWarehouse
        // Every warehouse stock starts with a quantity of zero
        val warehouseQuantities = stockWarehouse.map { Pair(it.value, 0.0f) }.toMap()
        val quantity = product.quantity
        val salePrice = product.salePrice
        val itemState = StockViewModel(
            name,
            code,
            quantity,
            stock,
            salePrice,
            isFlagStockNegative,
            isBulk,
            warehouseQuantities,
            id
        )
        // Set before setContent so the first composition already sees this item.
        itemCartState.state.value = itemState
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        )
        composeView.setContent {
            ProductEditContent(this)
        }
        dialog.setContentView(composeView)
        val dimension = resources.getDimension(2_131_165_268)
        dialog.behavior.peekHeight = dimension.toInt()
        // -2 is WRAP_CONTENT for both width and height.
        dialog.window?.setLayout(-2, -2)
        return dialog
    }

    /**
     * The keypad's result: mode 0 adds [quantity] units, mode 1 an amount in money (the reference
     * class MultiActionRef's last branch holds the body).
     */
    fun applyQuantity(quantity: Float, mode: Int) {
        MultiActionRef(-1, this).invoke(mode, quantity)
    }

    /** The quantities typed per warehouse: the line is added again once per warehouse (StateUpdateFunction's last case). */
    fun applyProductWarehouseQuantities(stocks: List<WarehouseStock>) {
        StateUpdateFunction(
            1, this, ProductCartBottomSheet::class.java, "applyProductWarehouseQuantities",
            "applyProductWarehouseQuantities(Ljava/util/List;)V", 0, -1
        ).invoke(stocks)
    }

    /**
     * The settings button (document types with salesTable columns): the point of sale opens the
     * line's properties form (its EDIT_SIMPLE_QUANTITY listener) and this sheet closes.
     */
    fun onChangeProperties() {
        parentFragmentManager.setFragmentResult("EDIT_SIMPLE_QUANTITY", bundleOf("PRODUCT" to product))
        dismiss()
    }

    /** The form's warehouse quantities (its state), one WarehouseStock per warehouse in the state's order. */
    fun applyProductWarehouseQuantities(state: StockViewModel) {
        applyProductWarehouseQuantities(state.stocks.map { (stock, quantity) ->
            WarehouseStock(stock.warehouseId, stock.warehouseName, quantity, stock.stock, stock.prices)
        })
    }

    fun closeSheet() = dismiss()

    fun dismissSheet() = dismiss()
}
