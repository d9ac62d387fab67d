/*
 * Answers a tap in a dialog with one of four actions picked by mode: sharing a stream or text
 * through a chooser, saving a purchase or sending it on to payment, and sharing or emailing a
 * sales document. The secondary constructors fix how the untyped fields are filled, and onClick
 * casts them back, so primary, secondary and payload must hold the types that the chosen branch
 * expects. Inside each branch, the which index of the tapped item picks the path.
 */
package app.flow

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.inventory.ui.ClickHandler
import app.payment2.DialogDismissListener
import app.purchase.PurchaseState
import app.purchase.PurchaseViewModel
import app.repository.CartType
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.sales.payment.PaymentActivity
import com.dorsaren.makipos.app.ui.fragment.SalesFragment
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity
import app.flow.TextFormatUtils as PriceParser

/**
 * mode selects the onClick branch; primary, secondary and payload carry whatever that branch casts
 * them to, and context starts activities and builds dialogs.
 */
class ClickActionHandler private constructor(
    val mode: Int,
    val primary: Any,
    val secondary: Any?,
    val context: Context,
    val payload: Any?,
) : DialogInterface.OnClickListener {

    /**
     * Mode 2: primary is the view model, secondary the launcher for the payment screen, and
     * payload the remembered purchase state.
     */
    constructor(s: PurchaseViewModel, u: Context, t: ActivityResultLauncher<Intent>, v: MutableState<PurchaseState>) : this(2, s, t, u, v)

    /**
     * Mode 3 reaches the else branch: secondary is the email address to prefill and payload the
     * sales document.
     */
    constructor(s: SalesFragment, t: String, u: Context, v: SalesDocumentEntity) : this(3, s, t, u, v)

    /**
     * The caller's i becomes the mode. Mode 0 expects comparable to be a Uri and mode 1 a String,
     * while s1 names the package used when the first item is tapped.
     */
    constructor(entity: CustomerEntity, s1: String, comparable: Comparable<*>, context: Context, i: Int) : this(i, entity, s1, context, comparable)

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                val intent = Intent()
                // Item 0 sends the intent to the package in secondary and adds a jid extra built
                // from the customer's phone between a fixed prefix and suffix. Any other item
                // leaves the intent open to every app that accepts it.
                if (which == 0) {
                    intent.putExtra("jid", "51" + (primary as CustomerEntity).phone + "@s.whatsapp.net")
                    intent.setPackage(secondary as String)
                }
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_STREAM, payload as Uri)
                intent.type = "*/*"
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_selection)))
            }
            1 -> {
                val intent = Intent()
                if (which == 0) {
                    intent.putExtra("jid", "51" + (primary as CustomerEntity).phone + "@s.whatsapp.net")
                    intent.setPackage(secondary as String)
                }
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, payload as String)
                intent.type = "text/plain"
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_selection)))
            }
            2 -> {
                // A purchase already marked effective is saved directly. Otherwise the form must
                // validate before the payment screen opens, and a failed validation does nothing
                // here.
                val rememberedPurchaseState = payload as MutableState<PurchaseState>
                val isEffective = rememberedPurchaseState.value.isEffective
                val viewModel = primary as PurchaseViewModel
                if (isEffective) {
                    viewModel.SavePurchase()
                } else if (viewModel.validateForm()) {
                    val intent = Intent(context, PaymentActivity::class.java)
                    // purchaseTypeDocumentSelected must be a TypeDocumentEntity at this point; the
                    // code of its document type is passed as TYPE_DOCUMENT_CODE.
                    val documentType = rememberedPurchaseState.value.purchaseTypeDocumentSelected as TypeDocumentEntity
                    intent.putExtra("TYPE_DOCUMENT_CODE", documentType.documentType.code)
                    intent.putExtra("CART_TYPE", CartType.PURCHASE)
                    intent.putExtra("SUPPLIER", rememberedPurchaseState.value.supplier)
                    // When useDebt is off the discount is 0.0f; otherwise the debtToBeUsed text is
                    // parsed to a float.
                    intent.putExtra(
                        "ADDITIONAL_DISCOUNT",
                        if (rememberedPurchaseState.value.useDebt)
                            PriceParser.parse(rememberedPurchaseState.value.debtToBeUsed)
                        else 0.0f
                    )
                    (secondary as ActivityResultLauncher<Intent>).launch(intent)
                }
            }
            else -> {
                val fragment = primary as SalesFragment
                val document = payload as SalesDocumentEntity
                // Item 0 opens the email dialog and item 1 shares the tax links; any higher index
                // does nothing.
                if (which != 0) {
                    // Without tax response data, item 1 also does nothing.
                    if (which == 1 && document.dataResponseTaxes != null) {
                        val stringBuilder = StringBuilder()
                        if (document.dataResponseTaxes!!.documentUrl != null) {
                            stringBuilder.append("Documento de venta\n")
                            stringBuilder.append(document.dataResponseTaxes!!.documentUrl)
                            stringBuilder.append("\n")
                        }
                        if (document.dataResponseTaxes!!.xmlUrl != null) {
                            stringBuilder.append("XML de venta\n")
                            stringBuilder.append(document.dataResponseTaxes!!.xmlUrl)
                        }
                        // If only xmlUrl is set, the text is the XML heading line followed by that
                        // URL. If neither URL is set, the builder stays empty and no chooser
                        // opens.
                        if (stringBuilder.isNotEmpty()) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            intent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString())
                            intent.type = "text/plain"
                            // This chooser is started from the fragment rather than from context.
                            fragment.startActivity(
                                Intent.createChooser(intent, fragment.getString(R.string.app_selection))
                            )
                        }
                    }
                } else {
                    val view = LayoutInflater.from(fragment.requireContext())
                        .inflate(R.layout.promotions_layout, null, false)
                    val editText: EditText = view.findViewById(R.id.urlET)
                    val email = secondary as String
                    editText.setText(email)
                    // Places the cursor after the prefilled address, so typing appends to it.
                    editText.setSelection(email.length)
                    editText.hint = "Ingrese su correo electrónico:"
                    // Enviar passes the edited field and the document to ClickHandler with mode 4;
                    // Cancelar uses DialogDismissListener 9.
                    AlertDialog.Builder(context).setView(view)
                        .setPositiveButton("Enviar", ClickHandler(fragment, editText, document, 4))
                        .setNegativeButton("Cancelar", DialogDismissListener(9))
                        .create().show()
                }
            }
        }
    }
}
