/*
 * Runs one of many small UI actions against a single bound receiver, the action chosen by an
 * integer variant, so a screen can pass around one zero-argument function instead of a separate
 * lambda per action. The receiver is cast to the type its variant expects, so pairing a variant
 * with the wrong receiver throws ClassCastException only when invoked. Most variants start a
 * coroutine in the receiver's viewModelScope, mark a state as refreshing through ComposeUtils, or
 * dismiss a dialog or sheet, some after posting a fragment result.
 */
package app.actions2

import androidx.core.os.bundleOf

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.category.CategoryViewModel
import app.category.ProductSelectViewModelHolder
import app.conversion.OnBoardingConversionViewModel
import app.conversion.SubmitConversion
import androidx.fragment.app.DialogFragment
import app.dismiss.Dismisser
import app.navigation3.CashDeskViewModel
import app.onboarding.ProductFormViewModel
import app.product.create.ProductCreateFragment as ProductCreateSheet
import app.sales2.FilterDialogFragment
import app.sales3.CheckoutViewModel
import app.sales3.CustomerLoader
import app.storage.PrefsStore
import app.ui.products.ComposeUtils
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl
import route.RouteHistoryLoader
import route.RouteSaleViewModel
import route.ZonesViewModel
import route.ZoneListLoader
import route.ZoneRouteLoader
import route.ZoneRouteViewModel

/**
 * Extends FunctionReferenceImpl with arity 0, the receiver as bound value and a fixed "invoke"
 * name and "invoke()V" signature, so the same object can also be held as a KFunction.
 */
class ActionFunctionReference(
    private val receiver: Any,
    val variant: Int,
) : FunctionReferenceImpl(0, receiver, receiver.javaClass, "invoke", "invoke()V", 0), Function0<Any?> {
    /**
     * The bound-reference form the Java screens build and remember as a KFunction (BackStackLambda's
     * FragmentManager::popBackStack, variant 6; ScreenComposable's refresh, variant 10).
     */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, variant: Int) :
        this(receiver, variant)

    override fun invoke() {
        // Variants 7 and 8, and 21 to 23 share a body. The variants nothing builds are in
        // UnbuiltKindsActionFunctionReference; any other variant does nothing.
        when (variant) {
            0 -> {
                val viewModel = receiver as ZonesViewModel
                // The loader runs in viewModelScope, so it is cancelled when the view model is
                // cleared; invoke returns right after launching it.
                viewModel.viewModelScope.launch(block = ZoneListLoader(viewModel))
            }
            1 -> {
                val viewModel = receiver as RouteSaleViewModel
                // Throws NullPointerException here, before any coroutine starts, if no user
                // session is stored.
                val session = PrefsStore.getUserSession()!!
                viewModel.viewModelScope.launch(block = RouteHistoryLoader(viewModel, session))
            }
            3 -> {
                val viewModel = receiver as ZoneRouteViewModel
                viewModel.viewModelScope.launch(block = ZoneRouteLoader(viewModel))
            }
            5 -> {
                val viewModel = receiver as OnBoardingConversionViewModel
                // SubmitConversion is built and called inside the coroutine, not at the moment
                // invoke runs.
                viewModel.viewModelScope.launch { SubmitConversion(viewModel)() }
            }
            6 -> (receiver as FragmentManager).popBackStack()
            7 -> ComposeUtils.setRefreshing((receiver as CashDeskViewModel).itemsState)
            8 -> ComposeUtils.setRefreshing((receiver as CashDeskViewModel).itemsState)
            9 -> (receiver as ProductFormViewModel).updateCode(true)
            10 -> {
                val holder = receiver as ProductSelectViewModelHolder
                // Ordinal 0 refreshes primaryTarget and ordinal 1 refreshes secondaryTarget; any
                // further mode value throws NoWhenBranchMatchedException.
                val ordinal = holder.state.mode.value.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    ComposeUtils.setRefreshing(holder.secondaryTarget)
                } else {
                    ComposeUtils.setRefreshing(holder.primaryTarget)
                }
            }
            11 -> ComposeUtils.setRefreshing((receiver as CategoryViewModel).loadJob)
            12 -> (receiver as FilterDialogFragment).dismiss()
            13 -> (receiver as Dismisser).dismiss()
            14 -> (receiver as ProductCreateSheet).dismiss()
            15 -> {
                val sheet = receiver as ProductCreateSheet
                // A missing "product_code" argument yields an empty string, while requireArguments
                // throws if the sheet has no arguments at all.
                val string = sheet.requireArguments().getString("product_code", "")
                val pair = "product_code" to string
                // Unlike variant 16, this result also carries REDIRECT_ADVANCE set to true, the
                // only key a listener can use to tell the two apart.
                val bundle = bundleOf(pair, "REDIRECT_ADVANCE" to true)
                // The result is posted before dismiss, so a listener registered under
                // "MINI_ONBOARDING" on the parent fragment manager receives it.
                sheet.parentFragmentManager.setFragmentResult("MINI_ONBOARDING", bundle)
                sheet.dismiss()
            }
            16 -> {
                val sheet = receiver as ProductCreateSheet
                val string = sheet.requireArguments().getString("product_code", "")
                val bundle = bundleOf("product_code" to string)
                sheet.parentFragmentManager.setFragmentResult("MINI_ONBOARDING", bundle)
                sheet.dismiss()
            }
            21 -> (receiver as DialogFragment).dismiss()
            22 -> (receiver as DialogFragment).dismiss()
            23 -> (receiver as DialogFragment).dismiss()
            26 -> {
                val viewModel = receiver as CheckoutViewModel
                // Same pattern as variants 0 and 3: the customer loader runs in the checkout view
                // model's scope.
                viewModel.viewModelScope.launch(block = CustomerLoader(viewModel))
            }
        }
    }

}
