/*
 * Builds the sheet's view in code: a vertical list with a heading, one checkbox per deal from the
 * arguments, and a Continuar button, all inside a ScrollView. The checkboxes follow the order of
 * the deals list, and the button relies on that order to map ticked boxes back to deals.
 */
package app.sale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorsaren.makipos.data.rest.entity.response.Deal

/**
 * The deals that apply to the sale ("deals"), those already chosen ticked ("selected_deals"); "Continuar" hands the
 * ticked ones to [onDealsSelected] and closes the sheet.
 */
class PromoBottomSheet : BottomSheetDialogFragment() {
    /**
     * The caller assigns this after creating the sheet. It is not part of the arguments, so while
     * it is null, Continuar only dismisses.
     */
    var onDealsSelected: ((List<Deal>) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The arguments must hold a "deals" list; without it the cast fails. "selected_deals" may
        // be absent, which leaves every box unticked.
        val deals = (requireArguments().getSerializable("deals") as List<*>).map { it as Deal }
        val selected = (requireArguments().getSerializable("selected_deals") as List<*>?).orEmpty()
        // 16dp in pixels, e.g. density 2.0 gives 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        list.addView(TextView(context).apply { text = "Promociones disponibles" })
        val checks = deals.map { deal ->
            CheckBox(context).apply {
                text = deal.description ?: deal.code
                // The tick depends on Deal's equals matching the deals that were selected before.
                isChecked = selected.contains(deal)
                list.addView(this)
            }
        }
        list.addView(Button(context).apply {
            text = "Continuar"
            setOnClickListener {
                // Keeps the deals whose checkbox at the same index is ticked and hands them to the
                // callback before the sheet closes.
                onDealsSelected?.invoke(deals.filterIndexed { index, _ -> checks[index].isChecked })
                dismiss()
            }
        })
        return ScrollView(context).apply { addView(list) }
    }
}
