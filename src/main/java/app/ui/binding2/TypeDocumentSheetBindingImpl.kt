/*
 * Binds a document-type sheet with three buttons and an icon button to a SeriesDocumentDialog
 * action model. onPrimaryAction stores the model, while onPressed and onSecondaryAction set
 * showPrimary and showSecondary to true. Each of these ORs its own dirty bit and requests a
 * rebind, after which executeBindings turns the show flags into button visibility. Clicks reach
 * onClick through four SourceClickListener objects: the icon button closes the dialog and the
 * other three buttons call its onPressed.
 */
package app.ui.binding2

import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.listener.SourceClickListener
import app.sales5.SeriesDocumentDialog
import app.ui.listener.ClickHandler

class TypeDocumentSheetBindingImpl private constructor(root: View, bindings: Array<Any?>) :
    TypeDocumentSheetBinding(null, root, bindings[4] as Button, bindings[3] as Button, bindings[2] as Button, bindings[1] as ImageButton), ClickHandler {

    /**
     * Walks the root into 6 slots, and the one view found by id in viewIdMap lands at index 5.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(root, 6, null, viewIdMap))

    @JvmField
    var _dirtyFlags: Long = -1L
    @JvmField
    val clickListener1: SourceClickListener
    @JvmField
    val clickListener2: SourceClickListener
    @JvmField
    val clickListener3: SourceClickListener
    @JvmField
    val clickListener4: SourceClickListener

    init {
        primaryButton.tag = null
        secondaryButton.tag = null
        tertiaryButton.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        iconButton.tag = null
        setRootTag(root)
        // The source ids do not follow the field order. clickListener1 carries source 3 and is set
        // on secondaryButton, clickListener3 carries source 4 for primaryButton, and
        // clickListener4 carries source 1 for the icon button.
        clickListener1 = SourceClickListener(3, 1, this)
        clickListener2 = SourceClickListener(2, 1, this)
        clickListener3 = SourceClickListener(4, 1, this)
        clickListener4 = SourceClickListener(1, 1, this)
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
            // Replaces pending bits with 0x10, which every mask in executeBindings includes.
            _dirtyFlags = 0x10L
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        return false
    }

    override fun onPrimaryAction(actionModel: SeriesDocumentDialog?) {
        this.actionModel = actionModel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        this.requestRebind()
    }

    override fun onSecondaryAction() {
        // Only ever sets the flag to true, and the button appears on the next rebind once bit 0x4
        // is seen.
        this.showSecondary = true
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4L
        }
        notifyPropertyChanged(10)
        this.requestRebind()
    }

    override fun onPressed() {
        this.showPrimary = true
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        notifyPropertyChanged(11)
        this.requestRebind()
    }

    /**
     * Without an action model every click is ignored. Sources 2, 3 and 4 all call onPressed, so
     * the three buttons act alike.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val actionModelLocal = actionModel
                if (actionModelLocal != null) {
                    actionModelLocal.close()
                }
            }
            2 -> {
                val actionModelLocal = actionModel
                if (actionModelLocal != null) {
                    actionModelLocal.onPressed()
                }
            }
            3 -> {
                val actionModelLocal = actionModel
                if (actionModelLocal != null) {
                    actionModelLocal.onPressed()
                }
            }
            4 -> {
                val actionModelLocal = actionModel
                if (actionModelLocal != null) {
                    actionModelLocal.onPressed()
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        // Each visibility defaults to VISIBLE but is written to its view only when its own bit or
        // the full-refresh bit is set.
        val primaryShown = showPrimary
        val secondaryShown = showSecondary
        val tertiaryShown = showTertiary
        var primaryVisibility = View.VISIBLE
        if ((dirtyFlags and 0x12L) != 0L) {
            if ((dirtyFlags and 0x12L) != 0L) {
                dirtyFlags = if (primaryShown) dirtyFlags or 0x400L else dirtyFlags or 0x200L
            }
            // If showPrimary is false at a full refresh, the primary button stays GONE until
            // onPressed sets it true and rebinds.
            primaryVisibility = if (!primaryShown) View.GONE else View.VISIBLE
        }
        var secondaryVisibility = View.VISIBLE
        if ((dirtyFlags and 0x14L) != 0L) {
            if ((dirtyFlags and 0x14L) != 0L) {
                dirtyFlags = if (secondaryShown) dirtyFlags or 0x100L else dirtyFlags or 0x80L
            }
            secondaryVisibility = if (!secondaryShown) View.GONE else View.VISIBLE
        }
        var tertiaryVisibility = View.VISIBLE
        if ((dirtyFlags and 0x18L) != 0L) {
            if ((dirtyFlags and 0x18L) != 0L) {
                dirtyFlags = if (tertiaryShown) dirtyFlags or 0x40L else dirtyFlags or 0x20L
            }
            // The tertiary button is recomputed only under 0x8 or a full refresh.
            tertiaryVisibility = if (tertiaryShown) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x12L) != 0L) {
            primaryButton.visibility = primaryVisibility
        }
        // Listeners are attached only on a full refresh, which first happens from the constructor.
        if ((dirtyFlags and 0x10L) != 0L) {
            primaryButton.setOnClickListener(clickListener3)
            secondaryButton.setOnClickListener(clickListener1)
            tertiaryButton.setOnClickListener(clickListener2)
            iconButton.setOnClickListener(clickListener4)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            secondaryButton.visibility = secondaryVisibility
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            tertiaryButton.visibility = tertiaryVisibility
        }
    }

    companion object {
        // View ids of the layout mapped to their binding indexes
        @JvmField
        val viewIdMap = SparseIntArray().also {
            it.put(2131361896, 5)
        }
    }
}
