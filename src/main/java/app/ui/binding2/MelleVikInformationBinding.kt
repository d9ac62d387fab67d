/*
 * Binds a collapsible card of cash closing details to a CashClosingViewModel. The view model's
 * loading flag decides whether the two detail columns show and which arrow the toggle button
 * draws. The selected cash box supplies one name, and the report's cash desk closing supplies the
 * subsidiary, warehouse and employee names. Changes to those three LiveData, and calls to
 * setViewModel, set bits in mDirtyFlags, and executeBindings redraws only the views those bits
 * cover. Pressing the toggle flips the loading value, and the registered LiveData then triggers
 * the rebind that swaps arrow and columns.
 */
package app.ui.binding2

import androidx.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.binding.adapters.ReceiptHelper
import app.ui.listener.ClickHandler
import app.mellevik.CashClosingViewModel
import app.util.resources.loadDrawable
import app.ui.listener.SourceClickListener
import com.dorsaren.makipos.R

class MelleVikInformationBinding private constructor(root: View, os: Array<Any>) : ViewModelBinding(null, root, 3),
    ClickHandler {
    /**
     * Bits 0x1, 0x2 and 0x4 are set by changes to loading, selectedCashBox and dashboardReport.
     * Bit 0x8 is set by setViewModel, and bit 0x10 by invalidateAll.
     */
    var mDirtyFlags: Long
    val subsidiaryNameView: TextView
    val cashBoxNameView: TextView
    val warehouseNameView: TextView
    val employeeNameView: TextView
    val toggleButton: ImageButton
    val leftLayout: LinearLayout
    val rightLayout: LinearLayout
    val mCallback48: SourceClickListener

    init {
        mDirtyFlags = -1L
        val mboundView0 = os[0] as CardView
        subsidiaryNameView = os[1] as TextView
        warehouseNameView = os[2] as TextView
        toggleButton = os[3] as ImageButton
        leftLayout = os[4] as LinearLayout
        cashBoxNameView = os[5] as TextView
        rightLayout = os[6] as LinearLayout
        employeeNameView = os[7] as TextView
        mboundView0.setTag(null)
        subsidiaryNameView.setTag(null)
        warehouseNameView.setTag(null)
        toggleButton.setTag(null)
        leftLayout.setTag(null)
        cashBoxNameView.setTag(null)
        rightLayout.setTag(null)
        employeeNameView.setTag(null)
        setRootTag(root)
        mCallback48 = SourceClickListener(1, 1, this)
        invalidateAll()
    }

    /**
     * Eight tagged views, with no included layouts and no id-only views.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(root, 8, null, null))

    /**
     * Only 0x10 is set, but it lies in every mask below, so the next pass redraws all views and
     * attaches the toggle listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return when (localFieldId) {
            0 -> onChangeVisibilityFlag(fieldId)
            1 -> onChangeTerminalCashBox(fieldId)
            2 -> {
                if (fieldId != 0) {
                    false
                } else {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    true
                }
            }

            else -> false
        }
    }

    /**
     * Marks 0x8, which lies in all three data masks, so every value is re-read from the new view
     * model. It then notifies observers of that property id and schedules a rebind.
     */
    override fun setViewModel(vm: CashClosingViewModel?) {
        viewModel = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(29)
        requestRebind()
    }

    /**
     * Local id 0 is registered to the loading LiveData. Its 0x1 bit reruns the arrow and column
     * visibility.
     */
    fun onChangeVisibilityFlag(idx: Int): Boolean {
        if (idx != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Local id 1 is registered to selectedCashBox. Its 0x2 bit refreshes cashBoxNameView.
     */
    fun onChangeTerminalCashBox(idx: Int): Boolean {
        if (idx != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Only one listener exists, so sourceId is not inspected.
     */
    override fun onClick(sourceId: Int) {
        viewModel?.run {
            // Requires loading to already hold a value, since !! throws on null. For example, true
            // becomes false, and the change comes back through local id 0 to collapse the card.
            loading.setValue(loading.value!!.not())
        }
    }

    override fun executeBindings() {
        // Snapshot-and-clear under the lock, so a change that arrives during binding sets new bits
        // for the next pass.
        var dirtyFlags = synchronized(this) {
            val tmp = mDirtyFlags
            mDirtyFlags = 0L
            tmp
        }
        val viewModel = viewModel
        var cashBoxName: String? = null
        var employeeName: String? = null
        var subsidiaryName: String? = null
        var warehouseName: String? = null
        var listVisible = 0
        var buttonImg: Drawable? = null
        var noCashBoxName = false
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val viewModelLoading = viewModel?.loading
                updateLiveDataRegistration(0, viewModelLoading)
                // safeUnbox turns a null value into false, so a missing or empty loading shows a
                // collapsed card with the drop-down arrow.
                val viewModelLoadingD = ViewDataBinding.safeUnbox(viewModelLoading?.value)
                dirtyFlags = dirtyFlags or (if (viewModelLoadingD) 320L else 160L)
                listVisible = if (viewModelLoadingD) View.VISIBLE else View.GONE
                buttonImg = if (viewModelLoadingD) {
                    loadDrawable(toggleButton.context, R.drawable.baseline_arrow_drop_up_24)
                } else {
                    loadDrawable(toggleButton.context, R.drawable.baseline_arrow_drop_down_24)
                }
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val viewModelSelectedCashBox = viewModel?.selectedCashBox
                updateLiveDataRegistration(1, viewModelSelectedCashBox)
                // The name comes straight from the selected cash box. A null name becomes an empty
                // label.
                cashBoxName = viewModelSelectedCashBox?.value?.name
                noCashBoxName = cashBoxName == null
                dirtyFlags = dirtyFlags or (if (noCashBoxName) 1024L else 512L)
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                val viewModelReport = viewModel?.dashboardReport
                updateLiveDataRegistration(2, viewModelReport)
                // If any link in the chain is null, the corresponding name is null, and that is
                // what gets passed to the text views.
                val cashDeskClosing = viewModelReport?.value?.cashDeskClosing
                employeeName = cashDeskClosing?.employee?.fullName
                warehouseName = cashDeskClosing?.terminal?.warWarehousesName
                subsidiaryName = cashDeskClosing?.cash?.subsidiary?.sucursalName
            }
        }
        val cashBoxLabel = if ((dirtyFlags and 0x1aL) != 0L) {
            if (noCashBoxName) "" else cashBoxName
        } else null
        if ((dirtyFlags and 0x1cL) != 0L) {
            ReceiptHelper.setTextIfChanged(subsidiaryNameView, subsidiaryName)
            ReceiptHelper.setTextIfChanged(warehouseNameView, warehouseName)
            ReceiptHelper.setTextIfChanged(employeeNameView, employeeName)
        }
        // Attached only on a full rebind from invalidateAll.
        if ((dirtyFlags and 0x10L) != 0L) {
            toggleButton.setOnClickListener(mCallback48)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            toggleButton.setImageDrawable(buttonImg)
            leftLayout.setVisibility(listVisible)
            rightLayout.setVisibility(listVisible)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            ReceiptHelper.setTextIfChanged(cashBoxNameView, cashBoxLabel)
        }
    }
}
