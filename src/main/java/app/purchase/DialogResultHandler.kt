/*
 * Handles purchase-screen events for the owning PurchaseFragment. Kind 0 takes a DialogResult: a
 * created purchase shows a toast, opens PurchaseActivity with its id and pops this fragment. An
 * error message opens an alert, and a stock error detail opens StockErrorDialogFragment with its
 * items. Any other kind shows or hides the loading indicator held in lazyState from a Boolean.
 */
package app.purchase

import androidx.core.os.bundleOf

import android.widget.Toast

import android.content.Intent
import app.compose2.StockErrorDialogFragment
import com.dorsaren.makipos.app.purchase.PurchaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DialogResultHandler(private val owner: PurchaseFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val self = owner
                val result = p1 as DialogResult

                when (result) {
                    is PurchaseCreated -> {
                        Toast.makeText(self.requireContext(), "Orden de compra registrado", Toast.LENGTH_LONG).show()

                        val intent = Intent(
                            self.requireContext(), PurchaseActivity::class.java
                        )
                        // PurchaseActivity reads the new purchase's id under PURCHASE_ID.
                        val bundle = bundleOf(
                            Pair(
                                "PURCHASE_ID", result.purchaseId
                            )
                        )
                        intent.putExtras(bundle)
                        self.requireContext().startActivity(intent)

                        // The new activity is started first, then this fragment leaves the back
                        // stack.
                        self.parentFragmentManager.popBackStack()
                    }

                    is ErrorMessage -> {
                        val builder = MaterialAlertDialogBuilder(self.requireContext())
                        builder.setTitle("Advertencia")
                        builder.setMessage(result.errorMessage)
                        builder.setPositiveButton("Aceptar") { dialog, _ ->
                            dialog.dismiss()
                        }
                        builder.show()
                    }

                    is ErrorDialogDetail -> {
                        // The stock error dialog receives the item list under DATA.
                        val bundle = bundleOf(
                            Pair("DATA", result.items)
                        )
                        StockErrorDialogFragment().apply {
                            arguments = bundle
                        }.show(self.childFragmentManager, "StockQuantityDialog")
                    }
                }

            }

            else -> {
                val self = owner
                val isLoading = p1 as Boolean
                // True shows the loading indicator and false dismisses it.
                if (isLoading) self.lazyState.value.show()
                else self.lazyState.value.dismiss()

            }
        }
    }
}
