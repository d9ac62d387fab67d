/*
 * Bottom sheet where the user enters loyalty points to redeem; after a yes/no dialog it hands the
 * amount and the points to confirmListener. onCreateView seeds the view model from the POINTS and
 * TOTAL arguments. confirmRedeem then reads pointsPerUnit and formattedInput from that same view
 * model, so these must be set before the user confirms.
 */
package app.loyalty

import android.widget.Toast

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding2.LoyaltyFormBinding
import com.dorsaren.makipos.R

class LoyaltyRedeemFragment: BottomSheetDialogFragment() {
    private lateinit var binding: LoyaltyFormBinding
    private val viewModel: LoyaltyConfigViewModel by viewModels()
    /**
     * Set by the caller; if it is still null when "Si" is pressed, the confirmation does nothing.
     */
    var confirmListener: ((Float,Int) -> Unit) ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog is built, so the overlay theme takes effect.
        setStyle(STYLE_NORMAL, R.style.overlay_dialog_theme)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LoyaltyFormBinding.inflate(inflater, container, false)
        // Missing arguments leave both limits at 0.
        viewModel.minPoints = arguments?.getInt("POINTS") ?: 0
        viewModel.amountPerPoint = arguments?.getFloat("TOTAL") ?: 0f
        // Without a loyalty config the sheet is dismissed and the view is returned unbound, so no
        // listeners are attached.
        if (viewModel.loyaltyConfig==null){
            Toast.makeText(requireContext(), "Loyalty no configurado", Toast.LENGTH_SHORT).show()
            dismiss()
            return binding.root
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.buttonRedeem.setOnClickListener { confirmRedeem() }
        binding.fieldValue.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirmRedeem()
                true
            } else false
        }
        return binding.root
    }
    fun confirmRedeem(){
        if (viewModel.pointsPerUnit == 0){
            Toast.makeText(requireContext(), "Ingresar puntos a canjear", Toast.LENGTH_SHORT).show()
            return
        }
        val msg = String.format(
            "Se van a canjear %d puntos (%s %.2f). ¿Desea canjear los puntos?",
            viewModel.pointsPerUnit, viewModel.currencySymbol,viewModel.formattedInput.value as Float? ?: 0f
        )
        // The values are read again when "Si" is clicked, and a null formattedInput is sent as 0.
        AlertDialog.Builder(requireContext())
            .setTitle("Alerta").setMessage(msg)
            .setPositiveButton("Si"){_, _ -> confirmListener?.invoke(viewModel.formattedInput.value as Float? ?: 0f,viewModel.pointsPerUnit)}
            .setNegativeButton("No",null).show()
    }

    /** The redemption's view model, read by the confirm dialog's listener (DialogActionListener). */
    fun redeemViewModel(): LoyaltyConfigViewModel = viewModel
}
