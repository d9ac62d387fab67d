/*
 * Binds a dashboard layout to its item model by keeping a set of pending-change bits. Each rebind
 * reads those bits, writes the greeting text and refills the list adapter with the current menu
 * items. Changes arrive through invalidateAll, which marks a full refresh, or through
 * onFieldChange when the watched menu data reports a change. Both paths end in executeBindings,
 * which takes and clears the bits under the lock before it reads the model.
 */
package app.ui.binding2

import app.binding.adapters.ReceiptHelper
import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import launcher.GroupAdapter

class DashboardFragmentBindingImpl private constructor(root: View, bindings: Array<Any?>) :
    DashboardFragmentBinding(null, root, bindings[2] as RecyclerView, bindings[4] as MaterialToolbar) {

    /**
     * Builds the view array by walking the root with 5 slots, and viewIdMap supplies the slot for
     * each view it finds by id.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(root, 5, null, viewIdMap))

    @JvmField
    var _dirtyFlags: Long = -1L
    @JvmField
    val greetingText: TextView

    init {
        (bindings[0] as ConstraintLayout).tag = null
        greetingText = bindings[1] as TextView
        greetingText.tag = null
        itemList.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The bits are assigned, not ORed, so any other pending bits are replaced by 0x4,
            // which every mask in executeBindings includes.
            _dirtyFlags = 0x4L
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        var changed = false
        // Only registration slot 0, the menu data registered in executeBindings, is handled, and
        // any other slot reports no change.
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Reading and zeroing the bits in one locked step keeps a change flagged during this
            // pass for the next pass instead of losing it.
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        val viewModelLocal = itemModel
        var greeting: String? = null
        val menuItems = if ((dirtyFlags and 0x7L) != 0L) {
            // The greeting is recomputed only under 0x2 or 0x4, so a menu-only change (0x1)
            // neither builds nor writes it. With a null model the template yields "Hola, null".
            greeting = if ((dirtyFlags and 0x6L) != 0L) "Hola, ${viewModelLocal?.fullName}" else null
            val menuData = viewModelLocal?.menuData
            // Registers the menu data in slot 0 on each pass that touches the menu, so its later
            // changes come back through onFieldChange.
            updateRegistration(0, menuData)
            menuData?.value?.items
        } else {
            null
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            ReceiptHelper.setTextIfChanged(greetingText, greeting)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // A null menu leaves the adapter's current items in place. The adapter must already be
            // a GroupAdapter, or the cast throws.
            if (menuItems != null) {
                // Replace the adapter's items with the current menu
                val adapter = itemList.adapter as GroupAdapter
                val items = adapter.items
                items.clear()
                items.addAll(menuItems)
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        // View ids of the layout mapped to their binding indexes
        @JvmField
        val viewIdMap = SparseIntArray().also {
            it.put(2131361889, 3)
            it.put(2131363845, 4)
        }
    }
}
