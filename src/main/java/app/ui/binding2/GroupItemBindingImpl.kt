/*
 * Binds one sidebar group row: its name on the label text, a card that posts the item to the
 * model's messageEvent, and an action button that posts it to toastEvent. Bit 4 of dirtyFlags
 * marks a full invalidate and bit 2 a new item model, with bit 1 tested alongside them.
 * executeBindings clears the bits under the lock. It then sets the action button's visibility from
 * the item's numFragment and, for one value, from the model's sidebar data.
 */
package app.ui.binding2

import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.binding.adapters.ReceiptHelper
import app.core.MainViewModel
import app.ui.listener.ClickHandler
import com.google.android.material.button.MaterialButton
import app.ui.listener.SourceClickListener
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.rest.entity.response.SidebarResponse

/**
 * @verify mapViews(view)[0] : CardView
 * @verify mapViews(view)[1] : MaterialButton
 * @verify mapViews(view)[2] : TextView
 * @verify mapViews(view)[3] : ImageView
 */
class GroupItemBindingImpl private constructor(root: View, bindings: Array<Any?>) : GroupItemBinding(null, root, bindings[1] as MaterialButton, bindings[0] as CardView, bindings[3] as ImageView, bindings[2] as TextView), ClickHandler {

    constructor(root: View) : this(root, mapViews(root))

    companion object {
        // Puts the view with id groupButtonImageView into slot 3 of the four-slot array.
        val viewIdToIndex = SparseIntArray().apply {
            put(R.id.groupButtonImageView, 3)
        }

        @JvmStatic
        private fun mapViews(root: View): Array<Any?> = ViewDataBinding.mapBindings(root, 4, null, viewIdToIndex)
    }

    val onItemClickListener: SourceClickListener
    val onHeaderClickListener: SourceClickListener

    var dirtyFlags: Long = -1
    init {
        actionButton.tag = null
        cardView.tag = null
        labelText.tag = null
        setRootTag(root)
        // Source 1 is the card and source 2 the action button, as wired in executeBindings.
        onItemClickListener = SourceClickListener(1, 1, this)
        onHeaderClickListener = SourceClickListener(2, 1, this)
        invalidateAll()
    }


    override fun hasPendingBindings() = synchronized(this) { dirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?) = false

    /**
     * Sets bit 2, so the next pass recomputes the button's visibility but leaves the label text
     * alone, then notifies property 29.
     */
    override fun setItemModel(ItemModel: MainViewModel?) {
        this.itemModel = ItemModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(29)
        requestRebind()
    }

    /**
     * Both branches post the item as it is, even when null, and do nothing without a model.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val model = itemModel
                val item = item
                model?.messageEvent?.value = item
            }
            2 -> {
                val model = itemModel
                val item = item
                model?.toastEvent?.value = item
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = this.item
        val model = this.itemModel
        var itemName: String? = null
        var type = 0
        var ActionVisibility = 0
        if ((dirtyFlags and 7L) != 0L) {
            if ((dirtyFlags and 5L) != 0L) {
                if (item != null) {
                    itemName = item.name
                }
            }
            // Without a model or an item, type stays 0 and the button is hidden. Values 25 and 28
            // always show it.
            if (model != null && item != null) {
                val value: Int = item.numFragment
                when (value) {
                    25, 28 -> {
                        type = 1
                    }
                    6 -> {
                        // Shown only when some sidebar group contains an entry with fragment 34
                        val sidebar = model.sidebarData.value
                        // A null sidebar value leaves type at 0, so the button stays hidden until
                        // a later rebind.
                        if (sidebar != null) {
                            type = if ((sidebar as SidebarResponse).data.any { group ->
                                        group.resource.data.any { entry -> entry.numFragment == 34 }
                                    }) 1 else 0
                        }
                    }
                }
            }
            dirtyFlags = if (type != 0) {
                dirtyFlags or 16L
            } else {
                dirtyFlags or 8L
            }
            // Any numFragment other than 25, 28 and 6 leaves type at 0, giving visibility 8
            // (gone); type 1 gives 0 (visible).
            ActionVisibility = if (type != 0) {
                0
            } else {
                8
            }
        }
        if ((dirtyFlags and 4L) != 0L) {
            actionButton.setOnClickListener(onHeaderClickListener)
            cardView.setOnClickListener(onItemClickListener)
        }
        if ((dirtyFlags and 7L) != 0L) {
            actionButton.visibility = ActionVisibility
        }
        // Only bit 1 or a full invalidate touches the label; a model change alone does not.
        if ((dirtyFlags and 5L) != 0L) {
            ReceiptHelper.setTextIfChanged(labelText, itemName)
        }
    }
}
