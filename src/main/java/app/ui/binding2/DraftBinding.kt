/*
 * Binds one saved draft row: a header with the draft's time and product count, the customer name,
 * a label text, and two buttons that post draft events to a DraftViewModel. Bit 8 of dirtyFlags
 * marks a full invalidate and bit 4 a new label, while bit 1 is tested together with bit 8 for the
 * draft fields. executeBindings reads and clears these bits under the lock, then updates only the
 * views whose bits are set.
 */
package app.ui.binding2

import androidx.databinding.ViewDataBinding
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.address.ui.SwitchAction
import app.binding.adapters.ReceiptHelper
import app.callbacks3.DraftProducts
import app.drafts.ApplyDraft
import app.drafts.DeleteRequestPermission
import app.drafts.DraftViewModel
import app.ui.listener.ClickHandler
import app.ui.listener.SourceClickListener
import java.text.SimpleDateFormat

/**
 * @verify mapViews(view)[0] : CardView
 * @verify mapViews(view)[1] : TextView
 * @verify mapViews(view)[2] : TextView
 * @verify mapViews(view)[3] : TextView
 * @verify mapViews(view)[4] : ImageButton
 * @verify mapViews(view)[5] : ImageButton
 */
class DraftBinding(root: View) : ViewDataBinding(null, root, 0), ClickHandler {

    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        private fun mapViews(root: View): Array<Any?> = ViewDataBinding.mapBindings(root, 6, null, null)
    }

    var viewModel : DraftViewModel? = null

    var draft : DraftProducts? = null

    /**
     * Exposed as a plain Java field; only setLabel marks it dirty and requests a rebind.
     */
    @JvmField
    var label : String? = null

    val headerView: TextView
    val nameView: TextView
    val labelView: TextView
    val editButton: ImageButton
    val deleteButton: ImageButton
    val onEditClickListener: SourceClickListener
    val onDeleteClickListener: SourceClickListener

    var dirtyFlags: Long = -1
    init {
        val bindings = mapViews(root)
        headerView = bindings[2] as TextView
        nameView = bindings[3] as TextView
        labelView = bindings[1] as TextView
        editButton = bindings[4] as ImageButton
        deleteButton = bindings[5] as ImageButton
        headerView.apply { tag = null }
        nameView.apply { tag = null }
        labelView.apply { tag = null }
        editButton.apply { tag = null }
        deleteButton.apply { tag = null }
        (bindings[0] as CardView).tag = null
        setRootTag(root)
        // In onClick, source 2 posts a delete permission request and source 1 posts ApplyDraft.
        // executeBindings attaches the source 1 listener to editButton and the source 2 listener
        // to deleteButton.
        onEditClickListener = SourceClickListener(2, 1, this)
        onDeleteClickListener = SourceClickListener(1, 1, this)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { dirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?) = false

    /**
     * Stores the label and sets bit 4, so the next pass refreshes labelView, then notifies
     * observers of property 6.
     */
    fun setLabel(label: String?) {
        this.label = label
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    /** The draft under the name the drafts adapter (MultiTypeAdapter) gives it. */
    var currentDraft: DraftProducts?
        get() = draft
        set(value) {
            // Only stores the draft; it sets no dirty bit and requests no rebind.
            draft = value
        }

    /** The adapter's products text (one product a line) is what the label view shows. */
    fun setProducts(products: String?) = setLabel(products)

    /**
     * Both branches act only when a viewModel is set, and they dereference the draft with !!, so a
     * tap with a viewModel but no draft throws NullPointerException.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val draft = this.draft
                viewModel?.let { it ->
                    it.eventChannel.value = ApplyDraft(draft!!)
                }
            }
            2 -> {
                val draft = this.draft
                viewModel?.let { it ->
                    it.eventChannel.value = (DeleteRequestPermission(SwitchAction(19,
                            it, draft!!), false))
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags : Long
        var nameVisibility = 0
        var customerName: String? = null
        var headerText: String? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val draft = this.draft
        val label = this.label
        if ((dirtyFlags and 9) != 0L) {
            var formattedDate: String? = null
            var products: List<*>? = null
            if (draft != null) {
                customerName = draft.customerName
                // Uses the pattern HH:mm dd/MM/yyyy in the default locale.
                formattedDate = SimpleDateFormat("HH:mm dd/MM/yyyy").format(draft.date)
                products = draft.products
            }
            dirtyFlags = if (customerName != null) {
                dirtyFlags or 32
            } else {
                dirtyFlags or 16
            }
            val productCount = products?.size ?: 0
            nameVisibility = if (customerName != null) {
                0
            } else {
                8
            }
            // For a draft with 3 products, this gives the formatted time and date followed by " -
            // (3)". With no draft, the date is null, so %s prints null and the count is 0.
            headerText = String.format("%s - (%d)", formattedDate, productCount)
        }
        if ((dirtyFlags and 9) != 0L) {
            ReceiptHelper.setTextIfChanged(headerView, headerText)
            ReceiptHelper.setTextIfChanged(nameView, customerName)
            nameView.visibility = nameVisibility
        }
        // labelView refreshes on a new label (bit 4) or on a full invalidate (bit 8).
        if ((dirtyFlags and 12) != 0L) {
            ReceiptHelper.setTextIfChanged(labelView, label)
        }
        // The buttons' listeners are set only on a full invalidate.
        if ((dirtyFlags and 8) != 0L) {
            editButton.setOnClickListener(onDeleteClickListener)
            deleteButton.setOnClickListener(onEditClickListener)
        }
    }
    
}
