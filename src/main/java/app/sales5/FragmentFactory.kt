/*
 * Runs one action of the point-of-sale fragment each time the object is invoked as a function,
 * with caseIndex fixed at construction choosing the action. Case 0 starts the onboarding category
 * activity in warehouse mode through the fragment's launcher. Cases 1 and 3 swap the view holding
 * the fragment for an order or purchase screen and put the change on the back stack. Every other
 * index builds a progress dialog and hands it back to the caller.
 */
package app.sales5

import androidx.core.os.bundleOf

import android.app.ProgressDialog
import android.content.Intent
import android.view.ViewGroup
import app.onboarding2.ContentState
import app.currency.OrderCreateFragment
import app.purchase.PurchaseFragment
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.onboarding.list.OnBoardingCategoryActivity

/**
 * Four actions chosen by caseIndex. Only the default case returns a value, a ProgressDialog; the
 * others return Unit.
 */
class FragmentFactory(val fragment: PointSaleFragment, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Index 2, like any value other than 0, 1 or 3, reaches the else branch. Only that branch
        // returns the dialog, so a caller that wants it must cast the Any? result.
        when (caseIndex) {
            0 -> {
                val intent = Intent(fragment.context, OnBoardingCategoryActivity::class.java)
                intent.putExtras(
                    bundleOf(
                        "type" to ContentState.WAREHOUSE, "forceSingleSelection" to true
                    )
                )
                fragment.priceListLauncher.launch(intent)
            }

            1 -> {
                // The target container is the parent of this fragment's root view; requireView
                // throws if the fragment has no view yet.
                val containerId = (fragment.requireView().parent as ViewGroup).id
                fragment.parentFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.slide_in_left_2,   // enter
                    R.anim.slide_out_right_2, // exit
                    R.anim.slide_in_right_2,  // popEnter
                    R.anim.slide_out_left_2  // popExit
                ).addToBackStack("").replace(
                    containerId,
                    OrderCreateFragment().apply {
                        // CUSTOMER_ID takes canTakeOrder's value through toInt() and falls back to
                        // customerId when that value is null. CUSTOMER_EDIT is true exactly when
                        // canTakeOrder holds a value, so a value of 42 gives id 42 with edit true,
                        // and null gives customerId with edit false.
                        arguments = bundleOf(
                            "PARAMS" to fragment.getViewModel().params,
                            "ROUTE_ID" to fragment.getViewModel().routeId,
                            "CUSTOMER_ID" to (fragment.getViewModel().canTakeOrder.value?.toInt()
                                ?: fragment.getViewModel().customerId),
                            "CUSTOMER_ADDRESS_ID" to fragment.getViewModel().customerAddressId,
                            "CUSTOMER_EDIT" to (fragment.getViewModel().canTakeOrder.value != null),
                            "PROMOTIONS" to fragment.getViewModel().pendingProducts
                        )
                    }, "SearchProduct"
                ).commit()
            }

            3 -> {
                // The purchase cart's save opens the purchase form, which reads the PURCHASE cart.
                val containerId = (fragment.requireView().parent as ViewGroup).id
                // Unlike case 1, no custom animations are set, but the same SearchProduct tag is
                // used.
                fragment.parentFragmentManager.beginTransaction().addToBackStack("")
                    .replace(containerId, PurchaseFragment(), "SearchProduct").commit()
            }

            else -> {
                // The dialog is only configured here, not shown: it is non-cancelable, so the back
                // key cannot dismiss it, and it is set to determinate mode.
                val dialog = ProgressDialog(fragment.context)
                dialog.isIndeterminate = false
                dialog.setCancelable(false)
                dialog.setMessage("Actualizando...")
                return dialog
            }
        }
        // Cases 0, 1 and 3 all end here with Unit.
        return Unit
    }
}
