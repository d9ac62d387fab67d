package app.sales4

import android.widget.Toast

import android.app.AlertDialog
import android.content.Intent
import com.dorsaren.makipos.app.sales.payment.PaymentActivity

/**
 * Returns a listener; events of other types are ignored.
 */
fun SalesFragmentBase.dialogEventHandler() = fun (event: Any?) {
    when (event) {
        is DialogState -> with(event) {
            when (this) {
                is ErrorMessageState -> Toast.makeText(requireContext(), message, 1).show()
                is CategoryItem -> {
                    // Documents without a name are skipped, so a list index is mapped back to
                    // its document's index.
                    val documentList = items.mapNotNull { it.name }
                    val documentIndices = items.withIndex().filter { it.value.name != null }.map { it.index }
                    val itemClickListener = ItemClickListener(this, 0)
                    AlertDialog.Builder(requireContext())
                        .setTitle("Seleccione el tipo de documento")
                        .setItems(documentList.toTypedArray()) { dialog, which ->
                            itemClickListener.onClick(dialog, documentIndices[which])
                        }
                        .setOnDismissListener { onDismiss() }
                        .show()
                }
                is SaleDocument -> {
                    val intent = Intent(requireContext(), PaymentActivity::class.java)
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
