/*
 * A bottom sheet for editing the comment of an order or a cart product. showCommentDialog sets the
 * arguments and the listener before showing the sheet. onCreateDialog then seeds the
 * fragment-scoped view model from those arguments, binds it, and waits for CloseSheet to notify
 * the listener and dismiss. When the input gains focus, the sheet scrolls so that space below the
 * field stays visible.
 */
package app.sales4

import androidx.core.os.bundleOf

import android.widget.Toast

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.product.ui.MultiCaseCallback
import app.sales5.ProductCartShop
import app.ui.binding2.OrderCommentBinding
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.entity.OrderEntity

class OrderCommentDialog : BottomSheetDialogFragment() {

    var listener: OrderActionCallback? = null
    var factory: MultiCaseCallback? = null

    lateinit var binding: OrderCommentBinding
    private val viewModel: ViewModelRef by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val inflater = layoutInflater

        binding = OrderCommentBinding.inflate(inflater, null, false)
        // Lets the binding expressions that read the view model's LiveData update with this
        // fragment.
        binding.lifecycleOwner = this@OrderCommentDialog

        dialog.setContentView(binding.root)

        // ORDER takes priority over PRODUCT. With neither key, a toast shows and the sheet
        // dismisses, while null arguments seed nothing.
        arguments?.let {
            if (it.containsKey("ORDER")) {
                val entity = it.get("ORDER") as OrderEntity
                viewModel.order.value = entity
                viewModel.comment.value = entity.comments
            } else if (it.containsKey("PRODUCT")) {
                val entity = it.get("PRODUCT") as ProductCartShop
                viewModel.product.value = entity
                viewModel.comment.value = entity.commentary
            } else {
                Toast.makeText(requireContext(), "Datos inválidos", Toast.LENGTH_LONG).show()
                dismiss()
            }
        }

        binding.apply {
            viewModel = this@OrderCommentDialog.viewModel
        }

        // Only CloseSheet is handled here. The listener runs before dismiss, and with a null
        // listener the sheet just dismisses.
        viewModel.events.observe(this) { event ->
            if (event is CloseSheet) {
                listener?.onOrderEdited()
                dismiss()
            }
        }

        binding.inputField.setOnFocusChangeListener OnFocusChangeListener@{ v, hasFocus ->
            if (!hasFocus) {
                return@OnFocusChangeListener
            }

            // After 150 ms, the field's visible rect is grown 250 px downward before it is
            // requested on screen; for example, a bottom of 800 becomes 1050.
            binding.inputField.postDelayed({
                val rect = Rect()
                v.getGlobalVisibleRect(rect)
                rect.bottom += 250
                binding.inputField.requestRectangleOnScreen(rect, false)
            }, 150L)

        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateDialog, so the sheet is built with DialogZap.
        setStyle(STYLE_NORMAL, R.style.DialogZap)
    }

    companion object {
        fun showCommentDialog(order: OrderEntity, fragmentManager: FragmentManager, listener: OrderActionCallback?) {
            val dialog = OrderCommentDialog()
            dialog.arguments = bundleOf("ORDER" to order)
            dialog.listener = listener
            dialog.show(fragmentManager, "OrderCommentBottomDialog")
        }
    }
}
