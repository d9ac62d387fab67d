/*
 * A bottom sheet that lists deals passed in the arguments and tracks which ones are selected. It
 * reads "deals" and "selected_deals" as serializable lists. When nothing is selected and exactly
 * one deal exists, it preselects that deal. When any deal has flagLimitPromotions equal to 1, it
 * starts loading deal limits on the cart view model. The selection lives in a shared reference
 * that the customerState observer reads.
 */
package app.sales5

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.cashbox.ClickListener
import app.callbacks.ObserverAdapter
import app.deals.DealAdapter
import app.product.ui.MultiCaseCallback
import app.ui.binding2.ActivityBindingBase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorsaren.makipos.data.rest.entity.response.Deal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.sales5.CartViewModel as SalesCartViewModel

class DealsDialogFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the host activity, so the cart state is shared with the other screens of that
     * activity.
     */
    private val cartViewModel: SalesCartViewModel by activityViewModels()
    var adapter: DealAdapter? = null
    private lateinit var binding: ActivityBindingBase
    var pendingCallback: MultiCaseCallback? = null
    lateinit var data: ArrayList<Deal>


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = ActivityBindingBase.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(binding.root)

        (binding.root.parent as View).let { parent ->
            BottomSheetBehavior.from<View>(parent)
        }.apply { setPeekHeight((500 * resources.displayMetrics.density).toInt()) }

        // Both "deals" and "selected_deals" must be present, because a missing key makes the
        // non-null cast throw.
        data = (arguments?.getSerializable("deals") as List<*>)
            .map { it as Deal } as ArrayList<Deal>

        // Captured by the observer callback, which sees later reassignments
        val selectedDeals = Ref.ObjectRef<List<Deal>>()
        selectedDeals.element = (arguments?.getSerializable("selected_deals") as List<*>)
            .map { it as Deal }

        if (data.isNotEmpty() && data.any { it.flagLimitPromotions == 1 })
            cartViewModel.viewModelScope.launch {
                cartViewModel.loadDealLimits()
            }

        // The observer lives as long as this fragment's lifecycle and receives the same reference,
        // so it sees the single-deal preselection made below.
        cartViewModel.customerState.observe(this,
            ObserverAdapter(15, MultiCaseCallback(
                16, this, selectedDeals
            ))
        )

        if (selectedDeals.element.isEmpty() && data.size == 1)
            selectedDeals.element = listOf(data.first())

        // The adapter keeps the list that exists at this moment, so a later reassignment of
        // selectedDeals.element does not reach it.
        adapter = DealAdapter(selectedDeals.element)
        binding.deals.adapter = adapter

        binding.accept.setOnClickListener(ClickListener(
            this, 7
        ))

        return dialog
    }

}
