/*
 * Paged RecyclerView adapter for supplier rows. Items come from PagingData and are diffed by an
 * AttributeDiffCallback, and each row is bound through data binding. onCreateViewHolder attaches
 * one SupplierItemClickListener to each clickable view. When clicked, the listener reads the row's
 * current position and fetches the supplier through supplierAt. The secondary constructor maps the
 * list screen's callbacks onto the primary ones and turns isReadOnly into showActions.
 */
package app.feed

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.attributes.AttributeDiffCallback
import app.ui.binding2.SupplierItemBinding
import androidx.paging.PagingDataAdapter
import com.dorsaren.makipos.data.model.Supplier

class SupplierAdapter(
    val onItemClick: (Supplier) -> Unit,
    val onEditClick: (Supplier) -> Unit,
    val onDeleteClick: (Supplier) -> Unit,
    val onPromoClick: (Supplier) -> Unit,
    val showActions: Boolean,
    val onLocationClick: (Supplier) -> Unit,
) : PagingDataAdapter<Supplier, RecyclerView.ViewHolder>(AttributeDiffCallback<Supplier>(11) as androidx.recyclerview.widget.DiffUtil.ItemCallback<Supplier>) {

    /** The supplier list screen's form: debts and payment take the two remaining row actions. */
    constructor(
        onSupplierClick: (Supplier, Any?) -> Unit,
        onSupplierDelete: (Supplier) -> Unit,
        onDebtsClick: (Supplier) -> Unit,
        onEditClick: (Supplier) -> Unit,
        isReadOnly: Boolean,
        onPaymentClick: (Supplier) -> Unit,
    ) : this({ onSupplierClick(it, null) }, onEditClick, onSupplierDelete, onDebtsClick, !isReadOnly, onPaymentClick)

    /**
     * Always true; it is passed to setDebit for every row.
     */
    val enabled: Boolean = true


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume the holder was built by onCreateViewHolder below, and they throw
        // otherwise.
        val vh = holder as ItemViewHolder
        val binding = vh.item as SupplierItemBinding
        binding.supplier = getItem(position)
        binding.clearFields()
        binding.setPriority(showActions)
        binding.setDebit(enabled)
        // executePendingBindings applies the new values at once, so a recycled row does not
        // briefly show the previous supplier.
        binding.executePendingBindings()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SupplierItemBinding.inflate(inflater, parent, false)
        val vh = ItemViewHolder(binding)
        // Listeners are attached once per holder, not on each bind. They read the holder's
        // position at click time, so they still hit the right item after the holder is reused.
        binding.root.setOnClickListener(SupplierItemClickListener(this, vh, SupplierItemClickListener.CLICK_ROW))
        val clickListener1 = SupplierItemClickListener(this, vh, SupplierItemClickListener.CLICK_EDIT)
        binding.secondButton.setOnClickListener(clickListener1)
        val clickListener2 = SupplierItemClickListener(this, vh, SupplierItemClickListener.CLICK_DELETE)
        binding.thirdButton.setOnClickListener(clickListener2)
        // A tap on the underlined amount view opens the contact chooser, not a constructor
        // callback.
        binding.amountView.setOnClickListener(SupplierItemClickListener(this, vh, SupplierItemClickListener.CLICK_AMOUNT))
        binding.firstButton.setOnClickListener(SupplierItemClickListener(this, vh, SupplierItemClickListener.CLICK_LOCATION))
        // A tap on the name view, not a button, goes to onPromoClick, which the secondary
        // constructor fills with onDebtsClick. The first button likewise reaches onPaymentClick
        // through onLocationClick.
        val clickListener3 = SupplierItemClickListener(this, vh, SupplierItemClickListener.CLICK_PROMO)
        binding.amountView.paintFlags = binding.amountView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.nameView.setOnClickListener(clickListener3)
        return vh
    }

    /** The supplier at a position, for the row click listeners (getItem is protected). */
    fun supplierAt(position: Int): Supplier? = getItem(position)

    /**
     * Maps RecyclerView.NO_POSITION to null so listeners skip clicks on a holder that has no
     * position: -1 gives null, and 4 gives 4.
     */
    companion object {
        @JvmStatic
        fun toPositionOrNull(position: Int): Int? = position.takeUnless { it == RecyclerView.NO_POSITION }
    }
}
