/*
 * Binds a loyalty-points form to its view model using dirty bits. Field changes and full
 * invalidation OR bits into mDirtyFlags. executeBindings then takes and clears those bits under a
 * lock and updates only the views whose mask matches. Bit 0x1 marks a change in the title
 * LiveData, 0x2 a change in the amount LiveData, and 0x8 a full rebind.
 */
package app.ui.binding2

import app.binding.adapters.ReceiptHelper
import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.sales5.ClickCallback
import com.google.android.material.textfield.TextInputEditText
import com.dorsaren.makipos.R

class LoyaltyFormBinding private constructor(
    rootView: View,
    bindings: Array<Any?>
) : FormBindingBase(
    null,
    rootView,
    bindings[5] as Button?,
    bindings[2] as TextView?,
    bindings[3] as TextInputEditText?,
    bindings[1] as TextView?,
    bindings[4] as TextView?
) {

    /**
     * mapBindings fills an eight-slot array from the inflated tree; slots 6 and 7 come from
     * sViewsWithIds.
     */
    constructor(rootView: View) : this(
        rootView,
        ViewDataBinding.mapBindings(rootView, 8, null, sViewsWithIds)
    )

    @JvmField
    val mCallback4: ClickCallback = ClickCallback(this, 6)

    /**
     * Starts with every bit set, so bindings count as pending until init calls invalidateAll,
     * which narrows the value to the full-rebind bit 0x8.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    init {
        saveButton.setTag(null)
        pointsText.setTag(null)
        amountInput.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        totalPointsText.setTag(null)
        titleText.setTag(null)
        setRootTag(rootView)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(
        mModelLiveChange: Int,
        bindingExecuteAll: Int,
        `object`: Any?
    ): Boolean {
        // The first argument is the local slot given to updateLiveDataRegistration: 0 is the title
        // LiveData and 1 is the amount LiveData. Any other slot is ignored and returns false.
        when (mModelLiveChange) {
            0 -> return onChangeViewModel(bindingExecuteAll)
            1 -> {
                if (bindingExecuteAll == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }

            else -> return false
        }
    }


    fun onChangeViewModel(bindingExecuteAll: Int): Boolean {
        if (bindingExecuteAll == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var hasLength = false
        val _FlagsAll: Long
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while views are
            // being set marks a fresh pass instead of being lost.
            _FlagsAll = mDirtyFlags
            mDirtyFlags = 0
        }
        val m = viewModel
        var amount: String? = null
        var title: String? = null
        var totalPoints: String? = null
        var points: String? = null
        if ((_FlagsAll and 0xfL) != 0L) {
            // Mask 0xd covers bits 0x1, 0x4 and 0x8, so the title is re-read when its own LiveData
            // changes but not when only the amount changes.
            if ((_FlagsAll and 0xdL) != 0L) {
                val mModelH = m?.title
                updateLiveDataRegistration(0, mModelH)
                title = mModelH?.value as String?
            }
            if ((_FlagsAll and 0xcL) != 0L && m != null) {
                totalPoints = "Puntos totales: ${m.totalPoints}"
                val mModelConfigLoyalty = m.configLoyalty
                // With a config of point 10, symbol "S/" and cost 1.5, this gives "10 x S/ 1.50";
                // the decimal separator follows the default locale.
                points = if (mModelConfigLoyalty == null) {
                    ""
                } else {
                    String.format(
                        "%.0f x %s %.2f",
                        mModelConfigLoyalty.equivalentMoney.point,
                        m.currencySymbol,
                        mModelConfigLoyalty.equivalentMoney.cost
                    )
                }
            }
            if ((_FlagsAll and 0xeL) != 0L) {
                val mModelD = m?.amountInput
                updateLiveDataRegistration(1, mModelD)
                amount = mModelD?.value as String?
                if (amount != null) {
                    // A null amount leaves hasLength false before the negation. The save button is
                    // therefore enabled for null or non-empty text and disabled only for an empty
                    // string.
                    hasLength = amount.isEmpty()
                }
                hasLength = !hasLength
            }
        }

        if ((0xeL and _FlagsAll) != 0L) {
            saveButton.isEnabled = hasLength
            ReceiptHelper.setTextIfChanged(amountInput, amount)
        }
        if ((_FlagsAll and 0xcL) != 0L) {
            ReceiptHelper.setTextIfChanged(pointsText, points)
            ReceiptHelper.setTextIfChanged(totalPointsText, totalPoints)
        }
        // The text watcher is bound only on a full rebind (bit 0x8), not on ordinary field
        // changes.
        if ((_FlagsAll and 0x8L) != 0L) {
            ReceiptHelper.bindTextWatcher(amountInput, mCallback4)
        }
        if ((0xdL and _FlagsAll) != 0L) {
            ReceiptHelper.setTextIfChanged(titleText, title)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LoyaltyFormBinding =
            DataBindingUtil.inflate(inflater, 2131558717, parent, attachToParent)

        init {
            sViewsWithIds.put(R.id.title, 6)
            sViewsWithIds.put(R.id.points_text, 7)
        }

    }
}
