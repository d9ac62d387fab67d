/*
 * Binds a driver card to a Driver, showing the name, a document line and the phone, and turns taps
 * on the phone and edit buttons into OnCallPressed and OnSelected events on the view model's
 * eventChannel. driver and viewModel are plain fields without setters, so assigning them marks
 * nothing. executeBindings refreshes the texts when bit 0x1 or 0x4 of mDirtyFlags is set, and
 * attaches both click listeners only on 0x4, which invalidateAll sets.
 */
package app.ui.binding2

import app.binding.adapters.ReceiptHelper
import androidx.databinding.ViewDataBinding
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.listener.ClickHandler
import app.driver.DriverViewModel
import app.driver.OnCallPressed
import app.driver.OnSelected
import app.ui.listener.SourceClickListener
import com.dorsaren.makipos.data.model.Driver

class DriverItemBinding private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : ViewDataBinding(
    /* bindingComponent = */ null,
    /* root = */ rootView,
    /* localFieldCount = */ 0,
), ClickHandler {

    /**
     * Five slots, all used: 0 is the card, and 1 to 4 are the name, document, phone and edit
     * views.
     */
    constructor(rootView: View) : this(
        rootView,
        ViewDataBinding.mapBindings(rootView, 5, null, null),
    )

    @JvmField
    var driver: Driver? = null

    @JvmField
    var viewModel: DriverViewModel? = null

    val documentView: TextView = bindings[2] as TextView

    val nameView: TextView = bindings[1] as TextView

    val phoneButton: Button = bindings[3] as Button

    val editButton: Button = bindings[4] as Button

    @JvmField
    var mDirtyFlags: Long = -1

    /** The dirty bits under the name the drivers adapter (MultiTypeAdapter) sets them by. */
    var dirtyFlags: Long
        get() = mDirtyFlags
        set(value) {
            // Nothing in this class sets bit 0x1, so refreshing the texts for a new driver depends
            // on a caller writing that bit here.
            mDirtyFlags = value
        }

    @JvmField
    val mCallback12: SourceClickListener

    @JvmField
    val mCallback11: SourceClickListener

    init {
        documentView.setTag(null)
        (bindings[0] as CardView).setTag(null)
        nameView.setTag(null)
        phoneButton.setTag(null)
        editButton.setTag(null)
        setRootTag(rootView)
        mCallback12 = SourceClickListener(2, 1, this)
        // The first argument of each listener matches an onClick branch: 1 for mCallback11 and 2
        // for mCallback12.
        mCallback11 = SourceClickListener(1, 1, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var phone: String? = null
        var driverDocumentNumber: String? = null
        val driver: Driver? = this.driver
        var documentString: String? = null
        var fullName: String? = null

        if (dirtyFlags and 0x5L != 0L) {
            if (driver != null) {
                // read driver.phone
                phone = driver.phone
                // read driver.documentNumber
                driverDocumentNumber = driver.documentNumber
                // read driver.fullName
                fullName = driver.fullName
            }

            // Kotlin concatenation turns a null document number, or a null driver, into the text
            // "Nro. Documento: null".
            documentString = "Nro. Documento: " + driverDocumentNumber
        }
        if (dirtyFlags and 0x5L != 0L) {
            ReceiptHelper.setTextIfChanged(this@DriverItemBinding.documentView, documentString)
            ReceiptHelper.setTextIfChanged(this@DriverItemBinding.nameView, fullName)
            ReceiptHelper.setTextIfChanged(this@DriverItemBinding.phoneButton, phone)
        }
        // Listeners are attached only after invalidateAll; a write of 0x1 refreshes the texts
        // without reattaching them.
        if (dirtyFlags and 0x4L != 0L) {
            this@DriverItemBinding.phoneButton.setOnClickListener(mCallback11)
            this@DriverItemBinding.editButton.setOnClickListener(mCallback12)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        fieldId: Int,
        sid: Any?,
    ): Boolean {
        return false
    }

    override fun onClick(localFieldId: Int) {
        // With viewModel set, both branches need driver to be non-null, since driver!! throws
        // NullPointerException; any other id is ignored.
        when (localFieldId) {
            1 -> {
                val driver = this.driver
                val viewModel = this.viewModel

                if (viewModel != null) {
                    viewModel.eventChannel.setValue(OnCallPressed(driver!!))
                }
            }
            2 -> {
                val driver = this.driver
                val viewModel = this.viewModel

                if (viewModel != null) {
                    viewModel.eventChannel.setValue(OnSelected(driver!!))
                }
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }
}
