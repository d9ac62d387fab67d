/*
 * Handles dialog button clicks for several screens through one listener, choosing the action by
 * kind and casting host, payload and target to what that action needs. Depending on kind, a click
 * clears an inventory in the background, zeroes a transfer conversion, prints an order, copies
 * sale document text, emails a sale document as PDF, or opens onboarding for a product code. Each
 * kind must be paired with objects of the matching types, since a mismatch throws
 * ClassCastException at click time.
 */
package app.inventory.ui

import androidx.core.os.bundleOf

import android.widget.Toast

import app.flow.AppUtils
import app.flow.OrderPrinting
import app.flow.FragmentPrinter
import app.transfer.TransferConversion
import app.transfer.TransferItemViewHolder
import app.transfer.TransferProduct
import app.transfer.ProductListViewModel
import app.ui.orderdetails.OrderDetailsBaseActivity
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity
import com.dorsaren.makipos.app.ui.fragment.SalesFragment
import com.dorsaren.makipos.app.onboarding.form.OnBoardingActivity
import app.sales5.PointSaleFragment
import app.popup.TaskRunnable
import view.BaseView
import app.callback.DocumentCallback
import app.api.ApiFactory
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Patterns
import android.view.View
import android.widget.EditText
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import com.dorsaren.makipos.data.model.Printer
import com.dorsaren.makipos.data.model.ProcessSaleDocument
import com.dorsaren.makipos.data.rest.entity.raw.EmailRaw
import kotlin.Pair
import java.util.ArrayList

class ClickHandler(
    @JvmField val host: Any?,
    @JvmField val payload: Any?,
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : DialogInterface.OnClickListener {

    /**
     * Builds the clipboard handler (kind 3), storing the document as host, the details as payload
     * and the view as target.
     */
    constructor(view: View, document: ProcessSaleDocument, details: String) : this(document, details, view, 3)

    override fun onClick(di: DialogInterface?, i: Int) {
        val target = this.target
        val payload = this.payload
        val host = this.host

        when (this.kind) {
            0 -> {
                val row = (host as InventoryViewHolder).inventory
                val viewModel = payload as InventoryViewModel
                // The task runs on the view model's executor, so the toast below shows as soon as
                // the work is queued, not when it finishes.
                val event = InventoryResultHandler(viewModel, row, 1)
                val task = TaskRunnable(viewModel, row, event, 7)
                viewModel.executor.execute(task)
                Toast.makeText((target as View).context, "Inventario Limpio", Toast.LENGTH_LONG).show()
            }
            1 -> {
                // Sets this conversion's quantity for the product to 0.0 through the list view
                // model.
                val holder = host as TransferItemViewHolder
                (holder.callbacks.viewModel as ProductListViewModel)
                    .updateConversionQuantity(payload as TransferProduct, target as TransferConversion, 0.0f)
            }
            2 -> {
                val defaultValue = OrderDetailsBaseActivity.DEFAULT_VALUE
                val activity = host as OrderDetailsActivity
                // The clicked index i picks the printer. A null entry falls back to
                // AppUtils.findMainPrinter(true), and if that is also null nothing is printed.
                var printer = (payload as ArrayList<Printer?>)[i]
                printer = printer ?: AppUtils.findMainPrinter(true)
                val printerHelper = printer?.let { FragmentPrinter(activity, it) }
                if (printerHelper != null) {
                    val entity = target as OrderEntity
                    OrderPrinting.printOrder(entity, printerHelper)
                }
            }
            3 -> {
                val view = target as View
                (view.context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(
                        "data",
                        (host as ProcessSaleDocument).message + "\n" + (payload as String)
                    )
                )
                Toast.makeText(view.context, "Copiado", Toast.LENGTH_SHORT).show()
                di!!.dismiss()
            }
            4 -> {
                val fragment = host as SalesFragment
                val text = payload as EditText
                val text1 = text.text
                // The dialog stays open unless the text is non-null and not empty.
                if (text1 != null && !text.text.toString().isEmpty()) {
                    val presenter = fragment.presenter
                    // The emptiness test above uses the untrimmed text, so input of only spaces
                    // passes it, trims to an empty string here, fails the address pattern and
                    // shows the error.
                    val email = text.text.toString().trim { it <= ' ' }
                    val documentId = (target as SalesDocumentEntity).id.toString()
                    val raw = EmailRaw()
                    raw.code = "PDF"
                    val list = ArrayList<String>()
                    val matches = Patterns.EMAIL_ADDRESS.matcher(email).matches()
                    val view = presenter.view
                    if (!matches) {
                        if (view != null) {
                            (view as BaseView).showError("Ingrese un correo electrónico válido.")
                        }
                    } else {
                        // A valid address is sent as a one-item list, and the request runs
                        // asynchronously with a DocumentCallback built from the presenter and 7
                        // handling the reply.
                        list.add(email)
                        raw.email = list
                        if (view != null) {
                            (view as BaseView).showLoading()
                        }
                        ApiFactory.getApi().emailSale(raw, documentId).enqueue(DocumentCallback(presenter, 7) as retrofit2.Callback<com.dorsaren.makipos.data.rest.entity.response.EmailSaleResponse>)
                    }
                    // Reached for both valid and invalid addresses, so an invalid entry still
                    // closes the dialog after the error is shown.
                    di!!.dismiss()
                }
            }
            else -> {
                // Any other kind opens OnBoardingActivity with the product code as the
                // PRODUCT_CODE extra, launched through the fragment's groupProductLauncher so the
                // result returns to that launcher.
                val intent = Intent(host as Context, OnBoardingActivity::class.java)
                intent.putExtras(bundleOf(Pair("PRODUCT_CODE", (payload as String))))
                (target as PointSaleFragment).groupProductLauncher.launch(intent)
            }
        }
    }
}
