/*
 * Builds the discount sheet entirely in code, with no layout file: a caption showing the current
 * total, a decimal number field, a two-option type choice and an apply button. The previous
 * discount and the total are read from the arguments once, when the view is created. On apply, the
 * field's raw text and the chosen type go together to ActionLambda2 kind 6, which handles the
 * rest.
 */
package app.discount

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.purchase.ActionLambda2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sale's global discount sheet (opened by app.purchase2.DialogActions with "CURRENT_AMOUNT" and
 * "CURRENT_DISCOUNT"): the discount typed as an amount (type 1) or as a percentage (type 2).
 * "Aplicar" publishes it under "GLOBAL_DISCOUNT" {VALUE, DISCOUNT_TYPE} and closes (ActionLambda2 kind 6).
 */
class GlobalDiscountBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // getFloat gives 0f for a missing key, and the elvis covers missing arguments, so both
        // values fall back to 0f.
        val amount = arguments?.getFloat("CURRENT_AMOUNT") ?: 0f
        val discount = arguments?.getFloat("CURRENT_DISCOUNT") ?: 0f
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
        }
        root.addView(TextView(context).apply { text = "Descuento global (total: $amount)" })
        val input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // A discount of 0f or less leaves the field empty rather than showing "0.0".
            if (discount > 0f) setText(discount.toString())
        }
        root.addView(input)
        val types = RadioGroup(context).apply { orientation = RadioGroup.HORIZONTAL }
        // Generated ids let the RadioGroup check and report these buttons, because
        // checkedRadioButtonId compares against them.
        val byAmount = RadioButton(context).apply { id = View.generateViewId(); text = "Monto" }
        val byPercent = RadioButton(context).apply { id = View.generateViewId(); text = "Porcentaje" }
        types.addView(byAmount)
        types.addView(byPercent)
        // Amount is preselected, so the type is 1 unless the user switches to percentage.
        types.check(byAmount.id)
        root.addView(types)
        root.addView(Button(context).apply {
            text = "Aplicar"
            setOnClickListener {
                // Any state other than percentage checked gives type 1.
                val type = if (types.checkedRadioButtonId == byPercent.id) 2 else 1
                // The text is handed on unparsed, so an empty field or a lone "." reaches the
                // lambda as typed.
                ActionLambda2(this@GlobalDiscountBottomSheetFragment, 6).invoke(input.text.toString(), type)
            }
        })
        return root
    }

    /**
     * Dismisses the sheet; this public wrapper lets other classes close it without reaching the
     * fragment's own dismiss.
     */
    fun close() {
        dismiss()
    }
}
