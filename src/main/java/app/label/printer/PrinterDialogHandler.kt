package app.label.printer

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorsaren.makipos.app.printer.label.CreateLabelPrinterActivity
import app.sales5.CartTypeDialogFragment
import app.sales5.ProductCartShop
import permission.PermissionRequester

/**
 * Hands the address, ids and quantity to labelPrinterListener. The cast throws unless it returns
 * PermissionRequester.
 */
class PrinterDialogHandler(private val activity: CreateLabelPrinterActivity) : (String, Long, Long, Int) -> Unit {
    /** The screen builds it with its lambda kind (0); this handler has only the one behaviour. */
    constructor(activity: CreateLabelPrinterActivity, kind: Int) : this(activity)

    override fun invoke(address: String, innerId: Long, productId: Long, quantity: Int) {
        (activity.labelPrinterListener.invoke(PrintLabelLambda(activity, address, innerId, productId, quantity) as () -> Unit) as PermissionRequester).launch()
    }
}

// Sends the edited price of the product back to the caller and closes the dialog.
class PriceChangeHandler(private val fragment: CartTypeDialogFragment) : (Float, Int, Boolean, Boolean) -> Unit {
    override fun invoke(price: Float, tax: Int, taxEnabled: Boolean, updatePrice: Boolean) {
        // PRODUCT comes from this fragment's arguments and throws if missing or not a
        // ProductCartShop.
        fragment.setFragmentResult(
            "CHANGE_PRICE",
            bundleOf(
                "PRICE" to price,
                "TAX" to tax,
                "PRODUCT" to fragment.requireArguments().get("PRODUCT") as ProductCartShop,
                "TAX_ENABLED" to taxEnabled,
                "UPDATE_PRICE" to updatePrice
            )
        )
        // Runs after the result is set, so a failed PRODUCT lookup leaves the dialog open.
        fragment.dismiss()
    }
}
