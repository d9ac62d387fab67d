/*
 * Binds one cash-box list row to a CashBoxListEntity, filling the name, employee and balance views
 * from it and turning a tap on the card into a CashBoxItemAction sent to the view model. setEntity
 * and invalidateAll only set bits in mDirtyFlags (0x1 and 0x4) and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock and updates just the
 * views they select.
 */
package app.ui.binding2

import app.binding.adapters.ReceiptHelper
import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.listener.ClickHandler
import app.cashbox.CashBoxItemAction
import app.ui.listener.SourceClickListener
import com.dorsaren.makipos.data.entity.CashBoxListEntity
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse

class CashBoxItemBinding private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : CashItemBinding(
    /* bindingComponent = */ null,
    /* root = */ rootView,
    /* nameView = */ bindings[1] as TextView,
    bindings[8] as TextView,
    /* employeeView = */ bindings[2] as TextView,
    bindings[6] as TextView,
    /* balanceView = */ bindings[3] as TextView,
), ClickHandler {

    /**
     * mapBindings fills a 10-slot array, placing the six views listed in sViewsWithIds at slots 4
     * to 9; the private constructor then casts slots 0, 1, 2, 3, 6 and 8 to their view types.
     */
    constructor(rootView: View) : this(
        rootView,
        ViewDataBinding.mapBindings(rootView, 10, null, sViewsWithIds),
    )

    /**
     * Starts at -1 (all bits set) only until init calls invalidateAll, which resets it to 0x4.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    val cardView: CardView

    @JvmField
    val mCallback7: SourceClickListener

    init {
        nameView.setTag(null)
        employeeView.setTag(null)
        cardView = bindings[0] as CardView
        cardView.setTag(null)
        balanceView.setTag(null)
        setRootTag(rootView)
        mCallback7 = SourceClickListener(1, 1, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The bits are copied and cleared under the lock, so a setEntity that races with this pass
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var entityCashName: String? = null
        var entityBalanceMoney: String? = null
        var entityEmployeeFullName: String? = null
        var entityCash: CashBoxListEntity.Cash? = null
        var entityBalance: String? = null
        var entityCashNameElvisLeft0: String? = null
        var entityEmployee: EmployeeResponse? = null
        var entityCashNameNull = false
        val entity: CashBoxListEntity? = this.entity

        if (dirtyFlags and 0x5L != 0L) {
            if (entity != null) {
                // read entity.cash
                entityCash = entity.cash
                // read entity.employee
                entityEmployee = entity.employee
                // read entity.balance
                entityBalance = entity.getBalance()
            }
            if (entityCash != null) {
                // read entity.cash.name
                entityCashName = entityCash.name
            }
            if (entityEmployee != null) {
                // read entity.employee.fullName
                entityEmployeeFullName = entityEmployee.fullName
            }

            // A null entity, cash or cash name gives an empty name, so cash.name == null shows ""
            // in nameView, while a null employee name or balance is passed on as null.
            entityCashNameNull = entityCashName == null

            if (entityCashNameNull) {
                dirtyFlags = dirtyFlags or 0x10L
            } else {
                dirtyFlags = dirtyFlags or 0x8L
            }
            if (entityCashNameNull) {
                entityCashNameElvisLeft0 = ""
            } else {
                entityCashNameElvisLeft0 = entityCashName
            }

            entityBalanceMoney = entityBalance
        }
        if (dirtyFlags and 0x5L != 0L) {
            ReceiptHelper.setTextIfChanged(this@CashBoxItemBinding.nameView, entityCashNameElvisLeft0)
            ReceiptHelper.setTextIfChanged(employeeView, entityEmployeeFullName)
            ReceiptHelper.setTextIfChanged(balanceView, entityBalanceMoney)
        }
        // Only invalidateAll sets 0x4. A setEntity alone leaves flags at 0x1, so 0x1 and 0x5 is
        // nonzero and the texts update, while 0x1 and 0x4 is 0 and the listener is not reattached.
        if (dirtyFlags and 0x4L != 0L) {
            this@CashBoxItemBinding.cardView.setOnClickListener(mCallback7)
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

    override fun setEntity(entity: CashBoxListEntity?) {
        this.entity = entity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        fieldId: Int,
        sid: Any?,
    ): Boolean {
        // Always returns false, so a reported field change never marks a dirty bit or asks for a
        // rebind.
        return false
    }

    /**
     * Ignores localFieldId. With a view model set, entity must be non-null at click time, since
     * entity!! throws NullPointerException.
     */
    override fun onClick(localFieldId: Int) {
        val entity = this.entity
        val viewModel = this.viewModel

        if (viewModel != null) {
            viewModel.sendEvent(CashBoxItemAction(entity!!))
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(2131361916, 4)
            put(2131363717, 5)
            put(2131363081, 6)
            put(2131363715, 7)
            put(2131362236, 8)
            put(2131363716, 9)
        }
    }
}
