/*
 * Routes a click on one part of a supplier row to the adapter callback chosen by the action code.
 * The callback receives the supplier at the holder's current absolute position, and a click while
 * the holder has no position is ignored.
 */
package app.feed

import android.view.View
import app.flow.ContactActions

class SupplierItemClickListener(
    private val adapter: SupplierAdapter,
    private val viewHolder: ItemViewHolder,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val pos: Int? = SupplierAdapter.toPositionOrNull(viewHolder.absoluteAdapterPosition)

        when (action) {
            // In every branch except CLICK_AMOUNT, the !! throws NullPointerException if the
            // position has no loaded item.
            CLICK_ROW ->
                pos?.let { adapter.onItemClick(adapter.supplierAt(it)!!) }
            CLICK_EDIT ->
                pos?.let { adapter.onEditClick(adapter.supplierAt(it)!!) }
            CLICK_DELETE ->
                pos?.let { adapter.onDeleteClick(adapter.supplierAt(it)!!) }
            CLICK_AMOUNT ->
                pos?.let {
                    // Only the first element of phone is passed on. A null supplier, a null phone
                    // or an empty phone makes the click do nothing.
                    adapter.supplierAt(it)?.phone?.firstOrNull()?.let { phone ->
                        ContactActions.openContactChooser(viewHolder.item.root.context, phone)
                    }
                }
            CLICK_LOCATION ->
                pos?.let { adapter.onLocationClick(adapter.supplierAt(it)!!) }
            else ->
                pos?.let { adapter.onPromoClick(adapter.supplierAt(it)!!) }
        }
    }

    companion object {
        const val CLICK_ROW: Int = 0
        const val CLICK_EDIT: Int = 1
        const val CLICK_DELETE: Int = 2
        const val CLICK_AMOUNT: Int = 3
        const val CLICK_LOCATION: Int = 4
        const val CLICK_PROMO: Int = 5
    }
}
