/*
 * Shows one Deal in the deal item views. setDeal, setChecked and setActive each store their value,
 * set one dirty bit (1, 2 or 4) and request a rebind, while invalidateAll sets 8. executeBindings
 * takes and clears the bits under the lock. It then fills the texts and dates from the deal, shows
 * or hides the icon from checked, and picks the background tint and icon drawable from active. No
 * observables are registered, so only these calls trigger updates.
 */
package app.ui.binding2

import app.binding.adapters.ReceiptHelper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.rest.entity.response.Deal
import format.DateFormats
import java.util.Date
import resources.Drawables

/**
 * Passes the inflated views straight to DealItemBinding, and the fields below expose them again
 * under the mapper's names.
 */
class DealDetailBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    container: ConstraintLayout,
    icon: ImageView,
    descriptionText: TextView,
    actionsText: TextView,
    termsText: TextView,
    phone: TextView,
    status: TextView
) : DealItemBinding(bindingComponent, root, container, icon, descriptionText, actionsText, termsText, phone, status) {
    /**
     * Starts at 0, so nothing is pending until a setter or invalidateAll runs.
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    // The binder mapper's names for the tagged views (it clears their tags).
    @JvmField val promoLayout: ConstraintLayout = container
    @JvmField val promoImage: ImageView = icon
    @JvmField val titleText: TextView = descriptionText
    @JvmField val subtitleText: TextView = actionsText
    @JvmField val detailText: TextView = termsText
    @JvmField val valueText: TextView = phone
    @JvmField val footerText: TextView = status

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 8 alone is enough, because the deal, checked and active masks 9, 0xa and 0xc all
            // include it.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Nothing is registered through updateRegistration in this binding, so there is no field
     * change to handle.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, source: Any?): Boolean {
        return false
    }

    override fun setDeal(deal: Deal?) {
        this.deal = deal
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        requestRebind()
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(22)
        requestRebind()
    }

    override fun setActive(active: Boolean) {
        this.active = active
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(23)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val currentDeal = deal
        val isChecked = checked
        val isActive = active
        var drawable: Drawable? = null
        var actionsDescription: String? = null
        var termsDescription: String? = null
        var description: String? = null
        var endDate: Date? = null
        var startDate: Date? = null
        // With a null deal every text and date stays null, and all five views are cleared.
        if ((dirtyFlags and 9L) != 0L && currentDeal != null) {
            actionsDescription = currentDeal.actionsDescription
            termsDescription = currentDeal.termsDescription
            description = currentDeal.description
            endDate = currentDeal.endDate
            startDate = currentDeal.startDate
        }
        val checkedDirty = dirtyFlags and 0xaL
        var color = 0
        var iconVisibility = 0
        if (checkedDirty != 0L) {
            dirtyFlags = dirtyFlags or (if (isChecked) 128L else 64L)
            // For example, setChecked(false) sets bit 2; 2 and 0xa overlap, so the icon becomes
            // GONE (8).
            iconVisibility = if (!isChecked) 8 else 0
        }
        val activeDirty = dirtyFlags and 0xcL
        if (activeDirty != 0L) {
            dirtyFlags = dirtyFlags or (if (isActive) 544L else 272L)
            // The tint colour and the drawable both follow active, with a different resource for
            // each state.
            color = if (isActive) {
                ViewDataBinding.getColorFromResource(container, 2131099772)
            } else {
                ViewDataBinding.getColorFromResource(container, 2131099777)
            }
            val context: Context
            val drawableId: Int
            if (isActive) {
                context = icon.context
                drawableId = 2131230996
            } else {
                context = icon.context
                drawableId = 2131230994
            }
            drawable = Drawables.loadDrawable(context, drawableId)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            // Below API 21 the tint is skipped, but the drawable is still set.
            if (ViewDataBinding.SDK_INT >= 21) {
                container.backgroundTintList = ColorStateList.valueOf(color)
            }
            icon.setImageDrawable(drawable)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            icon.visibility = iconVisibility
        }
        if ((dirtyFlags and 9L) != 0L) {
            ReceiptHelper.setTextIfChanged(descriptionText, description)
            ReceiptHelper.setTextIfChanged(actionsText, actionsDescription)
            ReceiptHelper.setTextIfChanged(termsText, termsDescription)
            // A null date clears the text.
            phone.text = endDate?.let { DateFormats.dateFormat.format(it) }
            status.text = startDate?.let { DateFormats.dateFormat.format(it) }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /** sViewsWithIds under the name the binder mapper reads. */
        @JvmField
        val viewsWithIds = sViewsWithIds

        /**
         * These ids fill binding slots 7 to 11, and none of those slots is read in this binding.
         */
        init {
            sViewsWithIds.put(R.id.emailInput, 7)
            sViewsWithIds.put(R.id.notes, 8)
            sViewsWithIds.put(R.id.note, 9)
            sViewsWithIds.put(R.id.orderItemsList, 10)
            sViewsWithIds.put(R.id.orderSummary, 11)
        }
    }
}
