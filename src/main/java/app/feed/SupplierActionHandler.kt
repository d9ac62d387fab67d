/*
 * Dispatches supplier-list events to dialogs, status text, progress display and fragment
 * navigation, with the branch fixed by the kind given at construction. Each branch casts the
 * untyped message to the type it expects (Supplier, ResponseOutput or SupplierDeleteState), so a
 * message of the wrong type for a kind throws ClassCastException. The delete action only asks for
 * confirmation and hands the supplier to a DialogClickListener. The delete-state branch then
 * drives the progress dialog and refreshes the adapter after success. Promo, advance and every
 * other kind open a new screen for the supplier.
 */
package app.feed

import androidx.core.os.bundleOf

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.advance.SupplierAdvanceFragment
import app.callbacks.DialogClickListener
import app.expense2.ComposeHostFragment
import app.flow.AppUtils as AmountFormatter
import androidx.appcompat.app.AlertDialog.Builder as TaggedHolder
import app.util2.AppHelpers
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.model.Supplier
import v2.LoadEmptyState
import v2.LoadErrorState
import v2.ResponseOutput
import v2.ResponseState
import app.ui.supplier.SupplierPromoFragment

class SupplierActionHandler(
    private val fragment: SupplierListFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(message: Any?) {
        when (kind) {
            ACTION_DELETE -> {
                val supplier: Supplier = message as Supplier
                val alertBuilder = TaggedHolder(fragment.requireContext())
                alertBuilder.setTitle("Eliminar Proveedor")
                alertBuilder.setMessage(
                    "Si el proveedor tiene documentos de compra, no podrá ser eliminado" +
                        ". ¿Desea continuar?")
                // The confirming action is on the negative button, labelled "Aceptar". The
                // positive "Cancelar" button has no listener, so it only closes the dialog.
                alertBuilder.setNegativeButton("Aceptar", DialogClickListener(2, fragment, supplier))
                alertBuilder.setPositiveButton("Cancelar", null)
                alertBuilder.show()
            }

            ACTION_RESPONSE -> {
                val responseOutput: ResponseOutput = message as ResponseOutput
                val stateOutput: ResponseState = responseOutput.source.refresh
                val responseMeta = responseOutput.meta
                // The empty message shows only when the refresh state is LoadEmptyState,
                // meta.hasData is true and the adapter has no rows. For example, itemCount 0 gives
                // VISIBLE and itemCount 3 gives GONE; any other state gives GONE.
                fragment.binding.errorMessage.visibility = run {
                    if (stateOutput is LoadEmptyState && responseMeta.hasData) {
                        val visibility: Int = if (fragment.adapter.itemCount < 1) View.VISIBLE else View.GONE
                        visibility
                    } else View.GONE
                }
                // The text is set only when the view was just made visible, so a hidden view keeps
                // whatever text it had.
                if (fragment.binding.errorMessage.visibility == View.VISIBLE) fragment.binding.errorMessage.text = "No se han encontrado proveedores"
                // An error state overrides the decision above: the view is always shown, with the
                // text formatError builds from the error.
                if (stateOutput is LoadErrorState) {
                    fragment.binding.errorMessage.visibility = View.VISIBLE
                    fragment.binding.errorMessage.text = AmountFormatter.formatError(stateOutput.error)
                }
            }

            ACTION_STATE -> {
                val state: SupplierDeleteState = message as SupplierDeleteState
                // The checks run in order, so a loading state is never treated as success or
                // error. A state that is neither loading nor successful and has an empty error
                // changes nothing, and the progress dialog stays as it was.
                if (state.isLoading) {
                    fragment.progressDialog.show()
                } else if (state.successDeleted) {
                    fragment.progressDialog.dismiss()
                    // After the confirmation message, refreshing the adapter reloads the paged
                    // data so the deleted supplier drops out of the list.
                    X5.i_2.g(fragment.binding.root, "Proveedor eliminado correctamente", 0).i()
                    fragment.adapter.refresh()
                } else if (state.error.isNotEmpty()) {
                    fragment.progressDialog.dismiss()
                    val alertBuilder = TaggedHolder(fragment.requireContext())
                    alertBuilder.setTitle("Error")
                    alertBuilder.setMessage(state.error)
                    alertBuilder.setNegativeButton("Aceptar", null)
                    alertBuilder.show()
                }
            }

            ACTION_PROMO -> {
                val supplier: Supplier = message as Supplier
                // The promo screen gets the person type, document number and id under separate
                // keys. The advance screen below gets the whole Supplier under "SUPPLIER", which
                // bundleOf accepts only if Supplier is a type a Bundle can hold.
                val bundle: Bundle = bundleOf(
                    Pair("flagTypePerson", supplier.flagTypePerson),
                    Pair("documentNumber", supplier.documentNumber),
                    Pair("SUPPLIER_ID", supplier.id)
                )
                val fragmentName = SupplierPromoFragment()
                fragmentName.arguments =bundle
                AppHelpers.replaceFragment(fragment, fragmentName, TAGNAME)
            }

            ACTION_ADVANCE -> {
                val supplier: Supplier = message as Supplier
                val bundle: Bundle = bundleOf(Pair("SUPPLIER", supplier))
                val fragmentName = SupplierAdvanceFragment()
                fragmentName.arguments = bundle
                AppHelpers.replaceFragment(fragment, fragmentName, TAGNAME)
            }

            else -> {
                // ACTION_DETAIL and any unlisted kind land here.
                val supplier: Supplier = message as Supplier
                // The container id comes from the parent of this fragment's view, so the detail
                // screen replaces content in that same container; requireView throws if the view
                // has not been created.
                val parentView = fragment.requireView().parent as ViewGroup
                val id: Int = parentView.id

                fragment.parentFragmentManager.beginTransaction().apply {
                    // The animations are given in the order enter, exit, popEnter, popExit.
                    // Because the transaction is added to the back stack, back navigation returns
                    // to the list.
                    setCustomAnimations(
                        R.anim.slide_to_left_coming,
                        R.anim.slide_to_right_coming,
                        R.anim.slide_to_left_going,
                        R.anim.slide_to_right_going
                    )
                    addToBackStack(TAGNAME)
                    replace(
                        id,
                        ComposeHostFragment::class.java,
                        bundleOf(Pair("SUPPLIER_ID", supplier.id)),
                        TAGNAME
                    )
                }.commit()
            }
        }
    }

    companion object {
        const val ACTION_DELETE: Int = 0
        const val ACTION_RESPONSE: Int = 1
        const val ACTION_STATE: Int = 2
        const val ACTION_PROMO: Int = 3
        const val ACTION_ADVANCE: Int = 4
        const val ACTION_DETAIL: Int = 5
        /**
         * Every navigation in this class passes this tag, so the promo, advance and detail screens
         * all share it.
         */
        const val TAGNAME: String = "PromoFragment"
    }
}
