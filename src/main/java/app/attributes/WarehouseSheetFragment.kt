/*
 * Shows a product's attribute options in a bottom sheet whose view model is keyed by the
 * PRODUCT_ID argument. onCreateDialog inflates the binding, sets it as content, then sizes the
 * sheet and wires the list, so binding and behaviour exist before any later callback. The
 * warehouse comes from the activity-scoped cart view model, and onStart finally drops the sheet to
 * its peek height.
 */
package app.attributes

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.sales5.CartViewModel as SalesCartViewModel
import app.ui.binding2.CartSummaryBaseBinding
import app.attributes.AttributeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorsaren.makipos.R
import app.deals.ClickDispatcher

class WarehouseSheetFragment : BottomSheetDialogFragment() {

    /**
     * requireArguments throws when no arguments were set, and a missing PRODUCT_ID reads as 0.
     */
    val viewModel by viewModels<StateViewModel> {
        ModelFactory(requireArguments().getInt("PRODUCT_ID"))
    }

    /**
     * Scoped to the activity, so it holds the same cart state as the screen that opened the sheet.
     */
    private val sessionViewModel by activityViewModels<SalesCartViewModel>()

    lateinit var binding: CartSummaryBaseBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.d("TAG", "onCreateDialog")
        return super.onCreateDialog(savedInstanceState).also {
            with(it as BottomSheetDialog) {
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                binding = CartSummaryBaseBinding.inflate(
                    this@WarehouseSheetFragment.layoutInflater,
                    null,
                    false,
                )
                setContentView(binding.root)
                // Runs after setContentView because only then is the sheet container the parent of
                // binding.root.
                behaviorAdjust()
            }
            initView()
        }
    }

    lateinit var behaviour: BottomSheetBehavior<View>

    private fun behaviorAdjust() {
        binding.root.parent.let {
            behaviour = BottomSheetBehavior.from(it as View)
            // 475 dp in pixels, so at density 2.0 the peek height is 950.
            val px = 475 * resources.displayMetrics.density
            behaviour.peekHeight = px.toInt() // Overwrite peek height
            val percent = 405
            // 405 is scaled the same way, so at density 3.0 the guideline starts 1215 px in.
            val margin = percent * resources.displayMetrics.density
            binding.guideline.setGuidelineBegin(margin.toInt())


            behaviour.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Other states leave the cart button's clickability as it was.
                        when (newState) {
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                binding.cartButton.isClickable = false
                            }

                            BottomSheetBehavior.STATE_SETTLING -> {
                                binding.cartButton.isClickable = true
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                }
            )
        }
    }

    private fun initView() {
        // Expects the cart's warehouse LiveData to already hold a value; the copy is taken once,
        // when the dialog is built.
        viewModel.warehouseSelected = sessionViewModel.warehouse.value!!
        binding.apply {
            viewModel = this@WarehouseSheetFragment.viewModel
            itemsList.adapter = AttributeAdapter(this@WarehouseSheetFragment.viewModel)
            // With no item animator, each submitted list swaps rows without change animations.
            itemsList.itemAnimator = null
            // Lets the binding's LiveData expressions update with this fragment's lifecycle.
            lifecycleOwner = this@WarehouseSheetFragment
            actionButton.setOnClickListener {
                // The checked details go back to the cart (ADD_FEATURE_PRODUCT), then the sheet closes.
                ClickDispatcher(this@WarehouseSheetFragment, 3).onClick(it)
            }
            // The attributes fill the list; the action button is enabled only while there are some.
            this@WarehouseSheetFragment.viewModel.mergedLive.observe(this@WarehouseSheetFragment) {
                (itemsList.adapter as AttributeAdapter).submitList(it)
                binding.actionButton.apply {
                    if (!it.isNullOrEmpty()) {
                        setBackgroundResource(R.drawable.base_button_blue)
                        isEnabled = true
                    } else {
                        setBackgroundResource(R.drawable.base_button_unavailable)
                        isEnabled = false
                    }
                }
            }
        }
    }

    /** Closes the sheet once ClickDispatcher kind 3 has posted the chosen attributes. */
    fun dismissSheet() = dismiss()

    override fun onStart() {
        super.onStart()
        // behaviour was set in onCreateDialog, which runs before onStart, so here the sheet drops
        // from expanded to its peek height.
        behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
