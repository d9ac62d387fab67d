/*
 * Builds a bottom sheet for entering a product price, configured entirely from its arguments:
 * optional title, hint and message, positive minimum and maximum sale prices shown as helper
 * lines, and an optional second checkbox. The primary and secondary buttons are handed to shared
 * click listeners, and the input's text is selected shortly after opening.
 */
package app.sales5

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.cashbox.ClickListener
import app.flow.DocumentClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding2.InputFormBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorsaren.makipos.R
import java.util.Locale

class ProductPriceDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: InputFormBinding
    /**
     * Stays null unless assigned from outside this class.
     */
    var onConfirm: ((Float, Int, String) -> Unit)? = null
    /**
     * Filled from arguments in onCreateDialog; 0 hides the minimum line.
     */
    var minSalePrice: Float = 0f
    var message = ""
    var maxSalePrice: Float = 0f

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding = InputFormBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        BottomSheetBehavior.from(binding.root.parent as View)

        // Obtener argumentos
        message = arguments?.getString("message") ?: ""
        // Bundle.getFloat returns 0 for a missing key, so an absent limit reads as 0 and is not
        // displayed.
        minSalePrice = arguments?.getFloat("salePriceMin") ?: 0f
        maxSalePrice = arguments?.getFloat("salePriceMax") ?: 0f
        val updatePrice = arguments?.getBoolean("updatePrice") ?: false
        arguments?.getBoolean("updateByDefault", true)
        binding.secondCheckBox.visibility = if (updatePrice) View.VISIBLE else View.GONE
        if (updatePrice) {
            // Only wired when the checkbox is visible.
            binding.secondCheckBox.setOnCheckedChangeListener(NoOpCheckedListener())
        }


        // Configurar UI según los argumentos
        val title = arguments?.getString("title")
        // A null or empty title hides the label.
        if (title.isNullOrEmpty()) {
            binding.labelView.visibility = View.GONE
        } else binding.labelView.text = title

        if (minSalePrice > 0f) {
            // Two decimals in the device locale, e.g. 12.5 shows as 12.50, or 12,50 where a comma
            // is the decimal mark.
            binding.helperView.text =
                "Precio minimo de venta: ${String.format(Locale.getDefault(), "%.2f", minSalePrice)}"
            binding.helperView.visibility = View.VISIBLE
        } else binding.helperView.visibility = View.GONE
        if (maxSalePrice > 0f) {
            binding.statusView.text =
                "Precio maximo de venta: ${String.format(Locale.getDefault(), "%.2f", maxSalePrice)}"
            binding.statusView.visibility = View.VISIBLE
        } else binding.statusView.visibility = View.GONE

        arguments?.getString("hint")?.let { hint ->
            binding.inputLayout.hint = hint
        }

        // The message view is made visible only here, and only for a non-empty message.
        if (message.isNotEmpty()) {
            binding.hintView.visibility = View.VISIBLE
            binding.hintView.text = message
        }
        binding.primaryButton.setOnClickListener(DocumentClickListener(20, this, dialog))

        // Selecting all after 250 ms lets the first keystroke replace any existing text.
        binding.inputField.postDelayed({
            binding.inputField.selectAll()
        }, 250)
        binding.secondaryButton.setOnClickListener(ClickListener(dialog, 6))

        val peekHeight = resources.getDimension(R.dimen.design_bottom_sheet_peek_height).toInt()
        dialog.behavior.peekHeight = peekHeight
        dialog.window?.setLayout(-2, -2)
        // Overrides the previous call: the width becomes the peek-height dimension in pixels, and
        // the height still wraps content.
        dialog.window?.setLayout(peekHeight, -2)

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
}
