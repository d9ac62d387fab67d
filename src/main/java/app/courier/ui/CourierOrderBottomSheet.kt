package app.courier.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.binding2.CourierDriverBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorsaren.makipos.app.courier.entities.SACourierOrder

/**
 * Displays the courier driver information.
 */
class CourierOrderBottomSheet : BottomSheetDialogFragment() {
    /**
     * Activity-scoped, so this sheet shares the view model instance used by its host activity.
     */
    private val viewModel: CourierRequestViewModel by activityViewModels()
    lateinit var binding: CourierDriverBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Inflate the driver layout
        binding = CourierDriverBinding.inflate(
            LayoutInflater.from(requireContext())
        )

        // Set the content view to the binding root
        dialog.setContentView(binding.root)

        // Configure bottom sheet behavior
        val parent = binding.root.parent as View
        // BottomSheetBehavior.from throws IllegalArgumentException if the parent's layout params
        // carry no BottomSheetBehavior.
        val behavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from(parent)

        // 500 dp in pixels; for example, density 2.0 gives 1000 px.
        val bottomSheetHeight = (500 * resources.displayMetrics.density).toInt()

        behavior.setPeekHeight(bottomSheetHeight)

        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing argument, or one of another type, becomes null through the safe cast.
        val driver = arguments?.getSerializable("driver") as? SACourierOrder.Driver
        if (driver == null) {
            dismiss()
            return
        }
        // Binding is already set here because onCreateDialog runs before this callback.
        binding.driver = driver

        binding.viewModel = viewModel
        binding.clickHandler = this
    }

    /**
     * The sheet's confirm button (ButtonClickListener mode 1): the sheet only shows the driver,
     * so confirming closes it.
     */
    fun onPositiveListener() {
        dismiss()
    }
}
