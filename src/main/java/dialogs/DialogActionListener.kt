package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.sales5.PointSaleFragment
import app.sales5.ProductDetailOpener
import kotlinx.coroutines.launch

/**
 * "Ir a registrar" of the point of sale's unknown-barcode dialog (kind 5): the product screen opens for [barcode] once
 * the dialog has closed, as CartViewModel.createProductAndReturnIfClient does when the company asks to create it.
 */
class DialogActionListener(
    private val context: Context,
    private val barcode: String,
    private val fragment: PointSaleFragment,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.lifecycleScope.launch { ProductDetailOpener(barcode, fragment).open() }
    }
}
