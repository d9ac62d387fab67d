/*
 * Turns sales view-model events into UI actions on a SalesFragmentBase. Error states show a long
 * toast, a CategoryItem opens a document-type picker, and a SaleDocument starts PaymentActivity.
 * LoadingEvent toggles the progress dialog, and other events are ignored.
 */
package app.sales4

import android.widget.Toast

import android.app.AlertDialog
import android.content.Intent
import com.dorsaren.makipos.app.sales.payment.PaymentActivity

/**
 * Each call returns a new handler closure that captures the fragment, so it must only run while
 * the fragment is attached, because requireContext throws otherwise.
 */
fun SalesFragmentBase.dialogEventHandler() = fun (event: Any?) {
    when (event) {
        is DialogState -> with(event) {
            when (this) {
                is ErrorMessageState -> Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                is CategoryItem -> {
                    // The view model offers named documents only, so a list index is the
                    // documents index.
                    val documentList = items.mapNotNull { it.name }
                    AlertDialog.Builder(requireContext())
                        .setTitle("Seleccione el tipo de documento")
                        .setItems(documentList.toTypedArray(), ItemClickListener(this, 0))
                        .setOnDismissListener { onDismiss() }
                        .show()
                }
                is SaleDocument -> {
                    val intent = Intent(requireContext(), PaymentActivity::class.java)
                    // The sale document's bundle becomes the payment screen's extras before the
                    // route flag is added.
                    intent.putExtras(this.bundle)
                    // A missing ROUTE_ID defaults to -1, so FROM_ROUTE is true only for positive
                    // IDs.
                    intent.putExtra("FROM_ROUTE", requireArguments().getInt("ROUTE_ID", -1) > 0)
                    permissionLauncher.launch(intent)
                }
            }
        }
        is LoadingEvent -> if (event.loading) progressDialog.show() else progressDialog.dismiss()
    }
}
