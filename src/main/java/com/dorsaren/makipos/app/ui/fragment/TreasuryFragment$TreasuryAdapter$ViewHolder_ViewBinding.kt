/*
 * Fills and clears the view fields of one treasury row holder for ButterKnife. The constructor
 * looks up each id inside the source view, casts the view to the field's type and stores it on the
 * holder. A missing or wrongly typed view fails at once with a message that names the field.
 * unbind later sets the same six fields back to null. It can run only once, because target is
 * cleared on the first call.
 */
package com.dorsaren.makipos.app.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import butterknife.Unbinder
import com.dorsaren.makipos.R
import butterknife.internal.Utils

class `TreasuryFragment$TreasuryAdapter$ViewHolder_ViewBinding`(
    target: `TreasuryFragment$TreasuryAdapter$ViewHolder`,
    source: View,
) : Unbinder {
    /**
     * Nullable so that unbind can tell whether the bindings were already cleared. It is non-null
     * from construction until the first unbind.
     */
    var target: `TreasuryFragment$TreasuryAdapter$ViewHolder`? = target

    init {
        val holder: `TreasuryFragment$TreasuryAdapter$ViewHolder` = target
        // This does the lookup and the cast in one call. The lines below do the same in two steps,
        // with findRequiredView and then castView.
        holder.imgSpinner = Utils.findRequiredViewAsType(
            source, R.id.imgSpinner,
            "field 'imgSpinner'", ImageView::class.java
        )
        holder.textAmount = Utils.castView(
            Utils.findRequiredView(
                source, R.id.textAmount,
                "field 'textAmount'"
            ), R.id.textAmount, "field 'textAmount'", TextView::class.java
        )
        holder.textPayment = Utils.castView(
            Utils.findRequiredView(
                source, R.id.textPayment,
                "field 'textPayment'"
            ), R.id.textPayment, "field 'textPayment'", TextView::class.java
        )
        // No cast is needed because the field is a plain View.
        holder.viewSummaryTreasury = Utils.findRequiredView(
            source, R.id.viewSummaryTreasury, "field 'viewSummaryTreasury'"
        )
        holder.scrollPayment = Utils.castView(
            Utils.findRequiredView(
                source, R.id.scrollPayment,
                "field 'scrollPayment'"
            ), R.id.scrollPayment, "field 'scrollPayment'", ScrollView::class.java
        )
        holder.mViewPayment = Utils.castView(
            Utils.findRequiredView(
                source, R.id.mViewPayment,
                "field 'mViewPayment'"
            ), R.id.mViewPayment, "field 'mViewPayment'", LinearLayout::class.java
        )
    }

    override fun unbind() {
        // A second unbind throws here, because target was set to null by the first call.
        val holder: `TreasuryFragment$TreasuryAdapter$ViewHolder` =
            target ?: throw IllegalStateException("Bindings already cleared.")
        // target is cleared before the fields, so any later call stops at the check above.
        target = null
        holder.imgSpinner = null
        holder.textAmount = null
        holder.textPayment = null
        holder.viewSummaryTreasury = null
        holder.scrollPayment = null
        holder.mViewPayment = null
    }
}
